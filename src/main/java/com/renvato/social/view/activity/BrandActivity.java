/*
 * Shows a two-column grid of store items for the id passed in the intent, and opens
 * NewStoreDetailyActivity for a tapped item. initView sends the request through GetStoreDataImple
 * and starts a loading animation. The result comes back through storeDataResult. On mHandler, that
 * method hides the loading panel and shows the items, an empty-data image or a network-error
 * image. The back button is the only view given this class as its click listener, so onClick
 * simply finishes.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.StoreAdapter;

import java.util.List;

/**
 * 品牌店界面
 */
public class BrandActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, StoreDataResult ,View.OnClickListener{
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;

    @BindView(R.id.store_rv)
    RecyclerView mStoreRv;

    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.loading_ll)
    LinearLayout mLoadingLl;
    @BindView(R.id.net_states)
    ImageView mNetStates;
    private StoreAdapter storeAdapter;
    private String userid;
    /**
     * Built with this activity as its result callback, so the reply arrives in storeDataResult.
     */
    private GetStoreDataImple getStoreDataImple=new GetStoreDataImple(this);
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_brand_layout);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        String  title=getIntent().getStringExtra("title");
        String  id=getIntent().getStringExtra("id");
        mTvTitleHandInclude.setText(title);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mIbBackHandInclude.setOnClickListener(this);

        // Falls back to an empty user id when none is stored, and that empty value is still sent
        // with the request.
        userid=sp.getString("userId","");

        // Sends the user id, the fixed value "5" and the id from the intent.
        getStoreDataImple.getStoreData("http://www.app-host.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?",userid,"5",id);
        mLoading.setImageResource(R.drawable.loading_bg);
        // The cast works only if loading_bg is an animation drawable; the loading panel around it
        // is hidden once a result arrives.
        animationDrawable= (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();
        mStoreRv.setLayoutManager(new GridLayoutManager(this,2));
        // The adapter starts with no data; storeDataResult fills it later.
        storeAdapter=new StoreAdapter(R.layout.store_item , null);
        mStoreRv.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's current list, so position refers to the data set by
        // storeDataResult.
        List<StoreBean.DataBean>list=adapter.getData();//得到对象资源
        Intent it=new Intent(this,NewStoreDetailyActivity.class);
        Bundle bundle=new Bundle();
        // The detail screen receives type "3" and the whole item, as a Serializable, under "data".
        bundle.putString("type","3");
        bundle.putSerializable("data",list.get(position));
        it.putExtras(bundle);
        startActivity(it);

    }

    @Override
    public void storeDataResult(final StoreBean storeBean, String content) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoadingLl.setVisibility(View.GONE);
                // A null bean counts as a failed request: only the error image is set, and any
                // items already in the adapter stay.
                if (storeBean != null) {
                    // An empty list clears the adapter and shows the empty-data image; otherwise
                    // the new items replace the old ones and setData(3) is applied.
                    if (storeBean.data.size() == 0) {
                        storeAdapter.setNewData(null);
                        mNetStates.setImageResource(R.drawable.icon_null_data);
                    } else {
                        storeAdapter.setNewData(storeBean.data);
                        storeAdapter.setData(3);
                    }
                } else {
                    mNetStates.setImageResource(R.drawable.net_expersion);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so any click that reaches here leaves the
        // screen.
        finish();
    }
}
