package com.renvato.social.wight;

import android.support.design.widget.TabLayout;

/**
 * Helpers for the app's TabLayouts.
 */
public class Wight {

    /**
     * Makes the selected-tab indicator as wide as the tab's text instead of the whole tab.
     */
    public static void reflex(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
