/*
 * Lists search history entries, each with a clear button whose clicks go to the host's child-click
 * listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.SearchBean;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<SearchBean,BaseViewHolder>{


    public HistoryAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.srech_content,item.content);
        // In this library setGone's flag means visible, so only the row at holder position 1 shows
        // the clear button and every other row hides it.
        if (helper.getPosition()== 1){
            helper.setGone(R.id.clear_srech_content,true);
        }else {
            helper.setGone(R.id.clear_srech_content,false);
        }
        helper.addOnClickListener(R.id.clear_srech_content);
    }
}
