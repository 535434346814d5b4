/*
 * Runs the screen that pays a competition entry. Each resume reads the team, competition and user
 * ids and requests the countdown data. payingResult stores the cardbag count, fills the member
 * list and computes the remaining milliseconds in time. A background thread lowers time by one
 * second per tick and posts each tick to mHandler, which formats it as mm:ss into the label and
 * shared preferences. The pay button sends a confirm request or opens PayCardActivity, depending
 * on time and the cardbag count. The header text sends a cancel request. Both status requests
 * report back through requsetResult.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.PayingBean;
import com.renvato.social.model.match.PayingResult;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.match.PayStatuesImple;
import com.renvato.social.persenter.match.PayingImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.adapter.PayingAdapter;

import java.util.Date;

public class PayingActivity extends BaseActivity implements PayingResult,RequsetResult {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.paying_time)
    TextView mPayingTime;
    @BindView(R.id.paying_juan_type)
    TextView mPayingJuan;
    @BindView(R.id.paying_juan)
    TextView mPayingJuanType;
    @BindView(R.id.paying_number)
    TextView mPayingNumber;
    @BindView(R.id.paying_rv)
    RecyclerView mPayingRv;
    @BindView(R.id.true_paying)
    Button mTruePaying;
    private PayingAdapter payingAdapter;
    private String type ;
    private String teamid ;
    private String comid ;
    private String userId ;
    /**
     * Stays 0 until payingResult parses cardbag. paying() reads it only after time has been set.
     */
    private int freedJuan ;
    /**
     * Remaining payment time in milliseconds. It is null before the first result and negative
     * after expiry. The countdown thread writes it and the main thread reads it.
     */
    private Long time ;
    /**
     * The running countdown, if any. It is interrupted when a new result restarts the timer and in
     * onDestroy.
     */
    private Thread timeThread;


    /**
     * Both presenters take this activity as their callback, which delivers payingResult and
     * requsetResult.
     */
    private PayingImple payingImple =new PayingImple(this);
    private PayStatuesImple payStatuesImple =new PayStatuesImple(this);        //实现支付状态网络请求

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paying);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from PayCardActivity sends the countdown request
        // again and restarts the timer through timeThred.
        type = (String) getIntent().getStringExtra("type");
        teamid = (String) getIntent().getStringExtra("teamId");
        comid = (String) getIntent().getStringExtra("comId");
        userId = sp.getString("userId","");

        // The reply comes back in payingResult, which moves to the main thread through mHandler
        // before it touches any views.
        payingImple.paying("http://www.sample-host.example/MySocket/CompetitionController/paythecountdown?",
                userId,comid,teamid
        );

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The interrupt ends the countdown loop at its current or next sleep, so no further label
        // updates are posted after destruction.
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
        super.onDestroy();
    }

    private void initView(){
        mTvTitleHandInclude.setText("支付参赛卷");
        //显示返回键
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        //显示右侧文字
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("取消报名");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPayingRv.setLayoutManager(linearLayoutManager);
        //设置适配器
        payingAdapter = new PayingAdapter(this);
        mPayingRv.setAdapter(payingAdapter);

        // Shows the last countdown text saved by daoJishi, so the label isn't blank until the new
        // result arrives. On a first run it is the empty default.
        mPayingTime.setText(sp.getString("baomingtime",""));
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include, R.id.true_paying})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                // "0" is the cancel flag; paying() sends "1". finish() runs at once without
                // waiting for requsetResult, which also finishes when it gets a non-null result.
                payStatuesImple.payStatues(
                        "http://www.sample-host.example/MySocket/CompetitionController/confirmationAndancellationPay?",
                        "0",userId,comid);
                finish();
                break;
            case R.id.true_paying:
                paying();
                break;
            default:
                break;
        }
    }

    private void paying(){
        // A null time (no result yet) or an expired time (zero or below) shows the timeout toast.
        // For example, time 45000 leaves the button working for about 45 more ticks.
        if (time != null && time > 0){
            // With cardbag left, the code confirms with "1" and moves to the success screen.
            // Otherwise it opens PayCardActivity without finishing, so onResume runs again on
            // return.
            if (freedJuan>0){
                payStatuesImple.payStatues(
                        "http://www.sample-host.example/MySocket/CompetitionController/confirmationAndancellationPay?",
                        "1",userId,comid);
                Intent intent=new Intent(this,PaySuccessActivity.class);
                startActivity(intent);

                finish();
            }else {
                Intent intent=new Intent(this,PayCardActivity.class);
                startActivity(intent);
            }
        }
        else {
            MyToast.showMsg(this,"支付超时");
        }

    }


    @Override
    public void payingResult(final PayingBean payingBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (payingBean != null){
                    try {
                        String timelimit = payingBean.timelimit;
                        // ":00" is appended, so timelimit carries no seconds. Any exception from
                        // here on lands in the catch, which empties the list and shows 00:00.
                        // Examples are a cardbag that isn't an integer or a null userList.
                        Date startData = TimeCalc.strToDate(payingBean.timelimit+":00");
                        Date mData = TimeCalc.getNowDate();
                        Long nowTime = mData.getTime();
                        Long startTime = startData.getTime();
                        // For example, a limit of 20:30:00 with now at 20:28:30 gives 90000. The
                        // first tick, one second later, shows 01:29.
                        time = startTime - nowTime;

                        timeThred();


                        // The raw cardbag string is saved before parsing, so it is stored even
                        // when parseInt then throws.
                        sp.edit().putString("freedkeyongjuan",payingBean.cardbag).commit();
                        freedJuan = Integer.parseInt(payingBean.cardbag);

                        mPayingNumber.setText("使用一张剩余"+payingBean.cardbag+"张");
                        if (payingBean.userList.size() != 0){
                            payingAdapter.setData(payingBean.userList);
                        }else {
                            MyToast.showMsg(PayingActivity.this,"人员数据获取失败");
                        }
                    }catch (Exception e){
                        payingAdapter.setData(null);
                        mPayingTime.setText("剩余支付时间  00:00");
                        MyToast.showMsg(PayingActivity.this,"人员数据获取失败");
                    }

                }else{
                    MyToast.showMsg(PayingActivity.this,"网络异常");
                }
            }
        });
    }






    /**
     * Interrupting the old thread first keeps repeated results from running two loops that both
     * subtract from time.
     */
    private void timeThred(){
        if (timeThread != null) {
            timeThread.interrupt();
        }
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        Thread.sleep(1000);
                        // The loop has no stop condition of its own. Only an interrupt ends it, so
                        // time keeps falling below zero after expiry.
                        time -= 1000;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the field when the runnable runs, not the value at the
                                // moment it was posted.
                                daoJishi(time);
                            }
                        });
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        timeThread.start();

    }


    /**
     *
     * @param time  倒计时时间
     */
    private void daoJishi(Long time){
        // Once expired, the label is clamped to 00:00 and the saved text is left as it was.
        if (time<0){
            mPayingTime.setText("剩余支付时间  00:00");
        }else {
            long time_second = (time/1000) % 60;
            String str_second;
            if (time_second < 10) {
                str_second = "0" + time_second;
            } else {
                str_second = "" + time_second;
            }
            // Minutes wrap at 60, so hours drop out. For example, 3725000 ms gives 3725 s: seconds
            // 5, minutes (3725-5)/60 % 60 = 2, shown as "02:05".
            long time_minute = (time/1000 - time_second) / 60 % 60;
            String str_minute;
            if (time_minute < 10) {
                str_minute = "0" + time_minute;
            } else {
                str_minute = "" + time_minute;
            }
            // Saved so that initView can show this value the next time the screen opens.
            sp.edit().putString("baomingtime","剩余支付时间  " + str_minute + ":"+str_second).commit();
            mPayingTime.setText(sp.getString("baomingtime",""));
        }

    }


    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both the cancel and the confirm requests report here. A non-null result shows
                // the server text and finishes the screen. Null shows the fixed failure text.
                if (result != null){
                    MyToast.showMsg(PayingActivity.this,result);
                    finish();
                }else {
                    MyToast.showMsg(PayingActivity.this,"取消报名失败");
                }
            }
        });
    }
}
