/*
 * Connects SreachParkActivity's annotated fields and its onClick method to views in the layout.
 * The constructor looks each view up by id and casts it to the field's type. It also sets click
 * listeners on the delete and cancel views. unbind reverses all of this and may run only once per
 * binding.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SreachParkActivity_ViewBinding implements Unbinder {
  private SreachParkActivity target;

  private View view2131756081;

  private View view2131756082;

  @UiThread
  public SreachParkActivity_ViewBinding(SreachParkActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SreachParkActivity_ViewBinding(final SreachParkActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchTextTeam = Utils.findRequiredViewAsType(source, R.id.search_text_team, "field 'mSearchTextTeam'", EditText.class);
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchIcon'", ImageView.class);
    // The delete and cancel views each get a debouncing listener that forwards to the same
    // target.onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'onClick'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageButton.class);
    // The view is kept so unbind can remove its listener later.
    view2131756081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mSearchCancel' and method 'onClick'");
    target.mSearchCancel = Utils.castView(view, R.id.search_cancel, "field 'mSearchCancel'", TextView.class);
    view2131756082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'mSearchListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SreachParkActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTextTeam = null;
    target.mSearchIcon = null;
    target.mSearchDelete = null;
    target.mSearchCancel = null;
    target.mSearchListView = null;

    // Listeners are detached so these views no longer hold a reference back to the activity.
    view2131756081.setOnClickListener(null);
    view2131756081 = null;
    view2131756082.setOnClickListener(null);
    view2131756082 = null;
  }
}
