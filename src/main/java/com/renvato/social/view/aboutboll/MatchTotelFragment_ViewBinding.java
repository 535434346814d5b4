/*
 * Binds a MatchTotelFragment's views to its fields from a given root view and sends taps on three
 * image views to the fragment's onClick. unbind later clears every field it set and detaches those
 * listeners. The constructor needs the layout to be inflated already, because each lookup throws
 * if its id is missing. unbind may be called only once per binding.
 */
package com.renvato.social.view.aboutboll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class MatchTotelFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected and
   * rejected.
   */
  private MatchTotelFragment target;

  /**
   * The view fields keep each clickable view, so unbind can remove its listener without searching
   * the hierarchy again.
   */
  private View view7f0902d3;

  private View view7f090219;

  private View view7f090302;

  @UiThread
  public MatchTotelFragment_ViewBinding(final MatchTotelFragment target, View source) {
    this.target = target;

    View view;
    target.mTotelRv = Utils.findRequiredViewAsType(source, R.id.totel_rv, "field 'mTotelRv'", RecyclerView.class);
    target.mTotelSrl = Utils.findRequiredViewAsType(source, R.id.totel_srl, "field 'mTotelSrl'", SwipeRefreshLayout.class);
    // The view is fetched once as a plain View for the listener and then cast for the typed field.
    // A missing id or a wrong widget type fails here with a message naming the field.
    view = Utils.findRequiredView(source, R.id.null_data, "field 'mNullData' and method 'onClick'");
    target.mNullData = Utils.castView(view, R.id.null_data, "field 'mNullData'", ImageView.class);
    view7f0902d3 = view;
    // DebouncingOnClickListener forwards taps to doClick and drops rapid repeats. All three views
    // call the same onClick and pass in the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_erro, "field 'mNetErro' and method 'onClick'");
    target.mNetErro = Utils.castView(view, R.id.net_erro, "field 'mNetErro'", ImageView.class);
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_mingci, "field 'mSeeMingci' and method 'onClick'");
    target.mSeeMingci = Utils.castView(view, R.id.see_mingci, "field 'mSeeMingci'", ImageView.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.bg_hecommend_loading, "field 'mLoading'", ImageView.class);
    target.mLoadLl = Utils.findRequiredViewAsType(source, R.id.load_ll, "field 'mLoadLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchTotelFragment target = this.target;
    // A second unbind throws instead of passing silently, because the fragment fields were already
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotelRv = null;
    target.mTotelSrl = null;
    target.mNullData = null;
    target.mNetErro = null;
    target.mSeeMingci = null;
    target.mLoading = null;
    target.mLoadLl = null;

    // The listeners are removed so the views no longer hold the anonymous listeners, which
    // reference the fragment through target.
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
  }
}
