/*
 * Shows a bottom sheet with three payment rows, pre-checks one of their boxes from a type code and
 * shows the remaining energy figure. setData must supply type and engery before the first show,
 * because initView switches on type, so a null type throws. Row taps do not toggle the boxes here.
 * They report 0, 1 or 2 to OnTaskCliked, and the caller decides what happens next.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;

public class BuyDialog extends Dialog implements View.OnClickListener {
    private LinearLayout mEngryLl;
    private LinearLayout mWechatLl;
    private LinearLayout mAlipayLl;
    private CheckBox mChooseEngey;
    private TextView mChooseNumber;
    private CheckBox mChooseWechat;
    private CheckBox mChooseAlipay;
    private String type;
    private String engery;
    private OnTaskCliked onTaskCliked;

    public BuyDialog(Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        //获取Window 的LayoutParams
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;//设置对齐方式

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//你可以在这里写具体的宽度和高度值
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes); //将LayoutParams设置给我们的窗口

        mEngryLl = (LinearLayout) findViewById(R.id.engry_ll);
        mWechatLl = (LinearLayout) findViewById(R.id.wechat_ll);
        mAlipayLl = (LinearLayout) findViewById(R.id.alipay_ll);
        mChooseEngey = (CheckBox) findViewById(R.id.choose_engry);
        mChooseNumber = (TextView) findViewById(R.id.engry_number);
        mChooseWechat = (CheckBox) findViewById(R.id.choose_wechat);
        mChooseAlipay = (CheckBox) findViewById(R.id.choose_alipay);

        mEngryLl.setOnClickListener(this);
        mWechatLl.setOnClickListener(this);
        mAlipayLl.setOnClickListener(this);


        // Builds the label by concatenation: engery "12" shows as the fixed prefix, then 12, then
        // a closing parenthesis. A null value prints as the text null.
        mChooseNumber.setText("(能量剩于:"+engery+")");
        // Type "0" checks choose_engry, "1" checks choose_wechat and "2" checks choose_alipay, and
        // each case clears the other two boxes. Any other string leaves the boxes at their layout
        // defaults.
        switch (type) {
            case "0":
                mChooseEngey.setChecked(true);
                mChooseWechat.setChecked(false);
                mChooseAlipay.setChecked(false);
                break;
            case "1":
                mChooseEngey.setChecked(false);
                mChooseWechat.setChecked(true);
                mChooseAlipay.setChecked(false);
                break;
            case "2":
                mChooseEngey.setChecked(false);
                mChooseWechat.setChecked(false);
                mChooseAlipay.setChecked(true);
                break;
        }
    }

    public void setOnTaskCliked(OnTaskCliked onTaskCliked) {
        this.onTaskCliked = onTaskCliked;
    }

    @Override
    public void onClick(View view) {
        // The codes match the type values above (energy row 0, wechat row 1, alipay row 2), so a
        // reported code turned into a string and passed to setData checks the same row.
        if (view == mEngryLl) {
            onTaskCliked.onTaskCliked(0);
        } else if (view == mWechatLl) {
            onTaskCliked.onTaskCliked(1);
        } else if (view == mAlipayLl) {
            onTaskCliked.onTaskCliked(2);
        }
    }

    public interface OnTaskCliked {
        void onTaskCliked(int item);
    }

    /**
     * Both values are read only during onCreate, so this call must come before the first show.
     */
    public void setData(String type, String engery) {
        this.type = type;
        this.engery = engery;
    }
}
