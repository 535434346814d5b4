/*
 * Lists guilds through BaseQuickAdapter's convert callback. Each row gets a name with a
 * members/capacity count, an index value and the guild's round avatar. When a President is
 * present, the row also shows that person's nickname and round avatar.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.GuildListBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class GuildAdapter extends BaseQuickAdapter<GuildListBean.DataBean,BaseViewHolder>{
    /**
     * Recomputed at the start of every convert call, so a row never keeps a previous row's value.
     */
    private int value;

    public GuildAdapter(@LayoutRes int layoutResId, @Nullable List<GuildListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuildListBean.DataBean item) {
        // A missing UnionValue shows 0 as the index instead of failing.
        if (item.UnionValue !=null){
            value = item.UnionValue.value;
        }else {
            value = 0;
        }
        if (item.President !=null){
            // The name line joins name, userSize and peopleNumber: for example, a guild named
            // "Alpha" with 12 of 30 members reads "Alpha(12/30)".
            helper.setText(R.id.guild_name,item.name + "("+item.userSize +"/" +item.peopleNumber+")")
                    .setText(R.id.guild_zhishu,value+"")
                    .setText(R.id.guilder_name,item.President.nickname);
            ImageLoadUtils.loadImageRound(mContext,item.portrait,(ImageView)helper.getView(R.id.guild_hand),R.drawable.icon_hand_login);
            ImageLoadUtils.loadImageRound(mContext,item.President.portrait,(ImageView)helper.getView(R.id.guilder_hand),R.drawable.icon_hand_login);
        }else {
            // Without a President the leader name is cleared and the leader avatar is not loaded,
            // so a recycled row keeps the avatar it showed before.
            helper.setText(R.id.guild_name,item.name + "("+item.userSize +"/" +item.peopleNumber+")")
                    .setText(R.id.guild_zhishu,value+"")
                    .setText(R.id.guilder_name,"");
            ImageLoadUtils.loadImageRound(mContext,item.portrait,(ImageView)helper.getView(R.id.guild_hand),R.drawable.icon_hand_login);
        }
    }
}
