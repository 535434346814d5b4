/*
 * Posts a single leagueId field to the given URL through the shared HttpModel and passes the
 * parsed NBAShceudleBean to the NBAShceudleResult given at construction. Only code "20000"
 * delivers the bean. A failure of the call, of parsing or of the code check delivers null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.NBAShceudleBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class NbaShceudleImple implements GetOnceData {

    private NBAShceudleResult nbaShceudleResult;

    public NbaShceudleImple(NBAShceudleResult nbaShceudleResult) {
        this.nbaShceudleResult=nbaShceudleResult;
    }

    @Override
    public void getOnceData(String url, String type) {
        // The parameter named type is sent under the form key "leagueId", so callers pass the
        // league identifier here.
        FormBody body=new FormBody.Builder().add("leagueId",type).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    NBAShceudleBean bean =new Gson().fromJson(s,NBAShceudleBean.class);
                    if (bean.code.equals("20000")){
                        nbaShceudleResult.nBAShceudleResult(bean);
                    }else{
                        nbaShceudleResult.nBAShceudleResult(null);
                    }

                }catch (Exception e){
                    nbaShceudleResult.nBAShceudleResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                nbaShceudleResult.nBAShceudleResult(null);
            }
        });
    }
}
