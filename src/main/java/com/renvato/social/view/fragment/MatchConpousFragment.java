/*
 * Shows the user's contest coupons and, depending on how the host activity was started, lets the
 * user pick one or give one away. The list is fetched again on every onResume through
 * getConpousImple, and getConpousResult hides the loading animation and then fills the list or
 * shows the no-data image. When the activity's "type" extra is "2", tapping a row saves its id
 * under "couponsid" in preferences and closes the activity. A tap on a row's child view opens
 * GivingActivity for that coupon.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.MatchConpousBean;
import com.renvato.social.persenter.conpous.GetConpousResult;
import com.renvato.social.persenter.mine.GetConpousImple;
import com.renvato.social.view.activity.GivingActivity;
import com.renvato.social.view.adapter.MCouponsAdapter;

import java.util.List;

/**
 * 参赛卷列表
 */


public class MatchConpousFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        GetConpousResult, BaseQuickAdapter.OnItemChildClickListener {

    private String userid;
    private GetConpousImple getConpousImple = new GetConpousImple(this);
    private MCouponsAdapter mCouponsAdapter;
    /**
     * Taken from the host activity's intent in initView; when it is null, empty or anything but
     * "2", row taps have no effect.
     */
    private String type;
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.coupons_rv)
    RecyclerView mCouponsRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    private AnimationDrawable animationDrawable;

    @Override
    public String getTitle() {
        return "参赛卷";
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
        // The loading frame animation runs from view creation until the first result arrives; the
        // cast requires loading_bg to be an AnimationDrawable.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();

        animationDrawable.start();
        type = getActivity().getIntent().getStringExtra("type");
        mCouponsRv.setLayoutManager(new LinearLayoutManager(context));
        mCouponsAdapter = new MCouponsAdapter(R.layout.giving_coupons_item, null);
        mCouponsRv.setAdapter(mCouponsAdapter);
        mCouponsAdapter.setOnItemClickListener(this);
        mCouponsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        userid = sp.getString("userId", "");
        getConpousImple.getOnceData("http://www.football-app.example/MySocket/BallerCoinController/selMyChallengeCompetitionCoupon?", userid);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("2")) {
                List<MatchConpousBean.DataBean> dataBeen = adapter.getData();
                // commit() writes the value before it returns, so the chosen coupon id is stored
                // before the activity finishes.
                sp.edit().putString("couponsid", dataBeen.get(position).id).commit();
                getActivity().finish();
            }
        }
    }

    @Override
    public void getConpousResult(final MatchConpousBean matchConpousBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading container is hidden on every outcome, success or failure.
                mBaseNetLl.setVisibility(View.GONE);
                if (matchConpousBean != null) {
                    // data must be non-null here; an empty list clears the adapter and shows the
                    // no-data image.
                    if (matchConpousBean.data.size() == 0) {
                        mCouponsAdapter.setNewData(null);
                        mNullData.setVisibility(View.VISIBLE);

                    } else {
                        mNullData.setVisibility(View.GONE);
                        // The list is made visible again because an earlier failed load hides it.
                        mCouponsRv.setVisibility(View.VISIBLE);
                        mCouponsAdapter.setNewData(matchConpousBean.data);
                    }

                } else {
                    // On failure the list is hidden and the same no-data image is shown; the old
                    // rows stay in the adapter.
                    mCouponsRv.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Every child click, whichever child view was tapped, opens GivingActivity with the row's id
     * as a string.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        List<MatchConpousBean.DataBean> data = adapter.getData();

        Intent it = new Intent(context, GivingActivity.class);
        it.putExtra("id", data.get(position).id + "");
        startActivity(it);

    }
}
