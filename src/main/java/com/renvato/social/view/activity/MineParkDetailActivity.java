/*
 * Shows the details of one park, filled from one of two serialized beans in the intent extras.
 * With data the screen offers the add action; with zhuchangdata it offers sharing and, after
 * enough time, a change entry. Clicks start navigation from the stored coordinates, open the
 * dialer, share a web link through Umeng, or send an add request whose answer comes back through
 * requsetResult. The activity is on EventBus from onCreate to onDestroy and finishes when a
 * "changeok" event arrives, including the one it posts itself after a successful add.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.LabelBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.MineZhuChangListBean;
import com.renvato.social.model.mine.NewUserBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.myzhuchang.AddZhuChangImple;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.adapter.LabelAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineParkDetailActivity extends BaseActivity implements RequsetResult {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.park_dateliy_bg)
    ImageView mParkDateliyBg;
    @BindView(R.id.park_address)
    TextView mParkAddress;
    @BindView(R.id.park_tell)
    ImageButton mParkTell;
    @BindView(R.id.park_go_here)
    TextView mParkGoHere;
    @BindView(R.id.park_address_juli)
    TextView mParkAddressJuli;
    @BindView(R.id.park_indoor)
    TextView mParkIndoor;
    @BindView(R.id.park_shinei)
    TextView mParkShinei;
    @BindView(R.id.park_label_rv)
    RecyclerView mParkLabelRv;
    @BindView(R.id.park_introduce)
    TextView mParkIntroduce;
    @BindView(R.id.park_rule)
    TextView mParkRule;
    @BindView(R.id.add_mine_zhuchang)
    Button mAddMineZhuchang;
    @BindView(R.id.park_phone)
    TextView mParkPhone;
    /**
     * data is checked first in initView, so it wins when both beans are present; the add branch of
     * onClick reads data.id.
     */
    private MineZhuChangListBean.DataBean data;
    private String type;
    /**
     * x and y hold the user's coordinates as strings, and cid is set only when a share link is
     * built.
     */
    private String x, y, cid;
    private String userId;
    /**
     * Destination coordinates parsed from the chosen bean; navigation uses them together with
     * detailedaddress.
     */
    private double x1, y1;
    private String detailedaddress;
    /**
     * Created with this activity as its RequsetResult, so the add request's outcome is delivered
     * to requsetResult.
     */
    private AddZhuChangImple addZhuChangImple = new AddZhuChangImple(this);
    private NewUserBean.UserPBean.ParkBean zhuchangdata;
    private String time;
    private long chaTime;
    private int dayNumber;
    @BindView(R.id.sv)
    ScrollView mSv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_dateliy);
        ButterKnife.bind(this);
        // Registration pairs with unregister in onDestroy and must happen before any "changeok"
        // post can reach this screen.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("主场详情");
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        // These are the user's stored coordinates. The navigation click parses them when they are
        // not empty.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        userId = sp.getString("userId", "");
        mSv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The bean chosen here decides the button label, and onClick later reads that label to
        // choose between sharing and adding.
        data = (MineZhuChangListBean.DataBean) extras.getSerializable("data");
        zhuchangdata = (NewUserBean.UserPBean.ParkBean) extras.getSerializable("zhuchangdata");
        if (data != null) {
            mTvSettingHandInclude.setVisibility(View.GONE);
            // A list item carries its distance, so the distance row can show; the change entry
            // stays hidden for this source.
            addViewData(data.thumbnail, data.detailedaddress, data.phone, data.juli, data.scene, data.tollcollectionmanner, data.baseinstallation, data.referral);
            x1 = Double.parseDouble(data.x);
            y1 = Double.parseDouble(data.y);
            detailedaddress = data.detailedaddress;
            mAddMineZhuchang.setText("添加我的主场");
        } else if (zhuchangdata != null) {
            time = zhuchangdata.time;
            // The stored time string is converted to a long and formatted with mode 1. The integer
            // parsed from that result gates the change entry, which appears only at 30 or more: 45
            // shows it and 12 hides it.
            chaTime = TimeCalc.fromDateStringToLong(time);
            dayNumber = Integer.parseInt(TimeCalc.generateTimeFormatte(chaTime, 1));
            if (dayNumber >= 30) {
                mTvSettingHandInclude.setVisibility(View.VISIBLE);
            } else {
                mTvSettingHandInclude.setVisibility(View.GONE);
            }
            mTvSettingHandInclude.setText("修改");
            x1 = Double.parseDouble(zhuchangdata.x);
            y1 = Double.parseDouble(zhuchangdata.y);
            detailedaddress = zhuchangdata.detailedaddress;
            // Distance is passed as 0 for this source, so addViewData hides the distance row.
            addViewData(zhuchangdata.thumbnail, zhuchangdata.detailedaddress, zhuchangdata.phone, 0, zhuchangdata.scene, zhuchangdata.tollcollectionmanner, zhuchangdata.baseinstallation, zhuchangdata.referral);
            mAddMineZhuchang.setText("分享");
        }
    }

    private void addViewData(String thumbnail, String detailedaddress, String phone, float juli, String scene, String tollcollectionmanner, String baseinstallation, String referral) {
        //加载图片
        ImageLoadUtils.loadImage(this, thumbnail, mParkDateliyBg, R.drawable.load_bg);
        mParkAddress.setText(detailedaddress);
        mParkPhone.setText(phone);
        // juli is divided as a float, so 1500 shows as 距你1.5km and 800 as 距你0.8km; zero or a
        // negative value hides the row.
        if (juli > 0) {
            mParkAddressJuli.setVisibility(View.VISIBLE);
            mParkAddressJuli.setText("距你" + juli / 1000 + "km");
        } else {
            mParkAddressJuli.setVisibility(View.GONE);
        }
        mParkIndoor.setText(scene);
        mParkShinei.setText(tollcollectionmanner);
        List<LabelBean> list = new ArrayList<>();
        // baseinstallation is split on commas, so "A,B,C" becomes three labels in a four-column
        // grid. When the first piece is empty, no labels are added and the RecyclerView gets no
        // adapter.
        if (!TextUtils.isEmpty(baseinstallation)) {
            String[] biaoqianArray = baseinstallation.split(",");
            if (!TextUtils.isEmpty(biaoqianArray[0])) {
                for (int i = 0; i < biaoqianArray.length; i++) {
                    list.add(new LabelBean(biaoqianArray[i]));
                }
                mParkLabelRv.setLayoutManager(new GridLayoutManager(MineParkDetailActivity.this, 4));
                LabelAdapter labelAdapter = new LabelAdapter(R.layout.label2_item, list);
                mParkLabelRv.setAdapter(labelAdapter);
            }
        }
        mParkIntroduce.setText(referral);
        mParkRule.setText(getResources().getString(R.string.band_rule));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        String message = result.message;
        // Only the "changeok" message finishes the screen; any other message is ignored.
        if (message.equals("changeok")) {
            finish();
        }
    }

    @OnClick({R.id.ib_back_hand_include, R.id.park_go_here, R.id.park_tell, R.id.add_mine_zhuchang, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_hand_include:
                // Starts MineZhuChangActivity with extra type set to "1"; this screen stays open
                // until a "changeok" event finishes it.
                Intent intent = new Intent(MineParkDetailActivity.this, MineZhuChangActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.park_go_here:
                if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
                    MyToast.showMsg(MineParkDetailActivity.this, "暂无定位信息");
                    break;
                }
                // The user's stored position is the start and x1, y1 from the bean the
                // destination, with detailedaddress passed along.
                DaohangUtils.daoHangMap(Double.parseDouble(x), Double.parseDouble(y), x1, y1, MineParkDetailActivity.this, detailedaddress);
                break;
            case R.id.park_tell:
                // The number is read back from the phone view, so it is whatever addViewData
                // displayed; ACTION_DIAL only fills the dialer and places no call.
                String phone = mParkPhone.getText().toString();
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case R.id.add_mine_zhuchang://添加主场界面
                // The label tested here is set by initView for each source, and requsetResult
                // switches it to the share label after a successful add.
                if (mAddMineZhuchang.getText().toString().trim().equals("分享")) {//分享和添加我的主场
                    if (MyUtil.isLogin(MineParkDetailActivity.this)) {
                        // data's cid is preferred, and with neither cid present a failure toast is
                        // shown. For example, cid 12 gives SHAREPARK followed by id=12.
                        if (data != null && !TextUtils.isEmpty(data.cid)) {
                            cid = data.cid;
                            share(data.name, MyHttpUrl.SHAREPARK + "id=" + cid);
                        } else if (zhuchangdata != null && !TextUtils.isEmpty(zhuchangdata.cid)) {
                            cid = zhuchangdata.cid;
                            share(zhuchangdata.name, MyHttpUrl.SHAREPARK + "id=" + cid);
                        } else {
                            MyToast.showMsg(MineParkDetailActivity.this, "分享失败");
                        }
                    }
                } else {
                    if (MyUtil.isLogin(MineParkDetailActivity.this)) {
                        // The request goes out only when both the login check and
                        // MyUtil.isFastClick return true; the reply arrives in requsetResult.
                        if (MyUtil.isFastClick()) {
                            addZhuChangImple.getSecondeData("http://www.club.example/MySocket/InvitationFriendController/inputInvitationCode?", userId, data.id);
                        }
                    }
                }
                break;
        }
    }

    private void share(String name, String url) {
        // Builds a web-link share card with the park name as title, the round logo as thumbnail
        // and a fixed description, offered for QQ, Qzone, WeChat and WeChat Moments.
        UMWeb web = new UMWeb(url);
        UMImage thumb = new UMImage(this, R.drawable.logo_round);
        web.setTitle(name);
        web.setThumb(thumb);  //缩略图
        web.setDescription("邀请送好礼！");
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(
                        new UMShareListener() {
                            //分享开始的回调
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                MyToast.showMsg(MineParkDetailActivity.this, "分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                MyToast.showMsg(MineParkDetailActivity.this, "分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                                MyToast.showMsg(MineParkDetailActivity.this, "取消分享失败");
                            }
                        }).open();
    }

    @Override
    public void requsetResult(String result) {
        // The reply is handled inside runOnUiThread, so the toast and the button update run on the
        // main thread whatever thread delivers the reply.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    // "20000" is the success code; any other non-null value is shown to the user
                    // as it is, and null is reported as a network problem.
                    if (result.equals("20000")) {
                        MyToast.showMsg(MineParkDetailActivity.this, "添加成功");
                        mAddMineZhuchang.setText("分享");
                        // Because this activity is itself registered, this post also reaches
                        // onMessageEvent here and finishes the screen, as well as any other
                        // subscriber listening for "changeok".
                        EventBus.getDefault().post(new MessageEvent("changeok"));
                    } else {
                        MyToast.showMsg(MineParkDetailActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(MineParkDetailActivity.this, "网络异常");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching a destroyed activity and releases the
        // bus's reference to it.
        EventBus.getDefault().unregister(this);
    }
}
