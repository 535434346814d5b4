/*
 * Posts a topic id, user id and paging fields as a form to the given URL through the shared
 * HttpModel. It then hands the raw reply text to the TopicDetailyResult supplied at construction,
 * or null when the network call fails.
 */
package com.renvato.social.persenter.topic;

import android.util.Log;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class TopicDetailyImple implements TopicDetaily {
    private TopicDetailyResult topicDetailyResult;

    public TopicDetailyImple(TopicDetailyResult topicDetailyResult) {
        this.topicDetailyResult=topicDetailyResult;
    }

    @Override
    public void topicDetaily(String url, String topicId, String userId, String pageNo, String pageSize) {
        // The keys sent are id, userId, pageNo and pageSize, with userId in camel case.
        FormBody formBody=new FormBody.Builder()
                .add("id", topicId)
                .add("userId", userId)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.e("评论详情",data);
                try {
                    // If the listener itself throws, the catch calls it a second time with null,
                    // so one reply can reach the listener twice.
                    topicDetailyResult.topicDetailyResult(data);
                }catch (Exception E){
                    topicDetailyResult.topicDetailyResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                topicDetailyResult.topicDetailyResult(null);
            }
        });
    }
}
