/*
 * Posts a user id and a type, with fixed paging values, to the given URL and reports through the
 * MessageDetailyResult given to the constructor. The reply is parsed only to check its code, using
 * a bean class chosen by type. On success the raw JSON text, not the bean, goes to the listener.
 * Codes other than "20000", parse errors and network failures give null.
 */
package com.renvato.social.persenter.message;

import com.renvato.social.model.aboutboll.MGuildBean;
import com.renvato.social.model.message.MClubBean;
import com.renvato.social.model.message.MMatchBean;
import com.renvato.social.model.message.MTeamBean;
import com.renvato.social.model.message.MWoBean;
import com.renvato.social.model.message.XiTongBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class MessageDetailyImple implements MessageDetaily {
    private MessageDetailyResult messageDetailyResult;

    public MessageDetailyImple(MessageDetailyResult messageDetailyResult) {
        this.messageDetailyResult = messageDetailyResult;
    }

    @Override
    public void messageDetaily(String url, String userid, String type) {
        // Paging is fixed at page 1 with size 10; no argument changes these values.
        FormBody body = new FormBody.Builder()
                .add("pageNo", "1")
                .add("pageSize", "10")
                .add("userId", userid).add("type", type).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // type is the method argument, captured by this callback. A type outside "1"
                    // to "6" matches no case, so the listener is not called at all. A null type
                    // makes the switch throw, and the catch then reports null.
                    switch (type){
                        case "1":
                            // Types "1" to "6" each pick their own bean class, but every branch
                            // does the same thing: parse, compare code with "20000", and pass
                            // either the raw jsonStr or null. For example, type "3" parses an
                            // MMatchBean and, if its code is "20000", forwards jsonStr unchanged.
                            XiTongBean xiTongBean = new Gson().fromJson(jsonStr, XiTongBean.class);
                            if(xiTongBean.code.equals("20000")){
                                messageDetailyResult.messageDetailyResult(jsonStr);
                            }else {
                                messageDetailyResult.messageDetailyResult(null);
                            }
                            break;
                        case "2":
                            MTeamBean mTeamBean = new Gson().fromJson(jsonStr, MTeamBean.class);
                            if(mTeamBean.code.equals("20000")){
                                messageDetailyResult.messageDetailyResult(jsonStr);
                            }else {
                                messageDetailyResult.messageDetailyResult(null);
                            }
                            break;
                        case "3":
                            MMatchBean mMatchBean = new Gson().fromJson(jsonStr, MMatchBean.class);
                            if(mMatchBean.code.equals("20000")){
                                messageDetailyResult.messageDetailyResult(jsonStr);
                            }else {
                                messageDetailyResult.messageDetailyResult(null);
                            }
                            break;
                        case "4":
                            MClubBean mMClubBean = new Gson().fromJson(jsonStr, MClubBean.class);
                            if(mMClubBean.code.equals("20000")){
                                messageDetailyResult.messageDetailyResult(jsonStr);
                            }else {
                                messageDetailyResult.messageDetailyResult(null);
                            }
                            break;
                        case "5":
                            MWoBean mMWoBean = new Gson().fromJson(jsonStr, MWoBean.class);
                            if(mMWoBean.code.equals("20000")){
                                messageDetailyResult.messageDetailyResult(jsonStr);
                            }else {
                                messageDetailyResult.messageDetailyResult(null);
                            }
                            break;
                        case "6":
                            MGuildBean mGuildBean = new Gson().fromJson(jsonStr, MGuildBean.class);
                            if(mGuildBean.code.equals("20000")){
                                messageDetailyResult.messageDetailyResult(jsonStr);
                            }else {
                                messageDetailyResult.messageDetailyResult(null);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // This also covers a missing code field, since code.equals then throws, and a
                    // null reply, which Gson turns into a null bean.
                    messageDetailyResult.messageDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                messageDetailyResult.messageDetailyResult(null);
            }
        });
    }
}
