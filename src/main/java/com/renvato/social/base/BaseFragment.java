package com.renvato.social.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments. context is the host activity, sp the "config" preferences and
 * mHandler a main-thread Handler. fetchData() is the lazy-load hook: the base calls it once the
 * fragment's view exists and the fragment is visible to the user (a pager's current page, or any
 * fragment that is not in a pager), and again only after the view has been rebuilt.
 */
public abstract class BaseFragment extends Fragment {

    public Context context;
    public SharedPreferences sp;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean viewReady;
    private boolean dataFetched;

    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The page title shown by the pager adapters. */
    public abstract String getTitle();

    /** Sets up the views; subclasses call it from their own onCreateView. */
    public abstract void initView(View view);

    /** Loads the page's data; called by the base, see the class comment. */
    public void fetchData() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        fetchIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fetchIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataFetched = false;
    }

    private void fetchIfVisible() {
        if (viewReady && !dataFetched && getUserVisibleHint()) {
            dataFetched = true;
            fetchData();
        }
    }
}
