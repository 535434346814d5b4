/*
 * Requests career data for a user and delivers it to the CareerResult listener passed to the
 * constructor. The user id goes in a form field spelled "userid" in lower case, unlike the
 * "userId" key used by most of the other requests here. A parsed CareerBean is passed on only for
 * code "20000". Other statuses, malformed JSON and transport errors each yield null.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.CareerBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetCareerDataImple implements GetOnceData {

    private CareerResult careerResult;

    public GetCareerDataImple(CareerResult careerResult) {
        this.careerResult = careerResult;
    }

    @Override
    public void getOnceData(String url, String userid) {

        FormBody formBody=new FormBody.Builder()

                .add("userid",userid)

                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {


                    CareerBean careerBean=new Gson().fromJson(string,CareerBean.class);


                    if(careerBean.code.equals("20000")){

                        careerResult.careerResult(careerBean);


                    }else{

                        careerResult.careerResult(null);

                    }

                } catch (Exception e) {

                    // Catches Gson syntax errors, and also the NullPointerException raised when
                    // the body has no bean or no code.
                    careerResult.careerResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                careerResult.careerResult(null);

            }

        });
    }
}
