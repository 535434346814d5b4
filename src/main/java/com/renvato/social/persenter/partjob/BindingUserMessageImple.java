/*
 * Posts userId, pageNo, pageSize and status as a form and hands the reply, parsed as
 * BindingUserMessgeBean, to a BindingUserMessageResult. The paging values travel as strings
 * exactly as the caller gives them.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.BindingUserMessgeBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 查询绑定用户信息
 */

public class BindingUserMessageImple implements GetFourData {
    /**
     * Listener fixed at construction.
     */
    private BindingUserMessageResult bindingUserMessageResult;

    public BindingUserMessageImple(BindingUserMessageResult bindingUserMessageResult) {
        this.bindingUserMessageResult = bindingUserMessageResult;
    }

    @Override
    public void getFourData(String url, String userId, String pageNo, String pageSize, String status) {
        FormBody body = new FormBody.Builder().
                add("userId", userId).add("pageNo", pageNo).add("pageSize", pageSize).add("status", status).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BindingUserMessgeBean bindingUserMessgeBean = new Gson().fromJson(jsonStr, BindingUserMessgeBean.class);
                    // Whether or not the code is 20000, the listener receives the full bean and
                    // must inspect code itself. A null code throws inside equals and ends in the
                    // catch.
                    if (bindingUserMessgeBean.code.equals("20000")) {
                        bindingUserMessageResult.bindingUserMessageResult(bindingUserMessgeBean);
                    } else {
                        bindingUserMessageResult.bindingUserMessageResult(bindingUserMessgeBean);
                    }
                } catch (Exception e) {
                    // Gson failures such as malformed JSON land here and yield null, the same
                    // signal a transport failure gives.
                    bindingUserMessageResult.bindingUserMessageResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                bindingUserMessageResult.bindingUserMessageResult(null);
            }
        });
    }
}
