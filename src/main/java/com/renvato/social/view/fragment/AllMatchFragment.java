/*
 * Shows a paged list of matches loaded through OfficialMatchImple. onCreateView reads x and y from
 * sp, requests page 1, binds and builds the views, and sets up the adapter. Every response comes
 * back through matchReslut, which either replaces the list (type false) or appends to it (type
 * true), depending on how the request was sent. Pull-to-refresh resets page to 1 and load-more
 * increments it. mmHandler redraws the adapter once a second until onDestroyView stops it. Taps on
 * an item, an item child or the header open other activities or map navigation.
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
import com.renvato.social.model.match.GfMatchBean;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficialMatchImple;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.AllTuanActivity;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.adapter.TuanMatchAdapter;
import com.renvato.social.wight.CustomLoadMoreView;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

/**
 * 官方赛事
 */
public class AllMatchFragment extends BaseFragment implements MatchReslut, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private View view;
    private RecyclerView mAllRv;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private Unbinder unbinder;
    /**
     * Created with this fragment as its MatchReslut, so every response from officialMatchImple
     * arrives in matchReslut.
     */
    private OfficialMatchImple officialMatchImple = new OfficialMatchImple(this);
    private MacthBean macthBean;
    private TuanMatchAdapter tuanMatchAdapter;
    /**
     * Only ButterKnife.bind sets this field, and unbind nulls it, so any code that touches it must
     * run between those two calls.
     */
    @BindView(R.id.all_competition_srl)
    SwipeRefreshLayout mAllCompetitionSrl;
    /**
     * Read from sp with an empty default, sent unchanged with every request, and parsed as a
     * double only in onItemChildClick.
     */
    private String x;
    private String y;
    /**
     * Set to 1 on create and refresh, raised by onLoadMoreRequested, and lowered again when a
     * load-more response fails to parse, so the next load-more asks for the same page.
     */
    private int page;
    private AnimationDrawable animationDrawable;


    @Override
    public String getTitle() {
        return "全部赛事";
    }

    @Override
    public void initView(View view) {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_competition, container, false);
        mAllRv = rootView.findViewById(R.id.all_competition_rv);
        mBaseNetErro = rootView.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) rootView.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) rootView.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);


        page = 1;
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        // The response is handled in a Runnable posted to mHandler, and that Runnable uses
        // mAllCompetitionSrl, which depends on the bind on the next line.
        officialMatchImple.officialMatch("http://www.football.example/MySocket/CompetitionController/selectsaishiList", String.valueOf(page), "1", false, x, y);
        // Must run before initLoad, because initData calls setOnRefreshListener on the bound
        // mAllCompetitionSrl.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initLoad();
        return rootView;


    }

    private void initLoad() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to resolve to an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        initData(null);
    }

    private void initData(List<GfMatchBean.SaishiListBean> mList) {
        mAllCompetitionSrl.setOnRefreshListener(this);
        mAllRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no items; matchReslut later fills it with setNewData or addData.
        tuanMatchAdapter = new TuanMatchAdapter(R.layout.competition_match_item, null);
        mAllRv.setAdapter(tuanMatchAdapter);
        tuanMatchAdapter.setEnableLoadMore(true);
        tuanMatchAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Scrolling mAllRv to its end triggers onLoadMoreRequested, which fetches the next page.
        tuanMatchAdapter.setOnLoadMoreListener(this, mAllRv);
        tuanMatchAdapter.setOnItemClickListener(this);
        tuanMatchAdapter.setOnItemChildClickListener(this);
        // Starts the once-a-second redraw loop in mmHandler. The loop keeps going only while
        // tuanMatchAdapter is non-null.
        mmHandler.sendEmptyMessageDelayed(0, 1000);
        tuanMatchAdapter.notifyDataSetChanged();
        View handView = View.inflate(context, R.layout.come_match, null);
        ImageView mTuanHand = (ImageView) handView.findViewById(R.id.tuan_hand);
        // The header holds the tuan_hand image, whose click goes to onClick.
        tuanMatchAdapter.addHeaderView(handView);
        mTuanHand.setOnClickListener(this);
    }

    @Override
    public void matchReslut(final String reslut, final Boolean type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mAllCompetitionSrl.setRefreshing(false);
                    macthBean = new Gson().fromJson(reslut, MacthBean.class);
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    mAllRv.setVisibility(View.VISIBLE);
                    // On a first page, a non-empty list replaces the adapter data. An empty list
                    // only shows mBaseDataNull and leaves any earlier items in place.
                    if (!type) {
                        if (macthBean.saishiList.size() != 0) {
                            mBaseNetLl.setVisibility(View.GONE);
                            tuanMatchAdapter.setNewData(macthBean.saishiList);
                        } else {
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        }

                    } else if (macthBean.saishiList.size() < 10) {
                        if (macthBean.saishiList.size() == 0) {
                            tuanMatchAdapter.loadMoreEnd();
                        } else {
                            tuanMatchAdapter.addData(macthBean.saishiList);
                            tuanMatchAdapter.loadMoreEnd();
                        }
                    } else {
                        tuanMatchAdapter.addData(macthBean.saishiList);
                        tuanMatchAdapter.loadMoreComplete();

                    }
                } catch (Exception e) {
                    // Any exception, such as a Gson parse failure or a null saishiList, lands
                    // here. For load-more, page steps back (3 to 2) so the next scroll asks for
                    // page 3 again. For a first page, the list is hidden and the error image and a
                    // toast are shown.
                    if (type) {
                        page--;
                        tuanMatchAdapter.loadMoreFail();
                        return;
                    }
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mAllRv.setVisibility(View.GONE);
                    MyToast.showMsg(context, "数据异常");

                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending delayed message; nulling the adapter next also stops a handleMessage
        // already running from scheduling another.
        mmHandler.removeCallbacksAndMessages(null);
        tuanMatchAdapter = null;
        // Nulls mAllCompetitionSrl. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Sends type false, so matchReslut replaces the list rather than appending to it.
        officialMatchImple.officialMatch("http://www.football.example/MySocket/CompetitionController/selectsaishiList", "1", "1", false, x, y);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the first load-more after a refresh asks for page
        // 2 with type true.
        page++;
        officialMatchImple.officialMatch("http://www.football.example/MySocket/CompetitionController/selectsaishiList", String.valueOf(page), "1", true, x, y);
    }

    // Refreshes the list every second while the adapter exists
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message redraws and schedules the next one, so the single message from initData
            // keeps the loop alive. A null adapter ends it without scheduling again.
            if (tuanMatchAdapter != null) {
                tuanMatchAdapter.notifyDataSetChanged();
                mmHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MacthBean.SaishiListBean> data = adapter.getData();
        String id = String.valueOf(data.get(position).id);
        // ":00" is appended to startTime before TimeCalc.strToDate parses it. cha is start time
        // minus now in milliseconds, so a match starting 90 seconds from now gives "90000", and
        // one already started gives a negative value.
        Date date = TimeCalc.strToDate(data.get(position).startTime + ":00");
        Date mdata = TimeCalc.getNowDate();
        long nowTime = mdata.getTime();
        String cha = String.valueOf(date.getTime() - nowTime);
        // Status 3 opens BangdanActivity with only matchId. Any other status opens
        // CompetitionDetaliyActivity with the item's details and the cha countdown.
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        List<MacthBean.SaishiListBean> mList = adapter.getData();
        double x1;
        double y1;
        // If either stored string is not a number, including the empty default, the click returns
        // without starting navigation.
        try {
            x1 = Double.parseDouble(x);
            y1 = Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return;
        }
        // Passes the stored x and y pairs, the item's x and y, and its area to
        // DaohangUtils.daoHangMap.
        DaohangUtils.daoHangMap(x1, y1, mList.get(position).x, mList.get(position).y, context, mList.get(position).area);

    }

    @Override
    public void onClick(View view) {
        // Registered only on the header's tuan_hand image in initData.
        Intent it = new Intent(context, AllTuanActivity.class);
        context.startActivity(it);
    }
}
