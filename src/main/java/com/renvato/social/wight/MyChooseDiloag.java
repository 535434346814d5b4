/*
 * Centered confirm/cancel dialog whose title, body and two button labels come from setData, and
 * whose button taps go to an OnButtonClickListener. The four strings are copied into the views
 * only in initView, called from onCreate, which the platform runs once when the dialog is first
 * shown. Calling setData after that point does not change the displayed text. The strings and the
 * listener therefore need to be set before show(), and onClick calls the listener without a null
 * check.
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
import android.widget.TextView;

import com.renvato.social.R;

public class MyChooseDiloag extends Dialog implements View.OnClickListener {

    private TextView mTitle;
    private TextView mContent;
    private TextView mComfire;
    private TextView mCancel;
    private OnButtonClickListener onButtonClickListener;
    /**
     * These are held until initView copies them into the matching TextViews; changing them after
     * the first show has no visible effect.
     */
    private String title, comfire, cancel, content;

    public MyChooseDiloag(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.my_choose_dialog_layout);
        initView();
    }

    private void initView() {
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog在窗体中间显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        //设置窗口高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //清除内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        mTitle = (TextView) findViewById(R.id.title);
        mContent = (TextView) findViewById(R.id.content);
        mComfire = (TextView) findViewById(R.id.comfire);
        mCancel = (TextView) findViewById(R.id.cancel);

        mComfire.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        mTitle.setText(title);
        mContent.setText(content);
        mComfire.setText(comfire);
        mCancel.setText(cancel);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm and cancel views carry this listener, so no other tap reaches here.
        // Nothing here dismisses the dialog; that is left to the callback.
        if (v == mComfire) {

            onButtonClickListener.onComfireListener();

        } else if (v == mCancel) {

            onButtonClickListener.onCancelListener();

        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {

        void onComfireListener();

        void onCancelListener();

    }

    public void setData(String title, String content, String comfire, String cancel) {
        this.title = title;
        this.content = content;
        this.comfire = comfire;
        this.cancel = cancel;
    }
}
