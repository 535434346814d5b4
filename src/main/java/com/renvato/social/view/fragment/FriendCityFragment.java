/*
 * Shows the same-city ball-friend list and works like the all-friends tab, except that the request
 * filters on movementarea taken from the stored city. onCreateView calls initSet to bind views,
 * start the loading animation and register the refresh, load-more and click listeners. fetchData
 * fills the paging, location and city parameters and requests page 1 through GetFriendListImple.
 * The answer comes back through friendResult, which replaces or appends rows based on the page
 * field. Row clicks open MyDataActivity, and follow-button clicks update the row, flip the button
 * and send a follow request through LikeFriendImple.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.persenter.friend.FriendResult;
import com.renvato.social.persenter.friend.GetFriendListImple;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.FriendCityAdapter;

import java.util.List;

/**
 * 友球中的同城界面
 */

public class FriendCityFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FriendResult, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, LikeResult {
    private RecyclerView mFriendCtiyRv;
    private SwipeRefreshLayout mFriendCtiySrl;
    private FriendCityAdapter mFriendCityAdapter;
    private List<CityFriendBean.BallFriendBean> list;
    private View view;
    private String pageNo;
    private String pageSize;
    private String seat;
    private String movementarea;
    /**
     * Page of the latest request: reset to 1 by fetchData and onRefresh, raised per load-more, and
     * stepped back when a later page returns null.
     */
    private int page;
    private String userId;
    private String x;
    private String y;
    private TextView mNoFriend;
    private ImageView mLoadIv;
    private AnimationDrawable animationDrawable;
    private String mCheck;
    /**
     * This fragment is passed in as the FriendResult, so every getFriendList call below is
     * answered through friendResult.
     */
    private GetFriendListImple getFriendListImple=new GetFriendListImple(this);
    private LikeFriendImple likeFriendImple;

    @Override
    public String getTitle() {
        return "同城";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_friend_city, container, false);
        initSet(view);
        return view;
    }

    @Override
    public void initView(View v) {
    }

    private void initSet(View view) {
        userId = sp.getString("userId", "");
        likeFriendImple = new LikeFriendImple(context, this);
        mFriendCtiyRv = (RecyclerView) view.findViewById(R.id.friend_city_rv);
        mFriendCtiySrl = (SwipeRefreshLayout) view.findViewById(R.id.friend_city_srl);
        mLoadIv = (ImageView) view.findViewById(R.id.load_iv);
        mNoFriend = (TextView) view.findViewById(R.id.no_friend);
        mNoFriend.setVisibility(View.GONE);
        mLoadIv.setVisibility(View.VISIBLE);
        mLoadIv.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mLoadIv.getDrawable();
        animationDrawable.start();
        mFriendCtiyRv.setLayoutManager(new LinearLayoutManager(context));
        // Created with no rows; data appears only once friendResult calls setNewData or addData.
        mFriendCityAdapter = new FriendCityAdapter(R.layout.friend_city_item, null);
        mFriendCtiyRv.setAdapter(mFriendCityAdapter);
        mFriendCtiySrl.setOnRefreshListener(this);
        // Registering with the RecyclerView lets the library call onLoadMoreRequested when the
        // list is scrolled to its end.
        mFriendCityAdapter.setOnLoadMoreListener(this, mFriendCtiyRv);
        mFriendCityAdapter.setOnItemClickListener(this);
        mFriendCityAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        pageNo = "1";
        pageSize = "10";
        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        seat="";
        page = Integer.parseInt(pageNo);
        // The city filter comes from the "city" preference. If it is empty or equals the place
        // literal checked next, "武汉" is sent instead, so the request always carries a city name.
        movementarea = sp.getString("city","");
        if(TextUtils.isEmpty(movementarea)|movementarea.equals("Mountain View")){
            movementarea="武汉";
        }
        getFriendListImple.getFriendList("http://www.server.example/MySocket/BallfriendController/qiuyou?", pageNo, pageSize,userId,x, y,seat,movementarea);
    }
    @Override
    public void onRefresh() {
        page=1;
        // pageNo is still "1" here, so a refresh requests the first page with the same city,
        // coordinates and page size as fetchData.
        getFriendListImple.getFriendList("http://www.server.example/MySocket/BallfriendController/qiuyou?", pageNo, pageSize,userId,x, y,seat,movementarea);
    }

    @Override
    public void friendResult(final CityFriendBean cityFriendBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoadIv.setVisibility(View.GONE);
                mFriendCtiySrl.setRefreshing(false);
                if (cityFriendBean != null) {
                    // Example: an empty first page shows the no-friend text and clears the
                    // adapter, while an empty page 3 calls loadMoreEnd so no more pages are
                    // requested.
                    if (page == 1) {
                        if (cityFriendBean.ballfriend.size() == 0) {
                            mNoFriend.setVisibility(View.VISIBLE);
                            mFriendCityAdapter.setNewData(null);
                        } else {
                            mFriendCityAdapter.setNewData(cityFriendBean.ballfriend);
                        }
                    } else {
                        if (cityFriendBean.ballfriend.size() == 0) {
                            mFriendCityAdapter.loadMoreEnd();
                        } else {
                            mFriendCityAdapter.addData(cityFriendBean.ballfriend);
                            mFriendCityAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // A null result on the first page is treated like an empty list.
                    if (page == 1) {
                        mNoFriend.setVisibility(View.VISIBLE);
                        mFriendCityAdapter.setNewData(null);
                    } else {
                        // Undoing the increment makes a retry ask for the same page: a failed page
                        // 2 drops page to 1, and the next load-more requests 2 again.
                        page--;
                        mFriendCityAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        // Sends the raised page number, so the first load-more after fetchData asks for page "2"
        // of the same city.
        getFriendListImple.getFriendList("http://www.server.example/MySocket/BallfriendController/qiuyou?", String.valueOf(page), pageSize,userId,x, y,seat,movementarea);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CityFriendBean.BallFriendBean> data = adapter.getData();
        // Position indexes the adapter's data, so the tapped row's userId becomes the "friendId"
        // extra for MyDataActivity.
        String friendId = String.valueOf(data.get(position).userId);
        Intent intent = new Intent(context, MyDataActivity.class);
        intent.putExtra("friendId", friendId);
        context.startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<CityFriendBean.BallFriendBean> data = adapter.getData();
        CheckBox likeBt = (CheckBox) view.findViewById(R.id.friend_like_bt);
        // The button's text decides the direction: "关注" sets shifoguanz to "2" and shows "已关注",
        // and anything else clears it. The same request is sent in both cases.
        mCheck = likeBt.getText().toString();
        if (mCheck.equals("关注")) {
            data.get(position).shifoguanz = "2";
            likeBt.setChecked(true);
            likeBt.setText("已关注");
        } else {
            data.get(position).shifoguanz = null;
            likeBt.setChecked(false);
            likeBt.setText("关注");
        }
        likeFriendImple.likeFriend("http://www.server.example/MySocket/ClanWarController/gaunzhuyonghu?",data.get(position).userId,userId);
    }

    /**
     * The follow response is not used; the row and button were updated before the request went
     * out.
     */
    @Override
    public void likeResult(String likeResult) {

    }
}
