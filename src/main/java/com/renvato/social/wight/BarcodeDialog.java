/*
 * Shows a dialog with a title built from a name and a QR image generated from a code string, using
 * the round logo drawable as an extra image argument. setData must run before the first show,
 * because onCreate reads both fields in initView, and a null code throws at the equals call. An
 * empty code skips the QR step and shows a toast with that empty text instead.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.utils.MyToast;
import com.renvato.social.zxing.encoding.EncodingUtils;

public class BarcodeDialog extends Dialog {
    private TextView mJuanName;
    private ImageView mJuanIcon;
    private Context context;
    private String code;
    private String name;
    private Handler mHandler;
    private Runnable runnable;


    public BarcodeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_dialog_layout);
        setCanceledOnTouchOutside(true);

        initView();

    }

    private void initView() {
        mJuanName = (TextView) findViewById(R.id.juan_name);
        mJuanIcon = (ImageView) findViewById(R.id.juan_icon);
        // The name goes directly before a fixed suffix, so a null name prints as the text null.
        mJuanName.setText(name + "篮球场免费入场卷");


        if (!code.equals("")) {
            // Renders the code at 1000 by 1000 pixels and passes the decoded logo bitmap as the
            // fourth argument.
            Bitmap bitmap = EncodingUtils.createQRCode(code, 1000, 1000, BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_round));
            mJuanIcon.setImageBitmap(bitmap);
        } else {
            MyToast.showMsg(context, code);
        }
    }

    /**
     * Only stores the values; onCreate runs once per dialog instance, so calls made after the
     * first show do not change what is displayed.
     */
    public void setData(String code, String name) {
        this.code=code;
        this.name=name;

    }
}
