/*
 * Loads an order's details by posting userid and id and parsing the reply into OrdersDetailyBean.
 * It passes the bean on code "20000", or null on any failure.
 */
package com.renvato.social.persenter.orders;

import com.renvato.social.model.orders.OrdersDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * @功能 订单详情
 */
public class OrdersDetailyImple implements OrdersDetaily {

    /**
     * Sole receiver of results; null tells it the load failed without saying why.
     */
    private OrdersDetailyResuly ordersDetailyResuly;

    public OrdersDetailyImple(OrdersDetailyResuly ordersDetailyResuly) {
        this.ordersDetailyResuly = ordersDetailyResuly;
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
                    OrdersDetailyBean ordersDetailyBean = gson.fromJson(jsonStr, OrdersDetailyBean.class);
                    // A reply with any other code is treated the same as a parse or network
                    // failure.
                    if (ordersDetailyBean.code.equals("20000")) {
                        ordersDetailyResuly.ordersDetailyResult(ordersDetailyBean);
                    }else {
                        ordersDetailyResuly.ordersDetailyResult(null);
                    }
                } catch (Exception e) {
                    // Includes malformed JSON and a null bean from empty input, whose code read
                    // throws.
                    ordersDetailyResuly.ordersDetailyResult(null);
                }
            }
            @Override
            public void onFail(Call call, IOException e) {
                ordersDetailyResuly.ordersDetailyResult(null);
            }
        });
    }
}
