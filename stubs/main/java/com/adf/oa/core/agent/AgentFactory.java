// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.agent;

import android.content.Context;

import com.adf.oa.core.agent.data.AgentConfig;

/**
 * Creates agents. An agent needs a successful OTek.initialize, which this stand-in never reaches,
 * so create always throws "No initialized", the message AiApiUtils answers with a re-init.
 */
public final class AgentFactory {

    public static final AgentFactory INSTANCE = new AgentFactory();

    private AgentFactory() {
    }

    public AgentApi create(Context context, AgentConfig config) {
        throw new IllegalStateException("No initialized");
    }
}
