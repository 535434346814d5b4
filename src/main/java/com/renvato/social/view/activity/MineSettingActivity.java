/*
 * Settings screen that shows the stored nickname, position, portrait and cache size, with rows
 * that open the profile, address, height, way, password, feedback and about screens. Displayed
 * values come from the inherited sp store and are read again in onResume, so edits made in the
 * opened screens appear on return. Most rows open their screen only when MyUtil.isLogin passes,
 * but the password and about rows do not check. The logout button posts a QUIT MessageEvent on the
 * default EventBus and closes the screen. The clear-cache row wipes the app and web caches, then
 * shows the new size.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.utils.CleanCacheUtils;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.just.agentweb.AgentWebConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:设置
 */

public class MineSettingActivity extends BaseActivity {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.mine_message_icon)
    ImageView mMineMessageIcon;
    @BindView(R.id.mine_message_ll)
    LinearLayout mMineMessageLl;
    @BindView(R.id.mine_message_name)
    TextView mMineMessageName;
    @BindView(R.id.mine_editor_only)
    ImageButton mMineEditorOnly;
    @BindView(R.id.mine_editor)
    TextView mMineEditor;
    @BindView(R.id.mine_setting_height)
    LinearLayout mMineSettingHeight;
    @BindView(R.id.mine_impot_set_weizhi)
    TextView mMineImpotSetWeizhi;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.mine_setting_weight)
    LinearLayout mMineSettingWeight;
    @BindView(R.id.mine_impot_set_weight)
    TextView mMineImpotSetWeight;
    @BindView(R.id.mine_setting_address)
    LinearLayout mMineSettingAddress;
    @BindView(R.id.mine_amend_mima)
    LinearLayout mMineAmendMima;
    @BindView(R.id.mine_clear_cache)
    TextView mMineClearCache;
    @BindView(R.id.mine_clear)
    LinearLayout mMineClear;
    @BindView(R.id.mine_opinion)
    LinearLayout mMineOpinion;
    @BindView(R.id.mine_we)
    LinearLayout mMineWe;
    @BindView(R.id.mine_drop)
    Button mMineDrop;
    private List list;
    private String cacheSize;
    /**
     * Taken from the isaddress intent extra; only the value yes sends the mine_setting_height row
     * to MyAdressActivity instead of ChooseAddressActivity.
     */
    private String isAddress;
    private String height;
    private String way;
    private String weight;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        ButterKnife.bind(this);
        initView();


    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // An empty or missing stored value is shown as the not-set text rather than left blank.
        if(TextUtils.isEmpty(sp.getString("nickname",""))){
            mMineMessageName.setText("未设置");
        }else {
            mMineMessageName.setText(sp.getString("nickname",""));
        }
        if(TextUtils.isEmpty(sp.getString("weizhi",""))){
            mMineImpotSetWeizhi.setText("未设置");
        }else {
            mMineImpotSetWeizhi.setText(sp.getString("weizhi",""));
        }
        // The portrait is loaded rounded, with icon_hand_login passed as the default drawable.
        ImageLoadUtils.loadImageRound(this,sp.getString("portrait",""),mMineMessageIcon,R.drawable.icon_hand_login);
        // Without a stored userId the logout button is hidden, and nothing in this class makes it
        // visible again.
        if(TextUtils.isEmpty(sp.getString("userId",""))){
            mMineDrop.setVisibility(View.GONE);
        }
    }

    private void initView() {
        isAddress = getIntent().getStringExtra("isaddress");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("设置");
        // If measuring the cache throws, cacheSize stays null and the size label is set to empty
        // text.
        try {
            cacheSize = CleanCacheUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMineClearCache.setText(cacheSize);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.mine_message_icon, R.id.mine_message_name, R.id.mine_message_ll,
            R.id.mine_editor_only, R.id.mine_drop, R.id.mine_setting_height, R.id.mine_setting_weight, R.id.mine_setting_address,
            R.id.mine_amend_mima, R.id.mine_clear, R.id.mine_opinion, R.id.mine_we, R.id.mine_editor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.mine_message_icon:
                // The avatar, the message row and the name all open the same profile editor, each
                // one only after the login check.
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(this, EditorMineActivity.class));
                }
                break;
            case R.id.mine_message_ll:
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(this, EditorMineActivity.class));
                }
                break;
            case R.id.mine_message_name:
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(this, EditorMineActivity.class));
                }
                break;

            case R.id.mine_setting_height:
                // Read before the login check, then passed as the id extra when the address list
                // is opened.
                String userid = sp.getString("userId", "");
                if (MyUtil.isLogin(this)) {
                    if (!TextUtils.isEmpty(isAddress) && isAddress.equals("yes")) {
                        startActivity(new Intent(this, MyAdressActivity.class).putExtra("id", userid));
                    } else {
                        startActivity(new Intent(this, ChooseAddressActivity.class).putExtra("changeaddress", "2"));
                    }
                }
                break;
            case R.id.mine_setting_weight:
                if (MyUtil.isLogin(this)) {
                    // The extra set=setting goes to EditorHeightActivity, and the way editor below
                    // receives the same extra.
                    intent = new Intent(this, EditorHeightActivity.class);
                    intent.putExtra("set", "setting");
                    startActivity(intent);
                }
                break;
            case R.id.mine_setting_address:
                if (MyUtil.isLogin(this)) {
                    Intent wayIntent = new Intent(this, EditorWayActivity.class);
                    wayIntent.putExtra("set", "setting");
                    startActivity(wayIntent);
                }
                break;
            case R.id.mine_amend_mima:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.mine_clear:
                initClear();
                break;
            case R.id.mine_opinion:
                if (MyUtil.isLogin(this)) {
                    startActivity(new Intent(this, FeedbackActivity.class));
                }
                break;
            case R.id.mine_we:
                startActivity(new Intent(this, AboutWeActivity.class));
                break;

            case R.id.mine_drop:
                // Posts a QUIT MessageEvent to any subscribers of the default EventBus, then
                // closes the screen.
                EventBus.getDefault().post(new MessageEvent(MyConstants.QUIT));
                finish();
                break;
        }
    }

    /**
     * Clears the app cache and AgentWeb's disk cache, then measures again so the label shows what
     * remains; the toast appears even if that measurement throws.
     */
    private void initClear() {
        CleanCacheUtils.clearAllCache(this);
        AgentWebConfig.clearDiskCache(this);
        try {
            mMineClearCache.setText(CleanCacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "缓存清除成功", Toast.LENGTH_SHORT).show();

    }

}
