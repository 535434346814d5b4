/*
 * Confirms a store order and carries it through payment. initView picks the mode from the extras:
 * money payment only when type is "2" and size is present, and the typed-address form only when
 * size is absent. Each onResume asks for energy, coupon count and default address, filling
 * haveEnergy and addressId, which commit checks. Energy and typed-address orders go straight to
 * the server. Money orders first get an order number, then pay by WeChat (finished by an EventBus
 * "pay" event) or by Alipay (run on a worker thread). Only after payment does placeOrder run, and
 * requsetResult opens the order list.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hss01248.dialog.StyledDialog;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.SeeAddressJuanBean;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mineaddress.SeeAddressJuanImple;
import com.renvato.social.persenter.mineaddress.SeeAddressJuanResult;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.persenter.store.BuyBallerShoppingImple;
import com.renvato.social.persenter.store.PurchasesImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.wight.PayTypeStyleDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 确认订单 of a store item: quantity, delivery address, remarks and payment.
 * <p>
 * From the product page (extra "size", the chosen model id) the order goes to the default delivery
 * address: items of "type" "2" are paid in money ("money" each) with WeChat Pay or Alipay before
 * the order is placed, other items are paid with energy ("energy" each). From the old detail page
 * (no "size"; the energy price in "price") the name and address typed here are sent with an
 * energy exchange.
 */
public class AddressStoreActivity extends BaseActivity implements SeeAddressJuanResult, RequsetResult, PayResult, WeChatPayResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.store_icon)
    ImageView mStoreIcon;
    @BindView(R.id.store_name)
    TextView mStoreName;
    @BindView(R.id.store_price)
    TextView mStorePrice;
    @BindView(R.id.store_number)
    TextView mStoreNumber;
    @BindView(R.id.get_name)
    EditText mGetName;
    @BindView(R.id.get_address)
    EditText mGetAddress;
    @BindView(R.id.get_rules)
    EditText mGetRules;
    @BindView(R.id.get_success)
    Button mGetSuccess;
    @BindView(R.id.choose_messge)
    LinearLayout mChooseMessge;
    @BindView(R.id.pay_way)
    LinearLayout mPayWay;
    @BindView(R.id.conspons_pay)
    LinearLayout mConsponsPay;
    @BindView(R.id.engry_buy)
    TextView mEngryBuy;
    @BindView(R.id.buy_number)
    TextView mBuyNumber;
    @BindView(R.id.dan_wei)
    TextView mDanWei;
    @BindView(R.id.engry_iv)
    ImageView mEngryIv;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.buy_name)
    TextView mBuyName;
    @BindView(R.id.buy_address)
    TextView mBuyAddress;
    @BindView(R.id.huijuan_ll)
    LinearLayout mHuijuanLl;
    @BindView(R.id.coupons_juan)
    TextView mCouponsJuan;
    @BindView(R.id.store_rongyu)
    ImageView mStoreRongyu;
    @BindView(R.id.pay_shoe)
    LinearLayout mPayShoe;
    @BindView(R.id.pay_juan)
    LinearLayout mPayJuan;
    @BindView(R.id.person_number)
    EditText mPersonNumber;
    @BindView(R.id.jiao)
    ImageButton mJiao;
    @BindView(R.id.jian)
    ImageButton mJian;

    private String id;
    /**
     * size holds the model id from the product page. When it is empty or null, the screen is in
     * old-detail-page mode and uses the typed name and address form.
     */
    private String size;
    /**
     * True only for type "2" with a size, meaning payment in yuan. False means the order is paid
     * in energy.
     */
    private boolean payMoney;
    /** The price of one item, in yuan or in energy. */
    private float unitPrice;
    /**
     * The quantity. readNumber clamps it to at least 1, and the minus button stops at 1.
     */
    private int number = 1;
    /**
     * Id of the default delivery address from the last address reply. It is null when there is
     * none, and then commit blocks product-page orders.
     */
    private String addressId;
    /**
     * Stays -1 until the first address reply arrives. While it is negative, commit skips the local
     * energy check.
     */
    private int haveEnergy = -1;
    private String userId;
    /** "1" Alipay, "2" WeChat Pay, "" energy: the method of the running payment. */
    private String payStyle = "";
    /**
     * Server order number set by payResult. It stays empty for energy orders and is passed to
     * placeOrder unchanged.
     */
    private String outNo = "";
    private PayTypeStyleDialog payTypeStyleDialog;
    private SeeAddressJuanImple seeAddressJuanImple = new SeeAddressJuanImple(this);
    private PurchasesImple purchasesImple = new PurchasesImple(this);
    private BuyBallerShoppingImple buyBallerShoppingImple = new BuyBallerShoppingImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private IWXAPI msgApi;
    /**
     * Handed to weChatPayImple together with sb in payResult, then sent to WeChat by
     * weChatPayResult.
     */
    private PayReq req = new PayReq();
    private StringBuffer sb = new StringBuffer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_store);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        msgApi = WXAPIFactory.createWXAPI(this, MyConstants.APP_ID);
        userId = sp.getString("userId", "");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        size = intent.getStringExtra("size");
        // Example: type "2" with size "7" pays in money, while type "2" without a size still pays
        // in energy through the old detail page.
        payMoney = "2".equals(intent.getStringExtra("type")) && !TextUtils.isEmpty(size);
        // The extra read for the price depends on the mode: money for money orders, price for the
        // old page, and energy for product-page energy orders.
        String price = payMoney ? intent.getStringExtra("money")
                : TextUtils.isEmpty(size) ? intent.getStringExtra("price") : intent.getStringExtra("energy");
        try {
            // A missing or unparsable price becomes 0. Totals then show 0.0, and the energy check
            // in commit never refuses.
            unitPrice = Float.parseFloat(price);
        } catch (Exception e) {
            unitPrice = 0;
        }

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("确认订单");
        ImageLoadUtils.loadImage(this, intent.getStringExtra("icon"), mStoreIcon, R.drawable.load_bg);
        mStoreName.setText(intent.getStringExtra("name"));
        // Shows the raw price extra, not the parsed unitPrice: money prices get ¥ in front, energy
        // prices get 能量 after.
        mStorePrice.setText(payMoney ? "¥" + price : price + "能量");
        mDanWei.setText(payMoney ? "元" : "能量");
        mEngryIv.setVisibility(payMoney ? View.GONE : View.VISIBLE);
        // Money orders show the pay and coupon rows. Energy orders show pay_juan and the energy
        // icon instead.
        mPayShoe.setVisibility(payMoney ? View.VISIBLE : View.GONE);
        mHuijuanLl.setVisibility(payMoney ? View.VISIBLE : View.GONE);
        mPayJuan.setVisibility(payMoney ? View.GONE : View.VISIBLE);
        // the old detail page has no address book: name and address are typed in
        boolean typed = TextUtils.isEmpty(size);
        mGetName.setVisibility(typed ? View.VISIBLE : View.GONE);
        mGetAddress.setVisibility(typed ? View.VISIBLE : View.GONE);
        mChooseMessge.setVisibility(typed ? View.GONE : View.VISIBLE);
        showNumber();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the default address may have been changed in the address book
        seeAddressJuanImple.seeAddressJuan(MyHttpUrl.SEEADDCONPOUS, userId);
    }

    private void showNumber() {
        mPersonNumber.setText(String.valueOf(number));
        mStoreNumber.setText("x" + number);
        mBuyNumber.setText("共" + number + "件");
        // The total is unitPrice × number as a float, e.g. 12.5 × 3 shows 37.5, and a whole price
        // such as 30 × 2 shows 60.0.
        mEngryBuy.setText(String.valueOf(unitPrice * number));
    }

    @Override
    public void seeAddressJuanResult(final SeeAddressJuanBean data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A failed or empty reply keeps the previous energy, coupons and address.
                if (data == null || data.data == null) {
                    return;
                }
                haveEnergy = data.data.energy;
                mCouponsJuan.setText(data.data.coupons + "张可用");
                SeeAddressJuanBean.DataBean.AddressBean address = data.data.address;
                if (address == null) {
                    // Clearing addressId makes commit refuse with 请设置你的默认地址 until an address is
                    // added and the screen resumes.
                    addressId = null;
                    mAddress.setText("请添加收货地址");
                    mBuyName.setText("");
                    mBuyAddress.setText("");
                } else {
                    // The numeric id is kept as text for the purchase request.
                    addressId = String.valueOf(address.id);
                    mAddress.setText("收货地址");
                    mBuyName.setText(address.name + "  " + address.phone);
                    mBuyAddress.setText(address.address);
                }
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include, R.id.get_success, R.id.choose_messge, R.id.pay_way, R.id.conspons_pay, R.id.jiao, R.id.jian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.choose_messge:
                // Opens this user's address book. When the user comes back, onResume loads any new
                // default address.
                startActivity(new Intent(this, MyAdressActivity.class).putExtra("id", userId));
                break;
            case R.id.conspons_pay:
                startActivity(new Intent(this, MineConpousActivity.class));
                break;
            case R.id.jiao:
                // Reading the field first keeps a typed quantity, e.g. typing 5 and pressing plus
                // gives 6.
                readNumber();
                number++;
                showNumber();
                break;
            case R.id.jian:
                readNumber();
                // Minus stops at 1, so a quantity of 1 stays 1.
                if (number > 1) {
                    number--;
                }
                showNumber();
                break;
            // The pay row and the submit button both run the same commit.
            case R.id.pay_way:
            case R.id.get_success:
                commit();
                break;
        }
    }

    /** The quantity may also be typed into person_number. */
    private void readNumber() {
        try {
            // Empty, non-numeric or out-of-int text gives 1, and zero or negative values are
            // raised to 1, e.g. "-3" gives 1.
            number = Math.max(1, Integer.parseInt(mPersonNumber.getText().toString().trim()));
        } catch (NumberFormatException e) {
            number = 1;
        }
    }

    private void commit() {
        // The field is read again here, so a quantity typed without pressing plus or minus is the
        // one charged.
        readNumber();
        showNumber();
        String remarks = mGetRules.getText().toString().trim();
        // On the old detail page, name and address come from the form, and the energy exchange is
        // sent without any address-book, energy or payment step.
        if (TextUtils.isEmpty(size)) {
            String name = mGetName.getText().toString().trim();
            String address = mGetAddress.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
                MyToast.showMsg(this, "请完整收货信息");
                return;
            }
            buyBallerShoppingImple.buyBallerShopping(MyHttpUrl.BUYSHOPPING, userId, id, name, address, remarks);
            return;
        }
        // Product-page orders need the default address loaded by seeAddressJuanResult.
        if (TextUtils.isEmpty(addressId)) {
            MyToast.showMsg(this, "请设置你的默认地址");
            return;
        }
        if (!payMoney) {
            // Example: with haveEnergy 50, price 20 and quantity 3, the order needs 60 and is
            // refused. While haveEnergy is still -1, the check is skipped.
            if (haveEnergy >= 0 && haveEnergy < unitPrice * number) {
                MyToast.showMsg(this, "能量不足");
                return;
            }
            // Energy orders are placed directly, with payStyle and outNo both empty.
            placeOrder();
            return;
        }
        payTypeStyleDialog = new PayTypeStyleDialog(this);
        // The dialog is given the money total, e.g. 12.5 × 2 = 25.0.
        payTypeStyleDialog.setData(unitPrice * number);
        payTypeStyleDialog.setOnCliekPay(new PayTypeStyleDialog.OnCliekPay() {
            @Override
            public void onCliekPay(String type) {
                // Choice "1" only closes the dialog and starts no payment.
                if ("1".equals(type)) {
                    payTypeStyleDialog.dismiss();
                    return;
                }
                // Any choice other than "2" falls back to Alipay style "1".
                payStyle = "2".equals(type) ? "2" : "1";
                StyledDialog.buildLoading().show();
                // Asks the server for an order to pay, and the answer returns through payResult.
                // The loading dialog stays open until then.
                payMoneyImple.getSevenData(MyHttpUrl.PAYWECHAT, userId, "2", payStyle, "1", "", "", "");
            }
        });
        payTypeStyleDialog.show();
    }

    private void placeOrder() {
        purchasesImple.purchases(MyHttpUrl.SHOPP_THING, userId, id, payStyle, addressId, payMoney ? "2" : "1", outNo, "",
                mGetRules.getText().toString().trim(), size, String.valueOf(unitPrice * number));
    }

    /**
     * The server order to pay: WeChat Pay for style "2", Alipay otherwise.
     */
    @Override
    public void payResult(final PayBean payBean, final String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading dialog shown by commit is closed whatever the outcome.
                StyledDialog.dismissLoading();
                // On a null reply the pay dialog stays open, so the user can choose again.
                if (payBean == null) {
                    MyToast.showMsg(AddressStoreActivity.this, "网络异常,请检查网络");
                    return;
                }
                // payTypeStyleDialog was created in commit before the request was sent, so it is
                // set by the time this runs.
                payTypeStyleDialog.dismiss();
                outNo = payBean.orders;
                if ("2".equals(style)) {
                    // The order number is also saved under outno in the shared preferences, where
                    // a payfail event clears it.
                    sp.edit().putString("outno", outNo).commit();
                    weChatPayImple.weChatPay(AddressStoreActivity.this, unitPrice * number, 10f, outNo, payBean.randomstring, sb, req, null);
                } else {
                    // The Alipay order is signed on the device with the appid and miyao from the
                    // reply.
                    alipayPay(payBean.appid, payBean.miyao);
                }
            }
        });
    }

    @Override
    public void weChatPayResult() {
        // Sends req, which was handed to weChatPayImple in payResult, to the WeChat app after
        // registering this app id.
        msgApi.registerApp(MyConstants.APP_ID);
        msgApi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if ("pay".equals(result.message)) {
            placeOrder();
        } else if ("payfail".equals(result.message)) {
            sp.edit().putString("outno", "").commit();
        }
    }

    private void alipayPay(String appId, String privateKey) {
        // A missing appid or key stops here with a toast, after payResult has already dismissed
        // the pay dialog.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(privateKey)) {
            MyToast.showMsg(this, "支付宝参数有误");
            return;
        }
        // The amount is the total as text, e.g. quantity 2 at 12.5 gives "25.0".
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(appId, true, String.valueOf(unitPrice * number), outNo, MyHttpUrl.ZFB_MESSAGE);
        final String orderInfo = OrderInfoUtil2_0.buildOrderParam(params) + "&" + OrderInfoUtil2_0.getSign(params, privateKey, true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends. That is why it runs on its own thread
                // and the outcome is posted back to mHandler.
                final Map<String, String> result = new PayTask(AddressStoreActivity.this).payV2(orderInfo, true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only result status 9000 places the order. Any other status shows 支付失败,
                        // and nothing is sent.
                        if ("9000".equals(new com.vondear.rxtools.model.alipay.PayResult(result).getResultStatus())) {
                            placeOrder();
                        } else {
                            MyToast.showMsg(AddressStoreActivity.this, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The placed order (the raw reply), or null when it was refused or failed.
     */
    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null reply keeps the user on this screen with 下单失败.
                if (result == null) {
                    MyToast.showMsg(AddressStoreActivity.this, "下单失败");
                    return;
                }
                MyToast.showMsg(AddressStoreActivity.this, "下单成功");
                startActivity(new Intent(AddressStoreActivity.this, MyorderAcitivtiy.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops delivering pay events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
