/*
 * Drives the home tab of a Robolectric MainActivity and checks what the header list, banner pager
 * and quick-entry grid show, and which screen each tap opens. A fresh Host is made before each
 * test and stopped after it. Any endpoint reply a test overrides with host.server.answer has to be
 * set before Host.main() builds the activity, because the screen reads those replies while it
 * loads. The private helpers find views by id in the view tree, and tap clicks a view and returns
 * the activity that main started. Requests the screen sent are read back with host.server.last to
 * check their fields.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.view.aboutboll.GuildDetailyActivity;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.PTDActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.fragment.StoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab 约球: banner, quick-entry grid and featured store items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own Host and its own server
     * replies.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The home list: its header (banner, buttons, quick-entry grid), then the store items. */
    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.about_rv);
    }

    private static RecyclerView quickEntries(MainActivity main) {
        // The quick-entry grid reuses the id about_rv inside the header row, so it is looked up
        // from child 0 of the outer list rather than from the activity; this only works while the
        // header is laid out as the first child.
        return list(main).getChildAt(0).findViewById(R.id.about_rv);
    }

    private static ViewPager banner(MainActivity main) {
        // The banner view holds its pager as its first child; the cast throws if that layout
        // changes.
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    }

    private static Activity tap(MainActivity main, View view) throws Exception {
        // Returns the activity the click made main start, so callers can check its class and its
        // intent extras.
        Host.click(view);
        return Host.follow(main);
    }

    private static boolean storeShown(MainActivity main) {
        // Scans every fragment attached to main, because the banner switches to the store tab in
        // place; a StoreFragment that is attached but not visible does not count.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreFragment && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeShowsBannerQuickEntriesAndStoreItemsAndQuickEntriesOpenTheirScreens() throws Exception {
        // Logs in first, so the requests made while main is built carry the logged-in user id,
        // which the next assertions read back as 1001.
        Host.logIn();
        MainActivity main = Host.main();
        assertEquals("5", host.server.last("BallerCoinController/selectAllBallerShoppingMall").fields.get("type"));
        assertEquals("1001", host.server.last("UnionController/selectMyUnion").fields.get("userId"));
        List<String> screen = Host.screen(main);
        assertTrue(screen.containsAll(Arrays.asList("我的公会", "路人赛", "散人赛", "球鞋商城", "江城篮球公会",
                "Nike Kyrie 5 篮球鞋", "Adidas Harden Vol.3", "李宁 驭帅12 篮球鞋", "斯伯丁 比赛用球 7号")));
        // One header row plus four store items.
        assertEquals(1 + 4, Host.items(list(main)));
        assertEquals(3, banner(main).getAdapter().getCount()); // switch id 1: manager, store, part-time job
        assertEquals(View.VISIBLE, main.findViewById(R.id.manager_cv).getVisibility());
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        assertTrue(sp.getString("about_event", "").contains("rootSociety")); // cached for the next start
        assertTrue(sp.getString("about_store", "").contains("Nike Kyrie 5"));

        RecyclerView entries = quickEntries(main);
        // Grid entries are tapped in adapter order: guild, pickup game, session game, store; each
        // opens its own screen with the id from the navigation reply in the extras.
        Activity guild = tap(main, entries.getChildAt(0));
        assertEquals(GuildDetailyActivity.class, guild.getClass());
        assertEquals("401", guild.getIntent().getStringExtra("id"));
        Activity person = tap(main, entries.getChildAt(1));
        assertEquals(PersonMatchDetailyActivity.class, person.getClass());
        assertEquals("301", person.getIntent().getStringExtra("matchid"));
        Activity session = tap(main, entries.getChildAt(2));
        assertEquals(PTDActivity.class, session.getClass());
        assertEquals("311", session.getIntent().getStringExtra("matchid"));
        Activity shop = tap(main, entries.getChildAt(3));
        assertEquals(NewStoreDetailyActivity.class, shop.getClass());
        assertEquals("501", shop.getIntent().getStringExtra("id"));
        assertEquals("1", shop.getIntent().getStringExtra("type"));

        // Child 0 is the header, so child 2 is the second store item; it passes the whole item as
        // serialized data with type "2", while the grid's store entry passes only an id and type
        // "1".
        Activity item = tap(main, list(main).getChildAt(2)); // the second store item
        assertEquals(NewStoreDetailyActivity.class, item.getClass());
        assertEquals("502", ((StoreBean.DataBean) item.getIntent().getSerializableExtra("data")).id);
        assertEquals("2", item.getIntent().getStringExtra("type"));
    }

    @Test
    public void bannerAsksALoggedOutUserToLogInForTheManagerGameAndOpensTheStore() throws Exception {
        MainActivity main = Host.main();
        // No Host.logIn here, so the first banner page opens the login screen instead of the game
        // and leaves the store hidden. The second page only switches tabs and starts no activity,
        // so it uses Host.click rather than tap.
        Activity login = tap(main, banner(main).getChildAt(0));
        assertEquals(BoundActivity.class, login.getClass());
        assertFalse(storeShown(main));
        Host.click(banner(main).getChildAt(1));
        assertTrue(storeShown(main));
    }

    @Test
    public void withTheSwitchOffTheBannerOnlyShowsTheStore() {
        // With this switch reply, type 1, the banner keeps a single page, the store, and the
        // manager card is gone; the store check proves that page 0 is now the store.
        host.server.answer("CompetitionController/AndroidSwitch",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"id\":2,\"type\":1,\"comment\":\"审核模式\"}}");
        MainActivity main = Host.main();
        assertEquals(1, banner(main).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.manager_cv).getVisibility());
        Host.click(banner(main).getChildAt(0));
        assertTrue(storeShown(main));
    }

    @Test
    public void h5EntryOpensTheWebPageAndRechargeEntryNeedsALogin() throws Exception {
        // Two entries: a type "2" entry with an H5url and a type "1" entry tagged rootPay. The
        // first opens the web page with its url and uses its name as the title. The second needs a
        // login, and because this test stays logged out it opens the login screen.
        host.server.answer("UnionController/QueryallNavigationParame", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":["
                + "{\"name\":\"篮球节\",\"type\":\"2\",\"tag\":\"\",\"H5url\":\"http://www.app.example/fest.html\",\"tagId\":0},"
                + "{\"name\":\"充值\",\"type\":\"1\",\"tag\":\"rootPay\",\"H5url\":\"\",\"tagId\":0}]}");
        MainActivity main = Host.main();
        RecyclerView entries = quickEntries(main);
        assertEquals(2, Host.items(entries));
        Activity web = tap(main, entries.getChildAt(0));
        assertEquals(WebDdetailsActivity.class, web.getClass());
        assertEquals("http://www.app.example/fest.html", web.getIntent().getStringExtra("url"));
        assertEquals("篮球节", web.getIntent().getStringExtra("title"));
        Activity login = tap(main, entries.getChildAt(1));
        assertEquals(BoundActivity.class, login.getClass());
    }

    @Test
    public void storeShowsAtMostFourItemsAndEmptyListsShowNothing() {
        // Builds a reply with five store items: ids 601 to 605 and names 球鞋1 to 球鞋5, with a comma
        // written before every item after the first.
        StringBuilder five = new StringBuilder("{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[");
        for (int i = 1; i <= 5; i++) {
            five.append(i > 1 ? "," : "").append("{\"id\":\"60").append(i).append("\",\"commodityType\":\"1\",\"name\":\"球鞋")
                    .append(i).append("\",\"money\":\"1.00\"}");
        }
        host.server.answer("BallerCoinController/selectAllBallerShoppingMall", five.append("]}").toString());
        MainActivity main = Host.main();
        // Only four items are kept: one header plus four rows, so 球鞋4 shows and 球鞋5 never does.
        assertEquals(1 + 4, Host.items(list(main)));
        assertTrue(Host.screen(main).contains("球鞋4"));
        assertFalse(Host.screen(main).contains("球鞋5"));

        String empty = "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}";
        // Empty data arrays for both the store and the navigation endpoints leave just the header
        // in the outer list and no rows in the grid. A second main is built because the replies
        // are read when the activity loads.
        host.server.answer("BallerCoinController/selectAllBallerShoppingMall", empty);
        host.server.answer("UnionController/QueryallNavigationParame", empty);
        MainActivity again = Host.main();
        assertEquals(1, Host.items(list(again)));
        assertEquals(0, Host.items(quickEntries(again)));
    }
}
