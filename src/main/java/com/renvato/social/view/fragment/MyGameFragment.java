/*
 * Lists the stored user's matches page by page, with pull-to-refresh and load-more. onCreateView
 * shows either the login prompt or the list, depending on whether "userId" is stored, and initView
 * wires the adapter and its listeners. fetchData and onRefresh ask MyMatchImple for page 1, and
 * onLoadMoreRequested asks for the next page. Every answer comes back through matchReslut, which
 * parses the JSON with Gson and, on mHandler, replaces the list, appends to it, or steps page
 * back. The fields page, userId, x and y are shared by these paths. Taps open a screen chosen by
 * the item's type and status, and a child tap starts navigation from the user's position to the
 * match's position.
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
import com.renvato.social.view.activity.PTDActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.adapter.MyMatchAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyGameFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MatchReslut, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView mGamehRv;
    private SwipeRefreshLayout mGamehSrl;
    /**
     * Built with this fragment as its MatchReslut, so every myMatch call below is answered in
     * matchReslut.
     */
    private MyMatchImple myMatchImple = new MyMatchImple(this);
    private String userId;
    private PGMatchBean pgMatchBean;
    private MyMatchAdapter myMatchAdapter;
    private View view;
    /**
     * The 1-based page last requested. It rises before each load-more request and falls back when
     * that page fails, so a retry asks for the same page again.
     */
    private int page;
    /**
     * The user's position as strings from sp. The pair "0.0","0.0" is replaced by the MyConstants
     * defaults, and both stay null until fetchData or onLoadMoreRequested sets them.
     */
    private String x, y;
    private AnimationDrawable animationDrawable;
    private Unbinder unbinder;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.includ_hand)
    FrameLayout mIncludHand;
    @BindView(R.id.go_login)
    RelativeLayout mGoLogin;
    private static final int TOTAL_COUNTER = 10;
    @BindView(R.id.myteam_fl)
    FrameLayout mMyteamFl;

    @Override
    public String getTitle() {
        return "我的比赛";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_game_team, container, false);
        mGamehRv = (RecyclerView) rootView.findViewById(R.id.team_game_rv);
        mGamehSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.team_game_srl);
        // Must run before the visibility calls below, because mMyteamFl and mGoLogin are bound
        // fields and are null until then.
        unbinder = ButterKnife.bind(this, rootView);

        // An empty or missing id shows the login prompt in place of the match area.
        userId = sp.getString("userId", "");
        if (TextUtils.isEmpty(userId)) {
            mMyteamFl.setVisibility(View.GONE);
            mGoLogin.setVisibility(View.VISIBLE);
        } else {
            mGoLogin.setVisibility(View.GONE);
            mMyteamFl.setVisibility(View.VISIBLE);

        }
        initView(null);
        return rootView;
    }

    @Override
    public void initView(View view) {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mGamehRv.setLayoutManager(new LinearLayoutManager(context));
        myMatchAdapter = new MyMatchAdapter(context, userId, x, y, null);
        mGamehRv.setAdapter(myMatchAdapter);
        // With load-more on, the adapter calls onLoadMoreRequested when mGamehRv is scrolled to
        // the end of the list.
        myMatchAdapter.setEnableLoadMore(true);
        myMatchAdapter.setOnLoadMoreListener(this, mGamehRv);
        myMatchAdapter.setOnItemClickListener(this);
        myMatchAdapter.setOnItemChildClickListener(this);
        mGamehSrl.setOnRefreshListener(this);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Resetting page to 1 makes matchReslut treat the answer as a fresh first page and replace
        // the list.
        page = 1;
        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        // no location known yet: use a default position
        if (x.equals("0.0") && y.equals("0.0")) {
            x = MyConstants.CX;
            y = MyConstants.CY;
        }

        // Asks for page 1 with 10 items for the stored user and position; the reply arrives in
        // matchReslut.
        myMatchImple.myMatch("http://api.football.example/MySocket/CompetitionController/selMyAllCompetition?", "1", "10", userId, x, y, false, "2");


    }

    @Override
    public void onRefresh() {
        // Does not read sp again: it reuses the userId, x and y from the last fetchData or
        // load-more.
        page = 1;
        myMatchImple.myMatch("http://api.football.example/MySocket/CompetitionController/selMyAllCompetition?", "1", "10", userId, x, y, false, "2");
    }

    @Override
    public void matchReslut(String reslut, Boolean type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A malformed reply, or a null code, throws inside this try and is handled by
                    // the catch below.
                    pgMatchBean = new Gson().fromJson(reslut, PGMatchBean.class);
                    // These are hidden only after a successful parse; if fromJson throws, the
                    // loading area stays visible.
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    // Only code "20000" changes the list. Any other code stops the spinner and,
                    // after the first page, steps the page back and marks load-more failed.
                    if (pgMatchBean.code.equals("20000")) {
                        mGamehSrl.setRefreshing(false);
                        // A first page replaces the adapter's data; an empty page hides the list
                        // and shows the no-data image. A null saishiList throws here, and the
                        // catch shows the same no-data view.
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
                            // A non-empty later page is appended and the load-more footer reset.
                            // An empty or null page calls loadMoreEnd, which stops further
                            // load-more requests.
                            if (pgMatchBean.saishiList != null && pgMatchBean.saishiList.size() != 0) {
                                myMatchAdapter.addData(pgMatchBean.saishiList);
                                myMatchAdapter.loadMoreComplete();
                            } else {
                                myMatchAdapter.loadMoreEnd();
                            }

                        }
                    } else {
                        mGamehSrl.setRefreshing(false);
                        if (page != 1) {
                            page--;
                            myMatchAdapter.loadMoreFail();
                        }
                    }
                } catch (Exception e) {
                    // A failed parse on page 1 shows no-data. On a later page, e.g. page 3, page
                    // returns to 2 and loadMoreFail lets the user retry page 3.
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

        // Re-reads the position for each page, so later pages use the latest stored location.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        if (x.equals("0.0") && y.equals("0.0")) {
            x = MyConstants.CX;
            y = MyConstants.CY;
        }

        // Example: after page 1, page becomes 2 and "2" is sent; if that answer fails, matchReslut
        // sets page back to 1.
        page++;
        myMatchImple.myMatch("http://api.football.example/MySocket/CompetitionController/selMyAllCompetition?", String.valueOf(page), "10", userId, x, y, false, "2");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The list the adapter shows, so position indexes the tapped item directly.
        List<PGMatchBean.DataBean> list = adapter.getData();
        List<String> listFalm = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        String user = sp.getString("userId", "");
        String x = sp.getString("x", "");
        String y = sp.getString("y", "");

        // Type 4 items act only when MyUtil.isLogin(context) returns true. Status 3 opens
        // CelebritiesActivity with the id; any other status opens PersonMatchDetailyActivity.
        if (list.get(position).type == 4) {

            if (MyUtil.isLogin(context)) {

                if (list.get(position).status == 3) {
                    Intent it = new Intent(context, CelebritiesActivity.class);
                    it.putExtra("cid", list.get(position).id);
                    context.startActivity(it);

                } else {

                    Intent it = new Intent(context, PersonMatchDetailyActivity.class);
                    it.putExtra("matchid", list.get(position).id);
                    it.putExtra("parkid", list.get(position).ballPatkId + "");
                    it.putExtra("icon", list.get(position).thumbnail);
                    context.startActivity(it);

                }

            }

        } else if (list.get(position).type == 1) {
            if (MyUtil.isLogin(context)) {
                String id = String.valueOf(list.get(position).id);
                // ":00" adds a seconds part before TimeCalc.strToDate parses the start time. cha
                // is the start minus now in milliseconds, e.g. a start 90000 ms away gives
                // "90000", and it is negative once the match has begun.
                Date date = TimeCalc.strToDate(list.get(position).startTime + ":00");
                Date mdata = TimeCalc.getNowDate();
                long nowTime = mdata.getTime();
                String cha = String.valueOf(date.getTime() - nowTime);

                // For type 1, status 3 opens BangdanActivity; other statuses open
                // CompetitionDetaliyActivity with the time left in cha.
                if (list.get(position).status == 3) {
                    Intent it = new Intent(context, BangdanActivity.class);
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

        } else if (list.get(position).type == 5) {
            // Type 5 opens PTDActivity without a login check; a type other than 1, 4 or 5 does
            // nothing.
            Intent it = new Intent(context, PTDActivity.class);

            it.putExtra("matchid", list.get(position).id + "");
            it.putExtra("type", "5");
            context.startActivity(it);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PGMatchBean.DataBean> list = adapter.getData();
        // These are the x and y fields set by fetchData or onLoadMoreRequested. An empty value
        // uses the default position; Double.parseDouble throws if a value is not numeric.
        double uX = TextUtils.isEmpty(x) ? 114.338383 : Double.parseDouble(x);
        double uY = TextUtils.isEmpty(y) ? 30.500929 : Double.parseDouble(y);
        // The item's own coordinates are parsed with no default, so a missing or non-numeric value
        // throws here.
        double eX = Double.parseDouble(list.get(position).x);
        double eY = Double.parseDouble(list.get(position).y);
        // Passes the user's position, the match position and the item's area to
        // DaohangUtils.daoHangMap.
        DaohangUtils.daoHangMap(uX, uY, eX, eY, context, list.get(position).area);

    }

    @OnClick(R.id.go_login)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_login:
                // The result is not used; the login button has an effect only through what this
                // call does.
                MyUtil.isLogin(context);
                break;
        }
    }
}
