/*
 * Shows a fixed payment-success screen with a title and a back button that closes it; nothing is
 * loaded or passed in.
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

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must come before initView, which uses the title and back button.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title text is fixed and the back button, which starts out hidden in the shared
        // header, is made visible.
        mTvTitleHandInclude.setText("支付成功");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view){
        // Only the back button is wired here; a tap on it closes the screen.
        switch (view.getId()){
            case R.id.ib_back_hand_include:
                finish();break;
        }
    }
}
