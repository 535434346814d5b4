/*
 * Butter Knife binder for GuildActivity. It finds the back, see_rules, builder_guild and
 * join_guild views in the source view and stores each in the matching activity field. Every one of
 * their clicks is debounced and sent to the activity's single onClick, which has to tell the views
 * apart. unbind clears the four fields, removes the four listeners and throws on a repeated call.
 */
package com.renvato.social.view.aboutboll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class GuildActivity_ViewBinding implements Unbinder {
  private GuildActivity target;

  /**
   * Each of the four view fields holds a clicked view only so unbind can detach its listener.
   */
  private View viewBack;

  private View viewSeeRules;

  private View viewBuilderGuild;

  private View viewJoinGuild;

  @UiThread
  public GuildActivity_ViewBinding(GuildActivity target) {
    // Binding an activity searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuildActivity_ViewBinding(final GuildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before an earlier
    // debounced click has finished its frame, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_rules, "field 'mSeeRules' and method 'onClick'");
    target.mSeeRules = Utils.castView(view, R.id.see_rules, "field 'mSeeRules'", ImageView.class);
    viewSeeRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.builder_guild, "field 'mBuilderGuild' and method 'onClick'");
    target.mBuilderGuild = Utils.castView(view, R.id.builder_guild, "field 'mBuilderGuild'", TextView.class);
    viewBuilderGuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_guild, "field 'mJoinGuild' and method 'onClick'");
    target.mJoinGuild = Utils.castView(view, R.id.join_guild, "field 'mJoinGuild'", TextView.class);
    viewJoinGuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any second call.
    this.target = null;

    target.mBack = null;
    target.mSeeRules = null;
    target.mBuilderGuild = null;
    target.mJoinGuild = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSeeRules.setOnClickListener(null);
    viewSeeRules = null;
    viewBuilderGuild.setOnClickListener(null);
    viewBuilderGuild = null;
    viewJoinGuild.setOnClickListener(null);
    viewJoinGuild = null;
  }
}
