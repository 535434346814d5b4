/*
 * Shows a team-manager room's schedule as a pull-to-refresh list. initView turns on the spinner,
 * takes the room id from one of two intent extras and sends the request. The result, posted
 * through mHandler, stops the spinner and replaces the rows. A swipe resends the request with the
 * same user id and room id.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.teammanager.ManagerRoomBean;
import com.renvato.social.persenter.teammanager.ManagerRoomImple;
import com.renvato.social.persenter.teammanager.ManagerRoomResult;
import com.renvato.social.view.adapter.RealDataAdapter;

public class RealDataFragment extends BaseFragment implements ManagerRoomResult, SwipeRefreshLayout.OnRefreshListener {

    private ManagerRoomImple managerRoomImple = new ManagerRoomImple(this);
    private Unbinder unbinder;
    private View view;
    @BindView(R.id.manager_rv)
    RecyclerView mManagerRv;
    private RealDataAdapter realDataAdapter;
    @BindView(R.id.cv)
    public CardView mCv;
    @BindView(R.id.manager_stucas)
    ImageView mManagerStucas;
    private ManagerListBean.DataBean data;
    private String id;
    private String userid;
    @BindView(R.id.manager_srl)
    SwipeRefreshLayout mManagerSrl;
    @BindView(R.id.ll)
    LinearLayout mLl;
    private ManagerMineDataBean.DataBean managerdata;

    @Override
    public String getTitle() {
        return "真实数据";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manager_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // The spinner is switched on by hand so it shows during the first load; managerRoomResult
        // switches it off.
        mManagerSrl.setRefreshing(true);
        mCv.setVisibility(View.VISIBLE);
        Bundle bundle = getActivity().getIntent().getExtras();
        // The "data" extra is used when present, and managerdata is the fallback, so at least one
        // of the two must be supplied.
        data = (ManagerListBean.DataBean) bundle.getSerializable("data");
        managerdata = (ManagerMineDataBean.DataBean) bundle.getParcelable("managerdata");
        mLl.setBackgroundResource(R.color.white);
        id = data != null ? data.id : managerdata.id;
        userid = sp.getString("userId", "");
        managerRoomImple.getSecondeData("http://www.football-social.example/MySocket/TeamManagerController/selectTeamManageRoomNBAschedule?", userid, "" + id);
        mManagerRv.setLayoutManager(new LinearLayoutManager(context));
        mManagerRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        realDataAdapter = new RealDataAdapter(R.layout.real_data_item, null);
        mManagerRv.setAdapter(realDataAdapter);
        mManagerSrl.setOnRefreshListener(this);
    }

    @OnClick(R.id.manager_stucas)
    public void onClick(View view) {
        view.getId();
    }


    @Override
    public void managerRoomResult(final ManagerRoomBean managerRoomBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mManagerSrl.setRefreshing(false);
                if (managerRoomBean != null) {
                    // A non-null bean replaces the rows with its data, while a null bean clears
                    // the list instead of keeping stale rows.
                    realDataAdapter.setNewData(managerRoomBean.data);
                } else {
                    realDataAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // This reuses the userid and id captured in initView rather than reading them again.
        managerRoomImple.getSecondeData("http://www.football-social.example/MySocket/TeamManagerController/selectTeamManageRoomNBAschedule?", userid, "" + id);
    }
}
