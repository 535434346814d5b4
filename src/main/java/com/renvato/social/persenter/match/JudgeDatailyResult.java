/*
 * Listener for a JudgeDateilyBean, or null when the request fails.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.JudgeDateilyBean;

public interface JudgeDatailyResult {
    void judgeDatailyResult(JudgeDateilyBean judgeDateilyBean);
}
