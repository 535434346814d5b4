/*
 * Shows the user's current schedule as a pull-to-refresh list backed by a presenter. onCreateView
 * binds the views, starts the loading animation and sends the first request. The presenter reports
 * back through presentScheduleResult, which posts its view changes to mHandler and switches
 * between the list, the empty image and the error image. A swipe resends the same request, and
 * tapping a row opens one of three detail screens chosen by the row's saishitype.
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
import com.renvato.social.model.match.MatchSchedulBean;
import com.renvato.social.persenter.match.PresentScheduleImple;
import com.renvato.social.persenter.match.PresentScheduleResult;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.PTDActivity;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.adapter.PSAdapter;

import java.util.ArrayList;
import java.util.List;

public class PresentScheduleFragment extends BaseFragment implements PresentScheduleResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private AnimationDrawable animationDrawable;
    /**
     * The presenter is built at field initialisation with this fragment as its callback, so every
     * response, from the first load or from a refresh, arrives in presentScheduleResult.
     */
    private PresentScheduleImple presentScheduleImple = new PresentScheduleImple(this);
    private View view;
    private Unbinder unbinder;
    private PSAdapter pSAdapter;
    private String x;
    private String y;
    private List<MatchSchedulBean.DataBean> list;

    @BindView(R.id.present_schedule_rv)
    RecyclerView mPresentScheduleRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.present_schedule_srl)
    SwipeRefreshLayout mPresentScheduleSrl;

    private String userId;

    @Override
    public String getTitle() {
        return "当前日程";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_present_schedule,container,false);
        unbinder=ButterKnife.bind(this,view);
        // initAnimor uses mBaseNetLoading, so it has to run after ButterKnife.bind has filled the
        // view fields.
        initAnimor();
        initView(view);
        return view;
    }


    private void initAnimor() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast to AnimationDrawable relies on loading_bg, set on the line above, being an
        // animation drawable.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        // If no user id is stored, the request is still sent, with an empty string.
        String user = sp.getString("userId", "");
        presentScheduleImple.presentSchedule("http://www.football-social.example/MySocket/CompetitionController/selectAllSchedule",user);
    }
    @Override
    public void initView(View view) {
        list=new ArrayList<>();
        userId= sp.getString("userId", "");
        x = sp.getString("x","");
        y = sp.getString("y","");

        mPresentScheduleRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no rows; rows only arrive through setNewData when a successful
        // response comes back.
        pSAdapter=new PSAdapter(null);
        mPresentScheduleRv.setAdapter(pSAdapter);
        mPresentScheduleSrl.setOnRefreshListener(this);
        pSAdapter.setOnItemClickListener(this);

    }




    @Override
    public void presentScheduleResult(final MatchSchedulBean result) {
        // The presenter's callback thread is not relied on: every view change is wrapped in a
        // Runnable and run through mHandler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    // There are three outcomes. With code "20000", the loading and error views are
                    // hidden and either the empty image or the list is shown. With any other code,
                    // only the error image is shown and the spinner stops. With a null result, the
                    // loading layout and list are hidden and the error image is shown.
                    if (result.code.equals("20000")) {
                        mBaseNetErro.setVisibility(View.GONE);
                        mBaseNetLl.setVisibility(View.GONE);
                        mPresentScheduleSrl.setRefreshing(false);
                        if (result.data==null||result.data.size()==0){
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        }else {
                            mPresentScheduleRv.setVisibility(View.VISIBLE);
                            pSAdapter.setNewData(result.data);
                            // After the rows are set, the same response's team and user parts are
                            // handed to the adapter.
                            pSAdapter.setData(result.team,result.user);
                        }

                    } else {
                        mBaseNetErro.setVisibility(View.VISIBLE);
                        mPresentScheduleSrl.setRefreshing(false);
                    }
                } else {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mPresentScheduleRv.setVisibility(View.GONE);
                    mPresentScheduleSrl.setRefreshing(false);
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        String user = sp.getString("userId", "");
        presentScheduleImple.presentSchedule("http://www.football-social.example/MySocket/CompetitionController/selectAllSchedule",user);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter, so position indexes exactly what is on screen.
        List<MatchSchedulBean.DataBean> data = adapter.getData();

        // open the detail screen that matches the match type
        if(data.get(position).saishitype.equals("1")){
            Intent intent=new Intent(context,CompetitionDetaliyActivity.class);
            intent.putExtra("matchBg",data.get(position).thumbnail);
            intent.putExtra("time","1111");
            intent.putExtra("starTime",data.get(position).startTime);
            // The id is concatenated with an empty string so that it travels as a String extra.
            intent.putExtra("matchId",data.get(position).id+"");
            intent.putExtra("gfname",data.get(position).name);
            intent.putExtra("gfaddress",data.get(position).site);
            intent.putExtra("teamname",data.get(position).name);
            intent.putExtra("pirce",data.get(position).price);
            intent.putExtra("mold",data.get(position).mold);
            intent.putExtra("discountprice",data.get(position).discountprice);
            context.startActivity(intent);

        }else {
            String matchType = data.get(position).saishitype;
            if(matchType.equals("2")){
                Intent it=new Intent(context,PersonMatchDetailyActivity.class);
                it.putExtra("matchid",data.get(position).id+"");
                it.putExtra("juli","");
                // This branch starts the screen through the fragment's own startActivity, while
                // the other two branches go through context.
                startActivity(it);
            }else if(matchType.equals("5")){
                Intent it=new Intent(context,PTDActivity.class);
                it.putExtra("matchid",data.get(position).id+"");
                it.putExtra("type","5");
                context.startActivity(it);
            }
        }
    }
}
