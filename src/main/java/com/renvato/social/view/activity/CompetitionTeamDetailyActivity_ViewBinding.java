/*
 * Connects the title text, back button and web view of CompetitionTeamDetailyActivity to its
 * layout and forwards back-button taps to the activity's onClick. unbind clears the three fields
 * and the one stored listener, and throws if called twice.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class CompetitionTeamDetailyActivity_ViewBinding implements Unbinder {
  private CompetitionTeamDetailyActivity target;

  private View ibBackHandIncludeView;

  @UiThread
  public CompetitionTeamDetailyActivity_ViewBinding(CompetitionTeamDetailyActivity target) {
    // Looks up views from the window's decor view, which covers the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionTeamDetailyActivity_ViewBinding(
      final CompetitionTeamDetailyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleHandInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_hand_include, "field 'mTvTitleHandInclude'", TextView.class);
    // Fetched as a View first so it can be stored for unbind and given the listener, then cast to
    // ImageButton with a type check.
    view = Utils.findRequiredView(source, R.id.ib_back_hand_include, "field 'mIbBackHandInclude' and method 'onClick'");
    target.mIbBackHandInclude = Utils.castView(view, R.id.ib_back_hand_include, "field 'mIbBackHandInclude'", ImageButton.class);
    ibBackHandIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if the layout lacks this id or the view is not a WebView.
    target.mCompetitionTeamWv = Utils.findRequiredViewAsType(source, R.id.competition_team_wv, "field 'mCompetitionTeamWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionTeamDetailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleHandInclude = null;
    target.mIbBackHandInclude = null;
    target.mCompetitionTeamWv = null;

    // The listener captures the activity, so removing it lets the activity be released.
    ibBackHandIncludeView.setOnClickListener(null);
    ibBackHandIncludeView = null;
  }
}
