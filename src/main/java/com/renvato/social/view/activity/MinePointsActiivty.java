/*
 * Shows the points value passed in the "jifen" intent extra under a fixed title, with a back
 * button that closes the screen.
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

/**
 * 赚取积分
 */

public class MinePointsActiivty extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Taken from the intent as given and shown unchanged.
     */
    private String jifen;
    private TextView mMineIntegral;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_points);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        jifen = getIntent().getStringExtra("jifen");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("赚取积分");
        // Looked up by hand rather than bound, so the binding class neither sets nor clears this
        // field; the cast fails if the id is not a TextView.
        mMineIntegral = (TextView) findViewById(R.id.mine_integral);
        mMineIntegral.setText(jifen);
    }

    /**
     * The only click handler; it just finishes the activity.
     */
    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
