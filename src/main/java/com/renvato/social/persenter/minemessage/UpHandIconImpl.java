/*
 * Sends one picture and a user id to the server as a multipart form, and passes the screen a
 * single line of text through UpdataResult.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a new portrait for a user and reports the server's msg text, or a fixed text on failure.
 */
public class UpHandIconImpl implements UpHandIcon {
    private UpdataResult updataResult;

    public UpHandIconImpl(UpdataResult updataResult) {
        this.updataResult = updataResult;
    }

    /**
     * The screens pass the local path of the picture before the user id.
     */
    @Override
    public void upHandIcon(String url, String iconPath, String userId) {
        File file = new File(iconPath);
        // OkHttp reads the file only when it writes the body, so an unreadable path fails at that
        // point and is reported through onFail.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Only 2xx bodies arrive here. The server's msg is passed on whatever its code, so
                // the screen shows the server's words for both success and refusal. A body Gson
                // cannot parse, or one that parses to null, falls to the catch.
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    updataResult.updataResult(baseBean.msg);
                } catch (Exception e) {
                    updataResult.updataResult("修改失败");
                }
            }

            // Also reached for non-2xx answers, because HttpModel turns them into an IOException.
            // Both callbacks run on OkHttp's thread.
            @Override
            public void onFail(Call call, IOException e) {
                updataResult.updataResult("联网失败");
            }
        });
    }
}
