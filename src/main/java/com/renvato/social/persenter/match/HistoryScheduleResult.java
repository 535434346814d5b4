/*
 * Listener for a HistoryScheduleBean, null when the request or parse fails.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.HistoryScheduleBean;

public interface HistoryScheduleResult {
    void historyScheduleResult(HistoryScheduleBean historyScheduleBean);
}
