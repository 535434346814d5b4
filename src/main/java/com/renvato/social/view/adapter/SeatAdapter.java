package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.TypeBean;

import java.util.List;

/**
 * Seat (position) rows of ChooseSeatDialog: the name is in the bean's time field, and a tap on it
 * is reported as a child click as well.
 */
public class SeatAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public SeatAdapter(@LayoutRes int layoutResId, @Nullable List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.seat_name, item.time)
                .addOnClickListener(R.id.seat_name);
    }
}
