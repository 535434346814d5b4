/*
 * Shows a bottom-anchored, full-width sheet that displays an amount and a single pay button, which
 * fires OnClickePaying. setData must run before the first show, because initView copies money into
 * the text view only once. Only the pay button is registered as a click source, and any click that
 * reaches onClick fires the callback.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvato.social.R;

public class BuilderGuildDilaog extends Dialog implements View.OnClickListener {
    private TextView mPayNumber;
    private TextView mPaying;
    private String money;
    private OnClickePaying onClickePaying;


    public BuilderGuildDilaog(@NonNull Context context) {
        // Uses the design library's bottom-sheet dialog theme; the gravity and width set in
        // initView then place the sheet at the bottom.
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.builder_guild_dialog_layout);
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
        // Writing the edited params back through setAttributes makes the window apply the new
        // gravity and size.
        getWindow().setAttributes(attributes); //将LayoutParams设置给我们的窗口

        mPayNumber = (TextView) findViewById(R.id.pay_baller_number);
        mPaying = (TextView) findViewById(R.id.paying);
        mPaying.setOnClickListener(this);

        // Reads money as it was at creation, so a null value shows an empty text.
        mPayNumber.setText(money);
    }

    @Override
    public void onClick(View view) {
            // The view argument is ignored; the listener must be set before the button is tapped.
            onClickePaying.onClickePaying();
    }

    public interface OnClickePaying {
        void onClickePaying();
    }


    public void setOnClickePaying(OnClickePaying onClickePaying) {
        this.onClickePaying = onClickePaying;
    }

    public void setData(String money) {
            this.money=money;
    }
}
