/*
 * Lists store items in a two-column grid with a banner header and opens the detail screen for a
 * tapped item. initView starts the loading animation, sets up the grid and the header banner, and
 * adds a scroll listener that fades in the title bar's red background as the list scrolls down.
 * storeDataResult, the presenter callback, swaps the loading view for the list. A tapped item's
 * pictures and ids are copied into two reused lists, and StoreDetailyActivtiy is started with the
 * item id. Helper methods check whether an app package is installed and open a shopping app's item
 * page from a fixed link.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.StoreAdapter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own grid item listener, store data callback and pull-to-refresh listener.
 */
public class StroreActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, StoreDataResult, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.store_rv)
    RecyclerView mStoreRv;
    @BindView(R.id.store_sl)
    SwipeRefreshLayout mStoreSl;
    @BindView(R.id.hand_rl)
    RelativeLayout mHandRl;
    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.loading_ll)
    LinearLayout mLoadingLl;
    private StoreAdapter storeAdapter;
    /**
     * Refilled on each item tap with that item's picture URLs; tuId gets the matching picture ids
     * in the same order.
     */
    private ArrayList<String> icon;
    /**
     * Running total of vertical scroll, which sets the title bar's alpha.
     */
    private int up;
    private int down;
    private Banner banner;
    /**
     * Last scroll state reported by the RecyclerView.
     */
    private int state;
    private String userid;
    private ArrayList<String> tuId;
    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strore);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // Together with the flags above, the content shows through a transparent status bar.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();

    }

    private void initView() {
        icon = new ArrayList<>();
        tuId = new ArrayList<>();
        mLoading.setImageResource(R.drawable.loading_bg);

        // The cast needs loading_bg to be an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();

        mStoreSl.setOnRefreshListener(this);
        userid = sp.getString("userId", "");

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("能量商城");

        mStoreRv.setLayoutManager(new GridLayoutManager(this, 2));

        // Starts with no data; storeDataResult fills it later.
        storeAdapter = new StoreAdapter(R.layout.store_item, null);
        mStoreRv.setAdapter(storeAdapter);

        View inflate = View.inflate(this, R.layout.hand_store, null);
        banner = (Banner) inflate.findViewById(R.id.store_banner);
        // The banner lives inside a header view, so it scrolls with the grid.
        storeAdapter.addHeaderView(inflate);
        storeAdapter.setOnItemClickListener(this);
        getBanner();

        up = 0;
        down = 0;
        mStoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                state = newState;


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                up += dy;
                // Example: after scrolling 100px down the bar is red at alpha 100; from 255px on
                // it is opaque; at or above the top it is fully transparent.
                if (up >= 255) {
                    mHandRl.setBackgroundColor(Color.argb(255, 0xbd, 0, 0));
                } else if (up < 255 && up > 0) {
                    mHandRl.setBackgroundColor(Color.argb(up, 0xbd, 0, 0));
                } else {
                    mHandRl.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
            }
        });


    }

    private void getBanner() {
        List images = new ArrayList<>();
        // A single fixed entry, so the banner has one page.
        images.add("http://p0.so.qhimgs1.com/bdr/_240_/t01f8704bddd520429a.jpg");


        //设置Banner样式
        banner.setBannerStyle(1);
        //设置图片及图片加载器
        banner.setImages(images);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Ignores the path argument and loads with R.drawable.banner as the placeholder
                // for every page.
                ImageLoadUtils.loadImage(context, "", imageView, R.drawable.banner);

            }
        });
//设置自动轮播
        banner.isAutoPlay(false);
//设置轮播时间
        banner.setDelayTime(3000);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
//banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getData holds the item beans, and position indexes into that list.
        List<StoreBean.DataBean> list = adapter.getData();
        icon.clear();
        tuId.clear();
        // Copies the tapped item's picture URL and id pairwise; both lists are cleared first, so
        // they reflect only the latest tap.
        for (int i = 0; i < list.get(position).tulsit.size(); i++) {
            icon.add(list.get(position).tulsit.get(i).picture);
            tuId.add(list.get(position).tulsit.get(i).id);

        }
        Intent it = new Intent(StroreActivity.this, StoreDetailyActivtiy.class);
        // Only the id is passed; the detail screen fetches everything else itself.
        it.putExtra("id", list.get(position).id);

        startActivity(it);


    }

    public void openTaobao() {

        // checkPackage also opens a store page when the package is missing, so this method does
        // nothing further in that case.
        if (checkPackage("com.taobao.taobao")) {
            String url = "https://item.taobao.com/item.htm?id=539789035577&ali_refid=a3_430406_1007:1124066525:N:485184283370953001_0_100:d45485b3013535b0cc4164b7cd5b7523&ali_trackid=1_d45485b3013535b0cc4164b7cd5b7523&spm=a21bo.50862.201874-sales.8.UYm99R";

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // Targets one named activity in that package instead of letting the system pick a
            // handler.
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            startActivity(intent);
        }

    }

    public void openJD() {

        if (checkPackage("com.jingdong.app.mall")) {

            // The id is spliced into the fixed parameter string below.
            String id = "231023";
            String url = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + id + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D";

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        }

    }


    @Override
    public void storeDataResult(final StoreBean storeBean, String result) {
        // Posts to mHandler, so the view changes run on that handler's thread instead of the
        // caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // On null data only a toast appears; the loading view stays up and the refresh
                // spinner is not stopped.
                if (storeBean != null) {
                    mStoreSl.setRefreshing(false);
                    mStoreRv.setVisibility(View.VISIBLE);
                    mLoadingLl.setVisibility(View.GONE);
                    // Replaces the adapter's whole item list; the header view stays in place.
                    storeAdapter.setNewData(storeBean.data);
                } else {
                    MyToast.showMsg(StroreActivity.this, getResources().getString(R.string.network_err));

                }


            }
        });

    }

    @Override
    public void onRefresh() {
    }


    public boolean checkPackage(String packageName) {
        // Null or empty names return false without a lookup and without opening any page.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Throws NameNotFoundException when the package is unknown; GET_UNINSTALLED_PACKAGES
            // also matches packages that were removed but kept their data.
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // app not installed: open its store page
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=" + packageName);
            Intent it = new Intent("android.intent.action.VIEW", uri);
            startActivity(it);
            return false;
        }
    }

}
