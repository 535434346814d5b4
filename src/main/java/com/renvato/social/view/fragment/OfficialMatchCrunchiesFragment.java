/*
 * Shows a list of results for one match id in a vertically scrolling RecyclerView. onCreateView
 * restores the id from saved state, finds its views and calls initData, which sends the request
 * through the presenter with mode 3 and installs the adapter. The presenter answers through
 * matchReslut, which posts the work to mHandler, parses the JSON with Gson into MatchCrunchies and
 * hands its data list to the adapter. An empty list swaps the mLl content layout for the mNullData
 * image.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.MatchCrunchies;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficaMatchDetailyImple;
import com.google.gson.Gson;

public class OfficialMatchCrunchiesFragment extends BaseFragment implements MatchReslut {

    private RecyclerView mOfficialCrunchiesRv;
    /**
     * The presenter is built with this fragment as its callback, so replies arrive in matchReslut.
     */
    private OfficaMatchDetailyImple officaMatchDetailyImple = new OfficaMatchDetailyImple(this);
    private OfficialMatchCrunchiesAdapter officialMatchCrunchiesAdapter;
    /**
     * Match id sent as the request parameter; set by the one-argument constructor and kept across
     * recreation under the key "id".
     */
    private int id;
    private View view;
    private LinearLayout mLl;
    private ImageView mNullData;

    public OfficialMatchCrunchiesFragment() {
    }

    public OfficialMatchCrunchiesFragment(int mPaNumber) {
        this.id = mPaNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
    }

    @Override
    public String getTitle() {
        return "赛事榜单";
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A saved "id" replaces the constructor value; if the key is absent, getInt falls back to
        // the current id.
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt("id", id);
        }
        View view = inflater.inflate(R.layout.fragment_official_crunchies, container, false);
        mOfficialCrunchiesRv = (RecyclerView) view.findViewById(R.id.official_crunchies_rv);
        mLl = (LinearLayout) view.findViewById(R.id.ll);
        mNullData = (ImageView) view.findViewById(R.id.null_data);

        initData();
        return view;
    }

    @OnClick(R.id.back_left_ib)
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void initData() {
        // The id goes out as its decimal string, e.g. 42 becomes "42".
        officaMatchDetailyImple.matchDetaily("http://www.sports-app.example/MySocket/CompetitionController/selectGFsaishioutcomeAndintegral", String.valueOf(id), 3);
        mOfficialCrunchiesRv.setLayoutManager(new LinearLayoutManager(context));
        officialMatchCrunchiesAdapter = new OfficialMatchCrunchiesAdapter(context);
        mOfficialCrunchiesRv.setAdapter(officialMatchCrunchiesAdapter);
    }

    @Override
    public void matchReslut(final String reslut, Boolean type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MatchCrunchies matchCrunchies = new Gson().fromJson(reslut, MatchCrunchies.class);
                    // A null data list throws here and ends in the catch with the views unchanged;
                    // an empty list hides mLl and shows mNullData, and that empty list is still
                    // passed to the adapter below.
                    if (matchCrunchies.data.size() == 0) {
                        mLl.setVisibility(View.GONE);
                        mNullData.setVisibility(View.VISIBLE);
                    }
                    officialMatchCrunchiesAdapter.setData(matchCrunchies.data);
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
