/*
 * Renders lineup slots, each showing its weizhilabel and weizhi text plus either a filled player
 * card or an empty choose state. A card appears only when getNameChs is non-empty and getType is
 * 1. The card loads the photo and fills in name, team plus place, and salary. It also registers
 * the add button and the avatar for the base adapter's child-click listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class BuilderSquadAdapter extends BaseQuickAdapter<ChooseBallerBean, BaseViewHolder> {

    public BuilderSquadAdapter(@LayoutRes int layoutResId, @Nullable List<ChooseBallerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBallerBean item) {
        helper.setText(R.id.weizhi_label, item.weizhilabel)
                .setText(R.id.weizhi, item.weizhi);
        if (!TextUtils.isEmpty(item.getNameChs()) && item.getType() == 1) {
            ImageLoadUtils.loadImage(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.teamer_hand), R.drawable.person_no_choose);
            // The team line joins getTeamName and getPlaceCn with no separator. An empty salary
            // shows "$0"; otherwise "$" is prefixed, so "1500" becomes "$1500".
            helper.setGone(R.id.view_teamer, true)
                    .setGone(R.id.choose_person, false)
                    .setText(R.id.teamer_name, item.getNameChs())
                    .setText(R.id.team_name, item.getTeamName() + item.getPlaceCn())
                    .setText(R.id.teamer_salary, TextUtils.isEmpty(item.getSalary()) ? "$0" : "$" + item.getSalary());
            // Child clicks are registered only for filled cards, so empty slots send no
            // child-click events for these views.
            helper.addOnClickListener(R.id.add_button);
            helper.addOnClickListener(R.id.teamer_hand);
        } else {
            ((ImageView) helper.getView(R.id.teamer_hand)).setImageResource(R.drawable.person_no_choose);
            // The avatar is reset to the placeholder just above because a recycled row may still
            // show an earlier player's photo.
            helper.setGone(R.id.view_teamer, false).setGone(R.id.choose_person, true);
        }
    }
}
