/*
 * Shows today's list of people entering, read from a statistics reply stored locally rather than
 * fetched here. initVeiw sets the header and builds the date label. It then parses the JSON stored
 * under "statistical" with Gson. When the code is "20000", it hands the dayIN list to the adapter.
 * Tapping a row has no effect.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.StatisticalBean;
import com.renvato.social.view.adapter.SDAdapter;
import com.google.gson.Gson;

import java.util.Calendar;

public class StatiscalDetailyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.stat_rv)
    RecyclerView mStatRv;
    private SDAdapter sdAdapter;
    @BindView(R.id.persent_data)
    TextView mPersentData;
    private int mMonth;
    private int mDay;
    private String day;
    private String month;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statical_detaily);
        ButterKnife.bind(this);
        initVeiw();
    }

    private void initVeiw() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("当日人员入场详情");
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mStatRv.setLayoutManager(new LinearLayoutManager(this));
        sdAdapter = new SDAdapter(R.layout.statiscal_item, null);
        mStatRv.setAdapter(sdAdapter);
        String statistical = sp.getString("statistical", "");
        // Month and day are padded to two digits, so March 7 is shown as "03-07".
        if (mMonth < 10) {
            month = "0" + mMonth;

        } else {
            month = "" + mMonth;
        }
        if (mDay < 10) {
            day = "0" + mDay;
        } else {
            day = "" + mDay;
        }
        mPersentData.setText("当前日期：" + month + "-" + day);
        // Any exception while parsing or reading the result clears the list, such as malformed
        // JSON or a null bean or field. A readable reply with a different code leaves the adapter
        // with its initial null data.
        try {
            StatisticalBean statisticalBean = new Gson().fromJson(statistical, StatisticalBean.class);
            if (statisticalBean.code.equals("20000")) {
                sdAdapter.setNewData(statisticalBean.data.dayIN);
            }
        } catch (Exception e) {
            sdAdapter.setNewData(null);
        }
        sdAdapter.setOnItemClickListener(this);
    }

    /**
     * The binding class attaches this to the back button. It only closes the screen.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
