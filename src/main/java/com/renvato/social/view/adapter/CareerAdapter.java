/*
 * Shows one row per user record with its zongchangci, zongdefen, zonglanban, zongzhugong and
 * startTime values as text.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.CareerBean;

import java.util.List;

public class CareerAdapter extends BaseQuickAdapter<CareerBean.DataBean.UserDataBean, BaseViewHolder> {

    public CareerAdapter(@LayoutRes int layoutResId, @Nullable List<CareerBean.DataBean.UserDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerBean.DataBean.UserDataBean item) {
        // Prepending "" turns each value into a String, so setText treats numbers as text instead
        // of as string resource ids.
        helper.setText(R.id.changci, "" + item.zongchangci)
                .setText(R.id.defen, "" + item.zongdefen)
                .setText(R.id.lanban, "" + item.zonglanban)
                .setText(R.id.zhugong, "" + item.zongzhugong)
                .setText(R.id.career_time, "" + item.startTime);
    }
}
