/*
 * Callback for ManagerRoomBean; receives null whenever the request does not succeed.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.ManagerRoomBean;

public interface ManagerRoomResult {
    void managerRoomResult(ManagerRoomBean bean);
}
