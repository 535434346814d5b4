package com.renvato.social.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.renvato.social.model.message.MWoBean;
import com.renvato.social.wight.BaseViewHolder;

/**
 * 我的信息适配器. Rows of type 20 (post) and 21 (settlement) with a JumpId open a detail screen,
 * so only they show the "see detail" link.
 */
public class MessageMeAdapter extends MessageRowAdapter<MWoBean.DataBean> {

    public MessageMeAdapter(Context context) {
        super(context);
    }

    @Override
    void bind(BaseViewHolder holder, MWoBean.DataBean item) {
        show(holder, item.message, item.shenqingtime,
                !TextUtils.isEmpty(item.JumpId) && (item.type == 20 || item.type == 21));
    }
}
