/*
 * Shows a map centred on the device's own location above a list of ball parks, and lets the user
 * narrow that list by typing. On start it reads saved coordinates "x" and "y" from preferences and
 * posts them to the park list endpoint, then hands the parsed parks to ParkSearchAdapter. Each
 * keystroke in the search box runs the adapter's filter. The sreachResult callback hides the list
 * and the map and shows the empty-state panel. Tapping that panel, or the add-park text, opens
 * KeywordSearchActivity for a result. The MapView's lifecycle calls are forwarded from this
 * activity's own lifecycle methods.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.boller.aboutboll.SreachResult;
import com.renvato.social.persenter.match.MinePark;
import com.renvato.social.view.adapter.ParkSearchAdapter;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ParkSearchActivity extends BaseActivity implements View.OnClickListener, TextWatcher, MinePark, SreachResult {
    private AMap aMap;//地图控制对象
    private EditText mBolleSearchTextEt;
    private ImageView mBolleSearchIcon;
    private ImageButton mBolleSearchDelete;
    private TextView mBolleSearchCancel;
    private RecyclerView mBolleRv;
    private MapView mBolleMap;
    private TextView mAddParkNameTv;
    private LinearLayout mNullData;
    private ParkSearchAdapter parkSearchAdapter;
    /**
     * Coordinates read from preferences in initAdapter; a missing key yields "", which is sent
     * unchanged as a form field.
     */
    private String x,y;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_search);
        mBolleMap = findViewById(R.id.bolle_map);
        // Must run before initView, because initMap takes the AMap from this view; onResume,
        // onPause and onDestroy below forward to the map in the same way.
        mBolleMap.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBolleMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBolleMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBolleMap.onDestroy();
    }

    // KeywordSearchActivity answers RESULT_OK once a picked place has opened OnlyScheduleActivity.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK closes this screen, and requestCode is not checked, so any child started
        // for a result that returns OK closes it too.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    //初始化控件
    private void initView() {
        initMap();
        mBolleSearchTextEt = findViewById(R.id.bolle_search_text_et);
        mBolleSearchIcon = findViewById(R.id.bolle_search_icon);
        mBolleSearchDelete = findViewById(R.id.bolle_search_delete);
        mBolleSearchCancel = findViewById(R.id.bolle_search_cancel);
        mNullData = findViewById(R.id.null_data);
        // The empty-state panel starts hidden; only minePark (given an empty string) or
        // sreachResult makes it visible.
        mNullData.setVisibility(View.GONE);
        mBolleSearchCancel.setOnClickListener(this);
        mBolleRv = findViewById(R.id.bolle_rv);
        // Runs before the text watcher is attached, so parkSearchAdapter already exists when the
        // first onTextChanged arrives.
        initAdapter();
        mBolleSearchTextEt.addTextChangedListener(this);
        mNullData.setOnClickListener(this);
        mAddParkNameTv = findViewById(R.id.add_park_name_tv);
        mAddParkNameTv.setOnClickListener(this);
    }

    //初始化地图
    private void initMap() {
        // Reuses an AMap that is already set; otherwise fetches it from the MapView created in
        // onCreate.
        if (aMap == null) {
            aMap = mBolleMap.getMap();
        }
        // The camera is zoomed to level 15 before the location layer is switched on, so the first
        // fix is shown at that zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(15f);
        aMap.moveCamera(cameraUpdate);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // The listener only logs the extras of each new location fix; it does not move the camera
        // or reload parks.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                location.toString();
                Log.e("定位结果", location.getExtras().toString());

            }
        });
    }

    //初始化适配器
    private void initAdapter() {
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        mBolleRv.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as both constructor arguments.
        parkSearchAdapter = new ParkSearchAdapter(this,this);
        mBolleRv.setAdapter(parkSearchAdapter);
        // The request starts at once; the list stays empty until onSuccess delivers data.
        getBollPark(x,y);
    }

    //添加点击事件
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Same action as add_park_name_tv: opens keyword search with extra "park" = "1" and
            // request code 1, and onActivityResult handles the reply.
            case R.id.null_data://没有数据的时候添加 跳转到关键字搜索的界面
                intent = new Intent(ParkSearchActivity.this, KeywordSearchActivity.class);
                intent.putExtra("park", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.bolle_search_cancel:
                finish();
                break;
            case R.id.add_park_name_tv://没有数据时可以跳转到关键字搜索界面添加球场
                intent = new Intent(ParkSearchActivity.this, KeywordSearchActivity.class);
                intent.putExtra("park", "1");
                startActivityForResult(intent, 1);
                break;
        }
    }

    //添加搜索框搜索事件
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //根据搜索框的信息 搜索Adapter中的信息
        parkSearchAdapter.getFilter().filter(s);
        parkSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Asks for page 1 with 20 items, so at most one page of parks is loaded; districtcode and name
     * are sent as empty strings.
     */
    public void getBollPark(String x, String y) {//请求球场列表
        FormBody body = new FormBody.Builder()
                .add("pageNo", "1")
                .add("pageSize", "20")
                .add("x", x)
                .add("y", y)
                .add("districtcode", "")
                .add("name", "")
                .build();
        HttpModel.getInstance().post("http://www.app-server.example/MySocket/BallPartkController/ballList?", body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // Gson maps the response into ParkBean, and its ballList replaces the adapter
                    // data; any exception while parsing or setting the data is caught and ignored,
                    // so the list keeps its previous content.
                    ParkBean parkBean = new Gson().fromJson(jsonStr, ParkBean.class);
                    parkSearchAdapter.setData(parkBean.ballList);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }


    @Override
    public void minePark(String reslut) {
        // Only a null or empty string shows the panel; any other value leaves visibility
        // unchanged.
        if(TextUtils.isEmpty(reslut)) mNullData.setVisibility(View.VISIBLE);
    }

    @Override
    public void sreachResult() {
        // Hides both the list and the map so the empty-state panel fills the screen; nothing in
        // this class makes them visible again.
        mBolleRv.setVisibility(View.GONE);
        mBolleMap.setVisibility(View.GONE);
        mNullData.setVisibility(View.VISIBLE);
    }
}
