/*
 * Rows of match coupons whose layout is used as it is: convert binds no item fields and only
 * registers giving_friend so its taps reach the adapter's child-click listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MatchConpousBean;

import java.util.List;

public class MCouponsAdapter extends BaseQuickAdapter<MatchConpousBean.DataBean, BaseViewHolder> {

    public MCouponsAdapter(@LayoutRes int layoutResId, @Nullable List<MatchConpousBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchConpousBean.DataBean item) {
        helper.addOnClickListener(R.id.giving_friend);
    }


}
