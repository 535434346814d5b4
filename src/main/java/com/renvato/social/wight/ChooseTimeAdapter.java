/*
 * The list library calls convert once for each row with its TimeBean; the caller passes the row
 * layout as layoutResId.
 */
package com.renvato.social.wight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.TimeBean;

import java.util.List;

/**
 * Rows of ChooseTimeDialog: each shows one duration label in choose_time_text.
 */
public class ChooseTimeAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

    public ChooseTimeAdapter(int layoutResId, List<TimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        // The layout passed in must contain choose_time_text.
        helper.setText(R.id.choose_time_text, item.time);
    }
}
