/*
 * Shows the members of a team from a JSON snapshot kept in shared preferences, not from a network
 * request. initData parses that snapshot with Gson into TeamDetailyBean and fills a RecyclerView
 * with its userList. It also adds an invite header, which is visible only when the stored user id
 * equals the team's managementUserId. Tapping a member opens MyDataActivity for that member, and
 * tapping the header opens AddFriendActivity. All setup runs from onCreateView; initView does
 * nothing.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.view.activity.AddFriendActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.MyTeamDetailyAdapter;
import com.google.gson.Gson;

import java.util.List;

/**
 * 成员
 */
public class MemberFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView mTeamDetailyRv;
    private MyTeamDetailyAdapter myTeamDetailyAdapter;
    private String  userId;
    @Override
    public String getTitle() {
        return "成员";
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_team_detaily,container,false);
        mTeamDetailyRv = (RecyclerView) rootView.findViewById(R.id.team_detaily_rv);
        initData();

        return rootView;
    }
    private void initData() {
        // Reads the snapshot another screen saved under "teandateily"; nothing here fetches or
        // refreshes it.
        String teandateily = sp.getString("teandateily", "");
        userId = sp.getString("userId","");
        // An empty id becomes "0" so the parseInt below gets a number. A guest then sees the
        // invite header only if managementUserId is 0.
        if(TextUtils.isEmpty(userId)){
            userId="0";
        }
        TeamDetailyBean teamDetailyBean = new Gson().fromJson(teandateily, TeamDetailyBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mTeamDetailyRv.setLayoutManager(linearLayoutManager);

        myTeamDetailyAdapter = new MyTeamDetailyAdapter(R.layout.team_detaily_item, teamDetailyBean.userList,
                teamDetailyBean.teamdata.team.managementUserId);
        mTeamDetailyRv.setAdapter(myTeamDetailyAdapter);

        mTeamDetailyRv.setNestedScrollingEnabled(false);
        myTeamDetailyAdapter.setOnItemClickListener(this);
        // A stored id that is not numeric makes parseInt throw NumberFormatException.
        int uid = Integer.parseInt(userId);
        View inviteView = View.inflate(context, R.layout.hand_invite_friend, null);
        inviteView.setOnClickListener(this);
        // The header is always added and only its visibility changes, so the adapter keeps the
        // same structure for managers and non-managers.
        myTeamDetailyAdapter.addHeaderView(inviteView);
        if(teamDetailyBean.teamdata.team.managementUserId==uid){
            inviteView.setVisibility(View.VISIBLE);
        }else {
            inviteView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View rootView) {

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TeamDetailyBean.UserListBean> data = adapter.getData();
        // The numeric userId is passed as a string because the extra is put as "friendId" with a
        // String value.
        String id = String.valueOf(data.get(position).userId);
        Intent intent = new Intent(context, MyDataActivity.class);
        intent.putExtra("friendId",id);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context,AddFriendActivity.class);
        context.startActivity(intent);
    }
}
