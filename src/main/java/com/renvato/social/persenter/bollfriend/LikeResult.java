/*
 * Receives the message text produced by a team-follow request.
 */
package com.renvato.social.persenter.bollfriend;

public interface LikeResult {
    void likeResult(String msg);
}
