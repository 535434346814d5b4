/*
 * Binds energy history rows. Type 10 entries show their energy as a negative value in red, and all
 * others show it as positive.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.power.MingXiBean;

import java.util.List;

public class ContentAdapter extends BaseQuickAdapter<MingXiBean.PowerData, BaseViewHolder> {

    /**
     * Scratch holder for the signed energy text of the row being bound.
     */
    private String energy;

    public ContentAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MingXiBean.PowerData item) {

        // Type 10 marks a spend: an energy of 5 is shown as "-5", and any other type shows "+5".
        if (item.type == 10) {

            this.energy = "-" + item.energy;
            helper.setTextColor(R.id.energy, Color.argb(0xff, 0xbd, 0, 0));
        } else {
            this.energy = "+" + item.energy;
        }


        helper.setText(R.id.content, item.content)
                .setText(R.id.time, item.time)
                .setText(R.id.energy, this.energy);
    }
}
