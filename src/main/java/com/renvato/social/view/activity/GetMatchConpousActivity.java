/*
 * Shows a three-row list of ways to get match coupons and runs the purchase behind each row. On
 * creation it asks a presenter for prices, coupon counts and the user's energy, and stores them in
 * fields. When that reply arrives it fills the list; tapping a row opens a dialog for that option.
 * Energy purchases go straight to the coupon endpoint. Single-coupon and monthly-card purchases
 * first request an order from the server, then hand off to WeChat Pay or Alipay, and after a
 * successful payment report the order number back. The fields type, payMoney and outNo carry state
 * between these asynchronous steps, so the purchase dialog that sets type and payMoney must run
 * before the payment callbacks read them.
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.MatchIconBean;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.getmanagerconpus.GetManagerConpous;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.manager.getmanager.GetManagerConpousResult;
import com.renvato.social.persenter.manager.getmanager.GetManagerJuanImple;
import com.renvato.social.persenter.match.PayCardResult;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paybaomoney.PayCardMoneyImple;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.persenter.store.PayCouponsImple;
import com.renvato.social.persenter.store.PayCouponsResult;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.view.adapter.GetMatchAdapter;
import com.renvato.social.wight.getJuan.PayCardDialog;
import com.renvato.social.wight.getJuan.PayJuanDialog;
import com.renvato.social.wight.getJuan.PaySingleRollDialog;
import com.hss01248.dialog.StyledDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 参赛券
 */
public class GetMatchConpousActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        PayCouponsResult, PayResult, WeChatPayResult,
        PayCardResult, GetManagerConpousResult {
    /**
     * The three view fields are assigned by ButterKnife.bind in onCreate and must not be read
     * before it.
     */
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.get_match_rv)
    RecyclerView mGetMatchRv;
    /**
     * Row images for the adapter, filled with three entries in getManagerConpousResult; their
     * order matches the positions handled in onItemClick.
     */
    private List<MatchIconBean> icon;
    private GetMatchAdapter getMatchAdapter;
    /**
     * Each presenter receives this activity, which implements the matching result interface that
     * the presenter reports back to.
     */
    private PayCouponsImple payCouponsImple = new PayCouponsImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    /**
     * Set to "single" or "card" by the dialog that starts a money payment; the payment success
     * paths read it to choose between the card endpoint and the coupon endpoint.
     */
    private String type;
    /**
     * Parsed from the server's price string when a purchase dialog opens, then passed to WeChat
     * Pay, to Alipay and, as a string, to the card endpoint.
     */
    private float payMoney;
    private GetManagerJuanImple getManagerJuanImple = new GetManagerJuanImple(this);
    private String userId;
    //加油值
    private String haveEnergy;
    //主键ID
    private String id;
    /**
     * Prices and coupon counts from getManagerConpousResult; they stay empty until that reply
     * arrives, and onItemClick treats empty as a network error.
     */
    private String payCardMoney;
    private String payCardGetJuan;
    private String payOnceMoney;
    private String payOnceGetJuan;
    private PayJuanDialog payJuanDialog;
    /**
     * Price per coupon for energy purchases; it stays 0 until the server reply sets it, and
     * payJuan refuses to open its dialog while it is not positive.
     */
    private double managerPrice;

    //微信支付
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI msgApi;
    /**
     * req is created once in initView, passed to weChatPayImple.weChatPay and later sent by
     * weChatPayResult, so both calls share the same request object.
     */
    private PayReq req;
    private String appId;
    private String nonce;
    private StringBuffer sb;
    private Map<String, String> resultunifiedorder;
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private String mch_id;

    /**
     * Message codes telling mHandler whether msg.obj holds an Alipay payment result or an auth
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Order number from the server's order reply, reported back to the purchase endpoints once a
     * payment succeeds.
     */
    private String outNo;
    private PayCardMoneyImple payCardMoneyImple = new PayCardMoneyImple(this);
    /**
     * Created while the activity is constructed on the main thread, so results sent from the
     * Alipay worker thread are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    com.vondear.rxtools.model.alipay.PayResult payResult = new com.vondear.rxtools.model.alipay.PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(GetMatchConpousActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        String userid = sp.getString("userId", "");
                        // After a successful payment a monthly card is registered through the card
                        // endpoint with "1" as its second argument; a single coupon is bought
                        // through the coupon endpoint with the stored id and order number.
                        if (type.equals("card")) {
                            payCardMoneyImple.getSevenData("http://www.matchpay.example/MySocket/BallerCoinController/PayMonthCards?", userid
                                    , "1", String.valueOf(payMoney), outNo, String.valueOf(payMoney), "", "");
                            // Returning here keeps the coupon purchase below from also running
                            // after a card payment.
                            return;
                        }
                        payCouponsImple.getFourData("http://www.matchpay.example/MySocket/BallerCoinController/buyChallengeCompetitionCoupon?", userId,
                                id, "", outNo);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(GetMatchConpousActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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
        setContentView(R.layout.get_match_activity);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        req = new PayReq();
        sb = new StringBuffer();
        // Registered here and unregistered in onDestroy; payment outcomes posted as MessageEvent
        // reach onMessageEvent.
        EventBus.getDefault().register(this);
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitleHandInclude.setText("获取参赛卷");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        userId = sp.getString("userId", "");

        // Asks for prices, energy and ids; the reply lands in getManagerConpousResult, which fills
        // the list, so the rows stay empty until then.
        getManagerJuanImple.getOnceData("http://www.matchpay.example/MySocket/BallerCoinController/ThereCardNumber?", userId);
        icon = new ArrayList<>();
        mGetMatchRv.setLayoutManager(new LinearLayoutManager(this));

        mGetMatchRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with no data; setNewData in getManagerConpousResult supplies the rows.
        getMatchAdapter = new GetMatchAdapter(R.layout.get_match_item, null);
        mGetMatchRv.setAdapter(getMatchAdapter);
        getMatchAdapter.setOnItemClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // On "pay" this makes the same purchase calls as the Alipay success path, except that the
        // card endpoint gets "2" instead of "1"; on "payfail" it clears the stored order number
        // and pay type.
        if (result.message.equals("pay")) {
            StyledDialog.buildLoading().show();
            if (type.equals("card")) {
                payCardMoneyImple.getSevenData("http://www.matchpay.example/MySocket/BallerCoinController/PayMonthCards?", userId, "2"
                        , String.valueOf(payMoney), outNo, String.valueOf(payMoney), "", "");
            } else {
                payCouponsImple.getFourData("http://www.matchpay.example/MySocket/BallerCoinController/buyChallengeCompetitionCoupon?", userId, id, "", outNo);
            }
        } else if (result.message.equals("payfail")) {
            sp.edit().putString("outno", "").commit();
            sp.edit().putString("paytype", "").commit();
        }

    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the icon order: 0 buys coupons with energy, 1 buys a single coupon, 2
        // buys a monthly card.
        switch (position) {
            case 0:
                // A missing energy value is passed to the dialog as "0" instead of empty.
                if (TextUtils.isEmpty(haveEnergy)) {
                    haveEnergy = "0";
                }
                payJuan(haveEnergy);
                break;
            case 1:
                // An empty price means the server reply has not arrived or failed, so a
                // network-error toast is shown instead of a dialog.
                if (!TextUtils.isEmpty(payOnceMoney)) {
                    paySingleRoll(payOnceMoney, payOnceGetJuan);
                } else {
                    MyToast.showMsg(this, "网络异常,请检查网络");
                }

                break;
            case 2:
                if (!TextUtils.isEmpty(payCardMoney)) {
                    payCard(payCardMoney, payCardGetJuan);
                } else {
                    MyToast.showMsg(this, "网络异常，请检查网络");
                }
                break;
        }
    }

    /**
     * Records the purchase type and price before showing the dialog so that later payment
     * callbacks know what is being bought; Float.parseFloat throws NumberFormatException if the
     * server price is not numeric.
     */
    private void paySingleRoll(String onceMoney, String onceGetJuan) {
        type = "single";
        payMoney = Float.parseFloat(onceMoney);
        PaySingleRollDialog paySingleRollDialog = new PaySingleRollDialog(this);
        paySingleRollDialog.setData(onceMoney, onceGetJuan);
        paySingleRollDialog.setOnButtonClick(new PaySingleRollDialog.OnButtonClick() {
            @Override
            public void onButtonClick(int type) {
                // The two buttons differ only in the fourth argument, "1" or "2", and in showing a
                // loading dialog for "2"; the order reply comes back through payResult.
                switch (type) {
                    case 1:
                        payMoneyImple.getSevenData("http://www.matchpay.example/MySocket/BallerCoinController/CallpaymentForWX?", userId, "2", "1", "3", "", "", "");
                        break;
                    case 2:
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData("http://www.matchpay.example/MySocket/BallerCoinController/CallpaymentForWX?", userId, "2", "2", "3", "", "", "");
                        break;
                }
                // The dialog is dismissed whatever button type is reported, including types other
                // than 1 and 2.
                paySingleRollDialog.dismiss();
            }
        });
        paySingleRollDialog.show();
    }

    /**
     * Follows the same flow as paySingleRoll but marks the purchase as "card", which makes the
     * payment success paths call the monthly card endpoint.
     */
    private void payCard(String cardMoney, String cardGetJuan) {
        type = "card";
        payMoney = Float.parseFloat(cardMoney);

        final PayCardDialog payCardDialog = new PayCardDialog(this);
        payCardDialog.setData(cardMoney, cardGetJuan);
        payCardDialog.setOnButtonClick(new PayCardDialog.OnButtonClick() {
            @Override
            public void onButtonClick(int type) {
                switch (type) {
                    case 1:
                        payMoneyImple.getSevenData("http://www.matchpay.example/MySocket/BallerCoinController/CallpaymentForWX?", userId, "2", "1", "3", "", "", "");
                        break;
                    case 2:
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData("http://www.matchpay.example/MySocket/BallerCoinController/CallpaymentForWX?", userId, "2", "2", "3", "", "", "");
                        break;
                }
                payCardDialog.dismiss();
            }
        });
        payCardDialog.show();
    }

    private void payJuan(String haveEnergy) {
        // managerPrice stays 0 until the server reply arrives, so a zero price is treated as a
        // network error.
        if (managerPrice > 0) {
            payJuanDialog = new PayJuanDialog(this);
            payJuanDialog.setData(haveEnergy, managerPrice);
            payJuanDialog.setOnComfireClick(new PayJuanDialog.OnComfireClick() {
                @Override
                public void onComfireClick(int number) {
                    // An energy purchase needs no payment SDK: the chosen count goes straight to
                    // the coupon endpoint, and the answer comes back in payCouponsResult.
                    payCouponsImple.getFourData("http://www.matchpay.example/MySocket/BallerCoinController/buyBallerGameTicketCoupon?", userId, "57", String.valueOf(number), "");
                }
            });
            payJuanDialog.show();
        } else {
            MyToast.showMsg(this, "网络异常，请检查网络");
        }
    }

    @Override
    public void payCouponsResult(final BaseBean baseBean) {
        // The presenter callback may arrive off the main thread, so all toast, dialog and finish
        // calls are moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (baseBean != null) {
                    // The code treats "20000" as success: it closes the energy dialog if it is
                    // open, shows the server message and finishes the screen; any other code only
                    // shows the message.
                    if (baseBean.code.equals("20000")) {
                        if (payJuanDialog != null) {
                            if (payJuanDialog.isShowing()) {
                                payJuanDialog.dismiss();
                            }
                        }
                        MyToast.showMsg(GetMatchConpousActivity.this, baseBean.msg);
                        finish();
                    } else {
                        MyToast.showMsg(GetMatchConpousActivity.this, baseBean.msg);
                    }
                } else {
                    MyToast.showMsg(GetMatchConpousActivity.this, "网络异常，购买失败");
                }
            }
        });

    }

    @Override
    public void payResult(final PayBean payBean, final String style) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading dialog opened by the button 2 path of the purchase dialogs.
                StyledDialog.dismissLoading();
                if (payBean != null) {
                    // Style "2" starts WeChat Pay: the server values are kept in fields, and the
                    // order number is saved to preferences as "outno", which the "payfail" event
                    // clears. Any other style goes to Alipay with the app id and key from the
                    // reply.
                    if (style.equals("2")) {
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        sp.edit().putString("outno", outNo).commit();
                        weChatPayImple.weChatPay(GetMatchConpousActivity.this, payMoney, 10f, outNo, nonce, sb, req, resultunifiedorder);
                    } else {
                        outNo = payBean.orders;
                        float aliymoney = payMoney * 10 / 10;
                        alipayPay(payBean.appid, payBean.miyao, "", aliymoney, outNo);
                    }
                } else {
                    MyToast.showMsg(GetMatchConpousActivity.this, "网络异常");
                }
            }
        });

    }

    //支付宝支付
    private void alipayPay(final String APPID, final String RSA2_PRIVATE, String RSA_PRIVATE, float amount, String outNo) {
        // Stops with a warning dialog when the app id is empty or both keys are empty; in this
        // class RSA_PRIVATE is always passed as "", so the RSA2 key from the reply decides.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }

        // rsa2 is true whenever the RSA2 key is non-empty, and it then selects both the signing
        // key and the signature type.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount), outNo, "http://www.matchpay.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");
        final String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The final order string is the parameter string joined to its signature with "&".
        final String orderInfo = orderParam + "&" + sign;

        // payV2 blocks until the payment ends, so it runs on a new thread; its result map is
        // passed to mHandler under SDK_PAY_FLAG and handled on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GetMatchConpousActivity.this);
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

    //微信支付
    @Override
    public void weChatPayResult() {
        // Callback from weChatPayImple: it registers the app id with the WeChat API and sends the
        // shared req object.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }

    @Override
    public void payCardResult(final String result) {
        // Posted through mHandler, which runs on the main thread, so the UI calls below are safe
        // to make from a presenter callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (!TextUtils.isEmpty(result)) {
                    // "20000" counts as success and finishes the screen; any other non-empty
                    // result is shown as text, and an empty one asks the user to contact support.
                    if (result.equals("20000")) {
                        MyToast.showMsg(GetMatchConpousActivity.this, "购买成功");
                        finish();
                    } else {
                        MyToast.showMsg(GetMatchConpousActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(GetMatchConpousActivity.this, "购买异常，请联系客服");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getManagerConpousResult(final GetManagerConpous getManagerConpous) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getManagerConpous != null) {
                    // All prices and counts come from one reply; a null reply leaves them unset,
                    // so a tap on any row later shows the network-error toast.
                    id = String.valueOf(getManagerConpous.data.oneCard.id);
                    haveEnergy = getManagerConpous.data.coin.energy;
                    payCardMoney = String.valueOf(getManagerConpous.data.mothcard.money);
                    payCardGetJuan = getManagerConpous.data.mothcard.cardNumber;
                    payOnceMoney = getManagerConpous.data.oneCard.money;
                    payOnceGetJuan = getManagerConpous.data.oneCard.onceNumber;
                    managerPrice = getManagerConpous.data.manage.price;
                } else {
                    haveEnergy = "";
                    MyToast.showMsg(GetMatchConpousActivity.this, "网络异常");
                }
                // The three rows are added whether or not the reply arrived, so the list is shown
                // in both cases.
                icon.add(new MatchIconBean("https://static.matchpay.example/card/img/cansaiquan.png"));
                icon.add(new MatchIconBean("https://static.matchpay.example/card/img/danci.png"));
                icon.add(new MatchIconBean("https://static.matchpay.example/card/img/yueka.png"));
                getMatchAdapter.setNewData(icon);
            }
        });

    }
}
