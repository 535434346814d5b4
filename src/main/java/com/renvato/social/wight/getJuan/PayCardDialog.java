/*
 * Shows, as a full-width bottom dialog, a card price and a voucher count with two payment rows.
 * setData must be called before the dialog is first shown, because onCreate reads number and
 * cardMoney once when it fills the labels. A tap on a payment row is reported to the OnButtonClick
 * callback as a numeric type.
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
 * 赠送卡券Dialog
 */
public class PayCardDialog extends Dialog implements View.OnClickListener {

    private String number;
    private String cardMoney;

    public PayCardDialog(@NonNull Context context) {
        super(context,R.style.Theme_Design_BottomSheetDialog);
    }

    private TextView mMoneyNum;
    private RelativeLayout mAlipay;
    private RelativeLayout mWechat;
    private TextView mJuanNumber;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_card_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Anchors the window to the bottom at full width and content height; clearing the decor
        // padding lets the layout reach the screen edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(params);

        mMoneyNum = (TextView) findViewById(R.id.money_num);

        mAlipay = (RelativeLayout) findViewById(R.id.alipay);
        mWechat = (RelativeLayout) findViewById(R.id.wechat);
        mJuanNumber = (TextView) findViewById(R.id.juan_number);

        mAlipay.setOnClickListener(this);
        mWechat.setOnClickListener(this);

        // If setData was not called first, number is null and Java string concatenation appends
        // the text "null".
        mJuanNumber.setText("赠送BALLER球队经理卷x"+number);
        mMoneyNum.setText(cardMoney);


    }




    @Override
    public void onClick(View v) {
        // Rows are matched by identity against the stored views: 1 stands for the Alipay row and 2
        // for the WeChat row. The callback must be set before a tap.
        if (v == mAlipay){
            onButtonClick.onButtonClick(1);
        }else if (v == mWechat){
            onButtonClick.onButtonClick(2);
        }
    }

    public interface OnButtonClick{
        void onButtonClick(int type);
    }
    private OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick){
        this.onButtonClick = onButtonClick;
    }

    /**
     * The money comes first and the count second, so callers must keep this argument order.
     */
    public void setData(String cardMoney, String number) {
        this.number = number;
        this.cardMoney = cardMoney;
    }
}
