/*
 * Loads a server page into a WebView that is created in code and placed inside the web_reply
 * container. The back button first steps back through the page history and closes the screen only
 * when there is none left. The WebView is destroyed together with the activity.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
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
import com.renvato.social.constants.MyHttpUrl;

/**
 * 回复: the replies to one comment (the "id" extra), as the server's page shown in web_reply.
 */
public class ReplyActivity extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.web_reply)
    LinearLayout mWebReply;
    private WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("回复");
        mWebView = new WebView(this);
        // JavaScript is enabled, and a plain WebViewClient keeps followed links inside this view
        // instead of handing them to an outside browser.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebReply.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The query is the "id" extra plus the stored userId, which is empty when none is saved. A
        // missing id extra appears in the query as the text null.
        mWebView.loadUrl(MyHttpUrl.MORE_PINGLUN + "id=" + getIntent().getStringExtra("id")
                + "&userId=" + sp.getString("userId", ""));
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }
}
