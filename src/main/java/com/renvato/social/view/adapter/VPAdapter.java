/*
 * Shows players with nickname, rounded portrait and an appearance count. Each row hides one
 * container and shows the count view.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.VsPersonDataBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class VPAdapter extends BaseQuickAdapter<VsPersonDataBean.DataBean.YishangcahngBean,BaseViewHolder>{

    public VPAdapter(@LayoutRes int layoutResId, @Nullable List<VsPersonDataBean.DataBean.YishangcahngBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VsPersonDataBean.DataBean.YishangcahngBean item) {
        // setGone with false sets the view to GONE and with true to VISIBLE. Both are set on every
        // bind, so a recycled row always ends in this state.
        helper.setGone(R.id.scat_item_ll,false);
        helper.setGone(R.id.up_number,true);
        // The appearance count sits between a fixed prefix and suffix.
        helper.setText(R.id.name,item.nickname)
                .setText(R.id.up_number,"上场"+item.shangchangcishu+"次");
        ImageLoadUtils.loadImageRound(mContext,item.portrait,(ImageView)helper.getView(R.id.hand_icon),R.drawable.icon_hand_login);
    }
}
