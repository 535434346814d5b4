/*
 * Gives every row the fixed title text "品牌" whatever its item holds. The row whose adapter
 * position equals the selected index gets red text on white, and the others get dark grey text on
 * the dyBt colour. setSelection changes that index and rebinds all rows.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;

import java.util.List;

public class BrandTitleAdapter extends BaseQuickAdapter {


    public BrandTitleAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to 0, so the first row is highlighted until setSelection is called.
     */
    private int selected;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.title_tv, "品牌");
        // The item is never read; only the row's position decides its styling.
        if (selected == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.title_tv, Color.argb(255, 189, 0, 0));
            helper.setBackgroundRes(R.id.title_tv, R.color.white);
        } else {
            helper.setTextColor(R.id.title_tv, Color.argb(255, 0x28, 0x28, 0x28));
            helper.setBackgroundRes(R.id.title_tv, R.color.dyBt);
        }
    }

    public void setSelection(int position){
        this.selected = position;
        notifyDataSetChanged();
    }
}
