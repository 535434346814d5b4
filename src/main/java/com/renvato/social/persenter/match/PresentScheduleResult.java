/*
 * Listener for the schedule request: it gets the bean, or null on any failure or non-20000 code.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MatchSchedulBean;

public interface PresentScheduleResult {
    void  presentScheduleResult(MatchSchedulBean matchSchedulBean);
}
