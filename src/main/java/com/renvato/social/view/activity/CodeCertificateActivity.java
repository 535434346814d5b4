/*
 * Shows one item's picture, name and price, then the 5% fee and the payout. It posts a sale
 * request through ExchangeShoeImple once the user ticks the agreement box and confirms a dialog.
 * The item comes from one of two intent extras, "data" preferred over "shoedata". The presenter
 * reports back through requsetResult, which re-enables submission and either opens
 * CodeSuccessActivity or shows a toast. isFirstClick is shared between the dialog callback and
 * that result callback, so only one request is in flight at a time.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.ShoeListBean;
import com.renvato.social.model.store.IsHaveShoeBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.store.shoefree.ExchangeShoeImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class CodeCertificateActivity extends BaseActivity implements RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.baller_agree)
    CheckBox mBallerAgree;
    @BindView(R.id.commit_bt)
    Button mCommitBt;
    @BindView(R.id.shoe_icon)
    ImageView mShoeIcon;
    @BindView(R.id.shoe_name)
    TextView mShoeName;
    @BindView(R.id.shoe_price)
    TextView mShoePrice;
    @BindView(R.id.shoe_middle)
    TextView mShoeMiddle;
    @BindView(R.id.get_money)
    TextView mGetMoney;
    @BindView(R.id.commission_tv)
    TextView mCommissionTv;
    @BindView(R.id.shoe_price_number)
    TextView mShoePriceNumber;
    @BindView(R.id.shichang_tv)
    TextView mShichangTv;
    @BindView(R.id.shichang_middle)
    TextView mShichangMiddle;
    @BindView(R.id.get_best_money)
    LinearLayout mGetBestMoney;

    private IsHaveShoeBean.DataListBean detaildata;
    private ShoeListBean.DataBean shoedata;

    private String icon;
    private String name;
    private String money1;
    private String userid;
    private float money;
    private float zMoney;
    private float zShoeMoney;
    private float zShiChangMoney;
    private String id;
    private String ballerShoppingId;
    /**
     * Set to false when a request is sent, and back to true in requsetResult, whatever the
     * outcome.
     */
    private boolean isFirstClick;

    /**
     * Created with this activity as its callback, so its results arrive in requsetResult.
     */
    private ExchangeShoeImple exchangeShoeImple = new ExchangeShoeImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.code_certificate_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("通码凭证");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // sp comes from BaseActivity; if no "userId" is stored, an empty string is sent with the
        // request.
        userid = sp.getString("userId", "") ;
        mCommissionTv.setText("技术服务费（5%）");
        isFirstClick = true;

        Bundle bundle = getIntent().getExtras();
        detaildata = (IsHaveShoeBean.DataListBean) bundle.getSerializable("data");
        shoedata = (ShoeListBean.DataBean) bundle.getSerializable("shoedata");

        // If neither extra is present, every item field stays null. The null price then gives
        // money 0 below.
        if (detaildata != null) {
            icon = detaildata.picture;
            name = detaildata.name;
            money1 = detaildata.money;
            id = detaildata.id;
            ballerShoppingId = detaildata.BallerShoppingId;
        } else if (shoedata != null) {
            icon = shoedata.picture;
            name = shoedata.name;
            money1 = shoedata.money;
            id = shoedata.id;
            ballerShoppingId = shoedata.BallerShoppingId;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.yangping)
                .error(R.drawable.yangping)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // When icon is empty, the empty string is passed instead of null, and the options'
        // placeholder and error drawables cover the image view.
        Glide.with(this).load(TextUtils.isEmpty(icon) ? "" : icon).apply(options).into(mShoeIcon);
        mShoeName.setText(TextUtils.isEmpty(name) ? "" : name);
        // A plain number parses directly. A range such as "899~1299" fails to parse, and the catch
        // keeps its lower bound, 899. If the text before the first "~" is not a number either, the
        // exception from the catch block escapes initView.
        try {
            if (!TextUtils.isEmpty(money1)) {
                money = Float.parseFloat(money1);
            } else {
                money = 0f;
            }
        } catch (Exception e) {
            String[] split = money1.split("~");
            money = Float.parseFloat(split[0]);
        }

        //实际到账金额
        zMoney = money * 95 / 100;
        zShoeMoney = money * 95 / 100;

        mShoeMiddle.setText("-¥" + MyUtil.getNumberTwo(money - zMoney));
        // The float is concatenated as is, unlike the fee line, which passes through
        // MyUtil.getNumberTwo.
        mGetMoney.setText("¥" + zShoeMoney);
        mShoePrice.setText("¥ " + money);
        mShoePriceNumber.setText("¥ " + money);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.baller_agree, R.id.commit_bt, R.id.get_best_money})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.commit_bt:
                // With the agreement box unticked, only a toast is shown; break leaves the switch
                // before the dialog is built.
                if (!mBallerAgree.isChecked()) {
                    MyToast.showMsg(this, "请先阅读并同意相关协议");
                    break;
                }
                StyledDialog.buildIosAlert("提示", "是否确认出售此球鞋凭证", new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        // Stops a second request while the first is pending; a tap on confirm with
                        // the flag false does nothing.
                        if (isFirstClick) {
                            isFirstClick = false;
                            // Sends the user id, the shopping id and the item id taken from
                            // whichever extra supplied the item.
                            exchangeShoeImple.getThreeData("http://www.football-app.example/MySocket/BallerCoinController/Automatchorder?", userid, ballerShoppingId, id);
                        }
                    }

                    @Override
                    public void onSecond() {
                        // The cancel button only dismisses any loading dialog; no request is sent.
                        StyledDialog.dismissLoading();
                    }
                }).show();
                break;
            // Taps on the best-price row only show a fixed toast. Taps on the agreement box reach
            // onClick too, but no case handles them, so the box just toggles.
            case R.id.get_best_money:
                MyToast.showMsg(this, "暂无更高价格");
                break;
        }
    }

    @Override
    public void requsetResult(String result) {
        // The body is posted to the UI thread, because it touches views, shows toasts and starts
        // an activity, and the callback may be invoked from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-enables confirmation for any outcome, so a failed request can be retried.
                isFirstClick = true;
                if (result != null) {
                    // "20000" is the only success value. CodeSuccessActivity is then started
                    // without a "type" extra, which selects its sale-success texts, and this
                    // screen closes. Any other string is shown to the user as is.
                    if (result.equals("20000")) {
                        Intent it = new Intent(CodeCertificateActivity.this, CodeSuccessActivity.class);
                        startActivity(it);
                        finish();
                    } else {
                        MyToast.showMsg(CodeCertificateActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(CodeCertificateActivity.this, "网络异常");
                }
            }
        });
    }
}
