/*
 * Contract for posting a user id, comment id and type to a URL; RequstVideoLike implements it.
 */
package com.renvato.social.persenter;

public interface RequstVideo {
     void requstVideo(String url, String userId,String informationcommentId,String type);
}
