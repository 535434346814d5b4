/*
 * Shows one shop order. onCreate binds the views and registers with EventBus, then initView reads
 * the order id and status type from the intent, sends the detail request, and builds a list whose
 * header holds the address, item, price and action buttons. The detail presenter answers through
 * ordersDetailyResult, which fills the header and a list of timestamp rows. The confirm-receipt
 * presenter answers through requsetResult. The loaded bean is kept in data so the refund button
 * can pass its fields on. A "refund" EventBus message closes the screen, and the register in
 * onCreate is paired with the unregister in onDestroy.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.OrderTimeBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.orders.OrdersDetailyBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.orders.OrdersComfrieImple;
import com.renvato.social.persenter.orders.OrdersDetailyImple;
import com.renvato.social.persenter.orders.OrdersDetailyResuly;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.OrdersDetailyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类功能描述：订单详情
 *
 */
public class OrdersDetailyActivity extends BaseActivity implements View.OnClickListener, OrdersDetailyResuly, RequsetResult {


    /**
     * Adapter for the timestamp rows; its header view carries most of the order's widgets and both
     * action buttons.
     */
    private OrdersDetailyAdapter ordersDetailyAdapter;


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.orders_detaily_rv)
    RecyclerView mOrdersDetailyRv;
    @BindView(R.id.orders_icon)
    ImageView mOrdersIcon;
    /**
     * Order id from the "id" extra; it is sent with both requests and handed to the logistics
     * screen.
     */
    private String id;

    private TextView mSeeInformation;
    private TextView mOrdererName;
    private TextView mPersonAddress;
    private TextView mPersonPhone;
    private TextView mOrdersName;
    private TextView mBuyNumber;
    private TextView mTotleMoney;
    private TextView mWaitSend;
    private TextView mRefund;
    private TextView mComfrie;
    private ImageView mOdersIcon;
    private String type;
    /**
     * Last non-null detail response. It stays null until one arrives, and the refund click does
     * nothing while it is null.
     */
    private OrdersDetailyBean data;
    /**
     * Rows for the adapter, appended in ordersDetailyResult.
     */
    private List<OrderTimeBean> list;
    private String userid;

    //订单详情
    private OrdersDetailyImple ordersDetailyImple = new OrdersDetailyImple(this);
    //订单收货
    private OrdersComfrieImple ordersComfrieImple = new OrdersComfrieImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_detaily_activity);
        // Binding has to come before initView, which writes to the bound title, back button and
        // list.
        ButterKnife.bind(this);
        // Registration lets onMessageEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setStatubar(2);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // userid falls back to an empty string when no "userId" is stored.
        userid = sp.getString("userId", "");
        list = new ArrayList<>();
        // The answer to this request comes back through ordersDetailyResult.
        ordersDetailyImple.ordersDetaily("http://www.football-app.example/MySocket/BallerCoinController/selectMyMallOrdersInfomation?",
                userid, id);
        mTvTitleHandInclude.setText("订单详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mOrdersDetailyRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows are supplied later through setNewData.
        ordersDetailyAdapter = new OrdersDetailyAdapter(R.layout.orders_detaily_item, null);
        mOrdersDetailyRv.setAdapter(ordersDetailyAdapter);
        // The header is inflated without a parent, and its children are looked up on it rather
        // than on the activity layout. So the header's orders_icon (mOdersIcon) is a different
        // view from the bound mOrdersIcon.
        View view = View.inflate(this, R.layout.orders_detaily_hand, null);
        mSeeInformation = (TextView) view.findViewById(R.id.see_information);
        mOrdererName = (TextView) view.findViewById(R.id.orderer_name);
        mPersonAddress = (TextView) view.findViewById(R.id.person_address);
        mPersonPhone = (TextView) view.findViewById(R.id.person_phone);
        mOrdersName = (TextView) view.findViewById(R.id.orders_name);
        mBuyNumber = (TextView) view.findViewById(R.id.buy_number);
        mTotleMoney = (TextView) view.findViewById(R.id.totle_money);
        mOdersIcon = (ImageView) view.findViewById(R.id.orders_icon);
        mWaitSend = (TextView) view.findViewById(R.id.wait_send);
        mRefund = (TextView) view.findViewById(R.id.refund);
        mComfrie = (TextView) view.findViewById(R.id.comfire);
        // Refund and confirm live in the header, outside ButterKnife's reach, so they are routed
        // to onClick by hand.
        mRefund.setOnClickListener(this);
        mComfrie.setOnClickListener(this);

        ordersDetailyAdapter.addHeaderView(view);
        // type must not be null, because a switch on a null String throws NullPointerException.
        // Any value other than "1", "2" or "3" leaves the header texts as the layout defines them.
        // Only "3" hides the confirm button, and "1" is the only case that hides the logistics
        // link.
        switch (type) {
            case "1"://待发货
                mSeeInformation.setVisibility(View.GONE);
                mWaitSend.setText("等待发货");
                break;
            case "2"://已发货
                mSeeInformation.setVisibility(View.VISIBLE);
                mWaitSend.setText("等待收货");
                mRefund.setText("退款");
                break;
            case "3":
                mSeeInformation.setVisibility(View.VISIBLE);
                mWaitSend.setText("已收货");
                mRefund.setText("退货");
                mComfrie.setVisibility(View.GONE);
                break;
        }
        //物流信息
        mSeeInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(OrdersDetailyActivity.this, InformationActivity.class);
                it.putExtra("id", id);
                startActivity(it);
            }
        });
    }

    /**
     * ButterKnife wires the back button and mOrdersIcon to this method, while refund and confirm
     * reach it through the listeners set in initView. A click on mOrdersIcon matches no case and
     * does nothing.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.orders_icon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.comfire:
                // Confirm-receipt request; its answer arrives through requsetResult.
                ordersComfrieImple.ordersDetaily("http://www.football-app.example/MySocket/BallerCoinController/Confirmreceipt?",
                        userid, "" + id);
                break;
            case R.id.refund:
                if (data == null) {
                    break;
                }
                Intent it = new Intent(this, RefundTypeActivity.class);
                // The refund screen gets the picture, name and paid amount as text, a fixed count
                // of "1", and the order detail id, all from the loaded bean.
                it.putExtra("icon", data.data.picture);
                it.putExtra("bname", data.data.bname);
                it.putExtra("money", "" + data.data.paymentMoney);
                it.putExtra("number", "1");
                // 订单详情ID
                it.putExtra("id", "" + data.data.id);
                startActivity(it);
                break;
        }
    }


    @Override
    public void ordersDetailyResult(final OrdersDetailyBean ordersDetailyBean) {
        // Views are touched only inside runOnUiThread. It runs the block at once when called on
        // the main thread and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ordersDetailyBean != null) {
                    data = ordersDetailyBean;
                    // mOrdersIcon is the activity-layout image that acts as a placeholder: hidden
                    // on success and shown when the result is null.
                    mOrdersIcon.setVisibility(View.GONE);
                    mOrdererName.setText(ordersDetailyBean.data.name + "--");
                    mPersonAddress.setText(ordersDetailyBean.data.address);
                    mPersonPhone.setText(ordersDetailyBean.data.phone);
                    mOrdersName.setText(ordersDetailyBean.data.bname);
                    // paymentType 1 shows the amount with a unit suffix and hides refund. Any
                    // other type shows it after a ￥ sign and shows refund. For example,
                    // paymentMoney 50 with type 2 shows "￥50", and with type 1 shows "50能量".
                    if (ordersDetailyBean.data.paymentType != 1) {
                        mBuyNumber.setText("￥" + ordersDetailyBean.data.paymentMoney);
                        mTotleMoney.setText("￥" + ordersDetailyBean.data.paymentMoney);
                        mRefund.setVisibility(View.VISIBLE);
                    } else {
                        mBuyNumber.setText(ordersDetailyBean.data.paymentMoney + "能量");
                        mTotleMoney.setText(ordersDetailyBean.data.paymentMoney + "能量");
                        mRefund.setVisibility(View.GONE);
                    }
                    ImageLoadUtils.loadImage(OrdersDetailyActivity.this, ordersDetailyBean.data.picture, mOdersIcon, R.drawable.load_bg);
                    // The order-number row is always added, but each time row only when its text
                    // is non-empty. An order with only a payment time therefore shows two rows.
                    list.add(new OrderTimeBean("订单编号", ordersDetailyBean.data.orderpaid));
                    if (!TextUtils.isEmpty(ordersDetailyBean.data.time)) {
                        list.add(new OrderTimeBean("付款时间", ordersDetailyBean.data.time));
                    }
                    if (!TextUtils.isEmpty(ordersDetailyBean.data.deliveryTime)) {
                        list.add(new OrderTimeBean("发货时间", ordersDetailyBean.data.deliveryTime));
                    }
                    if (!TextUtils.isEmpty(ordersDetailyBean.data.receivingTime)) {
                        list.add(new OrderTimeBean("收货时间", ordersDetailyBean.data.receivingTime));
                    }
                    // setNewData replaces the adapter's rows with list.
                    ordersDetailyAdapter.setNewData(list);
                } else {
                    mOrdersIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    //ThreadMode为MAIN，即主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        //收到消息 关闭页面
        if (result.message.equals("refund")) {
            finish();
        }
    }
    @Override
    public void requsetResult(final String result) {
        // Posted through BaseActivity's mHandler. Any non-null result counts as success, whatever
        // its content.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    MyToast.showMsg(OrdersDetailyActivity.this, "收货成功");
                    // After a successful confirmation both actions are hidden, so receipt cannot
                    // be confirmed a second time from this screen.
                    mComfrie.setVisibility(View.GONE);
                    mRefund.setVisibility(View.GONE);
                } else {
                    MyToast.showMsg(OrdersDetailyActivity.this, "收货失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
