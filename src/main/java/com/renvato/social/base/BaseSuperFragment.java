package com.renvato.social.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.StoreAdapter;

import java.util.List;

/**
 * A store category page: a two-column list of products (storeAdapter) that opens a product's
 * detail screen on tap. Subclasses load their data in fetchData and report the answer with
 * netDataResult: 200 data (shown through initData), 201 no answer, 202 an empty list.
 */
public abstract class BaseSuperFragment extends BaseFragment {

    public StoreAdapter storeAdapter;
    private TextView mState;

    /** The page title. */
    public abstract String setTitle();

    /** The page's load state: 0 until its fetchData has run. */
    protected abstract int getNetData();

    /** Puts the page's products into the adapter. */
    protected abstract void initData(StoreAdapter storeAdapter);

    /** Called after a product was tapped and its detail screen opened. */
    protected abstract void jumpDetaily(BaseQuickAdapter adapter, int position);

    @Override
    public String getTitle() {
        return setTitle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_super_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mState = view.findViewById(R.id.base_super_state);
        RecyclerView recyclerView = view.findViewById(R.id.base_super_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        storeAdapter = new StoreAdapter(R.layout.store_item, null);
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetaily(adapter, position);
            }
        });
        initData(storeAdapter);
        if (getNetData() == 0 && storeAdapter.getData().isEmpty()) {
            showState("加载中请稍候…");
        }
    }

    /** Shows the answer of the page's request: 200 data, 201 no answer, 202 an empty list. */
    public void netDataResult(int code) {
        if (code == 200) {
            showState(null);
            initData(storeAdapter);
        } else if (code == 202) {
            storeAdapter.setNewData(null);
            showState("暂无数据");
        } else if (storeAdapter.getData().isEmpty()) {
            showState("网络异常");
        } else {
            showState(null);
        }
    }

    private void openDetaily(BaseQuickAdapter adapter, int position) {
        List<StoreBean.DataBean> list = adapter.getData();
        StoreBean.DataBean item = list.get(position);
        String type;
        if ("4".equals(item.commodityType)) {
            type = "1";
        } else if ("5".equals(item.commodityType)) {
            type = "3";
        } else {
            type = "2";
        }
        Intent it = new Intent(context, NewStoreDetailyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("data", item);
        it.putExtras(bundle);
        startActivity(it);
        jumpDetaily(adapter, position);
    }

    private void showState(String text) {
        mState.setText(text);
        mState.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
