/*
 * Shows a fixed match-notes screen whose header back button closes the activity. onCreate inflates
 * the layout, binds the two header views through ButterKnife and only then calls initView, which
 * must run after bind or both fields are still null.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class MatchHandActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_hand_activity);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("比赛须知");
        mIbBackHandInclude.setOnClickListener(this);
    }


    /**
     * Only the back button registers this listener, so any click that reaches here finishes the
     * activity.
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
