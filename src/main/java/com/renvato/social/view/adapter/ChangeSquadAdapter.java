/*
 * Shows lineup entries as rows, keeping only rows whose lineup holds exactly the size given at
 * construction and whose league matches the type last passed to setData; other rows are hidden.
 * Each visible row gets its own horizontal nested list built from that entry's lineup. convert
 * compares against type, so setData has to run before rows are bound.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerMineDataBean;

import java.util.List;

public class ChangeSquadAdapter extends BaseQuickAdapter<ManagerMineDataBean.DataBean, BaseViewHolder> {

    private RecyclerView mRv;
    private int size;
    private ChangUserAdapter2 changeUserAdapter2;
    private String type;

    /**
     * size is the exact lineup length a row needs to be shown.
     */
    public ChangeSquadAdapter(@LayoutRes int layoutResId, @Nullable List<ManagerMineDataBean.DataBean> data, int size) {
        super(layoutResId, data);
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerMineDataBean.DataBean item) {
        // An empty league counts as "2", so with type "2" an entry with no league still matches.
        String cntype = TextUtils.isEmpty(item.league) ? "2" : item.league;
        Log.e("cntype", cntype + "--" + type);
        // For example, with size 5, an entry with a 4-player lineup is hidden even when its league
        // matches.
        if (size == item.lineup.size() && type.equals(cntype)) {
            // The iv_choose tap is reported through the adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_choose).setText(R.id.title_tv, item.rewardMsg).setGone(R.id.item, true);
            mRv = helper.getView(R.id.change_item_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRv.setLayoutManager(linearLayoutManager);
            mRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // A fresh nested adapter is built for each bound row, and it replaces the one stored
            // in the field, so mRv and changeUserAdapter2 only ever hold the most recently bound
            // row.
            changeUserAdapter2 = new ChangUserAdapter2(R.layout.user_item, item.lineup);
            mRv.setAdapter(changeUserAdapter2);
        } else {
            helper.setGone(R.id.item, false);
        }
    }

    /**
     * Storing the type and redrawing every row re-applies the league filter to the whole list.
     */
    public void setData(String type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
