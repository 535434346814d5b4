/*
 * Callback receiving a parsed IsEventBean, or null when the request fails.
 */
package com.renvato.social.persenter.event;

import com.renvato.social.model.event.IsEventBean;

public interface IsEventResult {
    void isEventResult(IsEventBean isEventBean);
}
