/*
 * Shows who is on court for one match: three players per side, each with portrait, name, number
 * and three stats, plus two grids of players who have and have not yet played in the current
 * round. The match id comes from the int constructor and survives recreation through
 * `onSaveInstanceState`. `initViewz` sends one request to `VsPersonDataImple` at once, then starts
 * `runnable`, which repeats the request on `mHandler` until `onDestroy` removes it. Each reply
 * reaches `requsetResult`, which parses it with Gson inside a posted `Runnable`, fills the fixed
 * slots through `BindData` and replaces both grids' lists. Tapping a player in either grid opens
 * `MyDataActivity` with that player's id.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.VsPersonDataBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.match.VsPersonDataImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.RPAdapter;
import com.renvato.social.view.adapter.VPAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

public class PersonDataFragment extends BaseFragment implements RequsetResult, BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.l_vs_hand_1)
    ImageView mLVsHand1;
    @BindView(R.id.l_vs_name_1)
    TextView mLVsName1;
    @BindView(R.id.l_vs_zhugong_1)
    TextView mLVsZhugong1;
    @BindView(R.id.l_vs_defen_1)
    TextView mLVsDefen1;
    @BindView(R.id.l_vs_lanban_1)
    TextView mLVsLanban1;
    @BindView(R.id.l_person_1)
    LinearLayout mLPerson1;
    @BindView(R.id.l_vs_hand_2)
    ImageView mLVsHand2;
    @BindView(R.id.l_vs_name_2)
    TextView mLVsName2;
    @BindView(R.id.l_vs_zhugong_2)
    TextView mLVsZhugong2;
    @BindView(R.id.l_vs_defen_2)
    TextView mLVsDefen2;
    @BindView(R.id.l_vs_lanban_2)
    TextView mLVsLanban2;
    @BindView(R.id.l_person_2)
    LinearLayout mLPerson2;
    @BindView(R.id.l_vs_hand_3)
    ImageView mLVsHand3;
    @BindView(R.id.l_vs_name_3)
    TextView mLVsName3;
    @BindView(R.id.l_vs_zhugong_3)
    TextView mLVsZhugong3;
    @BindView(R.id.l_vs_defen_3)
    TextView mLVsDefen3;
    @BindView(R.id.l_vs_lanban_3)
    TextView mLVsLanban3;
    @BindView(R.id.l_person_3)
    LinearLayout mLPerson3;
    @BindView(R.id.bifen)
    TextView mBifen;
    @BindView(R.id.w_vs_hand_1)
    ImageView mWVsHand1;
    @BindView(R.id.w_vs_name_1)
    TextView mWVsName1;
    @BindView(R.id.w_vs_zhugong_1)
    TextView mWVsZhugong1;
    @BindView(R.id.w_vs_denfen_1)
    TextView mWVsDenfen1;
    @BindView(R.id.w_vs_lanban_1)
    TextView mWVsLanban1;
    @BindView(R.id.w_person_1)
    LinearLayout mWPerson1;
    @BindView(R.id.w_vs_hand_2)
    ImageView mWVsHand2;
    @BindView(R.id.w_vs_name_2)
    TextView mWVsName2;
    @BindView(R.id.w_vs_zhugong_2)
    TextView mWVsZhugong2;
    @BindView(R.id.w_vs_denfen_2)
    TextView mWVsDenfen2;
    @BindView(R.id.w_vs_lanban_2)
    TextView mWVsLanban2;
    @BindView(R.id.w_person_2)
    LinearLayout mWPerson2;
    @BindView(R.id.w_vs_hand_3)
    ImageView mWVsHand3;
    @BindView(R.id.w_vs_name_3)
    TextView mWVsName3;
    @BindView(R.id.w_vs_zhugong_3)
    TextView mWVsZhugong3;
    @BindView(R.id.w_vs_denfen_3)
    TextView mWVsDenfen3;
    @BindView(R.id.w_vs_lanban_3)
    TextView mWVsLanban3;
    @BindView(R.id.w_person_3)
    LinearLayout mWPerson3;


    @BindView(R.id.l_rv)
    RecyclerView mLRv;
    /**
     * Not annotated for binding; it is looked up by id in `initViewz` after `ButterKnife.bind` has
     * run.
     */
    private RecyclerView   mRsRv;
    @BindView(R.id.yishangchang_lun)
    TextView mYishangchangLun;
    @BindView(R.id.weishangchang_lun)
    TextView mWeishangchangLun;
    private Unbinder unbinder;
    private View view;
    /**
     * 获取每场赛事分轮的首发上场人员
     */
    private VsPersonDataImple vsPersonDataImple = new VsPersonDataImple(this);
    /**
     * 0 unless set by the int constructor or restored from saved state in `onCreateView`.
     */
    private int matchid;

    /**
     * `vpAdapter` feeds `mLRv` with the `yishangcahng` list and `rpAdapter` feeds `mRsRv` with
     * `weishangchang`; `onItemClick` tells them apart by reference.
     */
    private VPAdapter vpAdapter;
    private RPAdapter rpAdapter;

    /**
     * The framework recreates fragments through a public no-argument constructor; in that case
     * `matchid` comes back only from the saved state.
     */
    public PersonDataFragment()
    {
    }

    public PersonDataFragment(int matchId)
    {
        super();
        this.matchid = matchId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored so that a fragment rebuilt through the no-argument constructor still requests the
        // same match.
        outState.putInt("matchid", matchid);
    }

    @Override
    public String getTitle()
    {
        return "场上人员";
    }

    /**
     * Left empty; all view setup lives in `initViewz`, which `onCreateView` calls.
     */
    @Override
    public void initView(View view)
    {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            // `matchid` is passed as the default, so the current value is kept when the key is
            // absent.
            matchid = savedInstanceState.getInt("matchid", matchid);
        }
        View rootView = inflater.inflate(R.layout.see_vs_person_activity, container, false);
        // Binding must happen before `initViewz`, because `initViewz` uses the bound `mLRv`.
        unbinder = ButterKnife.bind(this, rootView);
        initViewz(rootView);
        return rootView;
    }

    private TextView mBiFen;

    private void initViewz(View view)
    {
        mRsRv = (RecyclerView) view.findViewById(R.id.r_rv);
        // Refers to the same view id as the bound `mBifen`.
        mBiFen = (TextView) view.findViewById(R.id.bifen);

        // The first request is sent at once, so data can appear without waiting for the first
        // two-second tick.
        vsPersonDataImple.vsPersonData("http://server.example/MySocket/CompetitionController/matchRoundInformation?", String.valueOf(matchid));

        // Both grids have three columns, but each `RecyclerView` gets its own manager, because a
        // `LayoutManager` can be attached to only one `RecyclerView`.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRsRv.setLayoutManager(new GridLayoutManager(context, 3));
        mLRv.setLayoutManager(gridLayoutManager);

        // Both adapters start empty and use the same item layout.
        vpAdapter = new VPAdapter(R.layout.ptd_item, null);
        rpAdapter = new RPAdapter(R.layout.ptd_item, null);

        mLRv.setAdapter(vpAdapter);
        mRsRv.setAdapter(rpAdapter);
        // The first repeat fires after 2000 ms; from then on `runnable` reschedules itself.
        mHandler.postDelayed(runnable,2000);
        vpAdapter.setOnItemClickListener(this);
        rpAdapter.setOnItemClickListener(this);

    }

    // Polls the round data every two seconds until the fragment is destroyed
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            vsPersonDataImple.vsPersonData("http://server.example/MySocket/CompetitionController/matchRoundInformation?", String.valueOf(matchid));
            // Rescheduling inside `run` keeps the loop alive; each tick sends a new request
            // whether or not the previous reply has arrived.
            mHandler.postDelayed(this,2000);
        }
    };

    @Override
    public void requsetResult(final String result)
    {
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // A null result is ignored completely, and the loading dialog is not dismissed in
                // that case.
                if (result!=null){


                    StyledDialog.dismissLoading();
                    VsPersonDataBean vsPersonDataBean;
                    try {
                        // Malformed JSON drops the whole reply; Gson's syntax errors subclass
                        // `JsonParseException`, so they are caught here.
                        vsPersonDataBean = new Gson().fromJson(result, VsPersonDataBean.class);
                    } catch (JsonParseException e) {
                        return;
                    }
                    // Only a reply whose code equals "20000" changes the views; a null bean or any
                    // other code leaves the screen as it was.
                    if (vsPersonDataBean != null && "20000".equals(vsPersonDataBean.code)){
                        VsPersonDataBean.DataBean.ShangchangBean bean = vsPersonDataBean.data.shangchang;
                        try
                        {
                            // throws when no lineup is present, skipping the binding
                            String s = bean.A1nickname;
                            // Any exception from `BindData` is swallowed too; for example, a null
                            // `B1data` stops binding partway, so the slots already written keep
                            // their new values and the rest keep the old ones.
                            BindData(vsPersonDataBean, bean);
                        }catch (Exception e){

                        }
                        // A round of 0 is shown as round 1 in both labels; the bean is changed
                        // only for this display.
                        if (vsPersonDataBean.data.round==0){
                            vsPersonDataBean.data.round =1;
                        }
                        mYishangchangLun.setText("第"+vsPersonDataBean.data.round+"轮已上场球员");
                        mWeishangchangLun.setText("第"+vsPersonDataBean.data.round+"轮未上场球员");
                        // Each successful poll replaces both grids' lists completely rather than
                        // merging them.
                        vpAdapter.setNewData(vsPersonDataBean.data.yishangcahng);
                        rpAdapter.setNewData(vsPersonDataBean.data.weishangchang);
                    }
                }
            }
        });
    }

    /**
     * Fills the fixed slots: the A1 to A3 fields go to the `mLVs…` views and B1 to B3 to the
     * `mWVs…` views, matched by slot number. Empty names get a placeholder text, and empty stats
     * and numbers show "0". Every `A*data` and `B*data` object must be non-null, otherwise the
     * exception reaches the caller's catch.
     */
    private void BindData(VsPersonDataBean vsPersonDataBean, VsPersonDataBean.DataBean.ShangchangBean bean)
    {
        // Portraits are read through `vsPersonDataBean.data.shangchang`, which is the same object
        // as `bean`. They load as round images with `icon_hand_login` as the placeholder.
        ImageLoadUtils.loadImageRound(context,vsPersonDataBean.data.shangchang.A1portrait,mLVsHand1,R.drawable.icon_hand_login);
        ImageLoadUtils.loadImageRound(context,vsPersonDataBean.data.shangchang.B1portrait,mWVsHand1,R.drawable.icon_hand_login);

        ImageLoadUtils.loadImageRound(context,vsPersonDataBean.data.shangchang.A2portrait,mLVsHand2,R.drawable.icon_hand_login);
        ImageLoadUtils.loadImageRound(context,vsPersonDataBean.data.shangchang.B2portrait,mWVsHand2,R.drawable.icon_hand_login);

        ImageLoadUtils.loadImageRound(context,vsPersonDataBean.data.shangchang.A3portrait,mLVsHand3,R.drawable.icon_hand_login);
        ImageLoadUtils.loadImageRound(context,vsPersonDataBean.data.shangchang.B3portrait,mWVsHand3,R.drawable.icon_hand_login);


        // `TextUtils.isEmpty` is true for both null and "", so either case shows the placeholder.
        mLVsName1.setText(TextUtils.isEmpty(bean.A1nickname) ? "等待队员":bean.A1nickname);
        mWVsName1.setText(TextUtils.isEmpty(bean.B1nickname) ? "等待队员":bean.B1nickname);

        mLVsName2.setText(TextUtils.isEmpty(bean.A2nickname) ? "等待队员":bean.A2nickname);
        mWVsName2.setText(TextUtils.isEmpty(bean.B2nickname) ? "等待队员":bean.B2nickname);

        mLVsName3.setText(TextUtils.isEmpty(bean.A3nickname) ? "等待队员":bean.A3nickname);
        mWVsName3.setText(TextUtils.isEmpty(bean.B3nickname) ? "等待队员":bean.B3nickname);

        mLVsDefen1.setText(TextUtils.isEmpty(bean.A1data.defen) ? "0":bean.A1data.defen);
        mLVsLanban1.setText(TextUtils.isEmpty(bean.A1data.lanban) ? "0":bean.A1data.lanban);
        mLVsZhugong1.setText(TextUtils.isEmpty(bean.A1data.zhugong) ? "0":bean.A1data.zhugong);
        mWVsDenfen1.setText(TextUtils.isEmpty(bean.B1data.defen) ? "0":bean.B1data.defen);
        mWVsLanban1.setText(TextUtils.isEmpty(bean.B1data.lanban) ? "0":bean.B1data.lanban);
        mWVsZhugong1.setText(TextUtils.isEmpty(bean.B1data.zhugong) ? "0":bean.B1data.zhugong);

        mLVsDefen2.setText(TextUtils.isEmpty(bean.A2data.defen) ? "0":bean.A2data.defen);
        mLVsLanban2.setText(TextUtils.isEmpty(bean.A2data.lanban) ? "0":bean.A2data.lanban);
        mLVsZhugong2.setText(TextUtils.isEmpty(bean.A2data.zhugong) ? "0":bean.A2data.zhugong);
        mWVsDenfen2.setText(TextUtils.isEmpty(bean.B2data.defen) ? "0":bean.B2data.defen);
        mWVsLanban2.setText(TextUtils.isEmpty(bean.B2data.lanban) ? "0":bean.B2data.lanban);
        mWVsZhugong2.setText(TextUtils.isEmpty(bean.B2data.zhugong) ? "0":bean.B2data.zhugong);

        mLVsDefen3.setText(TextUtils.isEmpty(bean.A3data.defen) ? "0":bean.A3data.defen);
        mLVsLanban3.setText(TextUtils.isEmpty(bean.A3data.lanban) ? "0":bean.A3data.lanban);
        mLVsZhugong3.setText(TextUtils.isEmpty(bean.A3data.zhugong) ? "0":bean.A3data.zhugong);
        mWVsDenfen3.setText(TextUtils.isEmpty(bean.B3data.defen) ? "0":bean.B3data.defen);
        mWVsLanban3.setText(TextUtils.isEmpty(bean.B3data.lanban) ? "0":bean.B3data.lanban);
        mWVsZhugong3.setText(TextUtils.isEmpty(bean.B3data.zhugong) ? "0":bean.B3data.zhugong);

        // Numbers follow the same rule as the stats: null or empty shows "0".
        mLVsNumber1.setText(TextUtils.isEmpty(bean.A1Number) ?  "0" : bean.A1Number);
        mWVsNumber1.setText(TextUtils.isEmpty(bean.B1Number) ? "0" : bean.B1Number);

        mLVsNumber2.setText(TextUtils.isEmpty(bean.A2Number) ?  "0" : bean.A2Number);
        mWVsNumber2.setText(TextUtils.isEmpty(bean.B2Number) ? "0" : bean.B2Number);

        mLVsNumber3.setText(TextUtils.isEmpty(bean.A3Number) ?  "0" : bean.A3Number);
        mWVsNumber3.setText(TextUtils.isEmpty(bean.B3Number) ? "0" : bean.B3Number);
    }

    @BindView(R.id.l_vs_number_1)
    TextView mLVsNumber1;
    @BindView(R.id.l_vs_number_2)
    TextView mLVsNumber2;
    @BindView(R.id.l_vs_number_3)
    TextView mLVsNumber3;
    @BindView(R.id.w_vs_number_1)
    TextView mWVsNumber1;
    @BindView(R.id.w_vs_number_2)
    TextView mWVsNumber2;
    @BindView(R.id.w_vs_number_3)
    TextView mWVsNumber3;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes the pending tick; without this, `runnable` would keep rescheduling itself and
        // sending requests after the fragment is destroyed.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The adapter's reference decides which bean type its list holds; both bean types carry a
        // `userId`, which is sent as "friendId".
        if (adapter==vpAdapter){
            List<VsPersonDataBean.DataBean.YishangcahngBean> data = adapter.getData();
            Intent intent = new Intent(context, MyDataActivity.class);
            // `position` indexes the list the adapter holds at the moment of the tap, which the
            // last poll may have replaced.
            intent.putExtra("friendId",data.get(position).userId);
            startActivity(intent);
        }else if (adapter ==rpAdapter){
            List<VsPersonDataBean.DataBean.WeishangchangBean> data = adapter.getData();
            Intent intent = new Intent(context, MyDataActivity.class);
            intent.putExtra("friendId",data.get(position).userId);
            startActivity(intent);
        }
    }
}
