/*
 * Request contract for ViewPermissionsImple; type is passed back untouched with the response.
 */
package com.renvato.social.persenter.loadnumber;

/**
 * 浏览权限
 */
public interface ViewPermissions {
    void viewPermissions(String url, String userId, String cid,int type);
}
