/*
 * Lets the user create a match schedule from a name, a time picked in a pop-up and a park chosen
 * on ParkSearchActivity. It submits them through BuilderRiChenImple and shows the reply as a
 * toast. The draft name and time are kept in the inherited preferences sp under buildename and
 * builde_tiem, so they survive leaving for the park search, which finishes this screen; initData
 * reloads them on every onResume. Park name, address, coordinates and park id come from the
 * launching intent's extras. A successful submit clears both draft keys.
 */
package com.renvato.social.view.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.BuilderRiChenImple;
import com.renvato.social.persenter.match.BuilderMatchResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.wight.DataTimePickerPopWin;

import java.util.Date;

public class OnlyScheduleActivity extends BaseActivity implements BuilderMatchResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    private EditText mOnlyMatchName;
    @BindView(R.id.only_match_time)
    TextView mOnlyMatchTime;
    @BindView(R.id.only_time_rl)
    RelativeLayout mOnlyTimeRl;
    @BindView(R.id.only_match_park_w)
    TextView mOnlyMatchPark;
    @BindView(R.id.only_park_rl)
    RelativeLayout mOnlyParkRl;
    private TextView mAddressW;
    private TextView mTellW;
    private TextView mOnlyMatchAddressW;
    private TextView mChuangjian;
    /**
     * x and y are read from preferences on submit, but the x1 and y1 intent coordinates are the
     * ones sent with the request.
     */
    private String x,y;
    private String x1,y1;
    private String name,nickName;
    private String address;
    private String phone;
    private String date;
    /**
     * Created with this activity as the BuilderMatchResult, so the request outcome comes back
     * through builderMatchResult.
     */
    private BuilderRiChenImple builderRiChenImple = new BuilderRiChenImple(this);
    private String park;
    private String userId;
    private String parkId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_schedul);
        mAddressW = (TextView) findViewById(R.id.only_match_address_w);
        mTellW = (TextView) findViewById(R.id.only_match_tell_w);
        mOnlyMatchAddressW = (TextView) findViewById(R.id.only_match_address_w);
        mChuangjian = (TextView) findViewById(R.id.tv_setting_hand_include);
        mOnlyMatchName = (EditText) findViewById(R.id.only_match_name);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        name = sp.getString("buildename", "");
        date = sp.getString("builde_tiem","");
        if (!TextUtils.isEmpty(name)){
            mOnlyMatchName.setText(name);
            // The stored time is shown only when a draft name also exists.
            if (!TextUtils.isEmpty(date)){
                mOnlyMatchTime.setText(date);
            }
        }
    }

    @TargetApi(24)
    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mChuangjian.setVisibility(View.VISIBLE);
        mChuangjian.setText("完成");
        mTvTitleHandInclude.setText("创建日程");
        // initView runs in onCreate, before the first onResume calls initData, so name is still
        // null here and the hint is always set from the nickname.
        if (name==null){
            nickName = sp.getString("nickname", "");
            mOnlyMatchName.setHint(nickName+"的比赛");
        }
        park = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        x1 = getIntent().getStringExtra("x");
        y1 = getIntent().getStringExtra("y");
        phone = sp.getString("phone", "");
        date = sp.getString("builde_tiem","");
        parkId = getIntent().getStringExtra("ballPatkId");
        // A missing park id extra is sent as "0".
        if (parkId==null){
            parkId = "0";
        }
        // Shows a placeholder prompt when no draft time is stored.
        if (TextUtils.isEmpty(date)){
            mOnlyMatchTime.setText("请填写比赛时间");
        }else {
            mOnlyMatchTime.setText(date);
        }
        // Park and address are shown only when both extras are non-empty.
        if (!TextUtils.isEmpty(park)&&!TextUtils.isEmpty(address)){
            mAddressW.setText(address);
            mOnlyMatchPark.setText(park);
        }
        mTellW.setText(phone);

    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include,R.id.only_time_rl,R.id.only_match_time,R.id.only_park_rl,R.id.only_match_park_w})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                userId  = sp.getString("userId", "");
                name = mOnlyMatchName.getText().toString();
                x = sp.getString("x","");
                y = sp.getString("y","");
                // Submitting needs a non-empty name and time and both park extras present;
                // otherwise a toast asks for complete information.
                if (!TextUtils.isEmpty(name)&&park!=null&&address!=null&&!TextUtils.isEmpty(date)){
                    builder();
                }else {
                    MyToast.showMsg(this,"请完整比赛信息");
                }
                break;
            case R.id.only_time_rl:
                getTime();
                break;
            case R.id.only_match_time:
                getTime();
                break;
            case R.id.only_park_rl:
                // An empty name falls back to the nickname-based default. It is written with
                // commit, which is synchronous, so it is stored before this screen finishes.
                name = mOnlyMatchName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    name = nickName + "的比赛";
                }
                sp.edit().putString("buildename", name).commit();
                startActivity(new Intent(this, ParkSearchActivity.class));
                finish();
                break;
            case R.id.only_match_park_w:
                name = mOnlyMatchName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    name = nickName + "的比赛";
                }
                sp.edit().putString("buildename", name).commit();
                startActivity(new Intent(this,ParkSearchActivity.class));
                finish();
                break;
        }
    }

    private void builder() {
        Date now = TimeCalc.getNowDate();
        long nowTime = now.getTime();
        // ":00" is appended to the stored time before TimeCalc parses it. A match time earlier
        // than now is rejected with a toast, and no request is sent.
        Date matchDate = TimeCalc.strToDate(date+":00");
        long matchTime = matchDate.getTime();
        if (nowTime>matchTime) {
            MyToast.showMsg(OnlyScheduleActivity.this,"您创建的赛事时间已过期，请重新创建");
        }else {
            // Sends the name, user id, phone, park, address, the x1/y1 coordinates and parkId. It
            // then clears both draft keys and closes the screen, so the next schedule starts
            // empty.
            builderRiChenImple.builderRiChen("http://www.sports-app.example/MySocket/CompetitionController/insertCompetition",name,"", userId,phone,"",park,address,"3",date,x1,y1,parkId);
            sp.edit().putString("buildename","").commit();
            sp.edit().putString("builde_tiem","").commit();
            finish();
        }
    }

    /**
     * 时间
     */
    private void getTime() {
        // A new pop-up is built on each tap, with white confirm and cancel text.
        DataTimePickerPopWin quanPopWin = new DataTimePickerPopWin.Builder(OnlyScheduleActivity.this, new DataTimePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(String sysYear, String year, int month, String yue, int day, String ri, int hour, String shi,
                                            int minute, String fen, String dateDesc, String data) {
                // date keeps the picker's raw value, which is used for the submit check and the
                // expiry check, while the label shows dateDesc. The raw value is also saved as the
                // draft time.
                date = data;
                mOnlyMatchTime.setText(dateDesc);
                sp.edit().putString("builde_tiem",date).commit();
            }
        }).textConfirm("确定").textCancel("取消").btnTextSize(15).viewTextSize(20)
                .colorCancel(Color.parseColor("#ffffff")).colorConfirm(Color.parseColor("#ffffff"))
                .build();

        quanPopWin.showPopWin(OnlyScheduleActivity.this);
    }

    @Override
    public void builderMatchResult(String result) {
        // Shows whatever message the presenter returns.
        MyToast.showMsg(OnlyScheduleActivity.this,result);
    }
}
