package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog; SignActivity only keeps a field of this type.
 */
public class SelfDialog extends Dialog {

    public SelfDialog(Context context) {
        super(context);
    }
}
