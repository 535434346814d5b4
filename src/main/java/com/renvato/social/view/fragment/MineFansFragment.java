/*
 * Shows the fans of one user in a pull-to-refresh list. onCreateView restores userId if saved,
 * finds the views, binds mBaseNetLoading through ButterKnife, starts the loading animation and
 * asks FansImpl for the fans of userId. onRefresh sends the same request. The answer comes back
 * through fansResult, which posts its view changes to mHandler and, for a non-empty list, builds a
 * new adapter. userId is saved in onSaveInstanceState under the key "userId" and read back under
 * that key.
 */
package com.renvato.social.view.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.FansBean;
import com.renvato.social.persenter.minemessage.FansImpl;
import com.renvato.social.persenter.minemessage.FansResult;
import com.renvato.social.view.adapter.MineFansAdapter;
import com.renvato.social.wight.LoadMoreWrapper;

import java.util.List;

public class MineFansFragment extends BaseFragment implements FansResult,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Decimal string of the constructor's int, e.g. 42 gives "42"; it stays null after the
     * no-argument constructor unless a saved state supplies it.
     */
    private String userId;
    /**
     * Built with this fragment as its FansResult, so each request started here ends in a call to
     * fansResult.
     */
    private FansImpl attentionImpl = new FansImpl(this);
    private View view;
    private RecyclerView mMineFansRv;
    private SwipeRefreshLayout mMineFansSrl;
    private View mMineInclude;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;

    private MineFansAdapter mineFansAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Filled by ButterKnife.bind in onCreateView; it is null before that call and again after the
     * binding's unbind.
     */
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    private AnimationDrawable animationDrawable;
    private Unbinder unbinder;

    public MineFansFragment() {
    }

    public MineFansFragment(int mPaNumber) {
        userId = String.valueOf(mPaNumber);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreateView, or the id is lost when the fragment is
        // recreated.
        outState.putString("userId", userId);
    }

    @Override
    public String getTitle() {
        return "粉丝";
    }

    @Override
    public void initView(View view) {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A saved value replaces the constructor's value; if the key is absent, getString's
        // default keeps the current userId.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userId", userId);
        }
        View rootView = inflater.inflate(R.layout.fragment_mine_fans, container, false);
        mMineFansRv = (RecyclerView) rootView.findViewById(R.id.mine_fans_rv);
        mMineFansSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.mine_fans_srl);
        mMineInclude = (View) rootView.findViewById(R.id.mine_include);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);
        // Binding has to come before initView, which reads mBaseNetLoading; without it that call
        // would hit a null field.
        unbinder = ButterKnife.bind(this, rootView);
        mMineFansSrl.setOnRefreshListener(this);

        // Starts the loading animation, which needs loading_bg to be an AnimationDrawable or the
        // cast in initView fails.
        initView(rootView);
        // The same request that onRefresh sends, so the first load and a pull-to-refresh end in
        // the same fansResult path.
        attentionImpl.attention("http://api.football.example/MySocket/UserController/userFuns?",userId);
        Log.e("userId",userId);


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each call builds a new adapter and wrapper, so a refresh replaces the whole list rather than
     * adding to it.
     */
    private void initData(List<FansBean.DataBean> data) {
        mMineFansSrl.setOnRefreshListener(MineFansFragment.this);
        mMineFansRv.setLayoutManager(new LinearLayoutManager(context));
        mineFansAdapter = new MineFansAdapter(data,context,userId);
        loadMoreWrapper = new LoadMoreWrapper(mineFansAdapter);
        mMineFansRv.setAdapter(loadMoreWrapper);
        loadMoreWrapper.notifyDataSetChanged();

    }

    @Override
    public void fansResult(final FansBean fansResult) {
        // Posting to mHandler makes the view changes run on that handler's thread rather than on
        // the caller's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Either answer stops the refresh spinner. A non-empty list hides the included status
                // layout; an empty list swaps the loading area for the no-data image.
                if (fansResult.data.size()!=0){
                    mMineInclude.setVisibility(View.GONE);
                    mMineFansSrl.setRefreshing(false);

                    initData(fansResult.data);

                }else {
                    mMineFansSrl.setRefreshing(false);
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseDataNull.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void onRefresh() {
        // Reuses the current userId; the spinner stops only when fansResult answers.
        attentionImpl.attention("http://api.football.example/MySocket/UserController/userFuns?",userId);

    }
}
