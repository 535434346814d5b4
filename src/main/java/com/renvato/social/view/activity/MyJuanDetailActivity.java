/*
 * Loads detail records for the stored user id through JuanDetailImple and lists them in a
 * RecyclerView. An ImageView stands in for the list when the result is empty or missing. onCreate
 * binds the views and then initView starts the request. The presenter reports back through
 * juanDetailResult, which moves to the UI thread before updating the adapter or the status image.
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
import com.renvato.social.model.mine.JuanDetailBean;
import com.renvato.social.persenter.mine.juandtail.JuanDetailImple;
import com.renvato.social.persenter.mine.juandtail.JuanDetailResult;
import com.renvato.social.view.adapter.JuanDetailAdapter;

public class MyJuanDetailActivity extends BaseActivity implements JuanDetailResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.juan_detail_rv)
    RecyclerView mJuanDetailRv;
    @BindView(R.id.juan_detail_stutes)
    ImageView mJuanDetailStutes;

    /**
     * Created with the activity as its callback, so results come back through juanDetailResult.
     */
    private JuanDetailImple juanDetailImple=new JuanDetailImple(this);
    private JuanDetailAdapter juanDetailAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juan_detail_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("参赛卷明细");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mJuanDetailRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; juanDetailResult fills it with setNewData when records arrive.
        juanDetailAdapter=new JuanDetailAdapter(R.layout.juan_detail_item,null);
        mJuanDetailRv.setAdapter(juanDetailAdapter);
        mJuanDetailRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // If no userId is stored, the empty-string default is sent, and the request still goes
        // out.
        String userid = sp.getString("userId", "");
        // Fire-and-forget: this call returns nothing, and the reply arrives later via
        // juanDetailResult.
        juanDetailImple.getOnceData("http://api.example/MySocket/TeamManagerController/selectMygameTicketsDetails?",userid);
    }


    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void juanDetailResult(final JuanDetailBean juanDetailBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (juanDetailBean!=null){
                    mJuanDetailStutes.setVisibility(View.GONE);
                    if (juanDetailBean.code.equals("20000")){
                        if (juanDetailBean.data!=null&&juanDetailBean.data.size()>0){
                            juanDetailAdapter.setNewData(juanDetailBean.data);
                        }else {
                            mJuanDetailStutes.setImageResource(R.drawable.icon_null_data);
                            mJuanDetailStutes.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    mJuanDetailStutes.setImageResource(R.drawable.net_expersion);
                    mJuanDetailStutes.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
