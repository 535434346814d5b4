/*
 * Requests one page of entries for a user through the HttpModel singleton and parses the reply
 * into a YuEDetailBean with Gson. The bean goes to the YuEDetailResult held since construction.
 * Any parsed reply is passed on whatever its code, and a request or parse failure passes null.
 */
package com.renvato.social.persenter.mine.ballermoney;

import com.renvato.social.model.mine.YuEDetailBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetThreeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class YuEDetailImple implements GetThreeData
{
    /**
     * Receives every outcome of getThreeData and is set once in the constructor.
     */
    private YuEDetailResult yuEDetailResult;
    public YuEDetailImple(YuEDetailResult yuEDetailResult)
    {
        this.yuEDetailResult = yuEDetailResult;
    }

    @Override
    public void getThreeData(String url, String oprandId, String pageNumber, String pageSize) {
        FormBody formBody = new FormBody.Builder()
                .add("userId", oprandId)
                .add("pageNo", pageNumber)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    YuEDetailBean yuEDetailBean = new Gson().fromJson(result, YuEDetailBean.class);
                    // Both paths forward the bean, so a reply whose code is not "20000" still
                    // arrives as a bean with that code.
                    if (yuEDetailBean.code.equals("20000"))
                        yuEDetailResult.yuEDetailResult(yuEDetailBean);
                    else yuEDetailResult.yuEDetailResult(yuEDetailBean);
                } catch (Exception e) {
                    // Reached for unparsable JSON or for a null bean or code, since calling equals
                    // on null throws.
                    yuEDetailResult.yuEDetailResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                // Network failure maps to null, the same value used for parse failure.
                yuEDetailResult.yuEDetailResult(null);
            }
        });
    }
}
