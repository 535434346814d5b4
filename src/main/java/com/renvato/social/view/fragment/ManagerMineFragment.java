/*
 * Shows the stored user's own contests in a paged, pull-to-refresh list split into three states
 * picked by header radio buttons: not started (1), in progress (2) and ended (3). Every load goes
 * through managerMineDataImple.getFourData with the user id, the current type, the current page
 * and a page size of 10, and the answer comes back later in managerMineResult. The fields type and
 * page are the shared state: tab clicks, refresh and onResume reset page to 1, load-more
 * increments it, and managerMineResult uses page == 1 to choose between replacing and appending
 * rows. Item and child clicks read type to pick which detail or lineup screen to open.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.persenter.teammanager.ManagerMineDataImple;
import com.renvato.social.persenter.teammanager.ManagerMineResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.BuilderSquadActivity;
import com.renvato.social.view.activity.ManagerMineDetailyActivity;
import com.renvato.social.view.activity.MatchDetailyActivity;
import com.renvato.social.view.activity.MyJuanDetailActivity;
import com.renvato.social.view.activity.manager.ManageringDetailyActivity;
import com.renvato.social.view.adapter.ManagerMineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的赛事Fragment
 */


public class ManagerMineFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        ManagerMineResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.manager_rv)
    RecyclerView mManagerRv;
    @BindView(R.id.manager_srl)
    SwipeRefreshLayout mManagerSrl;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.dingwei_tv)
    TextView mDingweiTv;
    /**
     * Read from the "userId" preference in onResume and an empty string if nothing is stored; the
     * tab and load-more requests send this field.
     */
    private String userid;
    private ManagerMineAdapter managerMineAdapter;
    //标题
    private RadioButton mNoStart, mMatchIng, mEnded;
    //未开始1，进行中2，已结束3的标识判断
    private int type;
    //获取不同数据状态的页率
    private int page;
    /**
     * Registers this fragment as the ManagerMineResult callback, so every getFourData call answers
     * through managerMineResult.
     */
    private ManagerMineDataImple managerMineDataImple = new ManagerMineDataImple(this);
    private View view;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.manager_mine_fragment, container, false);
        // The @BindView fields must be filled before initView runs, because initView uses
        // mManagerRv and mManagerSrl right away.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void fetchData() {
        super.fetchData();
    }

    @Override
    public String getTitle() {
        return "我的赛事";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so later tab and load-more requests send the id currently
        // stored.
        userid = sp.getString("userId", "");
        // Only the not-started tab reloads on resume; coming back while on tab 2 or 3 keeps the
        // rows already shown.
        if (type == 1) {
            page = 1;
            // The spinner is turned off again in managerMineResult, whatever the outcome.
            mManagerSrl.setRefreshing(true);
            managerMineDataImple.getFourData("http://www.football-app.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, String.valueOf(type), String.valueOf(page), "10");
        }
    }

    @Override

    public void initView(View view) {
        //列表设置
        mManagerRv.setLayoutManager(new LinearLayoutManager(context));
        //关闭越界滚动效果
        mManagerRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //列表适配器
        managerMineAdapter = new ManagerMineAdapter(R.layout.manager_mine_item, null);
        mManagerRv.setAdapter(managerMineAdapter);
        // Start on the not-started tab at page 1; onResume, which runs after onCreateView, then
        // sends the first request.
        type = 1;
        page = 1;

        // The three state buttons live in a header view added to the adapter, so they scroll with
        // the list instead of sitting above it.
        View handview = View.inflate(context, R.layout.manager_mine_hand, null);

        mNoStart = handview.findViewById(R.id.no_start);
        mMatchIng = handview.findViewById(R.id.match_ing);
        mEnded = handview.findViewById(R.id.ended);

        mNoStart.setOnClickListener(this);
        mMatchIng.setOnClickListener(this);
        mEnded.setOnClickListener(this);
        managerMineAdapter.addHeaderView(handview);

        //条目点击
        managerMineAdapter.setOnItemClickListener(this);
        //刷新
        mManagerSrl.setOnRefreshListener(this);
        //条目内部点击事件
        managerMineAdapter.setOnItemChildClickListener(this);
        //加载更多
        managerMineAdapter.setOnLoadMoreListener(this, mManagerRv);
        //把当前类型传给适配器
        managerMineAdapter.setData(type);
    }

    /**
     * Each tab button follows the same steps: set type, reset page to 1, give the adapter the new
     * type, clear the old rows so they are not shown under the new tab, show the spinner and
     * request page 1. Clicks on any other view do nothing.
     */
    @Override
    public void onClick(View view) {
        //当点击未开始按钮时
        if (view == mNoStart) {
            type = 1;
            page = 1;
            managerMineAdapter.setData(type);
            managerMineAdapter.setNewData(null);
            mManagerSrl.setRefreshing(true);
            managerMineDataImple.getFourData("http://www.football-app.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, String.valueOf(type), String.valueOf(page), "10");
            //当点击进行中按钮时
        } else if (view == mMatchIng) {
            type = 2;
            page = 1;
            managerMineAdapter.setData(type);
            managerMineAdapter.setNewData(null);
            mManagerSrl.setRefreshing(true);
            managerMineDataImple.getFourData("http://www.football-app.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, String.valueOf(type), String.valueOf(page), "10");
            //当点击已结束按钮时
        } else if (view == mEnded) {
            type = 3;
            page = 1;
            managerMineAdapter.setData(type);
            managerMineAdapter.setNewData(null);
            mManagerSrl.setRefreshing(true);
            managerMineDataImple.getFourData("http://www.football-app.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, String.valueOf(type), String.valueOf(page), "10");
        }
    }


    /**
     * The target screen depends on the current tab and, for tabs 2 and 3, on the row's status
     * string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ManagerMineDataBean.DataBean> data = adapter.getData();
        //已经结束
        if (type == 3) {
            //状态不为4时进入详情
            if (!data.get(position).status.equals("4")) {
                // Ended rows whose status is not "4" open the detail screen with id, rewardMsg and
                // ranks sent as strings; status "4" rows open MyJuanDetailActivity instead, and
                // only after the login check passes.
                Intent it = new Intent(context, ManagerMineDetailyActivity.class);
                it.putExtra("rommId", "" + data.get(position).id);
                it.putExtra("rommname", "" + data.get(position).rewardMsg);
                it.putExtra("ranks", "" + data.get(position).ranks);
                startActivity(it);
            } else {
                //判断是否登录进入
                if (MyUtil.isLogin(context))
                    context.startActivity(new Intent(context, MyJuanDetailActivity.class));
            }

        } else if (type == 2) {//比赛中
            // In-progress rows with status "4" are ignored; others pass the whole row as a
            // Parcelable plus its reward fields, so the row's reward must be non-null here.
            if (!data.get(position).status.equals("4")) {

                Intent it = new Intent(context, ManageringDetailyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("managerdata", data.get(position));
                //传送报名费用的方式和报名费用的高低
                bundle.putString("reward", data.get(position).reward.reward);
                bundle.putString("rommId", "" + data.get(position).id);
                bundle.putString("ranks", "" + data.get(position).ranks);
                bundle.putString("rewardType", "" + data.get(position).reward.rewardType);
                it.putExtras(bundle);
                startActivity(it);


            }

        } else if (type == 1) {//未开始
            //判断是否登录进入
            if (MyUtil.isLogin(context)) {
                //传递数据
                Intent it = new Intent(context, MatchDetailyActivity.class);
                // Not-started rows need a login but no status check; like the in-progress case,
                // reward must be non-null.
                Bundle bundle = new Bundle();
                bundle.putParcelable("managerdata", data.get(position));
                bundle.putString("reward", data.get(position).reward.reward);
                bundle.putString("rewardType", "" + data.get(position).reward.rewardType);
                it.putExtras(bundle);
                startActivity(it);
            }
        }
    }

    /**
     * A null bean means the request failed. For page 1 the list is replaced and mIvStatus shows
     * either the empty-data icon or the network-error icon; for later pages rows are appended or
     * the adapter's load-more state is ended or failed.
     */
    @Override
    public void managerMineResult(final ManagerMineDataBean managerMineDataBean) {
        // Posted through mHandler rather than run in the callback directly, so the view updates
        // happen on that handler's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mManagerSrl.setRefreshing(false);
                if (managerMineDataBean != null) {
                    if (page == 1) {
                        mIvStatus.setVisibility(View.GONE);
                        // Only a non-null empty list counts as no data; a null data list falls to
                        // the else branch and is handed to setNewData as is.
                        if (managerMineDataBean.data != null && managerMineDataBean.data.size() == 0) {
                            mIvStatus.setVisibility(View.VISIBLE);
                            mIvStatus.setImageResource(R.drawable.icon_null_data);
                            managerMineAdapter.setNewData(null);


                        } else {
                            mIvStatus.setVisibility(View.GONE);
                            managerMineAdapter.setNewData(managerMineDataBean.data);
                        }


                    } else {
                        // An empty later page tells the adapter there is nothing more to load;
                        // e.g. 10 rows on page 1 and 0 on page 2 ends paging after the page 2
                        // request.
                        if (managerMineDataBean.data != null && managerMineDataBean.data.size() == 0) {
                            managerMineAdapter.loadMoreEnd();
                        } else {
                            managerMineAdapter.loadMoreComplete();
                            managerMineAdapter.addData(managerMineDataBean.data);
                        }

                    }
                } else {
                    if (page == 1) {
                        mIvStatus.setVisibility(View.VISIBLE);
                        mIvStatus.setImageResource(R.drawable.net_expersion);
                        managerMineAdapter.setNewData(null);

                    } else {
                        // Undo the increment made in onLoadMoreRequested so a retry asks for the
                        // same page: a failed page 3 leaves page at 2, and the next load-more
                        // sends 3 again.
                        page--;
                        managerMineAdapter.loadMoreFail();
                    }

                }
            }
        });

    }

    /**
     * Pull-to-refresh reloads page 1 of the current tab; the swipe layout shows its own spinner,
     * and managerMineResult hides it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        String userid = sp.getString("userId", "");
        managerMineDataImple.getFourData("http://www.football-app.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, String.valueOf(type), String.valueOf(page), "10");

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ManagerMineDataBean.DataBean> data = adapter.getData();
        // size becomes a 0/1 flag: 1 when at least one other row shares this row's peopleNumber,
        // otherwise 0. The row matches itself, so the count is at least 1; e.g. peopleNumber
        // values 5, 5, 7 give a count of 2 for either 5 row (flag 1) and 1 for the 7 row (flag 0).
        int size = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(position).peopleNumber == data.get(i).peopleNumber)
                size++;
        }
        if (size > 1)
            size = 1;
        else
            size = 0;
        // Both buttons open BuilderSquadActivity with the same extras, and only on the not-started
        // tab; on tabs 2 and 3 a toast says the lineup can't be changed.
        switch (view.getId()) {
            //修改阵容
            case R.id.xiugai_zhen:
                if (type == 1) {
                    Intent it = new Intent(context, BuilderSquadActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", "" + data.get(position).id);
                    bundle.putString("ranks", "" + data.get(position).ranks);
                    bundle.putString("title", "" + data.get(position).rewardMsg);
                    bundle.putString("type", "" + data.get(position).league);
                    bundle.putString("size", "" + size);
                    // The row's lineup must be an ArrayList at runtime, or this cast throws
                    // ClassCastException.
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) data.get(position).lineup);
                    it.putExtras(bundle);
                    startActivity(it);
                } else
                    MyToast.showMsg(context, "赛事进行中无法修改阵容");

                break;

            case R.id.xiugai_time:
                if (type == 1) {
                    Intent it = new Intent(context, BuilderSquadActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", "" + data.get(position).id);
                    bundle.putString("ranks", "" + data.get(position).ranks);
                    bundle.putString("title", "" + data.get(position).rewardMsg);
                    bundle.putString("type", "" + data.get(position).league);
                    bundle.putString("size", "" + size);
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) data.get(position).lineup);
                    it.putExtras(bundle);
                    startActivity(it);
                } else
                    MyToast.showMsg(context, "赛事进行中无法修改阵容");

                break;
        }
    }

    /**
     * Increment before requesting so managerMineResult sees page > 1 and appends; on failure it
     * steps page back by one.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        managerMineDataImple.getFourData("http://www.football-app.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, String.valueOf(type), String.valueOf(page), "10");

    }


}
