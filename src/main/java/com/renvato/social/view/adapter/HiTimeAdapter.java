/*
 * Shows each search entry's text, adding its week in parentheses when the entry has one.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.SearchBean;

import java.util.List;

public class HiTimeAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    public HiTimeAdapter(@LayoutRes int layoutResId, @Nullable List<SearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        // Content "Match" with week "Mon" renders "Match(Mon)"; a null or empty week shows the
        // content alone.
        if (!TextUtils.isEmpty(item.week)){
            helper.setText(R.id.srech_content,item.content+"("+item.week+")");
        }else {
            helper.setText(R.id.srech_content,item.content);
        }
    }
}
