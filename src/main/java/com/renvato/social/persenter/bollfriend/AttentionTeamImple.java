/*
 * Posts teamId and userId, parses the reply as a BaseBean and passes its msg to LikeResult. A
 * network failure instead passes the fixed text 关注失败. Neither path switches threads, so the
 * listener runs on HttpModel's callback thread.
 */
package com.renvato.social.persenter.bollfriend;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AttentionTeamImple implements AttentionTeam {
    private LikeResult likeResult;
    public AttentionTeamImple(LikeResult likeResult){
        this.likeResult=likeResult;
    }
    @Override
    public void attentionTeam(String url, String teamId, String userId) {
        FormBody body=new FormBody.Builder()
                .add("teamId",teamId)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // Any exception is caught and dropped, so a reply that fails to parse produces no
                // callback at all.
                try {
                    BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                    // An empty body makes Gson return null, so this field access throws and is
                    // dropped like a parse error.
                    likeResult.likeResult(baseBean.msg);
                }catch (Exception e){

                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                likeResult.likeResult("关注失败");
            }
        });
    }


}
