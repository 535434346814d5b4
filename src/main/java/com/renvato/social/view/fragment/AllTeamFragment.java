/*
 * Shows a paged list of teams loaded by a form POST, with swipe-to-refresh and load-more on
 * scroll. fetchData fills the query fields and asks for page 1. onRefresh also asks for page 1,
 * and onLoadMore asks for the page after `page`. Each reply goes to viewData, which parses it on
 * `mHandler`. When `page` is 1 it rebuilds `list`; otherwise it appends to it. A failure rolls
 * `page` back and shows an error image only when nothing is listed yet. Both reply paths use the
 * views, adapter and wrapper created in onCreateView and initData, so a reply must arrive after
 * those exist.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.TeamBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.view.adapter.AllTeamAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 全部球队列表
 */
public class AllTeamFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private View view;
    private SwipeRefreshLayout mAllSrl;
    private RecyclerView mAllTeamRv;
    private AllTeamAdapter mAllTeamAdapter;
    /**
     * Sent as the `siteCode` form field; fetchData sets it to an empty string.
     */
    private String code;
    private String pageNo;
    /**
     * Numeric page counter that viewData checks: 1 means rebuild the list. onLoadMore raises it
     * before sending, a failed load-more lowers it again, and onRefresh resets it to 1.
     */
    private int page;
    private String pageSize;
    private String name;
    private String userId;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Rows shown so far. It stays null until the first successful page-1 reply with data, which is
     * why the failure path checks for null.
     */
    private List<TeamBean.TeamListBean> list;
    private ImageView mBaseNetErro;
    private TextView mBaseNetLoad;
    private ImageView mBaseNetLoading;

    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private AnimationDrawable animationDrawable;


    @Override
    public String getTitle() {
        return "全 部 ";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_team, container, false);
        mAllSrl = (SwipeRefreshLayout) view.findViewById(R.id.all_team_srl);
        mAllTeamRv = (RecyclerView) view.findViewById(R.id.all_team_rv);
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) view.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) view.findViewById(R.id.base_data_null);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void fetchData() {
        super.fetchData();
            name = "";
            code = "";
            pageNo = "1";
            // Derived from `pageNo` "1", so `page` becomes 1 and the first reply rebuilds the
            // list.
            page = Integer.parseInt(pageNo);
            pageSize = "10";
            // When no user id is stored, an empty string is sent.
            userId = sp.getString("userId","");
            getAllTeam("http://www.football-social.example/MySocket/BallTeamController/chakanqiudui?",code,pageNo,pageSize,userId,name,true);
    }


    @Override
    public void initView(View view) {

    }

    private void getAllTeam(String url,String code,String pageNo,String pageSize,final String userId,String name,final boolean refresh ) {
        // Every form value must be set before this call; fetchData fills them with empty strings
        // or defaults, never null.
        FormBody requestBody = new FormBody.Builder()
                .add("pageNo",pageNo)
                .add("pageSize",pageSize)
                .add("siteCode",code)
                .add("userId",userId)
                .add("name",name)
                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                Log.e("全部球队列表",jsonStr);
                // Passes on the `refresh` flag and user id captured for this request, not the
                // current field values.
                viewData(jsonStr,refresh,userId);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Both reply paths post their view changes to `mHandler` instead of touching views
                // inside the HTTP callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mAllSrl.setRefreshing(false);
                        mBaseNetLl.setVisibility(View.GONE);
                        // A failed load-more undoes the increment made in onLoadMore. For example,
                        // if loading page 3 fails, `page` goes back to 2 and the next scroll asks
                        // for 3 again.
                        if (!refresh) {
                            page--;
                            loadMoreWrapper.setLoadState(2);
                        }
                        // Rows already on screen stay visible; the error image replaces the list
                        // only when nothing has loaded yet.
                        if (list == null || list.isEmpty()) {
                            mAllTeamRv.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    private void viewData(final String jsonStr,final boolean refresh,final String userId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The spinner and loading overlay are cleared before parsing, so they also
                    // clear when parsing throws.
                    mAllSrl.setRefreshing(false);
                    mBaseNetLl.setVisibility(View.GONE);
                    TeamBean teamBean = new Gson().fromJson(jsonStr, TeamBean.class);
                    // Only the code "20000" reaches the list handling; any other code hides the
                    // list and shows the empty-data image.
                    if ("20000".equals(teamBean.code)) {
                        mBaseNetErro.setVisibility(View.GONE);
                        // The branch depends on `page`, not on `refresh`. That is why onRefresh
                        // must reset `page` to 1 before it sends the request.
                        if (page == 1) {
                            list = new ArrayList<>();
                            // A null `teamList` throws here and ends in the catch block, which
                            // shows the error image.
                            if (teamBean.teamList.size() != 0) {
                                list.addAll(0, teamBean.teamList);
                                mAllTeamRv.setVisibility(View.VISIBLE);
                                mBaseDataNull.setVisibility(View.GONE);
                                mAllTeamAdapter.setData(list, userId);
                                loadMoreWrapper.notifyDataSetChanged();
                            } else {
                                mAllTeamRv.setVisibility(View.GONE);
                                mBaseDataNull.setVisibility(View.VISIBLE);
                            }
                        } else if (teamBean.teamList != null && teamBean.teamList.size() > 0) {
                            list.addAll(teamBean.teamList);
                            mAllTeamAdapter.setData(list, userId);
                            loadMoreWrapper.notifyDataSetChanged();
                            // Load state 2 is set after a page with rows is appended, and state 3
                            // after a page with none; the wrapper receives these numbers as given.
                            loadMoreWrapper.setLoadState(2);
                        } else {
                            loadMoreWrapper.setLoadState(3);
                        }
                    } else {
                        mAllTeamRv.setVisibility(View.GONE);
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    mAllTeamRv.setVisibility(View.GONE);
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initData() {

        //加载提示
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast needs `loading_bg` to be an AnimationDrawable; any other drawable type throws
        // ClassCastException here.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start(); //启动帧动画

        mAllSrl.setOnRefreshListener(this);
        mAllTeamAdapter = new AllTeamAdapter(context);
        // The RecyclerView gets the wrapper, not the raw adapter, so change notifications go
        // through `loadMoreWrapper`.
        loadMoreWrapper = new LoadMoreWrapper(mAllTeamAdapter);
        mAllTeamRv.setLayoutManager(new LinearLayoutManager(context));
        mAllTeamRv.setAdapter(loadMoreWrapper);
          loadMoreWrapper.notifyDataSetChanged();
        mAllTeamRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load state 1 is set before the request, and viewData or onFail replaces it
                // later.
                loadMoreWrapper.setLoadState(1);
                // Pre-increment, so after page 1 has loaded this request asks for "2".
                ++page;
                // Reuses the query fields that fetchData filled in, so load-more pages keep the
                // same filters.
                getAllTeam("http://www.football-social.example/MySocket/BallTeamController/chakanqiudui?", code, String.valueOf(page), pageSize, userId, name, false);
            }

        });

    }

    @Override
    public void onRefresh() {
        // Reset first so that viewData rebuilds the list from this reply instead of appending to
        // it.
        page = 1;
        getAllTeam("http://www.football-social.example/MySocket/BallTeamController/chakanqiudui?", code, "1", pageSize, userId, name, true);
    }


}
