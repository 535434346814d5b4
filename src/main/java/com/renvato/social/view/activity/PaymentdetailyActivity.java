/*
 * Shows one shoe-market order passed in through the intent extras and lets the current user move
 * it to its next state. initView builds a header of price, address and status views above a list
 * of order timestamps. It then picks labels, visible rows, a status code and a button caption from
 * the order type and the user type. Pressing the button either sends the status update through
 * modifyStateImple or, for status "3", opens a pay-type dialog whose choice asks payMoneyImple for
 * payment data. payResult then starts a WeChat or Alipay payment; a successful Alipay result, or a
 * "pay" MessageEvent, sends the same status update, and requsetResult closes the screen when the
 * server answers "20000".
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.OrderTimeBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.model.store.FreedMarketBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.orders.ModifyStateImple;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.adapter.OrdersDetailyAdapter;
import com.renvato.social.wight.PayTypeStyleDialog;
import com.hss01248.dialog.StyledDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentdetailyActivity extends BaseActivity implements RequsetResult, PayResult, WeChatPayResult {
    /**
     * Message codes that mHandler switches on; alipayPay's worker thread posts SDK_PAY_FLAG with
     * the raw Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.payment_detaily_rv)
    RecyclerView mPaymentDetailyRv;
    @BindView(R.id.bt_text)
    Button mBtText;
    @BindView(R.id.bt_rl)
    RelativeLayout mBtRl;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.orders_icon)
    ImageView mOrdersIcon;
    private OrdersDetailyAdapter ordersDetailyAdapter;
    private ImageView mShoseIcon;
    private TextView mShoseName;
    private TextView mShoseSize;
    private TextView mAddressName;
    private TextView mAddress;
    private TextView mNumberShoe;
    private TextView mBuyNumber;
    private TextView mOrdersStutes;
    private TextView mOrdersTime;
    private ImageView mPaymentHandIcon;
    private TextView mSeeTime;
    private LinearLayout mSeeTimeLl;
    private TextView mSeeInformation;
    /**
     * Status code sent to the server with the order update. initView sets it to "9", "3" or "7"
     * depending on order type and user type; in every other case it stays null, and the button
     * then only shows the order-error toast.
     */
    private String status;
    /**
     * Order read from the "data" extra in initView; every click, event and payment handler reads
     * its id, so initView must have run first.
     */
    private FreedMarketBean.DataBean data;
    /**
     * Epoch milliseconds of the order deadline and of the current time, refreshed on each
     * countdown tick; their difference is what TimeCalc.countDown displays.
     */
    private long startTime;
    private long nowTime;

    private String userType;
    private String userId;
    private TextView total_content;
    private LinearLayout service_ll;
    private TextView service_content;
    private TextView totle_money;
    private TextView service_money;
    private StringBuffer sb = new StringBuffer();
    private String appId;//微信appId
    private String mch_id;//商户号
    /**
     * Filled from the PayBean in payResult; outNo is also written to preferences under "outno",
     * which a "payfail" event clears again.
     */
    private String nonce;
    private String outNo;
    private IWXAPI msgApi;
    /**
     * Shared payment request: payResult hands this same object to weChatPayImple.weChatPay, and
     * weChatPayResult later sends it, so it must not be replaced between those two calls.
     */
    private PayReq req = new PayReq();

    private Map<String, String> resultunifiedorder;
    /**
     * Each presenter is given this activity, which implements RequsetResult, PayResult and
     * WeChatPayResult, the callbacks that requsetResult, payResult and weChatPayResult answer.
     */
    private ModifyStateImple modifyStateImple = new ModifyStateImple(this);
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    /**
     * Countdown ticker built in initView; it reposts itself every second, so onDestroy must remove
     * it.
     */
    private Runnable runnable;
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private LinearLayout mBrankTaxPointLl;
    private TextView mBrankTaxPoint;
    /**
     * Amount to pay, set only in the buyer branch of order type "1" (expected price plus freight).
     * It stays 0 in every other case and is what the pay dialog, WeChat and Alipay receive.
     */
    private float money;
    private LinearLayout mPageLl;
    private LinearLayout mPakeingLl;
    private TextView mPakeing_point;
    private TextView mPage_point;
    private TextView market_tax_point;
    private LinearLayout market_tax_point_ll;
    private LinearLayout mCodeLl;
    private PayTypeStyleDialog payTypeStyleDialog;
    private LinearLayout totle_money_ll;

    /**
     * Created on the main thread, so everything it runs (countdown ticks, payResult work and
     * Alipay results from the worker thread) touches views safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the map produced by PayTask.payV2 so its status and result fields can
                    // be read.
                    com.vondear.rxtools.model.alipay.PayResult payResult =
                            new com.vondear.rxtools.model.alipay.PayResult((Map) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Closes the loading dialog that the Alipay choice in payTypeMoney opened,
                    // whatever the outcome.
                    StyledDialog.dismissLoading();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PaymentdetailyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        sp.getString("userId", "");
                        // On success sends the same update the button would; status here is "3",
                        // because payment is only reachable from that status.
                        modifyStateImple.getThreeData("http://app.example/MySocket/BallerCoinController/updateShoeMarketOrdersStatus?", data.id, status,"");
                    } else {
                        Toast.makeText(PaymentdetailyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PaymentdetailyActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PaymentdetailyActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_activity);
        // Views must be bound before initView, which writes to them straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Registration is paired with the unregister in onDestroy; onMessageEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Creates the WeChat API handle; it is registered with the app id only just before a
        // request is sent in weChatPayResult.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras holding "data" and "userType"; every branch below
        // dereferences both.
        data = (FreedMarketBean.DataBean) bundle.getSerializable("data");
        userType = bundle.getString("userType");
        String type = bundle.getString("type");
        userId = sp.getString("userId", "");
        // Timestamp rows: the order number and creation time are always present, then payment,
        // delivery and receiving times only when non-empty. For example, an unpaid order shows two
        // rows and a delivered one four.
        List<OrderTimeBean> list = new ArrayList<>();
        list.add(new OrderTimeBean("订单编号", data.orders));
        list.add(new OrderTimeBean("订单生成时间", data.time));
        if (!TextUtils.isEmpty(data.PaymentTime)) {
            list.add(new OrderTimeBean("支付时间", data.PaymentTime));
        }
        if (!TextUtils.isEmpty(data.DeliveryTime)) {
            list.add(new OrderTimeBean("发货时间", data.DeliveryTime));
        }
        if (!TextUtils.isEmpty(data.ReceivingTime)) {
            list.add(new OrderTimeBean("收货时间", data.ReceivingTime));
        }

        mPaymentDetailyRv.setLayoutManager(new LinearLayoutManager(this));
        mPaymentDetailyRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ordersDetailyAdapter = new OrdersDetailyAdapter(R.layout.orders_detaily_item, list);
        mPaymentDetailyRv.setAdapter(ordersDetailyAdapter);
        // Summary header inflated separately and added to the adapter so it sits above the
        // timestamp rows; its views are looked up here rather than bound by ButterKnife.
        View view = View.inflate(this, R.layout.payment_detaily_hand, null);
        mShoseIcon = (ImageView) view.findViewById(R.id.shose_icon);
        mShoseName = (TextView) view.findViewById(R.id.shose_name);
        mShoseSize = (TextView) view.findViewById(R.id.shose_size);
        mNumberShoe = (TextView) view.findViewById(R.id.number_shoe);
        mBrankTaxPoint = (TextView) view.findViewById(R.id.brank_tax_point);
        mBrankTaxPointLl = (LinearLayout) view.findViewById(R.id.brank_tax_point_ll);
        mPageLl = (LinearLayout) view.findViewById(R.id.page_ll);
        mPakeingLl = (LinearLayout) view.findViewById(R.id.pakeing_ll);
        mPakeing_point = (TextView) view.findViewById(R.id.pakeing_point);
        mPage_point = (TextView) view.findViewById(R.id.page_point);
        mCodeLl = (LinearLayout) view.findViewById(R.id.code_ll);
        totle_money = (TextView) view.findViewById(R.id.totle_money);
        total_content = (TextView) view.findViewById(R.id.total_content);
        service_content = (TextView) view.findViewById(R.id.service_content);
        totle_money_ll = (LinearLayout) view.findViewById(R.id.totle_money_ll);
        market_tax_point = (TextView) view.findViewById(R.id.market_tax_point);
        market_tax_point_ll = (LinearLayout) view.findViewById(R.id.market_tax_point_ll);
        service_money = (TextView) view.findViewById(R.id.service_money);
        service_ll = (LinearLayout) view.findViewById(R.id.service_ll);
        mAddressName = (TextView) view.findViewById(R.id.address_name);
        mAddress = (TextView) view.findViewById(R.id.person_address);
        mBuyNumber = (TextView) view.findViewById(R.id.buy_number);
        mPaymentHandIcon = (ImageView) view.findViewById(R.id.payment_hand_icon);
        mOrdersStutes = (TextView) view.findViewById(R.id.orders_stutes);
        mOrdersTime = (TextView) view.findViewById(R.id.orders_time);
        mSeeTime = (TextView) view.findViewById(R.id.see_time);
        // The four countdown fields are locals captured by the countdown runnable below, which is
        // the only code that updates them.
        TextView mSeeTimeDay = (TextView) view.findViewById(R.id.see_time_day);
        TextView mSeeTimeHuor = (TextView) view.findViewById(R.id.see_time_huor);
        TextView mSeeTimeSecend = (TextView) view.findViewById(R.id.see_time_secend);
        TextView mSeeTimeSs = (TextView) view.findViewById(R.id.see_time_ss);
        mSeeTimeLl = (LinearLayout) view.findViewById(R.id.see_time_ll);
        mSeeInformation = (TextView) view.findViewById(R.id.see_information);
        ordersDetailyAdapter.addHeaderView(view);
        ImageLoadUtils.loadImage(this, data.picture, mShoseIcon, R.drawable.load_bg);
        mShoseName.setText(data.name);
        mShoseSize.setText("鞋码：" + data.shoesize);
        mAddressName.setText("示例企业");
        mAddress.setText( "回寄地址/示例街道1号-00000000000");
        mBuyNumber.setText("¥" + data.ExpectMoney);
        mTvTitleHandInclude.setText("订单详情");

        // 每秒刷新一次倒计时
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(data.needTime) && data.needTime != null) {
                    Date startData = TimeCalc.strToDate(data.needTime + ":00");
                    Date mData = TimeCalc.getNowDate();
                    nowTime = mData.getTime();
                    startTime = startData.getTime();
                    TimeCalc.countDown(startTime - nowTime, mSeeTimeDay, mSeeTimeHuor, mSeeTimeSecend, mSeeTimeSs);
                }
                mHandler.postDelayed(this, 1000);
            }
        };
        // Order type picks the layout; userType "2" gets the wanted-to-buy wording and the other
        // user types get the selling wording. A type not listed here, or an empty one, leaves the
        // header at its layout defaults and status null.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "0":
                    if (userType.equals("2")) {
                        mOrdersStutes.setText("商品求购中...");
                        mOrdersTime.setText("超时订单自动关闭");
                        mOrdersTime.setVisibility(View.GONE);
                        mSeeTime.setVisibility(View.GONE);
                        mSeeTimeLl.setVisibility(View.GONE);
                        mSeeInformation.setVisibility(View.GONE);
                        mPaymentHandIcon.setImageResource(R.drawable.need_pay_icon);
                        total_content.setText("求购总价");
                        service_content.setText("运费");
                        // Local total, unlike the field used for payment: for example ExpectMoney
                        // 500 plus expressMoney "20" gives 520.0, shown as "¥520.0". A non-numeric
                        // expressMoney makes parseFloat throw.
                        float money = data.ExpectMoney + Float.parseFloat(data.expressMoney);
                        totle_money.setText("¥" + money);
                        service_money.setText("¥" + data.expressMoney);
                        market_tax_point_ll.setVisibility(View.GONE);
                        mBtRl.setVisibility(View.GONE);
                        mCodeLl.setVisibility(View.GONE);
                    } else {
                        mOrdersStutes.setText("商品出售中...");
                        mPaymentHandIcon.setImageResource(R.drawable.sale_icon);
                        mOrdersTime.setVisibility(View.GONE);
                        mSeeTime.setVisibility(View.GONE);
                        mSeeTimeLl.setVisibility(View.GONE);
                        mSeeInformation.setVisibility(View.GONE);
                        mBtRl.setVisibility(View.VISIBLE);
                        total_content.setText("出售价格");
                        service_money.setText("¥" + data.ServiceMoney);
                        market_tax_point.setText("¥" + data.taxMoney);
                        totle_money.setText("¥" + data.ExpectMoney);
                        mBrankTaxPoint.setText("¥" + data.Bank_service_fee);
                        mPakeing_point.setText("¥" + data.Packaging_fee);
                        mPage_point.setText("¥" + data.Packing_fee);
                        mCodeLl.setVisibility(View.GONE);
                        // Selling order still listed: the button sends status "9" with an extra
                        // "2" argument.
                        status = "9";

                    }
                    break;
                case "1":
                    if (userType.equals("2")) {
                        mOrdersStutes.setText("等待买家付款");
                        mOrdersTime.setText("超时订单自动关闭");
                        // Starts the countdown showing how long the buyer has left to pay.
                        mHandler.postDelayed(runnable, 1000);
                        mSeeTime.setVisibility(View.GONE);
                        mSeeInformation.setText("剩余求购时间");
                        total_content.setText("求购总价");
                        service_content.setText("运费");
                        // Written to the field, not a local, because payTypeMoney, payResult and
                        // alipayPay all read it later.
                        money = data.ExpectMoney + Float.parseFloat(data.expressMoney);
                        totle_money.setText("¥" + money);
                        service_money.setText("¥" + data.expressMoney);
                        market_tax_point_ll.setVisibility(View.GONE);
                        mCodeLl.setVisibility(View.GONE);
                        mBtRl.setVisibility(View.VISIBLE);
                        mBtText.setText("支付:¥" + money);
                        // Status "3" makes the button open the payment dialog instead of sending
                        // an update directly.
                        status = "3";

                    } else {
                        MyToast.showMsg(this, "求售待付款");
                    }
                    break;
                case "2":
                    if (userType.equals("2")) {
                        MyToast.showMsg(this, "求购待发货");
                    } else {
                        mOrdersStutes.setText("等待卖家发货");
                        mOrdersTime.setText("超时订单自动关闭");
                        mHandler.postDelayed(runnable, 1000);
                        mSeeTime.setVisibility(View.GONE);
                        mSeeInformation.setText("发货剩余时间");
                        totle_money_ll.setVisibility(View.GONE);
                        service_ll.setVisibility(View.GONE);

                        mBrankTaxPointLl.setVisibility(View.GONE);
                        mPageLl.setVisibility(View.GONE);
                        mPakeingLl.setVisibility(View.GONE);
                        service_money.setText("¥" + data.expressMoney);
                        market_tax_point_ll.setVisibility(View.GONE);
                        mCodeLl.setVisibility(View.VISIBLE);
                        // Shipping code made from the order id, a fixed text and the user id; for
                        // example id "15" and user "8" give "15BALLER8".
                        mNumberShoe.setText(data.id + "BALLER" + userId);
                        mBtRl.setVisibility(View.VISIBLE);
                        mBtText.setText("确认发货");
                        // Confirming shipment sends "7", the same code the buyer sends when
                        // confirming receipt in type "3".
                        status = "7";

                    }
                    break;
                case "3":
                    if (userType.equals("2")) {
                        mOrdersStutes.setText("等待买家收货");
                        mOrdersTime.setVisibility(View.GONE);
                        mSeeTime.setVisibility(View.GONE);
                        mSeeTimeLl.setVisibility(View.GONE);
                        mSeeInformation.setVisibility(View.GONE);
                        total_content.setText("求购总价");
                        service_content.setText("运费");
                        service_money.setText("¥" + data.expressMoney);
                        totle_money.setText("¥" + data.ExpectMoney);
                        market_tax_point_ll.setVisibility(View.GONE);
                        mCodeLl.setVisibility(View.GONE);
                        mBtRl.setVisibility(View.VISIBLE);
                        mBtText.setText("确认收货");
                        status = "7";

                    } else {
                        mOrdersStutes.setText("订单已发货");
                        mCodeLl.setVisibility(View.GONE);
                        mOrdersTime.setVisibility(View.GONE);
                        mSeeTime.setVisibility(View.GONE);
                        mSeeTimeLl.setVisibility(View.GONE);
                        mSeeInformation.setVisibility(View.GONE);
                        mBtRl.setVisibility(View.GONE);
                        total_content.setText("出售价格");
                        service_money.setText("¥" + data.ServiceMoney);
                        market_tax_point.setText("¥" + data.taxMoney);
                        totle_money.setText("¥" + data.ExpectMoney);
                        mBrankTaxPoint.setText("¥" + data.Bank_service_fee);
                        mPakeing_point.setText("¥" + data.Packaging_fee);
                        mPage_point.setText("¥" + data.Packing_fee);
                    }
                    break;
                // Finished and closed orders ignore the user type, hide the button and leave
                // status null.
                case "7":
                    mOrdersStutes.setText("订单已完成");
                    mOrdersTime.setVisibility(View.GONE);
                    mSeeTime.setVisibility(View.GONE);
                    mSeeTimeLl.setVisibility(View.GONE);
                    mSeeInformation.setVisibility(View.GONE);
                    mCodeLl.setVisibility(View.GONE);
                    mBtRl.setVisibility(View.GONE);
                    service_money.setText("¥" + data.ServiceMoney);
                    market_tax_point.setText("¥" + data.taxMoney);
                    totle_money.setText("¥" + data.ExpectMoney);
                    mBrankTaxPoint.setText("¥" + data.Bank_service_fee);
                    mPakeing_point.setText("¥" + data.Packaging_fee);
                    mPage_point.setText("¥" + data.Packing_fee);

                    break;
                case "8":
                    mOrdersStutes.setText("订单已关闭");
                    mOrdersTime.setVisibility(View.GONE);
                    mSeeTime.setVisibility(View.GONE);
                    mSeeTimeLl.setVisibility(View.GONE);
                    mSeeInformation.setVisibility(View.GONE);
                    mCodeLl.setVisibility(View.GONE);
                    mBtRl.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Runs on the main thread. A "pay" event sends the status update with the current status, and
     * "payfail" blanks the stored "outno" and "paytype" values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
       if(result.message.equals("pay")){
           modifyStateImple.getThreeData("http://app.example/MySocket/BallerCoinController/updateShoeMarketOrdersStatus?", data.id,status,"");
       }else if(result.message.equals("payfail")){
           // Two separate edits, each committed synchronously before the handler returns.
           sp.edit().putString("outno","").commit();
           sp.edit().putString("paytype","").commit();
       }

    }

    @OnClick({R.id.ib_back_hand_include, R.id.bt_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.bt_text:
                // Both the order id and a status chosen in initView are needed; without them only
                // the order-error toast appears.
                if (!TextUtils.isEmpty(data.id) && !TextUtils.isEmpty(status)) {
                    if (status.equals("3")){
                        payTypeMoney();
                    }else if(status.equals("9")){
                        // Only status "9" sends "2" as the last argument; "7" and any other status
                        // send an empty string.
                        modifyStateImple.getThreeData("http://app.example/MySocket/BallerCoinController/updateShoeMarketOrdersStatus?", data.id, status,"2");
                    } else {
                        modifyStateImple.getThreeData("http://app.example/MySocket/BallerCoinController/updateShoeMarketOrdersStatus?", data.id, status,"");
                    }
                } else {
                    MyToast.showMsg(this, "订单异常");
                }

                break;
        }
    }

    /**
     * Builds a new dialog on each call showing money. Choice "1" only closes it. Choices "2" and
     * "3" request payment data from payMoneyImple with calls that differ in one argument, and "3"
     * also shows a loading dialog that the Alipay result closes.
     */
    private void payTypeMoney() {
        payTypeStyleDialog = new PayTypeStyleDialog(this);
        payTypeStyleDialog.setData(money);
        payTypeStyleDialog.setOnCliekPay(new PayTypeStyleDialog.OnCliekPay() {
            @Override
            public void onCliekPay(String payType) {
                switch (payType) {
                    case "1":
                        if(payTypeStyleDialog!=null&&payTypeStyleDialog.isShowing()){
                            payTypeStyleDialog.dismiss();
                        }
                        break;
                    case "2":
                        payMoneyImple.getSevenData("http://app.example/MySocket/BallerCoinController/CallpaymentForWX?",userId,"2", "2", "1", "", "", "");
                        break;
                    case "3":
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData("http://app.example/MySocket/BallerCoinController/CallpaymentForWX?",userId,"2", "1", "1", "", "", "");
                        break;
                }
            }
        });
        payTypeStyleDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the self-reposting countdown from running after the
        // screen is gone; unregistering matches the register in initView.
        mHandler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void requsetResult(String result) {
        // The presenter may answer off the main thread, so the dialog and toast work is moved onto
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (result != null) {
                    // The code treats "20000" as success and closes the screen; any other string
                    // is shown to the user as-is, and null shows a network-error toast.
                    if (result.equals("20000")) {
                        finish();
                        MyToast.showMsg(PaymentdetailyActivity.this, "发送成功");

                    } else {
                        MyToast.showMsg(PaymentdetailyActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(PaymentdetailyActivity.this, "网络异常……");

                }
            }
        });

    }

    @Override
    public void payResult(final PayBean payBean, final String style) {
        // Posted to mHandler so dismissing the dialog and starting a payment happen on the main
        // thread. A null bean shows a network-error toast instead.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(payBean!=null){
                    if (payTypeStyleDialog != null && payTypeStyleDialog.isShowing()) {
                        payTypeStyleDialog.dismiss();
                    }
                    // Style "2" takes the WeChat path: it stores the bean's ids and asks
                    // weChatPayImple to prepare req, which weChatPayResult later sends. Any other
                    // style goes to Alipay, with miyao as the RSA2 key and an empty RSA key.
                    if (style.equals("2")) {
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        sp.edit().putString("outno",outNo).commit();
                        weChatPayImple.weChatPay(PaymentdetailyActivity.this, money, 10f, outNo, nonce, sb, req, resultunifiedorder);
                    } else {
                        outNo = payBean.orders;
                        alipayPay(payBean.appid, payBean.miyao, "", money, outNo);
                    }
                }else{
                    MyToast.showMsg(PaymentdetailyActivity.this,"网络异常,请检查网络");
                }

            }
        });
    }

    /**
     * Must follow weChatPay, which prepares req; registers the app and then sends that request.
     */
    @Override
    public void weChatPayResult() {

        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);

    }
    private void alipayPay(String APPID, String RSA2_PRIVATE, String RSA_PRIVATE, float amount, String outNo) {
        // Needs an app id and at least one key; otherwise a warning dialog appears and no payment
        // starts. Called from payResult, an empty miyao therefore always ends here.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }
        // A non-empty RSA2 key selects RSA2 signing and that key; otherwise the RSA key is used.
        // The amount goes in as String.valueOf, so 520.0f becomes "520.0".
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount), outNo,"http://app.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // Final order string is the encoded parameters, then "&", then the signature built from
        // the same parameter map.
        final String orderInfo = orderParam + "&" + sign;
        // 支付宝支付需在子线程中调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentdetailyActivity.this);
                // payV2 blocks until the payment finishes, which is why it runs on a separate
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map goes back to mHandler as SDK_PAY_FLAG so the toast and status
                // update run on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
