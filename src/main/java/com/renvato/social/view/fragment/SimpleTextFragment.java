/*
 * Shows one category of articles as a paged list with pull-to-refresh and load-more on scroll.
 * create puts a title and a category number in the arguments, and setArguments copies them into
 * mContent and type. onCreateView binds the views, and initData wires the wrapped adapter and the
 * scroll listener. Each resume and each refresh reloads page 1, and each scroll to the end asks
 * for the next page. getData posts the form, and its callbacks update the views through mHandler,
 * replacing the list for page 1 and appending for later pages.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.club.VideoBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Description: 资讯的小页面
 */
public class SimpleTextFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View view;
    private RecyclerView mAllRv;
    private SwipeRefreshLayout mAllSrl;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private ImageView mBaseNetErro;
    private String id;
    private VideoBean videoBean;
    /**
     * Articles gathered across pages; recreated on each page-1 response and added to on later
     * pages.
     */
    private List<VideoBean.ZixunListBean> videoBeanList;
    private AllAdapter allAdapter;
    private AnimationDrawable animationDrawable;
    /**
     * This wrapper, not AllAdapter, is the RecyclerView's adapter, so row refreshes go through it,
     * and it holds the load-more state set by getData and onLoadMore.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Page number of the last request; onResume and onRefresh reset it to 1, and onLoadMore
     * increments it.
     */
    private int page;
    String mContent;
    /**
     * Category number from the arguments; 0 sends an empty typeId in requests.
     */
    private int type;

    @Override
    public String getTitle() {
        return mContent;
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        mAllRv = (RecyclerView) view.findViewById(R.id.all_rv);
        mAllSrl = (SwipeRefreshLayout) view.findViewById(R.id.all_srl);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) view.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) view.findViewById(R.id.base_data_null);
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        // initData must run after the views are bound, because it configures mAllRv, mAllSrl and
        // mBaseNetLoading.
        initData();
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        //根据type类型读取对应类型数据
        if (type == 0) {
            id = "";
        } else {
            id = String.valueOf(type);
        }
        // Type 0 gives an empty id, and any other type gives its decimal text (type 3 gives "3");
        // the list then restarts from page 1 with 10 items.
        page = 1;
        getData("http://www.sample-host.example/MySocket/EssayController/chankanzixun?", id, "1", "1", "10", "1", "");
        super.onResume();
    }

    public void getData(String url, String typeId, String zixunType, final String pageNo, String pageSize, String dianzantype, String userId) {
        // Builds a form post of the paging and filter fields; the response is handled through
        // mHandler.
        FormBody body = new FormBody.Builder()
                .add("typeId", typeId)
                .add("zixunType", zixunType)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("dianzantype", dianzantype)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.e("文章请求", jsonStr);
                // Parsing and view updates run inside the posted Runnable, so any exception here,
                // such as one from parsing, hides the loader and shows the error image.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mBaseNetLl.setVisibility(View.GONE);
                            videoBean = new Gson().fromJson(jsonStr, VideoBean.class);
                            //判断加载状态是上拉还是刷新
                            if ("1".equals(pageNo)) {
                                // A pageNo of "1" means a first-page load: a new list replaces the
                                // old rows, the refresh spinner stops, and an empty page shows the
                                // empty-data image.
                                videoBeanList = new ArrayList<>();
                                videoBeanList.addAll(0, videoBean.zixunList);
                                allAdapter.setData(videoBeanList);
                                loadMoreWrapper.notifyDataSetChanged();
                                mAllSrl.setRefreshing(false);
                                //如果集合为空
                                if (videoBean.zixunList.size() == 0) {
                                    mBaseDataNull.setVisibility(View.VISIBLE);
                                }
                                //如果是刷新状态，重新添加数据
                            } else {
                                //获取上拉加载更多的数据
                                videoBeanList.addAll(videoBean.zixunList);
                                // Later pages are appended to the list made by an earlier page-1
                                // response; the load state becomes 2, or 3 when the page comes
                                // back empty.
                                loadMoreWrapper.setLoadState(2);
                                if (videoBean.zixunList.size() <= 0 || videoBean.zixunList == null) {
                                    loadMoreWrapper.setLoadState(3);
                                }
                                allAdapter.setData(videoBeanList);
                                loadMoreWrapper.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure hides the loader and shows the error image, and rows
                        // already shown stay in place.
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void initData() {
        //初始化网络加载动画
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mAllSrl.setOnRefreshListener(this);
        //实例化rv,并初始化数据
        mAllRv.setLayoutManager(new LinearLayoutManager(getContext()));
        allAdapter = new AllAdapter();
        // AllAdapter is wrapped, and only the wrapper is set on the RecyclerView, so notifications
        // on loadMoreWrapper refresh the rows.
        loadMoreWrapper = new LoadMoreWrapper(allAdapter);
        mAllRv.setAdapter(loadMoreWrapper);
        //初始页号
        page = Integer.parseInt(getString(R.string.pageNO));
        //给rv添加上拉加载监听，并设置上拉加载状态
        mAllRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Sets load state 1 and advances page before the request, so after page 1 the next
                // call asks for page 2 with the same id.
                loadMoreWrapper.setLoadState(1);
                page++;
                getData("http://www.sample-host.example/MySocket/EssayController/chankanzixun?", id, "1", String.valueOf(page), "10", "1", "");

                loadMoreWrapper.notifyDataSetChanged();
            }
        });

    }

    //刷新监听，重新加载第一页数据
    @Override
    public void onRefresh() {
        // A refresh always reloads page 1, so the success handler rebuilds the list instead of
        // adding to it.
        page = 1;
        getData("http://www.sample-host.example/MySocket/EssayController/chankanzixun?", id, "1", "1", "10", "1", "");
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Plain adapter over the article list; setData stores the list it is given and refreshes all
     * rows.
     */
    class AllAdapter extends RecyclerView.Adapter<AllAdapter.AllViewHolder> {
        private List<VideoBean.ZixunListBean> data;
        View view = null;
        AllViewHolder allVh = null;

        @Override
        public AllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_item, parent, false);
            allVh = new AllViewHolder(view);
            return allVh;
        }

        @Override
        public void onBindViewHolder(AllViewHolder holder, final int position) {
            // Binds the article image with a placeholder and the title; the click listener reads
            // the ids at the bound position.
            ImageLoadUtils.loadImage(context, data.get(position).imgsurl, holder.mArticleAllIv, R.drawable.load_bg);
            holder.mArticleAllTv.setText(data.get(position).title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 传入网址id
                    String articleId = String.valueOf(data.get(position).id);
                    String userId = String.valueOf(data.get(position).promulgatorUserId);
                    // The article and publisher ids go to the detail screen only when
                    // MyUtil.isLogin returns true; otherwise the tap does nothing here.
                    if (MyUtil.isLogin(context)) {
                        jumpIntent(articleId, userId);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, before the first setData, shows no rows.
            return data != null ? data.size() : 0;
        }

        public void setData(List<VideoBean.ZixunListBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        class AllViewHolder extends RecyclerView.ViewHolder {
            private final ImageView mArticleAllIv;
            private final TextView mArticleAllTv;

            public AllViewHolder(View view) {
                super(view);
                mArticleAllIv = (ImageView) view.findViewById(R.id.article_all_item_iv);
                mArticleAllTv = (TextView) view.findViewById(R.id.article_all_item_tv);
            }
        }
    }

    // 跳转资讯详情
    private void jumpIntent(String articleId, String userId) {
        // Builds the detail address by adding query parameters: page 1, page size 100, the article
        // id, the publisher's user id and a souce value of 1.
        String url = "http://www.sample-host.example/MySocket/EssayController/tiazhuanzixin?" + "&pageNo=" + 1 + "&pageSize=" + 100 + "&id=" + articleId + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(context, WebDdetailsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "资讯详情");
        context.startActivity(intent);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Copies the title and category number every time arguments are set, so create and any
        // other caller both fill mContent and type.
        mContent = args.getString("content");
        type = args.getInt("mPaNumber");
    }

    /**
     * Factory that packs the tab title and category number into the bundle read by setArguments.
     */
    public static SimpleTextFragment create(String title, int mPaNumber) {
        SimpleTextFragment fragment = new SimpleTextFragment();
        Bundle args = new Bundle();
        args.putString("content", title);
        args.putInt("mPaNumber", mPaNumber);
        fragment.setArguments(args);
        return fragment;
    }
}
