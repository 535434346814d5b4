/*
 * Shows an activity's detail page in a WebView. The page address is built from the position and
 * userId intent extras and loaded. The WebView is then configured for JavaScript, DOM and database
 * storage, and in-place link navigation. The header back button steps back through the WebView's
 * history before closing the screen. The lifecycle overrides pass pause and resume on to the
 * WebView. On destroy they clear its cache, detach and destroy it, then drop the reference so
 * later null checks skip it.
 */
package com.renvato.social.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

/**
 * 活动详情
 *
 */

public class EventDetailsActivity extends BaseActivity {


    private WebView mEventWeb;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.web_view)
    LinearLayout mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mEventWeb = (WebView) findViewById(R.id.event_web);
        mTvTitleHandInclude.setText("活动详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        String id = getIntent().getStringExtra("position");
        String user = getIntent().getStringExtra("userId");
        // Extras are concatenated as-is, so a missing extra becomes the text null in the query
        // string.
        String url = "http://172.16.42.25:8080/Myzhuchang/ActiveController/huodongxiangqing?&userId="+user+"&id="+id;
        Log.e("url",url);
        mEventWeb.loadUrl(url);

        WebSettings webSettings = mEventWeb.getSettings();
        //是否使用过宽的视角显示网页（比如支持 HTML 的 viewport 元标签）

        webSettings.setUseWideViewPort(false);
        //webView是否按照原始图片大小显示。
        webSettings.setLoadWithOverviewMode(true);
        //声明JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        //设置使用缓存
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);

        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);

        //可加载网络图片
        webSettings.setBlockNetworkImage(false);

        mEventWeb.setWebViewClient(new WebViewClient(){
            //在点击请求的是链接是才会调用，重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载返回一个网页
                //如果返回false，系统认为你没有处理url，系统就会处理，如果返回true，系统认为你处理了。
                view.loadUrl(url);
                return true;
            }
        });

    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                    // With history, for example after following one link, the first back press
                    // returns to the detail page and only the next one closes the activity.
                    if (mEventWeb.canGoBack()) {
                        mEventWeb.goBack();
                    } else {
                        finish();
                    }

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // mEventWeb is null after onDestroy, so these guards avoid calls on a released view.
        if (mEventWeb!=null){
            mEventWeb.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mEventWeb!=null){
            mEventWeb.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mEventWeb!=null){
            // Passing true removes the disk cache files as well as the in-memory cache.
            mEventWeb.clearCache(true);
            // The teardown order depends on API level. From Lollipop the view is detached from its
            // parent before being destroyed; below it, the view is destroyed first and detached
            // afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mWebView != null) {
                    mWebView.removeView(mEventWeb);
                }
                mEventWeb.removeAllViews();
                mEventWeb.destroy();
            } else {
                mEventWeb.removeAllViews();
                mEventWeb.destroy();
                if (mWebView != null) {
                    mWebView.removeView(mEventWeb);
                }

            }
            // Clearing the field makes the pause and resume guards, and any repeated teardown,
            // skip the destroyed view.
            mEventWeb = null;
        }

    }

}
