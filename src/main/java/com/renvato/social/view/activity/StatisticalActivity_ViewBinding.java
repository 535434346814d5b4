/*
 * Connects StatisticalActivity's annotated fields to views in its layout and routes four clickable
 * views to the activity's onClick. The constructor looks up each view by id, and a required lookup
 * throws with the field name when the view is missing or has another type. The clickable views are
 * kept in fields so that unbind can detach their listeners. unbind then clears the activity's
 * fields and may run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class StatisticalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private StatisticalActivity target;

  /**
   * Held only so that unbind can remove the click listeners set here.
   */
  private View todaySeeDetailyView;
  private View weekSeeDetailyView;
  private View monthSeeDetailyView;
  private View persentMonthView;

  @UiThread
  public StatisticalActivity_ViewBinding(StatisticalActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalActivity_ViewBinding(final StatisticalActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    target.mIbBackHandInclude = Utils.findRequiredViewAsType(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    target.mTodayPerson = Utils.findRequiredViewAsType(source, R.id.today_person, "field 'mTodayPerson'", TextView.class);
    target.mTodayOkPerson = Utils.findRequiredViewAsType(source, R.id.today_ok_person, "field 'mTodayOkPerson'", TextView.class);
    // This view is both a bound field and a click source, so it is looked up once and then cast,
    // and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.today_see_detaily, "field 'mTodaySeeDetaily' and method 'onClick'");
    target.mTodaySeeDetaily = Utils.castView(view, R.id.today_see_detaily, "field 'mTodaySeeDetaily'", LinearLayout.class);
    todaySeeDetailyView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLssColumnar = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLssColumnar'", LineChart.class);
    target.mWeekPerson = Utils.findRequiredViewAsType(source, R.id.week_person, "field 'mWeekPerson'", TextView.class);
    target.mWeekOkPerson = Utils.findRequiredViewAsType(source, R.id.week_ok_person, "field 'mWeekOkPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.week_see_detaily, "field 'mWeekSeeDetaily' and method 'onClick'");
    target.mWeekSeeDetaily = Utils.castView(view, R.id.week_see_detaily, "field 'mWeekSeeDetaily'", LinearLayout.class);
    weekSeeDetailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLssBrokenLine = Utils.findRequiredViewAsType(source, R.id.bar_chart1, "field 'mLssBrokenLine'", BarChart.class);
    target.mMonthPerson = Utils.findRequiredViewAsType(source, R.id.month_person, "field 'mMonthPerson'", TextView.class);
    target.mMonthOkPerson = Utils.findRequiredViewAsType(source, R.id.month_ok_person, "field 'mMonthOkPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_see_detaily, "field 'mMonthSeeDetaily' and method 'onClick'");
    target.mMonthSeeDetaily = Utils.castView(view, R.id.month_see_detaily, "field 'mMonthSeeDetaily'", LinearLayout.class);
    monthSeeDetailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The month label is bound the same way; in the activity, its clicks open the month popup.
    view = Utils.findRequiredView(source, R.id.persent_month, "field 'mPersentMonth' and method 'onClick'");
    target.mPersentMonth = Utils.castView(view, R.id.persent_month, "field 'mPersentMonth'", TextView.class);
    persentMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPersentData = Utils.findRequiredViewAsType(source, R.id.persent_data, "field 'mPersentData'", TextView.class);
    target.mNullData = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'mNullData'", ImageView.class);
    target.mDataLl = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'mDataLl'", LinearLayout.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mMonthTv2 = Utils.findRequiredViewAsType(source, R.id.month_tv2, "field 'mMonthTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mTodayPerson = null;
    target.mTodayOkPerson = null;
    target.mTodaySeeDetaily = null;
    target.mLssColumnar = null;
    target.mWeekPerson = null;
    target.mWeekOkPerson = null;
    target.mWeekSeeDetaily = null;
    target.mLssBrokenLine = null;
    target.mMonthPerson = null;
    target.mMonthOkPerson = null;
    target.mMonthSeeDetaily = null;
    target.mPersentMonth = null;
    target.mPersentData = null;
    target.mNullData = null;
    target.mDataLl = null;
    target.mMonthTv = null;
    target.mMonthTv2 = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // back into the activity.
    todaySeeDetailyView.setOnClickListener(null);
    todaySeeDetailyView = null;
    weekSeeDetailyView.setOnClickListener(null);
    weekSeeDetailyView = null;
    monthSeeDetailyView.setOnClickListener(null);
    monthSeeDetailyView = null;
    persentMonthView.setOnClickListener(null);
    persentMonthView = null;
  }
}
