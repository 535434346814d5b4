/*
 * Lists a team's match records from JSON cached in shared preferences. The list is rebuilt on
 * every resume, so it reflects whatever was last stored. onCreateView only looks up the views.
 * onResume parses the cached data and either installs a TeamRecordAdapter or shows the empty-data
 * image.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.view.adapter.TeamRecordAdapter;
import com.google.gson.Gson;

public class RecordFragment extends BaseFragment {

    private RecyclerView mTeamRecordyRv;
    private SwipeRefreshLayout mTeanDetailySrl;
    private LinearLayoutManager linearLayoutManager;
    private TeamRecordAdapter teamRecordAdapter;
    private ImageView mNullData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_record, container, false);
        initData(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        initAdapter();

    }

    private void initAdapter() {
        // A missing key yields an empty string, which Gson parses to null, so the empty-data image
        // is shown.
        String data = sp.getString("teandateily", "");
        TeamDetailyBean teamDetailyBean = new Gson().fromJson(data, TeamDetailyBean.class);
        if (teamDetailyBean != null && teamDetailyBean.duizhan != null && teamDetailyBean.duizhan.size() != 0) {
            mTeamRecordyRv.setLayoutManager(new LinearLayoutManager(context));
            // The adapter also receives the team id. teamdata and its team are read without a null
            // check, so the cached JSON must contain them whenever duizhan is non-empty.
            teamRecordAdapter = new TeamRecordAdapter(context, teamDetailyBean.duizhan, teamDetailyBean.teamdata.team.id);
            mTeamRecordyRv.setAdapter(teamRecordAdapter);
            // With nested scrolling off, an enclosing scrolling parent handles the list's
            // scrolling.
            mTeamRecordyRv.setNestedScrollingEnabled(false);
        } else {
            mNullData.setVisibility(View.VISIBLE);
        }

    }


    private void initData(View view) {
        mTeamRecordyRv = view.findViewById(R.id.team_record_rv);
        mNullData = view.findViewById(R.id.null_data);

    }

    @Override
    public String getTitle() {
        return "战绩";
    }

    @Override
    public void initView(View view) {

    }
}
