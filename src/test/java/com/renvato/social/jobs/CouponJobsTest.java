/*
 * Robolectric tests drive the coupon screens with real taps, then check both the requests the app
 * sends to the StubServer and what it shows. Each test starts with a new Host and a logged-in
 * user. It reaches a screen either by tapping down from the Mine tab (mineTab, couponPack,
 * managerTickets, shoeVouchers) or by opening an activity directly with Host.open, and it calls
 * Host.settle after each tap before asserting. Server answers are overridden per path with
 * host.server.answer before the screen that needs them opens, and host.server.last gives the
 * latest request to a path so its form fields can be checked. Timed polling is driven by moving
 * the main looper clock two seconds at a time, and QR images are decoded with ZXing and decrypted
 * with DES to check their content.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.activity.BallerCouponsActivity;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.activity.CertificateExchangeActivity;
import com.renvato.social.view.activity.CertificateSuccessActivity;
import com.renvato.social.view.activity.ChooseAddressActivity;
import com.renvato.social.view.activity.CodeCertificateActivity;
import com.renvato.social.view.activity.CodeSuccessActivity;
import com.renvato.social.view.activity.GivingActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MatchConpousActivity;
import com.renvato.social.view.activity.MineImportActivity;
import com.renvato.social.view.activity.MyCouponsActivity;
import com.renvato.social.view.activity.MyJuanDetailActivity;
import com.renvato.social.view.activity.SacnResultActivtiy;
import com.renvato.social.view.activity.ScanMaActivity;
import com.renvato.social.view.activity.ScantConpousActivity;
import com.renvato.social.view.activity.ShoeConpousActivity;
import com.renvato.social.view.fragment.NewMineFragment;
import com.renvato.social.view.fragment.ScantConpousFragment;
import com.renvato.social.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon pack, giving a match coupon, the walk-in QR, shoe vouchers, ticket details, scanning. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CouponJobsTest {

    /**
     * The Host for the current test; its server field both records the requests the screens send
     * and takes per-path answers.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        // The Host is built before logging in, and every test then runs as user 1001, the userId
        // that the request checks expect.
        host = new Host();
        Host.logIn();
    }

    @After
    public void tearDown() {
        // Stops the Host after each test, whatever the test did, so the next test builds its own.
        host.stop();
    }

    /** A tap as the user gives it, then the app's answer to it. */
    private static void tap(View view) {
        // performClick returns false when no click listener is attached, so a view the app never
        // wired fails here instead of silently doing nothing.
        assertTrue(view.performClick());
        // Host.settle runs after every tap, so callers only assert once the app has had its turn
        // to handle it.
        Host.settle();
    }

    /**
     * Opens the fourth bottom tab of the main screen, whose list couponPack uses and whose
     * fragment scanIcon searches for.
     */
    private static MainActivity mineTab() {
        MainActivity main = Host.main();
        tap(main.findViewById(R.id.tab_four));
        return main;
    }

    /**
     * Reaches the coupon pack the way a user does: Mine tab, then the row labelled 我的卷包 in
     * mine_rv. The cast fails the test if that tap opened any other screen.
     */
    private static BallerCouponsActivity couponPack() throws Exception {
        Activity main = mineTab();
        tap(Host.row(main.findViewById(R.id.mine_rv), "我的卷包"));
        return (BallerCouponsActivity) Host.follow(main);
    }

    // ---- Open my coupon pack ----

    @Test
    public void mineCouponPackShowsTheCountsAndOpensTheMatchCoupons() throws Exception {
        BallerCouponsActivity pack = couponPack();
        // Opening the pack asks selectMyAllVoucher for the counts, sending the logged-in user's
        // id.
        assertEquals("1001", host.server.last("BallerCoinController/selectMyAllVoucher").fields.get("userId"));
        RecyclerView kinds = pack.findViewById(R.id.baller_money_rv);
        // Rows are found by their label, so the order of the kinds in the list does not matter to
        // these checks.
        assertTrue(Host.texts(Host.row(kinds, "参赛卷")).contains("2"));
        assertTrue(Host.texts(Host.row(kinds, "球队经理参赛卷")).contains("3"));
        assertTrue(Host.texts(Host.row(kinds, "优惠卷")).contains("2"));
        assertTrue(Host.texts(Host.row(kinds, "球鞋通码卷")).contains("1"));

        // Tapping the match-coupon row opens MatchConpousActivity, which loads its own list for
        // the same user.
        tap(Host.row(kinds, "参赛卷"));
        MatchConpousActivity coupons = (MatchConpousActivity) Host.follow(pack);
        assertEquals("1001", host.server.last("BallerCoinController/selMyChallengeCompetitionCoupon").fields.get("userId"));
        // With two coupons listed, the empty-data picture stays hidden.
        assertEquals(2, Host.items(coupons.findViewById(R.id.coupons_rv)));
        assertEquals(View.GONE, coupons.findViewById(R.id.null_data).getVisibility());
    }

    @Test
    public void aFailedCountShowsNetworkErrorAndNoMatchCouponsShowTheEmptyPicture() throws Exception {
        // <html> is not JSON, so the count request fails to parse. The empty data array answers
        // the coupon list with zero rows.
        host.server.answer("BallerCoinController/selectMyAllVoucher", "<html>");
        host.server.answer("BallerCoinController/selMyChallengeCompetitionCoupon", "{\"code\":\"20000\",\"data\":[]}");
        BallerCouponsActivity pack = couponPack();
        // A failed count shows a network-error toast and the match-coupon count reads 0, yet the
        // row still opens its list.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        RecyclerView kinds = pack.findViewById(R.id.baller_money_rv);
        assertTrue(Host.texts(Host.row(kinds, "参赛卷")).contains("0"));

        tap(Host.row(kinds, "参赛卷"));
        MatchConpousActivity coupons = (MatchConpousActivity) Host.follow(pack);
        assertEquals(0, Host.items(coupons.findViewById(R.id.coupons_rv)));
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.null_data).getVisibility());
    }

    // ---- Give a match coupon to a friend ----

    private static GivingActivity givingFromMatchCoupons() throws Exception {
        // Opens the match coupons directly and taps the give-to-friend button on the first row.
        // With the default answers that row is coupon 801, the couponId sent later.
        MatchConpousActivity coupons = Host.open(MatchConpousActivity.class, new Intent());
        RecyclerView list = coupons.findViewById(R.id.coupons_rv);
        tap(list.getChildAt(0).findViewById(R.id.giving_friend));
        return (GivingActivity) Host.follow(coupons);
    }

    @Test
    public void givingAMatchCouponFindsTheFriendByPhoneAndSendsIt() throws Exception {
        GivingActivity giving = givingFromMatchCoupons();
        ((EditText) giving.findViewById(R.id.sreach_friend)).setText("13900139000");
        // Typing a phone number is enough to trigger the user search: no tap is needed, only
        // settling after setText.
        Host.settle();
        assertEquals("13900139000", host.server.last("UserController/selectUserInformation_Phone").fields.get("phone"));
        // The found friend's name appears on screen. The confirm button then gives coupon 801 from
        // user 1001 to that friend, 1002.
        assertTrue(Host.screen(giving).contains("光谷库里"));

        tap(giving.findViewById(R.id.comfire_bt));
        StubServer.Request give = host.server.last("BallerCoinController/GivePeopleCompetitionCoupon");
        assertEquals("1001", give.fields.get("userId"));
        assertEquals("1002", give.fields.get("GiveUserId"));
        assertEquals("801", give.fields.get("couponId"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // A successful gift closes the giving screen.
        assertTrue(giving.isFinishing());
    }

    @Test
    public void givingNeedsAFoundFriendAndStaysWhenTheGiftFails() throws Exception {
        GivingActivity giving = givingFromMatchCoupons();
        // Confirming before any search has found a friend is refused with a toast and sends
        // nothing.
        tap(giving.findViewById(R.id.comfire_bt));
        assertEquals("请搜索赠送好友", ShadowToast.getTextOfLatestToast());

        // A 20001 answer means no such user: the name line stays hidden, and confirming is refused
        // without any give request.
        host.server.answer("UserController/selectUserInformation_Phone", "{\"code\":\"20001\",\"msg\":\"无此用户\"}");
        ((EditText) giving.findViewById(R.id.sreach_friend)).setText("13700137000");
        Host.settle();
        assertEquals(View.GONE, giving.findViewById(R.id.sreach_name).getVisibility());
        tap(giving.findViewById(R.id.comfire_bt));
        assertEquals("该用户不存", ShadowToast.getTextOfLatestToast());
        assertNull(host.server.last("BallerCoinController/GivePeopleCompetitionCoupon"));

        // Passing null drops the search override, so the friend is found again, while the give
        // request now gets an unreadable answer. The failure toast shows and the screen stays open
        // for another try.
        host.server.answer("UserController/selectUserInformation_Phone", null);
        host.server.answer("BallerCoinController/GivePeopleCompetitionCoupon", "<html>");
        ((EditText) giving.findViewById(R.id.sreach_friend)).setText("13900139000");
        Host.settle();
        tap(giving.findViewById(R.id.comfire_bt));
        assertEquals("赠送失败", ShadowToast.getTextOfLatestToast());
        assertFalse(giving.isFinishing());

        // Keeps the failed give request so the last check can prove no newer one was sent.
        StubServer.Request failed = host.server.last("BallerCoinController/GivePeopleCompetitionCoupon");
        host.server.answer("UserController/selectUserInformation_Phone", "{\"code\":\"20001\",\"msg\":\"无此用户\"}");
        ((EditText) giving.findViewById(R.id.sreach_friend)).setText("13700137000"); // the friend found before no longer counts
        Host.settle();
        tap(giving.findViewById(R.id.comfire_bt));
        assertEquals("该用户不存", ShadowToast.getTextOfLatestToast());
        // assertSame, not equals: the latest give request is still the very object kept above, so
        // a failed search also dropped the friend found earlier.
        assertSame(failed, host.server.last("BallerCoinController/GivePeopleCompetitionCoupon"));
    }

    // ---- Show a walk-in coupon QR at the venue ----

    private static ScantConpousActivity managerTickets() throws Exception {
        // Same route as couponPack, then the team-manager row, which opens ScantConpousActivity.
        BallerCouponsActivity pack = couponPack();
        tap(Host.row(pack.findViewById(R.id.baller_money_rv), "球队经理参赛卷"));
        return (ScantConpousActivity) Host.follow(pack);
    }

    /**
     * Reads back what the dialog's QR image encodes. The bitmap's ARGB pixels are copied row by
     * row, with the stride equal to the width, turned into luminance and binarized for ZXing's
     * QRCodeReader. Its decode throws when it finds no QR code, which fails the test.
     */
    private static String qrText(Dialog dialog) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.juan_icon)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** What utils.DESUtil encrypted (DES, then Base64) with this key. */
    private static String desDecrypt(String base64, String key) throws Exception {
        // The cipher settings must match the app's encryption exactly: DES in ECB mode with PKCS5
        // padding. A different mode or padding gives garbage or a BadPaddingException.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of the UTF-8 key and throws if there are fewer.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        // The text is Base64-decoded first, because the encrypted bytes were Base64-encoded, and
        // the plain bytes are read back as UTF-8.
        return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), "UTF-8");
    }

    private static void twoSecondsLater() {
        // Moves the main looper's clock forward two seconds, which runs any delayed posts that
        // fall due, such as the next status poll, then settles their requests.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Host.settle();
    }

    @Test
    public void managerTicketShowsAnEncryptedQrUntilTheVenueHasScannedIt() throws Exception {
        ScantConpousActivity tickets = managerTickets();
        // The ticket row shows the count of 3 that the pack listed for this kind.
        View ticket = Host.row(tickets.findViewById(R.id.coupons_rv), "BALLER球队经理参赛卷");
        assertTrue(Host.texts(ticket).contains("3张"));
        tap(ticket.findViewById(R.id.tiaoxin_icon));

        Dialog qr = Host.dialog();
        assertTrue(Host.screen(tickets).contains("BALLER球队经理参赛卷篮球场免费入场卷"));
        // The QR text is the 6-character prefix baller followed by the Base64 ciphertext, so
        // substring(6) leaves only the ciphertext.
        String text = qrText(qr);
        assertTrue(text.startsWith("baller"));
        // The plain code is today's date as yyyyMMdd, then BALLER, y, the user id, y and 000000.
        // With user 1001 that is 8+6+1+4+1+6 = 26 characters.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(today + "BALLERy1001y000000", desDecrypt(text.substring(6), "YOUR_DES_KEY_HERE"));

        twoSecondsLater(); // the stand-in answers "等待扫码"
        // The first poll comes two seconds after the dialog opens and carries the user id in a
        // lower-case userid field. While the answer is not OK, the dialog stays and no screen
        // opens.
        assertEquals("1001", host.server.last("CompetitionController/Voucheralwayscall").fields.get("userid"));
        assertTrue(qr.isShowing());
        assertNull(shadowOf(tickets).getNextStartedActivity());

        // Once the server answers OK, the next poll closes the dialog and starts the result
        // screen.
        host.server.answer("CompetitionController/Voucheralwayscall", StubServer.OK);
        twoSecondsLater();
        assertFalse(qr.isShowing());
        Intent result = shadowOf(tickets).getNextStartedActivity();
        assertEquals(SacnResultActivtiy.class.getName(), result.getComponent().getClassName());
        // Host.open builds the started intent into a live activity so its text can be checked.
        SacnResultActivtiy shown = Host.open(SacnResultActivtiy.class, result);
        assertTrue(Host.screen(shown).contains("入场成功"));
        // Counting all requests before and after two more seconds shows whether another poll was
        // posted.
        int asked = host.server.requests().size();
        twoSecondsLater();
        assertEquals(asked, host.server.requests().size()); // polling has stopped
    }

    @Test
    public void walkInTicketsAreListedAndTheTappedOneIsWatched() throws Exception {
        // Page 1 of the view pager holds the walk-in tickets in a ScantConpousFragment, so the
        // list is looked up in that fragment's view rather than in the activity.
        MyCouponsActivity coupons = Host.open(MyCouponsActivity.class, new Intent());
        ((ViewPager) coupons.findViewById(R.id.vp_ll)).setCurrentItem(1);
        Host.settle();
        RecyclerView list = Host.fragment(coupons, ScantConpousFragment.class).getView().findViewById(R.id.coupons_rv);
        assertEquals(2, Host.items(list));
        tap(Host.row(list, "洪山体育馆散客券").findViewById(R.id.tiaoxin_icon));
        twoSecondsLater();
        // A poll for a ticket tapped here carries that ticket's id, 812.
        assertEquals("812", host.server.last("CompetitionController/Voucheralwayscall").fields.get("id"));
    }

    @Test
    public void aCodeLongerThan26CharactersIsNotShown() {
        // An 11-digit user id stored in the config preferences makes the plain code 8+6+1+11+1+6 =
        // 33 characters, past the 26 named in the test.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("userId", "10000000001").commit();
        // The number extra gives the row its 3张 label, which the row lookup below relies on.
        ScantConpousActivity tickets = Host.open(ScantConpousActivity.class, new Intent().putExtra("number", "3"));
        tap(Host.row(tickets.findViewById(R.id.coupons_rv), "3张").findViewById(R.id.tiaoxin_icon));
        // Instead of a dialog the user gets a failure toast. Since no QR was shown, no poll
        // follows two seconds later.
        assertEquals("二维码获取失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        twoSecondsLater();
        assertNull(host.server.last("CompetitionController/Voucheralwayscall"));
    }

    // ---- Exchange a shoe voucher for real shoes, or sell it ----

    private static ShoeConpousActivity shoeVouchers() throws Exception {
        // Same route as couponPack, then the shoe-voucher row.
        BallerCouponsActivity pack = couponPack();
        tap(Host.row(pack.findViewById(R.id.baller_money_rv), "球鞋通码卷"));
        return (ShoeConpousActivity) Host.follow(pack);
    }

    /** Taps 立即使用 on the voucher and then one of the dialog's two buttons. */
    private static Activity useVoucher(ShoeConpousActivity vouchers, int button) throws Exception {
        // The voucher row is found by its two-line label. The dialog's cancel button leads to the
        // exchange and its comfire button to the sale, as the casts in the tests check.
        tap(Host.row(vouchers.findViewById(R.id.coupons_rv), "Nike Kyrie 5 篮球鞋\n球鞋通码凭证").findViewById(R.id.shose_use));
        tap(Host.dialog().findViewById(button));
        return Host.follow(vouchers);
    }

    private static void confirm() {
        // Accepts the latest dialog through its positive button; the exchange and the sale each
        // ask for this confirmation before sending.
        tap(((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void shoeVoucherIsExchangedForShoesOfTheChosenSizeSentToTheDefaultAddress() throws Exception {
        ShoeConpousActivity vouchers = shoeVouchers();
        // The voucher list request sends status 1.
        assertEquals("1", host.server.last("BallerCoinController/selectMyshoeVoucherMessage").fields.get("status"));
        CertificateExchangeActivity exchange = (CertificateExchangeActivity) useVoucher(vouchers, R.id.cancel); // 凭证兑换
        // With a default address on file, name, address and phone are shown together as one line
        // of text.
        assertTrue(Host.screen(exchange).contains("王小明\n湖北省武汉市洪山区珞喻路1037号华中科技大学东区-13800138000"));
        RecyclerView sizes = exchange.findViewById(R.id.size_rv);
        assertEquals(9, Host.items(sizes)); // 40, 40.5 ... 44
        // Sizes run from 40 to 44 in half steps, giving (44-40)/0.5+1 = 9 rows. Tapping 41.5 makes
        // it the size sent.
        tap(Host.row(sizes, "41.5"));

        tap(exchange.findViewById(R.id.comfire_bt));
        confirm();
        // The exchange request carries the user, vId 51, bId 501, aId 1, the chosen size and way
        // 1.
        StubServer.Request use = host.server.last("BallerCoinController/selectshoeVoucherChanging");
        assertEquals("1001", use.fields.get("userId"));
        assertEquals("51", use.fields.get("vId"));
        assertEquals("501", use.fields.get("bId"));
        assertEquals("1", use.fields.get("aId"));
        assertEquals("41.5", use.fields.get("size"));
        assertEquals("1", use.fields.get("way"));
        // Success closes the exchange screen and opens the success screen.
        assertTrue(exchange.isFinishing());
        assertEquals(CertificateSuccessActivity.class.getName(),
                shadowOf(exchange).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shoeVoucherIsSoldAtItsPriceLessTheFivePercentFee() throws Exception {
        CodeCertificateActivity sell = (CodeCertificateActivity) useVoucher(shoeVouchers(), R.id.comfire); // 出售凭证
        List<String> screen = Host.screen(sell);
        // The voucher price is 859.0. The fee is 5% of it, 859.0 × 0.05 = 42.95, and the payout is
        // 859.0 − 42.95 = 816.05. The screen list is the failure message, so a mismatch shows what
        // was displayed.
        assertTrue(screen.toString(), screen.contains("¥ 859.0"));
        assertTrue(screen.contains("-¥42.95"));
        assertTrue(screen.contains("¥816.05"));
        // With the default answers no better price exists, so this button only shows a toast.
        tap(sell.findViewById(R.id.get_best_money));
        assertEquals("暂无更高价格", ShadowToast.getTextOfLatestToast());

        tap(sell.findViewById(R.id.commit_bt)); // the agreement is not ticked yet
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        assertNull(host.server.last("BallerCoinController/Automatchorder"));
        // Ticking the agreement lets the same submit go on to the confirmation dialog.
        tap(sell.findViewById(R.id.baller_agree));
        tap(sell.findViewById(R.id.commit_bt));
        confirm();
        StubServer.Request sale = host.server.last("BallerCoinController/Automatchorder");
        assertEquals("1001", sale.fields.get("userId"));
        assertEquals("51", sale.fields.get("vId"));
        assertEquals("501", sale.fields.get("bId"));
        // Success closes the sale screen and opens CodeSuccessActivity.
        assertTrue(sell.isFinishing());
        assertEquals(CodeSuccessActivity.class.getName(),
                shadowOf(sell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedExchangeOrSaleShowsTheServersWordsAndStays() throws Exception {
        // Both answers carry code 20001 with a message. The screens must show that message as
        // their toast and stay open.
        host.server.answer("BallerCoinController/selectshoeVoucherChanging", "{\"code\":\"20001\",\"msg\":\"该尺码暂时缺货\"}");
        host.server.answer("BallerCoinController/Automatchorder", "{\"code\":\"20001\",\"msg\":\"凭证已出售\"}");
        ShoeConpousActivity vouchers = shoeVouchers();
        CertificateExchangeActivity exchange = (CertificateExchangeActivity) useVoucher(vouchers, R.id.cancel);
        tap(exchange.findViewById(R.id.comfire_bt));
        confirm();
        assertEquals("该尺码暂时缺货", ShadowToast.getTextOfLatestToast());
        // With no size tapped, the first size, 40, is the one sent.
        assertEquals("40", host.server.last("BallerCoinController/selectshoeVoucherChanging").fields.get("size"));
        assertFalse(exchange.isFinishing());

        CodeCertificateActivity sell = (CodeCertificateActivity) useVoucher(vouchers, R.id.comfire);
        // The agreement is ticked first so that the refusal comes from the server, not from the
        // agreement check.
        tap(sell.findViewById(R.id.baller_agree));
        tap(sell.findViewById(R.id.commit_bt));
        confirm();
        assertEquals("凭证已出售", ShadowToast.getTextOfLatestToast());
        assertFalse(sell.isFinishing());
    }

    @Test
    public void withoutADefaultAddressTheExchangeAsksForOne() throws Exception {
        // An empty data object counts as having no default address.
        host.server.answer("BallerCoinController/selectStateAddress", "{\"code\":\"20000\",\"data\":{}}");
        CertificateExchangeActivity exchange = (CertificateExchangeActivity) useVoucher(shoeVouchers(), R.id.cancel);
        assertTrue(Host.screen(exchange).contains("添加默认收货地址"));
        tap(exchange.findViewById(R.id.add_address));
        // Address choice is started for a result, so the chosen address can come back to the
        // exchange screen.
        Intent add = shadowOf(exchange).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("2", add.getStringExtra("changeaddress"));
    }

    @Test
    public void noVouchersShowTheEmptyPictureAndAFailedListTheErrorPicture() {
        // Each answer is set before Host.open because the voucher list is requested when the
        // activity opens.
        host.server.answer("BallerCoinController/selectMyshoeVoucherMessage", "{\"code\":\"20000\",\"data\":[]}");
        ShoeConpousActivity vouchers = Host.open(ShoeConpousActivity.class, new Intent());
        assertEquals(View.VISIBLE, vouchers.findViewById(R.id.null_data).getVisibility());
        assertEquals(0, Host.items(vouchers.findViewById(R.id.coupons_rv)));

        host.server.answer("BallerCoinController/selectMyshoeVoucherMessage", "<html>");
        vouchers = Host.open(ShoeConpousActivity.class, new Intent());
        // An unreadable answer shows the network-error view and hides the empty picture, so here
        // the two states do not show together.
        assertEquals(View.VISIBLE, vouchers.findViewById(R.id.base_net_erro).getVisibility());
        assertEquals(View.GONE, vouchers.findViewById(R.id.null_data).getVisibility());
    }

    // ---- View manager-game ticket details ----

    @Test
    public void ticketDetailsListGainsAndUses() throws Exception {
        ScantConpousActivity tickets = managerTickets();
        tap(tickets.findViewById(R.id.tv_setting_hand_include)); // 参赛卷明细
        // The tap opens MyJuanDetailActivity, which asks for the user's ticket details.
        MyJuanDetailActivity details = (MyJuanDetailActivity) Host.follow(tickets);
        assertEquals("1001", host.server.last("TeamManagerController/selectMygameTicketsDetails").fields.get("userId"));
        RecyclerView list = details.findViewById(R.id.juan_detail_rv);
        // Gains show with a plus and uses with a minus; the gain row also shows its time.
        assertTrue(Host.texts(Host.row(list, "购买经理赛门票")).containsAll(Arrays.asList("2026-12-20 08:30:00", "+3")));
        assertTrue(Host.texts(Host.row(list, "参加NBA每日经理赛")).contains("-1"));
        // While rows are listed, the state picture is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.juan_detail_stutes).getVisibility());
    }

    @Test
    public void noTicketDetailsOrAFailedLoadShowAPictureInstead() {
        host.server.answer("TeamManagerController/selectMygameTicketsDetails", "{\"code\":\"20000\",\"data\":[]}");
        MyJuanDetailActivity details = Host.open(MyJuanDetailActivity.class, new Intent());
        // One ImageView serves both states; the drawable's resource id tells the empty picture
        // from the network-error one.
        ImageView state = details.findViewById(R.id.juan_detail_stutes);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(R.drawable.icon_null_data, shadowOf(state.getDrawable()).getCreatedFromResId());

        host.server.answer("TeamManagerController/selectMygameTicketsDetails", "<html>");
        details = Host.open(MyJuanDetailActivity.class, new Intent());
        state = details.findViewById(R.id.juan_detail_stutes);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(R.drawable.net_expersion, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    // ---- Scan a QR or barcode (venue check-in, exit refund, sign-in) ----

    private static View scanIcon(MainActivity main) {
        // Searches the main activity's fragments for NewMineFragment and returns its scan view. If
        // none is found, a named AssertionError fails the test rather than a null later.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewMineFragment) {
                return page.getView().findViewById(R.id.tv_search_hand_include);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void aVenueManagersScanChecksThePlayerIn() throws Exception {
        MainActivity main = mineTab();
        tap(scanIcon(main));
        // The scanner is started for a result so the code can come back to the caller.
        IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(72, scan.intent.getIntExtra("havePark", 0)); // the user's home court, from the profile

        CaptureActivity capture = Host.open(CaptureActivity.class, scan.intent);
        // handleResult is called directly with the code, as if the camera had read it. An
        // upper-case BALLER prefix from a user with a venue goes to the venue check-in.
        capture.handleResult("BALLER0123456789");
        Host.settle();
        StubServer.Request checkIn = host.server.last("CompetitionController/ArenaScansignin");
        assertEquals("BALLER0123456789", checkIn.fields.get("erweima"));
        // The check-in sends the code together with the venue id taken from havePark.
        assertEquals("72", checkIn.fields.get("ballParkId"));
        // A check-in closes the scanner and opens the result screen, which names the scanned
        // player and the number present.
        assertTrue(capture.isFinishing());
        Activity result = Host.follow(capture);
        assertTrue(result instanceof SacnResultActivtiy);
        assertTrue(Host.screen(result).containsAll(Arrays.asList("球友1002", "(5人到场)")));
    }

    // Where a scanned code goes: a voucher code to the voucher check-in, a refused check-in to its
    // message, a code scanned by a user without a venue to 扫码退场, a plain start to the sign-in.
    @Test
    public void aScannedCodeGoesWhereItsScannerAndItsFormSay() throws Exception {
        // A base intent with no extras. Each case copies it with new Intent(mine), so extras set
        // for one case do not reach the next.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class);
        CaptureActivity voucher = Host.open(CaptureActivity.class, new Intent(mine).putExtra("havePark", 72));
        // A lower-case baller prefix marks a voucher code: it goes to ScanbarCode as tiaoxingma
        // and opens the result screen.
        voucher.handleResult("ballerABC");
        Host.settle();
        assertEquals("ballerABC", host.server.last("CompetitionController/ScanbarCode").fields.get("tiaoxingma"));
        assertEquals(SacnResultActivtiy.class.getName(), shadowOf(voucher).getNextStartedActivity().getComponent().getClassName());

        // A 20012 refusal shows the server's message as a toast and opens nothing.
        host.server.answer("CompetitionController/ArenaScansignin", "{\"code\":\"20012\",\"msg\":\"该二维码已使用\"}");
        CaptureActivity refused = Host.open(CaptureActivity.class, new Intent(mine).putExtra("havePark", 72));
        refused.handleResult("BALLERXYZ");
        Host.settle();
        assertEquals("该二维码已使用", Host.toast());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // havePark 0 means no venue. The code is handed to ScanMaActivity as its result extra with
        // no server call, which is why no settle is needed.
        CaptureActivity player = Host.open(CaptureActivity.class, new Intent(mine).putExtra("havePark", 0));
        player.handleResult("BALLERXYZ");
        Intent exit = shadowOf(player).getNextStartedActivity();
        assertEquals(ScanMaActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals("BALLERXYZ", exit.getStringExtra("result"));

        // With no havePark extra and a code carrying neither prefix, the scan goes to the sign-in
        // request.
        CaptureActivity signIn = Host.open(CaptureActivity.class, mine);
        signIn.handleResult("SIGN42");
        Activity signed = Host.follow(signIn);
        assertEquals("SIGN42", host.server.last("CompetitionController/saomiaoerweima").fields.get("erweima"));
        assertTrue(Host.screen(signed).contains("3"));
    }

    @Test
    public void aScannedInviteCodeFillsTheFieldAndIsSent() {
        MineImportActivity invite = Host.open(MineImportActivity.class, new Intent());
        tap(invite.findViewById(R.id.mine_scan_button));
        Intent scan = shadowOf(invite).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Host.open(CaptureActivity.class, scan);
        // Robolectric does not pass results between activities by itself. The capture is therefore
        // given a caller, and its result code and intent are handed to the invite screen by hand.
        shadowOf(capture).setCallingActivity(invite.getComponentName());
        capture.handleResult("AB12CD");
        shadowOf(invite).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // The scanned code lands in the invite field, and submit sends it along with the user id.
        assertEquals("AB12CD", ((EditText) invite.findViewById(R.id.mine_import_nmber)).getText().toString());

        tap(invite.findViewById(R.id.mine_submit));
        StubServer.Request used = host.server.last("UserController/useInvitationCode");
        assertEquals("1001", used.fields.get("userId"));
        assertEquals("AB12CD", used.fields.get("code"));
    }

    @Test
    public void scanningNeedsALogin() throws Exception {
        // Clearing the config preferences, where the userId is kept as an earlier test shows,
        // leaves no logged-in user. The scan icon then starts BoundActivity instead of the
        // scanner.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().clear().commit();
        MainActivity main = mineTab();
        tap(scanIcon(main));
        assertEquals(BoundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
