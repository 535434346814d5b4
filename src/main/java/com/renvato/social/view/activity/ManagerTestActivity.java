/*
 * Lists the current user's team-manager games and opens a detail screen for the tapped one.
 * initView reads "userId" from the shared preferences sp, hides the loading panel and sends a
 * request through ManagerMineDataImple with that id and three fixed string arguments. It then
 * attaches an empty ManagerTestAdapter and registers this activity for item taps. The reply comes
 * back through managerMineResult, which switches to the UI thread and replaces the adapter's rows.
 * onItemClick reads the tapped row and starts ManagerUserActivity with its id, rank and a text
 * label.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.testmanager.TestManagerBean;
import com.renvato.social.persenter.teammanager.ManagerMineDataImple;
import com.renvato.social.persenter.teammanager.ManagerMineResult;
import com.renvato.social.view.adapter.ManagerTestAdapter;

import java.util.ArrayList;
import java.util.List;

public class ManagerTestActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ManagerMineResult {
    @BindView(R.id.store_rv)
    RecyclerView mStoreRv;

    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.store_sl)
    SwipeRefreshLayout mStoreSl;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.loading_ll)
    LinearLayout mLoadingLl;
    private ManagerTestAdapter managerTestAdapter;
    /**
     * This is built with the activity as its listener, so the reply is delivered to
     * managerMineResult.
     */
    private ManagerMineDataImple managerMineDataImple = new ManagerMineDataImple(this);
    private String userid;
    private List<TestManagerBean> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strore);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // When no "userId" is stored, the default is an empty string, and the request below is
        // still sent with it.
        userid = sp.getString("userId", "");
        mLoadingLl.setVisibility(View.GONE);
        list = new ArrayList<>();
        managerMineDataImple.getFourData("http://www.app-server.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, "1", "1", "10");
        mStoreRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; the list fills only when managerMineResult supplies
        // data.
        managerTestAdapter = new ManagerTestAdapter(R.layout.manager_test_item, null);
        mStoreRv.setAdapter(managerTestAdapter);
        managerTestAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The rows are read as ManagerMineDataBean.DataBean, which matches the data that
        // managerMineResult places in the adapter.
        List<ManagerMineDataBean.DataBean> dataBeen = adapter.getData();
        Intent it = new Intent(ManagerTestActivity.this, ManagerUserActivity.class);
        // Values are turned into strings by concatenating them with "", so the receiving screen
        // must read them back as string extras.
        it.putExtra("id", dataBeen.get(position).id + "");
        it.putExtra("ranks", dataBeen.get(position).ranks + "");
        // The label joins TicketsNumber and reward.reward with fixed text; for example, 5 and 3
        // produce "5卷--3场".
        it.putExtra("name", dataBeen.get(position).TicketsNumber + "卷--" + dataBeen.get(position).reward.reward + "场");
        startActivity(it);
    }

    @Override
    public void managerMineResult(final ManagerMineDataBean managerMineDataBean) {
        // The adapter may only be changed on the main thread, and the thread that delivers this
        // callback is not controlled here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                managerTestAdapter.setNewData(managerMineDataBean.data);
            }
        });
    }
}
