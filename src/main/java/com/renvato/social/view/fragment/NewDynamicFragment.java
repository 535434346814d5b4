/*
 * Starts a frame animation on the loading image when the view is created and, on every resume,
 * resets page to 1 and asks DynamicListImple for the first ten entries, which report back to
 * requsetResult with this fragment as the callback.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.club.DynamicListImple;

public class NewDynamicFragment extends BaseFragment implements RequsetResult {

    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.all_match_rv)
    RecyclerView mAllMatchRv;
    @BindView(R.id.all_match_srl)
    SwipeRefreshLayout mAllMatchSrl;
    private View view;
    /**
     * Built with this fragment as the callback, so list answers arrive in requsetResult.
     */
    private DynamicListImple dynamicListImple = new DynamicListImple(this);
    private AnimationDrawable animationDrawable;
    private Unbinder unbinder;
    private int page;

    @Override
    public String getTitle() {
        return "根据地";
    }

    @Override
    public void initView(View view) {
    }

    /**
     * Runs after onCreateView and again each time the fragment returns, so the list request
     * repeats on every resume. The page and size go as the literal strings "1" and "10".
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        dynamicListImple.dynamicList("http://www.sportsclub.example/MySocket/InvitationController/dongtailiebiao?","1" , "10");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_match, container,false);
      unbinder =  ButterKnife.bind(this,view);
        init();
        return view;
    }

    /**
     * Must run after bind because it uses mBaseNetLoading. The cast needs loading_bg to be an
     * animation drawable, or getDrawable's result will not cast to AnimationDrawable.
     */
    private void init() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);

        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void requsetResult(String result) {

    }


    /**
     * Six bound views share this handler, and each case ends in break with no action.
     */
    @OnClick({R.id.base_data_null, R.id.base_net_erro, R.id.base_net_ll, R.id.base_net_loading, R.id.all_match_srl,R.id.all_match_rv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_net_ll:
                break;
            case R.id.base_data_null:
                break;
            case R.id.base_net_erro:
                break;
            case R.id.base_net_loading:
                break;
            case R.id.all_match_srl:
                break;
            case R.id.all_match_rv:
                break;
        }
    }
}
