/*
 * Shows one of three detail lists, chosen by the "type" intent extra ("1", "2" or "3"). initView
 * sets the title, starts the matching presenter request and installs the matching adapter. Each
 * presenter answers through one of the three result interfaces. Each answer is applied on the UI
 * thread, which shows the rows or swaps a status image between an empty-data picture and a
 * network-error picture. The page field is shared between onLoadMoreRequested and the result
 * handlers: it starts at 1, and it decides whether a result replaces the list or appends to it.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.BallerDetailBean;
import com.renvato.social.model.mine.ShoeListBean;
import com.renvato.social.model.mine.YuEDetailBean;
import com.renvato.social.persenter.mine.ballermoney.BallerDetailResult;
import com.renvato.social.persenter.mine.ballermoney.QueryDetailImple;
import com.renvato.social.persenter.mine.ballermoney.YuEDetailImple;
import com.renvato.social.persenter.mine.ballermoney.YuEDetailResult;
import com.renvato.social.persenter.mine.matchjuan.ShoeListImple;
import com.renvato.social.persenter.mine.matchjuan.ShoeListResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.QueryDetailAdapter;
import com.renvato.social.view.adapter.ShoeDetailAdapter;
import com.renvato.social.view.adapter.YuEDetailAdapter;

@SuppressWarnings("ALL")
public class QuerDeatailActivity extends BaseActivity implements BallerDetailResult, BaseQuickAdapter.RequestLoadMoreListener, ShoeListResult, YuEDetailResult {


    @BindView(R.id.juan_detail_rv)
    RecyclerView mDetailRv;
    /**
     * Status image: hidden when rows arrive, and otherwise showing either the empty-data drawable
     * or the network-error drawable.
     */
    @BindView(R.id.juan_detail_stutes)
    ImageView mDetailStutes;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Adapter for type "1". It is the only adapter that gets a load-more listener.
     */
    private QueryDetailAdapter queryDetailAdapter;

    /**
     * Page number of the latest request, starting at 1. onLoadMoreRequested raises it before
     * asking, and a failed type "1" load lowers it again.
     */
    private int page;
    /**
     * Each presenter gets this activity as its callback and is built during field setup, before
     * onCreate runs.
     */
    private QueryDetailImple queryDetailImple = new QueryDetailImple(this);

    /**
     * Value of the "type" extra. If it is null or not "1", "2" or "3", no adapter is set and
     * nothing is requested.
     */
    private String type;
    private ShoeListImple shoeListImple = new ShoeListImple(this);
    private ShoeDetailAdapter shoeDetailAdapter;

    private YuEDetailAdapter yuEDetailAdapter;
    private YuEDetailImple yuEDetailImple = new YuEDetailImple(this);
    private String userid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juan_detail_activity);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Resetting to 1 makes the first response take the first-page branch, which replaces the
        // list.
        page =1;
        // Falls back to "" when no "userId" is stored, and that value is sent with the request as
        // is.
        userid = sp.getString("userId", "");
        type = getIntent().getStringExtra("type");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mDetailRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDetailRv.setLayoutManager(new LinearLayoutManager(this));

        if (!TextUtils.isEmpty(type)){
            switch (type) {
                case "1":
                    mTvTitleHandInclude.setText("Baller币明细");
                    // Asks for page "1" with "10" rows, which matches page == 1 when the response
                    // arrives.
                    queryDetailImple.getThreeData("http://www.api.example/MySocket/BallerCoinController/selectMyCoinDetaild?", userid, "1", "10");
                    queryDetailAdapter = new QueryDetailAdapter(R.layout.query_detail_item, null);
                    // Only this list triggers onLoadMoreRequested, so paging further is driven
                    // from the type "1" list.
                    queryDetailAdapter.setOnLoadMoreListener(this, mDetailRv);
                    mDetailRv.setAdapter(queryDetailAdapter);
                    break;
                case "2":
                    mTvTitleHandInclude.setText("奖励凭证明细");
                    // Type "2" is a single request with no paging, so shoeListResult always
                    // replaces the whole list.
                    shoeListImple.getSecondeData("http://www.api.example/MySocket/BallerCoinController/selectMyshoeVoucherMessage?",userid,"2");
                    shoeDetailAdapter = new ShoeDetailAdapter(R.layout.query_detail_item, null);
                    mDetailRv.setAdapter(shoeDetailAdapter);
                    break;
                case "3":
                    mTvTitleHandInclude.setText("余额明细");
                    // Asks for the first page of 10 balance rows.
                    yuEDetailImple.getThreeData("http://www.api.example/MySocket/BallerCoinController/selectMyUserShoeAccountDetailed?",userid,"1","10");
                    yuEDetailAdapter = new YuEDetailAdapter(R.layout.query_detail_item, null);
                    mDetailRv.setAdapter(yuEDetailAdapter);
                    break;
            }
        }
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        // Only the back button is bound to this method, so other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void ballerDeatilResult(final BallerDetailBean ballerDetailBean) {
        // The result may arrive off the main thread, so all view and adapter changes are posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ballerDetailBean != null){
                    // Only code "20000" counts as success. Any other code shows the empty-data
                    // image and toasts the server's msg.
                    if (ballerDetailBean.code.equals("20000")){
                        // The first page replaces the adapter's rows, and later pages append to
                        // them.
                        if (page == 1) {
                            if (ballerDetailBean.data != null && ballerDetailBean.data.size() > 0){
                                mDetailStutes.setVisibility(View.GONE);
                                queryDetailAdapter.setNewData(ballerDetailBean.data);
                            }else {
                                mDetailStutes.setVisibility(View.VISIBLE);
                                mDetailStutes.setImageResource(R.drawable.icon_null_data);
                                // An empty first page clears any earlier rows and leaves the
                                // empty-data image visible.
                                queryDetailAdapter.setNewData(null);
                            }
                        }else {
                            // On a later page, rows end the loading state and are appended. An
                            // empty page calls loadMoreEnd, so the footer shows the end of the
                            // list and stops asking for more. For example, if page 3 returns 0
                            // rows, the list stops at the rows from pages 1 and 2.
                            if (ballerDetailBean.data != null && ballerDetailBean.data.size() > 0){
                                queryDetailAdapter.loadMoreComplete();
                                queryDetailAdapter.addData(ballerDetailBean.data);
                            }else {
                                queryDetailAdapter.loadMoreEnd();
                            }
                        }

                    }else {
                        mDetailStutes.setVisibility(View.VISIBLE);
                        mDetailStutes.setImageResource(R.drawable.icon_null_data);
                        MyToast.showMsg(QuerDeatailActivity.this,ballerDetailBean.msg);
                    }
                }else {
                    // A null bean is treated as a network failure.
                    if (page == 1) {
                        mDetailStutes.setVisibility(View.VISIBLE);
                        mDetailStutes.setImageResource(R.drawable.net_expersion);
                        MyToast.showMsg(QuerDeatailActivity.this,"网络异常");
                    }else {
                        // Steps back so that the next load-more asks for the same page again. For
                        // example, if page 3 fails, page goes back to 2, and the retry raises it
                        // to 3 again.
                        page --;
                        queryDetailAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so the result handler sees the number of the page that was
        // asked for.
        page ++;
        // Type "2" has no case here, so it makes no further request.
        switch (type) {
            case "1":
                queryDetailImple.getThreeData("http://www.api.example/MySocket/BallerCoinController/selectMyCoinDetaild?", userid, String.valueOf(page), "10");
                break;
            case "3":
                queryDetailImple.getThreeData("http://www.api.example/MySocket/BallerCoinController/selectMyUserShoeAccountDetailed?", userid, String.valueOf(page), "10");
                break;
        }
    }

    @Override
    public void shoeListResult(final ShoeListBean shoeListBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No code check is done here: any non-null bean with rows is shown.
                if (shoeListBean != null){
                    if (shoeListBean.data != null && shoeListBean.data.size() > 0){
                        mDetailStutes.setVisibility(View.GONE);
                        shoeDetailAdapter.setNewData(shoeListBean.data);
                    }else {
                        mDetailStutes.setVisibility(View.VISIBLE);
                        mDetailStutes.setImageResource(R.drawable.icon_null_data);
                        shoeDetailAdapter.setNewData(null);
                    }
                }else {
                    // A null bean clears the list and shows the network-error image without a
                    // toast.
                    shoeDetailAdapter.setNewData(null);
                    mDetailStutes.setVisibility(View.VISIBLE);
                    mDetailStutes.setImageResource(R.drawable.net_expersion);
                }
            }
        });
    }

    @Override
    public void yuEDetailResult(final YuEDetailBean yuEDetailBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (yuEDetailBean != null) {
                    // Same success, first-page and later-page flow as ballerDeatilResult, applied
                    // to the balance adapter.
                    if (yuEDetailBean.code.equals("20000")) {
                        if (page == 1) {
                            if (yuEDetailBean.data != null && yuEDetailBean.data.size() > 0) {
                                mDetailStutes.setVisibility(View.GONE);
                                yuEDetailAdapter.setNewData(yuEDetailBean.data);
                            } else {
                                mDetailStutes.setVisibility(View.VISIBLE);
                                mDetailStutes.setImageResource(R.drawable.icon_null_data);
                                yuEDetailAdapter.setNewData(null);
                            }
                        } else {
                            if (yuEDetailBean.data != null && yuEDetailBean.data.size() > 0) {
                                yuEDetailAdapter.loadMoreComplete();
                                yuEDetailAdapter.addData(yuEDetailBean.data);
                            } else {
                                yuEDetailAdapter.loadMoreEnd();
                            }
                        }
                    } else {
                        mDetailStutes.setVisibility(View.VISIBLE);
                        mDetailStutes.setImageResource(R.drawable.icon_null_data);
                        MyToast.showMsg(QuerDeatailActivity.this,yuEDetailBean.msg);
                    }
                } else {
                    if (page == 1) {
                        mDetailStutes.setVisibility(View.VISIBLE);
                        mDetailStutes.setImageResource(R.drawable.net_expersion);
                        MyToast.showMsg(QuerDeatailActivity.this, "网络异常");
                    } else {
                        // A failed later page sets the footer to its failed state, so the user can
                        // tap to retry.
                        yuEDetailAdapter.loadMoreFail();
                    }
                }
            }
        });
    }


}
