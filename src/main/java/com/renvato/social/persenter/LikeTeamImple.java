/*
 * Posts a userId and teamId pair to a caller-given URL through HttpModel. On success, the reply is
 * parsed into a BaseBean on the Handler's thread and its code is read.
 */
package com.renvato.social.persenter;

import android.os.Handler;

import com.renvato.social.model.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class LikeTeamImple implements LikeTeam {
    /**
     * Created with no arguments, so it uses the Looper of the constructing thread; the parse and
     * the code check run there.
     */
    Handler mHandler = new Handler();

    @Override
    public void requstLike(String url, String useId, String teamId) {
        FormBody body = new FormBody.Builder()
                .add("userId", useId)
                .add("teamId", teamId).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {

                mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Malformed JSON, or an empty body yielding null, is ignored
                            // here rather than thrown on the Handler's thread.
                            BaseBean baseBean;
                            // Only JsonParseException is caught; Gson's syntax errors are a
                            // subclass of it, so they also end in the return below.
                            try {
                                baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                            } catch (JsonParseException e) {
                                return;
                            }
                            if (baseBean == null) {
                                return;
                            }
                            String code = baseBean.code;
                            if ("20000".equals(code)) {
                            }
                        }
                    });
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }
}
