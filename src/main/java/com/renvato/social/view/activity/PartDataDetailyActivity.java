/*
 * Shows a paged list of bound-user records for the current user, under a header that carries the
 * title and number passed in the Intent. initView reads title, number and status from the Intent
 * and userId from preferences, then requests page 1 with 10 rows filtered by status.
 * bindingUserMessageResult applies the reply on the UI thread. It either fills or extends the
 * adapter and adds to the manager count and income totals, or clears the list and shows the empty
 * text. The totals live in fields, so they keep growing across every result that carries data.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.partjob.BindingUserMessgeBean;
import com.renvato.social.persenter.partjob.BindingUserMessageImple;
import com.renvato.social.persenter.partjob.BindingUserMessageResult;
import com.renvato.social.view.adapter.PDDRAdapter;

public class PartDataDetailyActivity extends BaseActivity implements BindingUserMessageResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Built with this activity as its result listener; its replies come back through
     * bindingUserMessageResult.
     */
    private BindingUserMessageImple bindingUserMessageImple = new BindingUserMessageImple(this);
    @BindView(R.id.part_data_detaily_rv)
    RecyclerView mPartDataDetailyRv;
    private String userid;
    private String title;
    private String number;
    private String status;
    private PDDRAdapter pDDRAdapter;
    private TextView mDataTitle;
    private TextView mDataNumber;
    /**
     * Page counter, set to 1 in initView; it selects between replacing the list (page 1) and the
     * load-more handling.
     */
    private int page;
    @BindView(R.id.not_data)
    TextView mNotData;
    /**
     * Running manager count; initView resets it and totalData adds to it.
     */
    private int managerNu;
    @BindView(R.id.manager_number)
    TextView mManagerNumber;
    @BindView(R.id.total_number)
    TextView mTotalNumber;
    private int gameNumber;
    private int validNumber;
    /**
     * Per-row working values in totalData; only totalMoney and managerNu carry over between rows
     * and calls.
     */
    private float gameC;
    private float managerC;
    private double gamemoney;
    private double managermoney;
    private float totalMoney;
    @BindView(R.id.ll)
    LinearLayout mLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_data_detail_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        page = 1;
        managerNu = 0;
        totalMoney = 0;
        title = getIntent().getStringExtra("title");
        number = getIntent().getStringExtra("number");
        status = getIntent().getStringExtra("status");
        userid = sp.getString("userId", "");
        bindingUserMessageImple.getFourData("http://www.app-server.example/MySocket/partJobController/selectBindingUserMessage?",userid,String.valueOf(page),"10",status);
        mTvTitleHandInclude.setText("数据详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mPartDataDetailyRv.setLayoutManager(new LinearLayoutManager(this));
        mPartDataDetailyRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with no data; the header view inflated below stays above all rows.
        pDDRAdapter = new PDDRAdapter(R.layout.part_person_item,null);
        mPartDataDetailyRv.setAdapter(pDDRAdapter);
        View view = View.inflate(this, R.layout.part_person_hand, null);
        mDataTitle = view.findViewById(R.id.data_title);
        mDataNumber = view.findViewById(R.id.data_number);
        pDDRAdapter.addHeaderView(view);
        // Shown as the title prefixed with "#", e.g. "sales" becomes "#sales".
        mDataTitle.setText("#" + title);
        mDataNumber.setText(number);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void bindingUserMessageResult(final BindingUserMessgeBean bindingUserMessgeBean) {
        // The reply is applied through runOnUiThread because it updates the adapter and views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bindingUserMessgeBean != null && bindingUserMessgeBean.data != null && bindingUserMessgeBean.data.size() > 0) {
                    // Salary and status go to the adapter before the rows, so the rows are bound
                    // with them.
                    pDDRAdapter.setData(bindingUserMessgeBean.salary,status);
                    // Page 1 replaces the list and hides the empty text; later pages append and
                    // signal loadMoreComplete.
                    if(page == 1){
                        pDDRAdapter.setNewData(bindingUserMessgeBean.data);
                        mNotData.setVisibility(View.GONE);
                        totalData(bindingUserMessgeBean);
                    }else if(bindingUserMessgeBean.data != null && bindingUserMessgeBean.data.size() > 0 ) {
                        pDDRAdapter.loadMoreComplete();
                        pDDRAdapter.addData(bindingUserMessgeBean.data);
                        totalData(bindingUserMessgeBean);
                    } else {
                        pDDRAdapter.loadMoreEnd();
                    }
                } else {
                    // On no data, page 1 clears the list and shows the empty text; salary is still
                    // passed when the bean and data list exist but are empty. Later pages report
                    // loadMoreFail.
                    if(page == 1) {
                        if(bindingUserMessgeBean != null && bindingUserMessgeBean.data != null) {
                            pDDRAdapter.setData(bindingUserMessgeBean.salary,status);
                            pDDRAdapter.setNewData(null);
                            mNotData.setVisibility(View.VISIBLE);
                        } else {
                            pDDRAdapter.setNewData(null);
                            mNotData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        pDDRAdapter.loadMoreFail();
                    }
                    // Hides the totals row whenever a reply has no rows.
                    mLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * For each row of type 1, adds one manager and 5 + gameCommission × managerNumber +
     * managerCommission × validmanagerNumber. For example, commissions "2" and "3" with counts 4
     * and 1 give 5 + 8 + 3 = 16. The commission strings are parsed per row with Float.parseFloat,
     * which throws on null or non-numeric text.
     */
    private void totalData(BindingUserMessgeBean bindingUserMessgeBean) {
        for (int i = 0; i < bindingUserMessgeBean.data.size(); i++) {
            if(bindingUserMessgeBean.data.get(i).type == 1){
                managerNu++;
                gameC = Float.parseFloat(bindingUserMessgeBean.salary.gameCommission);
                managerC = Float.parseFloat(bindingUserMessgeBean.salary.managerCommission);
                gameNumber = bindingUserMessgeBean.data.get(i).managerNumber;
                validNumber = bindingUserMessgeBean.data.get(i).validmanagerNumber;
                gamemoney = gameC * gameNumber;
                managermoney = managerC * validNumber;
                totalMoney += (5 + gamemoney + managermoney);
            }
        }
        // Both labels show cumulative values; the float prints with a decimal, e.g. 16 shows as
        // "16.0".
        mManagerNumber.setText("经理总人数：" + managerNu);
        mTotalNumber.setText("总收入：" + totalMoney);
    }
}
