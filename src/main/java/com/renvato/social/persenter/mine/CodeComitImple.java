/*
 * Posts a user id and a code as form fields and reports the server's answer as one string through
 * the RequsetResult given at construction. The reply is parsed into BaseBean, and the listener
 * then gets the status code itself when it is "20000", the server message for any other status,
 * and null when parsing or the request fails. A caller tells success from refusal by comparing the
 * string to "20000".
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class CodeComitImple implements GetSecondeData {

    private RequsetResult requsetResult;

    public CodeComitImple(RequsetResult requsetResult){

        this.requsetResult=requsetResult;

    }

    @Override
    public void getSecondeData(String url, String userid, String code) {

        FormBody formBody=new FormBody.Builder()

                .add("userId",userid)
                .add("code",code)

                .build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                BaseBean baseBean=new Gson().fromJson(string,BaseBean.class);

                // A reply without a code field throws here, and the catch below reports null.
                if(baseBean.code.equals("20000")){

                requsetResult.requsetResult(baseBean.code);



                }else{

                    requsetResult.requsetResult(baseBean.msg);

                }

                } catch (Exception e) {

                requsetResult.requsetResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                requsetResult.requsetResult(null);

            }

        });

    }


}
