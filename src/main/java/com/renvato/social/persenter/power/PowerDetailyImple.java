/*
 * Requests one page of power detail records by posting userid, pageNo and pageSize. It then hands
 * the data list from the parsed PowerDetailyBean to the injected PowerDetailyResult. The list is
 * delivered only when code equals "20000"; every other outcome, including a network error,
 * delivers null.
 */
package com.renvato.social.persenter.power;

import com.renvato.social.model.power.PowerDetailyBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PowerDetailyImple implements PowerDetaily {
    private PowerDetailyResult powerDetailyResult;
    public PowerDetailyImple(PowerDetailyResult powerDetailyResult){
        this.powerDetailyResult = powerDetailyResult;
    }

    @Override
    public void powerDetaily(String url, String userid,String pageNo,String pageSize) {
        // Page number and page size are sent as the strings the caller gives, so any formatting is
        // up to the caller.
        FormBody formBody = new FormBody.Builder()
                .add("userid", userid)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    PowerDetailyBean powerDetailyBean = new Gson().fromJson(jsonStr,PowerDetailyBean.class);
                    if (powerDetailyBean.code.equals("20000"))
                    powerDetailyResult.powerDetailyResult(powerDetailyBean.data);
                    else
                        powerDetailyResult.powerDetailyResult(null);
                }
                catch (Exception e){
                    powerDetailyResult.powerDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                powerDetailyResult.powerDetailyResult(null);
            }
        });
    }
}
