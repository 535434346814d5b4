/*
 * Shows the result of a scan from strings passed as intent extras. initView picks one of three
 * layouts from the user extra, optionally fills the name, phone and avatar from type, and then
 * sets the result icon and message from type. The extras are copied into fields so that onClick
 * can use user and number later: with user "1" the confirm button opens a web page, otherwise it
 * closes the screen.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SacnResultActivtiy extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.handicon)
    ImageView mHandicon;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.parker_ll)
    LinearLayout mParkerLl;
    @BindView(R.id.jindu_ll)
    LinearLayout mJinduLl;
    @BindView(R.id.scan_is_ok)
    TextView mScanIsOk;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.scan_result)
    ImageView mScanResult;
    @BindView(R.id.scan_result_tv)
    TextView mScanResultTv;
    @BindView(R.id.scan_result_number)
    TextView mScanResultNumber;
    @BindView(R.id.user_cv)
    CardView mUserCv;
    @BindView(R.id.juan_name)
    TextView mJuanName;
    @BindView(R.id.du_number)
    TextView mDuNumber;
    @BindView(R.id.du_totle)
    TextView mDuTotle;
    @BindView(R.id.power_number)
    TextView mPowerNumber;
    @BindView(R.id.label_number)
    TextView mLabelNumber;
    @BindView(R.id.scan_cancel)
    TextView mScanCancel;
    /**
     * All of these are raw intent extras and may be null when the caller did not set them; the
     * code tests them with TextUtils.isEmpty before use.
     */
    private String name;
    private String handicon;
    private String phone;
    private String number;
    private String type;
    private String labelnumber;
    private String progress;
    private String msg;
    private String time;
    private String energy;
    /**
     * Epoch milliseconds of the time extra and of the current second; they stay 0 if parsing
     * fails.
     */
    private long start;
    private long end;
    private long sTime;
    private MediaPlayer mMediaPlayer;
    private SoundPool mSoundPool;
    private int mWeiChatAudio;
    /**
     * Chooses the layout branch: "1" shows the ticket card, "2" hides both cards, and any other
     * value, null included, shows the parker block.
     */
    private String user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // Must run before initView, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("扫描结果");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        name = getIntent().getStringExtra("name");
        handicon = getIntent().getStringExtra("handicon");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        msg = getIntent().getStringExtra("msg");
        number = getIntent().getStringExtra("number");
        time = getIntent().getStringExtra("time");
        energy = getIntent().getStringExtra("energy");
        user = getIntent().getStringExtra("user");
        labelnumber = getIntent().getStringExtra("labelnumber");
        progress = getIntent().getStringExtra("progress");
        // The isEmpty check comes first so that equals is never called on a null user.
        if (!TextUtils.isEmpty(user) && user.equals("1")) {
            mParkerLl.setVisibility(View.GONE);
            mUserCv.setVisibility(View.VISIBLE);
            mJuanName.setText(name + "球场免费入场卷");
            mDuNumber.setText(progress);
            // With progress "3" and labelnumber "10", the two views read "3" and "/10)".
            mDuTotle.setText("/" + labelnumber + ")");
            mPowerNumber.setText(energy + "能量");
            mScanIsOk.setText("查看抽奖进度");
            mScanCancel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(progress)) {
                mLabelNumber.setVisibility(View.VISIBLE);
                mLabelNumber.setText("(获得" + progress + "只热门球鞋抽奖签)");
            } else {
                mLabelNumber.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(user) && user.equals("2")) {
            mParkerLl.setVisibility(View.GONE);
            mUserCv.setVisibility(View.GONE);
            // Only the button text changes here; mTime and mScanResultTv keep their layout
            // defaults in this branch.
            mScanIsOk.setText("返回");
        } else {
            mParkerLl.setVisibility(View.VISIBLE);
            mUserCv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(time)) {
                Date curDate = new Date(System.currentTimeMillis());
                // Formats now with the same pattern and parses it back, so end is truncated to
                // whole seconds, like start.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String nowData = formatter.format(curDate);
                try {
                    // If time does not match the pattern, this throws before end is set, so start
                    // and end both stay 0 and mTime is hidden below.
                    start = formatter.parse(time).getTime();
                    end = formatter.parse(nowData).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The elapsed time is shown only when the "time" extra lies before now; otherwise
                // mTime is hidden.
                long hTime = end - start;
                if (hTime > 0) {
                    // For example, a time 90 minutes before now gives hTime = 5,400,000 ms, which
                    // is passed with the label to TimeCalc.countByDown to fill mTime.
                    TimeCalc.countByDown(hTime, mTime, "已入场时间");
                } else {
                    mTime.setVisibility(View.GONE);
                }
            } else {
                mTime.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(labelnumber)) {
                mScanResultTv.setVisibility(View.GONE);
            } else {
                mScanResultTv.setVisibility(View.VISIBLE);
                // This text is overwritten by bindData below whenever type matches one of the
                // switch cases.
                mScanResultTv.setText(msg + "（序号" + labelnumber + ")");
            }
        }
        // Type "7" and an empty type both hide the person's details; any other value shows them.
        if (!TextUtils.isEmpty(type) && !type.equals("7")) {
            mName.setText(name);
            mPhone.setText(phone);
            if (!TextUtils.isEmpty(number)) {
                mScanResultNumber.setVisibility(View.VISIBLE);
                mScanResultNumber.setText("(" + number + "人到场)");
            } else {
                // In this branch mLabelNumber is hidden as well as mScanResultNumber, whichever
                // user branch ran above.
                mLabelNumber.setVisibility(View.GONE);
                mScanResultNumber.setVisibility(View.GONE);
            }
            ImageLoadUtils.loadImageRound(this, handicon, mHandicon, R.drawable.icon_hand_login);
        } else {
            mName.setVisibility(View.GONE);
            mScanResultNumber.setVisibility(View.GONE);
            mHandicon.setVisibility(View.GONE);
            mPhone.setVisibility(View.GONE);
        }
        // Switching on a null String throws, so null is mapped to "", which matches no case and
        // leaves the icon and text as they were.
        switch (type == null ? "" : type) {
            case "0":
                // Only type "0" uses fixed text; every other case shows the msg extra. Types 2 and
                // 3 share one icon, and so do 7 and 8.
                bindData(R.drawable.scan_ok, "入场成功");
                break;
            case "1":
                bindData(R.drawable.scan_chongfu, msg);
                break;
            case "2":
                bindData(R.drawable.scan_guoqi, msg);
                break;
            case "3":
                bindData(R.drawable.scan_guoqi, msg);
                break;
            case "4":
                bindData(R.drawable.scan_jieshu, msg);
                break;
            case "5":
                bindData(R.drawable.scan_no, msg);
                break;
            case "6":
                bindData(R.drawable.tui_money, msg);
                break;
            case "7":
                bindData(R.drawable.erweima_sx, msg);
                break;
            case "8":
                bindData(R.drawable.erweima_sx, msg);
                break;
        }
    }

    /**
     * iconRes can be any drawable id, not just the success icon.
     */
    private void bindData(int iconRes, String msg) {
        // Sets the icon and message together, replacing any text initView put in mScanResultTv
        // earlier.
        mScanResult.setImageResource(iconRes);
        mScanResultTv.setText(msg);
    }

    /**
     * Back and cancel close the screen; the confirm button's action depends on the user extra.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.scan_is_ok, R.id.scan_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.scan_is_ok:
                if (!TextUtils.isEmpty(user) && user.equals("1")) {
                    // Reads userId from sp with "" as the default, so the URL is still built if no
                    // id is stored.
                    String userid = sp.getString("userId", "");
                    // userid and number are joined into the query string as they are, without
                    // encoding; number may be the text "null" if that extra was missing.
                    String url = "http://www.social-app.example/MySocket/CompetitionController/selectwinning?userid="+userid+"&number="+number+"&switchs=1";
                    Intent it=new Intent(this,WebDdetailsActivity.class);
                    it.putExtra("title","热门活动");
                    it.putExtra("url",url);
                    startActivity(it);
                }  else {
                    // For every user value other than "1", the confirm button only closes the
                    // screen.
                    this.finish();
                }
                break;
            case R.id.scan_cancel:
                this.finish();
                break;
        }
    }

}
