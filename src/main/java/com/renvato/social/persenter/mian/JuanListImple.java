/*
 * Posts a userid and type form to the given URL and parses the reply as a JuanListBean. When the
 * code is "20000", the bean goes to the JuanListResult given to the constructor; otherwise the
 * listener gets null.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.mine.JuanListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class JuanListImple implements JuanList {
    private JuanListResult juanListResult;

    public JuanListImple(JuanListResult juanListResult) {
        this.juanListResult = juanListResult;
    }

    @Override
    public void juanList(String url, String userid, String type) {
        FormBody body = new FormBody.Builder().add("userid", userid).add("type", type).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    JuanListBean juanListBean = new Gson().fromJson(jsonStr, JuanListBean.class);
                    // code is the receiver of equals here, so a reply missing code throws at this
                    // line. The exception reaches the catch, which reports null just as for a
                    // refused code.
                    if(juanListBean.code.equals("20000")){
                        juanListResult.juanListResult(juanListBean);
                    }else {
                        juanListResult.juanListResult(null);
                    }
                } catch (Exception e) {
                    juanListResult.juanListResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                juanListResult.juanListResult(null);
            }
        });
    }
}
