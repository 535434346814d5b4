/*
 * Posts the user id as a form to the given URL through the shared HttpModel, parses the reply into
 * a CouponsBean with Gson, and hands the result to the MyCouponsResult given at construction. The
 * listener gets the bean only when its code is "20000"; every other outcome reports null.
 */
package com.renvato.social.persenter.minecoupons;

import com.renvato.social.model.mine.CouponsBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyCouponsImple implements MyCoupons {

   private MyCouponsResult myCouponsResult;

    public MyCouponsImple(MyCouponsResult myCouponsResult) {
        this.myCouponsResult=myCouponsResult;
    }

    @Override
    public void myCoupons(String url, String userId) {
        // The form key is lowercase "userid".
        FormBody formBody=new FormBody.Builder().add("userid",userId).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                    CouponsBean couponsBean=gson.fromJson(body, CouponsBean.class);
                    // A missing code field makes equals throw, and the catch turns that into null,
                    // as it does for a body Gson can't parse.
                    if (couponsBean.code.equals("20000")){
                        myCouponsResult.myCouponsResult(couponsBean);
                    }else {
                        //服务器异常方法返回集合数据失败
                        myCouponsResult.myCouponsResult(null);
                    }
                } catch (Exception e) {
                    //返回形式异常:
                    myCouponsResult.myCouponsResult(null);
                }
            }
            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                myCouponsResult.myCouponsResult(null);
            }
        });
    }
}
