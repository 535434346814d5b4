/*
 * Drives the app's match screens under Robolectric against a stub server: each test opens a
 * screen, acts on it through taps, clicks and direct listener calls, then checks what the screen
 * shows, which requests reached the server with which fields, and which activity or dialog comes
 * next. Every test gets a new Host in setUp, followed by the static Host.logIn call, and the host
 * is stopped in tearDown. Server answers that a screen requests on open must be overridden with
 * host.server.answer before that screen is opened. Requests are read back through
 * host.server.last(key).fields or counted with count(key), after Host.settle has run the pending
 * work.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.model.club.LocationBean;
import com.renvato.social.view.WelcomeActivity;
import com.renvato.social.view.activity.BollParkActiivty;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.FindTeamActivity;
import com.renvato.social.view.activity.KeywordSearchActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MatchDetaliyActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.MyErweiMaActivity;
import com.renvato.social.view.activity.MyMoneyActivity;
import com.renvato.social.view.activity.OnlyScheduleActivity;
import com.renvato.social.view.activity.ParkSearchActivity;
import com.renvato.social.view.activity.PTDActivity;
import com.renvato.social.view.activity.PayScantActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.activity.SacnResultActivtiy;
import com.renvato.social.view.activity.SeeDataActivity;
import com.renvato.social.view.activity.SreachMatchActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.AddressAdapter;
import com.renvato.social.view.fragment.MyGameFragment;
import com.renvato.social.view.fragment.PersonDataFragment;
import com.renvato.social.view.fragment.ScatPersonFragment;
import com.renvato.social.wight.EwmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find a pickup game, sign up for a 路人赛 and pay, join a 散人赛 and show the QR, live data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MatchJobsTest {

    /**
     * Replaced in every setUp; its server both serves the stubbed answers and records each request
     * the screens send.
     */
    private Host host;

    /**
     * Runs before each test: a new Host first, then the static Host.logIn call, so no host state
     * carries over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        host = new Host();
        Host.logIn();
    }

    /**
     * JUnit runs this after every test, including failed ones, so each host is stopped before the
     * next one is built.
     */
    @After
    public void tearDown() {
        host.stop();
    }

    // ---- Find a pickup game ----------------------------------------------------------------

    @Test
    public void homeJoinMatchListsTheThreeKindsOfGameAndOpensTheirDetails() throws Exception {
        // commit() writes synchronously, so WelcomeActivity already sees isFirst as false when it
        // opens; the test then expects it to lead on to MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("isFirst", false).commit();
        // The cast makes the test fail at once with a ClassCastException if the welcome screen
        // leads anywhere but MainActivity.
        MainActivity main = (MainActivity) Host.follow(Host.open(WelcomeActivity.class, Host.intent(WelcomeActivity.class)));
        tap(main.findViewById(R.id.injoin_match));
        FindTeamActivity find = (FindTeamActivity) Host.follow(main);
        // Opening FindTeamActivity sends the LuckyDraw request, and it must carry the user id 1001
        // that the test expects from the login.
        assertEquals("1001", host.server.last("CompetitionController/LuckyDraw").fields.get("userid"));

        // Row 1 is the first data row: row 0 holds the header with the area picker, which is why
        // the empty-list test still counts one item.
        RecyclerView scat = page(find, 0, R.id.all_team_rv);
        assertTrue(Host.texts(scat).contains("光谷体育馆夜场散客"));
        // click taps the row and returns the next started intent; matchid 311 and type 5 are the
        // same extras openSession passes.
        Intent ptd = click(find, row(scat, 1));
        assertEquals(PTDActivity.class.getName(), ptd.getComponent().getClassName());
        assertEquals("311", ptd.getStringExtra("matchid"));
        assertEquals("5", ptd.getStringExtra("type"));

        // tab settles after selecting, so the second page has its data loaded before page() reads
        // its list.
        tab(find, 1);
        RecyclerView person = page(find, 1, R.id.all_team_rv);
        assertTrue(Host.texts(person).contains("江城路人王争霸赛"));
        Intent detail = click(find, row(person, 1));
        assertEquals(PersonMatchDetailyActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("matchid"));

        tab(find, 2);
        // The third page uses a different list id, and its first data row is at position 0 rather
        // than 1.
        RecyclerView mine = page(find, 2, R.id.team_game_rv);
        assertEquals("1001", host.server.last("CompetitionController/selMyAllCompetition").fields.get("userid"));
        Intent official = click(find, row(mine, 0));
        assertEquals(CompetitionDetaliyActivity.class.getName(), official.getComponent().getClassName());
        // This screen takes its id under the key "matchId", while the other two detail screens
        // read "matchid".
        assertEquals("321", official.getStringExtra("matchId"));
        assertEquals("武汉高校篮球联赛", official.getStringExtra("gfname"));
    }

    @Test
    public void areaFilterAsksTheServerForTheChosenAreasGames() throws Exception {
        // Opened with type "2", and page 1 is read without selecting its tab.
        FindTeamActivity find = Host.open(FindTeamActivity.class, Host.intent(FindTeamActivity.class).putExtra("type", "2"));
        RecyclerView person = page(find, 1, R.id.all_team_rv);
        // Opening the popup fetches the area list; the stubbed answer yields four rows, one of
        // them the 全部区域 entry.
        RecyclerView areas = areaPopup(person);
        assertNotNull(host.server.last("UnionController/Queryallcitycodes"));
        assertEquals(4, Host.items(areas));
        assertTrue(Host.texts(areas).contains("全部区域"));
        // Picking row 1 makes the page reload, and the reload must send that row's code 420103 and
        // show 江汉区 in the header.
        tap(row(areas, 1));
        Host.settle();
        assertEquals("420103", host.server.last("CompetitionController/selectChallengeRound").fields.get("cityCode"));
        assertTrue(Host.texts(person).contains("江汉区"));
    }

    @Test
    public void luckyDrawPopupShowsMyDrawsAndLeadsToTheWinners() throws Exception {
        // Overridden before the screen opens, because the draw request goes out on open; number 2
        // and zongnumber 5 are the values the popup text must show.
        host.server.answer("CompetitionController/LuckyDraw",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"look\":\"0\",\"data\":{\"number\":2,\"zongnumber\":\"5\",\"gailv\":40.0}}");
        FindTeamActivity find = Host.open(FindTeamActivity.class, Host.intent(FindTeamActivity.class).putExtra("type", "1"));
        Dialog draw = Host.dialog();
        assertTrue(Host.texts(draw.getWindow().getDecorView()).contains("我的抽奖签：2支"));
        assertTrue(Host.texts(draw.getWindow().getDecorView()).contains("总报名次数:5"));

        // The details link must close the popup and open a web page whose url names the logged-in
        // user.
        tap(draw.findViewById(R.id.see_detaily));
        assertFalse(draw.isShowing());
        Intent web = shadowOf(find).getNextStartedActivity();
        assertEquals(WebDdetailsActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("CompetitionController/selectwinning?userid=1001"));
    }

    @Test
    public void refreshAfterPickingACityAsksForThatCity() throws Exception {
        // Picks area row 1 on the first page, which reloads the venue sessions for cityCode
        // 420103.
        FindTeamActivity find = Host.open(FindTeamActivity.class, Host.intent(FindTeamActivity.class).putExtra("type", "1"));
        tap(row(areaPopup(page(find, 0, R.id.all_team_rv)), 1));
        Host.settle();
        assertEquals("420103", host.server.last("CompetitionController/selectArenaFree").fields.get("cityCode"));
        // The refresh must keep the chosen area: if it fell back to a default, the second request
        // would carry a different cityCode.
        Host.fragment(find, ScatPersonFragment.class).onRefresh();
        Host.settle();
        assertEquals("420103", host.server.last("CompetitionController/selectArenaFree").fields.get("cityCode"));
    }

    @Test
    public void myGamesRefusedNextPageIsAskedForAgain() throws Exception {
        FindTeamActivity find = Host.open(FindTeamActivity.class, Host.intent(FindTeamActivity.class).putExtra("type", "1"));
        tab(find, 2);
        MyGameFragment mine = Host.fragment(find, MyGameFragment.class);
        // A 20001 answer makes every load-more fail from this point on.
        host.server.answer("CompetitionController/selMyAllCompetition", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        mine.onLoadMoreRequested();
        Host.settle();
        // The second load-more must ask for page 2 again; if the failed call had advanced the
        // counter, this one would ask for page 3.
        mine.onLoadMoreRequested();
        Host.settle();
        assertEquals("2", host.server.last("CompetitionController/selMyAllCompetition").fields.get("pageNo"));
    }

    @Test
    public void emptyListShowsTheEmptyImageAndALoggedOutTapAsksForLogin() throws Exception {
        // An empty saishiList must show the empty-data image while the list still holds its single
        // header item.
        host.server.answer("CompetitionController/selectArenaFree", "{\"code\":\"20000\",\"msg\":\"成功\",\"saishiList\":[]}");
        FindTeamActivity find = Host.open(FindTeamActivity.class, Host.intent(FindTeamActivity.class).putExtra("type", "1"));
        View scatPage = fragmentView(find, 0);
        assertEquals(View.VISIBLE, scatPage.findViewById(R.id.base_data_null).getVisibility());
        assertEquals(1, Host.items((RecyclerView) scatPage.findViewById(R.id.all_team_rv)));

        // Login is turned off only after the screen is open, so the tap on a match row is the step
        // that must send the user to BoundActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("isLogin", false).commit();
        tab(find, 1);
        Intent next = click(find, row(page(find, 1, R.id.all_team_rv), 1));
        assertEquals(BoundActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- Sign up for a 路人赛 and pay ---------------------------------------------------------

    @Test
    public void signingUpWithInsurancePaidInBallerCoinsShowsTheEntry() throws Exception {
        // openChallenge shows match 301 from the shipped detail data, in which 2 of 12 places are
        // taken.
        PersonMatchDetailyActivity detail = openChallenge();
        assertTrue(Host.screen(detail).contains("光谷周末3V3挑战赛"));
        assertTrue(Host.screen(detail).contains("参与人数（2/12)"));
        assertEquals("报名比赛", Host.text(detail, R.id.bao_ming));

        Dialog pay = signUpDialog(detail);
        // Choosing insurance switches the button from 直接报名, the label the next test checks, to
        // 购买保险报名.
        tap(pay.findViewById(R.id.choose_insurcenr));
        assertEquals("购买保险报名", text(pay, R.id.sign_bt));
        fillInsurance(pay, "张三", "420102199001011234");
        tap(pay.findViewById(R.id.sign_bt));

        // The pay-method dialog is the newest dialog once the insured sign-up is accepted;
        // engry_ll is the Baller-coin choice.
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.engry_ll).getVisibility());
        tap(buy.findViewById(R.id.engry_ll));
        Host.settle();
        // An insured entry paid in coins sends type 3 together with the insured name and ID
        // number; a direct entry sends type 4.
        Map<String, String> sent = host.server.last("CompetitionController/joinChallengeRound").fields;
        assertEquals("1001", sent.get("userId"));
        assertEquals("301", sent.get("cid"));
        assertEquals("3", sent.get("type"));
        assertEquals("张三", sent.get("name"));
        assertEquals("420102199001011234", sent.get("IDCard"));

        Dialog entry = Host.dialog();
        assertEquals("光谷周末3V3挑战赛", text(entry, R.id.ewm_title));
        assertEquals("报名成功", text(entry, R.id.ewm_content));
        // Closing the entry dialog must reload the match exactly once: the count taken just before
        // must grow by one.
        int loads = count("CompetitionController/selectChallengeInformation");
        tap(entry.findViewById(R.id.key_close));
        Host.settle();
        assertFalse(entry.isShowing());
        assertEquals(loads + 1, count("CompetitionController/selectChallengeInformation"));
    }

    @Test
    public void signingUpWithoutInsuranceSendsTheDirectEntry() throws Exception {
        PersonMatchDetailyActivity detail = openChallenge();
        Dialog pay = signUpDialog(detail);
        assertEquals("直接报名", text(pay, R.id.sign_bt));
        tap(pay.findViewById(R.id.sign_bt));
        Host.settle();
        Map<String, String> sent = host.server.last("CompetitionController/joinChallengeRound").fields;
        assertEquals("4", sent.get("type"));
        // Without insurance, IDCard is still sent, as an empty string.
        assertEquals("", sent.get("IDCard"));
        assertEquals("报名成功", text(ShadowDialog.getLatestDialog(), R.id.ewm_content));
    }

    @Test
    public void insuranceDetailsAreCheckedBeforeAnyPayment() throws Exception {
        PersonMatchDetailyActivity detail = openChallenge();
        Dialog pay = signUpDialog(detail);
        tap(pay.findViewById(R.id.choose_insurcenr));

        // An empty name is refused with the first toast before the ID number is looked at.
        fillInsurance(pay, "", "420102199001011234");
        tap(pay.findViewById(R.id.sign_bt));
        assertEquals("请完整投保信息", ShadowToast.getTextOfLatestToast());

        // A well-formed name with an ID one digit short gets the second toast.
        fillInsurance(pay, "张三", "42010219900101123");
        tap(pay.findViewById(R.id.sign_bt));
        assertEquals("身份证信息有误！", ShadowToast.getTextOfLatestToast());
        // The sign-up dialog stays open and no new dialog replaces it; settling then proves that
        // neither a coin entry nor a WeChat order was sent.
        assertTrue(pay.isShowing());
        assertEquals(pay, ShadowDialog.getLatestDialog());
        Host.settle();
        assertNull(host.server.last("CompetitionController/joinChallengeRound"));
        assertNull(host.server.last("BallerCoinController/CallpaymentForWX"));
    }

    @Test
    public void tooFewBallerCoinsShowTheServersAnswerAndNoEntry() throws Exception {
        // The 20020 answer's msg must reach the user verbatim as a toast, and no entry dialog may
        // follow.
        host.server.answer("CompetitionController/joinChallengeRound", "{\"code\":\"20020\",\"msg\":\"Baller币不足\"}");
        tap(insuredPayChoice(openChallenge()).findViewById(R.id.engry_ll));
        Host.settle();
        assertEquals("3", host.server.last("CompetitionController/joinChallengeRound").fields.get("type"));
        assertEquals("Baller币不足", ShadowToast.getTextOfLatestToast());
        assertNoEntryShown();
    }

    @Test
    public void weChatPaymentThatIsNotMadeSignsNobodyUp() throws Exception {
        PersonMatchDetailyActivity detail = openChallenge();
        tap(insuredPayChoice(detail).findViewById(R.id.wechat_ll));
        Host.settle();
        // The WeChat order goes out with style 2, the match id under the key cId, and the insured
        // name, before the pay/unifiedorder call.
        Map<String, String> order = host.server.last("BallerCoinController/CallpaymentForWX").fields;
        assertEquals("2", order.get("style"));
        assertEquals("301", order.get("cId"));
        assertEquals("张三", order.get("name"));
        assertNotNull(host.server.last("pay/unifiedorder"));
        Host.follow(detail); // WeChat's unpaid answer
        // After an unpaid return, outno holds an empty string rather than being absent, and no
        // entry is sent.
        assertEquals("", Host.prefs().getString("outno", null));
        assertNull(host.server.last("CompetitionController/joinChallengeRound"));
        assertNoEntryShown();
    }

    @Test
    public void aMonthCardHolderEntersASocietyMatchAndIsSentToTopUpWhenCoinsAreShort() throws Exception {
        // classType 2 with ifAvoidBond false takes the society path: tapping bao_ming signs up at
        // once, with no sign-up dialog.
        JsonObject society = shippedJson("CompetitionController/selectChallengeInformation");
        society.getAsJsonObject("saishiList").addProperty("classType", "2");
        society.addProperty("ifAvoidBond", false);
        host.server.answer("CompetitionController/selectChallengeInformation", society.toString());
        PersonMatchDetailyActivity detail = openChallenge();
        assertEquals("报名比赛", Host.text(detail, R.id.bao_ming));
        tap(detail.findViewById(R.id.bao_ming));
        Host.settle();
        Map<String, String> sent = host.server.last("CompetitionController/joinChallengeRoundSociology").fields;
        assertEquals("301", sent.get("cid"));
        // The society entry sends type 1 and gives both a success toast and the entry dialog.
        assertEquals("1", sent.get("type"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Dialog entry = ShadowDialog.getLatestDialog();
        assertEquals("报名成功", text(entry, R.id.ewm_content));
        tap(entry.findViewById(R.id.key_close));
        Host.settle();

        // The 20002 answer must lead to an AlertDialog asking the user to top up, instead of a
        // toast.
        host.server.answer("CompetitionController/joinChallengeRoundSociology", "{\"code\":\"20002\",\"msg\":\"Baller币不足\"}");
        tap(detail.findViewById(R.id.bao_ming));
        Host.settle();
        AlertDialog topUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(detail).contains("您的Baller不足，是否前往充值"));
        // Only the positive button leads to MyMoneyActivity.
        tap(topUp.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MyMoneyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndedOrFullMatchTakesNoEntry() throws Exception {
        // Status 3 must label the button 已结束, and a tap on it only shows a toast.
        host.server.answer("CompetitionController/selectChallengeInformation", challenge("status", "3"));
        PersonMatchDetailyActivity ended = openChallenge();
        assertEquals("已结束", Host.text(ended, R.id.bao_ming));
        tap(ended.findViewById(R.id.bao_ming));
        assertEquals("赛事已结束，请报名下一场", ShadowToast.getTextOfLatestToast());

        // With 2 already signed up in the shipped data, an upperPeople of 2 makes the match full:
        // 2/2.
        host.server.answer("CompetitionController/selectChallengeInformation", challenge("upperPeople", "2"));
        PersonMatchDetailyActivity full = openChallenge();
        assertEquals("已报满", Host.text(full, R.id.bao_ming));
        tap(full.findViewById(R.id.bao_ming));
        assertEquals("赛事已报满，请报名下一场", ShadowToast.getTextOfLatestToast());
        Host.settle();
        // Neither refusal may fetch the coin balance or send an entry.
        assertNull(host.server.last("BallerCoinController/selMyballerCoin"));
        assertNull(host.server.last("CompetitionController/joinChallengeRound"));
    }

    @Test
    public void aSignedUpPlayerCanQuitAfterConfirming() throws Exception {
        // With signup set to 1, the same button offers to quit instead of signing up.
        host.server.answer("CompetitionController/selectChallengeInformation", challenge("signup", "1"));
        PersonMatchDetailyActivity detail = openChallenge();
        assertEquals("退出比赛", Host.text(detail, R.id.bao_ming));
        tap(detail.findViewById(R.id.bao_ming));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // On this confirm dialog the negative button is the one that quits.
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        Host.settle();
        Map<String, String> sent = host.server.last("CompetitionController/outChallengeRound").fields;
        assertEquals("301", sent.get("cid"));
        assertEquals("退赛成功", ShadowToast.getTextOfLatestToast());
        // A successful quit sends cid 301, shows the toast and closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    // ---- Join a 散人赛 and show the entry QR -------------------------------------------------

    @Test
    public void venueSessionShowsTheEntryQrAndItsRefund() throws Exception {
        // Opens venue session 311 from the shipped session data.
        PTDActivity session = openSession();
        assertTrue(Host.screen(session).contains("光谷体育馆夜场散客"));
        assertTrue(Host.screen(session).contains("客服电话:027-87654321"));
        // The view with id tv_address is the one that opens the QR screen.
        tap(session.findViewById(R.id.tv_address));
        MyErweiMaActivity qr = (MyErweiMaActivity) Host.follow(session);
        ImageView code = qr.findViewById(R.id.user_erweima);
        // The code must be drawn into a real bitmap, and the screen must poll arenaalwayscall with
        // the user id and session id 311.
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        Map<String, String> poll = host.server.last("CompetitionController/arenaalwayscall").fields;
        assertEquals("1001", poll.get("userid"));
        assertEquals("311", poll.get("id"));

        tap(qr.findViewById(R.id.apply_tui));
        // The refund is sent only after the confirm dialog's positive button.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.settle();
        assertEquals("311", host.server.last("CompetitionController/Refundapplication").fields.get("id"));
        assertTrue(Host.screen(qr).contains("您已经成功申请,3到7个工作日将原路返回到您的账户,请注意查收"));
    }

    @Test
    public void buyingATicketWithoutAMadePaymentGivesNoEntryCode() throws Exception {
        PTDActivity session = openSession();
        assertEquals("购票", Host.text(session, R.id.ptd_see));
        tap(session.findViewById(R.id.ptd_see));
        // The ticket screen loads its price periods for session 311.
        PayScantActivity pay = (PayScantActivity) Host.follow(session);
        assertEquals("311", host.server.last("CompetitionController/selectBallParkCostPeriod").fields.get("id"));
        tap(pay.findViewById(R.id.jiao));
        // Tapping jiao must select a period and show its price of ¥60.0.
        assertEquals("¥60.0", Host.text(pay, R.id.park_money));
        tap(pay.findViewById(R.id.comfire));
        Host.settle();
        Map<String, String> order = host.server.last("BallerCoinController/CallpaymentForWX").fields;
        assertEquals("311", order.get("cId"));
        assertEquals("2", order.get("style"));
        // Same WeChat order fields as the match sign-up, with the session id as cId.
        Host.follow(pay); // WeChat's unpaid answer
        assertEquals("", Host.prefs().getString("outno", null));
        // An unpaid return must not report a payment, start another screen, or close the ticket
        // screen.
        assertNull(host.server.last("CompetitionController/paymentaCllback"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aScannedCodeOpensTheScanResult() throws Exception {
        // Answered before the QR screen opens, because it polls on open; a success answer must
        // move the user on.
        host.server.answer("CompetitionController/arenaalwayscall", "{\"code\":\"20000\",\"msg\":\"入场成功\",\"data\":"
                + "{\"userList\":2,\"energy\":10,\"Voucher\":{\"name\":\"光谷体育馆夜场散客\",\"progress\":3,\"task\":5}}}");
        MyErweiMaActivity qr = Host.open(MyErweiMaActivity.class, Host.intent(MyErweiMaActivity.class)
                .putExtra("code", "311").putExtra("number", "1").putExtra("pirce", "30.00"));
        // The scan result opens straight away with the server's msg, and the QR screen finishes
        // itself.
        Intent result = shadowOf(qr).getNextStartedActivity();
        assertEquals(SacnResultActivtiy.class.getName(), result.getComponent().getClassName());
        assertEquals("入场成功", result.getStringExtra("msg"));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void anEndedSessionSellsNoTicket() throws Exception {
        // Status 3 on the session must stop the ticket purchase with a toast, and no screen may
        // open.
        host.server.answer("CompetitionController/selectArenaFreeInfomation",
                session("status", "3"));
        PTDActivity session = openSession();
        tap(session.findViewById(R.id.ptd_see));
        assertEquals("赛事已结束，请报名下一场", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(session).getNextStartedActivity());
    }

    @Test
    public void aDeletedMatchShowsItsPictureOnBothDetailScreens() throws Exception {
        // The same 20010 answer sent to both detail screens must show each one's null_data
        // picture.
        String deleted = "{\"code\":\"20010\",\"msg\":\"比赛已删除\"}";
        host.server.answer("CompetitionController/selectArenaFreeInfomation", deleted);
        assertTrue(openSession().findViewById(R.id.null_data).isShown());
        host.server.answer("CompetitionController/selectChallengeInformation", deleted);
        assertTrue(openChallenge().findViewById(R.id.null_data).isShown());
    }

    // ---- Court picked by keyword for a new schedule --------------------------------------------

    @Test
    public void aCourtPickedByKeywordOpensTheScheduleAndClosesTheCourtSearch() throws Exception {
        Host.logIn();
        // The court search starts the keyword search for a result, and the test opens that intent
        // itself.
        ParkSearchActivity courts = Host.open(ParkSearchActivity.class, Host.intent(ParkSearchActivity.class));
        Host.click(courts, R.id.add_park_name_tv);
        IntentForResult search = shadowOf(courts).getNextStartedActivityForResult();
        KeywordSearchActivity keyword = Host.open(KeywordSearchActivity.class, search.intent);
        // What the AMap search (it needs the internet) would list.
        LocationBean court = new LocationBean();
        court.name = "光谷体育馆";
        court.privod = "湖北省";
        court.city = "武汉市";
        court.cityqu = "洪山区";
        // Calls the item listener directly with a one-court adapter at position 0, standing in for
        // a tap on the first search result.
        keyword.onItemClick(new AddressAdapter(R.layout.route_inputs, Arrays.asList(court)), null, 0);
        Intent schedule = shadowOf(keyword).getNextStartedActivity();
        assertEquals(OnlyScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        // The address extra joins province, city and district with no separator: 湖北省 + 武汉市 + 洪山区.
        assertEquals("湖北省武汉市洪山区", schedule.getStringExtra("address"));
        // Feeds the keyword screen's result code back to the court search, which must then finish.
        shadowOf(courts).receiveResult(search.intent, shadowOf(keyword).getResultCode(), null);
        assertTrue(courts.isFinishing());
    }

    // ---- Live data and head-to-head ----------------------------------------------------------

    @Test
    public void bracketButtonShowsTheCourtAndTheScoresAndOpensAPlayer() throws Exception {
        PersonMatchDetailyActivity detail = openChallenge();
        // On the challenge screen, ptd_see opens the data screen, which fetches both the rounds
        // and the on-court data for cid 301.
        tap(detail.findViewById(R.id.ptd_see));
        SeeDataActivity data = (SeeDataActivity) Host.follow(detail);
        assertEquals("301", host.server.last("CompetitionController/matchRoundInformation").fields.get("cid"));
        assertEquals("301", host.server.last("CompetitionController/fieldDataForChallenge").fields.get("cid"));
        assertTrue(Host.screen(data).contains("场上人员"));
        assertTrue(Host.screen(data).contains("武汉小飞侠"));
        assertTrue(Host.screen(data).contains("第1场比赛数据"));

        // The last attached PersonDataFragment wins; bench stays null if there is none.
        RecyclerView bench = null;
        for (Fragment page : data.getSupportFragmentManager().getFragments()) {
            if (page instanceof PersonDataFragment) {
                bench = page.getView().findViewById(R.id.r_rv);
            }
        }
        assertTrue(Host.texts(bench).contains("武昌飞人"));
        Intent player = click(data, row(bench, 0));
        assertEquals(MyDataActivity.class.getName(), player.getComponent().getClassName());
        // The first bench row must open that player's profile under friendId 1006.
        assertEquals("1006", player.getStringExtra("friendId"));
    }

    @Test
    public void aFreeMatchKeepsItsPagesWhenRecreatedAndAFailedQuitSaysSo() throws Exception {
        // The answers are set so that the screen offers to quit the match, as the label check
        // below expects.
        host.server.answer("CompetitionController/shifouqiandao",
                "{\"code\":\"20003\",\"shifouzaidui\":\"2\",\"shifoufangzhu\":\"1\"}");
        host.server.answer("CompetitionController/chakanziyousaishi", "{\"code\":\"20000\",\"xiangqing\":[]}");
        // Built through a controller instead of Host.open so the test can call recreate(); cha is
        // 3 × 3600 × 1000 = 10800000 ms, passed as a string.
        ActivityController<MatchDetaliyActivity> screen = Robolectric.buildActivity(MatchDetaliyActivity.class,
                Host.intent(MatchDetaliyActivity.class).putExtra("icon", "http://127.0.0.1/none.png")
                        .putExtra("userId", "1001").putExtra("competitionId", "77")
                        .putExtra("cha", String.valueOf(3 * 3600 * 1000))).setup();
        Host.settle();
        // The user-list count taken before recreate must strictly grow, which shows the recreated
        // screen fetches its pages again.
        int pages = count("CompetitionController/chakanduiUserList");
        screen.recreate();
        Host.settle();
        assertTrue(count("CompetitionController/chakanduiUserList") > pages);
        assertEquals("77", host.server.last("CompetitionController/chakanduiUserList").fields.get("competitionId"));
        assertEquals("77", host.server.last("CompetitionController/chakanziyousaishi").fields.get("competitionId"));

        TextView quit = screen.get().findViewById(R.id.add_match);
        assertEquals("退出比赛", quit.getText().toString());
        // With the server stopped the quit request fails: a 网络异常 toast must appear, and the label
        // must stay unchanged.
        host.server.stop();
        Host.click(quit);
        assertEquals("网络异常", Host.toast());
        assertEquals("退出比赛", quit.getText().toString());
    }

    @Test
    public void tappingASearchHistoryRowKeepsItAsItIs() throws Exception {
        // One stored history entry; tapping it must leave the stored value exactly as it was.
        Host.prefs().edit().putString("search_history", "周末野球").commit();
        SreachMatchActivity search = Host.open(SreachMatchActivity.class, new Intent().putExtra("type", "1"));
        Host.click((RecyclerView) search.findViewById(R.id.search_list_view), "周末野球");
        assertEquals("周末野球", Host.prefs().getString("search_history", ""));
    }

    @Test
    public void courtsNearbyBeforeAnyLocationIsStoredAreAskedForAroundTheDefaultPlace() throws Exception {
        BollParkActiivty courts = Host.open(BollParkActiivty.class, new Intent());
        ((ViewPager) courts.findViewById(R.id.bollpark_vp)).setCurrentItem(2);
        Host.settle();
        Map<String, String> asked = host.server.last("BallPartkController/fujinqiudui").fields;
        // With no stored location, the request carries these fixed x and y values.
        assertEquals("114.338383", asked.get("x"));
        assertEquals("30.500929", asked.get("y"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static PersonMatchDetailyActivity openChallenge() {
        // Challenge 301 at distance 1.2; the other helpers and many tests build on it.
        return Host.open(PersonMatchDetailyActivity.class, Host.intent(PersonMatchDetailyActivity.class)
                .putExtra("matchid", "301").putExtra("juli", "1.2"));
    }

    /**
     * The same matchid 311 and type 5 that a venue-session row passes in the find screen.
     */
    private static PTDActivity openSession() {
        return Host.open(PTDActivity.class, Host.intent(PTDActivity.class)
                .putExtra("matchid", "311").putExtra("type", "5").putExtra("juli", "1.2"));
    }

    /**
     * Taps bao_ming and returns the dialog it shows.
     */
    private static Dialog signUpDialog(PersonMatchDetailyActivity detail) {
        tap(detail.findViewById(R.id.bao_ming));
        return Host.dialog();
    }

    /** Signs up with insurance for 张三 and returns the pay-method dialog that follows. */
    private static Dialog insuredPayChoice(PersonMatchDetailyActivity detail) {
        Dialog pay = signUpDialog(detail);
        tap(pay.findViewById(R.id.choose_insurcenr));
        fillInsurance(pay, "张三", "420102199001011234");
        tap(pay.findViewById(R.id.sign_bt));
        // The newest dialog, not Host.dialog, is returned: it is the pay-method dialog that
        // replaced the sign-up one.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only fills the two fields; callers tap sign_bt themselves, so invalid input can be checked.
     */
    private static void fillInsurance(Dialog pay, String name, String idCard) {
        ((EditText) pay.findViewById(R.id.input_name)).setText(name);
        ((EditText) pay.findViewById(R.id.input_number)).setText(idCard);
    }

    /** The shipped detail of 路人赛 301 with one field of its saishiList changed. */
    private static String challenge(String field, String value) throws Exception {
        return changed("CompetitionController/selectChallengeInformation", field, value);
    }

    /**
     * Venue-session counterpart of challenge: the shipped session detail with one field of its
     * saishiList set.
     */
    private static String session(String field, String value) throws Exception {
        return changed("CompetitionController/selectArenaFreeInfomation", field, value);
    }

    /**
     * A new tree is parsed on each call, so changes never touch the shipped text; addProperty with
     * a String stores a JSON string even for numbers, so status becomes "3".
     */
    private static String changed(String key, String field, String value) throws Exception {
        JsonObject json = shippedJson(key);
        json.getAsJsonObject("saishiList").addProperty(field, value);
        return json.toString();
    }

    private static JsonObject shippedJson(String key) throws Exception {
        // Parses the text Host.data returns for the key into a JSON object.
        return new JsonParser().parse(Host.data(key)).getAsJsonObject();
    }

    /**
     * Throws ClassCastException if the id is not a TextView in that dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the view of the fragment that the pager adapter's getItem gives for the position;
     * the tests then read its lists directly.
     */
    private static View fragmentView(FindTeamActivity find, int position) {
        ViewPager pager = find.findViewById(R.id.find_team_vp);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * The list must sit in that page's view, or findViewById gives null.
     */
    private static RecyclerView page(FindTeamActivity find, int position, int listId) {
        return fragmentView(find, position).findViewById(listId);
    }

    /**
     * Selecting the tab turns the pager, and the settle lets the new page load its data.
     */
    private static void tab(FindTeamActivity find, int position) {
        ((TabLayout) find.findViewById(R.id.find_team_tl)).getTabAt(position).select();
        Host.settle();
    }

    /** Taps the list header's area picker and returns the area list of the popup it opens. */
    private static RecyclerView areaPopup(RecyclerView list) {
        // The area picker lives in the list header, and the settle lets the area list load before
        // the popup is read.
        tap(list.findViewById(R.id.get_address));
        Host.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.type_rv);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user's tap: the click, then the main looper runs what it posted. */
    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main looper, so its effects are in place before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null if the tap started no activity.
     */
    private static Intent click(Activity activity, View view) {
        tap(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Scans every recorded request and counts exact key matches, so tests can compare the count
     * before and after an action.
     */
    private int count(String key) {
        int n = 0;
        for (StubServer.Request request : host.server.requests()) {
            if (request.key.equals(key)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Checks every dialog shown so far, not only the newest, so an entry dialog that was shown and
     * then covered still fails the test.
     */
    private static void assertNoEntryShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof EwmDialog);
        }
    }
}
