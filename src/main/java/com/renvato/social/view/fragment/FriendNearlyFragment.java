/*
 * Lists players near the user's saved location, ten per page. It supports pull-to-refresh and
 * load-more. fetchData reads the user id and the x and y coordinates from preferences and then
 * starts a refresh. Each result comes back through friendResult, which uses the current page to
 * decide whether to replace the list, append to it or end loading. A tap on a row opens that
 * player's data screen. A tap on the follow button flips it right away and sends the follow
 * request.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.persenter.friend.FriendResult;
import com.renvato.social.persenter.friend.GetFriendListImple;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.FriendCityAdapter;

import java.util.List;

/**
 * 友球中的附近的人界面: players near the stored location (x, y), ten per page.
 */
public class FriendNearlyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FriendResult,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, LikeResult {
    private RecyclerView mFriendNearlyRv;
    private SwipeRefreshLayout mFriendNearlySrl;
    private TextView mNoFriend;
    private ImageView mLoadIv;
    private FriendCityAdapter mFriendAdapter;
    /**
     * The page most recently requested. Refresh sets it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int page;
    private String userId;
    /**
     * The saved coordinates are read in fetchData, so requests made before that send null for x
     * and y.
     */
    private String x;
    private String y;
    private GetFriendListImple getFriendListImple = new GetFriendListImple(this);
    /**
     * Built in initView rather than at declaration because it needs the fragment's context.
     */
    private LikeFriendImple likeFriendImple;

    @Override
    public String getTitle() {
        return "附近的人";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_city, container, false);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mFriendNearlyRv = (RecyclerView) view.findViewById(R.id.friend_city_rv);
        mFriendNearlySrl = (SwipeRefreshLayout) view.findViewById(R.id.friend_city_srl);
        mLoadIv = (ImageView) view.findViewById(R.id.load_iv);
        mNoFriend = (TextView) view.findViewById(R.id.no_friend);
        // Only the loading image shows until the first result arrives.
        mNoFriend.setVisibility(View.GONE);
        mLoadIv.setVisibility(View.VISIBLE);
        mFriendNearlyRv.setLayoutManager(new LinearLayoutManager(context));
        mFriendAdapter = new FriendCityAdapter(R.layout.friend_city_item, null);
        mFriendNearlyRv.setAdapter(mFriendAdapter);
        mFriendNearlySrl.setOnRefreshListener(this);
        mFriendAdapter.setOnLoadMoreListener(this, mFriendNearlyRv);
        mFriendAdapter.setOnItemClickListener(this);
        mFriendAdapter.setOnItemChildClickListener(this);
        likeFriendImple = new LikeFriendImple(context, this);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The city is read from preferences again on each request. A refresh always asks for page
        // "1" with page size "10".
        getFriendListImple.getFriendList(MyHttpUrl.NEARBY, "1", "10", userId, x, y, "", sp.getString("city", ""));
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so it already names the page being fetched. For
        // example, after a refresh it becomes 2.
        page++;
        getFriendListImple.getFriendList(MyHttpUrl.NEARBY, String.valueOf(page), "10", userId, x, y, "", sp.getString("city", ""));
    }

    @Override
    public void friendResult(final CityFriendBean cityFriendBean) {
        // The result is applied through mHandler, so list and visibility changes run on the
        // handler's thread rather than the caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoadIv.setVisibility(View.GONE);
                mFriendNearlySrl.setRefreshing(false);
                // On page 1, a null result and an empty list are treated alike: the no-friend text
                // shows and the list is cleared.
                if (page == 1) {
                    boolean empty = cityFriendBean == null || cityFriendBean.ballfriend.size() == 0;
                    mNoFriend.setVisibility(empty ? View.VISIBLE : View.GONE);
                    mFriendAdapter.setNewData(empty ? null : cityFriendBean.ballfriend);
                } else if (cityFriendBean == null) {
                    // Stepping back means the next load-more asks for the same page again. For
                    // example, if page 2 fails, page returns to 1, and the retry requests 2.
                    page--;
                    mFriendAdapter.loadMoreFail();
                } else if (cityFriendBean.ballfriend.size() == 0) {
                    // An empty page tells the adapter that no more pages are left, so it stops
                    // asking for more.
                    mFriendAdapter.loadMoreEnd();
                } else {
                    mFriendAdapter.addData(cityFriendBean.ballfriend);
                    mFriendAdapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CityFriendBean.BallFriendBean> data = adapter.getData();
        Intent intent = new Intent(context, MyDataActivity.class);
        intent.putExtra("friendId", data.get(position).userId);
        context.startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<CityFriendBean.BallFriendBean> data = adapter.getData();
        CheckBox likeBt = (CheckBox) view.findViewById(R.id.friend_like_bt);
        // The button's current text decides the direction. "关注" means the player is not yet
        // followed, so the tap follows them.
        boolean like = "关注".equals(likeBt.getText().toString());
        likeBt.setChecked(like);
        likeBt.setText(like ? "已关注" : "关注");
        // The row's bean is updated too, so a rebind of this row shows the new state: "2" when
        // followed, null otherwise.
        data.get(position).shifoguanz = like ? "2" : null;
        // The same request, carrying the friend's id and the user's id, is sent for both follow
        // and unfollow. Its reply is ignored in likeResult.
        likeFriendImple.likeFriend("http://www.server.example/MySocket/ClanWarController/gaunzhuyonghu?", data.get(position).userId, userId);
    }

    @Override
    public void likeResult(String likeResult) {
    }

    /**
     * Draws a view that is not on screen (e.g. a map marker layout) into a bitmap of its natural
     * size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        // With UNSPECIFIED on both axes, the view is measured at the size it asks for, without a
        // limit from any parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The bitmap returned is the view's own drawing cache.
        return view.getDrawingCache();
    }
}
