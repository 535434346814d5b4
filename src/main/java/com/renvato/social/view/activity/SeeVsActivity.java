/*
 * Shows the match-up details of one round. The id from the launching intent is sent to the
 * round-information endpoint at once and then every 2 seconds, and each reply comes back through
 * requsetResult. Replies are posted through the inherited mHandler and parsed with Gson. Only a
 * bean whose code is "20000" reaches SeeVsAdapter, which fills the two-column grid inside the
 * header of the outer five-column list. onDestroy removes the polling Runnable from mHandler.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.VsPersonDataBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.match.VsPersonDataImple;
import com.renvato.social.view.adapter.VPAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hss01248.dialog.StyledDialog;

public class SeeVsActivity extends BaseActivity implements RequsetResult {
    private TextView mBiFen;

    private RecyclerView mVsRv;
    /**
     * Created in bindView and filled from requsetResult with each accepted reply.
     */
    private SeeVsAdapter seeVsAdapter;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.see_vs_rv)
    RecyclerView mSeeVsRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    private VPAdapter vpAdapter;
    /**
     * Kept in a field so onDestroy can remove this same instance from mHandler.
     */
    private Runnable runnable;
    private VsPersonDataImple vsPersonDataImple;
    /**
     * Intent extra "id", reused unchanged by every poll.
     */
    private String cid;

    public SeeVsActivity() {
        // The presenter gets this activity as its RequsetResult callback at construction, before
        // onCreate runs.
        vsPersonDataImple = new VsPersonDataImple(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_vs_activity);
        ButterKnife.bind(this);
        // The loading dialog stays up until the first non-null reply reaches requsetResult.
        StyledDialog.buildMdLoading().show();
        initView();
    }

    private void initView() {
        cid = getIntent().getStringExtra("id");
        // The first request goes out immediately; the Runnable below only sends the later ones,
        // starting 2000 ms from now.
        vsPersonDataImple.vsPersonData("http://www.football-api.example/MySocket/CompetitionController/matchRoundInformation?", cid);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("对阵详情");
        // Vertical scrolling is turned off for this grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSeeVsRv.setLayoutManager(gridLayoutManager);
        //设置适配器
        vpAdapter = new VPAdapter(R.layout.ptd_item, null);
        mSeeVsRv.setAdapter(vpAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.see_vs_hand, null);
        bindView(view);
        // The header holds the bifen TextView and the vs_rv grid set up in bindView.
        vpAdapter.addHeaderView(view);

        // 每 2 秒轮询一次对阵数据
        runnable = new Runnable() {
            @Override
            public void run() {
                vsPersonDataImple.vsPersonData("http://www.football-api.example/MySocket/CompetitionController/matchRoundInformation?", cid);
                // Rescheduling itself keeps the loop going until onDestroy removes it; a screen
                // left open for 10 s sends the first request plus about five polls.
                mHandler.postDelayed(this, 2000);
            }
        };
        mHandler.postDelayed(runnable, 2000);
    }

    private void bindView(View view) {
        mBiFen = (TextView) view.findViewById(R.id.bifen);
        mVsRv = (RecyclerView) view.findViewById(R.id.vs_rv);
        // With two columns, each row pairs an even adapter position (A side) with the following
        // odd one (B side), matching the order in which SeeVsAdapter builds its six rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mVsRv.setLayoutManager(gridLayoutManager);
        seeVsAdapter = new SeeVsAdapter(this);
        mVsRv.setAdapter(seeVsAdapter);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void requsetResult(final String result) {
        // Parsing and view updates run inside a Runnable posted to mHandler, not directly on the
        // calling thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null reply does nothing, so the loading dialog stays until a later poll
                // returns data.
                if (result != null) {
                    StyledDialog.dismissLoading();
                    Gson gson = new Gson();
                    VsPersonDataBean vsPersonDataBean;
                    try {
                        vsPersonDataBean = gson.fromJson(result, VsPersonDataBean.class);
                    } catch (JsonParseException e) {
                        // Unparseable JSON is dropped silently; the dialog has already been
                        // dismissed, and the next poll tries again.
                        return;
                    }
                    // Any other code, or a null bean, leaves the grid showing the previous data.
                    if (vsPersonDataBean != null && "20000".equals(vsPersonDataBean.code)){

                        seeVsAdapter.setData(vsPersonDataBean.data.shangchang);
                    }
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the Runnable stops the 2-second loop.
        mHandler.removeCallbacks(runnable);
    }
}
