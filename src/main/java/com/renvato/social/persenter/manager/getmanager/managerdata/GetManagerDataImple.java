/*
 * Posts roomId, userId and ranks to the given url, parses the reply with Gson into
 * GetManagerDataBean, and hands it to the GetManagerResult given at construction. Both branches of
 * the code check pass the same parsed bean, so the listener must inspect code itself.
 */
package com.renvato.social.persenter.manager.getmanager.managerdata;

import com.renvato.social.model.teammanager.GetManagerDataBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetManagerDataImple implements GetThreeData {
    private GetManagerResult getManagerResult;
    public GetManagerDataImple(GetManagerResult managerResult){
        this.getManagerResult=managerResult;
    }
    @Override
    public void getThreeData(String url, String roomid, String userid, String ranks) {
        FormBody formBody = new FormBody.Builder()
                .add("roomId", roomid)
                .add("userId", userid)
                .add("ranks", ranks)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    GetManagerDataBean dataBean=new Gson().fromJson(jsonStr,GetManagerDataBean.class);
                    // The comparison dereferences the bean and its code. If parsing gives null, or
                    // the reply has no code, the NullPointerException falls to the catch, which
                    // passes null. Example: a body whose code is "20000", or any other string,
                    // reaches the listener as a bean.
                    if (dataBean.code.equals("20000")){
                        getManagerResult.getManagerResult(dataBean);
                    }else {
                        getManagerResult.getManagerResult(dataBean);
                    }
                }catch (Exception e){
                    getManagerResult.getManagerResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getManagerResult.getManagerResult(null);
            }
        });
    }
}
