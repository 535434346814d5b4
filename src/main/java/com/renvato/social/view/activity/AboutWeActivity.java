/*
 * Shows an about screen with the app's version name, a privacy page opened in MyAgentWebView, and
 * a manual update check. Tapping see_ban calls getUpdate, which sends the current version to the
 * server. When the server's client_version is newer, getUpdate shows a dialog offering the
 * download. The download is saved as an APK on external storage and checked against the installed
 * app's package name and signing certificates by matchesInstalledSignature. Only a package that
 * passes is handed to installApk, which opens the system installer and finishes the activity.
 * loadingDialog and progressDialog are shared fields, opened and closed across these asynchronous
 * callbacks.
 */
package com.renvato.social.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.UpdateBean;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.MyAgentWebView;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.io.File;
import java.util.Arrays;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AboutWeActivity extends BaseActivity{


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.we_pinfen)
    LinearLayout mWePinfen;
    @BindView(R.id.get_ban)
    TextView mGetBan;
    @BindView(R.id.see_ban)
    LinearLayout mSeeBan;
    @BindView(R.id.company_privacy)
    TextView mCompanyPrivacy;
    /**
     * A new dialog is created on each tap of the update button. It is dismissed on download
     * success, on download error and in installApk.
     */
    private ProgressDialog progressDialog;
    /**
     * Shown when getUpdate starts a request and dismissed in that request's onFinished.
     */
    private Dialog loadingDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);

        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs once from onCreate after binding. StyledDialog.init must come before any
     * StyledDialog.buildLoading or buildCustom call in onClick and getUpdate.
     */
    private void initView() {
        //加载dialog方法
        StyledDialog.init(this);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // This is the same version name that getUpdate sends to the server.
        mGetBan.setText(MyUtil.getVersionName(this));
        mTvTitleHandInclude.setText("关于我们");
    }

    @OnClick({R.id.ib_back_hand_include, R.id.we_pinfen, R.id.see_ban, R.id.company_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.we_pinfen:
                break;
            case R.id.see_ban:
                //查看版本号
                getUpdate();
                // Shown after the request is started; that request's onFinished callback dismisses
                // it.
                loadingDialog = StyledDialog.buildLoading().show();
                break;
            case R.id.company_privacy:
                //公司隐私总则
                String url = "http://www.app.example/MySocket/mianze.jsp";
                // MyAgentWebView reads the page address and screen title from the "url" and
                // "title" extras.
                Intent it = new Intent(AboutWeActivity.this, MyAgentWebView.class);
                it.putExtra("url", url);
                it.putExtra("title",getResources().getString(R.string.bound_agree_1));
                startActivity(it);
                break;
        }
    }

    //更新
    public void getUpdate() {
        //服务器URL
        RequestParams requestParams = new RequestParams(HttpModel.route("http://www.app.example/Myzhuchang/appupdate/get?"));
        // The server receives channel "1" and the current version name, and replies with JSON that
        // is parsed into UpdateBean.
        requestParams.addBodyParameter("channel", "1");
        requestParams.addBodyParameter("version", MyUtil.getVersionName(this));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(final String result) {
                // Parsing and dialog work are posted through mHandler instead of running inside
                // the network callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from parsing, from the package lookup or from a missing
                        // field is caught and printed, so a malformed reply shows no dialog and no
                        // toast.
                        try {
                            final UpdateBean updateBean = new Gson().fromJson(result, UpdateBean.class);
                            //获取当前版本号
                            PackageManager manager = getPackageManager();
                            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
                            String version = info.versionName;
                            // Only a negative result shows the update dialog. Equal or newer
                            // installed versions reach the "already latest" toast in the else
                            // branch.
                            if (MyUtil.compareVersion(version, updateBean.client_version) < 0) {//表示不是同一个版本，按数字逐段比较
                                //加载布局
                                View view = LayoutInflater.from(AboutWeActivity.this).inflate(R.layout.update, null, false);
                                //最后这个参数 气泡显示从哪个方向潜出// 上下左右 中
                                final Dialog updateDialog = StyledDialog.buildCustom(view, Gravity.CENTER).show();
                                TextView tv_neirong = view.findViewById(R.id.tv_neirong);
                                TextView tv_banbenhao = view.findViewById(R.id.tv_banbenhao);
                                Button btn_quxiao = view.findViewById(R.id.btn_quxiao);
                                Button btn_gengxin = view.findViewById(R.id.btn_gengxin);
                                // The server marks line breaks in update_log with "/br", and each
                                // one becomes a newline before display.
                                String content_log = updateBean.update_log.replace("/br", "\n");
                                tv_neirong.setText("检测到新版本:\n " + content_log);
                                tv_banbenhao.setText("版本号：" + updateBean.client_version);
                                btn_gengxin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog cannot be cancelled by the back key or by an
                                        // outside touch, so it stays up until success, error or
                                        // installApk dismisses it.
                                        progressDialog = new ProgressDialog(AboutWeActivity.this);
                                        progressDialog.setCancelable(false);
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        RequestParams requestParams = new RequestParams(HttpModel.route(updateBean.download_url));
                                        //  下载路径               //生成一个APK这个名称的文件
                                        String path = Environment.getExternalStorageDirectory() + "/" + getPackageName() + ".apk";
                                        requestParams.setSaveFilePath(path);
                                        x.http().get(requestParams, new Callback.ProgressCallback<File>() {
                                            @Override
                                            public void onSuccess(File result) {
                                                // The installer is opened only for a package that
                                                // passes the check. A failing file is deleted so it
                                                // is not left on storage.
                                                if (matchesInstalledSignature(result)) {
                                                    Toast.makeText(AboutWeActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                                                    installApk(result);
                                                } else {
                                                    result.delete();
                                                    Toast.makeText(AboutWeActivity.this, "安装包校验失败", Toast.LENGTH_SHORT).show();
                                                }
                                                // Guarded because the dialog is first shown in
                                                // onLoading, which may never run for a download.
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isOnCallback) {
                                                ex.printStackTrace();
                                                // A failed download shows a toast and closes the
                                                // progress dialog. The update dialog stays open, so
                                                // the user can tap download again.
                                                Toast.makeText(AboutWeActivity.this, "下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onCancelled(Callback.CancelledException cex) {
                                            }

                                            @Override
                                            public void onFinished() {
                                            }

                                            @Override
                                            public void onWaiting() {
                                            }

                                            @Override
                                            public void onStarted() {

                                            }

                                            @Override
                                            public void onLoading(long total, long current, boolean isDownloading) {
                                                // The progress dialog first becomes visible on the
                                                // first progress callback, not when the download
                                                // starts.
                                                progressDialog.show();
                                                // onePercent is one hundredth of total, so current / onePercent is
                                                // the percentage done. For example, total 5,000,000
                                                // gives onePercent = 50,000, and current 1,250,000 gives 25.
                                                int onePercent = (int) (total / 100);
                                                // Totals under 100 bytes give onePercent 0; for
                                                // example total 99 gives 0. Those updates are
                                                // skipped to avoid dividing by zero.
                                                if (onePercent > 0) {
                                                    progressDialog.setMax(100);
                                                    progressDialog.setProgress((int) current / onePercent);
                                                    progressDialog.setMessage("努力下载中。。。已下载" + (int) current / onePercent + "%");
                                                }
                                            }
                                        });
                                    }
                                });
                                btn_quxiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel only closes the update dialog, and nothing is
                                        // downloaded.
                                        StyledDialog.dismiss(updateDialog);
                                    }
                                });
                            } else {
                                MyToast.showMsg(AboutWeActivity.this, "当前版本已是最新版本！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed check only writes a log entry. The loading dialog is still closed in
                // onFinished.
                Log.e("错误获取更新", ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancellation, so the loading dialog
                // opened in onClick closes whatever the outcome.
                StyledDialog.dismiss(loadingDialog);
            }
        });
    }

    //校验安装包与当前应用的包名和签名一致
    private boolean matchesInstalledSignature(File file) {
        // Returns false if the file cannot be parsed as a package, carries no signatures, has a
        // different package name, or the installed package cannot be found.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo archive = manager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = manager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so the
            // certificates must match in number and order.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //安装apk包
    private void installApk(File file) {
        // Opens the downloaded package with a VIEW intent. The APK MIME type set below is what
        // routes it to the package installer.
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//标记
        Uri data;
        // From API 24 a file Uri passed to another app throws FileUriExposedException, so a
        // content Uri from the FileProvider authority is used instead.
        if (Build.VERSION.SDK_INT >= 24) {
            data = FileProvider.getUriForFile(this, "com.renvato.social.fileprovider", new File(String.valueOf(file)));
            // Lets the installer read the content Uri.
            localIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(new File(String.valueOf(file)));
        }

        localIntent.setDataAndType(data, "application/vnd.android.package-archive");//指明安装app的格式  否则安装失败
        startActivity(localIntent);
        // The activity finishes right after the installer starts, and any progress dialog still
        // showing is closed.
        finish();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
