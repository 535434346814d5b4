/*
 * Shows the news tab of a player's detail screen. Views are bound with ButterKnife in onCreateView
 * before initView uses them. initView then requests the first ten items. The JSON reply is parsed
 * in getZiXunResult and replaces the whole list. A tap on a row opens the article in
 * MyAgentWebView with its URL and share details, and onDestroyView releases the bindings.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.persenter.zixun.GetZiXunListImpl;
import com.renvato.social.persenter.zixun.GetZiXunResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.adapter.BallerNewsAdapter;

import java.util.List;

/**
 * 相关新闻 tab of the player detail screen: the news list; a tap opens the article page.
 */
public class MassageNewsFragment extends BaseFragment implements GetZiXunResult, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.news_rv)
    RecyclerView mNewsRv;
    private Unbinder unbinder;
    private BallerNewsAdapter newsAdapter;
    private GetZiXunListImpl getZiXunListImpl = new GetZiXunListImpl(this);
    private String userId;

    @Override
    public String getTitle() {
        return "相关新闻";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_massage_news, container, false);
        // Binding must come before initView, because initView uses mNewsRv.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        userId = sp.getString("userId", "");
        mNewsRv.setLayoutManager(new LinearLayoutManager(context));
        newsAdapter = new BallerNewsAdapter(R.layout.news_item, null);
        mNewsRv.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(this);
        // Only the first page is ever requested here, with size "10". isRefresh is passed as false
        // and ignored in the reply.
        getZiXunListImpl.getZiXunList(MyHttpUrl.GET_ZIXUN_ITEM, "1", "10", userId, false);
    }

    @Override
    public void getZiXunResult(final String data, boolean isRefresh) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any failure in parsing, including a null or malformed reply, shows the
                // network-error toast and leaves the list as it was.
                try {
                    // setNewData replaces the list each time instead of appending to it.
                    newsAdapter.setNewData(new Gson().fromJson(data, ZixunBean.class).data);
                } catch (Exception e) {
                    MyToast.showMsg(context, "网络异常");
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ZixunBean.DataBean> data = adapter.getData();
        String id = String.valueOf(data.get(position).id);
        // The item's id and the user's id are added to the article URL as query values. For
        // example, id 42 gives "…&id=42&userId=" followed by the user's id.
        String url = "https://www.matchhub.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1&pageSize=100&id="
                + id + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(context, MyAgentWebView.class);
        intent.putExtra("title", "资讯详情");
        // The article title goes in as shareTitle, while the screen title stays the fixed "资讯详情".
        intent.putExtra("shareTitle", data.get(position).title);
        intent.putExtra("url", url);
        intent.putExtra("userid", userId);
        intent.putExtra("id", id);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound RecyclerView field once the view is gone.
        unbinder.unbind();
    }
}
