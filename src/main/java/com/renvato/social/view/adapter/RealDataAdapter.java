/*
 * Lists matches from ManagerRoomBean entries, with two team names, two logos and a match time.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerRoomBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class RealDataAdapter extends BaseQuickAdapter<ManagerRoomBean.DataBean, BaseViewHolder> {

    public RealDataAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerRoomBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerRoomBean.DataBean item) {

        // t1name goes to team_name and t2name to team1_name. The match time is passed through
        // TimeCalc.strZoDate with argument 2 rather than shown raw.
        helper.setText(R.id.team_name, item.t1name).setText(R.id.team1_name, item.t2name).setText(R.id.vs_time, TimeCalc.strZoDate(item.matchTime,2));


        // Each logo view is loaded from that team's logo address, with icon_hand_login passed as
        // the drawable argument.
        ImageLoadUtils.loadImage(mContext, item.t1logo, ((ImageView) helper.getView(R.id.team_icon)), R.drawable.icon_hand_login);
        ImageLoadUtils.loadImage(mContext, item.t2logo, ((ImageView) helper.getView(R.id.team1_icon)), R.drawable.icon_hand_login);

    }
}
