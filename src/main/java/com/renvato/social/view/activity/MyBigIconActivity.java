/*
 * Full-screen pager over the image strings passed in the iconlist extra, opened at the page given
 * by the position extra. A counter text shows the current page as a one-based index over the list
 * size and is refreshed on each page change. Taps on the pager, on the back image, or on an image
 * inside BigIconAdapter (reported through onIvClike) all close the screen.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

import java.util.ArrayList;

public class MyBigIconActivity extends BaseActivity implements BigIconAdapter.IvClikeListener {

    @BindView(R.id.big_icon_vp)
    ViewPager mBigIconVp;
    @BindView(R.id.big_icon_tv)
    TextView mBigIconTv;
    @BindView(R.id.big_icon_back)
    ImageView mBigIconBack;
    private ArrayList<String> tuicon;
    private String position;
    private BigIconAdapter bigIconAdapter;
    private int index;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_my_icon);
        ButterKnife.bind(this);
        // Lays the content out under the status bar, and from API 21 makes the bar transparent, so
        // images can fill the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();

    }

    private void initView() {
        tuicon = getIntent().getStringArrayListExtra("iconlist");
        position = getIntent().getStringExtra("position");
        // Without a position extra, index stays 0 and the first page is shown; a non-numeric value
        // makes parseInt throw.
        if (!TextUtils.isEmpty(position)) {
            index = Integer.parseInt(position);
        }
        // Example: position "2" with five images gives index 2, the text "3/5", and the pager
        // starting on its third page.
        mBigIconTv.setText(index + 1 + "/" + tuicon.size());
        bigIconAdapter = new BigIconAdapter(tuicon, this);
        mBigIconVp.setAdapter(bigIconAdapter);
        mBigIconVp.setCurrentItem(index);
        bigIconAdapter.setIvClikeListener(this);

        mBigIconVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so page 0 reads as "1/n".
                mBigIconTv.setText(position + 1 + "/" + tuicon.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.big_icon_vp, R.id.big_icon_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.big_icon_vp:
                finish();
                break;
            case R.id.big_icon_back:
                finish();
                break;
        }
    }

    @Override
    public void onIvClike() {
        finish();
    }
}
