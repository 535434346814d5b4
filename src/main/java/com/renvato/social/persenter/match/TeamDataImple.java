/*
 * Posts a user id and competition id and, on a "20000" reply, passes the data section of a parsed
 * XiangXiDataBean to the TeamDataResult listener. No other outcome calls the listener.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.team.XiangXiDataBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class TeamDataImple implements TeamData {
    private TeamDataResult teamDataResult;

    public TeamDataImple(TeamDataResult teamDataResult) {
        this.teamDataResult = teamDataResult;
    }

    @Override
    public void teamData(String url, String userid, String comid) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userid)
                .add("comid", comid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    XiangXiDataBean xiangXiDataBean = new Gson().fromJson(jsonStr, XiangXiDataBean.class);
                    // data is read before the code check, and it is still null here if the reply
                    // has no data field.
                    XiangXiDataBean.DataBean mdata = xiangXiDataBean.data;
                    // Other codes, parse errors, missing codes and network errors (onFail is
                    // empty) produce no callback, so a caller waiting for a result gets nothing in
                    // those cases.
                    if (xiangXiDataBean.code.equals("20000")) {
                        teamDataResult.teamDataResult(mdata);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }
}
