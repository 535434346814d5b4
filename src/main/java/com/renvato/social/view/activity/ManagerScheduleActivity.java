/*
 * Shows a pull-to-refresh list of match schedule entries. initView sets up the RecyclerView with
 * an empty ManagerMatchAdapter, asks NbaShceudleImple for the data and turns the refresh spinner
 * on. Pulling down calls onRefresh, which sends the same request again. Each reply arrives through
 * the NBAShceudleResult callback. The callback posts to the inherited mHandler, which stops the
 * spinner and either replaces the list with the reply's data or clears it when the reply is null.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.teammanager.NBAShceudleBean;
import com.renvato.social.persenter.teammanager.NBAShceudleResult;
import com.renvato.social.persenter.teammanager.NbaShceudleImple;
import com.renvato.social.view.adapter.ManagerMatchAdapter;

public class ManagerScheduleActivity extends BaseActivity implements NBAShceudleResult, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.manager_match_rv)
    RecyclerView mManagerMatchRv;
    @BindView(R.id.manager_match_srl)
    SwipeRefreshLayout mManagerMatchSrl;
    @BindView(R.id.manager_schedule_ll)
    LinearLayout mManagerScheduleLl;
    @BindView(R.id.ll)
    LinearLayout mLl;
    private ManagerMatchAdapter managerMatchAdapter;
    /**
     * This is built with the activity as its listener, so results come back through
     * nBAShceudleResult.
     */
    private NbaShceudleImple nbaShceudleImple=new NbaShceudleImple(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_schedule);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("比赛日程");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mManagerScheduleLl.setVisibility(View.GONE);
        mLl.setBackgroundResource(R.color.white);
        mManagerMatchRv.setLayoutManager(new LinearLayoutManager(this));
        mManagerMatchRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with null data, so the list stays empty until the first result
        // arrives.
        managerMatchAdapter = new ManagerMatchAdapter(R.layout.manager_match_item, null);
        mManagerMatchRv.setAdapter(managerMatchAdapter);
        nbaShceudleImple.getOnceData("http://www.app-server.example/MySocket/TeamManagerController/selectNBASchedule","1");
        // The listener is attached after the first request, so only later pulls go through
        // onRefresh.
        mManagerMatchSrl.setOnRefreshListener(this);
        // The spinner is shown for the first load, which did not start from a pull;
        // nBAShceudleResult is what turns it off.
        mManagerMatchSrl.setRefreshing(true);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void nBAShceudleResult(final NBAShceudleBean nbaShceudleBean) {
        // View changes are posted through mHandler instead of being made directly, because the
        // thread that delivers the callback is not controlled here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The spinner is stopped before the null check, so both a null and a non-null
                // result end the refresh state.
                mManagerMatchSrl.setRefreshing(false);
                if (nbaShceudleBean != null) {
                    managerMatchAdapter.setNewData(nbaShceudleBean.data);
                } else {
                    // A null result clears the list rather than leaving rows from the previous
                    // load.
                    managerMatchAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // This repeats the first load's request; SwipeRefreshLayout has already shown the spinner
        // for the pull, and the result callback hides it.
        nbaShceudleImple.getOnceData("http://www.app-server.example/MySocket/TeamManagerController/selectNBASchedule","1");
    }
}
