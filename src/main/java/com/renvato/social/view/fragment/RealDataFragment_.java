/*
 * A RealDataFragment variant that only changes the tab title and sets the card visible again after
 * the parent's setup.
 */
package com.renvato.social.view.fragment;

import android.view.View;

public class RealDataFragment_ extends RealDataFragment {
    @Override
    public String getTitle() {
        return "比赛赛程";
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCv.setVisibility(View.VISIBLE);
    }
}
