package com.renvato.social.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.JZVideoPlayerStandard;
import cn.udesk.messagemanager.UdeskMessageManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renvato.social.MyApp;
import com.renvato.social.R;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.UpdateBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.message.MessageBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.aboutboll.ClickQianImple;
import com.renvato.social.persenter.message.GetMessageImple;
import com.renvato.social.persenter.message.MessageResult;
import com.renvato.social.persenter.mian.GetKeyApiimple;
import com.renvato.social.utils.CleanCacheUtils;
import com.renvato.social.utils.ExampleUtil;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.WelcomeActivity;
import com.renvato.social.view.aboutboll.AboutBollFragment;
import com.renvato.social.view.fragment.ClubFragment;
import com.renvato.social.view.fragment.MessageFragment;
import com.renvato.social.view.fragment.NewMineFragment;
import com.renvato.social.view.fragment.StoreFragment;
import com.renvato.social.wight.AppStatusManager;
import com.renvato.social.wight.QiandaoDialog;
import com.renvato.social.wight.tab.AlphaTabView;
import com.renvato.social.wight.tab.AlphaTabsIndicator;
import com.renvato.social.wight.tab.OnTabChangedListner;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MainActivity extends BaseActivity implements View.OnClickListener, OnTabChangedListner, RequsetResult,MessageResult {
    private static final int APP_EXIT = 100;
    public static boolean isForeground = false;
    @BindView(R.id.change_add)
    ImageButton mChangeAdd;
    private AlphaTabsIndicator mTabsIndicator;
    private Fragment aboutBollFragment;
    @BindView(R.id.tab_three)
    AlphaTabView mTabThree;
    private ArrayList<Fragment> mFragments;
    @BindView(R.id.tab_one)
    AlphaTabView mTabOne;
    @BindView(R.id.tab_two)
    AlphaTabView mTabTwo;
    @BindView(R.id.tab_four)
    AlphaTabView mTabFour;
    @BindView(R.id.tab_big)
    AlphaTabView mTabStore;
    public EditText mCircleEt;
    private long firstTime = 0;
    @BindView(R.id.activity_main)
    RelativeLayout mActivityMain;
    private ImageView mQianDot;
    private QiandaoDialog qiandaoDialog;

    private String path;
    private ProgressDialog progressDialog;
    public String team;
    public LinearLayout mEditTextBodyLl;
    public ImageView mSendIv;

    String[] mFragmentName = {"约球", "社区", "商城", "消息", "我的"};
    private Fragment mContent;
    private ClubFragment clubFragment;
    private String userid;
    private ClickQianImple clickQianImple = new ClickQianImple(this);
    private GetKeyApiimple getKeyApiimple = new GetKeyApiimple();
    private int num = 0;
    private GetMessageImple getMessageImple = new GetMessageImple(this);
    private StoreFragment storeFragment;
    private String province, userId;
    private double x1;
    private double y1;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private AlphaTabView mMessage;
    public RelativeLayout mNy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With app status -1 the activity only forwards to WelcomeActivity and finishes. No
        // layout, views, fragments, EventBus subscription or receiver are set up, so later
        // callbacks must not assume initView ran.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.activity_maina);
            ButterKnife.bind(this);
            initView();
            initAddress();
            EventBus.getDefault().register(this);
            registerMessageReceiver();
        }
    }


    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    /**
     * 初始化获取地址
     */
    private void initAddress() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                province = aMapLocation.getProvince();
                sp.edit().putString("province", aMapLocation.getProvince()).commit();
                sp.edit().putString("pusite", aMapLocation.getAoiName()).commit();
                sp.edit().putString("citycode", aMapLocation.getCityCode()).commit();
                sp.edit().putString("city", aMapLocation.getCity()).commit();
                // builder joins province, city and district, and codeutils joins province and
                // city, with no separator.
                sp.edit().putString("builder", aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict()).commit();
                sp.edit().putString("y", String.valueOf(aMapLocation.getLatitude())).commit();
                sp.edit().putString("x", String.valueOf(aMapLocation.getLongitude())).commit();
                sp.edit().putString("codeutils", aMapLocation.getProvince() + aMapLocation.getCity()).commit();
                // All keys are written before the error code is checked. On failure only x and y
                // are replaced with fixed fallback coordinates, and the other keys keep whatever
                // the failed fix returned. y holds latitude and x holds longitude.
                if (aMapLocation.getErrorCode() != 0) {
                    sp.edit().putString("y", MyConstants.CY).commit();
                    sp.edit().putString("x", MyConstants.CX).commit();
                }
            }
        });
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端添加
        mlocationClient.setLocationOption(mLocationOption);
        //开始定位
        mlocationClient.startLocation();
    }

    /**
     * event通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // Logging out blanks the stored profile, team and venue keys. isLogin and haveTeam are set
        // to false and isrevise to true rather than removed.
        if (result.message.equals(MyConstants.QUIT)) {
            sp.edit().putBoolean("isLogin", false).commit();
            sp.edit().putString("about_data", "").commit();
            sp.edit().putString("matachid", "").commit();
            sp.edit().putString("userId", "").commit();
            sp.edit().putString("teamemblem", "").commit();
            sp.edit().putString("name", "").commit();
            sp.edit().putString("bgportrait", "").commit();
            sp.edit().putString("portrait", "").commit();
            sp.edit().putString("nickname", "").commit();
            sp.edit().putString("weight", "").commit();
            sp.edit().putString("height", "").commit();
            sp.edit().putString("weizhi", "").commit();
            sp.edit().putString("mydata", "").commit();
            sp.edit().putString("buildericon", "").commit();
            sp.edit().putString("buildernmae", "").commit();
            sp.edit().putString("buildename", "").commit();
            sp.edit().putString("builderparkname", "").commit();
            sp.edit().putString("builderaddress", "").commit();
            sp.edit().putString("builderx", "").commit();
            sp.edit().putString("buildery", "").commit();
            sp.edit().putString("buildecode", "").commit();
            sp.edit().putString("teamlabel", "").commit();
            sp.edit().putString("team_details", "").commit();
            sp.edit().putString("builderteamid", "").commit();
            sp.edit().putBoolean("isrevise", true).commit();
            sp.edit().putBoolean("haveTeam", false).commit();
            //退出登录删除极光注册ID
            JPushInterface.deleteAlias(this, 1);
        } else if (result.message.equals("mss")) {
            mMessage.showPoint();
        } else if (result.message.equals("open")) {
            // This path marks the third tab as selected and shows a new MessageFragment without
            // going through onTabSelected, so num keeps its previous value.
            mTabOne.setIconAlpha(0);
            mTabTwo.setIconAlpha(0);
            mTabThree.setIconAlpha(1);
            mTabFour.setIconAlpha(0);
            MessageFragment messageFragment = new MessageFragment();
            changeFragment(messageFragment);
        }
    }

    /**
     * 切换fragment
     */
    public void changeFragment(Fragment targetFragment) {
        //获取要显示的fragment与当前显示的fragment比较如果相同不显示
        if (mContent != targetFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            //判断下一个fragment是否添加过如果没有则隐藏当前显示的添加下一个否则隐藏当前显示的显示下一个
            if (!targetFragment.isAdded()) {
                transaction.hide(mContent).add(R.id.main_fragment_container, targetFragment).commit();
            } else {
                transaction.hide(mContent).show(targetFragment).commit();
            }
            //讲下一个fragment设置为当前显示的fragment
            mContent = targetFragment;
        }
    }

    private void initView() {
        clubFragment = new ClubFragment();
        mEditTextBodyLl = (LinearLayout) findViewById(R.id.editTextBodyLl);
        mCircleEt = (EditText) findViewById(R.id.circleEt);
        mSendIv = (ImageView) findViewById(R.id.sendIv);
        userId = sp.getString("userId", "");
        getMessageImple.getMessage("http://www.football-social.example/MySocket/PushMessageController/selectMessageRead?", userId);
        UdeskMessageManager.getInstance().event_OnNewMsgNotice.bind(this, "OnNewMsgNotice");    //绑定接收到新消息时候的事件
        userid = sp.getString("userId", "");
        getKeyApiimple.getZeroData("http://www.football-social.example/MySocket/BallerCoinController/selectAPPcode_key_url");
        setStatubar(1);
        // The first-run flag lives in the separate "config" preferences file.
        getSharedPreferences("config", MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        mNy = (RelativeLayout) findViewById(R.id.main_bottom);
        mTabsIndicator = (AlphaTabsIndicator) findViewById(R.id.main_button);
        mMessage = (AlphaTabView) findViewById(R.id.tab_three);
        mChangeAdd.setOnClickListener(this);
        mTabsIndicator.setOnTabChangedListner(this);
        aboutBollFragment = new AboutBollFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_fragment_container, aboutBollFragment);
        // mContent must be set here, since the first tab switch hides it.
        mContent = aboutBollFragment;
        transaction.commit();
        // Posting defers the update check until after onCreate has returned.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getUpdate();
            }
        });
    }

    @Override
    public void onTabSelected(int tabNum) {
        if (tabNum == 0) {
            setStatubar(1);
            num = tabNum;
            // A new AboutBollFragment is created on every selection of tab 0, and the cache is
            // cleared each time. The field then points at the newest instance.
            aboutBollFragment = new AboutBollFragment();
            CleanCacheUtils.clearAllCache(this);
            changeFragment(aboutBollFragment);
        } else if (tabNum == 1) {
            setStatubar(1);
            num = tabNum;
            // getId() is 0 while the fragment has not been added to a container. An unattached
            // ClubFragment is replaced by a fresh instance before being shown.
            if (clubFragment.getId() != 0) {
                changeFragment(clubFragment);
            } else {
                clubFragment = new ClubFragment();
                changeFragment(clubFragment);
            }
        } else if (tabNum == 4) {
            num = tabNum;
            NewMineFragment mineFragment = new NewMineFragment();
            changeFragment(mineFragment);
            setStatubar(1);
        } else if (tabNum == 3) {
            num = tabNum;
            MessageFragment messageFragment = new MessageFragment();
            changeFragment(messageFragment);
            setStatubar(1);
        } else if (tabNum == 2) {
            setStatubar(1);
            // Coming to the store from another tab shows the fragment from MyUtil.getfragment(2).
            // Selecting the store again while it is already current shows a brand-new
            // StoreFragment.
            if (tabNum != num) {
                num = tabNum;
                changeFragment(MyUtil.getfragment(2));
            } else {
                storeFragment = new StoreFragment();
                changeFragment(storeFragment);
            }
            mTabOne.setIconAlpha(0);
            mTabStore.setIconAlpha(1);
            mTabFour.setIconAlpha(0);
        }
        // Any playing video is stopped on every tab change, so playback does not continue inside a
        // hidden fragment.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 点击两次松开退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Every key returns true, so all keys are consumed here. Volume keys are applied by hand
        // to the music stream with the system volume UI shown.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // This event is posted on every back press, before the exit-timing check.
            EventBus.getDefault().post(new MessageEvent("clikefragment"));
            long secondTime = System.currentTimeMillis();
            // firstTime starts at 0, so the first press always only shows the toast. With a press
            // at t = 10,000 ms, a second press at 11,500 exits, while one at 12,500 shows the
            // toast again and restarts the window.
            if (secondTime - firstTime > 2000) {
                // 如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;// 更新firstTime
            } else {
                // 两次按键小于2秒时，退出应用
                CleanCacheUtils.clearAllCache(MainActivity.this);
                // The task is sent to the background before the activity finishes.
                moveTaskToBack(false);
                finish();
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    //for receive customer msg from jpush server
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.renvato.social.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private void qianDao(String statue, String number) {
        qiandaoDialog = new QiandaoDialog(this);
        qiandaoDialog.setData(statue, number);
        qiandaoDialog.setOnKeyClick(new QiandaoDialog.OnKeyClick() {
            @Override
            public void onKeyClick(int type) {
                // Type 0 sends the sign-in request for the stored user id; any other type only
                // closes the dialog.
                if (type == 0) {
                    String userid = sp.getString("userId", "");
                    clickQianImple.isQian("http://www.football-social.example/MySocket/BallerCoinController/day_signin?", userid);
                    qiandaoDialog.dismiss();
                } else {
                    qiandaoDialog.dismiss();
                }
            }
        });
        qiandaoDialog.show();
    }

    @Override
    public void requsetResult(final String result) {
        // The result is shown on the main thread through mHandler. A null result is reported as a
        // failed operation.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    mQianDot.setVisibility(View.GONE);
                    MyToast.showMsg(MainActivity.this, result);
                } else {
                    MyToast.showMsg(MainActivity.this, "操作失败");
                }
            }
        });
    }

    @Override
    public void messageResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    MessageBean messageBean = new Gson().fromJson(result, MessageBean.class);
                    // Counts arrive as strings and an empty one counts as 0; guanyuwiweudu is
                    // already an int. A non-numeric value throws and is swallowed, leaving the
                    // badge unchanged. For example "2", "", "1", "0" plus 3 gives 6.
                    int bisaiweidu = TextUtils.isEmpty(messageBean.bisaiweidu) ? 0 : Integer.parseInt(messageBean.bisaiweidu);
                    int gonghuiweudu = TextUtils.isEmpty(messageBean.gonghuiweudu) ? 0 : Integer.parseInt(messageBean.gonghuiweudu);
                    int xitongweidu = TextUtils.isEmpty(messageBean.xitongweidu) ? 0 : Integer.parseInt(messageBean.xitongweidu);
                    int shequWeidu = TextUtils.isEmpty(messageBean.shequweudu) ? 0 : Integer.parseInt(messageBean.shequweudu);
                    int guanyuwiweudu = messageBean.guanyuwiweudu;
                    int unreadCount = bisaiweidu + gonghuiweudu + xitongweidu + shequWeidu + guanyuwiweudu;
                    // A total of zero leaves the badge as it was; it is not cleared here.
                    if (unreadCount > 0) {
                        mMessage.showNumber(unreadCount);
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * 获取更新
     */
    public void getUpdate() {
        RequestParams params = new RequestParams(HttpModel.route("http://www.football-social.example/Myzhuchang/appupdate/get?"));
        params.addBodyParameter("channel", "1");
        params.addBodyParameter("version", MyUtil.getVersionName(this));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.e("获取更新", result);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final UpdateBean updateBean = new Gson().fromJson(result, UpdateBean.class);
                            PackageManager manager = MainActivity.this.getPackageManager();
                            PackageInfo info = manager.getPackageInfo(MainActivity.this.getPackageName(), 0);
                            String version = info.versionName;
                            // Nothing is shown when the response parses to null or the installed
                            // versionName does not sort before client_version when compared
                            // segment by segment.
                            if (updateBean == null || MyUtil.compareVersion(version, updateBean.client_version) >= 0) {
                                return;

                            }
                            //弹出提示更新
                            View inflate = LayoutInflater.from(MainActivity.this).inflate(R.layout.update, null, false);
                            final Dialog show = StyledDialog.buildCustom(inflate, Gravity.CENTER).show();
                            TextView tv_neirong = (TextView) inflate.findViewById(R.id.tv_neirong);
                            TextView tv_banbenhao = (TextView) inflate.findViewById(R.id.tv_banbenhao);
                            Button btn_quxiao = (Button) inflate.findViewById(R.id.btn_quxiao);
                            Button btn_gengxin = (Button) inflate.findViewById(R.id.btn_gengxin);
                            // The update log marks line breaks with "/br", which are turned into
                            // newlines for display.
                            String content_log = updateBean.update_log.replace("/br", "\n");
                            tv_neirong.setText("更新内容:\n " + content_log);
                            tv_banbenhao.setText("版本号：" + updateBean.client_version);
                            btn_gengxin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //下载

                                    progressDialog = new ProgressDialog(MainActivity.this);
                                    progressDialog.setCancelable(false);
                                    progressDialog.setCanceledOnTouchOutside(false);
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    RequestParams params = new RequestParams(HttpModel.route(updateBean.download_url));
                                    // The APK always goes to the same path in external storage
                                    // named after the package, so each download overwrites the
                                    // previous one.
                                    path = Environment.getExternalStorageDirectory() + "/" + MyApp.getContext().getPackageName() + ".apk";
                                    params.setSaveFilePath(path);

                                    x.http().get(params, new Callback.ProgressCallback<File>() {
                                        @Override
                                        public void onSuccess(File result) {
                                            //下载成功 获取到下载文件的存储地址
                                            if (!hasSameSignature(result)) {
                                                result.delete();
                                                Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                return;
                                            }
                                            Toast.makeText(MainActivity.this, "下载成功", Toast.LENGTH_SHORT).show();

                                            //安装apk
                                            installApk(result);

                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            ex.printStackTrace();
                                            Toast.makeText(MainActivity.this, "下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();


                                            if (progressDialog != null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onCancelled(CancelledException cex) {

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

                                            progressDialog.show();
                                            // The variable to is bytes per percent. For example,
                                            // total 5,000,000 gives to = 50,000, and current
                                            // 1,250,000 then shows 25%.
                                            int to = (int) (total / 100);
                                            progressDialog.setMax(100);       //进度条最大值
                                            // total is unknown or below 100 bytes: no percentage can be computed
                                            if (to > 0) {
                                                progressDialog.setProgress((int) current/to);   //设置进度条当前的值
                                                progressDialog.setMessage("努力下载中...已下载" + (int) current/to + "%");
                                            }
                                        }
                                    });
                                }
                            });
                            btn_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //取消
                                    MyToast.showMsg(MainActivity.this, "更新成功后正常使用！");
                                    StyledDialog.dismiss(show);
                                    // Declining the update also finishes this activity.
                                    finish();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("错误获取更新", ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 检查下载的apk与当前应用的包名和签名是否一致
     */
    private boolean hasSameSignature(File file) {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo archive = manager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = manager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the arrays in order, so the downloaded package must carry the
            // same signers in the same order as the installed app.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 安装apk
     */
    private void installApk(File file) {
        Intent localIntent = new Intent(Intent.ACTION_VIEW);

        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= 24) {
            contentUri = FileProvider.getUriForFile(MainActivity.this, "com.renvato.social.fileprovider", file);

            localIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(file);
        }
        localIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        startActivity(localIntent);
        // This activity finishes right after the installer is started.
        finish();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to whichever AboutBollFragment the field currently holds, which
        // after tab switches is the latest one created.
        aboutBollFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
