/*
 * Callback receiving one string: the server msg or a fixed failure text from AttentionTeamImple.
 */
package com.renvato.social.persenter.boller.bollfriend;

//赞的接口
public interface LikeResult {
    void likeResult(String jsonStr);
}
