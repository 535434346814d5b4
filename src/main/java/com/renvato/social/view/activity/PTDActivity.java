/*
 * Shows the detail screen for one match or free venue session, identified by the "matchid" extra.
 * From it the user can sign up or withdraw, buy a ticket, open an entry code and browse
 * participants in a five-column grid under a header view. initView reads the intent extras and,
 * when type is "5", asks the detail loader for data. personMatchDetailyResult copies the returned
 * bean into activity fields (statues, matchstutaes, payType, number, pirce and others) and sets
 * the header, buttons and list. The click handlers branch on those cached fields, so they assume a
 * detail response has already arrived. Network callbacks arrive through the result interfaces
 * implemented here and are moved onto the UI thread with mHandler.post or runOnUiThread before
 * they touch any view.
 */
package com.renvato.social.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.match.PersonMatchDetailyBean;
import com.renvato.social.model.mine.JuanBean;
import com.renvato.social.model.pay.BallerBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.checkedballerbi.BiResult;
import com.renvato.social.persenter.checkedballerbi.HaveBiImple;
import com.renvato.social.persenter.match.GetPersonMatchDetailyImple;
import com.renvato.social.persenter.match.OutMatchApply;
import com.renvato.social.persenter.match.PersonMatchDetailyResult;
import com.renvato.social.persenter.minemessage.HaveJuanImple;
import com.renvato.social.persenter.minemessage.JuanResult;
import com.renvato.social.persenter.scan.ApplyMoneyImple;
import com.renvato.social.persenter.scan.MoneyRequsetResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.adapter.PTDAdapter;
import com.renvato.social.wight.EwmDialog;
import com.renvato.social.wight.PayDialog;
import com.renvato.social.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.umeng.socialize.UMShareAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each presenter field below is built with this activity as its callback, so their results come
 * back through the interface methods implemented here.
 */
public class PTDActivity extends BaseActivity implements View.OnClickListener, JuanResult, RequsetResult, BiResult, BaseQuickAdapter.OnItemClickListener, PersonMatchDetailyResult, MoneyRequsetResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.ptd_rv)
    RecyclerView mPtdRv;
    @BindView(R.id.v)
    View mV;
    @BindView(R.id.bao_ming)
    TextView mBaoMing;
    @BindView(R.id.bao_ming_ll)
    LinearLayout mBaoMingLl;
    @BindView(R.id.ptd_see)
    TextView mPtdSee;
    @BindView(R.id.see_more)
    TextView mSeeMore;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    /**
     * Reused by several click cases for the next screen to start.
     */
    private Intent it;
    private PayDialog payDialog;
    private HaveJuanImple haveJuanImple = new HaveJuanImple(this);
    /**
     * Coin balance lookup, triggered from onResume and from the sign-up path; its answer arrives
     * in biResult.
     */
    private HaveBiImple haveBiImple = new HaveBiImple(this);
    private String userId;
    /**
     * Sends join and withdraw requests to the different competition endpoints chosen in onClick
     * and iosDialog.
     */
    private OutMatchApply pdtApplyImple = new OutMatchApply(this);
    private String pirce;
    private String especially;
    private String matchName;
    private String matchAddress;
    private String number;
    private String id;
    private AnimationDrawable animationDrawable;
    /**
     * Fetches the arena detail; its result is handled by personMatchDetailyResult.
     */
    private GetPersonMatchDetailyImple getPersonMatchDetailyImple = new GetPersonMatchDetailyImple(this);
    private String cId;
    /**
     * Last detail payload; the see_more case reads its userList, so it must be non-null before
     * that button is used.
     */
    private PersonMatchDetailyBean.SaishiListBean matchBean;
    private String signin;
    private String special;
    private String ballParkId;
    private PTDAdapter ptdAdapter;
    private TextView mMatchName;
    private TextView mMatchTimeStart;
    private ImageView mMatchPlay;
    private ImageView mMatchBg;
    private TextView mMatchJuli;
    private TextView mClikeShare;
    private TextView mParkAddress;
    private TextView mCanyuP;
    private int upperPeople;
    private ImageView mCanyuPIcon;
    private String mold;
    private TextView mParkUpN;
    private String[] timeend;
    /**
     * Scratch values for the sign-in time comparison in collectPerson, held across loop
     * iterations.
     */
    private long start;
    private long secoed;
    private int up;
    private String phone;
    private long time;
    private long teamp;
    /**
     * Only cleared in the shown code; onResume refreshes the coin balance only while it is true.
     */
    private boolean precced;
    private String icon;
    /**
     * Copied from matchBean.signup; "1" selects the withdrawal branches in onClick and
     * requsetResult.
     */
    private String statues;
    private String discountprice;
    private String payType;
    private EwmDialog ewmDialog;
    private String type;
    private String juli;
    /**
     * Participants with a non-empty signinTime, sorted newest first by collectPerson.
     */
    private List<PersonMatchDetailyBean.SaishiListBean.UserListBean> list;
    /**
     * Participants without a signinTime, in server order.
     */
    private List<PersonMatchDetailyBean.SaishiListBean.UserListBean> list1;
    /**
     * Merged list shown for type "5": signed-in users first, then the rest, with the current
     * user's own entry moved to the front.
     */
    private List<PersonMatchDetailyBean.SaishiListBean.UserListBean> list2;
    private String starttime;
    private int p;
    /**
     * Number of participants whose signin is "1", shown in the header entry count.
     */
    private int pay;
    private int userLen;
    private long persent;
    /**
     * Reset to 0 in collectPerson and added to pay for the header entry count.
     */
    private int pt;
    private String popular;
    /**
     * Counted in collectPerson and compared with upperPeople to decide whether a ticket can still
     * be bought.
     */
    private int upPer;
    private String matchstutaes;
    /**
     * Order flag from the bean; set to "0" when the bean's value is empty, so later equals calls
     * have a value to work on.
     */
    private String isOder;
    /**
     * Capacity from the bean, compared with userLen to block sign-up when the list is full.
     */
    private int upP;
    /**
     * Set true after a usable detail response and false on code "20010" or a null response.
     */
    private boolean haveResult = true;
    /**
     * Refund status request; its codes are turned into dialogs by moneyRequsetResult.
     */
    private ApplyMoneyImple applyMoneyImple = new ApplyMoneyImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptd_activity);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView writes to the bound title and
        // back-button views.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return to the foreground so the requests below use the current stored
        // id.
        userId = sp.getString("userId", "");
        if (precced) {
            userId = sp.getString("userId", "");
            haveBiImple.haveJuan("http://www.sports-api.example/MySocket/BallerCoinController/selMyballerCoin?", userId);
        }
        // Refreshes the detail each time the screen resumes; on first launch initView has already
        // sent the same request, so two detail requests go out.
        if (!TextUtils.isEmpty(type) && type.equals("5")) {
            getPersonMatchDetailyImple.getPersonMatchDetaily("http://www.sports-api.example/MySocket/CompetitionController/selectArenaFreeInfomation?", cId, userId);
        }
    }

    private void initView() {
        // The loading dialog stays up until personMatchDetailyResult dismisses it.
        StyledDialog.buildMdLoading().show();
        userId = sp.getString("userId", "");
        mTvTitleHandInclude.setText("详情及须知");
        mTvAddress.setText("查看二维码");
        icon = getIntent().getStringExtra("icon");
        juli = getIntent().getStringExtra("juli");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        cId = getIntent().getStringExtra("matchid");
        type = getIntent().getStringExtra("type");
        // Only type "5" loads detail here; for other types the header and list stay empty until
        // another path fills them.
        if (!TextUtils.isEmpty(type) && type.equals("5")) {
            getPersonMatchDetailyImple.getPersonMatchDetaily("http://www.sports-api.example/MySocket/CompetitionController/selectArenaFreeInfomation?", cId, userId);
        }
        // Five participant avatars per row; the header view spans the grid as the adapter's
        // header.
        mPtdRv.setLayoutManager(new GridLayoutManager(this, 5));
        // Starts with no data; setNewData in personMatchDetailyResult supplies the participants
        // later.
        ptdAdapter = new PTDAdapter(R.layout.ptd_item, null, type, userId);
        mPtdRv.setAdapter(ptdAdapter);
        // The header is inflated without a parent, and its child views are looked up by hand
        // because ButterKnife only bound the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.ptd_new_hand, null);
        handBindView(view);
        ptdAdapter.addHeaderView(view);
        ptdAdapter.setOnItemClickListener(this);
    }

    /**
     * Caches the header's child views in fields so personMatchDetailyResult can fill them after
     * each response.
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
        mCanyuPIcon = (ImageView) view.findViewById(R.id.icon);
        mParkUpN = (TextView) view.findViewById(R.id.park_up_number);

        // Header clicks share this activity's onClick, which is why onClick handles click_share,
        // match_play and canyu_person even though they are not in the @OnClick list.
        mMatchPlay.setOnClickListener(this);
        mClikeShare.setOnClickListener(this);
        mMatchPlay.setVisibility(View.VISIBLE);
        mCanyuP.setOnClickListener(this);
        mCanyuPIcon.setImageResource(R.drawable.call_phone);
        // The play button is shown and then hidden in the same call, so it ends up GONE.
        mMatchPlay.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.see_more, R.id.ib_back_hand_include, R.id.tv_address, R.id.ptd_see, R.id.bao_ming})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_share:
                ShareUtils.share(PTDActivity.this, "http://android.myapp.com/myapp/detail.htm?apkName=com.renvato.social");
                break;
            case R.id.match_play:
                // Clearing the flag keeps onResume from re-querying the coin balance after
                // returning from the next screen.
                precced = false;
                it = new Intent(this, MatchHandActivity.class);
                startActivity(it);
                break;
            case R.id.canyu_person:
                // Asks for confirmation first; only the first button dials, and the second closes
                // the dialog without doing anything.
                StyledDialog.buildIosAlert("提示", "确定拨打客服电话？", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        callPhone();
                    }

                    @Override
                    public void onSecond() {

                    }

                }).show();
                break;
            // Signs up or withdraws, depending on statues. matchstutaes, statues, type and signin
            // are read directly here, so the detail response must have been received first.
            case R.id.bao_ming:
                // Status "3" is the state personMatchDetailyResult labels as ended, so no action
                // is allowed.
                if (matchstutaes.equals("3")) {
                    // Shared static flag, also set on the other early exits and after a successful
                    // request.
                    MyConstants.ISOUTORAPPLY = 1;
                    MyToast.showMsg(this, "赛事已结束，请报名下一场");
                    return;
                }
                // "1" means the user is already signed up, so this branch withdraws; the else
                // branch signs up.
                if (statues.equals("1")) {
                    if (matchstutaes.equals("2") && TextUtils.isEmpty(type) && !type.equals("5")) {
                        MyConstants.ISOUTORAPPLY = 1;
                        MyToast.showMsg(this, "赛事正在进行中，无法退赛");
                        return;
                    }
                    // Free-venue sessions: a signed-in user is sent to the scanner, but only when
                    // especially is non-empty.
                    if (!TextUtils.isEmpty(type) && type.equals("5")) {
                        if (signin.equals("1")) {
                            StyledDialog.dismissLoading();
                            if (!TextUtils.isEmpty(especially)) {
                                Intent it = new Intent(this, CaptureActivity.class);
                                startActivity(it);
                            }
                            return;
                        } else if (statues.equals("3") && TextUtils.isEmpty(isOder) || !isOder.equals("1")) {
                            iosDialog("确认退出比赛吗？");
                        } else {
                            dialog("   如您已经付款" + pirce + "元生成入场二维码，未使用前可申请退款，如未使用比赛结束后3-7个工作日将原路返回到您的账户");
                        }
                        return;
                    }
                    // In this dialog the positive button carries the cancel label and does
                    // nothing; the negative button carries confirm and sends the outChallengeRound
                    // request.
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.warm_prompt));
                    builder.setMessage(getResources().getString(R.string.out_match));
                    builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
                    builder.setNegativeButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            StyledDialog.buildLoading().show();
                            userId = sp.getString("userId", "");
                            pdtApplyImple.getSecondeData("http://www.sports-api.example/MySocket/CompetitionController/outChallengeRound?", userId, cId);
                        }
                    });
                    builder.show();
                } else {
                    // Full-list check for non-type-5 matches: with upP 16 and 16 users in the
                    // list, sign-up stops here.
                    if (userLen == upP && TextUtils.isEmpty(type)) {
                        MyConstants.ISOUTORAPPLY = 1;
                        MyToast.showMsg(this, "赛事已报满，请报名下一场");
                        return;
                    }
                    precced = false;
                    userId = sp.getString("userId", "");
                    // Type "5" joins the free session directly; other types first query the coin
                    // balance.
                    if (!TextUtils.isEmpty(type) && type.equals("5")) {
                        pdtApplyImple.getSecondeData("http://www.sports-api.example/MySocket/CompetitionController/joinArenaFree?", userId, cId);
                    } else {
                        haveBiImple.haveJuan("http://www.sports-api.example/MySocket/BallerCoinController/selMyballerCoin?", userId);
                    }
                }
                break;
            case R.id.ptd_see:
                precced = false;
                // Only type "5" acts on this button; for any other type the empty branch does
                // nothing.
                if (TextUtils.isEmpty(type) || !type.equals("5")) {
                } else {
                    if (matchstutaes.equals("3")) {
                        MyConstants.ISOUTORAPPLY = 1;
                        MyToast.showMsg(this, "赛事已结束，请报名下一场");
                        return;
                    }
                    // Parsed as isEmpty(payType) || (payType "0" && statues not "3"), so an unpaid
                    // session goes to the capacity check and then to ticket purchase.
                    if (TextUtils.isEmpty(payType) || payType.equals("0") && !statues.equals("3")) {
                        if (upPer >= upperPeople) {
                            MyToast.showMsg(this, "赛事已爆满，请报名下一场");
                            return;
                        }
                        payscan();
                    } else if (TextUtils.isEmpty(payType) || !payType.equals("1") || statues.equals("3")) {
                    } else {
                        // A number other than "0" opens the existing entry code. Number "0" buys
                        // again, subject to the same capacity check as above.
                        if (TextUtils.isEmpty(number) || !number.equals("0")) {
                            seeScan();
                        } else {
                            if (upPer >= upperPeople) {
                                MyToast.showMsg(this, "赛事已爆满，请报名下一场");
                                return;
                            }
                            payscan();
                        }
                    }

                }
                break;
            case R.id.tv_address:
                seeScan();
                break;
            case R.id.see_more:
                // For type "5" this is list2, because personMatchDetailyResult replaced
                // matchBean.userList with the merged list.
                ptdAdapter.setNewData(matchBean.userList);
                break;
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    /**
     * The first button sends the outArenaFree request with the cached userId and cId; the second
     * only closes the dialog.
     */
    private void iosDialog(String msg) {
        StyledDialog.buildIosAlert("提示", msg, new MyDialogListener() {
            @Override
            public void onFirst() {
                pdtApplyImple.getSecondeData("http://www.sports-api.example/MySocket/CompetitionController/outArenaFree?", userId, cId);
            }

            @Override
            public void onSecond() {

            }

        }).show();

    }

    private void callPhone() {
        // The call is placed only if CALL_PHONE is already granted; otherwise the method returns
        // with nothing shown and no permission request is made.
        int isGrant = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (isGrant == PackageManager.PERMISSION_GRANTED) {// 已授予
            Intent intent = new Intent(Intent.ACTION_CALL);
            // phone holds the service number from the last detail response.
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);

        }
    }


    /**
     * Hands the cached ticket fields to the entry-code screen, where id travels as the "code"
     * extra.
     */
    private void seeScan() {
        it = new Intent(this, MyErweiMaActivity.class);
        it.putExtra("code", id);
        it.putExtra("number", number);
        it.putExtra("pirce", pirce);
        it.putExtra("special", special);
        it.putExtra("time", starttime);
        it.putExtra("especially", especially);
        startActivity(it);
    }

    private void payscan() {
        Intent it = new Intent(this, PayScantActivity.class);
        // The "" + prefix makes these String extras; a null field becomes the text "null".
        it.putExtra("pirce", "" + pirce);
        it.putExtra("id", "" + id);
        it.putExtra("name", matchName);
        it.putExtra("address", matchAddress);
        it.putExtra("especially", especially);
        startActivity(it);
    }

    /**
     * Information-only dialog: its single button carries the cancel label and closes it.
     */
    private void dialog(String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_prompt));
        builder.setMessage(msg);
        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
        builder.show();
    }

    @Override
    public void juanResult(final JuanBean juanBean) {
        // Posted to the base class handler so the toast runs on the main thread; a non-null result
        // is not acted on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (juanBean == null) {
                    MyToast.showMsg(PTDActivity.this, "网络异常");
                    return;
                }

            }
        });
    }

    @Override
    public void requsetResult(final String result) {
        // The raw JSON reply is parsed with Gson into a BaseBean, and its code picks the outcome.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    MyToast.showMsg(PTDActivity.this, "请求失败");
                    return;
                } else {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    // "20000" is success. statues still holds the value from before the request,
                    // so "1" means this was a withdrawal and the screen closes.
                    if (baseBean.code.equals("20000")) {
                        MyConstants.ISOUTORAPPLY = 1;
                        StyledDialog.dismissLoading();
                        if (statues.equals("1")) {
                            finish();
                            MyToast.showMsg(PTDActivity.this, baseBean.msg);
                        } else {
                            // A successful free-session join reloads the detail so the buttons
                            // reflect the new state; other match types show the code dialog
                            // instead.
                            if (!TextUtils.isEmpty(type) && type.equals("5")) {
                                getPersonMatchDetailyImple.getPersonMatchDetaily("http://www.sports-api.example/MySocket/CompetitionController/selectArenaFreeInfomation?", cId, userId);
                                MyToast.showMsg(PTDActivity.this, baseBean.msg);
                            } else {
                                erweimaDialog(baseBean.msg);
                            }

                        }
                    } else if (baseBean.code.equals("20007")) {
                        MyToast.showMsg(PTDActivity.this, baseBean.msg);
                        String url = "http://www.sports-api.example/MySocket/PushMessageController/tiaozhuanguize";
                        Intent it = new Intent(PTDActivity.this, MyAgentWebView.class);
                        it.putExtra("url", url);
                        it.putExtra("title", "退赛规则");
                        startActivity(it);
                    } else {
                        MyToast.showMsg(PTDActivity.this, baseBean.msg);
                    }
                }
            }
        });
    }

    /*
    二维码
     */
    private void erweimaDialog(String msg) {
        // Its confirm button reloads the detail before closing, so the screen refreshes after the
        // code is shown.
        ewmDialog = new EwmDialog(this, matchName, msg);
        ewmDialog.setComfireClick(new EwmDialog.ComfireClick() {
            @Override
            public void comfireClick() {
                getPersonMatchDetailyImple.getPersonMatchDetaily("http://www.sports-api.example/MySocket/CompetitionController/selectArenaFreeInfomation?", cId, userId);
                ewmDialog.dismiss();
            }
        });
        ewmDialog.show();
    }

    @Override
    public void biResult(final BallerBean ballerBean) {
        // Only a null balance is handled, with a network-error toast; a non-null balance is not
        // used here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ballerBean == null) {
                    MyToast.showMsg(PTDActivity.this, "网络异常");
                    return;
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps onResume from re-querying the coin balance when returning from the profile screen.
        precced = false;
        List<PersonMatchDetailyBean.SaishiListBean.UserListBean> data = adapter.getData();
        Intent it4 = new Intent(this, MyDataActivity.class);
        // The "" + prefix turns the participant's userId into a String extra for the profile
        // screen.
        it4.putExtra("friendId", "" + data.get(position).userId);
        startActivity(it4);
    }

    @Override
    public void personMatchDetailyResult(final PersonMatchDetailyBean personMatchDetailyBean) {
        // The loader may call back off the main thread, so all view updates run in runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (personMatchDetailyBean != null) {
                    haveResult = true;
                    matchBean = personMatchDetailyBean.saishiList;

                    // Code "20010" swaps the list and bottom bar for the deleted-match image and
                    // stops before any field is cached.
                    if (personMatchDetailyBean.code.equals("20010")) {
                        haveResult = false;
                        mBottomLl.setVisibility(View.GONE);
                        mNullData.setVisibility(View.VISIBLE);
                        mNullData.setImageResource(R.drawable.match_delete);
                        mPtdRv.setVisibility(View.GONE);
                        return;
                    } else {
                        // Must run before the type "5" block below, which reads list2, pay, pt and
                        // upPer as set by collectPerson.
                        collectPerson();
                        id = String.valueOf(matchBean.id);
                        signin = matchBean.signin;
                        especially = matchBean.Especially;
                        special = matchBean.special;
                        mBottomLl.setVisibility(View.VISIBLE);
                        mNullData.setVisibility(View.GONE);
                        mPtdRv.setVisibility(View.VISIBLE);
                        // These cached fields drive every later click, so a new response
                        // overwrites the state the buttons act on.
                        statues = matchBean.signup;
                        matchstutaes = matchBean.status;
                        mold = matchBean.mold;
                        pirce = matchBean.price;
                        ballParkId = matchBean.ballParkId;
                        starttime = matchBean.startTime;
                        discountprice = matchBean.discountprice;
                        payType = matchBean.payment;
                        number = matchBean.number;
                        upP = matchBean.upperPeople;
                        icon = matchBean.thumbnail;
                        ImageLoadUtils.loadImage(PTDActivity.this, icon, mMatchBg, R.color.dyBt);
                        // An ended match only changes the bottom label; the branches below are
                        // skipped.
                        if (matchstutaes.equals("3")) {
                            mBaoMing.setText("已结束");
                        } else {
                            // For a signed-up type "5" user, the bottom button shows only when
                            // especially is non-empty and payType is "1". Signed-up users of other
                            // types keep their current visibility.
                            if (statues.equals("1")) {
                                if (!TextUtils.isEmpty(type) && type.equals("5")) {
                                    if (!TextUtils.isEmpty(especially)) {
                                        if (!TextUtils.isEmpty(payType) && payType.equals("1")) {
                                            mV.setVisibility(View.VISIBLE);
                                            mBaoMing.setVisibility(View.VISIBLE);
                                            mBaoMingLl.setVisibility(View.VISIBLE);
                                            mBaoMing.setText("扫码退场");
                                        } else {
                                            mV.setVisibility(View.GONE);
                                            mBaoMing.setVisibility(View.GONE);
                                            mBaoMingLl.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mV.setVisibility(View.GONE);
                                        mBaoMing.setVisibility(View.GONE);
                                        mBaoMingLl.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // When not signed up, the bottom views are hidden, but the label
                                // is still chosen: with 16 users and upP 16 for an empty type it
                                // reads full, otherwise sign up.
                                mV.setVisibility(View.GONE);
                                mBaoMing.setVisibility(View.GONE);
                                mBaoMingLl.setVisibility(View.GONE);
                                if (matchBean.userList.size() == upP && TextUtils.isEmpty(type)) {
                                    mBaoMing.setText("已报满");
                                } else {
                                    mBaoMing.setText("报名比赛");
                                }

                            }
                        }
                        userLen = matchBean.userList.size();
                        mMatchName.setText(matchBean.name);
                        matchName = matchBean.name;
                        // An empty order becomes "0" so the isOder.equals check in onClick has a
                        // value to work on.
                        if (TextUtils.isEmpty(matchBean.order)) {
                            isOder = "0";
                        } else {
                            isOder = matchBean.order;
                        }
                        upperPeople = matchBean.upperPeople;
                        phone = matchBean.phone;
                        // With startTime "<date> 09:30:00", week is ["<date>", "09:30:00"] and
                        // times is ["<date> 09", "30", "00"]. So the non-type-5 text becomes
                        // "<date> 09:30" plus the weekday.
                        String[] week = matchBean.startTime.split(" ");
                        String[] endweek = matchBean.endTime.split(" ");
                        String[] times = matchBean.startTime.split(":");
                        // A time string without a space or colon throws here. The exception is
                        // printed, and the rest of this block (time text and list data) is
                        // skipped.
                        try {
                            if (!TextUtils.isEmpty(type) && type.equals("5")) {
                                // The entry count in brackets is pay + pt, the users whose signin
                                // is "1".
                                mParkUpN.setText("参与人数（" + (pay + pt) + "人入场)");
                                timeend = matchBean.endTime.split(":");
                                // weekt[0] and weekt[1] are the hour and minute of the start, so
                                // the text reads like 09:30—18:00 after the date.
                                String[] weekt = week[1].split(":");
                                String[] endweekt = endweek[1].split(":");
                                mMatchTimeStart.setText("开放时间: " + week[0] + "  " + weekt[0] + ":" + weekt[1] + "—" + endweekt[0] + ":" + endweekt[1]);
                                // Replacing userList with list2 keeps the see_more button showing
                                // the same ordering.
                                matchBean.userList = list2;
                                ptdAdapter.setNewData(matchBean.userList);
                                ptdAdapter.setData(matchBean.special);
                            } else {
                                mMatchTimeStart.setText(times[0] + ":" + times[1] + " " + TimeCalc.dayForWeek(week[0]));
                                ptdAdapter.setNewData(matchBean.userList);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        matchAddress = matchBean.site;
                        mMatchJuli.setText(matchBean.site);
                        // juli comes from the launching intent, not from the response; without it
                        // the distance line is hidden.
                        if (!TextUtils.isEmpty(juli)) {
                            mParkAddress.setText(juli + "km");
                        } else {
                            mParkAddress.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(matchBean.Popular) && matchBean.Popular.equals("1")) {
                        }
                        if (!TextUtils.isEmpty(type) && type.equals("5")) {
                            mCanyuP.setText("客服电话:" + matchBean.phone);
                            // Same precedence as in onClick: an empty payType, or payType "0" with
                            // statues not "3", labels the button as ticket purchase.
                            if (TextUtils.isEmpty(payType) || payType.equals("0") && !statues.equals("3")) {
                                mPtdSee.setText("购票");
                            } else {
                                if (!TextUtils.isEmpty(payType) && payType.equals("1") && !statues.equals("3")) {
                                    // Paid with a number other than "0" shows the view-code label.
                                    // Number "0" shows full or purchase, depending on upPer
                                    // against upperPeople.
                                    if (TextUtils.isEmpty(number) || !number.equals("0")) {
                                        mPtdSee.setText("查看入场码");
                                    } else {
                                        if (upPer >= upperPeople) {
                                            mPtdSee.setText("已报满");
                                        } else {
                                            mPtdSee.setText("购票");
                                        }
                                    }
                                }

                            }

                            // The top "view code" link shows only for a paid session whose number
                            // is "0" and whose statues is not "3".
                            if (!TextUtils.isEmpty(payType) && payType.equals("1") && !statues.equals("3") && !TextUtils.isEmpty(number) && number.equals("0")) {
                                mTvAddress.setVisibility(View.VISIBLE);
                            } else {
                                mTvAddress.setVisibility(View.GONE);
                            }

                        } else {
                            mPtdSee.setText("查看分组及对阵图");
                        }

                    }
                } else {
                    // A null response tints the title bar red and shows the empty image in place
                    // of the list.
                    haveResult = false;
                    mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
                    mBottomLl.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                    mPtdRv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds list, list1 and list2 from matchBean.userList and recounts pay and upPer. It reads
     * payType and userId, so both should be set beforehand.
     */
    private void collectPerson() {
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        p = 1;
        pay = 0;//扫码人数
        pt = 0;
        upPer = 0;
        // Sign-in times are parsed in this pattern; on a ParseException, start and secoed keep
        // their values from the previous comparison.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < matchBean.userList.size(); i++) {
            if (!TextUtils.isEmpty(matchBean.userList.get(i).signinTime)) {
                list.add(matchBean.userList.get(i));
            } else {
                list1.add(matchBean.userList.get(i));
            }
        }
        // newest sign-in time first
        for (int i = 0; i < list.size(); i++) {
            // Each position i is compared with every later j and swapped whenever the later time
            // is newer. For 10:00, 12:00, 11:00: i=0 gives 12, 10, 11; i=1 gives 12, 11, 10.
            for (int j = i + 1; j < list.size(); j++) {
                try {
                    start = formatter.parse(list.get(i).signinTime).getTime();
                    secoed = formatter.parse(list.get(j).signinTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (start < secoed) {
                    Collections.swap(list, i, j);
                }
            }
        }
        for (int i = 0; i < matchBean.userList.size(); i++) {
            if (!TextUtils.isEmpty(matchBean.userList.get(i).signin) && matchBean.userList.get(i).signin.equals("1")) {
                pay++;
            }
            // payType does not depend on the user, so with payType "1" upPer ends equal to the
            // user count, and otherwise it stays 0.
            if (!TextUtils.isEmpty(payType) && payType.equals("1")) {
                upPer += 1;
            }
        }


        // list2 becomes the sorted signed-in users followed by the remaining users.
        for (int i = 0; i < list.size(); i++) {
            list2.add(list.get(i));
        }

        for (int i = 0; i < list1.size(); i++) {
            list2.add(list1.get(i));
        }
        for (int i = 0; i < list2.size(); i++) {
            // An entry matching the stored userId with type "0" is removed and reinserted at index
            // 0, so it appears first in the grid.
            if (list2.get(i).userId.equals(userId) && !TextUtils.isEmpty(list2.get(i).type) && list2.get(i).type.equals("0")) {
                PersonMatchDetailyBean.SaishiListBean.UserListBean listMe = list2.get(i);
                list2.remove(i);
                list2.add(0, listMe);
            }
        }
    }

    @Override
    public void moneyRequsetResult(final String msg) {
        // Codes arrive as plain strings; null and any code not listed leave the screen unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msg != null) {
                    switch (msg) {
                        case "20010":

                            // "20010" means the balance was already used for this match, so a
                            // refund cannot be requested.
                            dialog("     由于您余额不足已抵扣当前赛事金额,无法申请退款");
                            break;
                        case "20011":
                            dialog("     您已经申请退款,请耐心等待,你的" + pirce + "元将于3到7个工作日将原路返回到您的账号,请注意查收");
                            break;
                        case "20000":
                            // "20000" shows the same refund notice that onClick shows for a user
                            // whose order is "1".
                            dialog("     如您已经付款" + pirce + "元生成入场二维码，未使用前可申请退款，如未使用比赛结束后3-7个工作日将原路返回到您的账户");
                            break;

                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so share flows started by ShareUtils can finish.
        UMShareAPI.get(PTDActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(PTDActivity.this).release();
    }
}
