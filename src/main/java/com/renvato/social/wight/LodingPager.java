/*
 * Static helper that shows at most one of three views for a state code: the loading spinner, the
 * network-error image or the empty image. SCUSSCE, or any unknown code, hides all three.
 */
package com.renvato.social.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class LodingPager {
    public static final int LODING = 100;
    public static final int LOSE = 101;
    public static final int SCUSSCE = 102;
    public static final int NULL = 103;

    /**
     * All three views must be non-null, since every branch sets the visibility of each one.
     */
    public static void intView(int state, ProgressBar loadingView, ImageView netView, ImageView nullView) {

        if (state == LODING) {
            loadingView.setVisibility(View.VISIBLE);
            netView.setVisibility(View.GONE);
            nullView.setVisibility(View.GONE);
        } else if (state == LOSE) {
            loadingView.setVisibility(View.GONE);
            netView.setVisibility(View.VISIBLE);
            nullView.setVisibility(View.GONE);
        } else if (state == NULL) {
            loadingView.setVisibility(View.GONE);
            netView.setVisibility(View.GONE);
            nullView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
            netView.setVisibility(View.GONE);
            nullView.setVisibility(View.GONE);
        }
    }
}
