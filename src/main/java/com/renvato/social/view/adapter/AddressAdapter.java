/*
 * Shows each LocationBean from a keyword search as one row with its name and address, in the
 * layout given to the constructor.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.club.LocationBean;

import java.util.List;

/**
 * Keyword search results: place name and its address.
 */
public class AddressAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        // The layout passed to the constructor must contain address_name and address_detail.
        helper.setText(R.id.address_name, item.name)
                .setText(R.id.address_detail, item.address);
    }
}
