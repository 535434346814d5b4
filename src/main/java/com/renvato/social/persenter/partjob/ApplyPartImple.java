/*
 * Sends userId, name, sex and occupation as a form through HttpModel and reduces the reply to a
 * single string for a RequsetResult. The listener never receives a bean, only a status text or
 * null.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 申请兼职
 */

public class ApplyPartImple implements GetFourData {
    private RequsetResult requsetResult;

    public ApplyPartImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getFourData(String url, String userid, String name, String sex, String occupation) {
        FormBody body = new FormBody.Builder().
                add("userId", userid).
                add("name", name).
                add("sex", sex).
                add("occupation", occupation).
                build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    // Success is signalled by passing the code itself. For code 20000 the listener
                    // gets "20000", and for any other code it gets the reply's msg text instead. A
                    // missing code makes equals throw, and the catch maps that to null.
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(baseBean.code);
                    } else {
                        requsetResult.requsetResult(baseBean.msg);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Transport failures and unparsable replies both end as null, so null means there
                // is no usable answer.
                requsetResult.requsetResult(null);
            }
        });

    }


}
