/*
 * Shows a balance handed in by the launching screen and lets the user go from it to a cash-out
 * screen or a detail list. It closes itself when an EventBus message reports a finished
 * submission. onCreate binds the views before initView runs, and initView registers for events;
 * onDestroy unregisters.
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
import com.renvato.social.model.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountNumberActivity extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;

    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.money_number)
    TextView mMoneyNumber;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;



    /**
     * Balance text taken from the "number" extra; null when the extra is absent, in which case
     * mMoneyNumber keeps the text from the layout.
     */
    private String number;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_number);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Paired with the unregister in onDestroy; without this registration onMessageEvent would
        // never receive the submission message.
        EventBus.getDefault().register(this);

        number = getIntent().getStringExtra("number");
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("明细");

        mTvTitleHandInclude.setText("余额");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty covers both null and "", so a missing or blank extra leaves the view
        // untouched.
        if(!TextUtils.isEmpty(number)){
            mMoneyNumber.setText(number);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {

        // Only the exact message "comitSucess" closes the screen; every other event is ignored.
        // ThreadMode.MAIN means finish is called on the UI thread.
        if (result.message.equals("comitSucess")) {
            finish();
        }


    }


    @OnClick({R.id.ib_back_hand_include, R.id.commit,R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.commit:
                // Reads the displayed text rather than the number field, so the cash-out screen
                // gets whatever the view shows, including the layout default when no extra
                // arrived.
                String havemoney = mMoneyNumber.getText().toString().trim();
                Intent it = new Intent(AccountNumberActivity.this, CashOutActivity.class);
                it.putExtra("havemoney", havemoney);
                startActivity(it);
                break;

            case R.id.tv_setting_hand_include:

                Intent intent = new Intent(AccountNumberActivity.this, QuerDeatailActivity.class);
                // The fixed value "3" is the only extra the detail screen receives.
                intent.putExtra("type","3");
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After this call, events posted later are no longer delivered to the finished activity.
        EventBus.getDefault().unregister(this);


    }
}
