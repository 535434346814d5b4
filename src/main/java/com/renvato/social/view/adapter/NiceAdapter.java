/*
 * Binds event link rows, sizing each image to a quarter of the screen width before loading the
 * item's img url with load_bg as the placeholder.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.EventListBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 活动布局
 */

public class NiceAdapter extends BaseQuickAdapter<EventListBean.IntvitationBean.LinkBean, BaseViewHolder> {
    private int len;
    private int bei;
    private CardView mCv;

    public NiceAdapter(@LayoutRes int layoutResId, @Nullable List data, int size) {
        super(layoutResId, data);
        this.len = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventListBean.IntvitationBean.LinkBean item) {
        ImageView mImage = (ImageView) helper.getView(R.id.nice_icon);
        CardView view = (CardView) helper.getView(R.id.nice_card);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The image height is set to a quarter of the screen width, e.g. 270 px on a 1080 px wide
        // screen. This is recomputed on every bind.
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // The view's own layout params are changed and then set back, so the new height is
        // applied; the width stays as the layout declares it.
        ViewGroup.LayoutParams layoutParams = mImage.getLayoutParams();
        layoutParams.height = screenWidth / 4;
        mImage.setLayoutParams(layoutParams);
        // The image is loaded into the same nice_icon view whose height was just set, so it is
        // drawn at that height.
        ImageLoadUtils.loadImage(mContext, item.img, (ImageView) helper.getView(R.id.nice_icon), R.drawable.load_bg);

    }
}
