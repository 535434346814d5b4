/*
 * Shows one match's details and runs the sign-up, withdrawal and payment flows started from its
 * bottom button. initView and onResume request the match by cId, and personMatchDetailyResult
 * copies the returned bean into the fields that viewButton uses for labels and getBaoMing uses for
 * branching. classType "2" selects the bond, month-card and coupon flow; any other value selects
 * the insurance flow. A payment first asks payMoneyImple for an order, payResult hands that order
 * to WeChat or Alipay, and success returns through mHandler (Alipay) or the EventBus "pay" message
 * (WeChat). Those handlers then chain bond, card and apply requests ending in societyApplyResult
 * or requsetResult, so flags such as isCoupons, isDirectlySignUp, bond, payMoney and outNo must be
 * set before a payment starts.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.match.PersonMatchDetailyBean;
import com.renvato.social.model.pay.BallerBean;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.checkedballerbi.BiResult;
import com.renvato.social.persenter.checkedballerbi.HaveBiImple;
import com.renvato.social.persenter.match.GetPersonMatchDetailyImple;
import com.renvato.social.persenter.match.OutMatchApply;
import com.renvato.social.persenter.match.PayCardResult;
import com.renvato.social.persenter.match.PdtApplyImple;
import com.renvato.social.persenter.match.PersonMatchDetailyResult;
import com.renvato.social.persenter.match.SocietyApplyImple;
import com.renvato.social.persenter.match.SocietyApplyResult;
import com.renvato.social.persenter.match.YaoQingResult;
import com.renvato.social.persenter.match.YaoQingTeamerIMple;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paybaomoney.PayBaoCardResult;
import com.renvato.social.persenter.paybaomoney.PayBaoMoneyImple;
import com.renvato.social.persenter.paybaomoney.PayBaoResult;
import com.renvato.social.persenter.paybaomoney.PayCardMoneyImple;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.adapter.PTDAdapter;
import com.renvato.social.wight.BuyDialog;
import com.renvato.social.wight.EwmDialog;
import com.renvato.social.wight.MatchBaoJinDialog;
import com.renvato.social.wight.MatchBuyDialog;
import com.renvato.social.wight.PayBaoCouponsDialog;
import com.renvato.social.wight.PayBaoDialog;
import com.renvato.social.wight.PayDialog;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****
 * 赛事详情页
 */

public class PersonMatchDetailyActivity extends BaseActivity implements PersonMatchDetailyResult, BiResult, RequsetResult,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, YaoQingResult, PayBaoResult, PayResult, WeChatPayResult, PayBaoCardResult, SocietyApplyResult, PayCardResult {

    /**
     * Every request endpoint below is built by appending a path to BASE_URL, so moving the server
     * means changing this one constant. The entries ending in "?" are handed to the presenter
     * objects as their request address.
     */
    private static final String BASE_URL = "http://www.ballapp.example/MySocket/";
    private static final String HAVE_BI = BASE_URL + "BallerCoinController/selMyballerCoin?";
    private static final String BALL_PARK_PAGE_DETAILS = BASE_URL + "CompetitionController/selectChallengeInformation?";
    private static final String BUY_PACK = BASE_URL + "BallerCoinController/PayBond?";
    private static final String BUY_CARDS = BASE_URL + "BallerCoinController/PayMonthCards?";
    private static final String SOCIETY_APPLY = BASE_URL + "CompetitionController/joinChallengeRoundSociology?";
    private static final String APPLY_FOR_MATCH = BASE_URL + "CompetitionController/joinChallengeRound?";
    private static final String CALL_PAYMENT = BASE_URL + "BallerCoinController/CallpaymentForWX?";
    private static final String APPLY_OUT_MATCH = BASE_URL + "CompetitionController/outChallengeRound?";
    private static final String TEAMER_YAO_QING = BASE_URL + "CompetitionController/joinSquadForChallenge?";
    /**
     * BOUND_AGREE is opened in WebDdetailsActivity when the bond dialog reports choice "6".
     * ZHIFUBAO_PAY_NOTICE is the notify address written into every Alipay order built in
     * alipayPay.
     */
    private static final String BOUND_AGREE = BASE_URL + "mianze.jsp";
    private static final String ZHIFUBAO_PAY_NOTICE = BASE_URL + "payNotifyUrlController/BallerPayNotifyUrlALI";
    /**
     * The same app id is used twice: initView creates msgApi with it, and weChatPayResult
     * registers it again just before sending the payment request.
     */
    private static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    private EwmDialog ewmDialog;
    private PTDAdapter ptdAdapter;
    /**
     * sb, req and resultunifiedorder are handed to weChatPay, and weChatPayResult later sends this
     * same req instance. It therefore has to be a single long-lived field rather than a local.
     */
    private StringBuffer sb = new StringBuffer();
    private PayReq req = new PayReq();
    /**
     * Each presenter gets this activity as its callback and reports through one of the Result
     * interfaces implemented above. Every callback body is reposted with runOnUiThread or
     * mHandler.post before it touches views.
     */
    private GetPersonMatchDetailyImple getPersonMatchDetailyImple = new GetPersonMatchDetailyImple(this);
    private SocietyApplyImple societyApplyImple = new SocietyApplyImple(this);
    private YaoQingTeamerIMple yaoQingTeamerIMple = new YaoQingTeamerIMple(this);
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private HaveBiImple haveBiImple = new HaveBiImple(this);
    private PdtApplyImple pdtApplyImple = new PdtApplyImple(this);
    private OutMatchApply outMatchApply = new OutMatchApply(this);
    private PayCardMoneyImple payCardMoneyImple = new PayCardMoneyImple(this);
    /**
     * Set to true when detail data arrives, and to false when the response is null or carries code
     * "20010".
     */
    private boolean haveResult = true;
    private PayBaoMoneyImple payBaoMoneyImple = new PayBaoMoneyImple(this);
    private String userId;
    private String cId;
    private String id;
    private String matchstutaes;
    /**
     * Tells requsetResult which request it is answering. goBaoMing and choosePay set it to true so
     * success opens the QR dialog; builderDialog sets it to false before withdrawing, so success
     * finishes the screen.
     */
    private boolean isSignUp;
    private String juli;
    private String matchName;
    private PersonMatchDetailyBean.SaishiListBean matchBean;
    private String matchAddress;
    private String mold;
    private String endTime;
    /**
     * Amount of the pending society-flow payment. payBaoMoney, payBaoCouponsMoney and
     * payBaomingMoney set it. payResult reads it as the charge, and the post-payment handlers send
     * it to the bond and card endpoints.
     */
    private float payMoney;
    private String pirce;
    private String couponsId;
    private String discountprice;
    private String number;
    private int up;
    private String ballParkId;
    private String starttime;
    private String payType;
    private MatchBaoJinDialog matchBaoJinDialog;
    private int upP;
    private boolean ischecked;
    private String insuranceMoney;
    private int upperPeople;
    private String isOder;
    private String phone;
    private String statues;
    private PayDialog payDialog;
    /**
     * Set to true only in payBaoCouponsMoney. After a payment it makes the handlers buy a bond,
     * and makes rayBaoResult then apply with code "3" and the first coupon id couId.
     */
    private boolean isCoupons = false;
    private MatchBuyDialog matchBuyDialog;
    private String type;
    private String appId;
    private String mch_id;
    private Map<String, String> resultunifiedorder;
    private String nonce;
    private String special;
    private String icon;
    private String isSociety;
    private String monthCard;
    private float cardMoney;
    /**
     * firstSignUp, bond, monthCard and firstCard hold the server's "yes"/"no" strings from
     * pData.data. When that object is missing, bond and monthCard default to "no".
     */
    private String firstSignUp;
    private String isPayInsurance;

    /**
     * userLen is the participant count at load; getBaoMing compares it with upP (the upper limit)
     * to refuse sign-up when the match is full.
     */
    private int userLen;
    private int couponSize;

    private String bond;
    private float bondMoney;
    private boolean isNeedBond;
    /**
     * isHaveBond mirrors bond == "yes" at load time. rayBaoResult switches it to true once a bond
     * purchase succeeds. isNeedBond is taken from ifAvoidBond.
     */
    private boolean isHaveBond;
    /**
     * Order number returned by payResult for the current payment. It is passed to the bond, card
     * and apply requests, stored in the "outno" preference for WeChat, and cleared from that
     * preference on "payfail".
     */
    private String outNo;
    private String signin;
    private PayBaoDialog payBaoDialog;
    /**
     * Timestamp of the last Alipay tap in payBaoMoney; a second tap within 500 ms is ignored, so
     * two orders are not created.
     */
    private long mLastClickTime;
    private boolean isInsurance;
    private String idName;
    private String idCard;
    private boolean isNoBondCard;
    private PayBaoCouponsDialog payBaoCouponsDialog;
    private String couId;
    private String endData;
    private String onceNumber;
    private String cardNumber;
    private String firstCard;
    private String payName;
    private String payCardId;
    /**
     * True for the bond dialog's direct sign-up choices "11", "12" and "13". The post-payment code
     * then applies with code "5" (Alipay) or "6" (WeChat) plus outNo instead of buying anything
     * else.
     */
    private boolean isDirectlySignUp;
    /**
     * ButterKnife binds these views in onCreate. The header views declared after them live in a
     * separately inflated layout, so handBindView looks them up by hand.
     */
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.ptd_rv)
    RecyclerView mPtdRv;
    @BindView(R.id.ptd_see)
    TextView mPtdSee;
    @BindView(R.id.bao_ming)
    TextView mBaoMing;
    @BindView(R.id.bao_ming_ll)
    LinearLayout mBaoMingLl;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.bao_ming_time)
    TextView mBaoMingTime;
    @BindView(R.id.v)
    View mV;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    private ImageView mMatchPlay;
    private TextView mClikeShare;
    private TextView mMatchName;
    private TextView mMatchTimeStart;
    private TextView mMatchJuli;
    private ImageView mMatchBg;
    private TextView mParkAddress;
    private TextView mCanyuP;
    private TextView mParkUpN;
    /**
     * SDK_PAY_FLAG tags the Alipay result posted from the worker thread in alipayPay.
     * SDK_AUTH_FLAG tags an authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * 处理支付宝返回的结果
     */
    private Handler mHandler = new Handler() {
        // The Handler is built without a Looper during field initialisation on the main thread, so
        // it runs handleMessage, and the Runnables posted by other callbacks, on the main thread.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    com.vondear.rxtools.model.alipay.PayResult payResult = new com.vondear.rxtools.model.alipay.PayResult((Map<String, String>) msg.obj);

                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The raw result map from PayTask.payV2 is wrapped by the PayResult above, and
                    // only its status string decides success or failure here.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PersonMatchDetailyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        sp.getString("userId", "");

                        // Society matches (classType "2") continue into bond, card or apply
                        // requests. Every other match goes straight to goBaoMing("1"), which
                        // applies with outNo plus the idName and idCard that choosePay stored.
                        if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
                            // When this is not a direct sign-up, the paid order pays for the next
                            // missing item. Example: firstSignUp "no", bond "yes" and monthCard
                            // "no" lead to a month-card purchase using payName and payCardId from
                            // the bond dialog.
                            if (!isDirectlySignUp) {
                                if (isCoupons) {
                                    Log.e("pay", "有卷支付宝购买保证金" + String.valueOf(payMoney));
                                    // The third argument is "1" on this Alipay path, "2" on the
                                    // WeChat path in onMessageEvent and "3" for coin payments.
                                    // rayBaoResult later branches on those same pay values.
                                    payBaoMoneyImple.getFiveData(BUY_PACK, userId, "1", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                                } else {

                                    // On a first sign-up an existing bond is enough to apply with
                                    // code "1"; otherwise the bond is bought first and
                                    // rayBaoResult applies afterwards.
                                    if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                                        if (bond.equals("yes")) {
                                            societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                                        } else {
                                            Log.e("pay", "有首次支付宝购买保证金" + String.valueOf(payMoney));
                                            payBaoMoneyImple.getFiveData(BUY_PACK, userId, "1", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                                        }

                                    } else {

                                        if (bond.equals("yes") && monthCard.equals("no")) {
                                            Log.e("pay", "有保证金支付宝购买月卡" + String.valueOf(payMoney));
                                            payCardMoneyImple.getSevenData(BUY_CARDS, userId, "1", String.valueOf(payMoney), outNo, String.valueOf(payMoney), payName, payCardId);
                                        } else if (bond.equals("no") && monthCard.equals("yes")) {
                                            Log.e("pay", "有月卡支付宝购买保证金" + String.valueOf(payMoney));
                                            payBaoMoneyImple.getFiveData(BUY_PACK, userId, "1", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                                        } else if (bond.equals("no") && monthCard.equals("no")) {
                                            Log.e("pay", "支付宝购买保证金" + String.valueOf(payMoney));
                                            payBaoMoneyImple.getFiveData(BUY_PACK, userId, "1", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                                        }
                                    }

                                }

                            } else {
                                // Direct sign-up: with a bond already held, the paid order is
                                // attached to an apply with code "5". Without one, the bond is
                                // bought first and rayBaoResult then issues the same "5" apply.
                                if (bond.equals("yes")) {
                                    Log.e("pay", "支付宝直接报名(已缴纳保证金)-money;" + payMoney);
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "5", "", outNo);
                                } else {
                                    Log.e("pay", "支付宝直接报名(未缴纳保证金)-money;" + payMoney);
                                    payBaoMoneyImple.getFiveData(BUY_PACK, userId, "1", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                                }

                            }

                        } else {
                            Log.e("pay", "校园场支付宝支付保险报名-money;" + pirce + insuranceMoney);
                            goBaoMing("1");
                        }

                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PersonMatchDetailyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is also "200"; any other pair shows the failure toast with the
                    // auth code.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PersonMatchDetailyActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PersonMatchDetailyActivity.this,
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before initView, because initView
        // immediately writes to the bound title and back-button views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptd_activity);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // userId and the chosen coupon are re-read on every resume, so a coupon picked in
        // MyCouponsActivity (opened by chooseCoupons) is in couponsId when the refreshed detail
        // redraws the button.
        userId = sp.getString("userId", "");
        couponsId = sp.getString("couponsid", "");
        if (precced) {
            String id = sp.getString("userId", "");
            haveBiImple.haveJuan(HAVE_BI, id);
        }

        // The detail is fetched again on each return to the screen, so the button label reflects
        // any sign-up, withdrawal or purchase made elsewhere.
        getPersonMatchDetailyImple.getPersonMatchDetaily(BALL_PARK_PAGE_DETAILS, cId, userId);
        ptdAdapter.num=0;
    }


    private void initView() {
        // The loading dialog opened here is dismissed at the start of personMatchDetailyResult.
        StyledDialog.buildMdLoading().show();
        // Registration must happen before any WeChat payment starts, or the "pay" event that
        // completes it would not reach onMessageEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
        userId = sp.getString("userId", "");
        mTvTitleHandInclude.setText("详情及须知");
        mTvAddress.setText("查看二维码");
        msgApi = WXAPIFactory.createWXAPI(this, WECHAT_APPID);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // cId ("matchid") must be read before the first detail request. juli is optional; when it
        // is absent bindHand hides the distance view.
        cId = intent.getStringExtra("matchid");
        juli = getIntent().getStringExtra("juli");
        getPersonMatchDetailyImple.getPersonMatchDetaily(BALL_PARK_PAGE_DETAILS, cId, userId);
        // Four-column grid of participants. The header layout is inflated and bound by
        // handBindView before being added, because bindHand and the label code write into its
        // views.
        mPtdRv.setLayoutManager(new GridLayoutManager(this, 4));
        ptdAdapter = new PTDAdapter(R.layout.ptd_guild_item, null, "", userId);
        mPtdRv.setAdapter(ptdAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.ptd_new_hand, null);
        handBindView(view);
        ptdAdapter.addHeaderView(view);
        ptdAdapter.setOnItemClickListener(this);
        ptdAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void personMatchDetailyResult(final PersonMatchDetailyBean pData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (pData != null) {
                    cardNumber = pData.cardNumber;
                    onceNumber = pData.onceNumber;
                    isNeedBond = pData.ifAvoidBond;
                    haveResult = true;
                    matchBean = pData.saishiList;
                    // Code "20010" hides the bottom bar and the list and shows the match_delete
                    // image instead of the details.
                    if (pData.code.equals("20010")) {
                        haveResult = false;
                        mBottomLl.setVisibility(View.GONE);
                        mNullData.setVisibility(View.VISIBLE);
                        mNullData.setImageResource(R.drawable.match_delete);
                        mPtdRv.setVisibility(View.GONE);
                    } else {
                        isPayInsurance = pData.saishiList.Insurance;
                        // The participants are sorted before the counts are shown and before
                        // bindHand passes the list to the adapter, so the grid appears in squad
                        // order.
                        collectPerson(matchBean);
                        mCanyuP.setText(matchBean.userList.size() + "人已参与");
                        mParkUpN.setText("参与人数（" + matchBean.userList.size() + "/" + matchBean.upperPeople + ")");
                        mBottomLl.setVisibility(View.VISIBLE);
                        mNullData.setVisibility(View.GONE);
                        mPtdRv.setVisibility(View.VISIBLE);
                        id = matchBean.id + "";
                        signin = matchBean.signin;
                        special = matchBean.special;
                        statues = matchBean.signup;
                        matchstutaes = matchBean.status;
                        mold = matchBean.mold;
                        endTime = matchBean.endTime;
                        pirce = matchBean.price;
                        ballParkId = matchBean.ballParkId;
                        starttime = matchBean.startTime;
                        discountprice = matchBean.discountprice;
                        payType = matchBean.payment;
                        number = matchBean.number;
                        upP = matchBean.upperPeople;
                        icon = matchBean.thumbnail;
                        isSociety = matchBean.classType;
                        // A missing Coupon list clears the selected couponsId and sets couponSize
                        // to 0. An empty list only clears couId. Otherwise couId is the first
                        // coupon's id, which rayBaoResult uses for the "3" apply.
                        if (matchBean.Coupon != null) {
                            if (matchBean.Coupon.size() != 0) {
                                couId = matchBean.Coupon.get(0).id;
                            } else {
                                couId = "";
                            }
                            couponSize = matchBean.Coupon.size();
                        } else {
                            couponsId = "";
                            couponSize = 0;
                        }

                        userLen = matchBean.userList.size();
                        mMatchName.setText(matchBean.name);
                        matchName = matchBean.name;
                        insuranceMoney = pData.InsuranceMoney;
                        isInsurance = pData.ifForceInsurance;
                        // An empty order value is normalised to "0".
                        if (TextUtils.isEmpty(matchBean.order)) {
                            isOder = "0";
                        } else {
                            isOder = matchBean.order;
                        }
                        upperPeople = matchBean.upperPeople;
                        phone = matchBean.phone;
                        bindHand();

                        // Without pData.data the code assumes no bond and no month card, so later
                        // bond.equals and monthCard.equals calls compare "no". firstSignUp keeps
                        // whatever value it had before.
                        if (pData.data != null) {
                            bond = pData.data.Bond;
                            monthCard = pData.data.MonthCard;
                            bondMoney = (float) pData.data.BondMap.money;
                            cardMoney = (float) pData.data.CardsMap.money;
                            firstSignUp = pData.data.firstSignUp;
                            firstCard = pData.data.firstCard;
                            if (!TextUtils.isEmpty(bond) && bond.equals("yes")) {
                                isHaveBond = true;
                            } else {
                                isHaveBond = false;
                            }
                        } else {
                            bond = "no";
                            monthCard = "no";
                            isHaveBond = false;
                        }
                        // viewButton runs after bond, monthCard and firstSignUp are assigned,
                        // because its labels depend on them.
                        viewButton(pData);
                        // Popular "1" hides the sign-up button and its divider entirely.
                        if (!TextUtils.isEmpty(matchBean.Popular) && matchBean.Popular.equals("1")) {
                            mV.setVisibility(View.GONE);
                            mBaoMing.setVisibility(View.GONE);
                        }
                        mPtdSee.setText("查看分组及对阵图");

                        ImageLoadUtils.loadImage(PersonMatchDetailyActivity.this, icon, mMatchBg, R.color.dyBt);

                    }

                } else {
                    haveResult = false;
                    mBottomLl.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                    mPtdRv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds the start label from startTime. For a value shaped "D HH:MM:SS", splitting on ":"
     * gives times[0] = "D HH" and times[1] = "MM", so the label reads "D HH:MM" followed by the
     * weekday of week[0]. The adapter updates sit inside the same try, so a time that fails to
     * parse also skips them.
     */
    private void bindHand() {
        String[] week = matchBean.startTime.split(" ");
        String[] times = matchBean.startTime.split(":");
        try {
            mMatchTimeStart.setText(times[0] + ":" + times[1] + " " + TimeCalc.dayForWeek(week[0]));
            ptdAdapter.setNewData(matchBean.userList);
            ptdAdapter.setListData(matchBean.userList, statues, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        matchAddress = matchBean.site;
        // The site name is shown in both cases; the distance from the intent appears with a "km"
        // suffix only when it was supplied, and its view is hidden otherwise.
        if (!TextUtils.isEmpty(juli)) {
            mMatchJuli.setText(matchBean.site);
            mParkAddress.setText(juli + "km");
        } else {
            mMatchJuli.setText(matchBean.site);
            mParkAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Label priority: status "3" shows the ended label, signup "1" shows withdraw, a full roster
     * shows the full label, then come society-specific labels and finally the generic one.
     * getBaoMing checks the same conditions in the same order.
     */
    private void viewButton(PersonMatchDetailyBean pData) {
        if (matchstutaes.equals("3")) {
            mBaoMing.setText("已结束");
        } else {
            if (statues.equals("1")) {
                mBaoMing.setText("退出比赛");
                mBaoMingTime.setVisibility(View.GONE);
            } else {
                if (matchBean.userList.size() == upP) {
                    mBaoMing.setText("已报满");
                } else {
                    if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
                        mBaoMing.setText("报名比赛");
                        // For a first sign-up, a coupon already chosen (couponsId) wins over an
                        // available coupon (couId), and with neither the free-first-sign-up note
                        // is shown.
                        if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                            if (!TextUtils.isEmpty(couponsId)) {
                                mBaoMing.setText("报名");
                                mBaoMingTime.setVisibility(View.VISIBLE);
                                mBaoMingTime.setText("（已选择参赛卷卷）");
                            } else {
                                if (!TextUtils.isEmpty(couId)) {
                                    mBaoMing.setText("参赛卷报名");
                                    mBaoMingTime.setVisibility(View.GONE);
                                } else {
                                    mBaoMingTime.setVisibility(View.VISIBLE);
                                    mBaoMingTime.setText("（首次报名免费）");
                                }

                            }
                        } else {
                            // With a month card and a bond, the fee note appears only when the
                            // "enddata" preference is set. With a month card but no bond, the note
                            // is always shown.
                            if (monthCard.equals("yes")) {
                                if (isHaveBond) {
                                    mBaoMingTime.setVisibility(View.VISIBLE);
                                    endData = sp.getString("enddata", "");
                                    if (!TextUtils.isEmpty(endData)) {
                                        mBaoMingTime.setText("(已包含场地费、裁判费、摄影费、物料费)");
                                    } else {
                                        mBaoMingTime.setVisibility(View.GONE);

                                    }
                                } else {
                                    mBaoMingTime.setVisibility(View.VISIBLE);
                                    endData = sp.getString("enddata", "");
                                    mBaoMingTime.setText("(已包含场地费、裁判费、摄影费、物料费)");

                                }
                            } else {
                                if (couponSize > 0) {
                                    if (!TextUtils.isEmpty(couponsId)) {
                                        mBaoMing.setText("报名");
                                        mBaoMingTime.setVisibility(View.VISIBLE);
                                        mBaoMingTime.setText("（已选择单场免费卷）");
                                    } else {
                                        mBaoMing.setText("参赛卷报名");
                                        mBaoMingTime.setVisibility(View.GONE);
                                    }
                                } else {
                                    mBaoMingTime.setVisibility(View.VISIBLE);
                                    mBaoMingTime.setText("(已包含场地费、裁判费、摄影费、物料费)");

                                }
                            }

                        }

                    } else {
                        mBaoMing.setText("报名比赛");
                        mBaoMingTime.setVisibility(View.VISIBLE);
                        mBaoMingTime.setText("(已包含场地费、裁判费、摄影费、物料费)");

                    }

                }
            }

        }
    }

    private void chooseCoupons() {
        // Type "2" opens the coupon list for picking. Nothing is returned here; onResume re-reads
        // the "couponsid" preference when this screen comes back.
        Intent it = new Intent(this, MyCouponsActivity.class).putExtra("type", "2");
        startActivity(it);
    }

    /**
     * Exchange sort placing higher squad values first. Example squads [1,3,2]: i=0 swaps with 3 to
     * give [3,1,2], then i=1 swaps 1 and 2 to give [3,2,1]. It runs in quadratic time and sorts
     * the bean's list in place.
     */
    private void collectPerson(PersonMatchDetailyBean.SaishiListBean matchBean) {
        for (int i = 0; i < matchBean.userList.size(); i++) {
            for (int j = i + 1; j < matchBean.userList.size(); j++) {
                if (matchBean.userList.get(i).squad < matchBean.userList.get(j).squad) {
                    Collections.swap(matchBean.userList, i, j);
                }
            }
        }
    }

    @Override
    public void biResult(final BallerBean ballerBean) {
        // The callback is reposted to the main-thread handler because payJuan builds and shows a
        // dialog.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ballerBean != null) {
                    payJuan(ballerBean);

                }
            }
        });
    }

    /**
     * Insurance-flow purchase dialog. The BallerBean argument is not read; getBaoMing passes null.
     */
    private void payJuan(BallerBean data) {

        payDialog = new PayDialog(this);
        payDialog.setList(pirce, insuranceMoney, isInsurance);
        payDialog.setSendOnclickListener(new PayDialog.SendOnclickListener() {
            @Override
            public void onYesClick(String name, String cardId, boolean checked) {
                // When insurance is checked, the name must be filled and the card id must be
                // exactly 18 characters before choosePay runs. When it is unchecked, the insurance
                // fields are cleared and goBaoMing("4") applies without them.
                ischecked = checked;
                if (ischecked) {
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardId) && cardId.length() == 18) {
                        choosePay(name, cardId);
                    } else {
                        MyToast.showMsg(PersonMatchDetailyActivity.this, "请完整投保信息");
                    }
                } else {
                    outNo = "";
                    idName = "";
                    idCard = "";
                    goBaoMing("4");
                }

            }
        });

        payDialog.show();

    }

    private void choosePay(final String name, final String cardId) {

        // Stored so that goBaoMing can send the insured person's details once the payment callback
        // arrives.
        idName = name;
        idCard = cardId;
        matchBuyDialog = new MatchBuyDialog(this);
        matchBuyDialog.setData("monthCard");
        matchBuyDialog.setOnTaskCliked(new BuyDialog.OnTaskCliked() {
            @Override
            public void onTaskCliked(int position) {
                // Position 0 applies at once with code "3". Positions 1 and 2 request an order
                // whose fourth argument picks the channel ("2" WeChat, "1" Alipay, matching
                // payResult's style). The fifth argument "5" marks this insurance purchase, while
                // the bond dialogs use "2", "3" and "4".
                switch (position) {
                    case 0:
                        userId = sp.getString("userId", "");
                        isSignUp = true;
                        //执行报名操作
                        pdtApplyImple.getSixData(APPLY_FOR_MATCH, userId, cId, "3", "", name, cardId);
                        StyledDialog.buildLoading().show();
                        break;
                    case 1:
                        //微信支付
                        type = "2";
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "2", "5", name, cardId, cId);
                        break;
                    case 2:
                        //支付宝
                        type = "1";
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "1", "5", name, cardId, cId);

                        break;
                }
                // Both dialogs are closed whatever option was tapped, including an unmatched
                // position.
                if (payDialog != null && payDialog.isShowing()) {
                    payDialog.dismiss();
                }

                matchBuyDialog.dismiss();
            }
        });
        matchBuyDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("pay")) {

            if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
                if (!isDirectlySignUp) {
                    if (isCoupons) {
                        Log.e("pay", "免费卷缴纳保证金-money;" + payMoney);
                        payBaoMoneyImple.getFiveData(BUY_PACK, userId, "2", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                    } else {
                        if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                            if (bond.equals("yes")) {
                                societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                            } else {
                                Log.e("pay", "首次免费缴纳保证金-money;" + payMoney);
                                payBaoMoneyImple.getFiveData(BUY_PACK, userId, "2", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                            }

                        } else {
                            if (bond.equals("yes") && monthCard.equals("no")) {
                                Log.e("pay", "购买月卡金额-money;" + payMoney);
                                payCardMoneyImple.getSevenData(BUY_CARDS, userId, "2", String.valueOf(payMoney), outNo, String.valueOf(payMoney), payName, payCardId);
                            } else if (bond.equals("no") && monthCard.equals("yes")) {
                                Log.e("pay", "缴纳保证金-money;" + payMoney);
                                payBaoMoneyImple.getFiveData(BUY_PACK, userId, "2", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                            } else if (bond.equals("no") && monthCard.equals("no")) {
                                Log.e("pay", "缴纳保证金-money;" + payMoney);
                                payBaoMoneyImple.getFiveData(BUY_PACK, userId, "2", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                            }
                        }


                    }

                } else {
                    if (bond.equals("yes")) {
                        Log.e("pay", "baller币直接报名(已缴纳保证金)-money;" + payMoney);
                        societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "6", "", outNo);
                    } else {
                        Log.e("pay", "baller币直接报名(未缴纳保证金)-money;" + payMoney);
                        payBaoMoneyImple.getFiveData(BUY_PACK, userId, "2", outNo, String.valueOf(payMoney), String.valueOf(payMoney));
                    }

                }

            } else {
                Log.e("pay", "校园场微信支付保险报名-money;" + pirce + insuranceMoney);
                goBaoMing("2");
            }

        } else if (result.message.equals("payfail")) {
            sp.edit().putString("outno", "").commit();
            sp.edit().putString("paytype", "").commit();
        }
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (result == null) {
                    MyToast.showMsg(PersonMatchDetailyActivity.this, "请求失败");

                } else {
                    // A null result shows the request-failed toast instead. Any non-null text is
                    // parsed as JSON here, so a non-JSON body would throw.
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        // ISOUTORAPPLY is set to 1 on every successful apply or withdrawal;
                        // getBaoMing also sets it when a match is ended or full.
                        MyConstants.ISOUTORAPPLY = 1;
                        if (isSignUp) {
                            erweimaDialog(baseBean.msg);
                        } else {
                            // Withdrawal success closes the screen and sets the "outmatch"
                            // preference to true.
                            finish();
                            sp.edit().putBoolean("outmatch", true).commit();
                            MyToast.showMsg(PersonMatchDetailyActivity.this, baseBean.msg);
                        }

                    } else if (baseBean.code.equals("20007")) {
                        MyToast.showMsg(PersonMatchDetailyActivity.this, baseBean.msg);
                    } else {
                        MyToast.showMsg(PersonMatchDetailyActivity.this, baseBean.msg);
                    }
                }
            }
        });
    }

    /**
     * Header views come from the layout inflated in initView rather than the activity layout.
     * Their clicks are routed to onClick through the listener set here.
     */
    private void handBindView(View view) {
        mMatchName = (TextView) view.findViewById(R.id.match_name);
        mMatchTimeStart = (TextView) view.findViewById(R.id.match_time_start);
        mMatchJuli = (TextView) view.findViewById(R.id.match_juli);
        mMatchPlay = (ImageView) view.findViewById(R.id.match_play);
        mClikeShare = (TextView) view.findViewById(R.id.click_share);
        mMatchBg = (ImageView) view.findViewById(R.id.match_bg);
        mParkAddress = (TextView) view.findViewById(R.id.park_address);
        mCanyuP = (TextView) view.findViewById(R.id.canyu_person);
        mParkUpN = (TextView) view.findViewById(R.id.park_up_number);
        mMatchPlay.setOnClickListener(this);
        mClikeShare.setOnClickListener(this);
        mMatchPlay.setVisibility(View.VISIBLE);
    }

    private void erweimaDialog(String msg) {
        // Confirming the QR dialog re-fetches the detail, so the button switches to the withdraw
        // label after a successful sign-up.
        ewmDialog = new EwmDialog(this, matchName, msg);
        ewmDialog.setComfireClick(new EwmDialog.ComfireClick() {
            @Override
            public void comfireClick() {
                getPersonMatchDetailyImple.getPersonMatchDetaily(BALL_PARK_PAGE_DETAILS, cId, userId);
                ewmDialog.dismiss();
            }
        });
        ewmDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing precced keeps onResume from calling haveJuan when the user returns from the
        // opened screen.
        precced = false;
        List<PersonMatchDetailyBean.SaishiListBean.UserListBean> data = adapter.getData();
        Intent intent = new Intent(this, MyDataActivity.class);
        // The tapped participant's userId is passed as "friendId" to their profile screen.
        intent.putExtra("friendId", data.get(position).userId + "");
        startActivity(intent);
        ptdAdapter.num=0;
    }

    private boolean precced;

    @OnClick({R.id.ib_back_hand_include, R.id.ptd_see, R.id.bao_ming_ll, R.id.bao_ming})
    @Override
    public void onClick(View v) {
        ptdAdapter.num=0;
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.ptd_see:
                //查看分组及对阵图
                precced = false;
                Intent seeIntent = new Intent(this, SeeDataActivity.class);
                seeIntent.putExtra("id", cId);
                startActivity(seeIntent);
                break;
            case R.id.bao_ming_ll:
                getBaoMing();
                break;
            case R.id.bao_ming:
                getBaoMing();
                break;
            case R.id.match_play:
                precced = false;
                Intent it = new Intent(this, MatchHandActivity.class);
                startActivity(it);
                break;
            case R.id.click_share:

                ShareUtils.share(this, "http://android.myapp.com/myapp/detail.htm?apkName=com.renvato.social");
                break;
        }
    }

    /**
     * Decides what tapping sign-up does. Example: a society match with isNeedBond false,
     * isHaveBond false, firstSignUp "no", monthCard "no" and couponSize 0 sets isNoBondCard and
     * opens payBaoMoney with bondMoney.
     */
    private void getBaoMing() {
        if (matchstutaes.equals("3")) {
            MyConstants.ISOUTORAPPLY = 1;
            MyToast.showMsg(this, "赛事已结束，请报名下一场");
        } else {
            if (statues.equals("1")) {
                applyOutMatch();
            } else {
                if (userLen == upP) {
                    MyConstants.ISOUTORAPPLY = 1;
                    MyToast.showMsg(this, "赛事已报满，请报名下一场");
                } else {
                    if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
                        // A true value takes the branch the inline comment marks as bond-free: a
                        // first sign-up applies directly, a chosen coupon applies with code "3",
                        // and otherwise the card-and-bond dialog opens.
                        if (isNeedBond) {
                            //免保证金
                            if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                                //首次报名直接报名
                                StyledDialog.buildLoading().show();
                                societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                            } else {
                                if (couponSize > 0) {
                                    if (!TextUtils.isEmpty(couponsId)) {
                                        //=3表示   用了单场免费卷报名
                                        StyledDialog.buildLoading().show();
                                        societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "3", couponsId, "");

                                    } else {
                                        chooseCoupons();
                                    }

                                } else {
                                    payBaoCardMoney(bondMoney);
                                }

                            }

                        } else {
                            // With a bond held, a first sign-up or an active month card applies at
                            // once with code "1". Otherwise a chosen coupon is used, or one is
                            // chosen, and with no coupons at all the card-and-bond dialog opens.
                            if (isHaveBond) {
                                if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                                    //首次报名直接报名
                                    StyledDialog.buildLoading().show();
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");

                                } else {
                                    if (monthCard.equals("yes")) {
                                        //支持月卡  直接报名
                                        StyledDialog.buildLoading().show();
                                        societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                                    } else {
                                        if (couponSize > 0) {
                                            //支持免费卷
                                            if (!TextUtils.isEmpty(couponsId)) {
                                                //=3表示   用了单场免费卷报名
                                                StyledDialog.buildLoading().show();
                                                societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "3", couponsId, "");

                                            } else {
                                                chooseCoupons();
                                            }

                                        } else {
                                            payBaoCardMoney(bondMoney);
                                        }

                                    }
                                }

                            } else {
                                // Without a bond, the bond is bought first. The coupon variant of
                                // the dialog is used whenever coupons exist, except when a month
                                // card is already active.
                                if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                                    if (couponSize > 0) {
                                        payBaoCouponsMoney(bondMoney);
                                    } else {
                                        payBaoMoney(bondMoney);
                                    }

                                } else {

                                    if (monthCard.equals("yes")) {
                                        payBaoMoney(bondMoney);
                                    } else {
                                        if (couponSize > 0) {
                                            payBaoCouponsMoney(bondMoney);
                                        } else {
                                            isNoBondCard = true;
                                            payBaoMoney(bondMoney);
                                        }


                                    }

                                }

                            }

                        }

                    } else {
                        //一般场地
                        if (!TextUtils.isEmpty(isPayInsurance) && isPayInsurance.equals("yes")) {
                            //场地强保
                            outNo = "";
                            outNo = "";
                            idName = "";
                            idCard = "";
                            goBaoMing("4");
                        } else {
                            //一般场地(弹出购买弹框)
                            payJuan(null);
                        }
                    }

                }

            }
        }

    }

    /**
     * Bond purchase when the user has coupons. Setting isCoupons makes the post-payment handlers
     * buy the bond and then apply with code "3" and couId. The Alipay choice shows a loading
     * dialog, which payResult dismisses.
     */
    private void payBaoCouponsMoney(float bondMoney) {
        payMoney = bondMoney;

        payBaoCouponsDialog = new PayBaoCouponsDialog(this);
        payBaoCouponsDialog.setData(String.valueOf(bondMoney));
        payBaoCouponsDialog.setOnClikeButton(new PayBaoDialog.OnClikeButton() {
            @Override
            public void onClikeButton(String type) {
                switch (type) {
                    case "1":
                        //支付宝
                        isDirectlySignUp = false;
                        isCoupons = true;
                        StyledDialog.buildLoading().show();
                        payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "1", "2", "", "", "");
                        break;
                    case "2":
                        //微信支付
                        isDirectlySignUp = false;
                        isCoupons = true;
                        payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "2", "2", "", "", "");
                        break;
                }
                payBaoCouponsDialog.dismiss();
            }
        });
        payBaoCouponsDialog.show();
    }

    private void payBaoCardMoney(float baomoney) {
        // bond is forced to "yes" before the dialog is built. The bond state passed to the dialog,
        // and every later bond.equals check in the payment handlers, therefore sees "yes" from
        // this point on.
        bond = "yes";
        matchBaoJinDialog = new MatchBaoJinDialog(this);
        matchBaoJinDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        matchBaoJinDialog.setData(isInsurance, insuranceMoney, baomoney, cardMoney, bond, monthCard, firstSignUp, pirce, firstCard, cardNumber, onceNumber);
        matchBaoJinDialog.setOnMatchBaoMingClick(new MatchBaoJinDialog.OnMatchBaoMingClick() {
            @Override
            public void matchBaoMingClick(String name, String number, float money, String payType) {
                payBaomingMoney(name, number, money, payType);
            }

        });
        matchBaoJinDialog.show();
    }

    /**
     * Plain bond purchase dialog. Unlike payBaoCouponsMoney it leaves isCoupons and
     * isDirectlySignUp as they were, so those flags still steer the post-payment handlers.
     */
    private void payBaoMoney(float baomoney) {
        payMoney = baomoney;

        payBaoDialog = new PayBaoDialog(this);
        payBaoDialog.setData(String.valueOf(baomoney));
        payBaoDialog.setOnClikeButton(new PayBaoDialog.OnClikeButton() {
            @Override
            public void onClikeButton(String type) {
                switch (type) {
                    // Choice "0" pays the bond with coin straight away (pay type "3", order "1");
                    // rayBaoResult then applies with code "1" or "2".
                    case "0":
                        //baller币支付
                        payBaoMoneyImple.getFiveData(BUY_PACK, userId, "3", "1", String.valueOf(payMoney), String.valueOf(payMoney));
                        break;
                    case "1":
                        //支付宝，防止重复点击
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mLastClickTime > 500) {
                            payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "1", "2", "", "", "");
                            mLastClickTime = currentTime;
                        }
                        break;
                    case "2":
                        //微信支付
                        payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "2", "2", "", "", "");
                        break;
                }
                // The dialog is dismissed for every choice, including a debounced Alipay tap that
                // sent nothing.
                payBaoDialog.dismiss();
            }
        });
        payBaoDialog.show();
    }

    /**
     * Dispatches the MatchBaoJinDialog choice. "1" and "2" start an Alipay or WeChat order for a
     * card purchase, "3" pays with coin, "4" and "13" apply with coin, "11" and "12" start a
     * direct sign-up order, "6" opens the agreement, "7" opens insurance, and "0" closes the
     * dialog.
     */
    private void payBaomingMoney(String name, String number, float money, String payType) {
        payMoney = money;
        payName = name;
        payCardId = number;
        switch (payType) {
            case "1":
                //支付宝
                isDirectlySignUp = false;
                payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "1", "3", name, number, "");
                StyledDialog.buildLoading().show();
                Log.e("pay", "支付宝;" + payMoney + "name:" + name + "number:" + number);
                break;
            case "2":
                //微信
                isDirectlySignUp = false;
                payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "2", "3", name, number, "");
                Log.e("pay", "微信;" + payMoney + "name:" + name + "number:" + number);
                break;
            case "3":
                isDirectlySignUp = false;
                //baller币支付购买月卡
                Log.e("pay", "baller币;" + payMoney + "name:" + name + "number:" + number);
                // Because payBaoCardMoney set bond to "yes", this coin path normally buys the
                // month card, and payCardResult then applies with code "1".
                if (bond.equals("yes") && monthCard.equals("no")) {
                    payCardMoneyImple.getSevenData(BUY_CARDS, userId, "3", String.valueOf(money), "", String.valueOf(money), payName, payCardId);
                } else if (bond.equals("no") && monthCard.equals("yes")) {
                    //缴纳保证金
                    payBaoMoneyImple.getFiveData(BUY_PACK, userId, "3", "1", String.valueOf(money), String.valueOf(money));
                } else if (bond.equals("no") && monthCard.equals("no")) {
                    payCardMoneyImple.getSevenData(BUY_CARDS, userId, "3", String.valueOf(money), "", String.valueOf(money), payName, payCardId);
                }
                break;
            case "0":
                matchBaoJinDialog.dismiss();
                break;
            case "4":
                //baller币报名
                if (bond.equals("yes")) {
                    Log.e("pay", "baller币直接报名(已缴纳保证金)-money;" + payMoney + "name:" + name + "number:" + number);
                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "2", "", "");
                } else {
                    Log.e("pay", "baller币直接报名(未缴纳保证金)-money;" + payMoney + "name:" + name + "number:" + number);
                    payBaoMoneyImple.getFiveData(BUY_PACK, userId, "3", "1", String.valueOf(payMoney), String.valueOf(payMoney));
                }
                break;
            case "13":
                //baller币支付直接报名
                isDirectlySignUp = true;
                if (bond.equals("yes")) {
                    Log.e("pay", "baller币直接报名(已缴纳保证金)-money;" + payMoney + "name:" + name + "number:" + number);
                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "2", "", "");
                } else {
                    Log.e("pay", "baller币直接报名(未缴纳保证金)-money;" + payMoney + "name:" + name + "number:" + number);
                    payBaoMoneyImple.getFiveData(BUY_PACK, userId, "3", "1", String.valueOf(payMoney), String.valueOf(payMoney));
                }
                break;
            case "6":
                String url = BOUND_AGREE;//跳转到网页版协议
                Intent it = new Intent(this, WebDdetailsActivity.class);
                it.putExtra("url", url);
                it.putExtra("newtype", "100");
                it.putExtra("title", getResources().getString(R.string.bound_agree_1));
                startActivity(it);
                break;
            case "7":
                //跳转到保险页面
                Intent insuranceIntent = new Intent(this, InsuranceActivity.class);
                insuranceIntent.putExtra("type", "1");
                startActivity(insuranceIntent);
                break;
            case "11":
                //支付宝 直接报名
                isDirectlySignUp = true;
                // The fifth argument "4" and the match id mark a direct sign-up order. After
                // payment the Alipay or WeChat handler applies with code "5" or "6".
                payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "1", "4", "", "", cId);
                StyledDialog.buildLoading().show();
                Log.e("pay", "支付宝直接报名;" + payMoney);
                break;
            case "12":
                //微信 直接报名
                isDirectlySignUp = true;
                payMoneyImple.getSevenData(CALL_PAYMENT, userId, "2", "2", "4", "", "", cId);
                Log.e("pay", "微信直接报名;" + payMoney);
                break;
        }
    }


    private void haveJuanBaoMing() {
        precced = false;
        userId = sp.getString("userId", "");
        haveBiImple.haveJuan(HAVE_BI, userId);
    }

    /**
     * Applies for a non-society match. pay is "1" after Alipay, "2" after WeChat and "4" when no
     * insurance is bought, and it is sent with outNo, idName and idCard. The loading dialog is
     * dismissed in requsetResult.
     */
    private void goBaoMing(String pay) {
        isSignUp = true;
        userId = sp.getString("userId", "");
        pdtApplyImple.getSixData(APPLY_FOR_MATCH, userId, cId, pay, outNo, idName, idCard);
        StyledDialog.buildLoading().show();

    }

    private void builderDialog(String content, final String type) {
        // The positive button is labelled cancel and does nothing; the negative button is the
        // confirm action. Type "2" withdraws from the match, and any other type opens
        // EditorMineActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_prompt));
        builder.setMessage(content);
        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
        builder.setNegativeButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (type.equals("2")) {
                    StyledDialog.buildLoading().show();
                    userId = sp.getString("userId", "");
                    isSignUp = false;
                    outMatchApply.getSecondeData(APPLY_OUT_MATCH, userId, cId);

                } else {
                    Intent intent = new Intent(PersonMatchDetailyActivity.this, EditorMineActivity.class);
                    startActivity(intent);
                }
            }
        });
        builder.show();
    }

    //分享
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded so the sharing library can finish a share started by ShareUtils.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The share API is released, the EventBus subscription is removed, and the chosen coupon
        // is cleared, so the next match screen starts with no coupon selected.
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        sp.edit().putString("couponsid", "").commit();
    }

    private void applyOutMatch() {
        builderDialog(getResources().getString(R.string.out_match), "2");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Invites the tapped participant using the match id from the bean (id), not cId.
        List<PersonMatchDetailyBean.SaishiListBean.UserListBean> data = adapter.getData();
        yaoQingTeamerIMple.yaoQingTeamer(TEAMER_YAO_QING, id, userId, data.get(position).userId);
    }

    @Override
    public void yaoQingResult(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    getPersonMatchDetailyImple.getPersonMatchDetaily(BALL_PARK_PAGE_DETAILS, cId, userId);
                    MyToast.showMsg(PersonMatchDetailyActivity.this, msg);
                } else {
                    MyToast.showMsg(PersonMatchDetailyActivity.this, "邀请失败");
                }
            }
        });
    }

    @Override
    public void rayBaoResult(final String result, final String pay) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("20000") || result.equals("20010")) {
                        if (pay.equals("3")) {
                            StyledDialog.buildLoading().show();
                            if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                                societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                            } else {
                                societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "2", "", "");
                            }
                        } else {

                            // isCoupons is checked before isDirectlySignUp, so a coupon flow
                            // applies with code "3" and couId even if a direct sign-up flag is
                            // still set.
                            if (isCoupons) {
                                StyledDialog.buildLoading().show();
                                if (pay.equals("1")) {
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "3", couId, "");

                                } else if (pay.equals("2")) {
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "3", couId, "");
                                }
                            } else if (isDirectlySignUp) {
                                StyledDialog.buildLoading().show();
                                if (pay.equals("1")) {
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "5", "", outNo);
                                } else if (pay.equals("2")) {
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "6", "", outNo);
                                }
                            } else {
                                MyToast.showMsg(PersonMatchDetailyActivity.this, "保证金购买成功");
                                // After a successful bond purchase, a first sign-up or an active
                                // month card applies with code "1". Without a month card the
                                // card-and-bond dialog opens again to sell the card.
                                if (!TextUtils.isEmpty(firstSignUp) && firstSignUp.equals("yes")) {
                                    isHaveBond = true;
                                    StyledDialog.buildLoading().show();
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                                }
                                else if (monthCard.equals("no")) {
                                    isHaveBond = true;
                                    payBaoCardMoney(bondMoney);
                                } else if (monthCard.equals("yes")) {
                                    isHaveBond = true;
                                    StyledDialog.buildLoading().show();
                                    societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                                }
                            }


                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else if (result.equals("20020")) {
                        gotoMoney();
                    }

                }
            }
        });
    }

    @Override
    public void payResult(final PayBean payBean, final String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (payBean != null) {
                    if (style.equals("2")) {
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        sp.edit().putString("outno", outNo).commit();
                        sp.edit().putString("baozhengmoney", String.valueOf(bondMoney)).commit();
                        if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
                            // Society matches charge payMoney; other matches charge the insurance
                            // amount, so insuranceMoney must hold a number or Float.parseFloat
                            // throws.
                            weChatPayImple.weChatPay(PersonMatchDetailyActivity.this, payMoney, 10f, outNo, nonce, sb, req, resultunifiedorder);

                        } else {
                            weChatPayImple.weChatPay(PersonMatchDetailyActivity.this, Float.parseFloat(insuranceMoney), 10f, outNo, nonce, sb, req, resultunifiedorder);

                        }

                    } else {
                        outNo = payBean.orders;

                        if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
                            float aliymoney = payMoney * 10 / 10;
                            // The Alipay path uses the same amount choice as WeChat: payMoney for
                            // society matches and the parsed insuranceMoney otherwise.
                            alipayPay(payBean.appid, payBean.miyao, "", aliymoney, outNo);

                        } else {
                            float insurance = Float.parseFloat(insuranceMoney);
                            float insurancemoney = insurance * 10 / 10;
                            alipayPay(payBean.appid, payBean.miyao, "", insurancemoney, outNo);
                        }


                    }
                } else {
                    MyToast.showMsg(PersonMatchDetailyActivity.this, "网络异常");
                }
            }
        });
    }

    /**
     * Builds and signs the Alipay order, then pays. The warning shows when the app id is empty or
     * both keys are empty. Callers pass "" for RSA_PRIVATE, so RSA2 signing is used whenever the
     * call gets past that check.
     */
    private void alipayPay(String APPID, String RSA2_PRIVATE, String RSA_PRIVATE, float amount, String outNo) {
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this)
                    .setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }
        // 在客户端拼接订单参数并加签
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount), outNo, ZHIFUBAO_PAY_NOTICE);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        String sign = OrderInfoUtil2_0.getSign(params, rsa2 ? RSA2_PRIVATE : RSA_PRIVATE, rsa2);
        final String orderInfo = orderParam + "&" + sign;
        // payV2 blocks until the Alipay screen returns, so it runs on a new thread, and its result
        // map is posted back to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PersonMatchDetailyActivity.this);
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
     * Created in initView. It must exist before weChatPayResult runs.
     */
    private IWXAPI msgApi;

    @Override
    public void weChatPayResult() {
        msgApi.registerApp(WECHAT_APPID);
        msgApi.sendReq(req);
    }

    @Override
    public void payBaoCardResult(final String result, final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("20020")) {
                        gotoMoney();
                    } else if (result.equals("20000")) {
                        StyledDialog.buildLoading().show();
                        societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                    } else {
                        MyToast.showMsg(PersonMatchDetailyActivity.this, result);
                    }
                }
            }
        });
    }

    @Override
    public void societyApplyResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (matchBaoJinDialog != null && matchBaoJinDialog.isShowing()) {
                    matchBaoJinDialog.dismiss();
                }
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("20000")) {
                        erweimaDialog("报名成功");
                        MyToast.showMsg(PersonMatchDetailyActivity.this, "报名成功");
                    } else if (result.equals("20002")) {
                        gotoMoney();

                    }
                } else {
                    MyToast.showMsg(PersonMatchDetailyActivity.this, "网络异常,报名失败");
                }
            }
        });
    }

    @Override
    public void payCardResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("20020")) {
                        gotoMoney();
                    } else {
                        StyledDialog.buildLoading().show();
                        societyApplyImple.getFiveData(SOCIETY_APPLY, userId, cId, "1", "", "");
                    }
                }
            }
        });
    }


    public void gotoMoney() {
        // StyledDialog is initialised with this activity before the alert is built. The first
        // button opens MyMoneyActivity for recharge, and the second only closes the alert.
        StyledDialog.init(this);
        StyledDialog.buildIosAlert("温馨提示", "您的Baller不足，是否前往充值", new MyDialogListener() {
            @Override
            public void onFirst() {

                Intent it = new Intent(PersonMatchDetailyActivity.this, MyMoneyActivity.class);
                startActivity(it);
            }

            @Override
            public void onSecond() {

            }
        }).show();
    }
}
