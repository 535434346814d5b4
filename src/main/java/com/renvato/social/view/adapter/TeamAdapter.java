/*
 * Lists team recruitment posts with name, wanted position, area, description and a rounded emblem,
 * plus an apply button whose label shows whether the user already applied and whose taps go to the
 * host's item-child-click listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.boller.RecruitBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 队伍的适配器
 */
public class TeamAdapter extends BaseQuickAdapter<RecruitBean.ZaomuListBean, BaseViewHolder> {
    private String isTeam;

    /**
     * An isTeam of "2" hides the apply button in every row; the value must not be null.
     */
    public TeamAdapter(@LayoutRes int layoutResId, @Nullable List<RecruitBean.ZaomuListBean> data, String isTeam) {
        super(layoutResId, data);
        this.isTeam = isTeam;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitBean.ZaomuListBean item) {
        // The listener is registered even when the button is hidden; a gone view gets no taps, so
        // hiding alone blocks them.
        helper.addOnClickListener(R.id.recruit_boller_invite);
        if (isTeam.equals("2")) {
            helper.setGone(R.id.recruit_boller_invite, false);
        } else {
            helper.setGone(R.id.recruit_boller_invite, true);
        }


        // shenqing "2" shows "已申请" (applied); anything else shows "申请加入" (apply to join). A null
        // value throws.
        if (item.shenqing.equals("2")) {
            helper.setText(R.id.recruit_boller_invite, "已申请");
        } else {
            helper.setText(R.id.recruit_boller_invite, "申请加入");
        }
        // Position and area get fixed label prefixes; siteCode is shown as stored.
        helper.setText(R.id.recruit_boller_name, item.name)
                .setText(R.id.all_boller_way, "招募位置：" + item.seat)
                .setText(R.id.recruit_boller_address, "活动区域：" + item.siteCode)
                .setText(R.id.recruit_boller_subtrib, item.details);
        ImageLoadUtils.loadImageRound(mContext, item.teamemblem, (ImageView) helper.getView(R.id.recruit_boller_emblem), R.drawable.enmuble);
    }
}
