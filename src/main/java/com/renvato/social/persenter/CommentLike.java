package com.renvato.social.persenter;

/**
 * CommentLikeImpl sends commentId under the key informationId.
 */
public interface CommentLike {
    void commentLike(String url,String commentId,String userId);
}
