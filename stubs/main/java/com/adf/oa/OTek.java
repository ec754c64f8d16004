// Stand-in for the unpublished AI-agent SDK (com.adf.oa), which no package registry serves. It has
// only the members that ble/open/AiApiUtils.java and protocol/AiContext.java use, and it reaches no
// cloud service.
package com.adf.oa;

import android.content.Context;

import com.adf.oa.core.init.data.InitConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Initialises the AI-agent SDK. With no service behind this stand-in, initialisation always fails:
 * onFailure is called at once and onSuccess never.
 */
public final class OTek {

    public static final OTek INSTANCE = new OTek();

    /**
     * Code given to onFailure: the AI-agent service is not available.
     */
    private static final int ERROR_NO_SERVICE = -1;

    private OTek() {
    }

    public void initialize(Context context, InitConfig config, Function0<Unit> onSuccess,
                           Function2<? super Integer, ? super String, Unit> onFailure) {
        onFailure.invoke(ERROR_NO_SERVICE, "AI-agent service not available");
    }
}
