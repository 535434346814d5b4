/*
 * Fetches one order's information by posting userid and id. It reports either the parsed bean with
 * a success message or null with a failure message.
 */
package com.renvato.social.persenter.orders;

import com.renvato.social.model.orders.OrdersInformationBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @功能 订单详情
 */
public class InformationImple implements OrdersDetaily {
    /**
     * Receives every outcome, so it must be set before ordersDetaily is called.
     */
    private InformationResult informationResult;

    public InformationImple(InformationResult informationResult) {
        this.informationResult = informationResult;
    }

    @Override
    public void ordersDetaily(String url, String userid, String id) {
        FormBody body = new FormBody.Builder()
                .add("userid", userid)
                .add("id", id)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    OrdersInformationBean ordersInformationBean = gson.fromJson(jsonStr, OrdersInformationBean.class);
                    // Unlike the sibling requests, success here is status "0", not code "20000"; a
                    // missing status throws and falls to the catch.
                    if(ordersInformationBean.status.equals("0")){
                        informationResult.informationResult(ordersInformationBean, "查询成功");
                    }else{
                        informationResult.informationResult(null, "查询失败");
                    }
                } catch (Exception e) {
                    informationResult.informationResult(null, "查询失败");
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                informationResult.informationResult(null, "查询失败");
            }
        });
    }
}
