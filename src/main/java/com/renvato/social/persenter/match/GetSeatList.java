/*
 * Fetches a SeatListBean by posting an empty form to a URL, fulfilling the shared GetZeroData
 * contract for requests that carry no parameters. The reply is parsed with Gson. Code 20000 hands
 * the bean to the SeatListResult listener; any other code, a parse error or a network failure
 * hands it null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.SeatListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetZeroData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class GetSeatList implements GetZeroData {
    private SeatListResult seatListResult;

    public GetSeatList(SeatListResult seatListResult) {
        this.seatListResult = seatListResult;
    }

    @Override
    public void getZeroData(String url) {
        // A form with no fields is still built because HttpModel.post takes a RequestBody, so this
        // parameterless request goes out as a POST.
        RequestBody requestBody = new FormBody.Builder()
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    SeatListBean seatListBean = gson.fromJson(result, SeatListBean.class);
                    if (seatListBean.code.equals("20000")) {
                        seatListResult.seatListResult(seatListBean);
                    } else {
                        seatListResult.seatListResult(null);
                    }
                } catch (Exception e) {
                    seatListResult.seatListResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                seatListResult.seatListResult(null);
            }
        });
    }
}
