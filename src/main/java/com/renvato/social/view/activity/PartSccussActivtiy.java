/*
 * Shows a screen with a fixed title and a visible back button that finishes the activity. onCreate
 * sets the layout, binds the annotated fields and only then fills them in, because the fields stay
 * null until binding.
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

public class PartSccussActivtiy extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_sccuss_activity);
        // Must follow setContentView, because binding searches the window's views and needs the
        // layout in place.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("申请成功");
    }

    /**
     * Only the back button is routed here; any other id matches no case and does nothing.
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
