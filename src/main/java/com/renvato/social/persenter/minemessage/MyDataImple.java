/*
 * Posts both ids to the given URL, parses the reply with Gson into a MyDataBean and passes the
 * listener the bean together with the raw body string, so it gets both forms of the reply. On a
 * parse or network failure, both arguments are null.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.MyDataBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyDataImple implements MyData {
    private MyDataResult myDataResult;

    public MyDataImple(MyDataResult myDataResult) {
        this.myDataResult = myDataResult;
    }

    @Override
    public void myData(String url, String userId,String attentionUserId) {
        // The user id goes under lowercase "userid", and the other id under "attentionUserId".
        FormBody formBody=new FormBody.Builder()
                .add("userid", userId)
                .add("attentionUserId",attentionUserId).build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson=new Gson();
                MyDataBean myDataBean=gson.fromJson(body, MyDataBean.class);
                // An empty body gives a null bean but a non-null, empty body string.
                myDataResult.myDataResult(myDataBean,body);
                }catch (Exception e){
                    //服务器异常方法返回集合数据失败
                    myDataResult.myDataResult(null,null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                //网络请求失败
                myDataResult.myDataResult(null,null);
            }

        });
    }
}
