/*
 * Posts cid, userid and field as a form, parses the reply into a VsDataLunBean and reports it with
 * the caller's type string to a GetVsDataLunResult. The type is not sent to the server; it only
 * travels with the callback, so one listener serving several requests can tell which reply is
 * which. Only code 20000 yields a bean; every other path yields null with the same type.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.VsDataLunBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GetVsDataLunImple implements GetVsDataLun {

    private GetVsDataLunResult getVsDataLunResult;

    public GetVsDataLunImple(GetVsDataLunResult getVsDataLunResult) {
        this.getVsDataLunResult = getVsDataLunResult;
    }

    @Override
    public void getVsDataLun(String url, String cid, String userid,String field, final String type) {
        RequestBody requestBody = new FormBody.Builder()
                .add("cid", cid)
                .add("userid", userid)
                .add("field", field)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    VsDataLunBean vsDataLunBean = gson.fromJson(result, VsDataLunBean.class);
                    if (vsDataLunBean.code.equals("20000")) {
                        getVsDataLunResult.getVsDataLunResult(vsDataLunBean,type);
                    } else {
                        getVsDataLunResult.getVsDataLunResult(null,type);
                    }
                } catch (Exception e) {
                    getVsDataLunResult.getVsDataLunResult(null,type);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getVsDataLunResult.getVsDataLunResult(null,type);
            }
        });
    }
}
