/*
 * Drives the store tab and the mall-order screens under Robolectric against StubServer: the
 * product list and detail, the shoe-market brand list, favourites, exchanging a card for energy,
 * buying with a coupon through WeChat Pay, the customer-service chat, and my orders with receipt,
 * logistics and refunds. Each test gets a new logged-in Host in setUp, stopped in tearDown, and
 * walks the screens by clicking and following, reading the latest request per key from
 * host.server. The failure tests swap an answer for FAIL, an empty list or a specific refusal
 * before the screen that fetches it opens, then check the toast or empty-state view and that
 * nothing further is sent or started. mineEntry is package-visible so the shoe-market tests can
 * enter the Mine tab's grid the same way.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.view.activity.AddressStoreActivity;
import com.renvato.social.view.activity.BrandActivity;
import com.renvato.social.view.activity.CollectionActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MyorderAcitivtiy;
import com.renvato.social.view.activity.OrdersDetailyActivity;
import com.renvato.social.view.activity.RefundActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.fragment.AllStoryFragment;
import com.renvato.social.view.fragment.ForSendFragment;
import com.renvato.social.view.fragment.ShoeMarketFragment;
import com.renvato.social.view.fragment.StoreFragment;
import com.renvato.social.view.fragment.ToSendFragment;
import com.renvato.social.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.udesk.UdeskSDKManager;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store tab, a product, favourites, buying, customer service, mall orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StoreJobsTest {

    /**
     * A canned refusal; each failure test answers one key with it before opening the screen that
     * asks.
     */
    private static final String FAIL = "{\"code\":\"20001\",\"msg\":\"失败\"}";
    /** A 卡券 item, paid with energy: what the 卡券 list hands the product screen. */
    private static final String CARD = "{\"id\":\"601\",\"type\":\"1\",\"commodityType\":\"4\",\"price\":\"300\","
            + "\"money\":\"0\",\"name\":\"散客赛体验卡\",\"picture\":\"\"}";
    /**
     * The card's detail answer; its only Model, id 6201 at price 300, is what the exchange order
     * later sends as Modelid.
     */
    private static final String CARD_DETAIL = "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"id\":601,\"type\":\"0\","
            + "\"commodityType\":\"4\",\"price\":\"300\",\"money\":\"0\",\"Pre_discountMoney\":\"\",\"stock\":9,"
            + "\"name\":\"散客赛体验卡\",\"status\":\"1\",\"collection\":\"0\",\"Number\":\"0\",\"Goodreview\":1.0,"
            + "\"tulsit\":[],\"commentList\":[],\"Model\":[{\"id\":\"6201\",\"productType\":\"单次卡\",\"price\":\"300\"}]}}";

    /**
     * Built fresh in setUp for every test and stopped in tearDown, so answers overridden in one
     * test are set on that test's host.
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
        host.stop();
    }

    private static StoreFragment storeTab() {
        // Opens the main screen on tab_big and returns the StoreFragment found there.
        return Host.fragment(Host.main(R.id.tab_big), StoreFragment.class);
    }

    private static <T extends Fragment> T page(StoreFragment store, Class<T> type) {
        // Store pages are child fragments of the store fragment, so the child manager is searched;
        // the first instance of the type wins.
        for (Fragment fragment : store.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // A missing page fails the test here instead of returning null to the caller.
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView list(Fragment page) {
        // Store pages keep their product rows in base_super_rv.
        return page.getView().findViewById(R.id.base_super_rv);
    }

    /** Store tab, 全部, the first product (row 1: row 0 is the header). */
    private static NewStoreDetailyActivity firstProduct() throws Exception {
        StoreFragment store = storeTab();
        Host.click(list(page(store, AllStoryFragment.class)).getChildAt(1));
        return (NewStoreDetailyActivity) Host.follow(store.getActivity());
    }

    private static NewStoreDetailyActivity card() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStoreDetailyActivity.class);
        // Type "1" plus the card bean open the product screen as the 卡券 list does; the detail is
        // still fetched from the server, which is why tests set theCommodityDetailsOForID before
        // calling this.
        intent.putExtra("type", "1");
        intent.putExtra("data", new Gson().fromJson(CARD, StoreBean.DataBean.class));
        return Host.open(NewStoreDetailyActivity.class, intent);
    }

    private static Dialog sizeDialog(Activity product) {
        // liji_duihuan opens the size dialog; its label reads 购买 for the money product and 立即兑换
        // for the energy card.
        Host.click(product, R.id.liji_duihuan);
        return Host.dialog();
    }

    private static void clickRow(Dialog dialog, int listId, int row) {
        // Rows are positions among the laid-out children of the dialog's list.
        Host.click(((RecyclerView) dialog.findViewById(listId)).getChildAt(row));
    }

    // Browse the store and open a product
    @Test
    public void storeTabListsTheServersProductsAndOpensOneWithItsDetails() throws Exception {
        StoreFragment store = storeTab();
        List<String> shown = Host.texts(list(page(store, AllStoryFragment.class)));
        assertTrue(shown.contains("Nike Kyrie 5 篮球鞋"));
        assertTrue(shown.contains("斯伯丁 比赛用球 7号"));
        assertEquals("", host.server.last("BallerCoinController/selectAllBallerShoppingMall").fields.get("type"));

        // Row 1 is product 501, which the detail request sends together with the user id.
        Host.click(list(page(store, AllStoryFragment.class)).getChildAt(1));
        NewStoreDetailyActivity product = (NewStoreDetailyActivity) Host.follow(store.getActivity());
        StubServer.Request detail = host.server.last("BallerCoinController/theCommodityDetailsOForID");
        assertEquals("501", detail.fields.get("id"));
        assertEquals("1001", detail.fields.get("userid"));
        // Texts are read from the whole window so the price, original price, sales count, rating
        // and reviewer all count wherever they sit.
        List<String> screen = Host.texts(product.getWindow().getDecorView());
        assertTrue(screen.contains("¥899.00"));
        assertTrue(screen.contains("原价¥1099.00"));
        assertTrue(screen.contains("已售出128件"));
        assertTrue(screen.contains("98.0%的人觉得很赞"));
        assertTrue(screen.contains("光谷库里"));
        assertEquals("购买", ((TextView) product.findViewById(R.id.liji_duihuan)).getText().toString());
    }

    // The 球鞋市场 tab's brand button lists the brand's shoes; one opens with the buy/sell bar.
    @Test
    public void shoeMarketBrandOpensItsShoesWithTheBuyAndSellBar() throws Exception {
        StoreFragment store = storeTab();
        ((TabLayout) store.getView().findViewById(R.id.toolbar_tab)).getTabAt(2).select();
        // Tab 2 is the 球鞋市场 page; the tabs are settled before its view is reached into.
        Host.settle();
        page(store, ShoeMarketFragment.class).getView().findViewById(R.id.nike_store).performClick();
        BrandActivity brand = (BrandActivity) Host.follow(store.getActivity());
        StubServer.Request query = host.server.last("BallerCoinController/selectAllBallerShoppingMall");
        // The brand button asks for the list with type "5" under SuperiorId "1".
        assertEquals("5", query.fields.get("type"));
        assertEquals("1", query.fields.get("SuperiorId"));

        ((RecyclerView) brand.findViewById(R.id.store_rv)).getChildAt(0).performClick();
        NewStoreDetailyActivity shoe = (NewStoreDetailyActivity) Host.follow(brand);
        // A shoe opened from the brand list fetches its buy and sell prices by BallerShoppingid.
        assertEquals("501", host.server.last("BallerCoinController/selectShoeBuyAndPurInformation").fields.get("BallerShoppingid"));
        // A brand-list shoe shows the brand_pay bar instead of store_pay, with ¥880.00 beside the
        // lowest-selling-price label for size 41.
        assertEquals(View.VISIBLE, shoe.findViewById(R.id.brand_pay).getVisibility());
        assertEquals(View.GONE, shoe.findViewById(R.id.store_pay).getVisibility());
        assertEquals("¥880.00", ((TextView) shoe.findViewById(R.id.buy_money)).getText().toString());
        assertEquals("最低出售价(41码)", ((TextView) shoe.findViewById(R.id.send_max_size)).getText().toString());
    }

    // An empty answer says so; a refused one says the network failed; a product the server lacks shows 暂无数据.
    @Test
    public void emptyOrRefusedListsAndAMissingProductSaySo() throws Exception {
        // Each answer is set before storeTab is called again, since the list is fetched when the
        // tab opens.
        host.server.answer("BallerCoinController/selectAllBallerShoppingMall", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        StoreFragment store = storeTab();
        assertTrue(Host.texts(page(store, AllStoryFragment.class).getView()).contains("暂无数据"));

        // A refused list shows 网络异常 in place of rows.
        host.server.answer("BallerCoinController/selectAllBallerShoppingMall", FAIL);
        store = storeTab();
        assertTrue(Host.texts(page(store, AllStoryFragment.class).getView()).contains("网络异常"));

        // A failed detail hides view_data and shows null_data.
        host.server.answer("BallerCoinController/theCommodityDetailsOForID", FAIL);
        NewStoreDetailyActivity product = card();
        assertEquals(View.VISIBLE, product.findViewById(R.id.null_data).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.view_data).getVisibility());
    }

    // Favourite products and view favourites
    @Test
    public void favouriteAProductThenFindItInTheFavourites() throws Exception {
        NewStoreDetailyActivity product = firstProduct();
        // Favouriting sends the user and product ids; on success the button reads 已收藏 and the
        // count becomes 1.
        Host.click(product, R.id.collection_add);
        StubServer.Request add = host.server.last("BallerCoinController/AddcommodityCollection");
        assertEquals("1001", add.fields.get("userid"));
        assertEquals("501", add.fields.get("mallid"));
        assertEquals("收藏成功", Host.toast());
        assertEquals("已收藏", ((TextView) product.findViewById(R.id.collection_add)).getText().toString());
        assertEquals("1", ((TextView) product.findViewById(R.id.tv_collection)).getText().toString());

        // button_collection opens the user's favourites list.
        product.findViewById(R.id.button_collection).performClick();
        CollectionActivity favourites = (CollectionActivity) Host.follow(product);
        assertEquals("1001", host.server.last("BallerCoinController/selectMycommodityCollection").fields.get("userid"));
        RecyclerView rows = favourites.findViewById(R.id.collection_rv);
        assertTrue(Host.texts(rows).contains("Adidas Harden Vol.3"));
        // Row 1 opens product 502 again through plain extras: its id and type "2".
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(favourites).getNextStartedActivity();
        assertEquals(NewStoreDetailyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("type"));
    }

    // A refused favourite keeps the count; refused favourites show the empty picture.
    @Test
    public void refusedFavouriteKeepsTheCountAndRefusedFavouritesShowNothing() throws Exception {
        // Both keys are refused before anything opens, so the favourite tap and the favourites
        // list each meet a refusal.
        host.server.answer("BallerCoinController/AddcommodityCollection", FAIL);
        host.server.answer("BallerCoinController/selectMycommodityCollection", FAIL);
        NewStoreDetailyActivity product = firstProduct();
        Host.click(product, R.id.collection_add);
        assertEquals("收藏失败", Host.toast());
        // A refused favourite leaves the count at 0.
        assertEquals("0", ((TextView) product.findViewById(R.id.tv_collection)).getText().toString());

        // Opened with an empty Intent; the refused list shows null_data and has no items.
        CollectionActivity favourites = Host.open(CollectionActivity.class, new Intent());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.null_data).getVisibility());
        assertEquals(0, Host.items((RecyclerView) favourites.findViewById(R.id.collection_rv)));
    }

    // A 卡券 item is exchanged for energy: size, then the order at the default address.
    @Test
    public void exchangeACardForEnergyPlacesTheOrderAtTheDefaultAddress() throws Exception {
        // Set before card(), since the product screen fetches its detail when it opens.
        host.server.answer("BallerCoinController/theCommodityDetailsOForID", CARD_DETAIL);
        NewStoreDetailyActivity product = card();
        assertEquals("立即兑换", ((TextView) product.findViewById(R.id.liji_duihuan)).getText().toString());
        Dialog sizes = sizeDialog(product);
        // Opening the dialog asks for the user's coupons; none are offered for this card.
        assertEquals("1001", host.server.last("BallerCoinController/selectMyMallDiscountCoupons").fields.get("userid"));
        assertTrue(Host.texts(sizes.getWindow().getDecorView()).contains("暂无优惠"));
        // Row 0 is the card's single model, 6201.
        clickRow(sizes, R.id.size_rv, 0);
        Host.click(sizes.findViewById(R.id.duihuan_bt));

        AddressStoreActivity order = (AddressStoreActivity) Host.follow(product);
        List<String> screen = Host.screen(order);
        // The order screen shows the energy price and the default address.
        assertTrue(screen.contains("300能量"));
        assertTrue(screen.contains("王小明  13800138000"));
        // jiao is tapped before get_success; the order then sends the user, product 601, address
        // 1, payType "1" and model 6201.
        Host.click(order, R.id.jiao);
        Host.click(order, R.id.get_success);
        StubServer.Request placed = host.server.last("BallerCoinController/makeMallOrder");
        assertEquals("1001", placed.fields.get("userid"));
        assertEquals("601", placed.fields.get("mallid"));
        assertEquals("1", placed.fields.get("addressid"));
        assertEquals("1", placed.fields.get("payType"));
        assertEquals("6201", placed.fields.get("Modelid"));
        assertEquals("600.0", placed.fields.get("ordersmoney"));
        assertEquals("下单成功", Host.toast());
        // Success finishes the order screen and starts the my-orders screen.
        assertTrue(order.isFinishing());
        assertEquals(MyorderAcitivtiy.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    private static AddressStoreActivity energyOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressStoreActivity.class);
        // The extras the size dialog would pass: size carries the model id 6201 and energy the
        // price 300.
        intent.putExtra("name", "散客赛体验卡").putExtra("size", "6201").putExtra("type", "1")
                .putExtra("energy", "300").putExtra("money", "300.0").putExtra("yuanmoney", "300.0").putExtra("id", "601");
        return Host.open(AddressStoreActivity.class, intent);
    }

    // No default address, too little energy, and the server's 20020 (not enough coins) place no order.
    @Test
    public void exchangeNeedsAnAddressAndEnoughEnergyAndFailsOnTheServers20020() throws Exception {
        // Energy of 1200 is well above the price, so the toast can only come from the missing
        // address.
        host.server.answer("BallerCoinController/selMayBuyMallinformation",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"coupons\":0,\"energy\":1200}}");
        AddressStoreActivity order = energyOrder();
        order.findViewById(R.id.get_success).performClick();
        assertEquals("请设置你的默认地址", Host.toast());

        // 299 is one short of the price of 300, so the order is refused on the device and
        // makeMallOrder is never sent.
        host.server.answer("BallerCoinController/selMayBuyMallinformation",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"coupons\":0,\"energy\":299,\"address\":{\"id\":1}}}");
        order = energyOrder();
        order.findViewById(R.id.get_success).performClick();
        assertEquals("能量不足", Host.toast());
        assertNull(host.server.last("BallerCoinController/makeMallOrder"));

        // At exactly 300 the local check passes and makeMallOrder is sent, but the server's 20020
        // shows as 下单失败, the screen stays and nothing is started.
        host.server.answer("BallerCoinController/selMayBuyMallinformation",
                "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"coupons\":0,\"energy\":300,\"address\":{\"id\":1}}}");
        host.server.answer("BallerCoinController/makeMallOrder", "{\"code\":\"20020\",\"msg\":\"Baller币不足\"}");
        order = energyOrder();
        Host.click(order, R.id.get_success);
        assertNotNull(host.server.last("BallerCoinController/makeMallOrder"));
        assertEquals("下单失败", Host.toast());
        assertFalse(order.isFinishing());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    // A product bought for money with a 9折 coupon goes to WeChat Pay; unpaid, no order is placed;
    // paid, the order goes out with the size, address and remark.
    @Test
    public void buyingWithACouponPaysByWeChatAndPlacesTheOrderOnlyWhenPaid() throws Exception {
        NewStoreDetailyActivity product = firstProduct();
        Dialog sizes = sizeDialog(product);
        // Two coupons are offered for this product.
        assertTrue(Host.texts(sizes.getWindow().getDecorView()).contains("2张优惠券可用"));
        clickRow(sizes, R.id.juan_rv, 0);
        clickRow(sizes, R.id.size_rv, 1);
        // The 9折 coupon takes 10% off the 899 price: 899 × 0.9 = 809.1.
        assertEquals("¥809.1", ((TextView) sizes.findViewById(R.id.baller_money)).getText().toString());
        Host.click(sizes.findViewById(R.id.pay_ll));

        // The product screen starts the order with model 5102, the discounted 809.1, the original
        // 899.0 and iscoupons "0"; Host.open then replays that same intent.
        Intent sent = shadowOf(product).getNextStartedActivity();
        assertEquals("5102", sent.getStringExtra("size"));
        assertEquals("809.1", sent.getStringExtra("money"));
        assertEquals("899.0", sent.getStringExtra("yuanmoney"));
        assertEquals("0", sent.getStringExtra("iscoupons"));
        AddressStoreActivity order = Host.open(AddressStoreActivity.class, sent);
        assertTrue(Host.screen(order).contains("¥809.1"));
        Host.click(order, R.id.get_success);
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_pay));
        StubServer.Request pay = host.server.last("BallerCoinController/CallpaymentForWX");
        assertEquals("1001", pay.fields.get("userid"));
        assertEquals("2", pay.fields.get("style"));
        // Paying also reaches pay/unifiedorder, not only CallpaymentForWX.
        assertNotNull(host.server.last("pay/unifiedorder"));
        // The pay-result screen finishes itself; unpaid, no makeMallOrder is sent and the order
        // screen stays open.
        Activity weChat = Host.follow(order);
        assertTrue(weChat instanceof WXPayEntryActivity);
        assertTrue(weChat.isFinishing());
        assertEquals("", Host.prefs().getString("outno", null));
        assertNull(host.server.last("BallerCoinController/makeMallOrder"));
        assertFalse(order.isFinishing());

        // paid is static and outlives this test, so it is reset in finally even if a step throws,
        // keeping other tests unpaid.
        WXAPIFactory.paid = true;
        try {
            ((TextView) order.findViewById(R.id.get_rules)).setText("周末送到");
            // The remark typed into get_rules goes out as remarks with the paid order.
            Host.click(order, R.id.get_success);
            Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_pay));
            Host.follow(order);
        } finally {
            WXAPIFactory.paid = false;
        }
        // Only the paid attempt produced makeMallOrder, carrying the same model and address as
        // before.
        StubServer.Request placed = host.server.last("BallerCoinController/makeMallOrder");
        assertEquals("5102", placed.fields.get("Modelid"));
        assertEquals("周末送到", placed.fields.get("remarks"));
        assertEquals("1", placed.fields.get("addressid"));
    }

    // Paying before a size is chosen asks for one and opens nothing.
    @Test
    public void payingWithoutASizeAsksForOne() throws Exception {
        NewStoreDetailyActivity product = firstProduct();
        Dialog sizes = sizeDialog(product);
        // A tap on the price before any size is picked is refused with a toast and starts nothing.
        sizes.findViewById(R.id.baller_money).performClick();
        assertEquals("请选择尺寸或者颜色", Host.toast());
        assertNull(shadowOf(product).getNextStartedActivity());
    }

    // 联系客服 opens the customer-service chat about this product, as this user.
    @Test
    public void customerServiceChatOpensAboutTheProduct() throws Exception {
        // The manager is a singleton, so chat is cleared first; otherwise a chat left by an
        // earlier test would satisfy assertNotNull.
        UdeskSDKManager.getInstance().chat = null;
        NewStoreDetailyActivity product = firstProduct();
        product.findViewById(R.id.contrct_persen).performClick();
        UdeskSDKManager udesk = UdeskSDKManager.getInstance();
        assertNotNull(udesk.chat);
        // The chat token is the user id, and the product's name and price become the chat's
        // commodity title and subtitle.
        assertEquals("1001", udesk.chatToken);
        assertEquals("Nike Kyrie 5 篮球鞋", udesk.chat.commodity.getTitle());
        assertEquals("¥899.00", udesk.chat.commodity.getSubTitle());
        // The nickname joins 球友 and the user id: 球友 + 1001 = 球友1001.
        assertEquals("球友1001", udesk.chat.defaultUserInfo.get("nick_name"));
    }

    /** Mine tab, then the entry of its grid with this label. */
    static Activity mineEntry(String label) throws Exception {
        // Opens the main screen on tab_four and scans its grid for the first row whose texts
        // contain the label, then clicks it and follows.
        MainActivity main = Host.main(R.id.tab_four);
        RecyclerView grid = main.findViewById(R.id.mine_rv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Host.texts(grid.getChildAt(i)).contains(label)) {
                grid.getChildAt(i).performClick();
                // Only laid-out rows are searched, so the label must be on a row the tall screen
                // shows.
                return Host.follow(main);
            }
        }
        // A missing entry fails the test instead of returning null.
        throw new AssertionError("no " + label);
    }

    private static RecyclerView orders(Fragment page) {
        // Both my-orders pages keep their rows in send_rv.
        return page.getView().findViewById(R.id.send_rv);
    }

    // 我的订单 lists the orders awaiting shipment and receipt; a received one is confirmed from the list.
    @Test
    public void myOrdersListTheOrdersAndConfirmReceiptFromTheList() throws Exception {
        Activity orders = mineEntry("我的订单");
        List<String> toSend = Host.texts(orders(Host.fragment(orders, ToSendFragment.class)));
        assertTrue(toSend.contains("斯伯丁 比赛用球 7号"));
        assertTrue(toSend.contains("259.0能量"));
        assertTrue(toSend.contains("待发货"));
        // Orders waiting to ship offer no 确认收货.
        assertFalse(toSend.contains("确认收货"));

        ((TabLayout) orders.findViewById(R.id.mine_schedule_tab)).getTabAt(1).select();
        // Tab 1 lists the shipped orders with status 2, checked through the log's string form, so
        // the field order must match.
        Host.settle();
        assertTrue(host.server.requests().toString().contains("selectMyMallOrdersList {userid=1001, status=2}"));
        RecyclerView shipped = orders(Host.fragment(orders, ForSendFragment.class));
        assertTrue(Host.texts(shipped).contains("已发货"));
        assertTrue(Host.texts(shipped).contains("合计:899.0能量"));
        // Row 1 of the shipped list is order 92; its own comfire button confirms receipt straight
        // from the list.
        Host.click(shipped.getChildAt(1).findViewById(R.id.comfire));
        StubServer.Request confirm = host.server.last("BallerCoinController/Confirmreceipt");
        assertEquals("1001", confirm.fields.get("userid"));
        assertEquals("92", confirm.fields.get("id"));
        assertEquals("收货成功", Host.toast());
    }

    private static OrdersDetailyActivity shippedOrder(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrdersDetailyActivity.class);
        // An id with type "2" opens the detail as a shipped order.
        intent.putExtra("id", id).putExtra("type", "2");
        return Host.open(OrdersDetailyActivity.class, intent);
    }

    // A shipped order's detail shows the logistics and confirms receipt.
    @Test
    public void shippedOrderShowsItsLogisticsAndConfirmsReceipt() throws Exception {
        Activity orders = mineEntry("我的订单");
        ((TabLayout) orders.findViewById(R.id.mine_schedule_tab)).getTabAt(1).select();
        Host.settle();
        // Row 0 of the shipped list is order 91.
        orders(Host.fragment(orders, ForSendFragment.class)).getChildAt(0).performClick();
        OrdersDetailyActivity detail = (OrdersDetailyActivity) Host.follow(orders);
        assertEquals("91", host.server.last("BallerCoinController/selectMyMallOrdersInfomation").fields.get("id"));
        List<String> screen = Host.screen(detail);
        assertTrue(screen.contains("等待收货"));
        assertTrue(screen.contains("王小明--"));
        assertTrue(screen.contains("斯伯丁 比赛用球 7号"));
        assertTrue(screen.contains("259.0能量"));
        assertTrue(screen.contains("订单编号 : BLS2026121800001"));

        // see_information opens the logistics screen, which fetches the tracking for the same
        // order id.
        detail.findViewById(R.id.see_information).performClick();
        Activity logistics = Host.follow(detail);
        assertEquals("91", host.server.last("BallerCoinController/selectMyMallOrdersExpress").fields.get("id"));
        List<String> track = Host.screen(logistics);
        assertTrue(track.contains("快递追踪信息: SF1234567890"));
        assertTrue(track.contains("【武汉市】快件已到达 武汉洪山营业点"));

        // After a successful receipt the comfire button is hidden.
        Host.click(detail, R.id.comfire);
        assertEquals("91", host.server.last("BallerCoinController/Confirmreceipt").fields.get("id"));
        assertEquals("收货成功", Host.toast());
        assertEquals(View.GONE, detail.findViewById(R.id.comfire).getVisibility());
    }

    /**
     * A detail answer with a paid amount of 899.0, which the detail shows as ￥899.0 with the
     * full-width sign.
     */
    private static final String PAID_ORDER = "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":{\"id\":92,"
            + "\"paymentType\":2,\"paymentMoney\":899.0,\"orderpaid\":\"BLS20261217002\",\"bname\":\"Nike Kyrie 5 篮球鞋\","
            + "\"name\":\"王小明\",\"phone\":\"13800138000\",\"address\":\"武汉\",\"picture\":\"\"}}";

    // Refund does nothing while the order's details are missing.
    @Test
    public void refundWaitsForTheOrdersDetails() throws Exception {
        host.server.answer("BallerCoinController/selectMyMallOrdersInfomation", "{\"code\":\"20001\",\"msg\":\"失败\"}");
        OrdersDetailyActivity detail = shippedOrder("92");
        // With the details refused, the refund tap starts nothing.
        detail.findViewById(R.id.refund).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // A paid order is refunded with its goods returned: reason and question go to the server.
    @Test
    public void refundAPaidOrderWithItsGoodsReturned() throws Exception {
        host.server.answer("BallerCoinController/selectMyMallOrdersInfomation", PAID_ORDER);
        OrdersDetailyActivity detail = shippedOrder("92");
        assertTrue(Host.screen(detail).contains("￥899.0"));
        detail.findViewById(R.id.refund).performClick();
        Activity type = Host.follow(detail);
        assertTrue(Host.screen(type).contains("Nike Kyrie 5 篮球鞋"));
        // refund_tui picks refund with goods returned; the request later carries type "2".
        type.findViewById(R.id.refund_tui).performClick();
        Activity refund = Host.follow(type);
        assertTrue(Host.screen(refund).contains("退款退货原因"));
        Host.click(refund, R.id.refund_ll);
        // Row 1 of the reason dialog is joined to the typed question with no separator: 颜色/尺寸问题 +
        // 鞋码偏小 = 颜色/尺寸问题鞋码偏小.
        clickRow(ShadowDialog.getLatestDialog(), R.id.choose_rv, 1);
        ((TextView) refund.findViewById(R.id.tui_qestion)).setText("鞋码偏小");
        Host.click(refund, R.id.commit);

        StubServer.Request sent = host.server.last("BallerCoinController/Applydrawback");
        assertEquals("1001", sent.fields.get("userid"));
        assertEquals("92", sent.fields.get("id"));
        assertEquals("2", sent.fields.get("type"));
        assertEquals("颜色/尺寸问题鞋码偏小", sent.fields.get("refundReason"));
        assertEquals("退款申请已提交", Host.toast());
        // Success closes all three screens: the refund form, the refund-type choice and the order
        // detail.
        assertTrue(refund.isFinishing());
        assertTrue(type.isFinishing());
        assertTrue(detail.isFinishing());
    }

    // No orders, a failed list, a refused receipt and a refused refund each say so and change nothing.
    @Test
    public void emptyOrFailedOrdersAndRefusedReceiptOrRefundSaySo() throws Exception {
        host.server.answer("BallerCoinController/selectMyMallOrdersList", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        Activity orders = Host.open(MyorderAcitivtiy.class, new Intent());
        // An empty list shows no_orders; the refused list below shows net_erro instead.
        assertEquals(View.VISIBLE, Host.fragment(orders, ToSendFragment.class).getView().findViewById(R.id.no_orders).getVisibility());
        host.server.answer("BallerCoinController/selectMyMallOrdersList", FAIL);
        orders = Host.open(MyorderAcitivtiy.class, new Intent());
        assertEquals(View.VISIBLE, Host.fragment(orders, ToSendFragment.class).getView().findViewById(R.id.net_erro).getVisibility());

        host.server.answer("BallerCoinController/Confirmreceipt", FAIL);
        OrdersDetailyActivity detail = shippedOrder("91");
        Host.click(detail, R.id.comfire);
        // A refused receipt toasts and keeps comfire visible, unlike the hidden button after
        // success.
        assertEquals("收货失败", Host.toast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.comfire).getVisibility());

        host.server.answer("BallerCoinController/Applydrawback", FAIL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class);
        // RefundActivity is opened directly with type, id, money and number.
        intent.putExtra("type", "1").putExtra("id", "92").putExtra("money", "899.0").putExtra("number", "1");
        RefundActivity refund = Host.open(RefundActivity.class, intent);
        Host.click(refund, R.id.commit);
        // The request was sent, yet its refusal shows 请求失败，请重试 and the refund screen stays open.
        assertEquals("92", host.server.last("BallerCoinController/Applydrawback").fields.get("id"));
        assertEquals("请求失败，请重试", Host.toast());
        assertFalse(refund.isFinishing());
    }
}
