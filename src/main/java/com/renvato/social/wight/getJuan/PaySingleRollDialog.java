/*
 * Shows, as a full-width bottom dialog, the price of a single purchase and the number of vouchers
 * it grants, with two payment rows. setData must be called before the dialog is first shown,
 * because onCreate copies singleRollMoney and number into the labels only once. A tap on a row is
 * passed to OnButtonClick as a type code, which the caller uses to start the matching payment.
 */
package com.renvato.social.wight.getJuan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;

/**
 * 赠送单局ROll点Dialog
 */
public class PaySingleRollDialog extends Dialog implements View.OnClickListener {

    private String number;
    private String singleRollMoney;

    public PaySingleRollDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    private TextView mSingleMoneyNumber;
    private RelativeLayout mAlipay;
    private RelativeLayout mWechat;
    private TextView mSingleJuanNumber;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_single_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Pins the window to the bottom at full width and content height; clearing the decor
        // padding removes the default inset, so the layout spans the screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        mSingleMoneyNumber = (TextView) findViewById(R.id.single_money_num);
        mSingleJuanNumber = (TextView) findViewById(R.id.single_juan_number);
        mAlipay = (RelativeLayout) findViewById(R.id.alipay);
        mWechat = (RelativeLayout) findViewById(R.id.wechat);
        mAlipay.setOnClickListener(this);
        mWechat.setOnClickListener(this);

        mSingleMoneyNumber.setText(singleRollMoney);
        // Java string concatenation writes "null" here if setData was not called before onCreate.
        mSingleJuanNumber.setText("赠送BALLER球队经理卷x" + number);
    }


    @Override
    public void onClick(View v) {
        // 1 is sent for the Alipay row and 2 for the WeChat row; the callback must already be set,
        // because it is called without a null check.
        if (v == mAlipay) {
            onButtonClick.onButtonClick(1);
        } else if (v == mWechat) {
            onButtonClick.onButtonClick(2);
        }
    }

    public interface OnButtonClick {
        void onButtonClick(int type);
    }

    private OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /**
     * Money is the first argument and the voucher count the second; they are stored in
     * singleRollMoney and number respectively.
     */
    public void setData(String singleMoneyNum , String singleJuanNum ) {
        this.number = singleJuanNum;
        this.singleRollMoney = singleMoneyNum;
    }
}
