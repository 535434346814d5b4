/*
 * Shows a rules page in a WebView with a progress bar. The back key steps through the page's own
 * history, and an error layout is laid over the view when the main page fails. onCreateView binds
 * the views, configures the WebView and only then loads the page, so settings and clients are in
 * place before the first request. The two inner clients share the fragment's views. The Chrome
 * client drives the progress bar and hides the WebView during full-screen video. The web client
 * runs a script string after each page and handles load and certificate errors.
 */
package com.renvato.social.view.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.utils.TagUtils;

public class RealRulesFragment extends BaseFragment {

    private View view;
    private Unbinder unbinder;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.pg_advisory)
    ProgressBar mPgAdvisory;

    @Override
    public String getTitle() {
        return "竞赛规则";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.real_rules_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWebView();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // Relies on initWebView having run first, so JavaScript and the custom clients apply to
        // this load.
        mWebView.loadUrl("http://www.football-app.example/MySocket/lanqiujingliguonei.jsp");
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        //设置自适应屏幕，两者合用
        mWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合WebView的大小
        mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebView.setWebChromeClient(new CustomWebViewChromeClient());
        mWebView.setWebViewClient(new CustomWebClient());
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setOnKeyListener(new View.OnKeyListener() {// webview可以后退
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one back press steps back one page instead of
                // two (down and up). Without history, returning false lets the key reach the
                // activity as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.clearFormData();
        // destroy comes last, since the WebView cannot be used afterwards.
        mWebView.destroy();
    }

    private void showErrorPage() {
        // Removing earlier children first keeps repeated failures from stacking copies of the
        // error layout.
        mWebView.removeAllViews();
        View view = View.inflate(context, R.layout.web_error, null);
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 with match-parent params makes the error layout fill the WebView as its first
        // child.
        mWebView.addView(view, 0, vlp);
    }

    private class CustomWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The string built from the finished page's URL is loaded into the same view, so it
            // runs against the page that just finished.
            String js = TagUtils.getJs(url);

            view.loadUrl(js);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only the page itself failing covers it; a failed image or script leaves it shown.
            if (request.isForMainFrame()) {
                showErrorPage();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error instead of proceeding.
            handler.cancel();
        }
    }

    private class CustomWebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Every lower value shows it with the current percentage, so
            // it reappears when the next page starts loading.
            if (newProgress == 100) {
                mPgAdvisory.setVisibility(View.GONE);


            } else {
                mPgAdvisory.setVisibility(View.VISIBLE);
                mPgAdvisory.setProgress(newProgress);
            }
        }

        //播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Hiding the page lets the full-screen video view take its place. onHideCustomView
            // shows it again.
            mWebView.setVisibility(View.GONE);
            super.onShowCustomView(view, callback);


        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            mWebView.setVisibility(View.VISIBLE);
            super.onHideCustomView();

        }
    }
}
