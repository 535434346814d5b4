/*
 * Shows the reward list for one competition, whose id comes from the constructor and is carried
 * across recreation through the saved instance state. onCreateView restores the id, finds its
 * views, requests the rewards through matchAwar, sets up the adapter and starts the loading
 * animation. matchAwar answers in matchReslut, which hands the JSON to mHandler. There the loading
 * area is hidden, and the parsed rewards, the empty image or the error image is shown.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.MatchAwarBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficaMatchDetailyImple;
import com.renvato.social.view.adapter.OfficialMatchAwardAdapter;
import com.google.gson.Gson;

public class OfficialMatchAwardFragment extends BaseFragment implements MatchReslut {
    private RecyclerView mOfficialAwardRv;
    private View view;
    private ImageView mBaseNetErro;
    private OfficaMatchDetailyImple matchAwar = new OfficaMatchDetailyImple(this);
    /**
     * Competition id sent with the reward request; it defaults to 0 when the no-argument
     * constructor is used and nothing was saved.
     */
    private int id;
    private ImageView mBaseNetLoading;
    private AnimationDrawable animationDrawable;
    private LinearLayout mBaseNetLl;
    private OfficialMatchAwardAdapter officialMatchAwardAdapter;
    private ImageView mBaseDataNull;

    public OfficialMatchAwardFragment() {
    }

    public OfficialMatchAwardFragment(int mPaNumber) {
        this.id = mPaNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves id so a recreated fragment, built through the no-argument constructor, can ask for
        // the same competition.
        outState.putInt("id", id);
    }

    @Override
    public String getTitle() {
        return "赛事奖励";
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current id if the bundle has no "id" entry.
            id = savedInstanceState.getInt("id", id);
        }
        View view = inflater.inflate(R.layout.fragment_official_state, container, false);
        mOfficialAwardRv = (RecyclerView) view.findViewById(R.id.official_state_rv);
        mBaseNetErro = (ImageView)view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView)view.findViewById(R.id.base_net_loading);
        mBaseNetLl = (LinearLayout)view.findViewById(R.id.base_net_ll) ;
        mBaseDataNull = (ImageView)view.findViewById(R.id.base_data_null) ;
        matchAwar.matchDetaily("http://www.social-app.example/MySocket/CompetitionController/selectCompetitionReward", String.valueOf(id), 3);
        initData();
        initView(view);
        initLoad();
        return view;
    }

    private void initLoad() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to be an animation drawable; any other drawable type throws
        // ClassCastException here.
        animationDrawable =  (AnimationDrawable)mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }



    private void initData() {
        mOfficialAwardRv.setLayoutManager(new LinearLayoutManager(context));
        officialMatchAwardAdapter = new OfficialMatchAwardAdapter(R.layout.officical_award_item, null,context);
        mOfficialAwardRv.setAdapter(officialMatchAwardAdapter);
    }

    @Override
    public void matchReslut(final String reslut, Boolean type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The loading area is hidden before parsing, so it disappears on success and
                    // on failure alike.
                    mBaseNetLl.setVisibility(View.GONE);
                    // A null reslut makes Gson return null, so reading date throws and the catch
                    // shows the error image; malformed JSON ends the same way.
                    MatchAwarBean matchAwarBean = new Gson().fromJson(reslut, MatchAwarBean.class);
                    // A missing or empty date list shows the empty-data image and leaves the
                    // adapter as it was.
                    if (matchAwarBean.date==null||matchAwarBean.date.size()==0){
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    }else {
                        officialMatchAwardAdapter.setNewData(matchAwarBean.date);
                    }
                }catch (Exception e){
                    mBaseNetErro.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
