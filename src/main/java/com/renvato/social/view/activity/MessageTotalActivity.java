/*
 * Lists system messages in a swipe-delete recycler view under a titled header with a back button.
 * onCreate binds the annotated views, and initView then builds the list, whose adapter starts with
 * no data. Tapping an item only shows a toast. The delete action shows a toast and asks the
 * adapter to drop that position.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MessageTotalAdapter;
import com.renvato.social.wight.DeleteRecyclerView;
import com.renvato.social.wight.OnItemClickListener;

public class MessageTotalActivity extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.message_total_rv)
    DeleteRecyclerView mMessageTotalRv;
    @BindView(R.id.null_data)
    ImageView mNullData;

    private MessageTotalAdapter mMessageTotalAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_total);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("系统消息");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mMessageTotalRv.setLayoutManager(new LinearLayoutManager(MessageTotalActivity.this));
        // The adapter is given null as its data, and nothing else in this class supplies items.
        mMessageTotalAdapter = new MessageTotalAdapter(this, null);
        mMessageTotalRv.setAdapter(mMessageTotalAdapter);
        // Turns off nested scrolling, so the list does not pass its scroll offsets to an enclosing
        // scrolling parent.
        mMessageTotalRv.setNestedScrollingEnabled(false);
        mMessageTotalRv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyToast.showMsg(MessageTotalActivity.this, "个人信息");
            }

            @Override
            public void onChatClick(int position) {
                MyToast.showMsg(MessageTotalActivity.this, "删除");
                // The position comes straight from the list's callback and is passed unchanged to
                // the adapter's skipItem.
                mMessageTotalAdapter.skipItem(position);
            }
        });
    }

    /**
     * The binding wires both ids here, and a tap on the list itself lands in the empty second
     * case.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.message_total_rv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.message_total_rv:
                break;
            default:
                break;
        }
    }
}
