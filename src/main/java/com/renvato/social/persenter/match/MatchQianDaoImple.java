/*
 * Posts a competition id, a user id and x/y coordinates to the given URL and parses the reply into
 * a BaseBean. Only the bean's msg text goes to the QianDaoResult given at construction. The
 * listener gets null when the request or parsing fails.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MatchQianDaoImple implements MatchQianDao{
    private QianDaoResult qianDaoResult;
    public MatchQianDaoImple(QianDaoResult qianDaoResult) {
        this.qianDaoResult=qianDaoResult;
    }

    @Override
    public void matchQianDao(String url, String comId, String userId, String x, String y) {
        FormBody body=new FormBody.Builder()
                .add("cid",comId)
                .add("userid",userId)
                .add("x",x)
                .add("y",y)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                    // No code check is made, so a refusal from the server still arrives as a
                    // non-null message. A null bean from an empty body throws here and is caught
                    // as null.
                    qianDaoResult.qianDaoResult(baseBean.msg);
                }catch (Exception e){
                    qianDaoResult.qianDaoResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                qianDaoResult.qianDaoResult(null);
            }
        });
    }
}
