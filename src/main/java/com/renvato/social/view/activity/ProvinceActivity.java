/*
 * Lists provinces for a location picker and forwards the chosen one to CityActivity. initView
 * shows the stored city from the "config" preferences, fills province_list by parsing the "area0"
 * entry of the bundled area.json asset, and binds an adapter that shows each entry's name. The
 * parsed list reaches the adapter through mHandler, and item clicks read ids from that same list.
 */
package com.renvato.social.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.Cityinfo;
import com.renvato.social.utils.AutoUtils;
import com.renvato.social.utils.CityUtil;
import com.renvato.social.utils.FileUtil;
import com.renvato.social.view.adapter.MyBaseViewHolder;
import com.vondear.rxtools.RxActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ProvinceActivity extends BaseActivity {


    private RecyclerView rv_province;

    private TextView tv_now_city_province;
    private String cityStr;
    private List<Cityinfo> province_list;
    private List<Cityinfo> provinceList = new ArrayList<>();
    private BaseQuickAdapter<Cityinfo, MyBaseViewHolder> provinceAdapter;

    /**
     * Runs from mHandler's message queue, so it executes after initView has created
     * provinceAdapter even though initData is called before the adapter is built.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            provinceList = province_list;

            Log.i("省份列表",province_list.toString());
            provinceAdapter.setNewData(province_list);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        AutoUtils.auto(this);
        initView();
    }

    protected void initView() {
        rv_province = (RecyclerView) findViewById(R.id.rv_province);
        tv_now_city_province = (TextView) findViewById(R.id.tv_now_city_province);

        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        cityStr = preferences.getString("city", "武汉");
        tv_now_city_province.setText(cityStr);

        initData();
        rv_province.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new BaseQuickAdapter<Cityinfo, MyBaseViewHolder>(R.layout.item_province) {
            @Override
            protected void convert(MyBaseViewHolder helper, Cityinfo item) {

                helper.setText(R.id.tv_shenfen_province, item.getCity_name());
            }
        };

        rv_province.setAdapter(provinceAdapter);

        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes province_list, the list the adapter was given, so the
                // clicked row and the id stay aligned. The id is sent to CityActivity under the
                // "city" key, and this screen then closes.
                String id = (province_list.get(position)).getId();
                Bundle bundle = new Bundle();
                bundle.putString("city", id);
                RxActivityUtils.skipActivity(ProvinceActivity.this, CityActivity.class, bundle);
                finish();
            }
        });
    }

    private void initData() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                CityUtil parser = new CityUtil();

                String area_str = FileUtil.readAssets(ProvinceActivity.this, "area.json");
                province_list = parser.getJSONParserResult(area_str, "area0");
                mHandler.sendEmptyMessage(101);
            }

        }).run();
    }


    /**
     * Both the back button and the current-city label close the screen without choosing a
     * province.
     */
    @OnClick({R.id.ib_back_province, R.id.tv_now_city_province})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_province:
            case R.id.tv_now_city_province:
                finish();
                break;

        }
    }
}
