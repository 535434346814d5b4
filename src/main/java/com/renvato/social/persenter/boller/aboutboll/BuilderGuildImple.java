package com.renvato.social.persenter.boller.aboutboll;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.minemessage.UpdataResult;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//创建公会的请求
public class BuilderGuildImple implements BuilderGuild {

    /**
     * Uploads the guild's name, emblem picture, region and founder as one multipart form, and
     * makes one updataResult call per request: "20000" on success, the server msg otherwise, null
     * when the request or the parsing fails.
     */
    private UpdataResult updataResult;

    public BuilderGuildImple(UpdataResult updataResult) {
        this.updataResult = updataResult;
    }

    /**
     * The screen passes the guild name, the local path of the emblem picture, the region and the
     * user id, in that order.
     */
    @Override
    public void builderGuild(String url, String name, String iconPath, String address, String userId) {
        File file = new File(iconPath);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("name", name)
                .addFormDataPart("address", address)
                .addFormDataPart("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        updataResult.updataResult(baseBean.code);
                    } else {
                        updataResult.updataResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    updataResult.updataResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                updataResult.updataResult(null);
            }
        });
    }
}
