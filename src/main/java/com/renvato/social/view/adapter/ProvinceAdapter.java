/*
 * Shows one area name per row, writing each AddreesDataBean.DataBean's areaName into province_tv.
 * The constructor passes an untyped List to BaseQuickAdapter, which calls convert for each item.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.AddreesDataBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<AddreesDataBean.DataBean,BaseViewHolder> {

    public ProvinceAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddreesDataBean.DataBean item) {
        helper.setText(R.id.province_tv,item.areaName);
    }
}
