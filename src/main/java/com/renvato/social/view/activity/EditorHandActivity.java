/*
 * Drives an onboarding step where the user picks a profile image and has an activity region sent
 * to the server, then moves on to the height screen. Creating the screen reads the user id from
 * the launching intent and immediately uploads a region through upSeatImple. The image path goes
 * through a choice dialog, the gallery library and iHandlerCallBack, which shows the image,
 * uploads it through upHandIconImpl and stores it in preferences. Server replies reach
 * updataResult and upResult, which post to mHandler before touching the UI. The skip and continue
 * buttons both close this screen and open EditorHeightActivity with the same user id.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.minemessage.UpHandIconImpl;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;
import com.renvato.social.persenter.minemessage.UpdataResult;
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

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class EditorHandActivity extends BaseActivity implements UpdataResult, UpResult {
    private static final String TAG = "EditorHandActivity";
    @BindView(R.id.mine_choose_hand_icon)
    ImageButton mMineChooseHandIcon;
    @BindView(R.id.mine_choose_weizhi_icon)
    ImageButton mMineChooseWeizhiIcon;
    @BindView(R.id.mine_choose_address)
    TextView mMineChooseAddress;
    @BindView(R.id.mine_choose_clone)
    Button mMineChooseClone;
    @BindView(R.id.jump)
    TextView mJump;
    private String userId;
    public static final int REQUEST_CODE_SELECT = 100;
    private GalleryConfig galleryConfig;
    /**
     * Shared with the gallery config as its list of already chosen images.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Both presenters are built with this activity as the target for their results.
     */
    private UpHandIconImpl upHandIconImpl = new UpHandIconImpl(this);
    private UpSeatImple upSeatImple = new UpSeatImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_hand);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        StyledDialog.init(this);
        // This is null if the launcher set no extra; it is passed on unchanged to the server call
        // and to the next screen.
        userId = getIntent().getStringExtra("userId");
        initAddress();
    }

    @OnClick({R.id.mine_choose_hand_icon, R.id.mine_choose_weizhi_icon, R.id.mine_choose_address,
            R.id.mine_choose_clone,R.id.jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_choose_hand_icon:
                openImage();
                break;
            // The location icon and the address text both just re-run initAddress, resending the
            // current region.
            case R.id.mine_choose_weizhi_icon:
                initAddress();
                break;
            case R.id.mine_choose_address:
                initAddress();
                break;
            case R.id.jump:
                // finish only schedules teardown, so the startActivity call after it still opens
                // the next screen.
                finish();
                Intent intent = new Intent(this, EditorHeightActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.mine_choose_clone:
                finish();
                Intent intent1 = new Intent(this, EditorHeightActivity.class);
                intent1.putExtra("userId", userId);
                startActivity(intent1);
                break;
        }
    }

    private void initAddress() {
        // Reads the region saved under "codeutils"; an empty or missing value makes the upload
        // fall back to a fixed default region string while the label stays blank.
        String address = sp.getString("codeutils", "");
        mMineChooseAddress.setText(sp.getString("codeutils", ""));
        if (TextUtils.isEmpty(address)) {
            upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                    userId, "湖北省武汉市", "活动区域");
        } else {
            upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                    userId, address, "活动区域");
        }
    }

    /**
     * 对话框
     *
     * @param selectDialogListener 监听事件
     * @param names                数据
     * @return 对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener selectDialogListener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, selectDialogListener,
                names);
        // The dialog is still returned when the activity is finishing, just never shown, so
        // callers must not rely on it being visible.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void openImage() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        // The dialog is shown before the config below is built; the listener reads galleryConfig
        // only when an item is tapped, after this method has returned, so it sees the config built
        // on this call.
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first name added (the camera entry); position 1 opens the
                // picker.
                switch (position) {
                    case 0:
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(EditorHandActivity.this);
                        break;
                    case 1:
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(EditorHandActivity.this);
                        break;
                }
            }
        }, names);
        //拍照及剪切的配置
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.renvato.social.fileprovider")   // provider
                .pathList(path)                         // 记录已选的图片
                .crop(true)                             // 开启剪切功能
                .isShowCamera(true)                     // 显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }

    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i(TAG, "onStart: 开启");
        }

        @Override
        public void onSuccess(List<String> photoList) {
            Log.i(TAG, "onSuccess: 返回数据");
            // Each returned path is shown, uploaded and saved in turn; with several paths the last
            // one wins in both the image view and the "portrait" preference.
            for (String files:photoList){
                ImageLoadUtils.loadImageRound(getBaseContext(), files, mMineChooseHandIcon, R.drawable.icon_hand_login);
                // This local shadows the field, so the upload uses the id stored in preferences,
                // not the id from the intent, and that id is null when nothing is stored.
                String userId = sp.getString("userId", null);
                upHandIconImpl.upHandIcon("https://api.sample-service.example/MySocket/UserController/updateUrl",
                        files, userId);
                // commit writes synchronously, so the new portrait path is saved before the next
                // loop pass.
                sp.edit().putString("portrait",files).commit();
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
    public void updataResult(final String result) {
        // The toast is queued on mHandler instead of being shown directly from the caller's
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(EditorHandActivity.this,result);
            }
        });

    }

    @Override
    public void upResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                   // Any parse failure is swallowed, so a malformed reply has no visible effect.
                   BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                    return;
                }catch (Exception e){

                }

            }
        });
    }

    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionGen, which calls the annotated method matching
        // requestCode: permissionSuccess or permissionFailure for REQUEST_CODE_SELECT.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 使用注解方式自定义请求成功之后的回调方法
     */
    @PermissionSuccess(requestCode = REQUEST_CODE_SELECT)
    public void permissionSuccess() {
        // When the permission is granted, the region is uploaded again as in initView.
        initAddress();
    }

    /**
     * 使用注解方式自定义请求失败之后的回调方法
     */
    @PermissionFail(requestCode = REQUEST_CODE_SELECT)
    public void permissionFailure() {
        Toast.makeText(this, "权限拒绝,无法获取位置", Toast.LENGTH_LONG).show();
    }
}
