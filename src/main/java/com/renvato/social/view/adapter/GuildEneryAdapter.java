/*
 * Binds one row per guild member with nickname, avatar, monthly contribution and match count, and
 * fills in zeros when the member has no statistics record.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.GuildEneryDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class GuildEneryAdapter extends BaseQuickAdapter<GuildEneryDetailyBean.DataBean.UserListBean, BaseViewHolder> {
    public GuildEneryAdapter(@LayoutRes int layoutResId, @Nullable List<GuildEneryDetailyBean.DataBean.UserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildEneryDetailyBean.DataBean.UserListBean item) {
        // With uData present, value fills both the labelled contribution text and the bare energy
        // field: a value of 12 shows "本月贡献:12" and "12", and a count of 5 shows "参与场次:5场".
        if (item.uData != null) {
            helper.setText(R.id.guilder_name, item.nickname)
                    .setText(R.id.guilder_value, "本月贡献:" + item.uData.value)
                    .setText(R.id.guilder_changci, "参与场次:" + item.uData.changci + "场")
                    .setText(R.id.guilder_enery, "" + item.uData.value);
        } else {
            //没查询到数据显示 0
            helper.setText(R.id.guilder_name, item.nickname)
                    .setText(R.id.guilder_value, "本月贡献: 0")
                    .setText(R.id.guilder_changci, "参与场次:0场")
                    .setText(R.id.guilder_enery, "0");
        }
        // The avatar loads in both branches and falls back to the default head icon.
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.guilder_hand), R.drawable.icon_hand_login);


    }
}
