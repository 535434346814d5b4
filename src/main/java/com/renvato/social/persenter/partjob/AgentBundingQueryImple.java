/*
 * Posts an input code as the partCode field and delivers the reply, parsed as AgentQueryBean, to
 * an AgentQueryResult. The listener gets the bean whatever its code, and null when parsing throws
 * or the request fails.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.AgentQueryBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AgentBundingQueryImple implements GetSecondeData {
    /**
     * Form built by the most recent call; each call replaces it before posting.
     */
    private FormBody body;
    private AgentQueryResult agentQueryResult;

    public AgentBundingQueryImple(AgentQueryResult agentQueryResult) {
        this.agentQueryResult = agentQueryResult;
    }

    @Override
    public void getSecondeData(String url, String id, String inputCode) {
        body = new FormBody.Builder().add("partCode", inputCode).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    AgentQueryBean agentQueryBean = new Gson().fromJson(jsonStr, AgentQueryBean.class);
                    // The bean goes to the listener for code 20000 and for any other code alike,
                    // so the listener judges success itself. If the reply has no code field, Gson
                    // leaves code null, equals throws, and the catch below turns that into a null
                    // result.
                    if (agentQueryBean.code.equals("20000")) {
                        agentQueryResult.agentQueryResult(agentQueryBean);
                    } else {
                        agentQueryResult.agentQueryResult(agentQueryBean);
                    }
                } catch (Exception e) {
                    agentQueryResult.agentQueryResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                agentQueryResult.agentQueryResult(null);
            }
        });
    }
}
