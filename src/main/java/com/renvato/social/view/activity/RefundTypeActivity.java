/*
 * Shows an order item and lets the user pick one of two refund types. It then opens RefundActivity
 * with type "1" or "2" and the item details taken from its own intent. It registers with EventBus
 * in onCreate and unregisters in onDestroy. While registered, a "refund" MessageEvent, which
 * RefundActivity posts after a non-null result, closes this screen as well, so the user does not
 * come back to the type picker.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.utils.ImageLoadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundTypeActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.refund_rmb)
    LinearLayout mRefundRmb;
    @BindView(R.id.refund_tui)
    LinearLayout mRefundTui;
    @BindView(R.id.store_icon)
    ImageView mStoreIcon;
    @BindView(R.id.store_name)
    TextView mStoreName;
    @BindView(R.id.store_price)
    TextView mStorePrice;
    @BindView(R.id.store_number)
    TextView mStoreNumber;
    @BindView(R.id.thing_youhui)
    ImageView mThingYouhui;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    private String icon;
    private String moneys;
    private String name;
    private String number;
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_type_activity);
        ButterKnife.bind(this);
        // Registering happens before RefundActivity can be opened, so the "refund" event it posts
        // reaches this instance.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        name = getIntent().getStringExtra("bname");
        icon = getIntent().getStringExtra("icon");
        moneys = getIntent().getStringExtra("money");
        // The quantity from the intent is only shown here; jumbe does not forward it.
        number = getIntent().getStringExtra("number");
        id = getIntent().getStringExtra("id");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("选择服务类型");
        mStoreName.setText(name);
        mStorePrice.setText("￥" + moneys);
        mStoreNumber.setText("x" + number);
        ImageLoadUtils.loadImage(this, icon, mStoreIcon, R.drawable.load_bg);
    }


    @OnClick({R.id.ib_back_hand_include, R.id.refund_rmb, R.id.refund_tui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.refund_rmb:
                // refund_rmb leads to type "1" (refund only, no reason dialog); refund_tui leads
                // to type "2" (refund and return, with the reason dialog).
                jumbe("1");
                break;
            case R.id.refund_tui:
                jumbe("2");
                break;
        }
    }


    /**
     * Delivered on the main thread, so finish runs there; any message other than "refund" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("refund")) {
            finish();
        }
    }

    private void jumbe(String type) {
        Intent it = new Intent(this, RefundActivity.class);
        it.putExtra("type", type);
        it.putExtra("icon", icon);
        it.putExtra("bname", name);
        it.putExtra("money", moneys);
        it.putExtra("id", id);
        // The quantity is always "1", whatever number extra this screen received.
        it.putExtra("number", "1");
        startActivity(it);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the bus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
