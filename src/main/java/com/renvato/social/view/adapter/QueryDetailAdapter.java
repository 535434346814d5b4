/*
 * Binds each coin-ledger entry from a BallerDetailBean list into a BaseQuickAdapter row. The time
 * goes straight into its view, while the content label and the signed coin amount are chosen by
 * the entry's type code. BaseQuickAdapter inflates the layout given to the constructor and calls
 * convert once for each row it binds.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.BallerDetailBean;

import java.util.List;

public class QueryDetailAdapter extends BaseQuickAdapter<BallerDetailBean.DataBean, BaseViewHolder> {
    public QueryDetailAdapter(@LayoutRes int layoutResId, @Nullable List<BallerDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BallerDetailBean.DataBean item) {

        helper.setText(R.id.juan_detail_item_content, item.consumption)
                .setText(R.id.juan_detail_item_time, item.time);

        // The type string picks a fixed label and a sign. Codes 1, 2 and 4 get a plus and code 3 a
        // minus, so a coin value of 50 with type 3 shows as -50. Any other code falls to default
        // and is also shown with a minus. Every branch overwrites the content text set just above.
        switch (item.type) {
            case "1":
                helper.setText(R.id.juan_detail_item_content, "支付宝支付购币");
                helper.setText(R.id.juan_detail_item_number, "+" + item.coin);
                break;
            case "2":
                helper.setText(R.id.juan_detail_item_content, "微信支付购币");
                helper.setText(R.id.juan_detail_item_number, "+" + item.coin);
                break;
            case "3":
                helper.setText(R.id.juan_detail_item_content, "Baller币消费");
                helper.setText(R.id.juan_detail_item_number, "-" + item.coin);
                break;
            case "4":
                helper.setText(R.id.juan_detail_item_content, "Baller币退还");
                helper.setText(R.id.juan_detail_item_number, "+" + item.coin);
                break;
            default:
                helper.setText(R.id.juan_detail_item_content, "Baller币其他消费");
                helper.setText(R.id.juan_detail_item_number, "-" + item.coin);
                break;
        }


    }
}
