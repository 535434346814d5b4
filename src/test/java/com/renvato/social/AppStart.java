package com.renvato.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the server stand-in and launches the app as Android does,
 * from the manifest's launcher activity, agreeing to the privacy dialog on the first run, and prints
 * what each screen shows, on a tall phone screen so that lists show whole. Run by its own command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host host = new Host();
        try {
            System.out.println("server stand-in: " + host.server.origin());
            Activity activity = launch();
            print(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View agree = dialog.findViewById(R.id.agree_bt);
                System.out.println("(tapping 同意)");
                agree.performClick();
                Host.settle();
            }
            for (Activity next = Host.follow(activity); next != null; next = Host.follow(activity)) {
                activity = next;
                print(activity);
            }
            System.out.println("requests: " + host.server.requests());
        } finally {
            host.stop();
        }
    }

    /** Opens the launcher activity that the manifest names. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Host.open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static void print(Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName());
        for (String text : Host.screen(activity)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
