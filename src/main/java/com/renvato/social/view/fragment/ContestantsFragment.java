/*
 * Shows the users who joined a team-management room as a list. initView reads the room from the
 * host activity's intent extras and asks ContestantsImple to load that room's users by id. It also
 * attaches an empty ContestantsAdapter to the list. The presenter later calls contesttantsResult,
 * which posts the returned list through mHandler and replaces the adapter's data. The presenter is
 * created in the constructor, so it exists before onCreateView binds the views.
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
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.teammanager.ManagerUserBean;
import com.renvato.social.persenter.teammanager.ContestantsImple;
import com.renvato.social.persenter.teammanager.ContesttantsResult;
import com.renvato.social.view.adapter.ContestantsAdapter;

public class ContestantsFragment extends BaseFragment implements ContesttantsResult {
    @BindView(R.id.reward_set_rv)
    RecyclerView mRewardSetRv;
    private Unbinder unbinder;
    private View view;
    private ContestantsImple contestantsImple;
    private ContestantsAdapter contestantsAdapter;
    private String id;
    private ManagerListBean.DataBean data;
    private ManagerMineDataBean.DataBean managerdata;

    /**
     * The presenter is given this fragment as its result receiver, which is how contesttantsResult
     * gets called.
     */
    public ContestantsFragment() {
        contestantsImple = new ContestantsImple(this);
    }

    @Override
    public String getTitle() {
        return "参赛者";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reward_set_fragment, container, false);
        // Binding must happen before initView, which uses mRewardSetRv.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Uses the serializable "data" extra when it is present. Only when it is absent is the
     * parcelable "managerdata" read, and that one must be present because its id is read without a
     * check.
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getActivity().getIntent().getExtras();
        data = (ManagerListBean.DataBean) bundle.getSerializable("data");
        managerdata = bundle.getParcelable("managerdata");
        if (data != null) {
            id = data.id;
        } else {
            id = managerdata.id;
        }
        // id+"" turns a null id into the text "null" rather than failing here.
        contestantsImple.getOnceData("http://www.app-host.example/MySocket/TeamManagerController/selectTeamManageRoomJoinUser?",id+"");
        mRewardSetRv.setLayoutManager(new LinearLayoutManager(context));
        mRewardSetRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The list starts with no data and is filled only by contesttantsResult.
        contestantsAdapter = new ContestantsAdapter(R.layout.contestants_item, null);
        mRewardSetRv.setAdapter(contestantsAdapter);
    }

    /**
     * The presenter calls this with the parsed response or null. The update runs through mHandler,
     * and a null response clears the list.
     */
    @Override
    public void contesttantsResult(final ManagerUserBean managerUserBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (managerUserBean != null) {
                    contestantsAdapter.setNewData(managerUserBean.data);
                } else {
                    contestantsAdapter.setNewData(null);
                }
            }
        });
    }
}
