/*
 * Binds SreachMatchActivity's text field, buttons and list to ids under a root view, and sends
 * taps on the delete and cancel buttons to its onClick. Lookups throw with the field description
 * when an id is missing or has the wrong type. The two clickable views are kept so unbind can
 * detach their listeners. unbind then clears the activity's fields and can run only once.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class SreachMatchActivity_ViewBinding implements Unbinder {
  private SreachMatchActivity target;

  private View searchDeleteView;

  private View searchCancelView;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  @UiThread
  public SreachMatchActivity_ViewBinding(SreachMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SreachMatchActivity_ViewBinding(final SreachMatchActivity target, View source) {
    this.target = target;

    target.mSearchTextTeam = Utils.findRequiredViewAsType(source, R.id.search_text_team, "field 'mSearchTextTeam'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'onClick'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageButton.class);
    searchDeleteView = view;
    // Both buttons share one onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'mSearchCancel' and method 'onClick'");
    target.mSearchCancel = Utils.castView(view, R.id.search_cancel, "field 'mSearchCancel'", TextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is bound without a listener; the activity sets the adapters and item listeners
    // on it.
    target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'mSearchListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SreachMatchActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTextTeam = null;
    target.mSearchDelete = null;
    target.mSearchCancel = null;
    target.mSearchListView = null;

    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
