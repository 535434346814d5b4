/*
 * Shows one image per MatchIconBean through BaseQuickAdapter's convert callback, loading item.icon
 * into get_match_iv.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.MatchIconBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/*
赛事logo
 */
public class GetMatchAdapter extends BaseQuickAdapter<MatchIconBean,BaseViewHolder> {
    public GetMatchAdapter(@LayoutRes int layoutResId, @Nullable List<MatchIconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchIconBean item) {
        ImageView mMatchIv = helper.getView(R.id.get_match_iv);
        // R.drawable.load_bg is passed as the default image for ImageLoadUtils to use.
        ImageLoadUtils.loadImage(mContext,item.icon,mMatchIv,R.drawable.load_bg);
    }
}
