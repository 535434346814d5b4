/*
 * Settles the purchase of one pair of shoes. The screen loads the size, shipping fee and default
 * address, and shows the price plus shipping as the total. On submit it offers WeChat Pay or
 * Alipay in a dialog, and the chosen type asks the server for payment parameters, which come back
 * to payResult. payResult either prepares a WeChat request or signs an Alipay order and runs it on
 * a worker thread. Success arrives as an EventBus "pay" message or through mHandler. Both paths
 * send the same buyNow call, and requsetResult closes the screen when the answer is "20000".
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.model.store.ShoeMessageBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.persenter.store.BuyNowImple;
import com.renvato.social.persenter.store.ShoeMessageResult;
import com.renvato.social.persenter.store.ShoeMessgeImple;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.wight.PayTypeStyleDialog;
import com.hss01248.dialog.StyledDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 球鞋购买订单结算页面
 */
public class OrderSettlementActivity extends BaseActivity implements ShoeMessageResult, WeChatPayResult, PayResult,
        RequsetResult {



    /**
     * Message.what codes that mHandler switches on; the Alipay worker thread sends SDK_PAY_FLAG
     * with the SDK's result map as obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.order_settlement_icon)
    ImageView mOrderSettlementIcon;
    @BindView(R.id.order_settlement_name)
    TextView mOrderSettlementName;
    @BindView(R.id.shoe_size)
    TextView mShoeSize;
    @BindView(R.id.shoe_number)
    TextView mShoeNumber;
    @BindView(R.id.shoe_money)
    TextView mShoeMoney;
    @BindView(R.id.courier_money)
    TextView mCourierMoney;
    @BindView(R.id.shoe_totel_money)
    TextView mShoeTotelMoney;
    @BindView(R.id.commit_orders)
    TextView mCommitOrders;
    @BindView(R.id.baller_agree_check)
    CheckBox mBallerAgreeCheck;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_address)
    TextView mUserAddress;
    @BindView(R.id.view_address)
    RelativeLayout mViewAddress;
    @BindView(R.id.maijia_konw)
    TextView mMaijiaKonw;
    /**
     * Each presenter is given this activity, which implements the result interfaces
     * (ShoeMessageResult, PayResult, RequsetResult, WeChatPayResult) that their answers come back
     * through.
     */
    private ShoeMessgeImple shoeMessgeImple = new ShoeMessgeImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private BuyNowImple buyNowImple = new BuyNowImple(this);
    private String id;
    private String icon;
    private String name;
    /**
     * Item price as passed in the intent; it is parsed by Float.parseFloat and new BigDecimal, so
     * it must be a plain decimal number string.
     */
    private String money;
    private String ballershoppingId;
    private String shoeSizeId;
    /**
     * addressId and isAddress are set only by shoeMessageResult; submit is refused while isAddress
     * is false.
     */
    private String addressId;
    private String maxMoneyId;
    /**
     * Filled in shoeMessageResult and 0 until then, so a submit before the item data arrives stops
     * at the totelMoney <= 0 check.
     */
    private float totelMoney;
    private float exMoney;
    /**
     * Two-decimal copies made on submit and sent to buyNow by both payment paths, so they must be
     * set before any payment can succeed.
     */
    private double moneybd;
    private double exMoneybd;
    private double totelMoneybd;
    private boolean isAddress;
    private PayTypeStyleDialog payTypeStyleDialog;
    private String userid;
    //订单号
    private String outNo;


    //    微信支付
    private StringBuffer sb = new StringBuffer();
    /**
     * Handed to weChatPay with sb and resultunifiedorder, then sent to the WeChat client as-is in
     * weChatPayResult.
     */
    private PayReq req = new PayReq();
    private IWXAPI msgApi;
    private Map<String, String> resultunifiedorder;
    /**
     * Copied from the PayBean in the WeChat branch of payResult; nonce goes on to weChatPay.
     */
    private String appId;
    private String mch_id;
    private String nonce;
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_settlemnet_activity);
        // Registration lets onMessageEvent receive "pay" and "payfail" while this screen exists;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Only weChatPayResult uses this API object, to register the app and send req.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        id = getIntent().getStringExtra("id");
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        money = getIntent().getStringExtra("money");
        ballershoppingId = getIntent().getStringExtra("shoppingId");
        maxMoneyId = getIntent().getStringExtra("maxMoneyId");
        shoeSizeId = getIntent().getStringExtra("shoeSizeId");
        // The user id comes from the activity's stored preferences, or an empty string if none is
        // stored; it goes into every server call here.
        userid = sp.getString("userId", "");
        ImageLoadUtils.loadImage(OrderSettlementActivity.this, icon, mOrderSettlementIcon, R.drawable.load_bg);
        mOrderSettlementName.setText(name);
        // The answer comes back in shoeMessageResult, which fills the size, shipping, total and
        // address.
        shoeMessgeImple.getThreeData("http://www.football-social.example/MySocket/BallerCoinController/selectShoesInformation?", ballershoppingId, shoeSizeId, userid);
        mTvTitleHandInclude.setText("立即购买");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread. On "pay" it shows a loading dialog and sends the same buyNow
     * request as the Alipay success branch. On "payfail" it clears the stored order number and pay
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("pay")) {
            StyledDialog.buildLoading().show();
            //微信支付，支付成功，请求买家支付
            buyNowImple.buyNow("http://www.football-social.example/MySocket/BallerCoinController/ReleaseShoeMarketBuy?", userid, ballershoppingId,
                    shoeSizeId, "1", String.valueOf(moneybd), "0", "0", "0",
                    String.valueOf(exMoneybd), String.valueOf(totelMoneybd), addressId, maxMoneyId, outNo);
        } else if (result.message.equals("payfail")) {
            // "outno" is the value saved for WeChat in payResult.
            sp.edit().putString("outno", "").commit();
            sp.edit().putString("paytype", "").commit();
        }
    }

    @OnClick({R.id.ib_back_hand_include, R.id.commit_orders, R.id.view_address, R.id.maijia_konw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.view_address:
                // With a known default address this opens the address list for the user. Otherwise
                // it opens the chooser, with "changeaddress" set to "2".
                if (isAddress) {
                    startActivity(new Intent(OrderSettlementActivity.this, MyAdressActivity.class).putExtra("id", userid));
                } else {
                    startActivity(new Intent(OrderSettlementActivity.this, ChooseAddressActivity.class)
                            .putExtra("changeaddress", "2"));
                }
                break;
            case R.id.maijia_konw: {
                // Opens the buyer notice page in the web activity, with a fixed title and
                // "newtype" "100".
                Intent it = new Intent(OrderSettlementActivity.this, WebDdetailsActivity.class);
                Log.e("url", "http://www.football-social.example/MySocket/jiaoyixuzhi.jsp.jsp");
                it.putExtra("url", "http://www.football-social.example/MySocket/jiaoyixuzhi.jsp.jsp");
                it.putExtra("newtype", "100");
                it.putExtra("title", "买家须知");
                startActivity(it);
                break;
            }
            case R.id.commit_orders: {
                // The checks run in order: address first, then a positive total, then the
                // agreement box. The pay dialog opens only when all three pass.
                if (!isAddress) {
                    MyToast.showMsg(this, "请设置你的默认地址");
                } else {
                    if (totelMoney <= 0) {
                        MyToast.showMsg(this, "请设置你的求购金额");
                    } else {
                        // new BigDecimal(float) keeps the exact binary value, so 0.1f is
                        // 0.100000001490116…; HALF_UP to two places turns it back into 0.1 before
                        // doubleValue.
                        moneybd = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        exMoneybd = new BigDecimal(exMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        totelMoneybd = new BigDecimal(totelMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        if (mBallerAgreeCheck.isChecked()) {
                            payTypeStyleDialog = new PayTypeStyleDialog(OrderSettlementActivity.this);
                            // The dialog shows the unrounded float total.
                            payTypeStyleDialog.setData(totelMoney);
                            payTypeStyleDialog.setOnCliekPay(new PayTypeStyleDialog.OnCliekPay() {
                                @Override
                                public void onCliekPay(String type) {
                                    // "1" only closes the dialog. "2" requests WeChat parameters.
                                    // "3" shows a loading dialog and requests Alipay parameters
                                    // from the same endpoint. The two payment requests differ only
                                    // in the fourth argument, "2" or "1".
                                    switch (type) {
                                        case "1":
                                            if (payTypeStyleDialog!=null&&payTypeStyleDialog.isShowing()){
                                              payTypeStyleDialog.dismiss();
                                            }
                                            break;
                                        case "2":
                                            //微信支付
                                            payMoneyImple.getSevenData("http://www.football-social.example/MySocket/BallerCoinController/CallpaymentForWX?",
                                                    userid, "2", "2", "1", "", "","");
                                            break;
                                        case "3":
                                            StyledDialog.buildLoading().show();
                                            //支付宝支付
                                            payMoneyImple.getSevenData("http://www.football-social.example/MySocket/BallerCoinController/CallpaymentForWX?",
                                                    userid, "2", "1", "1", "", "","");
                                            break;
                                    }
                                }
                            });
                            payTypeStyleDialog.show();
                        } else {
                            MyToast.showMsg(this, "请详细阅读买家须知");
                        }
                    }
                }
                break;
            }
        }
    }


    @Override
    public void shoeMessageResult(ShoeMessageBean shoeMessageBean) {
        // Switches to the UI thread before touching views, since the presenter may answer on
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mShoeSize.setText("鞋码：" + shoeMessageBean.data.shoseSize);
                mShoeNumber.setText("数量:" + 1);
                mCourierMoney.setText("¥" + shoeMessageBean.data.expressMoney);
                mShoeMoney.setText("¥" + money);
                exMoney = shoeMessageBean.data.expressMoney;
                // For example, money "299" and an expressMoney of 15 give a totelMoney of 314.0.
                totelMoney = Float.parseFloat(money) + shoeMessageBean.data.expressMoney;
                mShoeTotelMoney.setText("¥" + totelMoney);
                // An address counts only if the object exists and its id is non-empty; anything
                // else leaves submit blocked.
                if (shoeMessageBean.data.address != null && !TextUtils.isEmpty(shoeMessageBean.data.address.id)) {
                    addressId = shoeMessageBean.data.address.id;
                    isAddress = true;
                    mUserName.setText(shoeMessageBean.data.address.name + "(默认)");
                    mUserAddress.setText(shoeMessageBean.data.address.address + "--" + shoeMessageBean.data.address.phone);
                } else {
                    isAddress = false;
                    mUserName.setText("请添加商品回寄地址");
                    mUserAddress.setText("商品不符合平台查验标准，将寄回给您");
                }
            }
        });
    }

    @Override
    public void payResult(final PayBean payBean, final String style) {
        // mHandler was created on the main thread, so this Runnable updates dialogs on the main
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean is treated as a network failure and only shows a toast.
                if (payBean != null) {
                    if (payTypeStyleDialog!=null&&payTypeStyleDialog.isShowing()) {
                        payTypeStyleDialog.dismiss();
                    }
                    StyledDialog.dismissLoading();
                    // style "2" takes the WeChat branch. It keeps outNo in preferences so
                    // "payfail" can clear it, then hands the total, outNo and nonce to weChatPay.
                    // Any other style is paid through Alipay, with appid and miyao as the app id
                    // and RSA2 key.
                    if (style.equals("2")) {
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        sp.edit().putString("outno", outNo).commit();
                        weChatPayImple.weChatPay(OrderSettlementActivity.this, totelMoney, 10, outNo, nonce, sb, req, resultunifiedorder);
                    } else {
                        outNo = payBean.orders;
                        alipayPay(payBean.appid, payBean.miyao, "", totelMoney, outNo);
                    }
                } else {
                    MyToast.showMsg(OrderSettlementActivity.this, "网络异常,请检查网络");
                }
            }
        });
    }

    /**
     * Checks the id and keys, builds and signs the order string, then runs the blocking PayTask on
     * a new thread. The outcome is posted to mHandler as SDK_PAY_FLAG.
     */
    private void alipayPay(final String APPID, final String RSA2_PRIVATE, String RSA_PRIVATE,
                           final float amount, final String outNo) {
        // At least one key is required. Without the id or a key, it shows a warning dialog and
        // returns without paying.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }
        // payResult always passes "" as RSA_PRIVATE, so by the check above a call that gets this
        // far has a non-empty RSA2 key and rsa2 is true.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        final Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount)
                , outNo, "http://www.football-social.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");
        // The unsigned parameter string is built from the same map that is signed next, so the
        // string and the sign describe the same fields.
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The signature is appended after "&" to form the full order string the SDK expects.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderSettlementActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * It is created on the main thread, so handleMessage runs there. Both payResult's post and the
     * Alipay thread's sendMessage use it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    com.vondear.rxtools.model.alipay.PayResult payResult =
                            new com.vondear.rxtools.model.alipay.PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderSettlementActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // This submits the paid order with the same arguments as the WeChat "pay"
                        // event, including the outNo from payResult.
                        buyNowImple.buyNow("http://www.football-social.example/MySocket/BallerCoinController/ReleaseShoeMarketBuy?", userid, ballershoppingId,
                                shoeSizeId, "1", String.valueOf(moneybd), "0", "0", "0",
                                String.valueOf(exMoneybd), String.valueOf(totelMoneybd), addressId, maxMoneyId, outNo);

                    } else {
                        Toast.makeText(OrderSettlementActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(OrderSettlementActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(OrderSettlementActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void weChatPayResult() {
        // The app id is registered before sending req, which weChatPay was given to fill.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result is ignored. Any other text besides "20000" is shown to the user as
                // is.
                if (result != null) {
                    if (result.equals("20000")) {
                        // finish only marks this screen to close, so the event, toast and
                        // startActivity below still run.
                        finish();
                        EventBus.getDefault().post(new MessageEvent("buysuccess"));
                        MyToast.showMsg(OrderSettlementActivity.this, "订单提交成功");
                        // Opens the orders list with extras "paysell"="forpay", "goods"="goods"
                        // and "type"="2".
                        Intent it1 = new Intent(OrderSettlementActivity.this, MinePayOrdersActivity.class);
                        it1.putExtra("paysell", "forpay");
                        it1.putExtra("goods", "goods");
                        it1.putExtra("type", "2");
                        startActivity(it1);
                    } else {
                        MyToast.showMsg(OrderSettlementActivity.this, result);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so no events reach a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
