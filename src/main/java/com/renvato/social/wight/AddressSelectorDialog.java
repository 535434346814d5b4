package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog; EditorMineActivity only keeps a field of this type (addresses are picked with
 * AddressPickTask).
 */
public class AddressSelectorDialog extends Dialog {

    public AddressSelectorDialog(Context context) {
        super(context);
    }
}
