/*
 * Posts a userId form to the given URL through the shared HttpModel and hands the parsed
 * JuanNumberBean to the JuanNumberReslt supplied at construction. Both branches pass the bean on
 * whatever its code, so the receiver must read bean.code itself. Null means only a network
 * failure, or a parse or field error.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.JuanNumberBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class JuanNumberImple implements GetOnceData {

    private JuanNumberReslt juanNumberReslt;

    public JuanNumberImple(JuanNumberReslt juanNumberReslt) {
        this.juanNumberReslt=juanNumberReslt;
    }

    @Override
    public void getOnceData(String url, String userid) {
        FormBody body=new FormBody.Builder().add("userId",userid).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    JuanNumberBean bean =new Gson().fromJson(s,JuanNumberBean.class);
                    // Both branches deliver the same bean. The check still throws for a null bean
                    // or a missing code, and the catch then sends null.
                    if (bean.code.equals("20000")){
                        juanNumberReslt.juanNumberResult(bean);
                    }else{
                        juanNumberReslt.juanNumberResult(bean);
                    }

                }catch (Exception e){
                    juanNumberReslt.juanNumberResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                juanNumberReslt.juanNumberResult(null);
            }
        });
    }
}
