/*
 * Sends a whole profile in one request: twelve form fields, from nickname through movementarea
 * with the user id among them, posted to the given URL. The reply is read with Gson as a BaseBean,
 * and only its msg string goes to the UpdataResult given at construction, so the listener sees
 * text, not a status code.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class OnlyMessageImple implements OnlyMessage {
    private UpdataResult updataResult;

    public OnlyMessageImple(UpdataResult updataResult) {
        this.updataResult=updataResult;
    }

    @Override
    public void onlyMessage(String url, String nickname, String sex, String birthday, String synopsis,
                            String hobby, String label, String height, String weight, String schoolName,
                            String seat, String userId, String movementarea) {
        FormBody formBody=new FormBody.Builder().add("nickname",nickname)
                .add("sex",sex).add("birthday",birthday).add("synopsis",synopsis)
                .add("hobby",hobby).add("label",label).add("height",height)
                .add("weight",weight).add("schoolName",schoolName)
                .add("seat",seat).add("userId",userId)
                .add("movementarea",movementarea).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    BaseBean baseBean=gson.fromJson(body, BaseBean.class);
                    // A parse failure, including an empty body that parses to null, yields "修改失败";
                    // a network failure yields "联网失败". The listener therefore gets null only when
                    // the server's msg is missing.
                    updataResult.updataResult(baseBean.msg);
                } catch (Exception e) {
                    //服务器异常方法返回集合数据失败
                    updataResult.updataResult("修改失败");
                }
            }
            @Override
            public void onFail(Call call, IOException e) {
                updataResult.updataResult("联网失败");
            }
        });
    }
}
