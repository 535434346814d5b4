/*
 * Binds each park row in a BaseQuickAdapter, showing the name, the invitation code and the
 * thumbnail; the caller supplies the layout and the list.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MineZhuChangListBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MineZhuChangAdapter extends BaseQuickAdapter<MineZhuChangListBean.DataBean,BaseViewHolder> {
    public MineZhuChangAdapter(@LayoutRes int layoutResId, @Nullable List<MineZhuChangListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineZhuChangListBean.DataBean item) {
        // The code follows a fixed label, so a code ABC shows as 邀请码：ABC.
        helper.setText(R.id.park_name,item.name)
                .setText(R.id.park_wai,"邀请码：" + item.InvitationCode);
        // mContext is the context BaseQuickAdapter keeps; load_bg is the placeholder image.
        ImageLoadUtils.loadImage(mContext,item.thumbnail,(ImageView) helper.getView(R.id.park_bg),R.drawable.load_bg);

    }
}
