/*
 * Check-in screen: it shows a 2D map that tracks the device location and fills the address labels
 * and the x/y coordinates from each fix. The check-in button sends the match id from the "cid"
 * extra, the saved userId and those coordinates through MatchQianDaoImple, and qianDaoResult shows
 * the reply as a toast. The MapView's onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy are each forwarded from the matching activity callback, which the map view requires.
 */
package com.renvato.social.view.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.match.MatchQianDaoImple;
import com.renvato.social.persenter.match.QianDaoResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.SelfDialog;

/**
 * 签到
 */
public class SignActivity extends BaseActivity implements QianDaoResult {

    @BindView(R.id.mapview_sign)
    MapView mapview_sign;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_address_sign)
    TextView tv_address_sign;
    @BindView(R.id.tv_dangqian)
    Button mTvDangqian;
    @BindView(R.id.tv_schoolname_sign)
    TextView tv_schoolname_sign;
    private String id;
    private String x;
    private String y;
    private AMap aMap;
    private SelfDialog selfDialog;
    private String userId;
    private String address;
    private Handler mHandler = new Handler();
    /**
     * Built with this activity as the QianDaoResult, so the server reply comes back through
     * qianDaoResult.
     */
    private MatchQianDaoImple matchQianDaoImple = new MatchQianDaoImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        // The MapView needs the saved state passed to onCreate before getMap is used in initMap.
        mapview_sign.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview_sign.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview_sign.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview_sign.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview_sign.onDestroy();
    }

    protected void initView() {
        // "cid" is the match id sent with the check-in request; it stays null if the extra is
        // missing.
        id = getIntent().getStringExtra("cid");
        userId = sp.getString("userId", "");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("签到");
        initMap();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = mapview_sign.getMap();
        }
        // Zoom level 15 is set before location tracking starts, so the camera begins at that
        // level.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(15);
        aMap.moveCamera(cameraUpdate);

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);

        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);

        // Each fix overwrites the labels and coordinates, so the check-in request sends the most
        // recent position; y holds latitude and x holds longitude.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                location.toString();
                Bundle extras = location.getExtras();
                Log.i("定位结果", extras.toString());
                // The description and address are read from the location's extras under the keys
                // "desc" and "Address".
                String desc = extras.getString("desc");
                address = extras.getString("Address");
                tv_schoolname_sign.setText(address);
                tv_address_sign.setText(desc);
                y = String.valueOf(location.getLatitude());
                x = String.valueOf(location.getLongitude());
            }
        });
    }

    /**
     * rl_sign is registered, but the switch has no case for it, so clicks on it run no branch.
     */
    @OnClick({R.id.tv_dangqian, R.id.ib_back_hand_include, R.id.rl_sign})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_dangqian:
                // The toast appears only when both coordinates are empty, which is the case until
                // the first location fix arrives; x and y are always set together.
                if (TextUtils.isEmpty(x) && TextUtils.isEmpty(y)) {
                    MyToast.showMsg(this, "请开启手机定位");
                } else {
                    matchQianDaoImple.matchQianDao("https://www.football-app.example/MySocket/CompetitionController/RefereeAndScorerSign?", id, userId, x, y);
                }
                break;
        }
    }

    @Override
    public void qianDaoResult(final String result) {
        // The Handler was created with the activity, so the toast is posted to the main thread. It
        // shows the server's message, or a network error when there is none.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //签到完成之后的回掉

                Toast.makeText(SignActivity.this, TextUtils.isEmpty(result) ? "网络异常" : result, Toast.LENGTH_LONG).show();
                return;
            }
        });
    }
}
