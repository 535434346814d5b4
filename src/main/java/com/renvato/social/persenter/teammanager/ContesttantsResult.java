/*
 * Receives contestants on code 20000, otherwise null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerUserBean;

public interface ContesttantsResult {
    void contesttantsResult(ManagerUserBean bean);
}
