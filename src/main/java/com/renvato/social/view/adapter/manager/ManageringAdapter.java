/*
 * Binds one entry of a manager ranking list: nickname, score, rank badge and expected reward.
 * Places 1 to 3 get a badge drawable, and other ranks show the plain number on white. The rank
 * also sets the text color for name, score and reward. The reward text is then built from the
 * reward type code and the energy value.
 */
package com.renvato.social.view.adapter.manager;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.GetManagerDataBean;

import java.util.List;

public class ManageringAdapter extends BaseQuickAdapter<GetManagerDataBean.DataBean, BaseViewHolder> {

    public ManageringAdapter(@LayoutRes int layoutResId, @Nullable List<GetManagerDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetManagerDataBean.DataBean item) {

        // A null or empty score shows as "0.0".
        helper.setText(R.id.user_name, item.nickname)
                .setText(R.id.pingfen, TextUtils.isEmpty(item.allScore) ? "0.0" : ("" + item.allScore));

        // Every branch sets the badge, its text and all three colors, because a recycled row would
        // otherwise keep the look of the rank it showed before. Only rank 1 uses red.
        switch (item.Ranking) {
            case 1:
                helper.setBackgroundRes(R.id.ranking_number, R.drawable.ranking_one_icon)
                        .setText(R.id.ranking_number, "")
                        .setTextColor(R.id.user_name, Color.argb(255, 189, 0, 0))
                        .setTextColor(R.id.pingfen, Color.argb(255, 189, 0, 0))
                        .setTextColor(R.id.reward_th, Color.argb(255, 189, 0, 0));
                break;

            case 2:
                helper.setBackgroundRes(R.id.ranking_number, R.drawable.ranking_two_icon)
                        .setText(R.id.ranking_number, "")
                        .setTextColor(R.id.user_name, Color.argb(255, 40, 40, 40))
                        .setTextColor(R.id.pingfen, Color.argb(255, 40, 40, 40))
                        .setTextColor(R.id.reward_th, Color.argb(255, 40, 40, 40));
                break;

            case 3:
                helper.setBackgroundRes(R.id.ranking_number, R.drawable.ranking_three_icon)
                        .setText(R.id.ranking_number, "")
                        .setTextColor(R.id.user_name, Color.argb(255, 40, 40, 40))
                        .setTextColor(R.id.pingfen, Color.argb(255, 40, 40, 40))
                        .setTextColor(R.id.reward_th, Color.argb(255, 40, 40, 40));
                break;

            // Rank 4 and beyond, and any value below 1, get a white background with the number as
            // text; for example, 7 shows "7".
            default:
                helper.setBackgroundRes(R.id.ranking_number, R.color.white).setText(R.id.ranking_number, "" + item.Ranking)
                        .setTextColor(R.id.user_name, Color.argb(255, 40, 40, 40))
                        .setTextColor(R.id.pingfen, Color.argb(255, 40, 40, 40))
                        .setTextColor(R.id.reward_th, Color.argb(255, 40, 40, 40));
                break;

        }

        // Checked first because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(item.rewardType))
            helper.setText(R.id.reward_th, "预计奖励:--");

        else {
            switch (item.rewardType) {
                // Code "1" shows the energy with no unit, "2" adds an energy suffix and "3" a
                // ticket suffix. Unknown codes show "--", as the empty case does.
                case "1":
                    helper.setText(R.id.reward_th, "预计奖励:" + item.energy);
                    break;

                case "2":
                    helper.setText(R.id.reward_th, "预计奖励:" + item.energy + "能量");
                    break;

                case "3":
                    helper.setText(R.id.reward_th, "预计奖励:" + item.energy + "入场卷");

                    break;

                default:
                    helper.setText(R.id.reward_th, "预计奖励:--");
                    break;

            }
        }


    }
}
