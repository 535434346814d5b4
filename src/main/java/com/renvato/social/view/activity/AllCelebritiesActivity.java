/*
 * Shows a paged ranking of individual competition results, with pull-to-refresh, load-more and a
 * button that jumps to the current user's row. initView builds a type list of the last five months
 * plus an overall entry, requests page 1 of 10 rows and wires the list adapter with a header view.
 * Results arrive in getAllCelebritiesResult, posted through mHandler, and either replace or append
 * rows depending on the shared page counter. onRefresh, onLoadMoreRequested and onItemClick set
 * page, userPosition, choose and monthtype before any request, and the result callback reads those
 * fields to decide how to apply the rows.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.LunBean;
import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.persenter.celebrities.GetAllCelebritiesImple;
import com.renvato.social.persenter.celebrities.GetAllCelebritiesResult;
import com.renvato.social.persenter.match.GetMonthBangImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.AllBangAdapter;
import com.renvato.social.view.adapter.VsTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AllCelebritiesActivity extends BaseActivity implements GetAllCelebritiesResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.all_celebrities_rv)
    RecyclerView mAllCelebritiesRv;
    @BindView(R.id.all_celebrities_srl)
    SwipeRefreshLayout mAllCelebritiesSrl;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.see_mingci)
    ImageView mSeeMingci;
    /**
     * Snapshot of the current time taken in initView. The zero-padding in onItemClick and the year
     * logic in getYear read it, so they depend on initView having run.
     */
    private Date today;
    /**
     * Scratch value used only while building the month labels.
     */
    private int month;
    private AllBangAdapter allBangAdapter;
    private View view;
    private String monthtype;
    private String getMonth;
    private GetMonthBangImple getMonthBangImple = new GetMonthBangImple(this);
    /**
     * Fetches ranking pages and reports back to this activity through getAllCelebritiesResult.
     */
    private GetAllCelebritiesImple getAllCelebritiesImple = new GetAllCelebritiesImple(this);
    private RecyclerView mTypeRv;
    /**
     * False while the overall list is shown. It becomes true once a month entry is picked, and
     * then refresh and load-more only set monthtype to "1" without issuing a request.
     */
    private boolean choose;
    private VsTypeAdapter vsTypeAdapter;
    /**
     * 1-based number of the page last requested. The result callback replaces rows when it is 1
     * and appends otherwise, and the userPosition formula multiplies it by the page size of 10.
     */
    private int page = 1;
    private View contentView;
    private CustomPopWindow mCustomPopWindow;
    private String url;
    private String userid;
    /**
     * Adapter position of the current user's row. The value 0 means not found, because position 0
     * is taken by the header.
     */
    private int userPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_celebrities);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userid = sp.getString("userId", "");
        List<LunBean> list = new ArrayList<>();
        new SimpleDateFormat("MM");
        // Builds labels for the current month and the four before it, wrapping past January by
        // adding 12. Example: in February (month 2), i = 0 and 1 give 2 and 1, then 2 - i drops to
        // 0 or below, so month becomes 14 and i = 2, 3, 4 give 12, 11, 10.
        for (int i = 0; i < 5; i++) {
            Calendar c = Calendar.getInstance();
            today = c.getTime();
            // Date.getMonth is 0-based, so adding 1 gives a month from 1 to 12.
            month = today.getMonth() + 1;
            if (month - i <= 0) {
                month = month + 12;
            } else {
                month = today.getMonth() + 1;
            }
            list.add(new LunBean(String.valueOf(month - i)));

        }
        // The last entry stands for the overall list rather than a month; onItemClick matches this
        // exact string.
        list.add(new LunBean("总榜单"));

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("个人赛事总榜单");
        monthtype = "2";
        // Pads the month to two digits, so 3 becomes "03" while 11 stays "11".
        if ((today.getMonth() + 1) < 10) {
            getMonth = "0" + (today.getMonth() + 1);

        } else {
            getMonth = "" + (today.getMonth() + 1);
        }
        // Requests page 1 with 10 rows. page is still 1, so the result replaces the adapter's
        // rows.
        getAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/peopleChellgenAllData?", "1", "10");
        mAllCelebritiesRv.setLayoutManager(new LinearLayoutManager(this));
        allBangAdapter = new AllBangAdapter(R.layout.all_bang_item, null);
        mAllCelebritiesRv.setAdapter(allBangAdapter);
        vsTypeAdapter = new VsTypeAdapter(R.layout.vs_type_item, list, "3");
        vsTypeAdapter.setOnItemClickListener(this);
        mAllCelebritiesSrl.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        allBangAdapter.setOnLoadMoreListener(this, mAllCelebritiesRv);
        allBangAdapter.setOnItemClickListener(this);
        view = View.inflate(AllCelebritiesActivity.this, R.layout.all_celebrities_hand, null);
        // The header occupies adapter position 0, so data row i sits at position i + 1. The userPosition
        // formula relies on this.
        allBangAdapter.addHeaderView(view);
        // On creation userPosition is still 0, so the jump button stays hidden until a result contains the
        // user.
        if (userPosition != 0) {
            mSeeMingci.setVisibility(View.VISIBLE);

        } else {
            mSeeMingci.setVisibility(View.GONE);
        }

    }

    @Override
    @OnClick({R.id.ib_back_hand_include,R.id.see_mingci})
    public void onClick(View view) {
        // Back closes the screen; the jump button scrolls to the user's row.
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.see_mingci:
                // scrollToPosition only brings the row into view somewhere. The following
                // scrollToPositionWithOffset with offset 0 then aligns it with the top of the
                // list.
                mAllCelebritiesRv.scrollToPosition(userPosition); //滚动到指定位置即第几个数据
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) mAllCelebritiesRv.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(userPosition, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback. All view and adapter changes are posted to mHandler so they run on that
     * handler's thread instead of the caller's.
     */
    @Override
    public void getAllCelebritiesResult(final AllCelebritiesBean allCelebritiesBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (allCelebritiesBean != null) {
                    mAllCelebritiesSrl.setRefreshing(false);
                    // The first page replaces all rows. An empty page shows the placeholder image
                    // and clears the list.
                    if (page == 1) {
                        if (allCelebritiesBean.data.size() == 0) {
                            mNullData.setVisibility(View.VISIBLE);
                            allBangAdapter.setNewData(null);
                        } else {
                            mNullData.setVisibility(View.GONE);
                            // Passes the current monthtype to the adapter before the new rows are
                            // set.
                            allBangAdapter.setData(monthtype, 2);
                            allBangAdapter.setNewData(allCelebritiesBean.data);
                        }
                    } else {
                        if (allCelebritiesBean.data.size() == 0 || allCelebritiesBean == null) {
                            // Tells the adapter that no further pages exist, so the load-more
                            // footer stops.
                            allBangAdapter.loadMoreEnd();
                        } else {
                            allBangAdapter.loadMoreComplete();
                            allBangAdapter.setData(monthtype, 2);
                            allBangAdapter.addData(allCelebritiesBean.data);
                        }
                    }

                    // Scans only the page just received. Example: page 2, index 3 gives userPosition = 10 +
                    // 3 + 1 = 14. A userPosition found on an earlier page is kept.
                    for (int i = 0; i < allCelebritiesBean.data.size(); i++) {
                        if (userid.equals(allCelebritiesBean.data.get(i).userId)) {
                            userPosition = (page-1)*10 + i +1;
                            mSeeMingci.setVisibility(View.VISIBLE);
                        }
                        // Keeps the jump button hidden while no match has been recorded on this or
                        // an earlier page.
                        if (userPosition == 0) {
                            mSeeMingci.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // A null result on the first page shows a toast and the empty placeholder. On
                    // a later page it only ends load-more.
                    if (page == 1) {
                        mAllCelebritiesSrl.setRefreshing(false);
                        MyToast.showMsg(AllCelebritiesActivity.this, "数据获取异常");
                        mNullData.setVisibility(View.VISIBLE);
                        allBangAdapter.setNewData(null);
                    } else {
                        allBangAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting page and userPosition makes the next result replace the rows and forces a new
        // search for the user's row.
        page = 1;
        userPosition = 0;
        if (!choose) {
            monthtype = "2";
            getAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/peopleChellgenAllData?", "1", "10");
        } else {
            monthtype = "1";
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request so the result is appended. Example: after
        // page 1 this requests "2", and a match at index 0 there gives userPosition 11.
        page = page + 1;
        if (!choose) {
            monthtype = "2";
            getAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/peopleChellgenAllData?", String.valueOf(page), "10");
        } else {
            monthtype = "1";
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters share this listener, and the adapter instance decides which branch runs.
        if (adapter == vsTypeAdapter) {
            mCustomPopWindow.dissmiss();
            final List<LunBean> mList = adapter.getData();
            // Picking any type resets paging and hides the jump button until the new results are
            // scanned.
            page = 1;
            userPosition = 0;
            mSeeMingci.setVisibility(View.GONE);
            choose = true;
            // The overall entry restores choose to false and refetches page 1 of the overall list.
            if (mList.get(position).lunnumber.equals("总榜单")) {
                monthtype = "2";
                choose = false;

                if ((today.getMonth() + 1) < 10) {
                    getMonth = "0" + (today.getMonth() + 1);

                } else {

                    getMonth = "" + (today.getMonth() + 1);
                }

                getAllCelebritiesImple.getAllCelebrities("http://app.example/MySocket/CompetitionController/peopleChellgenAllData?", "1", "10");

            } else {

                // Month labels built in initView are numbers from 1 to 12, so parsing them
                // succeeds for every entry except the overall one, which is handled above.
                int pickedMonth = Integer.parseInt(mList.get(position).lunnumber);
                getYear(pickedMonth);
                monthtype = "1";

            }
        } else if (adapter == allBangAdapter) {
            // A row tap opens MyDataActivity with that row's userId passed as "friendId".
            List<AllCelebritiesBean.DataBean> data = adapter.getData();
            Intent it = new Intent(this, MyDataActivity.class);
            it.putExtra("friendId",data.get(position).userId);
            startActivity(it);
        }
    }

    /**
     * Year and two-digit month computed by getYear for the picked month.
     */
    private int year;
    private String yue;

    /**
     * Chooses the year of a picked month: months up to the current one belong to this year, later
     * ones to last year. Date.getYear counts from 1900, so adding 1900 gives this year and 1899
     * the year before. Example: in March, getMonth() + 2 is 4, so 3 maps to this year and 12 maps
     * to last year.
     */
    private void getYear(int pickedMonth) {

        if (pickedMonth < 10) {
            if (pickedMonth < today.getMonth() + 2) {
                year = today.getYear() + 1900;
            } else {
                year = today.getYear() + 1899;
            }
            yue = "0" + pickedMonth;

        } else {

            if (pickedMonth < today.getMonth() + 2) {
                year = today.getYear() + 1900;
            } else {
                year = today.getYear() + 1899;
            }
            yue = "" + pickedMonth;
        }
    }
}
