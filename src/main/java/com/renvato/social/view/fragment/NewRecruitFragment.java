/*
 * Shows a paged list of users who are not in a team, filtered by a city chosen from a two-level
 * province and city picker and by a position chosen from the fixed labels in arr. Every list
 * request goes through findBollersImple with the current pageNo, seat and siteCode, and the reply
 * comes back in teamResult, which posts its UI work to mHandler. pageNo is the shared paging
 * state: a filter change resets it to 1 so the list is replaced, load-more raises it so rows are
 * appended, and a failed page lowers it again. Tapping a row's invite child sends an invitation
 * through yaoQingTeamImple, and its reply in requsetResult relabels that row. The flags enpexd and
 * enweizhi record which picker is open.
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
import com.renvato.social.model.aboutboll.BollersBean;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.mine.AddreesDataBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.friendmessage.YaoQingTeamImple;
import com.renvato.social.persenter.recruitboller.FindBollersImple;
import com.renvato.social.persenter.recruitboller.TeamsResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.ChooseWeizhiAdapter;
import com.renvato.social.view.adapter.CityAdapter;
import com.renvato.social.view.adapter.ProvinceAdapter;
import com.renvato.social.view.adapter.RecruitAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewRecruitFragment extends BaseFragment implements TeamsResult ,BaseQuickAdapter.OnItemClickListener
        ,BaseQuickAdapter.OnItemChildClickListener,RequsetResult, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.all_seat)
    TextView mAllSeat;
    @BindView(R.id.seat_rl)
    RelativeLayout mSeatRl;
    @BindView(R.id.all_weizhi)
    TextView mAllWeizhi;
    @BindView(R.id.weizhi_rl)
    RelativeLayout mWeizhiRl;
    @BindView(R.id.choose1_rv)
    RecyclerView mChoose1Rv;
    @BindView(R.id.choose2_rv)
    RecyclerView mChoose2Rv;
    @BindView(R.id.recruit_rv)
    RecyclerView mRecruitRv;
    private Unbinder unbinder;
    @BindView(R.id.choose_ll)
    LinearLayout mChooseLl;
    @BindView(R.id.seat_up1)
    ImageView mSeatUp1;
    @BindView(R.id.seat_up2)
    ImageView mSeatUp2;
    private View view;
    /**
     * Built with this fragment as its callback, so every list response arrives in teamResult.
     */
    private FindBollersImple findBollersImple = new FindBollersImple(this);
    private RecruitAdapter recruitAdapter;
    private String userId;
    private String isTeam;
    private String teamHand;
    /**
     * Reports invitation outcomes back through requsetResult.
     */
    private YaoQingTeamImple yaoQingTeamImple = new YaoQingTeamImple(this);
    /**
     * Invite label of the row whose child was tapped most recently; set in onItemChildClick and
     * relabelled in requsetResult.
     */
    private TextView mInvite;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    /**
     * True while the province and city picker is open; chooseSeat toggles it, and picking a city
     * or tapping choose_ll clears it.
     */
    private boolean enpexd = false;
    private String provinceData;
    private AddreesDataBean addreesDataBean;
    private List<AddreesDataBean.DataBean> mList;
    /**
     * Labels for the position picker; the tapped label is sent as seat exactly as written.
     */
    private String[] arr = {"全部", "后卫", "大前锋", "中锋", "小前锋"};
    /**
     * True while the position picker is open; chooseWeizhi toggles it.
     */
    private boolean enweizhi = false;
    private String seat;
    private ChooseWeizhiAdapter chooseWeizhiAdapter;
    /**
     * Page last requested: 1 means teamResult replaces the list, anything higher means it appends.
     */
    private int pageNo;
    private String pageSize;
    /**
     * Starts empty and becomes the areaName of the chosen city, not a numeric code.
     */
    private String siteCode;
    private int page;

    @Override
    public String getTitle() {
        return "招募球员";
    }

    @Override
    public void initView(View view) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, because initData uses the bound mRecruitRv.
        View view = inflater.inflate(R.layout.new_recruit_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();

        return view;
    }

    private void initData() {
        page = 1;
        siteCode = "";
        seat = "";
        pageNo = 1;
        pageSize = "10";
        // isTeam and teamHand are passed to RecruitAdapter, and userId goes with every list and
        // invite request.
        isTeam = sp.getString("isTeam", "");
        userId = sp.getString("userId", "");
        teamHand = sp.getString("shifouduizhang", "");
        findBollersImple.findBollers("http://www.social-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10", seat, siteCode, userId);

        mRecruitRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no rows; teamResult fills it once the first page arrives.
        recruitAdapter = new RecruitAdapter(R.layout.all_boller_item, null, teamHand, isTeam);
        mRecruitRv.setAdapter(recruitAdapter);
        recruitAdapter.setOnItemClickListener(this);
        recruitAdapter.setOnItemChildClickListener(this);
        // Ties load-more to mRecruitRv, so scrolling near the end calls onLoadMoreRequested.
        recruitAdapter.setOnLoadMoreListener(this, mRecruitRv);

        // Province and city data come from a JSON string resource and are parsed once here for
        // chooseSeat to use.
        provinceData = getContext().getString(R.string.data);
        addreesDataBean = new Gson().fromJson(provinceData, AddreesDataBean.class);
    }

    /**
     * A tap on choose_ll, the overlay behind the pickers, closes both pickers and resets both
     * arrows.
     */
    @OnClick({R.id.seat_rl, R.id.weizhi_rl, R.id.choose_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seat_rl:
                chooseSeat();
                break;
            case R.id.weizhi_rl:
                chooseWeizhi();
                break;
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
     * Closes the position picker's state, then builds fresh province and city adapters on every
     * call and toggles the picker open or shut.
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
        // The closing branch also shows mRecruitRv again and empties both picker lists.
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
            // Opening shows every province and the cities of the first one, so
            // addreesDataBean.data must not be empty or get(0) throws.
            cityAdapter.setNewData(addreesDataBean.data.get(0).cities);
            enpexd = true;
        }
        // Tapping a province swaps in its cities and scrolls the city list back to the top.
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AddreesDataBean.DataBean> data = adapter.getData();
                cityAdapter.setNewData(data.get(position).cities);
                mChoose2Rv.scrollToPosition(0);
            }
        });
        // Tapping a city filters by its areaName, and resetting pageNo to 1 makes teamResult
        // replace the list rather than append.
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AddreesDataBean.DataBean.CitiesBean> cityBeen = adapter.getData();
                mChooseLl.setVisibility(View.GONE);
                enpexd = false;
                mAllSeat.setText(cityBeen.get(position).areaName);
                siteCode = cityBeen.get(position).areaName;
                pageNo = 1;
                findBollersImple.findBollers("http://www.social-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10", seat, siteCode, userId);
            }
        });
    }

    /**
     * Shows a single-level list, so mChoose2Rv stays hidden. Installing chooseWeizhiAdapter
     * replaces any province adapter on mChoose1Rv.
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
        // This local list shadows the field of the same name and is final so the listener below
        // can read it.
        final List<BaseBean> mList = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            mList.add(new BaseBean(arr[i]));
        }
        mChoose1Rv.setLayoutManager(new LinearLayoutManager(context));
        chooseWeizhiAdapter = new ChooseWeizhiAdapter(R.layout.choose_seat_item, mList);
        mChoose1Rv.setAdapter(chooseWeizhiAdapter);
        chooseWeizhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mChooseLl.setVisibility(View.GONE);
                enweizhi = false;
                // For example, tapping position 2 sets seat to arr[2] and requests page 1 with the
                // current siteCode.
                mAllWeizhi.setText(mList.get(position).msg);
                seat = mList.get(position).msg;
                pageNo = 1;
                findBollersImple.findBollers("http://www.social-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10", seat, siteCode, userId);
            }
        });
    }

    @Override
    public void teamResult(final BollersBean bollersBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (bollersBean != null) {
                    // The first page replaces the rows only on code "20000"; any other code shows
                    // a toast and keeps the old rows.
                    if (pageNo==1){
                        if ("20000".equals(bollersBean.code)) {
                            recruitAdapter.setNewData(bollersBean.notTeamUserList);
                        } else {
                            MyToast.showMsg(context, "数据获取失败");
                        }
                    }else {
                        // Pages after the first must carry the success code. An empty list
                        // ends load-more, and anything else is appended.
                        if (!"20000".equals(bollersBean.code)) {
                            // Rolling pageNo back makes the next load-more ask for the same page
                            // again: if page 3 fails, pageNo returns to 2 and the next request
                            // raises it to 3.
                            pageNo--;
                            recruitAdapter.loadMoreFail();
                        } else if (bollersBean.notTeamUserList.size() == 0){
                            recruitAdapter.loadMoreEnd();
                        }else {
                            recruitAdapter.loadMoreComplete();
                            recruitAdapter.addData(bollersBean.notTeamUserList);
                        }
                    }
                } else {
                    // A null bean is shown as a network toast on the first page and otherwise
                    // undoes the page advance the same way.
                    if (pageNo==1){
                        MyToast.showMsg(context, "网络异常");
                    }else {
                        pageNo--;
                        recruitAdapter.loadMoreFail();
                    }

                }
            }

        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BollersBean.NotTeamUserListBean> data = adapter.getData();
        Intent it = new Intent(context, MyDataActivity.class);
        // The row's userId is passed as a string extra named friendId.
        it.putExtra("friendId", "" + data.get(position).userId);
        context.startActivity(it);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Finds boller_invite inside the tapped child view and keeps it so requsetResult can
        // relabel it.
        mInvite = (TextView) view.findViewById(R.id.boller_invite);
        List<BollersBean.NotTeamUserListBean> data = adapter.getData();
        yaoQingTeamImple.yaoQingTeam("http://www.social-app.example/MySocket/ClanWarController/invitationUserForTeam?", userId, String.valueOf(data.get(position).userId));
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any non-null result is shown as a toast and the stored invite label is marked
                // invited; null shows a retry message.
                if (result != null) {
                    MyToast.showMsg(context, result);
                    mInvite.setText("已邀请");
                } else {
                    MyToast.showMsg(context, "邀请失败，请重新邀请……");
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before asking and keeps the current seat and siteCode, so teamResult
        // appends the reply because pageNo is above 1.
        pageNo++;
        findBollersImple.findBollers("http://www.social-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10",seat,siteCode, userId);
    }
}
