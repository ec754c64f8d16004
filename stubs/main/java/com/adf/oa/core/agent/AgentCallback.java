// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.agent;

import com.adf.oa.core.agent.data.AgentError;
import com.adf.oa.core.agent.data.AgentResult;

/**
 * Results of an agent's run.
 */
public interface AgentCallback {

    void onResult(AgentResult result);

    void onError(AgentError error);

    void onRecognitionStopped();
}
