/*
 * Shows the result of one withdrawal. It reads a serialized detail record from the launching
 * intent and copies its amount and times into two pairs of text views. It picks an arrived or
 * not-arrived image from the record's status. The back button closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.partjob.QueryGetDetailyBean;

public class WithdrawalSuccessActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.submit_money)
    TextView mSubmitMoney;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.time_1)
    TextView mTime1;
    @BindView(R.id.submit_time)
    TextView mSubmitTime;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    /**
     * Set once in initView from the "data" extra, and every later line reads it directly, so the
     * launching intent has to carry it.
     */
    private QueryGetDetailyBean.DataBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawal_success_activity);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The extra is read as a Serializable and cast to the bean type, so the sender must put a
        // QueryGetDetailyBean.DataBean under the key "data".
        data = (QueryGetDetailyBean.DataBean) getIntent().getSerializableExtra("data");
        mTvTitleHandInclude.setText("提现");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Appending an empty string hands setText a string form of amount rather than the raw
        // value.
        mSubmitMoney.setText(data.amount + "");
        mTime.setText(data.time);
        mMoney.setText(data.amount + "");
        mTime1.setText(data.submitTime);
        mSubmitTime.setText(data.submitTime);


        // The isEmpty check keeps equals from running on a null status. Only the value "2" shows
        // arrive_label, while null, empty or any other status falls to no_arrive_label.
        if (!TextUtils.isEmpty(data.status) && data.status.equals("2")) {
            mIv.setImageResource(R.drawable.arrive_label);
        } else {
            mIv.setImageResource(R.drawable.no_arrive_label);
        }
    }


    /**
     * Only the back button is bound here, so the switch has a single case.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
