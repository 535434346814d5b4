/*
 * Lists sign-in entries with nickname, sign-in time, team name and a rounded portrait, loading the
 * portrait with the context given to the constructor rather than the adapter's own.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.SignBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.StatesListActivity;

import java.util.List;

public class StatuesListAdapter extends BaseQuickAdapter<SignBean.QiandaoListBean, BaseViewHolder> {
    /**
     * Holds the activity passed in, keeping a reference to it for as long as the adapter lives.
     */
    private Context context;

    public StatuesListAdapter(@LayoutRes int layoutResId, @Nullable List data, StatesListActivity context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean.QiandaoListBean item) {
        helper.setText(R.id.sign_name, item.nickname)
                .setText(R.id.sign_label, item.time);
        // A null team name shows "暂无战队" (no team yet); an empty string is shown as is.
        if (item.zhanduiName != null) {
            helper.setText(R.id.statues_way, item.zhanduiName);
        } else {
            helper.setText(R.id.statues_way, "暂无战队");
        }
        ImageLoadUtils.loadImageRound(context, item.portrait, (ImageView) helper.getView(R.id.statues_hand), R.drawable.icon_hand_login);
    }
}
