/*
 * Posts a reply to a comment and delivers the parsed SendComentBean to the RefrendCommentResult
 * supplied at construction. The four values go out through the shared HttpModel as form fields id,
 * userId, comment and ComId. The listener receives the bean only when its code is "20000"; every
 * other outcome gives it null.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.model.bean.SendComentBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class RefrendCommentImple implements GetFourData {
    private RefrendCommentResult refrendCommentResult;

    public RefrendCommentImple(RefrendCommentResult refrendCommentResult) {
        this.refrendCommentResult = refrendCommentResult;
    }

    @Override
    public void getFourData(String url, String comid, String userid, String comment, String comentid) {
        // Mind the mapping: comid is the post id and is sent as id, while comentid is the comment
        // being replied to and is sent as ComId.
        FormBody body = new FormBody.Builder()
                .add("id", comid)              // 当前帖子id
                .add("userId", userid)           // 当前登录账号id
                .add("comment", comment)           // 回复内容
                .add("ComId", comentid)                 // 回复评论id
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    SendComentBean sendComentBean = new Gson().fromJson(jsonStr, SendComentBean.class);
                    // A missing code makes equals throw, and malformed JSON throws inside the try;
                    // the catch turns both into a null result.
                    if (sendComentBean.code.equals("20000"))
                        refrendCommentResult.refrendCommentResult(sendComentBean);
                    else refrendCommentResult.refrendCommentResult(null);
                } catch (Exception e) {
                    refrendCommentResult.refrendCommentResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                refrendCommentResult.refrendCommentResult(null);
            }
        });
    }
}
