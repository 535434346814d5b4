/*
 * Lists the position choices for filtering, one row per BaseBean. The text comes from the bean's
 * msg field.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.BaseBean;

import java.util.List;

/**
 * Position filter list: each row shows the position name carried in the bean's msg.
 */
public class ChooseWeizhiAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    public ChooseWeizhiAdapter(@LayoutRes int layoutResId, @Nullable List<BaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        // The layout given to the constructor must contain seat_name.
        helper.setText(R.id.seat_name, item.msg);
    }
}
