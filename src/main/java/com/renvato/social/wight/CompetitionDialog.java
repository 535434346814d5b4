/*
 * Dialog that lists candidate people in a RecyclerView and lets the user toggle a checked flag on
 * each entry. When the send button is pressed, it hands the whole list, flags included, to
 * SendOnclickListener. Callers configure it through setList, setTitle and setSendOnclickListener
 * before the first show, because onCreate reads those fields once: initView finds the views,
 * initData binds the adapter and initEvent wires the button. Selection state lives in the DateBean
 * objects themselves, and setList stores the caller's list reference, so the caller's objects
 * carry the toggles.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.match.AddPersonMatchBean;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.AddPersonAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompetitionDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private Button yes;
    private String titleStr;
    private String yesStr;
    private List<AddPersonMatchBean.DateBean> list;
    private TextView titleTv;
    private RecyclerView mRv;
    private AddPersonAdapter addPersonAdapter;
    private List userList;
    private SendOnclickListener onSendOnclickListener;
    private StringBuilder sb;
    private String userId;
    private LinearLayout mSign;
    private TextView mRuleHand;
    private TextView mRuleFoot;

    public void setList(List<AddPersonMatchBean.DateBean> list, String userId) {
        this.list = list;
        this.userId = userId;
    }

    public void setSendOnclickListener(String yesStr, SendOnclickListener onSendOnclickListener) {
        // A null label keeps any earlier label, so the button shows its layout text unless a label
        // was given.
        if (yesStr != null) {
            this.yesStr = yesStr;
        }
        this.onSendOnclickListener = onSendOnclickListener;
    }

    public CompetitionDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_exercise_sure_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendOnclickListener != null) {
                    // The full list is passed, not only the selected entries, so the receiver must
                    // read each entry's checked flag.
                    onSendOnclickListener.onYesClick(list);
                }
            }
        });

    }

    public interface SendOnclickListener {
        void onYesClick(List<AddPersonMatchBean.DateBean> checkList);
    }

    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        // For a null or empty list nothing is bound, and the RecyclerView stays without an
        // adapter.
        if (list != null && list.size() != 0) {
            // The two rule texts are made visible only with 1 or 2 entries. With 3 or more, they
            // keep the visibility the layout gives them.
            if (list.size() < 3){
                mRuleHand.setVisibility(View.VISIBLE);
                mRuleFoot.setVisibility(View.VISIBLE);
            }
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            addPersonAdapter = new AddPersonAdapter(R.layout.add_person_item, list, getContext());
            addPersonAdapter.notifyDataSetChanged();
            mRv.setAdapter(addPersonAdapter);
            addPersonAdapter.setOnItemClickListener(this);
            addPersonAdapter.setOnItemChildClickListener(this);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    private void initView() {
        sb = new StringBuilder();
        userList = new ArrayList();
        userList.add(userId);
        yes = (Button) findViewById(R.id.send_invite);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        mRv = (RecyclerView) findViewById(R.id.dialog_rv);
        mSign = (LinearLayout) findViewById(R.id.sign_ll);
        mRuleHand = (TextView) findViewById(R.id.rule_hand);
        mRuleFoot = (TextView) findViewById(R.id.rule_foot);
    }

    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An inviting value of "1" means the friend was already invited, and only a toast is
        // shown. If inviting is null, equals throws, and the catch handles the entry as not
        // invited by toggling it.
        try {
            if (list.get(position).inviting.equals("1")) {
                MyToast.showMsg(getContext(), "你已邀请该好友");
            } else {
                checked(view, position);
            }
        } catch (Exception e) {
            checked(view, position);
        }
    }

    private void checked(View view, int position) {
        // 自己这一项不可选
        if (!TextUtils.isEmpty(list.get(position).my) && list.get(position).my.equals("1")) {
            return;
        }
        // The radio button is searched inside the clicked view. For a child click, that view is
        // the child itself, and findViewById also matches the view itself when its id is
        // team_choose.
        RadioButton mTeamChoose = view.findViewById(R.id.team_choose);
        try {
            if (list.get(position).inviting.equals("1")) {
                list.get(position).checked = false;
                mTeamChoose.setChecked(false);
            }
        } catch (Exception e) {

        }
        // The flag and the radio button are flipped together so the row matches the data: an
        // unchecked entry becomes checked, and a checked one becomes unchecked.
        if (!list.get(position).checked) {
            mTeamChoose.setChecked(true);
            list.get(position).checked = true;
        } else if (list.get(position).checked) {
            list.get(position).checked = false;
            mTeamChoose.setChecked(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (list.get(position).inviting.equals("1")) {
                MyToast.showMsg(getContext(), "你已邀请该好友");
            } else {
                checked(view, position);
            }
        } catch (Exception e) {
            checked(view, position);
        }
    }
}
