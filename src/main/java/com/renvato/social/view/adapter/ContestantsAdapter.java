/*
 * Lists contestants with a nickname, a rounded portrait and a rank number taken from the row's
 * position.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerUserBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ContestantsAdapter extends BaseQuickAdapter<ManagerUserBean.DataBean, BaseViewHolder> {
    public ContestantsAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerUserBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerUserBean.DataBean item) {
        // Positions start at 0, so the first row is shown as number 1.
        int number = helper.getAdapterPosition() + 1;
        helper.setText(R.id.contestans_name, item.nickname).setText(R.id.contestans_number, "" + number);
        // shulde_hand is shown until the portrait loads, and also if it fails to load.
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.contestans_icon), R.drawable.shulde_hand);
    }
}
