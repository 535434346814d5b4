/*
 * Lets the user rate a mall order, or view an existing rating, depending on the "type" extra. With
 * type "2" it shows the editable form (mPinglunLl). There, three rating bars keep general, quality
 * and service in step with their labels, and the radio group sets comment. The submit text posts
 * these through PingLunCommitImple, whose reply arrives in requsetResult. Any other type hides the
 * form, asks PingLunDetailyImple for the stored rating, and fills the read-only section
 * (mPinglunRl) in pingLunDetailyResult. Both result callbacks switch to the UI thread before they
 * touch views.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.pinglun.PingLunDetailyBean;
import com.renvato.social.model.pinglun.PingLunDetailyResult;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.pinglun.PingLunCommitImple;
import com.renvato.social.persenter.pinglun.PingLunDetailyImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;

public class PingLunActivity extends BaseActivity implements RequsetResult, PingLunDetailyResult {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.xx_general)
    RatingBar mXxGeneral;
    @BindView(R.id.xx_quality)
    RatingBar mXxQuality;
    @BindView(R.id.xx_service)
    RatingBar mXxService;

    @BindView(R.id.tv_general)
    TextView mTvGeneral;
    @BindView(R.id.tv_quality)
    TextView mTvQuality;
    @BindView(R.id.tv_service)
    TextView mTvService;

    @BindView(R.id.btter)
    RadioButton mBtter;
    @BindView(R.id.best)
    RadioButton mBest;
    @BindView(R.id.persent)
    RadioButton mPersent;
    @BindView(R.id.goods_icon)
    ImageView mGoodsIcon;
    @BindView(R.id.pinglun_ll)
    LinearLayout mPinglunLl;

    @BindView(R.id.radiobutton_rg)
    RadioGroup mRadiobuttonRg;

    /**
     * Both presenters take this activity as their result listener, so their replies come back
     * through requsetResult and pingLunDetailyResult.
     */
    private PingLunCommitImple pingLunCommitImple = new PingLunCommitImple(this);
    private PingLunDetailyImple pingLunDetailyImple = new PingLunDetailyImple(this);


    private String id;
    private String userid;
    private String type;
    private String icon;
    private WebView webView;
    /**
     * Code sent as the overall verdict. It starts at "2", which matches mBtter, the button
     * initView checks by default for a new rating.
     */
    private String comment = "2";

    @BindView(R.id.xx_quality_detaily)
    RatingBar mXxQualityDetaily;
    @BindView(R.id.tv_quality_detaily)
    TextView mTvQualityDetaily;
    @BindView(R.id.xx_service_detaily)
    RatingBar mXxServiceDetaily;
    @BindView(R.id.tv_service_detaily)
    TextView mTvServiceDetaily;
    @BindView(R.id.pinglun_rl)
    RelativeLayout mPinglunRl;
    @BindView(R.id.pinglun_hand)
    ImageView mPinglunHand;
    @BindView(R.id.pinglun_name)
    TextView mPinglunName;
    @BindView(R.id.pinglun_time)
    TextView mPinglunTime;
    @BindView(R.id.pinglun_pay)
    TextView mPinglunPay;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinglun);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Current star counts for the editable form. initView seeds them with 3 and the rating-bar
     * listeners overwrite them.
     */
    private int general;
    private int quality;
    private int service;

    private void initView() {
        // id, type and icon come from the launching intent. type is compared with equals directly,
        // so the extra must be present.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        icon = getIntent().getStringExtra("icon");
        userid = sp.getString("userId", "");
        mTvTitleHandInclude.setText("评价");
        mTvSettingHandInclude.setText("提交");
        // Type "2" means a new rating: the submit text is shown, all three scores default to 3,
        // and the form replaces the detail section.
        if (type.equals("2")) {
            mTvSettingHandInclude.setVisibility(View.VISIBLE);
            general = 3;
            quality = 3;
            service = 3;
            mBtter.setChecked(true);
            mPinglunRl.setVisibility(View.GONE);
            mPinglunLl.setVisibility(View.VISIBLE);
        } else {

            mPinglunRl.setVisibility(View.VISIBLE);
            // Detail mode requests the stored rating for this order and user, with the reply
            // landing in pingLunDetailyResult. It makes the detail bars indicator-only so they
            // cannot be changed, and disables the radio buttons.
            pingLunDetailyImple.pingLunDetaily("http://www.app-server.example/MySocket/BallerCoinController/selectMyMallOrdersComment?", id, userid);
            mTvSettingHandInclude.setVisibility(View.GONE);
            mPinglunLl.setVisibility(View.GONE);
            mXxQualityDetaily.setIsIndicator(true);
            mXxServiceDetaily.setIsIndicator(true);
            enableRadioGroup(mRadiobuttonRg);
            ImageLoadUtils.loadImage(this, icon, mGoodsIcon, R.color.dyBt);
        }

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mXxGeneral.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingCount, boolean arg2) {
                // Each listener first stores a sentinel in its own field (-1 for general, -2 for
                // quality, -3 for service) and passes it as comNum. bindQualityTv reads the
                // sentinel to decide which field gets the new count. For example, moving
                // mXxQuality to 4 sets quality to -2, then bindQualityTv(4, mTvQuality, -2) sets
                // quality to 4 and the label to "满意".
                general = -1;
                // The float rating is truncated, so a value such as 3.5 counts as 3.
                bindQualityTv((int) ratingCount, mTvGeneral, general);
            }
        });
        mXxQuality.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingCount, boolean arg2) {
                quality = -2;
                bindQualityTv((int) ratingCount, mTvQuality, quality);

            }
        });
        mXxService.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratingCount, boolean arg2) {
                service = -3;
                bindQualityTv((int) ratingCount, mTvService, service);

            }
        });
        mRadiobuttonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Maps the checked button to a comment code: mBest gives "1", mBtter "2", mPersent
                // "3". bindPay turns these same codes back into labels.
                switch (i) {
                    case R.id.btter:
                        comment = "2";
                        break;
                    case R.id.best:
                        comment = "1";
                        break;
                    case R.id.persent:
                        comment = "3";
                        break;
                }
            }
        });
    }

    /**
     * Writes num into whichever score field comNum names, then labels mTv: 1 or 2 gives "一般", 3 or
     * 4 "满意", 5 "超赞". A count of 0 stores 0 but leaves the label as it was.
     */
    private void bindQualityTv(int num, TextView mTv, int comNum) {
        if (comNum == -1) {
            general = num;
        }
        if (comNum == -2) {
            quality = num;
        }
        if (comNum == -3) {
            service = num;
        }
        switch (num) {
            case 1:
                mTv.setText("一般");
                break;
            case 2:
                mTv.setText("一般");
                break;
            case 3:
                mTv.setText("满意");
                break;
            case 4:
                mTv.setText("满意");
                break;
            case 5:
                mTv.setText("超赞");
                break;
        }
    }

    /**
     * The radio buttons and rating bars are listed here but match no case in the switch. Only back
     * and submit act.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include, R.id.best, R.id.btter, R.id.persent,
            R.id.xx_quality, R.id.xx_service, R.id.xx_general})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                // Only comment, quality and service are sent, each as a string. With no edits, a
                // new rating posts comment "2", quality "3" and service "3".
                pingLunCommitImple.pingLunCommit("http://www.app-server.example/MySocket/BallerCoinController/addMallordersComment?", id, userid, comment, quality + "", service + "");
                break;
        }
    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An empty or null result keeps the screen open with no message. Otherwise the
                // text is toasted and the activity closes.
                if (!TextUtils.isEmpty(result)) {
                    MyToast.showMsg(PingLunActivity.this, result);

                    finish();
                }
            }
        });
    }

    /**
     * Disables every child of the given group, which makes the radio buttons read-only in detail
     * mode.
     */
    public void enableRadioGroup(RadioGroup testRadioGroup) {
        for (int i = 0; i < testRadioGroup.getChildCount();
             i++) {
            testRadioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void pingLunDetailyResult(final PingLunDetailyBean pingLunDetailyBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindPay(pingLunDetailyBean);
                mPinglunName.setText(pingLunDetailyBean.data.nickname);
                mPinglunTime.setText(pingLunDetailyBean.data.time);
                ImageLoadUtils.loadImageRound(PingLunActivity.this, pingLunDetailyBean.data.portrait, mPinglunHand, R.drawable.icon_hand_login);

                // These locals shadow the score fields, so the detail reply never changes the
                // values the form would submit.
                int quality = pingLunDetailyBean.data.quality;
                int service = pingLunDetailyBean.data.service;

                // setProgress receives the stored score directly. The matching labels come from
                // bindNum.
                mXxQualityDetaily.setProgress(quality);
                mXxServiceDetaily.setProgress(service);
                bindNum(pingLunDetailyBean.data.quality, mTvQualityDetaily);
                bindNum(pingLunDetailyBean.data.service, mTvServiceDetaily);
            }
        });
    }

    private void bindPay(PingLunDetailyBean pingLunDetailyBean) {

        // Turns the stored comment code back into its label, the reverse of the radio-group
        // mapping. An unknown code leaves mPinglunPay unchanged.
        switch (pingLunDetailyBean.data.comment) {
            case "1":
                mPinglunPay.setText("超赞");
                break;
            case "2":
                mPinglunPay.setText("满意");
                break;
            case "3":
                mPinglunPay.setText("一般");
                break;
        }
    }

    /**
     * Uses the same score-to-label ranges as bindQualityTv but updates no score field. Values
     * outside 1 to 5 leave the text as it was.
     */
    private void bindNum(int num, TextView mTvDetaily) {

        switch (num) {
            case 1:
                mTvDetaily.setText("一般");
                break;
            case 2:
                mTvDetaily.setText("一般");
                break;
            case 3:
                mTvDetaily.setText("满意");
                break;
            case 4:
                mTvDetaily.setText("满意");
                break;
            case 5:
                mTvDetaily.setText("超赞");
                break;
        }
    }
}
