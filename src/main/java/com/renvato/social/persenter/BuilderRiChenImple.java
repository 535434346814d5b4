/*
 * Posts the twelve fields of a new schedule entry as a form and reports the outcome as a message
 * string through BuilderMatchResult on the Handler's thread. The server's msg is passed whether or
 * not its code is 20000, so receivers get display text rather than a success flag. A parse failure
 * yields the fixed text 创建失败, and a network failure produces no callback at all.
 */
package com.renvato.social.persenter;

import android.os.Handler;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.match.BuilderMatchResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BuilderRiChenImple implements BuilderRiChen {
    private BuilderMatchResult builderMatchResult;
    /**
     * Created with the instance, so the object must be constructed on a thread with a Looper;
     * results are posted to that thread.
     */
    Handler mHandler=new Handler();
    public BuilderRiChenImple(BuilderMatchResult builderMatchResult) {
        this.builderMatchResult=builderMatchResult;
    }

    @Override
    public void builderRiChen(String url, String name, String pattern, String publisherUserId, String phone, String sponsor, String site, String area, String type, String startTime, String x, String y, String ballPatkId) {
        // FormBody.Builder.add throws NullPointerException on a null value, so every argument must
        // be non-null.
        FormBody body=new FormBody.Builder()
                .add("name",name)
                .add("pattern",pattern)
                .add("publisherUserId",publisherUserId)
                .add("phone",phone)
                .add("sponsor",sponsor)
                .add("site",site)
                .add("area",area)
                .add("type",type)
                .add("startTime",startTime)
                .add("x",x)
                .add("y",y)
                .add("ballPatkId",ballPatkId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
              mHandler.post(new Runnable() {
                  @Override
                  public void run() {
                      try{
                          BaseBean baseBean=new Gson().fromJson(jsonStr,BaseBean.class);
                          // Putting the constant first lets a null code compare without throwing;
                          // both branches forward msg, which may itself be null.
                          if ("20000".equals(baseBean.code)) {
                              builderMatchResult.builderMatchResult(baseBean.msg);
                          }else {
                              builderMatchResult.builderMatchResult(baseBean.msg);
                          }
                      }catch (Exception e) {
                          builderMatchResult.builderMatchResult("创建失败");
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
