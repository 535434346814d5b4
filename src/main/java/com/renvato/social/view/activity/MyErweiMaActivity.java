/*
 * Shows the user's entry QR code and offers a refund request. initView reads intent extras and
 * decides whether the refund button shows. It builds a text payload, pads it to at least 30
 * characters, DES-encrypts it, Base64-encodes it, and renders it as a QR bitmap. While the screen
 * is open, a Runnable on mHandler calls the scan-status endpoint every two seconds until onDestroy
 * removes it. The two result callbacks switch to the UI thread before acting: one shows a refund
 * outcome dialog, the other opens SacnResultActivtiy and finishes.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.scan.ErWeimaBean;
import com.renvato.social.persenter.scan.ApplyMoneyImple;
import com.renvato.social.persenter.scan.ErWeimaResult;
import com.renvato.social.persenter.scan.MoneyRequsetResult;
import com.renvato.social.persenter.scan.ScanedResultImple;
import com.renvato.social.utils.DESUtil;
import com.renvato.social.zxing.encoding.EncodingUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Both callback bodies go through runOnUiThread, so they touch views on the UI thread whatever
 * thread calls them.
 */
public class MyErweiMaActivity extends BaseActivity implements MoneyRequsetResult, ErWeimaResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.user_erweima)
    ImageView mUserErweima;
    @BindView(R.id.apply_tui)
    TextView mApplyTui;
    private String finaldesdata;
/**
 * Both presenters are built with this activity, which implements the callback interfaces they
 * report to.
 */
private ApplyMoneyImple applyMoneyImple = new ApplyMoneyImple(this);
    private ScanedResultImple scanedResultImple = new ScanedResultImple(this);
    /**
     * id holds the intent's "code" extra and is sent to both endpoints. code is the plain payload
     * built in initView before encryption.
     */
    private String code,id;
    private String number;
    private String pirce;
    private String special;
    private String time;

    private StringBuilder sb;
    private SimpleDateFormat formatter;
    private Date currentTime;
    private String dateString;
    private SimpleDateFormat formatters;
    private long persent;
    private long  start;
    private String startString;
    private long chaTime;
    private String especially;
    private String userid;
    private Runnable runnable;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, which blocks screenshots of the QR code
        // and blocks showing it on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.my_erweima_activity);
        ButterKnife.bind(this);
        // StyledDialog must be initialised with this activity before onClick builds its alert and
        // loading dialogs.
        StyledDialog.init(this);
        initView();
    }

    private void initView() {
        // Any of these extras may be null. The checks below use TextUtils.isEmpty, which treats
        // null as empty.
        id = getIntent().getStringExtra("code");
        number = getIntent().getStringExtra("number");
        pirce = getIntent().getStringExtra("pirce");
        special = getIntent().getStringExtra("special");
        time = getIntent().getStringExtra("time");
        especially = getIntent().getStringExtra("especially");
        userid = sp.getString("userId","");
        // The first status check runs at once. The Runnable below repeats it every 2000 ms.
        scanedResultImple.scanedResult("http://www.api-host.example/MySocket/CompetitionController/arenaalwayscall?",userid,id);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("进场二维码");
        // The Runnable reposts itself through this, so polling continues until onDestroy calls
        // removeCallbacks.
        runnable =new Runnable() {
            public void run() {
                scanedResultImple.scanedResult("http://www.api-host.example/MySocket/CompetitionController/arenaalwayscall?",userid,id);
                //this表示作用于runnable本身
                mHandler.postDelayed(this, 2000);
            }
        };
        mHandler.postDelayed(runnable, 2000);
        // The current time is formatted and parsed back with the same pattern, which truncates it
        // to whole seconds, matching the precision of time.
        if (!TextUtils.isEmpty(time)){
            Date currentTime = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = formatter.format(currentTime);
            try {
                start = formatter.parse(time).getTime();
                persent = formatter.parse(dateString).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // If time is empty or fails to parse, start and persent both stay 0 and chaTime is 0. For
        // example, a start 90 minutes away gives 5,400,000 ms.
        chaTime = (start-persent);
       // A non-empty especially always hides the button. special equal to "1" shows it only when
       // more than one hour remains: 5,400,000 > 3,600,000 shows it, and chaTime 0 hides it. Any
       // other special value shows it.
       if (!TextUtils.isEmpty(especially)){
           //不显示退款按钮
           mApplyTui.setVisibility(View.GONE);
       }else {
           if (!TextUtils.isEmpty(special) && special.equals("1")){
               if (chaTime > 3600000){
                   //显示退款按钮
                   mApplyTui.setVisibility(View.VISIBLE);
               }else {
                   //不显示退款按钮
                   mApplyTui.setVisibility(View.GONE);
               }
           }else {
               mApplyTui.setVisibility(View.VISIBLE);
           }
       }
        currentTime = new Date(System.currentTimeMillis());
         // These assignments write the fields, not the locals used above. The minute-precision
         // pattern always yields 12 characters.
         formatter = new SimpleDateFormat("yyyyMMddHHmm");
         dateString = formatter.format(currentTime);
        id.length();
        // The payload is 12 date characters, "BALLER", id, "y", userid, "y", number and "e". A
        // null userid or number is concatenated as the text "null".
        code = dateString + "BALLER" + id + "y" + userid + "y" + number + "e";
        // 不足30位时末尾补0
        if (code.length() >= 30) {
            getErweima(code);
        } else if (code.length() < 30) {
            sb = new StringBuilder();
            sb.append(code);
            int len_ = 30 - code.length();
            for (int i = 0; i < len_; i++) {
                sb.append("0");
            }
            getErweima(sb.toString());
        }
    }

    private void getErweima(String s) {
        // The bytes are DES-encrypted with a fixed key string, then Base64-encoded and prefixed
        // with "BALLER" before being rendered.
        byte[] bs = DESUtil.desCrypto(s.getBytes(), "DES_KEY_PLACEHOLDER");
        try {
            String desdata = DESUtil.encryptBASE64(bs);
            finaldesdata = "BALLER" + desdata;
            // The QR image is 800 by 800 and uses the logo_wiht drawable passed in.
            Bitmap qrCodeBitmap = EncodingUtils.createQRCode(finaldesdata, 800, 800,
                    BitmapFactory.decodeResource(getResources(), R.drawable.logo_wiht));
            mUserErweima.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ib_back_hand_include,R.id.apply_tui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.apply_tui:
                // Confirming sends the refund request and shows a loading dialog, which
                // moneyRequsetResult later dismisses. Cancelling does nothing.
                StyledDialog.buildIosAlert("提示", "您确定申请退款吗？", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        applyMoneyImple.applyMoney("http://www.api-host.example/MySocket/CompetitionController/Refundapplication?",id,userid);
                        StyledDialog.buildLoading().show();
                    }
                    @Override
                    public void onSecond() {

                    }
                }).show();
                break;
        }
    }

    /**
     * The single button has a null listener, so pressing it only dismisses the dialog.
     */
    private void dialog(String s) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_prompt));
        builder.setMessage(s);
        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
        builder.show();
    }

    @Override
    public void moneyRequsetResult(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // Loading is dismissed for every result. A null message, or a code other than
                // these three, shows nothing further.
                if (msg!=null){
                    switch(msg){
                        case "20000":
                            dialog("您已经成功申请,3到7个工作日将原路返回到您的账户,请注意查收");
                            break;
                        case "20015":
                            dialog("您已经申请,请耐心等待,3到7个工作日将原路返回到您的账户,请注意查收");
                            break;
                        case "20012":
                            dialog("该用户此码已经入场成功,无法申请退款");
                            break;
                    }
                }
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the Runnable would keep posting itself and calling the endpoint after the
        // activity is destroyed.
        mHandler.removeCallbacks(runnable);
    }


    @Override
    public void erWeimaResult(final ErWeimaBean erWeimaBean) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean does nothing, so polling continues. A non-null bean needs data and
                // data.Voucher to be non-null, or the extras below throw NullPointerException.
                if (erWeimaBean!=null){
                    Intent it = new Intent(MyErweiMaActivity.this, SacnResultActivtiy.class);
                    it.putExtra("name", erWeimaBean.data.Voucher.name);
                    it.putExtra("msg",erWeimaBean.msg);
                    // Prefixing with "" turns each value into a String extra, so null fields
                    // arrive as "null".
                    it.putExtra("number", ""+erWeimaBean.data.userList);
                    it.putExtra("progress",""+erWeimaBean.data.Voucher.progress);
                    it.putExtra("labelnumber",""+erWeimaBean.data.Voucher.task);
                    it.putExtra("energy",""+erWeimaBean.data.energy);
                    it.putExtra("type","0");
                    it.putExtra("user","1");
                    startActivity(it);
                    // finish leads to onDestroy, which also stops the polling Runnable.
                    finish();
                }
            }
        });

    }

}
