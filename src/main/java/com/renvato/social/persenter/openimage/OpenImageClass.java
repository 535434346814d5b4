/*
 * Lets the user pick an image by camera or gallery through a two-item dialog, then hands the
 * chosen paths to a subclass. openImageClass stores the activity, shows the dialog and builds the
 * GalleryPick configuration. A click later reads that configuration, and the library reports
 * results to iHandlerCallBack, which forwards only successful lists to viewBand.
 */
package com.renvato.social.persenter.openimage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.renvato.social.R;
import com.renvato.social.utils.GlideImageLoader;
import com.renvato.social.utils.SelectDialog;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能 用户选择图片
 */
public abstract class OpenImageClass {
    /**
     * Set from the activity in openImageClass; showDialog casts it back to Activity, so it must be
     * set before the dialog is built.
     */
    private Context context;
    /**
     * Built after the dialog is shown; only the click handler reads it, not the dialog setup, so
     * building it last still works.
     */
    private GalleryConfig galleryConfig;
    public void openImageClass(final Activity activity, List<String> path) {
        context = activity;
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions follow the names list: 0 is the first entry (take photo) and 1 the
                // second (album).
                switch (position) {
                    case 0: // 拍照
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(activity);
                        break;
                    case 1:
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity);
                        // 选择图片
                        break;
                    default:
                        break;
                }
            }
        }, names);
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.renvato.social.fileprovider")   // provider
                .pathList(path)                         // 记录已选的图片
                .crop(true, 1,1, 500, 500)             // 是否裁剪及裁剪参数
                .isShowCamera(true)                     // 是否显示相机
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle,
                listener, names);
        // A finishing activity cannot host a new window, so the dialog is built but not shown.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Created with the instance, so it exists before openImageClass passes it to the builder;
     * start, cancel, finish and error are ignored.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {}

        @Override
        public void onSuccess(List<String> photoList) {
            viewBand(photoList);
        }

        @Override
        public void onCancel() {           }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
        }
    };

    public abstract void viewBand(List<String> photoList);
}
