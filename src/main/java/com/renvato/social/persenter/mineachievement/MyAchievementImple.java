/*
 * Posts type and userid as form fields and delivers the Gson-parsed MyAchievementBean to the
 * MyGetAchievement given at construction. The bean is passed on only when its code equals "20000".
 * Any other code, a parse error, a null bean or code, or a failed request all reach the listener
 * as null, so the listener cannot tell these cases apart.
 */
package com.renvato.social.persenter.mineachievement;

import com.renvato.social.model.mine.MyAchievementBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyAchievementImple implements MyAchievement{
    private MyGetAchievement myGetAchievement;

    public MyAchievementImple(MyGetAchievement myGetAchievement) {
        this.myGetAchievement = myGetAchievement;
    }

    @Override
    public void myAchievenment(String url, String type, String userid) {
        FormBody body = new FormBody.Builder()
                .add("type",type)
                .add("userid",userid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MyAchievementBean bean = new Gson().fromJson(json,MyAchievementBean.class);
                    if (bean.code.equals("20000")){
                        myGetAchievement.myGetAchievement(bean);
                    } else {
                        myGetAchievement.myGetAchievement(null);
                    }
                }catch (Exception e){
                    myGetAchievement.myGetAchievement(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                myGetAchievement.myGetAchievement(null);
            }
        });
    }
}
