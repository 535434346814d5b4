/*
 * Binds rows of judge entries: nickname, evaluation text and round portrait. An empty evaluation
 * is replaced with the '暂无评论' placeholder, and the portrait loads through
 * ImageLoadUtils.loadImageRound with icon_hand_login as the drawable argument.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.JudgeDBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class JDadapter extends BaseQuickAdapter<JudgeDBean.DataBean, BaseViewHolder> {
     /**
      * Holds the text for the current bind only; convert overwrites it on each call before it is
      * used.
      */
     private String content;

    public JDadapter(@LayoutRes int layoutResId, @Nullable List<JudgeDBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JudgeDBean.DataBean item) {
        if(TextUtils.isEmpty(item.evaluation)){
            content="暂无评论";
        }else{
            content=item.evaluation;
        }
        helper.setText(R.id.friend_name, item.nickname)
                .setText(R.id.friend_seat,content);
        ImageLoadUtils.loadImageRound(mContext,item.portrait, (ImageView) helper.getView(R.id.friend_hand_icon),R.drawable.icon_hand_login);
    }
}
