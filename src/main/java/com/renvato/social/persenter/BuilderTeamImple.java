/*
 * Builds a team form from the given fields and posts it, then parses the reply on the Handler's
 * thread and passes the server's msg to BuilderRsult. The num flag decides whether the id is sent
 * as managementUserId or teamid; the other nine fields are the same in both forms. msg is
 * forwarded for any code, while a parse failure or a network failure produces no callback.
 */
package com.renvato.social.persenter;

import android.os.Handler;
import android.util.Log;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.boller.builder.BuilderRsult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BuilderTeamImple implements BuilderTeam {
    private BuilderRsult builderRsult;
    /**
     * Binds to the constructing thread's Looper, so this object must be created on a thread that
     * has one; every result is delivered there.
     */
    Handler mHandler=new Handler();
    /**
     * Held as a field and rebuilt on each builderTeam call, so the form from the most recent
     * request stays on the instance.
     */
    private FormBody body;

    public BuilderTeamImple(BuilderRsult builderRsult){
        this.builderRsult = builderRsult;
    }

    @Override
    public void builderTeam(String url, String teamemblem, String name, String managementUserId, String site, String homeposition, String label, String details, String siteCode, String x, String y,int num) {
        // num == 2 sends the id as managementUserId, otherwise as teamid
        if (num==2){
            // Every value must be non-null, since FormBody.Builder.add throws NullPointerException
            // on null.
            body=new FormBody.Builder()
                    .add("teamemblem",teamemblem)
                    .add("name",name)
                    .add("managementUserId",managementUserId)
                    .add("site",site)
                    .add("homeposition",homeposition)
                    .add("label",label)
                    .add("details",details)
                    .add("siteCode",siteCode)
                    .add("x",x)
                    .add("y",y)
                    .build();
        }else {
            body=new FormBody.Builder()
                    .add("teamemblem",teamemblem)
                    .add("name",name)
                    .add("teamid",managementUserId)
                    .add("site",site)
                    .add("homeposition",homeposition)
                    .add("label",label)
                    .add("details",details)
                    .add("siteCode",siteCode)
                    .add("x",x)
                    .add("y",y)
                    .build();
        }

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
              mHandler.post(new Runnable() {
                  @Override
                  public void run() {
                      try {
                          BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                          // Logging comes after parsing, so a malformed reply is not logged
                          // either.
                          Log.e("请求结果",jsonStr);
                          // Putting the constant first lets a null code compare without throwing;
                          // both branches forward msg unchanged.
                          if ("20000".equals(baseBean.code)) {
                              builderRsult.builderResult(baseBean.msg);
                          }else {
                              builderRsult.builderResult(baseBean.msg);
                          }
                      }catch (Exception e) {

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
