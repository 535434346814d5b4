/*
 * Binds match reward rows, each an image loaded from the item's rewardurl into match_awer_icon
 * with load_bg as the placeholder. The context given to the constructor is used both to look up
 * the window service and to load the image.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.MatchAwarBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 赛事奖励
 */

public class OfficialMatchAwardAdapter extends BaseQuickAdapter<MatchAwarBean.DateBean, BaseViewHolder> {
    private Context context;

    public OfficialMatchAwardAdapter(@LayoutRes int layoutResId, @Nullable List data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAwarBean.DateBean item) {
        // The screen width is read again from the default display on every bind.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        ImageView imageView = (ImageView) helper.getView(R.id.match_awer_icon);
        // The minimum height is twice the screen width, e.g. 2160 px on a 1080 px wide screen, so
        // the row is taller than the screen is wide.
        imageView.setMinimumHeight(w*2);

        ImageLoadUtils.loadImage(context, item.rewardurl, (ImageView) helper.getView(R.id.match_awer_icon), R.drawable.load_bg);

    }
}
