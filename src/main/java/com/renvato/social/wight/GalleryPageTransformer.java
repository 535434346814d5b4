/*
 * Gives a ViewPager a gallery look. The centred page is full size and flat, while pages moving off
 * centre shrink toward 0.75, rotate up to 20 degrees about the Y axis and shift by up to 20
 * pixels.
 */
package com.renvato.social.wight;

import android.support.v4.view.ViewPager;
import android.view.View;

public class GalleryPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_TRANSLATE = 20;
    private static final float MAX_ROTATION = 20;
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one width away get the limit values. These equal what the formulas below
        // give at -1 and +1, so there is no jump at the boundary.
        if (position < -1) {
            page.setTranslationX(MAX_TRANSLATE);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setRotationY(-MAX_ROTATION);
        } else if (position <= 0) {

            page.setTranslationX(-MAX_TRANSLATE * position);
            // Scale grows linearly from MIN_SCALE at -1 to 1 at 0. For example, position -0.5
            // gives 0.75 + 0.5 * 0.25 = 0.875, with translation 10 and rotation -10.
            float scale = MIN_SCALE + (1 + position) * (1 - MIN_SCALE);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(MAX_ROTATION * position);

        } else if (position <= 1) {

            page.setTranslationX(-MAX_TRANSLATE * position);
            float scale = MIN_SCALE + (1 - position) * (1 - MIN_SCALE);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(MAX_ROTATION * position);
        } else {
            page.setTranslationX(-MAX_TRANSLATE);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setRotationY(MAX_ROTATION);
        }
    }
}
