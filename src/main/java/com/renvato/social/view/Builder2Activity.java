/*
 * A team-creation screen where the user picks a team emblem from a list fetched from the server.
 * The user may continue to Builder3Activity only after picking one. initView starts the fetch
 * through getEmblemImple, and emblemResult parses the reply on the main thread into mData. Tapping
 * the emblem image opens a BuilderDialog over mData. A confirmed pick stores the emblem under the
 * temaemblem key, shows it in the image and sets choose, which the next button checks before
 * starting the following screen.
 */
package com.renvato.social.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.aboutboll.EmbleBean;
import com.renvato.social.persenter.builder.EmblemResult;
import com.renvato.social.persenter.builder.GetEmblemImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.Builder3Activity;
import com.renvato.social.wight.BuilderDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择队徽
 */

public class Builder2Activity extends BaseActivity implements View.OnClickListener, EmblemResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.builder2_emblem)
    ImageView mBuilder2Emblem;
    @BindView(R.id.builder2_button)
    Button mBuilder2Button;
    private Button mBt;
    private GetEmblemImple getEmblemImple=new GetEmblemImple(this);
    private TextView mTv;
    private List list;
    private BuilderDialog builderDialog;
    private List<EmbleBean.TubiaoBean> mData;
    private String url;
    /**
     * Set only when a pick is confirmed in the dialog, and never reset here. It gates the move to
     * Builder3Activity.
     */
    private boolean choose=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builder2);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // The fetch starts before the views are configured, since the list is only needed once the
        // emblem image is tapped.
        getEmblemImple.getEmblem("http://api.football.example/MySocket/ClanWarController/tubiaoliebiao");
        //取消返回上一级的按钮不显示
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTv = (TextView) findViewById(R.id.tv_title_hand_include);
        mTv.setText("创建球队");
        mBt = (Button) findViewById(R.id.builder2_button);
        // The emblem image is wired by hand here, because the @OnClick on onClick covers only the
        // back and next buttons.
        mBuilder2Emblem.setOnClickListener(this);

    }

    @Override
    @OnClick({R.id.ib_back_hand_include, R.id.builder2_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.builder2_emblem:
                // mData stays null until emblemResult runs, so a tap before any reply shows a
                // network error instead of an empty dialog.
                if (mData==null){
                    MyToast.showMsg(this,"网络连接异常");
                    return;
                }
                builderDialog = new BuilderDialog(this);
                builderDialog.setTitle("选择队徽");
                builderDialog.setList(mData);
                builderDialog.setSendOnclickListener(new BuilderDialog.SendOnclickListener() {
                    @Override
                    public void onYesClick(int position) {
                        choose=true;
                        //选择了队徽
                        sp.edit().putString("temaemblem",mData.get(position).temaemblem).commit();
                        ImageLoadUtils.loadImage(Builder2Activity.this,mData.get(position).temaemblem,mBuilder2Emblem,R.drawable.emblem);
                        builderDialog.dismiss();
                    }
                });
                builderDialog.show();
                break;
            case R.id.builder2_button:
                if (!choose){
                    MyToast.showMsg(this,"请选择你的队徽");
                }else{
                    Intent intent=new Intent(this, Builder3Activity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void emblemResult(final String result) {
        // mData is replaced by an empty list before parsing. Once any reply arrives, the null
        // check in onClick passes even if parsing fails, and the dialog then opens with no items.
        mData = new ArrayList<>();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try{
                    EmbleBean embleBean = new Gson().fromJson(result,EmbleBean.class);
                    // Items are copied in server order, so a dialog position maps directly to an
                    // index in mData, as onYesClick relies on.
                    for (int i=0;i<embleBean.tubiao.size();i++){
                        mData.add(embleBean.tubiao.get(i));
                    }
                }catch(Exception e){
                    // Any parse failure, including a reply without a tubiao list, is reported as a
                    // server error. mData keeps whatever was added before the failure.
                    MyToast.showMsg(Builder2Activity.this, "服务器异常");
                }

            }
        });
    }

}
