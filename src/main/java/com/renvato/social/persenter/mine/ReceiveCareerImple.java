/*
 * Posts a user id and a task id under the lower-case keys "userid" and "taskid", and reports the
 * result as a string through RequsetResult. Both branches of the status check forward the server's
 * msg, so the listener sees the same kind of value on success and on refusal. Null appears only
 * when the body cannot be parsed or the request fails, and the status code itself never reaches
 * the listener.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.getdatainf.GetSecondeData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ReceiveCareerImple implements GetSecondeData {

    private RequsetResult requsetResult;

    public ReceiveCareerImple(RequsetResult requsetResult) {

        this.requsetResult=requsetResult;

    }

    @Override
    public void getSecondeData(String url, String userid, String taskid) {

        FormBody formBody=new FormBody.Builder()

                .add("userid",userid)
                .add("taskid",taskid)

                .build();

        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String string) {

                try {

                BaseBean baseBean=new Gson().fromJson(string,BaseBean.class);

                // A body without a code field throws here and reaches the catch, which reports
                // null.
                if(baseBean.code.equals("20000")){

                requsetResult.requsetResult(baseBean.msg);



                }else{

                requsetResult.requsetResult(baseBean.msg);

                }

                } catch (Exception e) {

                requsetResult.requsetResult(null);

                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                requsetResult.requsetResult(null);

            }

        });

    }


}
