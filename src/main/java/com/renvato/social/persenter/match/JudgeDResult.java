package com.renvato.social.persenter.match;

import com.renvato.social.model.match.JudgeDBean;

/**
 * Listener for a JudgeDBean and a separate content string, both null on failure.
 */
public interface JudgeDResult {
    void judgeDResult(JudgeDBean judgeDBean, String content);
}
