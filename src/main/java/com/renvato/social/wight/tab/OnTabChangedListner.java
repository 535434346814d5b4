package com.renvato.social.wight.tab;

/**
 * Told which tab of an AlphaTabsIndicator was chosen, by its index among the tabs.
 */
public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
