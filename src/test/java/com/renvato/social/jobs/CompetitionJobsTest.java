/*
 * Robolectric tests that drive the competition screens against a stub server: signing a team up,
 * inviting teammates and withdrawing, following a competition's state, entrants and bracket,
 * rating the referee and scorekeeper, and the leaderboards and schedules. Every test gets a fresh
 * Host and a logged-in user from setUp, and tearDown stops that Host. A test changes a server
 * reply by passing an endpoint key to host.server.answer, usually before the screen that calls it
 * opens, and reads what was sent through host.server.last with the same key. User input goes
 * through tap and row, which idle the main looper so posted work runs, and Host.settle is called
 * before a network-driven outcome is checked. Screens that another screen starts are read with
 * shadowOf(activity).getNextStartedActivity.
 */
package com.renvato.social.jobs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.WelcomeActivity;
import com.renvato.social.view.aboutboll.MatchTotelFragment;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.BuilderActivity;
import com.renvato.social.view.activity.CelebritiesActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.CompetitionTeamDetailyActivity;
import com.renvato.social.view.activity.DrawLotsActivity;
import com.renvato.social.view.activity.JudgeActivtiy;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MatchBangActivity;
import com.renvato.social.view.activity.MineScheduleActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.PayCardActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.fragment.CBADataFragment;
import com.renvato.social.view.fragment.HistoryScheduleFragment;
import com.renvato.social.view.fragment.MatchWardFragment;
import com.renvato.social.view.fragment.NBADataFragment;
import com.renvato.social.view.fragment.OfficialMatchPersonFragment;
import com.renvato.social.view.fragment.OfficialMatchPressoFragment;
import com.renvato.social.view.fragment.OfficialMatchStateFragment;
import com.renvato.social.view.fragment.PresentBangFragment;
import com.renvato.social.view.fragment.PresentScheduleFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign a team up for an official competition, follow it, rate the officials, boards, schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CompetitionJobsTest {

    /**
     * The Host built for the current test; tests reach the stub server through its server field.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        // A new Host per test, so replies set with answer in one test do not carry into the next.
        host = new Host();
        // Runs after the Host is built, so each test starts logged in; the schedule test later
        // expects userid 1001 in its request.
        Host.logIn();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ---- Sign a team up for an official competition ---------------------------------------------

    @Test
    public void captainPicksTwoTeammatesAndSignsTheTeamUp() throws Exception {
        // 86400000 ms is 24 hours before the start, so sign-up is still open; compare -60000 in
        // signUpThatHasClosedIsRefused.
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        // Opening the screen alone asks for the user's status in competition 321, the matchId that
        // competition() puts in the intent.
        assertEquals("321", host.server.last("CompetitionController/selectComStatusForUser").fields.get("comid"));
        assertEquals("报名比赛", Host.text(detail, R.id.team_sign));

        // The join request is read only after settle; the teammate picker dialog comes from that
        // call.
        tap(detail.findViewById(R.id.team_sign));
        Host.settle();
        assertEquals("321", host.server.last("CompetitionController/joinCompetitionForTeam").fields.get("comid"));
        // The picker has 4 rows and shows the text "x120" somewhere in its window.
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView team = pick.findViewById(R.id.dialog_rv);
        assertEquals(4, Host.items(team));
        assertTrue(Host.texts(pick.getWindow().getDecorView()).contains("x120"));

        // With only row 2 picked, sending does not pay yet. Adding row 3 makes the send go
        // through, and the two ids arrive comma-joined as "1002,1003".
        tap(row(team, 2));
        tap(pick.findViewById(R.id.send_invite));
        assertNull(host.server.last("CompetitionController/payCardforCompetition"));
        tap(row(team, 3));
        tap(pick.findViewById(R.id.send_invite));
        Host.settle();
        Map<String, String> sent = host.server.last("CompetitionController/payCardforCompetition").fields;
        assertEquals("1002,1003", sent.get("userlist"));
        assertEquals("201", sent.get("teamid"));
        assertEquals("321", sent.get("comid"));
        assertEquals("2", sent.get("cardType"));
        // Only a successful payment moves the detail screen on to DrawLotsActivity, carrying comid
        // 321.
        Intent draw = shadowOf(detail).getNextStartedActivity();
        assertEquals(DrawLotsActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("321", draw.getStringExtra("comid"));
    }

    @Test
    public void theServerRefusingTheTeamIsShown() throws Exception {
        // Code 20007 on payment shows the client's own text, not the server's msg, so a change to
        // the msg does not change the toast.
        host.server.answer("CompetitionController/payCardforCompetition", "{\"code\":\"20007\",\"msg\":\"已报名\"}");
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        tap(detail.findViewById(R.id.team_sign));
        Host.settle();
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView team = pick.findViewById(R.id.dialog_rv);
        tap(row(team, 2));
        tap(row(team, 3));
        tap(pick.findViewById(R.id.send_invite));
        Host.settle();
        assertEquals("您所在当前队伍已经报名该赛事", ShadowToast.getTextOfLatestToast());
        // On a refusal no draw screen is started.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Changing the reply mid-test affects only the next join request. Code 20001 gives the
        // "team full" toast, again not the server's msg.
        host.server.answer("CompetitionController/joinCompetitionForTeam", "{\"code\":\"20001\",\"msg\":\"已满\"}");
        tap(detail.findViewById(R.id.team_sign));
        Host.settle();
        assertEquals("报名队伍已满！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutATeamTheCaptainIsSentToBuildOne() throws Exception {
        // forTeam "0" in the status reply means the user has no team, so the sign button opens an
        // AlertDialog instead of calling join.
        host.server.answer("CompetitionController/selectComStatusForUser", "{\"code\":\"20000\",\"msg\":\"成功\",\"forTeam\":\"0\"}");
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        tap(detail.findViewById(R.id.team_sign));
        AlertDialog noTeam = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(noTeam.isShowing());
        // It is the negative button of this dialog that leads to BuilderActivity.
        tap(noTeam.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(BuilderActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // In this path no join request is sent at all.
        assertNull(host.server.last("CompetitionController/joinCompetitionForTeam"));
    }

    @Test
    public void signUpThatHasClosedIsRefused() throws Exception {
        // -60000 puts the start one minute in the past. The invite button is then GONE and sign-up
        // is refused locally.
        CompetitionDetaliyActivity detail = openCompetition("-60000");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_setting_hand_include).getVisibility());
        tap(detail.findViewById(R.id.team_sign));
        // The toast is checked before settle, so it is shown on the tap itself. After settle there
        // is still no join request.
        assertEquals("本场报名已结束，报名下一场吧！", ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertNull(host.server.last("CompetitionController/joinCompetitionForTeam"));
    }

    @Test
    public void captainInvitesAnotherTeammate() throws Exception {
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        // The invite dialog loads the team after settle, and rows already invited show "已邀请".
        tap(detail.findViewById(R.id.tv_setting_hand_include));
        Host.settle();
        Dialog invite = ShadowDialog.getLatestDialog();
        RecyclerView team = invite.findViewById(R.id.dialog_rv);
        assertTrue(Host.texts(team).contains("已邀请"));

        // Tapping an already-invited row only toasts and selects nothing, so the send that follows
        // toasts a prompt instead of sending.
        tap(row(team, 1));
        assertEquals("你已邀请该好友", ShadowToast.getTextOfLatestToast());
        tap(invite.findViewById(R.id.send_invite));
        assertEquals("请选择你要邀请的队员", ShadowToast.getTextOfLatestToast());

        // Picking row 2 sends "1003" alone to reInviting. The dialog closes once the success toast
        // shows.
        tap(row(team, 2));
        tap(invite.findViewById(R.id.send_invite));
        Host.settle();
        assertEquals("1003", host.server.last("CompetitionController/reInviting").fields.get("userlist"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isShowing());
    }

    @Test
    public void signedUpTeamWithdrawsAfterConfirming() throws Exception {
        // With forTeam 1, comstatus 4, initiator 1 and teamid 201, the sign button turns into
        // "退出比赛" (withdraw).
        host.server.answer("CompetitionController/selectComStatusForUser",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"forTeam\":\"1\",\"comstatus\":\"4\",\"initiator\":\"1\",\"teamid\":\"201\"}");
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        assertEquals("退出比赛", Host.text(detail, R.id.team_sign));
        tap(detail.findViewById(R.id.team_sign));
        // As in the no-team dialog, the negative button is the confirming one.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        Host.settle();
        // The teamid sent is 201, taken from the status reply, together with the intent's comid
        // 321.
        Map<String, String> sent = host.server.last("CompetitionController/withdrawalApplication").fields;
        assertEquals("201", sent.get("teamid"));
        assertEquals("321", sent.get("comid"));
        assertEquals("退赛申请已提交", ShadowToast.getTextOfLatestToast());
        // A submitted withdrawal finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCouponOrderThatCannotBeReadSaysSo() throws Exception {
        // The reply is set after the screen opens but before the tap, since only the tap calls
        // buyTeamcoupons.
        PayCardActivity buy = Host.open(PayCardActivity.class, Host.intent(PayCardActivity.class));
        // A body that is not JSON stands for an unreadable reply and must end in the "网络异常" toast,
        // not in a crash.
        host.server.answer("CompetitionController/buyTeamcoupons", "<html>502</html>");
        tap(buy.findViewById(R.id.alipay_pay));
        Host.settle();
        // The alipay button sends patternType "1".
        assertEquals("1", host.server.last("CompetitionController/buyTeamcoupons").fields.get("patternType"));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    // ---- Follow a competition's state, entrants and bracket --------------------------------------

    @Test
    public void tabsShowTheStateTheEntrantsAndTheBracket() throws Exception {
        // Built through a controller instead of openCompetition so the test can pause and resume
        // the screen later.
        ActivityController<CompetitionDetaliyActivity> screen =
                Robolectric.buildActivity(CompetitionDetaliyActivity.class, competition("86400000")).setup();
        Host.settle();
        CompetitionDetaliyActivity detail = screen.get();
        TabLayout tabs = detail.findViewById(R.id.competition_tab);
        assertEquals("赛事状态", tabs.getTabAt(0).getText().toString());
        // The state list is filled on open: row 0 names one team, and row 1 holds the 21:18 score
        // and the other team.
        RecyclerView state = Host.fragment(detail, OfficialMatchStateFragment.class).getView().findViewById(R.id.official_state_rv);
        assertTrue(Host.texts(row(state, 0)).contains("武汉雄鹰队"));
        assertTrue(Host.texts(row(state, 1)).contains("21:18"));
        assertTrue(Host.texts(row(state, 1)).contains("光谷火箭队"));

        // After tab 1 is selected and settled, the last entrants request carries saishiId 321.
        tabs.getTabAt(1).select();
        Host.settle();
        assertEquals("321", host.server.last("CompetitionController/selectGFsaishiJoinTeam").fields.get("saishiId"));
        assertTrue(Host.screen(detail).contains("光谷火箭队"));

        tabs.getTabAt(2).select();
        Host.settle();
        View bracket = Host.fragment(detail, OfficialMatchPressoFragment.class).getView();
        TabLayout rounds = bracket.findViewById(R.id.official_presso_tab);
        // The bracket has 2 round tabs, and after pause/resume there are still 2, so asking for
        // the rounds again does not add duplicate tabs.
        assertEquals(2, rounds.getTabCount());
        screen.pause().resume(); // back from another screen, the rounds are asked for again
        Host.settle();
        assertEquals(2, rounds.getTabCount());
        rounds.getTabAt(1).select();
        Host.settle();
        // Tab index 1 asks for round "2": round numbers are one more than the tab index.
        assertEquals("2", host.server.last("CompetitionController/selectGFsaishiProcess").fields.get("round"));
        RecyclerView games = bracket.findViewById(R.id.official_presso_rv);
        // The games list mixes row kinds: row 3 is a date header and row 4 a game with group,
        // score and team.
        assertEquals("12月21日", Host.texts(row(games, 3)).get(0));
        List<String> game = Host.texts(row(games, 4));
        assertTrue(game.contains("A组"));
        assertTrue(game.contains("21:15"));
        assertTrue(game.contains("江汉闪电队"));

        // Tapping the team cell inside row 4 opens that team (teamId 203). Tapping elsewhere in
        // the row opens the competition team card with saishiId 321. Each getNextStartedActivity
        // takes the next intent in order.
        tap(row(games, 4).findViewById(R.id.team_presso_ke));
        Intent team = shadowOf(detail).getNextStartedActivity();
        assertEquals(TeamDetailyActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("203", team.getStringExtra("teamId"));
        tap(row(games, 4));
        Intent card = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompetitionTeamDetailyActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("321", card.getStringExtra("saishiId"));
    }

    @Test
    public void entrantsLoadedAfterAFailedLoadHideTheErrorImage() throws Exception {
        // The first entrants load gets a reply that is not JSON, so the fragment shows its error
        // image.
        host.server.answer("CompetitionController/selectGFsaishiJoinTeam", "<html>502</html>");
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        ((TabLayout) detail.findViewById(R.id.competition_tab)).getTabAt(1).select();
        Host.settle();
        View entrants = Host.fragment(detail, OfficialMatchPersonFragment.class).getView();
        assertEquals(View.VISIBLE, entrants.findViewById(R.id.base_net_erro).getVisibility());

        // A teammate added (CompetitionDetaliyActivity's CART_BROADCAST) reloads the entrants.
        host.server.answer("CompetitionController/selectGFsaishiJoinTeam", Host.data("CompetitionController/selectGFsaishiJoinTeam"));
        // Besides the list filling, the reload must set the error image back to GONE once good
        // data comes in.
        LocalBroadcastManager.getInstance(detail).sendBroadcast(new Intent("android.intent.action.CART_BROADCAST"));
        Host.settle();
        assertTrue(Host.screen(detail).contains("光谷火箭队"));
        assertEquals(View.GONE, entrants.findViewById(R.id.base_net_erro).getVisibility());
    }

    @Test
    public void aStateLoadedAfterARefusedLoadShowsItsList() throws Exception {
        // Code 20001 for the state leaves the list hidden.
        host.server.answer("CompetitionController/selectGFsaishiStatus", "{\"code\":\"20001\",\"msg\":\"赛事不存在\"}");
        ActivityController<CompetitionDetaliyActivity> screen =
                Robolectric.buildActivity(CompetitionDetaliyActivity.class, competition("86400000")).setup();
        Host.settle();
        RecyclerView state = Host.fragment(screen.get(), OfficialMatchStateFragment.class).getView()
                .findViewById(R.id.official_state_rv);
        assertFalse(state.isShown());

        host.server.answer("CompetitionController/selectGFsaishiStatus",
                Host.data("CompetitionController/selectGFsaishiStatus"));
        // Resuming asks for the state again, and with good data the same list becomes visible and
        // filled.
        screen.pause().resume();
        Host.settle();
        assertTrue(state.isShown());
        assertTrue(Host.texts(row(state, 0)).contains("武汉雄鹰队"));
    }

    @Test
    public void aDisbandedTeamInTheBracketIsSaidToBeGone() throws Exception {
        // The replace depends on the fixture's exact spacing of "\"id\": 203". With the id set to
        // 0, that team counts as disbanded.
        host.server.answer("CompetitionController/selectGFsaishiProcess", Host.data("CompetitionController/selectGFsaishiProcess")
                .replace("\"id\": 203", "\"id\": 0"));
        CompetitionDetaliyActivity detail = openCompetition("86400000");
        ((TabLayout) detail.findViewById(R.id.competition_tab)).getTabAt(2).select();
        Host.settle();
        View bracket = Host.fragment(detail, OfficialMatchPressoFragment.class).getView();
        ((TabLayout) bracket.findViewById(R.id.official_presso_tab)).getTabAt(1).select();
        Host.settle();
        // Row 4 is the game with that team, as in the bracket test above.
        tap(row((RecyclerView) bracket.findViewById(R.id.official_presso_rv), 4).findViewById(R.id.team_presso_ke));
        // An id of 0 gives the disbanded toast and starts no team screen.
        assertEquals("该战队已解散", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // ---- Rate the referee and scorekeeper ---------------------------------------------------------

    @Test
    public void afterAMatchThePlayerRatesTheRefereeAndTheScorekeeper() throws Exception {
        // Type "0" opens the user's own schedule, and type "1" the league fixtures. History row 1
        // is a challenge game that leads to its player board.
        MineScheduleActivity schedule = openSchedule("0");
        ((TabLayout) schedule.findViewById(R.id.mine_schedule_tab)).getTabAt(1).select();
        Host.settle();
        RecyclerView history = Host.fragment(schedule, HistoryScheduleFragment.class).getView().findViewById(R.id.history_schedule_rv);
        tap(row(history, 1));
        // The cast fails with ClassCastException if the tap started a different screen.
        CelebritiesActivity board = (CelebritiesActivity) Host.follow(schedule);
        assertEquals("301", host.server.last("CompetitionController/challengePeopleDatashow").fields.get("cid"));
        // The board asks through an AlertDialog whether to rate the officials for 30 energy
        // points.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(board).contains("您是否对本次比赛的裁判与记分员进行评分,评分成功后获取30点能量"));
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        // The positive button leads to the rating screen, which loads the officials for cid 301.
        JudgeActivtiy judge = (JudgeActivtiy) Host.follow(board);
        assertEquals("301", host.server.last("CompetitionController/selectStartClass").fields.get("cid"));
        assertTrue(Host.screen(judge).contains("李裁判"));
        assertTrue(Host.screen(judge).contains("王记分"));
        assertEquals("x30点能量", Host.text(judge, R.id.comit_number));
        ((MaterialRatingBar) judge.findViewById(R.id.judge_raBar)).setRating(5);
        assertEquals("非常满意", Host.text(judge, R.id.judge_ping_content));
        assertEquals("堪称完美", Host.text(judge, R.id.one_content));
        tap(judge.findViewById(R.id.one_content));
        ((EditText) judge.findViewById(R.id.judge_pinglun_content)).setText("判罚很准");
        tap(judge.findViewById(R.id.commit_ll));
        Host.settle();

        // The scorer bar is never touched in this test, so scorerStart "3" is its value without
        // user input, and scorerLabel is an empty JSON array. The referee label is sent as a JSON
        // array of id objects.
        Map<String, String> sent = host.server.last("CompetitionController/evaluationRefereeAndScorer").fields;
        assertEquals("301", sent.get("cid"));
        assertEquals("5", sent.get("refereeStart"));
        assertEquals("判罚很准", sent.get("refereeEvaluation"));
        assertEquals("[{\"id\":\"17\"}]", sent.get("refereeLabel"));
        assertEquals("3", sent.get("scorerStart"));
        assertEquals("[]", sent.get("scorerLabel"));
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        // A successful rating finishes the screen.
        assertTrue(judge.isFinishing());
    }

    @Test
    public void aBoardRowReusedForAnotherPlayerDropsTheLeadersWhiteText() throws Exception {
        // Opened directly with cid 301, without going through the schedule.
        CelebritiesActivity board =
                Host.open(CelebritiesActivity.class, Host.intent(CelebritiesActivity.class).putExtra("cid", "301"));
        RecyclerView players = board.findViewById(R.id.celebrities_rv);
        View leader = row(players, 0); // the top scorer and MVP
        // Binding the same holder again with position 1's data stands for a row recycled for
        // another player without scrolling.
        players.getAdapter().bindViewHolder(players.findViewHolderForAdapterPosition(0), 1);
        for (int cell : new int[] {R.id.ce_mvp_df, R.id.ce_mvp}) {
            // Both cells must be back to opaque dark grey (0xFF333333), so the leader's text
            // colour must not stay on a reused row.
            assertEquals(0xFF333333, ((TextView) leader.findViewById(cell)).getCurrentTextColor());
        }
    }

    @Test
    public void aRatingIsNeededAndAFailedSendSaysSo() throws Exception {
        // The energy extra "30" stands in for what the board would pass.
        JudgeActivtiy judge = Host.open(JudgeActivtiy.class, Host.intent(JudgeActivtiy.class).putExtra("cid", "301").putExtra("energy", "30"));
        ((MaterialRatingBar) judge.findViewById(R.id.worker_raBar)).setRating(0);
        tap(judge.findViewById(R.id.commit_ll));
        assertEquals("您还没有评分", ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertNull(host.server.last("CompetitionController/evaluationRefereeAndScorer"));

        host.server.answer("CompetitionController/evaluationRefereeAndScorer", "{\"code\":\"20001\",\"msg\":\"已评价\"}");
        ((MaterialRatingBar) judge.findViewById(R.id.worker_raBar)).setRating(4);
        tap(judge.findViewById(R.id.commit_ll));
        Host.settle();
        assertEquals("评分失败", ShadowToast.getTextOfLatestToast());
        assertFalse(judge.isFinishing());
    }

    // ---- Leaderboards -----------------------------------------------------------------------------

    @Test
    public void homeBoardsShowTheRankingsTheAreaBoardAndTheRewards() throws Exception {
        // commit() writes synchronously, so the flag is stored before WelcomeActivity reads it.
        // The test expects Welcome to lead to MainActivity with isFirst false.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("isFirst", false).commit();
        MainActivity main = (MainActivity) Host.follow(Host.open(WelcomeActivity.class, Host.intent(WelcomeActivity.class)));
        // This button leads to the boards screen, whose total board asks for page "1".
        tap(main.findViewById(R.id.totel_boller));
        MatchBangActivity boards = (MatchBangActivity) Host.follow(main);
        assertEquals("1", host.server.last("CompetitionController/peopleChellgenAllData").fields.get("pageNo"));
        RecyclerView total = Host.fragment(boards, MatchTotelFragment.class).getView().findViewById(R.id.totel_rv);
        assertTrue(Host.texts(row(total, 1)).contains("光谷库里"));
        // Row 1 opens that player's data with friendId 1002.
        tap(row(total, 1));
        Intent player = shadowOf(boards).getNextStartedActivity();
        assertEquals(MyDataActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1002", player.getStringExtra("friendId"));

        TabLayout tabs = boards.findViewById(R.id.mine_schedule_tab);
        tabs.getTabAt(1).select();
        Host.settle();
        // The month depends on the current date, so only its yyyy-MM shape is checked.
        assertTrue(host.server.last("CompetitionController/selectMonthChall").fields.get("month").matches("\\d{4}-\\d{2}"));
        View area = Host.fragment(boards, PresentBangFragment.class).getView();
        // The area chooser is a PopupWindow, so its list is read from the latest popup and not
        // from the activity.
        tap(area.findViewById(R.id.choose_seat));
        Host.settle();
        RecyclerView areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.type_rv);
        assertTrue(Host.texts(areas).contains("全部区域"));
        // Row 0 is "全部区域", and picking row 1 sends cityCode 420103.
        tap(row(areas, 1));
        Host.settle();
        assertEquals("420103", host.server.last("CompetitionController/selectMonthChall").fields.get("cityCode"));

        tabs.getTabAt(2).select();
        Host.settle();
        View rewards = Host.fragment(boards, MatchWardFragment.class).getView();
        // The rewards button opens the web screen, and its url extra holds the text "查看奖励详情".
        tap(rewards.findViewById(R.id.match_ward));
        Intent web = shadowOf(boards).getNextStartedActivity();
        assertEquals(WebDdetailsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("查看奖励详情", web.getStringExtra("url"));
    }

    @Test
    public void aFinishedCompetitionsTeamBoardRanksTheTeams() throws Exception {
        // The matchId extra is sent to the server as cid.
        BangdanActivity board = Host.open(BangdanActivity.class, Host.intent(BangdanActivity.class).putExtra("matchId", "321"));
        assertEquals("321", host.server.last("CompetitionController/teamCompetitionOneData").fields.get("cid"));
        RecyclerView teams = board.findViewById(R.id.celebrities_rv);
        // Row 0 is the first-ranked team, with its rank written as "排名：1名"; row 2 holds another
        // team.
        List<String> first = Host.texts(row(teams, 0));
        assertTrue(first.contains("武汉雄鹰队"));
        assertTrue(first.contains("排名：1名"));
        assertTrue(Host.texts(row(teams, 2)).contains("江汉闪电队"));
    }

    @Test
    public void anEmptyBoardShowsTheEmptyImage() throws Exception {
        // An empty data array must show the empty image and hide the list, instead of showing an
        // empty list.
        host.server.answer("CompetitionController/peopleChellgenAllData", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        MatchBangActivity boards = Host.open(MatchBangActivity.class, Host.intent(MatchBangActivity.class));
        View total = Host.fragment(boards, MatchTotelFragment.class).getView();
        assertEquals(View.VISIBLE, total.findViewById(R.id.null_data).getVisibility());
        assertEquals(View.GONE, total.findViewById(R.id.totel_rv).getVisibility());
    }

    // ---- My match schedule, NBA and CBA fixtures --------------------------------------------------

    @Test
    public void myScheduleListsCurrentAndPastMatchesAndOpensThem() throws Exception {
        // The schedule request carries the logged-in user's id, 1001.
        MineScheduleActivity schedule = openSchedule("0");
        assertEquals("1001", host.server.last("CompetitionController/selectAllSchedule").fields.get("userid"));
        RecyclerView current = Host.fragment(schedule, PresentScheduleFragment.class).getView().findViewById(R.id.present_schedule_rv);
        assertTrue(Host.texts(row(current, 0)).contains("武汉高校篮球联赛"));
        assertTrue(Host.texts(row(current, 0)).contains("武汉雄鹰队"));
        // Current rows open different screens by kind: row 0, an official match, opens the
        // competition with matchId 321 and pirce 30; row 1, a challenge, opens the personal match
        // with matchid 301.
        tap(row(current, 0));
        Intent official = shadowOf(schedule).getNextStartedActivity();
        assertEquals(CompetitionDetaliyActivity.class.getName(), official.getComponent().getClassName());
        assertEquals("321", official.getStringExtra("matchId"));
        assertEquals("30", official.getStringExtra("pirce"));
        tap(row(current, 1));
        Intent challenge = shadowOf(schedule).getNextStartedActivity();
        assertEquals(PersonMatchDetailyActivity.class.getName(), challenge.getComponent().getClassName());
        assertEquals("301", challenge.getStringExtra("matchid"));

        ((TabLayout) schedule.findViewById(R.id.mine_schedule_tab)).getTabAt(1).select();
        Host.settle();
        RecyclerView history = Host.fragment(schedule, HistoryScheduleFragment.class).getView().findViewById(R.id.history_schedule_rv);
        // History row 0 is the finished official match and opens its team board; history row 1
        // opens the player board, as in the rating test.
        tap(row(history, 0));
        Intent board = shadowOf(schedule).getNextStartedActivity();
        assertEquals(BangdanActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("321", board.getStringExtra("matchId"));
    }

    @Test
    public void leagueFixturesShowTheNbaAndCbaSchedules() throws Exception {
        // Type "1" turns the same schedule screen into NBA and CBA tabs.
        MineScheduleActivity fixtures = openSchedule("1");
        TabLayout tabs = fixtures.findViewById(R.id.mine_schedule_tab);
        assertEquals("NBA赛事日程", tabs.getTabAt(0).getText().toString());
        assertEquals("CBA赛事日程", tabs.getTabAt(1).getText().toString());
        List<String> leagues = new ArrayList<>();
        // The NBA schedule endpoint is called more than once, with leagueId 1 and with 5, so all
        // recorded requests are scanned; last would only show one of them.
        for (StubServer.Request request : host.server.requests()) {
            if (request.key.equals("TeamManagerController/selectNBASchedule")) {
                leagues.add(request.fields.get("leagueId"));
            }
        }
        assertTrue(leagues.contains("1"));
        assertTrue(leagues.contains("5"));
        List<String> nba = Host.texts(Host.fragment(fixtures, NBADataFragment.class).getView().findViewById(R.id.manager_match_rv));
        assertTrue(nba.contains("湖人"));
        assertTrue(nba.contains("112:108"));

        // The CBA list is read only after its tab is selected and settled.
        tabs.getTabAt(1).select();
        Host.settle();
        assertTrue(Host.texts(Host.fragment(fixtures, CBADataFragment.class).getView().findViewById(R.id.manager_match_rv)).contains("勇士"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Competition 321 opened as 我的比赛 opens it; millisToStart is the caller's "time". */
    private static CompetitionDetaliyActivity openCompetition(String millisToStart) {
        // Host.open starts the screen; the intent comes from competition() below.
        return Host.open(CompetitionDetaliyActivity.class, competition(millisToStart));
    }

    private static Intent competition(String millisToStart) {
        // "time" carries millisToStart as a string, while starTime and matchId 321 stay fixed for
        // every test.
        return Host.intent(CompetitionDetaliyActivity.class)
                .putExtra("matchBg", "http://127.0.0.1/none.png").putExtra("time", millisToStart)
                .putExtra("starTime", "2026-12-20 19:00:00").putExtra("matchId", "321")
                .putExtra("gfname", "武汉高校篮球联赛").putExtra("gfaddress", "武汉体育中心篮球馆")
                .putExtra("teamname", "武汉高校篮球联赛");
    }

    private static MineScheduleActivity openSchedule(String type) {
        // The type extra chooses between the user's schedule ("0") and league fixtures ("1").
        return Host.open(MineScheduleActivity.class, Host.intent(MineScheduleActivity.class).putExtra("type", type));
    }

    /** A user's tap: the click, then the main looper runs what it posted. */
    private static void tap(View view) {
        // idle runs only the tasks on the main looper that are due now, so network-driven results
        // still need Host.settle.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this adapter position, scrolled into view as the user would. */
    private static View row(RecyclerView list, int position) {
        // Without scrolling and idling, an off-screen position has no view holder, and
        // findViewHolderForAdapterPosition returns null, failing on itemView. The tall
        // w360dp-h1600dp screen keeps most rows laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
