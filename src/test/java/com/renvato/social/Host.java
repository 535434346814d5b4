package com.renvato.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.wight.AppStatusManager;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part under Robolectric: the server stand-in, the main looper, and the activities the app starts. */
public class Host {

    public final StubServer server;
    private static Host current;

    public Host() throws IOException {
        server = new StubServer(Integer.getInteger("stub.port", 0),
                new File(System.getProperty("stub.data", "stubs/server/data"))).start();
        System.setProperty("courtapp.server", server.origin());
        current = this;
        // Click guards (and EventBus) keep static state across tests: ButterKnife lets one click through until a task
        // on the main looper enables clicks again, and MyUtil.isFastClick remembers the last click's
        // time, which a later test's clock (set back at each test) may not have reached.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = MyUtil.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            // EventBus's default instance would still hold an earlier test's screens, which then
            // answer this test's events.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
        System.clearProperty("courtapp.server");
    }

    /** The app's "config" preferences. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The shipped answer of Controller/method, for a test to read or change. */
    public static String data(String key) throws IOException {
        File file = new File(System.getProperty("stub.data", "stubs/server/data"), key + ".json");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The state a phone login leaves in the "config" preferences (user 1001 of the stand-in's data). */
    public static void logIn() {
        prefs().edit()
                .putBoolean("isLogin", true).putString("userId", "1001").putString("phone", "13800138000")
                .putString("nickname", "球友1001").commit();
    }

    /**
     * Runs the main looper until the app's requests have been answered and handled: until neither the
     * looper nor the server has had anything to do for 0.4 s (at most five seconds).
     */
    public static void settle() {
        long quiet = 400_000_000L;
        long start = System.nanoTime();
        long now = start;
        while (now - start < quiet || now - current.server.lastActivity() < quiet) {
            shadowOf(Looper.getMainLooper()).idle();
            if (now - start > 5_000_000_000L) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            now = System.nanoTime();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** An intent for an activity of this app. */
    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** MainActivity as the launcher opens it: WelcomeActivity sets the app status normal first. */
    public static MainActivity main() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        return open(MainActivity.class, new Intent());
    }

    /** MainActivity with one of its tabs (R.id.tab_one, tab_two, tab_big, tab_three, tab_four) tapped. */
    public static MainActivity main(int tab) {
        MainActivity main = main();
        click(main, tab);
        return main;
    }

    /** A user's tap, then the app's answer to it. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Opens the activity that `from` started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        return open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** The visible texts of a view tree, list items included, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** What the screen shows: the showing dialog if any, else the activity's window. */
    public static List<String> screen(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return texts(dialog.getWindow().getDecorView());
        }
        return texts(activity.getWindow().getDecorView());
    }

    public static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row of a list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** Taps the row of a list that shows this text. */
    public static void click(RecyclerView list, String text) {
        click(row(list, text));
    }

    /** The first view of this class in a view tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity's fragment of this class. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog on show. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog on show");
        }
        return dialog;
    }
}
