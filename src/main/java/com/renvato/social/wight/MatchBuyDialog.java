/*
 * Bottom-sheet dialog offering three purchase choices and reporting each tap to a listener as
 * position 0, 1 or 2. setData must be called before the dialog is first shown, because initView
 * runs once from onCreate and reads the stored value to decide whether the first option appears.
 * The listener has type BuyDialog.OnTaskCliked and is set through setOnTaskCliked. onClick calls
 * it without a null check, so it must be registered before any row can be tapped.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renvato.social.R;

public class MatchBuyDialog extends Dialog implements View.OnClickListener {
    private LinearLayout mAlipayLl;
    private LinearLayout mWechatLl;
    private LinearLayout mEngryLl;
    private BuyDialog.OnTaskCliked onTaskCliked;
    private String bond;

    public MatchBuyDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局资源
        setContentView(R.layout.match_buy_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // These gravity and size values reach the window only through the setAttributes call
        // below.
        lp.gravity = Gravity.BOTTOM;
        //设置窗口高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //清除内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        mEngryLl = (LinearLayout) findViewById(R.id.engry_ll);
        mWechatLl = (LinearLayout) findViewById(R.id.wechat_ll);
        mAlipayLl = (LinearLayout) findViewById(R.id.alipay_ll);

        // The row is visible only for exactly "yes" or "monthCard". Null, empty or any other value
        // leaves it gone, so position 0 can't be chosen.
        if (!TextUtils.isEmpty(bond) && bond.equals("yes")) {
            mEngryLl.setVisibility(View.VISIBLE);

        } else if (!TextUtils.isEmpty(bond) && bond.equals("monthCard")) {
            mEngryLl.setVisibility(View.VISIBLE);
        } else {
            mEngryLl.setVisibility(View.GONE);
        }

        mEngryLl.setOnClickListener(this);
        mWechatLl.setOnClickListener(this);
        mAlipayLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, so each row maps to a fixed position: engry_ll to 0,
        // wechat_ll to 1, alipay_ll to 2.
        if (v == mEngryLl) {

            onTaskCliked.onTaskCliked(0);

        } else if (v == mWechatLl) {

            onTaskCliked.onTaskCliked(1);

        } else if (v == mAlipayLl) {

            onTaskCliked.onTaskCliked(2);

        }
    }

    public void setOnTaskCliked(BuyDialog.OnTaskCliked onTaskCliked) {
        this.onTaskCliked = onTaskCliked;
    }

    public interface OnTaskCliked {
        void onTaskCliked(int position);
    }

    public void setData(String bond) {
        this.bond = bond;
    }
}
