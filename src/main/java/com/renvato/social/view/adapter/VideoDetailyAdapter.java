/*
 * Binds the comments of a video detail list. Name, content, time, like count and reply count
 * become text, the portrait becomes a rounded image, and the row also gets a like state and a
 * see-more switch. Clicks are not handled here: four child ids are registered so that the
 * child-click listener the caller sets on the adapter receives the taps.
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
import com.renvato.social.model.bean.VideoDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class VideoDetailyAdapter extends BaseQuickAdapter<VideoDetailyBean.DataBean, BaseViewHolder> {
    private Context context;
    private  String user;

    public VideoDetailyAdapter(@LayoutRes int layoutResId, @Nullable List<VideoDetailyBean.DataBean> data, Context context, String user) {
        super(layoutResId, data);
        this.context = context;
        this.user = user;
    }



    @Override
    protected void convert(BaseViewHolder helper, VideoDetailyBean.DataBean item) {
        helper.setText(R.id.topic_id_name,item.nickname)
                .setText(R.id.topic_pl_content,item.content)
                .setText(R.id.topic_pl_huifu,item.time)
                .setText(R.id.topic_like_bt,""+item.dianzanshu)
                .setText(R.id.topic_pl_huifu_number,"("+item.pinglunshu+")");
        ImageLoadUtils.loadImageRound(context,item.portrait,(ImageView)helper.getView(R.id.topic_id_icon),R.drawable.icon_hand_login);
        // Only the value 2 unchecks the like button, and null or anything else checks it. Putting
        // the literal first keeps a null field from throwing.
        if ("2".equals(item.shifoudianzan)){
            helper.setChecked(R.id.topic_like_bt,false);
        }else {
            helper.setChecked(R.id.topic_like_bt,true);
        }

        // When seeMore has text, see_ll hides and see_more shows that text. A null or empty value
        // reverses this. setVisible switches between VISIBLE and INVISIBLE, so the hidden view
        // still takes up its space.
        if (!TextUtils.isEmpty(item.seeMore)){
            helper.setVisible(R.id.see_ll,false);
            helper.setVisible(R.id.see_more,true);
            helper.setText(R.id.see_more,item.seeMore);
        }else {
            helper.setVisible(R.id.see_ll,true);
            helper.setVisible(R.id.see_more,false);
        }
        // These four ids go to the adapter's child click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.topic_item_ll)
                .addOnClickListener(R.id.topic_like_bt)
                .addOnClickListener(R.id.topic_id_icon)
                .addOnClickListener(R.id.see_more);
    }
}
