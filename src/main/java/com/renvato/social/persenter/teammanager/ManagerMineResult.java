/*
 * Callback for ManagerMineDataBean pages; null signals a failed request or code.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerMineDataBean;

public interface ManagerMineResult {
    void managerMineResult(ManagerMineDataBean dataBean);
}
