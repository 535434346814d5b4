/*
 * Lets the content draw behind a transparent status bar, loads the image from the "url" intent
 * extra into hand_iv, and finishes the activity when that image is tapped.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.utils.ImageLoadUtils;

/**
 * Shows the picture of the "url" extra (a portrait, team emblem or post picture) on its own; a
 * tap closes it.
 */
public class HandActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand);
        // These flags lay the content out under the status bar, and a transparent bar colour then
        // lets the image show through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Window.setStatusBarColor exists only from Lollipop, so older devices keep their default
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ImageView handIv = (ImageView) findViewById(R.id.hand_iv);
        ImageLoadUtils.loadImage(this, getIntent().getStringExtra("url"), handIv, R.drawable.load_bg);
        handIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view is not checked, because the image is the only view registered with this
        // listener.
        finish();
    }
}
