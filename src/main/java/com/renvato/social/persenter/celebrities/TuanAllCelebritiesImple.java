/*
 * A second implementation of the paged list contract. It posts the same pageNo and pageSize fields
 * as GetAllCelebritiesImple, but parses the reply into AllTuanCelebritiesBean and reports to
 * TuanAllCelebritiesResult. A caller chooses between the two classes by which constructor and
 * result callback it uses.
 */
package com.renvato.social.persenter.celebrities;

import com.renvato.social.model.celebrities.AllTuanCelebritiesBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

//获取全部团队巨星的实现
public class TuanAllCelebritiesImple implements GetAllCelebrities {
    private TuanAllCelebritiesResult tuanAllCelebritiesResult;

    public TuanAllCelebritiesImple(TuanAllCelebritiesResult tuanAllCelebritiesResult) {
        this.tuanAllCelebritiesResult = tuanAllCelebritiesResult;
    }

    @Override
    public void getAllCelebrities(String Url, String pageNo, String pageSize) {
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(Url, formBody, new OnMyHttpCallBack() {

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    Gson gson = new Gson();
                    AllTuanCelebritiesBean allTuanCelebritiesBean = gson.fromJson(jsonStr, AllTuanCelebritiesBean.class);
                    // Success means code 20000 only. Other codes, malformed JSON and a missing
                    // code field all end as null.
                    if (allTuanCelebritiesBean.code.equals("20000")){
                        tuanAllCelebritiesResult.tuanAllCelebritiesResult(allTuanCelebritiesBean);
                    } else {
                        tuanAllCelebritiesResult.tuanAllCelebritiesResult(null);
                    }
                } catch (Exception e) {
                    tuanAllCelebritiesResult.tuanAllCelebritiesResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // Unlike GetAllCelebritiesImple, this class logs nothing, so failures leave no
                // trace beyond the null result.
                tuanAllCelebritiesResult.tuanAllCelebritiesResult(null);
            }
        });
    }
}
