/*
 * Shows the current user's saved pictures in a two-column staggered grid and opens a picture
 * full-size when it is tapped. The request goes out from initView through favitorImple, and the
 * reply lands in favitorResult. That method keeps the bean for later clicks and posts the error,
 * empty or filled state to the inherited handler. While the grid is settling after a fling, the
 * scroll direction is broadcast on the default EventBus.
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
import com.renvato.social.persenter.myspecimens.FavitorImple;
import com.renvato.social.persenter.myspecimens.FavitorResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.HandActivity;
import com.renvato.social.view.adapter.IconSpecimenAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IconFavitorFragment extends BaseFragment implements IconSpecimenAdapter.ItemOnClilk, FavitorResult {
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
    @BindView(R.id.includ_hand)
    FrameLayout mIncludHand;
    private Unbinder unbinder;
    private View view;
    private IconSpecimenAdapter iconSpecimenAdapter;
    private FavitorBean favitorBean;
    private List<String> list;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private FavitorImple favitorImple = new FavitorImple(this);
    private String userId;
    /**
     * Last scroll state reported to onScrollStateChanged; onScrolled reads it so that only
     * movement while settling posts events.
     */
    private int srcoll;

    @Override
    public String getTitle() {
        return "图片收藏";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_icon_specimen, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        AnimationDrawable animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        // The user id comes from the inherited preferences and defaults to an empty string; it is
        // sent unchanged with the request on the next line.
        userId = sp.getString("userId", "");
        favitorImple.favitor("http://www.app-server.example/Myzhuchang/userParticulars/wodeshoucang?", "1", "10", userId, "1");
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns by itself; the
        // invalidateSpanAssignments call on each state change makes it recompute column placement
        // instead.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mIconRv.setLayoutManager(staggeredGridLayoutManager);
        iconSpecimenAdapter = new IconSpecimenAdapter(context);
        mIconRv.setAdapter(iconSpecimenAdapter);
        iconSpecimenAdapter.setItemOnClilk(this);
        mIconRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
                srcoll = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // while settling, post the scroll direction
                if (dy > 0 && srcoll == RecyclerView.SCROLL_STATE_SETTLING) {
                    EventBus.getDefault().post(new MessageEvent("icona"));
                } else if (dy < 0 && srcoll == RecyclerView.SCROLL_STATE_SETTLING) {
                    EventBus.getDefault().post(new MessageEvent("iconb"));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setItemClike(int position) {
        // Indexes the bean stored by favitorResult, so it needs a reply to have arrived first; the
        // picture address from that item is passed as the "url" extra.
        String url = favitorBean.data.get(position).tupian;
        context.startActivity(new Intent(context, HandActivity.class).putExtra("url", url));
    }

    @Override
    public void favitorResult(final FavitorBean favitorBean, String result) {
        // Stored on the calling thread before the post, so setItemClike sees the bean even before
        // the views are updated.
        this.favitorBean = favitorBean;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBaseNetLl.setVisibility(View.GONE);
                // A null bean is treated as a network failure: a toast appears, the error image is
                // shown and the grid is hidden.
                if (favitorBean == null) {
                    MyToast.showMsg(context, "网络异常");
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mIconRv.setVisibility(View.GONE);
                } else {
                    mBaseNetErro.setVisibility(View.GONE);
                    // The address list is built only to test whether any item exists; the adapter
                    // receives favitorBean.data itself.
                    list = new ArrayList<>();
                    for (int i = 0; i < favitorBean.data.size(); i++) {
                        list.add(favitorBean.data.get(i).tupian);
                    }
                    // With no items only the empty image is shown. Otherwise the included header
                    // is hidden and the grid is filled, so mIncludHand stays visible in the empty
                    // and error cases.
                    if (list.size() == 0) {
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    } else {
                        mIncludHand.setVisibility(View.GONE);
                        iconSpecimenAdapter.setData(favitorBean.data);
                    }

                }
            }
        });
    }
}
