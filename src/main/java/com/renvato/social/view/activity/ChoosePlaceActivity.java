/*
 * Lets a user publish a recruitment post for their team. On start it reads the team id, the
 * comma-separated team labels, the portrait and the nickname from sp, and shows the labels in a
 * four-column grid through LabelAdapter. Each click on a position button appends that button's
 * text plus a comma to sb. The publish button sends the team id, the accumulated positions and the
 * typed content through publishRecuritImple and shows a loading dialog. requsetResult then
 * dismisses the dialog, shows the raw reply as a toast and closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.LabelBean;
import com.renvato.social.persenter.PublishRecuritImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.LabelAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择组队位置的界面
 */

public class ChoosePlaceActivity extends BaseActivity implements View.OnClickListener, RequsetResult {

    @BindView(R.id.recruit_hand_icon)
    ImageView mRecruitHandIcon;
    @BindView(R.id.recruit_name)
    TextView mRecruitName;
    @BindView(R.id.recruit_guard)
    RadioButton mRecruitGuard;
    @BindView(R.id.recruit_fp)
    RadioButton mRecruitFp;
    @BindView(R.id.recruit_sf)
    RadioButton mRecruitSf;
    @BindView(R.id.recruit_zf)
    RadioButton mRecruitZf;
    @BindView(R.id.recruit_evnet_address)
    TextView mRecruitEvnetAddress;
    @BindView(R.id.recruit_label1)
    TextView mRecruitLabel1;
    @BindView(R.id.recruit_label2)
    TextView mRecruitLabel2;
    @BindView(R.id.recruit_label3)
    TextView mRecruitLabel3;
    @BindView(R.id.recruit_label4)
    TextView mRecruitLabel4;
    @BindView(R.id.publish_recurit)
    Button mPublishRecurit;
    @BindView(R.id.recruit_content_two)
    EditText mRecruitContentTwo;
    @BindView(R.id.recruit_content_ll)
    LinearLayout mRecruitContentLl;

    /**
     * These three header views are looked up by id in initView instead of through bound fields.
     */
    private TextView mTvTitleHandInclude;
    private ImageButton mIbBackHandInclude;
    private TextView mTvSettingHandInclude;
    @BindView(R.id.label_rv)
    RecyclerView mLabelRv;
    private LabelAdapter labelAdapter;
    private List<LabelBean> list;
    /**
     * A comma-separated string read from sp under "teamlabel"; each piece becomes one grid item.
     */
    private String teamLable;
    /**
     * Collects the picked positions as "text," pieces; it is created in initView and never
     * cleared.
     */
    private StringBuilder sb;
    private String seat;
    /**
     * The team id as text; it is "0" when "teamid" is missing from sp.
     */
    private String teamId;
    /**
     * Built with this activity, so replies arrive in requsetResult.
     */
    private PublishRecuritImple publishRecuritImple=new PublishRecuritImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_place);
        // Binding must run before initView, which uses the bound views.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        teamId=String.valueOf(sp.getInt("teamid",0));
        teamLable = sp.getString("teamlabel", "");
        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);
        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        // Setting this listener replaces the debouncing listener the binding attached to the same
        // view, so back clicks reach onClick without debouncing.
        mIbBackHandInclude.setOnClickListener(this);
        mTvSettingHandInclude = (TextView) findViewById(R.id.tv_setting_hand_include);
        // Replaces the binding's listener in the same way; the button is labelled with the delet
        // string, but onClick only closes the screen.
        mTvSettingHandInclude.setOnClickListener(this);

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText(R.string.recuritboll);
        mTvSettingHandInclude.setText(R.string.delet);

        mLabelRv.setLayoutManager(new GridLayoutManager(this, 4));

        // The adapter starts with no data and receives list through setNewData once the labels are
        // parsed.
        labelAdapter = new LabelAdapter(R.layout.label_item, null);
        mLabelRv.setAdapter(labelAdapter);
        list = new ArrayList<>();

        final TextView[] views = {mRecruitLabel1, mRecruitLabel2, mRecruitLabel3, mRecruitLabel4};

        // For example, "A,B" gives two items. Because the default is "", which splits into one
        // empty string, a missing key still yields one item with empty text.
        if (teamLable != null) {
            String[] lable = teamLable.split(",");
            for (int i = 0; i < lable.length; i++) {
                list.add(new LabelBean(lable[i]));
            }
        }

        labelAdapter.setNewData(list);
        sb = new StringBuilder();

        // Loads the portrait from sp as a rounded image, with icon_hand_login as the fallback
        // drawable.
        ImageLoadUtils.loadImageRound(this, sp.getString("portrait", ""), mRecruitHandIcon, R.drawable.icon_hand_login);
        mRecruitName.setText(sp.getString("nickname", ""));
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include, R.id.recruit_hand_icon, R.id.recruit_guard
            , R.id.recruit_fp, R.id.recruit_sf, R.id.recruit_zf, R.id.publish_recurit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;

            case R.id.tv_setting_hand_include:
                finish();
                break;
            case R.id.recruit_guard:
                // Each click appends again, so tapping guard and then fp gives
                // "guardText,fpText,", and tapping guard twice gives it twice.
                sb.append(mRecruitGuard.getText().toString() + ",");
                break;
            case R.id.recruit_fp:
                sb.append(mRecruitFp.getText().toString() + ",");
                break;
            case R.id.recruit_sf:
                sb.append(mRecruitSf.getText().toString() + ",");
                break;
            case R.id.recruit_zf:
                sb.append(mRecruitZf.getText().toString() + ",");
                break;
            case R.id.publish_recurit:

                String content = mRecruitContentTwo.getText().toString();
                // At least one position must have been tapped; the content text may be empty.
                if (!TextUtils.isEmpty(sb)) {
                    // This loading dialog stays up until requsetResult dismisses it.
                    StyledDialog.buildLoading().show();
                    publishRecuritImple.publishRecurit("http://www.api.example/MySocket/ClanWarController/fabuzaomu ",teamId,String.valueOf(sb),content);

                }else{
                    MyToast.showMsg(ChoosePlaceActivity.this,"请选择招募位置");
                }
                break;
        }
    }

    /***
     * 是否显示键盘
     *
     * @param hasFocus
     */
    private void onFocusChange(boolean hasFocus) {
        // Copied into a final local so the anonymous Runnable can read it.
        final boolean isFocus = hasFocus;
        (new Handler()).postDelayed(new Runnable() {
            // Runs 100 ms after the call, on a new Handler created on the calling thread.
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (isFocus) {
                    mRecruitContentLl.setVisibility(View.VISIBLE);
                    //此处为得到焦点时的处理内容
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mRecruitContentTwo.setFocusable(true);
                    mRecruitContentTwo.requestFocus();
                } else {
                    //此处为失去焦点时的处理内容
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(mRecruitContentTwo.getWindowToken(), 0);
                    // Without focus, the keyboard is hidden for the field's window and the content
                    // layout is removed from the layout.
                    mRecruitContentLl.setVisibility(View.GONE);
                    mRecruitContentTwo.getText().toString();
                }
            }
        }, 100);
    }

    @Override
    public void requsetResult(final String result) {
        // The UI work is posted to mHandler rather than run on the calling thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
               // Shows the reply text exactly as received.
               MyToast.showMsg(ChoosePlaceActivity.this,result);
               // The screen closes whatever the reply says.
               finish();
            }
        });
    }
}
