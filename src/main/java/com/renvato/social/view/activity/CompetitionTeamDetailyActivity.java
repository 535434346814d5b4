/*
 * Shows a single match's detail image in a web view, with the address built from the "saishiId"
 * intent extra. initView sets the title and back button, loads the address, and then configures
 * the web view's settings and client. The back button closes the screen.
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

/**
 * 赛事详情
 */
public class CompetitionTeamDetailyActivity extends BaseActivity {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.competition_team_wv)
    WebView mCompetitionTeamWv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_team_detaily_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("赛事详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // A missing extra gives null, which string concatenation turns into the text "null" in the
        // address.
        String saishiId = getIntent().getStringExtra("saishiId");
        getIntent().getStringExtra("round");

        //在网页视图中加载该赛事的图片
        String url = "http://www.appserver.example/home/duiwu/imgs/ggg" + saishiId + ".png";
        // The id sits between a fixed prefix and the ".png" suffix, so an id of 12 requests an
        // image ending in 12.png.
        mCompetitionTeamWv.loadUrl(url);
        WebSettings webSetting = mCompetitionTeamWv.getSettings();
        // Together with overview mode, this makes a page wider than the view zoom out to fit its
        // width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        // Network images must not be blocked, since the loaded page is itself an image.
        webSetting.setBlockNetworkImage(false);
        mCompetitionTeamWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                view.loadUrl(url);
                // Returning true tells the WebView that the navigation has been handled here.
                return true;
            }
        });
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
}
