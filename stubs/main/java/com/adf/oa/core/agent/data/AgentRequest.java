// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.agent.data;

import com.adf.oa.core.data.InputFormat;
import com.adf.oa.core.data.InputType;

/**
 * A request to an agent, built with AgentRequest.Companion.builder().
 */
public final class AgentRequest {

    public static final Companion Companion = new Companion();

    private final InputType inputType;
    private final InputFormat inputFormat;
    private final byte[] data;
    private final String outputLanguage;
    private final String contextId;

    private AgentRequest(Builder builder) {
        inputType = builder.inputType;
        inputFormat = builder.inputFormat;
        data = builder.data;
        outputLanguage = builder.outputLanguage;
        contextId = builder.contextId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder builder() {
            return new Builder();
        }
    }

    public static final class Builder {
        private InputType inputType;
        private InputFormat inputFormat;
        private byte[] data;
        private String outputLanguage;
        private String contextId;

        private Builder() {
        }

        public Builder setInputType(InputType inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setInputFormat(InputFormat inputFormat) {
            this.inputFormat = inputFormat;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setOutputLanguage(String outputLanguage) {
            this.outputLanguage = outputLanguage;
            return this;
        }

        public Builder setContextId(String contextId) {
            this.contextId = contextId;
            return this;
        }

        public AgentRequest build() {
            return new AgentRequest(this);
        }
    }
}
