/*
 * Binds saved goods to rows showing a name, a picture and two price fields. Goods of commodity
 * type "4" show their price without a currency sign in both fields. Every other type shows the
 * pre-discount amount and the current amount prefixed with ¥.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.CollectionBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.DataBean, BaseViewHolder> {

    public CollectionAdapter(@LayoutRes int layoutResId, @Nullable List<CollectionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.DataBean item) {
        // For type "4" both text views get the same price value.
        if (item.commodityType.equals("4")) {
            helper.setText(R.id.money_yuan, item.price + "")
                    .setText(R.id.money_num, item.price + "");
        } else {
            helper.setText(R.id.money_yuan, "¥" + item.Pre_discountMoney)
                    .setText(R.id.money_num, "¥" + item.money);
        }
        helper.setText(R.id.goods_name, item.name);
        // This runs for every commodity type, so the first price field is hidden whenever
        // Pre_discountMoney is empty, even for type "4".
        if (TextUtils.isEmpty(item.Pre_discountMoney)) {
            helper.setGone(R.id.money_yuan, false);
        } else {
            helper.setGone(R.id.money_yuan, true);
        }

        // The dyBt colour is used as the placeholder while the picture loads.
        ImageLoadUtils.loadImage(mContext, item.picture, (ImageView) helper.getView(R.id.goods_icon), R.color.dyBt);

    }
}
