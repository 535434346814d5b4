/*
 * Lists the participants of one contest, identified by an int id, in a RecyclerView. onCreateView
 * restores the id, builds the list and then requests the participant list from matchBollImple with
 * that id. The answer arrives in matchBollResult, which fills the adapter or shows a failure
 * toast. The request runs every time the view is created.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.boller.MatchBollBean;
import com.renvato.social.persenter.match.MatchBollImple;
import com.renvato.social.persenter.match.MatchBollResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MatchBollerAdapter;

/**
 * 参赛人员列表
 */


public class MatchBollFragment extends BaseFragment implements MatchBollResult {
    private RecyclerView mMatchBollerRv;
    private MatchBollImple matchBollImple = new MatchBollImple(this);
    private MatchBollerAdapter matchBollerAdapter;
    /**
     * The contest id sent as the request parameter; it stays 0 when the no-argument constructor
     * was used and nothing was saved.
     */
    private int id;

    public MatchBollFragment() {
    }

    public MatchBollFragment(int mPaNumber) {
        id = mPaNumber;
    }

    /**
     * Saves id so that a fragment the system recreates through the no-argument constructor gets it
     * back in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
    }

    @Override
    public String getTitle() {
        return "参赛人员";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current id is the fallback when the key is missing.
            id = savedInstanceState.getInt("id", id);
        }
        View rootView = inflater.inflate(R.layout.fragment_match_boller, container, false);
        mMatchBollerRv = rootView.findViewById(R.id.match_boller_rv);
        // The adapter must exist before the request is sent, since matchBollResult writes into it.
        initData();
        //获取数据
        matchBollImple.matchBoll("http://www.football-app.example/MySocket/CompetitionController/chakanduiUserList", String.valueOf(id));
        return rootView;
    }

    /**
     * 初始化
     */
    private void initData() {
        mMatchBollerRv.setLayoutManager(new LinearLayoutManager(context));
        matchBollerAdapter = new MatchBollerAdapter(context);
        mMatchBollerRv.setAdapter(matchBollerAdapter);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void matchBollResult(final MatchBollBean matchBollBean) {
        // Posted through mHandler so the adapter and toast are touched on that handler's thread; a
        // null bean is treated as a failed request.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (matchBollBean == null)
                    MyToast.showMsg(context, "数据获取失败");
                else
                    matchBollerAdapter.setData(matchBollBean.userList);
            }
        });
    }
}
