/*
 * Shows a venue's details taken from intent extras. initView parses two coordinate pairs from
 * shared preferences and the intent, finds the views and calls initData. initData fills the texts,
 * loads the cover image and builds a four-column grid of comma-separated labels. onClick then
 * closes the screen, starts navigation between the coordinate pairs, or opens the dialer with the
 * shown phone number.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.LabelBean;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.adapter.LabelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述：球场详情
 *
 */
public class ParkDateliyActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleHandInclude;
    private ImageButton mIbBackHandInclude;
    private ImageView mParkDateliyBg;
    private TextView mParkIndoor;
    private TextView mParkShiNei;
    private TextView mParkAddressJuli;
    private TextView mParkAddress;
    private TextView mParkGoHere;
    private RecyclerView mParkLabelRv;
    private TextView mParkRule;
    private TextView mParkIntroduce;
    private TextView mParkPhone;
    private ImageButton mParkTell;
    private ImageView mParkGo;

    private ParkBean parkBean;
    /**
     * x and y come from preferences, and x1 and y1 from intent extras. All four are passed in that
     * order to DaohangUtils.daoHangMap.
     */
    private double x, y, x1, y1;
    /**
     * Read from the "parkname" extra. It is shown as the address text and also passed to
     * daoHangMap.
     */
    private String detailedaddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_dateliy);
        initView();
    }

    private void initView() {
        // parseDouble throws NumberFormatException on the "" default when no "x" or "y" is stored.
        // It throws NullPointerException when the intent lacks "x" or "y", so both sources must be
        // filled before this screen opens.
        x = Double.parseDouble(sp.getString("x", ""));
        y = Double.parseDouble(sp.getString("y", ""));
        x1 = Double.parseDouble(getIntent().getStringExtra("x"));
        y1 = Double.parseDouble(getIntent().getStringExtra("y"));

        mTvTitleHandInclude =  findViewById(R.id.tv_title_hand_include);
        mIbBackHandInclude = findViewById(R.id.ib_back_hand_include);
        mIbBackHandInclude.setOnClickListener(this);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mParkDateliyBg =  findViewById(R.id.park_dateliy_bg);
        mParkIndoor =  findViewById(R.id.park_indoor);
        mParkShiNei =  findViewById(R.id.park_shinei);
        mParkAddress =  findViewById(R.id.park_address);
        mParkAddressJuli =  findViewById(R.id.park_address_juli);
        mParkGoHere =  findViewById(R.id.park_go_here);
        mParkLabelRv = findViewById(R.id.park_label_rv);
        mParkGoHere.setOnClickListener(this);
        mParkPhone =  findViewById(R.id.park_phone);
        mParkTell =  findViewById(R.id.park_tell);
        mParkTell.setOnClickListener(this);
        mParkRule =  findViewById(R.id.park_rule);
        mParkIntroduce =  findViewById(R.id.park_introduce);
        // initData runs only after the views it writes to have been found above.
        initData();
        mParkGo =  findViewById(R.id.park_go);
        mParkGo.setOnClickListener(this);
    }

    private void initData() {
        mTvTitleHandInclude.setText("球场详情");
        String juli = getIntent().getStringExtra("juli");
        String thumbnail = getIntent().getStringExtra("parkIcon");
        detailedaddress = getIntent().getStringExtra("parkname");
        String parkRule = getIntent().getStringExtra("parkXuzhi");
        String referral = getIntent().getStringExtra("referral");
        String phone = getIntent().getStringExtra("parkphone");
        String tollcollectionmanner = getIntent().getStringExtra("tollcollectionmanner");
        String baseinstallation = getIntent().getStringExtra("label");
        ImageLoadUtils.loadImage(this, thumbnail, mParkDateliyBg, R.drawable.load_bg);
        mParkAddress.setText(detailedaddress);
        // The distance extra is shown with a km suffix, so "2.5" appears as "2.5km".
        mParkAddressJuli.setText(juli + "km");
        mParkRule.setText(parkRule);
        mParkIntroduce.setText(referral);
        mParkPhone.setText(phone);
        mParkShiNei.setText(tollcollectionmanner);
        List<LabelBean> list = new ArrayList<>();
        // The label extra is split on commas, so "A,B,C" gives three cells in the four-column
        // grid. If the first piece is empty, as with ",A", the whole grid is skipped and the list
        // gets no adapter. String.split drops trailing empty pieces, so "A,B," gives two labels.
        if (!TextUtils.isEmpty(baseinstallation)) {
            String[] biaoqianArray = baseinstallation.split(",");
            if (!TextUtils.isEmpty(biaoqianArray[0])) {
                for (int i = 0; i < biaoqianArray.length; i++) {
                    list.add(new LabelBean(biaoqianArray[i]));
                }
                mParkLabelRv.setLayoutManager(new GridLayoutManager(this, 4));
                LabelAdapter labelAdapter = new LabelAdapter(R.layout.label2_item, list);
                mParkLabelRv.setAdapter(labelAdapter);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include://返回
                finish();
                break;
            case R.id.park_go_here://导航点击事件
                // Both coordinate pairs and detailedaddress are handed to DaohangUtils.
                DaohangUtils.daoHangMap(x, y, x1, y1, this, detailedaddress);
                break;
            case R.id.park_tell://拨打电话
                // The number is taken from the displayed text, so it is whatever the "parkphone"
                // extra held.
                String phone = mParkPhone.getText().toString();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
