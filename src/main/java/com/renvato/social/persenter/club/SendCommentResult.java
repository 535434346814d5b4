/*
 * Callback receiving the result of posting a comment, possibly null.
 */
package com.renvato.social.persenter.club;

import com.renvato.social.model.bean.SendComentBean;

public interface SendCommentResult {
    void sendCommentResult(SendComentBean sendComentBean);
}
