/*
 * Result screen shown after a sale or withdrawal; the intent's "type" extra picks the message
 * texts. "1" and "3" show the same withdrawal texts, and "3" also hides the link to the balance
 * screen. Any other value, or none, shows the sale texts and title. The back button closes the
 * screen.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class CodeSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.go_see)
    TextView mGoSee;
    @BindView(R.id.content1)
    TextView mContent1;
    @BindView(R.id.content2)
    TextView mContent2;
    /**
     * Stays null when the intent has no "type" extra; CodeCertificateActivity starts this screen
     * that way.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        // The isEmpty check comes first, so equals is never called on a null type.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            mContent1.setText("提现成功");
            mContent2.setText("提现金额将在2个工作日，完成提现（法定节假日延后）");
        } else if (!TextUtils.isEmpty(type) && type.equals("3")) {
            mContent1.setText("提现成功");
            mContent2.setText("提现金额将在2个工作日，完成提现（法定节假日延后）");
            mGoSee.setVisibility(View.GONE);
        } else {
            // Only this branch sets the title, so both withdrawal types keep the layout's own
            // title text.
            mTvTitleHandInclude.setText("出售成功");
            mContent1.setText("出售成功");
            mContent2.setText("可在我的钱包-余额中查看");
        }

        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.go_see})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.go_see:
                // Opens the balance screen on top of this one without finishing it, so back
                // returns here.
                startActivity(new Intent(CodeSuccessActivity.this, BallerMoneyActivity.class));
                break;
        }
    }
}
