/*
 * A plain AlertDialog whose title, message and single positive button are all set in its
 * constructor, so a caller only has to create it and show it.
 */
package com.renvato.social.wight.maneger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The "联系客服" notice of the agent page, closed with its button.
 */
public class ContactDialog extends AlertDialog {

    public ContactDialog(Context context) {
        super(context);
        setTitle("联系客服");
        setMessage("如有疑问，请联系客服");
        setButton(BUTTON_POSITIVE, "知道了", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }
}
