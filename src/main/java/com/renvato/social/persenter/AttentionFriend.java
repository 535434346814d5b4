/*
 * Contract for posting a subjectId and userId to a URL.
 */
package com.renvato.social.persenter;

public interface AttentionFriend {
    void attentionTopic(String url, String subjectId, String userId);
}
