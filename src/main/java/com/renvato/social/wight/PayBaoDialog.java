/*
 * Bottom-sheet payment chooser that shows an amount and reports which of three payment rows was
 * tapped, as a string code. setData parses the amount to a float straight away, and initView, run
 * once from onCreate, displays it truncated to a whole number. setData must therefore run before
 * the first show to affect the display. setOnClikeButton must run before any tap, because onClick
 * calls the listener without a null check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;

/**
 * 从底部弹出的对话框
 */
public class PayBaoDialog extends Dialog implements View.OnClickListener {


    private RelativeLayout mAlipay;
    private RelativeLayout mWechat;
    private RelativeLayout mBallerPay;
    private TextView mMoneyNum;
    private OnClikeButton onClikeButton;
    /**
     * Stays 0 if setData is never called, so the dialog then shows 0.
     */
    private float baoMoney;

    public PayBaoDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局资源
        setContentView(R.layout.pay_bao_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mMoneyNum = (TextView) findViewById(R.id.money_num);
        mAlipay = (RelativeLayout) findViewById(R.id.alipay);
        mWechat = (RelativeLayout) findViewById(R.id.wechat);
        mBallerPay = (RelativeLayout) findViewById(R.id.ballerpay);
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
        mBallerPay.setOnClickListener(this);
        // The cast truncates toward zero, so "12.8" shows as 12.
        int i = (int) baoMoney;
        mMoneyNum.setText("" + i);
    }

    public interface OnClikeButton{
        void onClikeButton(String i);
    }
    public void setOnClikeButton(OnClikeButton onClikeButton){
        this.onClikeButton =onClikeButton;
    }

    @Override
    public void onClick(View v) {

        // Codes sent: "1" for alipay, "2" for wechat, "0" for ballerpay.
        if (v == mAlipay) {

            onClikeButton.onClikeButton("1");

        } else if (v == mWechat) {

            onClikeButton.onClikeButton("2");

        }else if (v == mBallerPay) {

            onClikeButton.onClikeButton("0");
        }
    }

    public void setData(String money) {
        // Throws NumberFormatException for text that isn't a float, and NullPointerException for
        // null.
        baoMoney = Float.parseFloat(money);
    }
}
