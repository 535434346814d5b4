/*
 * Bottom-sheet sign-up dialog that shows teammates in a four-column grid and lets the user pick
 * some of them. It enables a sign-up action once enough are picked and the coin balance covers the
 * fee. Callers must call setList, and optionally setTitle, setSendOnclickListener and
 * setPayBiClickListener, before showing it. onCreate reads those fields once, through initView,
 * initBind, initData and initEvent in that order. Item taps update each bean's checked flag, the
 * running count in number and the pressed flag. The send button then hands the whole list back
 * through SendOnclickListener.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.match.AddPersonMatchBean;
import com.renvato.social.model.match.GetMatchBean;
import com.renvato.social.view.activity.AddFriendActivity;
import com.renvato.social.view.adapter.PersonAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewCompetitionDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private TextView titleTv;
    private RecyclerView mRv;
    private List<GetMatchBean> list;
    private List<GetMatchBean> data;
    private PersonAdapter personAdapter;
    private Button yes;
    private LinearLayout mSign;
    private ImageView mTeamChoose;
    private StringBuilder sb;
    private SendOnclickListener onSendOnclickListener;
    private String titleStr;
    private String yesStr;
    private TextView mBuyOne;
    private TextView mBuyTwo;
    private TextView mBuyThree;
    private Button mGoBuyJuan;
    /**
     * This coin balance is compared against the fee in initBind and onItemClick.
     */
    private int coin;
    private String picre;
    /**
     * p and dis hold the parsed price and discount price; each stays 0 when its string was null or
     * empty.
     */
    private int p;
    private TextView mAbleJuan;
    private TextView mPersonNu;
    private TextView mYongBnumber;
    private String mold;
    private String discountprice;
    private int dis;
    private int userId;
    private List userList;
    private PayBiClickListener payBiClickListener;

    public NewCompetitionDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
    }

    private boolean checked = false;

    /**
     * userId must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
     */
    public void setList(int coin, String price, String mold, String discountprice, List<AddPersonMatchBean.DateBean> data, String userId) {
        this.coin = coin;
        this.picre = price;
        this.mold = mold;
        this.discountprice = discountprice;
        this.userId = Integer.parseInt(userId);
        this.data = new ArrayList<>();
        // A blank entry is kept at index 0. onItemClick opens AddFriendActivity for position 0, so
        // real members start at position 1.
        this.data.add(new GetMatchBean("", "", 0, "", 0, false));
        for (int i = 0; i < data.size(); i++) {
            AddPersonMatchBean.DateBean dateBean = data.get(i);
            this.data.add(new GetMatchBean(dateBean.nickname, dateBean.portrait, dateBean.captain, dateBean.seat, dateBean.userId, false));
        }
        // list and data refer to the same ArrayList, which initData also hands to the adapter.
        this.list = this.data;
    }

    public void setSendOnclickListener(String yes, SendOnclickListener onSendOnclickListener) {
        if (yes != null) {
            this.yesStr = yes;
        }
        this.onSendOnclickListener = onSendOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局资源
        setContentView(R.layout.bottom_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    /**
     * Only onItemClick sets this. It is true when at least two members are checked and the balance
     * covers the fee, and the send callback fires only while it is true.
     */
    private boolean pressed = false;

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendOnclickListener != null) {
                    if (pressed) {
                        // The full list goes out, including the blank entry at index 0 and all
                        // unchecked members, so the receiver has to filter on checked.
                        onSendOnclickListener.onYesClick(list);
                    }
                }
            }
        });
    }

    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        // Without setList before show, the grid gets no adapter and the item callbacks are never
        // attached.
        if (list != null && list.size() != 0) {

            mRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            personAdapter = new PersonAdapter(R.layout.person_item, list, getContext(), userId);
            personAdapter.notifyDataSetChanged();
            mRv.setAdapter(personAdapter);

            personAdapter.setOnItemClickListener(this);
            personAdapter.setOnItemChildClickListener(this);
        }

    }

    private void initView() {
        sb = new StringBuilder();
        userList = new ArrayList();
        yes = (Button) findViewById(R.id.send_invite);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        mBuyOne = (TextView) findViewById(R.id.buy_one);
        mBuyTwo = (TextView) findViewById(R.id.buy_two);
        mBuyThree = (TextView) findViewById(R.id.buy_three);
        mAbleJuan = (TextView) findViewById(R.id.able_juan);
        mPersonNu = (TextView) findViewById(R.id.person_number);
        mGoBuyJuan = (Button) findViewById(R.id.go_buy_juan);
        mRv = (RecyclerView) findViewById(R.id.dialog_rv);
        mSign = (LinearLayout) findViewById(R.id.sign_ll);
        mYongBnumber = (TextView) findViewById(R.id.yong_b_number);
        mGoBuyJuan.setOnClickListener(this);
        // initEvent later attaches a click listener, which makes a view clickable. So the pressed
        // flag, not clickability, decides whether a tap does anything.
        yes.setClickable(false);

        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置窗口高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //清除内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        initBind();
    }

    private void initBind() {
        if (!TextUtils.isEmpty(picre)) {
            p = Integer.parseInt(picre);
        }
        if (!TextUtils.isEmpty(discountprice)) {
            dis = Integer.parseInt(discountprice);
        }
        // mold "2" makes the discount price the fee; any other value, null included, uses the
        // regular price. Both the red/grey mBuyOne background and the button label follow the
        // chosen fee.
        if (!TextUtils.isEmpty(mold) && mold.equals("2")) {
            if (coin >= dis) {
                mBuyOne.setBackgroundResource(R.drawable.pay_red);
            } else {
                mBuyOne.setBackgroundResource(R.drawable.pay_grad);
            }
            mAbleJuan.setText(discountprice);
            yes.setText(discountprice + "BALLER币" + " | " + "立即报名");

        } else {
            if (coin >= p) {
                mBuyOne.setBackgroundResource(R.drawable.pay_red);
            } else {
                mBuyOne.setBackgroundResource(R.drawable.pay_grad);
            }
            mAbleJuan.setText(picre);
            yes.setText(picre + "BALLER币" + " | " + "立即报名");
        }
        mYongBnumber.setText("x" + coin);
        // The count starts at 1, for the user alone, matching number's initial value.
        mPersonNu.setText("1");

    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public interface SendOnclickListener {
        void onYesClick(List<GetMatchBean> i);
    }

    /**
     * Counts the checked members plus the user; it goes up and down as items are checked and
     * unchecked.
     */
    private int number = 1;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<GetMatchBean> data = adapter.getData();
        // Taps on the entry whose userid equals the current user's id do nothing, so the user
        // can't toggle themselves.
        if (userId != data.get(position).userid) {
            if (position == 0) {
                dismiss();
                Intent it = new Intent(getContext(), AddFriendActivity.class);
                getContext().startActivity(it);
            } else {
                // The check mark is looked up inside the tapped item view, while the bean's
                // checked flag records the state.
                mTeamChoose = (ImageView) view.findViewById(R.id.team_choose);


                if (data.get(position).checked == false) {
                    mTeamChoose.setImageResource(R.drawable.team_choose);
                    number++;
                    data.get(position).checked = true;
                    mPersonNu.setText("" + number);
                } else {
                    mTeamChoose.setImageResource(R.drawable.team_n_choose);
                    data.get(position).checked = false;
                    number--;
                    mPersonNu.setText("" + number);
                }
                // number above 2 means at least two members are checked besides the user. After
                // checking two, number is 3: the button turns R.color.mian with pressed true if
                // coin reaches the fee, and otherwise stays R.color.c.
                if (number > 2) {
                    mBuyTwo.setBackgroundResource(R.drawable.buy_2_red);
                    if (!TextUtils.isEmpty(mold) && mold.equals("2")) {
                        if (coin >= dis) {
                            yes.setBackgroundResource(R.color.mian);
                            pressed = true;
                        } else {
                            yes.setBackgroundResource(R.color.c);
                            pressed = false;
                        }
                    } else {
                        if (coin >= p) {
                            yes.setBackgroundResource(R.color.mian);
                            pressed = true;
                        } else {
                            yes.setBackgroundResource(R.color.c);
                            pressed = false;
                        }
                    }
                } else {
                    mBuyTwo.setBackgroundResource(R.drawable.buy_2_gard);
                    yes.setBackgroundResource(R.color.c);
                    pressed = false;
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on any child view, at any position, closes the dialog and opens AddFriendActivity.
        dismiss();
        Intent it = new Intent(getContext(), AddFriendActivity.class);
        getContext().startActivity(it);

    }

    @Override
    public void onClick(View v) {
        // Only mGoBuyJuan registers this listener, and payBiClickListener must be set before it is
        // tapped.
        payBiClickListener.payBi();
    }

    public void setPayBiClickListener(PayBiClickListener payBiClickListener) {
        this.payBiClickListener = payBiClickListener;
    }

    public interface PayBiClickListener {
        void payBi();
    }
}
