/*
 * Shows system messages as message rows with their text and time.
 */
package com.renvato.social.view.adapter;

import android.content.Context;

import com.renvato.social.model.message.XiTongBean;
import com.renvato.social.wight.BaseViewHolder;

/**
 * 系统信息适配器
 */
public class MessageDetaAdapter extends MessageRowAdapter<XiTongBean.DataBean> {

    public MessageDetaAdapter(Context context) {
        super(context);
    }

    @Override
    void bind(BaseViewHolder holder, XiTongBean.DataBean item) {
        // System messages never show the "see detail" link.
        show(holder, item.message, item.shenqingtime, false);
    }
}
