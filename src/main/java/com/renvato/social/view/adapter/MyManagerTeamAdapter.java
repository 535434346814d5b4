/*
 * Binds one player row of the user's lineup: position, name, team, total score, six stat counts
 * and a photo. The expand toggle, four rating buttons and photo are registered as child views, so
 * the host's child-click listener handles their taps.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.MineRankingBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MyManagerTeamAdapter extends BaseQuickAdapter<MineRankingBean.DataBean.MylineupDataBean, BaseViewHolder> {



    public MyManagerTeamAdapter(@LayoutRes int layoutResId, @Nullable List<MineRankingBean.DataBean.MylineupDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineRankingBean.DataBean.MylineupDataBean item) {
        // Counts under 10 get a leading zero, so 7 shows "07" and 12 stays "12"; an empty
        // TotalScore shows "0.00".
        helper.setText(R.id.weizhi_label,item.position)
                .setText(R.id.person_name,item.nameChs)
                .setText(R.id.person_vs,item.teamName)
                .setText(R.id.pingfen, TextUtils.isEmpty(item.TotalScore)?"0.00":item.TotalScore)
                .setText(R.id.user_defen,item.Score<10?"0"+item.Score:""+item.Score)
                .setText(R.id.user_gaimao,item.BlockShot<10?"0"+item.BlockShot:""+item.BlockShot)
                .setText(R.id.user_lanban,item.Backboard<10?"0"+item.Backboard:""+item.Backboard)
                .setText(R.id.user_qiangduan,item.Steals<10?"0"+item.Steals:""+item.Steals)
                .setText(R.id.user_zhugong,item.Assists<10?"0"+item.Assists:""+item.Assists)
                .setText(R.id.user_shiwu,item.Anerror<10?"0"+item.Anerror:""+item.Anerror);
        // person_no_choose is passed as the placeholder drawable for the photo.
        ImageLoadUtils.loadImage(mContext, item.photo, (ImageView) helper.getView(R.id.person_icon), R.drawable.person_no_choose);
        //展开
        helper.addOnClickListener(R.id.open_close);
        //设置子item点击行为
        helper.addOnClickListener(R.id.one_rb);
        helper.addOnClickListener(R.id.two_rb);
        helper.addOnClickListener(R.id.three_rb);
        helper.addOnClickListener(R.id.four_rb);
        //头像点击
        helper.addOnClickListener(R.id.person_icon);


    }
}
