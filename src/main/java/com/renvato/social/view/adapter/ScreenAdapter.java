/*
 * Renders each ManagerRoomBean.DataBean as one text row naming its two teams.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerRoomBean;

import java.util.List;

public class ScreenAdapter extends BaseQuickAdapter<ManagerRoomBean.DataBean, BaseViewHolder> {

    public ScreenAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerRoomBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerRoomBean.DataBean item) {
        // Joins the names with "@", so t1name "A" and t2name "B" show "A@B"; string concatenation
        // prints a null name as "null".
        helper.setText(R.id.team_name, item.t1name + "@" + item.t2name);
    }
}
