/*
 * Shows per-player statistics for one team in a competition. initView asks TeamDataImple for data
 * keyed by the stored user id and comid, and the result comes back through teamDataResult. That
 * callback does its view work in a Runnable posted to the inherited mHandler. It adds a header row
 * of column labels, then turns each teamuser entry into one summary row and one detailed row, and
 * shows the summary in mTeamDataRv. Tapping a summary item toggles the detailed list in mDataRv,
 * tracked by statues, and comid survives recreation through the saved instance state.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.team.TeamDataBean;
import com.renvato.social.model.team.XiangXiDataBean;
import com.renvato.social.persenter.match.TeamDataImple;
import com.renvato.social.persenter.match.TeamDataResult;
import com.renvato.social.view.adapter.DataInfoAdapter;
import com.renvato.social.view.adapter.TeamDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeamDataFragment extends BaseFragment implements TeamDataResult {

    private String userId;
    private View view;
    private ImageView mTeamSj;
    @BindView(R.id.null_data)
    ImageView mNullData;

    /**
     * Competition id, sent to the presenter as a string; it is zero unless set by the one-argument
     * constructor or restored from saved state.
     */
    private int comid;   //比赛id
    private Unbinder unbinder;
    @BindView(R.id.data)
    RecyclerView mDataRv;
    @BindView(R.id.team_data_rv)
    RecyclerView mTeamDataRv;
    private List<TeamDataBean.DataInfoBean> mData;
    /**
     * true means the detailed list is hidden, so the next tap shows it.
     */
    private boolean statues = true;  //更多数据切换状态
    private DataInfoAdapter dataInfoAdapter;  //更多数据
    private TeamDataImple teamDataImple;
    private TeamDataAdapter teamDataAdapter;
    /**
     * Each non-null result adds one TeamDataBean wrapping mList, and TeamDataAdapter renders this
     * list.
     */
    private List<TeamDataBean> arr; //总数据封装
    private List<TeamDataBean.TeamBean> mList;   //队数据

    public TeamDataFragment() {
        // The presenter gets this fragment as its TeamDataResult, so answers come back to
        // teamDataResult.
        teamDataImple = new TeamDataImple(this);
    }

    public TeamDataFragment(int mPaNumber) {
        teamDataImple = new TeamDataImple(this);
        comid = mPaNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read in onCreateView, so a recreated fragment keeps the same competition
        // id.
        outState.putInt("comid", comid);
    }

    @Override
    public String getTitle() {
        return "球队数据";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // If the key is absent, the value set by the constructor is kept as the default.
            comid = savedInstanceState.getInt("comid", comid);
        }
        View view = inflater.inflate(R.layout.fragment_official_team_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View view) {
        userId = sp.getString("userId", "");
        // The lists are created after the request is sent; teamDataResult reads them only inside
        // the Runnable it posts to mHandler.
        teamDataImple.teamData("http://www.sports.example/api/CompetitionController/selectteamPlaer?", userId, String.valueOf(comid));
        mData = new ArrayList<>();
        mList = new ArrayList<>();
        arr = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void teamDataResult(final XiangXiDataBean.DataBean mdata) {
        // All view and list changes happen inside this posted Runnable, not on the thread that
        // called teamDataResult.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null result only shows the empty-state image; the lists and adapters already
                // set stay as they are.
                if (mdata != null) {
                    mNullData.setVisibility(View.GONE);
                    // Header rows are added first, so they become the top line of both lists; the
                    // detailed header passes "1" as its last argument, while player rows pass "2".
                    TeamDataBean.TeamBean teamBean = new TeamDataBean.TeamBean(
                            "球队",
                            "得分",
                            "篮板",
                            "抢断",
                            "助攻",
                            "PR值"
                    );
                    TeamDataBean.DataInfoBean dataInfoBean = new TeamDataBean.DataInfoBean(
                            "球队",
                            "场次",
                            "出手",
                            "出手命中（%）",
                            "命中",
                            "命中率（%）",
                            "罚球",
                            "罚球命中（%）",
                            "盖帽",
                            "失误",
                            "犯规",
                            "1"
                    );
                    mList.add(teamBean);
                    mData.add(dataInfoBean);
                    // For a team of five players, mList and mData each end with six rows: the
                    // header plus five players. Each call appends to the same lists instead of
                    // replacing them.
                    for (int i = 0; i < mdata.teamuser.size(); i++) {
                        XiangXiDataBean.DataBean.TeamuserBean teamuserBean = mdata.teamuser.get(i);
                        TeamDataBean.TeamBean teamBean1 = new TeamDataBean.TeamBean(
                                teamuserBean.nickname,
                                teamuserBean.player.defen,
                                teamuserBean.player.lanbanshu,
                                teamuserBean.player.qiangduanshu,
                                teamuserBean.player.zhugongshu,
                                teamuserBean.player.xiaolvzhiPER
                        );
                        TeamDataBean.DataInfoBean dataInfoBean1 = new TeamDataBean.DataInfoBean(
                                teamuserBean.nickname,
                                teamuserBean.player.changci,
                                teamuserBean.player.toulanshu,
                                teamuserBean.player.toulanlv,
                                teamuserBean.player.toulanmingzhongshu,
                                teamuserBean.player.mingzhonglv,
                                teamuserBean.player.faqiushu,
                                teamuserBean.player.faqiulv,
                                teamuserBean.player.gaimaoshu,
                                teamuserBean.player.shiwushu,
                                teamuserBean.player.fanguishu,
                                "2"
                        );
                        mList.add(teamBean1);
                        mData.add(dataInfoBean1);
                    }
                    // Team-level fields and the whole mList go into one TeamDataBean, with "2"
                    // passed as a fixed argument.
                    TeamDataBean mTeamDataBean = new TeamDataBean(
                            mdata.name,
                            mdata.teamemblem,
                            mdata.heightAvg,
                            mdata.weithtAvg,
                            mdata.shen,
                            mdata.fu,
                            "2",
                            mList
                    );
                    arr.add(mTeamDataBean);
                    // Each result sets a new layout manager and adapter, and every item click is
                    // passed to moreData with the clicked item view.
                    mTeamDataRv.setLayoutManager(new LinearLayoutManager(context));
                    teamDataAdapter = new TeamDataAdapter(arr, context);
                    mTeamDataRv.setAdapter(teamDataAdapter);
                    teamDataAdapter.setItemOnClilck(new TeamDataAdapter.ItemOnClilck() {
                        @Override
                        public void setOnClilck(View view, int position) {
                            moreData(view);
                        }
                    });

                } else {
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The first tap finds the arrow ImageView inside the tapped item, swaps its drawable, and
     * fills mDataRv with a DataInfoAdapter over mData. The next tap clears that adapter's data and
     * restores the arrow drawable. mTeamSj is kept from the showing tap, so the hiding branch
     * changes that same view.
     */
    private void moreData(View view) {
        if (statues) {
            mTeamSj = (ImageView) view.findViewById(R.id.team_sanjiao);
            mTeamSj.setBackgroundResource(R.drawable.team_sanjiao);
            mDataRv.setLayoutManager(new LinearLayoutManager(context));
            dataInfoAdapter = new DataInfoAdapter(R.layout.data_xiangxi_item, mData);
            mDataRv.setAdapter(dataInfoAdapter);
            statues = false;
        } else {
            statues = true;
            //刷新，清空数据
            dataInfoAdapter.setNewData(null);
            mTeamSj.setBackgroundResource(R.drawable.team_data_more);
        }

    }
}
