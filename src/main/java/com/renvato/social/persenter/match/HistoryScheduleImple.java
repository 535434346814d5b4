/*
 * Posts a user id and delivers the parsed HistoryScheduleBean to a HistoryScheduleResult, reusing
 * the PresentSchedule contract for its request. It checks no reply code, so any well-formed reply
 * reaches the listener, and the listener must read the code itself.
 */
package com.renvato.social.persenter.match;

import android.util.Log;

import com.renvato.social.model.match.HistoryScheduleBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class HistoryScheduleImple implements PresentSchedule {
    private HistoryScheduleResult historyScheduleResult;

    public HistoryScheduleImple(HistoryScheduleResult historyScheduleResult) {
        this.historyScheduleResult = historyScheduleResult;
    }

    @Override
    public void presentSchedule(String url, String userId) {
        RequestBody requestBody = new FormBody.Builder()
                .add("userid", userId)
                .build();

        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("历史日程", result);
                try {
                    // An empty reply makes Gson return null without throwing, so the listener can
                    // get null here as well as from the catch and onFail.
                    HistoryScheduleBean historyScheduleBean = new Gson().fromJson(result, HistoryScheduleBean.class);
                    historyScheduleResult.historyScheduleResult(historyScheduleBean);
                } catch (Exception e) {
                    historyScheduleResult.historyScheduleResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                historyScheduleResult.historyScheduleResult(null);
            }
        });
    }
}
