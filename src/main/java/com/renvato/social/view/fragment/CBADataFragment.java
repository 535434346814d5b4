/*
 * Shows a match schedule list that is filled by one network request and reloaded by
 * pull-to-refresh. onCreateView binds the views, then initView builds the list and fires the
 * request. The presenter answers through nBAShceudleResult, which posts the result to mHandler
 * before it touches the list.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.NBAShceudleBean;
import com.renvato.social.persenter.teammanager.NBAShceudleResult;
import com.renvato.social.persenter.teammanager.NbaShceudleImple;
import com.renvato.social.view.adapter.ManagerMatchAdapter;

public class CBADataFragment extends BaseFragment implements NBAShceudleResult, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.manager_match_rv)
    RecyclerView mManagerMatchRv;
    @BindView(R.id.manager_match_srl)
    SwipeRefreshLayout mManagerMatchSrl;
    private View view;

    private NbaShceudleImple nbaShceudleImple = new NbaShceudleImple(this);
    private Unbinder unbinder;
    private ManagerMatchAdapter managerMatchAdapter;

    @Override
    public String getTitle() {
        return "CBA赛事日程";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_schedule, container, false);
        // Binding must come before initView, which uses the bound RecyclerView and
        // SwipeRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mManagerMatchRv.setLayoutManager(new LinearLayoutManager(context));
        mManagerMatchRv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The adapter starts with no items; rows appear only once the request answers.
        managerMatchAdapter = new ManagerMatchAdapter(R.layout.manager_match_item, null);
        mManagerMatchRv.setAdapter(managerMatchAdapter);
        nbaShceudleImple.getOnceData("http://www.pitchapp.example/MySocket/TeamManagerController/selectNBASchedule", "5");
        mManagerMatchSrl.setOnRefreshListener(this);
        // The spinner is switched on by hand because the first load is not started by a pull;
        // nBAShceudleResult turns it off.
        mManagerMatchSrl.setRefreshing(true);
    }

    @Override
    public void nBAShceudleResult(final NBAShceudleBean nbaShceudleBean) {
        // Updates are posted through mHandler so views change on the handler's thread, whichever
        // thread the presenter calls back on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mManagerMatchSrl.setRefreshing(false);
                if (null != nbaShceudleBean) {
                    managerMatchAdapter.setNewData(nbaShceudleBean.data);
                } else {
                    // A null result empties the list rather than keeping the old rows.
                    managerMatchAdapter.setNewData(null);
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the first-load request exactly; no paging state is kept.
        nbaShceudleImple.getOnceData("http://www.pitchapp.example/MySocket/TeamManagerController/selectNBASchedule", "5");
    }
}
