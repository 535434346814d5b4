/*
 * Binds ranking rows. For each visible row, convert gives the top three positions their own
 * backgrounds, marks rows whose defen is "1" with the MVP badge, fills the stat texts and loads
 * the round team emblem. The rank shown comes from the row's layout position, not from the data,
 * so the list must already be in rank order.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.celebrities.TuanBangdanBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class BDAdapter extends BaseQuickAdapter<TuanBangdanBean.DataBean, BaseViewHolder> {
    private List<TuanBangdanBean.DataBean> data;

    public BDAdapter(@LayoutRes int layoutResId, @Nullable List<TuanBangdanBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuanBangdanBean.DataBean item) {
        // Positions 0, 1 and 2 get the n_one, n_two and n_three backgrounds with white rank text;
        // every later row uses the title colour as its background.
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.hand_bg, R.drawable.n_one);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 255, 255, 255));
        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundRes(R.id.hand_bg, R.drawable.n_two);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 255, 255, 255));
        } else if (helper.getLayoutPosition() == 2) {
            helper.setBackgroundRes(R.id.hand_bg, R.drawable.n_three);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.hand_bg, R.color.title);
        }
        // Only the exact string "1" shows the badge; null, empty or any other value gets a
        // transparent background. The isEmpty check keeps a null defen from reaching equals.
        if (!TextUtils.isEmpty(item.defen) && item.defen.equals("1")) {
            helper.setBackgroundRes(R.id.ce_mvp_lb, R.drawable.celetir_mvp);
            helper.setTextColor(R.id.ce_mvp_lb, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.ce_mvp_lb, R.color.transparent);
        }
        // The rank label adds one to the zero-based layout position, so the row at position 4
        // reads rank 5.
        helper.setText(R.id.ce_mvp, item.zongchangci)
                .setText(R.id.ce_mvp_df, item.shenglv)
                .setText(R.id.ce_mvp_lb, item.zongdefen)
                .setText(R.id.ce_mvp_zg, item.zongshifen)
                .setText(R.id.ce_hand_name, item.name)
                .setText(R.id.ce_hand_paimin, "排名：" + (helper.getLayoutPosition() + 1) + "名");
        ImageLoadUtils.loadImageRound(mContext, item.teamemblem, (ImageView) helper.getView(R.id.ce_hand_icon), R.drawable.enmuble);
        // Taps on the emblem go to the item child click listener that the owner registers on this
        // adapter, not to the row click.
        helper.addOnClickListener(R.id.ce_hand_icon);
    }
}
