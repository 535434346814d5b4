/*
 * Shows a menu screen that opens other activities and displays a weather forecast. The forecast is
 * drawn from JSON cached in shared preferences under "weather" when present, and a fresh request
 * is sent on every resume. Results come back through weatherResult, which caches the raw JSON and
 * fills the views, while content fills the same views from the cache without writing to it. Any
 * parse or layout failure clears the cache and hides the date, week and image views.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.ViewBean;
import com.renvato.social.model.bean.WeatherBean;
import com.renvato.social.persenter.weather.GetWeatherImple;
import com.renvato.social.persenter.weather.GetWeatherResult;
import com.renvato.social.utils.MyUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BigAddActivity extends BaseActivity implements View.OnClickListener, GetWeatherResult {


    @BindView(R.id.im)
    ImageView mIm;
    @BindView(R.id.bigadd_close)
    ImageButton mBigaddClose;
    @BindView(R.id.bigadd_send_boll)
    ImageView mBigaddSendBoll;
    @BindView(R.id.big_send)
    ImageView mBigSend;
    @BindView(R.id.bigadd_only_sp)
    ImageView mBigaddOnlySp;
    @BindView(R.id.bigadd_only_schedule)
    ImageView mBigaddOnlySchedule;
    @BindView(R.id.bigadd_competition)
    ImageView mBigaddCompetition;
    @BindView(R.id.trendsblog_all)
    RelativeLayout mTrendsblogAll;
    @BindView(R.id.bigadd_work_one)
    TextView mBigaddWorkOne;
    @BindView(R.id.bigadd_work_one_weather)
    TextView mBigaddWorkOneWeather;
    @BindView(R.id.bigadd_work_one_temperature)
    TextView mBigaddWorkOneTemperature;
    @BindView(R.id.bigadd_work_two)
    TextView mBigaddWorkTwo;
    @BindView(R.id.bigadd_work_two_weather)
    TextView mBigaddWorkTwoWeather;
    @BindView(R.id.bigadd_work_two_temperature)
    TextView mBigaddWorkTwoTemperature;
    @BindView(R.id.bigadd_work_three)
    TextView mBigaddWorkThree;
    @BindView(R.id.bigadd_work_three_weather)
    TextView mBigaddWorkThreeWeather;
    @BindView(R.id.bigadd_work_three_temperature)
    TextView mBigaddWorkThreeTemperature;
    @BindView(R.id.bigadd_work_fuor)
    TextView mBigaddWorkFuor;
    @BindView(R.id.bigadd_work_fuor_weather)
    TextView mBigaddWorkFuorWeather;
    @BindView(R.id.bigadd_work_fuor_temperature)
    TextView mBigaddWorkFuorTemperature;
    @BindView(R.id.bigadd_work_five)
    TextView mBigaddWorkFive;
    @BindView(R.id.bigadd_work_five_weather)
    TextView mBigaddWorkFiveWeather;
    @BindView(R.id.bigadd_work_five_temperature)
    TextView mBigaddWorkFiveTemperature;
    @BindView(R.id.bigadd_work_six)
    TextView mBigaddWorkSix;
    @BindView(R.id.bigadd_work_six_weather)
    TextView mBigaddWorkSixWeather;
    @BindView(R.id.bigadd_work_six_temperature)
    TextView mBigaddWorkSixTemperature;
    @BindView(R.id.bigadd_address)
    TextView mBigaddAddress;
    @BindView(R.id.bigadd_weather_temperature)
    TextView mBigaddWeatherTemperature;
    @BindView(R.id.bigadd_work_day)
    TextView mBigaddWorkDay;
    @BindView(R.id.bigadd_tiem)
    LinearLayout mBigaddTiem;
    @BindView(R.id.big_add_week)
    LinearLayout mBigAddWeek;
    @BindView(R.id.bigadd_time_day)
    TextView mBigaddTimeDay;
    @BindView(R.id.bigadd_time_year_mouth)
    TextView mBigaddTimeYearMouth;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;

    /**
     * Built at construction time with this activity as the receiver of its weatherResult callback.
     */
    private GetWeatherImple getWeatherImple = new GetWeatherImple(this);

    private WeatherBean weatherBean;
    private List<ViewBean> mList;
    /**
     * Raw cached forecast JSON read in initView, or null when nothing is cached.
     */
    private String content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_add);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // An empty stored city, or the value "Mountain View", is replaced with a fixed default
        // city before requesting the forecast.
        String city = sp.getString("city", "");
        if (TextUtils.isEmpty(city) || city.equals("Mountain View")) {
            city = "武汉市";
        }
        getWeatherImple.getWeather("http://v.juhe.cn/weather/index", city);
    }

    /**
     * The six ViewBean rows must be built in this order, because the forecast loop writes future
     * entry i into mList entry i - 1.
     */
    private void initView() {

        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.balloonscale);
        // Attaches the balloonscale animation to the background layout and starts it immediately.
        mRlBg.setAnimation(mAnimation);
        mAnimation.start();

        mList = new ArrayList<>();
        mList.add(new ViewBean(mBigaddWorkOne, mBigaddWorkOneWeather, mBigaddWorkOneTemperature));
        mList.add(new ViewBean(mBigaddWorkTwo, mBigaddWorkTwoWeather, mBigaddWorkTwoTemperature));
        mList.add(new ViewBean(mBigaddWorkThree, mBigaddWorkThreeWeather, mBigaddWorkThreeTemperature));
        mList.add(new ViewBean(mBigaddWorkFuor, mBigaddWorkFuorWeather, mBigaddWorkFuorTemperature));
        mList.add(new ViewBean(mBigaddWorkFive, mBigaddWorkFiveWeather, mBigaddWorkFiveTemperature));
        mList.add(new ViewBean(mBigaddWorkSix, mBigaddWorkSixWeather, mBigaddWorkSixTemperature));
        // With a cache, the views are filled at once. Without one, a request is sent and the date,
        // week and image views stay hidden until a result arrives. onResume also sends a request,
        // so this path can send two.
        content = sp.getString("weather", null);
        if (content != null) {
            content(content);
        } else {
            String city = sp.getString("city", "");
            if (TextUtils.isEmpty(city) || city.equals("Mountain View")) {
                city = "武汉市";
            }
            getWeatherImple.getWeather("http://v.juhe.cn/weather/index", city);
            mBigaddTiem.setVisibility(View.GONE);
            mBigAddWeek.setVisibility(View.GONE);
            mIm.setVisibility(View.GONE);
        }

    }


    /**
     * The login-gated cases do nothing when MyUtil.isLogin returns false, leaving this screen
     * open. Every other accepted click opens a target, if any, and then finishes this activity.
     */
    @Override
    @OnClick({R.id.bigadd_close, R.id.bigadd_competition, R.id.bigadd_send_boll, R.id.big_send, R.id.bigadd_only_schedule,
            R.id.bigadd_only_sp})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bigadd_close:

                finish();

                break;
            case R.id.bigadd_competition:

                startActivity(new Intent(BigAddActivity.this, CompetitionActivity.class));

                finish();

                break;
            case R.id.bigadd_send_boll:
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(BigAddActivity.this, PublishActivity.class));

                    finish();
                }


                break;
            case R.id.big_send:
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(BigAddActivity.this, MineScheduleActivity.class));
                    finish();
                }


                break;
            case R.id.bigadd_only_schedule:
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(BigAddActivity.this, MyFavitorActivity.class));
                    finish();
                }


                break;
            case R.id.bigadd_only_sp:
                if (MyUtil.isLogin(this)) {
                    // Opens MySpecimensActivity with the extra "friend" set to "2".
                    startActivity(new Intent(BigAddActivity.this, MySpecimensActivity.class).putExtra("friend", "2"));
                    finish();
                }

                break;
        }
    }


    @Override
    public void weatherResult(String reslut) {
        // The result is handled inside a Runnable posted to mHandler, so parsing, caching and view
        // updates run on that handler's thread rather than in the caller.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (reslut != null) {
                    try {
                        WeatherBean weatherBean = new Gson().fromJson(reslut, WeatherBean.class);
                        // The raw JSON is cached before the views are filled. A later exception in
                        // this block reaches the catch, which clears the cache again.
                        sp.edit().putString("weather", reslut).commit();
                        mBigaddTiem.setVisibility(View.VISIBLE);
                        mBigAddWeek.setVisibility(View.VISIBLE);
                        mIm.setVisibility(View.VISIBLE);
                        List<WeatherBean.ResultBean.FutureBean> future = weatherBean.result.future;
                        // date is formatted as yyyyMMdd
                        String month = future.get(0).date.substring(4, 6);
                        String year = future.get(0).date.substring(0, 4);
                        String day = future.get(0).date.substring(6, 8);


                        mBigaddAddress.setText(weatherBean.result.today.city);
                        mBigaddWeatherTemperature.setText(future.get(0).weather + " " + future.get(0).temperature);
                        mBigaddWorkDay.setText(future.get(0).week);
                        // The day text view receives the month digits, and the year-month view
                        // receives "day/year".
                        mBigaddTimeDay.setText(month);
                        mBigaddTimeYearMouth.setText(day + "/" + year);
                        // Entry 0 fills the header, and entries 1 to 6 fill the six rows. A list
                        // with more than seven entries makes mList.get throw at the seventh row. A
                        // shorter list leaves the unused rows showing their previous text.
                        for (int i = 1; i < future.size(); i++) {
                            mList.get(i - 1).getWeek().setText(future.get(i).week);
                            mList.get(i - 1).getStaute().setText(future.get(i).weather);
                            mList.get(i - 1).getWeather().setText(future.get(i).temperature);
                        }

                    } catch (Exception e) {
                        // Any failure, including a null field in the parsed bean, clears the
                        // cached JSON and hides the date, week and image views. Rows already
                        // written before the failure keep their new text.
                        sp.edit().putString("weather", null).commit();
                        mBigaddTiem.setVisibility(View.GONE);
                        mBigAddWeek.setVisibility(View.GONE);
                        mIm.setVisibility(View.GONE);
                    }


                } else {
                    // A null result is treated like a failed parse, clearing the cache and hiding
                    // the same views.
                    sp.edit().putString("weather", null).commit();
                    mBigaddTiem.setVisibility(View.GONE);
                    mBigAddWeek.setVisibility(View.GONE);
                    mIm.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Fills the same views as weatherResult, but from already cached JSON and directly on the
     * calling thread, without writing the cache. Only a parse or layout failure changes
     * preferences, by clearing "weather" so the next start requests the forecast again.
     */
    private void content(String content) {
        if (content != null) {
            try {
                WeatherBean weatherBean = new Gson().fromJson(content, WeatherBean.class);
                mBigaddTiem.setVisibility(View.VISIBLE);
                mBigAddWeek.setVisibility(View.VISIBLE);
                mIm.setVisibility(View.VISIBLE);
                List<WeatherBean.ResultBean.FutureBean> future = weatherBean.result.future;
                String month = future.get(0).date.substring(4, 6);
                String year = future.get(0).date.substring(0, 4);
                String day = future.get(0).date.substring(6, 8);


                mBigaddAddress.setText(weatherBean.result.today.city);
                mBigaddWeatherTemperature.setText(future.get(0).weather + " " + future.get(0).temperature);
                mBigaddWorkDay.setText(future.get(0).week);
                mBigaddTimeDay.setText(month);
                mBigaddTimeYearMouth.setText(day + "/" + year);
                // Uses the same entry-to-row mapping as weatherResult: future entry i goes to
                // mList entry i - 1.
                for (int i = 1; i < future.size(); i++) {
                    mList.get(i - 1).getWeek().setText(future.get(i).week);
                    mList.get(i - 1).getStaute().setText(future.get(i).weather);
                    mList.get(i - 1).getWeather().setText(future.get(i).temperature);
                }

            } catch (Exception e) {
                sp.edit().putString("weather", null).commit();
                mBigaddTiem.setVisibility(View.GONE);
                mBigAddWeek.setVisibility(View.GONE);
                mIm.setVisibility(View.GONE);
            }


        }
    }


}
