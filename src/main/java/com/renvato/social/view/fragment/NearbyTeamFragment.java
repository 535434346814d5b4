/*
 * Shows nearby teams in a paged list with pull-to-refresh and loading on scroll. onCreateView
 * binds the views, then initData reads the stored coordinates and userId and reports the region
 * when a userId is stored. initData also starts the loading animation, wraps the adapter in a
 * LoadMoreWrapper and requests page 1. getAllTeam posts a form through HttpModel and handles the
 * reply on mHandler: page 1 replaces the list or shows the empty image, and later pages append or
 * mark the end. The page field is shared: the scroll listener increments it, onRefresh resets it
 * to 1, and the reply handler reads it to choose between replacing and appending.
 */
package com.renvato.social.view.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.TeamBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.QuyuRsult;
import com.renvato.social.view.adapter.NearbyTeamAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class NearbyTeamFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout mAllSrl;
    private RecyclerView mAllTeamRv;
    private NearbyTeamAdapter nearbyTeamAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    private String y;
    private String x;
    private QuyuRsult quyuRsult=new QuyuRsult();
    private String code;
    /**
     * Page number as sent in the first request; page holds the same value as an int counter for
     * later requests.
     */
    private String pageNo;
    private int page;
    private String pageSize;
    private String userId;
    /**
     * Rows from every page loaded so far; each page-1 reply with teams creates a new list, and
     * later pages append to it.
     */
    private List<TeamBean.TeamListBean> list;
    private View view;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private AnimationDrawable animationDrawable;

    @Override
    public String getTitle() {
        return "附近球队";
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
        // initData runs after the views are bound because it starts their animation and sets their
        // listeners.
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void fetchData() {
        super.fetchData();
    }


    private void initData() {
        // All values default to an empty string, so the form fields below are never null.
        userId = sp.getString("userId", "");
        code = sp.getString("codeutils", "");
        y = sp.getString("y", "");
        x = sp.getString("x", "");
        //更新区域
        if (!TextUtils.isEmpty(userId)) {

            // A region is reported only for a stored userId, with a fixed default region when no
            // code is stored.
            if (TextUtils.isEmpty(code)) {
                code = "湖北省武汉市";
            }
            quyuRsult.upquyu(x, y, userId, code, "http://www.football.example/MySocket/UserController/updateuserquyu?");
        }

        if (TextUtils.isEmpty(x)) {
            x = sp.getString("x", "");
            y = sp.getString("y", "");
        }

        // Starting at page 1 makes the first reply take the replace branch in getAllTeam.
        pageNo = "1";
        page = Integer.parseInt(pageNo);
        pageSize="10";
        userId = sp.getString("userId", "");
        //加载填充
        this.getAllTeam("http://www.football.example/MySocket/BallTeamController/chakanfujinteam?", x, y, pageNo, pageSize, userId,true);
        //获取资源
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        //获取动画
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        //播放动画
        animationDrawable.start();
        //下拉刷新
        mAllSrl.setOnRefreshListener(this);
        nearbyTeamAdapter = new NearbyTeamAdapter(context, userId);
        // The RecyclerView holds loadMoreWrapper, so change notifications and load states go to
        // the wrapper, not to nearbyTeamAdapter.
        loadMoreWrapper = new LoadMoreWrapper(nearbyTeamAdapter);
        mAllTeamRv.setLayoutManager(new LinearLayoutManager(context));
        mAllTeamRv.setAdapter(loadMoreWrapper);
        mAllTeamRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //加载中
                loadMoreWrapper.setLoadState(1);
                // page is incremented before the request, so the reply sees page > 1 and appends;
                // e.g. after page 1 the next scroll requests page 2.
                page++;
                getAllTeam("http://www.football.example/MySocket/BallTeamController/chakanfujinteam?", x, y, String.valueOf(page), pageSize, userId,false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The form carries pageNo, pageSize, x, y and userId; the reply is handled on mHandler.
     */
    private void getAllTeam(String url, String x, String y, String pageNo, String pageSize, String userid, final boolean isFrist) {
        FormBody body = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("x", x)
                .add("y", y)
                .add("userId", userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //关闭下拉刷新
                            mAllSrl.setRefreshing(false);
                            mBaseNetLl.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            TeamBean teamBean = gson.fromJson(jsonStr, TeamBean.class);
                            // The constant comes first, so a missing code counts as a failure
                            // instead of throwing.
                            if ("20000".equals(teamBean.code)) {
                                mBaseNetErro.setVisibility(View.GONE);
                                // The shared page field, not the pageNo argument, decides between
                                // replacing and appending.
                                if (page == 1) {
                                    // An empty first page shows the empty-data image and leaves
                                    // the adapter's previous rows in place.
                                    if (teamBean.teamList.size() == 0) {
                                        mAllTeamRv.setVisibility(View.GONE);
                                        mBaseDataNull.setVisibility(View.VISIBLE);
                                    } else {
                                        mAllTeamRv.setVisibility(View.VISIBLE);
                                        mBaseDataNull.setVisibility(View.GONE);
                                        list = new ArrayList<>();
                                        list.addAll(0, teamBean.teamList);
                                        nearbyTeamAdapter.setData(list);
                                        loadMoreWrapper.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty or missing list on a later page marks the end of
                                    // the data, and nothing is appended.
                                    if (teamBean == null || teamBean.teamList == null || teamBean.teamList.size() <= 0) {
                                        //没有更多数据
                                        loadMoreWrapper.setLoadState(3);

                                    } else {
                                        list.addAll(teamBean.teamList);
                                        nearbyTeamAdapter.setData(list);
                                        loadMoreWrapper.notifyDataSetChanged();
                                        //加载完成
                                        loadMoreWrapper.setLoadState(2);


                                    }
                                }
                            } else {
                                //服务器请求异常
                                mAllTeamRv.setVisibility(View.GONE);
                                // Any code other than "20000" hides the list and shows the error
                                // image.
                                mBaseNetErro.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            //服务器请求异常
                            mAllTeamRv.setVisibility(View.GONE);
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
                        // A network failure also stops the spinner, hides the loading layout and
                        // shows the error image.
                        mAllSrl.setRefreshing(false);
                        mAllTeamRv.setVisibility(View.GONE);
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    }
                });

            }
        });


    }

    @Override
    public void onRefresh() {
        // Resetting page makes the reply replace the list; the literal "1" sent below matches it.
        page = 1;
        this.getAllTeam("http://www.football.example/MySocket/BallTeamController/chakanfujinteam?", x, y, "1", pageSize, userId,true);
    }
}
