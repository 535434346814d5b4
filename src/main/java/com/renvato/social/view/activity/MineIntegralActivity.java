/*
 * Shows the user's points. On creation it asks MineIntegralImple for the credit record of the
 * stored user id, and mineIntegralResult, posted onto mHandler, fills in the total and a list of
 * records or shows an empty-data image. The bound buttons open the points page with the last total
 * received, open the rules page, or show a not-yet-ready alert. The total is stored in jifen only
 * after a successful reply with records, so it stays null until then.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.MineIntegralBean;
import com.renvato.social.model.mine.MineIntegralResult;
import com.renvato.social.persenter.minemessage.MineIntegralImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MineAdapter;

public class MineIntegralActivity extends BaseActivity implements MineIntegralResult {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.points_rl)
    RelativeLayout mPointsRl;
    @BindView(R.id.points)
    ImageButton mPoints;
    @BindView(R.id.credits)
    ImageButton mCredits;
    @BindView(R.id.mine_integral)
    TextView mMineIntegral;
    @BindView(R.id.points_ruls)
    ImageButton mPointsRuls;
    @BindView(R.id.mine_content_rv)
    RecyclerView mMineContentRv;
    @BindView(R.id.get_points)
    RelativeLayout mGetPoints;
    @BindView(R.id.points_store)
    RelativeLayout mPointsStore;
    @BindView(R.id.null_data)
    ImageView mNullData;
    /**
     * Constructed with this activity as the MineIntegralResult that receives the reply.
     */
    private MineIntegralImple mineIntegralImple = new MineIntegralImple(this);
    /**
     * Total points from the last reply that had records; passed as the 'jifen' extra and null
     * until such a reply arrives.
     */
    private String jifen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_integral);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String userId = sp.getString("userId", "");
        // The reply to this request is applied later in mineIntegralResult, not here.
        mineIntegralImple.mineIntegral("http://www.api-server.example/MySocket/UserController/userCredit?", userId);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("我的积分");
    }

    /**
     * An id not listed never reaches onClick, and a listed one without a case does nothing.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.credits, R.id.points_ruls, R.id.get_points, R.id.points_rl,
            R.id.points_store, R.id.points, R.id.mine_integral, R.id.mine_content_rv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ib_back_hand_include:
                finish();
                break;
            // get_points and points both open MinePointsActiivty with the same extra, and
            // points_rl and points_ruls both open the rules page.
            case R.id.get_points:
                Intent intent1 = new Intent(this,MinePointsActiivty.class);
                intent1.putExtra("jifen",jifen);
                startActivity(intent1);
            break;
            case R.id.points:
                Intent intent = new Intent(this,MinePointsActiivty.class);
                intent.putExtra("jifen",jifen);
                startActivity(intent);
                break;
            case R.id.points_rl:
                Intent intent2 = new Intent(this, MineJifenRuleActivity.class);
                startActivity(intent2);
                break;
            case R.id.points_ruls:
                Intent intent3 = new Intent(this, MineJifenRuleActivity.class);
                startActivity(intent3);
                break;
            // points_store and credits share the same placeholder alert.
            case R.id.points_store:
                builder();
                break;
            case R.id.credits:
                builder();
                break;
        }
    }

    private void builder() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warm_prompt));      //设置标题
        builder.setMessage("正在努力完善中……");               //设置提示信息
        // With a null listener, the confirm button only closes the dialog.
        builder.setPositiveButton(getResources().getString(R.string.confirm), null);        //设置确定按钮
        builder.show();                                  //显示提示框
    }

    @Override
    public void mineIntegralResult(final MineIntegralBean mineIntegralBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // There are three outcomes: a null bean gets a network-error toast, a code other
                // than "20000" shows the server's msg, and "20000" fills the screen.
                if (mineIntegralBean != null){
                    if (mineIntegralBean.code.equals("20000")){
                        // With no records, the empty-data image is shown and neither the total nor
                        // jifen is set, even if data carries a value.
                        if (mineIntegralBean.jilu.size() == 0){
                            mNullData.setVisibility(View.VISIBLE);
                        }else {
                            mNullData.setVisibility(View.GONE);
                            jifen = mineIntegralBean.data.integeral;
                            mMineIntegral.setText(mineIntegralBean.data.integeral);
                            // The layout manager, divider and adapter are set only here, so the
                            // list stays unconfigured until a reply with records arrives.
                            mMineContentRv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            mMineContentRv.addItemDecoration(new DividerItemDecoration(getBaseContext(), DividerItemDecoration.VERTICAL));
                            mMineContentRv.setAdapter(new MineAdapter(mineIntegralBean.jilu));
                        }
                    }else {
                        MyToast.showMsg(MineIntegralActivity.this,mineIntegralBean.msg);

                    }
                }else {
                    MyToast.showMsg(MineIntegralActivity.this,"网络异常");

                }
            }
        });

    }
}
