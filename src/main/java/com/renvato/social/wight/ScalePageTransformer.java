package com.renvato.social.wight;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The centred page shows at full size; pages beside it shrink linearly to 0.8 at one page away.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.min(Math.abs(position), 1));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
