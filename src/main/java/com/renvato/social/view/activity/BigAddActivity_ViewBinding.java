/*
 * Wires a BigAddActivity's views into that activity's fields and sends clicks on six of them to
 * its onClick method, then undoes both in unbind. The constructor looks up each view by id under a
 * root view and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener. unbind must follow construction and may
 * run only once: it nulls every bound field and detaches the six listeners through the saved
 * views, and a second call throws IllegalStateException.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class BigAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private BigAddActivity target;

  /**
   * Holds a clickable view so unbind can remove its listener after the activity's own fields are
   * cleared; the five fields below serve the same purpose for the other clickable views.
   */
  private View view2131755450;

  private View view2131755451;

  private View view2131755452;

  private View view2131755448;

  private View view2131755446;

  private View view2131755453;

  @UiThread
  public BigAddActivity_ViewBinding(BigAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigAddActivity_ViewBinding(final BigAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // text only names the field in the error thrown when the lookup or cast fails.
    target.mBigaddTimeDay = Utils.findRequiredViewAsType(source, R.id.bigadd_time_day, "field 'mBigaddTimeDay'", TextView.class);
    target.mBigaddWorkDay = Utils.findRequiredViewAsType(source, R.id.bigadd_work_day, "field 'mBigaddWorkDay'", TextView.class);
    target.mBigaddTimeYearMouth = Utils.findRequiredViewAsType(source, R.id.bigadd_time_year_mouth, "field 'mBigaddTimeYearMouth'", TextView.class);
    target.mBigaddAddress = Utils.findRequiredViewAsType(source, R.id.bigadd_address, "field 'mBigaddAddress'", TextView.class);
    target.mBigaddWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_weather_temperature, "field 'mBigaddWeatherTemperature'", TextView.class);
    target.mBigaddTiem = Utils.findRequiredViewAsType(source, R.id.bigadd_tiem, "field 'mBigaddTiem'", LinearLayout.class);
    target.mBigaddWorkOne = Utils.findRequiredViewAsType(source, R.id.bigadd_work_one, "field 'mBigaddWorkOne'", TextView.class);
    target.mBigaddWorkOneWeather = Utils.findRequiredViewAsType(source, R.id.bigadd_work_one_weather, "field 'mBigaddWorkOneWeather'", TextView.class);
    target.mBigaddWorkOneTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_work_one_temperature, "field 'mBigaddWorkOneTemperature'", TextView.class);
    target.mBigaddWorkTwo = Utils.findRequiredViewAsType(source, R.id.bigadd_work_two, "field 'mBigaddWorkTwo'", TextView.class);
    target.mBigaddWorkTwoWeather = Utils.findRequiredViewAsType(source, R.id.bigadd_work_two_weather, "field 'mBigaddWorkTwoWeather'", TextView.class);
    target.mBigaddWorkTwoTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_work_two_temperature, "field 'mBigaddWorkTwoTemperature'", TextView.class);
    target.mBigaddWorkThree = Utils.findRequiredViewAsType(source, R.id.bigadd_work_three, "field 'mBigaddWorkThree'", TextView.class);
    target.mBigaddWorkThreeWeather = Utils.findRequiredViewAsType(source, R.id.bigadd_work_three_weather, "field 'mBigaddWorkThreeWeather'", TextView.class);
    target.mBigaddWorkThreeTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_work_three_temperature, "field 'mBigaddWorkThreeTemperature'", TextView.class);
    target.mBigaddWorkFuor = Utils.findRequiredViewAsType(source, R.id.bigadd_work_fuor, "field 'mBigaddWorkFuor'", TextView.class);
    target.mBigaddWorkFuorWeather = Utils.findRequiredViewAsType(source, R.id.bigadd_work_fuor_weather, "field 'mBigaddWorkFuorWeather'", TextView.class);
    target.mBigaddWorkFuorTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_work_fuor_temperature, "field 'mBigaddWorkFuorTemperature'", TextView.class);
    target.mBigaddWorkFive = Utils.findRequiredViewAsType(source, R.id.bigadd_work_five, "field 'mBigaddWorkFive'", TextView.class);
    target.mBigaddWorkFiveWeather = Utils.findRequiredViewAsType(source, R.id.bigadd_work_five_weather, "field 'mBigaddWorkFiveWeather'", TextView.class);
    target.mBigaddWorkFiveTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_work_five_temperature, "field 'mBigaddWorkFiveTemperature'", TextView.class);
    target.mBigaddWorkSix = Utils.findRequiredViewAsType(source, R.id.bigadd_work_six, "field 'mBigaddWorkSix'", TextView.class);
    target.mBigaddWorkSixWeather = Utils.findRequiredViewAsType(source, R.id.bigadd_work_six_weather, "field 'mBigaddWorkSixWeather'", TextView.class);
    target.mBigaddWorkSixTemperature = Utils.findRequiredViewAsType(source, R.id.bigadd_work_six_temperature, "field 'mBigaddWorkSixTemperature'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the plain View, castView narrows it
    // for the activity's field, and the uncast view is kept locally and given the listener.
    view = Utils.findRequiredView(source, R.id.bigadd_send_boll, "field 'mBigaddSendBoll' and method 'onClick'");
    target.mBigaddSendBoll = Utils.castView(view, R.id.bigadd_send_boll, "field 'mBigaddSendBoll'", ImageView.class);
    view2131755450 = view;
    // The debouncing listener swallows rapid repeat clicks, then doClick passes the clicked view
    // on; all six views share target.onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_send, "field 'mBigSend' and method 'onClick'");
    target.mBigSend = Utils.castView(view, R.id.big_send, "field 'mBigSend'", ImageView.class);
    view2131755451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bigadd_only_schedule, "field 'mBigaddOnlySchedule' and method 'onClick'");
    target.mBigaddOnlySchedule = Utils.castView(view, R.id.bigadd_only_schedule, "field 'mBigaddOnlySchedule'", ImageView.class);
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bigadd_competition, "field 'mBigaddCompetition' and method 'onClick'");
    target.mBigaddCompetition = Utils.castView(view, R.id.bigadd_competition, "field 'mBigaddCompetition'", ImageView.class);
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other clickable views, this one is cast to ImageButton, so the layout must
    // declare an ImageButton or a subclass of it at this id.
    view = Utils.findRequiredView(source, R.id.bigadd_close, "field 'mBigaddClose' and method 'onClick'");
    target.mBigaddClose = Utils.castView(view, R.id.bigadd_close, "field 'mBigaddClose'", ImageButton.class);
    view2131755446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain lookup with no listener, placed between click bindings; its position in the sequence
    // has no effect on the result.
    target.mTrendsblogAll = Utils.findRequiredViewAsType(source, R.id.trendsblog_all, "field 'mTrendsblogAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bigadd_only_sp, "field 'mBigaddOnlySp' and method 'onClick'");
    target.mBigaddOnlySp = Utils.castView(view, R.id.bigadd_only_sp, "field 'mBigaddOnlySp'", ImageView.class);
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three fields get no click handling and are only cleared again in unbind.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    target.mBigAddWeek = Utils.findRequiredViewAsType(source, R.id.big_add_week, "field 'mBigAddWeek'", LinearLayout.class);
    target.mIm = Utils.findRequiredViewAsType(source, R.id.im, "field 'mIm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the clearing below still reaches the
    // activity while a later unbind sees null and throws.
    BigAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so none of them
    // outlive this binding through those fields.
    target.mBigaddTimeDay = null;
    target.mBigaddWorkDay = null;
    target.mBigaddTimeYearMouth = null;
    target.mBigaddAddress = null;
    target.mBigaddWeatherTemperature = null;
    target.mBigaddTiem = null;
    target.mBigaddWorkOne = null;
    target.mBigaddWorkOneWeather = null;
    target.mBigaddWorkOneTemperature = null;
    target.mBigaddWorkTwo = null;
    target.mBigaddWorkTwoWeather = null;
    target.mBigaddWorkTwoTemperature = null;
    target.mBigaddWorkThree = null;
    target.mBigaddWorkThreeWeather = null;
    target.mBigaddWorkThreeTemperature = null;
    target.mBigaddWorkFuor = null;
    target.mBigaddWorkFuorWeather = null;
    target.mBigaddWorkFuorTemperature = null;
    target.mBigaddWorkFive = null;
    target.mBigaddWorkFiveWeather = null;
    target.mBigaddWorkFiveTemperature = null;
    target.mBigaddWorkSix = null;
    target.mBigaddWorkSixWeather = null;
    target.mBigaddWorkSixTemperature = null;
    target.mBigaddSendBoll = null;
    target.mBigSend = null;
    target.mBigaddOnlySchedule = null;
    target.mBigaddCompetition = null;
    target.mBigaddClose = null;
    target.mTrendsblogAll = null;
    target.mBigaddOnlySp = null;
    target.mRlBg = null;
    target.mBigAddWeek = null;
    target.mIm = null;

    // Listeners are detached through the saved views, because the activity's fields were nulled
    // above; each anonymous listener captures target, so removing it drops that reference too.
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
    view2131755451.setOnClickListener(null);
    view2131755451 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755446.setOnClickListener(null);
    view2131755446 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
  }
}
