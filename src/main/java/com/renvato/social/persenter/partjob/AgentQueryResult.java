/*
 * Callback receiving a parsed AgentQueryBean, or null when the query could not be completed.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.AgentQueryBean;

public interface AgentQueryResult {
    void agentQueryResult(AgentQueryBean agentQueryBean);
}
