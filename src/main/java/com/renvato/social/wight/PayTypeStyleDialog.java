/*
 * Bottom-sheet payment picker that shows an amount and turns taps on its close label and its two
 * payment rows into a string code for one callback. setData must be called before the dialog is
 * shown, since initView writes the amount into the view only once. setOnCliekPay must be called
 * before any tap, because onClick calls the listener without a null check.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;

/**
 * 简单的支付方式
 */

public class PayTypeStyleDialog extends Dialog implements View.OnClickListener {

    private TextView mClose,mPayNumber;
    private LinearLayout mWecahtPay,mAliPay;
    /**
     * Shown with float formatting, so 12 appears as ¥12.0 and 12.5 as ¥12.5.
     */
    private float money;
    private OnCliekPay onCliekPay;
    public PayTypeStyleDialog(Context context) {
        super(context,R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_style_layout);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {


    }

    private void initData() {

    }

    private void initView() {

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        mClose= (TextView)findViewById(R.id.close);
        mPayNumber= (TextView)findViewById(R.id.pay_number);

        mWecahtPay= (LinearLayout)findViewById(R.id.wechat_pay);
        mAliPay= (LinearLayout)findViewById(R.id.alipay_pay);
        mClose.setOnClickListener(this);
        mWecahtPay.setOnClickListener(this);
        mAliPay.setOnClickListener(this);
        mPayNumber.setText("¥"+money);
    }

    @Override
    public void onClick(View v) {
        // Codes are 1 for close, 2 for the wechat_pay row and 3 for the alipay_pay row; even close
        // leaves dismissing to the listener.
        if (v==mClose){
            onCliekPay.onCliekPay("1");
        }else if (v==mWecahtPay){
            onCliekPay.onCliekPay("2");

        }else if (v==mAliPay){
            onCliekPay.onCliekPay("3");

        }
    }

    public void setOnCliekPay(OnCliekPay onCliekPay) {
        this.onCliekPay = onCliekPay;
    }
    public interface OnCliekPay {
        void onCliekPay(String type);
    }

    public void setData(float money) {
        this.money=money;
    }
}
