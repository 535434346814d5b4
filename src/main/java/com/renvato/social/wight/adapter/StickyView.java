package com.renvato.social.wight.adapter;

import android.view.View;

/**
 * Lets a caller tell sticky rows apart from other rows by view type.
 */
public interface StickyView {


    /**
     * Must be the same as the sticky item type.
     */
    int getStickViewType();

    /**
     * Called to determine whether the current {@link View} is the item type
     */
    boolean isStickyView(View view);

}
