/*
 * Looks up a user by phone number: the number is posted under the form key "phone" and the reply
 * is parsed into SreachFriendBean. The SreachFriendResult listener gets the bean for status
 * "20000". It gets null for any other status, for malformed or empty JSON and for a failed
 * request, so a not-found answer and a network error look the same to it.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.SreachFriendBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SreachFriendImple implements GetOnceData {

    private SreachFriendResult sreachFriendResult;

    public SreachFriendImple(SreachFriendResult sreachFriendResult) {

        this.sreachFriendResult = sreachFriendResult;

    }


    @Override
    public void getOnceData(String url, String number) {

        // The number is sent exactly as passed, with no formatting or validation before posting.
        FormBody formBody=new FormBody.Builder()

                .add("phone",number)

                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                SreachFriendBean sreachFriendBean=new Gson().fromJson(string,SreachFriendBean.class);

                if(sreachFriendBean.code.equals("20000")){

                sreachFriendResult.sreachFriendResult(sreachFriendBean);

                }else{

                sreachFriendResult.sreachFriendResult(null);

                }

                } catch (Exception e) {

                sreachFriendResult.sreachFriendResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                sreachFriendResult.sreachFriendResult(null);
            }

        });


    }
}
