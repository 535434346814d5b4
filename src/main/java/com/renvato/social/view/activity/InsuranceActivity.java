/*
 * Shows the policy details screen. initView reads the "type" and "isMonthCard" extras. Unless type
 * is exactly "1", it shows the card and requests insurance data for the stored user id through
 * GetInsuranceImple, whose reply arrives in insuranceResult. With type "1", both the card and the
 * empty-state area are hidden and no request is made.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.InsuranceBean;
import com.renvato.social.persenter.mine.GetInsuranceImple;
import com.renvato.social.persenter.mine.InsuranceResult;

/**
 * 保险界面
 */

public class InsuranceActivity extends BaseActivity implements InsuranceResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.insurance_number)
    TextView mInsuranceNumber;
    @BindView(R.id.insurance_ll)
    LinearLayout mInsuranceLl;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.null_tv)
    TextView mNullTv;
    @BindView(R.id.null_data_ll)
    LinearLayout mNullDataLl;
    @BindView(R.id.insurance_cv)
    CardView mInsuranceCv;
    @BindView(R.id.ns_rl)
    RelativeLayout mNsRl;
    private String isMonthCard;
    private String type;
    /**
     * The presenter receives this activity as its InsuranceResult callback.
     */
    private GetInsuranceImple getInsuranceImple = new GetInsuranceImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("保单详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        isMonthCard = getIntent().getStringExtra("isMonthCard");
        type = getIntent().getStringExtra("type");
        // A null, empty or "2" type all take the request branch; only "1" skips the request.
        if (TextUtils.isEmpty(type) || !type.equals("1")) {
            mInsuranceCv.setVisibility(View.VISIBLE);
            String userid = sp.getString("userId", "");
            getInsuranceImple.getOnceData("http://api.football.example/MySocket/BallerCoinController/SelMyinsuranceuser?", userid);
        } else {
            mInsuranceCv.setVisibility(View.GONE);
            mNullDataLl.setVisibility(View.GONE);
        }
    }

    /**
     * The title text is also routed here, but the switch handles only the back button, so tapping
     * the title has no effect.
     */
    @OnClick({R.id.tv_title_hand_include, R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void insuranceResult(final InsuranceBean insuranceBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because the callback may arrive off it. It switches to
                // the empty-state block showing the image, and hides both the policy block and the
                // empty-state text.
                mNullDataLl.setVisibility(View.VISIBLE);
                mInsuranceLl.setVisibility(View.GONE);
                mNullData.setVisibility(View.VISIBLE);
                mNullTv.setVisibility(View.GONE);
            }
        });
    }
}
