/*
 * Receives the parsed check result, or null on parse or network failure.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.CheckManageBean;

public interface CheckManagerResult {
    void checkManagerResult(CheckManageBean managerBean);
}
