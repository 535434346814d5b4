/*
 * Shows a titled screen with a back button and a vertical recycler view. ButterKnife fills the
 * three annotated fields in onCreate. initView then fetches three more views by id, sets the title
 * text, and makes the back button, the header's setting text and the all label visible. Tapping
 * the back button finishes the activity.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.message.MessageBean;

public class MessageMatchActivity extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.message_match_rv)
    RecyclerView mMessageMatchRv;

    private MessageBean messageBean;
    private ImageView mNullData;
    private TextView mChange;
    private TextView mTvAll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_match);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // These three views are not annotated, so they are fetched directly; if an id is missing
        // the result is null and the setVisibility calls below throw.
        mNullData = (ImageView) findViewById(R.id.null_data);
        mChange = (TextView) findViewById(R.id.tv_setting_hand_include);
        mTvAll = (TextView) findViewById(R.id.tv_all);
        mTvTitleHandInclude.setText("战队消息");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        sp.getString("message", "");
        mMessageMatchRv.setLayoutManager(new LinearLayoutManager(this));

        mChange.setVisibility(View.VISIBLE);
        mTvAll.setVisibility(View.VISIBLE);
    }

    /**
     * The binding wires only the back button to this method, so the default branch is not reached
     * through it.
     */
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
