/*
 * Shows a paged list of players who are not in a team, inside a drop-down menu headed by two
 * filter titles. initView reads user and team flags from shared preferences, requests page 1,
 * builds the list content through addView, and wires swipe-refresh and endless scrolling. Both of
 * these issue the same request with the current pageNo. FindBollersImple reports back through
 * teamResult, which posts to mHandler and either replaces the list (page 1) or appends to it, then
 * updates the load-more state. pageNo is the shared state: refresh resets it to 1, and each
 * load-more raises it before requesting.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.BollersBean;
import com.renvato.social.model.mine.AddreesDataBean;
import com.renvato.social.persenter.recruitboller.FindBollersImple;
import com.renvato.social.persenter.recruitboller.TeamsResult;
import com.renvato.social.view.adapter.AllBollerAdapter;
import com.renvato.social.view.adapter.ChooseWeizhiAdapter;
import com.renvato.social.view.adapter.CityAdapter;
import com.renvato.social.view.adapter.ProvinceAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

public class RecruitFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, TeamsResult {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    private Unbinder unbinder;
    private View view;
    /**
     * Titles for the menu's two tabs, copied in this order into the list given to setDropDownMenu.
     */
    private String[] headers = {"全部地区", "全部位置"};

    private String[] arr = {"全部", "后卫", "大前锋", "中锋", "小前锋"};

    private List<View> popupViews = new ArrayList<>();
    private CityAdapter cityAdapter;
    private ProvinceAdapter provinceAdapter;
    private ChooseWeizhiAdapter chooseWeizhiAdapter;
    private RecyclerView mRv1;
    private RecyclerView mRv2;
    private LoadMoreWrapper loadMoreWrapper;
    private String isTeam;
    private String isHand;

    /**
     * Built with this fragment as its TeamsResult, so responses arrive in teamResult.
     */
    private FindBollersImple findBollersImple = new FindBollersImple(this);
    private String userId;
    /**
     * One-based page counter. teamResult reads it to choose between replacing the list (1) and
     * appending to it (anything higher).
     */
    private int pageNo;
    private String pageSize;
    private String seat;
    private String siteCode;
    private String teamHand;
    private SwipeRefreshLayout mSrl;
    private AllBollerAdapter allBollerAdapter;
    private RecyclerView mFindRv;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private AnimationDrawable animationDrawable;
    private ImageView mBaseDataNull;
    private FrameLayout mIncludHand;
    private SwipeRefreshLayout mFindBollerSrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.baller_test, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }


    @Override
    public String getTitle() {
        return "招募球员";
    }

    private AddreesDataBean addreesDataBean;


    @Override
    public void initView(View view) {
        siteCode = "";
        seat = "";
        pageNo = 1;
        pageSize = "10";
        isTeam = sp.getString("isTeam", "");
        userId = sp.getString("userId", "");
        teamHand = sp.getString("shifouduizhang", "");
        // The first request goes out before addView creates the list views. teamResult touches
        // those views only inside the runnable it posts to mHandler.
        findBollersImple.findBollers("http://www.football-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10", seat, "", userId);

        if (sp.getBoolean("haveTeam", false)) {
            isHand = sp.getString("shifouduizhang", "");

        } else {
            isHand = "2";
        }

        View contentView = addView();
        mFindBollerSrl.setOnRefreshListener(this);
        mFindRv.setLayoutManager(new LinearLayoutManager(context));
        allBollerAdapter = new AllBollerAdapter(context, isHand);
        // The wrapper, not allBollerAdapter, is set on the RecyclerView, so teamResult sends its
        // change notifications to loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(allBollerAdapter);
        mFindRv.setAdapter(loadMoreWrapper);
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < headers.length; i++) {
            mList.add(headers[i]);
        }
        mDropDownMenu.setDropDownMenu(mList, popupViews, contentView);
        mFindRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNo rises before the request so the call fetches the next page. It is not
                // lowered again if that page fails.
                pageNo++;
                findBollersImple.findBollers("http://www.football-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10", seat, siteCode, userId);
            }
        });
    }

    private View addView() {
        View view = View.inflate(context, R.layout.baller_list, null);
        mSrl = view.findViewById(R.id.find_boller_srl);
        mFindRv = view.findViewById(R.id.find_boller_rv);
        mBaseNetErro = view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = view.findViewById(R.id.base_net_loading);
        mBaseNetLl = view.findViewById(R.id.base_net_ll);
        mBaseDataNull = view.findViewById(R.id.base_data_null);
        mIncludHand = view.findViewById(R.id.includ_hand);
        // Same id as mSrl above, so both fields refer to one SwipeRefreshLayout, and refresh is
        // wired through this one.
        mFindBollerSrl = view.findViewById(R.id.find_boller_srl);
        isHand = sp.getString("shifouduizhang", "");

        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The loading image's drawable must be an AnimationDrawable or this cast throws. The
        // animation starts as soon as the list view is built.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();

        return view;
    }

    private List<BollersBean.NotTeamUserListBean> list;

    @Override
    public void teamResult(final BollersBean bollersBean) {
        // Posting to mHandler runs all view updates on that handler's thread rather than on the
        // caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mFindBollerSrl.setRefreshing(false);
                // A null result shows the network-error image and hides both the loading area and
                // the list.
                if (bollersBean==null){
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mFindRv.setVisibility(View.GONE);
                }else if ("20000".equals(bollersBean.code)) {
                    mFindBollerSrl.setRefreshing(false);
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    mFindRv.setVisibility(View.VISIBLE);
                // Page 1 starts a new backing list. An empty first page hides the list and shows
                // the empty-data image instead.
                if (pageNo == 1) {
                    if (bollersBean.notTeamUserList.size() > 0) {
                        list = new ArrayList<>();
                        mIncludHand.setVisibility(View.GONE);
                        list.addAll(0, bollersBean.notTeamUserList);
                        allBollerAdapter.setData(bollersBean.notTeamUserList, userId);
                        loadMoreWrapper.notifyDataSetChanged();
                    } else {
                        mFindRv.setVisibility(View.GONE);
                        mIncludHand.setVisibility(View.VISIBLE);
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages append to the list created on page 1. For example, page 1 with
                    // 10 players and page 2 with 4 give the adapter all 14. An empty page leaves
                    // the data unchanged and sets state 3.
                    list.addAll(bollersBean.notTeamUserList);
                    if (bollersBean.notTeamUserList.size() > 0 && bollersBean.notTeamUserList != null) {
                        allBollerAdapter.setData(list, userId);
                        loadMoreWrapper.notifyDataSetChanged();
                        // 2: loading complete
                        loadMoreWrapper.setLoadState(2);
                    } else {
                        // 3: no more data
                        loadMoreWrapper.setLoadState(3);
                    }
                }
            }
            }
        });


    }


    private int provincePosition;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        provincePosition = position;
        cityAdapter.setNewData(addreesDataBean.data.get(position).cities);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        findBollersImple.findBollers("http://www.football-app.example/MySocket/ClanWarController/notTeamUser", String.valueOf(pageNo), "10", seat, siteCode, userId);

    }
}
