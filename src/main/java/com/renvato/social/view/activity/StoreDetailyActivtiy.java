/*
 * Shows one store item's details and lets a logged-in user start exchanging it. onCreate binds the
 * views and registers with EventBus, then initView requests the item's details using the "id"
 * intent extra. stroeDetailyResult fills the item fields and views, and only after that builds the
 * banner and the tab pager. onResume fetches the user's energy each time the screen comes back,
 * and requsetResult stores it and greys out the exchange button when stock is zero. The exchange
 * click forwards the stored fields to AddressStoreActivity, and a "buysuccess" EventBus message
 * closes the screen.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.power.GetPowerBean;
import com.renvato.social.model.store.StroeDetailyBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.power.GetPowerDataImple;
import com.renvato.social.persenter.store.StroeDetailyImple;
import com.renvato.social.persenter.store.StroeDetailyResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click, banner, energy-result and detail-result listener, which lets the two
 * presenter fields below be built with this during field initialization.
 */
public class StoreDetailyActivtiy extends BaseActivity implements View.OnClickListener, OnBannerListener, RequsetResult, StroeDetailyResult {

    @BindView(R.id.detaily_banner)
    Banner banner;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.detaily_biaozhi)
    TextView mDetailyBiaozhi;
    @BindView(R.id.store_vp)
    ViewPager mStoreVp;
    @BindView(R.id.detaily_number)
    TextView mDetailyNumber;
    @BindView(R.id.article_name)
    TextView mArticleName;
    @BindView(R.id.v_10)
    TextView mV10;
    @BindView(R.id.liji_duihuan)
    TextView mLijiDuihuan;
    @BindView(R.id.kucun)
    TextView mKucun;
    @BindView(R.id.preferential)
    ImageView mPreferential;
    @BindView(R.id.store_tab)
    TabLayout mStoreTab;
    @BindView(R.id.store_pirce)
    TextView mStorePirce;
    /**
     * Item id taken from the intent; it is sent in the detail request and forwarded again on
     * exchange.
     */
    private String id;
    /**
     * Banner picture URLs; initView creates the list, the detail callback appends to it, and
     * banner taps hand it to MyBigIconActivity.
     */
    private List<String> tuicon;
    private String name;
    /**
     * Holds the stock count as text, or "0" when stock is not positive; it stays null until the
     * detail callback runs, which the exchange click checks.
     */
    private String discount;
    private String money;
    private String icon;
    private String price;
    private String type;
    private String status;
    /**
     * Stock parsed from discount, e.g. "3" becomes 3; it decides both the exchange click and the
     * greyed button.
     */
    private int kucun;
    private float pi;
    /**
     * User energy from the power response, forwarded as text on exchange.
     */
    private float energy;
    
    /**
     * Both presenters report back to this activity, through requsetResult and stroeDetailyResult.
     */
    private GetPowerDataImple getPowerDataImple = new GetPowerDataImple(this);
    private StroeDetailyImple stroeDetailyImple = new StroeDetailyImple(this);
    private HomeFragmentAdapter mAdapter;
    private ArrayList mFragments;
    /**
     * Tab titles; BindBanner creates one fragment per title, in this order, so the tab order
     * follows the array.
     */
    private String[] mFragmentls = {"商品说明", "兑换规则", "售后处理"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strore_detaily);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Lets content draw behind the status bar; on 5.0+ the call below replaces these flags,
        // dropping LAYOUT_STABLE and asking for dark status bar icons where supported.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // Black at alpha 40 of 255, about a 16% tint over the content behind the bar.
            getWindow().setStatusBarColor(Color.argb(40, 0, 0, 0));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        initView();


    }

    @Override
    protected void onResume() {
        super.onResume();
        String userId = sp.getString("userId", "");
        // Runs on every resume rather than once, so the energy value is refreshed after returning
        // from another screen.
        getPowerDataImple.getPowerData("http://app.example/MySocket/BallerCoinController/selDayAlltask?", userId);
    }

    private void initView() {

        Intent intent = getIntent();
        id = intent.getStringExtra("id");//商品id
        String userid = sp.getString("userId", "");//用户id

        //获取商品详情数据
        stroeDetailyImple.stroeDetaily("http://app.example/MySocket/BallerCoinController/theCommodityDetailsOForID?",
                id, userid);

        // Must exist before the detail callback appends picture URLs to it.
        tuicon = new ArrayList<>();

        mTvTitleHandInclude.setText("商品详情");

        // Banner taps arrive in OnBannerClick with the tapped page index.
        banner.setOnBannerListener(this);




    }

    /**
     * Called from the detail callback once tuicon is filled, so setImages sees every picture; each
     * call also builds a new tab adapter and fragment set.
     */
    private void BindBanner() {
        //设置Banner样式
        banner.setBannerStyle(1);
        //设置图片及图片加载器
        banner.setImages(tuicon);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // load_bg is the placeholder shown while a picture loads.
                ImageLoadUtils.loadImage(context, path, imageView, R.drawable.load_bg);
            }
        });
//设置自动轮播
        banner.isAutoPlay(false);
//设置轮播时间
        banner.setDelayTime(3000);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
//banner设置方法全部调用完毕时最后调用
        banner.start();

        // The detail callback writes the rules, description and after-sale texts to preferences
        // before this runs.
        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        mFragments = new ArrayList();
        for (String pagerName : mFragmentls) {
            mFragments.add(MainFragmentFactory.create(pagerName, 0));

        }
        mAdapter.setFragments(mFragments);

        mStoreVp.setAdapter(mAdapter);
        // Links the tabs to the pager, so selecting a tab switches the page and swiping moves the
        // tab indicator.
        mStoreTab.setupWithViewPager(mStoreVp);


    }

    /**
     * Wired both as the View.OnClickListener and through the ButterKnife binding; v_10 is bound
     * here but has no case below, so its clicks do nothing.
     */
    @Override
    @OnClick({R.id.ib_back_hand_include, R.id.liji_duihuan, R.id.v_10})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.liji_duihuan:

                boolean login = MyUtil.isLogin(StoreDetailyActivtiy.this);
                // details not loaded yet: nothing to exchange
                if (login && discount != null) {
                    // discount always comes from an int in the detail callback, so this parse
                    // succeeds once it is non-null.
                    kucun = Integer.parseInt(discount);
                    pi = Float.parseFloat(price);
                    // With stock 0 the tap silently does nothing; with stock 3 the address screen
                    // opens.
                    if (kucun > 0) {
                        Intent it = new Intent(StoreDetailyActivtiy.this, AddressStoreActivity.class);
                        it.putExtra("icon", icon);
                        it.putExtra("name", name);
                        it.putExtra("price", price);
                        it.putExtra("money", money);
                        it.putExtra("type", type);
                        // The float is turned into text, e.g. 12.5f becomes "12.5".
                        it.putExtra("energy", energy + "");
                        it.putExtra("status", status);
                        it.putExtra("id", id);

                        startActivity(it);
                    }

                }

                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        Intent it = new Intent(StoreDetailyActivtiy.this, MyBigIconActivity.class);
        // The cast holds because tuicon is always created as an ArrayList in initView.
        it.putStringArrayListExtra("iconlist", (ArrayList<String>) tuicon);
        // The index is sent as text, e.g. the third page goes as "2".
        it.putExtra("position", position + "");
        startActivity(it);

    }

    @Override
    public void requsetResult(final String result) {
        // The presenter may call back off the main thread, so the view changes are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    GetPowerBean powerBean = gson.fromJson(result, GetPowerBean.class);
                    // Only the code "20000" counts as success; any other code leaves the screen
                    // unchanged.
                    if (powerBean.code.equals("20000")) {
                        energy = powerBean.userData.energy;
                        // If details have not arrived yet, discount is null and parseInt throws;
                        // the empty catch swallows it, so energy is kept but the button is left as
                        // it was.
                        kucun = Integer.parseInt(discount);
                        pi = Float.parseFloat(price);
                        if (kucun <= 0) {
                            mLijiDuihuan.setText(getResources().getString(R.string.tishi_kucun));
                            mLijiDuihuan.setTextColor(Color.GRAY);

                        }


                    }
                } catch (Exception e) {
                }


            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // Any other message text is ignored.
        if (result.message.equals("buysuccess")) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep delivering to,
        // and holding, the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void stroeDetailyResult(final StroeDetailyBean stroeDetailyBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean changes nothing, so discount stays null and exchange taps are
                // ignored.
                if (stroeDetailyBean != null) {

                    name = stroeDetailyBean.data.name;
                    // Stock 5 gives "5", while stock 0 or -2 both give "0".
                    if (stroeDetailyBean.data.stock > 0) {
                        discount = String.valueOf(stroeDetailyBean.data.stock);
                    } else {
                        discount = "0";
                    }

                    icon = stroeDetailyBean.data.picture;
                    money = String.valueOf(stroeDetailyBean.data.money);
                    price = String.valueOf(stroeDetailyBean.data.price);
                    String rules = stroeDetailyBean.data.exchangerules;
                    String describe = stroeDetailyBean.data.describe;
                    String aftersale = stroeDetailyBean.data.aftersale;
                    type = stroeDetailyBean.data.type;
                    status = stroeDetailyBean.data.status;


                    // Appends without clearing first, so the list holds whatever earlier callbacks
                    // added as well.
                    for (int i = 0; i < stroeDetailyBean.data.tulsit.size(); i++) {
                        tuicon.add(stroeDetailyBean.data.tulsit.get(i).picture);

                    }

                    if (!TextUtils.isEmpty(stroeDetailyBean.data.type)) {
                        // Only type "1" shows the preferential badge; an empty or null type hides
                        // it as well.
                        if (stroeDetailyBean.data.type.equals("1")) {
                            mPreferential.setVisibility(View.VISIBLE);
                        } else {
                            mPreferential.setVisibility(View.GONE);
                        }

                    } else {
                        mPreferential.setVisibility(View.GONE);
                    }
                    // Each commit writes to storage synchronously on the UI thread, and there are
                    // three separate writes.
                    sp.edit().putString("rules", rules).commit();
                    sp.edit().putString("describe", describe).commit();
                    sp.edit().putString("aftersale", aftersale).commit();

                    mArticleName.setText(name);
                    mDetailyNumber.setText(price);
                    mStorePirce.setText("￥" + stroeDetailyBean.data.money);
                    if (!TextUtils.isEmpty(discount)) {
                        mKucun.setText("库存：" + discount);

                    } else {

                        mKucun.setText(getResources().getString(R.string.kucun0));
                    }
                    // Runs last, so the banner starts with the full picture list and the tab texts
                    // are already stored.
                    BindBanner();
                }
            }
        });
    }


}
