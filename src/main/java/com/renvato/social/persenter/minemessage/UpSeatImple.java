/*
 * Updates one profile field per call: the type label picks which form key carries the value in
 * seat, the form is posted with the user id to the given URL, and the raw reply string goes to
 * UpResult unparsed. The built form is kept in the body field between calls.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class UpSeatImple implements UpSeat {

    private FormBody body;
    private UpResult upResult;

    public UpSeatImple(UpResult upResult) {
        this.upResult = upResult;
    }

    @Override
    public void upSeat(String url, String userId, String seat, String type) {
        // A switch on a String compares with equals, so the label must match exactly; for type
        // "身高" and seat "180", the form is userId plus height=180. Both "活动区域" and "地址" write
        // movementarea. A null type throws NullPointerException.
        switch (type) {
            case "打球位置":
                body = new FormBody.Builder().add("userId",userId).add("seat",seat).build();
                break;
            case "签名":
                body = new FormBody.Builder().add("userId",userId).add("synopsis",seat).build();
                break;
            case "身高":
                body = new FormBody.Builder().add("userId",userId).add("height",seat).build();
                break;
            case "活动区域":
                body = new FormBody.Builder().add("userId",userId).add("movementarea",seat).build();

                break;
            case "性别":
                body = new FormBody.Builder().add("userId",userId).add("sex",seat).build();
                break;
            case "体重":
                body = new FormBody.Builder().add("userId",userId).add("weight",seat).build();
                break;
            case "个人标签":
                body = new FormBody.Builder().add("userId",userId).add("label",seat).build();
                break;
            case "昵称":
                body= new FormBody.Builder().add("userId",userId).add("nickname",seat).build();
                break;
            case "地址":
                body= new FormBody.Builder().add("userId",userId).add("movementarea",seat).build();
                break;
            case "生日":
                body= new FormBody.Builder().add("userId",userId).add("birthday",seat).build();
                break;
            default:
                break;
        }
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String body) {
                // Inside the callback, body is the reply string, which shadows the form field of
                // the same name.
                upResult.upResult(body);
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });

    }
}
