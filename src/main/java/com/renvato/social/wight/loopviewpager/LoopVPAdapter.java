package com.renvato.social.wight.loopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter with one page per item, built by getItemView. Page index and list index are the
 * same, so a subclass may read the list by the pager's current item.
 */
public abstract class LoopVPAdapter<T> extends PagerAdapter {

    protected Context mContext;
    private final List<T> mDatas;

    public LoopVPAdapter(Context context, List<T> datas, ViewPager viewPager) {
        this.mContext = context;
        this.mDatas = datas;
    }

    protected abstract View getItemView(T data);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(mDatas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
