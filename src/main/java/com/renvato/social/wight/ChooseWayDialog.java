/*
 * Shows a bottom sheet with five fixed reason rows in a CBAdapter list and forwards each tap, with
 * the adapter and the row position, to OnItemClick. The list is local to initView, so the caller
 * reads the chosen CbBean from the adapter it receives. The listener must be set before a tap,
 * because onItemClick calls it directly.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.CbBean;
import com.renvato.social.view.adapter.CBAdapter;

import java.util.ArrayList;
import java.util.List;

//选择原因对话框
public class ChooseWayDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private CBAdapter cbAdapter;
    private RecyclerView mChooseRv;
    private OnItemClick onItemClick;


    public ChooseWayDialog(Context context) {
        // Uses the bottom-sheet theme; initView then pins the window to the bottom at full width.
        super(context, R.style.Theme_Design_BottomSheetDialog);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_dialog_layout);
        setCanceledOnTouchOutside(true);


        initView();
    }

    private void initView() {
        //获取Window 的LayoutParams
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;//设置对齐方式

        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//你可以在这里写具体的宽度和高度值
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes); //将LayoutParams设置给我们的窗口
        // Row order here is the position reported to the listener: position 0 is the first reason
        // and position 4 is the last.
        List<CbBean> list = new ArrayList<>();
        list.add(new CbBean("7天无理由退换"));
        list.add(new CbBean("颜色/尺寸问题"));
        list.add(new CbBean("商品质量"));
        list.add(new CbBean("未按照指定时间发货"));
        list.add(new CbBean("其他问题"));

        mChooseRv = (RecyclerView) findViewById(R.id.choose_rv);
        mChooseRv.setLayoutManager(new LinearLayoutManager(getContext()));
        cbAdapter = new CBAdapter(R.layout.cb_item, list);
        mChooseRv.setAdapter(cbAdapter);
        // The dialog registers itself as the adapter's click listener so it can pass the adapter
        // on to the caller.
        cbAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the adapter instead of a value, so the receiver can call getData().get(position)
        // to get the CbBean.
        onItemClick.onItemClick(adapter, position);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the adapter instance built in initView together with the zero-based row index.
     */
    public interface OnItemClick {
        void onItemClick(BaseQuickAdapter adapter, int position);
    }
}
