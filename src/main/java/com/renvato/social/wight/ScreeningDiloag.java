/*
 * Dialog that lists ManagerRoomBean.DataBean items in a vertical RecyclerView and reports the
 * picked item, or null for the all-matches label, to one OnItemClickDialog. setData must be called
 * before the dialog is shown, because initView hands the list to ScreenAdapter once during
 * onCreate. A later setData does not reach the adapter.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerRoomBean;
import com.renvato.social.view.adapter.ScreenAdapter;

import java.util.List;

/**
 * 比赛列表筛选弹窗
 */

public class ScreeningDiloag extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private RecyclerView mScreenRv;
    private List<ManagerRoomBean.DataBean> data;
    private ScreenAdapter screenAdapter;
    private TextView mAllMatch;

    public ScreeningDiloag(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.screening_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();


    }


    private void initView() {

        mScreenRv=(RecyclerView)findViewById(R.id.screen_rv);
        mAllMatch=(TextView)findViewById(R.id.all_match);
        mScreenRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off the overscroll glow at the ends of the list.
        mScreenRv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        screenAdapter=new ScreenAdapter(R.layout.screen_item,data);
        mScreenRv.setAdapter(screenAdapter);

        mAllMatch.setOnClickListener(this);

        screenAdapter.setOnItemClickListener(this);

    }

    public void setData(List<ManagerRoomBean.DataBean> data) {

        this.data=data;

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's own list, so the position maps to the row that is
        // displayed.
        List<ManagerRoomBean.DataBean> data = adapter.getData();
        onItemClickDialog.onItemClickDialog(data.get(position));
    }


    public void setOnItemClickDialog(OnItemClickDialog onItemClickDialog) {
        this.onItemClickDialog = onItemClickDialog;
    }

    private OnItemClickDialog onItemClickDialog;

    @Override
    public void onClick(View v) {
        // A null item stands for the all-matches choice, so the listener must accept null; it must
        // also be set before any tap, since neither handler checks it.
        if (v==mAllMatch){
            //全部比赛
            onItemClickDialog.onItemClickDialog(null);

        }
    }

    public interface OnItemClickDialog {
        void onItemClickDialog(ManagerRoomBean.DataBean data);
    }
}
