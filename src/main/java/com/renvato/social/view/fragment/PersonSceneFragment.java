/*
 * Shows one user's per-field score data within a match identified by cid: the current field
 * number, avatar, name, number and three stats, plus a clickable list of player rows. Requests go
 * through GetVsDataLunImple, which reports back through getVsDataLunResult; the callback updates
 * the views inside a Runnable posted to mHandler. A request with empty field and type arguments
 * loads the default data and also rebuilds the list of field numbers offered in a drop-down popup.
 * Picking a number there sends a new request with type "1", which refreshes the stats but leaves
 * the popup list as it is.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.LunBean;
import com.renvato.social.model.match.VsDataLunBean;
import com.renvato.social.persenter.match.GetVsDataLunImple;
import com.renvato.social.persenter.match.GetVsDataLunResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.VsDataAdapter;
import com.renvato.social.view.adapter.VsTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonSceneFragment extends BaseFragment implements GetVsDataLunResult, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.null_data)
    ImageView mNullData;
    /**
     * Field count from the last default response; the popup list is filled with 1..lun.
     */
    private int lun;
    private Unbinder unbinder;
    private View view;
    /**
     * Created at field initialisation with this fragment as the result listener.
     */
    private GetVsDataLunImple getVsDataLunImple = new GetVsDataLunImple(this);
    private VsDataAdapter vsDataAdapter;
    @BindView(R.id.vs_lun)
    TextView mVsLun;
    @BindView(R.id.vs_my_hand)
    ImageView mVsMyHand;
    @BindView(R.id.vs_my_name)
    TextView mVsMyName;
    @BindView(R.id.vs_my_defen)
    TextView mVsMyDefen;
    @BindView(R.id.vs_my_lanban)
    TextView mVsMyLanban;
    @BindView(R.id.vs_my_zhugong)
    TextView mVsMyZhugong;
    @BindView(R.id.vs_data_rv)
    RecyclerView mVsDataRv;
    @BindView(R.id.my_number)
    TextView mMyNumber;
    @BindView(R.id.data_rl)
    RelativeLayout mDataRl;
    @BindView(R.id.vs_lun_rl)
    RelativeLayout mVsLunRl;
    /**
     * Match id sent with every request; set by the one-argument constructor and restored from the
     * saved bundle under "cid".
     */
    private int cid;
    /**
     * Backing list for vsTypeAdapter, one LunBean per selectable field number.
     */
    private List<LunBean> list;
    private VsTypeAdapter vsTypeAdapter;
    private View contentView;
    /**
     * Rebuilt on each header click; onItemClick dismisses it after a field is chosen.
     */
    private CustomPopWindow mCustomPopWindow;
    RecyclerView mTypeRv;

    public PersonSceneFragment() {
    }

    /**
     * A fragment recreated by the framework goes through the no-argument constructor, so in that
     * case cid comes back only from the saved state read in onCreateView.
     */
    public PersonSceneFragment(int matchId) {
        this.cid = matchId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreateView can restore the match id after recreation.
        outState.putInt("cid", cid);
    }

    @Override
    public String getTitle() {
        return "人员得分";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // If the key is missing, the current cid is kept as the default.
            cid = savedInstanceState.getInt("cid", cid);
        }
        View rootView = inflater.inflate(R.layout.see_vsdetaily_activity, container, false);
        // Binding has to run before initView, which uses the bound RecyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View v) {
        list = new ArrayList<>();
        mVsDataRv.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters start with no data; getVsDataLunResult fills them.
        vsDataAdapter = new VsDataAdapter(R.layout.vs_data_item, null);
        mVsDataRv.setAdapter(vsDataAdapter);

        // vsTypeAdapter is not attached to any list here; the popup's RecyclerView takes it in
        // onClick. Both adapters share this fragment as their click listener, and onItemClick
        // tells them apart by identity.
        vsTypeAdapter = new VsTypeAdapter(R.layout.vs_type_item, null, "2");
        vsTypeAdapter.setOnItemClickListener(this);
        vsDataAdapter.setOnItemClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The userId comes from shared preferences and is an empty string if it has never been
        // stored.
        String userid = sp.getString("userId", "");
        // The empty field and type arguments make this a default request, so its response also
        // rebuilds the field list.
        getVsDataLunImple.getVsDataLun("http://app.example/MySocket/CompetitionController/fieldDataForChallenge?", String.valueOf(cid), userid, "", "");
    }


    @OnClick({R.id.vs_lun_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vs_lun_rl:
                // The popup content is inflated anew on every click and reuses the same
                // vsTypeAdapter, so the list keeps its data between openings.
                contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
                mTypeRv = contentView.findViewById(R.id.type_rv);
                mTypeRv.setLayoutManager(new LinearLayoutManager(context));
                mTypeRv.setAdapter(vsTypeAdapter);
                //创建并显示popWindow


                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(contentView)
                        .create()
                        .showAsDropDown(mVsLunRl, 0, 20);

                break;

        }
    }

    @Override
    public void getVsDataLunResult(final VsDataLunBean vsDataLunBean, final String type) {
        // The response is applied inside a Runnable posted to mHandler, not directly in the
        // callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (vsDataLunBean != null) {
                    mNullData.setVisibility(View.GONE);
                    mDataRl.setVisibility(View.VISIBLE);
                    // Only a default request (type "") rebuilds the field list. For example, field
                    // 3 gives entries "1", "2" and "3". A popup choice (type "1") keeps the
                    // existing list.
                    if (type.equals("")) {
                        lun = vsDataLunBean.field;

                        if (list != null) {
                            // Clearing first stops entries from piling up across repeated default
                            // loads.
                            list.clear();
                        }


                        for (int i = 0; i < lun; i++) {
                            list.add(new LunBean(i + 1 + ""));
                        }
                        vsTypeAdapter.setNewData(list);
                    }

                    // The header shows the field number that the server returned, which may differ
                    // from the one shown by onItemClick.
                    mVsLun.setText("第" + vsDataLunBean.field + "场比赛数据");
                    ImageLoadUtils.loadImageRound(context, vsDataLunBean.user.portrait, mVsMyHand, R.drawable.icon_hand_login);
                    mVsMyName.setText(vsDataLunBean.user.nickname);
                    // A null or empty value shows a dash instead of a blank.
                    mMyNumber.setText(TextUtils.isEmpty(vsDataLunBean.user.number) ? "—" : vsDataLunBean.user.number);
                    mVsMyDefen.setText(TextUtils.isEmpty(vsDataLunBean.user.defen) ? "—" : vsDataLunBean.user.defen);
                    mVsMyLanban.setText(TextUtils.isEmpty(vsDataLunBean.user.lanban) ? "—" : vsDataLunBean.user.lanban);
                    mVsMyZhugong.setText(TextUtils.isEmpty(vsDataLunBean.user.zhugong) ? "—" : vsDataLunBean.user.zhugong);
                    vsDataAdapter.setNewData(vsDataLunBean.datalist);
                } else {
                    // A null response hides the data area and shows the empty-data image.
                    mDataRl.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == vsTypeAdapter) {
            // The data list belongs to vsTypeAdapter, so its items are LunBean.
            List<LunBean> data = adapter.getData();
            // The header is updated right away, before the response arrives.
            mVsLun.setText("第" + data.get(position).lunnumber + "场比赛数据");
            String userid = sp.getString("userId", "");
            // Sends the chosen field number with type "1", so the response updates the stats
            // without rebuilding the popup list.
            getVsDataLunImple.getVsDataLun("http://app.example/MySocket/CompetitionController/fieldDataForChallenge?", String.valueOf(cid), userid, String.valueOf(data.get(position).lunnumber), "1");
            // Items of vsTypeAdapter are only shown inside the popup, so the popup exists whenever
            // this branch runs.
            mCustomPopWindow.dissmiss();
        } else if (adapter == vsDataAdapter) {
            List<VsDataLunBean.DatalistBean> data = adapter.getData();

            Intent intent = new Intent(context, MyDataActivity.class);
            // Opens MyDataActivity for the tapped row's userid, passed under "friendId".
            intent.putExtra("friendId", data.get(position).userid);
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sends the same default request as onResume each time the page becomes visible; both can
        // fire for one showing.
        if (isVisibleToUser) {
            String userid = sp.getString("userId", "");
            getVsDataLunImple.getVsDataLun("http://app.example/MySocket/CompetitionController/fieldDataForChallenge?", String.valueOf(cid), userid, "", "");
        }
    }
}
