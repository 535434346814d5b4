/*
 * Trade-history tab on BaseBrandFragment. It supplies the row layout, the title and a
 * LinearLayoutManager, and sucessDate fills the adapter from list.
 */
package com.renvato.social.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvato.social.R;
import com.renvato.social.base.BaseBrandFragment;
import com.renvato.social.view.adapter.BaseBrandAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryDealFragment extends BaseBrandFragment {
    private List list = new ArrayList();

    @Override
    protected int setLayout() {
        return R.layout.history_deal_item;
    }

    @Override
    public String getTitle() {
        return "成交历史";

    }

    @Override
    protected RecyclerView.LayoutManager setManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Empty, so no request is sent from this class.
     */
    @Override
    protected void getNetData() {

    }

    @Override
    protected void sucessDate(BaseBrandAdapter baseBrandAdapter) {
        // Adds a header on every call. An empty list passes 201 to viewNetResult with null data;
        // otherwise 200 is passed with list.
        View view = View.inflate(context, R.layout.brand_history_hand, null);
        baseBrandAdapter.addHeaderView(view);
        if (list.size() == 0) {
            viewNetResult(201);
            baseBrandAdapter.setNewData(null);
        } else if (list.size() > 0) {
            viewNetResult(200);
            baseBrandAdapter.setNewData(list);

        }

    }

}
