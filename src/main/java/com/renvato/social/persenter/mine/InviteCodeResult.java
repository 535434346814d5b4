/*
 * Receives an invite code check's outcome: the bean whatever its status, or null.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.InviteCodeBean;

public interface InviteCodeResult {

    void inviteCodeResult(InviteCodeBean inviteCodeBean);

}
