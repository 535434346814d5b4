/*
 * Shows a match's member list: either the sign-in list or the participant list, depending on the
 * title passed in. initView reads matchId and title from the Intent and sends the request to one
 * of two endpoints. The endpoint is chosen by whether title equals "签到". It also sets up the
 * header and the list. The reply reaches signPerson, which picks the matching list from SignBean
 * by the same title check and hands it to the adapter through mHandler.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.SignBean;
import com.renvato.social.persenter.match.SignListImple;
import com.renvato.social.persenter.match.SignPerson;
import com.renvato.social.view.adapter.StatuesListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛--签到----比赛成员列表显示的页面
 */
public class StatesListActivity extends BaseActivity implements View.OnClickListener, SignPerson {

    private TextView mTvTitleHandInclude;
    private ImageButton mIbBackHandInclude;
    private RecyclerView mStatuesRv;
    private SignListImple signListImple = new SignListImple(this);
    private StatuesListAdapter statuesListAdapter;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        initView();
    }

    private void initView() {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            list.add("1");
        }
        // Both values come from the starting Intent. title must be present, since equals is called
        // on it.
        String matchId = getIntent().getStringExtra("matchId");
        title = getIntent().getStringExtra("title");
        // The title picks the endpoint here and, in signPerson, which list of the reply is shown,
        // so the request and the displayed list stay paired.
        if (title.equals("签到")) {
            signListImple.singList("http://www.pitchapp.example/MySocket/CompetitionController/qiandaoList", matchId);
        } else {
            signListImple.singList("http://www.pitchapp.example/MySocket/CompetitionController/saishichengyuanList", matchId);
        }
        mStatuesRv = (RecyclerView) findViewById(R.id.statues_rv);
        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);
        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        // The back button is made visible and wired to onClick, which closes the screen.
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        //设置标题
        mTvTitleHandInclude.setText(title);
        mIbBackHandInclude.setOnClickListener(this);

        mStatuesRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows until signPerson delivers a list.
        statuesListAdapter = new StatuesListAdapter(R.layout.statues_list_item, null, this);
        mStatuesRv.setAdapter(statuesListAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }


    @Override
    public void signPerson(final SignBean signBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null reply leaves the list unchanged.
                if (signBean != null) {
                    if (title.equals("签到")) {
                        statuesListAdapter.setNewData(signBean.qiandaoList);
                    } else {
                        statuesListAdapter.setNewData(signBean.saishichengyuanList);
                    }

                }
            }
        });

    }
}
