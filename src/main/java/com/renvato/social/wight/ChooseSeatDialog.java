/*
 * Shows a list dialog of five fixed position rows. When a row or one of its child views is tapped,
 * it sends the entry at the same index of a caller-supplied string array. setList must run before
 * the first show, because initView copies userId into userList at creation and checked reads list
 * by row position. For that reason the array needs at least five entries to cover every row.
 * setTitle must also come before the first show, while the listener is read at tap time.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.match.TypeBean;
import com.renvato.social.view.adapter.SeatAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseSeatDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView mRv;
    private TextView mRuleHand;
    private TextView mRuleFoot;
    private TextView titleTv;
    private LinearLayout mSign;
    private SeatAdapter seatAdapter;
    private SendOnclickListener onSendOnclickListener;
    private String[] list;
    private String userId;
    private String yesStr;
    private List userList;
    private String titleStr;
    private StringBuilder sb;


    public void setList(String[] list, String userId) {
        this.list = list;
        this.userId = userId;
    }

    /**
     * yesStr is replaced only for non-null text; the listener is stored whatever its value,
     * including null.
     */
    public void setSendOnclickListener(String str, ChooseSeatDialog.SendOnclickListener onSendOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.onSendOnclickListener = onSendOnclickListener;
    }


    public ChooseSeatDialog(Context context) {
        super(context, R.style.MySelfDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_seat_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
        initData();

        initEvent();
    }

    private void initEvent() {


    }

    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }

        List<TypeBean> mList = new ArrayList<>();
         // The labels shown come from these TypeBean rows, while the value sent on a tap comes
         // from list, so row i has to line up with list[i].
         mList.add(new TypeBean("全部", 0, null,0,null));
        mList.add(new TypeBean("后卫", 0, null,0,null));
        mList.add(new TypeBean("大前锋", 0, null,0,null));
        mList.add(new TypeBean("中锋", 0, null,0,null));
        mList.add(new TypeBean("小前锋", 0, null,0,null));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        seatAdapter = new SeatAdapter(R.layout.choose_seat_item, mList);
        seatAdapter.notifyDataSetChanged();
        mRv.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(this);
        // Registering both hooks means a row tap and a child click reported by SeatAdapter both
        // reach checked with the same position.
        seatAdapter.setOnItemChildClickListener(this);
    }


    private void initView() {
        sb = new StringBuilder();
        userList = new ArrayList();
        // userId is captured at this point, so a later setList changes list but not this entry.
        userList.add(userId);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        mRv = (RecyclerView) findViewById(R.id.dialog_rv);
        mSign = (LinearLayout) findViewById(R.id.sign_ll);
    }

    /**
     * String calls resolve to this overload rather than Dialog.setTitle(CharSequence), and
     * initData applies the text only if the call is made before the first show.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        checked(view, position);
    }

    /**
     * The view argument is not used. The position alone selects list[position], and with no
     * listener set the tap is dropped.
     */
    private void checked(View view, int position) {
        if (onSendOnclickListener != null) {
            onSendOnclickListener.onYesClick(list[position]);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        checked(view, position);
    }


    public interface SendOnclickListener {
        void onYesClick(String data);
    }
}
