/*
 * Shows a list of player entries handed over through the fragment arguments, in reverse order,
 * with a placeholder text when the list is empty. setArguments is overridden to read the "list"
 * parcelable array out of the bundle at once. It must therefore be called before onCreateView,
 * which binds the views and calls initView to build the adapter.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.PlayerMessageBean;
import com.renvato.social.view.adapter.TeamerMassgerAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class MatchdataFragment extends BaseFragment {
    @BindView(R.id.hsv)
    HorizontalScrollView mHsv;
    @BindView(R.id.teamer_rv)
    RecyclerView mTeamerRv;
    @BindView(R.id.null_data)
    TextView mNullData;
    private View view;
    private Unbinder unbinder;
    /**
     * Set only in setArguments and read in initView.
     */
    private ArrayList<PlayerMessageBean.DataBeanX.DataBean> list;
    private TeamerMassgerAdapter teamerMassgerAdapter;

    @Override
    public String getTitle() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.match_data_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // Overscroll effects are turned off on both scrolling containers.
        mHsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTeamerRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // setArguments must already have supplied a non-null "list". A reversed copy is shown,
        // so the supplied list keeps its order across view creations.
        ArrayList<PlayerMessageBean.DataBeanX.DataBean> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        mTeamerRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the reversed copy: a list [a, b, c] is shown as c, b, a.
        teamerMassgerAdapter = new TeamerMassgerAdapter(R.layout.teamer_message_item,reversed);
        mTeamerRv.setAdapter(teamerMassgerAdapter);

        // The emptiness check uses the original list, which has the same size as the copy.
        if (list.size()==0){
            mNullData.setVisibility(View.VISIBLE);
        }else {
            mNullData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // args is dereferenced, so a null bundle throws here.
        list = args.getParcelableArrayList("list");
    }
}
