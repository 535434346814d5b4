/*
 * Shows a team profile read from a JSON string cached in the preferences sp under "teandateily".
 * onCreateView binds the views, then initSet parses the string with Gson into a TeamDetailyBean.
 * It fills in the name, description, site and home position and builds a four-column grid of
 * labels. An empty or missing cache leaves every view as the layout defines it. onDestroyView
 * unbinds the views.
 */
package com.renvato.social.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.LabelBean;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.view.adapter.LabelAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment {


    @BindView(R.id.team_name)
    TextView mTeamName;
    @BindView(R.id.team_header)
    TextView mTeamHeader;
    @BindView(R.id.team_synopsis)
    TextView mTeamSynopsis;
    @BindView(R.id.team_evnet_seat)
    TextView mTeamEvnetSeat;
    @BindView(R.id.team_park)
    TextView mTeamPark;
    @BindView(R.id.team_label_rv)
    RecyclerView mTeamLabelRv;
    private View view;
    private Unbinder unbinder;
    @Override
    public String getTitle() {
        return "资料";
    }

    @Override
    public void initView(View view) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.team_material, container, false);
        unbinder = ButterKnife.bind(this, view);
        initSet();
        return view;
    }

    private void initSet() {
        // The "" default makes a missing key take the same path as an empty cached value.
        String data = sp.getString("teandateily","");
        if (!TextUtils.isEmpty(data)){
            // teamdata and teamdata.team are dereferenced without checks, so the cached JSON must
            // contain both.
            TeamDetailyBean teamDetailyBean = new Gson().fromJson(data, TeamDetailyBean.class);
            mTeamName.setText(teamDetailyBean.teamdata.team.name);
            // An empty description is replaced by a string resource shown in grey (170, 170, 170
            // at full alpha).
            if (TextUtils.isEmpty(teamDetailyBean.teamdata.team.details)){
                mTeamSynopsis.setText(getResources().getString(R.string.team_name));
                mTeamSynopsis.setTextColor(Color.argb(255,170,170,170));
            }else {
                mTeamSynopsis.setText(teamDetailyBean.teamdata.team.details);
            }
            mTeamPark.setText(teamDetailyBean.teamdata.team.site);
            mTeamEvnetSeat.setText(teamDetailyBean.teamdata.team.homeposition);
            String label=teamDetailyBean.teamdata.team.label;
            List<LabelBean> list=new ArrayList<>();
            // A null label skips the grid, so the RecyclerView gets no layout manager or adapter.
            // Otherwise "a,b,c" gives three LabelBeans, and an empty string gives one LabelBean
            // holding "".
            if (label!=null){
                String[] labels = label.split(",");
                for (int i = 0; i < labels.length; i++) {
                    list.add(new LabelBean(labels[i]));
                }
                mTeamLabelRv.setLayoutManager(new GridLayoutManager(context,4));
                LabelAdapter labelAdapter = new LabelAdapter(R.layout.label_item,list);
                mTeamLabelRv.setAdapter(labelAdapter);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sp.edit().putString("teandateily","");
        // Unbinding nulls every bound view field, so nothing may touch them after this until
        // onCreateView binds again.
        unbinder.unbind();
    }
}
