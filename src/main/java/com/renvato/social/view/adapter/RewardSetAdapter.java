/*
 * Lists the reward tiers of a ranking from RewardDetailyBean. Each row shows the place, a progress
 * bar and a reward whose icon and visible parts depend on the reward type. Type 1 uses a built-in
 * icon, type 2 loads the item's image and may show a detail button, and type 3 uses the label
 * drawable. Clicks on the detail button reach the host through BaseQuickAdapter's child-click
 * listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.RewardDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class RewardSetAdapter extends BaseQuickAdapter<RewardDetailyBean.DataBean, BaseViewHolder> {

    /**
     * Holds only the bar of the row bound most recently, because convert reassigns it each time.
     */
    private ProgressBar mPb;

    public RewardSetAdapter(@LayoutRes int layoutResId, @Nullable List<RewardDetailyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardDetailyBean.DataBean item) {
        // The place number is wrapped in fixed text on both sides, so number 3 becomes 第3名. The
        // reward value is turned into text by concatenation.
        helper.setText(R.id.ranking, "第" + item.number + "名")
                .setText(R.id.reward_enery, "" + item.reward);

        mPb = helper.getView(R.id.progree_num);
        // item.progree is passed unchanged, so it is measured against the maximum the bar has in
        // its layout.
        mPb.setProgress(item.progree);

        helper.addOnClickListener(R.id.reward_detaily);
        // A missing or empty reward type is treated as type 1.
        String type;
        if (!TextUtils.isEmpty(item.rewardType))
            type = item.rewardType;
        else
            type="1";

        switch (type) {
            case "1":
                // setVisible with false makes the detail button INVISIBLE, so it keeps its space.
                // setGone in type 2 removes the button entirely, so rows of different types can
                // lay out differently.
                helper.setVisible(R.id.reward_detaily, false);
                helper.setGone(R.id.shiwu_ll, true)
                        .setGone(R.id.reward_enery, true)
                        .setGone(R.id.reward_label, true)
                        .setImageResource(R.id.reward_icon, R.drawable.neng_buy)
                        .setText(R.id.reward_name, item.reward);
                break;
            case "2":
                // Type 2 shows the detail button only when the item has a ballerShoppingId. It
                // also hides the label and the energy text.
                if (TextUtils.isEmpty(item.ballerShoppingId))
                    helper.setGone(R.id.reward_detaily, false);
                else
                    helper.setGone(R.id.reward_detaily, true);
                helper.setGone(R.id.shiwu_ll, true);
                ImageLoadUtils.loadImage(mContext, item.img, (ImageView) helper.getView(R.id.reward_icon), R.color.white);
                helper.setGone(R.id.reward_label, false).
                        setText(R.id.reward_name, item.reward)
                        .setGone(R.id.reward_enery, false);
                break;
            // Type 3 puts the same label drawable in both the label view and the icon view. A type
            // outside 1 to 3 matches no case, so its row keeps whatever those views held before.
            case "3":
                helper.setVisible(R.id.reward_detaily, false);
                helper.setGone(R.id.shiwu_ll, true);
                helper.setGone(R.id.reward_label, true);
                helper.setImageResource(R.id.reward_label, R.drawable.juan_label).
                        setImageResource(R.id.reward_icon, R.drawable.juan_label).
                        setText(R.id.reward_name, item.reward);
                break;

        }
    }
}
