/*
 * Posts a one-field form, with the given id under the name id, to the URL through the shared
 * HttpModel and decodes the reply as a ParkGzBean. The ParkGzResult listener given to the
 * constructor receives the bean on success, or null when the request fails, the reply cannot be
 * decoded or its code is not the success code. Results arrive only through that listener, never as
 * a return value.
 */
package com.renvato.social.persenter.pay;

import com.renvato.social.model.scan.ParkGzBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.renvato.social.persenter.scan.ParkGzResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ParkGzImple implements GetOnceData {
    /**
     * Set once by the constructor and read only inside the HTTP callbacks, so it must be non-null
     * before getOnceData is called.
     */
    private ParkGzResult parkGzResult;
    public ParkGzImple(ParkGzResult parkGzResult){
        this.parkGzResult=parkGzResult;
    }
    @Override
    public void getOnceData(String url, final String id) {
        FormBody formBody=new FormBody.Builder()
                .add("id",id)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson=new Gson();
                    ParkGzBean parkGzBean=gson.fromJson(jsonStr,ParkGzBean.class);
                    // Only code 20000 is forwarded. Other codes report null, and a body that fails
                    // to parse or lacks a code throws here and reports null below.
                    if(parkGzBean.code.equals("20000")){
                        parkGzResult.parkGzResult(parkGzBean);
                    }else{
                        parkGzResult.parkGzResult(null);
                    }
                }catch (Exception e){
                    // This also catches an exception thrown by the listener while it handles the
                    // bean, in which case the listener is called a second time, with null.
                    parkGzResult.parkGzResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Transport errors also report null, so the listener cannot tell a network failure
                // from a rejected or unreadable reply.
                parkGzResult.parkGzResult(null);
            }
        });
    }
}
