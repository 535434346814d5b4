/*
 * Tests the account flows end to end against the StubServer: phone login with an SMS code, login
 * from a WeChat callback with phone binding and an invite code, the profile wizard a new account
 * is sent through, logging out from settings, and the version check at start and on the about
 * page. Screens are driven through Host.open, click and follow. Each test then checks the form
 * fields the server recorded under a controller/method key and what the app wrote to the config
 * preferences. Overrides made with server.answer must come before the screen that sends the
 * request opens.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.activity.AboutWeActivity;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.EditorHandActivity;
import com.renvato.social.view.activity.EditorHeightActivity;
import com.renvato.social.view.activity.EditorWayActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MineSettingActivity;
import com.renvato.social.view.activity.SanfangLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone login, WeChat login, the new-user profile wizard, log out, the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AccountJobsTest {

    /**
     * An update answer offering client_version 2.0, above the 1.0 the app sends in its check. Its
     * update_log separates lines with /br, which the dialog shows as line breaks, as
     * j6NewerVersionDeclinedAtStartClosesTheApp asserts.
     */
    private static final String NEWER = "{\"code\":\"20000\",\"msg\":\"成功\",\"client_version\":\"2.0\","
            + "\"update_log\":\"修复问题/br新增功能\",\"download_url\":\"http://www.app.example/download/social.apk\"}";

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Only sets the text, with no click or settle; any request a text watcher starts is handled
     * only at the next Host.click or settle.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens BoundActivity directly, without the path from MainActivity, for tests that start at
     * the login form.
     */
    private static BoundActivity bound() {
        return Host.open(BoundActivity.class, new Intent());
    }

    /**
     * Fills a valid eleven-digit phone and a code, ticks the agreement and taps login without
     * asking for a code first, so the userLogin answer alone decides the outcome.
     */
    private static void logInByPhone(BoundActivity bound) {
        type(bound, R.id.bound_phone, "13800138000");
        type(bound, R.id.bound_import_code, "123456");
        ((CheckBox) bound.findViewById(R.id.bound_agree)).setChecked(true);
        Host.click(bound, R.id.bound_logo);
    }

    @Test
    public void j2LoggedOutUserIsSentToPhoneLoginAndLogsInWithSmsCode() throws Exception {
        MainActivity main = Host.main();
        Host.click(main, R.id.match_schuld); // 我的赛程 needs a user
        BoundActivity bound = (BoundActivity) Host.follow(main);
        assertTrue(Host.screen(bound).contains("绑定手机号"));

        type(bound, R.id.bound_phone, "13800138000");
        Host.click(bound, R.id.bound_gain_code);
        // last gives the most recent request recorded under that key, or null if none came; its
        // fields are the submitted form values.
        assertEquals("13800138000", host.server.last("MsgController/msg").fields.get("phone"));
        TextView gain = bound.findViewById(R.id.bound_gain_code);
        // After a send the button counts down: its text ends in "s" and it takes no clicks until
        // the count ends.
        assertTrue(gain.getText().toString().trim().endsWith("s"));
        assertFalse(gain.isClickable());

        type(bound, R.id.bound_import_code, "123456");
        ((CheckBox) bound.findViewById(R.id.bound_agree)).setChecked(true);
        Host.click(bound, R.id.bound_logo);

        Map<String, String> login = host.server.last("UserController/userLogin").fields;
        assertEquals("13800138000", login.get("phone"));
        // The SMS login sends an empty password and carries the code in the field named yanzheng.
        assertEquals("", login.get("password"));
        assertEquals("123456", login.get("yanzheng"));
        // Once logged in, the app sends updateuserquyu with the userId taken from the login
        // answer.
        assertEquals("1001", host.server.last("UserController/updateuserquyu").fields.get("userId"));
        assertEquals("登录成功", Host.toast());
        assertTrue(Host.prefs().getBoolean("isLogin", false));
        assertEquals("1001", Host.prefs().getString("userId", ""));
        // The nickname and position come from the userLogin answer, not from Host.logIn, whose
        // nickname would be 球友1001.
        assertEquals("武汉小飞侠", Host.prefs().getString("nickname", ""));
        assertEquals("控球后卫", Host.prefs().getString("weizhi", ""));
        assertTrue(bound.isFinishing());
        assertNull(shadowOf(bound).getNextStartedActivity()); // an old account: no profile wizard
    }

    @Test
    public void j2PhoneLoginChecksItsInputBeforeAnyRequest() {
        BoundActivity bound = bound();
        // Ten digits, one short, so the format check refuses before any SMS request.
        type(bound, R.id.bound_phone, "1380013800");
        Host.click(bound, R.id.bound_gain_code);
        assertEquals("手机号码格式不正确", Host.toast());

        type(bound, R.id.bound_phone, "13800138000");
        // A valid phone with the agreement unticked is refused for the agreement first; the
        // empty-code message appears only once the box is ticked, so the agreement is checked
        // before the fields.
        Host.click(bound, R.id.bound_logo);
        assertEquals("请先阅读并同意《用户协议》", Host.toast());

        ((CheckBox) bound.findViewById(R.id.bound_agree)).setChecked(true);
        Host.click(bound, R.id.bound_logo);
        assertEquals("手机号码或验证码不能为空", Host.toast());

        // None of the three refusals reached the server.
        assertNull(host.server.last("MsgController/msg"));
        assertNull(host.server.last("UserController/userLogin"));
        assertFalse(bound.isFinishing());
    }

    @Test
    public void j2ServerRefusalsAreShownAndLeaveTheUserLoggedOut() {
        // Both keys answer with code 20001 and a message, and each msg comes back to the user as a
        // toast.
        host.server.answer("MsgController/msg", "{\"code\":\"20001\",\"msg\":\"验证码发送过于频繁\"}");
        host.server.answer("UserController/userLogin", "{\"code\":\"20001\",\"msg\":\"验证码错误\"}");
        BoundActivity bound = bound();
        type(bound, R.id.bound_phone, "13800138000");
        Host.click(bound, R.id.bound_gain_code);
        assertEquals("验证码发送过于频繁", Host.toast());
        // The label is unchanged, so no countdown started after the refused send.
        assertEquals("获取验证码", ((TextView) bound.findViewById(R.id.bound_gain_code)).getText().toString());

        logInByPhone(bound);
        assertEquals("验证码错误", Host.toast());
        assertFalse(Host.prefs().getBoolean("isLogin", false));
        assertEquals("", Host.prefs().getString("userId", ""));
        assertFalse(bound.isFinishing());
    }

    /**
     * Builds the intent from the extras the WeChat auth callback supplies. openid, access_token
     * and type are sent back unchanged in the appWxAccess form, as the j3 assertions check.
     */
    private static SanfangLoginActivity wechat() {
        // As the WeChat auth callback starts it.
        Intent intent = new Intent().putExtra("openid", "oWx1001").putExtra("access_token", "tok-1")
                .putExtra("type", "1");
        return Host.open(SanfangLoginActivity.class, intent);
    }

    @Test
    public void j3WechatUserBindsPhoneWithSmsCodeAndInviteCode() {
        SanfangLoginActivity login = wechat();
        assertTrue(Host.screen(login).contains("登录"));
        type(login, R.id.et_username_sanfang_login, "13800138000");
        type(login, R.id.bound_invitent_code, "AG01");
        Host.click(login, R.id.btn_sms_sanfang_login);
        assertEquals("13800138000", host.server.last("MsgController/msg").fields.get("phone"));

        type(login, R.id.et_pwd_sanfang_login, "654321");
        ((CheckBox) login.findViewById(R.id.bound_agree)).setChecked(true);
        Host.click(login, R.id.btn_sanfang_login);

        Map<String, String> wx = host.server.last("wx/appWxAccess").fields;
        assertEquals("13800138000", wx.get("phone"));
        assertEquals("oWx1001", wx.get("openid"));
        // Here the code travels as yazheng, not as the yanzheng field of the phone login.
        assertEquals("654321", wx.get("yazheng"));
        assertEquals("tok-1", wx.get("access_token"));
        assertEquals("1", wx.get("type"));
        assertEquals("0", wx.get("channel"));
        assertEquals("1001", host.server.last("UserController/updateuserquyu").fields.get("userId"));
        // A non-empty invite code is bound to the logged-in user with a separate partJobController
        // request after login, and saved under invitecode.
        Map<String, String> agent = host.server.last("partJobController/userBindingPart").fields;
        assertEquals("AG01", agent.get("partCode"));
        assertEquals("1001", agent.get("userId"));
        assertEquals("AG01", Host.prefs().getString("invitecode", ""));
        assertEquals("1001", Host.prefs().getString("userId", ""));
        assertEquals("2", Host.prefs().getString("cardNumber", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void j3WechatLoginChecksInputAndShowsARefusedInviteCode() {
        SanfangLoginActivity login = wechat();
        // Five digits: refused by the format check before any SMS request.
        type(login, R.id.et_username_sanfang_login, "12345");
        Host.click(login, R.id.btn_sms_sanfang_login);
        assertEquals("手机号码格式不正确", Host.toast());

        // The login button checks the agreement first. With it ticked, empty fields bring up a
        // dialog rather than a toast, and that dialog is dismissed before the code is typed.
        Host.click(login, R.id.btn_sanfang_login);
        assertEquals("请先阅读并同意《用户协议》", Host.toast());
        ((CheckBox) login.findViewById(R.id.bound_agree)).setChecked(true);
        Host.click(login, R.id.btn_sanfang_login);
        assertTrue(Host.screen(login).contains("输入内容不能为空！"));
        ShadowDialog.getLatestDialog().dismiss();
        type(login, R.id.et_pwd_sanfang_login, "654321");
        Host.click(login, R.id.btn_sanfang_login);
        // Once the code is filled, the five-digit phone is caught by the format check, so neither
        // the SMS send nor the WeChat login was ever requested.
        assertEquals("手机号码格式不正确", Host.toast());
        assertNull(host.server.last("MsgController/msg"));
        assertNull(host.server.last("wx/appWxAccess"));

        // Only the binding is refused; the login answer stays the default. userId is therefore
        // saved, while invitecode reads "" even with "x" as the default, which shows the key was
        // written empty rather than left absent.
        host.server.answer("partJobController/userBindingPart", "{\"code\":\"20001\",\"msg\":\"邀请码不存在\"}");
        type(login, R.id.et_username_sanfang_login, "13800138000");
        type(login, R.id.bound_invitent_code, "BAD");
        Host.click(login, R.id.btn_sms_sanfang_login);
        Host.click(login, R.id.btn_sanfang_login);
        assertEquals("邀请码不存在", Host.toast());
        assertEquals("", Host.prefs().getString("invitecode", "x"));
        assertEquals("1001", Host.prefs().getString("userId", "")); // the login itself went through
    }

    /**
     * Works on the application's latest popup window and fails if it is not showing. The
     * NumberPicker's value is set directly, with no scrolling, and then the view whose text is
     * exactly 确定 is tapped.
     */
    private static void pick(int value) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        Host.find(content, NumberPicker.class).setValue(value);
        Host.click(byText(content, "确定"));
    }

    @Test
    public void j4NewUserFillsAvatarHeightWeightAndPosition() throws Exception {
        // Replacing "}" in StubServer.OK appends userId, loginorzhuce "1" and an empty userP to
        // that object; String.replace changes every brace, so this builds valid JSON only if OK
        // has one closing brace. With this answer the login goes on to EditorHandActivity, as the
        // follow below expects.
        host.server.answer("UserController/userLogin",
                StubServer.OK.replace("}", ",\"userId\":\"1001\",\"loginorzhuce\":\"1\",\"userP\":{}}"));
        // Saved before login; the wizard's first request sends it as movementarea.
        Host.prefs().edit().putString("codeutils", "湖北省武汉市").commit();
        BoundActivity bound = bound();
        logInByPhone(bound);

        EditorHandActivity hand = (EditorHandActivity) Host.follow(bound);
        Map<String, String> area = host.server.last("UserController/updatePartuculars").fields;
        assertEquals("1001", area.get("userId"));
        assertEquals("湖北省武汉市", area.get("movementarea"));
        Host.click(hand, R.id.mine_choose_hand_icon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(hand).containsAll(Arrays.asList("拍照", "相册")));
        ListView choices = Host.find(sheet.getWindow().getDecorView(), ListView.class);
        // Clicks position 1 of the sheet's list, the second choice (相册).
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Host.settle();
        assertNull(host.server.last("UserController/updateUrl")); // no gallery here: the pick is cancelled
        // jump leaves the avatar step without a picture and starts EditorHeightActivity.
        Host.click(hand, R.id.jump);

        EditorHeightActivity height = (EditorHeightActivity) Host.follow(hand);
        Host.click(height, R.id.impot_height);
        // Each value is sent as soon as it is picked: height 185 reaches updatePartuculars before
        // 完成 is tapped, and the field shows it with its unit.
        pick(185);
        assertEquals("185cm", ((TextView) height.findViewById(R.id.impot_height)).getText().toString());
        assertEquals("185", host.server.last("UserController/updatePartuculars").fields.get("height"));
        Host.click(height, R.id.import_weight);
        pick(105);
        assertEquals("105kg", ((TextView) height.findViewById(R.id.import_weight)).getText().toString());
        // 完成 stores both values as strings in the config preferences and starts the position step.
        Host.click(height, R.id.editor_accomplish);
        assertEquals("105", Host.prefs().getString("weight", ""));
        assertEquals("185", Host.prefs().getString("height", ""));

        EditorWayActivity way = (EditorWayActivity) Host.follow(height);
        Host.click(way, R.id.weizhi_sf);
        assertEquals("小前锋", ((TextView) way.findViewById(R.id.weizhi_text)).getText().toString());
        Host.click(way, R.id.editor_weizhi_accomplish);
        Map<String, String> seat = host.server.last("UserController/updatePartuculars").fields;
        assertEquals("1001", seat.get("userId"));
        assertEquals("小前锋", seat.get("seat"));
        assertTrue(way.isFinishing());
        // The wizard ends after the position step: nothing else is started.
        assertNull(shadowOf(way).getNextStartedActivity());
    }

    @Test
    public void j4WizardStepsWithoutAChoice() throws Exception {
        // The wizard screens need the logged-in state in the preferences, which Host.logIn writes.
        Host.logIn();
        EditorHeightActivity height = Host.open(EditorHeightActivity.class, new Intent().putExtra("userId", "1001"));
        // Neither value was picked, so 完成 is refused with a toast and the screen stays open.
        Host.click(height, R.id.editor_accomplish);
        assertEquals("你的身高或体重为空", Host.toast());
        assertFalse(height.isFinishing());

        EditorWayActivity way = Host.open(EditorWayActivity.class, new Intent().putExtra("userId", "1001"));
        // With no position tapped, 控球后卫 is both sent and saved, so that is the step's fallback
        // value.
        Host.click(way, R.id.editor_weizhi_accomplish);
        assertEquals("控球后卫", host.server.last("UserController/updatePartuculars").fields.get("seat"));
        assertEquals("控球后卫", Host.prefs().getString("weizhi", ""));
        assertTrue(way.isFinishing());
    }

    /**
     * tab_four's mine_share view starts MineSettingActivity; follow opens it from the same
     * MainActivity.
     */
    private static MineSettingActivity settings(MainActivity main) throws Exception {
        Host.click(main, R.id.tab_four);
        Host.click(main, R.id.mine_share);
        return (MineSettingActivity) Host.follow(main);
    }

    @Test
    public void j5UserLogsOutFromSettings() throws Exception {
        Host.logIn();
        // portrait and weizhi are set so that logging out can be seen clearing them.
        Host.prefs().edit().putString("portrait", "http://127.0.0.1/none.png").putString("weizhi", "中锋").commit();
        MainActivity main = Host.main();
        MineSettingActivity settings = settings(main);
        assertTrue(Host.screen(settings).containsAll(Arrays.asList("中锋", Host.prefs().getString("nickname", ""), "退出")));
        View drop = settings.findViewById(R.id.mine_drop);
        // The logout row is visible while isLogin is true; after logout the reopened page shows it
        // GONE.
        assertEquals(View.VISIBLE, drop.getVisibility());

        Host.click(settings, R.id.mine_drop);
        assertTrue(settings.isFinishing());
        assertFalse(Host.prefs().getBoolean("isLogin", true));
        // Each getString uses "x" as its default, so "" proves the keys were written empty rather
        // than removed.
        assertEquals("", Host.prefs().getString("userId", "x"));
        assertEquals("", Host.prefs().getString("nickname", "x"));
        assertEquals("", Host.prefs().getString("portrait", "x"));
        assertEquals("", Host.prefs().getString("weizhi", "x"));

        // Reopened from the same MainActivity: the logged-out settings page hides the logout row
        // and shows 未设置 for the empty fields.
        MineSettingActivity again = settings(main);
        assertEquals(View.GONE, again.findViewById(R.id.mine_drop).getVisibility());
        assertTrue(Host.screen(again).contains("未设置"));
    }

    @Test
    public void j6StartAndAboutPageFindNoNewerVersion() throws Exception {
        MainActivity main = Host.main();
        // The update check runs as MainActivity starts, sending channel "1" and version "1.0".
        Map<String, String> check = host.server.last("appupdate/get").fields;
        assertEquals("1", check.get("channel"));
        assertEquals("1.0", check.get("version"));
        // The default appupdate/get answer offers nothing newer, so no version dialog text
        // appears.
        for (String text : Host.screen(main)) {
            assertFalse(text.startsWith("版本号"));
        }
        assertFalse(main.isFinishing());

        MineSettingActivity settings = settings(main);
        Host.click(settings, R.id.mine_we);
        AboutWeActivity about = (AboutWeActivity) Host.follow(settings);
        assertTrue(Host.texts(about.getWindow().getDecorView()).contains("1.0"));
        // The request count before the tap marks where the tap's own requests start, so the
        // request at index before is the tap's first.
        int before = host.server.requests().size();
        Host.click(about, R.id.see_ban);
        assertEquals("appupdate/get", host.server.requests().get(before).key);
        assertEquals("当前版本已是最新版本！", Host.toast());
    }

    @Test
    public void j6NewerVersionDeclinedAtStartClosesTheApp() {
        host.server.answer("appupdate/get", NEWER);
        MainActivity main = Host.main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(main).contains("版本号：2.0"));
        // The update_log's /br has become a line break, with a newline after the heading.
        assertTrue(Host.screen(main).contains("更新内容:\n 修复问题\n新增功能"));
        // Declining at start shows a toast, closes the dialog and finishes MainActivity.
        Host.click(dialog.findViewById(R.id.btn_quxiao));
        assertEquals("更新成功后正常使用！", Host.toast());
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void j6DownloadThatIsNotThisAppsSignedApkIsNotInstalled() {
        host.server.answer("appupdate/get", NEWER);
        AboutWeActivity about = Host.open(AboutWeActivity.class, new Intent());
        Host.click(about, R.id.see_ban);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(about).contains("版本号：2.0"));
        Host.click(dialog.findViewById(R.id.btn_gengxin));
        // Tapping update fetches the download URL, which the StubServer records under
        // download/social.apk with that path.
        assertEquals("/download/social.apk", host.server.last("download/social.apk").path);
        // The fetched bytes fail the package check, so no install activity is started and the
        // about page stays open.
        assertEquals("安装包校验失败", Host.toast());
        assertNull(shadowOf(about).getNextStartedActivity());
        assertFalse(about.isFinishing());
    }

    /**
     * Depth-first search for the first view whose whole text equals text exactly; returns null
     * when none does.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
