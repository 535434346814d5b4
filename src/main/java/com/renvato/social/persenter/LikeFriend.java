/*
 * Contract for posting a user id and an attention user id to a URL; LikeFriendImple implements it.
 */
package com.renvato.social.persenter;

public interface LikeFriend {
             void likeFriend(String url , String attentionUserId, String userId);
}
