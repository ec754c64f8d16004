// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.agent;

import com.adf.oa.core.agent.data.AgentRequest;

/**
 * One AI agent: run sends a request and returns its message id; results come to the callback.
 */
public interface AgentApi {

    String run(AgentRequest request);

    void setCallback(AgentCallback callback);

    void destroy();
}
