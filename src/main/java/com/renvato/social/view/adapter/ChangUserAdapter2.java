/*
 * Uses the same row view ids as ChangUserAdapter but takes its data from lineup beans. The label
 * comes from position, the name from nameChs, and the round avatar from photo with shulde_hand as
 * the placeholder argument.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ChangUserAdapter2 extends BaseQuickAdapter<ManagerMineDataBean.DataBean.LineupBean, BaseViewHolder> {

    public ChangUserAdapter2(@LayoutRes int layoutResId, @Nullable List<ManagerMineDataBean.DataBean.LineupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerMineDataBean.DataBean.LineupBean item) {
        // position here is the bean's own text field, not the row's index in the adapter.
        helper.setText(R.id.user_label, item.position)
                .setText(R.id.user_name, item.nameChs);
        ImageLoadUtils.loadImageRound(mContext, item.photo, (ImageView) helper.getView(R.id.user_icon), R.drawable.shulde_hand);
    }
}
