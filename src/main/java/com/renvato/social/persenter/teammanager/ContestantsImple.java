/*
 * Loads a room's contestant list by posting its id as roomId and parsing a ManagerUserBean for a
 * ContesttantsResult. Only a bean with code "20000" is forwarded. Other codes, unparsable bodies
 * and network failures give null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerUserBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ContestantsImple implements GetOnceData {
    private ContesttantsResult contesttantsResult;

    public ContestantsImple(ContesttantsResult contesttantsResult) {
        this.contesttantsResult = contesttantsResult;
    }

    @Override
    public void getOnceData(String url, String roomid) {
        FormBody body = new FormBody.Builder()
                .add("roomId", roomid)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    ManagerUserBean bean = new Gson().fromJson(str, ManagerUserBean.class);
                    // A null bean or a null code raises NullPointerException, which the catch
                    // below turns into null.
                    if (bean.code.equals("20000")) {
                        contesttantsResult.contesttantsResult(bean);
                    } else {
                        contesttantsResult.contesttantsResult(null);
                    }
                } catch (Exception e) {
                    contesttantsResult.contesttantsResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A failure reports null, the same as a rejected code.
                contesttantsResult.contesttantsResult(null);
            }
        });
    }
}
