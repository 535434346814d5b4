/*
 * Shows the cities of one region so the user can pick one. onCreate builds the list and starts a
 * worker thread that reads the area.json asset and parses it into a map from region id to city
 * list. The worker then messages mHandler, which on the main thread picks the list for the id
 * passed in the "city" extra and gives it to the adapter. Tapping a row stores that city's name
 * under "city" in the "config" preferences and closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.Cityinfo;
import com.renvato.social.utils.AutoUtils;
import com.renvato.social.utils.CityUtil;
import com.renvato.social.utils.FileUtil;
import com.renvato.social.view.adapter.MyBaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 城市选择界面
 */
public class CityActivity extends BaseActivity {
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so handleMessage runs there; every message, whatever its what value, triggers the lookup.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //获取城市
            cityinfos = city_map.get(cityId);
            Log.i("城市列表",cityinfos.toString());
            // cityAdapter exists by now: initView creates it in the same main-thread pass that
            // started the worker, and this message can only be handled after that pass returns.
            cityAdapter.setNewData(cityinfos);
        }
    };
    private RecyclerView rv_city;
    /**
     * 城市数据
     */
    private HashMap<String, List<Cityinfo>> city_map;
    /**
     * 城市信息
     */
    private List<Cityinfo> cityinfos;
    /**
     * 当前行政区id
     */
    private String cityId;
    private BaseQuickAdapter<Cityinfo, MyBaseViewHolder> cityAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        AutoUtils.auto(this);
        initView();
    }

    protected void initView() {
        cityId = getIntent().getExtras().getString("city");
        initData();
        rv_city = (RecyclerView) findViewById(R.id.rv_city);
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new BaseQuickAdapter<Cityinfo, MyBaseViewHolder>(R.layout.item_province) {
            @Override
            protected void convert(MyBaseViewHolder helper, Cityinfo item) {
                helper.setText(R.id.tv_shenfen_province, item.getCity_name());
            }
        };
        rv_city.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //存数据
                getSharedPreferences("config",MODE_PRIVATE).edit().putString("city",cityinfos.get(position).getCity_name()).commit();

                finish();
            }
        });
    }

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CityUtil parser = new CityUtil();
                String area_str = FileUtil.readAssets(CityActivity.this, "area.json");
                city_map = parser.getJSONParserResultArray(area_str, "area1");
                mHandler.sendEmptyMessage(101);
            }
        }).start();
    }

    @OnClick(R.id.ib_back_city)
    public void myClick(View view) {
        finish();
    }
}
