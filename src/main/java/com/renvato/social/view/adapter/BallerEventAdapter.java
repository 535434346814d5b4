/*
 * Binds a feed of posts in video, text and image layouts chosen by item type. For each type,
 * convert first calls showData to fill in author, time, badge, text, likes and comments and to
 * wire their taps. It then adds the type's media: a video cover, a single picture, or a
 * three-column NiceAdapter grid whose taps come back to onItemClick, which opens the picture
 * viewer. The view fields are overwritten on every bind and refer only to the last bound row.
 */
package com.renvato.social.view.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.EventListBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.utils.UrlUtils;
import com.renvato.social.view.activity.MyBigIconActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.wight.CommentListView;
import com.renvato.social.wight.ExpandTextView;
import com.renvato.social.wight.PraiseListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BallerEventAdapter extends BaseMultiItemQuickAdapter<EventListBean.IntvitationBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Receives comment taps from showData. It is used without a null check, so setCommentItemClike
     * must be called before a logged-in user taps a comment.
     */
    private CommentItemClike commentItemClike;

    private int mCirclePosition;
    private NiceAdapter niceAdapter;
    /**
     * The current user's id, 0 until setPingData is called; comment taps compare each comment's
     * userId with it.
     */
    private int userid;
    private ExpandTextView mEventContent;
    private RecyclerView mEventIm;
    private PraiseListView mLikeRv;
    private CommentListView mPingLun;
    private LinearLayout mLikeComentLl;
    private List<EventListBean.IntvitationBean.PinglunXXBean> commentList;
    private List<EventListBean.IntvitationBean.DianzanyonghuNikeNameBean> likeList;
    private List<EventListBean.IntvitationBean> pinLunData;
    private int itemPosition;
    private int listPosition;
    /**
     * Reused by onItemClick, which clears it and refills it with the tapped grid's image urls on
     * each tap.
     */
    private ArrayList<String> list = new ArrayList<>();
    private View mLikeView;
    private TextView snsBtn;
    private TextView tv;
    private ExpandTextView eventContent;

    public BallerEventAdapter(List<EventListBean.IntvitationBean> data) {
        super(data);
        // Each item type constant maps to its own layout; the multi-item base adapter picks the
        // layout from this table by the type each item reports.
        addItemType(EventListBean.IntvitationBean.VIDO, R.layout.event_vido);
        addItemType(EventListBean.IntvitationBean.TEXT, R.layout.event_text);
        addItemType(EventListBean.IntvitationBean.IMAGE, R.layout.event_image);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EventListBean.IntvitationBean item) {
        // Registered for every row type before the switch.
        helper.addOnClickListener(R.id.event_cv);

        switch (helper.getItemViewType()) {
            case EventListBean.IntvitationBean.VIDO:
                showData(helper, item);

                // With at least one link, event_video_time is hidden.
                if (item.link.size() > 0){
                    helper.setGone(R.id.event_video_time, false);
                }
                helper.addOnClickListener(R.id.play_video_icon);

                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.drawable.load_bg)
                        .fitCenter()
                        .error(R.drawable.load_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The cover comes from the first link's videoImgs, and an empty link list passes
                // an empty string. load_bg serves as both placeholder and error drawable.
                Glide.with(mContext).
                        load(item.link.size() == 0 ? "" : item.link.get(0).videoImgs)
                        .apply(options1)
                        .into((ImageView) helper.getView(R.id.event_video_icon));
                break;
            case EventListBean.IntvitationBean.IMAGE:
                showData(helper, item);
                // Exactly one link shows the large single picture in event_cv. Zero links, or two
                // or more, take the grid branch, so an empty list gives an empty grid.
                if (item.link.size() == 1) {
                    helper.setGone(R.id.event_image_rv, false);
                    helper.setGone(R.id.event_cv, true);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.load_bg)
                            .fitCenter()
                            .error(R.drawable.load_bg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(mContext).
                            load(item.link.size() == 0 ? "" : item.link.get(0).img)
                            .apply(options)
                            .into((ImageView) helper.getView(R.id.event_image));
                } else {
                    helper.setGone(R.id.event_image_rv, true);
                    helper.setGone(R.id.event_cv, false);
                    mEventIm = helper.getView(R.id.event_image_rv);
                    mEventIm.setFocusable(false);
                    // Three columns, so five pictures fill one row of three and a second row of
                    // two.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    mEventIm.setLayoutManager(gridLayoutManager);
                    // A new NiceAdapter, which also gets the link count, is built on every bind.
                    // Nested scrolling is turned off so the grid does not scroll apart from the
                    // outer list.
                    niceAdapter = new NiceAdapter(R.layout.nice_item, item.link, item.link.size());
                    mEventIm.setNestedScrollingEnabled(false);
                    mEventIm.setAdapter(niceAdapter);
                    // Grid taps reach this adapter's onItemClick, which reads the image list from
                    // the tapped NiceAdapter.
                    niceAdapter.setOnItemClickListener(this);
                }
                break;

            case EventListBean.IntvitationBean.TEXT:
                showData(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by every row type: it stores the row's views in fields, then sets the header, the
     * post text, likes and comments, and the visibility of the block that holds them.
     */
    private void showData(final BaseViewHolder helper, final EventListBean.IntvitationBean item) {
        mEventContent = helper.getView(R.id.event_content);
        mLikeRv = helper.getView(R.id.like_rv);
        mPingLun = helper.getView(R.id.comment_rv);
        //喜欢和评论 ，列表
        mLikeComentLl = helper.getView(R.id.like_coment_ll);
        mLikeView = helper.getView(R.id.like_view);
        //名字
        try {
            // The nickname is set before TimeCalc.getDate runs, so a ParseException leaves the
            // name set and text_time unchanged.
            helper.setText(R.id.event_name, item.nickname)
                    .setText(R.id.text_time, TimeCalc.getDate(item.time));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Only these two user ids show the gf_logo view; every other author has it removed from
        // the layout.
        if (item.userId != 5225 && item.userId != 658) {
            helper.setGone(R.id.gf_logo, false);
        } else {
            helper.setGone(R.id.gf_logo, true);
        }
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.event_hand), R.drawable.icon_hand_login);
        helper.addOnClickListener(R.id.event_hand);
        helper.addOnClickListener(R.id.text_say);

        // The post text goes through UrlUtils.formatUrlString before display.
        mEventContent.setText(UrlUtils.formatUrlString(item.invitation));

        // commentList may be null, but likeList is used without a null check below, so it must be
        // at least an empty list.
        likeList = item.dianzanyonghuNikeName;
        commentList = item.pinglunXX;
        //判断数据
        if (commentList != null && commentList.size() > 0) {
            mPingLun.setDatas(commentList);
            mPingLun.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.comment_rv);
            //评论列表点击跳转
            mPingLun.setOnItemClickListener(new CommentListView.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {
                    // Taps do nothing unless MyUtil reports a logged-in user.
                    if (MyUtil.isLogin(mContext)) {
                        // The row position is read at tap time, not at bind time, so it matches
                        // the row's current place in the list.
                        int pos = helper.getAdapterPosition();
                        // The type argument is 2 when the comment's author is the current user,
                        // otherwise 1 when nicknameLast is non-empty, otherwise 0. For example,
                        // with userid 7 a comment by user 7 gives 2 even if nicknameLast is set.
                        if (item.pinglunXX.get(position).userId == userid) {
                            commentItemClike.commentItemClike(item.id, item.pinglunXX, item.pinglunXX.get(position).nickname, pos, position, item.pinglunXX.get(position).ComId,
                                    2, item.pinglunXX.get(position).id);
                        } else if (!TextUtils.isEmpty(item.pinglunXX.get(position).nicknameLast)) {
                            commentItemClike.commentItemClike(item.id, item.pinglunXX, item.pinglunXX.get(position).nickname, pos, position, item.pinglunXX.get(position).ComId,
                                    1, item.pinglunXX.get(position).id);
                        } else {
                            commentItemClike.commentItemClike(item.id, item.pinglunXX, item.pinglunXX.get(position).nickname, pos, position, item.pinglunXX.get(position).ComId, 0, item.pinglunXX.get(position).id);
                        }
                    }
                }
            });
            //点击列表中得名字
            mPingLun.setOnClikeNameListener(new CommentListView.OnClikeNameListener() {
                @Override
                public void onClikeName(String name, String id) {
                    // Tapping a name inside a comment opens MyDataActivity with the id as the
                    // friendId extra and the name as the name extra.
                    Intent it = new Intent(mContext, MyDataActivity.class);
                    it.putExtra("friendId", id);
                    it.putExtra("name", name);
                    mContext.startActivity(it);
                }
            });
        } else {
            // With no comments the list is hidden, and no comment listeners are attached in this
            // bind.
            mPingLun.setVisibility(View.GONE);
        }
        // The like list is shown only when it has at least one entry.
        if (likeList.size() > 0) {
            mLikeRv.setDatas(likeList);
            mLikeRv.setVisibility(View.VISIBLE);
        } else {
            mLikeRv.setVisibility(View.GONE);
        }

        //判断 赞和评论是否都不为空
        if (commentList != null && commentList.size() > 0 && likeList.size() > 0) {
            //赞和 评论都不为空才显示 分隔线
            mLikeView.setVisibility(View.VISIBLE);
            mLikeComentLl.setVisibility(View.VISIBLE);
        } else if ((commentList == null || commentList.size() <= 0) && likeList.size() <= 0) {
            // With no comments and no likes, the whole likes-and-comments block and its divider
            // are hidden.
            mLikeComentLl.setVisibility(View.GONE);
            mLikeView.setVisibility(View.GONE);
        } else {
            // With exactly one of the two present, the block stays visible and the divider is
            // hidden.
            mLikeComentLl.setVisibility(View.VISIBLE);
            mLikeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Cleared first so the viewer gets only the images of the grid that was tapped.
        if (list.size() != 0) {
            list.clear();
        }
        // adapter is the tapped NiceAdapter, so its data is that post's link list.
        List<EventListBean.IntvitationBean.LinkBean> iconList = adapter.getData();
        for (int i = 0; i < iconList.size(); i++) {
            list.add(iconList.get(i).img);
        }
        Intent it = new Intent(mContext, MyBigIconActivity.class);
        it.putExtra("iconlist", list);
        // The position goes as a String extra: the third picture sends "2".
        it.putExtra("position", position + "");
        mContext.startActivity(it);
    }

    //监听评论
    public void setPinLunData(List<EventListBean.IntvitationBean> pinLunData, int listPosition) {
        // Stores the list and the position, then rebinds every row.
        this.pinLunData = pinLunData;
        this.listPosition = listPosition;
        notifyDataSetChanged();
    }

    //设置点击评论
    public void setCommentItemClike(CommentItemClike commentItemClike) {
        this.commentItemClike = commentItemClike;
    }

    //设置登陆后 更换id
    public void setPingData(String userid) {
        // userid must be a decimal integer string; any other value throws NumberFormatException
        // before the rebind.
        this.userid = Integer.parseInt(userid);
        notifyDataSetChanged();
    }


    /**
     * Callback for comment taps. type is the 0, 1 or 2 chosen in showData, pos is the row position
     * and position is the comment's index in commentList.
     */
    public interface CommentItemClike {
        void commentItemClike(int id, List<EventListBean.IntvitationBean.PinglunXXBean> commentList, String nickname, int pos, int position, int comId, int type
                , int commentId);
    }
}
