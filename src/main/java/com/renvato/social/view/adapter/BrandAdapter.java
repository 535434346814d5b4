/*
 * Binds each brand entry to a row that shows its ProductName as text. It also loads the image from
 * its picture field into the icon view, passing the white colour resource as the placeholder
 * argument.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.AllBrandBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<AllBrandBean.DataBean, BaseViewHolder> {

    public BrandAdapter(@LayoutRes int layoutResId, @Nullable List<AllBrandBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBrandBean.DataBean item) {
        helper.setText(R.id.adidas_store, item.ProductName);
        // mContext is the context held by BaseQuickAdapter, and the cast is needed because getView
        // returns a generic View.
        ImageLoadUtils.loadImage(mContext, item.picture, (ImageView) helper.getView(R.id.adidas_icon), R.color.white);
    }
}
