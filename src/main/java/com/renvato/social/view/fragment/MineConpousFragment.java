/*
 * Shows the current user's discount coupons. The user id is read from shared preferences under
 * "userId", and MyCouponsImple sends the request and replies to myCouponsResult. That reply,
 * posted to mHandler, hides the loading layout, stops the refresh spinner, and shows either the
 * empty-data image or the coupons in CouponsAdapter. Pull-to-refresh repeats the request with the
 * same id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.CouponsBean;
import com.renvato.social.persenter.minecoupons.MyCouponsImple;
import com.renvato.social.persenter.minecoupons.MyCouponsResult;
import com.renvato.social.view.adapter.CouponsAdapter;

/**
 * 优惠卷
 */
public class MineConpousFragment extends BaseFragment implements MyCouponsResult {
    /**
     * These two fields are filled by MineConpousFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView.
     */
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;

    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    private ImageView mNullData;
    private ImageView mChecked;
    private TextView mTvText1;
    private TextView mTvText2;
    private View mView;
    private RecyclerView mCouponsRv;
    private SwipeRefreshLayout mCouponsSrl;
    private CouponsAdapter couponsAdapter;
    private View view;
    private String userid;
    private MyCouponsImple myCouponsImple = new MyCouponsImple(this);
    /**
     * Holds the latest non-null response.
     */
    private CouponsBean zhe;

    private Unbinder unbinder;

    @Override
    public String getTitle() {
        return "优惠卷";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.coupons_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mCouponsRv = (RecyclerView) view.findViewById(R.id.coupons_rv);
        mNullData = (ImageView) view.findViewById(R.id.null_data);
        mCouponsSrl = (SwipeRefreshLayout) view.findViewById(R.id.coupons_srl);
        // The listener is registered before userid is read below, but it runs only on a later pull
        // gesture, when userid is already set.
        mCouponsSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myCouponsImple.myCoupons("http://api.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?", userid);
            }
        });

        userid = sp.getString("userId", "");
        // The request starts before the adapter exists; its result reaches couponsAdapter only
        // inside the runnable posted by myCouponsResult.
        myCouponsImple.myCoupons("http://api.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?", userid);
        mCouponsRv.setLayoutManager(new LinearLayoutManager(context));
        couponsAdapter = new CouponsAdapter();
        mCouponsRv.setAdapter(couponsAdapter);

        couponsAdapter.setOnClickItem(new CouponsAdapter.OnClickItem() {
            @Override
            public void onClickItem(View view, int position) {


            }

        });
    }

    @Override
    public void myCouponsResult(final CouponsBean couponsBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading layout hides and the spinner stops for every reply, including a null
                // one, before the branch below.
                mBaseNetLl.setVisibility(View.GONE);
                mCouponsSrl.setRefreshing(false);
                if (couponsBean != null) {
                    zhe = couponsBean;
                    // A non-null bean must carry a non-null data list; an empty list shows the
                    // image instead of rows.
                    if (couponsBean.data.size() == 0) {
                        mNullData.setVisibility(View.VISIBLE);
                    } else {
                        mNullData.setVisibility(View.GONE);
                        mCouponsRv.setVisibility(View.VISIBLE);
                        couponsAdapter.setData(couponsBean.data);
                    }
                } else {
                    // A null bean is shown the same way as an empty coupon list.
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
