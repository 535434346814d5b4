/*
 * Fills each list row with the item's content text and icon resource, with no click handling and
 * no per-row state.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MineLayoutBean;

import java.util.List;

public class NewMineAdapter extends BaseQuickAdapter<MineLayoutBean, BaseViewHolder> {


    /**
     * Holds only the icon view of the row bound most recently; convert reassigns it on every call.
     */
    private ImageView mEventIcon;

    public NewMineAdapter(@LayoutRes int layoutResId, @Nullable List<MineLayoutBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineLayoutBean item) {

        helper
                .setText(R.id.event_name, item.content);
        mEventIcon = (ImageView) helper.getView(R.id.event_icon);
        mEventIcon.setImageResource(item.icon);

    }

}
