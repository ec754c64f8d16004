/*
 * Holds the settings an AI agent call draws on as public mutable fields; the output-language
 * initializer of 1 is always replaced in the constructor by the value AiApiUtils reports.
 */
package com.yc.nadalsdk.protocol;

import android.content.Context;

import com.adf.oa.core.agent.AgentApi;
import com.yc.nadalsdk.ble.open.AiApiUtils;

public final class AiContext {
    public static AiContext instance = null;
    public final Context context;
    public AgentApi agentApi;
    public String appId;
    public int agentType;
    public String secretKey = "YOUR_SECRET_KEY";
    public String secretIv = "YOUR_SECRET_IV";

    public int outputLanguage = 1;

    public AiContext(Context context) {
        this.context = context;
        outputLanguage = AiApiUtils.getInstance().getOutputLanguage();
    }

}
