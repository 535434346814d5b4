/*
 * Lists the current user's voucher records. initView reads the stored userId, requests the list
 * through the presenter and attaches an adapter with no data. juanListResult later fills the
 * adapter, or shows a placeholder image when the list is empty. The back button finishes the
 * screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.JuanListBean;
import com.renvato.social.persenter.mian.JuanListImple;
import com.renvato.social.persenter.mian.JuanListResult;
import com.renvato.social.view.adapter.UseAdapter;

public class UseVolumeRecordActivity extends BaseActivity implements JuanListResult {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.use_rv)
    RecyclerView mUseRv;

    private UseAdapter useAdapter;
    /**
     * Created with this activity as the callback that receives juanListResult.
     */
    private JuanListImple juanListImple = new JuanListImple(this);
    private String userid;
    @BindView(R.id.null_data)
    ImageView mNullData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.use_volume_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("用卷记录");

        // userId defaults to an empty string when none is stored, and the request is still sent
        // with that value.
        userid = sp.getString("userId", "");
        juanListImple.juanList("http://www.app-server.example/MySocket/CompetitionController/selectVoucherListforMe?", userid, "1");
        mUseRv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with no data, so rows appear only after juanListResult supplies them.
        useAdapter = new UseAdapter(R.layout.use_item, null);
        mUseRv.setAdapter(useAdapter);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.use_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.use_home:
                break;
        }
    }

    @Override
    public void juanListResult(final JuanListBean juanListBean) {

        // Posted to the UI thread because it updates the adapter and the placeholder view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty list hides the placeholder and replaces the adapter's rows. An empty
                // list clears the rows and shows the placeholder. A null data list throws here.
                if (juanListBean.data.size() != 0) {
                    mNullData.setVisibility(View.GONE);
                    useAdapter.setNewData(juanListBean.data);
                } else {
                    useAdapter.setNewData(null);
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });


    }
}
