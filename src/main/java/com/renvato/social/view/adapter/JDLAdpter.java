/*
 * Binds judge-label rows by writing each JudgeLabelBean's content and id into label_content and
 * label_number, with no other state or click handling.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.JudgeLabelBean;

import java.util.List;

public class JDLAdpter extends BaseQuickAdapter<JudgeLabelBean, BaseViewHolder> {

    public JDLAdpter(@LayoutRes int layoutResId, @Nullable List<JudgeLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JudgeLabelBean item) {
        helper.setText(R.id.label_content,item.content).setText(R.id.label_number,item.id);
    }
}
