/*
 * Shows a paged news list in a RecyclerView. It first fills the list from a JSON response cached
 * in sp, then replaces it with a fresh page 1 request. getZiXunResult handles every list response
 * on mHandler: page 1 replaces the adapter data and later pages append to it. On failure, page 1
 * shows the error background, while a later page rolls page back so it can be retried.
 * Pull-to-refresh, load-more and the result handler all share the page field, so each request sets
 * it before the response reads it. Item clicks open a detail web page or an image viewer. The
 * favourite icon posts a toggle request whose reply arrives in requsetResult.
 */
package com.renvato.social.view.fragment.zixun;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.model.club.NewZiXunBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.zixun.GetZiXunListImpl;
import com.renvato.social.persenter.zixun.GetZiXunResult;
import com.renvato.social.persenter.zixun.ShouCImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.MyBigIconActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.NewsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表Fragment
 */
public class NewsListFragment extends BaseFragment implements GetZiXunResult, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener,
        RequsetResult, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRvList;
    /**
     * 1-based page of the last request. Load-more increments it before requesting, and a failed
     * later page decrements it again: a failed page 3 leaves page at 2, so the next load-more asks
     * for 3 again.
     */
    private int page;
    private GetZiXunListImpl getZiXunListImpl = new GetZiXunListImpl(this);
    private NewsAdapter newsAdapter;
    private ZixunBean zixunBean,date1;
    /**
     * list holds the wrapped items of the latest network response, list1 those built from the
     * cache, and data the adapter contents read on click.
     */
    private List<NewZiXunBean> list,list1,data;
    private SwipeRefreshLayout mSrlList;
    private String userId,content;
    private ShouCImple shouCImple = new ShouCImple(this);
    private boolean check,onece;
    /**
     * Reused buffer of image URLs for the multi-image viewer. It is cleared before each fill so
     * images from an item tapped earlier do not remain.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private RelativeLayout mhand;
    //背景图片
    private ImageView mBgErr,mNullBg;
    //centerview加载中的图标
    private ImageView mLoading;
    //centerview加载中的linearlayout
    private LinearLayout mLoadLl;
    // 加载图标
    private AnimationDrawable animationDrawable;
    //传递给WebDdetailsActivity的分享图标
    private String icon;

    //设置视图标题
    @Override
    public String getTitle() {
        return "资讯";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.fragment_hecommend, container, false);
        //绑定控件
        initBindView(ret);
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View ret){

    }


    /**
     * 绑定控件
     *
     * @param ret
     */
    private void initBindView(View ret) {
        // Starting at 1 makes the first response replace the list rather than append to it.
        page = 1;//当前第一页
        mRvList = ret.findViewById(R.id.hecommend_rv);
        mSrlList = ret.findViewById(R.id.hecommend_srl);
        mBgErr = ret.findViewById(R.id.bg_hecommend);
        mNullBg = ret.findViewById(R.id.null_hecommend);
        mLoading = ret.findViewById(R.id.bg_hecommend_loading);
        mLoadLl = ret.findViewById(R.id.load_ll);

        mRvList.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
        mLoadLl.setVisibility(View.VISIBLE);
        mLoading.setImageResource(R.drawable.loading_bg);
        // The cast needs loading_bg to be an animation-list drawable; otherwise this throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();

        //一秒后隐藏加载视图并显示列表
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs one second later whether or not any data has arrived.
                mRvList.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
                mLoadLl.setVisibility(View.GONE);
            }
        },1000);

        mRvList.setLayoutManager(new LinearLayoutManager(context));//高效管理器
        // Created empty. showCachedData or the first response fills it, and the header's handView
        // is shown only when there are items.
        newsAdapter = new NewsAdapter(null);
        mRvList.setAdapter(newsAdapter);//adapter适配视图
        View view = View.inflate(context, R.layout.news_hand,null);
        mhand = view.findViewById(R.id.handView);
        newsAdapter.addHeaderView(view);
        // Attaching to mRvList lets the adapter call onLoadMoreRequested when the list scrolls to
        // its end.
        newsAdapter.setOnLoadMoreListener(this, mRvList);

        newsAdapter.setOnItemClickListener(this);//item点击事件(跳转到详情)
        newsAdapter.setOnItemChildClickListener(this);//item控件的点击事件

        mSrlList.setOnRefreshListener(this);//下滑刷新监听


        //显示缓存数据并请求网络数据
        showCachedData();
    }
    //显示缓存数据并请求网络数据
    private void showCachedData() {
        //获取sp里面的userId
        userId = sp.getString("userId", "");
        //获得缓存内容
        content = sp.getString("zixunlist", null);

        //这句代码是判断是否为空，如果都不为空，就执行
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(userId)) {
            // Reached only when both a cached response and a userId exist, so a cache emptied by
            // an earlier failure is skipped.
            date1 = new Gson().fromJson(content, ZixunBean.class);
            list1 = new ArrayList<>();

            // For five cached items, indices 0 and 3 become type 100 and indices 1, 2 and 4 type
            // 101. Network data is split the same way.
            for (int i = 0; i < date1.data.size(); i++) {
                if (i % 3 == 0) {//每第三条使用类型100，其余使用类型101
                    list1.add(new NewZiXunBean(date1.data.get(i), 100));
                } else {
                    list1.add(new NewZiXunBean(date1.data.get(i), 101));
                }
            }
            mhand.setVisibility(View.VISIBLE);//资讯列表和头部图片
            newsAdapter.setNewData(list1);//适配器
            //设置列表中先显示缓存数据
        }
        //调用网络请求数据(获取数据)
        getZiXunListImpl.getZiXunList("http://www.backend.example/MySocket/EssayController/newzixunshuju?",1+"",10+"",userId,false);

    }


    //资讯集合(获取集合的结果)
    @Override
    public void getZiXunResult(final String eventList, final boolean forceReload) {
        // Posted through mHandler before any view is touched. Which branch runs depends on whether
        // eventList is null and on the current page.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventList!= null){

                    try {
                        // The refresh indicator stops as soon as any non-null response arrives,
                        // before parsing.
                        mSrlList.setRefreshing(false);//停止刷新
                        zixunBean = new Gson().fromJson(eventList,ZixunBean.class);
                        //判断获取成功
                        if(zixunBean.code.equals("20000")){
                            // Only a response whose code is "20000" is cached. The raw JSON is
                            // stored so showCachedData can parse it the same way the next time the
                            // view is created.
                            sp.edit().putString("zixunlist",eventList).commit();
                            mBgErr.setVisibility(View.GONE);//背景图不显示

                            //将对象构造成集合
                            list = new ArrayList<>();
                            for (int i = 0; i < zixunBean.data.size(); i++) {
                                if (i % 3 == 0) {
                                    list.add(new NewZiXunBean(zixunBean.data.get(i), 100));
                                } else {
                                    list.add(new NewZiXunBean(zixunBean.data.get(i), 101));
                                }
                            }

                            if (page == 1) {//首次第一次刷新,有数据就显示,没数据奖显示一张图片
                                if (list.size() == 0) {
                                    mhand.setVisibility(View.GONE);
                                    mNullBg.setVisibility(View.VISIBLE);
                                } else {
                                    mhand.setVisibility(View.VISIBLE);
                                    mNullBg.setVisibility(View.GONE);
                                }
                               // setNewData replaces whatever was shown, including items loaded
                               // from the cache.
                               newsAdapter.setNewData(list);
                            } else if (list.size() <= 0) {
                                // An empty later page ends load-more, so the adapter stops asking
                                // for further pages.
                                newsAdapter.loadMoreEnd(); //没有更多数据
                            } else {
                                newsAdapter.loadMoreComplete();//完成返回
                                newsAdapter.addData(list);
                            }
                        } else if (page == 1) {
                            mRvList.setVisibility(View.GONE);
                            mhand.setVisibility(View.GONE);
                            mBgErr.setVisibility(View.VISIBLE);
                            MyToast.showMsg(context, getResources().getString(R.string.get_data_err));
                        } else {
                            // Undoing the increment from onLoadMoreRequested makes the retried
                            // load-more request the same page again.
                            page--;
                            newsAdapter.loadMoreFail();
                        }
                    } catch (Exception e){
                        // A response that fails to parse clears the cache, so the same JSON is not
                        // shown from the cache next time.
                        sp.edit().putString("zixunlist","").commit();

                        mRvList.setVisibility(View.GONE);
                        mhand.setVisibility(View.GONE);
                        mSrlList.setRefreshing(false);
                        mBgErr.setVisibility(View.VISIBLE);
                        MyToast.showMsg(context, getResources().getString(R.string.get_data_err));
                    }
                } else {
                    if (page == 1) {//网络请求失败
                        mRvList.setVisibility(View.GONE);
                        mhand.setVisibility(View.GONE);
                        mSrlList.setRefreshing(false);
                        mBgErr.setVisibility(View.VISIBLE);
                        // A page 1 network failure also empties the cache. A failed later page
                        // keeps the cache and only rolls page back.
                        sp.edit().putString("zixunlist","").commit();
                        MyToast.showMsg(context, getResources().getString(R.string.network_err));
                    } else{
                        page--;
                        newsAdapter.loadMoreFail();
                    }
                }
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {//上拉加载的请求
        // Incremented before the request so the response handler sees the page being loaded; for
        // example, 1 becomes 2 on the first scroll to the end.
        page++;
        //刷新下一页
        userId = sp.getString("userId", "");
        getZiXunListImpl.getZiXunList("http://www.backend.example/MySocket/EssayController/newzixunshuju?",page+"",10+"",userId,true);
    }



    //点击跳转到资讯
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Clicks are ignored when MyUtil.isLogin returns false.
        if (MyUtil.isLogin(context)){
            data = adapter.getData();
            jumpWeb(data, position);
        }
    }

    //跳转到资讯详情页面
    private void jumpWeb(List<NewZiXunBean> data, int position) {

        // Type 1 items take the share icon from their first temp image, so temp must be non-empty
        // for them. Other types use imgsurl.
        if(data.get(position).dataBeen.zixunType==1){
            icon = data.get(position).dataBeen.temp.get(0).img;
        } else {
            icon = data.get(position).dataBeen.imgsurl;
        }

        // userId is read fresh from sp here, so the detail URL reflects the current login rather
        // than the field read at load time.
        String userId = sp.getString("userId", "");
        String articleId = data.get(position).dataBeen.id + "";
        String url = "http://www.backend.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1&pageSize=100&id=" + articleId + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(context, WebDdetailsActivity.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("shareIcon",icon);
        intent.putExtra("shareTitle",data.get(position).dataBeen.title);
        intent.putExtra("url",url);
        intent.putExtra("userid", userId);
        intent.putExtra("id", articleId);
        intent.putExtra("type","1");
        // The extras carry the share icon and title along with the id and userId for
        // WebDdetailsActivity to read.
        context.startActivity(intent);
    }



    //btn,img,icon
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes adapter.getData(), the same list that onItemClick uses.
        List<NewZiXunBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.video_zan://收藏点击
                // The toggle's outcome arrives later in requsetResult; the list item is not
                // changed here.
                userId = sp.getString("userId", "");
                //网络请求执行收藏以及取消收藏
                shouCImple.shouC("http://www.backend.example/MySocket/EssayController/dianjishoucangzixun?", userId, data.get(position).dataBeen.id + "");
                break;
            case R.id.news_icon:

                // Type 2 goes through the same login check as an item click. Every other type
                // opens the image viewer without that check.
                if (data.get(position).dataBeen.zixunType == 2) {//单张图片，直接跳转
                    if (MyUtil.isLogin(context)){
                        jumpWeb(data, position);
                    }
                }else {//多图跳转
                    if (mList.size() != 0) {
                        mList.clear();
                    }
                    for (int i = 0; i < data.get(position).dataBeen.temp.size(); i++) {
                        mList.add(data.get(position).dataBeen.temp.get(i).img);
                    }
                    //跳转到大图片显示
                    Intent it = new Intent(context, MyBigIconActivity.class);
                    it.putExtra("iconlist", mList);
                    // The start index is passed as the string "0", so the viewer opens on the
                    // first image.
                    it.putExtra("position", "0");
                    context.startActivity(it);
                }
                break;
        }
    }
    // 赞 收藏结果 (接收参数是否成功)
    @Override
    public void requsetResult(final String result) {
        // 实现的结果Gson解析
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (check == false) {
                        check = false;
                        onece = false;
                    } else {
                        check = true;
                        onece = true;
                    }
                    // A null result or a body Gson cannot parse shows the failure toast. A parsed
                    // body shows nothing, whatever its code.
                    if (result != null) {
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        if (baseBean.code.equals("20000")) {
                        }
                    } else {
                        MyToast.showMsg(context, "收藏失败");

                    }
                } catch (Exception e) {
                    MyToast.showMsg(context, "收藏失败");
                }
            }
        });
    }
    //下拉刷新
    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the response replace the list instead of appending to it.
        page = 1;
        String userId = sp.getString("userId", "");
        getZiXunListImpl.getZiXunList("http://www.backend.example/MySocket/EssayController/newzixunshuju?",1+"",10+"",userId,false);
    }
}
