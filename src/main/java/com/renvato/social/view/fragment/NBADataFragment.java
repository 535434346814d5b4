/*
 * Shows the NBA schedule as a pull-to-refresh list. initView sets up the list with an empty
 * adapter, sends the schedule request with the argument "1" and turns the spinner on, and pulling
 * down sends the same request again. Each reply arrives in nBAShceudleResult, which posts to
 * mHandler to stop the spinner and replace the list, clearing it when the bean is null.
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

public class NBADataFragment extends BaseFragment implements NBAShceudleResult,SwipeRefreshLayout.OnRefreshListener{
    private Unbinder unbinder;
    private View view;
    @BindView(R.id.manager_match_rv)
    RecyclerView mManagerMatchRv;
    private ManagerMatchAdapter managerMatchAdapter;
    private NbaShceudleImple nbaShceudleImple=new NbaShceudleImple(this);
    @BindView(R.id.manager_match_srl)
    SwipeRefreshLayout mManagerMatchSrl;

    @Override
    public String getTitle() {
        return "NBA赛事日程";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match_schedule, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View views) {
        mManagerMatchRv.setLayoutManager(new LinearLayoutManager(context));
        mManagerMatchRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        managerMatchAdapter=new ManagerMatchAdapter(R.layout.manager_match_item,null);
        mManagerMatchRv.setAdapter(managerMatchAdapter);
        // This call is the only first load, because the setRefreshing(true) below just shows the
        // spinner and does not trigger onRefresh.
        nbaShceudleImple.getOnceData("http://www.social-app.example/MySocket/TeamManagerController/selectNBASchedule","1");
        mManagerMatchSrl.setOnRefreshListener(this);
        mManagerMatchSrl.setRefreshing(true);
    }

    @Override
    public void nBAShceudleResult(final NBAShceudleBean nbaShceudleBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The spinner stops for null replies as well as for data.
                mManagerMatchSrl.setRefreshing(false);
                if(nbaShceudleBean!=null){
                    managerMatchAdapter.setNewData(nbaShceudleBean.data);
                }else {
                    // A null reply empties the list rather than keeping the old rows.
                    managerMatchAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Uses the same arguments as the first load; the pull gesture has already turned the
        // spinner on.
        nbaShceudleImple.getOnceData("http://www.social-app.example/MySocket/TeamManagerController/selectNBASchedule","1");
    }
}
