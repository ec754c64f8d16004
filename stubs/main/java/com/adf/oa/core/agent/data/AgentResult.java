// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.agent.data;

/**
 * A result of an agent's run: the recognised text as UTF-8 bytes, or null.
 */
public final class AgentResult {
    private byte[] data;

    public byte[] getData() {
        return data;
    }
}
