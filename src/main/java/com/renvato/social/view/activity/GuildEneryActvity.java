/*
 * Shows a guild's energy for one month: a list of users with their values, under a header view
 * that shows their total. A popup lets the user pick one of the last five months. On start, the
 * screen queries with the guild id and the "month" extra joined to the current two-digit month.
 * Picking a month queries again, and moves to the previous year when the picked month is later
 * than the current one. guildEneryDetailyResult fills the list and the total on the UI thread. The
 * top bar mHand fades in as the scroll view scrolls.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.aboutboll.GuildEneryDetailyBean;
import com.renvato.social.model.bean.LunBean;
import com.renvato.social.persenter.boller.aboutboll.GuildDetailyImple;
import com.renvato.social.persenter.boller.aboutboll.GuildEneryDetailyResult;
import com.renvato.social.view.adapter.GuildEneryAdapter;
import com.renvato.social.view.adapter.VsTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GuildEneryActvity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, GuildEneryDetailyResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.guild_enery_rv)
    RecyclerView mGuildEneryRv;
    @BindView(R.id.poewer_net)
    NestedScrollView mPoewerNet;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    private GuildEneryAdapter guildEneryAdapter;
    private VsTypeAdapter vsTypeAdapter;
    private View contentView;
    private RecyclerView mTypeRv;
    private CustomPopWindow mCustomPopWindow;
    private GuildDetailyImple guildDetailyImple = new GuildDetailyImple(this);
    private String time;
    private String id;
    private String yearMonth;
    private int value;
    private TextView mNum;
    /**
     * Running sum for one result. It is reset to 0 after being shown, so the next result does not
     * add onto the last.
     */
    private int enery;
    private Date today;
    /**
     * Current month (1 to 12) when the screen starts. It pads the first query, and onItemClick
     * compares against it to decide which picked months fall in the previous year.
     */
    private int mymonth;
    private String paddedMonth;
    private int month;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guild_enery_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Calendar c = Calendar.getInstance();
        today = c.getTime();
        // Date.getMonth counts from 0, so 1 is added to get 1 to 12.
        mymonth = today.getMonth() + 1;
        // Pads to two digits: month 3 becomes "03", while month 11 stays "11".
        if (mymonth<10){
            paddedMonth="0"+mymonth;
        }else {
            paddedMonth=mymonth+"";
        }

        time = getIntent().getStringExtra("month");
        id = getIntent().getStringExtra("id");
        // The period sent is time followed by the padded month. For example, a "month" extra
        // ending in "-" plus "03" ends in "-03".
        guildDetailyImple.getSecondeData("http://www.backend.example/MySocket/UnionController/UnionValueHistory?", id, time + paddedMonth);
        mTvTitleHandInclude.setText("公会能量");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        List<LunBean> list = new ArrayList<>();
        new SimpleDateFormat("MM");

        // Builds the current month and the four before it, wrapping past January. For example,
        // with current month 3: i=0,1,2 give 3, 2, 1; at i=3, 3-3=0, so month becomes 15 and 12 is
        // added; at i=4, 15-4 gives 11.
        for (int i = 0; i < 5; i++) {
            // month is read again on every pass because the previous pass may have added 12 to it.
            getMonth();
            if (month-i<=0){
                month+=12;
            }else {
                month=today.getMonth() + 1;
            }
            list.add(new LunBean(month-i + ""));

        }

        // The layout draws under the status bar, and from API 21 the status bar is made
        // transparent, so mHand shows behind it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mGuildEneryRv.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty until the first result arrives.
        guildEneryAdapter = new GuildEneryAdapter(R.layout.guild_enery_item, null);
        mGuildEneryRv.setAdapter(guildEneryAdapter);

        vsTypeAdapter = new VsTypeAdapter(R.layout.vs_type_item, list, "3");
        vsTypeAdapter.setOnItemClickListener(this);
        View view = View.inflate(this, R.layout.guild_enery_hand, null);
        mNum = (TextView) view.findViewById(R.id.totel_number);
        // The header view holds mNum, which guildEneryDetailyResult fills with the total.
        guildEneryAdapter.addHeaderView(view);
        mPoewerNet.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                changeTile(scrollY);
            }
        });
    }

    private void getMonth() {
        Calendar c = Calendar.getInstance();
        today = c.getTime();
        month = today.getMonth() + 1;
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_address:
                // Each tap inflates a new popup but reuses vsTypeAdapter, so the month list and
                // its click listener carry over.
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
                mTypeRv = (RecyclerView) contentView.findViewById(R.id.type_rv);
                mTypeRv.setLayoutManager(new LinearLayoutManager(this));
                mTypeRv.setAdapter(vsTypeAdapter);
                // The popup opens under mTvAddress, 10 pixels lower; the reference is kept so
                // onItemClick can dismiss it.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .create()
                        .showAsDropDown(mTvAddress, 0, 10);
                break;
        }
    }

    private void changeTile(int scrollY) {
        // The alpha grows with the scroll. Below 5 the bar is transparent, and from 202 on
        // (202/2+155 = 256 > 255) it is opaque. In between the alpha equals scrollY: for example,
        // 100 gives alpha 100 of red (189, 0, 0).
        if (scrollY < 5) {
            mHand.setBackgroundColor(Color.argb(0, 189, 0, 0));
        } else if (scrollY / 2 + 155 > 255) {
            mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
        } else {
            mHand.setBackgroundColor(Color.argb(scrollY, 189, 0, 0));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<LunBean> data = adapter.getData();
        // lunnumber holds a month number from 1 to 12, as built in initView.
        int numb = Integer.parseInt(data.get(i).lunnumber);
        // A month later than the current one belongs to last year. The year part before "-" is
        // reduced by 1 and the rest of time is kept. For example, with current month 3, picking 12
        // or 11 uses the year before.
        String year = numb > mymonth ? (Integer.parseInt(time.split("-")[0]) - 1) + time.substring(time.indexOf("-")) : time;
        // Pads to two digits the same way as paddedMonth, so picking 5 appends "05".
        if (numb < 10) {
            yearMonth = year + "0" + numb;
        } else {
            yearMonth = year + numb;
        }
        guildDetailyImple.getSecondeData("http://www.backend.example/MySocket/UnionController/UnionValueHistory?", id, yearMonth);
        // mCustomPopWindow is set by then, because the month list is only shown inside the popup
        // created in onClick.
        mCustomPopWindow.dissmiss();
    }

    @Override
    public void guildEneryDetailyResult(final GuildEneryDetailyBean result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    guildEneryAdapter.setNewData(result.data.userList);
                    // Sums each user's uData.value and counts 0 when uData is null. For example,
                    // values 5, missing and 7 give 12.
                    for (int i = 0; i < result.data.userList.size(); i++) {
                        if (result.data.userList.get(i).uData!=null){
                            value = result.data.userList.get(i).uData.value;
                        }else {
                            value=0;
                        }

                        enery += value;
                    }
                    mNum.setText(enery + "");
                    // Reset so that the next result starts from 0.
                    enery = 0;
                } else {
                    // A null result clears the list and shows a total of 0.
                    guildEneryAdapter.setNewData(null);
                    mNum.setText("0");
                }

            }
        });

    }
}
