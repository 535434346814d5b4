/*
 * Lists the teams of the city stored in preferences, page by page, with pull-to-refresh and
 * loading on scroll. fetchData reads the city code and userId and requests page 1. onRefresh asks
 * for page 1 again, and the scroll listener asks for the next page. Every request goes through
 * getAllTeam, whose callback rebuilds list on page 1 and appends to it on later pages. The whole
 * list goes to OnCityTeamAdapter, while LoadMoreWrapper, which wraps that adapter, is notified and
 * shows the load state. page is shared by the scroll listener, the refresh handler and the
 * callbacks, and it must match the page last requested.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renvato.social.view.adapter.OnCityTeamAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class OneCtiyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    private View view;
    private SwipeRefreshLayout mAllSrl;
    private RecyclerView mAllTeamRv;
    private OnCityTeamAdapter onCityTeamAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    private List<TeamBean.TeamListBean> list;
    /**
     * Number of the last page requested: fetchData and onRefresh reset it to 1, onLoadMore raises
     * it, and it drops back when a load-more request fails.
     */
    private int page;
    /**
     * City code read from preferences and sent as siteCode.
     */
    private String code;
    private String pageNo;
    private String pageSize;
    private String userId;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private AnimationDrawable animationDrawable;
    /**
     * Team-name filter, set to empty in fetchData and sent as the name field.
     */
    private String name;


    @Override
    public String getTitle() {

        return "同城";

    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_team, container, false);
        mAllSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.all_team_srl);
        mAllTeamRv = (RecyclerView) rootView.findViewById(R.id.all_team_rv);
        mBaseNetErro = (ImageView) rootView.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) rootView.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) rootView.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void fetchData() {
        super.fetchData();
        name = "";
        // Reads the city code and the user from shared preferences, both defaulting to empty.
        code = sp.getString("city" , "");
        pageNo = "1";
        page = Integer.parseInt(pageNo);
        pageSize = "10";
        userId = sp.getString("userId", "");
        page = 1;
        // true marks a first-page load, so a failure leaves page untouched.
        getAllTeam("http://www.football-api.example/MySocket/BallTeamController/chakanqiudui?", code, pageNo, pageSize, userId, name, true);
    }

    private void initData() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mAllSrl.setOnRefreshListener(this);
        onCityTeamAdapter = new OnCityTeamAdapter(context,userId);
        // The RecyclerView shows the wrapper, not the team adapter, so data changes are notified
        // on loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(onCityTeamAdapter);
        mAllTeamRv.setLayoutManager(new LinearLayoutManager(context));
        mAllTeamRv.setAdapter(loadMoreWrapper);
        mAllTeamRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request so the request and the callback agree on the
                // number; after page 1, scrolling requests page 2.
                page++;
                getAllTeam("http://www.football-api.example/MySocket/BallTeamController/chakanqiudui?", code, String.valueOf(page), pageSize, userId, name, false);
                // loading
                loadMoreWrapper.setLoadState(1);
            }
        });
    }

    private void getAllTeam(String url, String code, String pageNo, String pageSize, String userId, String name, final boolean type) {
        // The form fields mirror the arguments, so callers decide the page and the filters.
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("siteCode", code)
                .add("userId", userId)
                .add("name", name)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Stops the refresh spinner and hides mBaseNetLl before parsing, so
                            // even a reply that throws leaves both off.
                            mAllSrl.setRefreshing(false);
                            mBaseNetLl.setVisibility(View.GONE);
                            TeamBean teamBean = new Gson().fromJson(jsonStr, TeamBean.class);
                            // Comparing against the constant first tolerates a null code, which
                            // then takes the error branch.
                            if ("20000".equals(teamBean.code)) {
                                mBaseNetErro.setVisibility(View.GONE);
                                if (teamBean.teamList != null) {
                                    // Page 1 replaces the list, so a refresh drops teams loaded
                                    // earlier.
                                    if (page == 1) {
                                        list = new ArrayList<>();
                                        if (teamBean.teamList.size() != 0) {
                                            mAllTeamRv.setVisibility(View.VISIBLE);
                                            mBaseDataNull.setVisibility(View.GONE);
                                            // list is new and empty here, so adding at index 0 is
                                            // the same as appending.
                                            list.addAll(0, teamBean.teamList);
                                            onCityTeamAdapter.setData(list);
                                            loadMoreWrapper.notifyDataSetChanged();
                                        } else {
                                            mAllTeamRv.setVisibility(View.GONE);
                                            mBaseDataNull.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Later pages append to the list; an empty page marks the
                                        // end, so the wrapper stops offering more.
                                        if (teamBean.teamList.size() > 0 && teamBean.teamList != null) {
                                            list.addAll(teamBean.teamList);
                                            onCityTeamAdapter.setData(list);
                                            loadMoreWrapper.notifyDataSetChanged();
                                            // loading complete
                                            loadMoreWrapper.setLoadState(2);
                                        } else {
                                            // nothing more to load
                                            loadMoreWrapper.setLoadState(3);
                                        }
                                    }
                                } else {
                                    // A missing teamList is shown the same way as an empty one.
                                    mAllTeamRv.setVisibility(View.GONE);
                                    mBaseNetLl.setVisibility(View.GONE);
                                    mBaseDataNull.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAllTeamRv.setVisibility(View.GONE);
                                mBaseNetLl.setVisibility(View.GONE);
                                mBaseNetErro.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                        }

                    }
                });


            }

            @Override
            public void onFail(Call call, IOException e) {

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBaseNetLl.setVisibility(View.GONE);
                        mAllSrl.setRefreshing(false);
                        // Only a failed load-more undoes its page increment, so the next scroll
                        // asks for the same page again; for example, a failure on page 3 returns
                        // page to 2.
                        if (!type) {
                            page--;
                            loadMoreWrapper.setLoadState(2);
                        }
                        mBaseNetErro.setVisibility(View.VISIBLE);

                    }
                });


            }
        });

    }

    @Override
    public void onRefresh() {
        // Resets paging before asking for page 1, so the callback rebuilds the list instead of
        // appending to it.
        page = 1;
        getAllTeam("http://www.football-api.example/MySocket/BallTeamController/chakanqiudui?", code, "1", pageSize, userId, name, true);
    }
}
