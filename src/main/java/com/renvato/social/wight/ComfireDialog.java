/*
 * Confirmation dialog that shows a ticket cost and the user's ticket count, and reports which of
 * its three controls was pressed through OnClickButton. setData must be called before the dialog
 * is first shown, because onCreate copies the two strings into the text views once and a later
 * setData does not refresh them. Tapping outside does not close it.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;

public class ComfireDialog extends Dialog implements View.OnClickListener {

    private Button mComfireBt;
    private Button mCancelBt;
    private OnClickButton onClickButton;
    private ImageView mGoDuihuan;
    private TextView mJuanNum;
    private String juan;
    private TextView mMyJuan;
    private String ticketsNumber;

    public ComfireDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comfire_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mComfireBt = (Button) findViewById(R.id.comfire_bt);
        mCancelBt = (Button) findViewById(R.id.cancel_bt);
        mGoDuihuan = (ImageView) findViewById(R.id.go_duihuan);
        mJuanNum = (TextView) findViewById(R.id.juan_num);
        mMyJuan = (TextView) findViewById(R.id.my_juan);
        mCancelBt.setOnClickListener(this);
        mComfireBt.setOnClickListener(this);
        mGoDuihuan.setOnClickListener(this);
        // The cost is shown with a leading minus, so juan "2" displays as "-2".
        mJuanNum.setText("-"+juan);
        mMyJuan.setText("拥有参赛卷x"+ticketsNumber);
    }

    /**
     * Must be set before the user can press any control, since onClick calls the listener
     * directly.
     */
    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    /**
     * 0  取消
     * 1  确定
     * 2  去兑换
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The clicked view is compared by identity with the views found in initView; a click from
        // any other view reports nothing.
        if (v == mComfireBt) {
            onClickButton.onClickButton(1);
        } else if (v == mCancelBt) {
            onClickButton.onClickButton(0);
        } else if (v == mGoDuihuan) {
            onClickButton.onClickButton(2);
        }
    }

    public void setData(String juan,String ticketsNumber) {
        this.juan = juan;
        this.ticketsNumber = ticketsNumber;
    }

    /**
     * Receives the flag values listed on onClick.
     */
    public interface OnClickButton {
        void onClickButton(int flag);
    }
}
