/*
 * Shows a paged feed of posts, with pull-to-refresh, load-more, likes and comments.
 * dynamicDataImple fetches pages, and getZiXunResult parses each answer on mHandler into the
 * BallerEventAdapter, using the page field to tell a first load from an appended one. Taps on rows
 * record shared state (listPosition, pinglunXX, invitationId, senType, refend, commentId), which
 * the send button later reads to add a comment locally and post it through SendCommentImple or
 * RefrendCommentImple. Their results give the new comment its server id. A global-layout listener
 * on the window's decor view records the keyboard height so the chosen row can be scrolled just
 * above the input bar.
 */
package com.renvato.social.view.fragment.zixun;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.ActionItem;
import com.renvato.social.model.bean.EventListBean;
import com.renvato.social.model.bean.SendComentBean;
import com.renvato.social.model.club.likelist.CommentConfig;
import com.renvato.social.persenter.club.DeleteCommentImple;
import com.renvato.social.persenter.club.LikeCommentImple;
import com.renvato.social.persenter.club.RefrendCommentImple;
import com.renvato.social.persenter.club.RefrendCommentResult;
import com.renvato.social.persenter.club.SendCommentImple;
import com.renvato.social.persenter.club.SendCommentResult;
import com.renvato.social.persenter.zixun.DynamicDataImple;
import com.renvato.social.persenter.zixun.GetZiXunResult;
import com.renvato.social.utils.CommonUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.HandActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.BallerEventAdapter;
import com.renvato.social.wight.BackEditText;
import com.renvato.social.wight.SnsPopupWindow;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

/**
 * 篮球圈
 */
public class BallerEventFragment extends BaseFragment implements
        GetZiXunResult,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        SnsPopupWindow.OnItemClickListener,
        BallerEventAdapter.CommentItemClike,
        SendCommentResult,
        RefrendCommentResult,
        BackEditText.BackListener {

    //球圈管理
    private DynamicDataImple dynamicDataImple = new DynamicDataImple(this);
    /**
     * Created with no rows. A first page replaces its data through setNewData, and later pages are
     * appended with addData.
     */
    private BallerEventAdapter eventAdapter;

    private RecyclerView mRvList;
    private SwipeRefreshLayout mSrlList;
    /**
     * Only onItemChildClick assigns this; the like, comment and delete paths read it afterwards.
     */
    private List<EventListBean.IntvitationBean> data;

    /**
     * 1 after init and refresh, raised by onLoadMoreRequested, and lowered again by loadFailed
     * when a later page fails.
     */
    private int page;
    private LinearLayoutManager layoutManager;
    private EventListBean dotaiBean;
    private String url;


    //点赞管理
    private LikeCommentImple likeCommentImple = new LikeCommentImple();
    private int likeId;
    /**
     * Set by getLike's search of the like list; likeId is the index of the current user's entry
     * there.
     */
    private boolean isLike;
    private int invitationId;
    /**
     * Time of the last accepted like tap, used to ignore taps within 700 ms of it.
     */
    private long mLasttime;
    private ImageView mLoading;
    private AnimationDrawable animationDrawable;

    private SnsPopupWindow snsPopupWindow;
    private RelativeLayout mMainBottom;
    // 评论的实现类
    private SendCommentImple sendCommentImple = new SendCommentImple(this);
    // 删除的实现类
    private DeleteCommentImple deleteCommentImple = new DeleteCommentImple();
    // 回复的实现类
    private RefrendCommentImple refrendCommentImple = new RefrendCommentImple(this);

    @BindView(R.id.circleEt)
    BackEditText mCircleEt;
    @BindView(R.id.bodyLayout)
    LinearLayout mBodyLayout;
    @BindView(R.id.sendIv)
    ImageView mSendIv;
    @BindView(R.id.editTextBodyLl)
    LinearLayout mEditTextBodyLl;

    private boolean backButton;

    private LinearLayoutManager mLayoutManager;

    private CommentConfig commentConfig;
    private boolean isVisiableForLast;
    private int selectCommentItemOffset;
    private int selectCircleItemH;
    private List<EventListBean.IntvitationBean.PinglunXXBean> pinglunXX;
    private String conment;
    private String userid;
    private int listPosition;
    /**
     * Which action the pending text belongs to. 0 and 1 come from comment rows (comment, reply), 2
     * is delete, and 3 is set by the popup. onClick dispatches on it.
     */
    private int senType = 0;
    private String refend;
    /**
     * Id of the comment being replied to or deleted, or null when that comment has no id yet. The
     * send results also overwrite it.
     */
    private String commentId;
    /** The comment last added locally; it takes the id that the server answers with. */
    private EventListBean.IntvitationBean.PinglunXXBean sentComment;
    private int screenH;
    private View view;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Root view height minus the bottom of the visible frame. Values above 500 are taken as an
     * open keyboard.
     */
    private int heyHeight;
    private int rootViewHeight;
    private int keyboardHeight;
    /**
     * Allows the keyboard listener to scroll only once. Only initBindView sets it back to true.
     */
    private boolean softup;
    /**
     * The last gap above 500 px, reused by ViewSoftInput to place the row above the keyboard.
     */
    private int remove;
    private int editTextBodyHeight;
    private int currentKeyboardH;
    private int keyboardH;
    private Unbinder unbinder;
    private int tabHandHeight;
    private List<EventListBean.IntvitationBean.LinkBean> videoUrl;
    private LinearLayout mLikeBg;
    private ImageView mBgErr;
    private ImageView mNullBg;
    @BindView(R.id.load_ll)
    LinearLayout mLoadLl;
    private int screenHeight;

    //分享管理
    private String shareIcon;

    public BallerEventFragment() {

    }

    @Override
    public String getTitle() {
        return "篮球圈";
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void fetchData() {
        // The second argument is the page number, as onLoadMoreRequested shows. Each call asks for
        // the first page.
        dynamicDataImple.dynamicData("http://api.football.example/MySocket/InvitationController/dongtailiebiao?", "1", "10");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hecommend, container, false);
        // Must precede initBindView, because mLoadLl, mCircleEt and mEditTextBodyLl are bound
        // fields used there.
        unbinder = ButterKnife.bind(this, view);
        initBindView(view);
        return view;
    }

    private void initBindView(View view) {
        softup = true;
        page = 1;
        backButton = false;

        // The bottom bar belongs to the host activity, so that activity's layout must contain
        // main_bottom.
        mMainBottom = (RelativeLayout) getActivity().findViewById(R.id.main_bottom);
        userid = sp.getString("userId", "");
        mRvList = ((RecyclerView) view.findViewById(R.id.hecommend_rv));
        mSrlList = ((SwipeRefreshLayout) view.findViewById(R.id.hecommend_srl));
        mBgErr = (ImageView) view.findViewById(R.id.bg_hecommend);
        mNullBg = (ImageView) view.findViewById(R.id.null_hecommend);
        mLoading = (ImageView) view.findViewById(R.id.bg_hecommend_loading);
        mLoading.setImageResource(R.drawable.loading_bg);
        mRvList.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
        mLoadLl.setVisibility(View.VISIBLE);
        mLoading.setImageResource(R.drawable.loading_bg);
        // The cast holds only while loading_bg is an animation-list drawable; anything else throws
        // ClassCastException here.
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();

        layoutManager = new LinearLayoutManager(context);
        mRvList.setLayoutManager(layoutManager);
        eventAdapter = new BallerEventAdapter(null);
        mRvList.setAdapter(eventAdapter);

        // The same object as layoutManager, fetched back from the list.
        mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();

        eventAdapter.setOnLoadMoreListener(this, mRvList);
        mSrlList.setOnRefreshListener(this);
        eventAdapter.setOnItemChildClickListener(this);
        eventAdapter.setCommentItemClike(this);


        mCircleEt.setBackListener(this);
        // While the comment bar is open, the first touch on the list closes it and hides the
        // keyboard. It also brings back the bottom bar and scrolls to the selected row. Returning
        // true consumes that touch, so the list does not scroll from it.
        mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mEditTextBodyLl.getVisibility() == View.VISIBLE) {
                    mEditTextBodyLl.setVisibility(View.GONE);
                    mMainBottom.setVisibility(View.VISIBLE);
                    //隐藏软键盘
                    CommonUtils.hideSoftInput(context, mCircleEt);
                    mLayoutManager.scrollToPositionWithOffset(listPosition, 0);
                    return true;
                }
                return false;
            }
        });

        // Height stored elsewhere under "tabhandheight"; 0 if never stored, which just drops it
        // from the scroll offset.
        tabHandHeight = sp.getInt("tabhandheight", 0);
        getKeiboard();
    }

    private void getKeiboard() {
        //键盘弹起
        view = getActivity().getWindow().getDecorView();

        //监听Android系统中键盘弹起与收起
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                // Example: root 1920 px and visible bottom 1100 px give 820, which exceeds 500 and
                // counts as an open keyboard.
                heyHeight = view.getRootView().getHeight() - r.bottom;
                rootViewHeight = view.getRootView().getHeight();
                if (heyHeight > 500) {
                    remove = heyHeight;
                    if (softup) {
                        // Puts the top of the row after the selected one at the offset, so the
                        // selected row ends there. With root 1920, keyboard 820, tab 0 and a 72 px
                        // status bar, the offset is 1920 - 820 - 0 - 144 = 956 px.
                        mLayoutManager.scrollToPositionWithOffset(listPosition + 1, rootViewHeight - remove - tabHandHeight - getStatusBarHeight(context) * 2);
                        softup = false;
                    }
                }
                view.getViewTreeObserver().dispatchOnPreDraw();
            }
        };
        // The listener sits on the decor view's tree, which outlives this fragment's view;
        // onDestroyView removes it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume so a login or logout done elsewhere is seen by the like and
        // comment requests.
        userid = sp.getString("userId", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (view != null && keyboardListener != null) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardListener);
        }
    }


    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own dimension by name. If it is absent, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    @Override
    public void getZiXunResult(final String eventList, boolean b) {

        // All view changes run inside the Runnable posted to mHandler, and this first block clears
        // every loading indicator whatever the outcome.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mSrlList.setRefreshing(false);
                mLoadLl.setVisibility(View.GONE);
                StyledDialog.dismissLoading();
                if (eventList != null) {
                    try {
                        // Any exception from parsing or from the fields read below, such as a null
                        // code or list, lands in the catch and goes to loadFailed.
                        dotaiBean = new Gson().fromJson(eventList, EventListBean.class);
                        // Only code "20000" counts as success; any other code shows the error
                        // image on page 1 and fails load-more on later pages.
                        if (dotaiBean.code.equals("20000")) {
                            if (page == 1) {
                                //保持缓存
                                sp.edit().putString("eventlist", eventList).commit();
                                if (dotaiBean.intvitation.size() == 0) {
                                    mNullBg.setVisibility(View.VISIBLE);
                                    mRvList.setVisibility(View.GONE);
                                    mBgErr.setVisibility(View.GONE);
                                } else {
                                    mRvList.setVisibility(View.VISIBLE);
                                    mBgErr.setVisibility(View.GONE);
                                    eventAdapter.setNewData(dotaiBean.intvitation);
                                }

                            } else {
                                // An empty later page calls loadMoreEnd, which stops further
                                // load-more requests.
                                if (dotaiBean.intvitation.size() <= 0) {
                                    eventAdapter.loadMoreEnd();
                                } else {
                                    eventAdapter.loadMoreComplete();
                                    eventAdapter.addData(dotaiBean.intvitation);
                                }
                            }
                        } else {
                            loadFailed();
                        }
                    } catch (Exception e) {
                        loadFailed();
                    }
                    // An empty user id becomes "0" before the adapter gets it. This also leaves a
                    // number for Integer.parseInt in sendPingLun once a list has loaded.
                    if (TextUtils.isEmpty(userid)) {
                        userid = "0";
                    }
                    eventAdapter.setPingData(userid);
                } else {
                    loadFailed();
                }
            }
        });
    }

    /**
     * A refused, unreadable or missing response: a first-page load shows the error image, while a
     * later page steps back and marks load-more as failed.
     */
    private void loadFailed() {
        // On page 1 the list is replaced by the error image. On a later page the count steps back,
        // so a failure while loading page 3 leaves page at 2 and the next load-more asks for 3
        // again.
        if (page == 1) {
            mRvList.setVisibility(View.GONE);
            mSrlList.setRefreshing(false);
            mBgErr.setVisibility(View.VISIBLE);
        } else {
            page--;
            eventAdapter.loadMoreFail();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; loadFailed undoes the step if that page fails.
        page++;
        dynamicDataImple.dynamicData("http://api.football.example/MySocket/InvitationController/dongtailiebiao?", String.valueOf(page), "10");
    }

    // RecyclerView 下拉刷新
    @Override
    public void onRefresh() {
        backButton = false;
        // Restarts from the first page. getZiXunResult later dismisses the loading dialog shown
        // below and replaces the rows through setNewData.
        page = 1;
        dynamicDataImple.dynamicData("http://api.football.example/MySocket/InvitationController/dongtailiebiao?", "1", "10");
        StyledDialog.buildLoading().show();
    }

    // 点赞 评论点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        data = adapter.getData();
        switch (view.getId()) {
            // Opens the like/comment popup for this row and records the row, its comment list and
            // post id for onItemClick. senType 3 makes a later send a top-level comment with no
            // reply target.
            case R.id.text_say:
                listPosition = position;
                pinglunXX = data.get(listPosition).pinglunXX;
                snsPopupWindow = new SnsPopupWindow(context);
                snsPopupWindow.showPopupWindow(view);
                snsPopupWindow.setmItemClickListener(this);
                invitationId = data.get(position).id;
                senType = 3;
                break;
            case R.id.event_hand:
                Intent it = new Intent(context, MyDataActivity.class);
                it.putExtra("friendId", "" + data.get(position).userId);
                context.startActivity(it);
                break;
            case R.id.event_cv:
                // Status "1" opens the first link's image, or an empty url when there are no
                // links; status "2" with a link plays its video.
                if (data.get(position).status.equals("1")) {
                    if (data.get(position).link.size() == 0) {
                        url = "";
                    } else {
                        url = data.get(position).link.get(0).img;
                    }
                    Intent it2 = new Intent(context, HandActivity.class);
                    it2.putExtra("url", url);
                    context.startActivity(it2);

                }
                break;
            case R.id.play_video_icon:
                backButton = true;
                List<EventListBean.IntvitationBean> eventData = adapter.getData();
                videoUrl = eventData.get(position).link;

                if (eventData.get(position).status.equals("2") && videoUrl.size() != 0) {
                    PictureSelector.create(getActivity()).externalPictureVideo(videoUrl.get(0).invitationvideo);
                }
                break;
        }


    }

    // Item 点击事件
    @Override
    public void onItemClick(ActionItem item, int position) {
        // Position 0 likes and 1 opens the comment input, each only when MyUtil.isLogin passes.
        switch (position) {

            case 0:     // 点赞
                if (MyUtil.isLogin(context)) {
                    getLike();
                }
                break;
            case 1:     // 评论
                if (MyUtil.isLogin(context)) {
                    ViewSoftInput(listPosition);
                }

                break;
        }
    }

    private void getLike() {

        // mLasttime starts at 0, so the first tap passes. Taps at 1000 and 1500 ms differ by 500,
        // so the second is ignored.
        if (System.currentTimeMillis() - mLasttime >= 700) {
            mLasttime = System.currentTimeMillis();
            String name = sp.getString("nickname", "");
            List<EventListBean.IntvitationBean.DianzanyonghuNikeNameBean> likeuserList = data.get(listPosition).dianzanyonghuNikeName;

            // Matches the user by nickname. If several entries match, the last index wins.
            for (int i = 0; i < likeuserList.size(); i++) {
                if (name.equals(likeuserList.get(i).nickname)) {
                    isLike = true;
                    likeId = i;
                }
            }
            //获取点赞接口
            likeCommentImple.getSecondeData("http://api.football.example/Myzhuchang/LikeController/insertLike?", String.valueOf(invitationId), userid);
            //点赞列表删除、添加数据
            if (isLike) {
                likeuserList.remove(likeId);
                isLike = false;
            } else {
                likeuserList.add(new EventListBean.IntvitationBean.DianzanyonghuNikeNameBean(name));
            }
            eventAdapter.setPinLunData(data, listPosition);

        }
    }

    /**
     * Hides the activity's bottom bar, shows the input bar with focus and the keyboard, and then
     * scrolls. The scroll uses the same offset formula as the keyboard listener, with the height
     * it last recorded.
     */
    private void ViewSoftInput(int position) {
        //键盘弹起
        mMainBottom.setVisibility(View.GONE);
        //弹出键盘
        mEditTextBodyLl.setVisibility(View.VISIBLE);
        mCircleEt.requestFocus();
        CommonUtils.showSoftInput(mCircleEt.getContext(), mCircleEt);
        mLayoutManager.scrollToPositionWithOffset(position + 1, rootViewHeight - remove - tabHandHeight - getStatusBarHeight(context) * 2);
        Log.e("position", position + "--" + (rootViewHeight - remove - tabHandHeight - getStatusBarHeight(context)));
    }

    @Override
    public void commentItemClike(int itemId, List<EventListBean.IntvitationBean.PinglunXXBean> pinglunList, String name, int itemPosition, int position, int comId, int type, int id) {

        //参数
        listPosition = itemPosition;
        pinglunXX = pinglunList;
        senType = type;
        refend = name;
        // An id of 0 is a comment added here whose id has not come back, so it has no commentId.
        if (id != 0) {
            commentId = String.valueOf(id);
        } else {
            commentId = null;
        }
        invitationId = itemId;
        // Types 0 and 1 only open the input, leaving the send to onClick. Type 2 asks to delete,
        // and other types do nothing.
        switch (type) {
            //评论
            case 0:
                ViewSoftInput(itemPosition);
                break;
            //回复评论
            case 1:
                ViewSoftInput(itemPosition);
                break;
            //删除
            case 2:
                deleteMessge(position);
                break;
        }

    }

    /**
     * Asks for confirmation first. On the first button the comment leaves the local list and the
     * row redraws; the server delete is requested only when commentId is known, otherwise a toast
     * asks to retry.
     */
    private void deleteMessge(final int position) {
        StyledDialog.init(context);
        StyledDialog.buildIosAlert("提示", "是否确定删除评论？", new MyDialogListener() {
            @Override
            public void onFirst() {
                pinglunXX.remove(position);
                eventAdapter.setPinLunData(data, listPosition);
                if (TextUtils.isEmpty(commentId)) {
                    MyToast.showMsg(context, "删除失败，请重试");
                } else {
                    deleteCommentImple.getOnceData("http://api.football.example/MySocket/InvitationController/deleteComment?", commentId);
                }
            }

            @Override
            public void onSecond() {

            }
        }).show();
    }

    /**
     * onClick
     */
    @OnClick({R.id.sendIv})
    public void onClick(View v) {
        // Closes the input bar, hides the keyboard, scrolls back to the row and restores the
        // bottom bar. It then sends by senType: 0 and 1 pass refend as the reply target, 3 passes
        // an empty one, and 2 sends nothing.
        switch (v.getId()) {
            //评论
            case R.id.sendIv:
                mEditTextBodyLl.setVisibility(View.GONE);
                CommonUtils.hideSoftInput(context, mCircleEt);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(listPosition, 0);
                mMainBottom.setVisibility(View.VISIBLE);

                switch (senType) {
                    //评论的人
                    case 0:
                        sendPingLun(refend, pinglunXX);
                        break;
                    //回复的人
                    case 1:
                        sendPingLun(refend, pinglunXX);

                        break;
                    case 3:
                        sendPingLun("",pinglunXX);
                        break;
                }
                break;

        }
    }

    /**
     * Empty or blank text only shows a toast. Otherwise the comment is added to the row's list and
     * shown at once, and the input is cleared. An empty reply target sends a top-level comment;
     * any other target sends a reply naming commentId.
     */
    private void sendPingLun(String nicknameLast, List<EventListBean.IntvitationBean.PinglunXXBean> pinglunList) {
        String name = sp.getString("nickname", "");

        conment = mCircleEt.getText().toString().trim();

        if (TextUtils.isEmpty(conment)) {
            MyToast.showMsg(context, "请填写评论内容");
        } else {
            sentComment = new EventListBean.IntvitationBean.PinglunXXBean(
                    name,
                    conment,
                    nicknameLast,
                    Integer.parseInt(userid)
            );
            pinglunList.add(sentComment);
            eventAdapter.setPinLunData(data, listPosition);
            mCircleEt.setText("");
            if (TextUtils.isEmpty(nicknameLast)) {
                sendCommentImple.getThreeData("http://api.football.example/MySocket/InvitationController/insertComments?", String.valueOf(invitationId), conment, userid);
            } else {
                refrendCommentImple.getFourData("http://api.football.example/MySocket/InvitationController/insertComments?", String.valueOf(invitationId), userid, conment, commentId);
            }
        }

    }

    /**
     * Runs on mHandler. The returned id replaces commentId whatever the code. Only on "20000" does
     * it also become the id of the comment added locally, so that comment can later be deleted.
     */
    @Override
    public void sendCommentResult(final SendComentBean sendComentBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sendComentBean != null) {
                    //获取评论的Id
                    commentId = sendComentBean.id;
                    if (sendComentBean.code.equals("20000")) {
                        sentComment.id = Integer.parseInt(sendComentBean.id);
                        MyToast.showMsg(context, "评论成功");
                    }
                }
            }
        });
    }

    // 回复评论
    @Override
    public void refrendCommentResult(final SendComentBean sendComentBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sendComentBean != null) {
                    //获取回复的Id
                    commentId = sendComentBean.id;
                    if (sendComentBean.code.equals("20000")) {
                        sentComment.id = Integer.parseInt(sendComentBean.id);
                        MyToast.showMsg(context, "回复评论成功");
                    }
                }
            }
        });

    }

    /**
     * Called by BackEditText on back; closes the input bar and restores the bottom bar without
     * scrolling.
     */
    @Override
    public void back(TextView textView) {

        mEditTextBodyLl.setVisibility(View.GONE);
        mMainBottom.setVisibility(View.VISIBLE);

    }

}
