/*
 * Lets the user buy match coupons of one of two types in a chosen count. The coupon list fetched
 * in onCreate fills teamCard and personCard, and showCard redraws the type, count and total from
 * the card that is currently chosen. A pay click sends the order request, and requsetResult uses
 * the returned order to start WeChat Pay or Alipay according to payStyle. The Alipay outcome comes
 * from PayTask on a worker thread, and a "pay" message on EventBus also leads to paid(). The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.JuanMoneyBean;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.minemessage.JuanMoneyImple;
import com.renvato.social.persenter.minemessage.JuanMoneyResult;
import com.renvato.social.persenter.minemessage.PayInformImple;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 购买参赛券: pick the team or the personal match coupon and a number of them, then pay with
 * Alipay or WeChat Pay. The prices come from the server's card list (first entry: team coupon,
 * second: personal coupon).
 */
public class PayCardActivity extends BaseActivity implements JuanMoneyResult, RequsetResult, WeChatPayResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.alipay_pay)
    TextView mAlipayPay;
    @BindView(R.id.wechat_pay)
    TextView mWechatPay;
    @BindView(R.id.pay_discount)
    TextView mPayDiscount;
    @BindView(R.id.alipay_rl)
    RelativeLayout mAlipayRl;
    @BindView(R.id.team_juan_zhe)
    TextView mTeamJuanZhe;
    @BindView(R.id.team_juan_hou)
    TextView mTeamJuanHou;
    @BindView(R.id.zhe)
    TextView mZhe;
    @BindView(R.id.mind)
    LinearLayout mMind;
    @BindView(R.id.mind_person)
    LinearLayout mMindPerson;
    @BindView(R.id.team_juan)
    RadioButton mTeamJuan;
    @BindView(R.id.juan_person)
    RadioButton mJuanPerson;
    @BindView(R.id.number_jian)
    ImageButton mNumberJian;
    @BindView(R.id.number_jia)
    ImageButton mNumberJia;
    @BindView(R.id.number_juan)
    TextView mNumberJuan;
    @BindView(R.id.see_rule)
    TextView mSeeRule;
    @BindView(R.id.wechat_rl)
    RelativeLayout mWechatRl;

    /**
     * Each presenter takes this activity as its callback target, and the results come back through
     * the interface methods below.
     */
    private JuanMoneyImple juanMoneyImple = new JuanMoneyImple(this);
    private PayInformImple payInformImple = new PayInformImple(this);
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    /**
     * Created in onCreate. registerApp and sendReq are only reached after a WeChat order, in
     * weChatPayResult.
     */
    private IWXAPI msgApi;
    /**
     * req and sb are handed to weChatPay, and weChatPayResult later sends this same req, so both
     * must stay fields rather than locals.
     */
    private PayReq req = new PayReq();
    private StringBuffer sb = new StringBuffer();
    private JuanMoneyBean.DateBean teamCard;
    private JuanMoneyBean.DateBean personCard;
    /**
     * team decides which card card() returns. number never drops below 1, because the minus button
     * stops at 1.
     */
    private boolean team = true;
    private int number = 1;
    /** "1" Alipay, "2" WeChat Pay: the method of the running payment. */
    private String payStyle;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_card);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        msgApi = WXAPIFactory.createWXAPI(this, MyConstants.APP_ID);
        // userId falls back to an empty string when none is stored, and it is sent as is with the
        // order.
        userId = sp.getString("userId", "");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("购买参赛券");
        mMind.setVisibility(View.GONE);
        mMindPerson.setVisibility(View.GONE);
        // Draws the radio state and the count right away. The price lines wait until the card list
        // arrives, because card() is still null at this point.
        showCard();
        juanMoneyImple.juanMoney(MyHttpUrl.JUAN_PAY);
    }

    @Override
    public void juanMoneyResult(final JuanMoneyBean juanMoneyBean) {
        // The result is handled through mHandler before any view is touched. An absent or empty
        // list leaves both cards null, so pay() later refuses to start.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (juanMoneyBean == null || juanMoneyBean.date == null || juanMoneyBean.date.isEmpty()) {
                    MyToast.showMsg(PayCardActivity.this, "网络异常");
                    return;
                }
                teamCard = juanMoneyBean.date.get(0);
                // With a single entry the personal type has no card. showCard then keeps the old
                // price lines, and pay() shows the network toast.
                personCard = juanMoneyBean.date.size() > 1 ? juanMoneyBean.date.get(1) : null;
                showCard();
            }
        });
    }

    private JuanMoneyBean.DateBean card() {
        return team ? teamCard : personCard;
    }

    /**
     * Any failure, including a null card or an unparsable price, yields 0, so the total shows 0
     * instead of crashing.
     */
    private float price() {
        try {
            return Float.parseFloat(card().price);
        } catch (Exception e) {
            return 0;
        }
    }

    private void showCard() {
        mTeamJuan.setChecked(team);
        mJuanPerson.setChecked(!team);
        mNumberJuan.setText(String.valueOf(number));
        JuanMoneyBean.DateBean card = card();
        if (card == null) {
            return;
        }
        mZhe.setText(card.cardName);
        mTeamJuanZhe.setText(card.discount);
        mTeamJuanHou.setText("¥" + card.price);
        // The total is float arithmetic printed through string concatenation, so price "10" with
        // number 3 shows "¥30.0".
        mPayDiscount.setText("¥" + price() * number);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.alipay_pay, R.id.wechat_pay, R.id.alipay_rl, R.id.team_juan, R.id.juan_person,
            R.id.number_jian, R.id.number_jia, R.id.see_rule, R.id.wechat_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.team_juan:
                team = true;
                showCard();
                break;
            case R.id.juan_person:
                team = false;
                showCard();
                break;
            case R.id.number_jian:
                if (number > 1) {
                    number--;
                }
                showCard();
                break;
            case R.id.number_jia:
                number++;
                showCard();
                break;
            case R.id.see_rule:
                // Only the rule panel of the current type is toggled, and switching type leaves
                // the other panel as it was.
                LinearLayout mind = team ? mMind : mMindPerson;
                mind.setVisibility(mind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.alipay_pay:
            case R.id.alipay_rl:
                // The label and its row both start the same payment, with "1" for Alipay and "2"
                // for WeChat Pay.
                pay("1");
                break;
            case R.id.wechat_pay:
            case R.id.wechat_rl:
                pay("2");
                break;
        }
    }

    private void pay(String style) {
        if (card() == null) {
            MyToast.showMsg(this, "网络异常,请检查网络");
            return;
        }
        // payStyle is stored before the request because requsetResult only receives the response
        // text and needs it to know which method to start.
        payStyle = style;
        // The order carries "1" for the team card or "2" for the personal one, plus the count and
        // the total as text, for example "3" and "30.0".
        payInformImple.payInform(MyHttpUrl.ALIPAY, userId, team ? "1" : "2", style, String.valueOf(number), String.valueOf(price() * number));
    }

    /**
     * The server's order for the coupons (its pay parameters as in PayBean).
     */
    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PayBean payBean = new Gson().fromJson(result, PayBean.class);
                // Only code "20000" continues. Otherwise the server's msg is shown, or a network
                // toast when the body parsed to null.
                if (payBean == null || !"20000".equals(payBean.code)) {
                    MyToast.showMsg(PayCardActivity.this, payBean == null ? "网络异常" : payBean.msg);
                    return;
                }
                // The amount is recomputed from the current card and count rather than read from
                // the response.
                float money = price() * number;
                if ("2".equals(payStyle)) {
                    // The order number is saved under "outno" before WeChat Pay starts, and a
                    // "payfail" message clears it again.
                    sp.edit().putString("outno", payBean.orders).commit();
                    weChatPayImple.weChatPay(PayCardActivity.this, money, 10f, payBean.orders, payBean.randomstring, sb, req, null);
                } else {
                    alipayPay(payBean.appid, payBean.miyao, money, payBean.orders);
                }
            }
        });
    }

    @Override
    public void weChatPayResult() {
        // Registers the app and then sends the req that weChatPay was given.
        msgApi.registerApp(MyConstants.APP_ID);
        msgApi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // Only "pay" and "payfail" are acted on, and any other message is ignored.
        if ("pay".equals(result.message)) {
            paid();
        } else if ("payfail".equals(result.message)) {
            sp.edit().putString("outno", "").commit();
        }
    }

    private void alipayPay(String appId, String privateKey, float money, String outNo) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(privateKey)) {
            MyToast.showMsg(this, "支付宝参数有误");
            return;
        }
        // The order parameters are built and signed here with the key the server returned. The
        // signature is then appended after "&" to the parameter string.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, true, String.valueOf(money), outNo, MyHttpUrl.ZFB_MESSAGE);
        final String orderInfo = OrderInfoUtil2_0.buildOrderParam(params) + "&" + OrderInfoUtil2_0.getSign(params, privateKey, true);
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its outcome is
        // posted back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(PayCardActivity.this).payV2(orderInfo, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only result status "9000" counts as paid, and any other status shows a
                        // failure toast.
                        if ("9000".equals(new com.vondear.rxtools.model.alipay.PayResult(result).getResultStatus())) {
                            paid();
                        } else {
                            MyToast.showMsg(PayCardActivity.this, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /** The server learns of the payment from the pay platforms' notifications. */
    private void paid() {
        MyToast.showMsg(this, "购买成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so no further messages
        // reach a finished activity.
        EventBus.getDefault().unregister(this);
    }
}
