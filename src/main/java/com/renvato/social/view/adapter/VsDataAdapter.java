/*
 * Shows a per-round ranking table: nickname, points, assists, rebounds and games as text, plus a
 * rounded portrait. The rank is derived from the row's place in the list.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.VsDataLunBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class VsDataAdapter extends BaseQuickAdapter<VsDataLunBean.DatalistBean,BaseViewHolder> {
    /**
     * Takes a raw List, so element types are not checked here. Every element must be a
     * DatalistBean, or convert throws a ClassCastException.
     */
    public VsDataAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VsDataLunBean.DatalistBean item) {
        // The rank is the holder's layout position plus one, so the first row reads rank 1. The
        // rank matches the stats only if the caller passes the list already in ranking order.
        helper.setText(R.id.vs_data_lun_name,item.nickname)
                .setText(R.id.vs_data_lun_defen,item.defen)
                .setText(R.id.vs_data_lun_zhugong,item.zhugong)
                .setText(R.id.vs_data_lun_lanban,item.lanban)
                .setText(R.id.vs_data_lun_changci,item.number)
                .setText(R.id.vs_data_lun_paimin,"排名:"+(helper.getLayoutPosition()+1)+"名");
        ImageLoadUtils.loadImageRound(mContext,item.portrait,(ImageView)helper.getView(R.id.vs_data_lun_hand),R.drawable.icon_hand_login);

    }
}
