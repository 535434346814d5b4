/*
 * Shows the list of reviews for one item, using an id taken from the host activity's intent.
 * initView takes the "id" string extra, or else the id of a serialized "data" bean, and requests
 * the reviews through PingLunListImple. If there is no id, it shows the empty image at once
 * instead of sending a request. The result, posted to mHandler, fills the adapter or shows the
 * empty image.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.pinglun.PingLunBean;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.pinglun.PingLunListImple;
import com.renvato.social.persenter.pinglun.PingLunListResult;
import com.renvato.social.view.adapter.PinglunAdapter;

public class PostsaleProcessingFragment extends BaseFragment implements PingLunListResult {

    @BindView(R.id.pinglun_rv)
    RecyclerView mPinglunRv;
    @BindView(R.id.no_pinglun)
    ImageView mNoPinglun;
    @BindView(R.id.pinglun_content)
    TextView mPinglunContent;
    private Unbinder unbinder;
    private View view;

    /**
     * Created with this fragment as the result listener.
     */
    private PingLunListImple pingLunListImple = new PingLunListImple(this);
    private PinglunAdapter pinglunAdapter;
    /**
     * Review target id: the intent's "id" extra, or else data.id.
     */
    private String id;

    @Override
    public String getTitle() {
        return "评价";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pinglun_list, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }


    @Override
    public void initView(View view) {

        // Requires the host activity's intent to carry extras, since getExtras() is dereferenced
        // directly; a missing "data" entry just leaves data null.
        StoreBean.DataBean data = (StoreBean.DataBean) getActivity().getIntent().getExtras().getSerializable("data");
        id = getActivity().getIntent().getStringExtra("id");
        // An explicit "id" extra takes precedence; data.id is used only when that extra is empty
        // or absent.
        if (data != null && TextUtils.isEmpty(id)) {
            id = data.id;
        }

        mPinglunRv.setLayoutManager(new LinearLayoutManager(context));
        pinglunAdapter = new PinglunAdapter(R.layout.pinglun_item, null);
        mPinglunRv.setAdapter(pinglunAdapter);
        // Without an id no request is sent, and the empty state is shown directly.
        if (!TextUtils.isEmpty(id)) {
            pingLunListImple.pingLunList("http://app.example/MySocket/BallerCoinController/selectMallOrdersCommentAll?", id);
        } else {
            pinglunAdapter.setNewData(null);
            mNoPinglun.setVisibility(View.VISIBLE);
            mPinglunContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void pingLunListResult(final PingLunBean pingLunBean) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A response counts as having reviews only when it is non-null and its data list
                // is non-empty.
                if (pingLunBean != null && pingLunBean.data.size() != 0) {
                    mPinglunRv.setVisibility(View.VISIBLE);
                    pinglunAdapter.setNewData(pingLunBean.data);
                    mNoPinglun.setVisibility(View.GONE);
                } else {
                    // Clears the adapter so no reviews from a previous result stay on screen.
                    pinglunAdapter.setNewData(null);
                    mNoPinglun.setVisibility(View.VISIBLE);
                    mPinglunContent.setVisibility(View.GONE);
                }
            }
        });
    }

}
