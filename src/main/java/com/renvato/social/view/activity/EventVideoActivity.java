/*
 * Opens an event video. The layout is drawn under a transparent status bar, the "videoUrl" and
 * "videoImg" extras are read, and a non-empty URL is passed to PictureSelector's external video
 * player. The back button finishes the activity.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wechatsmallvideoview.SurfaceVideoViewCreator;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;

public class EventVideoActivity extends BaseActivity {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    private SurfaceVideoViewCreator surfaceVideoViewCreator;
    private String videoUrl;
    private String videoImg;
    private int height;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_video_activity);
        ButterKnife.bind(this);
        // These flags let content extend behind the status bar while keeping a stable layout.
        // setStatusBarColor exists only from API 21, hence the version check.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
    }

    private void initView() {
        // Read in onCreate, before the decor view has been laid out.
        height = getWindow().getDecorView().getHeight();
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoImg = getIntent().getStringExtra("videoImg");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        // A missing or empty URL launches nothing, and the screen shows only its back button.
        if (!TextUtils.isEmpty(videoUrl)) {
            PictureSelector.create(this).externalPictureVideo(videoUrl);
        }

    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

}
