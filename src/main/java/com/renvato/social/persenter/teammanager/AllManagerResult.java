/*
 * Receives the whole AllManagerBean on code 20000, otherwise null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.AllManagerBean;

public interface AllManagerResult {
    void allManagerResult(AllManagerBean bean);
}
