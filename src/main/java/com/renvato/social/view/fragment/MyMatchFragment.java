/*
 * Shows a paged, pull-to-refresh list of matches for the stored user, and opens a detail screen or
 * passes coordinates to DaohangUtils when an entry or its child view is tapped. onCreateView reads
 * userId and the x and y coordinates from sp and picks between the login prompt and the list.
 * initView then starts the loading animation, requests page 1 from myMatchImple and wires the
 * adapter listeners. Each reply comes back through matchReslut, which parses it with Gson and
 * either replaces the list or appends to it. The page field is shared by onRefresh,
 * onLoadMoreRequested and matchReslut, so a failed later page steps it back.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.match.PGMatchBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.MyMatchImple;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.CelebritiesActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.adapter.MyMatchAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMatchFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MatchReslut, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView mGamehRv;
    private SwipeRefreshLayout mGamehSrl;
    private View view;
    private PGMatchBean pgMatchBean;
    /**
     * Page of the last request: 1 means the next reply replaces the list, and above 1 means it is
     * appended; every request asks for 10 rows.
     */
    private int page;
    private static final int TOTAL_COUNTER = 10;
    private MyMatchAdapter myMatchAdapter;
    private Unbinder unbinder;
    private String userId;
    private AnimationDrawable animationDrawable;
    /**
     * Coordinates kept as strings; they are sent with every request, given to the adapter and used
     * as the start point in onItemChildClick.
     */
    private String x, y;
    /**
     * Built with this fragment as its MatchReslut, so each myMatch call reports back through
     * matchReslut.
     */
    private MyMatchImple myMatchImple = new MyMatchImple(this);
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.includ_hand)
    FrameLayout mIncludHand;
    @BindView(R.id.go_login)
    RelativeLayout mGoLogin;
    @BindView(R.id.myteam_fl)
    FrameLayout mMyteamFl;

    // Redraws the list once a second while the view exists; onDestroyView stops it.
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (myMatchAdapter != null) {
                myMatchAdapter.notifyDataSetChanged();
                mmHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public String getTitle() {
        return "我的比赛";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_game_team, container, false);
        mGamehRv = (RecyclerView) view.findViewById(R.id.team_game_rv);
        mGamehSrl = (SwipeRefreshLayout) view.findViewById(R.id.team_game_srl);
        // Binding must come before the visibility switch below, since mMyteamFl and mGoLogin are
        // only set by it.
        unbinder = ButterKnife.bind(this, view);
        page = 1;
        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        // With no stored userId the list area is hidden and the login prompt shown, but initView
        // still sends the request.
        if (TextUtils.isEmpty(userId)) {
            mMyteamFl.setVisibility(View.GONE);
            mGoLogin.setVisibility(View.VISIBLE);
        } else {
            mGoLogin.setVisibility(View.GONE);
            mMyteamFl.setVisibility(View.VISIBLE);
        }
        initView(null);
        return view;
    }

    @Override
    public void initView(View view) {
        // The cast below only works if loading_bg is an AnimationDrawable; matchReslut hides the
        // container once any reply parses.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        // When both stored values read "0.0", MyConstants.CX and CY replace them; an empty string
        // is not replaced and is sent as is.
        if (x.equals("0.0") && y.equals("0.0")) {
            x = MyConstants.CX;
            y = MyConstants.CY;
        }
        // First page of 10 rows; onRefresh sends the same arguments, and onLoadMoreRequested
        // changes only the page.
        myMatchImple.myMatch("http://www.match-service.example/MySocket/CompetitionController/selectsaishiList", "1", "10", userId, x, y, false, "1");
        mGamehRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data until matchReslut calls setNewData.
        myMatchAdapter = new MyMatchAdapter(context, userId, x, y, null);
        mGamehRv.setAdapter(myMatchAdapter);
        myMatchAdapter.setEnableLoadMore(true);
        // Tying load-more to mGamehRv makes scrolling to the end call onLoadMoreRequested.
        myMatchAdapter.setOnLoadMoreListener(this, mGamehRv);
        myMatchAdapter.setOnItemClickListener(this);
        myMatchAdapter.setOnItemChildClickListener(this);
        mGamehSrl.setOnRefreshListener(this);
        mmHandler.sendEmptyMessageDelayed(0, 1000);
        myMatchAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes matchReslut replace the list instead of appending.
        page = 1;
        myMatchImple.myMatch("http://www.match-service.example/MySocket/CompetitionController/selectsaishiList", "1", "10", userId, x, y, false, "1");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every pending message ends the redraw loop, so it stops touching the adapter
        // after the views are gone.
        mmHandler.removeCallbacksAndMessages(null);

    }


    @Override
    public void matchReslut(final String reslut, Boolean type) {
        // Parsing and view updates are posted to mHandler instead of running inside the callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    pgMatchBean = new Gson().fromJson(reslut, PGMatchBean.class);
                    // Any reply that parses hides the error and loading views and stops the
                    // refresh spinner, whatever its code.
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    mGamehSrl.setRefreshing(false);
                    // Only code "20000" counts as success; any other code leaves page 1 unchanged,
                    // while on later pages it rolls back page and marks load-more failed.
                    if (pgMatchBean.code.equals("20000")) {
                        if (page == 1) {

                            if (pgMatchBean.saishiList.size() != 0) {
                                mGamehRv.setVisibility(View.VISIBLE);
                                mIncludHand.setVisibility(View.GONE);
                                myMatchAdapter.setNewData(pgMatchBean.saishiList);
                            } else {
                                mGamehRv.setVisibility(View.GONE);
                                mBaseDataNull.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A non-empty page is appended and loadMoreComplete allows another
                            // request; an empty or missing list calls loadMoreEnd, which stops
                            // further load-more.
                            if (pgMatchBean.saishiList != null && pgMatchBean.saishiList.size() != 0) {
                                myMatchAdapter.addData(pgMatchBean.saishiList);
                                myMatchAdapter.loadMoreComplete();

                            } else {
                                myMatchAdapter.loadMoreEnd();
                            }
                        }
                    } else if (page != 1) {
                        // Example: a failed request for page 3 returns page to 2, so the next
                        // load-more asks for 3 again.
                        page--;
                        myMatchAdapter.loadMoreFail();
                    }
                } catch (Exception e) {
                    // Any exception, such as malformed JSON or a null list, counts as a failed
                    // request: page 1 shows the empty image, and later pages step back as for a
                    // non-success code.
                    mGamehSrl.setRefreshing(false);
                    if (page == 1) {
                        mGamehRv.setVisibility(View.GONE);
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    } else {
                        page--;
                        myMatchAdapter.loadMoreFail();
                    }

                }

            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request so the reply is appended; matchReslut lowers it again
        // on failure.
        page++;
        myMatchImple.myMatch("http://www.match-service.example/MySocket/CompetitionController/selectsaishiList", String.valueOf(page), "10", userId, x, y, false, "1");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 4 and type 1 entries open screens, and only after MyUtil.isLogin returns true;
        // status 3 sends each type to a different activity than other statuses.
        List<PGMatchBean.DataBean> list = adapter.getData();
        List<String> listAllId = new ArrayList<>();
        List<String> listAllY = new ArrayList<>();
        List<String> listAllX = new ArrayList<>();
        String userId = sp.getString("userId", "");
        String x = sp.getString("x", "");
        String y = sp.getString("y", "");
        if (list.get(position).type == 4) {
            if (MyUtil.isLogin(context)) {
                if (list.get(position).status == 3) {
                    Intent it=new Intent(context, CelebritiesActivity.class);
                    it.putExtra("cid", list.get(position).id);
                    context.startActivity(it);
                } else {
                    Intent it=new Intent(context, PersonMatchDetailyActivity.class);
                    it.putExtra("matchid", list.get(position).id);
                    it.putExtra("icon", list.get(position).thumbnail);
                    context.startActivity(it);
                }
            }
        } else if (list.get(position).type == 1) {
            if (MyUtil.isLogin(context)) {
                String id = String.valueOf(list.get(position).id);
                // startTime is completed with ":00" before parsing, and cha is the milliseconds
                // until the start, e.g. a start 90 seconds away gives "90000" and a past start
                // gives a negative value.
                Date date = TimeCalc.strToDate(list.get(position).startTime + ":00");
                Date mdata = TimeCalc.getNowDate();
                long nowTime = mdata.getTime();
                String cha = String.valueOf(date.getTime() - nowTime);
                if (list.get(position).status == 3) {
                    Intent it=new Intent(context, BangdanActivity.class);
                    it.putExtra("matchId", id);
                    context.startActivity(it);
                } else {
                    Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
                    intent.putExtra("matchBg", list.get(position).thumbnail);
                    intent.putExtra("time", cha);
                    intent.putExtra("starTime", list.get(position).startTime);
                    intent.putExtra("matchId", id);
                    intent.putExtra("gfname", list.get(position).name);
                    intent.putExtra("gfaddress", list.get(position).site);
                    intent.putExtra("gfjuli", list.get(position).juli);
                    intent.putExtra("teamname", list.get(position).name);
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PGMatchBean.DataBean> list = adapter.getData();
        // Nothing happens without both stored coordinates; a non-numeric x or y on the entry makes
        // parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            return;
        }
        // The fields x and y give the start point and the locals that shadow them hold the entry's
        // position; both pairs and the entry's area go to DaohangUtils.daoHangMap.
        double x1 = Double.parseDouble(x);
        double y1 = Double.parseDouble(y);
        double x = Double.parseDouble(list.get(position).x);
        double y = Double.parseDouble(list.get(position).y);
        DaohangUtils.daoHangMap(x1, y1, x, y, context, list.get(position).area);
    }

    @OnClick(R.id.go_login)
    public void onClick(View view) {
        // Only go_login is routed here, and MyUtil.isLogin is called for its effect with the
        // result ignored.
        switch (view.getId()) {
            case R.id.go_login:
                MyUtil.isLogin(context);
                break;
        }
    }
}
