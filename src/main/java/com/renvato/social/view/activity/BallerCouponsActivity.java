/*
 * Shows four voucher categories in a list whose counts start at "0", then asks a presenter for the
 * user's voucher totals and fills them in when the answer arrives. initView builds the rows and
 * the adapter and starts the request with the stored user id. myJuanListResult moves to the UI
 * thread, writes each count into its fixed row and rebinds the adapter. Tapping a row opens the
 * screen for its category by position, so the row order ties together the list, the result mapping
 * and the click switch.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.BallerCouponsBean;
import com.renvato.social.model.mine.MyJuanListBean;
import com.renvato.social.persenter.mine.matchjuan.MyJuanListImple;
import com.renvato.social.persenter.mine.matchjuan.MyJuanListResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.BallerCouponsAdapter;

import java.util.ArrayList;
import java.util.List;

public class BallerCouponsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, MyJuanListResult{
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.baller_money_rv)
    RecyclerView mBallerMoneyRv;
    private BallerCouponsAdapter ballerCouponsAdapter;
    /**
     * Holds four rows in a fixed order; indices 0 to 3 are relied on by both myJuanListResult and
     * onItemClick.
     */
    private List<BallerCouponsBean> list;
    /**
     * Built with this activity as the result callback, so the presenter reports back through
     * myJuanListResult.
     */
    private MyJuanListImple myJuanListImple = new MyJuanListImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baller_money_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Falls back to an empty id when no user id was saved, and the request is still sent with
        // it.
        String userid = sp.getString("userId", "");
        mTvTitleHandInclude.setText("我的卷包");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // Counts are strings that start at "0", so the list can render before the request returns.
        list.add(new BallerCouponsBean("参赛卷", "包含参赛卷", R.drawable.baller_match_icon, "0"));
        list.add(new BallerCouponsBean("球队经理参赛卷", "包含拥有的球队经理卷", R.drawable.baller_manager_icon, "0"));
        list.add(new BallerCouponsBean("优惠卷", "包含各类商品优惠卷", R.drawable.baller_coupons_icon, "0"));
        list.add(new BallerCouponsBean("球鞋通码卷", "包含各类球鞋通码卷", R.drawable.baller_shoe_icon, "0"));
        mBallerMoneyRv.setLayoutManager(new LinearLayoutManager(this));
        mBallerMoneyRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ballerCouponsAdapter = new BallerCouponsAdapter(R.layout.baller_money_item, list);
        mBallerMoneyRv.setAdapter(ballerCouponsAdapter);
        ballerCouponsAdapter.setOnItemClickListener(this);
        // Sent once per creation and not on resume, so counts are not reloaded when the user
        // returns from a category screen.
        myJuanListImple.getOnceData("http://api.football-social.example/MySocket/BallerCoinController/selectMyAllVoucher?", userid);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.baller_money_rv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            // Bound to the list view but does nothing; row taps arrive through onItemClick
            // instead.
            case R.id.baller_money_rv:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BallerCouponsBean> data = adapter.getData();
        // The position picks the destination. Only the manager row passes its count, so a shown
        // count of "3" travels as extra "number" = "3".
        switch (position) {
            case 0:
                startActivity(new Intent(this, MatchConpousActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, ScantConpousActivity.class).putExtra("number",data.get(position).getNumber()+""));
                break;
            case 2:
                startActivity(new Intent(this, MineConpousActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, ShoeConpousActivity.class));
                break;
        }
    }

    @Override
    public void myJuanListResult(MyJuanListBean myJuanListBean) {
        // Moves to the main thread before touching the list and adapter, because views may only be
        // changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On a null response the rows keep their earlier counts, a network error toast is
                // shown, and the same list is rebound in both branches.
                if (myJuanListBean != null) {
                    if (myJuanListBean.data != null) {
                        // Numeric fields become text through +"", so challengeNumber 2 shows as
                        // "2". Rows map by index: 0 match, 1 manager, 2 shopping, 3 shoe.
                        list.get(0).setNumber(myJuanListBean.data.challengeNumber+"");
                        list.get(1).setNumber(myJuanListBean.data.gametTicketNumber+"");
                        list.get(2).setNumber(myJuanListBean.data.shoppingNumber+"");
                        list.get(3).setNumber(myJuanListBean.data.shoeNumber+"");
                    }
                    ballerCouponsAdapter.setNewData(list);
                } else {
                    MyToast.showMsg(BallerCouponsActivity.this,"网络异常");
                    ballerCouponsAdapter.setNewData(list);
                }
            }
        });
    }
}
