/*
 * Drives the shoe-market screens under Robolectric against StubServer and checks what each tap
 * sends and what each screen then shows: buying a size at once, posting a buy request, posting a
 * listing with photos, selling a shoe voucher at once, and the shoe-trade orders, balance,
 * cash-out and violation screens. setUp builds a new Host and logs in, and tearDown stops it. The
 * helpers chain screens: a click on a button or row, then Host.follow to the screen it started,
 * then last() to read the latest request the server saw for a BallerCoinController key, so each
 * request check comes after the tap that sends it. Answers overridden with host.server.answer are
 * set before the screen that fetches them opens or reloads. The WeChat payments here come back
 * unpaid, and each such test checks that no order, listing or status change is sent afterwards.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.view.activity.CodeCertificateActivity;
import com.renvato.social.view.activity.CodeSuccessActivity;
import com.renvato.social.view.activity.MinePayOrdersActivity;
import com.renvato.social.view.activity.OrderSettlementActivity;
import com.renvato.social.view.activity.PaymentdetailyActivity;
import com.renvato.social.view.activity.ReleasedSaleActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.fragment.PaymentFragment;
import com.renvato.social.view.fragment.ReleasedSaleFragment;
import com.renvato.social.view.fragment.SellingSaleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shoe market: buy now, a buy request, selling, and the shoe-trade orders and balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShoeMarketJobsTest {

    /**
     * A canned refusal for any key; the last test answers the order list with it and expects
     * base_net_erro to become visible.
     */
    private static final String FAIL = "{\"code\":\"20001\",\"msg\":\"失败\"}";
    /**
     * The shoe the product screen is opened with; its id 501 is what the size query later sends as
     * BallerShoppingid, while the per-size offers such as ¥879.00 come from the server's size
     * answer, not from this price of 899.00.
     */
    private static final String SHOE = "{\"id\":\"501\",\"type\":\"1\",\"commodityType\":\"5\",\"price\":\"899.00\","
            + "\"money\":\"899.00\",\"name\":\"Nike Kyrie 5 篮球鞋\",\"picture\":\"\"}";

    /**
     * Built fresh in setUp for every test and stopped in tearDown, so each test's
     * host.server.answer overrides are set on that test's own host.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Runs before any screen opens, since the requests checked below already carry the user id
        // 1001.
        Host.logIn();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the host is stopped either way.
        host.stop();
    }

    /** A shoe-market shoe as the brand list opens it: the buy/sell bar. */
    private static NewStoreDetailyActivity shoe() {
        // Type "3" together with the parsed bean opens the product screen whose brand_send and
        // brand_buy buttons lead to the buying and selling sides.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStoreDetailyActivity.class);
        intent.putExtra("type", "3");
        // putExtra accepts the bean only because StoreBean.DataBean is Serializable or Parcelable,
        // which the Intent needs to carry it.
        intent.putExtra("data", new Gson().fromJson(SHOE, StoreBean.DataBean.class));
        return Host.open(NewStoreDetailyActivity.class, intent);
    }

    private static void clickRow(RecyclerView list, int row) {
        // getChildAt indexes the rows RecyclerView has laid out, not adapter positions, so every
        // row number in these tests is a position among the views on screen; the tall 1600dp
        // screen in @Config gives room for all of them.
        Host.click(list.getChildAt(row));
    }

    private StubServer.Request last(String key) {
        // Null when no request with that key was made, which the assertNull checks rely on to
        // prove that an unpaid payment posted nothing.
        return host.server.last("BallerCoinController/" + key);
    }

    /** The pay-method sheet: WeChat Pay. */
    private static void payByWeChat() {
        // Reads the most recent dialog, so it must be called right after the tap that opens the
        // pay sheet and before any other dialog appears.
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_pay));
    }

    private static Activity sizes() throws Exception {
        NewStoreDetailyActivity shoe = shoe();
        // brand_send leads to the buying side; the size list it opens is queried with type "4" in
        // the first test.
        Host.click(shoe, R.id.brand_send);
        return Host.follow(shoe);
    }

    // Buy now: a size with its lowest price, the order with postage at the default address, WeChat Pay;
    // the pay stand-in answers unpaid, so no order is placed.
    @Test
    public void buyNowOrdersTheSizeAtItsPriceAndPlacesNothingWhileUnpaid() throws Exception {
        Activity sizes = sizes();
        // The size query's type differs by path: "4" here for buy now, "1" for the buy-request
        // tab, "2" for a listing and "3" for selling at once, as the other tests assert.
        StubServer.Request query = last("selectBallerShoppingCommonSize");
        assertEquals("501", query.fields.get("BallerShoppingid"));
        assertEquals("4", query.fields.get("type"));
        RecyclerView rows = sizes.findViewById(R.id.sell_size_rv);
        assertTrue(Host.texts(rows).contains("¥879.00"));
        // Row 2 is the size whose id 6002 the settlement screen then sends as shoeSizeId.
        clickRow(rows, 2);

        OrderSettlementActivity order = (OrderSettlementActivity) Host.follow(sizes);
        assertEquals("6002", last("selectShoesInformation").fields.get("shoeSizeId"));
        List<String> screen = Host.screen(order);
        assertTrue(screen.contains("鞋码：42"));
        assertTrue(screen.contains("¥879.00"));
        // The total adds postage to the size price: 879 + 12 = 891, the 12 matching the
        // expressMoney of 12.0 in the next test's answer.
        assertTrue(screen.contains("¥891.0"));
        assertTrue(screen.contains("王小明(默认)"));
        // The agreement box has to be ticked before commit, or the order stops at the 请详细阅读买家须知
        // toast the next test checks.
        Host.click(order, R.id.baller_agree_check);
        Host.click(order, R.id.commit_orders);
        // The pay sheet shows the same ¥891.0, so the amount going to payment is the settled total
        // including postage.
        assertTrue(Host.screen(order).contains("¥891.0"));
        payByWeChat();
        StubServer.Request pay = last("CallpaymentForWX");
        assertEquals("1001", pay.fields.get("userid"));
        assertEquals("2", pay.fields.get("style"));
        // With payment unpaid, no ReleaseShoeMarketBuy is sent and the settlement screen stays
        // open.
        assertNull(last("ReleaseShoeMarketBuy"));
        assertFalse(order.isFinishing());
    }

    // A size nobody sells has no buy-now; the agreement and a default address are required.
    @Test
    public void buyNowNeedsAnOfferTheAgreementAndAnAddress() throws Exception {
        // The only size in this answer has no MoneyData, so it has no offer: tapping it toasts and
        // starts nothing.
        host.server.answer("BallerCoinController/selectBallerShoppingCommonSize",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[{\"id\":6004,\"shoesize\":\"44\"}]}");
        Activity sizes = sizes();
        clickRow((RecyclerView) sizes.findViewById(R.id.sell_size_rv), 1);
        assertEquals("该尺码暂无报价", Host.toast());
        assertNull(shadowOf(sizes).getNextStartedActivity());

        // The settlement screen is opened directly with the extras the size list would pass, so
        // the agreement and address checks can be tested without the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSettlementActivity.class);
        intent.putExtra("money", "879.00").putExtra("shoppingId", "501").putExtra("shoeSizeId", "6002");
        OrderSettlementActivity order = Host.open(OrderSettlementActivity.class, intent);
        // Commit with the agreement unticked is refused before anything else is looked at.
        Host.click(order, R.id.commit_orders);
        assertEquals("请详细阅读买家须知", Host.toast());

        // This answer carries the size and the postage but no address, so the screen shows its
        // add-address prompt, and commit, even with the agreement ticked, is refused for the
        // missing default address.
        host.server.answer("BallerCoinController/selectShoesInformation",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"shoseSize\":\"42\",\"expressMoney\":12.0}}");
        order = Host.open(OrderSettlementActivity.class, intent);
        assertTrue(Host.screen(order).contains("请添加商品回寄地址"));
        Host.click(order, R.id.baller_agree_check);
        Host.click(order, R.id.commit_orders);
        assertEquals("请设置你的默认地址", Host.toast());
        // Neither refusal reached payment.
        assertNull(last("CallpaymentForWX"));
    }

    private static Activity buyRequest() throws Exception {
        Activity sizes = sizes();
        TabLayout tabs = sizes.findViewById(R.id.brand_detaily_tab);
        // Tab 1 switches the size list to buy requests; the list is settled before row 2 is
        // clicked so the tab's own rows are the ones clicked.
        tabs.getTabAt(1).select();
        Host.settle();
        clickRow((RecyclerView) sizes.findViewById(R.id.sell_size_rv), 2);
        return Host.follow(sizes);
    }

    // A buy request (求购) below the lowest offer pays a 10% deposit by WeChat; unpaid, nothing is posted.
    @Test
    public void buyRequestPaysItsDepositAndPostsNothingWhileUnpaid() throws Exception {
        Activity request = buyRequest();
        // The buy-request tab's size query goes out with type "1".
        assertEquals("1", last("selectBallerShoppingCommonSize").fields.get("type"));
        // ¥859.00 is the lowest selling price, the bar a buy request has to stay under.
        assertTrue(Host.screen(request).contains("¥859.00"));
        ((TextView) request.findViewById(R.id.input_pay_money)).setText("800");
        // Setting the price text updates the figures at once: the deposit is 10% of 800 = ¥80.0,
        // and the total ¥812.0 is 800 + 12, the same 12 of postage as 879 + 12 = 891 in buy now.
        assertEquals("¥80.0", ((TextView) request.findViewById(R.id.need_money)).getText().toString());
        assertEquals("¥812.0", ((TextView) request.findViewById(R.id.publish_total_money)).getText().toString());
        Host.click(request, R.id.agress_baller);
        Host.click(request, R.id.boot_bt);
        // The pay sheet shows ¥80.0, the deposit rather than the ¥812.0 total, so only the deposit
        // goes to WeChat Pay.
        assertTrue(Host.screen(request).contains("¥80.0"));
        payByWeChat();
        assertEquals("2", last("CallpaymentForWX").fields.get("style"));
        // Unpaid, the request itself is never posted.
        assertNull(last("ReleaseShoeMarketBuy"));
    }

    // A buy request needs the agreement and a price; one at or above the lowest offer suggests buying now.
    @Test
    public void buyRequestNeedsAgreementAndPriceAndAHighPriceSuggestsBuyingNow() throws Exception {
        Activity request = buyRequest();
        // The agreement is checked before the price: with neither set, the agreement toast comes
        // first, and only after ticking does the missing price get its own toast.
        Host.click(request, R.id.boot_bt);
        assertEquals("请详细阅读并同意买家须知", Host.toast());
        Host.click(request, R.id.agress_baller);
        Host.click(request, R.id.boot_bt);
        assertEquals("请设置你的求购金额", Host.toast());

        ((TextView) request.findViewById(R.id.input_pay_money)).setText("900");
        // 900 is at or above the lowest offer of 859, so instead of opening the pay sheet the
        // screen raises an alert suggesting buy now.
        Host.click(request, R.id.boot_bt);
        AlertDialog suggestion = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(request).contains("您的求购价高于最低出售价，建议您直接购买！"));
        // The positive button starts the settlement screen at the lowest offer, passed as money
        // "859.0" with one decimal rather than the ¥859.00 shown on screen.
        Host.click(suggestion.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent buyNow = shadowOf(request).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), buyNow.getComponent().getClassName());
        assertEquals("859.0", buyNow.getStringExtra("money"));
        // Following the suggestion started no payment for the request.
        assertNull(last("CallpaymentForWX"));
    }

    private static Activity sell() throws Exception {
        NewStoreDetailyActivity shoe = shoe();
        // brand_buy leads to the selling side; its first tab lists sizes to post a listing for,
        // its second sells at once.
        Host.click(shoe, R.id.brand_buy);
        return Host.follow(shoe);
    }

    private static RecyclerView sizeList(Fragment page) {
        // Both selling tabs keep their sizes in base_brand_rv.
        return page.getView().findViewById(R.id.base_brand_rv);
    }

    /** The photo slot, then 相册, then the picker's answer: the given picture. */
    private static void photo(ReleasedSaleActivity listing, int slot) throws Exception {
        // The slot opens a chooser dialog; its ListView is looked up in the dialog's decor view
        // and position 1 is clicked.
        Host.click(listing, slot);
        ListView choices = Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Host.settle();
        // A real temp file is created so the picked path names a file that exists.
        File picture = File.createTempFile("shoe", ".jpg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), "image/jpeg"));
        // Instead of running the picker, the selection list is handed straight to onActivityResult
        // under the picker's selection-result extra with RESULT_OK, then settled so the slot takes
        // the picture.
        listing.onActivityResult(188, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        Host.settle();
    }

    private static ReleasedSaleActivity listing() throws Exception {
        Activity sell = sell();
        // Row 1 of the listing tab opens the listing screen for size 6002, as the listing test
        // asserts.
        clickRow(sizeList(Host.fragment(sell, ReleasedSaleFragment.class)), 1);
        return (ReleasedSaleActivity) Host.follow(sell);
    }

    // Post a listing: size, price with its deposit and fees, three photos, agreement; the deposit goes
    // to WeChat Pay, and unpaid, no listing is posted.
    @Test
    public void postAListingWithThreePhotosAndPayItsDepositByWeChat() throws Exception {
        Activity sell = sell();
        // The listing tab's size query goes out with type "2".
        assertEquals("2", last("selectBallerShoppingCommonSize").fields.get("type"));
        RecyclerView rows = sizeList(Host.fragment(sell, ReleasedSaleFragment.class));
        assertTrue(Host.texts(rows).contains("¥879.00"));
        clickRow(rows, 1);
        ReleasedSaleActivity listing = (ReleasedSaleActivity) Host.follow(sell);
        assertEquals("6002", last("selectShoesInformation").fields.get("shoeSizeId"));
        List<String> screen = Host.screen(listing);
        assertTrue(screen.contains("42码"));
        assertTrue(screen.contains("¥880.00"));
        assertTrue(screen.contains("技术服务费（3%）:"));

        ((TextView) listing.findViewById(R.id.official_price)).setText("900");
        // The seller's deposit is 10% of the price as typed: 900 gives ¥90.0.
        assertEquals("¥90.0", ((TextView) listing.findViewById(R.id.bao_money)).getText().toString());
        // All three slots are filled before agreeing, since commit checks the photo count and then
        // the agreement.
        photo(listing, R.id.shoe_iv);
        photo(listing, R.id.sneakers_iv);
        photo(listing, R.id.boot_code_iv);
        Host.click(listing, R.id.baller_agree);
        Host.click(listing, R.id.commit_bt);
        // The pay sheet carries the ¥90.0 deposit.
        assertTrue(Host.screen(listing).contains("¥90.0"));
        payByWeChat();
        assertEquals("2", last("CallpaymentForWX").fields.get("style"));
        // Unpaid, no ReleaseShoeMarketPurchase is sent.
        assertNull(last("ReleaseShoeMarketPurchase"));
    }

    // A listing needs all three photos and the seller agreement.
    @Test
    public void listingNeedsThreePhotosAndTheAgreement() throws Exception {
        ReleasedSaleActivity listing = listing();
        ((TextView) listing.findViewById(R.id.official_price)).setText("900");
        // With no photos and no agreement the photo toast comes first, two photos still get it,
        // and only the third turns the refusal into the seller-agreement toast, so the photo count
        // is checked before the agreement.
        Host.click(listing, R.id.commit_bt);
        assertEquals("请添加完3张图片", Host.toast());
        photo(listing, R.id.shoe_iv);
        photo(listing, R.id.sneakers_iv);
        Host.click(listing, R.id.commit_bt);
        assertEquals("请添加完3张图片", Host.toast());
        photo(listing, R.id.boot_code_iv);
        Host.click(listing, R.id.commit_bt);
        assertEquals("阅读并同意BALLER卖家须知", Host.toast());
        assertNull(last("CallpaymentForWX"));
    }

    // Sell at once: the user's shoe voucher is sold at its price less 5%.
    @Test
    public void sellAtOnceSellsTheShoeVoucher() throws Exception {
        Activity sell = sell();
        ((TabLayout) sell.findViewById(R.id.brand_detaily_tab)).getTabAt(1).select();
        Host.settle();
        // Opening the second tab asks whether a voucher exists for shoe 501 and queries sizes with
        // type "3".
        assertEquals("501", last("selectShoeVoucherIfexistence").fields.get("bid"));
        assertEquals("3", last("selectBallerShoppingCommonSize").fields.get("type"));
        RecyclerView rows = sizeList(Host.fragment(sell, SellingSaleFragment.class));
        assertTrue(Host.texts(rows).contains("通码凭证"));
        // The 通码凭证 row comes after the sizes, as the last laid-out child.
        clickRow(rows, rows.getChildCount() - 1);

        CodeCertificateActivity voucher = (CodeCertificateActivity) Host.follow(sell);
        List<String> screen = Host.screen(voucher);
        assertTrue(screen.contains("¥ 859.0"));
        // The voucher sells at its price less 5%: 859.0 × 0.95 = 816.05.
        assertTrue(screen.contains("¥816.05"));
        Host.click(voucher, R.id.baller_agree);
        Host.click(voucher, R.id.commit_bt);
        // The sale waits for an alert; its positive button sends Automatchorder with the user,
        // shoe and voucher ids.
        Host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        StubServer.Request sold = last("Automatchorder");
        assertEquals("1001", sold.fields.get("userId"));
        assertEquals("501", sold.fields.get("bId"));
        assertEquals("51", sold.fields.get("vId"));
        // On success the voucher screen finishes and starts the success screen.
        assertTrue(voucher.isFinishing());
        assertEquals(CodeSuccessActivity.class.getName(),
                shadowOf(voucher).getNextStartedActivity().getComponent().getClassName());
    }

    // A size nobody bids on can't be sold at once; a refused sale says why and stays.
    @Test
    public void sellAtOnceNeedsABidAndARefusedSaleSaysWhy() throws Exception {
        Activity sell = sell();
        ((TabLayout) sell.findViewById(R.id.brand_detaily_tab)).getTabAt(1).select();
        Host.settle();
        // The size answer is replaced after the tab has already loaded, so fetchData is called to
        // reload the list with these two sizes.
        host.server.answer("BallerCoinController/selectBallerShoppingCommonSize",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[{\"id\":6004,\"shoesize\":\"44\"},"
                + "{\"id\":6005,\"shoesize\":\"45\",\"MoneyData\":[]}]}");
        Host.fragment(sell, SellingSaleFragment.class).fetchData();
        Host.settle();
        // Row 0 has no MoneyData at all and row 1 an empty one; both count as no bid and give the
        // same toast.
        clickRow(sizeList(Host.fragment(sell, SellingSaleFragment.class)), 0);
        assertEquals("该尺码暂无出售", Host.toast());
        clickRow(sizeList(Host.fragment(sell, SellingSaleFragment.class)), 1); // an empty price list
        assertEquals("该尺码暂无出售", Host.toast());

        host.server.answer("BallerCoinController/Automatchorder", "{\"code\":\"20001\",\"msg\":\"暂无求购\"}");
        // With two sizes in the answer, row 2 is the voucher row; Automatchorder is refused, its
        // msg becomes the toast, and the screen stays open.
        clickRow(sizeList(Host.fragment(sell, SellingSaleFragment.class)), 2);
        CodeCertificateActivity voucher = (CodeCertificateActivity) Host.follow(sell);
        Host.click(voucher, R.id.baller_agree);
        Host.click(voucher, R.id.commit_bt);
        Host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("暂无求购", Host.toast());
        assertFalse(voucher.isFinishing());
    }

    /** The tab of the shoe-trade orders screen with this title, selected, and its list. */
    private static RecyclerView ordersTab(Activity orders, String title) {
        // Every tab whose text equals the title is selected and settled before the fragments are
        // searched, so the list returned belongs to the selected page.
        TabLayout tabs = orders.findViewById(R.id.mine_pay_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
                Host.settle();
            }
        }
        // The first PaymentFragment whose getTitle matches wins; its all_rv list is returned, and
        // with none the test fails on the AssertionError below.
        for (Fragment fragment : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaymentFragment && title.equals(((PaymentFragment) fragment).getTitle())) {
                return fragment.getView().findViewById(R.id.all_rv);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static Activity orders(Activity trade, int button) throws Exception {
        // Clicks any button and follows to what it started; despite the name it opens the balance,
        // cash-out and violation screens too.
        Host.click(trade, button);
        return Host.follow(trade);
    }

    private boolean asked(String key, String fields) {
        // Searches the string form of the whole request log for "key fields", so the expected text
        // must match the log's map formatting and field order exactly; unlike last, it proves the
        // request was made at some point, not that it was the latest.
        return host.server.requests().toString().contains(key + " " + fields);
    }

    // 球鞋交易 shows the counts; 购买订单 → 待收货 → the pair's detail → 确认收货.
    @Test
    public void shoeTradeShowsTheCountsAndABoughtPairIsConfirmedReceived() throws Exception {
        // The trade screen is reached through the store tests' Mine-tab helper; it first asks for
        // the counts by user id.
        Activity trade = StoreJobsTest.mineEntry("球鞋交易");
        assertEquals("1001", last("selectShoeBuyAndPurNumber").fields.get("userId"));
        assertEquals("¥816.00", ((TextView) trade.findViewById(R.id.mine_have_money)).getText().toString());
        assertEquals("3", ((TextView) trade.findViewById(R.id.sellpay_sucess)).getText().toString());
        assertEquals("1", ((TextView) trade.findViewById(R.id.weigui_no)).getText().toString());

        Activity orders = orders(trade, R.id.mine_pay_orders);
        assertTrue(Host.screen(orders).contains("购买订单"));
        RecyclerView received = ordersTab(orders, "待收货");
        // The buy-orders 待收货 tab lists with status 3 and type 2, page 1 of 10.
        assertTrue(asked("selectMyShoeMarketOrders", "{userId=1001, status=3, type=2, pageNo=1, pageSize=10}"));
        assertTrue(Host.texts(received).contains("Nike Kyrie 5 篮球鞋"));
        clickRow(received, 0);
        PaymentdetailyActivity pair = (PaymentdetailyActivity) Host.follow(orders);
        assertTrue(Host.screen(pair).contains("等待买家收货"));
        TextView button = pair.findViewById(R.id.bt_text);
        assertEquals("确认收货", button.getText().toString());
        Host.click(button);
        StubServer.Request done = last("updateShoeMarketOrdersStatus");
        // Confirming receipt sends order 81 with status 7; the detail screen then finishes.
        assertEquals("81", done.fields.get("id"));
        assertEquals("7", done.fields.get("status"));
        assertEquals("发送成功", Host.toast());
        assertTrue(pair.isFinishing());
    }

    // 出售订单 → 待发货 → the seller ships the pair with its code.
    @Test
    public void sellerShipsASoldPair() throws Exception {
        Activity trade = StoreJobsTest.mineEntry("球鞋交易");
        Activity orders = orders(trade, R.id.mine_sell_orders);
        assertTrue(Host.screen(orders).contains("出售订单"));
        clickRow(ordersTab(orders, "待发货"), 0);
        // The sell-orders 待发货 tab lists with status 2 and type 1.
        assertTrue(asked("selectMyShoeMarketOrders", "{userId=1001, status=2, type=1, pageNo=1, pageSize=10}"));
        PaymentdetailyActivity pair = (PaymentdetailyActivity) Host.follow(orders);
        List<String> screen = Host.screen(pair);
        assertTrue(screen.contains("等待卖家发货"));
        // The code text holds the same 81 and 1001 that the order id and user id carry.
        assertTrue(screen.contains("81BALLER1001"));
        Host.click(pair, R.id.bt_text);
        // Shipping sends the same status 7 that confirming receipt does.
        assertEquals("7", last("updateShoeMarketOrdersStatus").fields.get("status"));
        assertEquals("发送成功", Host.toast());
    }

    // A pair awaiting payment is paid by WeChat; the stand-in answers unpaid, so its state is not changed.
    @Test
    public void payingForAPairGoesToWeChatAndChangesNothingWhileUnpaid() throws Exception {
        Activity trade = StoreJobsTest.mineEntry("球鞋交易");
        Activity orders = orders(trade, R.id.mine_pay_orders);
        clickRow(ordersTab(orders, "待付款"), 0);
        PaymentdetailyActivity pair = (PaymentdetailyActivity) Host.follow(orders);
        assertTrue(Host.screen(pair).contains("等待买家付款"));
        TextView button = pair.findViewById(R.id.bt_text);
        // The pay button shows the amount due, ¥871.0, in its label.
        assertEquals("支付:¥871.0", button.getText().toString());
        Host.click(button);
        payByWeChat();
        assertEquals("2", last("CallpaymentForWX").fields.get("style"));
        assertNull(last("updateShoeMarketOrdersStatus"));
        assertFalse(pair.isFinishing());
    }

    // 我有 shows the balance and cashes it out to Alipay; 违规记录 shows the violations.
    @Test
    public void balanceIsCashedOutAndViolationsAreShown() throws Exception {
        Activity trade = StoreJobsTest.mineEntry("球鞋交易");
        // The 我有 row opens the balance screen, which is queried by user id.
        Activity balance = orders(trade, R.id.mine_have_ll);
        assertEquals("1001", last("selectShoeAccount").fields.get("userId"));
        List<String> screen = Host.screen(balance);
        assertTrue(screen.contains("816.0"));
        assertTrue(screen.contains("求购：880.0"));
        assertTrue(screen.contains("出售：859.0"));

        // cash_out is the id of the balance screen's button and also of the cash-out screen's
        // submit button used below.
        Activity cash = orders(balance, R.id.cash_out);
        ((TextView) cash.findViewById(R.id.input_name)).setText("王小明");
        ((TextView) cash.findViewById(R.id.input_ali_number)).setText("wxm@example.com");
        // all_cash fills the amount with the whole balance, 816.0.
        Host.click(cash, R.id.all_cash);
        assertEquals("816.0", ((TextView) cash.findViewById(R.id.input_money)).getText().toString());
        Host.click(cash, R.id.cash_out);
        // Submitting asks for confirmation in a dialog; its comfire button sends the withdrawal.
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.comfire));
        StubServer.Request out = last("userShoeWithdrawal");
        assertEquals("1001", out.fields.get("userId"));
        assertEquals("王小明", out.fields.get("name"));
        assertEquals("816.0", out.fields.get("money"));
        // The Alipay account typed above is sent in the BankCard field.
        assertEquals("wxm@example.com", out.fields.get("BankCard"));
        assertTrue(cash.isFinishing());
        assertEquals(CodeSuccessActivity.class.getName(),
                shadowOf(cash).getNextStartedActivity().getComponent().getClassName());

        // The trade screen is still open behind the others, so the same helper opens the
        // violations screen from it.
        Activity violations = orders(trade, R.id.violations_record_ll);
        assertEquals("1001", last("selectViolationRecord").fields.get("userId"));
        assertEquals("1", ((TextView) violations.findViewById(R.id.outtime_thing)).getText().toString());
    }

    // No orders, a failed list and a refused state change each say so.
    @Test
    public void emptyOrFailedOrderListsAndARefusedChangeSaySo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MinePayOrdersActivity.class);
        // Opening the orders screen directly with paysell "sell" and type "1" gives the
        // sell-orders tabs.
        intent.putExtra("paysell", "sell").putExtra("type", "1");
        // An empty data list shows base_data_null and keeps base_net_erro hidden.
        host.server.answer("BallerCoinController/selectMyShoeMarketOrders", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        Activity orders = Host.open(MinePayOrdersActivity.class, intent);
        // The empty and error views sit two parents up from the list.
        View page = (View) ordersTab(orders, "出售中").getParent().getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.base_data_null).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.base_net_erro).getVisibility());

        // A refused list shows base_net_erro instead.
        host.server.answer("BallerCoinController/selectMyShoeMarketOrders", FAIL);
        orders = Host.open(MinePayOrdersActivity.class, intent);
        page = (View) ordersTab(orders, "出售中").getParent().getParent();
        assertEquals(View.VISIBLE, page.findViewById(R.id.base_net_erro).getVisibility());

        // The list answer is cleared before reopening, so the 待发货 tab has a row 0 to click and
        // only the status change is refused.
        host.server.answer("BallerCoinController/selectMyShoeMarketOrders", null);
        host.server.answer("BallerCoinController/updateShoeMarketOrdersStatus", "{\"code\":\"20001\",\"msg\":\"订单状态已变更\"}");
        orders = Host.open(MinePayOrdersActivity.class, intent);
        clickRow(ordersTab(orders, "待发货"), 0);
        PaymentdetailyActivity pair = (PaymentdetailyActivity) Host.follow(orders);
        Host.click(pair, R.id.bt_text);
        // The refusal's msg becomes the toast and the detail stays open.
        assertEquals("订单状态已变更", Host.toast());
        assertFalse(pair.isFinishing());
    }
}
