/*
 * Lists recruitment entries under a two-tab drop-down filter: area (province, then city, read from
 * the `city.json` asset) and position from a fixed array. initView reads stored preferences and
 * sends the first request. It then builds the two popup views in the order of `headers`, inflates
 * the list content, and hands all of them to `mDropDownMenu`. Choosing a city or a position stores
 * `siteCode` or `seat` and asks again for page "1". Pulling to refresh repeats the request with
 * the current filters. Replies come back through recruitbollResult, which posts to `mHandler` and
 * either rebuilds or appends `list` depending on `pageNo`.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.boller.RecruitBean;
import com.renvato.social.model.mine.AddreesDataBean;
import com.renvato.social.persenter.recruit.RecruitbollImple;
import com.renvato.social.persenter.recruit.RecruitbollResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.ChooseWeizhiAdapter;
import com.renvato.social.view.adapter.CityAdapter;
import com.renvato.social.view.adapter.ProvinceAdapter;
import com.renvato.social.view.adapter.RecruitBollerAdapter;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;
import com.yyydjk.library.DropDownMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BallerFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        RecruitbollResult, SwipeRefreshLayout.OnRefreshListener{
    private SwipeRefreshLayout mFindBollerSrl;
    private SwipeRefreshLayout mSrl;
    private RecyclerView mFindRv;
    private RecruitBollerAdapter recruitBollerAdapter;
    private View view;
    private boolean haveTeam;
    /**
     * Tab titles. Tab i is paired with the i-th entry of `popupViews`, so the area popup must be
     * added first and the position popup second.
     */
    private String[] headers = {"全部地区", "全部位置"};
    /**
     * Index 0 means no position filter and is sent as an empty `seat`.
     */
    private String[] seats = {"全部", "后卫", "大前锋", "中锋", "小前锋"};
    private List<View> popupViews = new ArrayList<>();
    private RecyclerView mRv1,mRv2;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private String provinceData;
    private AddreesDataBean addreesDataBean;
    private int provinceIndex; //记录点的是哪个一级菜单
    private ChooseWeizhiAdapter chooseWeizhiAdapter;
    private String userId;
    private List<RecruitBean.ZaomuListBean>list;
    private LoadMoreWrapper loadMoreWrapper;
    private String pageSize;
    /**
     * Set to 1 in initView. recruitbollResult rebuilds the list when it is 1 and appends
     * otherwise.
     */
    private int pageNo;
    private String seat;
    /**
     * Holds the chosen city's `areaName`; an empty string means all areas.
     */
    private String siteCode;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private AnimationDrawable animationDrawable;
    private FrameLayout mIncludHand;
    private String isHand;
    private String teamHand;

    @Override
    public String getTitle() {
        return "寻找球队";
    }

    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.baller_test, container, false);

        // Binding has to happen before initView, because initView uses `mDropDownMenu`.
        unbinder = ButterKnife.bind(this,view);
        initView(view);
        return view;

    }

    private void chooseSeat()  {
        try {
            // If the asset can't be read, the error is only printed and `provinceData` stays null
            // for the Gson parse below.
            provinceData = ConvertUtils.toString(getResources().getAssets().open("city.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        addreesDataBean = new Gson().fromJson(provinceData, AddreesDataBean.class);

        View choose=View.inflate(context, R.layout.choose_area_item,null);
        mRv1=(RecyclerView) choose.findViewById(R.id.choose_rv1);
        mRv2=(RecyclerView) choose.findViewById(R.id.choose_rv2);

        mRv1.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new ProvinceAdapter(R.layout.province_item,addreesDataBean.data);
        mRv1.setAdapter(provinceAdapter);

        mRv2.setLayoutManager(new LinearLayoutManager(context));
        // The city list starts with the first province's cities, which matches the default
        // `provinceIndex` of 0.
        cityAdapter=new CityAdapter(R.layout.province_item, addreesDataBean.data.get(0).cities);
        mRv2.setAdapter(cityAdapter);

        popupViews.add(choose);
        // Province taps are handled by this fragment's onItemClick, which records `provinceIndex`
        // and swaps the city list.
        provinceAdapter.setOnItemClickListener(this);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Combines the last tapped province with the tapped city. For example, province 2
                // then city 0 gives `data.get(2).cities.get(0).areaName`, which becomes both the
                // tab text and `siteCode`.
                mDropDownMenu.setTabText(addreesDataBean.data.get(provinceIndex).cities.get(position).areaName);
                siteCode =   addreesDataBean.data.get(provinceIndex).cities.get(position).areaName;
                // A new area restarts at page "1" with size "10" and keeps the current `seat`.
                recruitbollImple.recruitboll("http://www.football-social.example/MySocket/ClanWarController/zhaomuList",userId,seat,"1","10", siteCode);
                mDropDownMenu.closeMenu();
            }
        });
    }

    private void chooseWeizhi(){
        // A local list of position items that hides the field `list` inside this method.
        List<BaseBean> list=new ArrayList<>();
        for(int i=0;i<seats.length;i++){
            list.add(new BaseBean(seats[i]));
        }
        // The position popup is a RecyclerView built in code, added second to `popupViews`.
        RecyclerView mRv=new RecyclerView(context);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        chooseWeizhiAdapter=new ChooseWeizhiAdapter(R.layout.choose_seat_item, list);
        mRv.setAdapter(chooseWeizhiAdapter);
        popupViews.add(mRv);
        chooseWeizhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Position 0 puts back the tab's original header text instead of showing the first
                // `seats` entry.
                mDropDownMenu.setTabText(position==0?headers[1]:seats[position]);
                if(position==0){
                    seat ="";
                }else {
                    seat = seats[position];
                }

                // A new position keeps the current `siteCode` and restarts at page "1".
                recruitbollImple.recruitboll("http://www.football-social.example/MySocket/ClanWarController/zhaomuList",userId,seat,"1","10", siteCode);
                mDropDownMenu.closeMenu();
            }
        });
    }
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    @Override
    public void initView(View mView) {
        siteCode="";
        seat = "";
        pageNo = 1;
        pageSize = "10";
        // `isTeam` and `teamHand` are passed along with each result into the adapter's setData.
        isTeam = sp.getString("isTeam","");
        userId = sp.getString("userId","");
        teamHand = sp.getString("shifouduizhang","");
        // recruitbollResult uses `recruitBollerAdapter` and `loadMoreWrapper`, which are only
        // created further down this method.
        recruitbollImple.recruitboll("http://www.football-social.example/MySocket/ClanWarController/zhaomuList",userId,"",String.valueOf(pageNo),pageSize,"");
        // These two calls must stay in this order so `popupViews` lines up with `headers`.
        chooseSeat();
        chooseWeizhi();
        // addView assigns `mFindBollerSrl` and `mFindRv`, so it must run before the next lines use
        // them.
        View contentView=addView();
        haveTeam = sp.getBoolean("haveTeam",false);
        mFindBollerSrl.setOnRefreshListener(this);
        mFindRv.setLayoutManager(new LinearLayoutManager(context));
         recruitBollerAdapter = new RecruitBollerAdapter(context, haveTeam);
         loadMoreWrapper = new LoadMoreWrapper(recruitBollerAdapter);
        mFindRv.setAdapter(loadMoreWrapper);
        List<String> mList=new ArrayList<>();
        for(int i=0;i<headers.length;i++){
            mList.add(headers[i]);
        }

        // Both lists hold two entries, one per tab.
        mDropDownMenu.setDropDownMenu(mList, popupViews, contentView);
    }


    /**
     * 写入view
     */
    private View addView(){

        // `mSrl` and `mFindBollerSrl` are both found by `find_boller_srl`, so they refer to the
        // same view.
        View contentView = View.inflate(context,R.layout.baller_list,null);
        mSrl                = (SwipeRefreshLayout) contentView.findViewById(R.id.find_boller_srl);
        mFindRv             = (RecyclerView) contentView.findViewById(R.id.find_boller_rv);
        mBaseNetErro        = (ImageView)contentView.findViewById(R.id.base_net_erro);
        mBaseNetLoading     = (ImageView)contentView.findViewById(R.id.base_net_loading);
        mBaseNetLl          = (LinearLayout)contentView.findViewById(R.id.base_net_ll);
        mBaseDataNull       =(ImageView)contentView.findViewById(R.id.base_data_null);
        mIncludHand = (FrameLayout) contentView.findViewById(R.id.includ_hand);
        mFindBollerSrl = (SwipeRefreshLayout)contentView.findViewById(R.id.find_boller_srl);
        // Read from the same preference key as `teamHand`.
        isHand = sp.getString("shifouduizhang","");
        //加载提示
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start(); //启动帧动画
        return contentView;
    }





    /**
     * The callback target is this fragment, so replies arrive in recruitbollResult.
     */
    private RecruitbollImple recruitbollImple =new RecruitbollImple(this);
    private String isTeam;
    @Override
    public void recruitbollResult(RecruitBean recuitBean) {
         mHandler.post(new Runnable() {
             @Override
             public void run() {
                 mFindBollerSrl.setRefreshing(false); //关闭刷新;
                 mBaseNetLl.setVisibility(View.GONE);
                 // A null result is treated as a network failure: the error image is shown and a
                 // toast appears.
                 if(recuitBean==null){
                     mBaseNetErro.setVisibility(View.VISIBLE);
                     MyToast.showMsg(context,"网络异常");
                 }else {
                     if("20000".equals(recuitBean.code)){
                         mBaseNetErro.setVisibility(View.GONE);
                         // An empty result shows the `mIncludHand` view and the empty-data image,
                         // and clears the adapter with a new empty list.
                         if(recuitBean.zaomuList.size()<=0){
                             mIncludHand.setVisibility(View.VISIBLE);
                             mBaseDataNull.setVisibility(View.VISIBLE);
                             list = new ArrayList<>();
                             recruitBollerAdapter.setData(list,userId,isTeam,teamHand);
                             loadMoreWrapper.notifyDataSetChanged();
                         }else {
                             mIncludHand.setVisibility(View.GONE);
                             mBaseDataNull.setVisibility(View.GONE);
                             if(pageNo==1){
                                  list = new ArrayList<>();
                                 list.addAll(0,recuitBean.zaomuList);
                                 recruitBollerAdapter.setData(list,userId,isTeam,teamHand);
                                 loadMoreWrapper.notifyDataSetChanged();
                             }else {
                                 // Rows are appended before the size check below, so the check
                                 // only decides which load state is set.
                                 list.addAll(recuitBean.zaomuList);
                                 if (recuitBean.zaomuList.size() > 0 && recuitBean.zaomuList != null) {
                                     recruitBollerAdapter.setData(list,userId,isTeam,teamHand);
                                     loadMoreWrapper.notifyDataSetChanged();
                                     loadMoreWrapper.setLoadState(2);
                                 } else {
                                     loadMoreWrapper.setLoadState(3);
                                 }
                             }

                         }

                     }
                 }




             }
         });
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored so that a later city tap can find the right province.
        provinceIndex=position;
        cityAdapter.setNewData(addreesDataBean.data.get(position).cities);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Refresh asks for page "1" with the current `seat` and `siteCode`.
        recruitbollImple.recruitboll("http://www.football-social.example/MySocket/ClanWarController/zhaomuList",userId,seat,"1","10", siteCode);
    }
}
