/*
 * Shows a friend's posts as rows with the nickname, time, post text and a rounded portrait. The
 * context passed in is kept only for image loading.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.EventListBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

/**
 * A friend's posts (动态) under the profile header: author, time and text.
 */
public class FriendMessageAdapter extends BaseQuickAdapter<EventListBean.IntvitationBean, BaseViewHolder> {

    private Context context;

    public FriendMessageAdapter(@LayoutRes int layoutResId, @Nullable List<EventListBean.IntvitationBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventListBean.IntvitationBean item) {
        helper.setText(R.id.friend_message_name, item.nickname)
                .setText(R.id.friend_message_time, item.time)
                .setText(R.id.friend_message_content, item.invitation);
        // The portrait is loaded through ImageLoadUtils.loadImageRound into the
        // friend_message_icon view, and icon_hand_login is passed as its drawable argument.
        ImageLoadUtils.loadImageRound(context, item.portrait, (ImageView) helper.getView(R.id.friend_message_icon), R.drawable.icon_hand_login);
    }
}
