/*
 * Drives the settings screen and the screens it opens under Robolectric, tapping views as a user
 * would and then checking toasts, started activities, shared preferences and the requests a stub
 * server recorded. Each test builds a fresh Host and logs in before it runs, and stops that host
 * afterwards. Most tests reach settings through the Mine tab with settings(), while others open
 * one screen directly with Host.open and a plain or extra-carrying Intent. Requests are checked
 * through sent, which reads the form fields of the latest call to an endpoint, and refusals are
 * staged with server.answer before the tap that triggers the request.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.activity.AboutWeActivity;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.ChangePasswordActivity;
import com.renvato.social.view.activity.ChooseAddressActivity;
import com.renvato.social.view.activity.ChooseLabelActivity;
import com.renvato.social.view.activity.EditorMineActivity;
import com.renvato.social.view.activity.EditorNameActivity;
import com.renvato.social.view.activity.EditorSelfdomActivity;
import com.renvato.social.view.activity.FeedbackActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MineSettingActivity;
import com.renvato.social.view.activity.MyAdressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (Mine → 设置) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingsJobsTest {

    /**
     * One Host per test; its server field records every request the app makes and can be given
     * canned answers for an endpoint.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Every request the tests inspect carries the user id 1001, so each test depends on this
        // login having run first.
        Host.logIn();
    }

    @After
    public void tearDown() {
        // Stops the host built in setUp, once for each test.
        host.stop();
    }

    /** A tap as the user gives it, then the app's answer to it. */
    private static void tap(View view) {
        // performClick returns false when no click listener ran, so this assert fails on a tap
        // that reaches a view with nothing wired to it.
        assertTrue(view.performClick());
        // Settling after every tap lets the app's requests, toasts and activity starts finish
        // before the caller asserts on them.
        Host.settle();
    }

    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static Map<String, String> sent(StubServer server, String key) {
        // last returns only the most recent request to that endpoint, so several calls to the same
        // endpoint in one test are checked one at a time, right after each tap.
        StubServer.Request request = server.last(key);
        // A null request means the endpoint was never called; the message names the key that is
        // missing.
        assertTrue(key + " not asked", request != null);
        return request.fields;
    }

    /** Mine → 设置. */
    private static MineSettingActivity settings() throws Exception {
        MainActivity main = Host.main();
        tap(main, R.id.tab_four);
        // The tap on mine_share is the one that starts the settings activity, which follow then
        // returns as a running activity.
        tap(main, R.id.mine_share);
        return (MineSettingActivity) Host.follow(main);
    }

    // ---- Edit my profile ----

    @Test
    public void profileNicknameSexAndSignatureAreChangedFromSettings() throws Exception {
        MineSettingActivity settings = settings();
        tap(settings, R.id.mine_message_ll);
        // The editor is built by hand from the intent that settings started and kept as a
        // controller, so it can later be paused and resumed to show values saved by the screens it
        // opens.
        ActivityController<EditorMineActivity> profile = Robolectric.buildActivity(EditorMineActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        EditorMineActivity editor = profile.get();
        assertTrue(Host.screen(editor).contains("13800138000"));

        tap(editor, R.id.editor_choose_name);
        EditorNameActivity name = (EditorNameActivity) Host.follow(editor);
        ((EditText) name.findViewById(R.id.editor_name)).setText("光谷詹姆斯");
        tap(name, R.id.editor_name_submit);
        // Nickname, sex and synopsis all go to this same endpoint, differing only in which field
        // is set.
        Map<String, String> nick = sent(host.server, "UserController/updatePartuculars");
        assertEquals("1001", nick.get("userId"));
        assertEquals("光谷詹姆斯", nick.get("nickname"));
        assertTrue(name.isFinishing());
        // Pausing and resuming the editor makes it show the new nickname; settle then lets that
        // refresh finish.
        profile.pause().resume();
        Host.settle();
        assertEquals("光谷詹姆斯", ((TextView) editor.findViewById(R.id.editor_mine_name)).getText().toString());

        tap(editor, R.id.editor_choose_sex);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView choices = Host.find(sheet.getWindow().getDecorView(), ListView.class);
        // Choice index 1 is 女, which the request sends as sex "2" while the screen shows the text.
        assertTrue(choices.performItemClick(choices.getChildAt(1), 1, 1)); // 女
        Host.settle();
        assertEquals("2", sent(host.server, "UserController/updatePartuculars").get("sex"));
        assertEquals("女", ((TextView) editor.findViewById(R.id.editor_mine_sex)).getText().toString());
        assertEquals("修改成功", Host.toast());

        tap(editor, R.id.editor_choose_selfdom);
        EditorSelfdomActivity selfdom = (EditorSelfdomActivity) Host.follow(editor);
        ((EditText) selfdom.findViewById(R.id.mine_slfem)).setText("每天都要打球");
        tap(selfdom, R.id.tv_setting_hand_include);
        assertEquals("每天都要打球", sent(host.server, "UserController/updatePartuculars").get("synopsis"));
        // No settle follows this resume, so the new synopsis must already be on screen once resume
        // returns.
        profile.pause().resume();
        assertEquals("每天都要打球", ((TextView) editor.findViewById(R.id.editor_mine_selfdom)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        // Opened with an empty Intent, so the name field starts blank and the submit is refused.
        EditorNameActivity name = Host.open(EditorNameActivity.class, new Intent());
        tap(name, R.id.editor_name_submit);
        assertEquals("输入昵称不能为空", Host.toast());
        assertFalse(name.isFinishing());
        // A null last request proves that no call to the endpoint was made at all.
        assertNull(host.server.last("UserController/updatePartuculars"));
    }

    @Test
    public void labelsAreOneToFour() {
        ChooseLabelActivity labels = Host.open(ChooseLabelActivity.class, new Intent());
        // Submitting with nothing chosen is refused and leaves the screen open.
        tap(labels, R.id.tv_setting_hand_include);
        assertEquals("请选择至少一个标签", Host.toast());
        assertFalse(labels.isFinishing());

        // Five taps in order: the first four are accepted and the fifth is refused and left
        // unchecked.
        int[] five = {R.id.nine_hou, R.id.boll_good, R.id.like_boll, R.id.kuli, R.id.joden};
        for (int id : five) {
            tap(labels, id);
        }
        assertEquals("最多只能设置四个标签", Host.toast());
        assertFalse(((CompoundButton) labels.findViewById(R.id.joden)).isChecked());
        tap(labels, R.id.tv_setting_hand_include);
        // Each chosen label's text is followed by one space, trailing one included, so four labels
        // a, b, c, d give "a b c d ".
        String chosen = Host.text(labels, R.id.nine_hou) + " " + Host.text(labels, R.id.boll_good) + " "
                + Host.text(labels, R.id.like_boll) + " " + Host.text(labels, R.id.kuli) + " ";
        assertEquals(chosen, sent(host.server, "UserController/updatePartuculars").get("label"));
        // The same label string is also stored in shared preferences under "label".
        assertEquals(chosen, Host.prefs().getString("label", ""));
        assertTrue(labels.isFinishing());
    }

    // ---- Manage delivery addresses ----

    @Test
    public void deliveryAddressesAreListedAddedEditedAndDeleted() throws Exception {
        MineSettingActivity settings = settings();
        tap(settings, R.id.mine_setting_height); // 收货地址; the profile says the user has addresses
        MyAdressActivity mine = (MyAdressActivity) Host.follow(settings);
        // The address endpoints use the lowercase field name userid, unlike the profile endpoint's
        // userId.
        assertEquals("1001", sent(host.server, "BallerCoinController/selectMyUserReceivingAddress").get("userid"));
        RecyclerView list = mine.findViewById(R.id.adress_rv);
        // The stub server answers with two addresses, so the list has two rows.
        assertEquals(2, Host.items(list));

        tap(mine, R.id.tv_setting_hand_include); // 添加地址
        ChooseAddressActivity add = (ChooseAddressActivity) Host.follow(mine);
        ((EditText) add.findViewById(R.id.buy_name)).setText("张三");
        ((EditText) add.findViewById(R.id.buy_phone)).setText("13700137000");
        ((EditText) add.findViewById(R.id.buy_address)).setText("湖北省武汉市武昌区中北路1号");
        // Toggling the switch is what makes the request carry state "1"; the next test leaves it
        // alone and sends "0".
        tap(add, R.id.swith);
        tap(add, R.id.tv_setting_hand_include); // 保存
        Map<String, String> added = sent(host.server, "BallerCoinController/addMyUserReceivingAddress");
        assertEquals("1001", added.get("userid"));
        assertEquals("张三", added.get("name"));
        assertEquals("13700137000", added.get("phone"));
        assertEquals("湖北省武汉市武昌区中北路1号", added.get("address"));
        assertEquals("1", added.get("state"));
        // A new address is sent without an id; edits and deletes send the id of the row they came
        // from.
        assertFalse(added.containsKey("id"));
        assertTrue(add.isFinishing());

        // Host.row finds the list row whose text contains the given name; this row maps to id 1,
        // and its form opens filled with that address.
        tap(Host.row(list, "王小明").findViewById(R.id.address_change));
        ChooseAddressActivity edit = (ChooseAddressActivity) Host.follow(mine);
        assertEquals("13800138000", Host.text(edit, R.id.buy_phone));
        ((EditText) edit.findViewById(R.id.buy_address)).setText("湖北省武汉市洪山区珞喻路1号");
        tap(edit, R.id.tv_setting_hand_include);
        Map<String, String> changed = sent(host.server, "BallerCoinController/updMyUserReceivingAddress");
        assertEquals("1", changed.get("id"));
        assertEquals("湖北省武汉市洪山区珞喻路1号", changed.get("address"));
        assertEquals("1", changed.get("state"));
        assertTrue(edit.isFinishing());

        // The second row maps to id 2, whose form is used here only for its delete button.
        tap(Host.row(list, "李小红").findViewById(R.id.address_change));
        ChooseAddressActivity other = (ChooseAddressActivity) Host.follow(mine);
        tap(other, R.id.delete_address);
        Map<String, String> deleted = sent(host.server, "BallerCoinController/delMyUserReceivingAddress");
        assertEquals("1001", deleted.get("userid"));
        assertEquals("2", deleted.get("id"));
        assertTrue(other.isFinishing());
    }

    @Test
    public void anAddressNeedsEveryFieldAndARefusalKeepsTheForm() throws Exception {
        // The "isaddress" extra set to "no" makes the address row open the empty form directly,
        // not the address list.
        MineSettingActivity settings = Host.open(MineSettingActivity.class, new Intent().putExtra("isaddress", "no"));
        tap(settings, R.id.mine_setting_height); // no address yet: straight to the form
        ChooseAddressActivity add = (ChooseAddressActivity) Host.follow(settings);
        // The delete button is hidden on a form for a new address.
        assertEquals(View.GONE, add.findViewById(R.id.delete_address).getVisibility());
        ((EditText) add.findViewById(R.id.buy_name)).setText("张三");
        tap(add, R.id.tv_setting_hand_include);
        // With only the name filled in, the form is refused before any request is made.
        assertEquals("请完整地址信息", Host.toast());
        assertNull(host.server.last("BallerCoinController/addMyUserReceivingAddress"));

        // From here the server answers this endpoint with code 20001; the app shows its own
        // failure toast instead of the server's msg.
        host.server.answer("BallerCoinController/addMyUserReceivingAddress", "{\"code\":\"20001\",\"msg\":\"地址已达上限\"}");
        ((EditText) add.findViewById(R.id.buy_phone)).setText("13700137000");
        ((EditText) add.findViewById(R.id.buy_address)).setText("湖北省武汉市武昌区中北路1号");
        tap(add, R.id.tv_setting_hand_include);
        assertEquals("0", sent(host.server, "BallerCoinController/addMyUserReceivingAddress").get("state"));
        assertEquals("操作失败", Host.toast());
        // A refused save keeps the form open with what the user typed.
        assertFalse(add.isFinishing());
    }

    // ---- Change password ----

    @Test
    public void changePasswordOpensThePasswordScreen() throws Exception {
        MineSettingActivity settings = settings();
        // The request count taken before the tap lets the test show that opening the password
        // screen sends nothing.
        int asked = host.server.requests().size();
        tap(settings, R.id.mine_amend_mima);
        Activity password = Host.follow(settings);
        assertTrue(password instanceof ChangePasswordActivity);
        assertTrue(Host.screen(password).contains("设置密码"));
        assertEquals(asked, host.server.requests().size());
    }

    // ---- Send feedback ----

    @Test
    public void feedbackIsSentWithTheUserId() throws Exception {
        MineSettingActivity settings = settings();
        tap(settings, R.id.mine_opinion);
        FeedbackActivity feedback = (FeedbackActivity) Host.follow(settings);
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜场");
        tap(feedback, R.id.feedback_commit);
        Map<String, String> opinion = sent(host.server, "OpinionController/insertOpinin");
        assertEquals("1001", opinion.get("userId"));
        assertEquals("希望增加夜场", opinion.get("content"));
        assertEquals("提交成功，感谢您的反馈", Host.toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackNeedsTextALoginAndKeepsTheTextWhenRefused() throws Exception {
        FeedbackActivity feedback = Host.open(FeedbackActivity.class, new Intent());
        tap(feedback, R.id.feedback_commit);
        assertEquals("请输入反馈内容", Host.toast());
        assertNull(host.server.last("OpinionController/insertOpinin"));

        // The refusal is staged before the second submit, so the first, empty submit is checked
        // without any server answer.
        host.server.answer("OpinionController/insertOpinin", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜场");
        tap(feedback, R.id.feedback_commit);
        assertEquals("提交失败", Host.toast());
        assertFalse(feedback.isFinishing());
        // After a refusal the typed text stays in the field.
        assertEquals("希望增加夜场", Host.text(feedback, R.id.feedback_content));

        // With preferences cleared, the feedback row no longer opens the feedback screen.
        Host.prefs().edit().clear().commit();
        MineSettingActivity settings = Host.open(MineSettingActivity.class, new Intent());
        tap(settings, R.id.mine_opinion);
        // Only the class named by the next started intent is checked; that activity is never
        // built.
        assertEquals(BoundActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Clear the cache ----

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        // 2048 zero bytes are written to the app's cache folder before settings opens, so the size
        // it shows includes them.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        MineSettingActivity settings = settings();
        // 2048 bytes divided by 1024 gives 2 KB, shown with two decimals as "2.00KB".
        assertEquals("2.00KB", Host.text(settings, R.id.mine_clear_cache));
        tap(settings, R.id.mine_clear);
        assertEquals("缓存清除成功", Host.toast());
        assertFalse(cached.exists());
        // After clearing, the size reads "0K", in a different format from the non-empty case.
        assertEquals("0K", Host.text(settings, R.id.mine_clear_cache));
    }

    // ---- Read About Us and the user agreement ----

    @Test
    public void aboutUsShowsTheVersionAndOpensTheUserAgreement() throws Exception {
        MineSettingActivity settings = settings();
        tap(settings, R.id.mine_we);
        AboutWeActivity about = (AboutWeActivity) Host.follow(settings);
        // The expected text is the versionName that the package manager reports for this app.
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        assertEquals(version, Host.text(about, R.id.get_ban));
        assertTrue(Host.screen(about).contains("关于我们"));

        tap(about, R.id.company_privacy);
        MyAgentWebView agreement = (MyAgentWebView) Host.follow(about);
        assertTrue(Host.screen(agreement).contains("用户协议"));
        WebView page = agreement.findViewById(R.id.agent_web);
        // The agreement is loaded into the WebView from a fixed page address, read back through
        // the shadow's last loaded URL.
        assertEquals("http://www.app.example/MySocket/mianze.jsp", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_setting_hand_include).getVisibility()); // nothing to share
        // The back button finishes the agreement screen.
        tap(agreement, R.id.ib_back_hand_include);
        assertTrue(agreement.isFinishing());
    }
}
