/*
 * Lets the user search for places by keyword and pick one, then passes the chosen place on to
 * another screen. On creation it reads the extras, sets up the map fragment and a one-shot
 * location request, attaches a text watcher and creates an empty list adapter. Each text change
 * that leaves a non-empty keyword starts an asynchronous POI search. The results are turned into
 * LocationBeans in onPoiSearched and shown in the list. Tapping a row sends the place's name,
 * address and coordinates to one of two activities, chosen by the "park" extra, and then closes
 * this screen.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.club.LocationBean;
import com.renvato.social.view.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click handler, text watcher, POI search listener and list item listener, so all
 * of this screen's callbacks come back to this one object.
 */
public class KeywordSearchActivity extends BaseActivity implements View.OnClickListener, TextWatcher, PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener {

    private ImageView mBolleSearchIcon;
    private EditText mBolleSearchTextEt;
    private ImageButton mBolleSearchDelete;
    private TextView mBolleSearchCancel;
    /**
     * Replaced on every search; a search still running keeps its own listener, so earlier results
     * can still arrive and overwrite the list.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Holds the text taken by initData; doSearchQuery reads this field rather than the EditText.
     */
    private String keyWord;
    private RecyclerView mBolleRv;
    /**
     * Reassigned for each POI while results are converted, so after a search it holds the last
     * place of the most recent result.
     */
    private LocationBean locationBean;
    private AddressAdapter addressAdapter;
    /**
     * Copied from the "park" extra. In onItemClick, "1" and "2" choose the target screen, and any
     * other value makes a tap do nothing.
     */
    private String key;
    private String name;
    private AMap aMap;
    private String type;
    /**
     * A new client is created on every init call; its listener reads the city and discards it.
     */
    private AMapLocationClient mlocationClient;    //声明mlocationClient对象
    private AMapLocationClientOption mLocationOption;  //初始化定位参数




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword);
        initView();
    }

    /**
     * The order matters here: the EditText must be found before init, because setUpMap attaches
     * the text watcher to it.
     */
    private void initView() {
        type = getIntent().getStringExtra("type");
        mBolleSearchTextEt = (EditText) findViewById(R.id.bolle_search_text_et);
        mBolleSearchIcon = (ImageView) findViewById(R.id.bolle_search_icon);
        mBolleSearchDelete = (ImageButton) findViewById(R.id.bolle_search_delete);
        mBolleSearchCancel = (TextView) findViewById(R.id.bolle_search_cancel);
        mBolleSearchCancel.setOnClickListener(this);
        mBolleSearchIcon.setOnClickListener(this);
        mBolleRv = (RecyclerView) findViewById(R.id.bolle_rv);

        // The three extras here may be null; only key is null-checked before use.
        key = getIntent().getStringExtra("park");
        name = getIntent().getStringExtra("teamName");
        init(); //初始化地图
        initAdapter();
    }

    /**
     * The map fragment with id bolle_map must be in activity_keyword, or getMap is called on null.
     */
    private void init() {
        // setUpMap runs only on the pass that first obtains the map, so the text watcher is added
        // once.
        if (aMap == null) {
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.bolle_map);
            aMap = mapFragment.getMap();
            setUpMap();
        }
        // Sets zoom level 20 before the location layer is turned on.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(20);
        aMap.moveCamera(cameraUpdate);
        // 设置定位的类型为定位模式 ， 可以由定位、跟随或地图根据面向方向旋转几种
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings settings = aMap.getUiSettings();//为了显示默认的定位按钮，需调用AMap类的getUiSettings()方法获取到UiSettings类，再调用setMyLocationButtonEnabled(boolean)方法，并传入true值。
        settings.setMyLocationButtonEnabled(true);//设置定位按钮是否显示
        aMap.setMyLocationEnabled(true);//调用AMap类的setMyLocationEnabled方法实现定位图层显示，该方法传入一个boolean型的变量。这里传入true，即显示定位图层，传入false则不显示
        // Starts a location request that runs once, in high-accuracy mode, right away during
        // setup.
        mlocationClient = new AMapLocationClient(this);   //初始化定位
        mLocationOption = new AMapLocationClientOption();  //初始化AMapLocationClientOption对象
        //设置定位成功监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                aMapLocation.getCity();

            }
        });
        //设置定位模式为AMapLocationMode.Hight_Accuracy,高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔 毫秒为单位
        mLocationOption.setInterval(20000);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }


    private void setUpMap() {

        // Attaching the watcher here ties live search to map setup: without this call, typing
        // never triggers a search.
        mBolleSearchTextEt.addTextChangedListener(this);


    }

    private void initAdapter() {


        mBolleRv.setLayoutManager(new LinearLayoutManager(KeywordSearchActivity.this));
        // Starts with no data; onPoiSearched fills it later through setNewData.
        addressAdapter = new AddressAdapter(R.layout.route_inputs, null);

        mBolleRv.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(this);
    }

    /**
     * An empty field starts no search, so clearing the text leaves the list hidden by
     * beforeTextChanged.
     */
    private void initData() {
        keyWord = mBolleSearchTextEt.getText().toString();
        if (!keyWord.equals("")) {
            doSearchQuery();

        }
    }

    /**
     * Shows the list straight away, before results arrive, so it reappears still holding the
     * previous results.
     */
    protected void doSearchQuery() {

        mBolleRv.setVisibility(View.VISIBLE);

        // Always asks for the first page, with at most 30 items, and limits the search to the
        // given city.
        int currentPage = 0;
        String city="武汉";
        query = new PoiSearch.Query(keyWord, "体育休闲服务", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        query.setCityLimit(true);
        // A new PoiSearch is made for every query, and the result comes back asynchronously to
        // onPoiSearched on this activity.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onClick(View v) {

        // Tapping the search icon searches with whatever keyWord the last text change stored;
        // Cancel simply closes the screen.
        switch (v.getId()) {
            case R.id.bolle_search_icon:
                doSearchQuery();
                break;
            case R.id.bolle_search_cancel:

                finish();
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // Hides the results on every edit; doSearchQuery shows them again once the keyword is not
        // empty.
        mBolleRv.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Both this method and afterTextChanged call initData, so one edit with a non-empty
        // keyword starts two searches.
        initData();

    }

    @Override
    public void afterTextChanged(Editable editable) {

        initData();

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errcode) {

        // Only code 1000 is handled; any other code leaves the list unchanged.
        if (errcode == 1000) {
            List<LocationBean> datas = new ArrayList<>();
            ArrayList<PoiItem> pois = poiResult.getPois();
            for (int i = 0; i < pois.size(); i++) {

                // Builds one LocationBean per POI, in the order the search returned them.
                locationBean = new LocationBean();

                locationBean.name = pois.get(i).getTitle();
                locationBean.address = pois.get(i).getSnippet();
                locationBean.privod = pois.get(i).getProvinceName();
                locationBean.city = pois.get(i).getCityName();
                locationBean.cityqu = pois.get(i).getAdName();
                LatLonPoint latLonPoint = pois.get(i).getLatLonPoint();
                // x holds the latitude and y holds the longitude, both as strings; for example,
                // 30.5 and 114.3 become "30.5" and "114.3".
                locationBean.x = String.valueOf(latLonPoint.getLatitude());
                locationBean.y = String.valueOf(latLonPoint.getLongitude());

                datas.add(locationBean);

            }

            // Replaces the whole list rather than adding to it, so each search result fully
            // supersedes the previous one.
            addressAdapter.setNewData(datas);

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Reads the tapped row from the adapter's current data, so position indexes the list from the
     * latest search.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        List<LocationBean> data = adapter.getData();

        // With a null or unknown key, the tap has no effect and the screen stays open.
        if (key != null) {
            if (key.equals("1")) {
                LocationBean selected = data.get(position);

                Intent intent = new Intent(KeywordSearchActivity.this,OnlyScheduleActivity.class);

                intent.putExtra("name",selected.name);
                // The address is province, city and district joined with no separator; for
                // example, "P", "C" and "D" give "PCD".
                intent.putExtra("address",selected.privod+selected.city+selected.cityqu);
                intent.putExtra("x",selected.x);
                intent.putExtra("y",selected.y);
                // RESULT_OK is set for whoever started this screen, and the next screen is also
                // started directly.
                setResult(RESULT_OK);
                startActivity(intent);

                finish();
            } else if (key.equals("2")) {

                String keyWord = locationBean.name;

                Intent intent = new Intent(KeywordSearchActivity.this,BuilderActivity.class);
                intent.putExtra("name",data.get(position).name);
                intent.putExtra("teamName",name);
                intent.putExtra("address",data.get(position).privod+data.get(position).city+data.get(position).cityqu);
                intent.putExtra("siteCode",data.get(position).privod+data.get(position).city);
                intent.putExtra("revise",type);
                intent.putExtra("x",data.get(position).x);
                intent.putExtra("y",data.get(position).y);

                startActivity(intent);
                // Posts CLOSE on the default EventBus before finishing, so subscribers can react
                // to the place being picked.
                EventBus.getDefault().post(new MessageEvent(MyConstants.CLOSE));
                finish();

            }
        }
    }


}
