package com.renvato.social.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.renvato.social.utils.MyToast;

/**
 * Base of the app's screens. It gives them the "config" preferences (sp) and a main-thread
 * Handler (mHandler); layout, view binding and EventBus are left to each screen.
 */
public class BaseActivity extends AppCompatActivity {

    public SharedPreferences sp;
    public Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = getSharedPreferences("config", MODE_PRIVATE);
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lays the screen under a transparent status bar; type 1 asks for dark status bar icons.
     */
    public void setStatubar(int type) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (type == 1) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public void showMsg(Context context, String msg) {
        MyToast.showMsg(context, msg);
    }
}
