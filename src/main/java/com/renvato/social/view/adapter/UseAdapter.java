/*
 * Binds each ticket entry to one row of the layout the caller passes in. The quick-adapter base
 * class inflates that layout and calls convert once for each visible item.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.JuanListBean;

import java.util.List;

public class UseAdapter extends BaseQuickAdapter<JuanListBean.DataBean,BaseViewHolder>{

    public UseAdapter(@LayoutRes int layoutResId, @Nullable List<JuanListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuanListBean.DataBean item) {
        // The name gets a fixed suffix. Playtime is joined to an empty string so it becomes text
        // whatever its type, since setText takes a CharSequence.
        helper.setText(R.id.juan_name,item.name+"球场入场卷")
                .setText(R.id.used_time,""+item.playtime);
    }
}
