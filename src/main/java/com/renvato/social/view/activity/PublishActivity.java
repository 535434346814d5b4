/*
 * Lets the user compose a post of text plus up to nine images or one video, and uploads it as a
 * multipart form. Picks go through a choice dialog to PictureSelector under request code 188.
 * onActivityResult records the result in selectList, fileList or videoPath and sets status to "1"
 * for images, "2" for video or "3" otherwise. For images, withRx compresses fileList in the
 * background into lubanlist. The publish click builds the form from status, those files, the time,
 * userId, site and the text, and posts it asynchronously, guarded by isClick.
 */
package com.renvato.social.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.renvato.social.R;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.utils.MediaUtils;
import com.renvato.social.utils.SelectDialog;
import com.renvato.social.wight.publish.FullyGridLayoutManager;
import com.renvato.social.wight.publish.GridImageAdapter;
import com.hss01248.dialog.StyledDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.vondear.rxtools.RxActivityUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Relies on BaseActivity for sp (preferences read in initView), showMsg and mHandler, which both
 * upload callbacks use to run their UI work.
 */
public class PublishActivity extends BaseActivity {
    private MediaUtils mediaUtils;
    private Intent intent;
    private Uri fileUri;
    /**
     * site comes from the "pusite" preference and userId from "userId", both defaulting to an
     * empty string. videoPath is set only when a video pick returns.
     */
    private String site, userId, videoPath;
    /**
     * Upload kind sent as the "status" form field: "1" images, "2" video, "3" anything else. It
     * stays null until a pick result arrives or the publish click turns it into "3".
     */
    private String status;
    /**
     * Starts as ofAll and is overwritten by each dialog choice before the picker opens.
     * onActivityResult branches on it, so it must still hold the mode of the pick whose result is
     * arriving.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private List<String> names;
    /**
     * Media returned by the last pick. It is also the list shown by the adapter and handed back to
     * the picker as the preselection.
     */
    private List<LocalMedia> selectList;
    /**
     * Compressed copies produced by withRx. Null while compression is pending or after it failed;
     * the image upload then falls back to fileList.
     */
    private List<File> lubanlist;
    private TextView mGetLocation;
    private TextView mIssueUp;
    private GridImageAdapter adapter;
    //允许选择图片最大数
    private int maxImgCount = 9;
    //是否多选
    private boolean numberchoose;
    //选中图片文件集合
    private List<File> fileList = new ArrayList<>();
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView tv_publish;
    //图片展示
    @BindView(R.id.image_list_publish)
    RecyclerView image_list_publish;
    @BindView(R.id.video_play_publish)
    ImageView video_play_publish;
    @BindView(R.id.rl_video_publish)
    RelativeLayout rl_video_publish;
    @BindView(R.id.publish_content)
    EditText publish_content;
    @BindView(R.id.video_publish)
    ImageView video_publish;
    @BindView(R.id.tv_zishu_publish)
    TextView tv_zishu_publish;
    @BindView(R.id.seat_ll)
    LinearLayout mSeatLl;

    /**
     * Any message dismisses the loading dialog; the message content is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            StyledDialog.dismissLoading();
        }
    };
    /**
     * Double-submit guard. It is cleared when the upload starts and set again in both the failure
     * and the response callbacks, so only one request is in flight at a time.
     */
    private boolean isClick = true;
    private Thread thread;
    private Runnable runnable;
    /**
     * 图片压缩订阅管理
     */
    private CompositeDisposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Binds the two views ButterKnife does not cover and creates the disposable container before
     * any compression can run. It sets up the image grid and its listeners, shows or hides the
     * location row, requests storage permission, and starts the remaining-character counter.
     */
    protected void initView() {
        mGetLocation = (TextView) findViewById(R.id.get_location);
        mIssueUp = (TextView) findViewById(R.id.issue_up);
        mDisposable = new CompositeDisposable();
        selectList = new ArrayList<>();
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("发表");
        tv_publish.setVisibility(View.VISIBLE);
        tv_publish.setText("发布");
        userId = sp.getString("userId", "");
        //相册展示
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PublishActivity.this, 3, GridLayoutManager.VERTICAL, false);
        image_list_publish.setLayoutManager(manager);
        // The adapter's add tile calls onAddPicClickListener, which opens the same photo dialog as
        // the insert-image button.
        adapter = new GridImageAdapter(PublishActivity.this, onAddPicClickListener);
        // The adapter is given this same list object; onActivityResult must call setList again
        // because it replaces selectList with a new list.
        adapter.setList(selectList);
        //最大选择张数
        adapter.setSelectMax(9);
        image_list_publish.setAdapter(adapter);
        names = new ArrayList<>();
        site = sp.getString("pusite", "");
        // With no saved location, both the location text and its row are hidden; otherwise the
        // text is filled and the row is shown.
        if (TextUtils.isEmpty(site)) {
            mGetLocation.setVisibility(View.GONE);
            mSeatLl.setVisibility(View.GONE);
        } else {
            mGetLocation.setText(site);
            mSeatLl.setVisibility(View.VISIBLE);
        }
        //设置监听事件
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while nothing is selected, so get(position) never runs on an
                // empty list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The switch treats the converted type 1 as image, 2 as video and 3 as audio.
                    // Any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(PublishActivity.this).externalPicturePreview(position, selectList);
                            //预览图片
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(PublishActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(PublishActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        //获取删除图片的监听事件，，根据位置判断删除那张图片
        adapter.setDeletImagListener(new GridImageAdapter.DeletImagListener() {
            @Override
            public void deteImagListener(int position) {
                // Drops the file at the tapped position, restarts compression on what is left, and
                // shows 9 minus selectList.size(). For example, 4 selected leaves "5" images
                // allowed.
                fileList.remove(fileList.get(position));
                withRx(fileList);
                mIssueUp.setText("还可以上传" + (maxImgCount - selectList.size()) + "张图片");
            }
        });
        /*
        * 请求权限
        * */
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(PublishActivity.this);
                        } else {
                            Toast.makeText(PublishActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        /*
        * 发布内容监听事件
        * */
        publish_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Counts down from 300 by the current length, for example 20 characters typed
                // shows 280 left.
                int length = charSequence.length();
                int result = 300 - length;
                tv_zishu_publish.setText("还能输入" + result + "个字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Single click handler for the back button, the video thumbnail, the publish text and the two
     * insert buttons, dispatched by view id.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.rl_video_publish, R.id.tv_setting_hand_include, R.id.insert_image_publish, R.id.insert_vedio_publish})
    public void showImageList(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                // Back closes at once only when there is no text, no video path and no selected
                // media; otherwise the user must confirm in the dialog before finish runs.
                if (TextUtils.isEmpty(publish_content.getText().toString())
                        && TextUtils.isEmpty(videoPath)
                        && selectList.size() == 0) {
                    finish();
                } else {
                    new SweetAlertDialog(PublishActivity.this)
                            .setTitleText("确认要取消发表吗？")
                            .setConfirmText("确定")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                }
                            })
                            .setCancelText("取消")
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_setting_hand_include:
                // Text is required for every kind of post. Content made only of whitespace trims
                // to empty and is rejected.
                String content = publish_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMsg(PublishActivity.this, "请上传文字！");
                } else {
                    // Besides the isClick flag, the button is disabled and relabelled so it cannot
                    // be tapped again while the loading dialog shows.
                    if (isClick) {
                        isClick = false;
                        StyledDialog.buildLoading().show();
                        tv_publish.setEnabled(false);
                        tv_publish.setClickable(false);
                        tv_publish.setText("上传中…");
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        //超时时间
                        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
                        OkHttpClient mOkHttpClient = builder.build();
                        File file;
                        RequestBody fileBody;
                        // FORM type gives a multipart/form-data body. Files and plain fields are
                        // added as parts in the order below.
                        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // Status "1" sends the compressed copies that withRx stored in lubanlist,
                        // or the raw files in fileList while no compressed list is available.
                        // Each file is a separate part named "files".
                        if ("1".equals(status)) {
                            for (File file1 : lubanlist != null ? lubanlist : fileList) {
                                fileBody = RequestBody.create(MediaType.parse("image/*"), file1);
                                String fileName = file1.getName();
                                requestBody.addFormDataPart("files", fileName, fileBody);
                            }
                        } else if ("2".equals(status)) {
                            // A video post sends exactly one file part, built from videoPath with
                            // a video media type.
                            file = new File(videoPath);
                            fileBody = RequestBody.create(MediaType.parse("video/*"), file);
                            String fileName = file.getName();
                            requestBody.addFormDataPart("files", fileName, fileBody);
                        } else {
                            // Any status other than "1" or "2", including null when nothing was
                            // picked, is sent as a text-only post.
                            status = "3";
                        }
                        requestBody.addFormDataPart("status", status);
                        // The pattern gives the device's local time as year-month-day and 24-hour
                        // hour:minute:second.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long time = Calendar.getInstance().getTimeInMillis();
                        Date date = new Date(time);
                        requestBody.addFormDataPart("time", format.format(date));
                        requestBody.addFormDataPart("userId", userId);
                        requestBody.addFormDataPart("site", site);
                        if (TextUtils.isEmpty(publish_content.getText().toString())) {
                            requestBody.addFormDataPart("invitation", "");
                        } else {
                            // Sends the untrimmed text, even though the empty check above used the
                            // trimmed copy.
                            requestBody.addFormDataPart("invitation", publish_content.getText().toString());
                        }
                        // The endpoint string is passed through HttpModel.route before use; the
                        // form built above is the POST body.
                        Request request = new Request.Builder()
                                .url(HttpModel.route("http://api.football.example/MySocket/InvitationController/insertinvitation?"))
                                .post(requestBody.build()).build();
                        // enqueue returns immediately and OkHttp calls back on its own worker
                        // thread. That is why both callbacks post their view changes through
                        // mHandler instead of touching views directly.
                        mOkHttpClient.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Restores the button and the guard, so the user can tap
                                        // publish again after a network failure.
                                        e.printStackTrace();
                                        Log.e("Fail", e.getMessage());
                                        StyledDialog.dismissLoading();
                                        // 失败后恢复发布按钮，允许重试
                                        tv_publish.setEnabled(true);
                                        tv_publish.setClickable(true);
                                        tv_publish.setText("发布");
                                        isClick = true;
                                        showMsg(PublishActivity.this, "网络连接失败");
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Reads the whole body on the callback thread, before posting, so
                                // the blocking read never runs inside the posted UI work.
                                final String string = response.body().string();
                                Log.i("返回：", string);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The button and guard are restored whatever the server
                                        // answered, so a rejected post can be retried.
                                        tv_publish.setEnabled(true);
                                        tv_publish.setClickable(true);
                                        tv_publish.setText("发布");
                                        isClick = true;
                                        StyledDialog.dismissLoading();
                                        try {
                                            JSONObject oriData = new JSONObject(string);
                                            String code = oriData.getString("code");
                                            String msg = oriData.getString("msg");
                                            // Only code "20000" closes the screen, but the
                                            // server's msg is shown in every case and the picker
                                            // cache is cleared. A body that is not JSON, or lacks
                                            // code or msg, only prints a stack trace and shows
                                            // nothing.
                                            if ("20000".equals(code)) {
                                                finish();
                                            }
                                            showMsg(PublishActivity.this, msg);
                                            PictureFileUtils.deleteCacheDirFile(PublishActivity.this);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        });
                    }
                }
                break;
            case R.id.rl_video_publish:
                // Passes the current videoPath to VideoActivity under the key "video" for
                // playback.
                Bundle bundle = new Bundle();
                bundle.putString("video", videoPath);
                RxActivityUtils.skipActivity(this, VideoActivity.class, bundle);
                break;
            case R.id.insert_image_publish:
                openImage();
                break;
            case R.id.insert_vedio_publish:
                openVideo();
                break;
        }
    }

    /*
    *弹出选择框 针对于图片
    * */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            openImage();
        }
    };

    /*
    *弹出对话框 对应图片
    * */
    private void openImage() {
        // The shared names list is cleared first, so reopening the dialog does not repeat items.
        names.clear();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Item 0 (拍照) opens the camera through openCamera with single selection. Item 1
                // (相册) opens the gallery through openGallery with multiple selection.
                switch (i) {
                    case 0:
                        chooseMode = PictureMimeType.ofImage();
                        numberchoose = false;
                        openCamera();
                        break;
                    case 1:
                        chooseMode = PictureMimeType.ofImage();
                        numberchoose = true;
                        openGallery();
                        break;
                }
            }
        }, names);
    }

    /*
    *弹出对话框 对应视频
    * */
    private void openVideo() {
        names.clear();
        names.add("录制视频");
        names.add("本地视频");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Item 0 (录制视频) opens the camera through openCamera, and item 1 (本地视频) opens
                // the gallery through openGallery. Both restrict chooseMode to video so the result
                // is handled as one.
                switch (i) {
                    case 0:
                        chooseMode = PictureMimeType.ofVideo();
                        openCamera();
                        numberchoose = false;
                        break;
                    case 1:
                        chooseMode = PictureMimeType.ofVideo();
                        openGallery();
                        numberchoose = true;
                        break;
                }
            }
        }, names);
    }

    /*
    * 从相册里面直接选取
    * */
    private void openGallery() {
        // Opens the picker gallery under request code 188 with the current chooseMode. It allows
        // up to nine items, in multiple or single mode according to numberchoose, and marks
        // selectList as already chosen. Results arrive in onActivityResult.
        PictureSelector.create(this)
                .openGallery(chooseMode)//图片或视频
                .theme(R.style.picture_default_style)//主题风格
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(numberchoose ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)// 是否压缩
                .compressMode(PictureConfig.LUBAN_COMPRESS_MODE)
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(true)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .compressMaxKB(100)//压缩图片大小
                .compressWH(4, 4)
                .videoQuality(1)
                .videoSecond(10)
                .recordVideoSecond(10)
                .forResult(188);
    }

    /*
    * 在本地直接录取
    * */
    private void openCamera() {
        // Camera capture always uses single selection but shares request code 188, so photos and
        // recordings are handled by the same branch of onActivityResult as gallery picks.
        PictureSelector.create(this)
                .openCamera(chooseMode)// 单独拍照，或者录像
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .maxSelectNum(9)
                .minSelectNum(1)
                .compressMode(PictureConfig.LUBAN_COMPRESS_MODE)
                .glideOverride(160, 160)
                .isGif(true)
                .openClickSound(true)
                .selectionMedia(selectList)
                .previewEggs(false)
                .compressMaxKB(350)
                .compressGrade(4)
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoSecond(10)//显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(10)//视频秒数录制
                .forResult(188);
    }


    @Override
    protected void onDestroy() {
        // Clears the file list before teardown. The disposable clear below also cancels
        // compression still running, so its callback no longer writes lubanlist.
        if (fileList != null) {
            fileList.clear();
        }
        super.onDestroy();
        // 解除订阅, 防止内存泄漏
        mDisposable.clear();
    }

    /**
     * @param requestCode 请求页面
     * @param resultCode  响应状态
     * @param data        传输
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 188 is handled. A cancelled or failed pick leaves the earlier
        // selection and status untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Replaces the selection with the picker's list rather than appending to it.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (chooseMode == PictureMimeType.ofImage()) {
                    status = "1";
                    // fileList is rebuilt from the new paths and recompressed from scratch. For
                    // example, 3 images produce 3 files and the text allows 6 more.
                    if (fileList.size() > 0) {
                        fileList.clear();
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        fileList.add(new File(selectList.get(i).getPath()));
                    }
                    withRx(fileList);
                    image_list_publish.setVisibility(View.VISIBLE);
                    rl_video_publish.setVisibility(View.GONE);
                    // Needed because selectList is now a new object the adapter does not yet hold;
                    // notifyDataSetChanged then redraws the grid.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    if (selectList.size() != 0) {
                        mIssueUp.setVisibility(View.VISIBLE);
                        mIssueUp.setText("还可以上传" + (maxImgCount - fileList.size()) + "张图片");
                    }
                } else if (chooseMode == PictureMimeType.ofVideo()) {
                    // With several results, each pass overwrites videoPath and the thumbnail, so
                    // the last one wins. The frame comes from MediaMetadataRetriever, and the
                    // image grid is hidden in favour of the video row.
                    for (int i = 0; i < selectList.size(); i++) {
                        videoPath = selectList.get(i).getPath();
                        status = "2";
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(videoPath);
                        Bitmap bitmap = media.getFrameAtTime();
                        video_publish.setImageBitmap(bitmap);
                        image_list_publish.setVisibility(View.GONE);
                        rl_video_publish.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reached when chooseMode is neither image nor video, for example the initial
                    // ofAll value.
                    status = "3";
                }
                break;
        }
    }

    /*
    *(rx) 图片压缩
     */
    private void withRx(List<File> photos) {
        // The first observeOn moves the map, and so the Luban work, onto the io scheduler. The
        // second brings the result back to the main thread. If compression fails, the user is
        // told, the error is replaced by an empty stream, and lubanlist stays null.
        mDisposable.clear();
        lubanlist = null;
        // just emits the whole list once, so Luban gets every file in one batch.
        mDisposable.add(Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<File> list) throws Exception {
                        // get() compresses synchronously, which is why this map runs on the io
                        // scheduler. Output files go to the getPath directory, and ignoreBy(200)
                        // leaves files under 200 KB uncompressed.
                        return Luban.with(PublishActivity.this)
                                .setTargetDir(getPath())
                                .ignoreBy(200)
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showMsg(PublishActivity.this, "图片压缩失败，将上传原图");
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> list) {
                        // Set on the main thread, where the publish click reads it.
                        lubanlist = list;
                        for (File file : lubanlist) {
                        }
                    }
                }));
    }

    /**
     * Builds a folder path under the external storage root, ending in a slash. The mkdirs result
     * is ignored; it is false when the folder already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Baller/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
