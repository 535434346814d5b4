/*
 * Drives the wallet screens under Robolectric against the stub server that Host holds. Each test
 * reaches a screen either by clicking through from the main activity or by opening the activity
 * directly with an Intent. It then clicks views and checks two things: the fields of the last
 * request recorded for a path, and the text on screen or in a toast. Failure cases first override
 * one path's answer with server.answer, then trigger the request. Expected values such as 816.00
 * and 120 come from the server's canned answers, and user 1001 comes from the login.
 */
package com.renvato.social.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renvato.social.Host;
import com.renvato.social.R;
import com.renvato.social.view.activity.AccountNumberActivity;
import com.renvato.social.view.activity.BallerMoneyActivity;
import com.renvato.social.view.activity.CashOutActivity;
import com.renvato.social.view.activity.CodeSuccessActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MyMoneyActivity;
import com.renvato.social.view.activity.QuerDeatailActivity;
import com.renvato.social.view.activity.ShoeConpousActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 我的钱包 (balance and Baller coins), top-up, withdrawal to Alipay, and the detail lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletJobsTest {

    /**
     * Request path of the wallet query; it is used both to read the recorded request and to
     * override its answer in the refusal test.
     */
    private static final String WALLET = "BallerCoinController/selectMyWalletAccount";

    private Host host;

    @Before
    public void setUp() throws Exception {
        // A new Host is built for each test, so servers and recorded requests are not shared
        // between tests.
        host = new Host();
        // Logging in first is why later requests are expected to carry user id 1001.
        Host.logIn();
    }

    @After
    public void tearDown() {
        // Pairs with the Host built in setUp and stops it after every test.
        host.stop();
    }

    /** Mine → 我的钱包. */
    private static BallerMoneyActivity wallet() throws Exception {
        // Clicks the fourth tab, then the 我的钱包 row of the mine list, and returns the activity that
        // click led to; the cast throws ClassCastException if a different screen opened.
        MainActivity main = Host.main();
        Host.click(main.findViewById(R.id.tab_four));
        Host.click((RecyclerView) main.findViewById(R.id.mine_rv), "我的钱包");
        return (BallerMoneyActivity) Host.follow(main);
    }

    /**
     * The generic findViewById return is taken as RecyclerView, so passing the id of another view
     * type fails at the caller's assignment.
     */
    private static RecyclerView rows(Activity activity, int id) {
        return activity.findViewById(id);
    }

    // See my wallet and top up Baller coins --------------------------------------------------

    @Test
    public void walletShowsBalanceAndCoinsAndATopUpStopsAtTheUnpaidAnswer() throws Exception {
        BallerMoneyActivity wallet = wallet();
        // The wallet query sends the id under "userId", while the price query below uses "userid";
        // field keys are case-sensitive, so each assertion must match its own request.
        assertEquals("1001", host.server.last(WALLET).fields.get("userId"));
        List<String> screen = Host.screen(wallet);
        // The whole screen text is passed as the failure message, so a miss shows what was
        // visible.
        assertTrue(screen.toString(), screen.contains("816.00"));
        assertTrue(screen.contains("120"));

        Host.click(rows(wallet, R.id.baller_money_rv), "BALLER币");
        MyMoneyActivity topUp = (MyMoneyActivity) Host.follow(wallet);
        assertEquals("1001", host.server.last("BallerCoinController/RechargeAllCoinPrice").fields.get("userid"));
        screen = Host.screen(topUp);
        assertTrue(screen.toString(), screen.contains("100BALLER币"));

        // Picking the 100-coin package and pressing pay must show ¥100.0 before any payment
        // channel is chosen.
        Host.click(rows(topUp, R.id.moneyrv), "100BALLER币");
        Host.click(topUp.findViewById(R.id.pay_money));
        assertTrue(Host.screen(topUp).contains("¥100.0"));
        // The WeChat button lives in the latest dialog, which the pay click opened.
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_pay));
        StubServer.Request order = host.server.last("BallerCoinController/CallpaymentForWX");
        // These are the exact form values the coin order is expected to send.
        assertEquals("2", order.fields.get("style"));
        assertEquals("4", order.fields.get("buyType"));
        assertNotNull(host.server.last("pay/unifiedorder"));
        // The follow step consumes WeChat's unpaid answer. Afterwards the stored "outno" is empty,
        // and the coin-crediting query is never sent, so the flow stops there.
        Host.follow(topUp); // WeChat's unpaid answer
        assertEquals("", Host.prefs().getString("outno", null));
        assertNull(host.server.last("BallerCoinController/QueryorderAndplusCoin"));
    }

    @Test
    public void aRefusedWalletAnswerShowsTheMessageAndZeros() throws Exception {
        // The answer is set before the wallet opens, so the first wallet request already gets code
        // 20001.
        host.server.answer(WALLET, "{\"code\":\"20001\",\"msg\":\"账户不存在\"}");
        BallerMoneyActivity wallet = wallet();
        // The server's msg is shown as a toast, and the canned balance never appears.
        assertEquals("账户不存在", Host.toast());
        assertFalse(Host.screen(wallet).contains("816.00"));
    }

    // Withdraw my balance to Alipay ----------------------------------------------------------

    @Test
    public void withdrawTheBalanceToAlipay() throws Exception {
        BallerMoneyActivity wallet = wallet();
        // The 余额 row leads to the account screen, which shows the same balance as the wallet.
        Host.click(rows(wallet, R.id.baller_money_rv), "余额");
        AccountNumberActivity account = (AccountNumberActivity) Host.follow(wallet);
        assertTrue(Host.screen(account).contains("816.00"));

        Host.click(account.findViewById(R.id.commit));
        CashOutActivity cashOut = (CashOutActivity) Host.follow(account);
        ((EditText) cashOut.findViewById(R.id.input_name)).setText("王小明");
        ((EditText) cashOut.findViewById(R.id.input_ali_number)).setText("13800138000");
        ((EditText) cashOut.findViewById(R.id.input_money)).setText("100");
        // With all three fields filled, cash_out only shows the 确认提示 dialog; nothing is sent yet.
        Host.click(cashOut.findViewById(R.id.cash_out));
        assertTrue(Host.screen(cashOut).toString(), Host.screen(cashOut).contains("确认提示"));

        // The withdrawal is sent only after confirming. The Alipay account number travels in the
        // BankCard field.
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.comfire));
        StubServer.Request withdrawal = host.server.last("BallerCoinController/userShoeWithdrawal");
        assertEquals("1001", withdrawal.fields.get("userId"));
        assertEquals("王小明", withdrawal.fields.get("name"));
        assertEquals("100", withdrawal.fields.get("money"));
        assertEquals("13800138000", withdrawal.fields.get("BankCard"));
        // All three screens of the path are finishing, and the success screen follows from the
        // cash-out activity.
        assertTrue(cashOut.isFinishing());
        assertTrue(account.isFinishing());
        assertTrue(wallet.isFinishing());
        CodeSuccessActivity done = (CodeSuccessActivity) Host.follow(cashOut);
        assertTrue(Host.screen(done).contains("提现成功"));
    }

    @Test
    public void theWithdrawalInputIsCheckedAndARefusalIsShown() {
        // Opened directly with havemoney 816.00 as the amount available to withdraw.
        CashOutActivity cashOut = Host.open(CashOutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashOutActivity.class).putExtra("havemoney", "816.00"));
        EditText account = cashOut.findViewById(R.id.input_ali_number);
        EditText money = cashOut.findViewById(R.id.input_money);

        // The checks run in a fixed order. An empty account is rejected first, then a missing
        // amount. Then 816.01 is rejected for being over 816.00, and 0 is rejected as well. No
        // confirmation dialog opens for any of them.
        Host.click(cashOut.findViewById(R.id.cash_out));
        assertEquals("输入账号不能为空", Host.toast());
        account.setText("13800138000");
        Host.click(cashOut.findViewById(R.id.cash_out));
        assertEquals("金额信息有误", Host.toast());
        money.setText("816.01");
        Host.click(cashOut.findViewById(R.id.cash_out));
        assertEquals("输入金额可提现金额有误", Host.toast());
        money.setText("0");
        Host.click(cashOut.findViewById(R.id.cash_out));
        assertEquals("输入金额可提现金额有误", Host.toast());
        assertNull(ShadowDialog.getLatestDialog());

        // all_cash copies the full available amount into the money field.
        Host.click(cashOut.findViewById(R.id.all_cash));
        assertEquals("816.00", money.getText().toString());
        // After a confirmed but refused withdrawal, the msg is toasted and the screen stays open.
        host.server.answer("BallerCoinController/userShoeWithdrawal", "{\"code\":\"20001\",\"msg\":\"今日提现次数已用完\"}");
        Host.click(cashOut.findViewById(R.id.cash_out));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.comfire));
        assertEquals("今日提现次数已用完", Host.toast());
        assertFalse(cashOut.isFinishing());
    }

    // View wallet and voucher history --------------------------------------------------------

    @Test
    public void balanceCoinAndVoucherHistories() throws Exception {
        // Opened with the balance passed as the "number" extra.
        AccountNumberActivity account = Host.open(AccountNumberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountNumberActivity.class).putExtra("number", "816.00"));
        // On each of the three screens, the header view tv_setting_hand_include opens that
        // screen's history list.
        Host.click(account.findViewById(R.id.tv_setting_hand_include));
        QuerDeatailActivity balance = (QuerDeatailActivity) Host.follow(account);
        assertEquals("1001", host.server.last("BallerCoinController/selectMyUserShoeAccountDetailed").fields.get("userId"));
        List<String> screen = Host.screen(balance);
        assertTrue(screen.toString(), screen.contains("余额明细"));
        assertTrue(screen.contains("商品收益"));
        assertTrue(screen.contains("+816"));
        assertTrue(screen.contains("用户提现"));

        MyMoneyActivity topUp = Host.open(MyMoneyActivity.class, new Intent());
        Host.click(topUp.findViewById(R.id.tv_setting_hand_include));
        QuerDeatailActivity coins = (QuerDeatailActivity) Host.follow(topUp);
        assertNotNull(host.server.last("BallerCoinController/selectMyCoinDetaild"));
        screen = Host.screen(coins);
        assertTrue(screen.toString(), screen.contains("Baller币明细"));
        assertTrue(screen.contains("支付宝支付购币"));
        assertTrue(screen.contains("+100"));
        assertTrue(screen.contains("微信支付购币"));

        ShoeConpousActivity shoes = Host.open(ShoeConpousActivity.class, new Intent());
        Host.click(shoes.findViewById(R.id.tv_setting_hand_include));
        QuerDeatailActivity vouchers = (QuerDeatailActivity) Host.follow(shoes);
        // The voucher history asks for status 2.
        StubServer.Request asked = host.server.last("BallerCoinController/selectMyshoeVoucherMessage");
        assertEquals("2", asked.fields.get("status"));
        screen = Host.screen(vouchers);
        assertTrue(screen.toString(), screen.contains("奖励凭证明细"));
        assertTrue(screen.contains("Nike Kyrie 5 篮球鞋已兑换"));
    }

    @Test
    public void anEmptyHistoryAndARefusedOneShowTheEmptyImage() {
        // A success code with an empty data list still leaves the empty image juan_detail_stutes
        // visible. Type "1" pairs with the coin history query answered here.
        host.server.answer("BallerCoinController/selectMyCoinDetaild", "{\"code\":\"20000\",\"msg\":\"成功\",\"data\":[]}");
        QuerDeatailActivity coins = Host.open(QuerDeatailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuerDeatailActivity.class).putExtra("type", "1"));
        assertEquals(View.VISIBLE, coins.findViewById(R.id.juan_detail_stutes).getVisibility());

        // A refused balance history (type "3") shows both the empty image and the server's msg.
        host.server.answer("BallerCoinController/selectMyUserShoeAccountDetailed", "{\"code\":\"20001\",\"msg\":\"查询失败\"}");
        QuerDeatailActivity balance = Host.open(QuerDeatailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuerDeatailActivity.class).putExtra("type", "3"));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.juan_detail_stutes).getVisibility());
        assertEquals("查询失败", Host.toast());
    }
}
