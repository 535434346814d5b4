/*
 * Requests message data for one item, size and user by posting BallerShoppingid, shoeSizeId and
 * userId through HttpModel, then parses the reply with Gson into a ShoeMessageBean. The
 * ShoeMessageResult callback gets the bean only for code "20000", and null for any other code, an
 * unparseable reply or a network failure.
 */
package com.renvato.social.persenter.store;

import android.util.Log;

import com.renvato.social.model.store.ShoeMessageBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShoeMessgeImple implements GetThreeData {
    private ShoeMessageResult shoeMessageResult;

    public ShoeMessgeImple(ShoeMessageResult shoeMessageResult) {
        this.shoeMessageResult = shoeMessageResult;
    }


    @Override
    public void getThreeData(String url, String ballerShoppingid, String shoeSizeId, String userId) {
        FormBody body = new FormBody.Builder()
                .add("BallerShoppingid", ballerShoppingid)
                .add("shoeSizeId", shoeSizeId)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Logs every raw reply at error level before parsing, including replies that later
                // fail.
                Log.e("jsonStr", jsonStr);
                try {
                    ShoeMessageBean shoeMessageBean = new Gson().
                            fromJson(jsonStr, ShoeMessageBean.class);
                    if (shoeMessageBean.code.equals("20000")) {
                        shoeMessageResult.shoeMessageResult(shoeMessageBean);
                    } else {
                        shoeMessageResult.shoeMessageResult(null);
                    }
                } catch (Exception e) {
                    shoeMessageResult.shoeMessageResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                shoeMessageResult.shoeMessageResult(null);
            }
        });


    }
}
