/*
 * Callback receiving an InvitationBean, or null when the request failed.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.InvitationBean;

public interface InvitationCodeResult {
    void invitationCodeResult(InvitationBean invitationBean);
}
