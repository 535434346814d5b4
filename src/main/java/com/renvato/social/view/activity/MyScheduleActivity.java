/*
 * Lets the user choose one of two schedule-creation paths: the only_match button opens
 * OnlyScheduleActivity, the more_match button opens MoreScheduleActivity, and the back button
 * closes the screen.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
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

/**
 * 创建我的赛事
 */
public class MyScheduleActivity extends BaseActivity {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.only_match)
    ImageButton mOnlyMatch;
    @BindView(R.id.more_match)
    ImageButton mMoreMatch;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Binding has to come before initView, which uses the bound title and back button.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("创建日程");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    /**
     * All three buttons route here through ButterKnife; each case either closes the screen or
     * starts the matching activity without finishing this one.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.only_match, R.id.more_match})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.only_match:
                startActivity(new Intent(MyScheduleActivity.this, OnlyScheduleActivity.class));

                break;
            case R.id.more_match:
                startActivity(new Intent(MyScheduleActivity.this, MoreScheduleActivity.class));
                break;
        }
    }
}
