/*
 * Pages through a fixed list of views that already exist. A page is added to the container when it
 * is shown and removed when it is dropped.
 */
package com.renvato.social.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of ready-made views, one per page.
 */
public class IconAdapter extends PagerAdapter {

    private List<View> pages;

    public IconAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent. Adding a page that is still attached elsewhere throws
        // IllegalStateException.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page lets it be added again when the user swipes back to it.
        container.removeView((View) object);
    }
}
