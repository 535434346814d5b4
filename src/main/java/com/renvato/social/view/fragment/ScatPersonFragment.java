/*
 * Lists pickup matches near a location, ten per page, and lets the user switch city, open a match
 * or navigate to its site. fetchData reads the coordinates and city code from sp, falling back to
 * defaults when none are stored, and getData requests page 1. scatMatchResult uses the shared page
 * field to decide between replacing the list, appending to it or rolling back a failed page. The
 * city label in the header asks getSeatList for cities, and seatListResult shows them in a popup.
 * Choosing a city in onItemClick stores cityCode and reloads page 1, and later refreshes and
 * load-mores reuse that cityCode.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.match.PersonTeamBean;
import com.renvato.social.model.match.SeatListBean;
import com.renvato.social.persenter.match.GetSeatList;
import com.renvato.social.persenter.match.ScatMatchListImple;
import com.renvato.social.persenter.match.ScatMatchResult;
import com.renvato.social.persenter.match.SeatListResult;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.PTDActivity;
import com.renvato.social.view.activity.SreachMatchActivity;
import com.renvato.social.view.adapter.PTAdapter;
import com.renvato.social.view.adapter.SeatListAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

public class ScatPersonFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, ScatMatchResult, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SeatListResult {
    @BindView(R.id.all_team_rv)
    RecyclerView mAllTeamRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.all_team_srl)
    SwipeRefreshLayout mAllTeamSrl;
    private AnimationDrawable animationDrawable;
    private Unbinder unbinder;
    private ScatMatchListImple scatMatchListImple = new ScatMatchListImple(this);
    private String x, y;
    private PTAdapter pTAdapter;
    private TextView mSreach;
    private TextView mGetAddress;
    /**
     * Current page number. 1 means first page: the reply replaces the list, and a failed load-more
     * decrements the page again.
     */
    private int page;
    private String cityCode;
    private List<SeatListBean.DataBean> list;
    private static final int REQUEST_CODE = 200;
    private View contentView;
    private CustomPopWindow mCustomPopWindow;
    private RecyclerView mTypeRv;
    private SeatListAdapter seatListAdapter;
    private GetSeatList getSeatList = new GetSeatList(this);
    private String chooseType,cityStr;
    private View view;

    @Override
    public String getTitle() {
        return "散客赛事";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_team, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void getData() {
        page = 1;
        // The request always asks for page "1" with size "10". The loading layout stays visible
        // until scatMatchResult hides it.
        scatMatchListImple.scatMatchList("http://www.football-app.example/MySocket/CompetitionController/selectArenaFree?", "1", "10", x, y,cityCode);
        mBaseNetLl.setVisibility(View.VISIBLE);
    }


    @Override
    public void initView(View view) {
        mAllTeamSrl.setOnRefreshListener(this);
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        // Starts the frame animation of the loading image shown inside mBaseNetLl.
        animationDrawable.start();
        list = new ArrayList<>();
        mAllTeamRv.setLayoutManager(new LinearLayoutManager(context));
        pTAdapter = new PTAdapter(R.layout.person_new_item, null);
        mAllTeamRv.setAdapter(pTAdapter);
        // Scrolling to the end calls onLoadMoreRequested.
        pTAdapter.setOnLoadMoreListener(this, mAllTeamRv);
        pTAdapter.setOnItemClickListener(this);
        View handview = View.inflate(context, R.layout.scat_person_hand, null);
        mSreach = handview.findViewById(R.id.sreach_match);
        mGetAddress = handview.findViewById(R.id.get_address);
        pTAdapter.addHeaderView(handview);
        mSreach.setOnClickListener(this);
        pTAdapter.setOnItemChildClickListener(this);
        // cityStr is set only in fetchData, so when it is still empty or null the header shows the
        // default city name.
        if (TextUtils.isEmpty(cityStr)){
            mGetAddress.setText("武汉市");
        }else {
            mGetAddress.setText(cityStr);
        }
        mGetAddress.setOnClickListener(this);
        seatListAdapter = new SeatListAdapter(R.layout.seat_item, null);
        // seatListAdapter shares onItemClick with pTAdapter. The handler tells the two apart by
        // comparing adapter identities.
        seatListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        x = sp.getString("x", "0.0");
        y = sp.getString("y", "0.0");
        cityCode = sp.getString("citycode","");
        cityStr = sp.getString("city","");

        // Fall back to a default location when none is stored
        if (x.equals("0.0") && y.equals("0.0") && TextUtils.isEmpty(cityCode)) {
            x = MyConstants.CX;
            y = MyConstants.CY;
            // The defaults apply only when both coordinates are "0.0" and the city code is empty.
            // If a city code is stored, zero coordinates stay here, while onRefresh and
            // onLoadMoreRequested replace zero coordinates without touching cityCode.
            cityCode = "027";
        }
        getData();
    }

    @Override
    @OnClick(R.id.base_net_erro)
    public void onClick(View v) {
        // Clicks on base_net_erro also reach this method through the binding class; its id has no
        // case here and falls to default.
        switch (v.getId()) {
            case R.id.sreach_match:
                Intent it = new Intent(context, SreachMatchActivity.class);
                it.putExtra("type", "2");
                context.startActivity(it);
                break;
            case R.id.get_address:
                // The city list comes back in seatListResult.
                getSeatList.getZeroData("http://www.football-app.example/MySocket/UnionController/Queryallcitycodes?");
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == pTAdapter) {
            // The detail screen opens only when MyUtil.isLogin returns true. The match id and park
            // id are sent as strings.
            if (MyUtil.isLogin(context)) {
                List<PersonTeamBean.DataBean> data = adapter.getData();
                Intent it = new Intent(context, PTDActivity.class);
                it.putExtra("matchid", "" + data.get(position).id);
                it.putExtra("parkid", "" + data.get(position).ballParkId);
                it.putExtra("icon",data.get(position).thumbnail);
                it.putExtra("juli",data.get(position).juli);
                it.putExtra("type","5");
                context.startActivity(it);
            }
        } else {
            // Picking a city resets the page and shows a loading dialog, which scatMatchResult
            // dismisses. It also stores cityCode so later refreshes and load-mores stay in that
            // city.
            page = 1;
            StyledDialog.buildLoading().show();
            List<SeatListBean.DataBean> lunData = adapter.getData();
            mGetAddress.setText(lunData.get(position).cityName);
            cityCode = lunData.get(position).cityCode;
            scatMatchListImple.scatMatchList("http://www.football-app.example/MySocket/CompetitionController/selectArenaFree?", "1", "10", x, y, lunData.get(position).cityCode);
            mCustomPopWindow.dissmiss();
        }
    }

    @Override
    public void scatMatchResult(PersonTeamBean personTeamBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every reply, successful or not, stops the refresh spinner, hides the loading
                // layout and closes the loading dialog.
                mAllTeamSrl.setRefreshing(false);
                mBaseNetLl.setVisibility(View.GONE);
                StyledDialog.dismissLoading();
                if (personTeamBean != null) {
                    // Page 1 replaces the data and shows the empty image if nothing came back. A
                    // later page appends its rows, and an empty later page marks the end of
                    // loading.
                    if (page == 1) {
                        if (personTeamBean.saishiList.size() == 0) {
                            mBaseDataNull.setVisibility(View.VISIBLE);
                            mAllTeamRv.setVisibility(View.VISIBLE);
                            pTAdapter.setNewData(null);
                        } else {
                            mBaseDataNull.setVisibility(View.GONE);
                            mAllTeamRv.setVisibility(View.VISIBLE);
                            pTAdapter.setNewData(personTeamBean.saishiList);
                        }
                    } else {
                        if (personTeamBean.saishiList.size() == 0) {
                            pTAdapter.loadMoreEnd();
                        } else {
                            pTAdapter.loadMoreComplete();
                            pTAdapter.addData(personTeamBean.saishiList);
                        }
                    }
                    mBaseNetErro.setVisibility(View.GONE);
                } else {
                    if (page == 1) {
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    } else {
                        // The page is rolled back so the next load-more asks for the same page
                        // again. For example, if page 2 fails, page returns to 1 and the next
                        // request asks for "2".
                        page--;
                        pTAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refreshing restarts at page 1 and keeps the current cityCode.
        page = 1;
        if (x.equals("0.0") && y.equals("0.0")) {
            x = MyConstants.CX;
            y = MyConstants.CY;
        }
        scatMatchListImple.scatMatchList("http://www.football-app.example/MySocket/CompetitionController/selectArenaFree?", "1", "10", x, y, cityCode);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so from page 1 the request asks for "2".
        page++;
        if (x.equals("0.0") && y.equals("0.0")) {
            x = MyConstants.CX;
            y = MyConstants.CY;
        }
        scatMatchListImple.scatMatchList("http://www.football-app.example/MySocket/CompetitionController/selectArenaFree?", String.valueOf(page), "10", x, y, cityCode);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PersonTeamBean.DataBean> dataBeen = adapter.getData();
        switch (view.getId()) {
            case R.id.juli_weizhi:
                // The stored user coordinates are parsed from this.x and this.y, and the locals x
                // and y hide those fields to hold the match position. Double.parseDouble throws on
                // a non-numeric string.
                double x1 = Double.parseDouble(this.x);
                double y1 = Double.parseDouble(this.y);
                double x = Double.parseDouble(dataBeen.get(position).x);
                double y = Double.parseDouble(dataBeen.get(position).y);
                MyToast.showMsg(context,dataBeen.get(position).site);
                // The site text is toasted first, then navigation is started from the user
                // position to the match.
                DaohangUtils.daoHangMap(x1, y1, x, y, context, dataBeen.get(position).name);
                break;
            default:
                break;
        }
    }

    @Override
    public void seatListResult(SeatListBean seatListBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (seatListBean != null) {
                    chooseType = "1";
                    // The old city list is emptied and then replaced by the new reply's data.
                    if (list.size() > 0) {
                        list.clear();
                    }
                    list = seatListBean.data;
                    // An extra entry with the label 全部区域 is appended after the cities from the
                    // server.
                    list.add(new SeatListBean.DataBean("全部区域", "", ""));
                    contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
                    mTypeRv = contentView.findViewById(R.id.type_rv);
                    mTypeRv.setLayoutManager(new LinearLayoutManager(context));
                    mTypeRv.setAdapter(seatListAdapter);
                    // A new popup is built on every reply and shown below the city label, 10
                    // pixels lower. It is stored in mCustomPopWindow so onItemClick can close it
                    // after a choice.
                    mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                            .setView(contentView)
                            .create()
                            .showAsDropDown(mGetAddress, 0, 10);
                    seatListAdapter.setNewData(list);
                } else {
                    // A null reply shows a toast and no popup.
                    MyToast.showMsg(context, "数据获取异常");
                }
            }
        });
    }
}
