/*
 * Shows a paged list of recruitment entries loaded from a server, lets the user narrow it by a
 * place and a seat value, apply to an entry, or open its detail screen. initData reads the user id
 * from preferences, requests page 1 with empty filters, wires TeamAdapter to this fragment's click
 * and load-more callbacks, and parses the province and city tree once. The two header rows open a
 * shared dropdown panel; choosing an item there sets siteCode or seat, resets pageNo to 1 and
 * requests again. recruitbollResult runs on mHandler and uses pageNo to decide whether to replace
 * or append, so pageNo must always match the request in flight.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.boller.RecruitBean;
import com.renvato.social.model.mine.AddreesDataBean;
import com.renvato.social.persenter.ApplyTeamImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.recruit.RecruitbollImple;
import com.renvato.social.persenter.recruit.RecruitbollResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.renvato.social.view.adapter.ChooseWeizhiAdapter;
import com.renvato.social.view.adapter.CityAdapter;
import com.renvato.social.view.adapter.ProvinceAdapter;
import com.renvato.social.view.adapter.TeamAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for both presenters' results and for item clicks, child clicks
 * and load-more on the list adapter.
 */
public class NewBallerFragment extends BaseFragment implements RecruitbollResult, BaseQuickAdapter.OnItemChildClickListener, RequsetResult, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.all_seat)
    TextView mAllSeat;
    @BindView(R.id.seat_rl)
    RelativeLayout mSeatRl;
    @BindView(R.id.all_weizhi)
    TextView mAllWeizhi;
    @BindView(R.id.weizhi_rl)
    RelativeLayout mWeizhiRl;
    @BindView(R.id.choose2_rv)
    RecyclerView mChoose2Rv;
    @BindView(R.id.choose1_rv)
    RecyclerView mChoose1Rv;
    @BindView(R.id.recruit_rv)
    RecyclerView mRecruitRv;
    @BindView(R.id.seat_up1)
    ImageView mSeatUp1;
    @BindView(R.id.seat_up2)
    ImageView mSeatUp2;
    private CityAdapter cityAdapter;
    private ProvinceAdapter provinceAdapter;
    private View view;
    private Unbinder unbinder;
    private TeamAdapter teamAdapter;
    /**
     * Both presenters are built at field initialisation with this fragment as the callback, so
     * their answers arrive through recruitbollResult and requsetResult.
     */
    private RecruitbollImple recruitbollImple = new RecruitbollImple(this);
    private ApplyTeamImple applyTeamImple = new ApplyTeamImple(this);
    private TextView mInvite;
    private String userId;
    @BindView(R.id.choose_ll)
    LinearLayout mChooseLl;
    private AddreesDataBean addreesDataBean;
    private String provinceData;
    /**
     * True while the place dropdown is open; chooseSeat and chooseWeizhi use it and enweizhi to
     * toggle, and opening one dropdown marks the other closed.
     */
    private boolean enpexd = false;
    /**
     * Labels for the seat list; the chosen label's own text is sent as seat, so picking position 0
     * sends arr[0], not an empty string.
     */
    private String[] arr = {"全部", "后卫", "大前锋", "中锋", "小前锋"};
    private ChooseWeizhiAdapter chooseWeizhiAdapter;
    private boolean enweizhi = false;
    private String seat;
    /**
     * Page of the latest list request; filters reset it to 1 and onLoadMoreRequested increments
     * it.
     */
    private int pageNo;
    private String pageSize;
    private List<AddreesDataBean.DataBean> mList;
    /**
     * Starts true so the first apply tap always sends; set false after sending and true again only
     * when the apply request returns null.
     */
    private boolean click = true;
    /**
     * Starts empty in initData and is sent as-is until a city is picked.
     */
    private String siteCode;


    @Override
    public String getTitle() {
        return "寻找球队";
    }

    @Override
    public void initView(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData touches bound views, so it must run after ButterKnife.bind.
        View view = inflater.inflate(R.layout.new_recruit_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;

    }

    private void initData() {
        siteCode = "";
        seat = "";
        pageNo = 1;
        pageSize = "10";
        // Passed to TeamAdapter to shape each row.
        String isTeam = sp.getString("isTeam", "");
        userId = sp.getString("userId", "");
        sp.getString("shifouduizhang", "");
        // First request for page 1 with both filters empty.
        recruitbollImple.recruitboll("http://www.sportsclub.example/MySocket/ClanWarController/zhaomuList", userId, seat, String.valueOf(pageNo), pageSize, siteCode);
        mRecruitRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; recruitbollResult fills it.
        teamAdapter = new TeamAdapter(R.layout.rectruit_boller_item, null, isTeam);
        mRecruitRv.setAdapter(teamAdapter);
        teamAdapter.setOnItemChildClickListener(this);
        teamAdapter.setOnItemClickListener(this);
        // Attaching load-more to mRecruitRv makes scrolling to the end call onLoadMoreRequested.
        teamAdapter.setOnLoadMoreListener(this, mRecruitRv);
        provinceData = getContext().getString(R.string.data);
        // Parsed once from the R.string.data resource; chooseSeat reads its data list and each
        // entry's cities.
        addreesDataBean = new Gson().fromJson(provinceData, AddreesDataBean.class);
    }

    @OnClick({R.id.seat_rl, R.id.weizhi_rl, R.id.choose_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seat_rl:
                chooseSeat();
                break;
            case R.id.weizhi_rl:
                chooseWeizhi();
                break;
            // Tapping the panel itself closes both dropdowns and resets both arrows, without
            // changing any filter.
            case R.id.choose_ll:
                enpexd = false;
                mSeatUp1.setImageResource(R.drawable.unfold);
                mSeatUp2.setImageResource(R.drawable.unfold);
                enweizhi = false;
                mChooseLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Toggles the place dropdown. Both adapters are rebuilt on every call, so their listeners are
     * attached again at the end. Opening fills the left list with provinces and the right list
     * with the first province's cities, which needs at least one province. Closing empties both
     * lists and shows the result list again.
     */
    private void chooseSeat() {
        mSeatUp2.setImageResource(R.drawable.unfold);
        enweizhi = false;
        mChoose1Rv.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new ProvinceAdapter(R.layout.province_item, null);
        mChoose1Rv.setAdapter(provinceAdapter);
        mChoose2Rv.setLayoutManager(new LinearLayoutManager(context));
        cityAdapter = new CityAdapter(R.layout.province_item, null);
        mChoose2Rv.setAdapter(cityAdapter);
        if (enpexd) {
            mChoose1Rv.setVisibility(View.GONE);
            mChoose2Rv.setVisibility(View.GONE);
            mRecruitRv.setVisibility(View.VISIBLE);
            mChooseLl.setVisibility(View.GONE);
            mSeatUp1.setImageResource(R.drawable.unfold);
            provinceAdapter.setNewData(null);
            cityAdapter.setNewData(null);
            enpexd = false;
        } else {
            mSeatUp1.setImageResource(R.drawable.fold);
            mChoose1Rv.setVisibility(View.VISIBLE);
            mChoose2Rv.setVisibility(View.VISIBLE);
            mChooseLl.setVisibility(View.VISIBLE);
            provinceAdapter.setNewData(addreesDataBean.data);
            cityAdapter.setNewData(addreesDataBean.data.get(0).cities);
            enpexd = true;
        }
        // Tapping a province swaps the right list to that province's cities and scrolls it to the
        // top.
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AddreesDataBean.DataBean> data = adapter.getData();
                cityAdapter.setNewData(data.get(position).cities);
                mChoose2Rv.scrollToPosition(0);
            }
        });
        // Tapping a city closes the panel, shows its areaName in the header, sends that name as
        // siteCode, and reloads from page 1 with the current seat kept.
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final List<AddreesDataBean.DataBean.CitiesBean> cityBeen = adapter.getData();
                mChooseLl.setVisibility(View.GONE);
                enpexd = false;
                mAllSeat.setText(cityBeen.get(position).areaName);
                siteCode = cityBeen.get(position).areaName;
                // a new filter starts again from the first page
                pageNo = 1;
                recruitbollImple.recruitboll("http://www.sportsclub.example/MySocket/ClanWarController/zhaomuList", userId, seat, String.valueOf(pageNo), pageSize, siteCode);
            }
        });

    }

    /**
     * Toggles the seat dropdown, which uses only mChoose1Rv and hides mChoose2Rv. It marks the
     * place dropdown closed, and rebuilds the list and its adapter from arr on each call.
     */
    private void chooseWeizhi() {
        enpexd = false;
        mSeatUp1.setImageResource(R.drawable.unfold);
        if (enweizhi) {
            mSeatUp2.setImageResource(R.drawable.unfold);
            mChooseLl.setVisibility(View.GONE);
            mChoose1Rv.setVisibility(View.GONE);
            mChoose2Rv.setVisibility(View.GONE);
            enweizhi = false;
        } else {
            mSeatUp2.setImageResource(R.drawable.fold);
            mChooseLl.setVisibility(View.VISIBLE);
            mChoose1Rv.setVisibility(View.VISIBLE);
            mChoose2Rv.setVisibility(View.GONE);
            enweizhi = true;
        }
        // This local list shadows the field of the same name; the click listener below reads the
        // local one.
        final List<BaseBean> mList = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            mList.add(new BaseBean(arr[i]));
        }
        mChoose1Rv.setLayoutManager(new LinearLayoutManager(context));
        chooseWeizhiAdapter = new ChooseWeizhiAdapter(R.layout.choose_seat_item, mList);
        mChoose1Rv.setAdapter(chooseWeizhiAdapter);
        // Picking, for example, position 2 puts arr[2] in the header and in seat, then reloads
        // page 1 with the current siteCode.
        chooseWeizhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mChooseLl.setVisibility(View.GONE);
                enweizhi = false;
                mAllWeizhi.setText(mList.get(position).msg);
                seat = mList.get(position).msg;
                // a new filter starts again from the first page
                pageNo = 1;
                recruitbollImple.recruitboll("http://www.sportsclub.example/MySocket/ClanWarController/zhaomuList", userId, seat, String.valueOf(pageNo), pageSize, siteCode);
            }
        });

    }

    /**
     * Posted to mHandler so adapter changes happen there. A result for page 1 replaces the list
     * only when code is "20000", otherwise a toast shows. For a later page the list is appended,
     * and an empty list ends load-more. For example, after two scrolls pageNo is 3, and an empty
     * reply calls loadMoreEnd. A null result toasts on page 1 and ends load-more otherwise.
     */
    @Override
    public void recruitbollResult(final RecruitBean recruitBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (recruitBean != null) {
                    if (pageNo == 1) {
                        if ("20000".equals(recruitBean.code)) {
                            teamAdapter.setNewData(recruitBean.zaomuList);
                        } else {
                            MyToast.showMsg(context, "数据获取失败");
                        }
                    } else {
                        // Later pages are appended without a code check. A missing or empty
                        // zaomuList stops further load-more calls.
                        if (recruitBean.zaomuList == null || recruitBean.zaomuList.size() == 0) {
                            teamAdapter.loadMoreEnd();
                        } else {
                            teamAdapter.addData(recruitBean.zaomuList);
                            teamAdapter.loadMoreComplete();
                        }
                    }

                } else {
                    if (pageNo == 1) {
                        MyToast.showMsg(context, "网络异常");
                    } else {
                        teamAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    /**
     * Handles a tap on a child view of a row, here the invite text. The toast shows only when an
     * apply was already sent (click false) and the row's shenqing is "2". Otherwise the label
     * changes and an apply with the row id and userId is sent.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<RecruitBean.ZaomuListBean> data = adapter.getData();
        mInvite = (TextView) view.findViewById(R.id.recruit_boller_invite);
        if (!click && data.get(position).shenqing.equals("2")) {
            MyToast.showMsg(context, "您已申请，等候队长同意……");
        } else {
            mInvite.setText("已申请");
            applyTeamImple.applyTeam("http://www.sportsclub.example/MySocket/ClanWarController/shenqing", String.valueOf(data.get(position).id), userId);
            click = false;
        }

    }

    /**
     * Shows the server's msg whatever the code. A null result re-enables sending by setting click
     * back to true.
     */
    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        MyToast.showMsg(context, baseBean.msg);
                    } else {
                        MyToast.showMsg(context, baseBean.msg);
                    }

                } else {
                    click = true;
                    MyToast.showMsg(context, "发送失败");
                }
            }
        });
    }

    /**
     * Opens the detail screen with the row id passed as a string extra named "teamId".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RecruitBean.ZaomuListBean> data = adapter.getData();
        Intent intent = new Intent(context, TeamDetailyActivity.class);
        intent.putExtra("teamId", data.get(position).id + "");
        context.startActivity(intent);
    }

    /**
     * pageNo is raised before the request, so recruitbollResult sees a page above 1 and appends.
     * The current seat and siteCode filters are kept.
     */
    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        recruitbollImple.recruitboll("http://www.sportsclub.example/MySocket/ClanWarController/zhaomuList", userId, seat, String.valueOf(pageNo), pageSize, siteCode);
    }
}
