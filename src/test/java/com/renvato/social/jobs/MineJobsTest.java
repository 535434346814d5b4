/*
 * Drives the 我的 tab, the screens its list and grid entries open, and the home tab's daily sign-in,
 * under Robolectric against a stub server. Each test creates a Host and stops it afterwards. Tests
 * log in themselves, so one can run logged out, and they shape the profile answer with user(),
 * which edits the default answer text before the tab loads. Entries are reached through entry(),
 * which clicks a row by its text and follows the activity it starts. Assertions check the fields
 * of the last recorded request, toasts, stored preferences and the texts on screen.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.activity.AchievementActivity;
import com.renvato.social.view.activity.BaoZhengActivity;
import com.renvato.social.view.activity.BiFenDetailyActivty;
import com.renvato.social.view.activity.BiFenLoadActivity;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.CityActivity;
import com.renvato.social.view.activity.InsuranceActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MineAbilityActivity;
import com.renvato.social.view.activity.MineInviteActivity;
import com.renvato.social.view.activity.MineParkDetailActivity;
import com.renvato.social.view.activity.MineZhuChangActivity;
import com.renvato.social.view.activity.MonthCardActivity;
import com.renvato.social.view.activity.MyPowerActivity;
import com.renvato.social.view.activity.MySpecimensActivity;
import com.renvato.social.view.activity.PowerDetaily;
import com.renvato.social.view.activity.ProvinceActivity;
import com.renvato.social.view.activity.SignActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.activity.mycareer.CareerRecordActivity;
import com.renvato.social.view.activity.mycareer.MyCareerActivity;
import com.renvato.social.view.fragment.IconSpecimenFragment;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab, its list and grid entries, and the home tab's daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MineJobsTest {

    /**
     * The profile endpoint: the tab requests it when it loads, tests read its recorded request,
     * and user() replaces its answer.
     */
    private static final String USER = "UserController/updategerenuserxiang";

    private Host host;

    @Before
    public void setUp() throws Exception {
        // No login here; tests that need a user call Host.logIn first.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the entry of Mine's list (BALLER保证金, BALLER月卡, ...) and opens the screen it starts. */
    private static Activity entry(MainActivity main, String text) throws Exception {
        // Clicks the row of the mine_content_rv list that shows the text, then returns the
        // activity the click started; entries that open a dialog or a share instead give null,
        // which some tests assert.
        Host.click((RecyclerView) main.findViewById(R.id.mine_content_rv), text);
        return Host.follow(main);
    }

    /** Makes the profile answer differ from the shipped one by the given replacements. */
    private void user(String... replacements) throws Exception {
        // Starts from the default answer each call, so changes never add up across calls.
        // Arguments come in pairs: each search text must occur, then its first occurrence is
        // swapped for the next argument. Pattern.quote makes quotes, braces and colons match
        // literally; an odd count of arguments runs past the array's end.
        String json = Host.data(USER);
        for (int i = 0; i < replacements.length; i += 2) {
            assertTrue(replacements[i], json.contains(replacements[i]));
            json = json.replaceFirst(Pattern.quote(replacements[i]), replacements[i + 1]);
        }
        host.server.answer(USER, json);
    }

    // See my profile summary -----------------------------------------------------------------

    @Test
    public void mineShowsTheProfileAndTheStatesTheServerGives() {
        Host.logIn();
        MainActivity main = Host.main(R.id.tab_four);

        // Loading the tab requests the profile for the logged-in user 1001.
        assertEquals("1001", host.server.last(USER).fields.get("userId"));
        List<String> screen = Host.screen(main);
        for (String shown : new String[]{"武汉小飞侠", "江城篮球公会", "12", "8", "未缴纳", "2027-01-10 到期",
                "可绑定", "光谷体育馆", "裁判评价端", "记分员评价端", "录分员系统"}) {
            assertTrue(shown + " in " + screen, screen.contains(shown));
        }
        // Besides the screen, the answer is copied into preferences: deposit state, month card
        // flag and expiry, and guild id.
        assertEquals("no", Host.prefs().getString("stbond", ""));
        assertTrue(Host.prefs().getBoolean("ismonthcard", false));
        assertEquals("2027-01-10", Host.prefs().getString("monthcardtime", ""));
        assertEquals("401", Host.prefs().getString("guildid", ""));
    }

    @Test
    public void loggedOutShowsNotLoggedInWithoutTheRoleToolsAndEntriesAskForLogin() throws Exception {
        MainActivity main = Host.main(R.id.tab_four);

        // Logged out, the tab never requests the profile, and of the role tools only 录分员系统 shows.
        assertNull(host.server.last(USER));
        List<String> screen = Host.screen(main);
        assertTrue(screen.contains("未登录"));
        assertTrue(screen.contains("录分员系统"));
        assertFalse(screen.contains("我的主场"));
        assertFalse(screen.contains("裁判评价端"));
        assertFalse(screen.contains("记分员评价端"));

        // An entry tapped while logged out leads to BoundActivity instead of its own screen.
        assertEquals(BoundActivity.class, entry(main, "邀请好友").getClass());
    }

    @Test
    public void aFailedProfileAnswerKeepsTheSavedProfileAndNoMonthCard() {
        Host.logIn();
        // On a failed profile answer the tab keeps the name saved at login (球友1001) and treats the
        // month card as not bought.
        host.server.answer(USER, "{\"code\":\"20001\",\"msg\":\"失败\"}");
        MainActivity main = Host.main(R.id.tab_four);

        List<String> screen = Host.screen(main);
        assertTrue(screen.contains("球友1001"));
        assertTrue(screen.contains("购买月卡"));
        assertFalse(screen.contains("武汉小飞侠"));
    }

    // Buy or renew the BALLER month card (with insurance) ------------------------------------

    @Test
    public void renewTheMonthCardWithBallerCoins() throws Exception {
        Host.logIn();
        MonthCardActivity card = (MonthCardActivity) entry(Host.main(R.id.tab_four), "BALLER月卡");
        List<String> screen = Host.screen(card);
        assertTrue(screen.toString(), screen.contains("续费BALLER月卡和保险"));
        assertTrue(screen.contains("2027-01-10 到期"));
        // The renewal screen shows the price 30.0 from the profile answer.
        assertTrue(screen.contains("30.0"));

        Host.click(card.findViewById(R.id.pay_bt));
        // engry_ll in the payment dialog pays with coins: payType 3 and money 30.0, then the
        // success toast and the screen finishes.
        Host.click(Host.dialog().findViewById(R.id.engry_ll));

        StubServer.Request paid = host.server.last("BallerCoinController/PayMonthCards");
        assertEquals("1001", paid.fields.get("userId"));
        assertEquals("3", paid.fields.get("payType"));
        assertEquals("30.0", paid.fields.get("money"));
        assertEquals("购买成功", Host.toast());
        assertTrue(card.isFinishing());
    }

    @Test
    public void insuranceDetailsAreCheckedAndAddTheInsurancePrice() {
        Host.logIn();
        // cardIntent(false) makes insurance optional; the card costs 30 and insurance 5.0 more.
        MonthCardActivity card = Host.open(MonthCardActivity.class, cardIntent(false));
        EditText name = card.findViewById(R.id.input_name);
        EditText number = card.findViewById(R.id.input_number);

        name.setText("王小明");
        // A 14-digit number is refused by the ID check, before the name is checked.
        number.setText("42011119900101");
        Host.click(card.findViewById(R.id.pay_bt));
        assertEquals("您的身份证号有误，请仔细核对", Host.toast());

        name.setText("");
        number.setText("420111199001011234");
        Host.click(card.findViewById(R.id.pay_bt));
        assertEquals("您的投保人姓名有误，请仔细核对", Host.toast());
        // Neither invalid case reaches the payment dialog.
        assertNull(ShadowDialog.getLatestDialog());

        name.setText("王小明");
        // With a name and an 18-digit number the price becomes 30 + 5.0 = 35.0, and that total is
        // what PayMonthCards sends, with the name and ID number.
        assertTrue(Host.screen(card).contains("35.0"));
        Host.click(card.findViewById(R.id.pay_bt));
        Host.click(Host.dialog().findViewById(R.id.engry_ll));
        StubServer.Request paid = host.server.last("BallerCoinController/PayMonthCards");
        assertEquals("35.0", paid.fields.get("money"));
        assertEquals("王小明", paid.fields.get("name"));
        assertEquals("420111199001011234", paid.fields.get("IDCard"));
    }

    @Test
    public void forcedInsuranceNeedsThePolicyAndAPaymentRefusalIsShown() {
        Host.logIn();
        host.server.answer("BallerCoinController/PayMonthCards", "{\"code\":\"20020\",\"msg\":\"余额不足\"}");
        // With forced insurance the price is 35.0 from the start, and paying needs both policy
        // fields.
        MonthCardActivity card = Host.open(MonthCardActivity.class, cardIntent(true));
        assertTrue(Host.screen(card).contains("35.0"));

        Host.click(card.findViewById(R.id.pay_bt));
        assertEquals("请完整你的保单信息", Host.toast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) card.findViewById(R.id.input_name)).setText("王小明");
        ((EditText) card.findViewById(R.id.input_number)).setText("420111199001011234");
        Host.click(card.findViewById(R.id.pay_bt));
        Host.click(Host.dialog().findViewById(R.id.engry_ll));
        // The server's refusal text is shown as is, and the screen stays open so the user can try
        // again.
        assertEquals("余额不足", Host.toast()); // the server's message
        assertFalse(card.isFinishing());
    }

    @Test
    public void weChatAndAlipayStopAtTheStandInsUnpaidAnswer() throws Exception {
        Host.logIn();
        MonthCardActivity card = Host.open(MonthCardActivity.class, cardIntent(false));

        Host.click(card.findViewById(R.id.pay_bt));
        // The WeChat option orders with style 2 and buyType 3, and then pay/unifiedorder is
        // requested as well.
        Host.click(Host.dialog().findViewById(R.id.wechat_ll));
        StubServer.Request order = host.server.last("BallerCoinController/CallpaymentForWX");
        assertEquals("1001", order.fields.get("userid"));
        assertEquals("2", order.fields.get("style"));
        assertEquals("3", order.fields.get("buyType"));
        assertNotNull(host.server.last("pay/unifiedorder"));
        Host.follow(card); // WeChat's unpaid answer
        // The order number kept in preferences stays empty, and no coin payment is sent.
        assertEquals("", Host.prefs().getString("outno", null));

        Host.click(card.findViewById(R.id.pay_bt));
        Host.click(Host.dialog().findViewById(R.id.alipay_ll));
        // The Alipay option orders with style 1; the screen then shows the configuration message
        // and no payment follows.
        assertEquals("1", host.server.last("BallerCoinController/CallpaymentForWX").fields.get("style"));
        assertTrue(Host.screen(card).contains("需要配置APPID | RSA_PRIVATE"));

        assertNull(host.server.last("BallerCoinController/PayMonthCards"));
        assertFalse(card.isFinishing());
    }

    private static Intent cardIntent(boolean forced) {
        // Extras as the month card screen reads them: no card yet, price 30, the forced flag and
        // the insurance price 5.0.
        return new Intent(RuntimeEnvironment.getApplication(), MonthCardActivity.class)
                .putExtra("monthCard", "no").putExtra("money", "30").putExtra("cardnumber", "2")
                .putExtra("ifForceInsurance", forced).putExtra("insuranceMoney", "5.0");
    }

    // Pay or get back the BALLER deposit (保证金) -----------------------------------------------

    @Test
    public void payTheDepositWithBallerCoins() throws Exception {
        Host.logIn();
        MainActivity main = Host.main(R.id.tab_four);
        // The deposit entry opens a payment dialog, not an activity, so entry returns null; the
        // dialog shows the amount 99.
        assertNull(entry(main, "BALLER保证金"));
        assertTrue(Host.screen(main).contains("99"));

        // Paying by coins sends payType 3 with the amount 99 and shows 购买成功.
        Host.click(Host.dialog().findViewById(R.id.ballerpay));
        StubServer.Request paid = host.server.last("BallerCoinController/PayBond");
        assertEquals("1001", paid.fields.get("userId"));
        assertEquals("3", paid.fields.get("payType"));
        assertEquals("99", paid.fields.get("money"));
        assertTrue(Host.screen(main).contains("购买成功"));
    }

    @Test
    public void depositErrorsAreShown() throws Exception {
        Host.logIn();
        host.server.answer("BallerCoinController/PayBond", "{\"code\":\"20020\",\"msg\":\"Baller币不足\"}");
        MainActivity main = Host.main(R.id.tab_four);
        entry(main, "BALLER保证金");
        Host.click(Host.dialog().findViewById(R.id.ballerpay));
        // The server's refusal text is shown unchanged.
        assertEquals("Baller币不足", Host.toast());

        // Without the profile the deposit state is unknown: nothing is offered for payment.
        host.server.answer(USER, "{\"code\":\"20001\",\"msg\":\"失败\"}");
        MainActivity again = Host.main(R.id.tab_four);
        // Clears the dialog left by the first part so getLatestDialog below sees only dialogs from
        // the second main screen.
        ShadowDialog.reset();
        assertNull(entry(again, "BALLER保证金"));
        // Without the profile the entry only warns against paying twice in a month and opens no
        // dialog.
        assertEquals("网络异常,若当月已缴纳，请忽重复缴纳", Host.toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void getAPaidDepositBack() throws Exception {
        Host.logIn();
        // Deposit paid: Bond yes with amount and time set, so the tab shows 已缴纳 and the entry
        // opens the refund screen.
        user("\"Bond\": \"no\"", "\"Bond\": \"yes\"", "\"money\": \"\"", "\"money\": \"99\"",
                "\"time\": \"\"", "\"time\": \"2026-12-01 10:00:00\"");
        MainActivity main = Host.main(R.id.tab_four);
        assertTrue(Host.screen(main).contains("已缴纳"));
        BaoZhengActivity bao = (BaoZhengActivity) entry(main, "BALLER保证金");
        assertTrue(Host.screen(bao).contains("99"));

        Host.click(bao.findViewById(R.id.apply_tui_money));
        // The refund only goes out after the confirm dialog's positive button; it sends bondId 1
        // from the answer, then toasts and finishes.
        Host.click(((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        StubServer.Request refund = host.server.last("BallerCoinController/refundBond");
        assertEquals("1", refund.fields.get("bondId"));
        assertEquals("1001", refund.fields.get("userId"));
        assertEquals("BALLER保证金申请成功,你的余额将在1到3个工作日原路返回到您的账户", Host.toast());
        assertTrue(bao.isFinishing());
    }

    // View my insurance ----------------------------------------------------------------------

    @Test
    public void myInsuranceAsksForTheUsersPolicy() throws Exception {
        Host.logIn();
        InsuranceActivity insurance = (InsuranceActivity) entry(Host.main(R.id.tab_four), "我的保险");

        // The insurance screen asks for the user's policies; the default answer leaves its empty
        // view showing.
        assertEquals("1001", host.server.last("BallerCoinController/SelMyinsuranceuser").fields.get("userId"));
        assertTrue(Host.screen(insurance).contains("保单详情"));
        assertEquals(View.VISIBLE, insurance.findViewById(R.id.null_data_ll).getVisibility());
    }

    // Invite friends -------------------------------------------------------------------------

    @Test
    public void inviteFriendsOpensTheShareWhichTheStandInCancels() throws Exception {
        Host.logIn();
        MainActivity main = Host.main(R.id.tab_four);
        // Invite opens a share rather than an activity, so entry returns null, and the share ends
        // with the 取消分享失败 toast.
        assertNull(entry(main, "邀请好友"));
        assertEquals("取消分享失败", Host.toast());
    }

    // Set or view my home court (我的主场) -------------------------------------------------------

    @Test
    public void myHomeCourtShowsItAndSharesIt() throws Exception {
        Host.logIn();
        // With a home court the entry shows the court's name and opens its detail.
        MineParkDetailActivity park = (MineParkDetailActivity) entry(Host.main(R.id.tab_four), "光谷体育馆");
        List<String> screen = Host.screen(park);
        assertTrue(screen.toString(), screen.contains("武汉市东湖高新区光谷大道77号"));
        assertTrue(screen.contains("分享"));

        Host.click(park.findViewById(R.id.add_mine_zhuchang));
        assertEquals("取消分享失败", Host.toast());
        // On one's own court the button shares, so no add request is sent.
        assertNull(host.server.last("InvitationFriendController/inputInvitationCode"));
    }

    @Test
    public void withoutAHomeCourtPickOneAndAddIt() throws Exception {
        Host.logIn();
        // Renaming the key leaves Park null, so the entry reads 添加我的主场 and opens the court list.
        user("\"Park\": {", "\"Park\": null, \"ParkX\": {");
        MineZhuChangActivity list = (MineZhuChangActivity) entry(Host.main(R.id.tab_four), "添加我的主场");
        RecyclerView rows = list.findViewById(R.id.bifen_load_rv);
        assertEquals(1 + 3, Host.items(rows));

        Host.click(rows, "光谷体育馆");
        MineParkDetailActivity park = (MineParkDetailActivity) Host.follow(list);
        assertTrue(Host.screen(park).contains("添加我的主场"));

        // A refused add shows the server's text and keeps the detail open.
        host.server.answer("InvitationFriendController/inputInvitationCode", "{\"code\":\"20001\",\"msg\":\"该场地已是你的主场\"}");
        Host.click(park.findViewById(R.id.add_mine_zhuchang));
        assertEquals("该场地已是你的主场", Host.toast());
        assertFalse(park.isFinishing());

        host.server.answer("InvitationFriendController/inputInvitationCode", StubServer.OK);
        Thread.sleep(1100); // past MyUtil.isFastClick's one second, which it reads off the wall clock
        Host.click(park.findViewById(R.id.add_mine_zhuchang));
        StubServer.Request add = host.server.last("InvitationFriendController/inputInvitationCode");
        assertEquals("1001", add.fields.get("userId"));
        // The add sends the chosen court's id 72, then finishes both the detail and the list
        // behind it.
        assertEquals("72", add.fields.get("ballerParkId"));
        assertEquals("添加成功", Host.toast());
        assertTrue(park.isFinishing());
        assertTrue(list.isFinishing());
    }

    // Work as scorer, referee or scorekeeper (录分员系统 / 裁判评价端 / 记分员评价端) ------------------------

    @Test
    public void scorerOpensTheScoringPageOfAMatch() throws Exception {
        Host.logIn();
        BiFenLoadActivity load = (BiFenLoadActivity) entry(Host.main(R.id.tab_four), "录分员系统");
        RecyclerView rows = load.findViewById(R.id.bifen_load_rv);
        assertTrue(Host.screen(load).contains("录入比赛列表"));
        // The scorer list is loaded from the unfinished-matches request.
        assertNotNull(host.server.last("CompetitionController/challengnotfinished"));

        Host.click(rows, "光谷周末3V3挑战赛");
        // Clicking a match first checks the user's scorer status for cid 301; the default answer
        // lets the user in, so the scoring web page opens for that match.
        StubServer.Request asked = host.server.last("CompetitionController/selectScorekeeper");
        assertEquals("1001", asked.fields.get("userid"));
        assertEquals("301", asked.fields.get("cid"));
        Intent web = shadowOf(load).getNextStartedActivity();
        assertEquals(WebDdetailsActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("CompetitionController/tiaozhuanOperation?cid=301"));

        // The row's code button: the match's sign-in QR.
        Host.click(rows.getChildAt(0).findViewById(R.id.erweima));
        MineInviteActivity invite = (MineInviteActivity) Host.follow(load);
        List<String> screen = Host.screen(invite);
        assertTrue(screen.toString(), screen.contains("光谷周末3V3挑战赛"));
        assertTrue(screen.contains("BL1001"));
        assertNotNull(((ImageView) invite.findViewById(R.id.produce_code)).getDrawable());
    }

    @Test
    public void aUserWithoutPermissionAppliesToBeScorer() throws Exception {
        Host.logIn();
        // Status "0": the user is not a scorer, so clicking a match offers to apply instead of
        // opening it.
        host.server.answer("CompetitionController/selectScorekeeper", "{\"code\":\"20000\",\"msg\":\"成功\",\"status\":\"0\"}");
        BiFenLoadActivity load = Host.open(BiFenLoadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BiFenLoadActivity.class).putExtra("type", "1"));
        Host.click((RecyclerView) load.findViewById(R.id.bifen_load_rv), "光谷周末3V3挑战赛");
        assertTrue(Host.screen(load).contains("您确定成为比赛录分员吗？"));

        Host.click(((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_NEGATIVE)); // 确定
        StubServer.Request apply = host.server.last("CompetitionController/ApplyScorekeeper");
        assertEquals("1001", apply.fields.get("userid"));
        assertEquals("301", apply.fields.get("cid"));
        assertEquals("申请成功", Host.toast());

        // Status "1" means the application is pending: only a toast, and no activity starts.
        host.server.answer("CompetitionController/selectScorekeeper", "{\"code\":\"20000\",\"msg\":\"成功\",\"status\":\"1\"}");
        Host.click((RecyclerView) load.findViewById(R.id.bifen_load_rv), "光谷周末3V3挑战赛");
        assertEquals("您已提交申请，请耐心等待审核", Host.toast());
        assertNull(shadowOf(load).getNextStartedActivity());
    }

    @Test
    public void refereeSeesTheEvaluationsOfAMatchAndSignsIn() throws Exception {
        Host.logIn();
        BiFenLoadActivity load = (BiFenLoadActivity) entry(Host.main(R.id.tab_four), "裁判评价端");
        RecyclerView rows = load.findViewById(R.id.bifen_load_rv);
        assertTrue(Host.screen(load).contains("裁判列表"));
        // The referee list is loaded for the user.
        assertEquals("1001", host.server.last("CompetitionController/JoinRefereeEntrance").fields.get("userid"));

        Host.click(rows, "光谷周末3V3挑战赛");
        BiFenDetailyActivty detail = (BiFenDetailyActivty) Host.follow(load);
        // The detail screen loads the referee evaluations of match 301.
        assertEquals("301", host.server.last("CompetitionController/TheRefereeEvaluation").fields.get("cid"));
        List<String> screen = Host.screen(detail);
        assertTrue(screen.toString(), screen.contains("本场裁判评分"));
        assertTrue(screen.contains("满意"));
        assertTrue(screen.contains("判罚准确，很专业"));

        // The code button of the same row opens the sign-in screen for that match.
        Host.click(rows.getChildAt(0).findViewById(R.id.erweima));
        SignActivity sign = (SignActivity) Host.follow(load);
        Thread.sleep(1500); // the map's first location fix
        Host.settle();
        Host.click(sign.findViewById(R.id.tv_dangqian)); // at the place the map reports
        // Sign-in sends the match and the user; a refusal shows the server's text.
        StubServer.Request signIn = host.server.last("CompetitionController/RefereeAndScorerSign");
        assertEquals("301", signIn.fields.get("cid"));
        assertEquals("1001", signIn.fields.get("userid"));
        assertEquals("签到成功", Host.toast());
        host.server.answer("CompetitionController/RefereeAndScorerSign", "{\"code\":\"20001\",\"msg\":\"不在签到范围内\"}");
        Host.click(sign.findViewById(R.id.tv_dangqian));
        assertEquals("不在签到范围内", Host.toast());
    }

    @Test
    public void eachRoleToolShowsOnlyForItsRole() throws Exception {
        Host.logIn();
        // Scorekeeper off hides only 记分员评价端; the second user() call starts again from the default
        // answer, so there scorekeeper is back on and only referee is off.
        user("\"scorekeeper\": \"1\"", "\"scorekeeper\": \"0\"");
        List<String> screen = Host.screen(Host.main(R.id.tab_four));
        assertTrue(screen.contains("裁判评价端"));
        assertFalse(screen.contains("记分员评价端"));
        assertTrue(screen.contains("录分员系统"));

        user("\"referee\": \"1\"", "\"referee\": \"0\"");
        screen = Host.screen(Host.main(R.id.tab_four));
        assertFalse(screen.contains("裁判评价端"));
        assertTrue(screen.contains("记分员评价端"));
        assertTrue(screen.contains("录分员系统"));
    }

    // View energy and daily tasks ------------------------------------------------------------

    @Test
    public void energyShowsTheTasksAndItsHistory() throws Exception {
        Host.logIn();
        MainActivity main = Host.main(R.id.tab_four);
        // 我的能量 sits in mine_rv, the grid, not in the entry list that entry() uses.
        Host.click((RecyclerView) main.findViewById(R.id.mine_rv), "我的能量");
        MyPowerActivity power = (MyPowerActivity) Host.follow(main);
        assertEquals("1001", host.server.last("BallerCoinController/selDayAlltask").fields.get("userid"));
        List<String> screen = Host.screen(power);
        assertTrue(screen.toString(), screen.contains("320"));
        assertTrue(screen.contains("完成注册"));
        assertTrue(screen.contains("能量+50"));
        assertTrue(screen.contains("创建或加入球队"));

        // The header action opens the energy history, loaded for the user.
        Host.click(power.findViewById(R.id.tv_setting_hand_include));
        PowerDetaily detail = (PowerDetaily) Host.follow(power);
        StubServer.Request history = host.server.last("BallerCoinController/MyenergyDetailed");
        assertEquals("1001", history.fields.get("userid"));
        screen = Host.screen(detail);
        assertTrue(screen.toString(), screen.contains("320"));
        assertTrue(screen.contains("兑换商品"));
    }

    @Test
    public void aFailedTaskAnswerIsReported() {
        Host.logIn();
        host.server.answer("BallerCoinController/selDayAlltask", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        Host.open(MyPowerActivity.class, new Intent());
        // A failure answer to the task load gives the 网络异常 toast.
        assertEquals("网络异常", Host.toast());
    }

    // View achievements ----------------------------------------------------------------------

    @Test
    public void achievementsByCategory() throws Exception {
        Host.logIn();
        MainActivity main = Host.main(R.id.tab_four);
        Host.click((RecyclerView) main.findViewById(R.id.mine_rv), "个人成就");
        AchievementActivity achievements = (AchievementActivity) Host.follow(main);
        // The first category is loaded when the screen opens.
        StubServer.Request first = host.server.last("CompetitionController/selachievementByType");
        assertEquals("1001", first.fields.get("userid"));
        List<String> screen = Host.screen(achievements);
        assertTrue(screen.toString(), screen.contains("比赛成就"));
        assertTrue(screen.contains("初露锋芒"));

        // Choosing another category tab reloads with its type, here 2.
        Host.click((RecyclerView) achievements.findViewById(R.id.title_rv), "社交成就");
        assertEquals("2", host.server.last("CompetitionController/selachievementByType").fields.get("type"));
    }

    // Daily sign-in for coins/energy ---------------------------------------------------------

    @Test
    public void dailySignInFromHome() {
        Host.logIn();
        MainActivity main = Host.main(R.id.tab_one);
        // The sign-in button opens a dialog that shows the state read from selday_signin.
        Host.click(main.findViewById(R.id.tv_qiandao));
        List<String> shown = Host.screen(main);
        assertTrue(shown.toString(), shown.contains("签到"));
        assertTrue(shown.contains("3"));

        // Signing in sends the user id and toasts the energy gained.
        Host.click(Host.dialog().findViewById(R.id.qian_button));
        assertEquals("1001", host.server.last("BallerCoinController/day_signin").fields.get("userid"));
        assertEquals("签到成功，能量+10", Host.toast());
    }

    @Test
    public void signedInAlreadyOffersNoButtonAndAFailedSignInIsReported() {
        Host.logIn();
        // signin "0" means already signed in today: the dialog shows 已签到 and its button sends
        // nothing.
        host.server.answer("BallerCoinController/selday_signin",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"signin\":\"0\",\"data\":{\"history\":\"4\"}}");
        MainActivity main = Host.main(R.id.tab_one);
        Host.click(main.findViewById(R.id.tv_qiandao));
        Host.click(Host.dialog().findViewById(R.id.qian_button));
        assertTrue(Host.screen(main).contains("已签到"));
        assertNull(host.server.last("BallerCoinController/day_signin"));

        // Both answers change before the dialog is closed and reopened, so the second attempt
        // reaches day_signin and gets a body that is not JSON.
        host.server.answer("BallerCoinController/selday_signin",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"signin\":\"1\",\"data\":{\"history\":\"4\"}}");
        host.server.answer("BallerCoinController/day_signin", "<html>502</html>");
        Host.click(Host.dialog().findViewById(R.id.close));
        Host.click(main.findViewById(R.id.tv_qiandao));
        Host.click(Host.dialog().findViewById(R.id.qian_button));
        assertEquals("签到失败", Host.toast());
    }

    // Ability chart, career page and home-city picker ------------------------------------------

    @Test
    public void abilityBarsShowTheirOwnStoredValues() {
        // count 330 is the sum of the six values (80 + 70 + 60 + 50 + 40 + 30), so each bar must
        // show its own key's number rather than a share of the total.
        Host.prefs().edit().putString("count", "330").putString("assault", "80").putString("stamina", "70")
                .putString("sportsacrobatics", "60").putString("assist", "50").putString("guard", "40")
                .putString("physicalfitness", "30").commit();
        MineAbilityActivity ability = Host.open(MineAbilityActivity.class, Host.intent(MineAbilityActivity.class));
        assertEquals("80", Host.text(ability, R.id.attack_namber));
        assertEquals("50", Host.text(ability, R.id.assist_namber));
    }

    @Test
    public void careerAwardLinkOpensTheRecord() {
        Host.logIn();
        // Career answer with empty user data and task lists, so the screen loads without rows.
        host.server.answer("CompetitionController/MychallengeTaskAdvanced", "{\"code\":\"20000\",\"msg\":\"成功\","
                + "\"data\":{\"changci\":3,\"defen\":20,\"lanban\":5,\"zhugong\":4,\"userData\":[],\"taskReceive\":[]}}");
        MyCareerActivity career = Host.open(MyCareerActivity.class, Host.intent(MyCareerActivity.class));
        Host.click(career, R.id.see_award_list);
        assertEquals(CareerRecordActivity.class.getName(),
                shadowOf(career).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void provinceListOpensItsCities() {
        ProvinceActivity provinces = Host.open(ProvinceActivity.class, Host.intent(ProvinceActivity.class));
        Host.click((RecyclerView) provinces.findViewById(R.id.rv_province), "广东省");
        Intent cities = shadowOf(provinces).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), cities.getComponent().getClassName());
        // The started city screen receives 440000 in the city extra.
        assertEquals("440000", cities.getStringExtra("city"));
    }

    private static String pictures(int from, int count) {
        StringBuilder data = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            data.append(i > from ? "," : "").append("{\"id\":").append(i).append(",\"saishiname\":\"图").append(i)
                    .append("\",\"shoucang\":\"0\",\"userdata\":[{\"id\":\"").append(i)
                    .append("\",\"tupian\":\"http://127.0.0.1/p").append(i)
                    .append(".png\",\"saishiname\":\"图").append(i).append("\",\"shoucang\":\"0\"}]}");
        }
        return "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[" + data + "]}";
    }

    /** What RecyclerView tells its scroll listeners when a downward fling comes to rest. */
    private static void fling(RecyclerView list) throws Exception {
        // Reads RecyclerView's private listener list by reflection and copies it, so a listener
        // added or removed during the callbacks can't break the loop.
        Field field = RecyclerView.class.getDeclaredField("mScrollListeners");
        field.setAccessible(true);
        List<RecyclerView.OnScrollListener> listeners = new ArrayList<>((List) field.get(list));
        for (RecyclerView.OnScrollListener listener : listeners) {
            // Each listener sees the list start settling and scroll 40px down; settle then runs
            // what those calls posted before the scroll comes to rest.
            listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_SETTLING);
            listener.onScrolled(list, 0, 40);
        }
        Host.settle();
        for (RecyclerView.OnScrollListener listener : listeners) {
            listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    private static RecyclerView pictureList(MySpecimensActivity screen) {
        return Host.fragment(screen, IconSpecimenFragment.class).getView().findViewById(R.id.icon_rv);
    }

    @Test
    public void picturePagesAddUpOpenTheTappedPictureAndStartOverOnReturn() throws Exception {
        String key = "userParticulars/selPersonalPicturesandvideos";
        // The first page has 10 pictures; firstPage keeps the count the list actually shows, which
        // later reloads are compared with.
        host.server.answer(key, pictures(0, 10));
        ActivityController<MySpecimensActivity> screen = Robolectric.buildActivity(MySpecimensActivity.class,
                new Intent().putExtra("friend", "2")).setup();
        Host.settle();
        RecyclerView list = pictureList(screen.get());
        int firstPage = Host.items(list);
        host.server.answer(key, pictures(10, 2));
        list.scrollToPosition(firstPage - 1);
        Host.settle();
        fling(list); // a downward fling that settles on the last row asks for the next page
        Host.settle();
        // The next-page request asks for page 2, and its two items are appended to the first page,
        // not put in its place.
        assertEquals("2", host.server.last(key).fields.get("pageNo"));
        assertEquals(firstPage + 2, Host.items(list));

        list.scrollToPosition(11);
        Host.settle();
        // Position 11 is the second item of page 2, so the viewer gets only that item's picture,
        // p11.png.
        Host.click(list.findViewHolderForAdapterPosition(11).itemView);
        Intent pictures = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Arrays.asList("http://127.0.0.1/p11.png"), pictures.getStringArrayListExtra("icon"));

        host.server.answer(key, pictures(0, 10));
        // Resuming reloads from the first page, so the count falls back to firstPage instead of
        // growing.
        screen.pause().resume();
        Host.settle();
        assertEquals(firstPage, Host.items(list));

        // recreate builds a new activity and fragment, so the list must be found again before
        // counting.
        screen.recreate();
        Host.settle();
        list = pictureList(screen.get());
        assertEquals(firstPage, Host.items(list));

        // A failed load hides the grid; the next one that succeeds shows it again.
        host.server.answer(key, "<html>502</html>");
        screen.pause().resume();
        Host.settle();
        // After a failed load the grid is hidden; the next successful load shows it again.
        assertFalse(list.isShown());
        host.server.answer(key, pictures(0, 10));
        screen.pause().resume();
        Host.settle();
        assertTrue(list.isShown());
    }
}
