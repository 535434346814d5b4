/*
 * Posts userId through HttpModel and passes only the data part of the reply, parsed as
 * PartJonBean, to a PartJobDetailyResult. The code and any message stay here, so the listener sees
 * either a PartJonBean.DataBean or null.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.PartJonBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取兼职详情
 */

public class PartJobDetailyImple implements GetPartJob {

    /**
     * Listener set once in the constructor.
     */
    private PartJobDetailyResult partJobDetailyResult;

    public PartJobDetailyImple(PartJobDetailyResult partJobDetailyResult) {
        this.partJobDetailyResult = partJobDetailyResult;
    }

    @Override
    public void getPartJob(String url, String userid) {
        FormBody body = new FormBody.Builder().
                add("userId", userid).
                build();

        HttpModel.getInstance().
                post("http://www.football.example/MySocket/partJobController/selectsalarydetailed?",
                        body, new OnMyHttpCallBack() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            PartJonBean partJonBean = new Gson().fromJson(jsonStr, PartJonBean.class);
                            // The data part is forwarded for code 20000 and for any other code
                            // alike, so a non-success reply can still deliver its data. A missing
                            // code throws and becomes null.
                            if (partJonBean.code.equals("20000")) {
                                partJobDetailyResult.partJobDetailyResult(partJonBean.data);
                            } else {
                                partJobDetailyResult.partJobDetailyResult(partJonBean.data);
                            }
                        } catch (Exception e) {
                            // A null here cannot be told apart from a null data field in a reply
                            // that parsed.
                            partJobDetailyResult.partJobDetailyResult(null);
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // A transport failure also produces null.
                        partJobDetailyResult.partJobDetailyResult(null);
                    }
                });
    }


}
