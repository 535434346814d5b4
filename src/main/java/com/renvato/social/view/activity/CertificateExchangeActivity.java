/*
 * Shows a form for exchanging a shoe voucher: the shoe passed in under the "data" extra is
 * displayed, its size range is expanded into a grid of selectable sizes, and a delivery type and
 * address are chosen. Every onResume re-fetches the user's address through shoeJuanUseImple, whose
 * answer arrives in shoeAddressReslut and sets addressId and haveAddress. Confirming in the dialog
 * sends the user id, shoe ids, addressId, chosen size and type through useShoeConpousImple. Its
 * reply lands in requsetResult, which either opens CertificateSuccessActivity with the same type
 * or shows the reply as a toast. ButterKnife must bind the views in onCreate before initView reads
 * them.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.ShoeAddressBean;
import com.renvato.social.model.mine.ShoeListBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.matchjuan.ShoeAddressReslut;
import com.renvato.social.persenter.mine.matchjuan.ShoeJuanUseImple;
import com.renvato.social.persenter.mine.matchjuan.UseShoeConpousImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.CertificateAdapter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.ArrayList;
import java.util.List;

public class CertificateExchangeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ShoeAddressReslut, RequsetResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.size_rv)
    RecyclerView mSizeRv;
    @BindView(R.id.add_address)
    ImageButton mAddAddress;
    @BindView(R.id.comfire_bt)
    Button mComfireBt;
    @BindView(R.id.address_content)
    TextView mAddressContent;
    @BindView(R.id.shoe_photo)
    ImageView mShoePhoto;
    @BindView(R.id.shoe_name)
    TextView mShoeName;
    @BindView(R.id.shunfeng)
    LinearLayout mShunfeng;
    @BindView(R.id.view_xianchang)
    LinearLayout mViewXianchang;
    @BindView(R.id.shunfeng_cb)
    CheckBox mShunfengCb;
    @BindView(R.id.xianchang_cb)
    CheckBox mXianchangCb;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    /**
     * Size labels in grid order, so an adapter position indexes straight into this list; built
     * once in initView and empty when the shoe has no size range.
     */
    private List<String> list;
    private CertificateAdapter certificateAdapter;
    /**
     * 1 when the last address lookup returned an id, otherwise 0; decides which address screen the
     * add button opens.
     */
    private int haveAddress;
    /**
     * Starts at 0 and only changes when a different cell is tapped, so the adapter is not asked to
     * reselect the cell already selected.
     */
    private int selectedPosition;
    /**
     * Size sent with the exchange; starts as the text before the first "-" in shoeSize and is
     * replaced by whichever label is tapped.
     */
    private String number;
    /**
     * type is only set when confirm is pressed: "1" if the shunfeng box is checked, "2" otherwise.
     */
    private String userid,addressId,type;
    private ShoeListBean.DataBean data;
    /**
     * Whole size that follows each half size in the loop; kept as a double and cast to int for its
     * label.
     */
    private double wholeSize;
    /**
     * Both helpers receive this activity as their callback, which is why it implements both
     * ShoeAddressReslut and RequsetResult.
     */
    private ShoeJuanUseImple shoeJuanUseImple=new ShoeJuanUseImple(this);
    private UseShoeConpousImple useShoeConpousImple=new UseShoeConpousImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_exchange);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // The shunfeng option starts checked, so type resolves to "1" if the user never touches
        // the delivery choice.
        mShunfengCb.setChecked(true);
        mNsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTvTitleHandInclude.setText("凭证兑换");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
       // Reads the shoe from the launching intent; this reference is used again later when the
       // exchange request is sent.
       data= (ShoeListBean.DataBean) getIntent().getExtras().getSerializable("data");
        userid=sp.getString("userId","");
        list=new ArrayList<>();
        // Without data or a size range, the name, photo and size list stay empty, but the grid is
        // still set up.
        if (data != null
                && !TextUtils.isEmpty(data.shoeSize)) {
            mShoeName.setText(data.name);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.load_bg)
                    .error(R.drawable.load_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(data.picture)
                    .apply(options)
                    .into(mShoePhoto);

            // Example: "40-42" gives number "40" and, through the loop, labels 40, 40.5, 41, 41.5,
            // 42; a value with no "-" adds no labels.
            String[] shoe=data.shoeSize.split("-");
            number=shoe[0];
            if(shoe.length>1){

                    // Half sizes between the lower and upper bound, each followed by the next whole size
                    for (double i = Double.parseDouble(shoe[0])-0.5; i < Double.parseDouble(shoe[1]); i++) {
                        // The loop starts half a size below the lower bound so its first step adds
                        // only that bound as a whole size; with a lower bound of 40, i = 39.5 is
                        // skipped here.
                        if(i>=Double.parseDouble(shoe[0])){
                            list.add(i+"");
                        }

                        // i + 0.5 is always a whole number here, so the int cast drops only ".0",
                        // e.g. 40.5 + 0.5 gives "41".
                        wholeSize=i+0.5;
                        list.add((int)wholeSize+"");
                    }

            }
        }

        // Four size cells per row.
        mSizeRv.setLayoutManager(new GridLayoutManager(this,4));
        certificateAdapter=new CertificateAdapter(R.layout.certificate_item,list);
        mSizeRv.setAdapter(certificateAdapter);
        certificateAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the address screen opened with request code 101 returns, so a
        // newly chosen address shows without any result handling here.
        userid=sp.getString("userId","");
        shoeJuanUseImple.getOnceData("http://api.example/MySocket/BallerCoinController/selectStateAddress?",userid);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.add_address,R.id.shunfeng,R.id.shunfeng_cb,R.id.view_xianchang,R.id.xianchang_cb,R.id.comfire_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.add_address:
                // With a known address the address list is opened for picking one; otherwise the
                // screen for entering a new address gets the user id.
                if (haveAddress==1) {
                    Intent it =new Intent(this,MyAdressActivity.class);
                    it.putExtra("chooseaddess","1");
                    startActivityForResult(it,101);
                }else {
                    Intent it =new Intent(this,ChooseAddressActivity.class);
                    it.putExtra("userid",userid);
                    it.putExtra("changeaddress","2");
                    startActivityForResult(it,101);
                }
                break;
            // The row and its checkbox both act like a radio pair: tapping either one checks its
            // own box and clears the other, so at most one is ever checked.
            case R.id.shunfeng:
                mShunfengCb.setChecked(true);
                mXianchangCb.setChecked(false);
                break;
            case R.id.shunfeng_cb:
                mShunfengCb.setChecked(true);
                mXianchangCb.setChecked(false);
                break;
            case R.id.view_xianchang:
                mShunfengCb.setChecked(false);
                mXianchangCb.setChecked(true);
                break;
            case R.id.xianchang_cb:
                mShunfengCb.setChecked(false);
                mXianchangCb.setChecked(true);
                break;
                case R.id.comfire_bt:

                    if(mShunfengCb.isChecked()){
                        type="1";
                    }else {
                        type="2";
                    }
                    StyledDialog.buildIosAlert("提示", "是否确认兑换此球鞋凭证", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                            // Sends the size in number and the type fixed just above; addressId is
                            // still null if no address lookup has returned an id.
                            useShoeConpousImple.getSixData("http://api.example/MySocket/BallerCoinController/selectshoeVoucherChanging?",userid,data.id,data.BallerShoppingId,addressId,number,type);
                        }

                        @Override
                        public void onSecond() {
                            StyledDialog.dismissLoading();
                        }
                    }).show();

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // number follows every tap, even on the cell already selected, so it always matches the
        // last label touched.
        number=list.get(position);
        if (selectedPosition != position) {
            selectedPosition = position;
            certificateAdapter.setSelection(position);
        }
    }

    @Override
    public void shoeAddressReslut(ShoeAddressBean shoeAddressBean) {
        // Posts to the UI thread because it writes to views and fields that the click handlers
        // also read.
        CertificateExchangeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null reply, a missing data block and an empty id are all treated the same way:
                // no address, with the add prompt shown.
                if (shoeAddressBean != null) {
                    if (shoeAddressBean.data != null
                            && !TextUtils.isEmpty(shoeAddressBean.data.id)) {
                        haveAddress = 1;
                        addressId = shoeAddressBean.data.id;
                        mAddressContent.setText(shoeAddressBean.data.name+"\n"+shoeAddressBean.data.address+"-"+shoeAddressBean.data.phone);
                    } else {
                        haveAddress = 0;
                        mAddressContent.setText("添加默认收货地址");
                    }
                } else {
                    haveAddress = 0;
                    mAddressContent.setText("添加默认收货地址");
                }
            }
        });
    }

    @Override
    public void requsetResult(String result) {
        CertificateExchangeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // "20000" is the only reply treated as success; this screen closes before the
                // success screen opens, so going back from there skips the form.
                if(result.equals("20000")){
                    CertificateExchangeActivity.this.finish();
                    Intent it =new Intent(CertificateExchangeActivity.this,CertificateSuccessActivity.class);
                    it.putExtra("type",type);
                    CertificateExchangeActivity.this.startActivity(it);
                }else {
                    // Any other reply text is shown to the user as is.
                    MyToast.showMsg(CertificateExchangeActivity.this,result);
                }

            }
        });

    }
}
