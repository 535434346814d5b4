/*
 * Walks the team-manager game, the part-time job and agent binding, starting from MainActivity and
 * going through the screens each tap starts. Along the way it checks toasts, view texts and the
 * fields of requests read back from host.server. setUp logs in before every test, so requests
 * carry user id 1001. Each next screen is taken with follow from the activity that started it, and
 * returnResult hands a child's result back by hand. row lays a RecyclerView out on demand so its
 * rows exist before they are clicked. Tests that need other server behaviour override an endpoint
 * with host.server.answer, often by editing the text from Host.data, and they do this before
 * opening the screen that asks for it.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.BuilderSquadActivity;
import com.renvato.social.view.activity.BundedAgentActivity;
import com.renvato.social.view.activity.BundingUserActivity;
import com.renvato.social.view.activity.ChooseBallerActivity;
import com.renvato.social.view.activity.CodeSuccessActivity;
import com.renvato.social.view.activity.GetMatchConpousActivity;
import com.renvato.social.view.activity.ImmediateWithdrawalActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.ManagerMineDetailyActivity;
import com.renvato.social.view.activity.MatchDetailyActivity;
import com.renvato.social.view.activity.PartJobActivity;
import com.renvato.social.view.activity.PartJobDataActivity;
import com.renvato.social.view.activity.PartSccussActivtiy;
import com.renvato.social.view.activity.PowerDetaily;
import com.renvato.social.view.activity.RankingDetailyActivity;
import com.renvato.social.view.activity.SuccessBallerActivity;
import com.renvato.social.view.activity.TeamManagerActivity;
import com.renvato.social.view.activity.TeamerMessageActivity;
import com.renvato.social.view.activity.manager.ManageringDetailyActivity;
import com.renvato.social.view.fragment.ManagerListFragment;
import com.renvato.social.view.fragment.ManagerMineFragment;
import com.renvato.social.view.fragment.RankingListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The BALLER team-manager game (rooms, line-ups, my entries, rankings, prizes, tickets), the
 * part-time job (apply, dashboard, withdraw, bind users) and binding an agent by invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ManagerJobsTest {

    /**
     * Created before and stopped after every test, like the home tests.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Every test here starts logged in; none of them checks the logged-out paths.
        Host.logIn();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The row of a list at adapter position i, laid out. */
    private static View row(RecyclerView list, int i) {
        // Lays the list out at 1080 by 4800 pixels so the rows the tests touch get view holders.
        // findViewHolderForAdapterPosition gives null for a row that was never laid out, and the
        // itemView call would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4800);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picks the i-th entry of the SelectDialog on show. */
    private static void choose(int i) {
        // Looks for the ListView inside the showing dialog's window and clicks item i, passing i
        // as both position and id. It then settles so the dialog's selection callback has run
        // before the next step.
        ListView list = Host.find(Host.dialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, i, i);
        Host.settle();
    }

    /** Opens the activity `from` started for a result, and hands its result back to `from`. */
    private static Activity follow(Activity from) throws Exception {
        Activity next = Host.follow(from);
        // Fails right away when nothing was started, rather than with a NullPointerException at a
        // later cast.
        assertNotNull(next);
        return next;
    }

    private static void returnResult(Activity caller, Activity callee) {
        // The callee must already be finishing, that is, it set its result and called finish. Its
        // start intent tells Robolectric which startActivityForResult request the result answers,
        // and settle lets the caller's onActivityResult update the screen.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Host.settle();
    }

    private static TeamManagerActivity managerGame() throws Exception {
        MainActivity main = Host.main();
        // The game is reached from the home tab's team_manager button, just as a user would go.
        Host.click(main, R.id.team_manager);
        return (TeamManagerActivity) follow(main);
    }

    // ---- Play the BALLER team-manager game (join a room, build a line-up) ------------------------

    @Test
    public void joinRoomWithRandomLineUp() throws Exception {
        TeamManagerActivity game = managerGame();
        // Entering the game checks the user's rights and sends the logged-in id 1001 in the phone
        // field.
        assertEquals("1001", host.server.last("TeamManagerController/selectTeamManagerJurisdiction").fields.get("phone"));
        RecyclerView rooms = Host.fragment(game, ManagerListFragment.class).getView().findViewById(R.id.manager_rv);
        // One header row plus three rooms.
        assertEquals(1 + 3, Host.items(rooms));
        // Row 2 is the second room below the header.
        View weekend = row(rooms, 2);
        assertTrue(Host.texts(weekend).contains("周末能量赛"));
        Host.click(weekend);

        MatchDetailyActivity room = (MatchDetailyActivity) follow(game);
        // The room shows 12 joined of 50; after a successful entry the success screen shows 13/50.
        assertEquals("12/50", ((TextView) room.findViewById(R.id.persen_number)).getText().toString());
        assertEquals("2", host.server.last("TeamManagerController/selectTeamManageRoomReward").fields.get("type"));
        Host.click(room, R.id.builder_squad);

        BuilderSquadActivity squad = (BuilderSquadActivity) follow(room);
        assertEquals("902", host.server.last("TeamManagerController/selectTeamManageRoomNBAplayers").fields.get("roomId"));
        // A random line-up fills every slot. The button keeps the label 创建阵容 because the line-up
        // fits this reply's salary cap; lineUpRules shows the label changing once the cap is
        // lowered.
        Host.click(squad, R.id.random_builder);
        assertEquals("创建阵容", ((TextView) squad.findViewById(R.id.comfire_builder)).getText().toString());
        Host.click(squad, R.id.comfire_builder);
        Dialog confirm = Host.dialog();
        // The confirm dialog shows three tickets owned and a cost of 2 before the entry is sent.
        assertEquals("拥有参赛卷x3", ((TextView) confirm.findViewById(R.id.my_juan)).getText().toString());
        assertEquals("-2", ((TextView) confirm.findViewById(R.id.juan_num)).getText().toString());
        Host.click(confirm.findViewById(R.id.comfire_bt));

        StubServer.Request sent = host.server.last("TeamManagerController/addMyRoomLineup");
        assertEquals("902", sent.fields.get("roomId"));
        assertEquals("1001", sent.fields.get("userId"));
        // players is a JSON text, so each picked id is looked for as a quoted playerId; the order
        // is not checked. The failure message prints the whole field.
        for (String player : new String[]{"3004", "3003", "3005", "3002"}) {
            assertTrue(sent.fields.get("players"), sent.fields.get("players").contains("\"playerId\":\"" + player + "\""));
        }
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The line-up screen finishes and starts the success screen, which follow takes from
        // squad.
        assertTrue(squad.isFinishing());
        SuccessBallerActivity success = (SuccessBallerActivity) follow(squad);
        assertTrue(Host.screen(success).contains("扬尼斯·阿德托昆博"));
        assertEquals("13/50", ((TextView) success.findViewById(R.id.match_person)).getText().toString());
    }

    @Test
    public void lineUpRules() throws Exception {
        // Parses the room-list reply with the app's own bean, so a room can be edited and put into
        // an intent as the app's screens expect.
        String rooms = Host.data("TeamManagerController/selectTeamManageRoomList");
        ManagerListBean list = new Gson().fromJson(rooms, ManagerListBean.class);

        // A full room takes no more line-ups.
        ManagerListBean.DataBean full = list.data.get(1);
        // Setting joinUser to 50 fills the room: the builder button only toasts, and no activity
        // is started.
        full.joinUser = 50;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailyActivity.class).putExtra("data", full);
        MatchDetailyActivity room = Host.open(MatchDetailyActivity.class, intent);
        Host.click(room, R.id.builder_squad);
        assertEquals("该赛事已报满，请报名下一场", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(room).getNextStartedActivity());

        // An unfinished line-up can't be entered; one over the salary cap neither.
        intent = new Intent(RuntimeEnvironment.getApplication(), BuilderSquadActivity.class).putExtra("detailydata", list.data.get(1));
        BuilderSquadActivity squad = Host.open(BuilderSquadActivity.class, intent);
        Host.click(squad, R.id.comfire_builder);
        assertEquals("您的阵容未选择完整", ShadowToast.getTextOfLatestToast());
        // Lowering SalaryCap from 200 to 150 makes the random line-up cost too much. The button
        // then reads 经费不足, and confirming doesn't even ask for the user's tickets. The replace
        // only takes effect while the reply text holds exactly "SalaryCap": "200" with that
        // spacing.
        host.server.answer("TeamManagerController/selectTeamManageRoomNBAplayers", Host.data("TeamManagerController/selectTeamManageRoomNBAplayers")
                .replace("\"SalaryCap\": \"200\"", "\"SalaryCap\": \"150\""));
        squad = Host.open(BuilderSquadActivity.class, intent);
        Host.click(squad, R.id.random_builder);
        assertEquals("经费不足", ((TextView) squad.findViewById(R.id.comfire_builder)).getText().toString());
        Host.click(squad, R.id.comfire_builder);
        assertNull(host.server.last("TeamManagerController/selectMygameTickets"));

        // The server refuses the entry: the line-up screen stays.
        host.server.answer("TeamManagerController/selectTeamManageRoomNBAplayers", Host.data("TeamManagerController/selectTeamManageRoomNBAplayers"));
        host.server.answer("TeamManagerController/addMyRoomLineup", "{\"code\":\"20007\",\"msg\":\"该赛事已报满，请报名下一场\"}");
        squad = Host.open(BuilderSquadActivity.class, intent);
        Host.click(squad, R.id.random_builder);
        Host.click(squad, R.id.comfire_builder);
        Dialog confirm = Host.dialog();
        Host.click(confirm.findViewById(R.id.comfire_bt));
        assertEquals("该赛事已报满，请报名下一场", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
        assertFalse(squad.isFinishing());
    }

    // ---- Track my manager entries, change line-ups, see rankings and prizes ----------------------

    private static RecyclerView myEntries(TeamManagerActivity game) {
        ((ViewPager) game.findViewById(R.id.manager_vp)).setCurrentItem(1);
        Host.settle();
        return Host.fragment(game, ManagerMineFragment.class).getView().findViewById(R.id.manager_rv);
    }

    @Test
    public void changeLineUpOfComingEntry() throws Exception {
        TeamManagerActivity game = managerGame();
        RecyclerView entries = myEntries(game);
        // Opening my entries asks for status 1, the entries not yet started.
        assertEquals("1", host.server.last("TeamManagerController/selectMyTeammanagerGame").fields.get("status"));
        assertTrue(Host.texts(row(entries, 2)).contains("周末能量赛"));
        // Row 1 is the first entry; its xiugai_zhen button opens the line-up screen in edit mode
        // with the title 修改阵容.
        Host.click(row(entries, 1).findViewById(R.id.xiugai_zhen));

        BuilderSquadActivity squad = (BuilderSquadActivity) follow(game);
        assertEquals("修改阵容", ((TextView) squad.findViewById(R.id.tv_title_hand_include)).getText().toString());
        RecyclerView slots = squad.findViewById(R.id.builder_rv);
        // Slot 4 (after the header) is the point guard: take 斯蒂芬·库里 out, put 凯里·欧文 in.
        Host.click(row(slots, 4).findViewById(R.id.teamer_hand));
        TeamerMessageActivity player = (TeamerMessageActivity) follow(squad);
        // bt_add_remove takes the player out and finishes with a result; returnResult delivers it,
        // so slot 4 is left empty.
        Host.click(player, R.id.bt_add_remove);
        returnResult(squad, player);
        assertFalse(Host.texts(row(slots, 4)).contains("斯蒂芬·库里"));
        Host.click(row(slots, 4).findViewById(R.id.add_button));
        ChooseBallerActivity chooser = (ChooseBallerActivity) follow(squad);
        RecyclerView candidates = chooser.findViewById(R.id.builder_rv);
        // The chooser lists a header plus two candidates. Taking row 2, the second one, finishes
        // the chooser, and its result fills slot 4.
        assertEquals(1 + 2, Host.items(candidates));
        Host.click(row(candidates, 2).findViewById(R.id.add_button));
        returnResult(squad, chooser);
        assertTrue(Host.texts(row(slots, 4)).toString(), Host.texts(row(slots, 4)).contains("凯里·欧文"));

        Host.click(squad, R.id.comfire_builder);
        // Confirming an edit shows a dialog whose change_now_team button sends the update. The
        // request carries room 901, ranks 12 and a line-up in which 3007 has replaced 3001.
        Host.click(Host.dialog().findViewById(R.id.change_now_team));
        StubServer.Request sent = host.server.last("TeamManagerController/updateMylineupRoom");
        assertEquals("901", sent.fields.get("roomId"));
        assertEquals("12", sent.fields.get("ranks"));
        assertTrue(sent.fields.get("data").contains("\"playerId\":\"3007\""));
        assertFalse(sent.fields.get("data").contains("\"playerId\":\"3001\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(squad.isFinishing());
    }

    @Test
    public void runningEntryShowsLiveRankingAndCannotChange() throws Exception {
        TeamManagerActivity game = managerGame();
        RecyclerView entries = myEntries(game);
        // The match_ing tab inside the header row switches the list to running entries and asks
        // with status 2.
        Host.click(((ViewGroup) row(entries, 0)).findViewById(R.id.match_ing));
        assertEquals("2", host.server.last("TeamManagerController/selectMyTeammanagerGame").fields.get("status"));
        Host.click(row(entries, 1).findViewById(R.id.xiugai_zhen));
        // A running entry refuses a line-up change with a toast.
        assertEquals("赛事进行中无法修改阵容", ShadowToast.getTextOfLatestToast());

        Host.click(row(entries, 1));
        // Clicking the running entry opens its live ranking, asked for room 901, with mine_ranking
        // showing 12/3.
        ManageringDetailyActivity live = (ManageringDetailyActivity) follow(game);
        StubServer.Request asked = host.server.last("TeamManagerController/forRoomUserTimelyRanking");
        assertEquals("901", asked.fields.get("roomId"));
        assertEquals("12/3", ((TextView) live.findViewById(R.id.mine_ranking)).getText().toString());
        // Row 2 of the live table is another player; opening it asks for that player's line-up
        // with seluserId 1002, and the screen stays open.
        Host.click(row((RecyclerView) live.findViewById(R.id.managering_rv), 2));
        RankingDetailyActivity rival = (RankingDetailyActivity) follow(live);
        assertEquals("1002", host.server.last("TeamManagerController/selectUserLineupRoomRanks").fields.get("seluserId"));
        assertFalse(rival.isFinishing());
    }

    @Test
    public void aRecycledRowWithAnEnergyRewardDrawsTheEnergyIcon() throws Exception {
        String hall = "TeamManagerController/selectTeamManageRoomList";
        // replaceFirst only changes the first rewardType equal to 1 to 3, so the rows of each list
        // differ. The status replace turns every status 4 entry into a running one.
        host.server.answer(hall, Host.data(hall).replaceFirst("\"rewardType\": 1", "\"rewardType\": 3"));
        String mine = "TeamManagerController/selectMyTeammanagerGame";
        host.server.answer(mine, Host.data(mine).replaceFirst("\"rewardType2\": \"1\"", "\"rewardType2\": \"3\"")
                .replace("\"status\": \"4\"", "\"status\": \"2\""));
        TeamManagerActivity game = managerGame();
        RecyclerView rooms = Host.fragment(game, ManagerListFragment.class).getView().findViewById(R.id.manager_rv);
        RecyclerView entries = myEntries(game);
        // The ended tab is selected so the entries list loads the edited reply before rows are
        // checked.
        Host.click(((ViewGroup) row(entries, 0)).findViewById(R.id.ended));
        for (RecyclerView list : Arrays.asList(rooms, entries)) {
            // Rebinding the holder of position 1 with the data of position 2 acts like a recycled
            // row. The icon has to change from the ticket drawable to the energy one, so the
            // adapter must set it on every bind, for both the room list and my entries.
            RecyclerView.ViewHolder row = list.getChildViewHolder(row(list, 1)); // the first row below the header
            ImageView icon = row.itemView.findViewById(R.id.match_ward_icon);
            assertEquals(R.drawable.juan_label, shadowOf(icon.getDrawable()).getCreatedFromResId());
            list.getAdapter().bindViewHolder(row, 2);
            assertEquals(R.drawable.enery_ranking, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void endedEntryShowsLineUpRankingAndPrize() throws Exception {
        TeamManagerActivity game = managerGame();
        RecyclerView entries = myEntries(game);
        // The ended tab, then the first entry opens its detail, asked for room 901 and showing
        // rank 12 of 100.
        Host.click(((ViewGroup) row(entries, 0)).findViewById(R.id.ended));
        Host.click(row(entries, 1));
        ManagerMineDetailyActivity ended = (ManagerMineDetailyActivity) follow(game);
        assertEquals("901", host.server.last("TeamManagerController/selectMylineupData").fields.get("roomId"));
        assertEquals("12/100", ((TextView) ended.findViewById(R.id.ranking)).getText().toString());

        ((ViewPager) ended.findViewById(R.id.manager_detaily_vp)).setCurrentItem(1);
        Host.settle();
        View ranking = Host.fragment(ended, RankingListFragment.class).getView();
        RecyclerView table = ranking.findViewById(R.id.my_team_rv);
        assertEquals(1 + 3, Host.items(table));
        View header = row(table, 0);
        assertEquals("排名: 12", ((TextView) header.findViewById(R.id.user_ranking)).getText().toString());
        Host.click(header.findViewById(R.id.enery_detaily));
        // The energy detail screen is only checked as the next started intent; it is never opened.
        assertEquals(PowerDetaily.class.getName(), shadowOf(ended).getNextStartedActivity().getComponent().getClassName());

        // A cancelled entry (status 4) leads to the returned tickets instead.
        host.server.answer("TeamManagerController/selectMyTeammanagerGame", Host.data("TeamManagerController/selectMyTeammanagerGame")
                .replace("\"status\": \"1\"", "\"status\": \"4\""));
        Host.click(((ViewGroup) row(entries, 0)).findViewById(R.id.ended));
        Host.click(row(entries, 1));
        assertEquals("com.renvato.social.view.activity.MyJuanDetailActivity",
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Buy manager-game tickets, challenge coupons or a month card -----------------------------

    /** The game hall's first row -> 领取 -> the ticket shop. */
    private static GetMatchConpousActivity ticketShop() throws Exception {
        TeamManagerActivity game = managerGame();
        View hall = Host.fragment(game, ManagerListFragment.class).getView();
        // Row 0 of the hall is its header, which holds the get_juan button.
        Host.click(row((RecyclerView) hall.findViewById(R.id.manager_rv), 0).findViewById(R.id.get_juan));
        return (GetMatchConpousActivity) follow(game);
    }

    @Test
    public void buyGameTicketsWithEnergy() throws Exception {
        GetMatchConpousActivity shop = ticketShop();
        RecyclerView offers = shop.findViewById(R.id.get_match_rv);
        // Three offers; this test buys row 0 with energy, and the payment test uses row 1 for
        // WeChat Pay and row 2 for Alipay.
        assertEquals(3, Host.items(offers));
        Host.click(row(offers, 0));
        Dialog buy = Host.dialog();
        assertEquals("5能量/张", ((TextView) buy.findViewById(R.id.how_energy)).getText().toString());
        // One tap on add_juan makes the count 2, and that count is later sent as number.
        Host.click(buy.findViewById(R.id.add_juan));
        assertEquals("2", ((TextView) buy.findViewById(R.id.juan_number)).getText().toString());

        // Code 20020 refusal: the toast shows the server's msg and the shop stays. The reply from
        // Host.data then lets the purchase through, and the shop finishes.
        host.server.answer("BallerCoinController/buyBallerGameTicketCoupon", "{\"code\":\"20020\",\"msg\":\"能量不足\"}");
        Host.click(buy.findViewById(R.id.get_success));
        assertEquals("能量不足", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.isFinishing());

        host.server.answer("BallerCoinController/buyBallerGameTicketCoupon", Host.data("BallerCoinController/buyBallerGameTicketCoupon"));
        Host.click(buy.findViewById(R.id.get_success));
        StubServer.Request sent = host.server.last("BallerCoinController/buyBallerGameTicketCoupon");
        assertEquals("1001", sent.fields.get("userId"));
        assertEquals("57", sent.fields.get("commodityId"));
        assertEquals("2", sent.fields.get("number"));
        assertTrue(shop.isFinishing());
    }

    @Test
    public void aClearedTicketCountBuysNothing() throws Exception {
        GetMatchConpousActivity shop = ticketShop();
        Host.click(row((RecyclerView) shop.findViewById(R.id.get_match_rv), 0));
        Dialog buy = Host.dialog();
        ((TextView) buy.findViewById(R.id.juan_number)).setText("");
        Host.click(buy.findViewById(R.id.get_success));
        assertNull(host.server.last("BallerCoinController/buyBallerGameTicketCoupon"));
        assertTrue(buy.isShowing());
    }

    @Test
    public void buyingTicketsOrMonthCardWithMoneyStopsAtThePayment() throws Exception {
        // Opened directly with an empty intent, without going through the game hall.
        GetMatchConpousActivity shop = Host.open(GetMatchConpousActivity.class, new Intent());
        RecyclerView offers = shop.findViewById(R.id.get_match_rv);

        // WeChat Pay: the order is made, the payment isn't; nothing is bought.
        Host.click(row(offers, 1));
        assertEquals("20", ((TextView) Host.dialog().findViewById(R.id.single_money_num)).getText().toString());
        // WeChat Pay asks the server for an order with style 2 and keeps its order number under
        // outno in the config preferences. The unpaid answer then resets outno to "".
        Host.click(Host.dialog().findViewById(R.id.wechat));
        StubServer.Request order = host.server.last("BallerCoinController/CallpaymentForWX");
        assertEquals("1001", order.fields.get("userid"));
        assertEquals("2", order.fields.get("style"));
        assertEquals("BL202612200001", RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", Context.MODE_PRIVATE).getString("outno", ""));
        Host.follow(shop); // WeChat's unpaid answer
        assertEquals("", Host.prefs().getString("outno", null));

        // Alipay: the server gives no signing key, so the app stops before paying.
        Host.click(row(offers, 2));
        assertEquals("30", ((TextView) Host.dialog().findViewById(R.id.money_num)).getText().toString());
        Host.click(Host.dialog().findViewById(R.id.alipay));
        // Alipay stops at an alert about the app keys. Neither buying endpoint is called and the
        // shop stays open.
        assertEquals("需要配置APPID | RSA_PRIVATE", shadowOf((AlertDialog) Host.dialog()).getMessage().toString());

        assertNull(host.server.last("BallerCoinController/buyChallengeCompetitionCoupon"));
        assertNull(host.server.last("BallerCoinController/PayMonthCards"));
        assertFalse(shop.isFinishing());
    }

    // ---- Apply for the part-time coach/agent job -------------------------------------------------

    @Test
    public void applyForPartTimeJob() throws Exception {
        // Host.main with tab_four opens the fourth tab. For a user whose partjob is "0" its job_rl
        // item leads to the application form.
        MainActivity main = Host.main(R.id.tab_four);
        Host.click(main, R.id.job_rl);
        PartJobActivity form = (PartJobActivity) follow(main);
        assertTrue(Host.screen(form).contains("邀请球友注册并参加比赛，即可获得佣金。"));

        // Checks run in field order, name then sex then occupation, with one toast per click; no
        // application is sent until all three are set.
        Host.click(form, R.id.commit_data);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.input_name)).setText("王小明");
        Host.click(form, R.id.commit_data);
        assertEquals("性别不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(form, R.id.choose_sex);
        // choose(0) picks 男 for sex, and choose(1) below picks 社会人员 for occupation, as the sent
        // fields show.
        choose(0);
        Host.click(form, R.id.commit_data);
        assertEquals("职业不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(host.server.last("partJobController/userJoinPartJob"));
        Host.click(form, R.id.choose_job);
        choose(1);

        // Code 20001 refusal: the server's msg is toasted and the form stays. The reply from
        // Host.data then finishes the form and starts the success screen.
        host.server.answer("partJobController/userJoinPartJob", "{\"code\":\"20001\",\"msg\":\"您已提交过申请\"}");
        Host.click(form, R.id.commit_data);
        assertEquals("您已提交过申请", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        host.server.answer("partJobController/userJoinPartJob", Host.data("partJobController/userJoinPartJob"));
        Host.click(form, R.id.commit_data);
        StubServer.Request sent = host.server.last("partJobController/userJoinPartJob");
        assertEquals("1001", sent.fields.get("userId"));
        assertEquals("王小明", sent.fields.get("name"));
        assertEquals("男", sent.fields.get("sex"));
        assertEquals("社会人员", sent.fields.get("occupation"));
        assertTrue(form.isFinishing());
        assertEquals(PartSccussActivtiy.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Run the part-time dashboard: salary, referral QR, bound users, withdraw -----------------

    private PartJobDataActivity dashboard(String payDay) throws Exception {
        // Sets partjob to "1" in the user reply so job_rl opens the dashboard instead of the form,
        // and swaps the pay day 星期三 in the binding reply for payDay. Both replies must be set
        // before main is built.
        host.server.answer("UserController/updategerenuserxiang", Host.data("UserController/updategerenuserxiang")
                .replace("\"partjob\": \"0\"", "\"partjob\": \"1\""));
        host.server.answer("partJobController/selectBindingUserNumber", Host.data("partJobController/selectBindingUserNumber")
                .replace("星期三", payDay));
        MainActivity main = Host.main(R.id.tab_four);
        Host.click(main, R.id.job_rl);
        return (PartJobDataActivity) follow(main);
    }

    @Test
    public void partTimeDashboardWithdrawsOnPayDay() throws Exception {
        // The pay day is today's weekday from TimeCalc, so withdrawing is allowed on whatever day
        // the test runs.
        PartJobDataActivity board = dashboard(TimeCalc.dayForWeek(TimeCalc.getNowDateString()));
        assertEquals("1001", host.server.last("partJobController/selectBindingUserNumber").fields.get("userId"));
        assertTrue(Host.screen(board).contains("200.00"));
        Host.click(board, R.id.immediate_withdrawal);
        ImmediateWithdrawalActivity cash = (ImmediateWithdrawalActivity) follow(board);
        assertEquals("200.00", ((TextView) cash.findViewById(R.id.money_number)).getText().toString());

        // all_cash fills in the whole 200.00 balance. An empty account toasts first; with an
        // account entered, the request carries that amount and account, and the success screen is
        // started.
        Host.click(cash, R.id.all_cash);
        Host.click(cash, R.id.withdrawal_bt);
        assertEquals("输入账号不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.input_alipay_nu)).setText("13800138000");
        Host.click(cash, R.id.withdrawal_bt);
        StubServer.Request sent = host.server.last("partJobController/addPartJobWithdrawal");
        assertEquals("1001", sent.fields.get("userId"));
        assertEquals("200.00", sent.fields.get("amount"));
        assertEquals("13800138000", sent.fields.get("account"));
        assertEquals("提现成功，请注意查收！", ShadowToast.getTextOfLatestToast());
        assertEquals(CodeSuccessActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());

        // check_detail opens the withdrawal history, whose row 1, the first record below the
        // header, shows - 120.00.
        Host.click(board, R.id.check_detail);
        Activity detail = follow(board);
        assertNotNull(host.server.last("partJobController/selectPartJobWithdrawal"));
        assertTrue(Host.texts(row((RecyclerView) detail.findViewById(R.id.detail_rv), 1)).contains("- 120.00"));
    }

    @Test
    public void withdrawalRefusedOffPayDayOrWithoutAmount() throws Exception {
        String today = TimeCalc.dayForWeek(TimeCalc.getNowDateString());
        // Picks a pay day that is never today: 星期一, or 星期二 when today is 星期一.
        PartJobDataActivity board = dashboard(today.equals("星期一") ? "星期二" : "星期一");
        Host.click(board, R.id.immediate_withdrawal);
        ImmediateWithdrawalActivity cash = (ImmediateWithdrawalActivity) follow(board);
        ((EditText) cash.findViewById(R.id.input_alipay_nu)).setText("13800138000");
        Host.click(cash, R.id.withdrawal_bt);
        // The amount is checked before the pay day: an empty amount toasts first. With 50 entered,
        // the pay-day refusal shows and nothing is sent.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.input_money)).setText("50");
        Host.click(cash, R.id.withdrawal_bt);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("抱歉，当前无法提现。每星期"));
        assertNull(host.server.last("partJobController/addPartJobWithdrawal"));
    }

    @Test
    public void partTimerBindsUserByPhone() throws Exception {
        // The usual pay day is kept; binding a user doesn't depend on it.
        PartJobDataActivity board = dashboard("星期三");
        Host.click(board, R.id.bunding_user);
        BundingUserActivity bind = (BundingUserActivity) follow(board);
        assertEquals("绑定用户", ((TextView) bind.findViewById(R.id.tv_title_hand_include)).getText().toString());
        ((EditText) bind.findViewById(R.id.sreach_friend)).setText("13800138002");
        // Typing a phone number starts a lookup once settled; the bind request then sends
        // partJobId 1 and that phone, and the screen finishes.
        Host.settle();
        assertEquals("13800138002", host.server.last("UserController/selectUserInformation_Phone").fields.get("phone"));
        Host.click(bind, R.id.bunding_bt);
        StubServer.Request sent = host.server.last("partJobController/partBindingUser");
        assertEquals("1", sent.fields.get("partJobId"));
        assertEquals("13800138002", sent.fields.get("phone"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
    }

    // ---- Bind an agent / venue with an invite code (经纪人邀请码) --------------------------------------

    private static Activity agentItem(MainActivity main) throws Exception {
        // Row 2 of the mine tab's content list opens the binding screen when bindinguser is "0",
        // and the bound-agent screen when it is "1".
        Host.click(row((RecyclerView) main.findViewById(R.id.mine_content_rv), 2));
        return follow(main);
    }

    @Test
    public void bindAgentWithInviteCode() throws Exception {
        BundingUserActivity bind = (BundingUserActivity) agentItem(Host.main(R.id.tab_four));
        assertEquals("绑定经纪人", ((TextView) bind.findViewById(R.id.tv_title_hand_include)).getText().toString());
        // An empty code is refused with a toast before any request is made.
        Host.click(bind, R.id.bunding_bt);
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.sreach_friend)).setText("BL8888");
        // Typing the code looks the agent up by partCode once settled and shows the agent's name.
        Host.settle();
        assertEquals("BL8888", host.server.last("partJobController/selectCodeMassage").fields.get("partCode"));
        assertEquals("王经纪", ((TextView) bind.findViewById(R.id.user_name)).getText().toString());

        // A reply that isn't JSON, "<html>", gives the general toast; code 20001 shows the
        // server's msg. In both cases the screen stays open.
        host.server.answer("partJobController/userBindingPart", "<html>");
        Host.click(bind, R.id.bunding_bt);
        assertEquals("网络异常或者该用户不存在", ShadowToast.getTextOfLatestToast());
        host.server.answer("partJobController/userBindingPart", "{\"code\":\"20001\",\"msg\":\"邀请码不存在\"}");
        Host.click(bind, R.id.bunding_bt);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        host.server.answer("partJobController/userBindingPart", Host.data("partJobController/userBindingPart"));
        Host.click(bind, R.id.bunding_bt);
        StubServer.Request sent = host.server.last("partJobController/userBindingPart");
        assertEquals("1001", sent.fields.get("userId"));
        assertEquals("BL8888", sent.fields.get("partCode"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void boundUserSeesTheirAgent() throws Exception {
        // Marks the user as bound and fills in the agent's code and name. Each replace needs the
        // reply's exact key spacing, including the empty values it replaces.
        host.server.answer("UserController/updategerenuserxiang", Host.data("UserController/updategerenuserxiang")
                .replace("\"bindinguser\": \"0\"", "\"bindinguser\": \"1\"")
                .replace("\"code\": \"\",", "\"code\": \"BL8888\",").replace("\"name\": \"\",", "\"name\": \"王经纪\","));
        BundedAgentActivity agent = (BundedAgentActivity) agentItem(Host.main(R.id.tab_four));
        assertEquals("邀请码：BL8888", ((TextView) agent.findViewById(R.id.invite_code)).getText().toString());
        assertEquals("王经纪", ((TextView) agent.findViewById(R.id.user_name)).getText().toString());
    }
}
