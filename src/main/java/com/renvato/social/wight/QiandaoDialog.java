/*
 * Modal dialog that shows a week count and a single action button, and reports taps on the close
 * button or the action button to one listener as an int key. setData must be called before the
 * dialog is shown, because initView reads data and number once in onCreate. data must not be null,
 * since it is compared with equals.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;

public class QiandaoDialog extends Dialog implements View.OnClickListener {

    private ImageButton mClose;
    private TextView mOne, mTwo, mThree, mFour, mFive, mSix, mSeven, mWeekNumber, mQianBt;
    private String data,number;

    public QiandaoDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qian_dialog_layout);
        // Touching outside does not close it, and the close button only reports key 1, leaving
        // dismissal to the listener.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();


    }

    private void initEvent() {
        mClose.setOnClickListener(this);
    }

    private void initView() {
        mClose = (ImageButton) findViewById(R.id.close);

        mOne = (TextView) findViewById(R.id.one);
        mTwo = (TextView) findViewById(R.id.two);
        mThree = (TextView) findViewById(R.id.three);
        mFour = (TextView) findViewById(R.id.four);
        mFive = (TextView) findViewById(R.id.five);
        mSix = (TextView) findViewById(R.id.six);
        mSeven = (TextView) findViewById(R.id.seven);
        mWeekNumber = (TextView) findViewById(R.id.week_number);
        mQianBt = (TextView) findViewById(R.id.qian_button);

        /**
         * 周数
         */
        mWeekNumber.setText(number);

        /**
         * 签到数据
         */

        if (data.equals("0")){

            // When data is "0", the button gets no click listener, so only the close button can
            // report a key.
            mQianBt.setText("已签到");

        }else {
            mQianBt.setText("签到");
            mQianBt.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {

        // Key 1 means close and key 0 means the action button; the listener must be set before
        // either tap.
        if (v == mClose) {
            onKeyClick.onKeyClick(1);
        } else if (v == mQianBt) {
            onKeyClick.onKeyClick(0);
        }
    }

    public void setOnKeyClick(OnKeyClick onKeyClick) {
        this.onKeyClick = onKeyClick;
    }

    private OnKeyClick onKeyClick;

    public interface OnKeyClick {
        public void onKeyClick(int key);

    }


    /**
     * 设置数据
     */
    public void setData(String data, String number) {
        this.data=data;
        this.number=number;

    }


}
