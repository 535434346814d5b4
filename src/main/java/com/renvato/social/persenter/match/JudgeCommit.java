/*
 * Contract for posting user, cid and three referee and three scorer values.
 */
package com.renvato.social.persenter.match;

public interface JudgeCommit {
    void judgeCommit(String url, String userid, String cid, String refereeStart, String refereeEvaluation, String refereeLabel, String scorerStart, String scorerEvaluation, String scorerLabel);
}
