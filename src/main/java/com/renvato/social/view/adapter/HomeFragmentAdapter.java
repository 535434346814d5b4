package com.renvato.social.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renvato.social.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pager adapter over a list of BaseFragment pages; each page's getTitle() is its tab title.
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    public HomeFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Call before the adapter is given to the ViewPager.
     */
    public void setFragments(ArrayList<BaseFragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }
}
