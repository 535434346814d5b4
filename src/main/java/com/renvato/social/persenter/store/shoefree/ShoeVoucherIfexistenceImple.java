/*
 * Posts userId and bid through HttpModel, parses the reply with Gson into an IsHaveShoeBean and
 * hands it to ShoeVoucherResult. Unlike the other requests here, the bean is passed on whatever
 * its code, so the receiver must read code itself. Null means only a network failure, or a reply
 * that could not be parsed or had no code.
 */
package com.renvato.social.persenter.store.shoefree;

import com.renvato.social.model.store.IsHaveShoeBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ShoeVoucherIfexistenceImple implements GetSecondeData {
    private ShoeVoucherResult shoeVoucherResult;

    public ShoeVoucherIfexistenceImple(ShoeVoucherResult shoeVoucherResult) {
        this.shoeVoucherResult = shoeVoucherResult;
    }

    @Override
    public void getSecondeData(String url, String userId, String bid) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("bid", bid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    IsHaveShoeBean isHaveShoeBean = new Gson().fromJson(jsonStr, IsHaveShoeBean.class);
                    // A null code makes equals throw and ends in the catch, so a delivered bean
                    // always has a non-null code.
                    if (isHaveShoeBean.code.equals("20000")) {
                        shoeVoucherResult.shoeVoucherResult(isHaveShoeBean);
                    } else {
                        shoeVoucherResult.shoeVoucherResult(isHaveShoeBean);
                    }
                } catch (Exception e) {
                    shoeVoucherResult.shoeVoucherResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                shoeVoucherResult.shoeVoucherResult(null);
            }
        });
    }
}
