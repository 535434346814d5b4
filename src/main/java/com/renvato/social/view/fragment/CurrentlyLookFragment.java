/*
 * Gives BaseBrandFragment the layout, title and vertical list manager for a second listing screen,
 * sharing the item layout used by CurrentSaleFragment. sucessDate adds a fresh header and passes
 * 201 to viewNetResult when list is null or empty, or 200 when it has items, before setting the
 * adapter's data.
 */
package com.renvato.social.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvato.social.R;
import com.renvato.social.base.BaseBrandFragment;
import com.renvato.social.view.adapter.BaseBrandAdapter;

import java.util.List;

public class CurrentlyLookFragment extends BaseBrandFragment {

    private List list;

    @Override
    protected int setLayout() {
        return R.layout.current_sale_item;
    }

    @Override
    public String getTitle() {
        return "当前求购";
    }

    /**
     * Vertical linear layout, built on the context the base class provides.
     */
    @Override
    protected RecyclerView.LayoutManager setManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void getNetData() {




    }

    /**
     * Each call inflates and adds another header. A null list is checked before its size, so it
     * reports 201 like an empty one.
     */
    @Override
    protected void sucessDate(BaseBrandAdapter baseBrandAdapter) {
        View view = View.inflate(context, R.layout.brand_item_hand, null);
        baseBrandAdapter.addHeaderView(view);
        if (list == null || list.size() == 0){
            viewNetResult(201);
            baseBrandAdapter.setNewData(null);
        }else if (list.size() > 0){
            viewNetResult(200);
            baseBrandAdapter.setNewData(null);
        }
    }
}
