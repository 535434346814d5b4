/*
 * Posts a paged request for a user's entries of a given type and reports through a FavitorResult
 * that takes a parsed bean and the raw text. The two arguments encode three outcomes: bean and
 * text on success; null and text when the server answers with another code; null and null when
 * parsing or the network fails. Callers can still read the server's reply when the code is not
 * "20000".
 */
package com.renvato.social.persenter.friendmessage;

import com.renvato.social.model.FavitorBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.myspecimens.FavitorResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class FriendSpecimensImple implements FriendSpecimens {
    private FavitorResult favitorResult;

    public FriendSpecimensImple(FavitorResult favitorResult){
        this.favitorResult=favitorResult;
    }
    @Override
    public void friendSpecimens(String url, String page,String pageSiZe,String mUserId,String userId,String type) {
        // mUserId is sent as userid and userId as personalid, so swapping the two arguments swaps
        // whose entries are queried.
        FormBody body = new FormBody.Builder()
                .add("userid",mUserId)
                .add("pageNo",page)
                .add("personalid",userId)
                .add("pageSize",pageSiZe)
                .add("type",type)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    FavitorBean bean = gson.fromJson(result, FavitorBean.class);
                    if(bean.code.equals("20000")){
                        favitorResult.favitorResult(bean,result);
                    }else {
                        favitorResult.favitorResult(null,result);
                    }
                }catch (Exception e){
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
