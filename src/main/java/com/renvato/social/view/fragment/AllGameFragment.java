/*
 * Fragment that lists matches from a paged remote endpoint, with pull-to-refresh, load-more
 * paging, a loading animation, error and empty images, and row taps. onCreateView first sends the
 * page-1 request in initDataView. initView then builds the adapter and starts a one-second redraw
 * loop, which onDestroyView cancels. Each response is posted to mHandler in allMatchResult, whose
 * boolean tells a refresh (false) from a load-more (true). initData appends rows to the adapter
 * while filling mList and data in the same order, so a row position indexes all three. Taps read
 * mList for the row's kind and data for coordinates.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.model.match.TypeBean;
import com.renvato.social.persenter.match.AllMatchImple;
import com.renvato.social.persenter.match.AllMatchResult;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.MatchDetaliyActivity;
import com.renvato.social.view.adapter.match.AllMatchAdapter;
import com.renvato.social.view.adapter.match.MyMultipleItem;
import com.renvato.social.wight.CustomLoadMoreView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllGameFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, AllMatchResult {
    private SwipeRefreshLayout mSrl;
    private RecyclerView mMatchRv;

    private AllMatchAdapter allMatchAdapter;
    private AllMatchImple allMatchImple = new AllMatchImple(this);

    private View view;
    private String pageSize;
    private String pageNo;
    /**
     * Number of the last page requested. It starts at 1, is reset by onRefresh and moves with
     * load-more.
     */
    private int page;
    /**
     * MyMultipleItem rows built from a single response, handed to the adapter by initData.
     */
    private List list;
    private MacthBean macthBean;
    /**
     * One TypeBean per adapter row, in row order. onItemClick looks up the tapped row here.
     */
    private List<TypeBean> mList = new ArrayList<>();
    /**
     * Match beans in adapter row order. onItemChildClick reads coordinates and area from here.
     */
    private List<MacthBean.SaishiListBean> data;
    private String user;
    private String x;
    private String y;

    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private SwipeRefreshLayout mAllMatchSrl;
    private AnimationDrawable animationDrawable;

    @Override
    public String getTitle() {
        return "全 部";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_all_match, container, false);

        mMatchRv = (RecyclerView) view.findViewById(R.id.all_match_rv);
        mSrl = (SwipeRefreshLayout) view.findViewById(R.id.all_match_srl);
        // initDataView must run before initView. It sets pageNo, which initView parses, and it
        // registers the listener on mSrl, which was found just above.
        initDataView();
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing all queued messages stops the self-rescheduling one-second loop. Otherwise it
        // keeps calling notifyDataSetChanged after the view is gone.
        mmHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) view.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) view.findViewById(R.id.base_data_null);
        mAllMatchSrl = (SwipeRefreshLayout) view.findViewById(R.id.all_match_srl);

        //IV加载动画
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();

        // pageNo is "1" here, so page starts at 1 and the first load-more asks for page 2.
        page = Integer.parseInt(pageNo);
        mMatchRv.setLayoutManager(new LinearLayoutManager(context));
        allMatchAdapter = new AllMatchAdapter(context, null);
        allMatchAdapter.setEnableLoadMore(true);
        allMatchAdapter.setLoadMoreView(new CustomLoadMoreView());
        allMatchAdapter.setOnLoadMoreListener(this, mMatchRv);
        mMatchRv.setAdapter(allMatchAdapter);
        allMatchAdapter.setOnItemClickListener(this);
        allMatchAdapter.setOnItemChildClickListener(this);
        // Starts the redraw loop in mmHandler, which queues the next tick each time it runs.
        mmHandler.sendEmptyMessageDelayed(0, 1000);

    }


    public void initDataView() {
        pageSize = "10";
        pageNo = "1";
        mSrl.setOnRefreshListener(this);
        user = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");


        allMatchImple.addMatch("http://www.social.example/MySocket/CompetitionController/selectsaishiList", user, pageNo, false, x, y);

    }

    @Override
    public void allMatchResult(final String result, final boolean type) {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (result != null) {
                        try {
                            // list is rebuilt for every response, so initData hands the adapter
                            // only this response's rows.
                            list = new ArrayList<>();
                            macthBean = new Gson().fromJson(result, MacthBean.class);
                            mSrl.setRefreshing(false);
                            mBaseNetLl.setVisibility(View.GONE);
                            // A refresh replaces all rows. An empty result only shows the no-data
                            // image and leaves the old rows and mList as they were.
                            if (!type) {
                                if (macthBean.saishiList.size() != 0) {
                                    // mList is cleared here and initData resets data, so both
                                    // restart at position 0 together with the new adapter rows.
                                    mList.clear();
                                    initData(macthBean.saishiList, type);
                                    allMatchAdapter.setEnableLoadMore(true);
                                    mBaseNetErro.setVisibility(View.GONE);
                                } else {
                                    mBaseDataNull.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Load-more: a non-empty page is appended and the footer is reset.
                                // An empty or missing list ends paging with loadMoreEnd(true).
                                if (macthBean.saishiList != null && macthBean.saishiList.size() > 0) {
                                    allMatchAdapter.loadMoreEnd(false);
                                    initData(macthBean.saishiList, true);
                                    allMatchAdapter.loadMoreComplete();
                                } else {
                                    allMatchAdapter.loadMoreEnd(true);
                                }
                            }
                        } catch (Exception e) {
                            // Reached on any parse failure, on a missing list during a refresh, or
                            // on a non-numeric type in initData. The error image replaces the
                            // loading view.
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null result means the request failed. For a load-more, page is stepped
                        // back so the retry asks for the same page: a failed page 3 leaves page at
                        // 2, and the next load-more requests 3 again.
                        mSrl.setRefreshing(false);
                        if (type) {
                            page--;
                            allMatchAdapter.loadMoreFail();
                        }
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    }
                }
            });

    }

    private void initData(List<MacthBean.SaishiListBean> data, boolean isLoadMore) {
        // A refresh, or a load-more when nothing is stored yet, starts data afresh. Otherwise the
        // new beans are appended after the existing ones.
        if (!isLoadMore || this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            // Integer.parseInt throws on a missing or non-numeric type, and the catch in
            // allMatchResult turns that into the error image.
            int type = Integer.parseInt(data.get(i).type);
            // The row's time, type, icon URL, id and name are kept here so onItemClick can use
            // them without reading data.
            mList.add(new TypeBean(data.get(i).startTime, type, data.get(i).ballUrl, data.get(i).id, data.get(i).name));
            // Type 1 gets item type MACTH_GUFANG; every other type gets FREE_MACTH.
            if (type == 1) {
                list.add(new MyMultipleItem(MyMultipleItem.MACTH_GUFANG, data, i));
            } else if (type == 2) {
                list.add(new MyMultipleItem(MyMultipleItem.FREE_MACTH, data, i));
            } else {
                list.add(new MyMultipleItem(MyMultipleItem.FREE_MACTH, data, i));
            }
        }
        // A refresh replaces the adapter contents with setNewData. A load-more appends the rows
        // after the existing ones with addData.
        if (!isLoadMore) {
            allMatchAdapter.setNewData(list);
        } else {
            allMatchAdapter.addData(list);
        }
    }

    // Refreshes the list every second
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Rescheduling continues only while allMatchAdapter is set. The loop otherwise ends
            // when onDestroyView clears the queue.
            if (allMatchAdapter != null) {
                allMatchAdapter.notifyDataSetChanged();
                mmHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onRefresh() {
        // Resets page to 1, so the next load-more asks for page 2 again.
        page = Integer.parseInt(pageNo);
        allMatchImple.addMatch("http://www.social.example/MySocket/CompetitionController/selectsaishiList", user, pageNo, false, x, y);

    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request is sent. allMatchResult lowers it again if the result
        // is null.
        page++;
        allMatchImple.addMatch("http://www.social.example/MySocket/CompetitionController/selectsaishiList", user, page + "", true, x, y);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = sp.getString("userId", "");
        String x = sp.getString("x", "");
        String y = sp.getString("y", "");
        // Only row types 3 and 1 open a screen, and only for a logged-in user. Taps on other types
        // do nothing.
        if (mList.get(position).type == 3) {

            if (MyUtil.isLogin(context)) {
                //存本地
                Date startData = TimeCalc.strToDate(mList.get(position).time + ":00");
                Date mData = TimeCalc.getNowDate();
                Long nowTime = mData.getTime();
                Long startTime = startData.getTime();
                // Milliseconds until the start. A start one hour ahead gives "3600000", and a
                // start already past gives a negative value.
                String timenow = String.valueOf(startTime - nowTime);
                // commit writes the id synchronously, before the detail screen starts.
                sp.edit().putString("competition_id", String.valueOf(mList.get(position).matchId)).commit();

                Intent intent = new Intent(context, MatchDetaliyActivity.class);
                intent.putExtra("competitionId", mList.get(position).matchId + "");
                intent.putExtra("userId", userId);
                intent.putExtra("cha", timenow);
                intent.putExtra("x", x);
                intent.putExtra("y", y);
                intent.putExtra("icon", mList.get(position).iconUrl);

                context.startActivity(intent);

            }
        } else if (mList.get(position).type == 1) {
            if (MyUtil.isLogin(context)) {

                Date startData = TimeCalc.strToDate(mList.get(position).time + ":00");
                Date mData = TimeCalc.getNowDate();
                Long nowTime = mData.getTime();
                Long startTime = startData.getTime();
                String timenow = String.valueOf(startTime - nowTime);


                String id;
                Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
                id = String.valueOf(mList.get(position).matchId);
                Date data = TimeCalc.strToDate(mList.get(position).time + ":00");
                Date mdata = TimeCalc.getNowDate();
                nowTime = mdata.getTime();
                // Same start-minus-now difference as in the type-3 branch, passed as the "time"
                // extra.
                String cha = String.valueOf(data.getTime() - nowTime);
                intent.putExtra("matchBg", mList.get(position).iconUrl);
                intent.putExtra("matchId", id);
                intent.putExtra("time", cha);
                intent.putExtra("teamname", mList.get(position).name);
                context.startActivity(intent);
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // x and y must hold numbers; nothing happens while they were never saved.
        if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            return;
        }
        // Both saved values must parse as numbers, otherwise Double.parseDouble throws
        // NumberFormatException.
        double x1 = Double.parseDouble(x);
        double y1 = Double.parseDouble(y);
        // data is in adapter order, so position selects the tapped match's x, y and area, which go
        // to DaohangUtils.daoHangMap together with the parsed saved coordinates.
        DaohangUtils.daoHangMap(x1, y1, data.get(position).x, data.get(position).y, context, data.get(position).area);
    }

}
