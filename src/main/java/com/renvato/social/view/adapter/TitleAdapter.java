/*
 * Shows AchievementBean names in title_tv. Built with type 1, it acts as a single-choice strip:
 * the row at selected gets white text on achievement_bg, the others gray on transparent.
 * setSelection moves the highlight by redrawing all rows.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.AchievementBean;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<AchievementBean.DataBean,BaseViewHolder> {
    private int type;
    /**
     * Defaults to 0, so the first row is highlighted before any setSelection call.
     */
    private int selected;

    public  TitleAdapter(@LayoutRes int layoutResId, @Nullable List data,int type) {
        super(layoutResId,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementBean.DataBean item) {
        helper.setText(R.id.title_tv,item.name);
        // Other types never touch color or background, leaving the layout's own styling.
        if(type==1){
                if (selected==helper.getAdapterPosition()){
                    helper.setTextColor(R.id.title_tv,Color.WHITE);
                    helper.setBackgroundRes(R.id.title_tv,R.drawable.achievement_bg);
                }else {
                    helper.setTextColor(R.id.title_tv,Color.GRAY);
                    helper.setBackgroundRes(R.id.title_tv,R.color.transparent);
                }
        }
    }
    public void setSelection(int position){
        selected = position;
        notifyDataSetChanged();
    }
}
