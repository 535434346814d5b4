/*
 * Lets the user compose a post of text with either images (up to nine) or one video, and assembles
 * it as a multipart form. initSet starts an AMap location client whose callback writes the area
 * name into mGetLocation. It also configures the shared ImagePicker singleton and binds
 * selImageList to a three-column grid. Clicks route through onClick and onItemClick to chooser
 * dialogs that launch picker, camera or media-store activities. onActivityResult then records the
 * outcome in status, selImageList, images, videoPath and fileList, switches the visible panel, and
 * publishContent reads that shared state when the publish text is clicked.
 */
package com.renvato.social.view.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renvato.social.R;
import com.renvato.social.utils.GlideImageLoader;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.SelectDialog;
import com.renvato.social.view.adapter.ImagePickerAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.vondear.rxtools.RxActivityUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class IssueActiivty extends AppCompatActivity implements View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener, AMapLocationListener {

    /**
     * Position value that onItemClick treats as the add tile, opening the camera/album chooser;
     * every other position opens the preview screen instead.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ImageButton mIbBackHandInclude;
    private EditText mPublishContent;
    private TextView mTvTitleHandInclude;
    private TextView mTvSettingHandInclude;
    private TextView mInsertImagePublish;
    private TextView mInsertVedioPublish;
    private RecyclerView mImageListPublish;
    private RelativeLayout mBottomBarPublish;
    private TextView mTvZishuPublish;
    private RelativeLayout mRlVideoPublish;
    private ImageView mVideoPublish;
    private ImageView mVideoPlayPublish;
    private TextView mIssueUp;
    private TextView mGetLocation;
    public SharedPreferences sp;
    /**
     * Cap on images in selImageList; each picker launch is limited to this minus the current
     * count, so with four images already listed the picker allows 9 - 4 = 5 more.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_VIDEO_CODE = 102;
    private ImagePickerAdapter adapter;
    /**
     * Same list instance handed to ImagePickerAdapter: add results append to it, preview results
     * replace its contents, and adapter.setImages is called after each change so the grid follows.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private static final int PREVIEW_VIDEO = 104;
    private static final int VIDEO_RECORDING = 103;
    /**
     * Filesystem path of the picked, recorded or returned video; publishContent uploads it when
     * status is "2", and a thumbnail click passes it on to MyVideoActivity.
     */
    private String videoPath;
    /**
     * Value sent as the form's status field: the 1004 and 1005 result branches set "1", only the
     * 1558 branch sets "2", and it stays null until one of them runs.
     */
    private String status;
    private int maxVideoCount = 2;
    //声明定位客户端
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private Thread thread;
    private Runnable runnable;

    /**
     * initView must run before initSet, because initSet dereferences every view that initView
     * looked up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_issue);
        sp = getSharedPreferences("config", MODE_PRIVATE);
        initView();
        initSet();

    }

    /**
     * Looks up the widgets used by initSet, onClick and the result handlers; each lookup is cast
     * to its widget type, so the layout must declare matching view kinds for these ids.
     */
    private void initView() {
        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);
        mTvSettingHandInclude = (TextView) findViewById(R.id.tv_setting_hand_include);
        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        mPublishContent = (EditText) findViewById(R.id.publish_content);
        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);
        mInsertImagePublish = (TextView) findViewById(R.id.insert_image_publish);
        mInsertVedioPublish = (TextView) findViewById(R.id.insert_vedio_publish);
        mImageListPublish = (RecyclerView) findViewById(R.id.image_list_publish);
        mTvZishuPublish = (TextView) findViewById(R.id.tv_zishu_publish);
        mRlVideoPublish = (RelativeLayout) findViewById(R.id.rl_video_publish);
        mVideoPublish = (ImageView) findViewById(R.id.video_publish);
        mIssueUp = (TextView) findViewById(R.id.issue_up);
        mGetLocation = (TextView) findViewById(R.id.get_location);

    }

    /**
     * Starts location, sets up the header buttons, configures the picker and grid, and attaches
     * the character counter; location results arrive later through onLocationChanged.
     */
    private void initSet() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();


        mTvTitleHandInclude.setText("发表");
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("发布");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mTvSettingHandInclude.setOnClickListener(this);
        mIbBackHandInclude.setOnClickListener(this);

        mInsertImagePublish.setOnClickListener(this);
        mInsertVedioPublish.setOnClickListener(this);
        mIssueUp.setVisibility(View.GONE);

        // ImagePicker is a process-wide singleton, so these settings apply to every later picker
        // launch, and the select limit set here is overwritten by the chooser dialogs before each
        // launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                  //显示拍照按钮
        imagePicker.setCrop(false);                        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                     //保存文件的高度。单位像素

        // The adapter shares selImageList and receives the same cap of maxImgCount; the grid lays
        // images out three per row.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        mImageListPublish.setLayoutManager(new GridLayoutManager(this, 3));
        mImageListPublish.setHasFixedSize(true);
        mImageListPublish.setAdapter(adapter);

        mPublishContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining count is 300 minus the current length, so after typing 12 characters
                // the label shows 288.
                int zishu = 300 - s.length();
                mTvZishuPublish.setText("还能输入" + zishu + "个字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Most recent list returned by the picker or preview screen; publishContent treats null as
     * meaning no images were chosen.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                mGetLocation.setText(amapLocation.getAoiName());
            } else {
                //定位失败:
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    /**
     * Refuses only when images is null, videoPath is empty and the text is empty, re-enabling the
     * publish button after the toast. Otherwise the button is disabled while a multipart form is
     * assembled: file parts chosen by status come first, then the status, time, userId and
     * invitation fields.
     */
    private void publishContent() {
        if (images == null && TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(mPublishContent.getText().toString())) {
            MyToast.showMsg(this, "请输入你要发布的内容！");
            mTvSettingHandInclude.setEnabled(true);
        } else {
            mTvSettingHandInclude.setEnabled(false);
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(15000L, TimeUnit.SECONDS);
            builder.build();

            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

            if ("1".equals(status)) {
                for (File file : fileList) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                    requestBody.addFormDataPart("files", file.getName(), imageBody);
                }
            } else if ("2".equals(status)) {
                File file = new File(videoPath);
                RequestBody vedioBody = RequestBody.create(MediaType.parse("video/*"), file);
                requestBody.addFormDataPart("files", file.getName(), vedioBody);
            }
            requestBody.addFormDataPart("status", status);
            // Timestamp of the moment of publishing, with date and 24-hour time to the second, in
            // the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            String date = format.format(new Date(c.getTimeInMillis()));
            requestBody.addFormDataPart("time", date);
            // userId falls back to an empty string when none has been stored in the config
            // preferences.
            requestBody.addFormDataPart("userId", sp.getString("userId", ""));
            // Empty text is sent as an empty invitation value rather than left out, so the
            // invitation field is present in every form built here.
            if (TextUtils.isEmpty(mPublishContent.getText().toString())) {
                requestBody.addFormDataPart("invitation", "");
            } else {
                requestBody.addFormDataPart("invitation", mPublishContent.getText().toString());
            }


        }


    }


    /**
     * Compressed image files gathered for upload by the background thread in onActivityResult; it
     * is cleared only in onDestroy, so entries accumulate across repeated add results.
     */
    private List<File> fileList = new ArrayList<>();

    /**
     * Shows the chooser only while the activity is not finishing, so no dialog window is opened
     * for a closing screen; the dialog object is returned in both cases.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Two-item chooser: index 0 opens ImageGridActivity straight into the camera, index 1 opens
     * the album grid, and both expect REQUEST_CODE_SELECT back in onActivityResult.
     */
    private void openImage() {
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both choices cap the selection at the remaining slots, for example 9 - 7 = 2
                // when seven images are already listed.
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(IssueActiivty.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent1 = new Intent(IssueActiivty.this, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, names);
    }

    /**
     * Index 0 launches the system video recorder under VIDEO_RECORDING; index 1 picks from the
     * external video store under REQUEST_VIDEO_CODE. Both results are turned into a file path in
     * onActivityResult through a content query.
     */
    private void openVideo() {
        List<String> names = new ArrayList<>();
        names.add("录制视频");
        names.add("本地视频");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // 指定开启系统相机的Action
                        startActivityForResult(intent, VIDEO_RECORDING);
                        break;
                    case 1:
                        Intent videoIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(videoIntent, REQUEST_VIDEO_CODE);
                        break;
                }
            }
        }, names);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Result codes 1004, 1005 and 1558 are tested before any request code, so the
     * REQUEST_VIDEO_CODE, VIDEO_RECORDING and PREVIEW_VIDEO branches run only when resultCode is
     * none of those three.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            status = "1";
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    mImageListPublish.setVisibility(View.VISIBLE);
                    mRlVideoPublish.setVisibility(View.GONE);
                    // An add result appends the new batch, so returns of 3 and then 2 images leave
                    // five in the grid and the label reads 9 - 5 = 4 remaining.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (selImageList.size() != 0) {
                        mIssueUp.setVisibility(View.VISIBLE);
                        mIssueUp.setText("还可以上传" + (maxImgCount - selImageList.size()) + "张图片");
                    }
                    // Compression runs off the UI thread, adding one compressed file per image of
                    // this batch to fileList, then notifies handler.
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            for (ImageItem imageItem : images) {
                                fileList.add(MyUtil.compressImage(imageItem.path));
                            }
                            handler.sendEmptyMessage(5028);
                        }
                    });
                    thread.start();

                }
            }
        } else if (resultCode == 1005) {

            status = "1";
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview screen returns a whole list under EXTRA_IMAGE_ITEMS, and that list
                // replaces selImageList instead of being appended to it.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {

                    mImageListPublish.setVisibility(View.VISIBLE);
                    mRlVideoPublish.setVisibility(View.GONE);
                    selImageList.clear();
                    Log.e("selImageList", "" + selImageList);
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1558) {
            status = "2";
            // The path comes from the returning activity's "videoPath" extra; a representative
            // frame read with MediaMetadataRetriever becomes the preview image.
            videoPath = data.getStringExtra("videoPath");
            if (!TextUtils.isEmpty(videoPath)) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(videoPath);
                Bitmap bitmap = media.getFrameAtTime();
                mVideoPublish.setImageBitmap(bitmap);
                mIssueUp.setVisibility(View.VISIBLE);
                mIssueUp.setText("还可以上传" + (maxVideoCount - selImageList.size()) + "个视频");
                mImageListPublish.setVisibility(View.GONE);
                mRlVideoPublish.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_VIDEO_CODE) {
            // Only RESULT_OK is handled; the returned URI is queried and its DATA column read as a
            // file path, which becomes videoPath and also feeds a micro-size thumbnail.
            if (resultCode == RESULT_OK) {
                Cursor cursor;
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        Bitmap bmp = ThumbnailUtils.createVideoThumbnail(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        mVideoPublish.setImageBitmap(bmp);
                        mImageListPublish.setVisibility(View.GONE);
                        mIssueUp.setVisibility(View.GONE);
                        mRlVideoPublish.setVisibility(View.VISIBLE);
                        // The thumbnail becomes clickable only once a video is set, and onClick
                        // then opens MyVideoActivity with videoPath.
                        mVideoPublish.setOnClickListener(this);
                    }
                    cursor.close();
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == VIDEO_RECORDING) {
            // 取消录制时没有返回数据
            if (resultCode == RESULT_OK) {
                Cursor cursor;
                // A recorded video is resolved the same way as a picked one, through the content
                // URI in the returned intent.
                Uri uri = data.getData();
                ContentResolver resolver = getContentResolver();
                cursor = resolver.query(uri,
                        null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        Bitmap bmp = ThumbnailUtils.createVideoThumbnail(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        mVideoPublish.setImageBitmap(bmp);
                        mImageListPublish.setVisibility(View.GONE);
                        mIssueUp.setVisibility(View.GONE);
                        fileList.add(MyUtil.compressImage(videoPath));
                        mRlVideoPublish.setVisibility(View.VISIBLE);
                        mVideoPublish.setOnClickListener(this);

                    }
                    cursor.close();
                }
            }

        } else if (requestCode == PREVIEW_VIDEO) {
            // Returning from the video preview request clears the thumbnail image.
            mVideoPublish.setImageBitmap(null);
        }
    }

    /**
     * Dispatches on view identity, and views not listed here are ignored. Choosing video hides the
     * image grid before the chooser appears.
     */
    @Override
    public void onClick(View v) {
        if (v == mIbBackHandInclude) {
            finish();
        } else if (v == mInsertImagePublish) {
            openImage();
        } else if (v == mInsertVedioPublish) {
            mImageListPublish.setVisibility(View.GONE);
            openVideo();
        } else if (v == mTvSettingHandInclude) {
            publishContent();
        } else if (v == mVideoPublish) {
            Bundle bundle = new Bundle();
            bundle.putString("video", videoPath);
            RxActivityUtils.skipActivity(IssueActiivty.this, MyVideoActivity.class, bundle);
        }
    }

    /**
     * Grid callback: IMAGE_ITEM_ADD repeats openImage's chooser, while any other position opens
     * ImagePreviewDelActivity on the adapter's current images with that index selected.
     * onActivityResult handles the REQUEST_CODE_PREVIEW result only under result code 1005.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(IssueActiivty.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(IssueActiivty.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Drops the references to the compressed files before the activity is torn down; the files
     * themselves are not deleted here.
     */
    @Override
    protected void onDestroy() {
        fileList.clear();
        super.onDestroy();
    }
}
