/*
 * Shows a paged ranking of team competition results, reusing the individual ranking layout.
 * initView shows a loading dialog, requests page 1 of 10 rows and sets up the adapter with
 * refresh, load-more and item-click listeners. Results arrive in tuanAllCelebritiesResult, posted
 * through mHandler. The first page replaces the rows and later pages are appended, and a failed
 * later page decrements page so the next load-more asks for the same page again. Tapping a row
 * opens TeamDetailyActivity for that team.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.celebrities.AllTuanCelebritiesBean;
import com.renvato.social.persenter.celebrities.TuanAllCelebritiesImple;
import com.renvato.social.persenter.celebrities.TuanAllCelebritiesResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.ATAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

public class AllTuanActivity extends BaseActivity implements TuanAllCelebritiesResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.all_celebrities_rv)
    RecyclerView mAllCelebritiesRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.all_celebrities_srl)
    SwipeRefreshLayout mAllCelebritiesSrl;
    private ATAdapter aTAdapter;
    /**
     * Fetches team ranking pages and reports back to this activity through
     * tuanAllCelebritiesResult.
     */
    private TuanAllCelebritiesImple tuanAllCelebritiesImple = new TuanAllCelebritiesImple(this);
    /**
     * 1-based number of the last requested page. The result callback uses it to choose between
     * replacing and appending rows.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_celebrities);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The loading dialog is dismissed when a result arrives, whether or not it is null.
        StyledDialog.buildMdLoading().show();
        tuanAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/teamCompetitionAllData?", "1", "10");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("BALLER3v3官方排位赛");
        mAllCelebritiesRv.setLayoutManager(new LinearLayoutManager(this));
        aTAdapter = new ATAdapter(R.layout.tuan_item, null);
        mAllCelebritiesRv.setAdapter(aTAdapter);
        mAllCelebritiesSrl.setOnRefreshListener(this);
        aTAdapter.setOnLoadMoreListener(this, mAllCelebritiesRv);
        aTAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void tuanAllCelebritiesResult(final AllTuanCelebritiesBean result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The refresh indicator is stopped for every result, including a null one.
                mAllCelebritiesSrl.setRefreshing(false);
                if (result != null) {
                    StyledDialog.dismissLoading();
                    // For the first page, non-empty data replaces the rows; otherwise the empty
                    // placeholder is shown.
                    if (page == 1) {
                        if (result.data != null && result.data.size() != 0) {
                            mNullData.setVisibility(View.GONE);
                            aTAdapter.setNewData(result.data);
                        } else {
                            mNullData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On a later page, empty or missing data marks the end of the list instead
                        // of appending.
                        if (result.data != null && result.data.size() != 0) {
                            aTAdapter.loadMoreComplete();
                            aTAdapter.addData(result.data);
                        } else {
                            aTAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (page == 1) {
                        StyledDialog.dismissLoading();
                        aTAdapter.setNewData(null);
                        mNullData.setVisibility(View.VISIBLE);
                        MyToast.showMsg(AllTuanActivity.this, "获取数据失败");
                    } else {
                        // Rolls page back so a retry requests the same page. Example: a failed
                        // page 3 sets page to 2, and the next load-more asks for 3 again.
                        page = page - 1;
                        aTAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting page before the request makes the response replace the rows.
        page = 1;
        tuanAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/teamCompetitionAllData?", "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request so the response is appended.
        page = page + 1;
        tuanAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/teamCompetitionAllData?", String.valueOf(page), "10");

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row's teamid and passes it to TeamDetailyActivity as "teamId".
        List<AllTuanCelebritiesBean.DataBean> dataBeen = adapter.getData();
        Intent intent = new Intent(AllTuanActivity.this, TeamDetailyActivity.class);
        intent.putExtra("teamId", dataBeen.get(position).teamid);
        AllTuanActivity.this.startActivity(intent);
    }
}
