/*
 * Lists one shoe size for sale and collects a deposit before the listing is submitted. initView
 * asks the server for the item's price bounds, fee rates and default address, and
 * shoeMessageResult stores them and allows switching to the sell-now tab. As the price is typed,
 * afterTextChanged recomputes the deposit, fees and payout. The commit button checks three
 * compressed photos, the agreement box, an address and a positive deposit, then offers WeChat or
 * Alipay payment. A successful Alipay result or a "pay" event submits the listing, and
 * requsetResult closes the screen on "20000".
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.FileBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.model.store.ShoeMessageBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.persenter.store.ReleasedComitImple;
import com.renvato.social.persenter.store.ShoeMessageResult;
import com.renvato.social.persenter.store.ShoeMessgeImple;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.utils.SelectDialog;
import com.renvato.social.wight.PayTypeStyleDialog;
import com.renvato.social.wight.Wight;
import com.hss01248.dialog.StyledDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * Acts as its own listener for the tabs, the price field and the four presenter callbacks, so each
 * presenter below is built with this and reports back into the methods of this class.
 */
public class ReleasedSaleActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, TextWatcher, ShoeMessageResult, PayResult, RequsetResult, WeChatPayResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    /**
     * Both picker choices in openImage reset this to ofImage before opening, and onActivityResult
     * only handles results while it equals ofImage.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private String icon;
    private String name;
    private String size;
    private String money;
    @BindView(R.id.brand_icon)
    ImageView mBrandIcon;
    @BindView(R.id.brand_detaily_tab)
    TabLayout mBrandDetailyTab;
    /**
     * Files picked by the most recent picker run; cleared in openImage so each run starts with an
     * empty preselection.
     */
    private List<LocalMedia> selectList;
    private List<File> fileList = new ArrayList<>();
    /**
     * Compressed photos tagged with their slot (0 shoe, 1 sneakers, 2 size label); addList keeps
     * at most one entry per slot.
     */
    private List<FileBean> lubanlist;
    /**
     * Rebuilt from lubanlist on every commit tap and sent with the listing, so its size is the
     * number of filled slots.
     */
    private List<File> upList = new ArrayList<>();
    private boolean numberchoose;
    @BindView(R.id.min_number)
    TextView mMinNumber;
    @BindView(R.id.max_number)
    TextView mMaxNumber;
    @BindView(R.id.official_price)
    EditText mOfficialPrice;
    @BindView(R.id.see_sever_number)
    TextView mSeeSeverNumber;
    @BindView(R.id.thing_sever_number)
    TextView mThingSeverNumber;
    @BindView(R.id.bao_money)
    TextView mBaoMoney;
    @BindView(R.id.statues)
    ImageView mStatues;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    private String ballershoppingId;
    private String userid;
    //订单编号
    private String outNo;
    private String addresId;
    private String inputNumber;
    /**
     * True only when the server returned an address with a non-empty id; it gates the commit and
     * chooses which address screen opens.
     */
    private boolean isAddress;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_address)
    TextView mUserAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.choose_address)
    RelativeLayout mChooseAddress;
    /**
     * Highest current bid as text; while it is empty, onTabSelected forces the first tab, so the
     * sell-now price can never be blank.
     */
    private String maXmoney;
    private String miNmoney;
    /**
     * 0 for the publish-at-own-price tab, 1 for sell-now at the highest bid; also decides whether
     * the typed price is saved and is sent with the listing.
     */
    private int tabType;
    private String maXmoneyId;
    private String shoeSizeId;
    /**
     * shoeLoaded and sellTabPending hand off between the delayed tab selection in initView and
     * shoeMessageResult, so tab 1 is selected only after the bid is known; selecting it earlier
     * would bounce back to tab 0 with a hint.
     */
    private boolean shoeLoaded;
    private boolean sellTabPending;

    @BindView(R.id.maijia_konw)
    TextView mMaijiaKonw;
    @BindView(R.id.baller_agree)
    CheckBox mBallerAgree;
    /**
     * Deposit, computed as price times earnest_money; it must be above zero to commit and is the
     * amount passed to both payment paths.
     */
    private float baoMoney;
    @BindView(R.id.sale_tax)
    TextView mSaleTax;
    @BindView(R.id.sale_sever)
    TextView mSaleSever;
    @BindView(R.id.bank_sever)
    TextView mBankSever;
    @BindView(R.id.sale_tax_number)
    TextView mSaleTaxNumber;
    @BindView(R.id.sale_sever_number)
    TextView mSaleSeverNumber;
    @BindView(R.id.bank_sever_number)
    TextView mBankSeverNumber;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    private float saleSever;
    private float saleTax;
    private float banrkSever;
    private float totalMoney;
    @BindView(R.id.commit_bt)
    Button mCommitBt;
    //保证金比例
    private double earnest_money;
    //平台服务费比例
    private double sale_service_charge;
    /**
     * Rates are fractions returned by the server; shoeMessageResult shows them as whole
     * percentages, and packing_fee and packaging_fee are flat amounts subtracted from larger
     * sales.
     */
    private double sale_tax_rate;
    private double bank_service_fee;
    private double packing_fee;
    private double packaging_fee;
    /**
     * Parsed price from the input field; stays 0 when the text does not parse.
     */
    private double number;
    private ShoeMessgeImple shoeMessgeImple = new ShoeMessgeImple(this);
    private ReleasedComitImple releasedComitImple = new ReleasedComitImple(this);
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private PayTypeStyleDialog payTypeStyleDialog;
    /**
     * Copies of the float amounts rounded to two decimals at commit time; only these rounded
     * values are sent in the listing request.
     */
    private double baoMoneybd;
    private double saleTaxbd;
    private double saleSeverbd;
    private double totalMoneybd;
    private CompositeDisposable mDisposable;
    /**
     * Photo slot the next picker result belongs to (1 shoe, 2 sneakers, 3 size label); read again
     * when compression finishes, so it must not change in between.
     */
    private int type;
    @BindView(R.id.shoe_iv)
    ImageView mShoeIv;
    @BindView(R.id.sneakers_iv)
    ImageView mSneakersIv;
    @BindView(R.id.boot_code_iv)
    ImageView mBootCodeIv;
    //微信支付
    private String appId;
    private String mch_id;
    private String nonce;
    private StringBuffer sb = new StringBuffer();
    private String urlString;
    /**
     * The same request object is handed to weChatPay and later sent by weChatPayResult; sb and
     * resultunifiedorder are passed along with it.
     */
    private PayReq req = new PayReq();
    private Map<String, String> resultunifiedorder;
    private IWXAPI msgApi;
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);


    /**
     * ButterKnife.bind must run before initView, which reads the bound views; the EventBus
     * registration here is undone in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_size_activity);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //微信支付初始化
        msgApi = WXAPIFactory.createWXAPI(ReleasedSaleActivity.this, "YOUR_WECHAT_APP_ID");
        mDisposable = new CompositeDisposable();
        lubanlist = new ArrayList<>();
        selectList = new ArrayList<>();
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        // This local shadows the int field type; the value "1" opens the screen on the publish tab
        // with an empty price.
        String type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        size = getIntent().getStringExtra("size");
        ballershoppingId = getIntent().getStringExtra("shoppingId");
        shoeSizeId = getIntent().getStringExtra("shoeSizeId");
        userid = sp.getString("userId", "");
        //网络请求
        StyledDialog.buildLoading().show();
        shoeMessgeImple.getThreeData("http://www.shop.example/MySocket/BallerCoinController/selectShoesInformation?", ballershoppingId, shoeSizeId, userid);
        mTvTitleHandInclude.setText("发布出售");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this, icon, mBrandIcon, R.drawable.load_bg);
        Wight.reflex(mBrandDetailyTab);
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("发布出售"));
        mBrandDetailyTab.addTab(mBrandDetailyTab.newTab().setText("立即出售"));
        mBrandDetailyTab.addOnTabSelectedListener(this);
        mOfficialPrice.addTextChangedListener(this);
        mTvSettingHandInclude.setText(size+"码");
        // With type "1" the method stops here, so the screen stays on tab 0 and no price is
        // prefilled.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            return;
        } else {
            // After 100 ms, tab 1 is selected only if the shoe data has arrived; otherwise
            // sellTabPending lets shoeMessageResult select it later.
            mBrandDetailyTab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shoeLoaded) {
                        mBrandDetailyTab.getTabAt(1).select();
                    } else {
                        sellTabPending = true;
                    }
                }
            }, 100);
            // setText fires afterTextChanged at once, which computes amounts with whatever rates
            // are loaded so far (all 0 before the server answers).
            mOfficialPrice.setText(money);
            mOfficialPrice.setTextSize(25);
            mOfficialPrice.setTypeface(Typeface.DEFAULT_BOLD);
            // Puts the cursor two characters before the end, e.g. "899.00" has length 6, so the
            // cursor lands at index 4, just after the decimal point.
            mOfficialPrice.setSelection(money.length() - 2);
        }


    }

    /**
     * Runs on the main thread. "pay" submits the listing with the same arguments as the Alipay
     * success path in mHandler, and "payfail" clears the stored order number and pay type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("pay")) {
            // The dialog library is initialised with this activity before the loading dialog is
            // built.
            StyledDialog.init(this);
            StyledDialog.buildLoading().show();
            // The amounts are sent as strings made from the rounded doubles, e.g. 12.5 becomes
            // "12.5"; the bank fee and flat fees are sent unrounded.
            releasedComitImple.gettwentData("http://www.shop.example/MySocket/BallerCoinController/ReleaseShoeMarketPurchase?", userid, ballershoppingId, shoeSizeId, "1", inputNumber, baoMoneybd + "", saleTaxbd + "", saleSeverbd + "", totalMoneybd + "", addresId, outNo, upList, tabType, maXmoneyId, String.valueOf(banrkSever), String.valueOf(packing_fee), String.valueOf(packaging_fee));

        } else if (result.message.equals("payfail")) {
            sp.edit().putString("outno", "").commit();
            sp.edit().putString("paytype", "").commit();
        }
    }

    @OnClick({R.id.ib_back_hand_include, R.id.shoe_iv, R.id.sneakers_iv, R.id.boot_code_iv, R.id.choose_address, R.id.commit_bt, R.id.baller_agree, R.id.maijia_konw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.choose_address:
                // With a saved address, the user's address list opens; without one, the address
                // chooser opens with changeaddress "2".
                if (isAddress) {
                    startActivity(new Intent(ReleasedSaleActivity.this, MyAdressActivity.class).putExtra("id", userid));
                } else {
                    startActivity(new Intent(ReleasedSaleActivity.this, ChooseAddressActivity.class).putExtra("changeaddress", "2"));
                }
                break;
            case R.id.shoe_iv:
                // The slot number is recorded before the picker opens, because onActivityResult
                // and withRx read it to place the result.
                type = 1;
                openImage();
                break;
            case R.id.sneakers_iv:
                type = 2;
                openImage();
                break;
            case R.id.boot_code_iv:
                type = 3;
                openImage();
                break;
            case R.id.maijia_konw:
                //卖家须知
                Intent it=new Intent(ReleasedSaleActivity.this,WebDdetailsActivity.class);
                Log.e("url","http://www.shop.example/MySocket/maijiaxuzhi.jsp");
                it.putExtra("url","http://www.shop.example/MySocket/maijiaxuzhi.jsp");
                it.putExtra("newtype","100");
                it.putExtra("title","卖家须知");
                startActivity(it);
                break;
            case R.id.commit_bt:
                // upList is rebuilt from lubanlist each tap, so a photo replaced in a slot is not
                // counted twice and three entries mean all three slots are filled.
                if (upList != null && upList.size() > 0) {
                    upList.clear();
                }
                for (int i = 0; i < lubanlist.size(); i++) {
                    upList.add(lubanlist.get(i).file);
                }
                // Checks run in order: photos, agreement box, address, then a positive deposit;
                // only the first failing check shows its message.
                if (upList.size()<3) {
                    MyToast.showMsg(this, "请添加完3张图片");
                } else if (!mBallerAgree.isChecked()) {
                    MyToast.showMsg(this, "阅读并同意BALLER卖家须知");
                } else if (!isAddress) {
                    MyToast.showMsg(this, "请添加你的默认地址");
                } else if (baoMoney <= 0) {
                    MyToast.showMsg(this, "请设置你的求购金额");
                } else {
                    //同意卖家须知,弹出来
                    baoMoneybd = new BigDecimal(baoMoney).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    saleTaxbd = new BigDecimal(saleTax).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    saleSeverbd = new BigDecimal(saleSever).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    totalMoneybd = new BigDecimal(totalMoney).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    payTypeStyleDialog = new PayTypeStyleDialog(ReleasedSaleActivity.this);
                    // The dialog receives the unrounded float deposit, not the rounded copy.
                    payTypeStyleDialog.setData(baoMoney);
                    payTypeStyleDialog.setOnCliekPay(new PayTypeStyleDialog.OnCliekPay() {
                        @Override
                        public void onCliekPay(String type) {
                            // Any choice closes the dialog first; choice "1" only closes it again.
                            if (payTypeStyleDialog != null && payTypeStyleDialog.isShowing()) {
                                payTypeStyleDialog.dismiss();
                            }
                            switch (type) {
                                case "1":
                                    if (payTypeStyleDialog != null && payTypeStyleDialog.isShowing()) {
                                        payTypeStyleDialog.dismiss();
                                    }
                                    break;
                                case "2":
                                    //微信支付
                                    payMoneyImple.getSevenData("http://www.shop.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "2", "1", "", "", "");
                                    break;
                                case "3":
                                    // Only the Alipay path shows a loading dialog; payResult
                                    // dismisses it when a bean arrives.
                                    StyledDialog.buildLoading().show();
                                    //支付宝支付
                                    payMoneyImple.getSevenData("http://www.shop.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "1", "1", "", "", "");
                                    break;
                            }

                        }
                    });
                    payTypeStyleDialog.show();

                }
                break;
        }

    }


    /**
     * Clearing both lists means the picker opens with no preselection and onActivityResult sees
     * only the new pick. The dialog's position 0 is camera and position 1 is gallery.
     */
    private void openImage() {
        selectList.clear();
        fileList.clear();
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //拍照
                        chooseMode = PictureMimeType.ofImage();
                        numberchoose = false;
                        openCamera();
                        break;
                    case 1:
                        //相册
                        chooseMode = PictureMimeType.ofImage();
                        numberchoose = true;
                        openGallery();
                        break;
                }
            }
        }, names);
    }


    //拍照
    private void openCamera() {
        // Single-selection camera capture with compression; request code 188 is the one
        // onActivityResult listens for.
        PictureSelector.create(ReleasedSaleActivity.this)
                .openCamera(chooseMode)
                .theme(R.style.picture_default_style)
                .selectionMode(1)
                .compress(true)
                .compressMode(2)
                .glideOverride(160, 160)
                .isGif(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .compressMaxKB(100)
                .compressWH(4, 4)
                .forResult(188);
    }

    /**
     * tabType is set before the check. When no highest bid is loaded, selecting tab 0 runs this
     * method again with position 0, which resets tabType.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabType = tab.getPosition();
        if (TextUtils.isEmpty(maXmoney)) {
            mBrandDetailyTab.getTabAt(0).select();
            MyToast.showMsg(ReleasedSaleActivity.this, getResources().getString(R.string.sale_tishi));
        } else {
            if (tab.getPosition() == 1) {
                //立即出售
                mOfficialPrice.setText(maXmoney);
                mOfficialPrice.setTextSize(25);
                mOfficialPrice.setTypeface(Typeface.DEFAULT_BOLD);
                // Cursor goes one character before the end, e.g. "500" puts it at index 2.
                mOfficialPrice.setSelection(maXmoney.length() - 1);

            } else {
                //发布出售
                String officialprice = sp.getString("officialno", "");
                if (TextUtils.isEmpty(officialprice)) {
                    mOfficialPrice.setText("");
                    mOfficialPrice.setTextSize(15);
                    mOfficialPrice.setTypeface(Typeface.DEFAULT);

                } else {
                    mOfficialPrice.setText(officialprice);
                    mOfficialPrice.setSelection(officialprice.length());
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Only logs the tab position; no state changes when a tab is left.
        Log.e("tab", tab.getPosition() + "被不选中");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty input resets the shown amounts to ¥0.00 and clears the saved price; otherwise all
        // amounts are recomputed from the current rates.
        inputNumber = mOfficialPrice.getText().toString().trim();
        if (TextUtils.isEmpty(inputNumber)) {
            mBaoMoney.setText("¥0.00");
            mSaleTaxNumber.setText("¥0.00");
            mSaleSeverNumber.setText("¥0.00");
            mTotalMoney.setText("¥0.00");
            mOfficialPrice.setTextSize(15);
            mOfficialPrice.setTypeface(Typeface.DEFAULT);
            sp.edit().putString("officialno", "").commit();
        } else {
            try {
                // Text that does not parse, such as ".", gives 0, so every amount becomes 0 while
                // the text stays in the field.
                number = Double.parseDouble(inputNumber);
            } catch (NumberFormatException e) {
                number = 0;
            }
            baoMoney = (float) (number * earnest_money);
            saleTax = (float) (number * sale_tax_rate);
            saleSever = (float) (number * sale_service_charge);
            banrkSever= (float) (number * bank_service_fee);
            // Flat fees apply only from 50 up. With rates 0.02+0.05+0.01 and fees 10 and 5, a
            // price of 100 pays 100-8-10-5=77, while 40 pays 40-3.2=36.8.
            if (number<50){
                totalMoney = (float) (number - number * (sale_tax_rate + sale_service_charge+bank_service_fee));
            }else {
                totalMoney = (float) (number - number * (sale_tax_rate + sale_service_charge+bank_service_fee)-packing_fee-packaging_fee);
            }
            // Amounts are shown as raw float text, e.g. "¥77.0", without rounding to cents.
            mBaoMoney.setText("¥" + baoMoney);
            mSaleTaxNumber.setText("¥" + saleSever);
            mSaleSeverNumber.setText("¥" + saleTax);
            mBankSeverNumber.setText("¥" + banrkSever);
            mTotalMoney.setText("¥" + totalMoney);
            mOfficialPrice.setTextSize(25);
            mOfficialPrice.setTypeface(Typeface.DEFAULT_BOLD);
            // Only the publish tab saves the price, so showing the highest bid on tab 1 does not
            // overwrite the user's own price.
            if (tabType == 0) {
                sp.edit().putString("officialno", inputNumber).commit();
            }
        }
    }

    //相册
    private void openGallery() {
        // Single-selection gallery in a three-column grid; it uses the same request code 188 as
        // the camera.
        PictureSelector.create(ReleasedSaleActivity.this)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .selectionMode(1)
                .compressMode(2)
                .glideOverride(160, 160)
                .isGif(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .compressMaxKB(100)
                .compressWH(4, 4)
                .forResult(188);
    }

    /**
     * The dialog is shown only while the activity is not finishing, because showing a window for a
     * closing activity can fail; it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(ReleasedSaleActivity.this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;

    }

    /**
     * Only request 188 is handled. Each picked path is loaded into the image view of the slot in
     * type, and the whole fileList is sent for compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (chooseMode == PictureMimeType.ofImage()) {
                if (fileList.size() > 0) {
                    fileList.clear();
                }
                for (int i = 0; i < selectList.size(); i++) {
                    fileList.add(new File(selectList.get(i).getPath()));
                    if (type == 1) {
                        withRx(fileList);
                        StyledDialog.dismissLoading();
                        ImageLoadUtils.loadImage(this, selectList.get(i).getPath(), mShoeIv, R.drawable.shoes_trading);

                    } else if (type == 2) {
                        withRx(fileList);
                        ImageLoadUtils.loadImage(this, selectList.get(i).getPath(), mSneakersIv, R.drawable.sneakers_icon);

                    } else if (type == 3) {
                        withRx(fileList);
                        ImageLoadUtils.loadImage(this, selectList.get(i).getPath(), mBootCodeIv, R.drawable.boot_code_icon);

                    }
                }
            }

        }

    }

    /**
     * Compression runs on the io scheduler through Luban into getPath(), with 200 as the ignoreBy
     * threshold. The results come back on the main thread and go into the slot given by type at
     * that moment.
     */
    private void withRx(List<File> photos) {
        StyledDialog.init(this);
        StyledDialog.buildLoading();
        // observeOn(Schedulers.io()) is placed before map so the compression itself runs off the
        // main thread; the disposable is kept so onDestroy can cancel it.
        mDisposable.add(Flowable.just(photos).observeOn(Schedulers.io()).map(new Function<List<File>, List<File>>() {

            @Override
            public List<File> apply(@NonNull List<File> list) throws Exception {
                return Luban.with(ReleasedSaleActivity.this).setTargetDir(getPath()).ignoreBy(200).load(list).get();

            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        }).onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(@NonNull List<File> list) {
                for (int i = 0; i < list.size(); i++) {

                    if (type == 1) {
                        //鞋
                        addList(list, i, 0);
                    } else if (type == 2) {
                        addList(list, i, 1);
                    } else if (type == 3) {
                        //鞋码
                        addList(list, i, 2);
                    }
                }

            }
        }));
    }

    /**
     * Removes every entry already tagged with index, then appends the new file. For example, [shoe
     * 0, label 2] plus a new shoe becomes [label 2, shoe 0].
     */
    private void addList(@NonNull List<File> list, int i, int index) {
        if (lubanlist.size() == 0) {
            lubanlist.add(new FileBean(list.get(i), index));
        } else {

            for (int j = 0; j < lubanlist.size(); j++) {
                //发现相同，删除重新添加
                if (lubanlist.get(j).type == index) {
                    lubanlist.remove(j);
                    // Stepping back after a removal rechecks the element that shifted into
                    // position j.
                    j--;
                }
            }
            //添加新图片
            lubanlist.add(new FileBean(list.get(i), index));
        }
    }

    /**
     * mkdirs returns false when the folder already exists, so its result is ignored and the path
     * is returned in both cases.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Baller/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }

        return path;
    }

    @Override
    protected void onDestroy() {
        if (fileList != null) {
            fileList.clear();
        }
        super.onDestroy();
        // Clearing the disposables cancels compressions still running, so their callbacks do not
        // touch views after the activity is destroyed.
        mDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts to the UI thread so this works from whichever thread the presenter calls back on. A
     * null bean hides the form and shows the status image.
     */
    @Override
    public void shoeMessageResult(ShoeMessageBean shoeMessageBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (shoeMessageBean != null) {
                    mNsv.setVisibility(View.VISIBLE);
                    mStatues.setVisibility(View.GONE);
                    maXmoney = shoeMessageBean.data.MAXmoney;
                    miNmoney = shoeMessageBean.data.MINmoney;
                    maXmoneyId = shoeMessageBean.data.MAXmoneyId;
                    mMaxNumber.setText(TextUtils.isEmpty(shoeMessageBean.data.MAXmoney) ? "¥---" : "¥" + maXmoney);
                    mMinNumber.setText(TextUtils.isEmpty(shoeMessageBean.data.MINmoney) ? "¥---" : "¥" + miNmoney);
                    sale_service_charge = shoeMessageBean.data.Sale_Service_Charge;
                    sale_tax_rate = shoeMessageBean.data.Sale_tax_rate;
                    earnest_money = shoeMessageBean.data.Earnest_money;
                    bank_service_fee = shoeMessageBean.data.Bank_service_fee;
                    // Empty fee strings count as 0 in the math but are shown as "¥---" below.
                    packing_fee = Double.parseDouble(TextUtils.isEmpty(shoeMessageBean.data.Packing_fee) ? "0" : shoeMessageBean.data.Packing_fee);
                    packaging_fee = Double.parseDouble(TextUtils.isEmpty(shoeMessageBean.data.Packaging_fee) ? "0" : shoeMessageBean.data.Packaging_fee);
                    // Percentages are truncated, e.g. 0.035 times 100 shows as 3%.
                    mSaleTax.setText("技术服务费（" + (int) (sale_service_charge * 100) + "%）:");
                    mBankSever.setText("银行转账费（" + (int) (bank_service_fee * 100) + "%）:");
                    mSaleSever.setText("市场税率（" + (int) (sale_tax_rate * 100) + "%）:");
                    mSeeSeverNumber.setText(TextUtils.isEmpty(shoeMessageBean.data.Packing_fee) ? "¥---" : "¥" + shoeMessageBean.data.Packing_fee);
                    mThingSeverNumber.setText(TextUtils.isEmpty(shoeMessageBean.data.Packaging_fee) ? "¥---" : "¥" + shoeMessageBean.data.Packaging_fee);
                    if (shoeMessageBean.data.address != null && !TextUtils.isEmpty(shoeMessageBean.data.address.id)) {
                        addresId = shoeMessageBean.data.address.id;
                        isAddress = true;
                        mUserName.setText(shoeMessageBean.data.address.name + "(默认)");
                        mUserAddress.setText(shoeMessageBean.data.address.address + "--" + shoeMessageBean.data.address.phone);
                    } else {
                        isAddress = false;
                        mUserName.setText("请添加商品回寄地址");
                        mUserAddress.setText("商品不符合平台查验标准，将寄回给您");
                    }
                } else {
                    mNsv.setVisibility(View.GONE);
                    mStatues.setVisibility(View.VISIBLE);
                }
                // Set even when the bean is null; a pending tab-1 selection then finds no highest
                // bid and falls back to tab 0 with the hint.
                shoeLoaded = true;
                if (sellTabPending) {
                    sellTabPending = false;
                    mBrandDetailyTab.getTabAt(1).select();
                }
            }
        });

    }

    /**
     * Runs through mHandler on the main thread. Style "2" starts WeChat payment and any other
     * style starts Alipay with payBean.appid and payBean.miyao as the RSA2 key.
     */
    @Override
    public void payResult(PayBean payBean, String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (payBean != null) {
                    StyledDialog.dismissLoading();
                    if (style.equals("2")) {
                        //微信支付
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        // The order number is stored under "outno"; a "payfail" event clears it
                        // again.
                        sp.edit().putString("outno", outNo).commit();
                        //去微信支付
                        weChatPayImple.weChatPay(ReleasedSaleActivity.this, baoMoney, 10, outNo, nonce, sb, req, resultunifiedorder);

                    } else {
                        //支付宝支付
                        outNo = payBean.orders;
                        alipayPay(payBean.appid, payBean.miyao, "", baoMoney, outNo);
                    }
                } else {
                    MyToast.showMsg(ReleasedSaleActivity.this, "网络异常");
                }
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created without a Looper argument, so it uses the thread that builds the activity, which is
     * the main thread; alipayPay's worker thread posts results here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    com.vondear.rxtools.model.alipay.PayResult payResult = new com.vondear.rxtools.model.alipay.PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        StyledDialog.buildLoading().show();
                        releasedComitImple.gettwentData("http://www.shop.example/MySocket/BallerCoinController/ReleaseShoeMarketPurchase?", userid, ballershoppingId, shoeSizeId, "1", inputNumber, baoMoneybd + "", saleTaxbd + "", saleSeverbd + "", totalMoneybd + "", addresId, outNo, upList, tabType, maXmoneyId, String.valueOf(banrkSever), String.valueOf(packing_fee), String.valueOf(packaging_fee));

                        Toast.makeText(ReleasedSaleActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ReleasedSaleActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ReleasedSaleActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ReleasedSaleActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Without an app id, or with both keys empty, a warning is shown and confirming it closes the
     * screen. rsa2 is true exactly when an RSA2 key was given.
     */
    private void alipayPay(final String APPID, final String RSA2_PRIVATE, final String RSA_PRIVATE, float money, String outNo) {
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialoginterface, int i) {
                    finish();
                }
            }).show();
            return;
        }
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);

        //在客户端对订单参数签名
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(money), outNo, "http://www.shop.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The order string is the encoded parameters followed by "&" and the signature built with
        // the chosen key.
        final String orderInfo = orderParam + "&" + sign;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ReleasedSaleActivity.this);
                // payV2 blocks until the payment UI returns, which is why it runs on its own
                // thread and hands its result map to mHandler as SDK_PAY_FLAG.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Runs on the UI thread. "20000" closes this screen, posts "buysuccess" and opens the sell
     * orders list. Any other non-null text is shown to the user, and null is ignored.
     */
    @Override
    public void requsetResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (result != null) {
                    if (result.equals("20000")){
                        StyledDialog.dismissLoading();
                        finish();
                        if (payTypeStyleDialog != null && payTypeStyleDialog.isShowing()) {
                            payTypeStyleDialog.dismiss();
                        }
                        MessageEvent messageEvent = new MessageEvent("buysuccess");
                        EventBus.getDefault().post(messageEvent);
                        MyToast.showMsg(ReleasedSaleActivity.this, "求售发布成功");
                        //跳转订单页面
                        Intent it1 = new Intent(ReleasedSaleActivity.this, MinePayOrdersActivity.class);
                        it1.putExtra("paysell", "sell");
                        it1.putExtra("type", "1");
                        startActivity(it1);
                    }else {
                        MyToast.showMsg(ReleasedSaleActivity.this, result);
                    }

                }
            }
        });


    }

    /**
     * Called by weChatPayImple; the app id is registered first and then the shared req is sent.
     */
    @Override
    public void weChatPayResult() {
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }
}
