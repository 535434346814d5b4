/*
 * Posts userlist, userid and comid, reads only the code field of the reply as a BaseBean, and
 * passes that string to the RequsetResult listener. On a parse error or a network failure the
 * listener gets a fixed invitation-failure message in the same String parameter. The listener can
 * tell the cases apart only by the string's value, and a reply without a code passes null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AgainSendImple implements AgainSend {
    private RequsetResult requsetResult;
    public  AgainSendImple(RequsetResult requsetResult){
        this.requsetResult=requsetResult;
    }
    @Override
    public void againSend(String url, String userlist, String userid, String comid) {
        FormBody formBody = new FormBody.Builder()
                .add("userlist", userlist)
                .add("userid", userid)
                .add("comid", comid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {
                    BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                    // A body that parses to null throws on .code, and the catch sends the failure
                    // message.
                    requsetResult.requsetResult(baseBean.code);
                }catch (Exception e){
                    requsetResult.requsetResult("邀请失败，请重新邀请");
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult("邀请失败，请重新邀请");
            }
        });
    }
}
