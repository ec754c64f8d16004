// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.agent.data;

/**
 * Which agent to create and the language it works in (a tag such as "en-US").
 */
public final class AgentConfig {
    private final String agentCode;
    private final String languageTag;

    public AgentConfig(String agentCode, String languageTag) {
        this.agentCode = agentCode;
        this.languageTag = languageTag;
    }
}
