/*
 * Shows the signed-in user's energy total and a grid of energy tasks, fetched for the stored
 * userId. initView wires the views and sends the first request. The result comes back through
 * requsetResult, which parses the JSON, stores the total and rebuilds a six-row task list on the
 * UI thread. Pull-to-refresh repeats the same request, and scrolling fades the header bar from
 * transparent to opaque red. The store card in the list header and the two ButterKnife-bound
 * header buttons share one onClick.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.PowerBean;
import com.renvato.social.model.power.GetPowerBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.power.GetPowerDataImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.TaskAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyPowerActivity extends BaseActivity implements View.OnClickListener,
        RequsetResult, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.power_rv)
    RecyclerView mPowerRv;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.poewer_net)
    NestedScrollView mPoewerNet;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Backing list for the task grid; it is cleared and refilled with six entries on every
     * successful response, and the same instance is handed to the adapter each time.
     */
    private List<PowerBean> list;
    private TaskAdapter taskAdapter;
    /**
     * Views from the inflated task_hand header, looked up by hand because that layout is not part
     * of the activity view that ButterKnife.bind searches.
     */
    private CardView mStoreN;
    private TextView mMyEnergy;
    /**
     * Created with this activity as its RequsetResult, so every getPowerData response arrives in
     * requsetResult.
     */
    private GetPowerDataImple getPowerDataImple = new GetPowerDataImple(this);
    /**
     * Last energy total parsed from the server, 0 until the first response; onClick passes it on
     * to the detail screen.
     */
    private int enegry;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_power);
        ButterKnife.bind(this);
        //设置状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // setStatusBarColor exists only from API 21, so older devices get the layout flags above
        // but not the transparent colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        initView();
    }

    private void initView() {

        mSrl.setOnRefreshListener(this);

        // If no userId was saved, the request is still sent, with an empty id.
        String userId = sp.getString("userId", "");
        getPowerDataImple.getPowerData("http://www.baller-app.example/MySocket/BallerCoinController/selDayAlltask?", userId);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("BALLER能量");
        mTvSettingHandInclude.setText("能量明细");


        list = new ArrayList<>();
        mPowerRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; task rows appear only when requsetResult calls
        // setNewData.
        taskAdapter = new TaskAdapter(R.layout.task_item, null);
        mPowerRv.setAdapter(taskAdapter);
        View view = View.inflate(this, R.layout.task_hand, null);
        mStoreN = (CardView) view.findViewById(R.id.store_n);
        mMyEnergy = (TextView) view.findViewById(R.id.my_energy);
        // The header takes the first adapter position, ahead of the task items.
        taskAdapter.addHeaderView(view);

        mPoewerNet.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                changeTile(scrollY);
            }
        });

        mStoreN.setOnClickListener(this);

    }

    /**
     * Maps the scroll offset to the alpha of the header bar's red. Below 5 it is transparent, when
     * scrollY/2 + 155 exceeds 255 (scrollY 202 or more) it is opaque, and otherwise alpha equals
     * scrollY. For example, 3 gives alpha 0, 100 gives 100/2+155 = 205 so alpha 100, and 250 gives
     * 280 so alpha 255.
     */
    private void changeTile(int scrollY) {
        if (scrollY < 5) {
            mHand.setBackgroundColor(Color.argb(0, 189, 0, 0));
        } else if ((scrollY / 2) + 155 > 255) {
            mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
        } else {
            mHand.setBackgroundColor(Color.argb(scrollY, 189, 0, 0));
        }
    }


    /**
     * Handles the two header clicks bound by ButterKnife and the store card click registered in
     * initView, telling them apart by view id.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
            Intent it = new Intent(MyPowerActivity.this,PowerDetaily.class);
                // Energy goes out as a String extra, so the detail screen has to read it with
                // getStringExtra.
                it.putExtra("enegry",""+enegry);
                startActivity(it);
                break;
            case R.id.store_n:
                // finish only schedules the close, so the preference write below still runs;
                // commit stores the flag synchronously before returning.
                finish();
                sp.edit().putBoolean("tostore",true).commit();
                break;
        }
    }

    @Override
    public void requsetResult(final String result) {
        // All view and adapter updates go through runOnUiThread, which runs them at once on the UI
        // thread and otherwise posts them there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result and a parse failure end the same way: the spinner stops, a
                // network-error toast appears and the previous rows stay on screen.
                if (result != null) {
                    mSrl.setRefreshing(false);
                    try {
                        // Any exception while parsing or reading fields, such as a missing
                        // userData object, falls into the catch below.
                        GetPowerBean powerBean = new Gson().fromJson(result, GetPowerBean.class);
                        enegry = powerBean.userData.energy;
                        mMyEnergy.setText("" + powerBean.userData.energy);
                        // The list is cleared first, so repeated refreshes replace the six rows
                        // instead of appending to them.
                        list.clear();
                        // Each PowerBean takes an icon, a label, the reward text and a status from
                        // the response; registration always gets "0" as its status instead of a
                        // server field.
                        list.add(new PowerBean(R.drawable.zhuce_ok, "完成注册", "能量+" + powerBean.zhuceEnergy, "0"));
                        list.add(new PowerBean(R.drawable.even_day, "每日签到", "能量+" + powerBean.signinEnergy, powerBean.signin));
                        list.add(new PowerBean(R.drawable.public_event, "发布帖子", "能量+" + powerBean.fatieEnergy, powerBean.fatie));
                        list.add(new PowerBean(R.drawable.share_one, "每日分享", "能量+" + powerBean.fenxiangEnergy, powerBean.fenxiang));
                        list.add(new PowerBean(R.drawable.topic_injoin, "每日话题讨论", "能量+" + powerBean.pinglunEnergy, powerBean.pinglun));
                        list.add(new PowerBean(R.drawable.team_creat, "创建或加入球队", "能量+" + powerBean.teamEnergy, powerBean.team));
                        taskAdapter.setNewData(list);

                    } catch (Exception e) {
                        mSrl.setRefreshing(false);
                        MyToast.showMsg(MyPowerActivity.this,"网络异常");
                    }

                } else {
                    mSrl.setRefreshing(false);
                    MyToast.showMsg(MyPowerActivity.this,"网络异常");
                }

            }
        });

    }

    @Override
    public void onRefresh() {

        // Repeats the startup request; the refresh spinner is turned off only inside
        // requsetResult.
        String userId = sp.getString("userId", "");
        getPowerDataImple.getPowerData("http://www.baller-app.example/MySocket/BallerCoinController/selDayAlltask?", userId);

    }
}
