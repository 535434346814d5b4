/*
 * Fills a detailed team statistics row with eleven text fields. Rows of type "1" are painted grey.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.team.TeamDataBean;

import java.util.List;

public class DataInfoAdapter extends BaseQuickAdapter<TeamDataBean.DataInfoBean, BaseViewHolder> {
    public DataInfoAdapter(@LayoutRes int layoutResId, @Nullable List<TeamDataBean.DataInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDataBean.DataInfoBean item) {
        // Only type "1" sets a background, and because the type is compared with String.equals, a
        // null type throws.
        if (item.type .equals("1"))
        helper.setBackgroundColor(R.id.data_xiangq_item, Color.argb(0xff, 0xd9, 0xd9, 0xd9));

        // The values are set as they arrive, with no formatting, so each field must already be
        // text.
        helper.setText(R.id.team_name, item.teamname)
                .setText(R.id.team_changci, item.changci)
                .setText(R.id.team_chushou, item.chushou)
                .setText(R.id.team_chushoulv, item.chushoulv)
                .setText(R.id.team_ming,item.mingzhong)
                .setText(R.id.team_minglv,item.miongzhonglv)
                .setText(R.id.team_faqiu,item.faqiu)
                .setText(R.id.team_faqiulv,item.faqiulv)
                .setText(R.id.team_gaimao,item.gaimao)
                .setText(R.id.team_shiwu,item.shiwu)
                .setText(R.id.team_fangui,item.fangui);

    }
}
