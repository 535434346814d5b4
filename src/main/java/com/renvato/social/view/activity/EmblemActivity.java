/*
 * Shows a three-column grid of team emblems loaded from the server and lets the user pick one.
 * initView starts the request, and emblemResult posts the JSON to mHandler. There it fills the
 * grid, or shows the network-error image when the result is null. Tapping an emblem opens
 * BuilderActivity with the emblem and the "type" extra (sent as "revise"), closes this screen and
 * posts a CLOSE MessageEvent. It also stores the picked position and emblem in preferences.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.aboutboll.EmbleBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.persenter.boller.builder.EmblemResult;
import com.renvato.social.persenter.boller.builder.GetEmblemImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.BuilderAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmblemActivity extends BaseActivity implements EmblemResult {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.emuble_rv)
    RecyclerView mEmubleRv;
    @BindView(R.id.net_erro)
    ImageView mNetErro;
    /**
     * The presenter gets this activity as its EmblemResult, so the list reply comes back through
     * emblemResult.
     */
    private GetEmblemImple getEmblemImple = new GetEmblemImple(this);
    private BuilderAdapter mAdapter;
    /**
     * Set after the request starts, but only read in the item click listener. That listener runs
     * on the main thread after onCreate returns, so type has been assigned by then.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emblem_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("选择队徽");

        getEmblemImple.getEmblem("http://www.backend.example/MySocket/ClanWarController/tubiaoliebiao");
        type = getIntent().getStringExtra("type");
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
    public void emblemResult(final String result) {
        // A new list is built for every result and is final so the click listener can index it.
        // Each result replaces the adapter.
        final List<EmbleBean.TubiaoBean> mData = new ArrayList<>();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {

                    // A null result is treated as a network failure. A non-null result that fails
                    // to parse, or has no tubiao list, goes to the catch block instead, after the
                    // grid has already been made visible.
                    if (result!=null){
                        mNetErro.setVisibility(View.GONE);
                        mEmubleRv.setVisibility(View.VISIBLE);
                        EmbleBean embleBean = new Gson().fromJson(result,EmbleBean.class);
                        for (int i = 0; i < embleBean.tubiao.size(); i++) {
                            EmbleBean.TubiaoBean tubiaoBean = embleBean.tubiao.get(i);
                            mData.add(tubiaoBean);
                        }
                        // The position picked last time, or -1 if none, is passed to the adapter.
                        int p = sp.getInt("p", -1);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(EmblemActivity.this, 3);
                        mEmubleRv.setLayoutManager(gridLayoutManager);
                        mAdapter = new BuilderAdapter(EmblemActivity.this, mData,p);
                        mEmubleRv.setAdapter(mAdapter);
                        mAdapter.setOnItemClike(new BuilderAdapter.OnItemClike() {
                            @Override
                            public void onItemClike(int potion) {
                                Intent intent = new Intent(EmblemActivity.this, BuilderActivity.class);
                                // potion indexes the same mData list that the adapter shows, so
                                // the tapped cell and the emblem sent always match.
                                intent.putExtra("icon", mData.get(potion).temaemblem);
                                intent.putExtra("revise",type);
                                startActivity(intent);
                                // finish only schedules the close, so the event post and both
                                // preference commits below still run in this call.
                                finish();
                                EventBus.getDefault().post(new MessageEvent(MyConstants.CLOSE));
                                // The position and the emblem string are committed separately, so
                                // the next load receives p for the adapter along with the stored
                                // "buildericon".
                                sp.edit().putInt("p",potion).commit();
                                sp.edit().putString("buildericon",mData.get(potion).temaemblem).commit();
                            }
                        });

                    }else {
                        mNetErro.setVisibility(View.VISIBLE);
                        mEmubleRv.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    // Any exception raised while parsing or building the grid shows a server-error
                    // toast in place of the grid.
                    MyToast.showMsg(EmblemActivity.this,"服务器异常");
                }
            }
        });
    }


}
