package com.renvato.social.persenter.boller.builder;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//上传球队队徽
public class BuilderIconImple implements BuilderIcon {

    /**
     * Uploads one picture and hands the raw answer (code and the list of uploaded urls) to
     * requsetResult, or null when the request fails.
     */
    private RequsetResult requsetResult;

    public BuilderIconImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    /**
     * jsonStr is the local path of the picture to upload.
     */
    @Override
    public void builderIcon(String url, String jsonStr) {
        File file = new File(jsonStr);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                requsetResult.requsetResult(jsonStr);
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }
}
