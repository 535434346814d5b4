/*
 * Binds each PinglunListBean row: nickname, round portrait, details text, time, like count, reply
 * count in parentheses, the like toggle state and an optional see-more link. Taps on the row, like
 * button, portrait and see-more link are registered as child clicks. The owning screen receives
 * them through the adapter's item-child click listener.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.club.TopicDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class TopicDetailyAdapter extends BaseQuickAdapter<TopicDetailyBean.PinglunListBean, BaseViewHolder> {
    private Context context;
    private String user;

    public TopicDetailyAdapter(@LayoutRes int layoutResId, @Nullable List<TopicDetailyBean.PinglunListBean> data, Context context,String user) {
        super(layoutResId, data);
        this.context = context;
        this.user = user;

    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDetailyBean.PinglunListBean item) {
        helper.setText(R.id.topic_id_name, item.nickname)
                .setText(R.id.topic_pl_content, item.details)
                .setText(R.id.topic_pl_huifu, item.time)
                .setText(R.id.topic_like_bt, item.dianzanshu + "")
                .setText(R.id.topic_pl_huifu_number, "(" + item.pinglunshu + ")");
        ImageLoadUtils.loadImageRound(context, item.portrait, (ImageView) helper.getView(R.id.topic_id_icon), R.drawable.icon_hand_login);

        // A shifoudiazan of exactly "1" leaves the like button unchecked; any other value, null
        // included, checks it.
        if ("1".equals(item.shifoudiazan)) {
            helper.setChecked(R.id.topic_like_bt, false);
        } else {
            helper.setChecked(R.id.topic_like_bt, true);
        }

        // A non-empty seeMore hides see_ll and shows the see_more link with that text. Otherwise
        // the reverse is set, so recycled rows don't keep the previous state.
        if (!TextUtils.isEmpty(item.seeMore)) {
            helper.setVisible(R.id.see_ll, false);
            helper.setVisible(R.id.see_more, true);
            helper.setText(R.id.see_more, item.seeMore);
        } else {
            helper.setVisible(R.id.see_ll, true);
            helper.setVisible(R.id.see_more, false);
        }
        // Child click ids are registered on every bind so the item-child listener receives taps on
        // these views.
        helper.addOnClickListener(R.id.topic_item_ll).
                addOnClickListener(R.id.topic_like_bt).
                addOnClickListener(R.id.topic_id_icon).
                addOnClickListener(R.id.see_more);

    }
}
