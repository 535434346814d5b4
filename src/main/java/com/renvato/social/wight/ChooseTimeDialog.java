/*
 * Shows a bottom sheet listing five fixed duration labels and passes the tapped label's text to
 * OnItemClikeListen. initView pins the window to the bottom at full width, builds the TimeBean
 * rows, binds them through ChooseTimeAdapter and routes row taps back to this dialog. The listener
 * must be set before any row is tapped, because onItemClick calls it directly.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

//选择时间对话框
public class ChooseTimeDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView mChooseTimeRv;
    private OnItemClikeListen onItemClikeListen;
    /**
     * Kept from the constructor and given to the layout manager; it is the same context the dialog
     * was built with.
     */
    private Context context;

    public ChooseTimeDialog(@NonNull Context context) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_time_dialog_layout);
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

        List<TimeBean> list = new ArrayList<>();
        // The labels run 3, 5, 7, 15 and 30, each followed by the same suffix. Their order here is
        // their order on screen and the index that onItemClick receives.
        list.add(new TimeBean("3天"));
        list.add(new TimeBean("5天"));
        list.add(new TimeBean("7天"));
        list.add(new TimeBean("15天"));
        list.add(new TimeBean("30天"));

        mChooseTimeRv = (RecyclerView) findViewById(R.id.choose_time_rv);
        mChooseTimeRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter takes this local list, and onItemClick reads it back through
        // adapter.getData(), so no field needs to keep the rows.
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(R.layout.choose_time_item, list);
        mChooseTimeRv.setAdapter(chooseTimeAdapter);

        chooseTimeAdapter.setOnItemClickListener(this);
    }

    public void setOnItemClikeListen(OnItemClikeListen onItemClikeListen) {
        this.onItemClikeListen = onItemClikeListen;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reading the tapped row from the adapter's own data keeps the sent text in step with what
        // is displayed; for example, position 3 yields "15天".
        List<TimeBean> data = adapter.getData();
        onItemClikeListen.onItemClikeListen(data.get(position).time);
    }

    public interface OnItemClikeListen {
        void onItemClikeListen(String data);
    }
}
