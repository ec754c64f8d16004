// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa.core.data;

/**
 * Kind of the request data.
 */
public enum InputType {
    AUDIO_FILE_BYTES
}
