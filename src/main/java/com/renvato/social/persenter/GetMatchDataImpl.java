/*
 * Fetches a page of match data and gives it to the FreedMatchAdapter passed to the constructor.
 * getMatchData posts the paging values and the type through HttpModel. The success callback moves
 * parsing and adapter.setData onto the Handler's thread.
 */
package com.renvato.social.persenter;

import android.os.Handler;

import com.renvato.social.model.match.MacthBean;
import com.renvato.social.view.adapter.match.FreedMatchAdapter;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetMatchDataImpl implements GetMatchData {
         /**
          * These are strings because FormBody.Builder.add takes string values; package-private, so
          * "1" and "10" are sent unless other code in the package reassigns them.
          */
         String pageNo  = "1";
         String pageSize  = "10";
         /**
          * A no-argument Handler binds to the Looper of the thread that builds this object, so
          * that thread must have one; setData then runs there.
          */
         private Handler mHandler = new Handler();
        private FreedMatchAdapter adapter;


        public GetMatchDataImpl(FreedMatchAdapter adapter) {
             this.adapter = adapter;
        }

        @Override
        public void getMatchData(String url, int type) {
                FormBody body = new FormBody.Builder()
                        .add("pageNo", pageNo)
                        .add("pageSize", pageSize)
                        .add("type", String.valueOf(type)).build();
                HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
                    @Override
                    public void onSuccess(final String jsonStr) {
                        //切换线程
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A parse error is caught, and so is a null bean from an empty
                                // body throwing at saishiList; either way the adapter keeps its
                                // old data.
                                try {
                                    // 1.字符串解析  与 （自定义对象集合）GSON
                                    MacthBean macthBean = new Gson().fromJson(jsonStr, MacthBean.class);
                                    //2.传递到RecycleView
                                    adapter.setData(macthBean.saishiList);


                                } catch (Exception e) {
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
