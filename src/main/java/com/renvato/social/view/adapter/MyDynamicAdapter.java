/*
 * Shows a user's feed posts in a RecyclerView, one view holder per post, built from a single
 * layout that holds both a picture block and a video block. setData hands in the list, and
 * onBindViewHolder passes each position to initData. initData fills the shared fields and picks
 * the block by the post's status. Tapping a post opens the web detail page through jumpIntent, and
 * tapping the avatar opens the poster's profile. The follow button sends a request through
 * likeFriendImple, whose reply comes back to likeResult as a toast.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.renvato.social.R;
import com.renvato.social.model.mine.DotaiBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.activity.MyDataActivity;

import java.util.List;

/**
 * 我的总动态的adapter
 *
 */

public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.DynamicViewHolder> implements LikeResult {


    /**
     * Held by reference from setData and null until then; every bind and click handler indexes
     * into it by adapter position.
     */
    private List<DotaiBean.IntvitationBean> data; //总的数据源
    private static final int DYNAMIC_PLAY = 101; //视频item的类型标志
    private static final int DYNAMIC_NAME = 102;  //无视频item的类型标志
    private Context context;
    private LikeFriendImple likeFriendImple;
    private String userId;
    /**
     * Kept between calls to jumpIntent: when a post has no links, this still holds whatever an
     * earlier call stored, or null on the first call.
     */
    private String shareIcon; //  分享图片


    public MyDynamicAdapter(Context context, String userId) {
        // The adapter registers itself as the LikeResult callback, so follow replies arrive in
        // likeResult below.
        likeFriendImple = new LikeFriendImple(context, this);
        this.context = context;
        this.userId = userId;
    }


    @Override
    public MyDynamicAdapter.DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets this same layout; initData switches between its picture and video
        // blocks instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_item_paly, parent, false);
        MyDynamicAdapter.DynamicViewHolder vh = new DynamicViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyDynamicAdapter.DynamicViewHolder holder, final int position) {

        initData(holder, position);
    }


    private void initData(final DynamicViewHolder holder, final int position) {

        //设置总item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = String.valueOf(data.get(position).id); //id
                // The detail page opens only when MyUtil.isLogin reports a logged-in user;
                // otherwise the tap does nothing here.
                if (MyUtil.isLogin(context)) {
                    jumpIntent(id, userId, data.get(position));
                }

            }
        });



        //个人名字
        holder.mDynamicName.setText(data.get(position).nickname);

        //浏览
        holder.mDynamicPage1.setText(data.get(position).number + "次浏览");

        //时间
        holder.mDynamicTime1.setText(TimeCalc.getTime(data.get(position).time));

        //头像
        ImageLoadUtils.loadImageRound(context, data.get(position).portrait, holder.mDynamicNameBt1, R.drawable.icon_hand_login);

        //头像点击
        holder.mDynamicNameBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,MyDataActivity.class);
                // The profile screen receives aUserId, while the follow request below sends the
                // item's userId field.
                intent.putExtra("friendId",""+data.get(position).aUserId);
                context.startActivity(intent);
            }
        });


        //是否关注
        if (data.get(position).shifouguanzhu.equals("0")) {
            // A shifouguanzhu of "0" means not followed; any other value shows the followed label.
            holder.mDynamicLike.setText("关注");
        } else {
            holder.mDynamicLike.setText("已关注");
        }
        holder.mDynamicLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the followed user's id and the viewer's id; the label then flips at once,
                // independent of the reply later passed to likeResult.
                likeFriendImple.likeFriend("http://www.app.example/MySocket/ClanWarController/gaunzhuyonghu?", data.get(position).userId + "", userId);
                // The toggle reads the current label and stores the new state in the bound item's
                // shifouguanzhu, so a later bind shows the same label.
                if (holder.mDynamicLike.getText().toString().equals("关注")) {
                    holder.mDynamicLike.setText("已关注");
                    data.get(position).shifouguanzhu = "1";
                } else {
                    holder.mDynamicLike.setText("关注");
                    data.get(position).shifouguanzhu = "0";
                }
            }
        });





        //加载是否是视频还是有图片
        if (data.get(position).status.equals("1")) { //图片

            // Status "1" is a picture post and "2" a video post; for any other status neither
            // block's visibility is set, so the holder keeps what its previous bind left.
            holder.mDynamicIcon.setVisibility(View.VISIBLE);
            holder.mDynamicVideo.setVisibility(View.GONE);

            // With an empty link list, only the text is shown and the picture is hidden.
            if (data.get(position).link.size() == 0) { //item 为 none_picture ,只有文字
                holder.mDynamicIcon.setVisibility(View.VISIBLE);
                holder.mDynamicVideo.setVisibility(View.GONE);
                holder.mDynamicText1.setText(data.get(position).invitation);
                holder.mDynamicPicture1.setVisibility(View.GONE);

            } else {
                // Only the first link's img is loaded, however many links the post has.
                holder.mDynamicPicture1.setVisibility(View.VISIBLE);
                //文字
                holder.mDynamicText1.setText(data.get(position).invitation);
                //内容图片
                ImageLoadUtils.loadImage(context, data.get(position).link.get(0).img, holder.mDynamicPicture1, R.drawable.load_bg);

            }


        } else if (data.get(position).status.equals("2")) { //视频

            holder.mDynamicIcon.setVisibility(View.GONE);
            holder.mDynamicVideo.setVisibility(View.VISIBLE);

            // With no links, mDynamicText2 and the player keep whatever the previous bind of this
            // holder put there.
            if (data.get(position).link.size() != 0) {
                //文字
                holder.mDynamicText2.setText(data.get(position).invitation);
                //视频
                ImageLoadUtils.loadImage(context, data.get(position).link.get(0).videoImgs, holder.mJZV.thumbImageView, R.drawable.load_bg);
                // The first link's invitationvideo is handed to the player and its videoImgs was
                // loaded as the thumbnail; the empty string is passed as the title.
                holder.mJZV.setUp(data.get(position).link.get(0).invitationvideo, 0, "");

            }

        }
    }


    @Override
    public int getItemCount() {
        // Zero items until setData supplies a list, so the adapter can be attached before data
        // arrives.
        return data != null ? data.size() : 0;
    }


    public void setData(List<DotaiBean.IntvitationBean> data) {
        this.data = data;
        // A full refresh of every row; there is no per-item change notification.
        notifyDataSetChanged();
    }




    class DynamicViewHolder extends RecyclerView.ViewHolder {


        //动态图片item的布局
        private ImageView mDynamicPicture1;  //内容图片
        private TextView mDynamicText1; //文字
        private TextView mDynamicTime1; //时间
        private TextView mDynamicPage1; //浏览
        private ImageView mDynamicNameBt1; //头像
        private final TextView mDynamicName; //名字
        private final CheckBox mDynamicLike; //关注


        //无动态图片item的布局,只有文字
        private final LinearLayout mDynamicIcon; //大图标布局
        private final LinearLayout mDynamicVideo; //视频标布局
        private final TextView mDynamicText2; //文字
        private final JZVideoPlayerStandard mJZV;  //视频控件




        /**
         * Looks up every child view once, so each bind only sets values on the cached references.
         */
        public DynamicViewHolder(View view) {
            super(view);
            mDynamicPicture1 = (ImageView) view.findViewById(R.id.dynamic_picture1);
            mDynamicText1 = (TextView) view.findViewById(R.id.dynamic_text1);
            mDynamicText2 = (TextView) view.findViewById(R.id.dynamic_text2);
            mDynamicTime1 = (TextView) view.findViewById(R.id.dynamic_time1);
            mDynamicPage1 = (TextView) view.findViewById(R.id.dynamic_page1);
            mDynamicNameBt1 = (ImageView) view.findViewById(R.id.dynamic_name_bt1);
            mDynamicName = (TextView) view.findViewById(R.id.dynaic_name);
            mDynamicLike = (CheckBox) view.findViewById(R.id.dynamic_like);
            mDynamicIcon = (LinearLayout) view.findViewById(R.id.dynamic_icon);
            mDynamicVideo = (LinearLayout) view.findViewById(R.id.dynamic_video);
            mJZV = (JZVideoPlayerStandard) view.findViewById(R.id.dynamic_jzv);




        }
    }


    @Override
    public void likeResult(String result) {
        // Shows the follow request's result text as a toast; the button label was already flipped
        // by the click.
        MyToast.showMsg(context, result);
    }


    /**
     * 跳到详情页面
     *
     * @param id
     * @param userId
     */
    private void jumpIntent(String id, String userId, DotaiBean.IntvitationBean intvitationBean) {

        // Video posts share their thumbnail and picture posts their first image; both read only
        // the first link.
        if (intvitationBean.link != null && intvitationBean.link.size() > 0) {
            if (intvitationBean.status.equals("2")) {  //视频
                shareIcon = intvitationBean.link.get(0).videoImgs;
            } else {  //图片
                shareIcon = intvitationBean.link.get(0).img;
            }
        }
        // Example: id "42" and userId "7" give a query ending in &id=42&userId=7&souce=1, with
        // pageNo=1 and pageSize=100 fixed.
        String url = "http://www.app.example/Myzhuchang/InvitationController/tiaozhuandongtaixiangqin?" + "&pageNo=1&pageSize=100" + "&id=" + id + "&userId=" + userId + "&souce=1";
        Log.e("url", url);
        Intent intent = new Intent(context, MyAgentWebView.class);
        intent.putExtra("title", "动态详情");
        intent.putExtra("shareIcon", shareIcon);
        intent.putExtra("shareTitle", intvitationBean.invitation);
        intent.putExtra("url", url);
        intent.putExtra("userid", userId);
        intent.putExtra("id", id);
        intent.putExtra("type", "2");
        context.startActivity(intent);
    }
}
