/*
 * Shows a single message in a dialog styled with the success theme. The constructor stores the
 * text, and onCreate inflates the layout and puts that text into the prompt view. A touch outside
 * the dialog closes it.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renvato.social.R;

/**
 * 成功提示Dialog
 */
public class SuccessDialog extends Dialog implements View.OnClickListener {
    private String msg;
    private String name;

    public SuccessDialog(@NonNull Context context,String matchName){
        super(context, R.style.MySuccessDialog);
        // The matchName argument becomes the displayed message; the name field is not assigned
        // here.
        msg = matchName;
    }

    private TextView mPromptContent;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        mPromptContent = (TextView) findViewById(R.id.prompt_content);

    }

    private void initEvent() {
        // Runs after initView in onCreate, so mPromptContent is already bound when the text is
        // set.
        mPromptContent.setText(msg);
    }





    @Override
    public void onClick(View v) {
        // Passes the click on to the callback installed with setComfireClick, which must be set
        // beforehand because it is called without a null check.
        comfireClick.comfireClick();
    }

    public interface ComfireClick{
        void comfireClick();
    }
    public ComfireClick comfireClick;

    public void setComfireClick(ComfireClick comfireClick){
        this.comfireClick = comfireClick;
    }
}
