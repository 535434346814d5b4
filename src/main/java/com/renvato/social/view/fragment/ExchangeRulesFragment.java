/*
 * Shows a goods detail web page in a WebView for an id taken from the host activity's intent, and
 * tears the WebView down when the view is destroyed. onCreateView binds the fields through
 * ButterKnife before calling initView, which needs mDetailyH5 bound.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.store.StoreBean;

public class ExchangeRulesFragment extends BaseFragment {
    @BindView(R.id.detaily_h5)
    WebView mDetailyH5;
    @BindView(R.id.pg_advisory)
    ProgressBar mPgAdvisory;
    private View view;
    private Unbinder unbinder;
    /**
     * Goods id from the intent's "id" extra, or from the serialized "data" bean when that extra is
     * empty.
     */
    private String id;

    @Override
    public String getTitle() {
        return "详情";
    }

    @Override
    public void initView(View view) {
        // 获取商品ID
        StoreBean.DataBean data = (StoreBean.DataBean) getActivity().getIntent().getExtras().getSerializable("data");
        id = getActivity().getIntent().getStringExtra("id");
        // The bean's id is only a fallback, so a non-empty "id" extra wins. If both are missing,
        // id stays null and string concatenation appends the text "null".
        if (data != null && TextUtils.isEmpty(id)) {
            id = data.id;
        }
        mDetailyH5.loadUrl("http://www.server.example/MySocket/BallerCoinController/TZcommodityInformation?commodityId=" + id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_detaily, container, false);
        // Binding has to come before initView, which loads a URL into mDetailyH5.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    // 注销防止内存泄漏

    @Override
    public void onDestroyView() {
        //清楚webview相关
        if (mDetailyH5 != null) {
            // The WebView is detached from its parent first, then stopped and cleared. destroy()
            // comes last, because the WebView can't be used after it.
            ViewParent parent = mDetailyH5.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mDetailyH5);
            }
            mDetailyH5.stopLoading();
            mDetailyH5.getSettings().setJavaScriptEnabled(false);
            mDetailyH5.clearHistory();
            mDetailyH5.clearView();
            mDetailyH5.removeAllViews();
            mDetailyH5.destroy();
        }
        super.onDestroyView();

    }
}
