package com.renvato.social.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.mine.ScanParkBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.scan.ParkScanImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.PersonResultActivity;
import com.renvato.social.view.activity.SacnResultActivtiy;
import com.renvato.social.view.activity.ScanMaActivity;

/**
 * The QR / barcode scanning screen. The camera preview itself is not part of this build (the
 * machines it runs on have no camera); the decoded text comes in through handleResult, which hands
 * it on by who started the scanner:
 * - 我的 (extra "havePark", the user's venue or 0): a venue manager checks in the entry QR code
 *   ("BALLER…") or the voucher code ("baller…") of a player at that venue; any other code is the
 *   venue's exit code, scanned to leave (ScanMaActivity);
 * - a screen that asked for a result gets RESULT_OK with the text in the extra "result";
 * - otherwise (a special session's sign-in) PersonResultActivity signs in with the code.
 */
public class CaptureActivity extends AppCompatActivity implements RequsetResult {

    public static final String RESULT = "result";
    private ParkScanImple parkScanImple = new ParkScanImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        setContentView(preview);
    }

    /** Hands a decoded code on and closes the screen (a venue check-in once it is answered). */
    public void handleResult(String text) {
        if (getIntent().hasExtra("havePark")) {
            String park = String.valueOf(getIntent().getIntExtra("havePark", 0));
            if (!"0".equals(park) && text.startsWith("BALLER")) {
                parkScanImple.parkScan(MyHttpUrl.PARKSCAN, text, park);
                return;
            } else if (!"0".equals(park) && text.startsWith("baller")) {
                parkScanImple.tiaoxinmaParkScan(MyHttpUrl.JUANSCAN, text, park);
                return;
            }
            startActivity(new Intent(this, ScanMaActivity.class).putExtra(RESULT, text));
        } else if (getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra(RESULT, text);
            setResult(Activity.RESULT_OK, data);
        } else {
            startActivity(new Intent(this, PersonResultActivity.class).putExtra("erweima", text));
        }
        finish();
    }

    /** The venue's answer to a check-in: the player who entered, else its message. */
    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ScanParkBean scanParkBean = result == null ? null : new Gson().fromJson(result, ScanParkBean.class);
                if (scanParkBean == null) {
                    MyToast.showMsg(CaptureActivity.this, "网络异常");
                } else if (scanParkBean.code.equals("20000")) {
                    Intent it = new Intent(CaptureActivity.this, SacnResultActivtiy.class);
                    it.putExtra("type", "0");
                    it.putExtra("name", scanParkBean.data.nickname);
                    it.putExtra("handicon", scanParkBean.data.portrait);
                    it.putExtra("phone", scanParkBean.data.phone);
                    it.putExtra("number", scanParkBean.number);
                    it.putExtra("time", scanParkBean.signinTime);
                    it.putExtra("msg", scanParkBean.msg);
                    startActivity(it);
                } else {
                    MyToast.showMsg(CaptureActivity.this, scanParkBean.msg);
                }
                finish();
            }
        });
    }
}
