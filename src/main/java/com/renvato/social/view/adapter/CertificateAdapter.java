/*
 * A single-choice list of strings. The row at the selected adapter position gets white text on
 * size_yes_choose, and every other row gets dark grey text on size_no_choose. setSelection stores
 * the new index and rebinds all rows so the old highlight clears.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;

import java.util.List;

public class CertificateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first item is highlighted at first; an index outside the list highlights
     * no row.
     */
    private int selection;

    public CertificateAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.size_tv, item);
        // Both branches set text colour and background because a recycled row keeps whatever
        // styling it had before.
        if (selection == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.size_tv, Color.WHITE);
            helper.setBackgroundRes(R.id.size_tv, R.drawable.size_yes_choose);
        } else {
            helper.setTextColor(R.id.size_tv, Color.argb(255, 0x28, 0x28, 0x28));
            helper.setBackgroundRes(R.id.size_tv, R.drawable.size_no_choose);
        }
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }
}
