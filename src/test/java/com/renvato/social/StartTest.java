/*
 * Drives the app's launch under Robolectric. Each test gets a fresh Host, which starts its own
 * StubServer. AppStart.launch returns the launcher activity, and privacyDialog checks that it is a
 * WelcomeActivity with its latest dialog showing. The tests then tap a dialog button and read
 * which activity the welcome screen started. The agreeing path follows into MainActivity and taps
 * every bottom tab, using shown to tell which page fragment is visible.
 */
package com.renvato.social;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.renvato.social.view.WelcomeActivity;
import com.renvato.social.view.aboutboll.AboutBollFragment;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.fragment.ClubFragment;
import com.renvato.social.view.fragment.MessageFragment;
import com.renvato.social.view.fragment.NewMineFragment;
import com.renvato.social.view.fragment.StoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, its first-run privacy dialog, and MainActivity's five tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StartTest {

    private Host host;

    /**
     * A new Host per test, stopped in tearDown; stopping also frees the port when the stub.port
     * property fixes one, so the next test's server can bind it.
     */
    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static Dialog privacyDialog(Activity welcome) {
        // ShadowDialog.getLatestDialog returns null if no dialog was ever shown, so that case
        // fails here with a NullPointerException rather than the assertion.
        assertTrue(welcome instanceof WelcomeActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOpensMainWhoseFiveTabsOpenAndHomeShowsTheServersData() throws Exception {
        Activity welcome = AppStart.launch();
        // Tapping agree_bt through the dialog's view; settle then lets the welcome screen finish
        // and start its next activity.
        privacyDialog(welcome).findViewById(R.id.agree_bt).performClick();
        Host.settle();
        assertTrue(welcome.isFinishing());

        MainActivity main = (MainActivity) Host.follow(welcome);
        assertTrue(Host.screen(main).contains("Nike Kyrie 5 篮球鞋"));
        assertEquals(AboutBollFragment.class, shown(main).getClass());

        // The loop starts at tab_two because tab_one's page is already shown, and it ends on
        // tab_one to check that coming back shows AboutBollFragment again; tabs[i] must pair with
        // pages[i].
        int[] tabs = {R.id.tab_two, R.id.tab_big, R.id.tab_three, R.id.tab_four, R.id.tab_one};
        Class<?>[] pages = {ClubFragment.class, StoreFragment.class, MessageFragment.class,
                NewMineFragment.class, AboutBollFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Host.settle();
            assertEquals(pages[i], shown(main).getClass());
        }

        // A second start goes straight to MainActivity: the agreement is remembered.
        Activity again = AppStart.launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notAgreeingEndsTheApp() throws Exception {
        Activity welcome = AppStart.launch();
        // Declining only finishes the welcome screen: Robolectric records no started activity at
        // all.
        privacyDialog(welcome).findViewById(R.id.no_agree_bt).performClick();
        Host.settle();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /**
     * Returns the last fragment in getFragments order whose isVisible is true, or null when none
     * is, so the tab checks rely on one page being visible at a time.
     */
    private static Fragment shown(AppCompatActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visible = fragment;
            }
        }
        return visible;
    }
}
