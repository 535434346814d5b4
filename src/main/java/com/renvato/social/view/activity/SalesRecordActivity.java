/*
 * Shows a sales-record screen. After binding the layout, it reads two string extras from the
 * launching Intent and puts them into the two number views. Its back button closes the activity.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class SalesRecordActivity extends BaseActivity {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.pay_number)
    TextView mPayNumber;
    @BindView(R.id.pay_money_number)
    TextView mPayMoneyNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale_record_activity);
        // Binding must follow setContentView, because the generated binding searches the window's
        // views; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String odersMoney = getIntent().getStringExtra("odersMoney");
        String violationRecord = getIntent().getStringExtra("violationRecord");
        mTvTitleHandInclude.setText("销售记录");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // The violationRecord extra goes to pay_number and odersMoney goes to pay_money_number; a
        // missing extra is null, and the view then shows no text.
        mPayNumber.setText(violationRecord);
        mPayMoneyNumber.setText(odersMoney);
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
}
