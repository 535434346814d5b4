/*
 * Shows the current user's saved goods as a list that can be pulled to refresh and tapped to open
 * a detail screen. When the screen is built, a loading dialog appears and the collection request
 * starts. The presenter reports back through collectionResult, which fills the adapter and shows
 * or hides the empty-state image. Pull to refresh repeats the same request, and a tapped item's
 * id, plus a type derived from its commodity type, is passed to NewStoreDetailyActivity.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.store.CollectionBean;
import com.renvato.social.persenter.store.CollectionListImple;
import com.renvato.social.persenter.store.CollectionResult;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.CollectionAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

/**
 * 商品收藏里
 */
public class CollectionActivity extends BaseActivity implements CollectionResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.collection_rv)
    RecyclerView mCollectionRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.collection_srl)
    SwipeRefreshLayout mCollectionSrl;
    /**
     * Built with this activity as its CollectionResult, so each finished request lands in
     * collectionResult.
     */
    private CollectionListImple collectionListImple = new CollectionListImple(this);
    private CollectionAdapter collectionAdapter;
    /**
     * Set on each item click and only read to fill the "type" extra.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The dialog stays up until collectionResult dismisses it, whether the result is a bean or
        // null.
        StyledDialog.buildLoading().show();
        String userid = sp.getString("userId", "");
        collectionListImple.getOnceData("http://www.appserver.example/MySocket/BallerCoinController/selectMycommodityCollection?", userid);
        mCollectionSrl.setOnRefreshListener(this);

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("BALLER商品收藏");
        mCollectionRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the list is filled only when collectionResult calls setNewData.
        collectionAdapter = new CollectionAdapter(R.layout.collection_item, null);
        mCollectionRv.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void collectionResult(CollectionBean collectionBean) {
        // Results may arrive off the main thread, so all view work here is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // Stops the refresh spinner after both the first load and any pull to refresh.
                mCollectionSrl.setRefreshing(false);
                // Any non-null bean hides the empty image, even one with few or no items, while a
                // null bean empties the list and shows the image.
                if (collectionBean != null) {
                    collectionAdapter.setNewData(collectionBean.data);
                    mNullData.setVisibility(View.GONE);
                } else {
                    collectionAdapter.setNewData(null);
                    mNullData.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Same request as the first load, but without the loading dialog; only the swipe spinner
        // shows progress.
        String userid = sp.getString("userId", "");
        collectionListImple.getOnceData("http://www.appserver.example/MySocket/BallerCoinController/selectMycommodityCollection?", userid);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<CollectionBean.DataBean> data = baseQuickAdapter.getData();
        // Commodity type "4" maps to type "1" and every other value to "2"; for example, an item
        // with commodityType "7" opens the detail screen with type "2".
        if (data.get(i).commodityType.equals("4")) {
            type = "1";
        } else {
            type = "2";
        }
        Intent intent = new Intent(this, NewStoreDetailyActivity.class);
        intent.putExtra("id", data.get(i).id);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
