/*
 * Posts userId and roomId to the given URL through the shared HttpModel and passes the parsed
 * ManagerRoomBean to the ManagerRoomResult supplied at construction. The bean is delivered only
 * when its code is "20000". A failed call, JSON that Gson cannot map, a missing code or any other
 * code all yield null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerRoomBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ManagerRoomImple implements GetSecondeData {

    private ManagerRoomResult managerRoomResult;

    public ManagerRoomImple(ManagerRoomResult managerRoomResult) {
        this.managerRoomResult=managerRoomResult;
    }

    @Override
    public void getSecondeData(String url, String userId, String roomId) {
        FormBody body=new FormBody.Builder().add("userId",userId)
                .add("roomId", roomId).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    // A new Gson is built for each response. The body must map onto
                    // ManagerRoomBean, or the catch reports null.
                    ManagerRoomBean bean =new Gson().fromJson(s,ManagerRoomBean.class);
                    if (bean.code.equals("20000")){
                        managerRoomResult.managerRoomResult(bean);
                    }else{
                        managerRoomResult.managerRoomResult(null);
                    }

                }catch (Exception e){
                    managerRoomResult.managerRoomResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                managerRoomResult.managerRoomResult(null);
            }
        });
    }
}
