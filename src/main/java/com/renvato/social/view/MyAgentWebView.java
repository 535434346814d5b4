/*
 * Shows a web page inside the app and can share it. onCreate reads all intent extras once, wires
 * the header's back and share views and starts loading url; the share entry is shown only when
 * shareTitle is non-empty. A share opens the Umeng panel for four platforms. A successful share
 * with id, type and userid all present asks ShareGetPowerImle to report it, and its answer comes
 * back through requsetResult. Back first walks the page's history before leaving the screen.
 */
package com.renvato.social.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.web.ShareGetPowerImle;
import com.renvato.social.utils.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * In-app browser: loads the "url" extra under the "title" extra. When a "shareTitle" is given the
 * page can be shared (with "shareIcon" as thumbnail); a share of a post or article ("id", "type",
 * "userid") is reported to the server, which may grant energy for it.
 */
public class MyAgentWebView extends BaseActivity implements View.OnClickListener, RequsetResult {

    private WebView mWebView;
    private ImageButton mIbBackHandInclude;
    private TextView mShare;
    private String url;
    private String shareIcon;
    private String shareTitle;
    private String userId;
    private String id;
    private String type;
    /**
     * Created with this activity as its RequsetResult, so the answer to the share report arrives
     * in requsetResult.
     */
    private ShareGetPowerImle shareGetPowerImle = new ShareGetPowerImle(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agent_web);
        url = getIntent().getStringExtra("url");
        shareIcon = getIntent().getStringExtra("shareIcon");
        shareTitle = getIntent().getStringExtra("shareTitle");
        userId = getIntent().getStringExtra("userid");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        mShare = (TextView) findViewById(R.id.tv_setting_hand_include);
        ((TextView) findViewById(R.id.tv_title_hand_include)).setText(getIntent().getStringExtra("title"));
        mIbBackHandInclude.setOnClickListener(this);
        mShare.setOnClickListener(this);
        // Hidden when shareTitle is null or empty, so share() can only be reached when there is a
        // description to set.
        mShare.setVisibility(TextUtils.isEmpty(shareTitle) ? View.GONE : View.VISIBLE);

        mWebView = (WebView) findViewById(R.id.agent_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser. That keeps the page history here for onBackPressed to walk.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        if (view == mIbBackHandInclude) {
            onBackPressed();
        } else if (view == mShare) {
            share();
        }
    }

    private void share() {
        // The shared card links to the same url that was loaded. Its title is fixed, and the
        // page's shareTitle becomes the description.
        UMWeb web = new UMWeb(url);
        web.setTitle("Baller");
        // A null or empty shareIcon leaves the card without a thumbnail.
        if (!TextUtils.isEmpty(shareIcon)) {
            web.setThumb(new UMImage(this, shareIcon));
        }
        web.setDescription(shareTitle);
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        MyToast.showMsg(MyAgentWebView.this, "分享成功");
                        // The report needs all three extras. A page opened without them shares
                        // without any server call.
                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(userId)) {
                            shareGetPowerImle.shareGetPower("http://www.app-server.example/MySocket/InvitationController/Forward?", id, type, userId);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        MyToast.showMsg(MyAgentWebView.this, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        MyToast.showMsg(MyAgentWebView.this, "取消分享");
                    }
                }).open();
    }

    /**
     * The energy granted for today's first share, or null/empty when none was.
     */
    @Override
    public void requsetResult(final String energy) {
        // The answer is passed to mHandler before the toast is shown. A null or empty energy means
        // nothing was granted, and nothing is shown.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(energy)) {
                    MyToast.showMsg(MyAgentWebView.this, "今日首次分享成功获得" + energy + "点能量");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first. For example, after two link taps it
        // takes two presses to return to the first page and a third press to close the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources, so the view must not be used after this.
        mWebView.destroy();
    }
}
