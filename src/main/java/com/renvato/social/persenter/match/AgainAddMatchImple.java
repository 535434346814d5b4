/*
 * Posts userid and comid and gives the AgainAddMatchResult a parsed AddPersonMatchBean only when
 * its code equals "20000". Every other outcome gives null: another code, a parse error, a null
 * bean or code, and a network failure. The listener therefore cannot tell these cases apart.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.AddPersonMatchBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class AgainAddMatchImple implements AgainAddMatch {
    private AgainAddMatchResult againAddMatchResult;
    public AgainAddMatchImple(AgainAddMatchResult againAddMatchResult) {
        this.againAddMatchResult = againAddMatchResult;
    }
    @Override
    public void againAddMatch(String url, String userId, String comid) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userId)
                .add("comid", comid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                try {

                    AddPersonMatchBean againMatchBean= new Gson().fromJson(jsonStr, AddPersonMatchBean.class);
                    // Example: a reply whose code is "20000" delivers the bean. A reply with any
                    // other code string delivers null, and a reply with no code field throws here
                    // and also delivers null.
                    if (againMatchBean.code.equals("20000")){
                        againAddMatchResult.againAddMatch(againMatchBean);
                    }else {
                        againAddMatchResult.againAddMatch(null);
                    }

                }catch (Exception e){
                    againAddMatchResult.againAddMatch(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                againAddMatchResult.againAddMatch(null);
            }
        });
    }
}
