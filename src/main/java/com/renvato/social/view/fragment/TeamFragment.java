/*
 * Shows a paged list of MacthBean.SaishiListBean rows with pull-to-refresh, load-more and a header
 * image that opens AllTuanActivity. onCreateView finds the views and calls initView, which starts
 * the loading animation, reads userId and coordinates from sp, sends the first-page request and
 * wires the adapter. Every request goes through gfMatchImple and comes back in gfMatchResult,
 * which uses the shared page counter to decide between replacing the rows and appending to them. A
 * second handler rebinds the rows each second until onDestroyView. Tapping a row opens
 * BangdanActivity for status 3 and CompetitionDetaliyActivity for any other status.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.match.GfMatchImple;
import com.renvato.social.persenter.match.GfMatchResult;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.AllTuanActivity;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.adapter.TuanMatchAdapter;

import java.util.Date;
import java.util.List;

/**
 * 团队赛
 */

public class TeamFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,GfMatchResult
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener
        ,View.OnClickListener{


    private RecyclerView mTeamhRv;
    /**
     * 还没有去组团的话试试这个
     */
    private ImageView mTuanHand;
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout mSrl;

    /**
     * Looked up with the same id as mSrl, so both fields point at the same view; only mSrl gets
     * the refresh listener and is stopped in gfMatchResult.
     */
    private SwipeRefreshLayout mAllTeamSrl;

    private TuanMatchAdapter tuanMatchAdapter;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private View view;
    private AnimationDrawable animationDrawable;

    /**
     * Number of the page most recently requested. It is 1 after a refresh, goes up by one per
     * load-more, and is rolled back in gfMatchResult when a later page fails.
     */
    private int page;
    private String pageSize;
    private GfMatchImple gfMatchImple=new GfMatchImple(this);
    private int mCurentItem;
    private MacthBean macthBean;
    private List<MacthBean.SaishiListBean> list;

    /**
     * Coordinate strings read from sp and passed with every request; onItemChildClick parses them
     * as doubles.
     */
    private String x,y,userId;
    private View rootView;
    private ImageView mBaseDataNull;

    @Override
    public String getTitle() {
        return "团队赛";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_team, container,false);
        mTeamhRv = (RecyclerView) rootView.findViewById(R.id.all_team_rv);
        mSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.all_team_srl);
        mBaseNetErro = (ImageView) rootView.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) rootView.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) rootView.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);
        mAllTeamSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.all_team_srl);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        // The loading image's drawable has to be an AnimationDrawable for this cast; the animation
        // starts here, and mBaseNetLl is hidden once the first result arrives.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        // A stored pair of "0.0" and "0.0" counts as no position and is replaced by MyConstants.CX
        // and CY. Empty strings are kept as they are.
        if (x.equals("0.0")&&y.equals("0.0")){
            x= MyConstants.CX;
            y= MyConstants.CY;
        }
        // The starting page comes from a string resource; parseInt throws NumberFormatException if
        // that text is not an integer.
        page = Integer.parseInt(getString(R.string.pageNO));
        pageSize = getString(R.string.pageSize);

        // The request goes out before the adapter exists. gfMatchResult only touches the adapter
        // inside a task posted to mHandler, and that task runs after initView has returned on the
        // main thread.
        gfMatchImple.gfMatch("http://www.football-server.example/MySocket/CompetitionController/selectsaishiList",String.valueOf(page),true,x,y,userId);
        mTeamhRv.setLayoutManager(new LinearLayoutManager(context));
        tuanMatchAdapter = new TuanMatchAdapter(R.layout.competition_match_item, null);
        mSrl.setOnRefreshListener(this);
        mTeamhRv.setAdapter(tuanMatchAdapter);
        // Starts a loop that redraws every row once a second. handleMessage reschedules itself for
        // as long as tuanMatchAdapter is non-null and the view has not been destroyed.
        mmHandler.sendEmptyMessageDelayed(0,1000);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        tuanMatchAdapter.setOnLoadMoreListener(this,mTeamhRv);
        tuanMatchAdapter.setOnItemClickListener(this);
        tuanMatchAdapter.setOnItemChildClickListener(this);

        // The header sits above the match rows. It is hidden whenever the first page is empty or
        // fails.
        View handView = View.inflate(context, R.layout.come_match, null);
        mTuanHand = (ImageView) handView.findViewById(R.id.tuan_hand);
        tuanMatchAdapter.addHeaderView(handView);
        mTuanHand.setOnClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter goes up before the request, so gfMatchResult sees page > 1 and appends to
        // the rows.
        page++;
        gfMatchImple.gfMatch("http://www.football-server.example/MySocket/CompetitionController/selectsaishiList",String.valueOf(page),false
                ,x,y,userId);
    }

    @Override
    public void onRefresh() {
        // A refresh reads the coordinates again, with the same "0.0" fallback as initView, but
        // keeps the userId read in initView.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        if (x.equals("0.0")&&y.equals("0.0")){
            x= MyConstants.CX;
            y= MyConstants.CY;
        }
        // Resetting to 1 sends the result down the branch that replaces the rows rather than
        // appending.
        page = 1;
        gfMatchImple.gfMatch("http://www.football-server.example/MySocket/CompetitionController/selectsaishiList","1",true,x,y,userId);
    }


    @Override
    public void gfMatchResult(final MacthBean macthBean, final boolean type) {
        // Every view change happens inside this posted task, so the loading panel is hidden and
        // the spinner stopped for any result, including null.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(false);
                mBaseNetLl.setVisibility(View.GONE);
                if (macthBean != null) {
                    // On page 1 the adapter contents are replaced. On any later page the new rows
                    // are appended, for example page 2 adds its rows below those of page 1.
                    if (page==1) {
                        if (macthBean!=null) {
                            if (macthBean.saishiList.size()!=0) {
                                mTeamhRv.setVisibility(View.VISIBLE);
                                mBaseNetLoad.setVisibility(View.GONE);
                                mBaseNetErro.setVisibility(View.GONE);
                                mTuanHand.setVisibility(View.VISIBLE);
                                tuanMatchAdapter.setNewData(macthBean.saishiList);
                            }else {
                                // An empty first page clears the rows, hides the list and header
                                // and shows the no-data image.
                                tuanMatchAdapter.setNewData(null);
                                mTuanHand.setVisibility(View.GONE);
                                mBaseDataNull.setVisibility(View.VISIBLE);
                                mTeamhRv.setVisibility(View.GONE);
                            }
                        } else {
                            tuanMatchAdapter.setNewData(null);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // An empty later page ends load-more, and true hides the load-more footer.
                        // A non-empty page is added and the footer is reset for the next scroll.
                        if (macthBean.saishiList.size() == 0) {
                            tuanMatchAdapter.loadMoreEnd(true);
                        } else {
                            tuanMatchAdapter.loadMoreEnd(false);
                            tuanMatchAdapter.addData(macthBean.saishiList);
                            tuanMatchAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    // A failed later page undoes the increment so the retry asks for the same
                    // page. For example, page 3 fails, page goes back to 2, and the next load-more
                    // requests 3 again.
                    if (page > 1) {
                        page--;
                        tuanMatchAdapter.loadMoreFail();
                        return;
                    }
                    // A failed first page clears the rows and shows only the network error image.
                    tuanMatchAdapter.setNewData(null);
                    mTuanHand.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mTeamhRv.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Repeats every 1000 ms after initView starts it, and stops once tuanMatchAdapter is
     * null or the view is destroyed.
     */
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(tuanMatchAdapter != null){
                tuanMatchAdapter.notifyDataSetChanged();
                mmHandler.sendEmptyMessageDelayed(0,1000);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The loop keeps itself going by posting its own next message, so removing every queued
        // message here is what stops it. The base class teardown runs after this.
        mmHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MacthBean.SaishiListBean> data = adapter.getData();
        String id = String.valueOf(data.get(position).id);
        // The parse input is startTime with ":00" appended. cha is the start time minus now in
        // milliseconds, for example "3600000" for a match one hour away; it goes negative once the
        // start time has passed.
        Date date = TimeCalc.strToDate(data.get(position).startTime+":00");
        Date mdata = TimeCalc.getNowDate();
        long nowTime = mdata.getTime();
        String cha = String.valueOf(date.getTime()-nowTime);
        // Status 3 passes only matchId. Every other status opens the detail screen with the row's
        // fields as extras, and name is sent both as gfname and as teamname.
        if (data.get(position).status==3) {
            Intent it = new Intent(context, BangdanActivity.class);
            it.putExtra("matchId", id);
            context.startActivity(it);
        }else {
            Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
            intent.putExtra("matchBg", data.get(position).thumbnail);
            intent.putExtra("time",cha);
            intent.putExtra("starTime", data.get(position).startTime);
            intent.putExtra("matchId", id);
            intent.putExtra("gfname", data.get(position).name);
            intent.putExtra("gfaddress", data.get(position).site);
            intent.putExtra("gfjuli", data.get(position).juli);
            intent.putExtra("teamname", data.get(position).name);
            intent.putExtra("pirce", data.get(position).price);
            intent.putExtra("mold", data.get(position).mold);
            intent.putExtra("discountprice", data.get(position).discountprice);
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<MacthBean.SaishiListBean> dataBeen = adapter.getData();
        switch (view.getId()) {
            case R.id.match_go_here:
                /**
                 * 跳转地图
                 */
                if (this.x.isEmpty() || this.y.isEmpty()) {
                    break;
                }
                // These locals hide the fields of the same name, which is why the checks above use
                // this.x and this.y.
                double x = Double.parseDouble(this.x);
                double y = Double.parseDouble(this.y);
                double gf_x = dataBeen.get(position).x;
                double gf_y = dataBeen.get(position).y;
                // Arguments are the user's position, then the row's position, then its area.
                DaohangUtils.daoHangMap(x,y,gf_x,gf_y,context,dataBeen.get(position).area);
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Only mTuanHand registers this listener, so any click here opens AllTuanActivity.
        Intent it = new Intent(context, AllTuanActivity.class);
        context.startActivity(it);
    }
}
