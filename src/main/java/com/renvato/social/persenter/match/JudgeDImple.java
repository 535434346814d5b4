/*
 * Posts a cid, parses the reply into a JudgeDBean and also pulls the top-level number value out of
 * the raw JSON, handing both to a JudgeDResult. The reply is read twice: once by Gson for the
 * bean, once by fastjson for the number. Only code 20000 takes this path; any other code, a parse
 * error or a network failure delivers null for both.
 */
package com.renvato.social.persenter.match;

import com.alibaba.fastjson.JSONObject;
import com.renvato.social.model.match.JudgeDBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class JudgeDImple implements JudgeD {
    private JudgeDResult judgeDResult;
    /**
     * Kept across calls and overwritten only when a reply has a number key; it is passed as the
     * callback's second argument.
     */
    private String content;

    public JudgeDImple(JudgeDResult judgeDResult) {
        this.judgeDResult = judgeDResult;
    }

    @Override
    public void judgeD(String url, String cid) {
        RequestBody requestBody = new FormBody.Builder()
                .add("cid", cid)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    JudgeDBean judgeDBean = gson.fromJson(result, JudgeDBean.class);
                    if (judgeDBean.code.equals("20000")) {
                        // take the raw "number" field from the top level of the response
                        JSONObject obj = JSONObject.parseObject(result);
                        // Walks every top-level key and keeps the string form of number. For
                        // example, {"code":"20000","number":3} leaves content as "3".
                        for (Iterator iterator = obj.keySet().iterator(); iterator.hasNext(); ) {
                            String key = (String) iterator.next();
                            String value = obj.getString(key);
                            if (key.equals("number"))
                                content = value;
                        }
                        judgeDResult.judgeDResult(judgeDBean, content);
                    } else {
                        judgeDResult.judgeDResult(null, null);
                    }
                } catch (Exception e) {
                    judgeDResult.judgeDResult(null, null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                judgeDResult.judgeDResult(null, null);
            }
        });

    }
}
