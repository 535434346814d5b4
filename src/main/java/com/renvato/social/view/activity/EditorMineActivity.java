/*
 * Shows the signed-in user's profile, read from the shared preferences sp, and lets the user
 * change each field. onResume re-reads sp every time, so values that the editing screens opened
 * from onClick write to sp show up when the user returns here. Sex, birthday, address and avatar
 * are edited on this screen instead: each picker callback writes the new value to sp, updates its
 * label and sends it to the server through upSeatImple or upHandIconImpl. Server replies come back
 * through upResult and updataResult, which hand a toast to mHandler.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.QuyuRsult;
import com.renvato.social.persenter.minemessage.UpHandIconImpl;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;
import com.renvato.social.persenter.minemessage.UpdataResult;
import com.renvato.social.utils.GlideImageLoader;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.SelectDialog;
import com.renvato.social.wight.AddressPickTask;
import com.renvato.social.wight.AddressSelectorDialog;
import com.renvato.social.wight.DatePickerPopWin;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
编辑我的信息
* */
public class EditorMineActivity extends BaseActivity implements UpdataResult, UpResult {

    private static final int EDITOR_CODE_SELECT = 400;
    private static final String TAG = "EditorMineActivity";
    private AddressSelectorDialog addressSelectorDialog;
    private Intent intent;
    /**
     * m and d hold the zero-padded month and day of the last picked birthday; sex holds the code
     * chooseSex stores, "1" or "2".
     */
    private String m, d, sex;
    /**
     * Has 13 entries, with the same sign first and last, so the index chooseBirthday computes
     * (month or month minus one) always falls in 0..12.
     */
    String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座"};
    /**
     * arr[k] is the first day of month k+1 that already belongs to the later sign; chooseBirthday
     * reads it as arr[month - 1].
     */
    int[] arr = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22}; //两个星座分割日
    private Intent intent1;
    private String getSex;
    private String userId;

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.editor_mine_hand)
    ImageView mEditorMineHand;
    @BindView(R.id.editor_mine_name)
    TextView mEditorMineName;
    @BindView(R.id.editor_mine_height)
    TextView mEditorMineHeight;
    @BindView(R.id.editor_mine_weizhi)
    TextView mEditorMineWeizhi;
    @BindView(R.id.editor_mine_sex)
    TextView mEditorMineSex;
    @BindView(R.id.editor_mine_age)
    TextView mEditorMineAge;
    @BindView(R.id.editor_mine_constellation)
    TextView mEditorMineConstellation;
    @BindView(R.id.editor_mine_tell)
    TextView mEditorMineTell;
    @BindView(R.id.editor_mine_address)
    TextView mEditorMineAddress;
    @BindView(R.id.editor_mine_label)
    TextView mEditorMineLabel;
    @BindView(R.id.editor_mine_selfdom)
    TextView mEditorMineSelfdom;
    @BindView(R.id.editor_choose_hand)
    LinearLayout mEditorChooseHand;
    @BindView(R.id.editor_choose_name)
    RelativeLayout mEditorChooseName;
    @BindView(R.id.editor_choose_height)
    RelativeLayout mEditorChooseHeight;
    @BindView(R.id.editor_choose_weizhi)
    RelativeLayout mEditorChooseWeizhi;
    @BindView(R.id.editor_choose_sex)
    LinearLayout mEditorChooseSex;
    @BindView(R.id.editor_choose_age)
    LinearLayout mEditorChooseAge;
    @BindView(R.id.editor_choose_tell)
    LinearLayout mEditorChooseTell;
    @BindView(R.id.editor_choose_address)
    LinearLayout mEditorChooseAddress;
    @BindView(R.id.editor_choose_label)
    LinearLayout mEditorChooseLabel;
    @BindView(R.id.editor_choose_selfdom)
    LinearLayout mEditorChooseSelfdom;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.editor_choose_unfold)
    ImageButton mEditorChooseUnfold;
    @BindView(R.id.editor_choose_unfold_height)
    ImageButton mEditorChooseUnfoldHeight;
    @BindView(R.id.editor_choose_constellation)
    LinearLayout mEditorChooseConstellation;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    private String birthday;
    /**
     * Handed to GalleryConfig.pathList in openImage as the record of already chosen images.
     */
    private List<String> path = new ArrayList<>();
    public ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Built in openImage and read by the camera/album dialog's click handler.
     */
    private GalleryConfig galleryConfig;
    private String imagePath;
    private String name;
    private QuyuRsult quyuRsult = new QuyuRsult();
    /**
     * Both presenters are given this activity, which implements UpdataResult and UpResult below.
     */
    private UpHandIconImpl upHandIconImpl = new UpHandIconImpl(this);
    private UpSeatImple upSeatImple = new UpSeatImple(this);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_mine);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs in onResume rather than onCreate, so coming back from the name, height, label or
        // signature screens redraws the labels from sp.
        initView();//初始化视图控件
        initData();

    }



    private void initData() {
        // EditorNameActivity writes "nickname" to sp before it finishes, so the new name appears
        // here on return.
        name = sp.getString("nickname","");
        mEditorMineName.setText(name);
    }

    private void initView() {
        userId = sp.getString("userId", "");
        mEditorMineTell = (TextView) findViewById(R.id.editor_mine_tell);
        mEditorMineAddress = (TextView) findViewById(R.id.editor_mine_address);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("个人资料");
        if (!TextUtils.isEmpty(sp.getString("phone", ""))) {
            mEditorMineTell.setText(sp.getString("phone", ""));
        }
        // Height and weight are shown only when height is neither empty nor the literal text
        // "null"; height "170" and weight "60" give "170cm、60kg". Weight is not checked.
        if (!TextUtils.isEmpty(sp.getString("height", ""))
                && !sp.getString("height", "").equals("null")) {
            mEditorMineHeight.setText(sp.getString("height", "") + "cm、" + sp.getString("weight", "") + "kg");
        } else {
            mEditorMineHeight.setText("未设置");
        }
//        位置
        String weizhi = sp.getString("weizhi", "");
        if (!TextUtils.isEmpty(weizhi)){
            mEditorMineWeizhi.setText(weizhi);
        }else {
            mEditorMineWeizhi.setText("未设置");
        }
//        年龄与星座
        String age = sp.getString("age", "");
        // The key "xinzuo" matches the one chooseBirthday writes.
        String xingzuo = sp.getString("xinzuo", "");
        // The constellation is shown only when an age exists, since chooseBirthday saves both
        // together.
        if (!TextUtils.isEmpty(age)) {
            mEditorMineAge.setText(age + "岁");
            mEditorMineConstellation.setText(xingzuo);
        } else {
            mEditorMineAge.setText("未设置");
            mEditorMineConstellation.setText("未设置");
        }
//        男女
        if (!TextUtils.isEmpty(sp.getString("sex", ""))) {
            // "1" shows 男, "0" shows 未设置, and any other code, such as "2" saved by chooseSex,
            // shows 女.
            if (sp.getString("sex", "").equals("0")) {
                mEditorMineSex.setText("未设置");
            } else if (sp.getString("sex", "").equals("1")) {
                mEditorMineSex.setText("男");
            } else {
                mEditorMineSex.setText("女");
            }
        } else {
            mEditorMineSex.setText("未设置");
        }
        // The default is null; loadImageRound is given icon_hand_login as the placeholder.
        String url = sp.getString("portrait", null);
        ImageLoadUtils.loadImageRound(this, url, mEditorMineHand, R.drawable.icon_hand_login);

//        地址
        if (!TextUtils.isEmpty(sp.getString("address", ""))) {
            mEditorMineAddress.setText(sp.getString("address", ""));
        }

//        标签
        if (sp.getString("label", "").equals("null")) {
            mEditorMineLabel.setText("你还没有标签，选择属于自己的标签吧！");
        } else {
            mEditorMineLabel.setText(sp.getString("label", ""));
        }
//        个性签名
        if (sp.getString("sponsor", "").equals("null")) {
            mEditorMineSelfdom.setText("你还没有个性签名哟！");
        } else {
            mEditorMineSelfdom.setText(sp.getString("sponsor", ""));
        }
    }

    @OnClick({R.id.tv_title_hand_include, R.id.ib_location_hand_include, R.id.ib_back_hand_include,
            R.id.tv_setting_hand_include, R.id.tv_address, R.id.tv_search_hand_include, R.id.editor_mine_hand,
            R.id.editor_choose_hand, R.id.editor_mine_name, R.id.editor_choose_name, R.id.editor_mine_label,
            R.id.editor_choose_label, R.id.editor_mine_selfdom, R.id.editor_choose_selfdom, R.id.editor_mine_sex,
            R.id.editor_choose_sex, R.id.editor_mine_age, R.id.editor_choose_age, R.id.editor_mine_constellation,
            R.id.editor_choose_constellation, R.id.editor_choose_tell, R.id.editor_mine_address, R.id.editor_mine_tell,
            R.id.editor_choose_address, R.id.hand, R.id.editor_choose_height, R.id.editor_mine_height,
            R.id.editor_choose_unfold_height, R.id.editor_choose_weizhi, R.id.editor_mine_weizhi})
    public void onClick(View v) {
        // Ids listed in @OnClick that have no case here do nothing when tapped.
        switch (v.getId()) {
            case R.id.ib_back_hand_include://关闭
                this.finish();
                break;
            // The settings text in the header also closes the screen.
            case R.id.tv_setting_hand_include:
                finish();
                break;
            case R.id.editor_choose_hand://修改头像
                openImage();
                break;
            case R.id.editor_choose_name://昵称
                startActivity(new Intent(EditorMineActivity.this, EditorNameActivity.class));

                break;
            case R.id.editor_choose_height://身高
                // The height and location screens both get the extra "set" = "setting".
                Intent intent = new Intent(EditorMineActivity.this, EditorHeightActivity.class);
                intent.putExtra("set", "setting");
                startActivity(intent);
                break;
            case R.id.editor_choose_weizhi://位置
                Intent intent2 = new Intent(EditorMineActivity.this, EditorWayActivity.class);
                intent2.putExtra("set", "setting");
                startActivity(intent2);
                break;
            case R.id.editor_choose_sex://性别
                chooseSex();
                break;
            case R.id.editor_mine_sex:
                chooseSex();
                break;
            case R.id.editor_choose_age://生日
                chooseBirthday();//选择生日
                break;
            case R.id.editor_choose_label://标签
                this.intent = new Intent(EditorMineActivity.this, ChooseLabelActivity.class);
                startActivity(this.intent);
                break;
            case R.id.editor_mine_label:
                Intent intent3 = new Intent(EditorMineActivity.this, ChooseLabelActivity.class);
                startActivity(intent3);
                break;
            case R.id.editor_choose_selfdom://个性签名
                intent1 = new Intent(EditorMineActivity.this, EditorSelfdomActivity.class);
                startActivity(intent1);
                break;
            case R.id.editor_mine_selfdom:
                Intent intent4 = new Intent(EditorMineActivity.this, EditorSelfdomActivity.class);
                startActivity(intent4);
                break;
            case R.id.editor_choose_address://地址
                selectAddress();
                break;

        }
    }

    private void selectAddress() {
        AddressPickTask task = new AddressPickTask(this);
        // The county column is hidden, and the callback uses only province and city.
        task.setHideCounty(true);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.showMsg(EditorMineActivity.this, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {

                // Province and city names are joined with no separator, for example 湖北 + 武汉 gives
                // "湖北武汉". The result is saved under "address", read back from sp and uploaded with
                // the label 地址.
                mEditorMineAddress.setText(province.getAreaName() + city.getAreaName());
                sp.edit().putString("address", province.getAreaName() + city.getAreaName()).commit();
                String address = sp.getString("address", "");
                upSeatImple.upSeat("https://www.api-server.example/MySocket/UserController/updatePartuculars",
                        userId, address, "地址");
            }
        });
        task.execute("湖北", "武汉");
    }

    private void updateInformation() {
        if (mEditorMineSex.getText().toString().equals("男")) {
            getSex = "1";
        } else {
            getSex = "0";
        }
        String age = sp.getString("age_birthday","");
        String xingzuo = mEditorMineConstellation.getText().toString();
        String weight = sp.getString("phone", "");
        String height = sp.getString("weight", "");
        String upWeight = sp.getString("height", "");
        String upHeight = sp.getString("weizhi","");
    }


    //选择性别
    private void chooseSex() {
        final List<String> selectList = new ArrayList<String>();
        selectList.add("男");
        selectList.add("女");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List position 0 becomes "1" and position 1 becomes "2". These are the codes
                // initView maps back to 男 and 女.
                int sexInt = position + 1;
                sex = "" + sexInt;
                mEditorMineSex.setText(selectList.get(position));
                sp.edit().putString("sex", sex).commit();
                // getSex is derived again from the label, which gives the same "1" or "2" as sex.
                if (mEditorMineSex.getText().toString().equals("男")) {
                    getSex = "1";
                } else {
                    getSex = "2";
                }
                upSeatImple.upSeat("https://www.api-server.example/MySocket/UserController/updatePartuculars",
                        userId, getSex, "性别");
            }
        }, selectList);
    }


    private void chooseBirthday() {
        // 时间选择后回调
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(EditorMineActivity.this,
                new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        // Month and day are padded to two digits, so month 3, day 7 gives birthday
                        // year-03-07.
                        if (month < 10) {
                            m = "0" + month;
                        } else {
                            m = String.valueOf(month);
                        }
                        if (day < 10) {
                            d = "0" + day;
                        } else {
                            d = String.valueOf(day);
                        }
                        birthday = year + "-" + m + "-" + d;
                        Calendar calendar = Calendar.getInstance();
                        String nowyear = String.valueOf(calendar.get(Calendar.YEAR));
                        int yearNow = Integer.parseInt(nowyear);
                        // The age is the difference in years, reduced by one if this year's
                        // birthday hasn't come yet. Born in month 6, day 15, with today in month
                        // 5, the age is the year difference minus 1.
                        int age = yearNow - year;
                        int monthNow = calendar.get(Calendar.MONTH) + 1;
                        if (monthNow < month || (monthNow == month && calendar.get(Calendar.DAY_OF_MONTH) < day)) {
                            age--;
                        }
                        // Both values are saved before the clamp below, so the stored age can be
                        // below zero while the label shows 0.
                        sp.edit().putString("age_birthday", birthday).commit();
                        sp.edit().putString("age", String.valueOf(age)).commit();
                        //判断年龄是否有误
                        if (age < 0) {
                            age = 0;
                        }
                        mEditorMineAge.setText(age + " 岁 ");

                        // Day 15 of month 1 is below arr[0]=20, so index 0 gives 摩羯座. Day 25 of
                        // month 3 reaches arr[2]=21, so index 3 gives 白羊座. Day 25 of month 12
                        // gives index 12, the repeated 摩羯座.
                        int index = month;
                //判断星座
                        if (day < arr[month - 1]) {
                            index -= 1;
                        }
                        String xingzuo = astro[index];
                        sp.edit().putString("xinzuo", xingzuo).commit();
                        mEditorMineConstellation.setText(xingzuo);
//                    上传
                        String savedBirthday = sp.getString("age_birthday","");
                        String xingzuo_value = mEditorMineConstellation.getText().toString();
                        upSeatImple.upSeat("https://www.api-server.example/MySocket/UserController/updatePartuculars",
                                userId, savedBirthday, "生日");

                    }

                }).textConfirm("确定")
                .textCancel("取消")
                .btnTextSize(16) // button字体大小
                .viewTextSize(20) // 选择器数字大小
                .colorCancel(Color.parseColor("#DB0000")) // 取消按钮文字颜色
                .colorConfirm(Color.parseColor("#DB0000")) // 确定按钮文字颜色
                .minYear(1980) // 最小年份
                .maxYear(2550) // 最大年份
                .build();
        pickerPopWin.showPopWin(EditorMineActivity.this);
    }


    private void openImage() {
        // Position 0 opens the camera and position 1 opens the album, both with the current
        // galleryConfig.
        final List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(EditorMineActivity.this);
                        break;
                    case 1:
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(EditorMineActivity.this);
                        break;
                }
            }
        }, names);

        // The config is built after showDialog returns. The dialog's clicks are handled later, so
        // galleryConfig exists by then. Crop is square, output 500 by 500.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架（必填）
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口（必填）
                .provider("com.renvato.social.fileprovider")   // provider (必填)
                .pathList(path)                         // 记录已选的图片
                .crop(true, 1.0f, 1.0f, 500, 500)
                .isShowCamera(true)                     // 是否现实相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();

    }

    /**
     * Registered in galleryConfig; GalleryPick reports the picked or taken image through it.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i(TAG, "onStart: 开启");
        }

        @Override
        public void onSuccess(List<String> photoList) {
            Log.i(TAG, "onSuccess: 返回数据" + photoList.get(0));
            // Each path is shown in the avatar view, uploaded to updateUrl with the userId from
            // sp, and saved as "portrait". With several paths, the last one stays.
            for (String files : photoList) {
                ImageLoadUtils.loadImageRound(EditorMineActivity.this, files, mEditorMineHand, R.drawable.mine_bg);
                String userId = sp.getString("userId",null);
                upHandIconImpl.upHandIcon("https://www.api-server.example/MySocket/UserController/updateUrl",files,userId);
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
    public void updataResult(String result) {
        // Hands the toast to mHandler instead of showing it directly from this callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(EditorMineActivity.this, result);
            }
        });
    }



    //创建SelectDialog
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is shown only while the activity isn't finishing. It is returned either way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
            if (!this.isFinishing()) {
                dialog.show();
        }
        return dialog;
    }

    @Override
    public void upResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // If the reply can't be parsed as BaseBean, the exception is dropped and no toast
                // appears.
                try {
                    BaseBean baseBean = new Gson().fromJson(result,BaseBean.class);
                    MyToast.showMsg(EditorMineActivity.this,baseBean.msg);
                } catch (Exception e) {
                }
            }
        });
    }
}
