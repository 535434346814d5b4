/*
 * Lists reward tasks, each row showing its reward text and a status button. The button's label and
 * background follow the task's status, and taps on it reach the base adapter's child-click
 * listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.CareerBean;

import java.util.List;

public class CareerHandAdapter extends BaseQuickAdapter<CareerBean.DataBean.TaskReceiveBean, BaseViewHolder>{
    public CareerHandAdapter(@LayoutRes int layoutResId, @Nullable List<CareerBean.DataBean.TaskReceiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerBean.DataBean.TaskReceiveBean item) {
        helper.setText(R.id.career_content, item.reward);
        // The button is registered on every row, including claimed ones, so the click handler has
        // to check status itself.
        helper.addOnClickListener(R.id.career_stuates);
        // Only "0" and "1" are styled. Any other status leaves the button's text and background as
        // the view last had them, and equals is called on status directly, so status must be
        // non-null.
        if (item.status.equals("0")) {
            helper.setText(R.id.career_stuates, "可领取");
            helper.setBackgroundRes(R.id.career_stuates, R.drawable.import_judge_bged);
        } else if (item.status.equals("1")) {
            helper.setText(R.id.career_stuates, "已领取");
            helper.setBackgroundRes(R.id.career_stuates, R.drawable.import_cancel_bged);
        }
    }
}
