/*
 * Posts a userId to the given url through the HttpModel singleton and parses the reply into a
 * MyJuanListBean with Gson. The bean goes to the MyJuanListResult captured in the constructor. Any
 * parsed reply is forwarded whatever its code. A failed request or a failed parse forwards null.
 */
package com.renvato.social.persenter.mine.matchjuan;

import com.renvato.social.model.mine.MyJuanListBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetOnceData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MyJuanListImple implements GetOnceData
{
    private MyJuanListResult myJuanListResult;
    public MyJuanListImple(MyJuanListResult myJuanListResult)
    {
        this.myJuanListResult = myJuanListResult;
    }

    @Override
    public void getOnceData(String url, String oprandId) {
        // Only userId is sent, with its value taken from oprandId.
        FormBody formBody = new FormBody.Builder().add("userId", oprandId).build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyJuanListBean myJuanListBean = new Gson().fromJson(result, MyJuanListBean.class);
                    // Both branches deliver the same bean, so the receiver sees the code "20000"
                    // and other codes alike and must read code itself.
                    if (myJuanListBean.code.equals("20000"))
                        myJuanListResult.myJuanListResult(myJuanListBean);
                    else myJuanListResult.myJuanListResult(myJuanListBean);

                } catch (Exception e) {
                    // Malformed JSON, or a null bean or null code, ends here with null, because
                    // the equals call throws on null.
                    myJuanListResult.myJuanListResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure is reported with the same null as a parse failure.
                myJuanListResult.myJuanListResult(null);
            }
        });

    }
}
