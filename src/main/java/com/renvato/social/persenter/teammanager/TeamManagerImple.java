/*
 * Posts a userId to the given URL through the shared HttpModel and passes the parsed
 * ManagerListBean to the TeamManagerResult given at construction. The bean is delivered only when
 * its code is "20000". A failed call, an unparsable body, a missing code or any other code deliver
 * null, so receivers must treat null as a general failure.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class TeamManagerImple implements GetOnceData {

    /**
     * Receiver of every outcome; each callback calls it directly, so it must be non-null.
     */
    private TeamManagerResult teamManagerResult;

    public TeamManagerImple(TeamManagerResult teamManagerResult) {
        this.teamManagerResult=teamManagerResult;
    }

    @Override
    public void getOnceData(String url, String userId) {
        FormBody body=new FormBody.Builder().add("userId",userId).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    ManagerListBean bean =new Gson().fromJson(s,ManagerListBean.class);
                    // A null bean or code throws on this equals call, and the catch then delivers
                    // null.
                    if (bean.code.equals("20000")){
                        teamManagerResult.teamManagerResult(bean);
                    }else{
                        teamManagerResult.teamManagerResult(null);
                    }

                }catch (Exception e){
                    teamManagerResult.teamManagerResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                teamManagerResult.teamManagerResult(null);
            }
        });
    }
}
