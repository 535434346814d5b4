/*
 * Request contract taking a URL, an icon file path and a user id.
 */
package com.renvato.social.persenter.minemessage;

public interface UpHandIcon {
    void upHandIcon(String url, String iconPath, String userId);
}
