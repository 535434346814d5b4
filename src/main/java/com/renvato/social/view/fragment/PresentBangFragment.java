/*
 * Shows a monthly ranking list for one city area, with a header that has a month picker and an
 * area picker, each opening a drop-down list. fetchData works out the current month and year and
 * asks GetMonthBangImple for page 1 of 10 entries. Results come back through
 * getAllCelebritiesResult, which fills or appends to AllBangAdapter and records where the current
 * user ranks. Pull-to-refresh, load-more and picker choices all send the same request again with a
 * changed page, year-month or cityCode. The area picker first fetches the area list through
 * GetSeatList and builds its drop-down in seatListResult.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.model.match.SeatListBean;
import com.renvato.social.persenter.celebrities.GetAllCelebritiesResult;
import com.renvato.social.persenter.match.GetMonthBangImple;
import com.renvato.social.persenter.match.GetSeatList;
import com.renvato.social.persenter.match.SeatListResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.AllBangAdapter;
import com.renvato.social.view.adapter.ChooseWeizhiAdapter;
import com.renvato.social.view.adapter.SeatListAdapter;
import com.renvato.social.view.adapter.VsTypeAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 区域榜单
 */

public class PresentBangFragment extends BaseFragment implements GetAllCelebritiesResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, SeatListResult{
  @Override
  public String getTitle() {
    return "区域榜单";
  }
  /**
   * Both presenters get this fragment as their callback, which is how getAllCelebritiesResult and
   * seatListResult are reached.
   */
  private GetMonthBangImple getMonthBangImple = new GetMonthBangImple(this);
  private GetSeatList getSeatList = new GetSeatList(this);
  private AllBangAdapter allBangAdapter;
  private Date today;
  /**
   * year is the year sent with each ranking request. month is reset by getMonth to the 1-based
   * current month. lunyear holds the year worked out for a picked month.
   */
  private int year, month, lunyear;
  /**
   * yue is the two-digit month sent with each request and shown in the header. getMonth holds the
   * two-digit current month that onItemClick compares picked months against, so fetchData must run
   * before a month is picked.
   */
  private String url, getMonth, userid, yue, cityCode;
  /**
   * Holds the five month entries shown in the month picker.
   */
  private List<LunBean> list;
  private SeatListAdapter seatListAdapter;
  private List<SeatListBean.DataBean> list1;
  @BindView(R.id.all_celebrities_rv)
  RecyclerView mAllCelebritiesRv;
  @BindView(R.id.null_data)
  ImageView mNullData;
  @BindView(R.id.all_celebrities_srl)
  SwipeRefreshLayout mAllCelebritiesSrl;
  @BindView(R.id.see_mingci)
  ImageView mSeeMingci;
  @BindView(R.id.bg_hecommend_loading)
  ImageView mBgHecommendLoading;
  @BindView(R.id.load_ll)
  LinearLayout mLoadLl;
  private View handView;
  private RelativeLayout mChooseMonth, mChooseSeat;
  private AnimationDrawable animationDrawable;
  private TextView mMonth, mSeat;
  /**
   * page is the page last requested, at 10 entries per page. po is the current user's 1-based rank
   * among the loaded rows, or 0 when not found. It also serves as the adapter position to scroll
   * to, because the header takes position 0.
   */
  private int page = 1, po = 0;
  private boolean enweizhi, enpexd, choose;
  /**
   * chooseType starts as 3, the same value given to VsTypeAdapter, and the header clicks set it to
   * 4 or 5.
   */
  private String chooseType = "3", monthtype;
  private Unbinder unbinder;
  private VsTypeAdapter vsTypeAdapter;
  private View view, contentView;
  private CustomPopWindow mCustomPopWindow;
  private RecyclerView mTypeRv;
  private int width;
  private ChooseWeizhiAdapter chooseWeizhiAdapter;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.bang_fragment, container, false);
    // ButterKnife must bind before initView, which uses the bound views.
    unbinder = ButterKnife.bind(this, view);
    initView(view);
    return view;
  }

  @Override
  public void fetchData() {
    super.fetchData();
    // Refreshes today, which the month and year steps below read.
    getMonth();
    // Date.getMonth is 0-based, so one is added, and a single digit gets a leading zero: March
    // gives 03.
    if (today.getMonth() + 1 < 10) {
      getMonth = "0" + (today.getMonth() + 1);
    } else {
      getMonth = "" + (today.getMonth() + 1);
    }
    // getYear sets both year and yue from the current month.
    getYear(Integer.parseInt(getMonth));
    mMonth.setText(yue + "月份");
    // Requests page 1 with 10 entries, joining year and yue as year-month, for the area in
    // cityCode.
    getMonthBangImple.getMonthBang("http://www.sample-host.example/MySocket/CompetitionController/selectMonthChall?", year + "-" + yue, "1", "10",cityCode);
  }


  @Override
  public void initView(View view) {
    // Starts the loading animation, which stays in mLoadLl until the first result hides it.
    mBgHecommendLoading.setImageResource(R.drawable.loading_bg);
    animationDrawable = (AnimationDrawable) mBgHecommendLoading.getDrawable();
    animationDrawable.start();
    getMonth();
    // userid is compared with each result row to find the current user's rank.
    userid = sp.getString("userId", "");
    choose = false;
    mAllCelebritiesSrl.setRefreshing(false);
    monthtype = "2";
    cityCode=sp.getString("citycode","");
    // When no city code is stored, the code 027 is used.
    if(TextUtils.isEmpty(cityCode)){
      cityCode="027";
    }
    list = new ArrayList<>();
    mAllCelebritiesRv.setLayoutManager(new LinearLayoutManager(context));
    // The adapter starts with no data, and rows arrive through getAllCelebritiesResult.
    allBangAdapter = new AllBangAdapter(R.layout.all_bang_item, null);
    mAllCelebritiesRv.setAdapter(allBangAdapter);
    mAllCelebritiesSrl.setOnRefreshListener(this);
    allBangAdapter.setOnLoadMoreListener(this, mAllCelebritiesRv);
    allBangAdapter.setOnItemClickListener(this);
    // The header view carries the month and area pickers, and once added it takes adapter position
    // 0.
    handView = View.inflate(context, R.layout.all_celebrities_hand, null);
    mChooseMonth = (RelativeLayout) handView.findViewById(R.id.choose_month);
    mChooseSeat = (RelativeLayout) handView.findViewById(R.id.choose_seat);
    mMonth = (TextView) handView.findViewById(R.id.month);
    mSeat = (TextView) handView.findViewById(R.id.seat);
    allBangAdapter.addHeaderView(handView);
    mChooseMonth.setOnClickListener(this);
    mChooseSeat.setOnClickListener(this);
    width = mChooseMonth.getWidth();
    if (po != 0) {
      mSeeMingci.setVisibility(View.VISIBLE);
    } else {
      mSeeMingci.setVisibility(View.GONE);
    }
    // Both picker adapters report item clicks to this fragment, and onItemClick tells them apart
    // by identity.
    vsTypeAdapter = new VsTypeAdapter(R.layout.bang_type_item, null, "3");
    vsTypeAdapter.setOnItemClickListener(this);
    seatListAdapter=new SeatListAdapter(R.layout.bang_type_item,null);
    seatListAdapter.setOnItemClickListener(this);
  }

  /**
   * Fills list with the current month and the four months before it, wrapping past January by
   * adding 12 whenever month - i would reach zero. With February current, i from 0 to 4 gives 2,
   * 1, then 14-2=12, 11 and 10.
   */
  private void addList() {
    for (int i = 0; i < 5; i++) {
      Calendar c = Calendar.getInstance();
      today = c.getTime();
      month = today.getMonth() + 1;

      if (month - i <= 0) {
        month = month + 12;
      } else {
        month = today.getMonth() + 1;
      }
      String monthLabel = String.valueOf(month - i);
      list.add(new LunBean(monthLabel));
    }
  }


  /**
   * Stores the current time in today and the 1-based current month in month.
   */
  private void getMonth() {
    Calendar c = Calendar.getInstance();
    today = c.getTime();
    month = today.getMonth() + 1;
  }

  @Override
  public void getAllCelebritiesResult(final AllCelebritiesBean allCelebritiesBean) {
    // The result is handled inside a runnable posted to mHandler, so view updates run on that
    // handler's thread rather than on the caller's.
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        // Hides the picker's loading dialog and the first-load animation, and reveals the header.
        StyledDialog.dismissLoading();
        handView.setVisibility(View.VISIBLE);
        mLoadLl.setVisibility(View.GONE);
        if (allCelebritiesBean != null) {
          mAllCelebritiesSrl.setRefreshing(false);
          // Page 1 replaces the rows. An empty page 1 shows the empty image and clears the
          // adapter.
          if (page == 1) {
            if (allCelebritiesBean.data.size() <= 0) {
              mAllCelebritiesRv.setVisibility(View.VISIBLE);
              mNullData.setVisibility(View.VISIBLE);
              allBangAdapter.setNewData(null);

            } else {
              mAllCelebritiesRv.setVisibility(View.VISIBLE);
              mNullData.setVisibility(View.GONE);
              allBangAdapter.setData(monthtype, 2);
              allBangAdapter.setNewData(allCelebritiesBean.data);
            }


          } else {
            // Later pages append their rows, or end load-more when the page is empty.
            if ((allCelebritiesBean.data.size() == 0) || allCelebritiesBean == null) {
              allBangAdapter.loadMoreEnd();
            } else {
              allBangAdapter.loadMoreComplete();
              allBangAdapter.setData(monthtype, 2);
              allBangAdapter.addData(allCelebritiesBean.data);

            }
          }
          //遍历判断是否存在
          for (int i = 0; i < allCelebritiesBean.data.size(); i++) {

            // po is the user's overall rank: page 2 with index 3 gives (2-1)*10+3+1 = 14.
            if (userid.equals(allCelebritiesBean.data.get(i).userId)) {
              po = (page - 1) * 10 + i + 1;
              mSeeMingci.setVisibility(View.VISIBLE);
            }
            // While no row has matched yet, the rank button stays hidden.
            if (po == 0) {
              mSeeMingci.setVisibility(View.GONE);

            }


          }


        } else {
          // A null result on page 1 shows an error toast and the empty image; on later pages it
          // only ends load-more.
          if (page == 1) {
            mAllCelebritiesSrl.setRefreshing(false);
            MyToast.showMsg(context, "数据获取异常");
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
    // Restarts from page 1 with the selected year, month and area, and resets po so the rank is
    // searched again.
    page = 1;
    po = 0;
    monthtype = "1";

    getMonthBangImple.getMonthBang("http://www.sample-host.example/MySocket/CompetitionController/selectMonthChall?", year + "-" + yue, "1", "10",cityCode);
    mMonth.setText(yue + "月份");
  }

  @Override
  public void onLoadMoreRequested() {
    // Asks for the next page with the same year, month and area, and getAllCelebritiesResult
    // appends the result.
    page++;
    monthtype = "1";
    getMonthBangImple.getMonthBang("http://www.sample-host.example/MySocket/CompetitionController/selectMonthChall?", year + "-" + yue, String.valueOf(page), "10",cityCode);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A click on a ranking row opens MyDataActivity for that row's user.
    if (adapter == allBangAdapter) {
      List<AllCelebritiesBean.DataBean> data = adapter.getData();

      Intent it = new Intent(context, MyDataActivity.class);
      it.putExtra("friendId", data.get(position).userId);
      startActivity(it);
    } else if (adapter == vsTypeAdapter) {
      List<LunBean> data = adapter.getData();

      // Choosing a month resets paging and the rank, then closes the drop-down.
      page = 1;
      po = 0;
      mSeeMingci.setVisibility(View.GONE);
      mCustomPopWindow.dissmiss();

      // The picked month is padded to two digits and stored as yue.
      int lunnumber = Integer.parseInt(data.get(position).lunnumber);
      if (lunnumber < 10) {
        yue = "0" + lunnumber;
      } else {
        yue = String.valueOf(lunnumber);
      }
      // A month later than the current one lies in the previous year, because Date.getYear counts
      // from 1900. With getMonth 03, picking 11 gives getYear()+1899, last year, while picking 02
      // gives this year.
      if (lunnumber > Integer.parseInt(getMonth)) {
        lunyear = today.getYear() + 1899;
      } else {
        lunyear = today.getYear() + 1900;
      }
      year = lunyear;
      mMonth.setText(yue + "月份");
      getMonthBangImple.getMonthBang("http://www.sample-host.example/MySocket/CompetitionController/selectMonthChall?", lunyear + "-" + yue, "1", "10",cityCode);
      StyledDialog.buildLoading().show();
    }else if (adapter==seatListAdapter){
      List<SeatListBean.DataBean> dataBeen = adapter.getData();

      // Choosing an area keeps the year and month, reloads page 1 for that area's cityCode, and
      // shows the area's name in the header.
      cityCode=dataBeen.get(position).cityCode;
      StyledDialog.buildLoading().show();
      page=1;
      po = 0;
      mSeeMingci.setVisibility(View.GONE);
      getMonthBangImple.getMonthBang("http://www.sample-host.example/MySocket/CompetitionController/selectMonthChall?", year + "-" + yue, "1", "10", cityCode);
      mCustomPopWindow.dissmiss();
      mSeat.setText(dataBeen.get(position).cityName);
    }
  }

  @Override
  @OnClick({R.id.see_mingci})
  public void onClick(View v) {
    // Scrolls so that the user's row, at adapter position po, sits at the top of the list.
    if (v.getId() == R.id.see_mingci) {
      mAllCelebritiesRv.scrollToPosition(po);

      LinearLayoutManager mLayoutManager =
        (LinearLayoutManager) mAllCelebritiesRv.getLayoutManager();
      mLayoutManager.scrollToPositionWithOffset(po, 0);
    } else if (v.getId() == R.id.choose_seat) {
      // The area picker opens only after seatListResult receives the area list.
      chooseType = "4";
      getSeatList.getZeroData("http://www.sample-host.example/MySocket/UnionController/Queryallcitycodes?");
    } else if (v.getId() == R.id.choose_month) {
      // Each click rebuilds the five month entries and a new drop-down below mChooseMonth.
      chooseType = "5";
      if (list.size() > 0) {
        list.clear();
      }
      addList();
      contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
      mTypeRv = (RecyclerView) contentView.findViewById(R.id.type_rv);
      mTypeRv.setBackgroundColor(Color.argb(255, 40, 40, 40));
      mTypeRv.setLayoutManager(new LinearLayoutManager(context));
      mTypeRv.setAdapter(vsTypeAdapter);
      mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
        .setView(contentView)
        .create()
        .showAsDropDown(mChooseMonth, 0, 10);
      vsTypeAdapter.setNewData(list);
      vsTypeAdapter.setData(chooseType);

    }
  }

  /**
   * month is 1-based and today.getMonth()+2 is the current month plus one, so months up to the
   * current one use this year. Later months use the year before.
   */
  private void getYear(int month) {
    if (month < 10) {
      if (month < today.getMonth() + 2) {
        year = today.getYear() + 1900;
      } else {
        year = today.getYear() + 1899;

      }
      yue = "0" + month;
    } else {
      if (month < today.getMonth() + 2) {
        year = today.getYear() + 1900;

      } else {
        year = today.getYear() + 1899;

      }
      yue = "" + month;
    }
  }


  @Override
  public void seatListResult(final SeatListBean seatListBean) {
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        if (list.size() > 0) {
          list.clear();
        }

        // The drop-down shows the server's areas plus an extra 全部区域 entry appended at the end, and
        // it opens below mChooseSeat.
        list1 = seatListBean.data;
        list1.add(new SeatListBean.DataBean("全部区域","",""));
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_menu, null);
        mTypeRv = (RecyclerView) contentView.findViewById(R.id.type_rv);
        mTypeRv.setBackgroundColor(Color.argb(255, 40, 40, 40));
        mTypeRv.setLayoutManager(new LinearLayoutManager(context));
        mTypeRv.setAdapter(seatListAdapter);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)

          .setView(contentView)
          .create()
          .showAsDropDown(mChooseSeat, 0, 10);
        seatListAdapter.setNewData(list1);
        seatListAdapter.setData(1);

      }
    });

  }
}
