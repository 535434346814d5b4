package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.FriendMssageBean;

import java.util.List;

/**
 * A friend's data overview: one row per match type with points, rebounds, steals, assists and PER.
 */
public class FriendDataListAdapter extends BaseQuickAdapter<FriendMssageBean.DataBean, BaseViewHolder> {

    public FriendDataListAdapter(@LayoutRes int layoutResId, @Nullable List<FriendMssageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendMssageBean.DataBean item) {
        // shuju "1" marks the row of the totals.
        helper.setText(R.id.team_name, "1".equals(item.shuju) ? "总数据" : item.cname)
                .setText(R.id.team_defen, item.defen)
                .setText(R.id.team_lanban, item.lanbanshu)
                .setText(R.id.team_qiangduan, item.qiangduanshu)
                .setText(R.id.team_zhugong, item.zhugongshu)
                .setText(R.id.team_przhi, item.xiaolvzhiPER);
    }
}
