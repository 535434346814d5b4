/*
 * Binds one row per ball park with its name, distance, scene text, charging method and cover
 * image.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ParkAdapter extends BaseQuickAdapter<ParkBean.BallListBean, BaseViewHolder> {

    public ParkAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkBean.BallListBean item) {

        // juli is in metres, so "1500" becomes 1.5 and shows as "1.5km    (scene)". The value is
        // not rounded, and a juli that cannot be parsed makes Double.parseDouble throw.
        double distanceKm = Double.parseDouble(item.juli)/1000;
        helper.setText(R.id.park_name, item.name)
                .setText(R.id.park_wai, distanceKm + "km" + "    (" + item.scene + ")")
                .setText(R.id.park_states, item.tollcollectionmanner);

        ImageLoadUtils.loadImage(mContext, item.thumbnail, (ImageView) helper.getView(R.id.park_bg), R.drawable.load_bg);

    }
}
