// Stand-in for DialogUtil (com.hss01248.dialog), written from the app's calls.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.lang.ref.WeakReference;

/**
 * Static dialog builders. Dialogs open on the context most recently given to init() or the most
 * recently created or resumed Activity, whichever came last.
 */
public class StyledDialog {

    private static WeakReference<Context> current = new WeakReference<>(null);
    private static Context appContext;
    private static Dialog loadingDialog;

    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    current = new WeakReference<Context>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    current = new WeakReference<Context>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (current.get() == activity) {
                        current = new WeakReference<>(null);
                    }
                }
            });
        }
        current = new WeakReference<>(context);
    }

    private static Context context() {
        Context context = current.get();
        return context != null ? context : appContext;
    }

    public static ConfigBean buildLoading() {
        return new ConfigBean(context(), ConfigBean.TYPE_LOADING);
    }

    /**
     * Gives the same plain ProgressDialog as buildLoading; the library draws these two loading
     * dialogs in different iOS and Material styles.
     */
    public static ConfigBean buildMdLoading() {
        return new ConfigBean(context(), ConfigBean.TYPE_LOADING);
    }

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        // The alert is a platform AlertDialog here, not the iOS-styled dialog the library draws.
        return new ConfigBean(context(), ConfigBean.TYPE_ALERT).alert(title, msg, listener);
    }

    public static ConfigBean buildCustom(View customView, int gravity) {
        return new ConfigBean(context(), ConfigBean.TYPE_CUSTOM).custom(customView, gravity);
    }

    /** Called by ConfigBean when a loading dialog is shown, so dismissLoading() can close it. */
    public static void setLoadingDialog(Dialog dialog) {
        dismissLoading();
        loadingDialog = dialog;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void dismiss(DialogInterface... dialogs) {
        for (DialogInterface dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
