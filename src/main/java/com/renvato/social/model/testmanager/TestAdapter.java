/*
 * Binds each lineup entry to one row of a BaseQuickAdapter list. Name, position, salary and total
 * score go into text views, and the photo is loaded as a rounded image. The library calls convert
 * once per row it shows, passing that row's view holder.
 */
package com.renvato.social.model.testmanager;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.MineRankingBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<MineRankingBean.DataBean.MylineupDataBean, BaseViewHolder> {

    public TestAdapter(@LayoutRes int layoutResId, @Nullable List<MineRankingBean.DataBean.MylineupDataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final MineRankingBean.DataBean.MylineupDataBean item) {
        // String concatenation turns salary and TotalScore into text, so a null TotalScore shows
        // as "null".
        helper.setText(R.id.teamer_name,item.nameChs)
                .setText(R.id.teamer_weizhi,item.position)
                .setText(R.id.teamer_height,""+item.salary)
                .setText(R.id.teamer_weight,""+item.TotalScore);
        // mContext is the context held by BaseQuickAdapter; the image view is looked up from the
        // row's holder.
        ImageLoadUtils.loadImageRound(mContext, item.photo, ((ImageView) helper.getView(R.id.teamer_hand)), R.drawable.shulde_hand);
    }
}
