/*
 * Posts a paged request to the given URL, parses the reply with Gson into a MinePublishBean and
 * forwards it to the MinePublishResult given at construction, or forwards null when parsing throws
 * or the network fails.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MinePublishBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MinePublishImple implements MinePublish {
    private MinePublishResult minePublishResult;

    public MinePublishImple(MinePublishResult minePublishResult) {
        this.minePublishResult = minePublishResult;
    }

    @Override
    public void minePublish(String url, String userId, int page) {

        // Page size is fixed at 10 and the page is sent as text; for page 3 the form is userId,
        // pageNo=3, pageSize=10. No bounds check is made on page.
        FormBody formBody=new FormBody.Builder()
                .add("userId", userId)
                .add("pageNo", String.valueOf(page))
                .add("pageSize", "10").build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
               try {
                   Gson gson=new Gson();
                   MinePublishBean minePublishBean=gson.fromJson(body, MinePublishBean.class);
                   // The bean is forwarded without any status check.
                   minePublishResult.minePublishResult(minePublishBean);
               }catch (Exception e){
                   //服务器异常方法返回集合数据失败
                   minePublishResult.minePublishResult(null);
               }
            }
            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                minePublishResult.minePublishResult(null);
            }
        });
    }
}
