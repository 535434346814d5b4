/*
 * Loads the coupons for a user, posting the id as "userId", and reports through a GetConpousResult
 * listener from the conpous package. Gson maps the body to MatchConpousBean. Only status "20000"
 * forwards that bean, while other statuses, parse failures and failed requests forward null. Each
 * call builds a fresh Gson and callback and keeps no state besides the listener, so one instance
 * can issue repeated requests.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.MatchConpousBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.conpous.GetConpousResult;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetConpousImple implements GetOnceData {

    private GetConpousResult getConpousResult;

    public GetConpousImple(GetConpousResult getConpousResult){

        this.getConpousResult=getConpousResult;

    }

    @Override
    public void getOnceData(String url, String userid) {

        FormBody formBody=new FormBody.Builder()

                .add("userId",userid)

                .build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                    MatchConpousBean matchConpousBean=new Gson().fromJson(string,MatchConpousBean.class);

                    // A body without a code field makes this throw, which ends in the catch with
                    // null.
                    if(matchConpousBean.code.equals("20000")){

                        getConpousResult.getConpousResult(matchConpousBean);

                    }else{

                       getConpousResult.getConpousResult(null);

                    }

                } catch (Exception e) {

                   getConpousResult.getConpousResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                getConpousResult.getConpousResult(null);

            }

        });

    }

}
