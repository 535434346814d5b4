/*
 * Shows a footwear-trading hub: the user's avatar, name and address from stored preferences, order
 * counters, and entries to order lists and record screens. initView fills the header from sp and
 * starts a FootwearTradeImple query. Its answer comes back through weHaveResult, which on the UI
 * thread stores the order money and trade-success count in fields and writes every counter into
 * the bound TextViews. onClick sends each tapped entry to its screen, passing those two fields on
 * to the sales-record screen.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.WeHaveBean;
import com.renvato.social.model.mine.WeHaveResult;
import com.renvato.social.persenter.mine.FootwearTradeImple;
import com.renvato.social.utils.ImageLoadUtils;

public class FootwearTradeActivity extends BaseActivity implements WeHaveResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.looking_for_buy)
    LinearLayout mLookingForBuy;
    @BindView(R.id.mine_pay_orders)
    LinearLayout mMinePayOrders;
    @BindView(R.id.mine_sell_orders)
    LinearLayout mMineSellOrders;
    @BindView(R.id.violations_record_ll)
    LinearLayout mViolationsRecordLl;
    @BindView(R.id.sales_record_ll)
    LinearLayout mSalesRecordLl;
    @BindView(R.id.mine_have_money)
    TextView mMineHaveMoney;
    @BindView(R.id.mine_have_ll)
    LinearLayout mMineHaveLl;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_seat)
    TextView mUserSeat;
    @BindView(R.id.me_pay)
    TextView mMePay;
    @BindView(R.id.wait_send)
    TextView mWaitSend;
    @BindView(R.id.waited_send)
    TextView mWaitedSend;
    @BindView(R.id.me_pay_no)
    TextView mMePayNo;
    @BindView(R.id.weigui_no)
    TextView mWeiguiNo;
    @BindView(R.id.sales_record_no)
    TextView mSalesRecordNo;
    @BindView(R.id.sellpay_sucess)
    TextView mSellpaySucess;
    @BindView(R.id.sellpay_fail)
    TextView mSellpayFail;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    /**
     * Set only in weHaveResult and read only by the sales-record entry in onClick.
     */
    private String tradeSuccessNumber;
    private String ordersMoney;
    /**
     * Created with this activity as its callback receiver, so its answer arrives through
     * weHaveResult.
     */
    private FootwearTradeImple footwearTradeImple = new FootwearTradeImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.footwear_trade_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("球鞋交易");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        String userid = sp.getString("userId", "");
        // The reply is asynchronous. Until it arrives, ordersMoney and tradeSuccessNumber stay
        // null, and the sales-record screen receives null extras.
        footwearTradeImple.getOnceData("http://api.football-social.example/MySocket/BallerCoinController/selectShoeBuyAndPurNumber?", userid);
        String userIcon = sp.getString("portrait", "");
        String niekName = sp.getString("nickname", "");
        String seat = sp.getString("address", "");
        ImageLoadUtils.loadImageRound(this, userIcon, mUserIcon, R.drawable.shulde_hand);
        mUserName.setText(niekName);
        mUserSeat.setText(seat);
    }

    /**
     * All seven bound views share this handler, and the switch maps each id to its action.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.mine_pay_orders, R.id.looking_for_buy, R.id.mine_sell_orders, R.id.mine_have_ll, R.id.violations_record_ll, R.id.sales_record_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            // The three order entries open the same MinePayOrdersActivity, told apart by paysell
            // ("pay", "forpay", "sell") and type ("2" for the first two, "1" for sell).
            case R.id.mine_pay_orders:
                jumpActivity("pay", "2");
                break;
            case R.id.looking_for_buy:
                jumpActivity("forpay", "2");
                break;
            case R.id.mine_sell_orders:
                jumpActivity("sell", "1");
                break;
            case R.id.mine_have_ll:
                Intent it = new Intent(this, MineHaveActivity.class);
                startActivity(it);
                break;
            case R.id.violations_record_ll:
                Intent intent = new Intent(this, ViolationsRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.sales_record_ll:
                Intent salesIntent = new Intent(this, SalesRecordActivity.class);
                // The receiving screen must read these exact keys, odersMoney and violationRecord;
                // violationRecord carries tradeSuccessNumber.
                salesIntent.putExtra("odersMoney", ordersMoney);
                salesIntent.putExtra("violationRecord", tradeSuccessNumber);
                startActivity(salesIntent);
                break;
        }
    }

    /**
     * Both extras are passed as strings, unchanged from the caller.
     */
    private void jumpActivity(String pay, String type) {
        Intent intent = new Intent(this, MinePayOrdersActivity.class);
        intent.putExtra("paysell", pay);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void weHaveResult(final WeHaveBean weHaveBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean leaves every counter and both fields unchanged.
                if (weHaveBean != null) {
                    ordersMoney = weHaveBean.data.ordersMoney;
                    // The count is turned into text before being stored, e.g. 12 becomes "12".
                    tradeSuccessNumber = String.valueOf(weHaveBean.data.jiaoyichengg);
                    // An empty or null ordersMoney shows ¥0; otherwise the value is prefixed, e.g.
                    // "35.5" shows as ¥35.5.
                    mMineHaveMoney.setText(TextUtils.isEmpty(weHaveBean.data.ordersMoney) ? "¥0" : "¥" + weHaveBean.data.ordersMoney);
                    // Concatenating with "" passes text to setText, avoiding setText(int), which
                    // would treat the number as a resource id.
                    mMePay.setText("" + weHaveBean.data.daifukuan);
                    // The same pending-payment count is shown in two places.
                    mMePayNo.setText("" + weHaveBean.data.daifukuan);
                    mWaitSend.setText("" + weHaveBean.data.daifahuo);
                    mWaitedSend.setText("" + weHaveBean.data.daishouhuo);
                    mSellpaySucess.setText("" + weHaveBean.data.jiaoyichengg);
                    mSellpayFail.setText("" + weHaveBean.data.jiaoyishibai);
                    mWeiguiNo.setText("" + weHaveBean.data.ViolationRecordNumber);
                    // jiaoyichengg fills both the success counter and the sales-record count.
                    mSalesRecordNo.setText("" + weHaveBean.data.jiaoyichengg);
                }
            }
        });
    }

}
