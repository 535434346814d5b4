/*
 * Shows a two-column staggered grid of picture collections, loaded ten entries per page, and opens
 * SpecimenActivity when an entry is tapped. mPaNumber picks the request: 1 asks
 * friendSpecimensImple for the stored friend's items, and any other value asks favitorImple for
 * the user's own. onResume always starts again at page 1. The scroll listener asks for the next
 * page once a downward fling comes to rest on the last item. favitorResult replaces or extends the
 * shared list that both the adapter and the click handler read, and stores the raw response under
 * "favitorsu".
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.FavitorBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.persenter.friendmessage.FriendSpecimensImple;
import com.renvato.social.persenter.myspecimens.FavitorImple;
import com.renvato.social.persenter.myspecimens.FavitorResult;
import com.renvato.social.view.activity.SpecimenActivity;
import com.renvato.social.view.adapter.IconSpecimenAdapter;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IconSpecimenFragment extends BaseFragment implements IconSpecimenAdapter.ItemOnClilk, FavitorResult {
    /**
     * Selects the data source, where 1 means the friend's items. A recreated fragment goes through
     * the no-argument constructor, so the value is saved in onSaveInstanceState and read back in
     * onCreateView rather than left at 0.
     */
    private int mPaNumber;
    @BindView(R.id.icon_rv)
    RecyclerView mIconRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;

    private Unbinder unbinder;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private IconSpecimenAdapter iconSpecimenAdapter;
    private String usesrId;
    private FavitorImple favitorImple = new FavitorImple(this);
    private FriendSpecimensImple friendSpecimensImple = new FriendSpecimensImple(this);
    /**
     * Last page requested, starting at 1. onLoadMore increments it before sending, and
     * favitorResult uses page == 1 to choose between replacing and appending.
     */
    private int page;
    private AnimationDrawable animationDrawable;
    private FavitorBean favitorBean;
    /**
     * Every entry received since the last page-1 response, in server order. setItemClike indexes
     * it by adapter position, so it must hold the same entries the adapter was given.
     */
    private List<FavitorBean.DataBean> list;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set only by onScrolled during a fling: true after a downward fling and false after an upward
     * one, so a load happens only when the list came to rest while moving down.
     */
    private boolean isSlidingToLast;
    /**
     * Latest scroll state from onScrollStateChanged, which onScrolled checks so that it reacts
     * only while the list is settling.
     */
    private int srcoll;
    @BindView(R.id.includ_hand)
    FrameLayout mIncludHand;

    public IconSpecimenFragment() {
    }

    public IconSpecimenFragment(int paNumber) {
        mPaNumber = paNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mPaNumber", mPaNumber);
    }

    @Override
    public String getTitle() {
        return "图片集锦";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the data source chosen at construction, keeping the current value when the key
        // is missing.
        if (savedInstanceState != null) {
            mPaNumber = savedInstanceState.getInt("mPaNumber", mPaNumber);
        }
        View view = inflater.inflate(R.layout.my_icon_specimen, container, false);
        // Binding must come before initView, which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored user id is re-read on every resume, and the first page of ten is requested
        // again, so the result replaces the list.
        usesrId = sp.getString("userId", "");
        page = 1;
        if (mPaNumber == 1) {
            String friendid = sp.getString("friendid", "");
            friendSpecimensImple.friendSpecimens("http://www.app.example/api/userParticulars/selPersonalPicturesandvideos?", "1", "10", friendid, usesrId, "1");
        } else {
            favitorImple.favitor("http://www.app.example/api/userParticulars/selPersonalPicturesandvideos?", "1", "10", usesrId, "1");
        }
    }

    @Override
    public void initView(View view) {
        page = 1;
        // 加载动画
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast holds only while loading_bg is an animation-list drawable. The animation keeps
        // running until favitorResult hides the loading layout.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();

        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns by itself, so
        // spans are instead reassigned on each scroll state change.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mIconRv.setLayoutManager(staggeredGridLayoutManager);

        iconSpecimenAdapter = new IconSpecimenAdapter(context);
        // The grid is given the wrapper, so later updates call notifyDataSetChanged and
        // setLoadState on loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(iconSpecimenAdapter);
        mIconRv.setAdapter(loadMoreWrapper);
        iconSpecimenAdapter.setItemOnClilk(this);
        mIconRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
                srcoll = newState;

                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each column reports its own last visible position, e.g. [8, 9]. getMaxElem
                    // picks 9, and with 10 items 9 == 10 - 1, so the next page is requested if the
                    // last fling went downward.
                    int[] lastVisiblePositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);

                    int lastVisiblePos = getMaxElem(lastVisiblePositions);
                    int totalItemCount = manager.getItemCount();
                    if (lastVisiblePos == (totalItemCount - 1) && isSlidingToLast) {
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only movement during a fling is reported, so a slow drag posts no event and
                // leaves isSlidingToLast unchanged.
                if (dy > 0 && srcoll == RecyclerView.SCROLL_STATE_SETTLING) {//向下滚动
                    EventBus.getDefault().post(new MessageEvent("icona"));
                    isSlidingToLast = true;
                } else if (dy < 0 && srcoll == RecyclerView.SCROLL_STATE_SETTLING) {//向上滚动
                    EventBus.getDefault().post(new MessageEvent("iconb"));
                    isSlidingToLast = false;
                }
            }
        });
    }

    private void onLoadMore() {
        page += 1;
        if (mPaNumber == 1) {
            String friendid = sp.getString("friendid", "");
            friendSpecimensImple.friendSpecimens("http://www.app.example/api/userParticulars/selPersonalPicturesandvideos?", String.valueOf(page), "10", friendid, usesrId, "1");
        } else {
            favitorImple.favitor("http://www.app.example/api/userParticulars/selPersonalPicturesandvideos?", String.valueOf(page), "10", usesrId, "1");
        }
    }

    /**
     * Returns the largest entry, or Integer.MIN_VALUE for an empty array, which never equals a
     * last index and so starts no load.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    @Override
    public void setItemClike(int position) {
        // Builds four parallel lists from the tapped entry's userdata, where index i of each list
        // describes the same item. An entry with three userdata items gives four lists of size 3,
        // sent with the position as a string such as "0".
        ArrayList<String> iconList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> statueList = new ArrayList<>();
        ArrayList<String> idList = new ArrayList<>();
        String content = sp.getString("favitorsu", "");
        FavitorBean bean = new Gson().fromJson(content, FavitorBean.class);
        // Indexes list, which holds every page received so far.
        for (int i = 0; i < list.get(position).userdata.size(); i++) {
            iconList.add(list.get(position).userdata.get(i).tupian);
            nameList.add(list.get(position).userdata.get(i).saishiname);
            statueList.add(list.get(position).userdata.get(i).shoucang);
            idList.add(list.get(position).userdata.get(i).id);
        }
        Intent intent = new Intent(context, SpecimenActivity.class);
        intent.putStringArrayListExtra("icon", iconList);
        intent.putStringArrayListExtra("name", nameList);
        intent.putStringArrayListExtra("statue", statueList);
        intent.putExtra("position", "" + position);
        intent.putStringArrayListExtra("id", idList);
        context.startActivity(intent);
    }

    @Override
    public void favitorResult(final FavitorBean favitorBean, final String result) {
        this.favitorBean = favitorBean;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBaseNetLl.setVisibility(View.GONE);
                if (result == null) {
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mIconRv.setVisibility(View.GONE);
                } else if (result != null) {
                    mBaseNetErro.setVisibility(View.GONE);
                    mIconRv.setVisibility(View.VISIBLE);
                    mBaseNetLl.setVisibility(View.GONE);
                    sp.edit().putString("favitorsu", result).commit();

                    if (page == 1) {
                        // A page-1 response starts a new list, so a resume discards earlier pages
                        // instead of duplicating them.
                        list = new ArrayList<>();
                        // An empty first page only shows the empty-data image, and the adapter
                        // keeps whatever data it held before.
                        if (favitorBean.data.size() == 0) {
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        } else {
                            list.addAll(0, favitorBean.data);
                            mIncludHand.setVisibility(View.GONE);
                            iconSpecimenAdapter.setData(list);
                            loadMoreWrapper.notifyDataSetChanged();
                        }
                    } else {
                        // Appended before the size check, so an empty page adds nothing and only
                        // switches the footer to state 3.
                        list.addAll(favitorBean.data);
                        if (favitorBean.data.size() == 0) {
                            // 没有更多数据
                            loadMoreWrapper.setLoadState(3);
                        } else {
                            iconSpecimenAdapter.setData(list);
                            loadMoreWrapper.notifyDataSetChanged();
                            // 加载完成
                            loadMoreWrapper.setLoadState(2);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
