/*
 * Shows each task with title, content text, an icon and a status badge whose text and background
 * mark it done or not done.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.PowerBean;

import java.util.List;

/**
 * 任务的适配器
 */
public class TaskAdapter extends BaseQuickAdapter<PowerBean, BaseViewHolder> {

    public TaskAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerBean item) {
        helper.setText(R.id.title, item.title)
                .setText(R.id.neng, item.content);

        // item.icon is used directly as a drawable resource id.
        ImageView mIcon = helper.getView(R.id.icon);
        mIcon.setImageResource(item.icon);

        // Only state "0" counts as done (已完成); null, empty or any other value shows 未完成 (not done)
        // on the blue background.
        if (!TextUtils.isEmpty(item.state) && item.state.equals("0")) {
            helper.setText(R.id.success, "已完成");
            helper.setBackgroundRes(R.id.success, R.drawable.import_button_bg);
        } else {
            helper.setText(R.id.success, "未完成");
            helper.setBackgroundRes(R.id.success, R.drawable.import_button_bule);
        }
    }
}
