/*
 * Runs the form that creates a new team or revises an existing one. The form's draft lives in
 * SharedPreferences (`sp`). Each button that leaves for another screen (emblem picker, park
 * search, image picker) first writes the typed values to their keys, and onResume reads them back,
 * so the form survives the round trip. When a team id extra is present, a detail fetch fills both
 * the views and those keys. The submit branch reads the keys, sends an update or insert request,
 * and on the result clears every draft key before returning to MainActivity.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.IconBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.team.ReviseBean;
import com.renvato.social.persenter.BuilderTeamImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.builder.BuilderIconImple;
import com.renvato.social.persenter.boller.builder.BuilderRsult;
import com.renvato.social.persenter.team.ReviseTeamImple;
import com.renvato.social.persenter.team.ReviseTeamResult;
import com.renvato.social.utils.GlideImageLoader;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.SelectDialog;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three interface callbacks are the save outcome (builderResult), the emblem upload reply
 * parsed as an IconBean (requsetResult), and the team detail (reviseTeamResult). Each posts its
 * work through mHandler before touching views.
 */
public class BuilderActivity extends BaseActivity implements BuilderRsult, RequsetResult, ReviseTeamResult {

    private static final String TAG = "BuilderActivity";

    @BindView(R.id.builder_button)
    Button mBuilderButton;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.bollbroth)
    CheckBox mBollbroth;
    @BindView(R.id.happyboll)
    CheckBox mHappyboll;
    @BindView(R.id.speedquik)
    CheckBox mSpeedquik;
    @BindView(R.id.yjfh)
    CheckBox mYjfh;
    @BindView(R.id.lbwb)
    CheckBox mLbwb;
    @BindView(R.id.jlcs)
    CheckBox mJlcs;
    @BindView(R.id.rlge)
    CheckBox mRlge;
    @BindView(R.id.builder_em)
    ImageView mBuilderEm;
    @BindView(R.id.up_dh)
    TextView mUpDh;
    @BindView(R.id.boll_dh)
    TextView mBollDh;
    @BindView(R.id.friendone)
    CheckBox mFriendone;
    @BindView(R.id.team_name)
    EditText mTeamName;
    @BindView(R.id.builderpark)
    TextView mBuilderpark;
    @BindView(R.id.parkarea)
    TextView mParkarea;
    @BindView(R.id.team_jj)
    EditText mTeamJj;
    @BindView(R.id.choose_area)
    LinearLayout mChooseArea;
    @BindView(R.id.choose_park)
    LinearLayout mChoosePark;
    private List<String> path = new ArrayList<>();
    private GalleryConfig galleryConfig;
    /**
     * Both presenters receive this activity as their result target, so their replies come back
     * through the callbacks below.
     */
    private BuilderTeamImple builderTeamImple = new BuilderTeamImple(this);
    private BuilderIconImple builderIconImple = new BuilderIconImple(this);
    private String userId;
    private String getName;
    private String getPark;
    private String getParkarea;
    private boolean addfriendone = false;
    private boolean happyboll = false;
    private boolean speedquik = false;
    private boolean yjfh = false;
    private boolean lbwb = false;
    private boolean jlcs = false;
    private boolean rlge = false;
    private boolean bollbroth = false;
    /**
     * Rebuilt on every addLabel call as the comma-joined text of the checked boxes; content is
     * captured alongside it and sent as the description on submit.
     */
    private StringBuilder labe;
    private String content;
    private String icon;
    private String trueName;
    private String parkName;
    private String address;
    private String x;
    private String y;
    /**
     * The array order decides the join in addLabel: only the box at the last index is appended
     * without a trailing comma.
     */
    private CheckBox[] checkBoxes;
    private String siteCode;
    private ReviseTeamImple reviseTeamImple = new ReviseTeamImple(this);
    private String teamId;
    private String type;
    /**
     * Collects label texts from both addLabel and viewLabel; it is created once in initView and
     * only ever appended to.
     */
    private List<String> label;
    private String hLabel;
    private String teamDet;
    private String text;
    private String teamParkName;
    private String msg;

    /**
     * GalleryPick reports the picked or photographed images here once the config built in
     * openImage is used.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i(TAG, "onStart: 开启");
        }

        @Override
        public void onSuccess(List<String> photoList) {
            Log.i(TAG, "onSuccess: 返回数据" + photoList.get(0));
            // Each returned path starts its own upload with a loading dialog. The reply arrives in
            // requsetResult, which dismisses the dialog and stores the uploaded URL under
            // "buildericon".
            for (String files : photoList) {
                StyledDialog.buildLoading().show();
                builderIconImple.builderIcon("http://www.teamserver.example/Myzhuchang/uploadFile/teamImageUploading?", files);
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "onCancel: 取消");
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: 结束");
        }

        @Override
        public void onError() {
            Log.i(TAG, "onError: 出错");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.builder_activity);
        ButterKnife.bind(this);
        // Registered so a CLOSE MessageEvent can finish this screen; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }


    private void initView() {
        userId = sp.getString("userId", "");
        // A team id extra marks an existing team. It is copied to "builderteamid" because the
        // update request in onClick reads the id from prefs, not from the intent.
        teamId = getIntent().getStringExtra("teamId");

        if (!TextUtils.isEmpty(teamId)) {
            sp.edit().putString("builderteamid", teamId).commit();
        }

        // Unlike the isEmpty check above, this only tests for null, so an empty id string still
        // starts the detail fetch and shows the loading dialog.
        if (teamId != null) {
            reviseTeamImple.teamDetaily("http://www.teamserver.example/MySocket/ClanWarController/selectTeamxxByid?", "", teamId);
            StyledDialog.buildMdLoading().show();

        }

        // viewLabel and addLabel both walk this array, matching and reading the boxes by their
        // display text.
        checkBoxes = new CheckBox[]{mFriendone, mBollbroth, mHappyboll, mSpeedquik, mYjfh, mLbwb, mJlcs, mRlge};
        type = getIntent().getStringExtra("revise");

        // The same "revise" test is repeated in onClick and choosePark to choose update versus
        // insert and the type extra passed to other screens.
        if (type != null && type.equals("revise")) {
            mTvTitleHandInclude.setText(getResources().getString(R.string.revisebuilder));
            mBuilderButton.setText(getResources().getString(R.string.confirm));
        } else {
            mTvTitleHandInclude.setText(getResources().getString(R.string.builder));
        }
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        //标签
        label = new ArrayList<>();

        //球场信息
        trueName = getIntent().getStringExtra("teamName");
        parkName = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        // Park extras are stored only when a park name came in. The coordinates, site code,
        // address and park name then go into the keys that textMessage and the submit branch read.
        if (!TextUtils.isEmpty(parkName)) {
            x = getIntent().getStringExtra("x");
            y = getIntent().getStringExtra("y");
            siteCode = getIntent().getStringExtra("siteCode");
            sp.edit().putString("buildecode", siteCode).commit();
            sp.edit().putString("buildernmae", trueName).commit();
            sp.edit().putString("builderparkname", parkName).commit();
            sp.edit().putString("builderaddress", address).commit();
            sp.edit().putString("builderx", x).commit();
            sp.edit().putString("buildery", y).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so on a revise the form first shows any stored draft, and the
        // detail reply overwrites it when it arrives. Running on every resume also picks up values
        // other screens saved while this one was hidden.
        textMessage(trueName, parkName, address);
        locationIcon();

    }

    /**
     * Fills the views from the draft keys ("buildename", "builderparkname", "builderaddress",
     * "teamlabel", "team_details") rather than from its arguments.
     */
    private void textMessage(String trueName, String name, String address) {

        // The default is true. It becomes false only after reviseTeamResult sees rename "2", so
        // the name stays locked across resumes of the revise form until a successful save resets it.
        if (sp.getBoolean("isrevise", true) == false && type != null && type.equals("revise")) {
            mTeamName.setFocusable(false);
        }

        String savedName = sp.getString("buildename", "");
        String savedPark = sp.getString("builderparkname", "");
        String savedArea = sp.getString("builderaddress", "");
        hLabel = sp.getString("teamlabel", "");
        teamDet = sp.getString("team_details", "");

        // An empty stored name clears the field, so a fresh form shows the EditText hint.
        mTeamName.setText(savedName);

        // Park and area are replaced only when a park name is stored; otherwise the layout's own
        // text and colour stay.
        if (!TextUtils.isEmpty(savedPark)) {
            mBuilderpark.setText(savedPark);
            mBuilderpark.setTextColor(Color.argb(255, 40, 40, 40));
            mParkarea.setText(savedArea);
            mParkarea.setTextColor(Color.argb(255, 40, 40, 40));
        }
        if (!TextUtils.isEmpty(hLabel)) {
            viewLabel(hLabel);
        }
        if (!TextUtils.isEmpty(teamDet)) {
            mTeamJj.setText(teamDet);
        }
    }

    private void locationIcon() {
        // The icon field is what seeIcon checks. An empty value makes the loader fall back to the
        // enmuble drawable.
        icon = sp.getString("buildericon", "");
        ImageLoadUtils.loadImageRound(this, icon, mBuilderEm, R.drawable.enmuble);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.builder_em, R.id.up_dh, R.id.boll_dh, R.id.choose_park, R.id.choose_area, R.id.team_jj, R.id.builder_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.builder_em:
                seeIcon();
                break;
            case R.id.up_dh:
                // Saves labels, description, name, park and area before the picker opens, because
                // the return triggers onResume, which reloads every field from these keys. Without
                // this, typed text would be replaced by older values.
                addLabel();
                getName();
                sp.edit().putString("team_details", mTeamJj.getText().toString()).commit();
                sp.edit().putString("buildename", getName).commit();
                sp.edit().putString("builderparkname", getPark).commit();
                sp.edit().putString("builderaddress", getParkarea).commit();
                openImage();

                break;
            case R.id.boll_dh:
                // Same save as the photo button, since EmblemActivity also leaves this screen. msg
                // tells EmblemActivity whether the form is revising or creating.
                getName();
                if (type != null && type.equals("revise")) {
                    msg = "revise";
                } else {
                    msg = "builder";

                }
                addLabel();
                sp.edit().putString("team_details", mTeamJj.getText().toString()).commit();
                sp.edit().putString("buildename", getName).commit();
                sp.edit().putString("builderparkname", getPark).commit();
                sp.edit().putString("builderaddress", getParkarea).commit();

                Intent it = new Intent(this, EmblemActivity.class);
                it.putExtra("type", msg);
                startActivity(it);
                break;
            case R.id.choose_park:
                // The area row and the park row open the same park search.
                choosePark();
                break;
            case R.id.choose_area:
                choosePark();
                break;
            case R.id.builder_button:
                // Icon, address, site code, coordinates and team id come from prefs, while name
                // and park name come from the views. This is why every branch that leaves the
                // screen saves to prefs first.
                String teamIcon = sp.getString("buildericon", "");
                String userId = sp.getString("userId", "");
                String adress = sp.getString("builderaddress", "");
                siteCode = sp.getString("buildecode", "");
                teamParkName = mBuilderpark.getText().toString().trim();
                x = sp.getString("builderx", "");
                y = sp.getString("buildery", "");
                String mTeamId = sp.getString("builderteamid", "");
                String teamName = mTeamName.getText().toString();
                // Refreshes "teamlabel" from the current checkboxes so the check below sees the
                // latest selection.
                addLabel();
                String label = sp.getString("teamlabel", "");
                // All four of icon, address, name and label must be non-empty; otherwise a toast
                // is shown and no request is sent.
                if (TextUtils.isEmpty(teamIcon) || TextUtils.isEmpty(adress) || TextUtils.isEmpty(teamName) || TextUtils.isEmpty(label)) {
                    MyToast.showMsg(this, "请完成基本球队信息");
                } else {
                    StyledDialog.buildLoading().show();
                    if (type != null && type.equals("revise")) {

                        // Update call: passes the stored team id in the owner slot and a trailing
                        // flag of 1. The create call below passes userId there with flag 2.
                        builderTeamImple.builderTeam("http://www.teamserver.example/MySocket/ClanWarController/updateTeamxx?", teamIcon, teamName, mTeamId, teamParkName, adress, label, content, siteCode, x, y, 1);
                    } else {
                        builderTeamImple.builderTeam("http://www.teamserver.example/MySocket/ClanWarController/insertzhandui", teamIcon, teamName, userId, teamParkName, adress, label, content, siteCode, x, y, 2);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Converts view text to draft values, treating the two compared placeholder strings as empty.
     * A park still showing its placeholder also blanks the area, so placeholder text is never
     * saved as a real value.
     */
    private void getName() {
        getName = mTeamName.getText().toString().trim();
        getPark = mBuilderpark.getText().toString().trim();
        getParkarea = mParkarea.getText().toString().trim();
        if (getName.equals("球队的名称")) {
            getName = "";
        }
        if (getPark.equals("点击搜索篮球场")) {
            getPark = "";
            getParkarea = "";
        }

    }

    /**
     * Joins the text of checked boxes with commas and overwrites "teamlabel". For example, if only
     * the boxes at index 2 and 7 are checked, with texts C and H, the loop appends "C," then "H",
     * giving "C,H".
     */
    private void addLabel() {
        labe = new StringBuilder();
        content = mTeamJj.getText().toString();
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                String tv = checkBoxes[i].getText().toString();
                label.add(tv);
                if (i == checkBoxes.length - 1) {
                    labe.append(tv);
                } else {
                    labe.append(tv + ",");
                }
            }
        }
        sp.edit().putString("teamlabel", labe.toString()).commit();

    }

    /**
     * Saves the typed name before leaving, then opens KeywordSearchActivity with park "2", the
     * name and the create/revise type.
     */
    private void choosePark() {
        if (type != null && type.equals("revise")) {
            msg = "revise";
        } else {
            msg = "builder";
        }
        String teamName = mTeamName.getText().toString();
        sp.edit().putString("buildename", teamName).commit();
        Intent intent1 = new Intent(this, KeywordSearchActivity.class);
        intent1.putExtra("park", "2");
        intent1.putExtra("teamName", teamName);
        intent1.putExtra("type", msg);
        startActivity(intent1);
    }

    /**
     * Opens the icon full-screen in HandActivity only when an icon URL was loaded by locationIcon;
     * otherwise it prompts the user to choose an emblem.
     */
    private void seeIcon() {
        if (!TextUtils.isEmpty(icon)) {
            Intent it = new Intent(this, HandActivity.class);
            it.putExtra("url", icon);
            startActivity(it);
        } else {
            MyToast.showMsg(this, "请选择你的队徽");
        }
    }

    private void openImage() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        // Position 0 opens the camera and position 1 the album, matching the order of names above.
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(BuilderActivity.this);

                        break;
                    case 1:
                        //打开相册
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(BuilderActivity.this);
                        break;
                    default:
                        break;
                }
            }
        }, names);

        // Built right after the dialog is shown, so it exists by the time the user taps an item.
        // Cropping is on, and files are shared through the given FileProvider authority.
        galleryConfig = new GalleryConfig.Builder().imageLoader(new GlideImageLoader()).iHandlerCallBack(iHandlerCallBack).provider("com.renvato.social.fileprovider").pathList(path).crop(true).isShowCamera(true).filePath("/Gallery/Pictures").build();
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is not shown while the activity is finishing, though the dialog object is
        // still returned.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    //    创建球队结果
    @Override
    public void builderResult(final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(BuilderActivity.this, msg);
                StyledDialog.dismissLoading();
                sp.edit().putString("buildericon", "").commit();
                sp.edit().putString("buildernmae", "").commit();
                sp.edit().putString("buildename", "").commit();
                sp.edit().putString("builderparkname", "").commit();
                sp.edit().putString("builderaddress", "").commit();
                sp.edit().putString("builderx", "").commit();
                sp.edit().putString("buildery", "").commit();
                sp.edit().putString("buildecode", "").commit();
                sp.edit().putString("teamlabel", "").commit();
                sp.edit().putString("team_details", "").commit();
                sp.edit().putString("builderteamid", "").commit();
                sp.edit().putBoolean("isrevise", true).commit();

                Intent intent = new Intent(BuilderActivity.this, MainActivity.class);
                intent.putExtra("builer", "builer");
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                try {
                    IconBean iconBean = new Gson().fromJson(result, IconBean.class);
                    if (iconBean.code.equals("20000")) {
                        MyToast.showMsg(BuilderActivity.this, "上传成功");
                        sp.edit().putString("buildericon", iconBean.data.get(0)).commit();
                        ImageLoadUtils.loadImageRound(BuilderActivity.this, iconBean.data.get(0), mBuilderEm, R.drawable.enmuble);
                    } else {
                        MyToast.showMsg(BuilderActivity.this, "上传失败");
                    }
                } catch (Exception e) {
                    MyToast.showMsg(BuilderActivity.this, "上传失败");
                }
            }
        });
    }

    @Override
    public void reviseTeamResult(final ReviseBean.DataBean teamMsg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (teamMsg != null) {
                    StyledDialog.dismissLoading();
                    ImageLoadUtils.loadImageRound(BuilderActivity.this, teamMsg.teamemblem, mBuilderEm, R.drawable.enmuble);

                    // rename "2" locks the name field and records the lock in "isrevise"; any
                    // other value unlocks it.
                    if (teamMsg.rename.equals("2")) {
                        mTeamName.setFocusable(false);
                        sp.edit().putBoolean("isrevise", false).commit();
                    } else {
                        mTeamName.setFocusable(true);
                        sp.edit().putBoolean("isrevise", true).commit();
                    }
                    sp.edit().putString("buildericon", teamMsg.teamemblem).commit();
                    mTeamName.setHint(getResources().getString(R.string.team_revise));
                    mTeamName.setHintTextColor(Color.argb(255, 153, 153, 153));
                    mTeamName.setText(teamMsg.name);
                    if (!TextUtils.isEmpty(teamMsg.site)) {
                        mBuilderpark.setText(teamMsg.site);
                        mBuilderpark.setTextColor(Color.argb(255, 40, 40, 40));
                        mParkarea.setText(teamMsg.homeposition);
                        mParkarea.setTextColor(Color.argb(255, 40, 40, 40));
                    }
                    viewLabel(teamMsg.label);
                    if (!TextUtils.isEmpty(teamMsg.details)) {
                        mTeamJj.setText(teamMsg.details);
                        // Puts the cursor after the loaded description so further typing appends
                        // to it.
                        mTeamJj.setSelection(teamMsg.details.length());
                    }
                    sp.edit().putString("builderx", teamMsg.x).commit();
                    sp.edit().putString("buildery", teamMsg.y).commit();
                    sp.edit().putString("buildecode", teamMsg.siteCode).commit();
                    sp.edit().putString("builderparkname", teamMsg.site).commit();
                    sp.edit().putString("builderaddress", teamMsg.homeposition).commit();
                    sp.edit().putString("teamlabel", teamMsg.label).commit();
                    sp.edit().putString("team_details", teamMsg.details).commit();

                } else {
                    MyToast.showMsg(BuilderActivity.this, getResources().getString(R.string.network_err));
                    finish();
                }
            }
        });

    }

    /**
     * Delivered on the main thread by EventBus; any other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals(MyConstants.CLOSE)) {
            finish();
        }
    }

    /**
     * Splits on commas and ticks every box whose trimmed text equals a piece. For example, "A,B"
     * ticks the boxes showing A and B, while a piece with no matching box is still added to label.
     */
    private void viewLabel(String teamlabel) {
        if (!TextUtils.isEmpty(teamlabel)) {
            String[] mLabel = teamlabel.split(",");
            for (int i = 0; i < mLabel.length; i++) {
                label.add(mLabel[i]);
                for (int j = 0; j < checkBoxes.length; j++) {
                    String tv = checkBoxes[j].getText().toString().trim();
                    if (mLabel[i].equals(tv)) {
                        checkBoxes[j].setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so EventBus no longer delivers to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
