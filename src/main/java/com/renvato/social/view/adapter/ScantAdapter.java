/*
 * Shows each MannagerJuanBean as a row with its name and a count followed by the unit character 张;
 * the count view is also registered as a clickable child, so taps on it reach the hosting screen's
 * item-child-click listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.MannagerJuanBean;

import java.util.List;

public class ScantAdapter extends BaseQuickAdapter<MannagerJuanBean, BaseViewHolder> {

    private ImageView mTiaoIcon;

    public ScantAdapter(@LayoutRes int layoutResId, @Nullable List<MannagerJuanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MannagerJuanBean item) {
        helper.setText(R.id.juan_name, item.name)
                .setText(R.id.tiaoxin_icon, item.taks + "张")
                .addOnClickListener(R.id.tiaoxin_icon);
    }
}
