/*
 * Lists the user's coupons in a RecyclerView with pull-to-refresh. initView sets the header texts,
 * reads the user id from sp, requests the coupon list through MyCouponsImple and attaches an empty
 * CouponsAdapter; each swipe repeats the same request. The presenter reports back through
 * myCouponsResult. That method moves the view updates onto mHandler, hides the loading area, stops
 * the refresh spinner, and either fills the adapter or shows the empty-data image.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renvato.social.model.mine.CouponsBean;
import com.renvato.social.persenter.minecoupons.MyCouponsImple;
import com.renvato.social.persenter.minecoupons.MyCouponsResult;
import com.renvato.social.view.adapter.CouponsAdapter;

public class MineConpousActivity extends BaseActivity implements MyCouponsResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.coupons_rv)
    RecyclerView mCouponsRv;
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
    private CouponsAdapter couponsAdapter;
    private String userid;
    /**
     * Created at field initialization with this activity as its result callback, so it exists
     * before initView issues the first request.
     */
    private MyCouponsImple myCouponsImple = new MyCouponsImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_fragment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("优惠卷");
        mTvSettingHandInclude.setText("明细");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Falls back to an empty string when no user id is stored; the request is still sent with
        // that value.
        userid = sp.getString("userId", "");
        myCouponsImple.myCoupons("http://www.social-app.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?", userid);
        mCouponsRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mCouponsRv.setLayoutManager(new LinearLayoutManager(this));
        couponsAdapter = new CouponsAdapter();
        mCouponsRv.setAdapter(couponsAdapter);
        // Each pull repeats the initial request with the same stored userid. The spinner is turned
        // off again in myCouponsResult.
        mCouponsSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myCouponsImple.myCoupons("http://www.social-app.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?", userid);
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void myCouponsResult(final CouponsBean couponsBean) {
        // The view changes run in a Runnable posted to mHandler rather than directly inside the
        // callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBaseNetLl.setVisibility(View.GONE);
                mCouponsSrl.setRefreshing(false);
                // A null bean and an empty data list both show the empty-data image. Only a
                // non-empty list is handed to the adapter and makes the RecyclerView visible.
                if (null != couponsBean){
                    if (couponsBean.data.size() == 0){
                        mNullData.setVisibility(View.VISIBLE);
                    }else{
                        mNullData.setVisibility(View.GONE);
                        mCouponsRv.setVisibility(View.VISIBLE);
                        couponsAdapter.setData(couponsBean.data);

                    }
                }else{
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
