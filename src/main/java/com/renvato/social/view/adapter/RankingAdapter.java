/*
 * Draws each leaderboard row from a RandkingBean ranking entry: a medal for the first three
 * places, the rank number, name, score, avatar, and a reward line whose icon and sign depend on
 * the reward type. The rank comes from the holder's adapter position, not from the data, so it is
 * the row's place in the list as the adapter sees it.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.RandkingBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RandkingBean.DataBean.AllRankingBean, BaseViewHolder> {
    public RankingAdapter(@LayoutRes int layoutResId, @Nullable List<RandkingBean.DataBean.AllRankingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandkingBean.DataBean.AllRankingBean item) {
        // The adapter position counts any header added to the BaseQuickAdapter, and the medal
        // checks start at 1. With one header, the first data item is at position 1 and gets the
        // first medal. Without a header, position 0 falls to the plain branch.
        int pos = helper.getAdapterPosition();

        if (pos == 1) {
            helper.setImageResource(R.id.ranking_icon, R.drawable.ranking_one);
        } else if (pos == 2) {
            helper.setImageResource(R.id.ranking_icon, R.drawable.ranking_two);
        } else if (pos == 3) {
            helper.setImageResource(R.id.ranking_icon, R.drawable.ranking_three);
        } else {
            // Every other position gets a white colour resource instead of a medal, which replaces
            // any medal a recycled row was showing.
            helper.setImageResource(R.id.ranking_icon, R.color.white);
        }

        // An empty energy value reads +0, otherwise the text is + followed by the energy. The
        // switch below sets this text again for each reward type.
        if (TextUtils.isEmpty(item.energy))
            helper.setText(R.id.get_enery, "+" + 0);
        else
            helper.setText(R.id.get_enery, "+" + item.energy);

        // The icon is made visible before the switch, so a row recycled from a type 2 entry, which
        // hides it, shows it again.
        helper.setGone(R.id.get_icon, true);
        switch (item.rewardType) {
            case 1:
                helper.setImageResource(R.id.get_icon, R.drawable.enery_ranking);
                if (TextUtils.isEmpty(item.energy))
                    helper.setText(R.id.get_enery, "+" + 0);
                else
                    helper.setText(R.id.get_enery, "+" + item.energy);
                break;
            // Type 2 hides the icon and shows the energy value without a plus sign, for example 5
            // rather than +5, and 0 when the value is empty.
            case 2:
                helper.setGone(R.id.get_icon, false);
                if (TextUtils.isEmpty(item.energy))
                    helper.setText(R.id.get_enery,  "" + 0);
                else
                    helper.setText(R.id.get_enery,item.energy);


                break;
            case 3:
                helper.setImageResource(R.id.get_icon, R.drawable.juan_label);
                if (TextUtils.isEmpty(item.energy))
                    helper.setText(R.id.get_enery, "+"+0);
                else
                    helper.setText(R.id.get_enery,  "+"+item.energy);
                break;

            // Unknown reward types are drawn the same way as type 1.
            default:
                helper.setImageResource(R.id.get_icon, R.drawable.enery_ranking);
                if (TextUtils.isEmpty(item.energy))
                    helper.setText(R.id.get_enery, "+" + 0);
                else
                    helper.setText(R.id.get_enery, "+" + item.energy);

                break;
        }


        // The rank number shown here is the same adapter position used to pick the medals.
        helper.setText(R.id.ranking_num, "" + pos)
                .setText(R.id.user_name, item.nickname)
                .setText(R.id.user_pingfen, item.allScore);

        ImageLoadUtils.loadImageRound(mContext, item.portrait, ((ImageView) helper.getView(R.id.usre_icon)), R.drawable.shulde_hand);


    }
}
