/*
 * Dialog that shows a title and a message fixed at construction, and reports a tap on its close
 * text through ComfireClick. Tapping outside does not close it.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renvato.social.R;

public class EwmDialog extends Dialog implements View.OnClickListener {

    private String name;
    private String msg;
    private TextView mClose;
    private TextView mEwmTitle;
    private TextView mEwmContent;
    public ComfireClick comfireClick;

    public EwmDialog(@NonNull Context context, String name, String msg) {
        super(context, R.style.MyDialog);
        this.name = name;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erweima_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        mClose = (TextView) findViewById(R.id.key_close);
        mEwmTitle = (TextView) findViewById(R.id.ewm_title);
        mEwmContent = (TextView) findViewById(R.id.ewm_content);
    }

    /**
     * The text is set here, after initView has found the views. The listener is attached only to
     * the close text.
     */
    private void initEvent() {
        mClose.setOnClickListener(this);
        mEwmTitle.setText(name);
        mEwmContent.setText(msg);
    }

    public void setComfireClick(ComfireClick click) {
        this.comfireClick = click;
    }

    @Override
    public void onClick(View v) {
        // The dialog does not dismiss itself, so the callback decides what happens, and it must be
        // set before the close text can be tapped.
        comfireClick.comfireClick();
    }

    public interface ComfireClick {
        void comfireClick();
    }
}
