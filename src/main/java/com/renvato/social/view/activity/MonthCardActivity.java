/*
 * Runs the screen where a user buys or renews a month card, with optional event insurance, and
 * pays through one of three options picked in a dialog. initView reads the price, card count,
 * expiry and insurance price from the Intent, and sets payMoney as the running total. The
 * insurance checkbox and the ID-number watcher add insuranceMoney to payMoney or take it off.
 * choosePay hands the order to PayCardMoneyImple or PayMoneyImple; payResult then starts WeChat
 * Pay or Alipay, and a later success event or Alipay result confirms the purchase with
 * PayMonthCards. outNo, payMoney, imputName and imputNumber are shared across these asynchronous
 * steps, so the order must exist before confirmation.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.match.PayCardResult;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paybaomoney.PayCardMoneyImple;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.wight.BackEditText;
import com.renvato.social.wight.BuyDialog;
import com.renvato.social.wight.MatchBuyDialog;
import com.hss01248.dialog.StyledDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthCardActivity extends BaseActivity implements PayResult, WeChatPayResult, RequsetResult, PayCardResult, BackEditText.BackListener, View.OnClickListener {
    /**
     * Message what-codes that mHandler uses to tell Alipay pay results from auth results; only
     * SDK_PAY_FLAG is sent by code in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.manager_card_number)
    TextView mManagerCardNumber;
    @BindView(R.id.choose_insurance_ll)
    LinearLayout mChooseInsuranceLl;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.month_money_number)
    TextView mMonthMoneyNumber;
    @BindView(R.id.insnesy_money)
    TextView mInsnesyMoney;
    @BindView(R.id.month_card_money)
    TextView mMonthCardMoney;
    @BindView(R.id.baoxian_tv)
    TextView mBaoxianTv;
    @BindView(R.id.input_number)
    BackEditText mInputNumber;
    @BindView(R.id.input_name)
    BackEditText mInputName;
    @BindView(R.id.baoxian_cv)
    CardView mBaoxianCv;
    @BindView(R.id.month_card_nsv)
    NestedScrollView mMonthCardNsv;
    @BindView(R.id.net_erro)
    ImageView mNetErro;
    @BindView(R.id.month_ll)
    LinearLayout mMonthLl;
    @BindView(R.id.month_card_ll)
    LinearLayout mMonthCardLl;
    @BindView(R.id.month_title)
    TextView mMonthTitle;
    @BindView(R.id.usered_time)
    TextView mUseredTime;
    @BindView(R.id.choose_insurance_im)
    ImageView mChooseInsuranceIm;
    @BindView(R.id.pay_bt)
    TextView mPayBt;
    @BindView(R.id.baoxian_rl)
    RelativeLayout mBaoxianRl;
    /**
     * Read from shared preferences key "userId" in initView; stays empty if that key is absent.
     */
    private String userid;
    private String cardnumber;
    private String time;
    private String money;
    private String mch_id;    //商户号
    private String nonce;   //随机数
    /**
     * Order number taken from payBean.orders in payResult; reused by onMessageEvent and the Alipay
     * handler to confirm that same order.
     */
    private String outNo;
    /**
     * Passed to weChatPayImple.weChatPay together with sb and resultunifiedorder, then sent
     * unchanged by weChatPayResult.
     */
    private PayReq req = new PayReq();
    /**
     * Presenters are built with this activity as their callback, so their results arrive in
     * payResult, requsetResult, payCardResult or weChatPayResult.
     */
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private StringBuffer sb = new StringBuffer();
    private IWXAPI msgApi;
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private Map<String, String> resultunifiedorder;
    private String appId;
    private PayCardMoneyImple payCardMoneyImple = new PayCardMoneyImple(this);
    private String monthCard;
    private AnimationDrawable animationDrawable;
    private int height;
    /**
     * Vertical offset that showSoftInput scrolls the NestedScrollView to.
     */
    private int heyHeight;
    /**
     * When true, insurance is always part of the price and the checkbox gets no click listener.
     */
    private boolean ifForceInsurance;
    private float insuranceMoney;
    /**
     * Running total shown in mMonthMoneyNumber and sent to the server; starts at the card price
     * and gains insuranceMoney under the rules in initView and onClick.
     */
    private float payMoney;
    /**
     * Snapshots of the two inputs, taken on click, that later payment callbacks send with the
     * order.
     */
    private String imputName;
    private String imputNumber;
    private MatchBuyDialog matchBuyDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_card);
        ButterKnife.bind(this);

        initView();

    }

    /**
     * 初始化界面各项数据
     */
    private void initView() {
        EventBus.getDefault().register(this);
        // An UNSPECIFIED spec of size 0 lets the header measure itself before any layout pass;
        // without it getMeasuredHeight would still be 0 during onCreate.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mHand.measure(w, h);
        height = mHand.getMeasuredHeight();

        // Created once here; weChatPayResult registers the app on it right before each sendReq.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        userid = sp.getString("userId", "");
        monthCard = getIntent().getStringExtra("monthCard");
        cardnumber = getIntent().getStringExtra("cardnumber");
        money = getIntent().getStringExtra("money");
        time = getIntent().getStringExtra("time");
        // The "insuranceMoney" extra must be present and numeric, otherwise parseFloat throws and
        // the screen fails in onCreate.
        insuranceMoney = Float.parseFloat(getIntent().getStringExtra("insuranceMoney"));
        ifForceInsurance = getIntent().getBooleanExtra("ifForceInsurance",false);

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("BALLER月卡");
        // Only the exact value "yes" shows the renewal block; a null time still shows the suffix "
        // 到期" alone.
        if (!TextUtils.isEmpty(monthCard) && monthCard.equals("yes")) {
            mMonthCardLl.setVisibility(View.VISIBLE);
            mMonthTitle.setText("续费BALLER月卡和保险");
            mUseredTime.setText(time != null ? time + " 到期" : " 到期");
        } else {
            mMonthCardLl.setVisibility(View.GONE);
            mMonthTitle.setText("BALLER月卡和保险");
        }
        // With no price the error image replaces the content and payMoney stays 0.
        if (!TextUtils.isEmpty(money)) {
            mNetErro.setVisibility(View.GONE);
            mMonthLl.setVisibility(View.VISIBLE);
            payMoney = Float.parseFloat(money);
            mMonthCardMoney.setText("月卡特权 (¥" + Float.parseFloat(money) + ")");

        } else {
            mNetErro.setVisibility(View.VISIBLE);
            mMonthLl.setVisibility(View.GONE);
        }

        //如果强制购买保险
        if (ifForceInsurance){
            mChooseInsuranceIm.setImageResource(R.drawable.mianz_pressd);
            mBaoxianRl.setVisibility(View.VISIBLE);
           mMonthMoneyNumber.setText("" + (payMoney + insuranceMoney));
            payMoney = payMoney + insuranceMoney;
        }else {
            mChooseInsuranceIm.setImageResource(R.drawable.mianz_nomal);
            mBaoxianRl.setVisibility(View.GONE);
            mChooseInsuranceLl.setOnClickListener(this);
            mMonthMoneyNumber.setText("" + payMoney);
        }

        mInsnesyMoney.setText("赛事保险 (¥" + insuranceMoney + ")");

        mManagerCardNumber.setText("赠送BALLER球队经理参赛卷(" + cardnumber + "张）");
        mInputNumber.setBackListener(this);
        mInputName.setBackListener(this);
        mInputNumber.addTextChangedListener(new TextWatcher() {
            // Records whether the ID length rule has currently added insurance, so the amount is
            // added once on reaching 18 characters and removed once on dropping below.
            private boolean tonumber;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //未强制购买保险时，身份证号输满18位才计入保险费用
                if (!ifForceInsurance) {
                    // Example with price 30 and insurance 5: typing the 18th character makes 35.0,
                    // deleting one returns 30.0, and retyping it makes 35.0 again; lengths above
                    // 18 leave the total unchanged.
                    if (charSequence.length() == 18 && !tonumber) {
                        payMoney = payMoney + insuranceMoney;
                        tonumber = true;
                        mMonthMoneyNumber.setText("" + payMoney);
                    } else if (tonumber && charSequence.length() < 18) {
                        payMoney = payMoney - insuranceMoney;
                        tonumber = false;
                        mMonthMoneyNumber.setText("" + payMoney);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * True while the checkbox shows the unselected image; each click on choose_insurance_ll flips
     * it.
     */
    private boolean isChecked = true;

    /**
     * Ids listed here are bound by ButterKnife; choose_insurance_ll reaches this method only
     * through the setOnClickListener call in initView, and clicks on the two inputs match no case.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.input_name, R.id.input_number, R.id.pay_bt, R.id.baoxian_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;

            case R.id.choose_insurance_ll:
                // Selecting recomputes the total from money rather than adding to payMoney, and
                // adds insurance only if both inputs were non-empty at click time; unselecting
                // resets the total to the card price.
                if (isChecked) {
                    imputName = mInputName.getText().toString().trim();
                    imputNumber = mInputNumber.getText().toString().trim();
                    isChecked = false;
                    mChooseInsuranceIm.setImageResource(R.drawable.mianz_pressd);
                    mBaoxianRl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(imputName) && !TextUtils.isEmpty(imputNumber)) {
                        payMoney = Float.parseFloat(money) + insuranceMoney;
                        mMonthMoneyNumber.setText("" + (Float.parseFloat(money)+insuranceMoney));
                    }
                } else {
                    isChecked = true;
                    mChooseInsuranceIm.setImageResource(R.drawable.mianz_nomal);
                    mBaoxianRl.setVisibility(View.GONE);
                    payMoney = Float.parseFloat(money);
                    mMonthMoneyNumber.setText("" + payMoney);
                }

                break;
            case R.id.baoxian_tv:
                Intent it1 = new Intent(MonthCardActivity.this, InsuranceActivity.class);
                it1.putExtra("type", "1");
                startActivity(it1);
                break;
            case R.id.pay_bt:
                imputName = mInputName.getText().toString().trim();
                imputNumber = mInputNumber.getText().toString().trim();
                // With forced insurance, payment needs a non-empty name and an ID of exactly 18
                // characters.
                if (ifForceInsurance){
                    if (!TextUtils.isEmpty(imputName)&&!TextUtils.isEmpty(imputNumber)&&imputNumber.length()==18){
                        choosePay();
                    }else {
                        MyToast.showMsg(this,"请完整你的保单信息");
                    }
                }else {
                    // Without forced insurance, two empty fields buy the card alone, but only
                    // while insurance is unselected; a name with an 18-character ID buys with
                    // insurance data; other mixes show a specific error toast.
                    if (TextUtils.isEmpty(imputName) && TextUtils.isEmpty(imputNumber)) {//如果输入框为空
                        if (isChecked) {//如果没点击过复选框，直接购买
                            choosePay();
                        } else {

                            MyToast.showMsg(MonthCardActivity.this, "您的投保信息有误，请仔细核对");
                        }
                    } else if (!TextUtils.isEmpty(imputName) && imputNumber.length() == 18) {//如果输入的名字不为空，长度满足18
                        choosePay();
                    } else if (TextUtils.isEmpty(imputName) && imputNumber.length() == 18) {
                        MyToast.showMsg(MonthCardActivity.this, "您的投保人姓名有误，请仔细核对");
                    } else if (!TextUtils.isEmpty(imputName) && imputNumber.length() < 18) {
                        MyToast.showMsg(MonthCardActivity.this, "您的身份证号有误，请仔细核对");
                    } else {
                        MyToast.showMsg(MonthCardActivity.this, "您的投保信息有误，请仔细核对");
                    }
                }


                break;
        }
    }

    /**
     * Builds the payment-method dialog; position 0 posts payMoney to PayMonthCards with type "3"
     * and no order number, while positions 1 and 2 ask CallpaymentForWX for an order that comes
     * back through payResult.
     */
    private void choosePay() {
        imputName = mInputName.getText().toString().trim();
        imputNumber = mInputNumber.getText().toString().trim();
        matchBuyDialog = new MatchBuyDialog(MonthCardActivity.this);
        matchBuyDialog.setData("monthCard");
        matchBuyDialog.setOnTaskCliked(new BuyDialog.OnTaskCliked() {
            @Override
            public void onTaskCliked(int position) {
                switch (position) {
                    case 0:
                        payCardMoneyImple.getSevenData("http://www.pay-server.example/MySocket/BallerCoinController/PayMonthCards?", userid, "3", String.valueOf(payMoney), "",
                                String.valueOf(payMoney), imputName, imputNumber);
                        break;
                    case 1:
                        payMoneyImple.getSevenData("http://www.pay-server.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "2", "3", imputName, imputNumber, "");
                        break;
                    case 2:
                        // The loading dialog shown here is dismissed in payResult.
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData("http://www.pay-server.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "1", "3", imputName, imputNumber, "");
                        break;
                }
                // Runs after any position, including ones that match no case, so the dialog always
                // closes on a tap.
                matchBuyDialog.dismiss();
            }
        });
        matchBuyDialog.show();
    }


    private void showSoftInput() {

        // The 200 ms delay lets the window resize for the keyboard before scrolling.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMonthCardNsv.scrollTo(0, heyHeight);
            }
        }, 200);
    }

    /**
     * Runs on the main thread; "pay" confirms the stored outNo with type "2", and "payfail" clears
     * the saved order number and pay type from preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("pay")) {
            StyledDialog.buildLoading().show();
            payCardMoneyImple.getSevenData("http://www.pay-server.example/MySocket/BallerCoinController/PayMonthCards?", userid, "2", String.valueOf(payMoney), outNo, money, imputName, imputNumber);
        } else if (result.message.equals("payfail")) {
            sp.edit().putString("outno", "").commit();
            sp.edit().putString("paytype", "").commit();
        }
    }

    @Override
    public void payResult(final PayBean payBean, final String style) {
        // Presenter callbacks may arrive off the main thread, so UI work is moved onto it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (payBean != null) {
                    // Style "2" starts WeChat Pay and saves outNo under "outno" first, so a later
                    // "payfail" event can clear it; any other style goes to Alipay with miyao as
                    // the RSA2 key and an empty RSA key.
                    if (style.equals("2")) {

                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        sp.edit().putString("outno", outNo).commit();
                        weChatPayImple.weChatPay(MonthCardActivity.this, payMoney, 10f, outNo, nonce, sb, req, resultunifiedorder);

                    } else {
                        outNo = payBean.orders;
                        // Example: payMoney 35.0 times 10 is 350.0, and dividing by 10 gives 35.0
                        // again.
                        float aliymoney = payMoney*10/10;
                        alipayPay(payBean.appid, payBean.miyao, "", aliymoney, outNo);

                    }
                } else {
                    MyToast.showMsg(MonthCardActivity.this, "网络异常");
                }
            }
        });

    }


    /**
     * 支付宝支付
     */
    private void alipayPay(String APPID, String RSA2_PRIVATE, String RSA_PRIVATE, final float amount, final String outNo) {
        // Without an app id and at least one key no order is built; a warning dialog appears and
        // the method returns.
        if (
                TextUtils.isEmpty(APPID)
                        || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }

        // A non-empty RSA2 key selects RSA2 signing and that key; otherwise the RSA key is used.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount), outNo, "http://www.pay-server.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");

        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The signed order string is the encoded parameters followed by "&" and the signature.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, with true asking it to show its loading
                // UI; its result map is handed to mHandler, which reads it on the main thread.
                PayTask alipay = new PayTask(MonthCardActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread, so handleMessage and every posted Runnable run on the UI thread.
     */
    private Handler mHandler = new Handler() {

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
                        Toast.makeText(MonthCardActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the order is confirmed with type "1", reusing the outNo and
                        // inputs captured earlier; a failure only shows a toast.
                        String userid = sp.getString("userId","");
                        payCardMoneyImple.getSevenData("http://www.pay-server.example/MySocket/BallerCoinController/PayMonthCards?", userid, "1", String.valueOf(payMoney), outNo, String.valueOf(payMoney), imputName, imputNumber);

                    } else {
                        Toast.makeText(MonthCardActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Both outcomes of the auth result are left without action.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户

                    } else {
                        // 其他状态值则为授权失败

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * 调微信支付
     */
    @Override
    public void weChatPayResult() {
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * Both callbacks map server codes the same way: "20000" shows a success toast and closes the
     * screen, "20020" reports too few Baller coins, any other non-empty text is shown as-is, and
     * an empty result shows a failure toast.
     */
    @Override
    public void requsetResult(final String result) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {

                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("20000")) {

                        MyToast.showMsg(MonthCardActivity.this, "购买成功");
                        finish();

                    } else if (result.equals("20020")) {
                        MyToast.showMsg(MonthCardActivity.this, "Baller币不足");
                    } else {
                        MyToast.showMsg(MonthCardActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(MonthCardActivity.this, "购买失败");
                }
            }
        });
    }

    @Override
    public void payCardResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Also closes the loading dialog opened in onMessageEvent.
                StyledDialog.dismissLoading();
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("20000")) {
                        MyToast.showMsg(MonthCardActivity.this, "购买成功");
                        finish();
                    } else if (result.equals("20020")) {
                        MyToast.showMsg(MonthCardActivity.this, "Baller币不足");
                    } else {
                        MyToast.showMsg(MonthCardActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(MonthCardActivity.this, "购买失败");
                }
            }
        });
    }

    private void getKeiboard() {
        final View keyView = getWindow().getDecorView();
        // Runs on every layout change of the decor view.
        keyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = r.height();
                // Since r.height() is bottom minus top, this works out to minus r.top; e.g. top 60
                // and bottom 1200 give a height of 1140 and a difference of -60; both branches are
                // empty, so only the log has an effect.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > (screenHeight / 3)) {
                    // keyboard probably just became visible
                } else {
                    // keyboard probably just become hidden
                }
                Log.e("Size", (screenHeight) + "Size" + heightDifference);
            }
        });
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name at run time and returns it in
     * pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Called when either input reports back; after 200 ms the scroll view returns to the top,
     * undoing showSoftInput.
     */
    @Override
    public void back(TextView textView) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMonthCardNsv.scrollTo(0, 0);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
