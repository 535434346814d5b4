/*
 * Lists the state entries of a match for one type value in a RecyclerView. type comes from the
 * constructor and is kept across recreation under "type". The request goes out in onResume, so the
 * list reloads each time the fragment returns to the foreground. matchStatuesResult keeps only the
 * entries whose leixin is set and hands them, together with type, to MatchStateAdapter.
 * onDestroyView releases the view binding.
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
import com.renvato.social.model.match.MatchStatuesBean;
import com.renvato.social.persenter.match.MatchStatuesImple;
import com.renvato.social.persenter.match.MatchStatuesResult;
import com.renvato.social.view.adapter.MatchStateAdapter;
import com.renvato.social.wight.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MatchStateFragment extends BaseFragment implements MatchStatuesResult {

    @BindView(R.id.match_atate_rv)
    RecyclerView mMatchAtateRv;
    /**
     * The presenter is built with this fragment as its MatchStatuesResult, so answers arrive in
     * matchStatuesResult.
     */
    private MatchStatuesImple matchStatuesImple = new MatchStatuesImple(this);
    private MatchStateAdapter matchStateAdapter;
    private Unbinder unbinder;
    private View view;
    private String mContent;
    private int type;
    private LoadMoreWrapper loadMoreWrapper;

    public MatchStateFragment() {
    }

    /**
     * The framework's recreation path uses the no-argument constructor, so type then comes back
     * only from the "type" bundle entry.
     */
    public MatchStateFragment(int id) {
        type=id;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public String getTitle() {
        return "赛事状态";
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current value is the fallback when the bundle has no "type" entry.
            type = savedInstanceState.getInt("type", type);
        }
        View rootView = inflater.inflate(R.layout.fragment_match_state, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initData();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so initData has already built matchStateAdapter by
        // the time this request can answer.
        matchStatuesImple.matchStatues("http://www.football-social.example/MySocket/CompetitionController/chakanziyousaishi",String.valueOf(type));
    }

    private void initData() {
        mMatchAtateRv.setLayoutManager(new LinearLayoutManager(context));
        matchStateAdapter = new MatchStateAdapter(context);
        // loadMoreWrapper wraps matchStateAdapter and is notified in matchStatuesResult after new
        // data is set.
        loadMoreWrapper = new LoadMoreWrapper(matchStateAdapter);
        mMatchAtateRv.setAdapter(matchStateAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void matchStatuesResult(MatchStatuesBean matchStatuesBean) {
        List<MatchStatuesBean.XiangqingBean> list=new ArrayList<>();
            // Entries with a null leixin are dropped and order is kept: three entries where only
            // the second lacks leixin give a two-item list of the first and third.
            for (int i = 0; i < matchStatuesBean.xiangqing.size(); i++) {
            if (matchStatuesBean.xiangqing.get(i).leixin!=null){
                list.add(matchStatuesBean.xiangqing.get(i));
            }
        }
        // The adapter receives type alongside the filtered list.
        matchStateAdapter.setData(list,type);

        loadMoreWrapper.notifyDataSetChanged();
    }
}
