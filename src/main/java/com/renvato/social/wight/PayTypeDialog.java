/*
 * Bottom-sheet dialog that shows an amount and reports which of two payment icons was tapped.
 * setList must run before the dialog is shown, because initView reads num once during onCreate.
 * setWechatPayClick must run before any tap, since both icons call the listener without a null
 * check.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;

public class PayTypeDialog extends Dialog{

    private TextView mPayNUmber;
    private int num;

    private ImageView  mWechatPay,mAliPay;
    public PayTypeDialog(Context context) {
        super(context,R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_money_layout);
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
        params.width=ViewGroup.LayoutParams.MATCH_PARENT;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        mPayNUmber= (TextView)findViewById(R.id.pay_number);
        mWechatPay= (ImageView)findViewById(R.id.wechat_pay);
        mAliPay= (ImageView)findViewById(R.id.ali_pay);



        // A zero amount leaves the layout's own text in place; any other value is shown with a
        // currency sign, so 25 appears as ￥25.
        if (num !=0){

            mPayNUmber.setText("￥"+num);

        }

        mWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 0 comes from the wechat_pay view and type 1 from ali_pay; the dialog
                // neither dismisses itself nor starts a payment.
                wechatPayClick.wechatPayClick(0);
            }
        });

        mAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wechatPayClick.wechatPayClick(1);
            }
        });



    }

    public void setWechatPayClick(WechatPayClick wechatPayClick) {
        this.wechatPayClick = wechatPayClick;
    }

    private WechatPayClick wechatPayClick;
    public interface WechatPayClick {
        void wechatPayClick(int type);
    }

    public void setList(int num) {
        this.num=num;



    }

}
