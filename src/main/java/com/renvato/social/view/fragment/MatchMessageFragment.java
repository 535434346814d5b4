/*
 * Loads the match information for one id and shows it in a RecyclerView. The id comes in through
 * the constructor and is saved under "id" in onSaveInstanceState, so a recreated fragment sends
 * the same id. onCreateView binds the view, builds the adapter in initData and then asks
 * MatchDetailyImple for the details. The answer comes back through matchDetailyResult, which posts
 * to mHandler before it touches the adapter.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.MatchMessageBean;
import com.renvato.social.persenter.match.MatchDetailyImple;
import com.renvato.social.persenter.match.MatchDetailyResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MatchMessageAdapter;

public class MatchMessageFragment extends BaseFragment implements MatchDetailyResult {

    private View view;
    private Unbinder unbinder;
    @BindView(R.id.match_message_rv)
    RecyclerView mMatchMessageRv;
    /**
     * The presenter is built with this fragment as its MatchDetailyResult, so its answer arrives
     * in matchDetailyResult.
     */
    private MatchDetailyImple matchDetailyImple=new MatchDetailyImple(this);

    private MatchMessageAdapter matchMessageAdapter;
    /**
     * The request key, sent as a string; it stays 0 unless the constructor or a saved bundle sets
     * it.
     */
    private int id;

    public MatchMessageFragment() {
    }

    /**
     * When the framework recreates the fragment it uses the no-argument constructor, so the value
     * given here then comes back only through the "id" bundle entry.
     */
    public MatchMessageFragment(int mPaNumber) {
        id=mPaNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
    }

    @Override
    public String getTitle() {
        return "赛事信息";
    }

    @Override
    public void initView(View view) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current id is the fallback, so a bundle without "id" keeps whatever value the
            // field already had.
            id = savedInstanceState.getInt("id", id);
        }
        View rootView = inflater.inflate(R.layout.fragment_match_message, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initData must run before the request so that matchMessageAdapter exists when the result
        // is posted.
        initData();
        matchDetailyImple.matchDetaily("http://www.football-social.example/MySocket/CompetitionController/ziyousais", String.valueOf(id), 0);
        return rootView;
    }

    private void initData() {
        mMatchMessageRv.setLayoutManager(new LinearLayoutManager(context));
        matchMessageAdapter = new MatchMessageAdapter(context);
        mMatchMessageRv.setAdapter(matchMessageAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void matchDetailyResult(final MatchMessageBean matchMessageBean) {
        // The adapter update runs inside a Runnable posted to mHandler, not on the calling thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean means the load failed; a toast is shown and the list keeps whatever
                // it held before.
                if (matchMessageBean==null){
                    MyToast.showMsg(context,"加载数据异常");
                }else {
                    matchMessageAdapter.setData(matchMessageBean.saishi);
                }
            }
        });
    }
}
