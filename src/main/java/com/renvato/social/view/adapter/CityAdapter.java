/*
 * Fills each row of a city list with the city's area name.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.AddreesDataBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<AddreesDataBean.DataBean.CitiesBean, BaseViewHolder> {
    /**
     * The raw List is passed on unchecked, so its elements must be CitiesBean, or convert fails
     * with a cast error.
     */
    public CityAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddreesDataBean.DataBean.CitiesBean item) {
        helper.setText(R.id.province_tv, item.areaName);

    }
}
