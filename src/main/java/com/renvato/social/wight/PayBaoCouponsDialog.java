/*
 * Bottom-sheet payment chooser that shows an amount and reports which of two payment rows was
 * tapped. setData stores the amount as a string, and initView, run from onCreate on first show,
 * writes it into money_num. The listener has type PayBaoDialog.OnClikeButton, so one handler can
 * serve both this dialog and PayBaoDialog.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;

/**
 * 从底部弹出的对话框
 */
public class PayBaoCouponsDialog extends Dialog implements View.OnClickListener {


    private RelativeLayout mAlipay;
    private RelativeLayout mWechat;
    private TextView mMoneyNum;
    private PayBaoDialog.OnClikeButton onClikeButton;
    private String money;

    private ImageView mIsCheckCoupons;
    public PayBaoCouponsDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局资源
        setContentView(R.layout.pay_bao_coupons_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mMoneyNum = (TextView) findViewById(R.id.money_num);
        mAlipay = (RelativeLayout) findViewById(R.id.alipay);
        mWechat = (RelativeLayout) findViewById(R.id.wechat);
        mIsCheckCoupons = (ImageView) findViewById(R.id.ischeck_coupons);
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置窗口高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //清除内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);


        mAlipay.setOnClickListener(this);
        mWechat.setOnClickListener(this);
        // The amount is written only once, here, so later setData calls don't update it. If
        // setData was never called, string concatenation displays "null".
        mMoneyNum.setText("" + money );
    }

    @Override
    public void onClick(View v) {

        // alipay sends "1" and wechat sends "2", the same codes PayBaoDialog uses for these rows.
        // The listener is called without a null check, so it must be set before a row is tapped.
        if (v == mAlipay) {

            onClikeButton.onClikeButton("1");

        } else if (v == mWechat) {

            onClikeButton.onClikeButton("2");

        }
    }

    public void setData(String money) {
        this.money = money;
    }

    public interface OnClikeButton{
        void onClikeButton(String i);
    }
    public void setOnClikeButton(PayBaoDialog.OnClikeButton onClikeButton){
        this.onClikeButton =onClikeButton;
    }
}
