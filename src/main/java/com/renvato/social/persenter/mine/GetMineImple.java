/*
 * Loads the profile of one user as a NewUserBean, posting the id under "userId", and reports it to
 * the UserResult listener held from construction. The bean is forwarded only for status "20000".
 * Any other status, a Gson parse failure or a network failure forwards null instead.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.NewUserBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetMineImple implements GetOnceData {

    private UserResult userResult;

    public GetMineImple(UserResult userResult) {
        this.userResult = userResult;
    }

    @Override
    public void getOnceData(String url, String id) {

        FormBody formBody=new FormBody.Builder()

                .add("userId",id)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                 // The reply must be a JSON object with a code field. An empty body leaves the
                 // bean null, so the next line throws into the catch.
                 NewUserBean newUserBean=new Gson().fromJson(string,NewUserBean.class);

                 if(newUserBean.code.equals("20000")){

                    userResult.userResult(newUserBean);

                 }else{

                    userResult.userResult(null);

                    }

                } catch (Exception e) {

                  userResult.userResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                userResult.userResult(null);

            }

        });

    }
}
