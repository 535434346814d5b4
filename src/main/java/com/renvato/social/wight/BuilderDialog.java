/*
 * Shows a dialog with a three-column grid of EmbleBean.TubiaoBean items and reports the tapped
 * position through SendOnclickListener. setList must be called before the first show, because
 * initData builds the grid and its click hook only when the list is non-null and non-empty. With
 * an empty list the grid stays blank and taps are not handled. Taps go to the listener set by the
 * one-argument setSendOnclickListener; the two-argument overload writes the separate fields yesStr
 * and onSendOnclickListener.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.renvato.social.R;
import com.renvato.social.model.aboutboll.EmbleBean;
import com.renvato.social.view.adapter.BuilderAdapter;

import java.util.List;

public class BuilderDialog extends Dialog {
    private RecyclerView mRv;
    private LinearLayout mSign;
    private BuilderAdapter mAdapter;
    private List<EmbleBean.TubiaoBean> list;
    private String titleStr;
    private String yesStr;
    private SendOnclickListener onSendOnclickListener;
    public BuilderDialog.SendOnclickListener sendOnclickListener;
    /**
     * Overwrites yesStr only for non-null text, so passing null keeps any earlier value; the
     * listener is stored whatever its value.
     */
    public void setSendOnclickListener(String str, BuilderDialog.SendOnclickListener onSendOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.onSendOnclickListener = onSendOnclickListener;
    }


    public BuilderDialog(Context context) {
        super(context, R.style.MyDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_builder_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();

    }

    private void initData() {
        if (list != null && list.size() != 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            mRv.setLayoutManager(gridLayoutManager);
            mAdapter = new BuilderAdapter(getContext(), list,-1);
            mRv.setAdapter(mAdapter);
        }
        // mAdapter is still null here when the list was empty, which is why the click hook is
        // guarded separately from the grid setup.
        if (mAdapter != null) {
            mAdapter.setOnItemClike(position -> {
                // The position is the adapter row index; sendOnclickListener must already be set,
                // or this tap throws.
                sendOnclickListener.onYesClick(position);
            });
        }
    }


    private void initView() {
        mRv = (RecyclerView) findViewById(R.id.builder_rv);
        mSign = (LinearLayout) findViewById(R.id.builder_ll);


    }

    /**
     * Calls that pass a String resolve to this overload rather than to
     * Dialog.setTitle(CharSequence), so only titleStr changes and the window title stays as it
     * was.
     */
    public void setTitle(String title){
        titleStr=title;
    }

    public void setSendOnclickListener(SendOnclickListener onSendOnclickListener) {
        this.sendOnclickListener = onSendOnclickListener;
    }


    public interface SendOnclickListener {
        void onYesClick(  int position);
    }

    public void setList(List<EmbleBean.TubiaoBean> data) {
        this.list=data;
    }
}
