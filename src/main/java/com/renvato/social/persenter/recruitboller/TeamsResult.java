/*
 * Callback that receives the parsed BollersBean, or null when the search failed.
 */
package com.renvato.social.persenter.recruitboller;

import com.renvato.social.model.aboutboll.BollersBean;

public interface TeamsResult {
    public void teamResult(BollersBean bollersBean);
}
