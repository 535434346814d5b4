/*
 * Lists local matches in a pull-to-refresh list that pages in more entries as the user scrolls,
 * sending the stored x and y strings with every request. onCreateView and onRefresh load page 1
 * with the type flag true, and onLoadMoreRequested asks for the next page with false. matchReslut
 * uses that flag to either replace the adapter's data or append to it. A handler redraws the list
 * once a second until onDestroyView removes its messages. Tapping a match opens BangdanActivity or
 * CompetitionDetaliyActivity depending on its status, and the header image opens AllTuanActivity.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficialMatchImple;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.AllTuanActivity;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.adapter.TuanMatchAdapter;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

public class LocalMatchFragment extends BaseFragment implements MatchReslut, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.all_competition_srl)
    SwipeRefreshLayout mAllCompetitionSrl;

    /**
     * Looked up with findViewById in onCreateView; ButterKnife binds only mAllCompetitionSrl.
     */
    private RecyclerView mAllRv;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private ImageView mTuanHand;

    private TuanMatchAdapter tuanMatchAdapter;
    private MacthBean macthBean;

    private AnimationDrawable animationDrawable;
    private OfficialMatchImple officialMatchImple = new OfficialMatchImple(this);
    /**
     * Page last requested. It is incremented before a load-more request and reduced by one again
     * when that request fails in matchReslut.
     */
    private int page;
    private Unbinder unbinder;

    /**
     * Stored x and y strings, read once in onCreateView and reused for refreshes, paging and
     * navigation. Either may be empty.
     */
    private String x;
    private String y;

    @Override
    public String getTitle() {
        return "本地赛事";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_competition, container, false);
        mAllRv = view.findViewById(R.id.all_competition_rv);
        mBaseNetErro = view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = view.findViewById(R.id.base_net_load);
        mBaseNetLl = view.findViewById(R.id.base_net_ll);
        mBaseDataNull = view.findViewById(R.id.base_data_null);
        unbinder = ButterKnife.bind(this, view);
        // initLoad and initData need the views looked up above, and initData also starts the
        // one-second redraw loop.
        initLoad();
        initData();
        page = 1;

        x = sp.getString("x", "");
        y = sp.getString("y", "");

        // The flag true marks a first load, so matchReslut replaces the adapter data.
        officialMatchImple.officialMatch("http://www.app.example/api/CompetitionController/selectsaishiList", String.valueOf(page), "1", true, x, y);
        return view;
    }

    @Override
    public void initView(View view) {

    }

    private void initLoad() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    private void initData() {
        mAllCompetitionSrl.setOnRefreshListener(this);
        mAllRv.setLayoutManager(new LinearLayoutManager(context));
        tuanMatchAdapter = new TuanMatchAdapter(R.layout.competition_match_item, null);
        mAllRv.setAdapter(tuanMatchAdapter);
        // Passing mAllRv lets the adapter call onLoadMoreRequested when the list reaches its end.
        tuanMatchAdapter.setOnLoadMoreListener(this, mAllRv);
        mmHandler.sendEmptyMessageDelayed(0, 1000);
        tuanMatchAdapter.setOnItemClickListener(this);
        tuanMatchAdapter.setOnItemChildClickListener(this);
        // The header sits in front of the match items, and its image is the only view registered
        // with this fragment as click listener.
        View handView = View.inflate(context, R.layout.come_match, null);
        mTuanHand = handView.findViewById(R.id.tuan_hand);
        tuanMatchAdapter.addHeaderView(handView);
        mTuanHand.setOnClickListener(this);

    }

    // 每秒刷新列表
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Keeps rescheduling itself while tuanMatchAdapter is non-null. onDestroyView removes
            // the pending message.
            if (tuanMatchAdapter != null) {
                tuanMatchAdapter.notifyDataSetChanged();
                mmHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void matchReslut(final String reslut, final Boolean type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Stopped first so the refresh spinner ends whatever the outcome.
                    mAllCompetitionSrl.setRefreshing(false);
                    // Gson returns null for a null response, so reading saishiList then throws and
                    // the catch block shows the error image.
                    macthBean = new Gson().fromJson(reslut, MacthBean.class);
                    final List<MacthBean.SaishiListBean> mData = macthBean.saishiList;
                    if (reslut != null) {
                        mBaseNetLl.setVisibility(View.GONE);
                        if (mData.size() == 0 && mData == null) {
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        } else {
                            //首次加载
                            if (type) {
                                if (macthBean.saishiList.size() != 0) {
                                    mAllRv.setVisibility(View.VISIBLE);
                                    mBaseNetLoad.setVisibility(View.GONE);
                                    mBaseNetErro.setVisibility(View.GONE);
                                    tuanMatchAdapter.setNewData(macthBean.saishiList);
                                } else {
                                    tuanMatchAdapter.setNewData(null);
                                    mBaseDataNull.setVisibility(View.VISIBLE);
                                    mAllRv.setVisibility(View.GONE);
                                }
                            } else {
                                //加载更多
                                if (macthBean.saishiList.size() > 0 && macthBean.saishiList != null) {
                                    tuanMatchAdapter.loadMoreEnd(false);
                                    tuanMatchAdapter.addData(mData);
                                    tuanMatchAdapter.loadMoreComplete();
                                } else {
                                    tuanMatchAdapter.loadMoreEnd(true);
                                }
                            }
                        }
                    } else {
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    // A failed load-more gives back the page number, so the retry asks for the
                    // same page. A failed first load only shows the error image.
                    if (!type) {
                        page -= 1;
                        tuanMatchAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending message is what stops the redraw loop, because tuanMatchAdapter is
        // never cleared.
        mmHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        officialMatchImple.officialMatch("http://www.app.example/api/CompetitionController/selectsaishiList", String.valueOf(page), "1", true, x, y);
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        officialMatchImple.officialMatch("http://www.app.example/api/CompetitionController/selectsaishiList", String.valueOf(page), "1", false, x, y);
    }

    //条目点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MacthBean.SaishiListBean> data = adapter.getData();
        String id = String.valueOf(data.get(position).id);

        // cha is the start time minus now in milliseconds, as a string. A match starting in one
        // minute gives "60000", and a match that has already started gives a negative value.
        Date date = TimeCalc.strToDate(data.get(position).startTime + ":00");
        Date mdata = TimeCalc.getNowDate();
        long nowTime = mdata.getTime();
        String cha = String.valueOf(date.getTime() - nowTime);

        // Status 3 opens BangdanActivity with only the match id. Every other status opens the
        // detail screen with the extras below.
        if (data.get(position).status == 3) {
            Intent it = new Intent(context, BangdanActivity.class);
            it.putExtra("matchId", id);
            context.startActivity(it);
        } else {
            Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
            intent.putExtra("matchBg", data.get(position).thumbnail);
            intent.putExtra("time", cha);
            intent.putExtra("starTime", data.get(position).startTime);
            intent.putExtra("matchId", id);
            intent.putExtra("gfname", data.get(position).name);
            intent.putExtra("gfaddress", data.get(position).site);
            intent.putExtra("gfjuli", data.get(position).juli);
            intent.putExtra("teamname", data.get(position).name);
            context.startActivity(intent);
        }


    }

    //条目里的子item点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<MacthBean.SaishiListBean> dataBeen = adapter.getData();
        switch (view.getId()) {
            case R.id.match_go_here:
                // An empty stored coordinate skips navigation, since parseDouble would throw.
                if (this.x.isEmpty() || this.y.isEmpty()) {
                    break;
                }
                // The stored strings are parsed on each tap and passed to DaohangUtils together
                // with the match's own x, y and area.
                double x = Double.parseDouble(this.x);
                double y = Double.parseDouble(this.y);
                double gfx = dataBeen.get(position).x;
                double gfy = dataBeen.get(position).y;
                DaohangUtils.daoHangMap(x, y, gfx, gfy, context, dataBeen.get(position).area);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header image uses this listener, so every click here opens AllTuanActivity.
        Intent it = new Intent(context, AllTuanActivity.class);
        context.startActivity(it);
    }
}
