/*
 * Runs the screen where a buyer posts a purchase offer for one shoe size and pays a deposit on it.
 * On start it loads the shoe's postage, deposit ratio, price range and default address through
 * ShoeMessgeImple. It then recomputes the total and the deposit on every edit of the offer field.
 * The submit button checks the agreement, the address and the deposit, then either suggests buying
 * outright when the offer reaches the lowest sale price or opens a payment-type dialog that asks
 * the server for an order through PayMoneyImple. The WeChat route ends in an EventBus "pay"
 * message and the Alipay route in mHandler; both then publish the offer through PublishPayImple,
 * whose answer arrives in requsetResult.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renvato.social.persenter.store.PublishPayImple;
import com.renvato.social.persenter.store.ShoeMessageResult;
import com.renvato.social.persenter.store.ShoeMessgeImple;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.wight.ChooseTimeDialog;
import com.renvato.social.wight.PayTypeStyleDialog;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//确认付款
public class PublishPayActivity extends BaseActivity implements TextWatcher, ShoeMessageResult, PayResult, WeChatPayResult, RequsetResult {
    /**
     * Message code that the Alipay worker thread posts to mHandler; handleMessage reads a message
     * with this code as a payment result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.pay_publish_icon)
    ImageView mPayPublishIcon;
    @BindView(R.id.pay_publish_name)
    TextView mPayPublishName;
    @BindView(R.id.publish_pay_size)
    TextView mPublishPaySize;
    @BindView(R.id.publish_pay_number)
    TextView mPublishPayNumber;
    @BindView(R.id.publish_paying_number)
    TextView mPublishPayingNumber;
    @BindView(R.id.postage_money)
    TextView mPostageMoney;
    @BindView(R.id.max_pay_money)
    TextView mMaxPayMoney;
    @BindView(R.id.publish_min_sale)
    TextView mPublishMinSale;
    @BindView(R.id.publish_total_money)
    TextView mPublishTotalMoney;
    @BindView(R.id.need_money)
    TextView mNeedMoney;
    @BindView(R.id.view_address)
    LinearLayout mViewAddress;
    @BindView(R.id.input_pay_money)
    EditText mInputPayMoney;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.publish_pay_name)
    TextView mPublishPayName;
    @BindView(R.id.publish_pay_address)
    TextView mPublishPayAddress;
    @BindView(R.id.view_time)
    TextView mViewTime;
    @BindView(R.id.choose_time_ll)
    LinearLayout mChooseTimeLl;
    @BindView(R.id.boot_bt)
    LinearLayout mBootBt;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    /**
     * Its answer comes back through shoeMessageResult, because this activity is passed in as the
     * ShoeMessageResult listener.
     */
    private ShoeMessgeImple shoeMessgeImple = new ShoeMessgeImple(this);
    /**
     * Screen inputs read from the launching intent in initView, plus userid from shared
     * preferences; icon, name, ballershoppingId and shoeSizeId are passed on again when the user
     * is sent to direct purchase.
     */
    private String icon, name, money, ballershoppingId, shoeSizeId, userid;
    /**
     * Float working values: postage, offer plus postage, deposit (offer times the ratio), and
     * lowest sale price, where 0 means none is known; shoeMessageResult and afterTextChanged
     * rewrite them.
     */
    private float expressMoney, totalMoney, dingMoney, minMoney;
    /**
     * inputMoney is the parsed offer and baomoney the deposit ratio from the server; the fields
     * ending in bd are two-decimal copies made on submit and sent in the publish request, so they
     * hold the values from the last press of the submit button.
     */
    private double inputMoney, baomoney, inputMoneybd, dingMoneybd, expressMoneybd, totalMoneybd;
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private ChooseTimeDialog chooseTimeDialog;
    private PayTypeStyleDialog payTypeStyleDialog;
    /**
     * True only once the server has returned an address with an id; it gates submission and
     * decides which address screen the address row opens.
     */
    private boolean isAddress;
    private StringBuffer sb = new StringBuffer();
    private String appId, mch_id, nonce;
    /**
     * The same request object is handed to weChatPay and later sent unchanged by weChatPayResult.
     */
    private PayReq req = new PayReq();
    private IWXAPI msgApi;
    /**
     * outNo is the payment order number from the server's pay response and is reused when
     * publishing the offer; addressId is set only together with isAddress.
     */
    private String outNo, id, addressId;
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private Map<String, String> resultunifiedorder;
    private PublishPayImple publishPayImple = new PublishPayImple(this);
    @BindView(R.id.agress_baller)
    CheckBox mAgressBaller;
    @BindView(R.id.baller_maijie)
    TextView mBallerMaijie;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_pay_activity);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Must run after ButterKnife.bind, because every view field used here is null before binding.
     */
    private void initView() {
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitleHandInclude.setText("出价求购");
        id=getIntent().getStringExtra("id");
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        money = getIntent().getStringExtra("money");
        ballershoppingId = getIntent().getStringExtra("shoppingId");
        shoeSizeId = getIntent().getStringExtra("shoeSizeId");
        userid = sp.getString("userId", "");
        ImageLoadUtils.loadImage(this, icon, mPayPublishIcon, R.drawable.load_bg);
        mPayPublishName.setText(name);
        // Asynchronous; until shoeMessageResult runs, expressMoney, baomoney and minMoney are
        // still 0, so an offer typed earlier gives a deposit of 0 and the submit check rejects it.
        shoeMessgeImple.getThreeData("http://www.shop.example/MySocket/BallerCoinController/selectShoesInformation?",ballershoppingId,shoeSizeId,userid);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mInputPayMoney.addTextChangedListener(this);



    }

    /**
     * Receives the outcome of the WeChat payment as an EventBus message on the main thread; "pay"
     * publishes the offer with the outNo saved in payResult, and "payfail" clears the saved order
     * number and pay type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("pay")) {
            StyledDialog.buildLoading().show();
            // The loading indicator stays up until requsetResult dismisses it.
            publishPayImple.publishPay("http://www.shop.example/MySocket/BallerCoinController/ReleaseShoeMarketBuy?", userid, ballershoppingId, shoeSizeId, "1", inputMoneybd + "", dingMoneybd + "", "0.00", expressMoneybd + "", totalMoneybd + "", addressId, "7", outNo);
        } else if (result.message.equals("payfail")) {
            // commit writes synchronously, and each key is cleared through its own editor.
            sp.edit().putString("outno", "").commit();
            sp.edit().putString("paytype", "").commit();
        }
    }

    /**
     * One handler for all bound clicks, dispatched by view id; the agreement checkbox id is bound
     * but has no case, so clicking it only toggles its own checked state.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.view_address, R.id.boot_bt, R.id.choose_time_ll, R.id.agress_baller, R.id.baller_maijie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.view_address:
                // With an address already on file the user goes to address management; otherwise
                // to the screen for choosing one.
                if (isAddress) {
                    startActivity(new Intent(this, MyAdressActivity.class).putExtra("id", userid));
                } else {
                    startActivity(new Intent(this, ChooseAddressActivity.class).putExtra("changeaddress", "2"));
                }
                break;
            case R.id.boot_bt:
                // Checks run in the order agreement, address, deposit, and the first failure shows
                // its message and stops.
                if (!mAgressBaller.isChecked()){
                    MyToast.showMsg(this, "请详细阅读并同意买家须知");
                    return;
                }
                if (!isAddress) {
                    MyToast.showMsg(this, "请设置你的默认地址");
                    return;
                }
                // Testing the deposit rather than inputMoney is what stops an empty field, because
                // clearing the field sets dingMoney to 0 but leaves inputMoney at its last parsed
                // value. A zero ratio or an unparseable entry also lands here.
                if (dingMoney <= 0) {
                    MyToast.showMsg(this, "请设置你的求购金额");
                    return;
                }
                // Each value goes through the BigDecimal(double) constructor and is rounded half
                // up to two places; for example an offer of 199.999 becomes 200.00, and a float
                // deposit of 19.9999 becomes 20.00.
                inputMoneybd = new BigDecimal(inputMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                dingMoneybd = new BigDecimal(dingMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                expressMoneybd = new BigDecimal(expressMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                totalMoneybd = new BigDecimal(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The comparison uses the unrounded offer; when minMoney is 0 no lowest price is
                // known and the pay dialog is always used. Example: lowest price 800, offer 800
                // gives the direct-buy prompt, offer 799.99 goes to payment.
                if (inputMoney >= minMoney && minMoney != 0) {
                    //求购价不低于最低出售价，提示直接购买
                    StyledDialog.init(this);
                    // StyledDialog.init is called first on this path; the confirm button opens
                    // order settlement at the lowest price, and this screen stays open behind it.
                    StyledDialog.buildIosAlert("温馨提示", "您的求购价高于最低出售价，建议您直接购买！", new MyDialogListener() {
                                @Override
                                public void onFirst() {
                                    Intent it = new Intent(PublishPayActivity.this, OrderSettlementActivity.class);
                                    it.putExtra("type", "1");
                                    it.putExtra("icon", icon);
                                    it.putExtra("name", name);
                                    // Passes the lowest sale price, not the typed offer, as the
                                    // amount, formatted from the float so 800 becomes "800.0".
                                    it.putExtra("money", minMoney + "");
                                    it.putExtra("shoppingId", ballershoppingId);
                                    it.putExtra("shoeSizeId", shoeSizeId);
                                    startActivity(it);
                                }

                                @Override
                                public void onSecond() {
                                    StyledDialog.dismissLoading();
                                }
                            }
                    ).show();
                } else {
                    //不能直接下单
                    payTypeStyleDialog = new PayTypeStyleDialog(this);
                    // The dialog is built anew on each press and shows only the deposit, not the
                    // total with postage.
                    payTypeStyleDialog.setData(dingMoney);
                    payTypeStyleDialog.setOnCliekPay(new PayTypeStyleDialog.OnCliekPay() {
                        @Override
                        public void onCliekPay(String type) {
                            // The dialog reports the choice as a string: "1" only closes it, while
                            // "2" and "3" both request a payment order from the server with
                            // different arguments, and only "3" shows the loading indicator; the
                            // answer arrives in payResult.
                            switch (type) {
                                case "1":
                                    if (payTypeStyleDialog != null && payTypeStyleDialog.isShowing())
                                        payTypeStyleDialog.dismiss();
                                    break;
                                case "2":
                                    payMoneyImple.getSevenData("http://www.shop.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "2", "1", "", "", "");
                                    break;
                                case "3":
                                    StyledDialog.buildLoading().show();
                                    payMoneyImple.getSevenData("http://www.shop.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "1", "1", "", "", "");

                                    break;
                            }
                        }
                    });
                    payTypeStyleDialog.show();

                }
                break;
            case R.id.choose_time_ll:
                // Recreated on each tap; the chosen string is only shown in mViewTime and is not
                // part of the publish request.
                chooseTimeDialog = new ChooseTimeDialog(this);
                chooseTimeDialog.setOnItemClikeListen(new ChooseTimeDialog.OnItemClikeListen() {
                    @Override
                    public void onItemClikeListen(String time) {
                        if (chooseTimeDialog != null && chooseTimeDialog.isShowing())
                            chooseTimeDialog.dismiss();
                        mViewTime.setText(time);
                    }
                });
                chooseTimeDialog.show();
                break;
            case R.id.baller_maijie:
                // Opens the buyer notice page in the in-app web screen; the agreement checkbox
                // does not depend on whether this page was opened.
                Intent it = new Intent(this, WebDdetailsActivity.class);
                Log.e("url", "http://www.shop.example/MySocket/qiugouxuzhi.jsp");
                it.putExtra("url", "http://www.shop.example/MySocket/qiugouxuzhi.jsp");
                it.putExtra("newtype", "100");
                it.putExtra("title", "求购须知");
                startActivity(it);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Recomputes the amounts on every edit. An empty field resets the deposit to 0 and the total
     * to postage only; otherwise the total is offer plus postage and the deposit is offer times
     * baomoney. Example: postage 20, ratio 0.1, offer 500 gives a total of 520.0 and a deposit of
     * 50.0. The text turns large and bold while a value is present.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(mInputPayMoney.getText().toString().trim())) {
            mNeedMoney.setText("¥0.00");
            mInputPayMoney.setTextSize(15);
            mInputPayMoney.setTypeface(Typeface.DEFAULT);
            // Totals are shown by concatenating floats, so 520 prints as "¥520.0" rather than with
            // two decimals.
            totalMoney = expressMoney;
            dingMoney = 0;
            mPublishTotalMoney.setText("¥" + totalMoney);
            mTotalMoney.setText("¥0.00");

        } else {
            // Input that does not parse, such as a lone ".", counts as 0, which makes the deposit
            // 0 and blocks submission.
            try {
                inputMoney = Double.parseDouble(mInputPayMoney.getText().toString().trim());
            } catch (NumberFormatException e) {
                inputMoney = 0;
            }
            totalMoney = (float) (inputMoney + expressMoney);
            dingMoney = (float) (inputMoney * baomoney);
            // Computes the same product as dingMoney a second time for the amount-due label.
            mNeedMoney.setText("¥" + (float) (inputMoney * baomoney));
            mPublishTotalMoney.setText("¥" + totalMoney);
            mTotalMoney.setText("¥" + dingMoney);
            mInputPayMoney.setTextSize(25);
            mInputPayMoney.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Callback from ShoeMessgeImple; all field writes and view updates go through runOnUiThread,
     * which runs them at once when already on the UI thread.
     */
    @Override
    public void shoeMessageResult(ShoeMessageBean shoeMessageBean) {
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               // Resets the total to postage only, as if no offer had been typed; an offer entered
               // before this arrives is not recomputed until the next edit.
               expressMoney = shoeMessageBean.data.expressMoney;
               totalMoney=expressMoney;
               baomoney=shoeMessageBean.data.Earnest_money;
               // An empty lowest price becomes 0, which the submit check reads as no lowest price.
               if (!TextUtils.isEmpty(shoeMessageBean.data.MINmoney)){
                   minMoney=Float.parseFloat(shoeMessageBean.data.MINmoney);
               }else {
                   minMoney=0;
               }
               mPublishTotalMoney.setText("¥"+expressMoney);
               mTotalMoney.setText("¥0.00");

               mPublishPaySize.setText("鞋码:"+shoeMessageBean.data.shoseSize);
               mPublishPayNumber.setText("数量: 1");
               // A missing highest or lowest price shows "¥--" instead of an amount.
               mMaxPayMoney.setText(TextUtils.isEmpty(shoeMessageBean.data.MAXmoney)?"¥--":("¥"+shoeMessageBean.data.MAXmoney));
               mPublishMinSale.setText(TextUtils.isEmpty(shoeMessageBean.data.MINmoney)?"¥--":("¥"+shoeMessageBean.data.MINmoney));
               mPostageMoney.setText("¥"+shoeMessageBean.data.expressMoney);
               // An address counts only when both the object and its id are present; otherwise
               // isAddress is false and addressId keeps its previous value.
               if (shoeMessageBean.data.address==null||TextUtils.isEmpty(shoeMessageBean.data.address.id)){
                   isAddress=false;
                   mPublishPayName.setText("请添加商品回寄地址");
                   mPublishPayAddress.setText("商品不符合平台查验标准，将寄回给您");
               }else {
                   isAddress=true;
                   addressId=shoeMessageBean.data.address.id;
                   mPublishPayName.setText(shoeMessageBean.data.address.name);
                   mPublishPayAddress.setText(shoeMessageBean.data.address.address+"--"+shoeMessageBean.data.address.phone);
               }
           }
       });
    }


    /**
     * Callback for the payment-order request, posted to mHandler so it runs on the main thread. A
     * null bean means the request failed; otherwise both dialogs close, style "2" starts WeChat
     * payment and any other style starts Alipay with the returned app id and key.
     */
    @Override
    public void payResult(PayBean payBean, String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (payBean != null) {
                    if (payTypeStyleDialog != null && payTypeStyleDialog.isShowing())
                        payTypeStyleDialog.dismiss();
                    StyledDialog.dismissLoading();
                    if (style.equals("2")) {
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        // The order number is also stored in preferences under "outno", which the
                        // "payfail" event clears.
                        sp.edit().putString("outno", outNo).commit();
                        // Pays the deposit, not the total; the WeChat app is reached when
                        // weChatPayResult sends req.
                        weChatPayImple.weChatPay(PublishPayActivity.this, dingMoney, 10, outNo, nonce, sb, req, resultunifiedorder);
                    } else {
                        outNo = payBean.orders;
                        // Passes an empty second key, so alipayPay can only take the RSA2 route.
                        alipayPay(payBean.appid, payBean.miyao, "", dingMoney, outNo);
                    }
                } else {

                    MyToast.showMsg(PublishPayActivity.this, "网络异常,请检查网络");
                }

            }
        });
    }

    /**
     * Builds and signs the Alipay order string from the app id, key, amount and order number, then
     * runs the blocking PayTask on a new thread; the result comes back to mHandler as an
     * SDK_PAY_FLAG message. With no app id, or with both keys empty, it shows a warning dialog and
     * returns without paying.
     */
    private void alipayPay(String APPID, String RSA2_PRIVATE, String RSA_PRIVATE, float amount, String outNo) {
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }
        // 构造支付订单参数列表
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        // The amount is formatted from the float, so a deposit of 50 is sent as "50.0".
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount), outNo, "http://www.shop.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");
        // 构造支付订单参数信息
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        // 构造支付订单参数拼接
        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The signature is joined after the parameters with an ampersand, which gives the full
        // order string passed to payV2.
        final String orderInfo = orderParam + "&" + sign;
        // 启动支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 此方法必须在异步线程调用，否则无法实现同步验证
                PayTask alipay = new PayTask(PublishPayActivity.this);
                // 调用支付方法，传入要支付的订单信息
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // The result map travels in obj and is cast back to a map in handleMessage.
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
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * Looper; both payResult posts and the Alipay worker's message run here.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    com.vondear.rxtools.model.alipay.PayResult payResult = new com.vondear.rxtools.model.alipay.PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PublishPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Reads userId again from preferences into a local variable instead of
                        // using the field.
                        String userid = sp.getString("userId", "");
                        // The same publish request as the WeChat "pay" event, made after Alipay
                        // reports success; its outcome arrives in requsetResult.
                        publishPayImple.publishPay("http://www.shop.example/MySocket/BallerCoinController/ReleaseShoeMarketBuy?", userid, ballershoppingId, shoeSizeId, "1", inputMoneybd + "", dingMoneybd + "", "0", expressMoneybd + "", totalMoneybd + "", addressId, "7", outNo);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PublishPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        Toast.makeText(PublishPayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PublishPayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Called through the WeChatPayResult interface; registers the app with the WeChat API and
     * sends req to the WeChat app.
     */
    @Override
    public void weChatPayResult() {
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * Callback for the publish request, switched to the UI thread. "20000" means the offer was
     * added: a "buysuccess" event is posted, the pending-orders screen opens and this one closes.
     * Any other non-null string is shown as the message, and null shows a network error.
     */
    @Override
    public void requsetResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (result != null) {
                    if (result.equals("20000")) {
                        EventBus.getDefault().post(new MessageEvent("buysuccess"));
                        MyToast.showMsg(PublishPayActivity.this, "求购商品添加成功");
                        Intent it1 = new Intent(PublishPayActivity.this, MinePayOrdersActivity.class);
                        it1.putExtra("paysell", "forpay");
                        it1.putExtra("type", "2");
                        startActivity(it1);
                        finish();
                    } else {
                        MyToast.showMsg(PublishPayActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(PublishPayActivity.this, "网络异常，发布失败");

                }
            }
        });
    }
    /**
     * Unregisters the EventBus subscriber registered in onCreate, so no further "pay" or "payfail"
     * events reach the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
