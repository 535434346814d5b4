/*
 * Posts a playerId to the given URL through the shared HttpModel and passes the parsed
 * PlayerMessageBean to the PlayerMessageResult supplied at construction. The receiver sees the
 * bean only when its code is "20000". It sees null after a network failure, a parse error, a
 * missing code or any other code.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.PlayerMessageBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PlayerMessageImple implements GetOnceData {

    private PlayerMessageResult playerMessageResult;

    public PlayerMessageImple(PlayerMessageResult playerMessageResult) {
        this.playerMessageResult=playerMessageResult;
    }

    @Override
    public void getOnceData(String url, String playerId) {
        FormBody body=new FormBody.Builder().add("playerId",playerId).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    PlayerMessageBean bean =new Gson().fromJson(s,PlayerMessageBean.class);
                    // equals is called on bean.code, so a null bean or code throws a
                    // NullPointerException that the catch below turns into null.
                    if (bean.code.equals("20000")){
                        playerMessageResult.playerMessageResult(bean);
                    }else{
                        playerMessageResult.playerMessageResult(null);
                    }

                }catch (Exception e){
                    playerMessageResult.playerMessageResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                playerMessageResult.playerMessageResult(null);
            }
        });
    }
}
