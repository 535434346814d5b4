/*
 * Binds a list of AboutEventBean.DataBean records to rows of a BaseQuickAdapter list. The caller
 * supplies the row layout and the initial data, and the library calls convert for each row it
 * shows to fill that row's views.
 */
package com.renvato.social.model.aboutboll;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class AboutEventAdapter extends BaseQuickAdapter<AboutEventBean.DataBean, BaseViewHolder> {


    public AboutEventAdapter(@LayoutRes int layoutResId, @Nullable List<AboutEventBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutEventBean.DataBean item) {
        helper.setText(R.id.event_name,item.name);
        // Loads item.img into the event_icon view through ImageLoadUtils and passes the
        // null_event_bg drawable along with it. Only the item's name and img reach the row.
        ImageLoadUtils.loadImage(mContext,item.img,(ImageView) helper.getView(R.id.event_icon),R.drawable.null_event_bg);
    }
}
