/*
 * Shows the signed-in user's coupon list and, when opened with the "type" extra equal to "1", lets
 * a tap on a coupon send that coupon's discount and id back to the caller. initView reads the user
 * id from sp, starts the coupon request through MyCouponsImple and attaches the RecyclerView
 * adapter. The presenter later calls myCouponsResult, which keeps the response in zhe and fills
 * the adapter with its list. The item-click handler reads zhe.data by position, so it relies on
 * zhe and the adapter holding the same list.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.CouponsBean;
import com.renvato.social.persenter.minecoupons.MyCouponsImple;
import com.renvato.social.persenter.minecoupons.MyCouponsResult;
import com.renvato.social.view.adapter.CouponsAdapter;

public class CouponsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener , MyCouponsResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.coupons_rv)
    RecyclerView mCouponsRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    private RelativeLayout mItemBg;
    private View mView;
    private TextView mTvText1;
    private TextView mTvText2;
    private LinearLayout mMingLl;
    private CouponsAdapter couponsAdapter;
    /**
     * The presenter gets this activity as its callback target, so its reply comes back through
     * myCouponsResult.
     */
    private MyCouponsImple myCouponsImple = new MyCouponsImple(this);
    /**
     * Latest non-null response; positions in zhe.data match adapter positions because the same
     * list is passed to setData.
     */
    private CouponsBean zhe;
    private String type;
    private ImageView mChecked;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_activity);
        ButterKnife.bind(this);
        initView();

    }


    private void initView() {
        // Falls back to an empty string when no user id is stored, and the request is still sent
        // with it.
        String userid = sp.getString("userId", "");
        Intent intent = getIntent();
        // Null when the caller sets no extra; item taps then do nothing.
        type = intent.getStringExtra("type");
        myCouponsImple.myCoupons("http://www.footballapp.example/MySocket/BallerCoinController/selectMyMallDiscountCoupons?",userid);
        mTvTitleHandInclude.setText("我的优惠卷");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mCouponsRv.setLayoutManager(new LinearLayoutManager(this));
        couponsAdapter = new CouponsAdapter();
        mCouponsRv.setAdapter(couponsAdapter);
        couponsAdapter.setOnClickItem(new CouponsAdapter.OnClickItem() {
            @Override
            public void onClickItem(View view ,int position) {
                // Selection mode only: with type "1" the tapped row shows its check mark, and the
                // coupon's discount and id go back as strings under "zhe" and "zheId" with result
                // code 100 before the screen closes.
                if(!TextUtils.isEmpty(type)){
                    if(type.equals("1")){
                        mChecked = (ImageView) view.findViewById(R.id.checked);
                        mChecked.setVisibility(View.VISIBLE);
                        Intent it = new Intent();
                        it.putExtra("zhe", "" + zhe.data.get(position).discount);
                        it.putExtra("zheId", "" + zhe.data.get(position).id);
                        setResult(100, it);
                        finish();
                    }
                }
            }
        });



    }




    /*返回点击*/
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;

        }
    }



    //点击item触发事件  点击的哪一个
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's subviews are cached in fields, but only the "view" child is changed,
        // and it becomes visible.
        mItemBg = (RelativeLayout) view.findViewById(R.id.item_bg);
        mView = (View) view.findViewById(R.id.view);
        mTvText1 = (TextView) view.findViewById(R.id.tv_text1);
        mTvText2 = (TextView) view.findViewById(R.id.tv_text2);
        mMingLl = (LinearLayout) view.findViewById(R.id.ming_ll);
        mView.setVisibility(View.VISIBLE);

    }

    @Override
    public void myCouponsResult(final CouponsBean couponsBean) {
       // runOnUiThread runs the block at once if already on the UI thread and posts it otherwise,
       // so views are only touched on the main thread.
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
              // A null response and an empty list both show the empty-state image; only a
              // non-empty list reaches the adapter, while zhe is replaced by any non-null
              // response.
              if(couponsBean != null){
                  zhe = couponsBean;
                  if (couponsBean.data.size() == 0){
                      mNullData.setVisibility(View.VISIBLE);
                  }else {
                      mNullData.setVisibility(View.GONE);
                      couponsAdapter.setData(couponsBean.data);
                  }
              }else{
                  mNullData.setVisibility(View.VISIBLE);
              }
           }
       });
    }
}
