package com.renvato.social.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.message.ListBean;
import com.renvato.social.utils.TimeCalc;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.message_stype, item.messageNaem);
        helper.setImageResource(R.id.message_icon, item.icon);
        if (TextUtils.isEmpty(item.content)) {
            helper.setGone(R.id.message_content, false);
        } else {
            helper.setText(R.id.message_content, "" + item.content);
        }
        if (TextUtils.isEmpty(item.number) || item.number.equals("0")) {
            helper.setGone(R.id.message_weidu, false);
        } else {
            helper.setGone(R.id.message_weidu, true);
            helper.setText(R.id.message_weidu, item.number);
        }
        if (!TextUtils.isEmpty(item.time)) {
            try {
                helper.setText(R.id.message_state, TimeCalc.strZoDate(item.time, 1));
            } catch (Exception e) {
                helper.setGone(R.id.message_state, false);
            }
        } else {
            helper.setGone(R.id.message_state, false);
        }

    }
}
