/*
 * Drives the message tab and the per-category message screens under Robolectric against a stub
 * server. Each test checks which requests reach the server, with which fields, and what the
 * screens then show. Every test gets a fresh Host, logs in and stops the Host afterwards. Helpers
 * find the visible message fragment, open a category screen by its jumpId extra and reach list
 * rows by adapter position. Touch helpers feed synthetic MotionEvents through the decor view, and
 * a broadcast helper delivers JPush intents to the app. Most assertions read only the last request
 * recorded for an endpoint, so earlier calls to the same endpoint are not checked.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MessageEventActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 消息 tab, its categories and invitations, and pushed messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MessageJobsTest {

    /**
     * Per-test harness; its server field holds the canned answers set with answer() and the
     * requests recorded for last().
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        // A new Host per test keeps canned answers and recorded requests from carrying over
        // between tests; since logIn runs for every test here, requests are expected to carry the
        // user id 1001.
        host = new Host();
        Host.logIn();
    }

    @After
    public void tearDown() {
        // Runs after each test, including failed ones, so the stub server is stopped whatever the
        // test left behind.
        host.stop();
    }

    /**
     * Scans the support fragment manager's fragments and returns the first MessageFragment that is
     * visible, or null when none is; callers dereference the result directly, so a missing page
     * fails as a NullPointerException.
     */
    private static MessageFragment messages(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f.isVisible()) {
                return (MessageFragment) f;
            }
        }
        return null;
    }

    /**
     * The jumpId extra chooses the category; in these tests "1", "3" and "6" open the screens
     * titled 系统信息, 比赛信息 and 公会信息.
     */
    private static MessageEventActivity category(String jumpId) {
        return Host.open(MessageEventActivity.class, new Intent().putExtra("jumpId", jumpId));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.message_event_rv);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the row
     * must be on screen; the 1600dp-tall qualifier leaves room for the short stub lists.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // Finger gestures on the list, in window coordinates.

    private static void touch(Activity activity, long down, int action, float x, float y) {
        // All events of one gesture share the same down time while the event time is taken fresh;
        // the event goes through the decor view, so parents can intercept it as they would a real
        // finger, and recycle returns it to the pool once dispatched.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Centre in window pixels, for example a view at (0, 200) that is 360 by 100 gives (180, 250).
     */
    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void tap(Activity activity, View view) {
        float[] c = centre(view);
        // DOWN and UP at the same point with one down time make a single tap; settle then runs
        // whatever the tap posted.
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(activity, down, MotionEvent.ACTION_UP, c[0], c[1]);
        Host.settle();
    }

    private static void swipeLeft(Activity activity, View row) {
        float[] c = centre(row);
        // Ten moves of 40px each carry the finger 400px left before the UP at the same distance;
        // for a centre at x 540 the moves run 500, 460, ... 140. Moving in steps lets the drag
        // pass the touch slop as a gradual swipe, where a single jump might not.
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, c[0], c[1]);
        for (int step = 1; step <= 10; step++) {
            touch(activity, down, MotionEvent.ACTION_MOVE, c[0] - step * 40, c[1]);
        }
        touch(activity, down, MotionEvent.ACTION_UP, c[0] - 400, c[1]);
        Host.settle();
    }

    // Read notifications by category and answer invitations ----------------------------------

    @Test
    public void readTheCategoriesOpenMatchMessagesAndAcceptAnInvitation() throws Exception {
        // Opening main on the third tab loads the message page, which asks selectMessageRead for
        // the user's unread counts and last messages.
        MainActivity main = Host.main(R.id.tab_three);
        MessageFragment page = messages(main);
        assertEquals("1001", host.server.last("PushMessageController/selectMessageRead").fields.get("userid"));
        List<String> shown = Host.texts(page.getView());
        // Passing the full list as the failure message prints every shown text when one is
        // missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("球友 光谷库里 关注了你",
                "公会消息", "光谷库里 申请加入 江城篮球公会", "比赛消息", "光谷周末3V3挑战赛将于12月20日19:00在光谷体育馆开赛，请准时签到。",
                "社区消息", "汉口浪客 赞了你的动态", "系统消息", "欢迎加入BALLER，完善资料可获得能量奖励。")));

        // 比赛消息: opening it clears its badge.
        RecyclerView categories = page.getView().findViewById(R.id.message_rv);
        // Position 1 of the category list is the match category: the click clears its badge with
        // type 3 before the category screen starts, and follow launches that screen.
        Host.click(categories.findViewHolderForAdapterPosition(1).itemView);
        StubServer.Request cleared = host.server.last("PushMessageController/selectmessa");
        assertEquals("1001", cleared.fields.get("userId"));
        assertEquals("3", cleared.fields.get("type"));
        MessageEventActivity match = (MessageEventActivity) Host.follow(main);
        // The category screen loads its list with the same type that cleared the badge.
        assertEquals("3", host.server.last("PushMessageController/selectNewsInformation").fields.get("type"));
        assertTrue(Host.screen(match).containsAll(Arrays.asList("比赛信息", "江城老詹 邀请你参加 光谷周末3V3挑战赛")));

        // Accept 江城老詹's invitation.
        View invitation = row(list(match), 0);
        assertTrue(invitation.findViewById(R.id.see_button).isShown());
        // Accepting sends the row's id 41 with type 1; the button then reads 已同意 and the decline
        // button is hidden, so a row can't be answered twice.
        Host.click(invitation.findViewById(R.id.meaage_ok));
        StubServer.Request accept = host.server.last("CompetitionController/ifJoinSquadChallenge");
        assertEquals("41", accept.fields.get("id"));
        assertEquals("1", accept.fields.get("type"));
        assertEquals("已同意", text(invitation, R.id.meaage_ok));
        assertFalse(invitation.findViewById(R.id.meaage_no).isShown());

        // The message leads to its match.
        tap(match, invitation.findViewById(R.id.message_content));
        Intent detail = shadowOf(match).getNextStartedActivity();
        assertEquals(PersonMatchDetailyActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("matchid"));
    }

    @Test
    public void declineAGuildApplication() throws Exception {
        // Two applications with agree "1", ids 41 and 43, so both rows start with both answer
        // buttons.
        host.server.answer("PushMessageController/selectNewsInformation", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":["
                + "{\"id\":41,\"content\":\"江城老詹 申请加入公会\",\"shenqingtime\":\"2026-12-14 12:00:00\",\"agree\":\"1\"},"
                + "{\"id\":43,\"content\":\"光谷库里 申请加入公会\",\"shenqingtime\":\"2026-12-14 13:00:00\",\"agree\":\"1\"}]}");
        MessageEventActivity guild = category("6");
        assertTrue(Host.screen(guild).contains("公会信息"));
        View application = row(list(guild), 0);
        Host.click(application.findViewById(R.id.meaage_no));
        StubServer.Request decline = host.server.last("UnionController/updateUnionMessage");
        assertEquals("0", decline.fields.get("status"));
        assertEquals("41", decline.fields.get("id"));
        assertEquals("已拒绝", text(application, R.id.meaage_no));
        assertFalse(application.findViewById(R.id.meaage_ok).isShown());

        // Answering row 0 must not disable row 1: its accept sends status 1 with its own id 43.
        Host.click(row(list(guild), 1).findViewById(R.id.meaage_ok)); // the next application is still answered
        StubServer.Request agree = host.server.last("UnionController/updateUnionMessage");
        assertEquals("1", agree.fields.get("status"));
        assertEquals("43", agree.fields.get("id"));

        // The answered row, recycled for another application, offers both answers again.
        list(guild).getAdapter().bindViewHolder(list(guild).findViewHolderForAdapterPosition(0), 1);
        assertEquals("同意", text(application, R.id.meaage_ok));
        assertEquals("拒绝", text(application, R.id.meaage_no));
        assertTrue(application.findViewById(R.id.meaage_ok).isShown());
    }

    @Test
    public void answeringOneMatchRequestLeavesTheOthersOpen() throws Exception {
        // Rows 41 and 43 are still open (agree "1") while 44 has agree "0"; positions 0 to 2
        // follow this order.
        host.server.answer("PushMessageController/selectNewsInformation",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":["
                + "{\"id\":41,\"content\":\"江城老詹 邀请你参加比赛\",\"shenqingtime\":\"2026-12-14 12:00:00\",\"agree\":\"1\"},"
                + "{\"id\":43,\"content\":\"光谷库里 邀请你参加比赛\","
                + "\"shenqingtime\":\"2026-12-14 13:00:00\",\"agree\":\"1\"},"
                + "{\"id\":44,\"content\":\"汉口浪客 已处理\",\"shenqingtime\":\"2026-12-14 14:00:00\",\"agree\":\"0\"}]}");
        MessageEventActivity match = category("3");
        View first = row(list(match), 0);
        Host.click(first.findViewById(R.id.meaage_ok));
        Host.click(row(list(match), 1).findViewById(R.id.meaage_no));
        // Row 0's accept went first, so last() returns only the refusal: id 43 with type 0.
        StubServer.Request refuse = host.server.last("CompetitionController/ifJoinSquadChallenge");
        assertEquals("43", refuse.fields.get("id"));
        assertEquals("0", refuse.fields.get("type"));

        RecyclerView.ViewHolder reused = list(match).findViewHolderForAdapterPosition(0);
        // Rebinding holder 0 with position 1 must show that row's open state again, and rebinding
        // it with position 2 (agree "0") must hide see_button.
        list(match).getAdapter().bindViewHolder(reused, 1);
        assertEquals("同意", text(first, R.id.meaage_ok));
        assertTrue(first.findViewById(R.id.meaage_no).isShown());
        list(match).getAdapter().bindViewHolder(reused, 2);
        assertFalse(first.findViewById(R.id.see_button).isShown());
    }

    @Test
    public void aboutMeAndCommunityMessagesLeadToTheirPages() throws Exception {
        MainActivity main = Host.main(R.id.tab_three);
        // The about-me header clears badge type 5 and starts the category screen with jumpId 5.
        Host.click(messages(main).getView().findViewById(R.id.about_me_ll));
        assertEquals("5", host.server.last("PushMessageController/selectmessa").fields.get("type"));
        assertEquals("5", shadowOf(main).getNextStartedActivity().getStringExtra("jumpId"));

        MessageEventActivity club = category("4");
        // In category 4 a tapped row opens MyAgentWebView; its url carries the row's id 601 and
        // the user id 1001.
        tap(club, row(list(club), 0).findViewById(R.id.message_content));
        Intent post = shadowOf(club).getNextStartedActivity();
        assertEquals(MyAgentWebView.class.getName(), post.getComponent().getClassName());
        assertTrue(post.getStringExtra("url").contains("tiazhuanzixin?&pageNo=1&pageSize=100&id=601&userId=1001"));
    }

    @Test
    public void swipeToDeleteOneMessageThenClearAll() throws Exception {
        MessageEventActivity system = category("1");
        assertTrue(Host.screen(system).contains("系统信息"));
        // The swipe uncovers the row's delete button, which is then tapped through the same touch
        // path.
        swipeLeft(system, row(list(system), 0));
        tap(system, row(list(system), 0).findViewById(R.id.delete));
        // Deleting one message sends the user, the row's id 41 and the category type 1; the list
        // then holds one item, the remaining system message.
        StubServer.Request delete = host.server.last("PushMessageController/deleteMessage");
        assertEquals("1001", delete.fields.get("userid"));
        assertEquals("41", delete.fields.get("id"));
        assertEquals("1", delete.fields.get("type"));
        assertEquals(1, Host.items(list(system)));
        assertTrue(Host.screen(system).contains("欢迎加入BALLER，完善资料可获得能量奖励。"));

        // Clearing all goes through a confirmation dialog; only its positive button sends the
        // request.
        Host.click(system, R.id.tv_setting_hand_include);
        Host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StubServer.Request clear = host.server.last("PushMessageController/deleteMessage");
        // The clear-all request carries an empty id with the category type; afterwards the list is
        // empty, the empty view shows and the clear action is hidden.
        assertEquals("", clear.fields.get("id"));
        assertEquals("1", clear.fields.get("type"));
        assertEquals(0, Host.items(list(system)));
        assertTrue(system.findViewById(R.id.null_data).isShown());
        assertFalse(system.findViewById(R.id.tv_setting_hand_include).isShown());
    }

    @Test
    public void failedLoads() throws Exception {
        // A failure answer to the list load gives the 网络异常 toast and leaves the empty view
        // showing.
        host.server.answer("PushMessageController/selectNewsInformation", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        MessageEventActivity match = category("3");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertTrue(match.findViewById(R.id.null_data).isShown());

        // Unread counts that can't be read: the four categories show without their last messages.
        host.server.answer("PushMessageController/selectMessageRead", "<html>502</html>");
        MainActivity main = Host.main(R.id.tab_three);
        List<String> shown = Host.texts(messages(main).getView());
        assertTrue(shown.containsAll(Arrays.asList("公会消息", "比赛消息", "社区消息", "系统消息")));
        assertFalse(shown.contains("光谷库里 申请加入 江城篮球公会"));
    }

    // Receive push notifications -------------------------------------------------------------

    /** JPush's broadcast to this app, as the push service sends it. */
    private static void push(String action, String message) {
        // The category and package limit the broadcast to this app's receivers; the message extra
        // is attached only when one is given, as for a received message.
        Intent intent = new Intent(action).addCategory("com.renvato.social").setPackage("com.renvato.social");
        if (message != null) {
            intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues the intent; settle runs the receivers and anything they post.
        Host.settle();
    }

    @Test
    public void openingAPushShowsTheMessagesTab() throws Exception {
        MainActivity main = Host.main();
        // Opening a notification selects the message tab of the running main screen and also
        // starts MainActivity again.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, null);
        assertTrue(Host.texts(messages(main).getView()).contains("球友 光谷库里 关注了你"));
        assertTrue(main.findViewById(R.id.tab_three).isSelected());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The red pixels the view draws. */
    private static int redPixels(View view) {
        // Draws the view into an ARGB_8888 bitmap and counts pixels exactly equal to opaque
        // Color.RED, so antialiased edges don't count; NATIVE graphics mode is needed for the draw
        // to produce real pixels.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int red = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) == Color.RED) {
                    red++;
                }
            }
        }
        return red;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewMessageMarksTheMessagesTab() throws Exception {
        // Every unread count is zero, so the tab starts with no red mark and the count before the
        // push is 0.
        host.server.answer("PushMessageController/selectMessageRead", "{\"code\":\"20000\",\"msg\":\"成功\","
                + "\"bisaiweidu\":\"0\",\"gonghuiweudu\":\"0\",\"xitongweidu\":\"0\",\"shequweudu\":\"0\",\"guanyuwiweudu\":0}");
        MainActivity main = Host.main();
        View tab = main.findViewById(R.id.tab_three);
        assertEquals(0, redPixels(tab));
        final List<String> heard = new ArrayList<>();
        // Registered after main is created: captures the message MainActivity forwards as a local
        // broadcast under KEY_MESSAGE.
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra(MainActivity.KEY_MESSAGE));
            }
        }, new IntentFilter(MainActivity.MESSAGE_RECEIVED_ACTION));
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "今晚八点光谷体育馆有比赛");
        // The received push both marks the tab red and forwards its text exactly once.
        assertTrue(redPixels(tab) > 0);
        assertEquals(Arrays.asList("今晚八点光谷体育馆有比赛"), heard);
    }
}
