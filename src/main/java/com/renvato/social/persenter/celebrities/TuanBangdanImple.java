/*
 * Posts userid and cid, the same lowercase keys as GetCelebritiesImple, then parses the reply into
 * TuanBangdanBean and reports through TuanBangduanResult. The callback type is TuanBangduanResult,
 * not the no-argument TuanBangdanResult, although both declare a method named tuanBangdanResult.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.TuanBangdanBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//团队巨星榜单
public class TuanBangdanImple implements TuanBangdan {

    private TuanBangduanResult tuanBangduanResult;

    public TuanBangdanImple(TuanBangduanResult tuanBangduanResult) {
        this.tuanBangduanResult = tuanBangduanResult;
    }

    @Override
    public void tuanBangdan(String url, String userId, String cId) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userId)
                .add("cid", cId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    TuanBangdanBean tuanBangdanBean = gson.fromJson(jsonStr, TuanBangdanBean.class);
                    // Only code 20000 passes the bean on. Any other code, a throw while parsing or
                    // checking, or onFail gives the callback null.
                    if (tuanBangdanBean.code.equals("20000")){
                        tuanBangduanResult.tuanBangdanResult(tuanBangdanBean);
                    } else {
                        tuanBangduanResult.tuanBangdanResult(null);
                    }

                } catch (Exception e) {
                    tuanBangduanResult.tuanBangdanResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                tuanBangduanResult.tuanBangdanResult(null);
            }
        });
    }
}
