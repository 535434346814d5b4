/*
 * Lists players for a lineup, with each GetMatchBean as one BaseQuickAdapter row. A userid of 0
 * marks an empty slot drawn as an invite prompt. Other rows get the player's details, and the row
 * whose userid equals the constructor's userId gets the selected background.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.GetMatchBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * 上阵列表
 */
public class PersonAdapter extends BaseQuickAdapter<GetMatchBean,BaseViewHolder> {
    private Context context;
    /**
     * Id of the chosen player; compared with each item's userid to pick team_choose or
     * team_n_choose.
     */
    private int userId;

    public PersonAdapter(@LayoutRes int layoutResId, @Nullable List<GetMatchBean> data, Context context,int userId) {
        super(layoutResId,data);
        this.context = context;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMatchBean item) {
       // Empty slot: the name and captain badge are hidden, and the icon is cleared over
       // competition_bg. person_icon is registered as a child click, so the host's item-child
       // listener can react to it.
       if(item.userid== 0){
           helper.setGone(R.id.person_name,false);
           helper.setGone(R.id.hander,false);
           helper.setText(R.id.person_shchang,"点击邀请球员");
           helper.setBackgroundRes(R.id.team_choose,R.drawable.invitent);
           helper.setBackgroundRes(R.id.person_icon,R.drawable.competition_bg);
           helper.setImageDrawable(R.id.person_icon,null);
           helper.addOnClickListener(R.id.person_icon);
       }else if(userId ==item.userid ){
           bindView(helper,item);
           //选中
           helper.setBackgroundRes(R.id.team_choose,R.drawable.team_choose);
        }else {
            bindView(helper,item);
            //未选中
            helper.setBackgroundRes(R.id.team_choose,R.drawable.team_n_choose);
        }
    }

    private void bindView(BaseViewHolder helper, GetMatchBean item) {
        // Writes 未设置 into the item itself, so the list keeps this value for later binds.
        if(TextUtils.isEmpty(item.weizhi)){
            item.weizhi = "未设置";
        }
        if(item.hander == 1){
            helper.setBackgroundRes(R.id.hander,R.drawable.teamhander);
        }else {
            helper.setBackgroundRes(R.id.hander,R.drawable.person);
        }
        // The name and badge are shown again here because an empty-slot bind may have hidden them
        // in this recycled row.
        helper.setGone(R.id.person_name,true);
        helper.setGone(R.id.hander,true);
        helper.setText(R.id.person_name,item.name)
                .setText(R.id.person_shchang,"擅长位置："+item.weizhi);
        ImageLoadUtils.loadImageRound(mContext,item.icon, (ImageView) helper.getView(R.id.person_icon),R.drawable.hand_icon);
    }
}
