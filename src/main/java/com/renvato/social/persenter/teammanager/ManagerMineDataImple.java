/*
 * Requests one page of records for a user and status by posting userId, status, pageNo and
 * pageSize to the given URL through the shared HttpModel. It then hands the parsed
 * ManagerMineDataBean to the ManagerMineResult given at construction. Only a response whose code
 * is "20000" arrives as a bean. A network failure, unparsable JSON or any other code arrive as
 * null, so the receiver cannot tell these cases apart.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.getdatainf.GetFourData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ManagerMineDataImple implements GetFourData {
    /**
     * Receiver of every outcome; each callback calls it directly, so it must be non-null.
     */
    private ManagerMineResult managerMineResult;

    public ManagerMineDataImple(ManagerMineResult managerMineResult) {
        this.managerMineResult=managerMineResult;
    }

    @Override
    public void getFourData(String url, String userId, String status, String pageNo, String pageSize) {
        // Paging values are sent as the strings given, for example pageNo "1" and pageSize "10".
        // Nothing here checks their range.
        FormBody body=new FormBody.Builder()
                .add("userId",userId).add("status", status)
                .add("pageNo", pageNo).add("pageSize", pageSize).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                try{
                    ManagerMineDataBean dataBean =new Gson().fromJson(s,ManagerMineDataBean.class);
                    if (dataBean.code.equals("20000")){
                        managerMineResult.managerMineResult(dataBean);
                    }else{
                        managerMineResult.managerMineResult(null);
                    }

                }catch (Exception e){
                    managerMineResult.managerMineResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException error) {
                managerMineResult.managerMineResult(null);
            }
        });
    }
}
