/*
 * Receives a topic detail reply body as text, or null when the request failed.
 */
package com.renvato.social.persenter.topic;

public interface TopicDetailyResult {
    void topicDetailyResult(String data);
}
