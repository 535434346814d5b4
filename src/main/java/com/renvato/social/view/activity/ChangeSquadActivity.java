/*
 * Lets the user pick several of their own lineups and send them, along with the player arrangement
 * passed in through the intent, in one request. initView shows that arrangement as a header row
 * and asks managerMineDataImple for the first page of the user's lineups, which managerMineResult
 * puts into the list. Ticking a row's checkbox adds that lineup to idList, unticking removes it,
 * and a counter shows how many are chosen. The submit button turns idList and the passed players
 * into two JSON arrays and sends them through builderMoreTeamImple. requsetResult handles the
 * reply: it closes the progress dialog and, on the success code, posts an event and finishes.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.teammanager.MoreChooseBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.teammanager.BuilderMoreTeamImple;
import com.renvato.social.persenter.teammanager.ManagerMineDataImple;
import com.renvato.social.persenter.teammanager.ManagerMineResult;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.ChangUserAdapter;
import com.renvato.social.view.adapter.ChangeSquadAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeSquadActivity extends BaseActivity implements ManagerMineResult, BaseQuickAdapter.OnItemChildClickListener, RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.change_rv)
    RecyclerView mChangeRv;
    @BindView(R.id.chose_number)
    TextView mChoseNumber;
    @BindView(R.id.builer_more_bt)
    Button mBuilerMoreBt;
    private ManagerMineDataImple managerMineDataImple;
    private String userid;
    /**
     * Page of lineups last requested, set to 1 in initView; managerMineResult uses it to choose
     * between replacing rows and appending them.
     */
    private int page;
    private ChangeSquadAdapter changeSquadAdapter;
    private CheckBox mIvChoose;
    private TextView mParentSquad;
    private TextView mTitleTv;
    private TextView mChooseSquad;
    private ChangUserAdapter changeUserAdapter;
    /**
     * Players passed in under the "list" extra; the header's horizontal list shows them and
     * getArrayList serializes them.
     */
    private List<ChooseBallerBean> list;
    private String title;
    /**
     * Value of the "type" extra, handed to the adapter through setData after rows are loaded.
     */
    private String type;
    /**
     * Lineups currently ticked, in tick order; its size is the number shown in mChoseNumber, and
     * roomIdGetArrayList serializes its entries.
     */
    private List<MoreChooseBean> idList;
    /**
     * Scratch object shared by both serializers; each loop pass assigns a new JSONObject, so
     * entries already added to a list are not overwritten.
     */
    private JSONObject jsonObject;
    private BuilderMoreTeamImple builderMoreTeamImple;
    /**
     * Progress dialog for the submit request; each submit creates a new one and requsetResult
     * dismisses it.
     */
    private MyStyledDiloag myStyledDiloag;

    /**
     * The presenters are built before onCreate, each given this activity, which implements both
     * ManagerMineResult and RequsetResult.
     */
    public ChangeSquadActivity() {
        this.managerMineDataImple = new ManagerMineDataImple(this);
        this.builderMoreTeamImple = new BuilderMoreTeamImple(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_squad);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The starting intent must carry extras with a non-null "list", because extras and list are
     * dereferenced without checks.
     */
    private void initView() {
        mTvTitleHandInclude.setText("阵容列表");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        userid = sp.getString("userId", "");
        Bundle extras = getIntent().getExtras();
        list = extras.getParcelableArrayList("list");
        title = extras.getString("title");
        type = extras.getString("type");
        idList = new ArrayList<>();
        mChoseNumber.setText("0");
        mChangeRv.setLayoutManager(new LinearLayoutManager(this));
        mChangeRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with no rows and is also given the number of passed players.
        changeSquadAdapter = new ChangeSquadAdapter(R.layout.change_squad_item, null, list.size());
        mChangeRv.setAdapter(changeSquadAdapter);
        // The header reuses the row layout. Its checkbox is hidden so it cannot be ticked, and it
        // shows the title with the passed players laid out side by side.
        View handview = View.inflate(this, R.layout.change_squad_item, null);
        RecyclerView mRv = handview.findViewById(R.id.change_item_rv);
        mIvChoose = handview.findViewById(R.id.iv_choose);
        mParentSquad = handview.findViewById(R.id.parent_squad);
        mTitleTv = handview.findViewById(R.id.title_tv);
        mChooseSquad = handview.findViewById(R.id.choose_squad);
        mTitleTv.setText(title);
        mIvChoose.setVisibility(View.GONE);
        mParentSquad.setVisibility(View.VISIBLE);
        mChooseSquad.setVisibility(View.VISIBLE);
        changeSquadAdapter.addHeaderView(handview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        changeUserAdapter = new ChangUserAdapter(R.layout.user_item, list);
        mRv.setAdapter(changeUserAdapter);
        page = 1;
        // Asks for page 1 with ten lineups per page for the stored userId; managerMineResult
        // handles the returned lineups.
        managerMineDataImple.getFourData("http://api.example/MySocket/TeamManagerController/selectMyTeammanagerGame?", userid, "1", String.valueOf(page), "10");
        // Clicks on child views inside rows, reported by the adapter, go to onItemChildClick.
        changeSquadAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.builer_more_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.builer_more_bt:
                // The request is sent only if at least one lineup is ticked and at least one player
                // in "list" has a non-empty playerId. Each list goes as ArrayList.toString of
                // JSONObjects; two selections
                // give [{...}, {...}], which is still a JSON array.
                ArrayList roomIdJsonArrayList = roomIdGetArrayList();
                ArrayList jsonArrayList = getArrayList();
                if (roomIdJsonArrayList.size() != 0 && jsonArrayList.size() != 0) {
                    // Each submit builds a fresh dialog, and requsetResult dismisses whichever one
                    // this field holds.
                    myStyledDiloag = new MyStyledDiloag(this);
                    myStyledDiloag.show();
                    builderMoreTeamImple.getFourData("http://api.example/MySocket/TeamManagerController/updateMyMultiplelineupRoom?", userid, jsonArrayList.toString(), roomIdJsonArrayList.toString(), "change");
                } else {
                    MyToast.showMsg(this, "请选中你要修改的阵容");
                }
                break;
        }
    }

    /**
     * Does its UI work in a Runnable posted to mHandler. A null bean empties the list on the first
     * page and marks load-more as failed on later pages.
     */
    @Override
    public void managerMineResult(final ManagerMineDataBean managerMineDataBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (managerMineDataBean != null) {
                    if (page == 1) {
                        // On the first page an empty list clears the rows. A null data list falls
                        // through to the else branch, which also passes null to setNewData and
                        // then applies type again.
                        if (managerMineDataBean.data != null && managerMineDataBean.data.size() == 0) {
                            changeSquadAdapter.setNewData(null);
                        } else {
                            changeSquadAdapter.setNewData(managerMineDataBean.data);
                            changeSquadAdapter.setData(type);
                        }
                    } else {
                        // On a later page an empty list ends paging; otherwise the new rows are
                        // appended after the existing ones.
                        if (managerMineDataBean.data != null && managerMineDataBean.data.size() == 0) {
                            changeSquadAdapter.loadMoreEnd();
                        } else {
                            changeSquadAdapter.loadMoreComplete();
                            changeSquadAdapter.addData(managerMineDataBean.data);
                            changeSquadAdapter.setData(type);
                        }
                    }
                } else {
                    if (page == 1) {
                        changeSquadAdapter.setNewData(null);
                    } else {
                        changeSquadAdapter.loadMoreFail();
                    }
                }
            }
        });
    }


    /**
     * The checkbox has already toggled when this runs. A checked box means the row was just
     * selected and goes into idList; an unchecked box means any entry with the row's id is
     * removed.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ManagerMineDataBean.DataBean> data = adapter.getData();
        Log.e("id", data.get(position).id);
        // Finds the checkbox through the clicked view's parent, so each row must hold iv_choose
        // inside a LinearLayout. This local shadows the header's mIvChoose field.
        LinearLayout rowLayout = (LinearLayout) view.getParent();
        CheckBox mIvChoose = rowLayout.findViewById(R.id.iv_choose);
        switch (view.getId()) {
            case R.id.iv_choose:
                if (!mIvChoose.isChecked()) {
                    if (idList != null && idList.size() > 0) {
                        for (int i = 0; i < idList.size(); i++) {
                            if (idList.get(i).id.equals(data.get(position).id)) {
                                idList.remove(i);
                            }
                        }
                    }
                } else {
                    // Stores the row's id, ranks and TicketsNumber, but only id and ranks are
                    // later serialized.
                    idList.add(new MoreChooseBean(data.get(position).id, data.get(position).ranks, data.get(position).TicketsNumber));
                }
                // Keeps the counter equal to the number of ticked lineups after every add or
                // remove.
                mChoseNumber.setText("" + idList.size());
                break;
        }

    }

    /**
     * Builds one {roomId, ranks} object per ticked lineup and leaves out entries whose id is
     * empty; a JSONException drops only that entry. For example, ticked ids "5", "" and "9" give
     * two objects.
     */
    @NonNull
    private ArrayList roomIdGetArrayList() {
        ArrayList roomIArrayList = new ArrayList();
        for (int i = 0; i < idList.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("roomId", idList.get(i).id);
                jsonObject.put("ranks", idList.get(i).ranks);
                if (!TextUtils.isEmpty(idList.get(i).id)) {
                    roomIArrayList.add(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return roomIArrayList;
    }

    /**
     * Builds one {position, playerId, wages} object per passed player from weizhilabel,
     * getPlayerId and getSalary, and drops players whose playerId is empty.
     */
    @NonNull
    private ArrayList getArrayList() {
        ArrayList jsonArrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("position", list.get(i).weizhilabel);
                jsonObject.put("playerId", list.get(i).getPlayerId());
                jsonObject.put("wages", list.get(i).getSalary());
                if (!TextUtils.isEmpty(list.get(i).getPlayerId())) {
                    jsonArrayList.add(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArrayList;
    }

    /**
     * Runs on the UI thread and closes the progress dialog first. "20000" counts as success, any
     * other string is shown to the user as it is, and null produces a network-error toast.
     */
    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (myStyledDiloag != null && myStyledDiloag.isShowing()) {
                    myStyledDiloag.dismiss();
                }
                if (result != null) {
                    if (result.equals("20000")) {
                        MyToast.showMsg(ChangeSquadActivity.this, "修改成功");
                        // Posts a "buildermoreteam" MessageEvent so EventBus subscribers can react
                        // before this screen closes.
                        EventBus.getDefault().post(new MessageEvent("buildermoreteam"));
                        ChangeSquadActivity.this.finish();
                    } else {
                        MyToast.showMsg(ChangeSquadActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(ChangeSquadActivity.this, "网络异常");
                }
            }
        });
    }
}
