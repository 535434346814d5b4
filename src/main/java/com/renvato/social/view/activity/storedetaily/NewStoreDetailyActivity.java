/*
 * Shows a product detail screen: three tab pages in a ViewPager and a bottom bar chosen by the
 * "type" extra. The product comes from intent extras; when the "id" extra is empty, the product's
 * own id is used. Tapping favourite sends a request through GetCollectionImple, and the answer
 * returns in requsetResult, which updates the count shown. The activity subscribes to EventBus in
 * onCreate and unsubscribes in onDestroy, and finishes itself when a "buysuccess" message arrives.
 */
package com.renvato.social.view.activity.storedetaily;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.store.GetCollectionImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.ChooseSizeActivity;
import com.renvato.social.view.activity.CollectionActivity;
import com.renvato.social.view.activity.SellSizeActivity;
import com.renvato.social.view.adapter.HomeFragmentAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStoreDetailyActivity extends BaseActivity implements RequsetResult {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.button_collection)
    RelativeLayout mButtonCollection;
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.new_store_vp)
    ViewPager mNewStoreVp;
    @BindView(R.id.store_pay)
    LinearLayout mStorePay;
    @BindView(R.id.collection_add)
    CheckBox mCollectionAdd;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.liji_duihuan)
    Button mLijiDuihuan;
    @BindView(R.id.buy_max_size)
    TextView mBuyMaxSize;
    @BindView(R.id.buy_money)
    TextView mBuyMoney;
    @BindView(R.id.brand_buy)
    RelativeLayout mBrandBuy;
    @BindView(R.id.send_max_size)
    TextView mSendMaxSize;
    @BindView(R.id.send_money)
    TextView mSendMoney;
    @BindView(R.id.brand_send)
    RelativeLayout mBrandSend;
    @BindView(R.id.contrct_persen)
    LinearLayout mContrctPersen;
    @BindView(R.id.brand_pay)
    LinearLayout mBrandPay;

    private HomeFragmentAdapter mAdapter;
    /**
     * Holds one fragment page per tab title, in the same order as mFragmentls.
     */
    private ArrayList mFragments;
    private NestedScrollView mStoreNsv;
    private String type;
    /**
     * Used both as tab titles and as keys for MainFragmentFactory.create; their order sets the
     * page order.
     */
    private String[] mFragmentls ={"商品","详情","评论"};
    private StoreBean.DataBean data;
    private String name;
    private String icon;
    private String id;
    private String userid;
    /**
     * Built with this activity as its RequsetResult, so favourite responses return to
     * requsetResult.
     */
    private GetCollectionImple getCollectionImple = new GetCollectionImple(this);
    private String commodityType;
    private String coll;
    /**
     * Favourite count, taken from the layout's initial text and changed by one after each
     * favourite response.
     */
    private int numColl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new2_store_detaily_activity);
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy, or a finished activity would still
        // receive "buysuccess" events.
        EventBus.getDefault().register(this);
        // On Lollipop and later, the second setSystemUiVisibility call replaces these flags,
        // dropping LAYOUT_STABLE and adding the light status bar flag.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.argb(40, 0, 0, 0));
            //进行沉浸式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.
                    SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initView();
    }

    private void initView() {
        UdeskSDKManager.getInstance().initApiKey(this, MyConstants.URL, MyConstants.SERACH, MyConstants.KEY);
        // getExtras() is read directly, so this activity expects to be started with a bundle
        // holding the "data" product.
        data = (StoreBean.DataBean) getIntent().getExtras().getSerializable("data");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)){
            id = data.id;
        }
        if (data!=null){
            icon = data.picture;
            name = data.name;
        }
        // Reads the user id from sp, or an empty string when it has none; this id is sent with
        // favourite requests.
        userid = sp.getString("userId","");

//        设置收藏数
        coll = mTvCollection.getText().toString().trim();
        numColl = Integer.parseInt(coll);

        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        mFragments = new ArrayList<>();
        // Creates one fragment per title, always with 0 as the second argument.
        for (String pagerName : mFragmentls) {
            mFragments.add(MainFragmentFactory.create(pagerName, 0));
        }
        mAdapter.setFragments(mFragments);
        mNewStoreVp.setAdapter(mAdapter);
//        给tablayout设置ViewPager
        mToolbarTab.setupWithViewPager(mNewStoreVp);


        // Type "2" shows the buy button and type "1" the exchange button, both on the store bar.
        // Type "3" shows the brand buy/sell bar. Any other or empty type leaves the layout's
        // default visibility.
        if (!TextUtils.isEmpty(type)&&type.equals("2")){
            mLijiDuihuan.setText("购买");
            mStorePay.setVisibility(View.VISIBLE);
            mBrandPay.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(type)&&type.equals("1")){
            mLijiDuihuan.setText("立即兑换");
            mStorePay.setVisibility(View.VISIBLE);
            mBrandPay.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(type)&&type.equals("3")){
            mStorePay.setVisibility(View.GONE);
            mBrandPay.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ib_back_hand_include, R.id.liji_duihuan, R.id.button_collection, R.id.contrct_persen,
            R.id.collection_add, R.id.brand_buy, R.id.brand_send})
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.button_collection:
                it = new Intent(this, CollectionActivity.class);
                startActivity(it);
                break;
            case R.id.collection_add:
                // Sends the user id and product id; the reply arrives later in requsetResult.
                getCollectionImple.getSecondeData("http://www.baller.example/MySocket/BallerCoinController/AddcommodityCollection?", userid, id);
                break;
            case R.id.brand_buy:
                // Opens the size chooser only when MyUtil.isLogin returns true, passing the
                // product id and the whole product under "detaildata".
                if (MyUtil.isLogin(this)){
                    it = new Intent(this, ChooseSizeActivity.class);
                    it.putExtra("id",id);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detaildata",data);
                    it.putExtras(bundle);
                    startActivity(it);
                }
                break;
            case R.id.brand_send:
                // Opens the sell-size screen only after the login check, passing the id, type,
                // icon and name read in initView.
                if (MyUtil.isLogin(this)){
                    Intent itent = new Intent(this, SellSizeActivity.class);
                    itent.putExtra("id",id);
                    itent.putExtra("type",type);
                    itent.putExtra("icon",icon);
                    itent.putExtra("name",name);
                    startActivity(itent);
                }

                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        // A "buysuccess" message from any sender closes this screen on the main thread.
        if (result.message.equals("buysuccess")){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requsetResult(final String result) {
        // View updates are posted to the UI thread, so requsetResult can be called from any
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-null result counts as success. The checkbox has already toggled on tap, so
                // its state picks the direction: with a count of 5 and the box checked, the count
                // becomes 6 with the collected label. A null result only shows the failure toast
                // and leaves the count and box as they are.
                if (result!=null){
                    MyToast.showMsg(NewStoreDetailyActivity.this,result);
//                    改变收藏数，改变收藏状态

                    if (mCollectionAdd.isChecked()){
                        numColl++;
                        mCollectionAdd.setText("已收藏");
                        mTvCollection.setText("" + numColl);
                    }else{
                        numColl--;
                        mCollectionAdd.setText("加入收藏");
                        mTvCollection.setText(""+numColl);
                    }

                }else{
                    MyToast.showMsg(NewStoreDetailyActivity.this,"收藏失败");
                }

            }
        });
    }
}
