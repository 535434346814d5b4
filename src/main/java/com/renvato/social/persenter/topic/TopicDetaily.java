/*
 * Contract for requesting one topic's detail by topic, user and paging strings.
 */
package com.renvato.social.persenter.topic;

public interface TopicDetaily {
    void topicDetaily(String url,String topicId,String userId,String pageNo,String pageSize);
}
