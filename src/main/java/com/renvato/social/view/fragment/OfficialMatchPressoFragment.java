/*
 * Shows the progress of one official competition as round tabs and, below them, the matches of the
 * chosen round. On each resume it asks officaMatchDetailyImple for the round count of competition
 * id, and matchReslut turns that count into tabs. Selecting a tab makes matchPressoImple request
 * that round's process. matchPressoResult then flattens the reply into header, match and footer
 * rows for PerformerListAdapter. The selected round is kept in pager so the adapter receives it
 * too, and both result callbacks post their work to mHandler before touching any view.
 */
package com.renvato.social.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.MatchLunBean;
import com.renvato.social.model.match.MatchPressoBean;
import com.renvato.social.model.match.PerformerBean;
import com.renvato.social.persenter.match.MatchPressoImple;
import com.renvato.social.persenter.match.MatchPressoResult;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficaMatchDetailyImple;
import com.renvato.social.view.adapter.PerformerListAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both request helpers and for its own TabLayout, so the two result
 * callbacks and onTabSelected together drive everything the screen shows.
 */
public class OfficialMatchPressoFragment extends BaseFragment implements MatchReslut, MatchPressoResult, TabLayout.OnTabSelectedListener {
    private View view;
    private RecyclerView mOfficialPressoRv;
    private TabLayout mTab;
    private OfficaMatchDetailyImple officaMatchDetailyImple = new OfficaMatchDetailyImple(this);
    private MatchPressoImple matchPressoImple = new MatchPressoImple(this);
    /**
     * Competition id sent with both requests; it stays zero when the no-arg constructor is used
     * and nothing is restored.
     */
    private int id;
    private boolean lun;
    /**
     * Round count parsed from the last round reply; it bounds the loop that creates the tabs.
     */
    private int length;
    private PerformerListAdapter performerListAdapter;
    private ImageView mNullData;
    /**
     * Tab labels by position; only six exist, so length decides how many of them are used.
     */
    String[] tab = {"小组赛", "半决赛", "决赛", "第四轮", "第五轮", "第六轮"};
    /**
     * 1-based round number of the selected tab, sent with the process request and handed to the
     * adapter.
     */
    private int pager;

    public OfficialMatchPressoFragment() {
    }

    public OfficialMatchPressoFragment(int mPaNumber) {
        this.id = mPaNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores id so that a fragment recreated through the no-arg constructor can restore it in
        // onCreateView.
        outState.putInt("id", id);
    }
    @Override
    public String getTitle() {
        return "赛事进程";
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Keeps the current id when the saved state lacks the key.
            id = savedInstanceState.getInt("id", id);
        }
        View rootView = inflater.inflate(R.layout.fragment_official_presso, container, false);
        mOfficialPressoRv = (RecyclerView) rootView.findViewById(R.id.official_presso_rv);
        mTab = (TabLayout) rootView.findViewById(R.id.official_presso_tab);
        mNullData = (ImageView) rootView.findViewById(R.id.null_data);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    private void intBoast() {
        // Registers a local receiver for the cart broadcast action; its onReceive does nothing.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        BroadcastReceiver mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };
        localBroadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The round count is requested again on every resume, so the tabs are rebuilt each time
        // the fragment returns.
        officaMatchDetailyImple.matchDetaily("http://www.football-api.example/MySocket/CompetitionController/selectGFsaishiRoundNumber", String.valueOf(id), 3);
        initData();

    }


    private void initData() {
        // Only sets the layout manager; the adapter is created later, in matchPressoResult.
        mOfficialPressoRv.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    public void matchReslut(final String reslut, Boolean type) {
        // The work is posted to mHandler so views are changed on the handler's thread rather than
        // on the callback's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MatchLunBean matchLunBean = new Gson().fromJson(reslut, MatchLunBean.class);
                    // The round count arrives as a string; a null or non-numeric value throws
                    // here, and the catch shows the no-data image.
                    length = Integer.parseInt(matchLunBean.round);
                    if (TextUtils.isEmpty(reslut)) {
                        mNullData.setVisibility(View.VISIBLE);
                    } else {
                        // one tab per round, replacing the tabs of an earlier resume
                        mTab.removeAllTabs();
                        for (int i = 0; i < length; i++) {
                            // TabLayout selects the first tab added to an empty layout, so once
                            // this fragment is a listener, the round-1 request follows. A count
                            // above six runs past the label array and also ends in the catch.
                            mTab.addTab(mTab.newTab().setText(tab[i]));
                        }
                    }
                } catch (Exception e) {
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });

        // Registers this fragment for tab selection, so that onTabSelected issues the per-round
        // request.
        mTab.addOnTabSelectedListener(this);
    }

    @Override
    public void matchPressoResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MatchPressoBean matchPressoBean = new Gson().fromJson(result, MatchPressoBean.class);
                    // Only code "20000" counts as success; any other code, or a reply that fails
                    // to parse, shows the no-data image.
                    if (matchPressoBean.code.equals("20000")) {
                        if (matchPressoBean.data.size() == 0) {
                            mNullData.setVisibility(View.VISIBLE);
                        } else {
                            mNullData.setVisibility(View.GONE);

                            List<MatchPressoBean.DataBean> mData = matchPressoBean.data;
                            List<PerformerBean> list = new ArrayList<>();

                            // per day: header row ("10"), match rows ("11"), footer row ("13")
                            for (int i = 0; i < mData.size(); i++) {
                                // Day header row carrying the day's time; the match-specific
                                // fields are left null or zero.
                                list.add(new PerformerBean(mData.get(i).time, "10", null, null, 0, null, 0, null, null, null, null));
                                // zdata is a list of groups, each a list of matches, and every
                                // match of every group becomes one row. For example, a day with
                                // groups of 2 and 1 matches yields a header, 3 match rows and a
                                // footer.
                                for (int j = 0; j < mData.get(i).zdata.size(); j++) {
                                    for (int k = 0; k < mData.get(i).zdata.get(j).size(); k++) {
                                        List<MatchPressoBean.DataBean.ZdataBean> mList = mData.get(i).zdata.get(j);
                                        // Each match must list at least two teams: index 0 fills
                                        // the first side and index 1 the second. A shorter team
                                        // list throws into the catch.
                                        list.add(new PerformerBean(mList.get(k).time, "11", mList.get(k).bifen, mList.get(k).team.get(0).teamemblem, mList.get(k).team.get(0).id, mList.get(k).team.get(1).teamemblem, mList.get(k).team.get(1).id, mList.get(k).team.get(0).name, mList.get(k).team.get(1).name, mList.get(k).chang, mList.get(k).zu));
                                    }
                                }

                                list.add(new PerformerBean("赛事数据统计有组委会提供", "13", null, null, 0, null, 0, null, null, null, null));

                            }

                            // A new adapter is built for each reply, with the current round and
                            // competition id, and it replaces the previous adapter.
                            performerListAdapter = new PerformerListAdapter(context, list,pager,id);
                            performerListAdapter.notifyDataSetChanged();
                            mOfficialPressoRv.setAdapter(performerListAdapter);

                        }
                    } else {
                        mNullData.setVisibility(View.VISIBLE);

                    }

                } catch (Exception e) {
                    mNullData.setVisibility(View.VISIBLE);
                }


            }
        });


    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions start at 0 while rounds start at 1, so the third tab, at position 2,
        // requests round 3.
        pager = tab.getPosition() + 1;

        matchPressoImple.matchPresso("http://www.football-api.example/MySocket/CompetitionController/selectGFsaishiProcess", String.valueOf(id), String.valueOf(pager));

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
