/*
 * Posts comment details with an id and a user id to a caller-given URL, then parses the reply on
 * the Handler's thread. When the reply's code is "20000", it calls result to show a success toast
 * with the stored Context.
 */
package com.renvato.social.persenter;

import android.content.Context;
import android.os.Handler;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.TopicDetailyAdapter;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class SendCommendImpl implements SendCommend {
    /**
     * Bound to the Looper of the constructing thread, so result and its toast run there.
     */
    private  Handler mHandler = new Handler();
    private Context context;
    private TopicDetailyAdapter topicDetailyAdapter;

    public SendCommendImpl(Context context) {
        this.context = context;

    }


    @Override
    public void sendCommend(String url,String id, String userId, final String details) {

        FormBody body = new FormBody.Builder()
                .add("id", id)
                .add("userId", userId)
                .add("details",details).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
           public void onSuccess(final String jsonStr) {

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // An unparseable body throws inside the Runnable, on the
                        // Handler's thread; an empty body gives no feedback.
                        BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                        String code = baseBean == null ? null : baseBean.code;

                        if ("20000".equals(code)) {
                            result();

                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }

    /**
     * Public, so callers can show the same fixed success toast directly; it uses the Context given
     * to the constructor.
     */
    public void result(){
        MyToast.showMsg(context,"发表成功");
    }
}
