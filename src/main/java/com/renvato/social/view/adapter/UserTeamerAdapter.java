/*
 * Lists lineup players with name, position and a weighted score, plus a rounded photo. Convert
 * computes the score from six counting stats on each bind rather than reading it from the item.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.MineRankingBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class UserTeamerAdapter extends BaseQuickAdapter<MineRankingBean.DataBean.MylineupDataBean,BaseViewHolder> {
    public UserTeamerAdapter(@LayoutRes int layoutResId, @Nullable List<MineRankingBean.DataBean.MylineupDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineRankingBean.DataBean.MylineupDataBean item) {
        int error = item.Anerror;
        int assists = item.Assists;
        int backBoard = item.Backboard;
        int blockShot = item.BlockShot;
        int steals = item.Steals;
        int shoot = item.Score;
        // The weights are 1 for Score, 1.2 for Backboard, 1.5 for Assists and 3 each for BlockShot
        // and Steals, and Anerror counts against. For example, Score 10, Backboard 5, Assists 4,
        // BlockShot 1, Steals 2 and Anerror 3 give 10+6+6+3+6-3 = 28, which is shown as 28.0.
        float score = (float) (shoot * 1 + backBoard *1.2 + assists*1.5 + blockShot*3 +steals*3 +error*(-1));
        helper.setText(R.id.user_name,item.nameChs)
                .setText(R.id.user_fen,""+item.position)
                .setText(R.id.user_wage,""+score);
        ImageLoadUtils.loadImageRound(mContext,item.photo,(ImageView)helper.getView(R.id.user_hand),R.drawable.shulde_hand);
    }
}
