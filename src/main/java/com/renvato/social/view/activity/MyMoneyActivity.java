/*
 * Shows the user's coin balance and a list of top-up amounts, and buys the chosen amount with
 * WeChat Pay or Alipay. loadMoney asks the server for balance and amounts, and requsetResult fills
 * both lists. pay opens the pay-type dialog; the choice asks the server for an order, and
 * payResult starts the chosen payment. WeChat success arrives as an EventBus "pay" event, Alipay
 * success from its own result; both end in paid, which asks the server to credit the coins.
 * payBiResult then closes the screen or reloads the balance. selection, payStyle and outNo carry
 * state between these steps.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.MineMoneyBean;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.minemoney.SeeMyMoneyImple;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paymoney.PayBiImple;
import com.renvato.social.persenter.paymoney.PayBiResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.view.adapter.BallerAdapter;
import com.renvato.social.view.adapter.MoneyAdapter;
import com.renvato.social.wight.PayTypeStyleDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

/**
 * BALLER币充值: shows the coin balance and the top-up amounts, and buys the chosen amount with
 * WeChat Pay or Alipay. After the payment the order is confirmed with the server, which adds the
 * coins. Opened with "com" = "1" from a match sign-up, the screen closes after a top-up.
 */
public class MyMoneyActivity extends BaseActivity implements RequsetResult, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, PayResult, WeChatPayResult, PayBiResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.moneyrv)
    RecyclerView mMoneyrv;
    @BindView(R.id.money_hand)
    ImageView mMoneyHand;
    @BindView(R.id.money_name)
    TextView mMoneyName;
    @BindView(R.id.money_weizhi)
    TextView mMoneyWeizhi;
    @BindView(R.id.money_number)
    TextView mMoneyNumber;
    @BindView(R.id.moneynumberrv)
    RecyclerView mMoneynumberrv;
    @BindView(R.id.net_ll)
    LinearLayout mNetLl;
    @BindView(R.id.net_exp)
    ImageView mNetExp;
    @BindView(R.id.load_iv)
    ImageView mLoadIv;
    @BindView(R.id.pay_money)
    Button mPayMoney;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;

    /**
     * Read once from shared preferences in initView; an empty string is sent as is if no user is
     * stored.
     */
    private String userId;
    private BallerAdapter ballerAdapter;
    private MoneyAdapter moneyAdapter;
    /**
     * Index into ballerAdapter's data; it starts at 0, so with data loaded the first amount counts
     * as chosen before any tap.
     */
    private int selection;
    private PayTypeStyleDialog payTypeStyleDialog;
    private SeeMyMoneyImple seeMyMoneyImple = new SeeMyMoneyImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private PayBiImple payBiImple = new PayBiImple(this);
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private IWXAPI msgApi;
    /**
     * The same request object is handed to weChatPay and later sent by weChatPayResult, so both
     * steps must share this instance.
     */
    private PayReq req = new PayReq();
    private StringBuffer sb = new StringBuffer();
    /** "2" WeChat Pay, "1" Alipay: the style of the running payment. */
    private String payStyle;
    /**
     * Server order number for the running payment, set in payResult and used by both payment paths
     * and by paid to confirm it.
     */
    private String outNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so WeChat's "pay" and "payfail" events
        // reach this screen only while it exists.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The WeChat API object is created once and reused by weChatPayResult.
        msgApi = WXAPIFactory.createWXAPI(this, MyConstants.APP_ID);
        userId = sp.getString("userId", "");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("BALLER币充值");
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("明细");
        ImageLoadUtils.loadImageRound(this, sp.getString("portrait", ""), mMoneyHand, R.drawable.icon_hand_login);
        mMoneyName.setText(sp.getString("nickname", ""));
        mMoneyWeizhi.setText(sp.getString("weizhi", ""));

        mMoneyrv.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapters start with no data; requsetResult fills them with the same list.
        ballerAdapter = new BallerAdapter(R.layout.refill_item, null);
        mMoneyrv.setAdapter(ballerAdapter);
        ballerAdapter.setOnItemClickListener(this);
        ballerAdapter.setOnItemChildClickListener(this);
        mMoneynumberrv.setLayoutManager(new LinearLayoutManager(this));
        moneyAdapter = new MoneyAdapter(R.layout.money_item, null);
        mMoneynumberrv.setAdapter(moneyAdapter);
        loadMoney();
    }

    private void loadMoney() {
        // Shows the loading layer and hides the error image until requsetResult decides which of
        // the two to keep.
        mNetLl.setVisibility(View.VISIBLE);
        mLoadIv.setVisibility(View.VISIBLE);
        mNetExp.setVisibility(View.GONE);
        seeMyMoneyImple.seeMyMoney(MyHttpUrl.MYBALLERBI, userId);
    }

    /**
     * The balance and the top-up amounts, or null when the request failed.
     */
    @Override
    public void requsetResult(final String result) {
        // The view updates are posted through mHandler instead of being made on the calling
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MineMoneyBean bean = null;
                try {
                    // Malformed JSON leaves bean null and falls into the error branch below.
                    bean = new Gson().fromJson(result, MineMoneyBean.class);
                } catch (Exception e) {
                    // shown as a network error below
                }
                mLoadIv.setVisibility(View.GONE);
                // A null bean or any code other than "20000" leaves the network layer visible with
                // its error image; the loading spinner is hidden in both cases.
                if (bean == null || !"20000".equals(bean.code)) {
                    mNetExp.setVisibility(View.VISIBLE);
                    return;
                }
                mNetLl.setVisibility(View.GONE);
                // Without a user object the balance shows "0".
                mMoneyNumber.setText(bean.user == null ? "0" : bean.user.coin);
                ballerAdapter.setNewData(bean.data);
                // Both lists get the same amounts: one grid to choose from, one list below it.
                moneyAdapter.setNewData(bean.data);
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include, R.id.pay_money, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.pay_money:
                pay();
                break;
            case R.id.tv_setting_hand_include:
                startActivity(new Intent(this, QuerDeatailActivity.class).putExtra("type", "1"));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is remembered and drawn as selected; pay reads it back through
        // chosen.
        selection = position;
        ballerAdapter.setSelection(position);
    }

    /** The row's own 充值 button buys that amount at once. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Selects the row first so chosen and later paid use this row's amount.
        onItemClick(adapter, view, position);
        pay();
    }

    private MineMoneyBean.DataBean chosen() {
        List<MineMoneyBean.DataBean> data = ballerAdapter.getData();
        // Returns null when selection is past the list, for example before data loads when the
        // list is empty.
        return selection < data.size() ? data.get(selection) : null;
    }

    private void pay() {
        // Without a chosen amount the user is told to pick one and no dialog opens.
        if (chosen() == null) {
            MyToast.showMsg(this, "请选择充值金额");
            return;
        }
        payTypeStyleDialog = new PayTypeStyleDialog(this);
        payTypeStyleDialog.setData(chosen().coin);
        payTypeStyleDialog.setOnCliekPay(new PayTypeStyleDialog.OnCliekPay() {
            @Override
            public void onCliekPay(String type) {
                // Type "1" from the dialog only closes it; no order is created.
                if ("1".equals(type)) {
                    payTypeStyleDialog.dismiss();
                    return;
                }
                // Any type other than "2" is treated as Alipay, so payStyle is always "1" or "2"
                // when the order request is made.
                payStyle = "2".equals(type) ? "2" : "1";
                StyledDialog.buildLoading().show();
                // The loading dialog shown above is closed in payResult when the server answers.
                payMoneyImple.getSevenData(MyHttpUrl.PAYWECHAT, userId, "2", payStyle, "4", "", "", "");
            }
        });
        payTypeStyleDialog.show();
    }

    /**
     * The server order to pay: WeChat Pay for style "2", Alipay otherwise.
     */
    @Override
    public void payResult(final PayBean payBean, final String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (payBean == null) {
                    MyToast.showMsg(MyMoneyActivity.this, "网络异常,请检查网络");
                    return;
                }
                // The dialog is closed only on success, so after a network error the user can pick
                // again.
                payTypeStyleDialog.dismiss();
                outNo = payBean.orders;
                float money = chosen().coin;
                if ("2".equals(style)) {
                    // The order number is saved before WeChat opens, and onMessageEvent clears it
                    // when the payment fails.
                    sp.edit().putString("outno", outNo).commit();
                    weChatPayImple.weChatPay(MyMoneyActivity.this, money, 10f, outNo, payBean.randomstring, sb, req, null);
                } else {
                    // Alipay gets appid and key from the order answer; alipayPay rejects empty
                    // values.
                    alipayPay(payBean.appid, payBean.miyao, money);
                }
            }
        });
    }

    @Override
    public void weChatPayResult() {
        // Called back once weChatPay has run; the app is registered with WeChat before the request
        // is sent.
        msgApi.registerApp(MyConstants.APP_ID);
        msgApi.sendReq(req);
    }

    /** WeChat Pay reports its result through the "pay" / "payfail" events. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // "pay" confirms the order with the server; "payfail" only clears the stored order number.
        if ("pay".equals(result.message)) {
            paid();
        } else if ("payfail".equals(result.message)) {
            sp.edit().putString("outno", "").commit();
        }
    }

    private void alipayPay(String appId, String privateKey, float money) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(privateKey)) {
            MyToast.showMsg(this, "支付宝参数有误");
            return;
        }
        // The amount is sent as the float's text, so a coin value of 30 goes as "30.0".
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, true, String.valueOf(money), outNo, MyHttpUrl.ZFB_MESSAGE);
        // The signed order string is the parameter string joined by "&" to its signature over the
        // same map.
        final String orderInfo = OrderInfoUtil2_0.buildOrderParam(params) + "&" + OrderInfoUtil2_0.getSign(params, privateKey, true);
        // PayTask.payV2 blocks while Alipay runs, so it is called on a new thread and its result
        // posted back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(MyMoneyActivity.this).payV2(orderInfo, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only status "9000" counts as paid; any other status shows a failure
                        // toast and nothing is sent to the server.
                        if ("9000".equals(new com.vondear.rxtools.model.alipay.PayResult(result).getResultStatus())) {
                            paid();
                        } else {
                            MyToast.showMsg(MyMoneyActivity.this, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /** The payment went through: the server checks the order and adds the coins. */
    private void paid() {
        MineMoneyBean.DataBean item = chosen();
        // payStyle picks the WeChat or Alipay confirm URL, so it must still hold the style of the
        // payment that just finished.
        payBiImple.payBi("2".equals(payStyle) ? MyHttpUrl.WECHATBI : MyHttpUrl.ALIPAYBI, outNo, item.type, userId, String.valueOf(item.coin));
    }

    @Override
    public void payBiResult(final BaseBean baseBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (baseBean == null) {
                    MyToast.showMsg(MyMoneyActivity.this, "充值异常，请联系客服");
                    return;
                }
                MyToast.showMsg(MyMoneyActivity.this, "充值成功");
                // Opened with "com" set to "1", the screen closes after a top-up; otherwise it
                // reloads the balance and amounts.
                if ("1".equals(getIntent().getStringExtra("com"))) {
                    finish();
                } else {
                    loadMoney();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed activity gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
