/*
 * Shows search results, one row per SreachFriendBean.DataBean, through BaseQuickAdapter's convert
 * callback. Each row gets the nickname as text and the portrait as its image.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.SreachFriendBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class GivingAdapter extends BaseQuickAdapter<SreachFriendBean.DataBean,BaseViewHolder> {

    public GivingAdapter(@LayoutRes int layoutResId, @Nullable List<SreachFriendBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SreachFriendBean.DataBean item) {
        helper.setText(R.id.sreach_name,item.nickname);
        // Uses ImageLoadUtils.loadImage rather than the round variant the other avatar lists use,
        // with icon_hand_login as the default image.
        ImageLoadUtils.loadImage(mContext,item.portrait,(ImageView)helper.getView(R.id.sreach_hand),R.drawable.icon_hand_login);
    }
}
