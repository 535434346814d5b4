/*
 * Shows one product's detail page inside a tabbed host activity, with a banner, price, comments,
 * related products, an HTML description and, in one mode, a list of buy and sell orders. initView
 * reads the launching intent and starts the detail request, plus the order request in mode "3".
 * Every presenter reports back through one of the implemented *Result callbacks, and each callback
 * posts its view work through mHandler. stroeDetailyResult fills the shared fields (name, money,
 * price, icon, url, modelBeen and others) that the click handlers, the size dialog and the chat
 * entry later read, so those paths depend on the detail result having arrived first. Buying goes
 * from a click to a coupon fetch, then the size dialog, then AddressStoreActivity.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.UdeskCommodityItem;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.CouponsBean;
import com.renvato.social.model.mine.NewUserBean;
import com.renvato.social.model.pinglun.PingLunBean;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.model.store.StroeDetailyBean;
import com.renvato.social.persenter.ShoeBuyResult;
import com.renvato.social.persenter.mine.GetMineImple;
import com.renvato.social.persenter.mine.UserResult;
import com.renvato.social.persenter.minecoupons.MyCouponsImple;
import com.renvato.social.persenter.minecoupons.MyCouponsResult;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.ShoeBuyImple;
import com.renvato.social.persenter.store.ShoseBuyBean;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.persenter.store.StroeDetailyImple;
import com.renvato.social.persenter.store.StroeDetailyResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.OpenWebStoreUtils;
import com.renvato.social.view.activity.AddressStoreActivity;
import com.renvato.social.view.activity.BuyDetailyActivity;
import com.renvato.social.view.activity.MonthCardActivity;
import com.renvato.social.view.activity.MyBigIconActivity;
import com.renvato.social.view.activity.storedetaily.AboutStoreAdapter;
import com.renvato.social.view.activity.storedetaily.BindBanner;
import com.renvato.social.view.activity.storedetaily.ChooseSizeDialog;
import com.renvato.social.view.adapter.BrandDetailyAdapter;
import com.renvato.social.view.adapter.PinglunAdapter;
import com.hss01248.dialog.StyledDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:商品
 */
public class CommodityFragment extends BaseFragment implements StroeDetailyResult, StoreDataResult, View.OnClickListener, MyCouponsResult, OnBannerListener, ShoeBuyResult, UserResult {

    /**
     * Shows the product's HTML description page; onDestroyView tears it down by hand.
     */
    @BindView(R.id.store_h5)
    WebView mStoreH5;
    private Unbinder unbinder;
    private String id;
    /**
     * Each presenter is built with this fragment as its callback, so its results come back through
     * the matching *Result method.
     */
    private StroeDetailyImple stroeDetailyImple = new StroeDetailyImple(this);
    private View view;
    private String userid;
    /**
     * Despite its name, this holds the stock count as text, set in stroeDetailyResult.
     */
    private String discount;
    private String icon;
    private String price;
    private String url;
    private String vouchersType;
    /**
     * Taken from the intent extra "type": "1" shows an energy price, "2" a discounted cash price,
     * and "3" swaps the HTML section for the order list.
     */
    private String jumpType;
    private String commodityType;
    /**
     * Rebuilt each time shoppGoods runs; the dialog callback dismisses it.
     */
    private ChooseSizeDialog chooseSizeDialog;
    private String cardNumber;
    private String name;
    private String money;
    private TextView mRedDot;
    private String sdktoken;
    private CheckBox mCollectionAdd;
    private TabLayout mToolbarTab;
    private Button mLijiDuihuan;
    private ViewPager mNewStoreVp;
    private LinearLayout mContrctPersen;
    private String payNumber;
    private String status;
    /**
     * Size and model options from the detail result, handed to the size dialog; null until that
     * result arrives.
     */
    private List<StroeDetailyBean.DataBean.ModelBean> modelBeen;
    private BrandDetailyAdapter brandDetailyAdapter;
    /**
     * Buy and sell order data forwarded to BuyDetailyActivity; null until shoseBuyResult runs with
     * a non-null bean.
     */
    private ShoseBuyBean.DataBean data;
    private TextView mBrandItemNo;
    private TextView mPayment_name;
    private TextView mTitleTv;
    @BindView(R.id.goods_num)
    TextView mGoodsNum;
    @BindView(R.id.preferential)
            ImageView mPreferential;
    @BindView(R.id.d_icon) //折扣
            ImageView mDIcon;
    @BindView(R.id.article_name) //名字
            TextView mArticleName;
    @BindView(R.id.pinglun_jumb) //去评论
            TextView mPinglunJumb;
    @BindView(R.id.hot_number) //数量
            TextView mHotNumber;
    @BindView(R.id.store_banner) //banner
            Banner mStoreBanner;
    @BindView(R.id.store_nsv) //nestcroll
            NestedScrollView mStoreNsv;
    @BindView(R.id.store_pirce)    //金额
            TextView mStorePirce;
    @BindView(R.id.choose_size)   //尺寸选择
            LinearLayout mChooseSize;
    @BindView(R.id.brand_more)   //去购物
            LinearLayout mBrandMore;
    @BindView(R.id.store_ll)   //商品详情h5
            LinearLayout mStoreLl;
    @BindView(R.id.view_data)
            LinearLayout mViewData;
    @BindView(R.id.null_data)
            TextView mNullData;
    @BindView(R.id.brand_rv)    //购物商品
            RecyclerView mBrandRv;
    @BindView(R.id.pinglun_more)
    //更多评论
            TextView mPinglunMore;
    @BindView(R.id.store_yuan_pirce)   //原始金额
            TextView mStoreYuanPirce;
    @BindView(R.id.see_more_no)
            TextView mSeeMoreNo;
    @BindView(R.id.about_goods_rv)   //关于商品
            RecyclerView mAboutGoodsRv;
    @BindView(R.id.pl_rv)   //评论列表
            RecyclerView mPlRv;
    @BindView(R.id.pinglun_ll)   //评论区域
            LinearLayout mPinglunLl;
    /**
     * Banner image URLs appended from the detail result; OnBannerClick casts it to ArrayList,
     * which holds because initView creates it as one.
     */
    private List<String> tuicon;
    private PinglunAdapter pinglunAdapter;
    private AboutStoreAdapter aboutStoreAdapter;
    /**
     * Set in payGoods to "1" when the dialog's two amounts are equal, otherwise "0", and sent on
     * to AddressStoreActivity.
     */
    private String iscoupons;
    private String type;
    private float pi;
    private int kucun;
    private int insuranceMoney;
    private boolean ifForceInsurance;
    private NewUserBean.UserPBean userP;
    private String isMonthCard;
    private String cardMoney;
    private String monthCardTime;
    private String pre_discountMoney;
    private int energy;
    private boolean clike = false;
    private RecyclerView mJuanRv;
    private ShoeBuyImple shoeBuyImple = new ShoeBuyImple(this);
    private TextView mBuyMoney;
    private TextView mBuyMaxSize;
    private TextView mSendMoney;
    private TextView mSendMaxSize;
    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    private MyCouponsImple myCouponsImple = new MyCouponsImple(this);
    private GetMineImple getMineImple = new GetMineImple(this);
    /**
     * Scroll offset in pixels past which the tabs give way to the title; it stays 0 until the
     * detail result sets it, so until then any downward scroll hides the tabs.
     */
    private int srcoll;


    @Override
    public String getTitle() {
        return "商品";
    }

    @Override
    public void initView(View view) {

        // Expects the launching intent to carry an extras bundle; the serializable "data" only
        // supplies fallbacks, and an "id" extra takes precedence over data.id.
        StoreBean.DataBean data = (StoreBean.DataBean) getActivity().getIntent().getExtras().getSerializable("data");
        id = getActivity().getIntent().getStringExtra("id");
        if (data != null) {
            if (TextUtils.isEmpty(id)) {
                id = data.id;
            }
            vouchersType = data.VouchersType;
            commodityType = data.commodityType;
            icon = data.picture;
            name = data.name;
        }

        jumpType = getActivity().getIntent().getStringExtra("type");
        mRedDot = (TextView) getActivity().findViewById(R.id.red_dot);
        // sdktoken and userid both come from the same "userId" preference.
        sdktoken = sp.getString("userId", "");
        mToolbarTab = (TabLayout) getActivity().findViewById(R.id.toolbar_tab);
        mLijiDuihuan = (Button) getActivity().findViewById(R.id.liji_duihuan);
        mCollectionAdd = (CheckBox) getActivity().findViewById(R.id.collection_add);
        mContrctPersen = (LinearLayout) getActivity().findViewById(R.id.contrct_persen);
        mNewStoreVp = (ViewPager) getActivity().findViewById(R.id.new_store_vp);
        mTitleTv = (TextView) getActivity().findViewById(R.id.title_tv);
        mBuyMoney = (TextView) getActivity().findViewById(R.id.buy_money);
        mBuyMaxSize = (TextView) getActivity().findViewById(R.id.buy_max_size);
        mSendMoney = (TextView) getActivity().findViewById(R.id.send_money);
        mSendMaxSize = (TextView) getActivity().findViewById(R.id.send_max_size);
        userid = sp.getString("userId", "");
        //屏蔽h5焦点
        mStoreH5.setFocusable(false);
        // Mode "3" hides the HTML section, shows the order list and its entry, and requests buy
        // and sell data, which lands in shoseBuyResult.
        if ("3".equals(jumpType)) {
            mStoreLl.setVisibility(View.GONE);
            mBrandRv.setVisibility(View.VISIBLE);
            mBrandMore.setVisibility(View.VISIBLE);
            shoeBuyImple.getOnceData("http://www.store-server.example/MySocket/BallerCoinController/selectShoeBuyAndPurInformation?", id);
        } else {
            mStoreLl.setVisibility(View.VISIBLE);
            mBrandMore.setVisibility(View.GONE);
            mBrandRv.setVisibility(View.GONE);
        }
        // The unread count from the chat SDK for this token drives the badge; zero or less hides
        // it.
        int unReadMsgCount = UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(context, sdktoken);
        if (unReadMsgCount > 0) {
            mRedDot.setVisibility(View.VISIBLE);

            mRedDot.setText(unReadMsgCount + "");
        } else {
            mRedDot.setVisibility(View.GONE);
        }
        // 滚动超过阈值时显示标题，隐藏标签栏
        mStoreNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > srcoll) {
                    mToolbarTab.setVisibility(View.GONE);
                    mTitleTv.setVisibility(View.VISIBLE);
                } else {
                    mToolbarTab.setVisibility(View.VISIBLE);
                    mTitleTv.setVisibility(View.GONE);
                }
            }
        });
        // The loading dialog is dismissed in stroeDetailyResult, or in onDestroyView if the view
        // goes away first.
        StyledDialog.buildMdLoading().show();
        // Detail request for this product and user; its result drives nearly every field and view
        // below.
        stroeDetailyImple.stroeDetaily("http://www.store-server.example/MySocket/BallerCoinController/theCommodityDetailsOForID?", id, userid);
        tuicon = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAboutGoodsRv.setLayoutManager(layoutManager);
        // Adapters start with null data and are filled later through setNewData by the callbacks.
        aboutStoreAdapter = new AboutStoreAdapter(R.layout.abot_store_item, null);
        mAboutGoodsRv.setAdapter(aboutStoreAdapter);
        // The buy button and the contact entry live in the activity's layout, so they get
        // listeners here; @OnClick only covers views bound from this fragment's root.
        mLijiDuihuan.setOnClickListener(this);
        mContrctPersen.setOnClickListener(this);
        mPlRv.setLayoutManager(new LinearLayoutManager(context));
        pinglunAdapter = new PinglunAdapter(R.layout.pinglun_item, null);
        mPlRv.setAdapter(pinglunAdapter);
        mStoreBanner.setOnBannerListener(this);
        mBrandRv.setLayoutManager(new LinearLayoutManager(context));
        brandDetailyAdapter = new BrandDetailyAdapter(R.layout.brand_detaily_item, null);
        mBrandRv.setAdapter(brandDetailyAdapter);
        // The order list header is inflated on its own; stroeDetailyResult sets its name and
        // shoseBuyResult sets its count.
        View brandview = View.inflate(context, R.layout.brand_hand, null);
        mBrandItemNo = (TextView) brandview.findViewById(R.id.brand_item_number);
        mPayment_name = (TextView) brandview.findViewById(R.id.payment_name);
        brandDetailyAdapter.addHeaderView(brandview);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_postsale, container, false);
        // Binding must come before initView because initView uses the @BindView fields at once.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void stroeDetailyResult(StroeDetailyBean stroeDetailyBean) {
        // The presenter may call back off the main thread; posting through mHandler moves all view
        // work onto that handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (stroeDetailyBean != null) {
                    mViewData.setVisibility(View.VISIBLE);
                    mNullData.setVisibility(View.GONE);
                    name = stroeDetailyBean.data.name;
                    vouchersType = stroeDetailyBean.data.VouchersType;
                    commodityType = stroeDetailyBean.data.commodityType;
                    modelBeen = stroeDetailyBean.data.Model;
                    // Stock of zero or below is stored as "0"; for example, a stock of -2 becomes
                    // "0" and a stock of 7 becomes "7".
                    if (stroeDetailyBean.data.stock > 0) {
                        discount = stroeDetailyBean.data.stock + "";
                    } else {
                        discount = "0";

                    }
                    icon = stroeDetailyBean.data.picture;
                    money = stroeDetailyBean.data.money + "";
                    pre_discountMoney = stroeDetailyBean.data.Pre_discountMoney + "";
                    price = stroeDetailyBean.data.price + "";
                    String rules = stroeDetailyBean.data.exchangerules;
                    String describe = stroeDetailyBean.data.describe;
                    String aftersale = stroeDetailyBean.data.aftersale;


                    // url stays empty when there is no external store address; the size dialog and
                    // its "5" action both read it.
                    if (TextUtils.isEmpty(stroeDetailyBean.data.TBaddress)) {
                        url = "";
                    } else {
                        url = stroeDetailyBean.data.TBaddress;
                    }
                    type = stroeDetailyBean.data.type;
                    status = stroeDetailyBean.data.status;

                    // Each call appends these images to tuicon, which then feeds the banner and
                    // the full-screen viewer.
                    for (int i = 0; i < stroeDetailyBean.data.tulsit.size(); i++) {
                        tuicon.add(stroeDetailyBean.data.tulsit.get(i).picture);
                    }
                    // The offer badge shows only when type is exactly "1"; null, empty or any
                    // other value hides it.
                    if (!TextUtils.isEmpty(stroeDetailyBean.data.type)) {
                        if (stroeDetailyBean.data.type.equals("1")) {
                            mPreferential.setVisibility(View.VISIBLE);
                        } else {
                            mPreferential.setVisibility(View.GONE);
                        }
                    } else {
                        mPreferential.setVisibility(View.GONE);

                    }

                    // Each text is saved with its own commit, so each write is synchronous.
                    sp.edit().putString("rules", rules).commit();
                    sp.edit().putString("describe", describe).commit();
                    sp.edit().putString("aftersale", aftersale).commit();
                    mArticleName.setText(name);
                    mPayment_name.setText(name);
                    if (!TextUtils.isEmpty(stroeDetailyBean.data.collection)) {
                        if (stroeDetailyBean.data.collection.equals("1")) {
                            mCollectionAdd.setChecked(true);
                            mCollectionAdd.setText("已收藏");
                        } else {
                            mCollectionAdd.setChecked(false);
                            mCollectionAdd.setText("加入收藏");
                        }
                    } else {
                        mCollectionAdd.setChecked(false);
                        mCollectionAdd.setText("加入收藏");
                    }

                    // Mode "2" shows "¥" plus money and adds the struck original price only when
                    // Pre_discountMoney is non-empty. Mode "1" shows the energy price without a
                    // currency sign. Any other mode leaves the price views as the layout set them.
                    if (!TextUtils.isEmpty(jumpType) && jumpType.equals("2")) { //折扣
                        if (TextUtils.isEmpty(stroeDetailyBean.data.Pre_discountMoney)) {
                            mDIcon.setVisibility(View.GONE);
                            mStoreYuanPirce.setVisibility(View.GONE);
                        } else {
                            mDIcon.setVisibility(View.VISIBLE);
                            mStoreYuanPirce.setVisibility(View.VISIBLE);
                            mStoreYuanPirce.setText("原价¥" + pre_discountMoney);
                        }
                        mDIcon.setImageResource(R.drawable.zhe_icon);
                        mStorePirce.setText("¥" + money);
                    } else if (!TextUtils.isEmpty(jumpType) && jumpType.equals("1")) { //能量
                        mDIcon.setImageResource(R.drawable.engrey);
                        mStorePirce.setText(price + "");
                        mStoreYuanPirce.setVisibility(View.GONE);
                    }
                    List<PingLunBean.DataBean> pingLunList = stroeDetailyBean.data.commentList;
                    mGoodsNum.setText("商品评价（" + stroeDetailyBean.data.Number + "）");
                    // Goodreview is scaled by 100 for display; for example, 0.5 gives
                    // "50.0%的人觉得很赞".
                    mPinglunJumb.setText((stroeDetailyBean.data.Goodreview * 100.0F) + "%的人觉得很赞");
                    // The threshold follows the comment count: with none, the comment area is
                    // hidden and srcoll ends at 2450, as it does with one; with two or more, the
                    // "more" link shows and srcoll is 2550.
                    if (pingLunList.size() < 2) {
                        if(pingLunList.size() == 0){
                            mPinglunLl.setVisibility(View.GONE);
                            mPinglunMore.setVisibility(View.GONE);
                            srcoll = 1880;
                        }
                        mPinglunMore.setVisibility(View.GONE);
                        srcoll = 2450;

                    } else {
                        mPinglunMore.setVisibility(View.VISIBLE);
                        srcoll = 2550;
                    }
                    pinglunAdapter.setNewData(pingLunList);
                    BindBanner.bindBanner(mStoreBanner, tuicon);
                    // The HTML description loads by commodity id even in mode "3", where its
                    // container is hidden.
                    mStoreH5.loadUrl("http://www.store-server.example/MySocket/BallerCoinController/TZcommodityInformation?commodityId=" + stroeDetailyBean.data.id);
                    Log.e("url", "http://www.store-server.example/MySocket/BallerCoinController/TZcommodityInformation?commodityId=" + stroeDetailyBean.data.id);
                    mHotNumber.setText("已售出" + stroeDetailyBean.data.degreeHeat + "件");
                    // Related products are requested by this product's commodityType, or with an
                    // empty type when it has none; the list arrives in storeDataResult.
                    if (!TextUtils.isEmpty(stroeDetailyBean.data.commodityType)) {
                        getStoreDataImple.getStoreData("http://www.store-server.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?", userid, stroeDetailyBean.data.commodityType, "");
                    } else {
                        getStoreDataImple.getStoreData("http://www.store-server.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?", userid, "", "");
                    }
                } else {
                    // A null bean swaps the content for the empty-data view; no field is updated.
                    mViewData.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.choose_size, R.id.pinglun_jumb, R.id.pinglun_more, R.id.brand_more})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.liji_duihuan:
                // Compares the product id with "1": that product goes to the month-card flow,
                // which asks for user data only when logged in and then opens MonthCardActivity in
                // userResult. Any other product fetches coupons, and myCouponsResult then opens
                // the size dialog.
                if (id.equals("1")) {
                    if (MyUtil.isLogin(context)) {
                        getMineImple.getOnceData("http://www.store-server.example/MySocket/UserController/updategerenuserxiang?", userid);

                    }
                } else {
                    myCouponsImple.myCoupons("http://www.store-server.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?", userid);

                }
                break;
            case R.id.choose_size:
                // The size picker follows the same coupon fetch, so the dialog always opens from
                // myCouponsResult.
                myCouponsImple.myCoupons("http://www.store-server.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?", userid);
                break;
            case R.id.pinglun_jumb:
                // Switches the host activity's pager to page index 2; the "more comments" link
                // does the same.
                mNewStoreVp.setCurrentItem(2);

                break;
            case R.id.pinglun_more:
                mNewStoreVp.setCurrentItem(2);

                break;
            case R.id.brand_more:
                // Passes the order data from shoseBuyResult; it is still null if that result has
                // not arrived.
                Intent it = new Intent(context, BuyDetailyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("buydata", data);
                bundle.putString("icon", icon);
                bundle.putString("name", name);
                it.putExtras(bundle);
                startActivity(it);
                break;
            case R.id.contrct_persen:
                contrectPersen();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the customer chat with the user's token, nickname and avatar, plus a product card
     * built from name, money and icon. The product name also fills the card's commodity URL field.
     */
    private void contrectPersen() {
        Map<String, String> info = new HashMap<>();
        info.put("sdk_token", sdktoken);
        info.put("nick_name", sp.getString("nickname", ""));
        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setDefualtUserInfo(info);
        builder.setUdeskTitlebarBgResId(R.color.mian).setUdeskTitlebarTextLeftRightResId(R.color.white);
        builder.setCustomerUrl(sp.getString("portrait", ""));
        UdeskCommodityItem item = new UdeskCommodityItem();
        item.setTitle(name);
        item.setSubTitle("¥" + money);
        item.setThumbHttpUrl(icon);
        item.setCommodityUrl(name);
        builder.setCommodity(item);
        UdeskSDKManager.getInstance().entryChat(context, builder.build(), sdktoken);
    }

    private void shoppGoods(final List<CouponsBean.DataBean> data, List<StroeDetailyBean.DataBean.ModelBean> modelBeen) {
        // The amount shown in the dialog is money in mode "2" and the energy price in every other
        // mode.
        if (!TextUtils.isEmpty(jumpType) && jumpType.equals("2")) {
            payNumber = money;
        } else {
            payNumber = price;
        }
        chooseSizeDialog = new ChooseSizeDialog(context);
        chooseSizeDialog.setData(name, icon, data, modelBeen, payNumber, jumpType, url);
        chooseSizeDialog.setDialogOnClick(new ChooseSizeDialog.DialogOnClick() {
            @Override
            public void dialogOnclick(String pre_discountMoney, String size, String type, double dicount, String money) {
                if (type.equals("1")) {
                    payGoods(pre_discountMoney, size, dicount, money);
                } else if (type.equals("2")) {
                    payGoods(pre_discountMoney, size, dicount, money);
                } else if (type.equals("5")) {
                    OpenWebStoreUtils.openTaobao(context, url);
                } else {
                    chooseSizeDialog.dismiss();
                }
            }

            // iscoupons compares the two amounts as strings; for example, "120" and "120" give
            // "1", while "120.0" and "120" give "0".
            private void payGoods(String pre_discountMoney, String size, double dicount, String yuanmoney) {
                if (yuanmoney.equals(pre_discountMoney)) {
                    iscoupons = "1";
                } else {
                    iscoupons = "0";
                }
                // An empty size keeps the dialog open and shows a toast asking for a size or
                // colour.
                if (TextUtils.isEmpty(size)) {
                    MyToast.showMsg(context, "请选择尺寸或者颜色");
                } else {
                    String zhe = String.valueOf(dicount);
                    // When isLogin is false, nothing launches here and the dialog stays open.
                    if (MyUtil.isLogin(context)) {
                        Intent it = new Intent(context, AddressStoreActivity.class);
                        it.putExtra("icon", icon);
                        it.putExtra("name", name);
                        it.putExtra("vouchersType", vouchersType);
                        it.putExtra("zhe", zhe);
                        it.putExtra("size", size);
                        // "yuanmoney" carries the dialog's money value, while the "money" extra
                        // carries its pre_discountMoney value.
                        it.putExtra("yuanmoney", yuanmoney);
                        it.putExtra("money", pre_discountMoney);
                        it.putExtra("commodityType", commodityType);
                        it.putExtra("type", jumpType);
                        it.putExtra("energy", price + "");
                        it.putExtra("status", status);
                        it.putExtra("iscoupons", iscoupons);
                        it.putExtra("id", id);
                        startActivity(it);
                        chooseSizeDialog.dismiss();
                    }
                }
            }
        });
        chooseSizeDialog.show();
    }

    @Override
    public void storeDataResult(final StoreBean storeBean, String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean leaves the related list as it was and shows the network error
                // string.
                if (storeBean != null) {
                    aboutStoreAdapter.setNewData(storeBean.data);

                } else {
                    MyToast.showMsg(context, getResources().getString(R.string.network_err));
                }
            }
        });
    }

    @Override
    public void myCouponsResult(final CouponsBean couponsBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Even without coupon data the dialog still opens, with a null coupon list.
                if (couponsBean != null) {
                    shoppGoods(couponsBean.data, modelBeen);
                } else {
                    shoppGoods(null, modelBeen);
                }
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        Intent it = new Intent(context, MyBigIconActivity.class);
        it.putStringArrayListExtra("iconlist", (ArrayList<String>) tuicon);
        // The tapped index is sent as a string, not an int extra.
        it.putExtra("position", position + "");
        startActivity(it);
    }

    @Override
    public void shoseBuyResult(final ShoseBuyBean shoseBuyBean) {
        mHandler.post(new Runnable() {
            // These counters live on the Runnable and are recomputed on every run.
            private int noePur;
            private int nowbuy;

            @Override
            public void run() {
                if (shoseBuyBean != null) {

                    data = shoseBuyBean.data;
                    // The header count is the number of orders, or "(0)" when the list is null or
                    // empty.
                    if (shoseBuyBean.data.allOrders != null && shoseBuyBean.data.allOrders.size() > 0) {
                        mBrandItemNo.setText("(" + shoseBuyBean.data.allOrders.size() + ")");

                        brandDetailyAdapter.setNewData(shoseBuyBean.data.allOrders);
                    } else {
                        brandDetailyAdapter.setNewData(null);
                        mBrandItemNo.setText("(" + 0 + ")");
                    }
                    // A null list counts as zero; for example, three buy requests and a null sell
                    // list show "(3求购/0求售)".
                    if (shoseBuyBean.data.nowBuy != null) {
                        nowbuy = shoseBuyBean.data.nowBuy.size();
                    } else {
                        nowbuy = 0;
                    }
                    if (shoseBuyBean.data.nowPur != null) {
                        noePur = shoseBuyBean.data.nowPur.size();
                    } else {
                        noePur = 0;
                    }

                    mSeeMoreNo.setText("(" + nowbuy + "求购/" + noePur + "求售" + ")");

                    // When there is no highest bid or lowest ask, the price shows "¥--" and the
                    // size shows "-".
                    mBuyMoney.setText(shoseBuyBean.data.maxBuy != null ? "¥" + shoseBuyBean.data.maxBuy.MaxExpectMoney : "¥--");
                    mBuyMaxSize.setText(shoseBuyBean.data.maxBuy != null ? "最高求购价(" + shoseBuyBean.data.maxBuy.shoesize + "码)" : "最高求购价(-码)");
                    mSendMoney.setText(shoseBuyBean.data.minPur != null ? "¥" + shoseBuyBean.data.minPur.MinExpectMoney : "¥--");
                    mSendMaxSize.setText(shoseBuyBean.data.minPur != null ? "最低出售价(" + shoseBuyBean.data.minPur.shoesize + "码)" : "最低出售价(-码)");
                } else {
                    // A null bean shows one blank placeholder row and zero or dash values in every
                    // order view.
                    List<ShoseBuyBean.DataBean.AllOrdersBean> list = new ArrayList<>();
                    ShoseBuyBean.DataBean.AllOrdersBean allOrdersBean = new ShoseBuyBean.DataBean.AllOrdersBean("", "", "");
                    list.add(allOrdersBean);
                    brandDetailyAdapter.setNewData(list);
                    mBrandItemNo.setText("(" + 0 + ")");
                    mSeeMoreNo.setText("(0求购/0求售" + ")");
                    mBuyMoney.setText("¥--");
                    mBuyMaxSize.setText("最高求购价(-码)");
                    mSendMoney.setText("¥--");
                    mSendMaxSize.setText("最低出售价(-码)");

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mStoreH5 != null) {
            // Dismisses the loading dialog here in case the detail result never arrived.
            StyledDialog.dismissLoading();
            // The WebView is detached from its parent before it is stopped and destroyed, so the
            // view tree no longer holds it when destroy runs.
            ViewParent parent = mStoreH5.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mStoreH5);
            }
            mStoreH5.stopLoading();
            mStoreH5.getSettings().setJavaScriptEnabled(false);
            mStoreH5.clearHistory();
            mStoreH5.clearView();
            mStoreH5.removeAllViews();
            mStoreH5.destroy();
        }
        // The superclass teardown runs only after the WebView cleanup.
        super.onDestroyView();

    }

    @Override
    public void userResult(NewUserBean newUserBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // When the bean is null, the fields from any earlier call, or their defaults, are
                // still sent to MonthCardActivity.
                if (newUserBean != null) {
                    userP = newUserBean.userP;
                    ifForceInsurance = newUserBean.ifForceInsurance;
                    // The insurance amount is cut to an int, so 9.9 becomes 9 before it is sent as
                    // text.
                    insuranceMoney = (int) newUserBean.InsuranceMoney;

                    isMonthCard = userP.MonthCard;
                    cardMoney = userP.CardsMap.money;
                    cardNumber = newUserBean.cardNumber;
                    // An expiry time is read only when MonthCard is exactly "yes"; otherwise an
                    // empty time is sent.
                    if (!TextUtils.isEmpty(isMonthCard) && isMonthCard.equals("yes")) {
                        monthCardTime = userP.MonthCardUser.expireTime;
                    } else {
                        monthCardTime = "";
                    }
                }
                Intent it1 = new Intent(context, MonthCardActivity.class);
                it1.putExtra("monthCard", isMonthCard);
                it1.putExtra("money", cardMoney);
                it1.putExtra("cardnumber", cardNumber);
                it1.putExtra("ifForceInsurance", ifForceInsurance);
                it1.putExtra("insuranceMoney", insuranceMoney + "");
                it1.putExtra("time", monthCardTime);

                startActivity(it1);
            }
        });
    }
}
