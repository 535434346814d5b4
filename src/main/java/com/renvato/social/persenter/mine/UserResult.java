/*
 * Receives a profile fetch outcome: the parsed NewUserBean, or null on failure.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.NewUserBean;

public interface UserResult {

    void userResult(NewUserBean newUserBean);

}
