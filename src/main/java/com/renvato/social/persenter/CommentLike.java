package com.renvato.social.persenter;

/**
 * CommentLikeImpl sends param1 as informationId and param2 as userId.
 */
public interface CommentLike {
    void commentLike(String url,String param1,String param2);
}
