// Stand-in for DialogUtil (com.hss01248.dialog), written from the app's calls.
package com.hss01248.dialog.config;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

/** What a StyledDialog.buildXxx call asked for; show() builds and shows the dialog. */
public class ConfigBean {

    public static final int TYPE_LOADING = 1;
    public static final int TYPE_ALERT = 2;
    public static final int TYPE_CUSTOM = 3;

    private final Context context;
    private final int type;
    private CharSequence title;
    private CharSequence msg;
    private MyDialogListener listener;
    private View customView;
    private int gravity;

    public ConfigBean(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public ConfigBean alert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        this.title = title;
        this.msg = msg;
        this.listener = listener;
        return this;
    }

    public ConfigBean custom(View customView, int gravity) {
        this.customView = customView;
        this.gravity = gravity;
        return this;
    }

    public Dialog show() {
        Dialog dialog;
        if (type == TYPE_LOADING) {
            ProgressDialog progress = new ProgressDialog(context);
            // The message is fixed here, while the library's buildLoading can also take the
            // message to show.
            progress.setMessage("加载中...");
            progress.setCanceledOnTouchOutside(false);
            dialog = progress;
            StyledDialog.setLoadingDialog(dialog);
        } else if (type == TYPE_ALERT) {
            // Button labels are fixed to 确定 and 取消, while the library's ConfigBean can change them
            // through setBtnText.
            dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onFirst();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onSecond();
                        }
                    })
                    .create();
        } else {
            // A plain platform Dialog with only the title bar removed; the library wraps the
            // custom view in its own styled dialog.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            dialog.setContentView(customView);
            dialog.getWindow().setGravity(gravity);
        }
        dialog.show();
        return dialog;
    }
}
