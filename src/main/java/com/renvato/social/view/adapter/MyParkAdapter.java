/*
 * Shows ball parks as rows of name and round thumbnail, each bound in BaseQuickAdapter's convert.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MyParkAdapter<T> extends BaseQuickAdapter<ParkBean.BallListBean,BaseViewHolder> {

    private Context context;
    public MyParkAdapter(@LayoutRes int layoutResId, @Nullable List<ParkBean.BallListBean> data,Context context) {
        super(layoutResId, data);
        // The context passed in is stored and used for image loading instead of the base adapter's
        // own mContext.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkBean.BallListBean item) {
        helper.setText(R.id.team_name,item.name);
        // The park's thumbnail is loaded round, with load_bg passed as the placeholder drawable.
        ImageLoadUtils.loadImageRound(context,item.thumbnail,(ImageView) helper.getView(R.id.team_icon), R.drawable.load_bg);

    }
}
