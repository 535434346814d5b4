/*
 * Shows the current user's match coupons in a refreshable list and lets the user pick one or pass
 * one on. Each onResume reads the user id from sp and asks getConpousImple for the list, and
 * pull-to-refresh repeats that request with the same id. The answer comes back through
 * getConpousResult, which switches to the UI thread, hides the loading views and either fills the
 * adapter or shows the empty image. When the intent's "type" is "2", tapping a row saves that
 * coupon's id in sp and closes the screen. Tapping a row's child view opens GivingActivity for
 * that coupon.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.MatchConpousBean;
import com.renvato.social.persenter.conpous.GetConpousResult;
import com.renvato.social.persenter.mine.GetConpousImple;
import com.renvato.social.view.adapter.MCouponsAdapter;

import java.util.List;

public class MatchConpousActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, GetConpousResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.coupons_rv)
    RecyclerView mCouponsRv;
    private MCouponsAdapter mCouponsAdapter;
    private String userid;
    /**
     * Built as a field initializer with this activity as the GetConpousResult callback, so results
     * always come back to getConpousResult below.
     */
    private GetConpousImple getConpousImple = new GetConpousImple(this);
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.coupons_srl)
    SwipeRefreshLayout mCouponsSrl;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    /**
     * Read once from the intent in initView; only the value "2" turns row taps into coupon
     * selection.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_fragment);
        // Binding has to happen before initView, because initView uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        mTvTitleHandInclude.setText("参赛卷");
        mTvSettingHandInclude.setText("明细");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast only works if loading_bg is an animation drawable; any other drawable type
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        type = getIntent().getStringExtra("type");
        mCouponsRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; getConpousResult fills it later through setNewData.
        mCouponsAdapter = new MCouponsAdapter(R.layout.giving_coupons_item, null);
        mCouponsRv.setAdapter(mCouponsAdapter);
        mCouponsAdapter.setOnItemClickListener(this);
        mCouponsAdapter.setOnItemChildClickListener(this);
        mCouponsSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the userid field, which onResume has already set by the time the user can
                // pull to refresh.
                getConpousImple.getOnceData("http://www.api.example/MySocket/BallerCoinController/selMyChallengeCompetitionCoupon?", userid);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume with an empty-string default, so the list also reloads when
        // the user comes back from GivingActivity.
        userid = sp.getString("userId", "");
        getConpousImple.getOnceData("http://www.api.example/MySocket/BallerCoinController/selMyChallengeCompetitionCoupon?", userid);

    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                this.finish();
                break;
            // The details text is set in initView but has no action here.
            case R.id.tv_setting_hand_include:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // TextUtils.isEmpty also covers a null extra, so the equals call never runs on null.
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            List<MatchConpousBean.DataBean> dataBeen = adapter.getData();
            // commit writes synchronously, so "couponsid" is saved before finish runs.
            sp.edit().putString("couponsid", dataBeen.get(position).id).commit();
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<MatchConpousBean.DataBean> data = adapter.getData();
        Intent it = new Intent(this, GivingActivity.class);
        // Appending "" turns the id into a String extra, whatever its field type is.
        it.putExtra("id", data.get(position).id + "");
        startActivity(it);
    }

    @Override
    public void getConpousResult(final MatchConpousBean matchConpousBean) {
        // The callback may arrive off the main thread, so all view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every outcome hides the loading and error container and stops the refresh
                // spinner.
                mBaseNetLl.setVisibility(View.GONE);
                mCouponsSrl.setRefreshing(false);
                if (matchConpousBean != null) {
                    // An empty list clears the adapter and shows the empty image but leaves the
                    // RecyclerView visible. A null bean instead hides the list.
                    if (matchConpousBean.data.size() == 0) {
                        mCouponsAdapter.setNewData(null);
                        mNullData.setVisibility(View.VISIBLE);
                    } else {
                        mNullData.setVisibility(View.GONE);
                        mCouponsRv.setVisibility(View.VISIBLE);
                        mCouponsAdapter.setNewData(matchConpousBean.data);
                    }
                } else {
                    mCouponsRv.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
