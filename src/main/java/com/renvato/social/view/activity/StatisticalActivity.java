/*
 * Shows visitor statistics for a venue. It requests figures for a stored park id, then fills the
 * today, week and month counters, a bar chart of per-day week counts and a line chart of month
 * counts. initView starts the first request, builds five month choices and styles the line chart.
 * Results arrive through statisticalResult, which moves to the UI thread before drawing. Tapping
 * the month label opens a popup of those months, and picking one sends a dated request whose
 * result redraws the same views. The day field set in initView and the popup set in onClick are
 * shared state that onItemClick depends on.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.LunBean;
import com.renvato.social.model.mine.StatisticalBean;
import com.renvato.social.persenter.minestatistical.GetStatisticalImple;
import com.renvato.social.persenter.minestatistical.StatisticalResult;
import com.renvato.social.view.adapter.VsTypeAdapter;
import com.renvato.social.wight.maneger.BarChartManager;
import com.renvato.social.wight.maneger.LineChartManager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the item click listener for the month popup and as the StatisticalResult callback
 * that GetStatisticalImple reports to.
 */
public class StatisticalActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, StatisticalResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.today_person)
    TextView mTodayPerson;
    @BindView(R.id.today_ok_person)
    TextView mTodayOkPerson;
    @BindView(R.id.today_see_detaily)
    LinearLayout mTodaySeeDetaily;
    @BindView(R.id.week_person)
    TextView mWeekPerson;
    @BindView(R.id.week_ok_person)
    TextView mWeekOkPerson;
    @BindView(R.id.week_see_detaily)
    LinearLayout mWeekSeeDetaily;
    @BindView(R.id.month_person)
    TextView mMonthPerson;
    @BindView(R.id.month_ok_person)
    TextView mMonthOkPerson;
    @BindView(R.id.month_see_detaily)
    LinearLayout mMonthSeeDetaily;
    @BindView(R.id.lineChart)
    LineChart mLssColumnar;
    @BindView(R.id.bar_chart1)
    BarChart mLssBrokenLine;
    @BindView(R.id.persent_month)
    TextView mPersentMonth;
    @BindView(R.id.persent_data)
    TextView mPersentData;
    /**
     * Assigned each time the month label is tapped; onItemClick dismisses it, so item clicks are
     * expected only while the popup is open.
     */
    private CustomPopWindow mCustomPopWindow;
    private VsTypeAdapter vsTypeAdapter;
    private RecyclerView mTypeRv;
    private View contentView;
    private View[] views = null;
    /**
     * Filled by setZhuAttribute with the per-day week counts for the bar chart.
     */
    private List<Float> yValue;
    private List<Float> yValue2;
    private String parkId;
    private Date today;
    private String yearMonth;
    private int year;
    /**
     * Day of month left by initView's loop; onItemClick appends it to the chosen month to build
     * the request date.
     */
    private int day;
    private int month;
    private String time;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.data_ll)
    LinearLayout mDataLl;
    /**
     * Created with this activity as its callback, so every response comes back through
     * statisticalResult.
     */
    private GetStatisticalImple getStatisticalImple = new GetStatisticalImple(this);
    /**
     * Current month and day, set in initBind.
     */
    private int mMonth;
    private int mDay;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.month_tv2)
    TextView mMonthTv2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statical);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Falls back to an empty string when no park id is stored, and the request below is still
        // sent with it.
        parkId = sp.getString("parkerid", "");
        // Empty date and type arguments ask for the default figures; onItemClick repeats this call
        // with a date and type "2".
        getStatisticalImple.getStatistical("http://www.sportsapp.example/Myzhuchang/CompetitionController/arenaStatistics?", parkId, "", "");
        List<LunBean> list = new ArrayList<>();
        new SimpleDateFormat("yyyy-MM-dd");
        // Build the current month and the four months before it as "yyyy-MM" entries
        for (int i = 0; i < 5; i++) {
            // Each pass rereads the current date, so the month and year are reset before the
            // offset i is applied.
            Calendar c = Calendar.getInstance();
            today = c.getTime();
            year = today.getYear() + 1900;
            day = today.getDate();
            month = today.getMonth() + 1;
            // Offsets at or before month zero wrap into the previous year. With a current month of
            // 3, i=3 gives 0, so month becomes 15 and the year drops by one, which yields month
            // 12; i=4 then yields 11.
            if (month - i <= 0) {
                month = month + 12;
                year = year - 1;
            } else {
                month = today.getMonth() + 1;
            }
            // Pads single digits so that every entry reads year-MM.
            if (month - i < 10) {
                yearMonth = year + "-0" + String.valueOf(month - i);
            } else {
                yearMonth = year + "-" + String.valueOf(month - i);
            }

            list.add(new LunBean(yearMonth));
        }

        // The list runs newest first, so popup position 0 is the current month.
        vsTypeAdapter = new VsTypeAdapter(R.layout.vs_type_item, list, "1");
        vsTypeAdapter.setOnItemClickListener(this);
        initBind();
        setAttribute();

    }

    /**
     * The x values are plain indices 0..n-1, and the formatter maps each index back to a month
     * label. The month totals show the last entry of monthUP and monthIN, or 0 when a list is
     * empty.
     */
    private void setLineChartMultyData(LineChart lineChartMulity, StatisticalBean datas) {
        // The manager wraps the chart that is passed in, while the formatter goes on
        // mLssColumnar's axis; the only caller passes mLssColumnar, so both refer to the same
        // chart.
        LineChartManager lineChartManager = new LineChartManager(lineChartMulity);
        XAxis xAxis = mLssColumnar.getXAxis();
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < datas.data.monthUP.size(); i++) {
            xValues.add((float) i);
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s;
                // Only indices 0 to 4 get labels, each from the month part of that monthUP entry's
                // click_date split on "-" plus the month suffix; any higher index shows a blank.
                if (value < 5) {
                    String[] month = datas.data.monthUP.get((int) value).click_date.split("-");
                    s = month[1] + "月";
                } else {
                    s = " ";
                }
                return s;
            }
        });

        // These locals hold the series for this chart only and leave the yValue fields, which feed
        // the bar chart, untouched.
        List<Float> yValue = new ArrayList<>();
        List<Float> yValue2 = new ArrayList<>();

        for (int i = 0; i < datas.data.monthUP.size(); i++) {
            yValue.add((float) datas.data.monthUP.get(i).count);
        }
        for (int i = 0; i < datas.data.monthIN.size(); i++) {
            yValue2.add((float) datas.data.monthIN.get(i).count);
        }
        // Series order matches the colour and name lists below: index 0 is monthUP in blue and
        // index 1 is monthIN in red.
        List<List<Float>> yValues = new ArrayList<>();
        mMonthPerson.setText((datas.data.monthUP.isEmpty() ? 0 : datas.data.monthUP.get(datas.data.monthUP.size() - 1).count) + "");
        mMonthOkPerson.setText((datas.data.monthIN.isEmpty() ? 0 : datas.data.monthIN.get(datas.data.monthIN.size() - 1).count) + "");
        yValues.add(yValue);
        yValues.add(yValue2);

        List<Integer> colours = new ArrayList<>();
        colours.add(Color.argb(255, 40, 136, 217));
        colours.add(Color.argb(255, 207, 47, 47));

        List<String> names = new ArrayList<>();
        names.add("日报名人数");
        names.add("日到场人数");

        //多条折线的显示
        lineChartManager.showLineChart(xValues,yValues,names,colours);
    }

    private void initBind(){
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("散客场人流量统计");
        Calendar c = Calendar.getInstance();
        mMonth = c.get(Calendar.MONTH)+1;
        mDay = c.get(Calendar.DATE);
    }

    /**
     * Draws the week bar chart from weekUP and weekIN, with bars at x indices 0 to n-1, and writes
     * the summed counts into the week totals.
     */
    private void setZhuAttribute(StatisticalBean weekData) {
        BarChartManager barChartManager1 = new BarChartManager(mLssBrokenLine);
        mLssBrokenLine.setBackgroundColor(Color.WHITE);
        //背景颜色
        mLssBrokenLine.setBackgroundColor(Color.WHITE);
        mLssBrokenLine.setNoDataText("暂无数据");

        Description description = new Description();
        description.setText("");
        description.setTextColor(Color.RED);
        mLssBrokenLine.setDescription(description);

        XAxis xAxis = mLssBrokenLine.getXAxis();
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < weekData.data.weekUP.size(); i++) {
            xValues.add((float) i);
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s;
                // Indices 0 to 6 cover seven days. Each label joins the second and third parts of
                // that weekUP click_date split on "-", so a year-month-day string shows as
                // month-day. Higher indices stay blank.
                if (value <= 6) {
                    String[] day = weekData.data.weekUP.get((int) value).click_date.split("-");
                    s = day[1] + "-" + day[2];
                } else {
                    s = " ";
                }
                return s;
            }
        });

        yValue = new ArrayList<>();
        yValue2 = new ArrayList<>();
        // Unlike the today counters, which show list sizes, the week totals add up the count of
        // every entry.
        int weektotal = 0;
        for (int i = 0; i < weekData.data.weekUP.size(); i++) {
            weektotal = weektotal + weekData.data.weekUP.get(i).count;
            yValue.add((float) weekData.data.weekUP.get(i).count);
        }
        mWeekPerson.setText(weektotal + "");

        int weekintotal = 0;
        for (int i = 0; i < weekData.data.weekIN.size(); i++) {
            weekintotal = weekintotal + weekData.data.weekIN.get(i).count;
            yValue2.add((float) weekData.data.weekIN.get(i).count);
        }
        mWeekOkPerson.setText(weekintotal + "");

        List<List<Float>> yValues = new ArrayList<>();
        yValues.add(yValue);
        yValues.add(yValue2);

        List<Integer> colours = new ArrayList<>();
        colours.add(Color.argb(255, 40, 136, 217));
        colours.add(Color.argb(255, 207, 47, 47));

        List<String> names = new ArrayList<>();
        names.add("日报名人数");
        names.add("日到场人数");
        //多条柱状的显示
        barChartManager1.showBarChart(xValues, yValues, names, colours);
        //设置x坐标轴
        barChartManager1.setXAxis(weekData.data.weekUP.size(), 0, weekData.data.weekUP.size());

    }

    /**
     * Styles only the line chart, once at startup; the bar chart is styled inside setZhuAttribute
     * on each result. Scaling is off on both axes, and the white description text sits on a white
     * background.
     */
    private void setAttribute() {
        //设置图例
        Legend legend = mLssColumnar.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setTextColor(Color.BLACK);
        legend.setForm(Legend.LegendForm.CIRCLE);
        //显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //显示边界
        mLssColumnar.setDrawBorders(false);
        mLssColumnar.setNoDataText("暂无数据");

        mLssColumnar.setBackgroundColor(Color.WHITE);
        mLssColumnar.setDrawGridBackground(false);
        mLssColumnar.setGridBackgroundColor(Color.WHITE);
        //缩放
        mLssColumnar.setScaleXEnabled(false);
        mLssColumnar.setScaleYEnabled(false);

        Description description = new Description();
        description.setText("description描述文字");
        description.setTextColor(Color.WHITE);

        mLssColumnar.setDescription(description);


    }

    @OnClick({R.id.today_see_detaily, R.id.week_see_detaily, R.id.month_see_detaily, R.id.persent_month})
    public void onClick(View v) {
        // Week and month detail taps are routed here but match no case, so they do nothing.
        switch (v.getId()) {
            case R.id.today_see_detaily:
                Intent it = new Intent(this, StatiscalDetailyActivity.class);
                startActivity(it);
                break;
            case R.id.persent_month:
                // A fresh popup view is inflated on every tap, and it reuses the single
                // vsTypeAdapter built in initView.
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
                mTypeRv = (RecyclerView) contentView.findViewById(R.id.type_rv);
                mTypeRv.setLayoutManager(new LinearLayoutManager(this));
                mTypeRv.setAdapter(vsTypeAdapter);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(false)
                        .create()
                        .showAsDropDown(mPersentMonth, 20, 20);
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<LunBean> list = adapter.getData();
        // Builds the request date from the chosen month and the stored day: day 5 appends "-05" to
        // the entry and day 12 appends "-12". The part after "-" in the entry also labels the two
        // month counters.
        if (day < 10) {
            time = list.get(position).lunnumber + "-0" + day;
        } else {
            time = list.get(position).lunnumber + "-" + day;
        }
        String[] m = list.get(position).lunnumber.split("-");
        getStatisticalImple.getStatistical("http://www.sportsapp.example/Myzhuchang/CompetitionController/arenaStatistics?", parkId, time, "2");
        // mCustomPopWindow is assigned in onClick before the popup appears, so it is set by the
        // time an item can be clicked.
        mCustomPopWindow.dissmiss();
        mPersentMonth.setText("" + list.get(position).lunnumber);
        mMonthTv.setText(m[1] + "月报名人数:");
        mMonthTv2.setText(m[1] + "月到场人数:");
    }

    @Override
    public void statisticalResult(StatisticalBean statisticalBean, String json) {
        // The callback may arrive off the main thread, so every view update is posted through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty json or a null bean leaves every view as it was.
                if (!TextUtils.isEmpty(json)) {
                    if (statisticalBean != null) {
                        // Caches the raw json in preferences under "statistical"; commit writes
                        // synchronously on the UI thread.
                        sp.edit().putString("statistical", json).commit();
                        // The today counters show how many dayUP and dayIN entries arrived, not a
                        // sum of their counts.
                        mTodayPerson.setText(statisticalBean.data.dayUP.size() + "");
                        mTodayOkPerson.setText(statisticalBean.data.dayIN.size() + "");
                        Date currentTime = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dateString = formatter.format(currentTime);
                        // The date label always shows today, even after a month has been picked.
                        mPersentData.setText(dateString);
                        setZhuAttribute(statisticalBean);
                        setLineChartMultyData(mLssColumnar, statisticalBean);
                    }
                }
            }
        });

    }

}
