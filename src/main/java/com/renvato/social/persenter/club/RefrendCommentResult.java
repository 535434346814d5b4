/*
 * Callback receiving a comment-reply result, or null if the reply failed.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.model.bean.SendComentBean;

public interface RefrendCommentResult {
    void refrendCommentResult(SendComentBean sendComentBean);
}
