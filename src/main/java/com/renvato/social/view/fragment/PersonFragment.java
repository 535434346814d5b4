/*
 * Shows a paged list of individual matches filtered by location and city, with a header row for a
 * ranking screen, a search screen and a city picker. Refresh, load-more, city choice and the
 * resume flag all call getPersonMatchImple with the shared page, x, y and cityCode fields. Results
 * come back through requsetResult. Choosing the city label asks getSeatList for cities, and
 * seatListResult builds a popup whose item clicks re-run the query with page reset to 1.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.match.PersonTeamBean;
import com.renvato.social.model.match.SeatListBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.match.GetPersonMatchImple;
import com.renvato.social.persenter.match.GetSeatList;
import com.renvato.social.persenter.match.SeatListResult;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.CelebritiesActivity;
import com.renvato.social.view.activity.MatchBangActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.activity.SreachMatchActivity;
import com.renvato.social.view.adapter.PTAdapter;
import com.renvato.social.view.adapter.SeatListAdapter;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the listener for list item and child clicks, pull-to-refresh, load-more
 * and header clicks. It also receives the callbacks of both request objects created below, which
 * are given this.
 */
public class PersonFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, RequsetResult, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, SeatListResult {


    /**
     * The base_ views form a shared status overlay: a loading animation, a network-error image and
     * an empty-data image, switched in requsetResult.
     */
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.all_team_rv)
    RecyclerView mAllTeamRv;
    @BindView(R.id.all_team_srl)
    SwipeRefreshLayout mAllTeamSrl;
    private View view;
    private Unbinder unbinder;
    /**
     * Both request objects are built with this as their result receiver, so their replies arrive
     * in requsetResult and seatListResult.
     */
    private GetPersonMatchImple getPersonMatchImple = new GetPersonMatchImple(this);
    private GetSeatList getSeatList = new GetSeatList(this);
    private String userId;
    private PTAdapter pTAdapter;
    /**
     * 1-based page of the match list, always requested 10 items at a time. onLoadMoreRequested
     * increments it, and requsetResult steps it back on a failed later page.
     */
    private int page = 1;
    private AnimationDrawable animationDrawable;
    private View handview;
    private LinearLayout mPersonHand;
    private TextView mGetAddress, mSreachMatch;
    /**
     * Coordinates kept as strings; "0.0" for both means no stored location. onItemChildClick
     * parses them with Double.parseDouble.
     */
    private String x, y;
    private String cityStr;
    private String cityCode;

    @Override
    public String getTitle() {
        // Fixed title returned for this fragment.
        return "个人赛事";
    }

    @Override
    public void initView(View view) {


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. ButterKnife must bind before initBind,
        // because initBind uses the bound views.
        view = inflater.inflate(R.layout.fragment_all_team, container, false);
        unbinder = ButterKnife.bind(this, view);
        initBind();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The "outmatch" preference acts as a one-shot flag: when true, the list reloads and the
        // flag is written back to false. Each time it is set, only the next resume triggers a
        // reload.
        boolean isOutMatch = sp.getBoolean("outmatch", false);
        if (isOutMatch) {
            fetchData();
            sp.edit().putBoolean("outmatch", false).commit();
        }
    }

    @Override
    public void fetchData() {
        // Every fetch re-reads user, location and city from the preferences, overwriting any
        // cityCode picked from the popup.
        userId = sp.getString("userId", "");
        x = sp.getString("x", "0.0");
        y = sp.getString("y", "0.0");
        cityStr = sp.getString("city", "");
        cityCode = sp.getString("citycode", "");
        if (x.equals("0.0") && y.equals("0.0")) {
            // no stored location: fall back to fixed default coordinates
            x = MyConstants.CX;
            y = MyConstants.CY;
        }

        // Reset so requsetResult treats the reply as a first page and replaces the list.
        page=1;
        // Asks for page 1 with 10 items, at the current coordinates and cityCode.
        getPersonMatchImple.getPersonMatch("http://www.api-host.example/MySocket/CompetitionController/selectChallengeRound?", userId, "1", "10", x, y,cityCode);
    }

    private void initBind() {

        // The loading animation runs until the first reply hides the base_net_ll container.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        // Starts empty, so the size check in seatListResult works before any city list has
        // arrived.
        list = new ArrayList<>();
        mAllTeamRv.setLayoutManager(new LinearLayoutManager(context));
        // Begins with no data. Rows appear only after requsetResult calls setNewData.
        pTAdapter = new PTAdapter(R.layout.person_new_item, null);
        mAllTeamRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAllTeamRv.setAdapter(pTAdapter);
        pTAdapter.setOnItemClickListener(this);
        pTAdapter.setOnItemChildClickListener(this);
        mAllTeamSrl.setOnRefreshListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // to its end.
        pTAdapter.setOnLoadMoreListener(this,mAllTeamRv);


        // A header holding the ranking row, city label and search button is added above the match
        // rows; its clicks go to onClick.
        handview = View.inflate(context, R.layout.person_hand_bang, null);
        mPersonHand = (LinearLayout) handview.findViewById(R.id.person_hand);
        mGetAddress = (TextView) handview.findViewById(R.id.get_address);
        mSreachMatch = (TextView) handview.findViewById(R.id.sreach_match);
        pTAdapter.addHeaderView(handview);
        mPersonHand.setOnClickListener(this);
        mSreachMatch.setOnClickListener(this);

        // cityStr is assigned only in fetchData. If it is still null or empty here, the label
        // shows a fixed default city name.
        if (TextUtils.isEmpty(cityStr)){
            mGetAddress.setText("武汉市");
        } else {
            mGetAddress.setText(cityStr);
        }
        mGetAddress.setOnClickListener(this);
        // Shares this fragment's item-click handler; onItemClick tells the two adapters apart by
        // identity. It is attached to a RecyclerView only when seatListResult builds the popup.
        seatListAdapter = new SeatListAdapter(R.layout.seat_item, null);
        seatListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Match rows open a screen only for a logged-in user; otherwise the tap does nothing.
        if (adapter == pTAdapter) {
            List<PersonTeamBean.DataBean> list = adapter.getData();
            if (MyUtil.isLogin(context)) {
                // Status "3" opens CelebritiesActivity with the id as "cid". Any other status
                // opens the match detail screen with the id, juli and thumbnail.
                if (list.get(position).status.equals("3")) {
                    Intent it=new Intent(context,CelebritiesActivity.class);
                    it.putExtra("cid",list.get(position).id);
                    context.startActivity(it);
                } else {
                    Intent it = new Intent(context, PersonMatchDetailyActivity.class);
                    it.putExtra("matchid", list.get(position).id);
                    it.putExtra("juli", list.get(position).juli);
                    it.putExtra("icon", list.get(position).thumbnail);
                    context.startActivity(it);
                }
            }
        } else if (adapter == seatListAdapter) {
            // The chosen cityCode is stored in the cityCode field, which refresh and load-more
            // also use.
            page=1;
            // The loading dialog shown here is dismissed at the start of requsetResult.
            StyledDialog.buildLoading().show();
            List<SeatListBean.DataBean> lunData = adapter.getData();
            mGetAddress.setText(lunData.get(position).cityName);
            cityCode = lunData.get(position).cityCode;
            getPersonMatchImple.getPersonMatch("http://www.api-host.example/MySocket/CompetitionController/selectChallengeRound?", userId, String.valueOf(page), "10", x, y,cityCode);
            // mCustomPopWindow exists here, because seatListAdapter rows are only shown inside the
            // popup that seatListResult creates.
            mCustomPopWindow.dissmiss();
        }
    }

    @Override
    public void requsetResult(final String result) {
        // The reply is handled through mHandler, and every view change below runs inside that
        // posted Runnable.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Dismissed on every outcome, including a null or unparsable reply.
                StyledDialog.dismissLoading();
                if (result != null) {
                    try {
                        // A parse failure, or a null field used below, is caught at the end and
                        // only printed. The list and the page counter then stay as they were.
                        PersonTeamBean personTeamBean = new Gson().fromJson(result, PersonTeamBean.class);

                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.GONE);
                        mBaseDataNull.setVisibility(View.GONE);
                        mAllTeamSrl.setRefreshing(false);
                        // Only code "20000" counts as success.
                        if (personTeamBean.code.equals("20000")) {
                            mBaseDataNull.setVisibility(View.GONE);
                            handview.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                // An empty first page clears the rows, but the list stays visible
                                // with the empty-data image over it, so the header remains usable.
                                if (personTeamBean.saishiList.size() == 0) {
                                    pTAdapter.setNewData(personTeamBean.saishiList);
                                    mAllTeamRv.setVisibility(View.VISIBLE);
                                    mBaseDataNull.setVisibility(View.VISIBLE);
                                } else {
                                    mAllTeamRv.setVisibility(View.VISIBLE);
                                    mPersonHand.setVisibility(View.VISIBLE);
                                    handview.setVisibility(View.VISIBLE);
                                    pTAdapter.setNewData(personTeamBean.saishiList);
                                }
                            } else {
                                // On a later page, a null or empty result ends load-more for good,
                                // until a refresh or new query sets a first page.
                                if (personTeamBean.saishiList == null || personTeamBean.saishiList.size() == 0) {
                                    pTAdapter.loadMoreEnd();
                                    mBaseDataNull.setVisibility(View.GONE);
                                } else {
                                    pTAdapter.addData(personTeamBean.saishiList);
                                    pTAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // For a non-success code, page 1 clears the list, while later pages
                            // step back and mark load-more as failed.
                            if (page == 1) {
                                pTAdapter.setNewData(null);
                                mAllTeamRv.setVisibility(View.VISIBLE);
                            } else {
                                // Undoes the increment from onLoadMoreRequested, so a retry asks
                                // for the same page. For example, page 2 fails, page returns to 1,
                                // and the next load-more requests 2 again.
                                page--;
                                pTAdapter.loadMoreFail();
                                mBaseDataNull.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null result means the request itself failed. On the first page the list is
                    // hidden and the error image shown.
                    if (page == 1) {
                        pTAdapter.setNewData(null);
                        mAllTeamRv.setVisibility(View.GONE);
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    } else {
                        page--;
                        pTAdapter.loadMoreFail();
                    }
                }
            }

        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the juli_weizhi child is handled. The local x and y below shadow the fields and
        // hold the item's coordinates, while x1 and y1 hold the stored ones.
        List<PersonTeamBean.DataBean> dataBeen = adapter.getData();
        switch (view.getId()) {
            case R.id.juli_weizhi:
                double x1 = Double.parseDouble(x);
                double y1 = Double.parseDouble(y);
                double x = Double.parseDouble(dataBeen.get(position).x);
                double y = Double.parseDouble(dataBeen.get(position).y);
                // Passes the current and item coordinate pairs, plus the item's site, to
                // DaohangUtils.daoHangMap. Parsing a non-numeric coordinate throws
                // NumberFormatException.
                DaohangUtils.daoHangMap(x1, y1, x, y, context, dataBeen.get(position).site);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike fetchData, refresh keeps the current x, y and cityCode, so a city picked from the
        // popup stays in effect.
        page = 1;
        getPersonMatchImple.getPersonMatch("http://www.api-host.example/MySocket/CompetitionController/selectChallengeRound?", userId, "1", "10", x, y,cityCode);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; requsetResult decrements it again if this page fails.
        page++;
        getPersonMatchImple.getPersonMatch("http://www.api-host.example/MySocket/CompetitionController/selectChallengeRound?", userId, String.valueOf(page), "10", x, y,cityCode);
    }

    @Override
    public void onClick(View view) {
        if (view == mPersonHand) {//个人赛事战绩排行榜
            Intent it = new Intent(context, MatchBangActivity.class);
            context.startActivity(it);
        } else if (view == mSreachMatch) {
            Intent it = new Intent(context, SreachMatchActivity.class);
            it.putExtra("type", "1");
            context.startActivity(it);
        } else if (view == mGetAddress) {//选择地址
            // The city list comes back in seatListResult, which opens the picker popup.
            getSeatList.getZeroData("http://www.api-host.example/MySocket/UnionController/Queryallcitycodes?");
        }
    }

    private String chooseType;
    private RecyclerView mTypeRv;
    private SeatListAdapter seatListAdapter;
    /**
     * Holds the city rows given to seatListAdapter; it is replaced by each new server list.
     */
    private List<SeatListBean.DataBean> list;
    private CustomPopWindow mCustomPopWindow;
    private View contentView;

    @Override
    public void seatListResult(final SeatListBean seatListBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (seatListBean != null) {
                    chooseType = "1";
                    // Empties the list the adapter currently shows, then points the field at the
                    // server's list.
                    if (list.size() > 0) {
                        list.clear();
                    }
                    list = seatListBean.data;
                    // Appends one extra entry at the end, built from a fixed label and two empty
                    // strings. Choosing it sets cityCode to an empty string.
                    list.add(new SeatListBean.DataBean("全部区域", "", ""));
                    // A new content view and popup are built on every reply, while the same
                    // seatListAdapter is moved into the new RecyclerView.
                    contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
                    mTypeRv = (RecyclerView) contentView.findViewById(R.id.type_rv);
                    mTypeRv.setLayoutManager(new LinearLayoutManager(context));
                    mTypeRv.setAdapter(seatListAdapter);
                    // The popup drops down under the city label, 10 pixels lower. onItemClick
                    // closes it after a choice.
                    mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                            .setView(contentView)
                            .create()

                            .showAsDropDown(mGetAddress, 0, 10);
                    seatListAdapter.setNewData(list);
                } else {
                    // A null city list shows a fixed error toast, and no popup opens.
                    MyToast.showMsg(context, "数据获取异常");
                }
            }
        });
    }
}
