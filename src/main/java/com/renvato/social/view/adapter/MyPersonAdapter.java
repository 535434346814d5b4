/*
 * Shows ball friends as rows of nickname and round portrait, each bound in convert.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MyPersonAdapter extends BaseQuickAdapter<CityFriendBean.BallFriendBean,BaseViewHolder>{
    private Context context;

    /**
     * data is a raw List, so nothing checks at compile time that its elements are BallFriendBean;
     * convert receives them as that type.
     */
    public MyPersonAdapter(@LayoutRes int layoutResId, @Nullable List data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityFriendBean.BallFriendBean item) {
        helper.setText(R.id.team_name,item.nickname);

        // logo0 is passed as the placeholder drawable for the round portrait.
        ImageLoadUtils.loadImageRound(context,item.portrait,(ImageView) helper.getView(R.id.team_icon), R.drawable.logo0);

    }
}
