/*
 * Lists open matches for score entry (type "1") or entry lists for referees ("2") and scorers
 * ("3"). Each request uses the user's stored coordinates, or fixed fallback coordinates when those
 * are missing. initView shows a loading dialog and sends the request. Paged match results return
 * through getLoadNumber, and the one-shot referee or scorer list returns through refereeResult.
 * For matches, tapping a row or its code button first asks ViewPermissionsImple whether the user
 * may keep score. biFenRequsrResulst then hands the returned status to getStutaes, which reads the
 * type, cid, time and name fields that the tap stored before the request was sent.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.loadbumber.LoadNumberBean;
import com.renvato.social.persenter.loadnumber.BiFenRequstResult;
import com.renvato.social.persenter.loadnumber.GetLoadNumberImple;
import com.renvato.social.persenter.loadnumber.GetLoadNumberResult;
import com.renvato.social.persenter.loadnumber.ViewPermissionsImple;
import com.renvato.social.persenter.mian.GetLoadRefereeImple;
import com.renvato.social.persenter.mian.RefereeResult;
import com.renvato.social.utils.DaohangUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.adapter.BFLAdapter;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

/**
 * 比分录入列表页
 */
public class BiFenLoadActivity extends BaseActivity implements GetLoadNumberResult
        , BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BiFenRequstResult, BaseQuickAdapter.OnItemChildClickListener, RefereeResult {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * 1-based page number for the match list. onLoadMoreRequested raises it, and a failed later
     * page lowers it again.
     */
    private int page;
    private String listType;
    private GetLoadNumberImple getLoadNumberImple = new GetLoadNumberImple(this);
    @BindView(R.id.bifen_load_rv)
    RecyclerView mBifenLoadRv;
    @BindView(R.id.bifen_load_srl)
    SwipeRefreshLayout mBifenLoadSrl;
    @BindView(R.id.bifen_load_iv)
    ImageView mBifenLoadIv;
    private BFLAdapter bflAdapter;
    /**
     * x and y hold the user's location as strings. type, cid, time and name remember the last row
     * acted on, so getStutaes can use them when the permission answer arrives.
     */
    private String x, y, userId, type, cid,time,name;
    private ViewPermissionsImple viewPermissionsImple = new ViewPermissionsImple(this);
    private GetLoadRefereeImple getLoadRefereeImple=new GetLoadRefereeImple(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bifen_load);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The loading dialog shown here is dismissed in getLoadNumber, refereeResult or
        // biFenRequsrResulst.
        StyledDialog.init(this);
        StyledDialog.buildLoading().show();
        listType = getIntent().getStringExtra("type");
        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        page = 1;
        // If either stored coordinate is empty, both are replaced, so a request never carries half
        // a location.
        if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            x = "114.123456";
            y = "30.123456";
        }
        if (listType.equals("1")) {
            mTvTitleHandInclude.setText("录入比赛列表");
            // The first page is always requested as "1" with a page size of "10". Later pages go
            // through onLoadMoreRequested.
            getLoadNumberImple.getLoadNumber("http://www.football.example/MySocket/CompetitionController/challengnotfinished?", "1",
                    "10", x, y);
        } else if (listType.equals("2")) {
            mTvTitleHandInclude.setText("裁判列表");
            getLoadRefereeImple.getLoad("http://www.football.example/MySocket/CompetitionController/JoinRefereeEntrance?",userId,x,y);
        }else if (listType.equals("3")){
            mTvTitleHandInclude.setText("记分员列表");
            getLoadRefereeImple.getLoad("http://www.football.example/MySocket/CompetitionController/JoinScorerEntrance?",userId,x,y);
        }


        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mBifenLoadRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives listType, so it can lay out rows for the list in use.
        bflAdapter = new BFLAdapter(R.layout.bfl_item, null, listType);
        mBifenLoadRv.setAdapter(bflAdapter);
        bflAdapter.setOnItemClickListener(this);
        bflAdapter.setOnItemChildClickListener(this);
        mBifenLoadSrl.setOnRefreshListener(this);
        bflAdapter.setOnLoadMoreListener(this, mBifenLoadRv);
        bflAdapter.setOnItemChildClickListener(this);
    }


    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void getLoadNumber(LoadNumberBean loadNumberBean) {
        // Posts through the handler inherited from BaseActivity, then stops both the loading
        // dialog and the pull-to-refresh spinner.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                mBifenLoadSrl.setRefreshing(false);
                if (loadNumberBean != null) {
                    // On page 1, an empty result shows the empty-state image and a non-empty one
                    // replaces the rows. On later pages, no rows means loadMoreEnd stops further
                    // paging, and any rows are appended.
                    if (page == 1) {
                        if (loadNumberBean.data.size() == 0) {
                            mBifenLoadIv.setVisibility(View.VISIBLE);
                        } else {
                            mBifenLoadIv.setVisibility(View.GONE);
                            bflAdapter.setNewData(loadNumberBean.data);
                        }
                    } else {
                        if (loadNumberBean.data == null || loadNumberBean.data.size() == 0) {
                            bflAdapter.loadMoreEnd();
                        } else {
                            bflAdapter.loadMoreComplete();
                            bflAdapter.addData(loadNumberBean.data);
                        }
                    }
                } else {
                    // A null result on page 1 clears the list and shows the empty image. On a
                    // later page, the counter steps back, so a retry asks for the same page again:
                    // if page 3 fails, page returns to 2 and the next load-more asks for 3.
                    if (page == 1) {
                        mBifenLoadIv.setVisibility(View.VISIBLE);
                        bflAdapter.setNewData(null);
                    } else {
                        page--;
                        bflAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<LoadNumberBean.DataBean> data = adapter.getData();
        // Match rows check score-keeping permission first. Setting type to "1" makes a granted
        // answer open the score-entry web page. Referee and scorer rows open the rating detail
        // screen instead.
        if(listType.equals("1")){
            if (MyUtil.isLogin(this)) {
                type = "1";
                cid = data.get(position).id;
                userId = sp.getString("userId", "");
                // The final argument 2 marks this call as a permission query, which
                // biFenRequsrResulst answers by calling getStutaes.
                viewPermissionsImple.viewPermissions("http://www.football.example/MySocket/CompetitionController/selectScorekeeper?", userId,data.get(position).id,2);
            }
        }else {
            Intent intent=new Intent(this,BiFenDetailyActivty.class);
            // Sent as the start time, a space and the match name, which BiFenDetailyActivty shows
            // after its "负责于" prefix.
            intent.putExtra("time",data.get(position).startTime+" "+data.get(position).name);
            intent.putExtra("type",listType);
            intent.putExtra("cid",data.get(position).id);
            startActivity(intent);
        }

    }

    @Override
    public void onRefresh() {
        // Refreshing reruns the whole setup: it shows the dialog again, resets page to 1, reissues
        // the first request and installs a new adapter with its listeners.
        initView();
    }

    @Override
    public void onLoadMoreRequested() {
        // Coordinates are read again here so that a location saved since the last request is used.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            x = "114.123456";
            y = "30.123456";
        }
        page++;
        // Only the match list pages. The referee and scorer lists arrive in one response, and
        // refereeResult ends paging for them.
        if (listType.equals("1")){
            getLoadNumberImple.getLoadNumber("http://www.football.example/MySocket/CompetitionController/challengnotfinished?", String.valueOf(page),
                "10", x, y);
    }



    }



    @Override
    public void biFenRequsrResulst(String result, int type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    StyledDialog.dismissLoading();
                    if (result != null) {
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        if (baseBean.code.equals("20000")) {
                            if (type == 2)
                                getStutaes(baseBean.status);
                            else
                                MyToast.showMsg(BiFenLoadActivity.this,getResources().getString(R.string.alppy_sucess));
                        } else {
                            MyToast.showMsg(BiFenLoadActivity.this, baseBean.msg);
                        }
                    }
                }catch (Exception e){
                    MyToast.showMsg(BiFenLoadActivity.this, getResources().getString(R.string.network_err));
                }
            }
        });
    }

    /**
     * Status "0" offers to become the score keeper and "1" shows a notice. Status "2" opens score
     * entry: the web page when the row was tapped (type "1"), or MineInviteActivity with the saved
     * cid, time and name when the code button was used (type "2"). Other statuses do nothing.
     */
    private void getStutaes(String stutaes) {
        switch (stutaes) {
            case "0":
                builderAlertDialog();
                break;
            case "1":
                MyToast.showMsg(this, getResources().getString(R.string.lurutishi));
                break;
            case "2":
                if (type.equals("1")) {
                    // Appends the saved match id to the score-entry page address as the cid query
                    // parameter.
                    String url = "http://www.football.example/MySocket/CompetitionController/tiaozhuanOperation?cid=" + cid;
                    Intent it = new Intent(this, WebDdetailsActivity.class);
                    it.putExtra("url", url);
                    it.putExtra("title", "比分录入");
                    it.putExtra("newtype", "100");
                    startActivity(it);
                } else {
                    Intent it = new Intent(this, MineInviteActivity.class);
                    it.putExtra("id", "" + cid);
                    it.putExtra("time",time);
                    it.putExtra("name",name);
                    startActivity(it);
                }
                break;
        }
    }

    private void builderAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_prompt));
        builder.setMessage("您确定成为比赛录分员吗？");
        // The button labelled cancel has no listener and only closes the dialog. The one labelled
        // confirm sends the application.
        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
        builder.setNegativeButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                String userid = sp.getString("userId", "");
                // The final argument 1 marks an application, so a success code shows the success
                // toast instead of going through getStutaes.
                viewPermissionsImple.viewPermissions("http://www.football.example/MySocket/CompetitionController/ApplyScorekeeper?", userid, cid,1);
            }
        });
        builder.show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<LoadNumberBean.DataBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.load_juli_weizhi:
                // this.x and this.y are the user's coordinates. The local x and y declared next
                // hide those fields and hold the row's coordinates, so the navigation call
                // receives start and destination.
                double x1=Double.parseDouble(this.x);
                double y1=Double.parseDouble(this.y);
                double x = Double.parseDouble(data.get(position).x);
                double y = Double.parseDouble(data.get(position).y);
                DaohangUtils.daoHangMap(x1,y1,x,y, this, data.get(position).site);
                break;
            case R.id.erweima:

                if (listType.equals("1")) {
                    if (MyUtil.isLogin(this))  {
                        // Setting type to "2" makes a granted permission open MineInviteActivity.
                        // time and name are stored here only because that screen receives them.
                        type = "2";
                        time=data.get(position).startTime;
                        name=data.get(position).name;
                        cid = data.get(position).id;
                        userId = sp.getString("userId", "");
                        viewPermissionsImple.viewPermissions("http://www.football.example/MySocket/CompetitionController/selectScorekeeper?", userId,data.get(position).id,2);
                    }
                } else {
                    // Referee and scorer lists open SignActivity with the list type and the match
                    // id instead.
                    Intent it = new Intent(this, SignActivity.class);
                    it.putExtra("type",listType);
                    it.putExtra("cid",data.get(position).id);
                    startActivity(it);
                }
                break;
        }
    }

    @Override
    public void refereeResult(LoadNumberBean loadNumberBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (loadNumberBean!=null){
                    mBifenLoadSrl.setRefreshing(false);
                    if (loadNumberBean.data.size() == 0) {
                        mBifenLoadIv.setVisibility(View.VISIBLE);
                    } else {
                        mBifenLoadIv.setVisibility(View.GONE);
                        bflAdapter.setNewData(loadNumberBean.data);
                        bflAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }
}
