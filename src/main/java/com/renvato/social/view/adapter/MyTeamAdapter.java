/*
 * Shows teams as rows of name and round emblem, each bound in convert.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.TeamBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<TeamBean .TeamListBean,BaseViewHolder> {
    private Context context;
    public MyTeamAdapter(@LayoutRes int layoutResId, @Nullable List<TeamBean.TeamListBean> data,Context context) {
        super(layoutResId, data);
        // The context passed in is kept for ImageLoadUtils rather than relying on the base
        // adapter's mContext.
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, TeamBean.TeamListBean item) {
        helper.setText(R.id.team_name,item.name);
        // The emblem comes from teamemblem and is loaded round, with logo0 passed as the
        // placeholder drawable.
        ImageLoadUtils.loadImageRound(context,item.teamemblem,(ImageView) helper.getView(R.id.team_icon), R.drawable.logo0);
    }
}
