/*
 * Posts a paged request with user id, page number, page size and type through the shared HttpModel
 * and parses the reply into a FavitorBean. On code "20000" the FavitorResult given at construction
 * receives the bean and the raw JSON. Any other code, a parse exception or a network failure
 * passes null for both.
 */
package com.renvato.social.persenter.myspecimens;

import com.renvato.social.model.FavitorBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FavitorImple implements Favitor {
    private FavitorResult favitorResult;
    public FavitorImple(FavitorResult favitorResult) {
        this.favitorResult=favitorResult;
    }

    @Override
    public void favitor(String url, String pageno, String pagesize, String userid,String type) {

        // pageno and pagesize are sent unchanged as the pageNo and pageSize fields; nothing here
        // checks that they are numbers.
        FormBody body = new FormBody.Builder()
                .add("userid",userid)
                .add("pageNo",pageno)
                .add("pageSize",pagesize)
                .add("type",type)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    FavitorBean favitorBean = new Gson().fromJson(json, FavitorBean.class);
                    if(favitorBean.code.equals("20000")){

                        favitorResult.favitorResult(favitorBean,json);

                    }else{

                        favitorResult.favitorResult(null,null);

                    }

                } catch (Exception e) {

                    // The catch also covers an unparsable reply or a null code, so those cases
                    // still end with a callback carrying nulls.
                    favitorResult.favitorResult(null,null);

                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                favitorResult.favitorResult(null,null);

            }
        });
    }
}
