package com.renvato.social;

import android.app.Application;
import android.content.Context;

import com.hss01248.dialog.StyledDialog;

import org.xutils.x;

/**
 * The application: keeps the app context for MyApp.getContext() and starts the libraries that
 * screens use without starting them themselves (xUtils for x.http(), StyledDialog).
 */
public class MyApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        x.Ext.init(this);
        StyledDialog.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
