/*
 * Hosts a WebView that loads a URL passed in the launching intent, with an optional header, and
 * connects the page to native features. Pages call two JavaScript bridges: one opens a share
 * sheet, closes the screen or opens the dialer, and the other toggles full screen. A completed
 * share is reported through ShareGetPowerImle, whose reply arrives in requsetResult. Long-pressing
 * an image offers a download, and the saved path travels through a Handler that adds the file to
 * the gallery. Back steps through page history before closing.
 */
package com.renvato.social.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.web.ShareGetPowerImle;
import com.renvato.social.utils.DownPicUtil;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TagUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.FileNotFoundException;

public class WebDdetailsActivity extends AppCompatActivity implements View.OnLongClickListener, RequsetResult {

    @BindView(R.id.pg_advisory)
    ProgressBar mPgAdvisory;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.web_load)
    ImageView mWebLoad;
    private String url;
    private WebView mWebView;
    private AnimationDrawable animationDrawable;
    /**
     * Set when the page enters video full screen and notified again once the video is hidden.
     */
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Holds the page's full-screen video view while it is shown and stays hidden otherwise.
     */
    private FrameLayout mVideoContainer;
    private String type;
    private String shareurl;
    private String shareIcon;
    private String shareTitle;
    private String userId;
    private String id;
    private static final String APP_CACAHE_DIRNAME = "/data/data/package_name/cache/webviewCache";
    /**
     * Created with this activity as the RequsetResult, so share-reward replies come back to
     * requsetResult.
     */
    private ShareGetPowerImle shareGetPowerImle = new ShareGetPowerImle(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        mWebView = ((WebView) findViewById(R.id.webView));
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mVideoContainer = ((FrameLayout) findViewById(R.id.videoContainer));

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        type = intent.getStringExtra("newtype");
        // A null or empty value, or any value other than "100", hides the header.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("100")) {
                mHand.setVisibility(View.VISIBLE);
            } else {
                mHand.setVisibility(View.GONE);
            }
        } else {
            mHand.setVisibility(View.GONE);
        }
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText(title);
        url = intent.getStringExtra("url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareIcon = getIntent().getStringExtra("shareIcon");
        shareurl = getIntent().getStringExtra("shareurl");
        userId = getIntent().getStringExtra("userid");
        id = getIntent().getStringExtra("id");
        initWebView();
        // initWebView runs before the first load, so the first page already has JavaScript enabled
        // and the custom clients in place.
        mWebView.loadUrl(url);
        // Pages reach the first bridge as the JavaScript object "zrp" and the second as "onClick".
        mWebView.addJavascriptInterface(new JavaScriptInterface(), "zrp");
        mWebView.addJavascriptInterface(new JsObject(), "onClick");
    }

    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new CustomWebViewChromeClient());
        mWebView.setWebViewClient(new CustomWebClient());
        mWebView.setOnLongClickListener(this);
        mWebView.setHorizontalScrollBarEnabled(false);
        // While the WebView has focus it takes the back key only when there is history. Returning
        // false otherwise lets the activity's own back handling run.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {

                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                // The header button follows the same rule as the back key: go one page back in
                // history, or close the screen at the first page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The method returns true whatever the hit type, so every long press on the WebView is
        // consumed, not only presses on images.
        final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("保存图片到本地");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // For both accepted hit types, getExtra holds the image's URL.
                    String url = hitTestResult.getExtra();
                    DownPicUtil.downPic(url, new DownPicUtil.DownFinishListener() {
                        @Override
                        public void getDownPath(String s) {
                            Toast.makeText(WebDdetailsActivity.this, "下载完成", Toast.LENGTH_LONG).show();
                            // The saved path is passed to the handler as the message object, so
                            // the gallery work runs in handleMessage.
                            Message message = Message.obtain();
                            message.obj = s;
                            handler.sendMessage(message);
                        }
                    });
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        return true;
    }

    @Override
    public void requsetResult(String shareJl) {
        if (!TextUtils.isEmpty(shareJl) || shareJl != null) {
            MyToast.showMsg(this, "今日首次分享成功获得" + shareJl + "点能量");
        }
    }

    /**
     * Created on the main thread during construction, so its messages are handled there. It
     * expects msg.obj to be a file path string.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;

            // The gallery title is the text after the last slash; for example "/sdcard/pics/a.jpg"
            // gives "a.jpg".
            String[] split = str.split("/");
            String name = split[split.length - 1];
            try {
                // If the file cannot be read, the exception is printed, but the scan broadcast and
                // the success toast still follow.
                MediaStore.Images.Media.insertImage(getApplicationContext()
                                .getContentResolver(), str, name
                        , null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            getApplicationContext().sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                    + str)));
            Toast.makeText(WebDdetailsActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();
        }

        ;
    };

    /**
     * Chooses by the current orientation. Portrait switches to landscape, extends the layout under
     * a transparent status bar and hides the header. Any other orientation returns to portrait,
     * shows the header and sets an opaque red status bar.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor exists only from API 21, so older devices keep their status bar
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            mHand.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            mHand.setVisibility(View.VISIBLE);
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.argb(255, 189, 0, 0));
            }

        }
    }

    private void showErrorPage() {
        // Old children are removed first so that repeated errors do not stack error layouts. The
        // new layout goes in at index 0 and fills the WebView.
        mWebView.removeAllViews();
        View view = View.inflate(this, R.layout.web_error, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.addView(view, 0, params);
    }

    @Override
    public void onBackPressed() {
        // Applies the same history-first rule as the key listener, for back presses the WebView
        // itself did not consume.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Form data is cleared before destroy, because the WebView cannot be used once it has been
        // destroyed.
        mWebView.clearFormData();
        mWebView.destroy();
    }


    /**
     * JavaScript calls these methods on a WebView thread, not the UI thread, so share is posted
     * with runOnUiThread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void command(String str) {
            // Strings that match neither case are ignored.
            switch (str) {
                case "分享":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            share();
                        }
                    });
                    break;
                case "后退":
                    finish();
                    break;
            }
        }

        private void share() {
            // Appends the type parameter to the intent's share URL; for example "…?a=1" becomes
            // "…?a=1&type=1". The intent's share title becomes the description, while the shown
            // title is fixed.
            String url = shareurl+"&type=1";
            UMWeb web = new UMWeb(url);
            UMImage image = new UMImage(WebDdetailsActivity.this, shareIcon);
            web.setTitle("Baller");//标题
            web.setThumb(image);  //缩略图
            web.setDescription(shareTitle);//描述
            new ShareAction(WebDdetailsActivity.this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            // Only a successful share is reported, carrying the page id, the
                            // intent's type and the user id. The reply arrives in requsetResult.
                            shareGetPowerImle.shareGetPower("http://www.app-server.example/MySocket/InvitationController/Forward?", id, type, userId);
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            MyToast.showMsg(WebDdetailsActivity.this, "分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            MyToast.showMsg(WebDdetailsActivity.this, "取消分享失败");
                        }
                    }).open();
        }

        @JavascriptInterface
        public void call(String phone) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent2 = new Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            //跳转打电话页面
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
        }

    }

    private class CustomWebClient extends WebViewClient {

        /**
         * Runs after every page finishes, including pages reached through links or history, and
         * loads whatever string TagUtils.getJs returns for that URL.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String jsCode = TagUtils.getJs(url);
            view.loadUrl(jsCode);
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
            // 证书无效时拒绝加载
            handler.cancel();
        }
    }


    private class CustomWebViewChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides only at 100. Any lower value shows it again, so it reappears when the
            // next page starts loading.
            if (newProgress == 100) {
                mPgAdvisory.setVisibility(View.GONE);
            } else {
                mPgAdvisory.setVisibility(View.VISIBLE);
                mPgAdvisory.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mCallBack = callback;
            fullScreen();
            // The page-supplied video view takes the WebView's place inside the container.
            mWebView.setVisibility(View.GONE);
            mVideoContainer.setVisibility(View.VISIBLE);
            mVideoContainer.addView(view);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            // fullScreen is called again to leave full screen, because it picks its branch from
            // the current orientation.
            fullScreen();
            if (mCallBack != null) {
                mCallBack.onCustomViewHidden();
            }
            mWebView.setVisibility(View.VISIBLE);
            // Clearing the container means the next full-screen entry starts with it empty.
            mVideoContainer.removeAllViews();
            mVideoContainer.setVisibility(View.GONE);
            super.onHideCustomView();
        }

    }
    private class JsObject {

        /**
         * Pages call this as onClick.fullscreen(). Because bridge calls arrive on another thread,
         * the toggle is posted to the UI thread.
         */
        @JavascriptInterface
        public void fullscreen() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fullScreen();
                }
            });
        }
    }
}
