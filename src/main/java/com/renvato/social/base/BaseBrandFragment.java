package com.renvato.social.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.view.adapter.BaseBrandAdapter;

/**
 * A shoe-market size page: a list of sizes in a BaseBrandAdapter with the subclass's item layout
 * and layout manager. The base hands the adapter to sucessDate once the view exists and calls
 * getNetData when the page is shown; subclasses report with viewNetResult: 200 a non-empty list,
 * 201 an empty list or no answer.
 */
public abstract class BaseBrandFragment extends BaseFragment {

    private TextView mState;

    /** The item layout of the list. */
    protected abstract int setLayout();

    /** The list's layout manager. */
    protected abstract RecyclerView.LayoutManager setManager();

    /** Starts the page's requests. */
    protected abstract void getNetData();

    /** Receives the page's adapter. */
    protected abstract void sucessDate(BaseBrandAdapter baseBrandAdapter);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_brand_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mState = view.findViewById(R.id.base_brand_state);
        RecyclerView recyclerView = view.findViewById(R.id.base_brand_rv);
        recyclerView.setLayoutManager(setManager());
        BaseBrandAdapter adapter = new BaseBrandAdapter(setLayout(), null);
        recyclerView.setAdapter(adapter);
        sucessDate(adapter);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        getNetData();
    }

    /** Shows the answer of the page's request: 200 a non-empty list, 201 nothing to show. */
    public void viewNetResult(int code) {
        if (code == 200) {
            mState.setVisibility(View.GONE);
        } else {
            mState.setText("暂无数据");
            mState.setVisibility(View.VISIBLE);
        }
    }
}
