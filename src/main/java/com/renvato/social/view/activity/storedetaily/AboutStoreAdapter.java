package com.renvato.social.view.activity.storedetaily;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

//详情页更多推荐
public class AboutStoreAdapter extends BaseQuickAdapter<StoreBean.DataBean, BaseViewHolder> {
    public AboutStoreAdapter(@LayoutRes int layoutResId, @Nullable List<StoreBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param item A new item created by the adapter
     */
    @Override
    protected void convert(BaseViewHolder helper, StoreBean.DataBean item) {
        helper.setText(R.id.store_name,item.name);
        // An empty or null money falls back to Pre_discountMoney, so the price slot always shows
        // an amount after the yuan sign.
        if (TextUtils.isEmpty(item.money)){
            helper.setText(R.id.store_number,"¥"+item.Pre_discountMoney);
        }else {
            helper.setText(R.id.store_number,"¥"+item.money);
        }
        // Uses the same R.color.dyBt argument as the banner loader in BindBanner.
        ImageLoadUtils.loadImage(mContext,item.picture,(ImageView) helper.getView(R.id.store_icon),R.color.dyBt);
    }
}
