/*
 * Retrieves a user's insurance record by posting the id as "userId" and parsing the reply into
 * InsuranceBean. The InsuranceResult listener receives that bean when the code equals "20000". It
 * receives null in every other outcome: another status, an exception during parsing or the status
 * check, or onFail from the HTTP layer. Callers must therefore check for null before reading
 * fields.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.InsuranceBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetInsuranceImple implements GetOnceData {

    private InsuranceResult insuranceResult;

    public GetInsuranceImple(InsuranceResult insuranceResult) {

        this.insuranceResult = insuranceResult;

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

                    InsuranceBean insuranceBean=new Gson().fromJson(string,InsuranceBean.class);

                    if(insuranceBean.code.equals("20000")){

                        insuranceResult.insuranceResult(insuranceBean);

                    }else{

                        insuranceResult.insuranceResult(null);

                    }

                } catch (Exception e) {

                    // The success call to the listener sits inside this try, so an exception
                    // thrown by the listener also lands here, and the listener is then called a
                    // second time with null.
                    insuranceResult.insuranceResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                insuranceResult.insuranceResult(null);

            }

        });

    }


}
