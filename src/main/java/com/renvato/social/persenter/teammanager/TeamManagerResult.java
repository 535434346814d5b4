/*
 * Callback for ManagerListBean; null stands for every kind of failed request.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerListBean;

public interface TeamManagerResult {

    void teamManagerResult(ManagerListBean bean);
}
