/*
 * Shows a fixed web page of rules in a WebView under a titled header whose back button closes the
 * screen. onCreate inflates the layout, binds the views, and then configures and loads the page.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class MineJifenRuleActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.mine_wv)
    WebView mMineWv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_jifen_activity);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("积分规则");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        String url = "http://www.club.example/MySocket/UserController/tiaozhuanjifen?";
        mMineWv.loadUrl(url);
        WebSettings webSettings = mMineWv.getSettings();
        // With the wide viewport off, the page lays out at the WebView's own width instead of a
        // desktop-width viewport.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);//开启JavaScript支持
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式
        webSettings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        webSettings.setBlockNetworkImage(false);
        // Returning true after loading the URL in the same view keeps every link the page follows
        // inside this WebView instead of handing it to another app.
        mMineWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

}
