/*
 * Fills each row with a side-by-side comparison of two players taken from one
 * AllRankingDetailyBean: names, salaries, total scores, photos and one position label. Taps on
 * either photo go through BaseQuickAdapter's child-click mechanism, so the hosting screen handles
 * them in its item-child click listener and tells them apart by view id.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.AllRankingDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class RankDetailAdapter extends BaseQuickAdapter<AllRankingDetailyBean, BaseViewHolder> {
    public RankDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AllRankingDetailyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllRankingDetailyBean item) {

        // Empty or null salaries and scores get fixed zero text instead of a blank. A salary of
        // "12.5" shows as $12.5 and a missing one as $0.0. The position label has no such
        // fallback.
        helper.setText(R.id.my_name, item.getNameChs())
                .setText(R.id.he_name, item.getNameChs2())
                .setText(R.id.my_salary, TextUtils.isEmpty(item.getSalary()) ? "$0.0" : "$" + item.getSalary())
                .setText(R.id.he_salary, TextUtils.isEmpty(item.getSalary2()) ? "$0.0" : "$" + item.getSalary2())
                .setText(R.id.my_totalScore, TextUtils.isEmpty(item.getTotalScore()) ? "0.0" : item.getTotalScore())
                .setText(R.id.weizhi_label, item.getPosition())
                .setText(R.id.he_totalScore, TextUtils.isEmpty(item.getTotalScore2()) ? "0.0" : item.getTotalScore2());
        // The ids are registered on every bind because the host only receives child clicks for ids
        // added here.
        helper.addOnClickListener(R.id.my_photo);
        helper.addOnClickListener(R.id.he_photo);

        ImageLoadUtils.loadImage(mContext, item.getPhoto(), ((ImageView) helper.getView(R.id.my_photo)), R.drawable.person_no_choose);
        ImageLoadUtils.loadImage(mContext, item.getPhoto2(), ((ImageView) helper.getView(R.id.he_photo)), R.drawable.person_no_choose);

    }
}
