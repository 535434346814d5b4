/*
 * Receives GetManagerDataImple's parsed bean whatever its code, or null on a network or parse
 * failure.
 */
package com.renvato.social.persenter.manager.getmanager.managerdata;

import com.renvato.social.model.teammanager.GetManagerDataBean;

public interface GetManagerResult {
    void getManagerResult(GetManagerDataBean bean);
}
