/*
 * Shows a brand browser with a one-column list of brand titles and a three-column grid of brands.
 * Tapping a grid entry opens BrandActivity with that brand's name and id. Data arrives through two
 * presenter callbacks: allBrandListResult fills the title list and then requests the grid for the
 * first title's id, and chooseBrandResult fills the grid. Both callbacks switch to the UI thread
 * before they touch an adapter. initView runs after ButterKnife.bind because it uses the bound
 * views.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.store.AllBrandBean;
import com.renvato.social.persenter.store.AllBrandListResult;
import com.renvato.social.persenter.store.AllBrandListimple;
import com.renvato.social.persenter.store.ChooseBrandImple;
import com.renvato.social.persenter.store.ChooseBrandResult;
import com.renvato.social.view.adapter.BrandAdapter;
import com.renvato.social.view.adapter.BrandTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部品牌
 */

public class ALLBrandActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, AllBrandListResult, ChooseBrandResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.brand_rv)
    RecyclerView mBrandRv;
    @BindView(R.id.brand_detaily_rv)
    RecyclerView mBrandDetailyRv;
    /**
     * Each presenter gets this activity as the receiver of its result callback. Field initializers
     * run before onCreate.
     */
    private AllBrandListimple allBrandListimple = new AllBrandListimple(this);
    private ChooseBrandImple chooseBrandImple = new ChooseBrandImple(this);
    private BrandTitleAdapter brandTitleAdapter;
    private BrandAdapter brandAdapter;
    /**
     * Starts at 0, so the first title counts as selected. A first tap on position 0 does nothing,
     * while a tap on position 2 stores 2 and highlights that row.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_brand);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Starts a grid request before any title has loaded. Its result comes back through
        // chooseBrandResult.
        chooseBrandImple.getZeroData("http://www.app.example/MySocket/BallerCoinController/selectSneakersBrand?SuperiorId=");
        mTvTitleHandInclude.setText("全部品牌");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        // The loop runs once and adds a single entry, so the title list shows one row until
        // allBrandListResult replaces its data.
        for (int i = 0; i < 1; i++) {
            list.add("1");
        }
        mBrandRv.setLayoutManager(new LinearLayoutManager(this));
        brandTitleAdapter = new BrandTitleAdapter(R.layout.brand_title_item, list);
        mBrandRv.setAdapter(brandTitleAdapter);
        mBrandDetailyRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid starts with no data. chooseBrandResult fills it later.
        brandAdapter = new BrandAdapter(R.layout.brand_item, null);
        mBrandDetailyRv.setAdapter(brandAdapter);
        // Both adapters share this activity as their click listener, and onItemClick tells them
        // apart by the adapter passed in.
        brandTitleAdapter.setOnItemClickListener(this);
        brandAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This compares references, so only the exact adapter instances created in initView match.
        if (adapter == brandTitleAdapter) {
            // Tapping the title that is already selected is ignored. Any other title is
            // highlighted, and the grid is scrolled back to its top.
            if (selectedPosition != position) {
                selectedPosition = position;
                brandTitleAdapter.setSelection(position);
                mBrandDetailyRv.scrollToPosition(0);
            }
        } else if (adapter == brandAdapter) {
            // The raw adapter data is treated as the list of brand entries that chooseBrandResult
            // supplied. The numeric id is turned into a String by concatenation before it is put
            // in the extras.
            List<AllBrandBean.DataBean> data = adapter.getData();
            Intent it = new Intent(ALLBrandActivity.this, BrandActivity.class);
            it.putExtra("title", data.get(position).ProductName);
            it.putExtra("id", data.get(position).id+"");
            startActivity(it);
        }

    }

    @Override
    public void allBrandListResult(final AllBrandBean allBrandBean) {
        // Adapter changes are posted to the UI thread because the presenter may deliver results on
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allBrandBean != null) {
                    brandTitleAdapter.setNewData(allBrandBean.data);
                    // After the titles load, a second request fetches the grid for the first
                    // title's id. Its result replaces the grid contents through chooseBrandResult.
                    chooseBrandImple.getZeroData("http://www.app.example/MySocket/BallerCoinController/selectSneakersBrand?SuperiorId=" + allBrandBean.data.get(0).id);
                } else {
                    // A null result empties the title list.
                    brandTitleAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void chooseBrandResult(final AllBrandBean allBrandBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result empties the grid. Any other result replaces the grid's whole data
                // set.
                if (allBrandBean != null) {
                    brandAdapter.setNewData(allBrandBean.data);
                } else {
                    brandAdapter.setNewData(null);
                }

            }
        });
    }
}
