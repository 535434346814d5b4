/*
 * Lists balance withdrawal records. Each row shows a fixed title, the time, the amount with a
 * leading minus sign, and a status label.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.partjob.QueryGetDetailyBean;

import java.util.List;

public class DetailAdapter extends BaseQuickAdapter<QueryGetDetailyBean.DataBean, BaseViewHolder> {
    public DetailAdapter(@LayoutRes int layoutResId, @Nullable List<QueryGetDetailyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryGetDetailyBean.DataBean item) {
        helper.setText(R.id.content, "余额提现")
                .setText(R.id.time, item.time)
                .setText(R.id.money, "- " + item.amount);
        // Switching on a String throws NullPointerException when status is null, and any status
        // other than "1" or "2" leaves the label as it was.
        switch (item.status) {
            case "1":
                // Status "1" means the withdrawal is still in progress and is shown in orange.
                helper.setText(R.id.stuates, "(进行中)");
                helper.setTextColor(R.id.stuates, Color.argb(0xff, 0xf2, 0xa0, 0x24));
                break;

            case "2":
                // Status "2" means it has been reviewed and is shown in green.
                helper.setText(R.id.stuates, "已审核");
                helper.setTextColor(R.id.stuates, Color.argb(0xff, 0x24, 0x9a, 0x0));
                break;

        }
    }
}
