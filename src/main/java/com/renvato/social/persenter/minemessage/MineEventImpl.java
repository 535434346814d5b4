/*
 * Posts the user id under key "userId" to the given URL, parses the reply with Gson into a
 * MineEventBean and forwards it to the MineEventResult given at construction. The listener gets
 * the bean on success, or null when parsing throws or the network request fails.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MineEventBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MineEventImpl implements MineEvent {
    private MineEventResult mineEventResult;

    public MineEventImpl(MineEventResult mineEventResult) {
        this.mineEventResult = mineEventResult;
    }

    @Override
    public void mineEvent(String url, String userId) {
        FormBody formBody=new FormBody.Builder()
                .add("userId",userId).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    MineEventBean mineEventBean=gson.fromJson(body, MineEventBean.class);
                    // No status field is checked, so a bean carrying a server error code is
                    // forwarded as is.
                    mineEventResult.mineEventResult(mineEventBean);
                } catch (Exception e) {
                    //服务器异常方法返回集合数据失败
                    mineEventResult.mineEventResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                mineEventResult.mineEventResult(null);
            }
        });
    }
}
