/*
 * Shows the user's past match schedule in a pull-to-refresh list. onCreateView binds the views,
 * starts the loading animation and sets up the adapter. Every onResume and every refresh send the
 * same request with the stored userId. historyScheduleResult applies the reply on mHandler, and
 * tapping an item opens one of two activities chosen by its saishitype.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.HistoryScheduleBean;
import com.renvato.social.persenter.match.HistoryScheduleImple;
import com.renvato.social.persenter.match.HistoryScheduleResult;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.CelebritiesActivity;
import com.renvato.social.view.adapter.HistoryScheduleAdapter;

import java.util.List;

public class HistoryScheduleFragment extends BaseFragment implements HistoryScheduleResult, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.history_schedule_rv)
    RecyclerView mHistoryScheduleRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.history_schedule_srl)
    SwipeRefreshLayout mHistoryScheduleSrl;
    /**
     * Replies to its requests arrive in historyScheduleResult.
     */
    private HistoryScheduleImple historyScheduleImple = new HistoryScheduleImple(this);
    private Unbinder unbinder;
    private String userId;
    private String x;
    private String y;
    private HistoryScheduleAdapter historyScheduleAdapter;
    private AnimationDrawable animationDrawable;
    private View view;
    /**
     * Items of the last non-empty reply; onItemClick reads it for the "2" check.
     */
    private List<HistoryScheduleBean.DataBeanX>  list;

    @Override
    public String getTitle() {
        return "历史日程";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history_schedule, container, false);
        // Binding comes first because initAnimor and initView both use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initAnimor();
        initView(view);
        return rootView;
    }

    //3.设置动画
    private void initAnimor() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is sent on every resume, not only on creation, so coming back to this screen
        // reloads the schedule.
        userId = sp.getString("userId", "");

        historyScheduleImple.presentSchedule("http://www.app-host.example/MySocket/CompetitionController/selectAllHistorySchedule", userId);

    }

    //4.实例化
    @Override
    public void initView(View view) {
        userId = sp.getString("userId", "");

        x = sp.getString("x", "");
        y = sp.getString("y", "");
        mHistoryScheduleRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no items; historyScheduleResult fills it.
        historyScheduleAdapter = new HistoryScheduleAdapter(null, context);
        mHistoryScheduleRv.setAdapter(historyScheduleAdapter);
        historyScheduleAdapter.setOnItemClickListener(this);
        mHistoryScheduleSrl.setOnRefreshListener(this);
    }

    //5.数据处理和适配器
    @Override
    public void historyScheduleResult(final HistoryScheduleBean historyScheduleBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean hides the loading area and the list and shows the error image.
                if (historyScheduleBean != null) {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    mHistoryScheduleSrl.setRefreshing(false);
                    // An empty data list shows mBaseDataNull and leaves the list view's visibility
                    // unchanged.
                    if (historyScheduleBean.data.size() != 0) {
                        mHistoryScheduleRv.setVisibility(View.VISIBLE);
                        //列表数据
                        list = historyScheduleBean.data;
                        historyScheduleAdapter.setNewData(historyScheduleBean.data);
                        // After the items are set, the reply's team and user objects are handed to
                        // the adapter through setData.
                        historyScheduleAdapter.setData(historyScheduleBean.team, historyScheduleBean.user);
                    } else {
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mHistoryScheduleRv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<HistoryScheduleBean.DataBeanX> data = adapter.getData();
        // saishitype "1" opens BangdanActivity with the id as matchId, and "2" opens
        // CelebritiesActivity with the id as cid. Any other value does nothing.
        if (data.get(position).saishitype.equals("1")) {
            Intent it = new Intent(context, BangdanActivity.class);
            it.putExtra("matchId", "" + data.get(position).id);
            context.startActivity(it);
        } else if (list.get(position).saishitype.equals("2")) {
            Intent it = new Intent(context, CelebritiesActivity.class);
            it.putExtra("cid", data.get(position).id + "");
            context.startActivity(it);
        }
    }

    @Override
    public void onRefresh() {
        // Sends the same request as onResume, with userId read fresh from sp into a local. Only a
        // non-null reply stops the spinner.
        String userId = sp.getString("userId", "");
        historyScheduleImple.presentSchedule("http://www.app-host.example/MySocket/CompetitionController/selectAllHistorySchedule", userId);

    }
}
