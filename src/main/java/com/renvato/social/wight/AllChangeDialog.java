/*
 * Shows a centred, full-width dialog with two text buttons and reports which one was tapped to a
 * listener as the number 1 or 2. Views are bound once in onCreate through initView. The caller
 * must set the listener with setOnCliekChangeButton before any tap, because onClick calls it
 * directly. Touches outside the dialog do not dismiss it.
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

public class AllChangeDialog extends Dialog implements View.OnClickListener {

    private TextView mChangeNowTeam;
    private TextView mChooseChangeTeam;
    private OnCliekChangeButton onCliekChangeButton;

    public AllChangeDialog(@NonNull Context context) {
        // Applies the R.style.MyDialog theme; the layout is not inflated until onCreate runs.
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_change_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        //获取Window 的LayoutParams
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;//设置对齐方式

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//你可以在这里写具体的宽度和高度值
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view padding lets the MATCH_PARENT width reach the window edges
        // instead of stopping at the background inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes); //将LayoutParams设置给我们的窗口

        mChangeNowTeam = (TextView) findViewById(R.id.change_now_team);
        mChooseChangeTeam = (TextView) findViewById(R.id.choose_change_team);

        mChangeNowTeam.setOnClickListener(this);
        mChooseChangeTeam.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Identity comparison against the bound views picks the code: change_now_team sends 1,
        // choose_change_team sends 2, and any other view sends nothing.
        if (view == mChangeNowTeam) {
            onCliekChangeButton.onCliekChangeButton(1);
        } else if (view == mChooseChangeTeam) {
            onCliekChangeButton.onCliekChangeButton(2);
        }
    }

    public interface OnCliekChangeButton {
        void onCliekChangeButton(int item);
    }

    public void setOnCliekChangeButton(OnCliekChangeButton onCliekChangeButton) {
        this.onCliekChangeButton = onCliekChangeButton;
    }

}
