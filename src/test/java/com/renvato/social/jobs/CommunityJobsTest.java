/*
 * Tests the community side of the app end to end against the StubServer. It covers the news and
 * feed pages under the 社区 tab, publishing posts with photos or a video, the user's own posts with
 * their paging and deletes, favourites shown without network, follows and fans, finding players,
 * and player profiles. Helpers reach each screen as a user would, through tabs, header taps and
 * Host.follow. row scrolls a RecyclerView so the wanted position has a bound view holder. Tests
 * override chosen server keys with answer before the screen loads them, then check recorded
 * request fields, toasts, preferences or view visibility.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.BollersBean;
import com.renvato.social.persenter.club.DynamicListImple;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.activity.AchievementActivity;
import com.renvato.social.view.activity.AddFriendActivity;
import com.renvato.social.view.activity.AddressBookActivity;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MineAttentionActivity;
import com.renvato.social.view.activity.MinePublishActivity;
import com.renvato.social.view.activity.MyBigIconActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.MyFavitorActivity;
import com.renvato.social.view.activity.PublishActivity;
import com.renvato.social.view.activity.SearchPersonActivity;
import com.renvato.social.view.activity.VideoDetailyActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.AllBollerAdapter;
import com.renvato.social.view.club.BallerNewsFragment;
import com.renvato.social.view.fragment.ClubFragment;
import com.renvato.social.view.fragment.FriendAllFragment;
import com.renvato.social.view.fragment.FriendCityFragment;
import com.renvato.social.view.fragment.FriendNearlyFragment;
import com.renvato.social.view.fragment.HecommendFaFragment;
import com.renvato.social.view.fragment.MineAttentionFragment;
import com.renvato.social.view.fragment.MineFansFragment;
import com.renvato.social.view.fragment.zixun.BallerEventFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community tab, posts, follows and fans, players and their profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CommunityJobsTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the 社区 tab, then its page tab `tab` (0 资讯, 1 根据地), and returns that page. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T community(MainActivity main, int tab, Class<T> page) {
        // The 社区 tab must be tapped first so ClubFragment exists. The page is then searched in
        // ClubFragment's child fragment manager, because the activity's own manager does not list
        // it.
        Host.click(main, R.id.tab_two);
        ((TabLayout) main.findViewById(R.id.club_tab)).getTabAt(tab).select();
        Host.settle();
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ClubFragment) {
                for (Fragment f : shown.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(f)) {
                        return (T) f;
                    }
                }
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The row view of the list item at `position`, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only takes effect once the looper runs layout, so settle must come
        // before the lookup. For a position past the adapter's items the holder is null and this
        // throws a NullPointerException.
        list.scrollToPosition(position);
        Host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // Read basketball news, watch videos, favourite, open and share an article ---------------

    @Test
    public void readNewsViewPicturesFavouriteOpenAndShareAnArticle() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        // Page tab 0 is the news page; its list is read from the fragment's view.
        RecyclerView list = community(main, 0, BallerNewsFragment.class).getView().findViewById(R.id.hecommend_rv);
        assertTrue(Host.texts(list).containsAll(Arrays.asList("武汉业余篮球联赛本周末开幕", "CBA常规赛：湖北队主场取胜", "光谷3V3挑战赛报名开启")));

        // The picture opens the picture viewer.
        row(list, 0).findViewById(R.id.news_icon).performClick();
        // Robolectric records a started intent without opening it, and getNextStartedActivity
        // removes it from the queue, so each intent can be read once.
        Intent pictures = shadowOf(main).getNextStartedActivity();
        assertEquals(MyBigIconActivity.class.getName(), pictures.getComponent().getClassName());
        // The picture viewer gets the row's picture URLs as a string list in the iconlist extra.
        assertEquals(Arrays.asList("http://127.0.0.1/none.png"), pictures.getStringArrayListExtra("iconlist"));

        // Favourite.
        Host.click(row(list, 1).findViewById(R.id.video_zan));
        // Row 1 is article 702, and the favourite request carries it with the logged-in userid.
        StubServer.Request favourite = host.server.last("EssayController/dianjishoucangzixun");
        assertEquals("1001", favourite.fields.get("userid"));
        assertEquals("702", favourite.fields.get("essayid"));

        // Open the article: its H5 page loads in WebDdetailsActivity.
        row(list, 1).performClick();
        // A tap on the row itself starts WebDdetailsActivity, which follow opens with that intent.
        WebDdetailsActivity article = (WebDdetailsActivity) Host.follow(main);
        WebView web = article.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL carries the article id and the userId written by Host.logIn; the URL is
        // also the failure message.
        assertTrue(url, url.contains("EssayController/tiazhuanzixin?") && url.contains("&id=702&userId=1001"));

        // The page's share button: the share board answers cancelled, so no energy is asked for.
        WebDdetailsActivity.JavaScriptInterface page =
                (WebDdetailsActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("zrp");
        // Robolectric runs no JavaScript, so the page's share call is made by invoking the object
        // registered under zrp directly.
        page.command("分享");
        Host.settle();
        assertEquals("取消分享失败", Host.toast());
        // A cancelled share sends no Forward request.
        assertNull(host.server.last("InvitationController/Forward"));

        // The page's full-screen call comes on the page's own thread: the header hides.
        final Object video = shadowOf(web).getJavascriptInterface("onClick");
        final Method fullscreen = video.getClass().getMethod("fullscreen");
        fullscreen.setAccessible(true);
        final Throwable[] failed = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                fullscreen.invoke(video);
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        // join makes the bridge call complete before settle runs its posted work.
        bridge.join();
        Host.settle();
        assertNull(failed[0]);
        assertFalse(article.findViewById(R.id.hand).isShown());

        // A picture that the page fails to load leaves the page shown; the page itself failing covers it.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // isForMainFrame is false and the error is null: a failed part of the page adds no child
        // to the WebView.
        client.onReceivedError(web, request(false), null);
        assertEquals(0, web.getChildCount());
        // A main-frame failure with a host-lookup error adds one child view, which covers the
        // page.
        client.onReceivedError(web, request(true), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(1, web.getChildCount());
    }

    /** A failed request for the page itself (mainFrame) or for one of its parts. */
    private static WebResourceRequest request(boolean mainFrame) {
        // A dynamic proxy answers only getUrl and isForMainFrame and returns null for every other
        // method. A method with a primitive return type would then throw a NullPointerException,
        // so the client may only call those two.
        Uri url = Uri.parse("http://127.0.0.1/none.png");
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? url
                        : method.getName().equals("isForMainFrame") ? mainFrame : null);
    }

    @Test
    public void loggedOutTapOnArticleAsksForLogin() throws Exception {
        // With no Host.logIn, isLogin is unset, so tapping an article starts BoundActivity instead
        // of the article page.
        MainActivity main = Host.main();
        RecyclerView list = community(main, 0, BallerNewsFragment.class).getView().findViewById(R.id.hecommend_rv);
        row(list, 0).performClick();
        assertEquals(BoundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The second call finds the queue empty, so exactly one activity was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedFavouriteAndUnreadableNewsAnswers() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        BallerNewsFragment news = community(main, 0, BallerNewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.hecommend_rv);
        // An empty answer body makes favouriting fail with the 收藏失败 toast.
        host.server.answer("EssayController/dianjishoucangzixun", "");
        Host.click(row(list, 0).findViewById(R.id.video_zan));
        assertEquals("收藏失败", Host.toast());

        // Pull to refresh; the answer can't be read: the rows go and the error picture shows.
        host.server.answer("EssayController/newzixunshuju", "<html>502</html>");
        // onRefresh is called directly, as the pull gesture would call it, without the layout's
        // spinner.
        news.onRefresh();
        Host.settle();
        // An answer that can't be read empties the list and shows the error picture.
        assertEquals(0, Host.items(list));
        assertEquals(View.VISIBLE, news.getView().findViewById(R.id.bg_hecommend).getVisibility());
    }

    // Browse the community feed (根据地), like, comment/reply, delete my comment ----------------

    private static View feed(MainActivity main) {
        // Page tab 1 is the 根据地 feed, and the helpers below work on its root view.
        return community(main, 1, BallerEventFragment.class).getView();
    }

    /** Taps the post's comment button and then `item` (0 赞, 1 评论) of the menu it opens. */
    private static void menu(View post, int item) {
        // The popup's content children are its menu items in order, so item is used as a child
        // index.
        post.findViewById(R.id.text_say).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.click(((ViewGroup) popup.getContentView()).getChildAt(item));
    }

    private static List<String> comments(View post) {
        return Host.texts(post.findViewById(R.id.comment_rv));
    }

    private static String likers(View post) {
        // The likers line is one TextView whose text lists the names after a heart.
        return ((TextView) post.findViewById(R.id.like_rv)).getText().toString();
    }

    /** Types into the feed's input bar and taps send. */
    private static void send(View feed, String text) {
        ((EditText) feed.findViewById(R.id.circleEt)).setText(text);
        Host.click(feed.findViewById(R.id.sendIv));
    }

    @Test
    public void likeCommentReplyAndDeleteMyComment() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        View feed = feed(main);
        RecyclerView list = feed.findViewById(R.id.hecommend_rv);
        // Row 0 is post 601, which the like and comment requests below carry.
        View post = row(list, 0);
        assertTrue(Host.texts(post).contains("今晚在光谷体育馆打球，有一起的吗？"));

        // Like, then (a second later) like again to take it back.
        menu(post, 0);
        StubServer.Request like = host.server.last("LikeController/insertLike");
        assertEquals("601", like.fields.get("invitationId"));
        assertEquals("1001", like.fields.get("userId"));
        // The like appends the logged-in user's nickname (球友1001, from Host.logIn) to the likers
        // line.
        assertEquals("♥ 武汉小飞侠，汉口浪客，球友1001", likers(row(list, 0)));
        // idleFor moves the main looper's clock forward one second and runs what falls due; the
        // second like then removes the user's name again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu(row(list, 0), 0);
        assertEquals("♥ 武汉小飞侠，汉口浪客", likers(row(list, 0)));

        // Comment on the post.
        menu(row(list, 0), 1);
        // The comment item opens the feed's input bar.
        assertEquals(View.VISIBLE, feed.findViewById(R.id.editTextBodyLl).getVisibility());
        send(feed, "我也来");
        StubServer.Request comment = host.server.last("InvitationController/insertComments");
        // A new comment on a post sends the post id as id, along with the text and the userId.
        assertEquals("601", comment.fields.get("id"));
        assertEquals("我也来", comment.fields.get("comment"));
        assertEquals("1001", comment.fields.get("userId"));
        assertEquals("评论成功", Host.toast());
        // A new comment appears at once as "nickname: text".
        assertTrue(comments(row(list, 0)).contains("球友1001: 我也来"));

        // Reply to 珞珈山杜兰特's comment.
        ((ViewGroup) row(list, 0).findViewById(R.id.comment_rv)).getChildAt(1).performClick();
        send(feed, "八点");
        StubServer.Request reply = host.server.last("InvitationController/insertComments");
        // A reply sends the tapped comment's id as ComId and is shown as "A 回复 B: text".
        assertEquals("6102", reply.fields.get("ComId"));
        assertEquals("八点", reply.fields.get("comment"));
        assertEquals("回复评论成功", Host.toast());
        assertTrue(comments(row(list, 0)).contains("球友1001 回复 珞珈山杜兰特: 八点"));

        // Delete my own comment 6101 ("武汉小飞侠: 算我一个！" was written by user 1001).
        ((ViewGroup) row(list, 0).findViewById(R.id.comment_rv)).getChildAt(0).performClick();
        android.app.AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Host.screen(main).contains("是否确定删除评论？"));
        Host.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("6101", host.server.last("InvitationController/deleteComment").fields.get("id"));
        assertFalse(comments(row(list, 0)).contains("武汉小飞侠: 算我一个！"));

        // My new comment is deleted by the id that the server gave it, not by the one tapped last.
        int mine = comments(row(list, 0)).indexOf("球友1001: 我也来");
        ((ViewGroup) row(list, 0).findViewById(R.id.comment_rv)).getChildAt(mine).performClick();
        Host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // 6201 is the id that the insertComments answer gave the new comment, and the delete sends
        // that id.
        assertEquals("6201", host.server.last("InvitationController/deleteComment").fields.get("id"));

        // The avatar opens the poster's profile.
        row(list, 0).findViewById(R.id.event_hand).performClick();
        // The poster's avatar opens MyDataActivity with the poster's id as friendId.
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDataActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1002", profile.getStringExtra("friendId"));
    }

    @Test
    public void emptyCommentIsRefusedAndAnUnsentCommentCannotBeDeleted() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        View feed = feed(main);
        RecyclerView list = feed.findViewById(R.id.hecommend_rv);
        menu(row(list, 0), 1);
        // Whitespace alone counts as empty: refused with a toast and never sent.
        send(feed, "   ");
        assertEquals("请填写评论内容", Host.toast());
        assertNull(host.server.last("InvitationController/insertComments"));

        // The server does not take the comment (no id comes back); deleting it then fails.
        host.server.answer("InvitationController/insertComments", "");
        menu(row(list, 0), 1);
        send(feed, "我也来");
        assertTrue(comments(row(list, 0)).contains("球友1001: 我也来"));
        ((ViewGroup) row(list, 0).findViewById(R.id.comment_rv)).getChildAt(2).performClick();
        Host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("删除失败，请重试", Host.toast());
        assertNull(host.server.last("InvitationController/deleteComment"));
    }

    @Test
    public void loggedOutLikeAsksForLogin() throws Exception {
        MainActivity main = Host.main();
        View feed = feed(main);
        RecyclerView list = feed.findViewById(R.id.hecommend_rv);
        // The logged-out like starts BoundActivity and sends no like request.
        menu(row(list, 0), 0);
        assertEquals(BoundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(host.server.last("LikeController/insertLike"));
    }

    @Test
    public void failedAndEmptyFeeds() throws Exception {
        // Code 20001 on the first load shows the error picture and hides the list.
        host.server.answer("InvitationController/dongtailiebiao", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        MainActivity main = Host.main();
        BallerEventFragment page = community(main, 1, BallerEventFragment.class);
        View view = page.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.bg_hecommend).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.hecommend_rv).getVisibility());

        // Pull to refresh: now the feed is empty.
        host.server.answer("InvitationController/dongtailiebiao", "{\"code\":\"20000\",\"msg\":\"成功\",\"intvitation\":[]}");
        page.onRefresh();
        Host.settle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.null_hecommend).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.bg_hecommend).getVisibility());
    }

    @Test
    public void aRefusedNextPageKeepsTheFeedAndIsAskedForAgain() throws Exception {
        MainActivity main = Host.main();
        BallerEventFragment page = community(main, 1, BallerEventFragment.class);
        View view = page.getView();
        RecyclerView list = view.findViewById(R.id.hecommend_rv);
        // The number of rows before the failed page, kept to show they stay.
        int shown = Host.items(list);

        host.server.answer("InvitationController/dongtailiebiao", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        // onLoadMoreRequested is called as the list's load-more would call it. A refused next page
        // keeps the rows and list visible without the error picture.
        page.onLoadMoreRequested();
        Host.settle();
        String asked = host.server.last("InvitationController/dongtailiebiao").fields.get("pageNo");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.bg_hecommend).getVisibility());
        assertEquals(shown, Host.items(list));

        page.onLoadMoreRequested(); // the user taps the failed footer
        Host.settle();
        // The retry asks for the same pageNo, so the page number only advances on a successful
        // page.
        assertEquals(asked, host.server.last("InvitationController/dongtailiebiao").fields.get("pageNo"));
    }

    // Publish a post (text + up to N photos or a video) --------------------------------------

    /** 社区 -> 发布 -> PublishActivity. */
    private static PublishActivity publish(MainActivity main) throws Exception {
        // The 发布 view on the 社区 tab starts PublishActivity, which follow opens.
        Host.click(main, R.id.tab_two);
        main.findViewById(R.id.tv_publish).performClick();
        return (PublishActivity) Host.follow(main);
    }

    /** Taps `button` (add photos / add video), picks `choice` in the sheet and hands back the files as the picker would. */
    private static void pick(PublishActivity publish, int button, int choice, String type, File... files) {
        // Opens the sheet and clicks item choice in its list. The picker's return is then fed
        // straight to onActivityResult with request code 188 and the chosen files as LocalMedia
        // under PictureConfig.EXTRA_RESULT_SELECTION.
        publish.findViewById(button).performClick();
        ListView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(choices).performItemClick(choice);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File file : files) {
            chosen.add(new LocalMedia(file.getPath(), type));
        }
        publish.onActivityResult(188, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Lets the activity handle the result on the main looper before the grid or panel is
        // checked.
        Host.settle();
    }

    /**
     * Depth-first search for the first ListView under view, or null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static File file(String name) throws Exception {
        // A three-byte temporary file with the given suffix; the size check below recognises it
        // when it is sent unchanged.
        File file = File.createTempFile("pick", name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** A photo of width x height noisy pixels, as a PNG file far above 200 KB. */
    private static File photo(int width, int height) throws Exception {
        // Random(7) gives the same pixels on each run. Each of the 1,920,000 pixels of a 1600 x
        // 1200 photo gets 24 random colour bits, which PNG can hardly shrink, so the file stays
        // large.
        int[] pixels = new int[width * height];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // A small photo goes up as it is; a large one as Luban compresses it (JPEG, longer side at most 1280).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishTextWithTwoPhotos() throws Exception {
        // Native graphics mode makes Bitmap.compress and BitmapFactory work on real pixels, which
        // the size and decode checks rely on.
        Host.logIn();
        PublishActivity publish = publish(Host.main());
        ((EditText) publish.findViewById(R.id.publish_content)).setText("今晚光谷约球");
        // 294 left after the six characters of 今晚光谷约球, so the limit is 300.
        assertTrue(Host.screen(publish).contains("还能输入294个字"));
        File big = photo(1600, 1200);
        pick(publish, R.id.insert_image_publish, 1, "image/jpeg", file(".jpg"), big);
        // 7 left after two photos, so up to nine can be added; the grid holds one item more than
        // the photos picked.
        assertTrue(Host.screen(publish).contains("还可以上传7张图片"));
        assertEquals(3, Host.items((RecyclerView) publish.findViewById(R.id.image_list_publish)));

        Host.click(publish, R.id.tv_setting_hand_include);
        StubServer.Request post = host.server.last("InvitationController/insertinvitation");
        assertEquals("POST", post.method);
        assertEquals(2, post.files.size());
        // The small file goes up unchanged, byte for byte three long.
        assertEquals(3, post.files.get(0).length);
        byte[] sent = post.files.get(1);
        assertTrue(sent.length < big.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(sent, 0, sent.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // The large photo arrives smaller than the file picked, as a JPEG 800 pixels wide, half
        // its 1600.
        assertEquals(800, bounds.outWidth);
        assertEquals("发布成功", Host.toast());
        assertTrue(publish.isFinishing());
    }

    // A photo taken off the grid before publishing is not sent.
    @Test
    public void aRemovedPhotoIsNotSent() throws Exception {
        Host.logIn();
        PublishActivity publish = publish(Host.main());
        ((EditText) publish.findViewById(R.id.publish_content)).setText("今晚光谷约球");
        pick(publish, R.id.insert_image_publish, 1, "image/jpeg", file(".jpg"), file(".jpg"));
        RecyclerView grid = publish.findViewById(R.id.image_list_publish);
        // The first photo's delete button takes it off the grid before publishing.
        Host.click(grid.getChildAt(0).findViewById(R.id.grid_image_del));
        Host.settle();
        Host.click(publish, R.id.tv_setting_hand_include);
        assertEquals(1, host.server.last("InvitationController/insertinvitation").files.size());
    }

    @Test
    public void publishAVideo() throws Exception {
        Host.logIn();
        PublishActivity publish = publish(Host.main());
        ((EditText) publish.findViewById(R.id.publish_content)).setText("周末比赛集锦");
        // A video choice shows the video panel and hides the photo grid.
        pick(publish, R.id.insert_vedio_publish, 1, "video/mp4", file(".mp4"));
        assertEquals(View.VISIBLE, publish.findViewById(R.id.rl_video_publish).getVisibility());
        assertEquals(View.GONE, publish.findViewById(R.id.image_list_publish).getVisibility());
        Host.click(publish, R.id.tv_setting_hand_include);
        assertEquals("发布成功", Host.toast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void textIsRequiredARefusedPostStaysOpenAndAnEmptyPageClosesAtOnce() throws Exception {
        Host.logIn();
        PublishActivity publish = publish(Host.main());
        // With no text, publishing is refused and nothing is sent.
        Host.click(publish, R.id.tv_setting_hand_include);
        assertEquals("请上传文字！", Host.toast());
        assertNull(host.server.last("InvitationController/insertinvitation"));

        host.server.answer("InvitationController/insertinvitation", "{\"code\":\"20001\",\"msg\":\"内容包含敏感词\"}");
        ((EditText) publish.findViewById(R.id.publish_content)).setText("今晚光谷约球");
        Host.click(publish, R.id.tv_setting_hand_include);
        // A refused post shows the server's msg and stays open, with its send button enabled and
        // labelled 发布 again.
        assertEquals("内容包含敏感词", Host.toast());
        assertFalse(publish.isFinishing());
        TextView send = publish.findViewById(R.id.tv_setting_hand_include);
        assertEquals("发布", send.getText().toString());
        assertTrue(send.isEnabled());

        // With nothing written, back closes at once.
        ((EditText) publish.findViewById(R.id.publish_content)).setText("");
        Host.click(publish, R.id.ib_back_hand_include);
        assertTrue(publish.isFinishing());
    }

    @Test
    public void leavingWithContentAsksFirst() throws Exception {
        Host.logIn();
        PublishActivity publish = publish(Host.main());
        ((EditText) publish.findViewById(R.id.publish_content)).setText("草稿");
        Host.click(publish, R.id.ib_back_hand_include);
        // With text written, back asks first; cancel keeps the page, and confirm closes it without
        // sending.
        assertTrue(Host.screen(publish).contains("确认要取消发表吗？"));
        Host.click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button));
        assertFalse(publish.isFinishing());

        Host.click(publish, R.id.ib_back_hand_include);
        Host.click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertTrue(publish.isFinishing());
        assertNull(host.server.last("InvitationController/insertinvitation"));
    }

    @Test
    public void loggedOutPublishAsksForLogin() throws Exception {
        // main(tab_two) opens MainActivity with the 社区 tab already tapped.
        MainActivity main = Host.main(R.id.tab_two);
        Host.click(main, R.id.tv_publish);
        assertEquals(BoundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // Manage my posts ------------------------------------------------------------------------

    /** Taps the 我的 tab, then `header` in its header, and opens what that starts. */
    private static Activity mine(MainActivity main, int header) throws Exception {
        // Header taps on tab_four start the user's lists, which follow opens.
        Host.click(main, R.id.tab_four);
        Host.click(main, header);
        return Host.follow(main);
    }

    /**
     * A successful answer with an empty list, used to end paging and to show the empty picture.
     */
    private static final String NO_POSTS = "{\"code\":\"20000\",\"msg\":\"成功\",\"intvitation\":[]}";

    @Test
    public void seeOpenAndDeleteMyPosts() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        MinePublishActivity mine = (MinePublishActivity) mine(main, R.id.mine_integral_ll);
        assertEquals("1001", host.server.last("InvitationController/MyAnvitation").fields.get("userId"));
        // The stand-in answers every page alike, so pages 1 and 2 each brought both posts; later pages are empty.
        host.server.answer("InvitationController/MyAnvitation", NO_POSTS);
        RecyclerView list = mine.findViewById(R.id.mine_publish_mouth_rv);
        String first = "今天投进了5个三分，状态火热！";
        assertTrue(Host.screen(mine).containsAll(Arrays.asList("我的帖子", first, "周末比赛集锦")));

        row(list, 0).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyAgentWebView.class.getName(), detail.getComponent().getClassName());
        // The post's detail opens as a web page whose URL carries post id 611 and the user's id.
        assertTrue(detail.getStringExtra("url").contains("tiaozhuandongtaixiangqin?&pageNo=1&pageSize=100&id=611&userId=1001"));

        // The first post is counted rather than looked for once, since pages 1 and 2 each brought
        // it.
        int shown = Collections.frequency(Host.screen(mine), first);
        // A refused delete keeps every copy; after a successful one the count drops by one and the
        // next post moves up to row 0.
        host.server.answer("InvitationController/deleteTiezi2", "{\"code\":\"20001\",\"msg\":\"删除失败\"}");
        Host.click(row(list, 0).findViewById(R.id.delete));
        assertEquals(shown, Collections.frequency(Host.screen(mine), first));
        host.server.answer("InvitationController/deleteTiezi2", "{\"code\":\"20000\",\"msg\":\"删除成功\"}");
        Host.click(row(list, 0).findViewById(R.id.delete));
        assertEquals("611", host.server.last("InvitationController/deleteTiezi2").fields.get("id"));
        assertEquals("删除成功", Host.toast());
        assertEquals(shown - 1, Collections.frequency(Host.screen(mine), first));
        assertEquals("周末比赛集锦", ((TextView) row(list, 0).findViewById(R.id.user_content)).getText().toString());
    }

    @Test
    public void failedDeleteKeepsThePostAndEmptyOrFailedListsShowTheirPictures() throws Exception {
        Host.logIn();
        // An empty answer body to the delete gives the network_err toast and keeps the post.
        host.server.answer("InvitationController/deleteTiezi2", "");
        MinePublishActivity mine = Host.open(MinePublishActivity.class,
                new Intent().putExtra("userId", "1001"));
        String first = "今天投进了5个三分，状态火热！";
        int shown = Collections.frequency(Host.screen(mine), first);
        Host.click(row((RecyclerView) mine.findViewById(R.id.mine_publish_mouth_rv), 0).findViewById(R.id.delete));
        assertEquals(mine.getString(R.string.network_err), Host.toast());
        assertEquals(shown, Collections.frequency(Host.screen(mine), first));

        host.server.answer("InvitationController/MyAnvitation", NO_POSTS);
        MinePublishActivity none = Host.open(MinePublishActivity.class, new Intent().putExtra("userId", "1001"));
        // An empty list shows base_data_null, while an answer that can't be read shows
        // base_net_erro.
        assertTrue(none.findViewById(R.id.base_data_null).isShown());

        host.server.answer("InvitationController/MyAnvitation", "<html>502</html>");
        MinePublishActivity failed = Host.open(MinePublishActivity.class, new Intent().putExtra("userId", "1001"));
        assertTrue(failed.findViewById(R.id.base_net_erro).isShown());
    }

    /** The stand-in's answer to my posts, its list filled up to 11 posts: more than one page of ten. */
    private static JSONObject elevenPosts() throws Exception {
        // The stub's own data file for this key; the loop repeats its first post until there are
        // 11.
        JSONObject answer = new JSONObject(Host.data("InvitationController/MyAnvitation"));
        JSONArray posts = answer.getJSONArray("intvitation");
        while (posts.length() < 11) {
            posts.put(posts.get(0));
        }
        return answer;
    }

    /** How many pages of my posts the app has asked for. */
    private int myPostsPagesAsked() {
        // Counts every recorded request for my posts, whatever its page.
        int pages = 0;
        for (StubServer.Request request : host.server.requests()) {
            pages += request.key.equals("InvitationController/MyAnvitation") ? 1 : 0;
        }
        return pages;
    }

    @Test
    public void laterPagesOfMyPostsAreAddedOnceAndShown() throws Exception {
        Host.logIn();
        JSONObject answer = elevenPosts();
        JSONArray posts = answer.getJSONArray("intvitation");
        host.server.answer("InvitationController/MyAnvitation", answer.toString());
        MinePublishActivity mine = Host.open(MinePublishActivity.class, new Intent().putExtra("userId", "1001"));
        RecyclerView list = mine.findViewById(R.id.mine_publish_mouth_rv);
        // After 11 posts, position 11 is the load-more row; scrolling there asks for page 2. That
        // answer is the same 11 posts, so the adapter then holds 22.
        row(list, 11); // the load-more row asks for page 2
        assertEquals(2, myPostsPagesAsked());
        assertEquals(22, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        // A short last page is shown too: the list is told of its rows.
        answer.put("intvitation", new JSONArray().put(posts.get(0)).put(posts.get(0)).put(posts.get(0)));
        host.server.answer("InvitationController/MyAnvitation", answer.toString());
        // AdapterDataObserver.onChanged runs only for a whole-data-set change notification;
        // item-range notifications call other observer methods.
        final boolean[] told = new boolean[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        row(list, 22);
        // The load-more row now sits at 22 and asks for page 3; its three posts bring the total to
        // 25.
        assertEquals("3", host.server.last("InvitationController/MyAnvitation").fields.get("pageNo"));
        assertEquals(25, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertTrue(told[0]);
    }

    @Test
    public void aFailedOrEmptyLaterPageOfMyPostsEndsItsLoading() throws Exception {
        Host.logIn();
        host.server.answer("InvitationController/MyAnvitation", elevenPosts().toString());
        MinePublishActivity mine = Host.open(MinePublishActivity.class, new Intent().putExtra("userId", "1001"));
        RecyclerView list = mine.findViewById(R.id.mine_publish_mouth_rv);

        // Page 2 fails; a tap on the load-more row asks for page 2 again, and that answer has no posts.
        host.server.answer("InvitationController/MyAnvitation", "<html>502</html>");
        // Scrolling to the load-more row asks for page 2, which fails on the 502 answer.
        list.scrollToPosition(11);
        Host.settle();
        // A successful answer with no intvitation key at all.
        host.server.answer("InvitationController/MyAnvitation", "{\"code\":\"20000\",\"msg\":\"成功\"}");
        Host.click(row(list, 11));
        // Three requests: page 1, the failed page 2, and page 2 again after the tap; nothing new
        // is added to the 11.
        assertEquals(3, myPostsPagesAsked());
        assertEquals("2", host.server.last("InvitationController/MyAnvitation").fields.get("pageNo"));
        assertEquals(11, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        // A refresh that fails stops its spinner.
        SwipeRefreshLayout refresh = mine.findViewById(R.id.all_match_srl);
        host.server.answer("InvitationController/MyAnvitation", "<html>502</html>");
        // setRefreshing(true) stands for the user's pull, and onRefresh is then called as the
        // layout would call it.
        refresh.setRefreshing(true);
        mine.onRefresh();
        Host.settle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void favouriteArticlesWithoutNetworkShowTheLastFavouritesNotTheNews() throws Exception {
        Host.logIn();
        // The cached news list is saved under zixunlist so the test can tell it apart from the
        // favourites.
        Host.prefs().edit().putString("zixunlist", Host.data("EssayController/newzixunshuju")).commit();
        favouriteArticles().finish(); // the favourites as last loaded
        // With the server stopped, the second open cannot load anything and shows the favourites
        // as last loaded.
        host.server.stop();
        List<String> shown = Host.texts(Host.fragment(favouriteArticles(), HecommendFaFragment.class).getView());
        assertTrue(shown.toString(), shown.contains("CBA常规赛：湖北队主场取胜"));
        // A news title that is not among the favourites stays hidden, so the cached news list is
        // not what shows.
        assertFalse(shown.contains("光谷3V3挑战赛报名开启"));
    }

    private static MyFavitorActivity favouriteArticles() {
        MyFavitorActivity favourites = Host.open(MyFavitorActivity.class, new Intent());
        ((ViewPager) favourites.findViewById(R.id.favitor_vp)).setCurrentItem(2);
        Host.settle();
        return favourites;
    }

    @Test
    public void aCommentersPictureOpensTheCommentersProfile() throws Exception {
        Host.logIn();
        // One comment by user 1006, so the row is found by that nickname.
        host.server.answer("userParticulars/selshipinComment", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":["
                + "{\"nickname\":\"光谷库里\",\"userid\":1006,\"id\":5,\"content\":\"好球\","
                + "\"time\":\"2026-12-14 12:00:00\",\"shifoudianzan\":\"1\"}]}");
        VideoDetailyActivity video = Host.open(VideoDetailyActivity.class, new Intent()
                .putExtra("url", "http://127.0.0.1/v.mp4").putExtra("sta", "0")
                .putExtra("icon", "http://127.0.0.1/none.png").putExtra("utid", "9"));
        RecyclerView comments = video.findViewById(R.id.video_rv);
        Host.click(Host.row(comments, "光谷库里").findViewById(R.id.topic_id_icon));
        // Tapping the commenter's icon starts a profile with userId 1006.
        assertEquals("1006", shadowOf(video).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aSuccessfulPageOfDynamicsIsHandedOn() throws Exception {
        final String[] page = new String[1];
        // DynamicListImple is used on its own, with a callback that keeps the result, and is
        // handed the full dongtailiebiao URL with page 1 and size 10.
        new DynamicListImple(result -> page[0] = result)
                .dynamicList("http://www.sportsclub.example/MySocket/InvitationController/dongtailiebiao?", "1", "10");
        Host.settle();
        assertEquals("10", host.server.last("InvitationController/dongtailiebiao").fields.get("pageSize"));
        // A successful page reaches the callback exactly as the server's data file holds it.
        assertEquals(Host.data("InvitationController/dongtailiebiao"), page[0]);
    }

    @Test
    public void aRecycledPlayerRowDrawsARealSynopsisInTheTextColour() {
        // A plain Activity is enough to host the adapter's views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView.Adapter players = new AllBollerAdapter(activity, "0");
        // Row 0's fields hold the literal string "null"; row 1 has a real synopsis.
        List<BollersBean.NotTeamUserListBean> rows = new Gson().fromJson(
                "[{\"seat\":\"null\",\"movementarea\":\"null\",\"synopsis\":\"null\"},"
                        + "{\"seat\":\"null\",\"movementarea\":\"null\",\"synopsis\":\"爱打篮球\"}]",
                new TypeToken<List<BollersBean.NotTeamUserListBean>>() { }.getType());
        ((AllBollerAdapter) players).setData(rows, "1001");
        // One view holder is bound to row 0 and then to row 1, as recycling would do, so row 1
        // must replace the colour row 0 set.
        RecyclerView.ViewHolder row = players.createViewHolder(new FrameLayout(activity), 0);
        players.bindViewHolder(row, 0);
        TextView synopsis = row.itemView.findViewById(R.id.boller_subtrib);
        int placeholder = synopsis.getCurrentTextColor();
        players.bindViewHolder(row, 1);
        assertEquals("爱打篮球", synopsis.getText().toString());
        assertFalse(placeholder == synopsis.getCurrentTextColor());
    }

    // See and manage follows and fans --------------------------------------------------------

    @Test
    public void unfollowAFollowFollowBackAFanAndOpenAProfile() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        MineAttentionActivity follows = (MineAttentionActivity) mine(main, R.id.mine_attention_ll);
        // Opened from the follows header, the pager starts on page 0.
        assertEquals(0, ((ViewPager) follows.findViewById(R.id.mine_attention_vp)).getCurrentItem());
        assertEquals("1001", host.server.last("UserController/userFollow").fields.get("userId"));
        RecyclerView list = Host.fragment(follows, MineAttentionFragment.class).getView().findViewById(R.id.mine_attention_rv);
        // A user with no synopsis shows the placeholder text.
        assertTrue(Host.texts(list).containsAll(Arrays.asList("光谷库里", "江城老詹", "汉口浪客", "这个人很懒，还没有简介！")));

        // The first followed user shows 已关注; tapping it sends gaunzhuyonghu for 1002, the label
        // turns to + 关注, and the toast reads 关注成功.
        TextView button = row(list, 0).findViewById(R.id.mine_attention_rb);
        assertEquals("已关注", button.getText().toString());
        Host.click(button);
        StubServer.Request unfollow = host.server.last("ClanWarController/gaunzhuyonghu");
        assertEquals("1001", unfollow.fields.get("userId"));
        assertEquals("1002", unfollow.fields.get("attentionUserId"));
        assertEquals("+ 关注", button.getText().toString());
        assertEquals("关注成功", Host.toast());

        // Row 1 opens that user's profile with friendId 1003.
        row(list, 1).performClick();
        Intent profile = shadowOf(follows).getNextStartedActivity();
        assertEquals(MyDataActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1003", profile.getStringExtra("friendId"));

        // The fans page: 汉口浪客 is not followed back yet.
        ((TabLayout) follows.findViewById(R.id.mine_attention_tab)).getTabAt(1).select();
        Host.settle();
        RecyclerView fans = Host.fragment(follows, MineFansFragment.class).getView().findViewById(R.id.mine_fans_rv);
        TextView back = row(fans, 1).findViewById(R.id.mine_fans_attention);
        assertEquals("+ 关注", back.getText().toString());
        Host.click(back);
        assertEquals("1004", host.server.last("ClanWarController/gaunzhuyonghu").fields.get("attentionUserId"));
        // Following back sends 1004 and switches the label to 已关注.
        assertEquals("已关注", back.getText().toString());
    }

    @Test
    public void fansOpenOnTheirPageAndFollowingWithoutNetworkSaysSo() throws Exception {
        Host.logIn();
        MineAttentionActivity both = (MineAttentionActivity) mine(Host.main(), R.id.mine_fans_ll);
        // Opened from the fans header, the pager starts on page 1.
        assertEquals(1, ((ViewPager) both.findViewById(R.id.mine_attention_vp)).getCurrentItem());
        // Both buttons are taken while the server is still up, since both pages have loaded their
        // rows.
        View fan = row((RecyclerView) Host.fragment(both, MineFansFragment.class).getView().findViewById(R.id.mine_fans_rv), 1)
                .findViewById(R.id.mine_fans_attention);
        View followed = row((RecyclerView) Host.fragment(both, MineAttentionFragment.class).getView().findViewById(R.id.mine_attention_rv), 0)
                .findViewById(R.id.mine_attention_rb);
        // With the server stopped, each tap must add exactly one toast, and that toast reads 网络异常.
        host.server.stop();
        for (View button : Arrays.asList(fan, followed)) {
            int toasts = ShadowToast.shownToastCount();
            Host.click(button);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("网络异常", Host.toast());
        }
    }

    @Test
    public void noFollowsOrFansShowTheEmptyPictureAndFansCanStillBeRefreshed() throws Exception {
        Host.logIn();
        host.server.answer("UserController/userFollow", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        host.server.answer("UserController/userFuns", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        MineAttentionActivity follows = (MineAttentionActivity) mine(Host.main(), R.id.mine_attention_ll);
        // An empty follows list shows the empty picture.
        assertTrue(Host.fragment(follows, MineAttentionFragment.class).getView().findViewById(R.id.base_data_null).isShown());

        View fans = Host.fragment(follows, MineFansFragment.class).getView();
        assertTrue(fans.findViewById(R.id.base_data_null).isShown());
        SwipeRefreshLayout pull = fans.findViewById(R.id.mine_fans_srl);
        int asked = host.server.requests().size();
        // The layout's refresh listener is read by reflection. setRefreshing(true) shows the
        // spinner but does not call the listener, so it is called here as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true); // the user's pull: the spinner shows and the layout tells its listener
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        Host.settle();
        // The first request after the pull is for the fans again, and the spinner stops when it is
        // answered.
        assertEquals("UserController/userFuns", host.server.requests().get(asked).key);
        assertFalse(pull.isRefreshing());
    }

    // Find players and add friends -----------------------------------------------------------

    private static AddFriendActivity findPlayers(MainActivity main) throws Exception {
        // The baller_friend view on MainActivity starts AddFriendActivity.
        Host.click(main, R.id.baller_friend);
        return (AddFriendActivity) Host.follow(main);
    }

    @Test
    public void findPlayersInTownFollowOneOpenAProfileSeeAllAndNearby() throws Exception {
        Host.logIn();
        MainActivity main = Host.main();
        AddFriendActivity find = findPlayers(main);
        assertTrue(Host.screen(find).contains("找球友"));
        StubServer.Request town = host.server.last("BallfriendController/qiuyou");
        assertEquals("武汉", town.fields.get("movementarea"));
        assertEquals("1001", town.fields.get("userId"));
        RecyclerView list = Host.fragment(find, FriendCityFragment.class).getView().findViewById(R.id.friend_city_rv);
        assertTrue(Host.texts(list).containsAll(Arrays.asList("光谷库里", "湖北省武汉市洪山区", "江城老詹")));

        // Row 1's follow button sends gaunzhuyonghu for 1003 and switches to 已关注.
        TextView follow = row(list, 1).findViewById(R.id.friend_like_bt);
        assertEquals("关注", follow.getText().toString());
        Host.click(follow);
        StubServer.Request like = host.server.last("ClanWarController/gaunzhuyonghu");
        assertEquals("1003", like.fields.get("attentionUserId"));
        assertEquals("1001", like.fields.get("userId"));
        assertEquals("已关注", follow.getText().toString());

        row(list, 0).performClick();
        Intent profile = shadowOf(find).getNextStartedActivity();
        assertEquals(MyDataActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1002", profile.getStringExtra("friendId"));

        // 全部: the same players, without the town.
        ((TabLayout) find.findViewById(R.id.add_friend_tab)).getTabAt(1).select();
        Host.settle();
        assertEquals("", host.server.last("BallfriendController/qiuyou").fields.get("movementarea"));
        RecyclerView all = Host.fragment(find, FriendAllFragment.class).getView().findViewById(R.id.friend_city_rv);
        assertTrue(Host.texts(all).contains("汉口浪客"));

        // 附近的人: the players near the user.
        ((TabLayout) find.findViewById(R.id.add_friend_tab)).getTabAt(2).select();
        Host.settle();
        assertEquals("1001", host.server.last("BallfriendController/chakanfujiuderen").fields.get("userId"));
        RecyclerView near = Host.fragment(find, FriendNearlyFragment.class).getView().findViewById(R.id.friend_city_rv);
        assertTrue(Host.texts(near).containsAll(Arrays.asList("光谷库里", "江城老詹")));
    }

    @Test
    public void followingWithoutNetworkSaysSoOnBothPages() throws Exception {
        Host.logIn();
        AddFriendActivity find = findPlayers(Host.main());
        ((TabLayout) find.findViewById(R.id.add_friend_tab)).getTabAt(1).select();
        Host.settle();
        View town = row((RecyclerView) Host.fragment(find, FriendCityFragment.class).getView().findViewById(R.id.friend_city_rv), 1)
                .findViewById(R.id.friend_like_bt);
        View all = row((RecyclerView) Host.fragment(find, FriendAllFragment.class).getView().findViewById(R.id.friend_city_rv), 1)
                .findViewById(R.id.friend_like_bt);
        host.server.stop();
        for (View button : Arrays.asList(town, all)) {
            int toasts = ShadowToast.shownToastCount();
            Host.click(button);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("网络异常", Host.toast());
        }
    }

    @Test
    public void searchByNameAndFindNobody() throws Exception {
        Host.logIn();
        AddFriendActivity find = findPlayers(Host.main());
        find.findViewById(R.id.tv_search_hand_include).performClick();
        SearchPersonActivity search = (SearchPersonActivity) Host.follow(find);
        ((EditText) search.findViewById(R.id.search_text_team)).setText("库里");
        Host.settle();
        assertEquals("库里", host.server.last("BallfriendController/qiuyou").fields.get("nickname"));
        RecyclerView list = search.findViewById(R.id.search_list_view);
        assertTrue(Host.texts(list).contains("光谷库里"));
        row(list, 0).performClick();
        assertEquals("1002", shadowOf(search).getNextStartedActivity().getStringExtra("friendId"));

        // An empty ballfriend list empties the results and shows sreach_null.
        host.server.answer("BallfriendController/qiuyou", "{\"code\":\"20000\",\"msg\":\"成功\",\"ballfriend\":[]}");
        ((EditText) search.findViewById(R.id.search_text_team)).setText("无此人");
        Host.settle();
        assertEquals(0, Host.items(list));
        assertTrue(search.findViewById(R.id.sreach_null).isShown());
    }

    @Test
    public void inviteByQqAndContactsNeedPermission() throws Exception {
        Host.logIn();
        AddFriendActivity find = findPlayers(Host.main());
        find.findViewById(R.id.add_friend_qq).performClick();
        // The QQ invite answers at once with the 取消了 toast.
        assertEquals("取消了", Host.toast());

        find.findViewById(R.id.add_friend_address).performClick();
        // Contacts first asks for a permission with request code 200.
        assertEquals(200, shadowOf(find).getLastRequestedPermission().requestCode);
        // Empties the started-activity queue, so the check after the grant sees only what the
        // grant started.
        shadowOf(find).getNextStartedActivity();
        String[] asked = {android.Manifest.permission.READ_CONTACTS};
        // The results are fed directly with code 200: denied shows 请开启权限, granted starts
        // AddressBookActivity.
        find.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限", Host.toast());
        find.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(AddressBookActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
    }

    // View a player's profile; follow or invite them to my guild -----------------------------

    private static MyDataActivity profile(String friendId) {
        // The profile is opened with friendId as its only extra; a null id means the user's own
        // data.
        return Host.open(MyDataActivity.class, new Intent().putExtra("friendId", friendId));
    }

    @Test
    public void seeAPlayerFollowAndInviteToMyGuild() throws Exception {
        Host.logIn();
        MyDataActivity player = profile("1002");
        // The profile loads with the logged-in userid and the viewed user's id as attentionUserId.
        StubServer.Request data = host.server.last("CompetitionController/challengePeopleData");
        assertEquals("1001", data.fields.get("userid"));
        assertEquals("1002", data.fields.get("attentionUserId"));
        assertTrue(Host.screen(player).containsAll(Arrays.asList("光谷库里", "身高:186CM", "体重:78KG", "位置: 控球后卫", "江城篮球公会", "关注")));

        Host.click(player, R.id.my_guanzhu);
        StubServer.Request follow = host.server.last("ClanWarController/gaunzhuyonghu");
        assertEquals("1001", follow.fields.get("userId"));
        assertEquals("1002", follow.fields.get("attentionUserId"));
        assertEquals("已关注", ((TextView) player.findViewById(R.id.my_guanzhu)).getText().toString());
        assertEquals("关注成功", Host.toast());

        // An invite sends the viewed user as userId and the logged-in user as PresidentId, with
        // type "1".
        Host.click(player, R.id.my_invitent);
        StubServer.Request invite = host.server.last("UnionController/applyORinvitationUnion");
        assertEquals("1002", invite.fields.get("userId"));
        assertEquals("1001", invite.fields.get("PresidentId"));
        assertEquals("1", invite.fields.get("type"));
        assertEquals("已邀请", ((TextView) player.findViewById(R.id.my_invitent)).getText().toString());
        assertEquals("发送邀请", Host.toast());

        // The achievements entry passes the viewed user's id in the id extra.
        Host.click(player, R.id.my_chengjiu);
        Intent achievements = shadowOf(player).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), achievements.getComponent().getClassName());
        assertEquals("1002", achievements.getStringExtra("id"));
    }

    @Test
    public void refusedInviteAndUnreadableProfile() throws Exception {
        Host.logIn();
        // An invite answered with code 20005 shows 发送失败 and keeps the 邀请 label.
        host.server.answer("UnionController/applyORinvitationUnion", "{\"code\":\"20005\",\"msg\":\"对方已有公会\"}");
        MyDataActivity player = profile("1002");
        Host.click(player, R.id.my_invitent);
        assertEquals("发送失败", Host.toast());
        assertEquals("邀请", ((TextView) player.findViewById(R.id.my_invitent)).getText().toString());

        // A profile answer that can't be read shows the network_err toast and hides the data card.
        host.server.answer("CompetitionController/challengePeopleData", "<html>502</html>");
        MyDataActivity failed = profile("1003");
        assertEquals(failed.getString(R.string.network_err), Host.toast());
        assertEquals(View.GONE, failed.findViewById(R.id.my_cv).getVisibility());
    }

    @Test
    public void myOwnDataHasNoFollowOrInvite() throws Exception {
        Host.logIn();
        // With no friendId the logged-in user's own id is sent as attentionUserId, and the follow
        // and invite row is hidden.
        MyDataActivity me = profile(null);
        assertEquals("1001", host.server.last("CompetitionController/challengePeopleData").fields.get("attentionUserId"));
        assertTrue(Host.screen(me).contains("我的数据"));
        assertEquals(View.GONE, me.findViewById(R.id.my_ll).getVisibility());
    }
}
