/*
 * Sets up an AI speech-to-text SDK for the connected device and sends recorded audio to it.
 * initApi builds a device config from the lowercased Bluetooth address and the stored watch-face
 * resolution, picks credentials by provider type and starts SDK initialization; on success,
 * initSuccess resets the shared AiContext and stores the two agent codes. audio2TextByJson reuses
 * the agent held in AiContext while the language tag and agent type are unchanged, and otherwise
 * rebuilds it. It then converts the input file to OGG, reads it into bytes and runs a request
 * whose callback reports text or failure to the listener. Agent creation needs a completed
 * initApi; if creation fails with "No initialized", reInitApi repeats initialization using the
 * stored context, provider and language.
 */
package com.yc.nadalsdk.ble.open;

import android.content.Context;
import android.text.TextUtils;

import com.adf.oa.OTek;
import com.adf.oa.core.agent.AgentApi;
import com.adf.oa.core.agent.AgentCallback;
import com.adf.oa.core.agent.AgentFactory;
import com.adf.oa.core.agent.data.AgentConfig;
import com.adf.oa.core.agent.data.AgentError;
import com.adf.oa.core.agent.data.AgentRequest;
import com.adf.oa.core.agent.data.AgentResult;
import com.adf.oa.core.data.InputFormat;
import com.adf.oa.core.data.InputType;
import com.adf.oa.core.init.data.DeviceConfig;
import com.adf.oa.core.init.data.InitConfig;
import com.adf.oa.ffmpeg.FFmpegAudioConverter;
import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Audio2TextBean;
import com.yc.nadalsdk.protocol.AiContext;
import com.yc.nadalsdk.protocol.LanguageUtils;
import com.yc.nadalsdk.listener.AiApiInitListener;
import com.yc.nadalsdk.listener.Audio2TextListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;

public class AiApiUtils {

    /**
     * Values for agentType in audio2TextByJson: 0 builds the agent with AiContext.secretKey and 1
     * with AiContext.secretIv.
     */
    public static final int AUDIO_TYPE_GPT_WATCH = 0;
    public static final int AUDIO_TYPE_WHATS_NAVI = 1;
    public Context context;
    /**
     * Starts at 1 until setOutputLanguage is called; reInitApi passes it back into initApi, and
     * audio2TextByJson turns it into the request's output language tag.
     */
    public int outputLanguage = 1;
    /**
     * Raw value as set by the caller; getAIProviderType collapses it to 0 or 1, while
     * getAIProviderTypeClass returns it unchanged.
     */
    public int aiProviderType;// AI服务器供应商类型

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    public static AiApiUtils instance;

    // 静态方法用于获取单例对象
    public static AiApiUtils getInstance() {
        if (instance == null) {
            synchronized (AiApiUtils.class) {
                if (instance == null) {
                    instance = new AiApiUtils();
                }
            }
        }
        return instance;
    }


    public void initApi(Context context, int providerType, int languageId, AiApiInitListener listener) {
        LogUtils.i("AiApiUtils--", "initApi  t=" + providerType + ",l=" + languageId);
        this.context = context;

        setOutputLanguage(languageId);
        setAIProviderType(providerType);

        // The address is lowercased before it goes into DeviceConfig; a null or empty address is
        // passed on unchanged.
        String address = UteBleClient.getUteBleClient().getDeviceAddress();
        if (!TextUtils.isEmpty(address)) {
            address = address.toLowerCase();
        }

        DeviceConfig deviceConfig = new DeviceConfig(address);


        // Resolution is sent as "width*height" (a 240 by 280 face gives "240*280") and is only set
        // when watch-face parameters have been stored.
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        String resolutionStr = "";
        if (watchFaceParams != null) {
            int width = watchFaceParams.getWidth();
            int height = watchFaceParams.getHeight();
            int shape = watchFaceParams.getScreenType();
            resolutionStr = width + "*" + height;
        }

        if (!TextUtils.isEmpty(resolutionStr)) {
            deviceConfig.setResolution(resolutionStr);
        }
        LogUtils.i("AiApiUtils--", "初始化  deviceConfig =" + new Gson().toJson(deviceConfig));
        // Provider type 2 selects the second deploy id and licence; any other value selects the
        // first pair.
        String deployId = providerType == 2 ? "YOUR_DEPLOY_ID_2" : "YOUR_DEPLOY_ID";
        String licence = providerType == 2 ? "YOUR_LICENCE_2" : "YOUR_LICENCE";
        InitConfig config = new InitConfig(deployId, licence, deviceConfig);

        // The success lambda returns initSuccess's result and the failure lambda returns null,
        // because the SDK takes Kotlin function types that must return Unit.
        OTek.INSTANCE.initialize(
                this.context,
                config,
                () -> {
                    return initSuccess(listener);
                },
                (code, message) -> {
                    LogUtils.i("AiApiUtils--", "onFailure code=" + code + ",message=" + message);
                    if (listener != null) {
                        listener.onFail(code, message);
                    }
                    return null;
                }
        );
    }


    /**
     * Returns null as the Kotlin Unit value that the initialization success callback expects.
     */
    public final Unit initSuccess(AiApiInitListener listener) {
        LogUtils.i("AiApiUtils--", "初始化 onSuccess");

        String address = UteBleClient.getUteBleClient().getDeviceAddress();
        if (!TextUtils.isEmpty(address)) {
            address = address.toLowerCase();
        }

        if (AiContext.instance == null) {
            AiContext.instance = new AiContext(context);
        }

        // Clearing appId makes the next audio2TextByJson call see a language mismatch, since no
        // tag equals null, so it rebuilds the agent under the new initialization.
        AiContext.instance.appId = null;

        // Destroys any agent built before this initialization so that it is not reused.
        if (AiContext.instance.agentApi != null) {
            AiContext.instance.agentApi.destroy();
            AiContext.instance.agentApi = null;
        }
        getInstance().getAIProviderTypeClass();
        // GPT
        AiContext.instance.secretKey = "YOUR_GPT_AGENT_CODE";
        // Whats
        AiContext.instance.secretIv = "YOUR_WHATS_AGENT_CODE";

        // The listener is optional; reInitApi passes null, so a re-initialization reports nothing.
        if (listener != null) {
            listener.onSuccess();
        }
        return null;
    }

    /**
     * Relies on the context and settings saved by an earlier initApi call.
     */
    public void reInitApi() {
        this.initApi(context, aiProviderType, outputLanguage, null);
    }

    public void setOutputLanguage(int languageId) {
        this.outputLanguage = languageId;
    }

    public int getOutputLanguage() {
        return outputLanguage;
    }

    public void setAIProviderType(int aiProviderType) {
        this.aiProviderType = aiProviderType;
    }

    /**
     * Maps the raw type to 1 for providers 1 and 2 and to 0 for anything else; for example, 2
     * gives 1 and 5 gives 0.
     */
    public int getAIProviderType() {
        int aiType = aiProviderType;
        LogUtils.d("AiApiUtils--", "getAIProviderType providerType = " + aiType);
        if (aiType != 1 && aiType != 2) {
            return 0;
        }
        return 1;
    }

    public int getAIProviderTypeClass() {
        return aiProviderType;
    }


    /**
     * isTemporary is not used for processing and is passed back unchanged in every listener
     * callback.
     */
    public void audio2TextByJson(final boolean isTemporary, File file, int agentType, Audio2TextListener listener) {
        if (AiContext.instance == null) {
            AiContext.instance = new AiContext(context);
        }
        AgentApi api = null;

        // The agent's language comes from AiContext.outputLanguage, while the request's output
        // language at the later step comes from this object's outputLanguage field.
        String languageCode = LanguageUtils.getLanguageTag(AiContext.instance.outputLanguage);
        // For example, switching agentType from 0 to 1 with the same language still destroys the
        // agent and creates a new one with the other code.
        if (!languageCode.equals(AiContext.instance.appId) || agentType != AiContext.instance.agentType) {// 可能语言不一样 或者服务器类型不一样 会导致 重新创建
            if (AiContext.instance.agentApi != null) {
                AiContext.instance.agentApi.destroy();
                AiContext.instance.agentApi = null;
            }
            AiContext.instance.appId = languageCode;
            AiContext.instance.agentType = agentType;
            String code = AiContext.instance.secretKey;
            if (agentType == AUDIO_TYPE_WHATS_NAVI) {
                code = AiContext.instance.secretIv;
            }

            LogUtils.i("AdControllerUtils", "initSpeechTextController code=" + code);
            AgentConfig config = new AgentConfig(code, languageCode);

            // If creation throws, agentApi stays null and this call ends with 501. When the error
            // is "No initialized", re-initialization runs, and its initSuccess clears appId so
            // that a later call rebuilds the agent.
            try {
                AiContext.instance.agentApi = AgentFactory.INSTANCE.create(AiContext.instance.context, config);
            } catch (Exception e) {
                LogUtils.e("创建 speechTextController 异常 " + e);
                if ("No initialized".equals(e.getMessage())) {
                    LogUtils.d("handlerException 执行 initApi");
                    AiApiUtils.getInstance().reInitApi();
                }
            }
            api = AiContext.instance.agentApi;

        } else {
            api = AiContext.instance.agentApi;

        }


        // Covers both a failed creation and a cached agent that is null.
        if (api == null) {
            listener.onFail(isTemporary, 501, "AI服务器繁忙");
            return;
        }


        String languageTag = LanguageUtils.getLanguageTag(outputLanguage);
        InputType inputType = InputType.AUDIO_FILE_BYTES;

        InputFormat inputFormat = InputFormat.OGG;// ogg
        LogUtils.d("AiApiUtils--", "SpeechText file = " + file.getPath() + ",audioSource=" + agentType);
        // Every call writes to the same cached OGG path, overwriting the previous conversion, and
        // the request reads the converted file rather than the input.
        String oggPath = context.getExternalCacheDir() + "/chat/tempVoice.ogg";
        FFmpegAudioConverter.convertPcmToOgg(
                file.getPath(),
                oggPath,
                16000,
                1
        );
        file = new File(oggPath);
        byte[] audioBytes = null;

        try {
            FileInputStream fis = new FileInputStream(file.getPath());
            byte[] buffer = new byte[fis.available()];

            fis.read(buffer);
            fis.close();
            audioBytes = buffer;

        } catch (Exception e) {
            LogUtils.e("AiApiUtils--", "读取文件错误 e = " + new Gson().toJson(e));
        }

        AgentRequest request = AgentRequest.Companion.builder()
                .setInputType(inputType)
                .setInputFormat(inputFormat)
                .setData(audioBytes)
                .setOutputLanguage(languageTag)
                .setContextId("")
                .build();


        // The callback is set on the shared agent on each call, so results go to the listener of
        // the most recent call.
        api.setCallback(new AgentCallback() {
            @Override
            public void onResult(AgentResult agentResult) {
                LogUtils.d("AiApiUtils--", "SpeechText onResult " + new Gson().toJson(agentResult));
                String text = null;
                if (agentResult.getData() != null) {
                    text = new String(agentResult.getData());
                    LogUtils.d("AiApiUtils--", "SpeechText text = " + text);
                }

                // A result with null or empty data is reported as failure code 0x04 with an empty
                // message.
                if (TextUtils.isEmpty(text)) {
                    listener.onFail(isTemporary, 0x04, "");
                    return;
                }
                Audio2TextBean audio2TextBean = new Audio2TextBean();
                audio2TextBean.setAudioMessage(text);
                listener.onSuccess(isTemporary, audio2TextBean);
            }

            @Override
            public void onError(AgentError agentError) {
                LogUtils.e("AiApiUtils--", "SpeechText onError " + new Gson().toJson(agentError));
                listener.onFail(isTemporary, agentError.getCode(), agentError.getMessage());

            }

            @Override
            public void onRecognitionStopped() {
                LogUtils.d("AiApiUtils--", "SpeechText onRecognitionStopped");
            }
        });

        // The returned message id is only logged; the text arrives through the callback above.
        String msgId = api.run(request);
        LogUtils.e("AiApiUtils--", "audio2TextByJson msgID =" + msgId);
    }

}
