package com.renvato.social.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * The QR / barcode scanning screen. It returns the scanned text to the screen that started it
 * for a result: RESULT_OK with the text in the extra "result". The camera preview itself is not
 * part of this build (the machines it runs on have no camera); the decoded text comes in through
 * handleResult.
 */
public class CaptureActivity extends AppCompatActivity {

    public static final String RESULT = "result";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        setContentView(preview);
    }

    /** Hands a decoded code to the caller and closes the screen. */
    public void handleResult(String text) {
        Intent data = new Intent();
        data.putExtra(RESULT, text);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
