/*
 * Posts a fixed form to the given URL, parses the reply into a BannerBean and delivers it to
 * BannerResult when its code is 20000. Any other code, a parse error or a network failure delivers
 * null. The callback is called directly on HttpModel's callback thread.
 */
package com.renvato.social.persenter;

import com.renvato.social.model.aboutboll.BannerBean;
import com.renvato.social.persenter.zixun.BannerResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BannerImplements implements BannerBoll {
    private BannerResult bannerResult;
    public BannerImplements(BannerResult bannerResult) {
        this.bannerResult=bannerResult;
    }

    @Override
    public void getData(String url) {
        // Sends a single fixed canshu field, so the only input the caller controls is the URL.
        FormBody body=new FormBody.Builder()
                .add("canshu","aaaa")
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BannerBean bannerBean=new Gson().fromJson(result,BannerBean.class);
                    if (bannerBean.code.equals("20000")) {
                        bannerResult.bannerResult(bannerBean);
                    }else {
                        bannerResult.bannerResult(null);
                    }
                }catch (Exception e) {
                    bannerResult.bannerResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                bannerResult.bannerResult(null);
            }
        });

    }
}
