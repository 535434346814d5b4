// Stand-in for DialogUtil (com.hss01248.dialog), written from the app's calls.
package com.hss01248.dialog.interfaces;

/** Button callbacks of an alert: onFirst for 确定, onSecond for 取消. */
public abstract class MyDialogListener {

    public abstract void onFirst();

    public abstract void onSecond();
}
