/*
 * Bottom-anchored dialog that shows an amount and calls a payment callback when its pay text is
 * tapped. The amount must be given with setData before the first show, because onCreate writes it
 * once. The stored callback has the type BuilderGuildDilaog.OnClickePaying, not the nested
 * OnClickePaying declared here.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvato.social.R;

import java.util.List;

public class GuildRenewalDialog extends Dialog implements View.OnClickListener {

    private TextView mPayNumber;
    private TextView mPaying;
    private BuilderGuildDilaog.OnClickePaying onClickePaying;
    private String money;

    public GuildRenewalDialog(@NonNull Context context) {
        super(context , R.style.Theme_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renewal_guild_dialog_layout);
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {

        // The window is changed after setContentView so the dialog sits at the bottom, spans the
        // full width and takes its height from the content. Clearing the decor view's padding lets
        // the content reach the screen edges.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);// 去除padding
        getWindow().setAttributes(attributes);

        mPayNumber = (TextView) findViewById(R.id.pay_baller_number);
        mPaying = (TextView) findViewById(R.id.paying);
        mPaying.setOnClickListener(this);
        mPayNumber.setText(money);
    }

    @Override
    public void onClick(View v) {
        // setOnClickePaying must have been called before the pay text can be tapped.
        onClickePaying.onClickePaying();
    }

    public interface OnClickePaying {
        public void onClickePaying();
    }

    public void setOnClickePaying(BuilderGuildDilaog.OnClickePaying onClickePaying) {
        this.onClickePaying = onClickePaying;
    }

    /**
     * Adds no shortcut groups, so this dialog offers no keyboard shortcuts.
     */
    @Override
    public void onProvideKeyboardShortcuts(
            List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
    }

    public void setData(String money) {
        this.money = money;
    }
}
