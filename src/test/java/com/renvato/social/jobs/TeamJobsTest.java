/*
 * Drives the team and guild screens under Robolectric against a stub server, one scenario per
 * test. Each test opens an activity through Host, then taps views, rows or dialog buttons. It then
 * checks three things: the last request the stub server got for an endpoint path, the latest
 * toast, and whether the screen finished. Answers are set with host.server.answer before the
 * screen that calls that endpoint is opened or tapped. They are often made by editing the shipped
 * JSON from Host.data with exact text replacement, which leaves the string unchanged if the text
 * isn't found. The private helpers lay out list rows, press dialog buttons, search view trees for
 * a label and hand a photo to the gallery callback.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.aboutboll.BuilderGuildActivity;
import com.renvato.social.view.aboutboll.GuildActivity;
import com.renvato.social.view.aboutboll.GuildDetailyActivity;
import com.renvato.social.view.activity.BuilderActivity;
import com.renvato.social.view.activity.EmblemActivity;
import com.renvato.social.view.activity.FindGuildActiivty;
import com.renvato.social.view.activity.FindTeamActivity;
import com.renvato.social.view.activity.KeywordSearchActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.SreachTeamActivity;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.renvato.social.view.fragment.HotGuildFragment;
import com.renvato.social.view.fragment.RecordFragment;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create/edit a team; find, join or quit a team; find and join a guild; create a guild; manage my guild. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TeamJobsTest {

    /**
     * Built anew in setUp for every test; its server field is both configured with answers and
     * read for the requests each screen sent.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Logged in before any screen opens; the assertions expect user 1001 in fields such as
        // userid, userId and managementUserId.
        Host.logIn();
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so the Host from setUp is stopped each time.
        host.stop();
    }

    /**
     * Clicks one button of the current dialog; which is a DialogInterface constant such as
     * BUTTON_POSITIVE, and the dialog must be an AlertDialog or the cast throws
     * ClassCastException.
     */
    private static void press(int which) {
        Host.click(((AlertDialog) Host.dialog()).getButton(which));
    }

    /** The row of a list at adapter position i, laid out. */
    private static View row(RecyclerView list, int i) {
        // Measures at an exact 1080 by 4800 pixels and lays out first, because
        // findViewHolderForAdapterPosition only finds holders bound by a layout pass. A position
        // that isn't laid out returns null, and reading itemView then throws NullPointerException.
        // The tall height keeps rows 0 and 1 in view together.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4800);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** What KeywordSearchActivity hands back when the user picks a court (its AMap search needs the internet). */
    private static Intent courtPicked(String teamName) {
        // The form is reopened with this intent instead of running the search screen; teamName
        // carries the name typed before leaving, and x and y are passed as strings.
        return new Intent(RuntimeEnvironment.getApplication(), BuilderActivity.class)
                .putExtra("name", "武汉体育中心篮球馆").putExtra("teamName", teamName)
                .putExtra("address", "湖北省武汉市洪山区").putExtra("siteCode", "湖北省武汉市")
                .putExtra("x", "30.5").putExtra("y", "114.3");
    }

    // ---- Create (or edit) a team -----------------------------------------------------------------

    @Test
    public void createTeamWithCourtLabelAndSystemEmblem() throws Exception {
        // An empty intent has no teamId, so the form starts as a new team rather than an edit.
        BuilderActivity form = Host.open(BuilderActivity.class, new Intent());
        ((EditText) form.findViewById(R.id.team_name)).setText("江城猛虎队");
        Host.click(form, R.id.choose_park);
        // The choose_park tap is checked only through the intent it started: its target must be
        // the search screen, and it must carry the typed name.
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(KeywordSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("江城猛虎队", search.getStringExtra("teamName"));

        // The name comes from the search intent itself, so this also checks that the typed name
        // survives the trip out and back.
        form = Host.open(BuilderActivity.class, courtPicked(search.getStringExtra("teamName")));
        assertTrue(Host.screen(form).contains("武汉体育中心篮球馆"));
        ((CheckBox) form.findViewById(R.id.happyboll)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.rlge)).setChecked(true);
        ((EditText) form.findViewById(R.id.team_jj)).setText("周末约球");
        Host.click(form, R.id.boll_dh);
        // The emblem chooser is opened from boll_dh and reached by following the form.
        EmblemActivity emblems = (EmblemActivity) Host.follow(form);
        // Tapping the emblem view in row 0 of the emblem list must finish the chooser, as asserted
        // next.
        Host.click(row((RecyclerView) emblems.findViewById(R.id.emuble_rv), 0).findViewById(R.id.builder_team_emblem));
        assertTrue(emblems.isFinishing());

        // Following from the finished chooser must land on the form again with the typed name
        // still in place.
        form = (BuilderActivity) Host.follow(emblems);
        assertEquals("江城猛虎队", ((EditText) form.findViewById(R.id.team_name)).getText().toString());
        Host.click(form, R.id.builder_button);
        // last gives the newest request to that path, and its fields hold what the form sent. The
        // two checked boxes must arrive as one comma-joined label field.
        StubServer.Request sent = host.server.last("ClanWarController/insertzhandui");
        assertEquals("江城猛虎队", sent.fields.get("name"));
        assertEquals("1001", sent.fields.get("managementUserId"));
        assertEquals("http://127.0.0.1/none.png", sent.fields.get("teamemblem"));
        assertEquals("武汉体育中心篮球馆", sent.fields.get("site"));
        assertEquals("湖北省武汉市洪山区", sent.fields.get("homeposition"));
        assertEquals("快乐球,热门", sent.fields.get("label"));
        assertEquals("周末约球", sent.fields.get("details"));
        assertEquals("湖北省武汉市", sent.fields.get("siteCode"));
        // On success the form toasts, finishes and starts MainActivity. getNextStartedActivity
        // consumes the intent, so it is read only once.
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teamFormRefusesMissingParts() throws Exception {
        BuilderActivity form = Host.open(BuilderActivity.class, new Intent());
        // Tapping builder_em with no emblem chosen must give the emblem prompt.
        Host.click(form, R.id.builder_em);
        assertEquals("请选择你的队徽", ShadowToast.getTextOfLatestToast());

        // A court and a name but no label and no emblem.
        form = Host.open(BuilderActivity.class, courtPicked("江城猛虎队"));
        ((EditText) form.findViewById(R.id.team_name)).setText("江城猛虎队");
        // A court and a name alone are not enough: the form must ask for the basic team info
        // instead of sending.
        Host.click(form, R.id.builder_button);
        assertEquals("请完成基本球队信息", ShadowToast.getTextOfLatestToast());
        // last returns null when the path was never called in this test, which shows the form
        // stopped before any insert.
        assertNull(host.server.last("ClanWarController/insertzhandui"));
    }

    @Test
    public void captainEditsTeamFromItsDetailPage() throws Exception {
        TeamDetailyActivity team = Host.open(TeamDetailyActivity.class,
                new Intent().putExtra("teamId", "201"));
        // The edit control on the detail page leads to the form in edit mode.
        Host.click(team, R.id.ed_team_message);
        BuilderActivity form = (BuilderActivity) Host.follow(team);
        // The form loads the team by id, so its request carries teamid 201, the fields come back
        // prefilled and the button shows the confirm wording.
        assertEquals("201", host.server.last("ClanWarController/selectTeamxxByid").fields.get("teamid"));
        assertEquals("武汉雄鹰队", ((EditText) form.findViewById(R.id.team_name)).getText().toString());
        assertEquals("确定", ((TextView) form.findViewById(R.id.builder_button)).getText().toString());

        ((EditText) form.findViewById(R.id.team_jj)).setText("新的简介");
        // In edit mode saving calls updateTeamxx instead of insertzhandui. Fields that weren't
        // touched, such as siteCode 420111 and the label, go back as loaded, next to the changed
        // details.
        Host.click(form, R.id.builder_button);
        StubServer.Request sent = host.server.last("ClanWarController/updateTeamxx");
        assertEquals("201", sent.fields.get("teamid"));
        assertEquals("新的简介", sent.fields.get("details"));
        assertEquals("420111", sent.fields.get("siteCode"));
        assertEquals("快乐球,热门", sent.fields.get("label"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The team can't be loaded: the form closes.
        host.server.answer("ClanWarController/selectTeamxxByid", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        // teamId plus the revise extra puts the form straight into edit mode. A load answer with
        // code 20001 instead of success must toast the network error and finish.
        form = Host.open(BuilderActivity.class, new Intent().putExtra("teamId", "201").putExtra("revise", "revise"));
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    // ---- Find a team, view it, apply to join or quit ---------------------------------------------

    @Test
    public void findTeamViewItAndApplyToJoin() throws Exception {
        // Setting inteam to 0 makes the user an outsider, so the detail page offers to apply
        // instead of quit. The replacement depends on the exact spacing in the shipped JSON.
        host.server.answer("ClanWarController/selectTeamAndUser", Host.data("ClanWarController/selectTeamAndUser")
                .replace("\"inteam\": \"1\"", "\"inteam\": \"0\""));
        FindTeamActivity finder = Host.open(FindTeamActivity.class, new Intent().putExtra("type", "1"));
        Host.click(finder, R.id.tv_search_hand_include);
        SreachTeamActivity search = (SreachTeamActivity) Host.follow(finder);
        ((EditText) search.findViewById(R.id.search_text_team)).setText("光谷");
        // Typing starts the search, so Host.settle lets it complete before the request and the
        // list are checked.
        Host.settle();
        assertEquals("光谷", host.server.last("BallTeamController/chakanqiudui").fields.get("name"));
        RecyclerView list = search.findViewById(R.id.search_list_view);
        // The shipped search answer yields three rows; row 0 is team 201, which the next page
        // loads.
        assertEquals(3, Host.items(list));
        row(list, 0).performClick();

        TeamDetailyActivity team = (TeamDetailyActivity) Host.follow(search);
        assertEquals("201", host.server.last("ClanWarController/selectTeamAndUser").fields.get("teamid"));
        assertTrue(Host.screen(team).contains("武汉雄鹰队"));
        TextView apply = team.findViewById(R.id.tv_setting_hand_include);
        // Before applying the header button reads as an apply action; after a successful apply it
        // must switch to the applied label without leaving the page.
        assertEquals("申请战队", apply.getText().toString());
        Host.click(apply);
        StubServer.Request sent = host.server.last("ClanWarController/userJoinTeam");
        assertEquals("201", sent.fields.get("teamid"));
        assertEquals("1001", sent.fields.get("userid"));
        assertEquals("申请已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("已申请", apply.getText().toString());
    }

    @Test
    public void teamSearchWithoutMatchesAndRefusedApplication() throws Exception {
        // An empty teamList must give zero rows and make the sreach_null view visible.
        host.server.answer("BallTeamController/chakanqiudui", "{\"code\":\"20000\",\"msg\":\"成功\",\"teamList\":[]}");
        SreachTeamActivity search = Host.open(SreachTeamActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_text_team)).setText("无此队");
        Host.settle();
        assertEquals(0, Host.items((RecyclerView) search.findViewById(R.id.search_list_view)));
        assertEquals(View.VISIBLE, search.findViewById(R.id.sreach_null).getVisibility());

        // With shifouyouzhandui at 0 the header button still triggers userJoinTeam. A code 20002
        // refusal from that endpoint must show the generic request-failed toast.
        host.server.answer("ClanWarController/selectTeamAndUser", Host.data("ClanWarController/selectTeamAndUser")
                .replace("\"shifouyouzhandui\": \"1\"", "\"shifouyouzhandui\": \"0\""));
        host.server.answer("ClanWarController/userJoinTeam", "{\"code\":\"20002\",\"msg\":\"失败\"}");
        TeamDetailyActivity team = Host.open(TeamDetailyActivity.class, new Intent().putExtra("teamId", "201"));
        Host.click(team, R.id.tv_setting_hand_include);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsWithAMissingTeamShowTheTeamThatIsLeft() throws Exception {
        // Two battle records in the shipped detail answer are damaged in place. The first has its
        // first team replaced by a JSON null. The second has its first team removed, which moves
        // the other team to index 0.
        JsonObject answer = new JsonParser().parse(Host.data("ClanWarController/selectTeamAndUser")).getAsJsonObject();
        JsonArray records = answer.getAsJsonArray("duizhan");
        records.get(0).getAsJsonObject().getAsJsonArray("dzteam").set(0, JsonNull.INSTANCE);
        records.get(1).getAsJsonObject().getAsJsonArray("dzteam").remove(0);
        host.server.answer("ClanWarController/selectTeamAndUser", answer.toString());
        TeamDetailyActivity team = Host.open(TeamDetailyActivity.class, new Intent().putExtra("teamId", "201"));
        // rb2 switches to the record tab hosting RecordFragment; each row must still name the team
        // that is left.
        Host.click(team, R.id.team_detaily_rb2);
        RecyclerView list = Host.fragment(team, RecordFragment.class).getView().findViewById(R.id.team_record_rv);
        assertTrue(Host.texts(row(list, 0)).contains("光谷火箭队"));
        assertTrue(Host.texts(row(list, 1)).contains("江汉闪电队"));
    }

    @Test
    public void memberQuitsTeam() throws Exception {
        // With the shipped data unchanged, the user is in team 201, so the header button offers to
        // quit.
        TeamDetailyActivity team = Host.open(TeamDetailyActivity.class, new Intent().putExtra("teamId", "201"));
        TextView quit = team.findViewById(R.id.tv_setting_hand_include);
        assertEquals("退出战队", quit.getText().toString());

        // The server refuses, then can't be understood: the screen stays.
        host.server.answer("ClanWarController/exitTeam", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        // Quitting first asks for confirmation, and in this dialog the confirming action is the
        // negative button.
        quit.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("退出失败！", ShadowToast.getTextOfLatestToast());
        // An answer that isn't JSON must be handled like a refusal: same toast, and the screen
        // stays open.
        host.server.answer("ClanWarController/exitTeam", "<html>");
        quit.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("退出失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(team.isFinishing());

        // Host.data restores the shipped success answer for the endpoint after the two failures.
        host.server.answer("ClanWarController/exitTeam", Host.data("ClanWarController/exitTeam"));
        quit.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        StubServer.Request sent = host.server.last("ClanWarController/exitTeam");
        assertEquals("201", sent.fields.get("teamid"));
        assertEquals("1001", sent.fields.get("userid"));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(team.isFinishing());
    }

    // ---- Find a guild and apply to join ----------------------------------------------------------

    /** The guild 401 as a user outside any guild sees it (user 1001 is its president in the shipped data). */
    private static String guildOfOthers() throws Exception {
        // Two exact-text replacements: another userId takes the president's place, and isUnion
        // becomes no. If the spacing doesn't match the shipped JSON, the string comes back
        // unchanged.
        return Host.data("UnionController/selectUnionInformation")
                .replace("\"userId\": \"1001\"", "\"userId\": \"1004\"")
                .replace("\"isUnion\": \"yes\"", "\"isUnion\": \"no\"");
    }

    private static HotGuildFragment hotGuilds(AppCompatActivity activity) {
        // Returns the first attached HotGuildFragment, or null when none is attached; a null makes
        // the caller's getView throw NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotGuildFragment) {
                return (HotGuildFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void findGuildAndApplyToJoin() throws Exception {
        host.server.answer("UnionController/selectUnionInformation", guildOfOthers());
        GuildActivity guild = Host.open(GuildActivity.class, new Intent());
        Host.click(guild, R.id.join_guild);
        FindGuildActiivty finder = (FindGuildActiivty) Host.follow(guild);
        RecyclerView list = hotGuilds(finder).getView().findViewById(R.id.coupons_rv);
        // One leading item comes before three guild rows, which is why the first guild is clicked
        // at position 1.
        assertEquals(1 + 3, Host.items(list));
        // The guild row shows the name with members over capacity, 28 of 50.
        assertTrue(Host.texts(list).contains("江城篮球公会(28/50)"));
        row(list, 1).performClick();

        GuildDetailyActivity detail = (GuildDetailyActivity) Host.follow(finder);
        assertEquals("401", host.server.last("UnionController/selectUnionInformation").fields.get("unionId"));
        TextView apply = detail.findViewById(R.id.apply_guild);
        assertEquals("申请加入", apply.getText().toString());
        // Applying opens a payment dialog whose text includes the fee of 100. Tapping paying there
        // sends the application with type 2.
        Host.click(apply);
        assertTrue(Host.screen(detail).contains("100"));
        Host.click(Host.dialog().findViewById(R.id.paying));
        StubServer.Request sent = host.server.last("UnionController/applyORinvitationUnion");
        assertEquals("1001", sent.fields.get("userId"));
        assertEquals("401", sent.fields.get("unionId"));
        assertEquals("2", sent.fields.get("type"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已申请", apply.getText().toString());

        // A second tap on the now-applied button must be refused on the page with a toast.
        Host.click(apply);
        assertEquals("您已申请，请勿重复申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topGuildWithoutPresidentStillShowsTheList() throws Exception {
        // Removing President from maxUnion checks that the hot list still shows its guild rows.
        JsonObject answer = JsonParser.parseString(Host.data("UnionController/ShowAllUnion")).getAsJsonObject();
        answer.getAsJsonObject("maxUnion").remove("President");
        host.server.answer("UnionController/ShowAllUnion", answer.toString());
        GuildActivity guild = Host.open(GuildActivity.class, new Intent());
        Host.click(guild, R.id.join_guild);
        FindGuildActiivty finder = (FindGuildActiivty) Host.follow(guild);
        RecyclerView list = hotGuilds(finder).getView().findViewById(R.id.coupons_rv);
        assertTrue(Host.texts(list).contains("江城篮球公会(28/50)"));
    }

    @Test
    public void guildApplicationRefusals() throws Exception {
        host.server.answer("UnionController/selectUnionInformation", guildOfOthers());
        GuildDetailyActivity detail = Host.open(GuildDetailyActivity.class, new Intent().putExtra("id", "401"));
        // Each pair is a server code and the toast it must produce. After each refusal the apply
        // button must keep its original label.
        String[][] cases = {{"20050", "您已加入公会，暂不允许申请"}, {"20030", "baller币不足，请充值"}};
        for (String[] refusal : cases) {
            host.server.answer("UnionController/applyORinvitationUnion", "{\"code\":\"" + refusal[0] + "\",\"msg\":\"\"}");
            Host.click(detail, R.id.apply_guild);
            Host.click(Host.dialog().findViewById(R.id.paying));
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
            assertEquals("申请加入", ((TextView) detail.findViewById(R.id.apply_guild)).getText().toString());
        }

        // A guild of ten members takes nobody.
        StringBuilder members = new StringBuilder();
        // Ten members with user ids 2000 through 2009. Only the first (i == 0) gets no leading
        // comma, so the list is valid JSON.
        for (int i = 0; i < 10; i++) {
            members.append(i == 0 ? "" : ",").append("{\"userId\":\"").append(2000 + i).append("\",\"identity\":1}");
        }
        // (?s) lets .* cross line breaks, and because .* is greedy it runs to the last ] in the
        // text. Everything from unionUser's bracket to that bracket is replaced by the ten
        // members.
        host.server.answer("UnionController/selectUnionInformation", guildOfOthers()
                .replaceFirst("(?s)\"unionUser\": \\[.*\\]", "\"unionUser\": [" + members + "]"));
        detail = Host.open(GuildDetailyActivity.class, new Intent().putExtra("id", "401"));
        // With ten members the apply tap must give the guild-is-full toast.
        Host.click(detail, R.id.apply_guild);
        assertEquals("该公会人数已满", ShadowToast.getTextOfLatestToast());
    }

    // ---- Create a guild --------------------------------------------------------------------------

    /**
     * Taps the emblem, then 相册 in the choice dialog. The gallery stand-in gives nothing back; with a photo
     * given, the test plays the gallery (a device here) handing it back, as after the user picks one.
     */
    private static void chooseEmblem(Activity form, File photo) throws Exception {
        // The emblem choice opens a dialog whose list is found in the dialog's decor view.
        Host.click(form, R.id.guild_hand_choose);
        ListView choices = Host.find(Host.dialog().getWindow().getDecorView(), ListView.class);
        // Position and id 1 select the second entry; the clicked view is passed as null.
        choices.performItemClick(null, 1, 1);
        Host.settle();
        // A null photo stops right after the gallery opens, so the form is left without an emblem.
        if (photo == null) {
            return;
        }
        // GalleryPick keeps its setup in a private config field, and that setup holds the
        // registered callback in iHandlerCallBack. Reflection reaches both so the photo path can
        // be delivered through onSuccess.
        Field config = GalleryPick.class.getDeclaredField("config");
        config.setAccessible(true);
        Object given = config.get(GalleryPick.getInstance());
        Field callBack = given.getClass().getDeclaredField("iHandlerCallBack");
        callBack.setAccessible(true);
        ((IHandlerCallBack) callBack.get(given)).onSuccess(Collections.singletonList(photo.getPath()));
        // Settling after onSuccess lets the form finish handling the path before the test taps on.
        Host.settle();
    }

    private static void pickRegion(Activity activity) {
        Host.click(activity, R.id.choose_address_ll);
        // The region picker is the latest PopupWindow Robolectric recorded. Confirming its default
        // choice is expected to fill view_address.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(picker.getContentView(), "确定");
        Host.settle();
    }

    /**
     * Depth-first search for the first TextView whose text equals text. It clicks that view and
     * returns performClick's result, which is true only when a click listener ran. A false from a
     * match lets the search go on to later siblings, and the result is false when nothing matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void createGuildPayingWithBallerCoins() throws Exception {
        GuildActivity guild = Host.open(GuildActivity.class, new Intent());
        Host.click(guild, R.id.builder_guild);
        BuilderGuildActivity form = (BuilderGuildActivity) Host.follow(guild);
        ((EditText) form.findViewById(R.id.guild_name)).setText("江城球会");
        pickRegion(form);
        assertEquals("湖北省武汉市", ((TextView) form.findViewById(R.id.view_address)).getText().toString());
        chooseEmblem(form, File.createTempFile("emblem", ".png"));

        // With every part filled, the tap first asks ReturnUnionMoney for the fee and then opens
        // the pay dialog showing 100. Paying sends addUnoin, and success finishes the form.
        Host.click(form, R.id.guild_hand_ll);
        assertNotNull(host.server.last("UnionController/ReturnUnionMoney"));
        Dialog pay = Host.dialog();
        assertEquals("100", ((TextView) pay.findViewById(R.id.pay_baller_number)).getText().toString());
        Host.click(pay.findViewById(R.id.paying));
        assertNotNull(host.server.last("UnionController/addUnoin"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void guildFormRefusesMissingPartsAndShowsServerRefusal() throws Exception {
        BuilderGuildActivity form = Host.open(BuilderGuildActivity.class, new Intent());
        ((EditText) form.findViewById(R.id.guild_name)).setText("江城球会");
        pickRegion(form);
        // The gallery gives nothing back: no emblem.
        chooseEmblem(form, null);
        // Name and region without an emblem must give the incomplete-info toast.
        Host.click(form, R.id.guild_hand_ll);
        assertEquals("请完整公会信息", ShadowToast.getTextOfLatestToast());
        // No fee request was made either, so the check runs before the fee lookup.
        assertNull(host.server.last("UnionController/ReturnUnionMoney"));

        // Once a photo is handed over, the form gets past the check and reaches payment. There the
        // server's own msg for code 20020 is shown, and the form stays open.
        chooseEmblem(form, File.createTempFile("emblem", ".png"));
        host.server.answer("UnionController/addUnoin", "{\"code\":\"20020\",\"msg\":\"Baller币不足\"}");
        Host.click(form, R.id.guild_hand_ll);
        Host.click(Host.dialog().findViewById(R.id.paying));
        assertEquals("Baller币不足", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    // ---- Manage my guild -------------------------------------------------------------------------

    @Test
    public void presidentRenewsGuildAndCannotDissolveItWithMembers() throws Exception {
        // In the shipped data user 1001 is president of a guild with members. The action reads as
        // dissolve, yet tapping it only asks for the presidency to be handed over, and no
        // dissolution request is sent.
        GuildDetailyActivity detail = Host.open(GuildDetailyActivity.class, new Intent().putExtra("id", "401"));
        assertTrue(Host.screen(detail).contains("会长:武汉小飞侠"));
        TextView action = detail.findViewById(R.id.apply_guild);
        assertEquals("解散公会", action.getText().toString());
        Host.click(action);
        assertEquals("请先移交会长", ShadowToast.getTextOfLatestToast());
        assertNull(host.server.last("UnionController/dissolutionUnion"));

        // The renew dialog is reused: after a refused payment the same paying button is tapped
        // again against a success answer, and the dialog must then close.
        host.server.answer("UnionController/UserRenewUnion", "{\"code\":\"20030\",\"msg\":\"baller币不足，请充值\"}");
        Host.click(detail, R.id.money_xufei);
        Dialog renew = Host.dialog();
        Host.click(renew.findViewById(R.id.paying));
        assertEquals("baller币不足，请充值", ShadowToast.getTextOfLatestToast());

        host.server.answer("UnionController/UserRenewUnion", Host.data("UnionController/UserRenewUnion"));
        Host.click(renew.findViewById(R.id.paying));
        StubServer.Request sent = host.server.last("UnionController/UserRenewUnion");
        assertEquals("1001", sent.fields.get("userId"));
        assertEquals("401", sent.fields.get("unionId"));
        assertEquals("恭喜您续费成功", ShadowToast.getTextOfLatestToast());
        assertFalse(renew.isShowing());
    }

    @Test
    public void presidentManagesViceAndDissolvesGuildAlone() throws Exception {
        GuildDetailyActivity detail = Host.open(GuildDetailyActivity.class, new Intent().putExtra("id", "401"));
        RecyclerView members = detail.findViewById(R.id.guild_person_list);
        // Tapping open on member row 1 shows its controls. That row is user 1002, the current vice
        // president, so the control offers removal and the request carries type 1.
        Host.click(row(members, 1).findViewById(R.id.open));
        View vice = row(members, 1).findViewById(R.id.weiren_fu_hand);
        assertEquals("解除副会长", ((TextView) vice).getText().toString());
        Host.click(vice);
        StubServer.Request sent = host.server.last("UnionController/SettingupVicePresident");
        assertEquals("1001", sent.fields.get("President"));
        assertEquals("1002", sent.fields.get("vicePresident"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("委任成功", ShadowToast.getTextOfLatestToast());

        // Code 20070 must map to the only-one-vice-president toast.
        host.server.answer("UnionController/SettingupVicePresident", "{\"code\":\"20070\",\"msg\":\"\"}");
        Host.click(row(members, 1).findViewById(R.id.weiren_fu_hand));
        assertEquals("只能委任一名副会长", ShadowToast.getTextOfLatestToast());

        // Alone in the guild, the president may dissolve it.
        host.server.answer("UnionController/selectUnionInformation", Host.data("UnionController/selectUnionInformation")
                .replaceFirst("(?s)\"unionUser\": \\[.*\\]", "\"unionUser\": [{\"userId\":\"1001\",\"identity\":3,\"nickname\":\"武汉小飞侠\"}]"));
        // With the member list cut to the president alone (identity 3), the dissolve action is
        // confirmed through BUTTON_POSITIVE, sends the union id and finishes the page.
        detail = Host.open(GuildDetailyActivity.class, new Intent().putExtra("id", "401"));
        Host.click(detail, R.id.apply_guild);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("401", host.server.last("UnionController/dissolutionUnion").fields.get("unionId"));
        assertEquals("公会已解散", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void memberQuitsGuild() throws Exception {
        // Changing identity 3 to 1 turns the user from president into an ordinary member, so the
        // action reads as quit. String.replace changes every occurrence of that text in the data.
        host.server.answer("UnionController/selectUnionInformation", Host.data("UnionController/selectUnionInformation")
                .replace("\"identity\": 3", "\"identity\": 1"));
        GuildDetailyActivity detail = Host.open(GuildDetailyActivity.class, new Intent().putExtra("id", "401"));
        assertEquals("退出公会", ((TextView) detail.findViewById(R.id.apply_guild)).getText().toString());

        // Code 20060 must show the generic network-error toast rather than its msg, and the page
        // stays open.
        host.server.answer("UnionController/outUnion", "{\"code\":\"20060\",\"msg\":\"请先移交会长\"}");
        Host.click(detail, R.id.apply_guild);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        host.server.answer("UnionController/outUnion", Host.data("UnionController/outUnion"));
        Host.click(detail, R.id.apply_guild);
        press(DialogInterface.BUTTON_POSITIVE);
        // On success the request carries user 1001, a toast confirms, and the page finishes.
        assertEquals("1001", host.server.last("UnionController/outUnion").fields.get("userId"));
        assertEquals("已退出公会", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
