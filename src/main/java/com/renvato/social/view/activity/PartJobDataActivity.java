/*
 * Shows a part-time job summary of earnings and recruit counts, refreshing it from the server each
 * time the screen resumes. onResume asks the presenter for data, and the presenter reports back
 * through queryUserPartResult. That callback copies each value into a String field and a label on
 * the UI thread. onClick later reads those same fields to fill intent extras for detail,
 * withdrawal and binding screens, or uses the invite code to build a shareable image. Until the
 * first result arrives, those fields are null and are passed on as null.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.partjob.QueryUserJobBean;
import com.renvato.social.persenter.partjob.QueryUserPartDetailyImple;
import com.renvato.social.persenter.partjob.QueryUserPartResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TextUtils;
import com.renvato.social.zxing.encoding.EncodingUtils;

public class PartJobDataActivity extends BaseActivity implements QueryUserPartResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.share_hand_include)
    TextView mShareHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.today_income_money)
    TextView mTodayIncomeMoney;
    @BindView(R.id.current_balance_money)
    TextView mCurrentBalanceMoney;
    @BindView(R.id.binding_user)
    TextView mBindingUser;
    @BindView(R.id.binding_user_ll)
    LinearLayout mBindingUserLl;
    @BindView(R.id.total_recruiting_number)
    TextView mTotalRecruitingNumber;
    @BindView(R.id.total_recruiting_ll)
    LinearLayout mTotalRecruitingLl;
    @BindView(R.id.total_effective_number)
    TextView mTotalEffectiveNumber;
    @BindView(R.id.total_effective_ll)
    LinearLayout mTotalEffectiveLl;
    @BindView(R.id.participate_manager_number)
    TextView mParticipateManagerNumber;
    @BindView(R.id.participate_manager_ll)
    LinearLayout mParticipateManagerLl;
    @BindView(R.id.participate_game_number)
    TextView mParticipateGameNumber;
    @BindView(R.id.participate_game_ll)
    LinearLayout mParticipateGameLl;
    @BindView(R.id.user_card_data)
    TextView mUserCardData;
    @BindView(R.id.user_card_ll)
    LinearLayout mUserCardLl;
    @BindView(R.id.today_recruiting_number)
    TextView mTodayRecruitingNumber;
    @BindView(R.id.today_recruiting_ll)
    LinearLayout mTodayRecruitingLl;
    @BindView(R.id.today_effective_number)
    TextView mTodayEffectiveNumber;
    @BindView(R.id.today_effective_ll)
    LinearLayout mTodayEffectiveLl;
    @BindView(R.id.bunding_user)
    TextView mBundingUser;
    @BindView(R.id.rrecruit_maintain_rules)
    TextView mRrecruitMaintainRules;
    @BindView(R.id.check_detail)
    TextView mCheckDetail;
    @BindView(R.id.immediate_withdrawal)
    ImageButton mImmediateWithdrawal;
    @BindView(R.id.week)
    TextView mWeek;
    @BindView(R.id.today_recruiting_tv)
    TextView mTodayRecruitingTv;
    @BindView(R.id.total_recruiting_tv)
    TextView mTotalRecruitingTv;
    @BindView(R.id.today_effective_tv)
    TextView mTodayEffectiveTv;
    @BindView(R.id.total_effective_tv)
    TextView mTotalEffectiveTv;
    @BindView(R.id.participate_game_tv)
    TextView mParticipateGameTv;
    @BindView(R.id.participate_manager_tv)
    TextView mParticipateManagerTv;
    @BindView(R.id.user_card_tv)
    TextView mUserCardTv;
    @BindView(R.id.total_recruiting_cv)
    LinearLayout mTotalRecruitingCv;
    @BindView(R.id.today_effective_cv)
    LinearLayout mTodayEffectiveCv;
    @BindView(R.id.participate_game_cv)
    LinearLayout mParticipateGameCv;
    @BindView(R.id.user_card_cv)
    LinearLayout mUserCardCv;
    @BindView(R.id.total_effective_cv)
    LinearLayout mTotalEffectiveCv;
    @BindView(R.id.participate_manager_cv)
    LinearLayout mParticipateManagerCv;
    @BindView(R.id.today_recruiting_cv)
    LinearLayout mTodayRecruitingCv;
    /**
     * These five views belong to the inflated share layout and not to this activity's own content
     * view; share reassigns them every time it runs.
     */
    private TextView mInviteCode;
    private ImageView mDownApp;
    private TextView mTv;
    private ImageView mUserIcon;
    private TextView mUserName;
    /**
     * This presenter is created with this activity as its result listener, which is how
     * queryUserPartResult gets called.
     */
    private QueryUserPartDetailyImple queryUserPartDetailyImple = new QueryUserPartDetailyImple(this);
    /**
     * Read once in initView and sent with every refresh request in onResume.
     */
    private String userid;
    private String partJobId;
    private String code;
    /**
     * money and currentBalanceMoney are both filled from the same WithdrawableAmount value; money
     * is the one passed to the withdrawal screen.
     */
    private String money;
    /**
     * Text taken from lssueDate, used both in the withdrawal-window label and as the "week" extra
     * for the withdrawal screen.
     */
    private String week;
    private String todayIncomeMoney;
    private String currentBalanceMoney;
    /**
     * These counts are kept as strings so they can be forwarded unchanged as the "number" extra
     * when a tile is tapped.
     */
    private String todayRecruitingNumber;
    private String totalRecruitingNumber;
    private String todayEffectiveNumber;
    private String totalEffectiveNumber;
    private String participateGameNumber;
    private String participateManagerNumber;
    private String userCardData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_job_data_activity);
        // Binding must follow setContentView, because the lookups need the inflated layout and
        // initView then uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // An empty string is the default when no user id is stored; the request is still sent with
        // it.
        userid = sp.getString("userId", "");
        mTvTitleHandInclude.setText("兼职详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Disabling overscroll stops the glow or stretch effect at the edges of the scroll view.
        mNsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here instead of in onCreate reloads the figures whenever the user comes back,
        // for example after a withdrawal screen closes.
        queryUserPartDetailyImple.getOnceData("http://www.football-app.example/MySocket/partJobController/selectBindingUserNumber?", userid);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.binding_user_ll, R.id.today_recruiting_ll, R.id.total_recruiting_ll,
            R.id.today_effective_ll, R.id.total_effective_ll, R.id.participate_game_ll, R.id.participate_manager_ll,
            R.id.nsv, R.id.share_hand_include, R.id.bunding_user, R.id.check_detail, R.id.immediate_withdrawal,
            R.id.today_recruiting_cv, R.id.today_effective_cv, R.id.total_recruiting_cv, R.id.total_effective_cv,
            R.id.participate_game_cv, R.id.participate_manager_cv, R.id.rrecruit_maintain_rules, R.id.user_card_ll,
            R.id.user_card_cv})
    public void onClick(View view) {
        // Each summary tile has two tappable ids, a row ("_ll") and a card ("_cv"), and each pair
        // maps to the same comeDetaily call. For example, both today_recruiting ids open the
        // detail screen with status "1" and the current todayRecruitingNumber. Ids listed in
        // @OnClick without a case below fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.share_hand_include:
                // Passes the invite code from the latest result; before any result it is null, and
                // share then builds the image without a QR code.
                share(code);
                break;
            case R.id.check_detail:
                startActivity(new Intent(this, CheckDetailActivity.class));
                break;
            case R.id.immediate_withdrawal:
                // week and money are read from the latest server result at tap time, so the
                // withdrawal screen sees whatever the last refresh stored.
                startActivity(new Intent(this, ImmediateWithdrawalActivity.class).putExtra("week", week).putExtra("money", money));
                break;
            case R.id.bunding_user:
                startActivity(new Intent(this, BundingUserActivity.class).putExtra("partJobId", partJobId));
                break;
            case R.id.rrecruit_maintain_rules:
                String url = "https://static.football-app.example/rule/guize.png";
                Intent it = new Intent(this, WebDdetailsActivity.class);
                it.putExtra("url", url);
                // These three extras tell WebDdetailsActivity which page to load, which mode to
                // use and what title to show.
                it.putExtra("newtype", "100");
                it.putExtra("title", "任务规则");
                startActivity(it);
                break;
            case R.id.today_recruiting_ll:
                comeDetaily("今日纳新人数 ", todayRecruitingNumber, "1");
                break;
            case R.id.total_recruiting_ll:
                comeDetaily("累计纳新人数 ", totalRecruitingNumber, "2");
                break;
            case R.id.today_effective_ll:
                comeDetaily("今日活跃人数 ", todayEffectiveNumber, "3");
                break;
            case R.id.total_effective_ll:
                comeDetaily("累计有效人数 ", totalEffectiveNumber, "4");
                break;
            case R.id.participate_manager_ll:
                comeDetaily("参与经理人数 ", participateManagerNumber, "6");
                break;
            case R.id.participate_game_ll:
                comeDetaily("参与球赛人数 ", participateGameNumber, "5");
                break;
            case R.id.user_card_ll:
                comeDetaily("购买月卡人数 ", userCardData, "7");
                break;
            case R.id.today_recruiting_cv:
                comeDetaily("今日纳新人数 ", todayRecruitingNumber, "1");
                break;
            case R.id.today_effective_cv:
                comeDetaily("今日活跃人数 ", todayEffectiveNumber, "3");
                break;
            case R.id.total_recruiting_cv:
                comeDetaily("累计纳新人数 ", totalRecruitingNumber, "2");
                break;
            case R.id.total_effective_cv:
                comeDetaily("累计有效人数 ", totalEffectiveNumber, "4");
                break;
            case R.id.participate_game_cv:
                comeDetaily("参与球赛人数 ", participateGameNumber, "5");
                break;
            case R.id.user_card_cv:
                comeDetaily("购买月卡人数 ", userCardData, "7");
                break;
            case R.id.participate_manager_cv:
                comeDetaily("参与经理人数 ", participateManagerNumber, "6");
                break;
            default:
                break;
        }
    }

    private void share(String code) {
        // The share card is inflated on its own, without a parent, and is never shown on screen;
        // it is only drawn into a bitmap further down.
        final View view = View.inflate(this, R.layout.share_mine_activity, null);
        mDownApp = view.findViewById(R.id.down_app);
        mUserName = view.findViewById(R.id.user_name);
        mUserIcon = view.findViewById(R.id.user_icon);
        mTv = view.findViewById(R.id.tv);
        mInviteCode = view.findViewById(R.id.invite_code);
        TextUtils.setTextType(mTv, this);
        // The QR image is made only when there is a non-empty code; otherwise down_app keeps
        // whatever its layout defines.
        if (code != null && !code.equals("")) {
            // The QR image encodes the invitation address with the code appended, at 900 by 900
            // pixels, using the round logo drawable as an overlay.
            Bitmap bitmap = EncodingUtils.createQRCode("http://www.football-app.example/MySocket/InvitationFriendController/agentInvitation?phone=" + code, 900, 900, BitmapFactory.decodeResource(getResources(), R.drawable.logo_round));
            mDownApp.setImageBitmap(bitmap);
        }
        mUserName.setText(sp.getString("nickname", ""));
        // The stored portrait is loaded into the avatar as a round image, with shulde_hand used as
        // the fallback drawable.
        ImageLoadUtils.loadImageRound(this, sp.getString("portrait", ""), mUserIcon, R.drawable.shulde_hand);
        mInviteCode.setText(code);
        // Nothing is shared unless MyUtil.isLogin is true, although the card has already been
        // built by this point.
        if (MyUtil.isLogin(this)) {
            // The detached card is rendered at 1080 by 1920 and passed as a bitmap to
            // ShareUtils.WxBitmapShare.
            ShareUtils.WxBitmapShare(this, ShareUtils.createBitmap3(view, 1080, 1920));
        }
    }

    /**
     * status is the code of the list to open. Across the click cases the codes are 1 for today
     * recruiting, 2 for total recruiting, 3 for today effective, 4 for total effective, 5 for
     * game, 6 for manager and 7 for month card. number is the count shown with that title.
     */
    private void comeDetaily(String content, String number, String status) {
        Intent it = new Intent(this, PartDataDetailyActivity.class);
        it.putExtra("title", content);
        it.putExtra("status", status);
        it.putExtra("number", number);
        startActivity(it);
    }

    @Override
    public void queryUserPartResult(final QueryUserJobBean queryUserJobBean) {
        // The UI thread is used because the labels below must be changed on it, and the
        // presenter's calling thread is not shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result leaves every field and label as it was, so the last values stay on
                // screen.
                if (queryUserJobBean != null) {
                    // When data is null, each text value falls back to an empty string and each
                    // number to "0". For example, today_people equal to 3 gives "3", while a
                    // missing data object gives "0".
                    partJobId = queryUserJobBean.data != null ? queryUserJobBean.data.partJobId : "";
                    code = queryUserJobBean.data != null ? queryUserJobBean.data.code : "";
                    money = queryUserJobBean.data != null ? queryUserJobBean.data.WithdrawableAmount + "" : "0";
                    todayIncomeMoney = queryUserJobBean.data != null ? queryUserJobBean.data.amount + "" : "0";
                    currentBalanceMoney = queryUserJobBean.data != null ? queryUserJobBean.data.WithdrawableAmount + "" : "0";
                    todayRecruitingNumber = queryUserJobBean.data != null ? queryUserJobBean.data.today_people + "" : "0";
                    totalRecruitingNumber = queryUserJobBean.data != null ? queryUserJobBean.data.Allpeople + "" : "0";
                    todayEffectiveNumber = queryUserJobBean.data != null ? queryUserJobBean.data.today_Effective_people + "" : "0";
                    totalEffectiveNumber = queryUserJobBean.data != null ? queryUserJobBean.data.Effective_people + "" : "0";
                    participateGameNumber = queryUserJobBean.data != null ? queryUserJobBean.data.game_people + "" : "0";
                    participateManagerNumber = queryUserJobBean.data != null ? queryUserJobBean.data.manager_people + "" : "0";
                    userCardData = queryUserJobBean.data != null ? queryUserJobBean.data.MonthCard_people + "" : "0";
                    mTodayIncomeMoney.setText(todayIncomeMoney);
                    mCurrentBalanceMoney.setText(currentBalanceMoney);
                    mTodayRecruitingNumber.setText(todayRecruitingNumber);
                    mTotalRecruitingNumber.setText(totalRecruitingNumber);
                    mTodayEffectiveNumber.setText(todayEffectiveNumber);
                    mTotalEffectiveNumber.setText(totalEffectiveNumber);
                    mParticipateGameNumber.setText(participateGameNumber);
                    mParticipateManagerNumber.setText(participateManagerNumber);
                    mUserCardData.setText(userCardData);
                    // The "_tv" labels get the same numbers as the count fields above; they are
                    // read from data again here rather than taken from those fields.
                    mUserCardTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.MonthCard_people + ""  : "0");
                    mTodayRecruitingTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.today_people + "" : "0");
                    mTodayEffectiveTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.today_Effective_people + "" : "0");
                    mTotalRecruitingTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.Allpeople + "" : "0");
                    mTotalEffectiveTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.Effective_people + "" : "0");
                    mParticipateGameTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.game_people + "" : "0");
                    mParticipateManagerTv.setText(queryUserJobBean.data != null ? queryUserJobBean.data.manager_people + "" : "0");
                    week = queryUserJobBean.data != null ? queryUserJobBean.data.lssueDate : "";
                    // The label puts week between a fixed prefix and a fixed 00:00-24:00 time
                    // range; if data was null, week is empty and the text still shows the time
                    // range.
                    mWeek.setText("(每个" + week + "00:00-24:00为佣金提取时间)");
                }
            }
        });
    }
}
