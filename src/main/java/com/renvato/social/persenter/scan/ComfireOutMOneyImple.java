/*
 * Posts userId, id and number as a form to the given URL and forwards the response's code string
 * to a RequsetResult. Both branches pass the code through, so the listener sees 20000 and any
 * other code alike and must compare the value itself. Null signals a transport failure, an
 * unreadable body or a missing code.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ComfireOutMOneyImple implements GetThreeData {
    /**
     * Listener fed on every path, including failures.
     */
    private RequsetResult requsetResult;

    public ComfireOutMOneyImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void getThreeData(String url, String userid, String id, String number) {
        FormBody body = new FormBody.Builder()
                .add("userId", userid)
                .add("id", id)
                .add("number", number)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseBean basebean = new Gson().fromJson(result, BaseBean.class);
                    if (basebean.code.equals("20000")) {
                        requsetResult.requsetResult(basebean.code);
                    } else {
                        requsetResult.requsetResult(basebean.code);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // An IOException from the transport maps to null rather than to a code.
                requsetResult.requsetResult(null);
            }
        });
    }
}
