/*
 * Shows a scrolling list of MineZhuChangListBean.DataBean items fetched by MineZhuChangListImple,
 * which reports back through mineZhuChangListResult. onCreate binds views, registers with EventBus
 * and calls initView. initView shows a loading dialog, starts the request and sets up the adapter
 * with a header row. The result callback moves to the UI thread, closes the dialog, and either
 * fills the list or shows an empty-data or network-error image. Tapping an item opens
 * MineParkDetailActivity with that item and the incoming type extra, and a "changeok" event or the
 * back button closes the screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.MineZhuChangListBean;
import com.renvato.social.persenter.mine.myzhuchang.MineZhuChangListImple;
import com.renvato.social.persenter.mine.myzhuchang.MineZhuChangListResult;
import com.renvato.social.view.adapter.MineZhuChangAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineZhuChangActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, MineZhuChangListResult {

    /**
     * Assigned by MineZhuChangActivity_ViewBinding during ButterKnife.bind; these fields are null
     * before that call and after unbind.
     */
    @BindView(R.id.bifen_load_rv)
    RecyclerView mineZhuChangRv;
    @BindView(R.id.bifen_load_iv)
    ImageView mineZhuChangIv;
    @BindView(R.id.bifen_load_srl)
    SwipeRefreshLayout mineZhuChangSrl;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    private MineZhuChangAdapter mineZhuChangAdapter;
    /**
     * Created with this activity as the MineZhuChangListResult that receives the fetched list.
     */
    private MineZhuChangListImple mineZhuChangListImple = new MineZhuChangListImple(this);
    /**
     * Read from the launching Intent's "type" extra in initView and forwarded to each detail
     * screen; it is null when the extra is absent.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bifen_load);
        //初始化控件
        ButterKnife.bind(this);
        // Registration lets onMessageEvent receive events, and it is paired with the unregister in
        // onDestroy so EventBus does not keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("我的主场");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        String userId = sp.getString("userId", "");
        // The x and y values come from sp with empty-string defaults and are passed to the request
        // as y first, then x.
        String x = sp.getString("x", "");
        String y = sp.getString("y", "");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // This dialog is dismissed when the result arrives in mineZhuChangListResult.
        StyledDialog.buildMdLoading().show();
        mineZhuChangListImple.getSecondeData("http://www.app-server.example/MySocket/InvitationFriendController/selectballerParkCodes?",
                y, x);
        mineZhuChangRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; setNewData in the result callback supplies the rows.
        mineZhuChangAdapter = new MineZhuChangAdapter(R.layout.mine_chuchang_item, null);
        mineZhuChangRv.setAdapter(mineZhuChangAdapter);
        mineZhuChangRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Inflated without a parent and added as a header, so it sits above the data rows.
        View view = View.inflate(this, R.layout.mine_zhuchang_hand, null);
        mineZhuChangAdapter.addHeaderView(view);
        mineZhuChangAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.message;
        // This handler runs on the main thread, so finish is called from the UI thread; any other
        // message is ignored.
        if (message.equals("changeok")) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as the index into the adapter's data list.
        List<MineZhuChangListBean.DataBean> data = adapter.getData();
        Intent intent = new Intent(this, MineParkDetailActivity.class);
        Bundle bundle = new Bundle();
        // Concatenating with an empty string turns a missing type into the text "null" instead of
        // a null extra.
        bundle.putString("type", type+ "");
        // putSerializable requires DataBean to be Serializable; the detail screen receives the
        // item through the Intent extras.
        bundle.putSerializable("data", data.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void mineZhuChangListResult(MineZhuChangListBean mineZhuChangListBean) {
        // The result may arrive off the UI thread, so every view change is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (mineZhuChangListBean != null) {
                    // A non-null bean with a non-empty data list hides the placeholder image. An
                    // empty or null list shows the no-data image, and a null bean shows the
                    // network-error image. Both failure paths clear the rows with
                    // setNewData(null).
                    if (mineZhuChangListBean.data != null && mineZhuChangListBean.data.size() > 0) {
                        mineZhuChangIv.setVisibility(View.GONE);
                        mineZhuChangAdapter.setNewData(mineZhuChangListBean.data);
                    } else {
                        mineZhuChangIv.setVisibility(View.VISIBLE);
                        mineZhuChangIv.setImageResource(R.drawable.icon_null_data);
                        mineZhuChangAdapter.setNewData(null);
                    }
                } else {
                    mineZhuChangIv.setVisibility(View.VISIBLE);
                    mineZhuChangIv.setImageResource(R.drawable.net_expersion);
                    mineZhuChangAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing if the screen is destroyed before any
        // result arrives.
        StyledDialog.dismissLoading();
        EventBus.getDefault().unregister(this);
    }
}
