/*
 * Shows a list of payment records fetched for one team and one competition, with pull-to-refresh.
 * The screen reads both ids from the launching intent in onCreate, then asks PayInfoImple for the
 * data on every resume and every pull. The answer comes back through payInfoResult, which switches
 * between the list, a no-data image and an error image. The loading view starts animating in
 * initView and is hidden once any answer arrives.
 */
package com.renvato.social.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.PayInfoBean;
import com.renvato.social.persenter.match.PayInfoImple;
import com.renvato.social.persenter.match.PayInfoResult;
import com.renvato.social.view.adapter.PayInfoAdapter;

public class PayInfoActivity extends BaseActivity implements PayInfoResult, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.includ_hand)
    FrameLayout mIncludHand;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.pay_info_rv)
    RecyclerView mPayInfoRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.pay_info_srl)
    SwipeRefreshLayout mPayInfoSrl;
    /**
     * payInfoImple is created in the constructor with this screen as its result callback, so it
     * exists before onCreate runs.
     */
    private PayInfoAdapter payInfoAdapter;
    private PayInfoImple payInfoImple;
    /**
     * teamId and comId come from the intent extras "teamId" and "comId"; a missing extra leaves
     * the field null, and the null is passed on to the request.
     */
    private String teamId;
    private String comId;
    private String userId;

    public PayInfoActivity() {
        payInfoImple = new PayInfoImple(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_info);
        // Views must be bound before initView, which uses them right away.
        ButterKnife.bind(this);
        initView();

    }

    private AnimationDrawable animationDrawable;

    private void initView() {

        // The loading image is set from a drawable resource and cast to an AnimationDrawable, so
        // that resource has to be an animation list or the cast throws.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        // The ids are read here, in onCreate, which comes before onResume, so they are set when
        // the first request is made.
        teamId = getIntent().getStringExtra("teamId");
        comId = getIntent().getStringExtra("comId");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("购卷详情");
        // The adapter is attached once; later results replace its data through setData instead of
        // creating a new adapter.
        mPayInfoRv.setLayoutManager(new LinearLayoutManager(this));
        payInfoAdapter = new PayInfoAdapter(this);
        mPayInfoRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mPayInfoRv.setAdapter(payInfoAdapter);
        mPayInfoSrl.setOnRefreshListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen comes to the front, not just on first open.
        payInfoImple.payInfo("http://api.example/MySocket/CompetitionController/showTeammatespayinformation?", teamId, comId);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    /**
     * The result is applied through mHandler instead of directly in this callback, so the view
     * changes are not made inside the callback itself.
     */
    @Override
    public void payInfoResult(final PayInfoBean payInfoBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any answer ends both the first-load view and a pull-to-refresh spinner.
                mBaseNetLl.setVisibility(View.GONE);
                mPayInfoSrl.setRefreshing(false);
                if (payInfoBean != null) {
                    try {
                        // When data is null, the size call throws first, and the catch below then
                        // shows the no-data image. An empty list takes the else branch and shows
                        // the same image.
                        if (payInfoBean.data.size()!=0&&payInfoBean.data != null) {
                            // The header is hidden only when there are rows to show, and any
                            // earlier no-data or error image is hidden with it.
                            mIncludHand.setVisibility(View.GONE);
                            mBaseDataNull.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.GONE);
                            payInfoAdapter.setData(payInfoBean.data);
                        } else {

                            mBaseDataNull.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    }

                } else {
                    mBaseNetErro.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull sends the same request as onResume; the spinner stops in payInfoResult.
        payInfoImple.payInfo("http://api.example/MySocket/CompetitionController/showTeammatespayinformation?", teamId, comId);
    }

}
