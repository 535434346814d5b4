/*
 * Callback receiving the FansBean that FansImpl parsed from the reply.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.FansBean;

public interface FansResult {
    void fansResult(FansBean fansBean);
}
