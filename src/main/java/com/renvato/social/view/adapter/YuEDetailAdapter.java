/*
 * Lists balance entries with a time, a label and a signed amount, where the status code picks the
 * label and the sign.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.YuEDetailBean;

import java.util.List;

public class YuEDetailAdapter extends BaseQuickAdapter<YuEDetailBean.DataBean,BaseViewHolder> {

    public YuEDetailAdapter(@LayoutRes int layoutResId, @Nullable List<YuEDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuEDetailBean.DataBean item) {
        helper.setText(R.id.juan_detail_item_time,item.time);
        // Status 1 shows an income label with a plus sign and status 2 a withdrawal label with a
        // minus sign, so money 50 with status 2 reads -50. Any other status sets only the time,
        // and the content and amount views keep what a recycled row last held.
        switch (item.status){
            case 1:
                helper.setText(R.id.juan_detail_item_content,"商品收益")
                        .setText(R.id.juan_detail_item_number,"+"+item.money);
                break;
            case 2:
                helper.setText(R.id.juan_detail_item_content,"用户提现")
                        .setText(R.id.juan_detail_item_number,"-"+item.money);
                break;
            default:
                break;
        }
    }
}
