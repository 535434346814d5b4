/*
 * Shows a two-column province and city picker built from an address JSON string resource, and
 * hands the chosen city name to a ChooseSeatDialog.SendOnclickListener. Tapping a province swaps
 * the city column to that province's cities and records its index in provinceIndex. Tapping a city
 * looks up its name under that index and sends it. The dialog starts with the first province's
 * cities and provinceIndex 0, so the two columns agree before any tap. setTitle must come before
 * the first show, while the listener is read at tap time.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.mine.AddreesDataBean;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.CityAdapter;
import com.renvato.social.view.adapter.ProvinceAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView mRv;
    private TextView mRuleHand;
    private TextView mRuleFoot;
    private TextView titleTv;
    private RecyclerView mChooseRv1;
    private RecyclerView mChooseRv2;
    private Context context;
    /**
     * Typed as ChooseSeatDialog's listener rather than this class's own SendOnclickListener, so
     * callers pass that interface.
     */
    private ChooseSeatDialog.SendOnclickListener onSendOnclickListener;
    private String[] list;
    private String userId;
    private String yesStr;
    private List userList;
    private List uList;
    private String titleStr;
    private AddreesDataBean addreesDataBean;
    private CityAdapter cityAdapter;
    private int provinceIndex;

    public void setList(String[] list, String userId) {
        this.list = list;
        this.userId = userId;
    }

    /**
     * yesStr changes only for non-null text; the listener is stored whatever its value, including
     * null.
     */
    public void setSendOnclickListener(String str, ChooseSeatDialog.SendOnclickListener onSendOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.onSendOnclickListener = onSendOnclickListener;
    }


    public ChooseAreaDialog(Context context) {
        super(context, R.style.MySelfDialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_area_dialog_layout);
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

    }


    private void initView() {
        userList = new ArrayList();

        // Parses R.string.data with Gson into AddreesDataBean each time the dialog is created; a
        // malformed string makes fromJson throw and onCreate fail.
        addreesDataBean = new Gson().fromJson(getContext().getString(R.string.data), AddreesDataBean.class);

        titleTv = (TextView) findViewById(R.id.dialog_title);
        mChooseRv1 = (RecyclerView) findViewById(R.id.choose_rv1);
        mChooseRv2 = (RecyclerView) findViewById(R.id.choose_rv2);

        mChooseRv1.setLayoutManager(new LinearLayoutManager(context));

        //设置适配器
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(R.layout.province_item, addreesDataBean.data);
        mChooseRv1.setAdapter(provinceAdapter);


        mChooseRv2.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        cityAdapter = new CityAdapter(R.layout.province_item, addreesDataBean.data.get(0).cities);
        mChooseRv2.setAdapter(cityAdapter);

        // Both adapters share this listener; onItemClick tells them apart by comparing the adapter
        // against cityAdapter.
        provinceAdapter.setOnItemClickListener(this);
        cityAdapter.setOnItemClickListener(this);
    }

    /**
     * String calls land on this overload instead of Dialog.setTitle(CharSequence), and the text
     * only shows if the call is made before initData runs on the first show.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == cityAdapter) {
            if (onSendOnclickListener != null) {
                // A toast shows the same name first; with no listener set, a city tap does
                // nothing.
                MyToast.showMsg(context, addreesDataBean.data.get(provinceIndex).cities.get(position).areaName);
                onSendOnclickListener.onYesClick(addreesDataBean.data.get(provinceIndex).cities.get(position).areaName);
            }
        } else {
            // The city column is replaced, and provinceIndex records the province so the next city tap indexes
            // into the right one.
            cityAdapter.setNewData(addreesDataBean.data.get(position).cities);
            provinceIndex = position;
            cityAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Has the same shape as ChooseSeatDialog's interface, but this class stores and calls that
     * other interface.
     */
    public interface SendOnclickListener {
        void onYesClick(String data);
    }
}
