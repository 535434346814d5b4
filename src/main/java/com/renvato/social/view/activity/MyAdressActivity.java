/*
 * Lists the user's saved addresses and lets the user edit one, add one or, when the screen is
 * opened for picking, return one to the caller. Each onResume reads userId from the shared
 * preferences and asks MyAddressImple for the list. The list arrives through myAddressResult,
 * which fills the adapter on the UI thread. Tapping an item's child view opens
 * ChooseAddressActivity to edit that entry, and the header's setting text opens it to add one. A
 * whole-item tap is enabled only when the chooseaddess extra is "1", and it finishes with the
 * chosen address as the result.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.MyAddressBean;
import com.renvato.social.persenter.mineaddress.MyAddressImple;
import com.renvato.social.persenter.mineaddress.MyAddressResult;
import com.renvato.social.view.adapter.MyAddressAdapter;

import java.util.List;

public class MyAdressActivity extends BaseActivity implements MyAddressResult, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.adress_rv)
    RecyclerView mAdressRv;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    /**
     * Built with this activity, which implements MyAddressResult to receive the address list.
     */
    private MyAddressImple myAddressImple = new MyAddressImple(this);
    private String userid;
    private MyAddressAdapter myAddressAdapter;
    /**
     * Value of the chooseaddess extra; "1" switches on pick mode.
     */
    private String chooseType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        chooseType = getIntent().getStringExtra("chooseaddess");
        mTvSettingHandInclude.setVisibility(View.VISIBLE);

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("我的地址");
        mTvSettingHandInclude.setText("添加地址");
        mAdressRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and rows appear only once myAddressResult supplies
        // them.
        myAddressAdapter = new MyAddressAdapter(R.layout.address_item, null);
        mAdressRv.setAdapter(myAddressAdapter);
        myAddressAdapter.setOnItemChildClickListener(this);
        // Whole-item clicks are registered only in pick mode, so otherwise only the rows' child
        // views react to taps.
        if (!TextUtils.isEmpty(chooseType)) {
            if (chooseType.equals("1")) {
                myAddressAdapter.setOnItemClickListener(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so coming back from ChooseAddressActivity after
        // an edit or an add reloads the list for the current user.
        userid = sp.getString("userId", "");
        //我的地址
        myAddressImple.myAddress("http://www.app-server.example/MySocket/BallerCoinController/selectMyUserReceivingAddress?", userid);
    }

    @Override
    public void myAddressResult(final MyAddressBean myAddressBean) {
        // The callback may arrive off the UI thread, so the adapter is touched only inside
        // runOnUiThread. A null bean leaves the current list in place.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (myAddressBean != null) {
                    myAddressAdapter.setNewData(myAddressBean.data);
                }
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the tapped row's fields into extras. Setting changeaddress to "1" separates this
        // edit path from the add button's "2".
        List<MyAddressBean.DataBean> data = adapter.getData();
        Intent it = new Intent(this, ChooseAddressActivity.class);
        it.putExtra("name", data.get(position).name);
        it.putExtra("phone", data.get(position).phone);
        it.putExtra("address", data.get(position).address);
        it.putExtra("id", data.get(position).id);
        it.putExtra("state", data.get(position).state);
        it.putExtra("changeaddress", "1");
        startActivity(it);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include://添加地址
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                // The add path sends only changeaddress "2" and no address fields.
                startActivity(intent.putExtra("changeaddress", "2"));
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyAddressBean.DataBean> data = adapter.getData();
        // The result intent carries only name, phone and address back to the caller; id and state
        // are not returned.
        Intent it = new Intent();
        it.putExtra("name", data.get(position).name);
        it.putExtra("phone", data.get(position).phone);
        it.putExtra("address", data.get(position).address);
        setResult(RESULT_OK, it);
        finish();
    }
}
