/*
 * Binds a list of video news items to rows that hold a video player, title, author name and
 * avatar, comment count and a like button. A like tap flips the row bean's liked flag and count at
 * once, updates the button, then sends a like request through requstVideoLike, whose reply comes
 * back in requsetResult and is shown as a toast via mHandler. The comment button and the row
 * itself open MyAgentWebView on a detail URL built from the item id and userId. number, isLike and
 * isJian are single adapter fields shared by every row and rewritten on each bind and tap, so
 * per-row state lives only in the beans.
 */
package com.renvato.social.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.renvato.social.R;
import com.renvato.social.model.club.VideoBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.RequstVideoLike;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.MyAgentWebView;

import java.util.List;

public class AdapterRecyclerViewVideo extends RecyclerView.Adapter<AdapterRecyclerViewVideo.MyViewHolder> implements RequsetResult {

    public static final String TAG = "AdapterRecyclerViewVideo";
    private Context context;
    /**
     * Text last written to a like button, for whichever row was bound or tapped last; it is not
     * tied to any one row.
     */
    private String number;
    private boolean isLike;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    private Handler mHandler = new Handler();
    /**
     * Passes this adapter as the callback, so replies to like requests arrive in requsetResult.
     */
    private RequstVideoLike requstVideoLike = new RequstVideoLike(this);
    private String userId;
    /**
     * Set true after a like and reset to false at the start of every like tap.
     */
    private boolean isJian = false;

    public AdapterRecyclerViewVideo(String userId, List<VideoBean.ZixunListBean> zixunList, Context context) {
        this.context = context;
        // Holds the caller's list itself; binds and taps read it by position, and like taps write
        // the count and flag back into its beans.
        this.zixunList = zixunList;
        this.userId = userId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        MyViewHolder holder = new AdapterRecyclerViewVideo.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false));
        return holder;

    }
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<VideoBean.ZixunListBean> zixunList;

    /**
     * The tag is longer than the 23 characters the LongLogTag lint check allows, hence the
     * suppression.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Logs the player's hash so a recycled player can be matched to the position it is bound
        // to.
        Log.i(TAG, "onBindViewHolder [" + holder.jzVideoPlayer.hashCode() + "] position=" + position);
        holder.mVideoText.setText(zixunList.get(position).title);
        holder.mMainName.setText(zixunList.get(position).name);
        String pinglun = String.valueOf(zixunList.get(position).zhipunglushu);
         // Bind shows the count with two trailing spaces: a dianzhanshu of 12 makes number 12 plus
         // one space, and the button text 12 plus two spaces.
         number = zixunList.get(position).dianzhanshu+" ";
        holder.mVideoLikeBt.setText(number + " ");
        // A flag of 1 means this user already liked the item; any other value shows the button
        // unchecked. The flag must not be null here.
        if(zixunList.get(position).shifoudianzn.equals("1")){
            holder.mVideoLikeBt.setChecked(true);
           isLike= true;
        }else {
            holder.mVideoLikeBt.setChecked(false);
            isLike= false;
        }
        holder.mVideoSayNamber.setText(pinglun);
        // Rebinds the recycled player to this row's video URL, taken from matter.
        holder.jzVideoPlayer.setUp(zixunList.get(position).matter, 1, "BALLER");
        ImageLoadUtils.loadImage(context, zixunList.get(position).imgsurl, holder.jzVideoPlayer.thumbImageView, R.drawable.load_bg);
        ImageLoadUtils.loadImageRound(context, zixunList.get(position).portrait, holder.mMainPicture, R.drawable.icon_hand_login);
        // Listeners are set anew on each bind so a recycled holder never keeps an older row's
        // handler; each one captures this bind's position.
        holder.mMainPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyToast.showMsg(context, "点击了头像");
            }
        });
        holder.mVideoLikeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like state is read from this row's bean, and the count shown is derived
                // from the bean's dianzhanshu, which is updated here so a rebind shows the same.
                isLike = zixunList.get(position).shifoudianzn.equals("1");
                isJian = false;
                if (isLike) {
                    holder.mVideoLikeBt.setChecked(false);
                    // isJian is cleared above, so unliking subtracts from the bean's count.
                    if (isJian) {
                        holder.mVideoLikeBt.setText(number);
                    } else {
                        // Unliking a count of 12 gives 11: the button text becomes 11 plus one
                        // space, and the bean stores 11 with flag 0.
                        int jian = zixunList.get(position).dianzhanshu - 1;
                         number = jian + " ";
                        holder.mVideoLikeBt.setText(number);
                        zixunList.get(position).dianzhanshu = jian;

                    }
                    zixunList.get(position).shifoudianzn = "0";
                    isLike = false;
                } else {
                    holder.mVideoLikeBt.setChecked(true);
                    // Liking a count of 12 gives 13, written to both the button and the bean, with
                    // the flag set to 1.
                    int jia = zixunList.get(position).dianzhanshu + 1;
                    number = jia + " ";
                    holder.mVideoLikeBt.setText(number);
                    zixunList.get(position).dianzhanshu = jia;
                    zixunList.get(position).shifoudianzn = "1";
                    isJian = true;
                    isLike = true;

                }
               // The request is sent after the local change in both directions, carrying the user,
               // the item id and typeId; the reply is only shown as a toast.
               String id = String.valueOf(zixunList.get(position).id);
                String typeId = String.valueOf(zixunList.get(position).typeId);
                requstVideoLike.requstVideo("http://api.example/MySocket/EssayController/dianzan?", userId, id, typeId);

            }
        });
        holder.mVideoSayBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initActivity(position);

            }
        });
        holder.mVideoShareBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initActivity(position);
            }
        });
    }

    /**
     * Builds the detail URL with fixed paging of page 1 and size 100 plus the item id and userId,
     * and opens it in MyAgentWebView with a title extra.
     */
    private void initActivity(int position) {
        String  id= String.valueOf(zixunList.get(position).id);
        String url = "http://api.example/MySocket/EssayController/tiazhuanzixin?" + "&pageNo=1&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(context, MyAgentWebView.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("url",url);
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        return zixunList != null ? zixunList.size() : 0;
    }


    /**
     * Posts to mHandler so the toast runs on the handler's thread, whichever thread delivers the
     * reply.
     */
    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context, result);
            }
        });
    }


    /**
     * Looks each child view up once in the constructor, so binding does no view searches.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTime;
        public TextView mVideoText;
        public ImageView mMainPicture;
        public TextView mVideoLikeNamber;
        public TextView mVideoSayNamber;
        public ImageButton mVideoSayBt;
        public RadioButton mVideoLikeBt;
        public ImageButton mVideoShareBt;
        private TextView mMainName;
        JZVideoPlayerStandard jzVideoPlayer;

        public MyViewHolder(View view) {
            super(view);

            jzVideoPlayer = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
            mVideoText = view.findViewById(R.id.video_item_text);
            mMainPicture = view.findViewById(R.id.video_item_my_picture);
            mVideoSayNamber = view.findViewById(R.id.video_item_say);
            mMainName = view.findViewById(R.id.video_item_name);
            mVideoSayBt = view.findViewById(R.id.video_item_say_bt);
            mVideoLikeBt = view.findViewById(R.id.video_item_like_bt);
            mVideoShareBt = view.findViewById(R.id.video_item_share_bt);

        }
    }
}
