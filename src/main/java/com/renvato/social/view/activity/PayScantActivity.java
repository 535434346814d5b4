/*
 * Collects the number of people and the pay method for one match entry, and keeps the total in
 * sync on every click. On confirm it asks the server for an order, and payResult starts WeChat Pay
 * or Alipay from that order. Success, from Alipay's result or from a "pay" EventBus message, leads
 * to paid(), which reports the entry to the server with the order number. Only when the server
 * answers code "20000" does entered() open MyErweiMaActivity and close this screen. The fee rules
 * are fetched only when especially is non-empty.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.model.scan.ParkGzBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.pay.ParkGzImple;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.persenter.scan.ParkGzResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Pays the walk-in entry of a 散人赛 (extras: "id", "name", "address", "pirce" per person and
 * "especially" for a venue charged by time, whose fee rules are shown) for a number of people,
 * with WeChat Pay or Alipay. Once paid, the entry QR code screen opens.
 */
public class PayScantActivity extends BaseActivity implements ParkGzResult, PayResult, WeChatPayResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.match_name)
    TextView mMatchName;
    @BindView(R.id.match_address)
    TextView mMatchAddress;
    @BindView(R.id.person_number)
    TextView mPersonNumber;
    @BindView(R.id.jiao)
    Button mJiao;
    @BindView(R.id.jian)
    Button mJian;
    @BindView(R.id.wechat_pay)
    LinearLayout mWechatPay;
    @BindView(R.id.park_money)
    TextView mParkMoney;
    @BindView(R.id.comfire)
    TextView mComfire;
    @BindView(R.id.aliyun_pay)
    LinearLayout mAliyunPay;
    @BindView(R.id.wechat_cb)
    CheckBox mWechatCb;
    @BindView(R.id.aliyun_cb)
    CheckBox mAliyunCb;
    @BindView(R.id.gz_content_1)
    TextView mGzContent1;
    @BindView(R.id.gz_content)
    TextView mGzContent;
    @BindView(R.id.gz_ll)
    LinearLayout mGzLl;

    /**
     * id, pirce and especially come from the intent extras and are passed on unchanged to the
     * entry request and to the next screen.
     */
    private String id;
    private String pirce;
    private String especially;
    private String userId;
    /**
     * number stays at 1 or more. wechat picks the method sent with the order, with true meaning
     * WeChat Pay.
     */
    private int number = 1;
    private boolean wechat = true;
    /**
     * Set from the order in payResult and read by alipayPay and paid(), so it stays null until an
     * order has been received.
     */
    private String outNo;
    private ParkGzImple parkGzImple = new ParkGzImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private IWXAPI msgApi;
    private PayReq req = new PayReq();
    private StringBuffer sb = new StringBuffer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scant);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        msgApi = WXAPIFactory.createWXAPI(this, MyConstants.APP_ID);
        userId = sp.getString("userId", "");
        id = getIntent().getStringExtra("id");
        pirce = getIntent().getStringExtra("pirce");
        especially = getIntent().getStringExtra("especially");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("支付");
        mMatchName.setText(getIntent().getStringExtra("name"));
        mMatchAddress.setText(getIntent().getStringExtra("address"));
        // An empty or missing especially hides the rules panel and skips the rules request.
        if (TextUtils.isEmpty(especially)) {
            mGzLl.setVisibility(View.GONE);
        } else {
            mGzLl.setVisibility(View.VISIBLE);
            parkGzImple.getOnceData(MyHttpUrl.PARKPAYGZ, id);
        }
        showMoney();
    }

    private float money() {
        try {
            // A missing or unparsable price gives 0, which the confirm button rejects. A price of
            // "15" for 2 people gives 30.0.
            return Float.parseFloat(pirce) * number;
        } catch (Exception e) {
            return 0;
        }
    }

    private void showMoney() {
        mPersonNumber.setText(String.valueOf(number));
        // The total is shown as float text, for example "¥30.0". The two check boxes mirror
        // wechat, so exactly one of them is checked.
        mParkMoney.setText("¥" + money());
        mWechatCb.setChecked(wechat);
        mAliyunCb.setChecked(!wechat);
    }

    @Override
    public void parkGzResult(final ParkGzBean parkGzBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Without rule data the panel is hidden again. Otherwise the returned fields fill
                // the two text lines.
                if (parkGzBean == null || parkGzBean.data == null) {
                    mGzLl.setVisibility(View.GONE);
                    return;
                }
                ParkGzBean.DataBean gz = parkGzBean.data;
                mGzContent1.setText("免费时长" + gz.Free_duration + "分钟，起步价" + gz.Bottom_cost + "元");
                mGzContent.setText("之后每" + gz.Fee_Interval + "分钟" + gz.Time_cost + "元，封顶" + gz.Capping_cost + "元");
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include, R.id.jiao, R.id.jian, R.id.wechat_pay, R.id.comfire, R.id.aliyun_pay,
            R.id.wechat_cb, R.id.aliyun_cb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            // Plus and minus only change number. The shared showMoney call after the switch
            // redraws the count and the total.
            case R.id.jiao:
                number++;
                break;
            case R.id.jian:
                if (number > 1) {
                    number--;
                }
                break;
            case R.id.wechat_pay:
            case R.id.wechat_cb:
                wechat = true;
                break;
            case R.id.aliyun_pay:
            case R.id.aliyun_cb:
                wechat = false;
                break;
            case R.id.comfire:
                // Confirm stops on a zero total and returns before showMoney. Otherwise a loading
                // dialog stays up until payResult dismisses it.
                if (money() <= 0) {
                    MyToast.showMsg(this, "支付金额有误");
                    return;
                }
                StyledDialog.buildLoading().show();
                // The order request carries "2" for WeChat Pay or "1" for Alipay, taken from the
                // wechat flag, with the match id last.
                payMoneyImple.getSevenData(MyHttpUrl.PAYWECHAT, userId, "2", wechat ? "2" : "1", "5", "", "", id);
                break;
        }
        showMoney();
    }

    /**
     * The server order to pay: WeChat Pay for style "2", Alipay otherwise.
     */
    @Override
    public void payResult(final PayBean payBean, final String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading dialog opened by confirm is dismissed first, whatever the result.
                StyledDialog.dismissLoading();
                if (payBean == null) {
                    MyToast.showMsg(PayScantActivity.this, "网络异常,请检查网络");
                    return;
                }
                // The order number is kept in outNo because paid() sends it with the entry.
                outNo = payBean.orders;
                if ("2".equals(style)) {
                    // Saved under "outno" before WeChat Pay starts, and a "payfail" message clears
                    // it.
                    sp.edit().putString("outno", outNo).commit();
                    weChatPayImple.weChatPay(PayScantActivity.this, money(), 10f, outNo, payBean.randomstring, sb, req, null);
                } else {
                    // The Alipay path uses the app id and key from the order. If either is
                    // missing, it stops with a toast before anything is signed.
                    alipayPay(payBean.appid, payBean.miyao);
                }
            }
        });
    }

    @Override
    public void weChatPayResult() {
        msgApi.registerApp(MyConstants.APP_ID);
        msgApi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if ("pay".equals(result.message)) {
            paid();
        } else if ("payfail".equals(result.message)) {
            sp.edit().putString("outno", "").commit();
        }
    }

    private void alipayPay(String appId, String privateKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(privateKey)) {
            MyToast.showMsg(this, "支付宝参数有误");
            return;
        }
        // The amount is recomputed from pirce and the current number, and the order number is the
        // outNo set in payResult.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, true, String.valueOf(money()), outNo, MyHttpUrl.ZFB_MESSAGE);
        final String orderInfo = OrderInfoUtil2_0.buildOrderParam(params) + "&" + OrderInfoUtil2_0.getSign(params, privateKey, true);
        // payV2 blocks, so it runs on a separate thread and its outcome is posted back through
        // mHandler. Only status "9000" leads to paid().
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(PayScantActivity.this).payV2(orderInfo, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(new com.vondear.rxtools.model.alipay.PayResult(result).getResultStatus())) {
                            paid();
                        } else {
                            MyToast.showMsg(PayScantActivity.this, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /** The payment went through: the entry is registered for this many people. */
    private void paid() {
        // The entry form sends the user, match id, order number, count and total. For example, 2
        // people at "15" send number "2" and money "30.0".
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("cId", id)
                .add("orders", outNo)
                .add("number", String.valueOf(number))
                .add("money", String.valueOf(money()))
                .build();
        // Both outcomes of the request go through entered(), which posts to mHandler before
        // touching the UI.
        HttpModel.getInstance().post(MyHttpUrl.SCANTERWEIMA, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                BaseBean bean = null;
                try {
                    // A malformed body leaves bean null, and that is reported the same way as a
                    // failed request.
                    bean = new Gson().fromJson(jsonStr, BaseBean.class);
                } catch (Exception e) {
                    // reported below
                }
                // Only code "20000" counts as a registered entry.
                entered(bean != null && "20000".equals(bean.code));
            }

            @Override
            public void onFail(Call call, IOException e) {
                entered(false);
            }
        });
    }

    private void entered(final boolean success) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!success) {
                    // A failure after payment only shows a toast, and the screen stays open.
                    MyToast.showMsg(PayScantActivity.this, "支付异常，请联系客服");
                    return;
                }
                Intent it = new Intent(PayScantActivity.this, MyErweiMaActivity.class);
                // The next screen receives the match id as "code" and the count as text, along
                // with the price and especially values.
                it.putExtra("code", id);
                it.putExtra("number", String.valueOf(number));
                it.putExtra("pirce", pirce);
                it.putExtra("especially", especially);
                startActivity(it);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
