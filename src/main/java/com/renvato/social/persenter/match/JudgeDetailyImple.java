/*
 * Posts a cid and hands the parsed JudgeDateilyBean to a JudgeDatailyResult. Only a reply with
 * code 20000 delivers the bean. Any other code, a reply Gson cannot parse or a failed call
 * delivers null, so the listener sees one null for all failures.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.JudgeDateilyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class JudgeDetailyImple implements JudgeDetaily {

    private JudgeDatailyResult judgeDatailyResult;

    public JudgeDetailyImple(JudgeDatailyResult judgeDatailyResult) {
        this.judgeDatailyResult = judgeDatailyResult;
    }

    @Override
    public void judgeDetaily(String url, String cid) {
        // Sends the same single cid key as JudgeDImple; the two differ in the bean they parse and
        // in JudgeDImple's extra number lookup.
        RequestBody requestBody = new FormBody.Builder()
                .add("cid", cid)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    JudgeDateilyBean judgeDateilyBean = gson.fromJson(result, JudgeDateilyBean.class);
                    // A reply without a code field leaves code null, so equals throws and the
                    // catch below turns that into a null result.
                    if (judgeDateilyBean.code.equals("20000")) {
                        judgeDatailyResult.judgeDatailyResult(judgeDateilyBean);
                    } else {
                        judgeDatailyResult.judgeDatailyResult(null);
                    }
                } catch (Exception e) {
                    judgeDatailyResult.judgeDatailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                judgeDatailyResult.judgeDatailyResult(null);
            }
        });

    }
}
