/*
 * Forwards each call of the UteBleConnection API to the singleton that carries its feature and
 * hands back that singleton's answer unchanged; the class keeps no state of its own beyond its
 * instance. The task setters write straight into BleClient fields, which BleClient.isDoingTask ORs
 * together. The listener setters fill single fields of BleConnectionRouter, and each call replaces
 * the listener stored before. File transfers give FileManager.startTransfer a fresh mutable list,
 * because it removes requests as it sends them. Calls that send nothing end in notSent or
 * notSentFuture; the future form tells its FileService callback during the call, before the
 * finished future is returned.
 */
package com.yc.nadalsdk.protocol;

import android.bluetooth.BluetoothDevice;
import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AuthorizationCode;
import com.yc.nadalsdk.bean.AutoBloodSugar;
import com.yc.nadalsdk.bean.AutoBloodSugarInterval;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.BloodPressureUnit;
import com.yc.nadalsdk.bean.BloodSugarUnit;
import com.yc.nadalsdk.bean.BluetoothNetAppType;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.ControlDeviceHealthConfig;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DeviceStandaloneLogInfo;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FitnessAgeConfig;
import com.yc.nadalsdk.bean.FitnessData;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HealthLabFunStatusInfo;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MemoInfo;
import com.yc.nadalsdk.bean.MenstrualBloodBean;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MorningNewsContentSwitch;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NaviSearchResultInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.OfflineMapServiceProvider;
import com.yc.nadalsdk.bean.OfflineMapStoragePath;
import com.yc.nadalsdk.bean.OlvDeviceAuthInfo;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciDataCollectionInfo;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;
import com.yc.nadalsdk.bean.TrackNavigationSetStatus;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutBloodOxygen;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutSectionData;
import com.yc.nadalsdk.bean.WorkoutSectionDetail;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoBean;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.bean.recorder.AudioRecordFormatInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordInfo;
import com.yc.nadalsdk.bean.recorder.AudioRecordStopInfo;
import com.yc.nadalsdk.bean.recorder.DeviceCurrentState;
import com.yc.nadalsdk.bean.recorder.DeviceStorageInfo;
import com.yc.nadalsdk.bean.recorder.DeviceUsbState;
import com.yc.nadalsdk.bean.recorder.NoteDeviceSsnInfo;
import com.yc.nadalsdk.bean.recorder.RealtimeTranscriptionConfig;
import com.yc.nadalsdk.bean.recorder.RequestAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.RequestMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.RequestSyncMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteAudioRecordFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultDeleteMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.ResultHandshakeInfo;
import com.yc.nadalsdk.bean.recorder.ResultMarkedFileInfo;
import com.yc.nadalsdk.bean.recorder.SyncAudioRecordFileStatus;
import com.yc.nadalsdk.bean.recorder.SyncMarkedFileStatus;
import com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByName;
import com.yc.nadalsdk.bean.smart.DeleteGlassesFilesByType;
import com.yc.nadalsdk.bean.smart.DeviceResetConfig;
import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.GlassesStateInfo;
import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;
import com.yc.nadalsdk.bean.smart.PushStreamInfo;
import com.yc.nadalsdk.bean.smart.SmartAuthorizationCode;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;
import com.yc.nadalsdk.bean.smart.SmartGpsInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;
import com.yc.nadalsdk.bean.transaction.TransactionData;
import com.yc.nadalsdk.bean.transaction.TransactionDataBean;
import com.yc.nadalsdk.bean.transaction.TransactionParam;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.jx.HealthDataSession;
import com.yc.nadalsdk.jx.NaviSyncSession;
import com.yc.nadalsdk.jx.ServiceSupportCache;
import com.yc.nadalsdk.jx.SleepHistorySession;
import com.yc.nadalsdk.jx.SportState;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.ClipDeviceWriteListener;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.OlmNaviSyncListener;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.listener.SppConnectStateListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The UteBleConnection that UteBleClient hands out. Each method calls the class that carries its
 * feature. A method whose exchange the SDK does not hold (no request, no reply handler, or no
 * command number for it) sends nothing: its Response carries NOT_SENT, a file transfer reports
 * NOT_SENT to its callback, and a getter returns null.
 */
public final class BleConnectionImpl implements UteBleConnection {

    /**
     * The one shared connection, made by getInstance on first use. The field is public and not
     * final, so each getInstance call returns whatever it holds at that moment.
     */
    public static BleConnectionImpl instance;

    /**
     * The code of a call that sent nothing (the code the SDK uses for "failed before sending").
     */
    public static final int NOT_SENT = 701;

    /**
     * Synchronized on the class, so two threads making the first call at once still create a
     * single instance; every later call skips the creation and returns the same object.
     */
    public static synchronized BleConnectionImpl getInstance() {
        if (instance == null) {
            instance = new BleConnectionImpl();
        }
        return instance;
    }

    /**
     * The shared ending of every method that sends nothing. LogUtils.undoneLog records the method
     * name, and the Response is built from the code 701 alone, with no data passed. Because T is
     * generic, one helper serves Response<Boolean>, Response<List<...>> and the rest; the caller's
     * return type decides T.
     */
    private static <T> Response<T> notSent(String method) {
        LogUtils.undoneLog(method);
        return new Response<>(NOT_SENT);
    }

    /**
     * The future form of notSent, for file transfers. The failure reaches the callback on the
     * caller's thread before this method returns, so work done in onFail runs during the call
     * itself.
     */
    private static <T> Future<T> notSentFuture(String method, Object callback) {
        LogUtils.undoneLog(method);
        // One Throwable carries the method name into onFail. It is created but not thrown, so
        // nothing unwinds here.
        Throwable error = new Throwable(method + " is not available");
        // The three callback interfaces are tried in this order, and only the first match is told.
        // A null callback fails every instanceof test, so nothing is called and no exception is
        // raised; an object of any other type is likewise not told.
        if (callback instanceof FileService.Callback) {
            ((FileService.Callback) callback).onFail(NOT_SENT, error);
        } else if (callback instanceof FileService.MultiCallback) {
            ((FileService.MultiCallback) callback).onFail(NOT_SENT, error);
        } else if (callback instanceof FileService.TransferCallback) {
            ((FileService.TransferCallback) callback).onFail(NOT_SENT, error);
        }
        // The future is already done: isDone() is true at once and get() returns null without
        // blocking, so a caller waiting on it does not hang.
        return CompletableFuture.completedFuture(null);
    }

    /**
     * The region lock has no request, reply or command number in the SDK.
     */
    @Override
    public Response<?> setRegionLockConfig(RegionLockConfig regionLockConfig) {
        return notSent("setRegionLockConfig");
    }

    @Override
    public int querySupportService(int serviceId) {
        // The same cache lookup the list overload runs for each id, so one id and a one-element
        // list give the same int.
        return ServiceSupportCache.isFunctionSupported(serviceId, true);
    }

    @Override
    public Response<List<Integer>> querySupportService(List<Integer> serviceIdList) {
        // The output keeps the input's order and size: entry i answers id i, a repeated id gives a
        // repeated entry, and an empty list gives an empty result. A null list throws
        // NullPointerException in the loop.
        ArrayList<Integer> supported = new ArrayList<>();
        for (Integer serviceId : serviceIdList) {
            supported.add(ServiceSupportCache.isFunctionSupported(serviceId, true));
        }
        // Code 100000 is used whatever the entries say, so the Response code carries no per-id
        // answer; read the list instead. For input [7, 7] the list holds the lookup result for 7
        // twice.
        return new Response<>(100000, supported);
    }

    /**
     * When isStart is true, timer is written as given, with no range check; when it is false,
     * delaySeconds goes back to 2 and timer is ignored. For example, (true, 5) leaves 5, and a
     * later (false, 9) sets it back to 2.
     */
    @Override
    public void setDelayCallBack(boolean isStart, int timer) {
        // 2 s is CommandQueue's own extra wait.
        CommandQueue.getInstance().delaySeconds = isStart ? timer : 2;
    }

    /**
     * One of the flags BleClient.isDoingTask ORs together. Clearing it makes isDoingTask false
     * only when every other flag it reads is clear as well.
     */
    @Override
    public void isUpgrade(boolean isUpgrade) {
        BleClient.getInstance().upgrading = isUpgrade;
    }

    /**
     * The offline-map state is stored in BleClient.naviSyncActive, which isDoingTask also reads.
     */
    @Override
    public void isOfflineMap(boolean isOffLineMap) {
        BleClient.getInstance().naviSyncActive = isOffLineMap;
    }

    /**
     * Kept apart from upgrading, so a JL upgrade and a regular upgrade are flagged and cleared
     * independently; either one makes isDoingTask true.
     */
    @Override
    public void isJLUpgrade(boolean isJLUpgrade) {
        BleClient.getInstance().jlUpgrading = isJLUpgrade;
    }

    /**
     * The AI train plan state is stored in BleClient.transferring. No other method in this class
     * writes that field, so here this setter alone turns its share of isDoingTask on and off.
     */
    @Override
    public void isAITrainPlan(boolean isBsAiTrainPlan) {
        BleClient.getInstance().transferring = isBsAiTrainPlan;
    }

    /**
     * Also read by isDoingTask, so a caller checking isDoingTask sees true until this is called
     * with false.
     */
    @Override
    public void isFileTransfer(boolean fileTransfer) {
        // While set, every finished wait resumes FileManager's pending fragments.
        BleClient.getInstance().fragmentSendEnabled = fileTransfer;
    }

    /**
     * The watch face methods further down send nothing and do not set this flag, so this class
     * writes settingWatchFace only here.
     */
    @Override
    public void isSetWatchFace(boolean isSetWatchFace) {
        BleClient.getInstance().settingWatchFace = isSetWatchFace;
    }

    @Override
    public void closeBluetoothSocket() {
        // The SPP socket lives in BluetoothSppConnection, a separate object from the GATT link in
        // BleClient; nothing in this class ties the two together.
        BluetoothSppConnection.getInstance().closeSocket();
    }

    @Override
    public void connectBluetoothSocket(BluetoothDevice mBluetoothDevice) {
        // Takes a BluetoothDevice, whereas BleClient.connect takes an address; this call does not
        // start a GATT connect.
        BluetoothSppConnection.getInstance().connect(mBluetoothDevice);
    }

    @Override
    public boolean isSppConnected() {
        // Reports the SPP socket only and says nothing about the GATT link.
        return BluetoothSppConnection.getInstance().isSocketConnected();
    }

    @Override
    public void setConnectStateListener(BleConnectStateListener connectStateListener) {
        // One slot: each call replaces the listener stored before, and null clears it. BleClient
        // reports states 1 or 3 to the router from connect (3 when connectGatt returns no gatt),
        // and 2 then 4 once the setup steps end.
        BleConnectionRouter.getInstance().bleStateListener = connectStateListener;
    }

    @Override
    public void setSppConnectStateListener(SppConnectStateListener sppConnectStateListener) {
        // A slot separate from the BLE one, so SPP and GATT state changes can go to different
        // listeners.
        BleConnectionRouter.getInstance().sppStateListener = sppConnectStateListener;
    }

    @Override
    public void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener) {
        // The router's one notify slot; a second call replaces the first listener instead of
        // adding to it.
        BleConnectionRouter.getInstance().deviceNotifyListener = deviceNotifyListener;
    }

    @Override
    public void setOnGattCallbackListener(GattCallbackListener gattCallbackListener) {
        // Replaces any earlier GATT listener; passing null leaves this slot empty.
        BleConnectionRouter.getInstance().gattListener = gattCallbackListener;
    }

    @Override
    public boolean isDoingTask() {
        // ORs upgrading, jlUpgrading, transferring, naviSyncActive, fragmentSendEnabled,
        // settingWatchFace and pauseSend. The setters above write the first six; no method of this
        // class writes pauseSend.
        return BleClient.getInstance().isDoingTask();
    }

    /**
     * BleClient.onCommandError makes this same call when a setup step fails, so a Bluetooth-off
     * report and a failed setup go down the same path.
     */
    @Override
    public void notifyBluetoothOff() {
        // Every waiting command is released and the link is given up.
        UteBleClient.getUteBleClient().disconnect();
    }

    @Override
    public void setOlvDeviceAuthListener(OlvDeviceAuthListener olvDeviceAuthListener) {
        // Stored on the router like the other listeners: one slot, replaced by each call.
        BleConnectionRouter.getInstance().authListener = olvDeviceAuthListener;
    }

    @Override
    public void setClipDeviceWriteListener(ClipDeviceWriteListener clipDeviceWriteListener) {
        // The clip listener is only stored. sendDataToClipDevice below sends nothing, so this
        // class never starts a clip write itself.
        BleConnectionRouter.getInstance().clipWriteListener = clipDeviceWriteListener;
    }

    @Override
    public Response<?> setTimeClock(TimeClock timeClock) {
        // The watch clock is set through DeviceReplyDispatcher. smartSetTimeClock uses ClockState
        // instead, so the two calls are not interchangeable.
        return DeviceReplyDispatcher.getInstance().setTimeClock(timeClock);
    }

    @Override
    public Response<BatteryInfo> getBatteryInfo() {
        // The watch battery comes from DeviceDataParser; smartGetBatteryInfo reads it through
        // DeviceState instead.
        return DeviceDataParser.getInstance().getBatteryInfo();
    }

    @Override
    public Response<HonorAccountConfig> setHonorAccount(HonorAccountConfig honorAccountConfig) {
        // The config is passed whole, and the reply is typed as the same class. Headsets use
        // HeadsetInfoHandler.sendAccountConfig instead.
        return DeviceAccountController.getInstance().sendAccountConfig(honorAccountConfig);
    }

    @Override
    public Response<SupportCommand> querySupportCommand(SupportCommandRequest supportCommandRequest) {
        // A static call, unlike the singleton calls around it; the request passes unchanged.
        return SupportCommandProcessor.querySupport(supportCommandRequest);
    }

    @Override
    public Response<DeviceBt3StateInfo> queryDeviceBt3State() {
        // The Bt3 query, open and pair calls and the factory reset all go to
        // DeviceAccountController, the same class as the account config.
        return DeviceAccountController.getInstance().queryBt3State();
    }

    @Override
    public Response<?> openDeviceBt3(boolean isOpen) {
        // isOpen passes straight through, so on and off use one method.
        return DeviceAccountController.getInstance().openBt3(isOpen);
    }

    @Override
    public Response<?> requestDevicePairBt3() {
        return DeviceAccountController.getInstance().requestPairBt3();
    }

    @Override
    public Response<?> resetFactory(int flag) {
        // flag passes through unchanged. resetDeviceFactory and the glasses and headset resets
        // below send nothing, so this is the one reset in this class that reaches the device.
        return DeviceAccountController.getInstance().resetFactory(flag);
    }

    @Override
    public Response<RequestDevicePairedState> requestDevicePairing(int stateCode) {
        // stateCode passes unchanged; the reply is typed RequestDevicePairedState.
        return DeviceAccountController.getInstance().requestPairing(stateCode);
    }

    /**
     * The SDK holds no request layout for DeviceInfoRequest's flags: the query asks for
     * everything and the reply fills what the device sends.
     */
    @Override
    public Response<DeviceInfo> getDeviceInfo(DeviceInfoRequest request) {
        // Smart devices go to DeviceState.getDeviceInfo instead (smartGetDeviceInfo), which
        // returns a SmartDeviceInfo.
        return DeviceDataParser.getInstance().getDeviceInfo();
    }

    @Override
    public Response<?> setTimeDisplay(TimeDisplay timeDisplay) {
        // Goes to DeviceReplyDispatcher, the same class as setTimeClock and getTimeClock; the
        // smart variant uses ClockState.
        return DeviceReplyDispatcher.getInstance().setTimeDisplay(timeDisplay);
    }

    @Override
    public Response<TimeClock> getTimeClock() {
        // Read through the same dispatcher that setTimeClock writes through.
        return DeviceReplyDispatcher.getInstance().getTimeClock();
    }

    @Override
    public Response<?> setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        // The mode can be set here, but queryDeviceDoNotDisturb below sends nothing, so this class
        // cannot read it back.
        return DeviceStateCache.getInstance().setDoNotDisturb(doNotDisturbInfo);
    }

    @Override
    public Response<?> setLanguage(int languageID) {
        // The one-argument language set is sent; the two-argument setLanguage(language,
        // systemType) below sends nothing.
        return DeviceStateCache.getInstance().setLanguage(languageID);
    }

    @Override
    public Response<List<Integer>> queryDeviceSupportLanguage() {
        // Nothing here checks a languageID against this list before setLanguage sends it.
        return DeviceStateCache.getInstance().queryDeviceSupportLanguage();
    }

    @Override
    public Response<BloodSugarUnit> queryBloodSugarUnit() {
        // Only the query is sent; setBloodSugarUnit below sends nothing.
        return DeviceStateCache.getInstance().queryBloodSugarUnit();
    }

    @Override
    public Response<ScreenInfoConfig> queryScreenInfoConfig() {
        // Only the query is sent; setScreenInfoConfig below sends nothing.
        return DeviceStateCache.getInstance().queryScreenInfoConfig();
    }

    @Override
    public Response<DevicePasswordConfig> queryDevicePassword() {
        // Only the query is sent; setDevicePassword below sends nothing.
        return DeviceStateCache.getInstance().queryDevicePassword();
    }

    @Override
    public Response<ScreenAutoLightSwitch> getScreenAutoLightState() {
        // Only the read is sent; setScreenAutoLight below sends nothing.
        return DeviceStateCache.getInstance().getScreenAutoLightState();
    }

    @Override
    public Response<SoundVibrationConfig> querySoundVibrationConfig() {
        // Only the read is sent; setSoundVibrationConfig below sends nothing.
        return DeviceStateCache.getInstance().querySoundVibrationConfig();
    }

    @Override
    public Response<DefaultConfiguration> getDefaultConfiguration() {
        return DeviceStateCache.getInstance().getDefaultConfiguration();
    }

    @Override
    public Response<ActivateWarrantyTimeConfig> queryDeviceActivateWarrantyTime() {
        // Only the query is sent; setDeviceWarrantyTime and smartSetDeviceWarrantyTime below send
        // nothing.
        return DeviceStateCache.getInstance().queryDeviceActivateWarrantyTime();
    }

    @Override
    public Response<?> setCameraStatus(int status) {
        // status passes to DeviceStateCache unchanged.
        return DeviceStateCache.getInstance().setCameraStatus(status);
    }

    @Override
    public Response<FindWearState> getFindWearState() {
        // Only the query is sent; setFindWearCmd below sends nothing.
        return DeviceStateCache.getInstance().getFindWearState();
    }

    @Override
    public Response<?> motionSensingGameEnable(boolean isOpen) {
        // isOpen passes unchanged, so on and off use one method.
        return MotionSensingGameHandler.getInstance().motionSensingGameEnable(isOpen);
    }

    @Override
    public Response<?> setMusicAppStatus(int type) {
        // type passes to MusicControlDispatcher unchanged; setMusicAppPlayInfo and
        // setResponseMusicControl below send nothing.
        return MusicControlDispatcher.getInstance().setMusicAppStatus(type);
    }

    @Override
    public Response<?> setWeatherErrorInfo(WeatherErrorConfig info) {
        // setWeatherErrorInfoOld uses the same static sender, so both forms reach the device
        // through one path.
        return WeatherErrorSender.sendWeatherError(info);
    }

    @Override
    public Response<?> setWeatherErrorInfoOld(int info) {
        // Builds a config with only the error type set, then uses the same sender.
        // setWeatherErrorInfoOld(3) therefore sends what setWeatherErrorInfo sends for a new
        // config whose errorInfoType is 3 and which has nothing else set.
        WeatherErrorConfig config = new WeatherErrorConfig();
        config.setErrorInfoType(info);
        return WeatherErrorSender.sendWeatherError(config);
    }

    @Override
    public Response<?> setFutureWeatherCapability(List<Integer> weatherDataCapabilityList) {
        // The list passes as given. The matching read is getFutureWeatherSupport; setFutureWeather
        // itself sends nothing.
        return WeatherProtocolHandler.getInstance().setFutureWeatherCapability(weatherDataCapabilityList);
    }

    @Override
    public Response<List<Integer>> getFutureWeatherSupport() {
        return WeatherProtocolHandler.getInstance().getFutureWeatherSupport();
    }

    @Override
    public Response<?> setAlarmList(List<Alarm> alarmList) {
        // The whole list goes to AlarmParser. queryDeviceSupAlarmCountParam reads what the device
        // supports, and nothing here checks the list's size against it.
        return AlarmParser.getInstance().setAlarmList(alarmList);
    }

    @Override
    public Response<List<? extends Alarm>> getAlarmList() {
        // The list is typed List<? extends Alarm>, so callers can read alarms from it but cannot
        // add to it without a cast.
        return AlarmParser.getInstance().getAlarmList();
    }

    @Override
    public Response<AlarmCountParamBean> queryDeviceSupAlarmCountParam() {
        return AlarmParser.getInstance().queryDeviceSupAlarmCountParam();
    }

    @Override
    public Response<?> setActivityRemind(ActivityRemind activityRemind) {
        // Activity reminders go to SleepHistorySession, the same class as the sleep and frame
        // queries, and not to HealthDataSession.
        return SleepHistorySession.getInstance().setActivityRemind(activityRemind);
    }

    @Override
    public Response<ActivityRemind> getActivityRemind() {
        return SleepHistorySession.getInstance().getActivityRemind();
    }

    @Override
    public Response<?> setHighestRemind(RemindConfig remindConfig) {
        // The boolean picks the threshold in both the set and the query: true for the highest,
        // false for the lowest. Flipping it would write or read the other remind.
        return HealthDataSession.getInstance().setHeartRateRemind(true, remindConfig);
    }

    @Override
    public Response<RemindConfig> queryHeartRateHighestRemind() {
        // true reads the highest remind, matching setHighestRemind.
        return HealthDataSession.getInstance().queryHeartRateRemind(true);
    }

    @Override
    public Response<?> setLowestRemind(RemindConfig remindConfig) {
        // false selects the lowest remind in the same call setHighestRemind uses.
        return HealthDataSession.getInstance().setHeartRateRemind(false, remindConfig);
    }

    @Override
    public Response<RemindConfig> queryHeartRateLowestRemind() {
        // false reads the lowest remind, matching setLowestRemind.
        return HealthDataSession.getInstance().queryHeartRateRemind(false);
    }

    @Override
    public Response<?> setBloodOxygenLowestRemind(BloodOxygenRemind lowestBloodOxygen) {
        // Goes through SleepHistorySession. setBloodOxygenRemind below takes the same argument
        // type but sends nothing.
        return SleepHistorySession.getInstance().setBloodOxygenLowestRemind(lowestBloodOxygen);
    }

    @Override
    public Response<BloodOxygenRemind> queryBloodOxygenLowestRemind() {
        return SleepHistorySession.getInstance().queryBloodOxygenLowestRemind();
    }

    @Override
    public Response<?> setDrinkWaterRemind(DrinkWaterRemindInfo info) {
        // The drink-water and lunch-break reminders both take a DrinkWaterRemindInfo but go to
        // separate DrinkWaterState methods; setDrinkWaterAndNoRemind below sends nothing.
        return DrinkWaterState.getInstance().setDrinkWaterRemind(info);
    }

    @Override
    public Response<DrinkWaterRemindInfo> queryDrinkWaterRemind() {
        return DrinkWaterState.getInstance().queryDrinkWaterRemind();
    }

    @Override
    public Response<?> setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        // Same argument type as the drink-water remind, but a different DrinkWaterState method.
        return DrinkWaterState.getInstance().setLunchBreakNoRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response<DrinkWaterRemindInfo> queryLunchBreakNoRemind() {
        return DrinkWaterState.getInstance().queryLunchBreakNoRemind();
    }

    @Override
    public Response<BloodPressureUnit> queryBloodPressureUnit() {
        // Only the query is sent; setBloodPressureUnit below sends nothing.
        return HealthDataSession.getInstance().queryBloodPressureUnit();
    }

    @Override
    public Response<AutoBp> queryAutoBpEnable() {
        return HealthDataSession.getInstance().queryAutoBpEnable();
    }

    @Override
    public Response<?> setAutoBpEnable(boolean autoBpEnable) {
        // HealthDataSession.setSwitch serves five switches in this class, told apart by the first
        // argument: 0x14 here, 0x13 mood, 0x12 stress, 0x10 continuous heart rate and 0x11
        // continuous blood oxygen. Each caller must keep its own code.
        return HealthDataSession.getInstance().setSwitch(0x14, autoBpEnable);
    }

    @Override
    public Response<AutoBpIntervalInfo> queryAutoBpInterval() {
        return HealthDataSession.getInstance().queryAutoBpInterval();
    }

    @Override
    public Response<?> setAutoBpInterval(AutoBpIntervalInfo autoBpInterval) {
        // The interval object is passed whole.
        return HealthDataSession.getInstance().setAutoBpInterval(autoBpInterval);
    }

    @Override
    public Response<AutoBloodSugar> queryBloodSugarAutoTestEnable() {
        // Only the query is sent; setBloodSugarAutoTestEnable below sends nothing.
        return HealthDataSession.getInstance().queryBloodSugarAutoTestEnable();
    }

    @Override
    public Response<AutoBloodSugarInterval> queryBloodSugarTimedTestInterval() {
        // Only the query is sent; setBloodSugarTimedTestInterval below sends nothing.
        return HealthDataSession.getInstance().queryBloodSugarTimedTestInterval();
    }

    @Override
    public Response<AutoMood> queryAutoMoodEnable() {
        return HealthDataSession.getInstance().queryAutoMoodEnable();
    }

    @Override
    public Response<?> setAutoMoodEnable(boolean autoBpEnable) {
        // Code 0x13 on the shared setSwitch path.
        return HealthDataSession.getInstance().setSwitch(0x13, autoBpEnable);
    }

    @Override
    public Response<AutoMoodIntervalInfo> queryAutoMoodInterval() {
        return HealthDataSession.getInstance().queryAutoMoodInterval();
    }

    @Override
    public Response<?> setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo) {
        // The interval object is passed whole.
        return HealthDataSession.getInstance().setAutoMoodInterval(autoMoodIntervalInfo);
    }

    /**
     * The SDK holds no request layout for WarningEventRequest's time span and type: the query asks
     * for the device's events and the reply fills what the device sends.
     */
    @Override
    public Response<WarningEvent> getWarningEvent(WarningEventRequest request) {
        return HealthDataSession.getInstance().getWarningEvent();
    }

    @Override
    public Response<TemperatureParams> queryTemperatureParams() {
        // The temperature params and history go to SensorDataManager; startTemperatureTest and
        // stopTemperatureTest below send nothing.
        return SensorDataManager.getInstance().queryTemperatureParams();
    }

    @Override
    public Response<?> setTemperatureParams(TemperatureParams temperatureParams) {
        return SensorDataManager.getInstance().setTemperatureParams(temperatureParams);
    }

    @Override
    public Response<List<TemperatureInfo>> syncTemperatureHistoryData() {
        return SensorDataManager.getInstance().syncTemperatureHistoryData();
    }

    @Override
    public Response<?> setSciSleep(boolean isOpen) {
        // The science-sleep switch is on DeviceStateCache, while the science-sleep data and file
        // come from SleepHistorySession.
        return DeviceStateCache.getInstance().setSciSleep(isOpen);
    }

    @Override
    public Response<List<StressData>> syncStressHistoryData(int startIndex, int stopIndex) {
        // The range ints pass unchanged; nothing here checks that startIndex comes before
        // stopIndex.
        return HealthDataSession.getInstance().syncStressHistory(startIndex, stopIndex);
    }

    @Override
    public Future<?> downloadStressDataFile(File file, StressFileRequest stressFileDto, FileService.Callback callback) {
        // Returns the session's own future; the file, request and callback are passed as given.
        return HealthDataSession.getInstance().syncStressFile(file, stressFileDto, callback);
    }

    @Override
    public Response<?> setAutoStress(boolean isOpen) {
        // The boolean overload calls setPressureSwitch, not setSwitch(0x12) as the config overload
        // does, so the two setAutoStress forms take different paths.
        return HealthDataSession.getInstance().setPressureSwitch(isOpen);
    }

    /**
     * The 0xAA12 reply that this set mirrors carries only the switch: the interval is not sent.
     */
    @Override
    public Response<?> setAutoStress(AutoStressConfig autoStressConfig) {
        // A null config throws NullPointerException at getEnable, before anything is sent.
        return HealthDataSession.getInstance().setSwitch(0x12, autoStressConfig.getEnable());
    }

    @Override
    public Response<AutoStress> queryAutoStress() {
        return HealthDataSession.getInstance().queryAutoStress();
    }

    @Override
    public Response<Integer> queryAutoStressInterval() {
        // queryInterval takes a code, as setSwitch does: 0x0D for stress here, 0x0B for heart rate
        // and 0x0C for blood oxygen below.
        return HealthDataSession.getInstance().queryInterval(0x0D);
    }

    @Override
    public Response<Integer> queryHeartRateInterval() {
        // Code 0x0B. setHeartRateInterval below sends nothing, so this class can read the interval
        // but not set it.
        return HealthDataSession.getInstance().queryInterval(0x0B);
    }

    @Override
    public Response<ContinuousHeartRate> queryContinuousHeartRate() {
        return HealthDataSession.getInstance().queryContinuousHeartRate();
    }

    @Override
    public Response<?> setContinuousHeartRate(boolean isOpen) {
        // Code 0x10 on the shared setSwitch.
        return HealthDataSession.getInstance().setSwitch(0x10, isOpen);
    }

    @Override
    public Response<Integer> queryAutoOxygenInterval() {
        // Code 0x0C on queryInterval. The matching set, setAutoOxygenInterval, has its own method
        // instead of a code.
        return HealthDataSession.getInstance().queryInterval(0x0C);
    }

    @Override
    public Response<?> setAutoOxygenInterval(int interval) {
        return HealthDataSession.getInstance().setAutoOxygenInterval(interval);
    }

    @Override
    public Response<ContinuousBloodOxygen> queryContinuousBloodOxygen() {
        return HealthDataSession.getInstance().queryContinuousBloodOxygen();
    }

    @Override
    public Response<?> setContinuousBloodOxygen(boolean bloodOxygenEnable) {
        // Code 0x11 on the shared setSwitch.
        return HealthDataSession.getInstance().setSwitch(0x11, bloodOxygenEnable);
    }

    @Override
    public Response<?> setAutoHeartRate(boolean isOpen) {
        // Auto heart rate goes to DeviceStateCache, whereas continuous heart rate goes through
        // HealthDataSession.setSwitch; the two switches take separate paths.
        return DeviceStateCache.getInstance().setAutoHeartRate(isOpen);
    }

    @Override
    public Response<RecordDetail> getRecordDetail(RecordDetailRequest recordDetailRequest) {
        // The sport records, lengths, pace and abilities all go to SportState, with the request
        // objects passed unchanged.
        return SportState.getInstance().requestRecordDetail(recordDetailRequest);
    }

    @Override
    public Response<Record> getRecordList(RecordRequest recordRequest) {
        return SportState.getInstance().requestRecord(recordRequest);
    }

    /**
     * What the last GPS file download filled (null before any).
     */
    @Override
    public RecordGpsInfo getRecordGpsInfo() {
        return SportState.getInstance().recordGpsInfo;
    }

    @Override
    public Response<DeviceOperator> getDeviceOperatorState() {
        // Only the query is sent; setDeviceOperator below sends nothing.
        return SportState.getInstance().requestDeviceOperator();
    }

    @Override
    public Response<WorkoutLength> getSwimmingPoolLength() {
        // Only the query is sent; setSwimmingPoolLength below sends nothing.
        return SportState.getInstance().requestSwimmingPoolLength();
    }

    @Override
    public Response<WorkoutLength> getRunwayLength() {
        // Only the query is sent; setRunwayLength below sends nothing.
        return SportState.getInstance().requestRunwayLength();
    }

    @Override
    public Future<?> downloadRecordGpsFile(int sssid, FileService.MultiCallback multiCallback) {
        // getRecordGpsInfo sends nothing and returns SportState.recordGpsInfo as it stands when
        // called.
        return SportState.getInstance().requestGpsFile(sssid, multiCallback);
    }

    @Override
    public Response<WorkOutManageInfo> queryWorkOutManageInfo() {
        // Only the query is sent; setWorkOutManageInfo below sends nothing.
        return SportState.getInstance().requestWorkOutManageInfo();
    }

    @Override
    public Response<WorkoutAbility> getWorkoutAbility() {
        // Only the query is sent; setWorkoutAbility below sends nothing.
        return SportState.getInstance().requestWorkoutAbility();
    }

    @Override
    public Response<WorkoutPace> getWorkoutPace(WorkoutPace workoutPace) {
        // The WorkoutPace argument serves as the request, and the reply has the same type.
        return SportState.getInstance().requestWorkoutPace(workoutPace);
    }

    @Override
    public Response<RecordSummary> getRecordSummary(int recordID) {
        return SportState.getInstance().requestRecordSummary(recordID);
    }

    /**
     * The two ints are the start and end time of the range, as SportState takes them.
     */
    @Override
    public Response<List<WorkoutData>> syncWorkoutHistoryData(int startIndex, int stopIndex) {
        return SportState.getInstance().getWorkoutDataList(startIndex, stopIndex);
    }

    @Override
    public Response<?> setMotionRecognitionEnable(boolean isOpen) {
        // The set and the query of motion recognition both go to SportState.
        return SportState.getInstance().setMotionRecognition(isOpen);
    }

    @Override
    public Response<Boolean> queryMotionRecognitionEnable() {
        return SportState.getInstance().queryMotionRecognition();
    }

    @Override
    public Response<List<SleepData>> syncSleepHistoryData(int startIndex, int stopIndex) {
        // Sleep history is read through requestSciSleepData, with both ints passed unchanged.
        return SleepHistorySession.getInstance().requestSciSleepData(startIndex, stopIndex);
    }

    @Override
    public Future<?> downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest, FileService.MultiCallback multiCallback) {
        // Returns the session's future. getSciSleepData below sends nothing and returns the
        // session's sciSleepData field as it stands.
        return SleepHistorySession.getInstance().requestSciSleepFile(sciSleepFileRequest, multiCallback);
    }

    @Override
    public SciSleepData getSciSleepData() {
        return SleepHistorySession.getInstance().sciSleepData;
    }

    @Override
    public Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest motionFrameIndexRequest) {
        return SleepHistorySession.getInstance().requestMotionFrameIndex(motionFrameIndexRequest);
    }

    @Override
    public Response<MotionFrame> getMotionFrame(int ActivityType, int mount, int timestamp) {
        // The motion, state and status frame calls each pass a type or id, a mount and a timestamp
        // to SleepHistorySession unchanged.
        return SleepHistorySession.getInstance().requestMotionFrame(ActivityType, mount, timestamp);
    }

    @Override
    public Response<StateFrameIndex> getStateFrameIndex(StateFrameIndex stateFrameIndex) {
        return SleepHistorySession.getInstance().requestStateFrameIndex(stateFrameIndex);
    }

    @Override
    public Response<StateFrameData> getStateFrame(int id, int mount, int timestamp) {
        return SleepHistorySession.getInstance().requestStateFrame(id, mount, timestamp);
    }

    @Override
    public Response<StatusFrameCount> getStatusFrameCount(StatusFrameCountRequest request) {
        return SleepHistorySession.getInstance().requestStatusFrameCount(request);
    }

    @Override
    public Response<StatusFrame> getStatusFrame(int frameType, int mount, int timestamp) {
        return SleepHistorySession.getInstance().requestStatusFrame(frameType, mount, timestamp);
    }

    @Override
    public Response<MotionSummary> getMotionSummaryData() {
        return SleepHistorySession.getInstance().requestMotionSummary();
    }

    @Override
    public Response<?> setNaviData(byte[] naviData) {
        // The raw navigation bytes pass to NaviSyncSession unchanged.
        return NaviSyncSession.getInstance().setNaviData(naviData);
    }

    @Override
    public Response<OfflineMapAuthStatus> setOfflineMapAuthCode(byte[] authCode) {
        // The byte[] code goes through sendCommand as given. The String overload
        // setOfflineMapAuthCode below sends nothing, so only this form reaches the device.
        return NaviSyncSession.getInstance().sendCommand(authCode);
    }

    @Override
    public Response<OfflineMapAuthStatus> queryOfflineMapAuthStatus() {
        return NaviSyncSession.getInstance().queryAuthStatus();
    }

    @Override
    public Response<OfflineMapDeviceId> queryDeviceId() {
        return NaviSyncSession.getInstance().queryDeviceId();
    }

    @Override
    public Response<OfflineMapServiceProvider> queryMapServiceProvider() {
        return NaviSyncSession.getInstance().queryServiceProvider();
    }

    @Override
    public Response<OfflineMapStoragePath> queryMapStoragePath() {
        return NaviSyncSession.getInstance().queryStoragePath();
    }

    @Override
    public Response<OfflineMapDirectoryName> queryAllExistMapDirectoryNames() {
        return NaviSyncSession.getInstance().queryAllExistMapDirectoryNames();
    }

    @Override
    public Response<Long> queryDeviceMapFreeSpace() {
        // Free space arrives as a Long, so values above Integer.MAX_VALUE fit.
        return NaviSyncSession.getInstance().queryMapFreeSpace();
    }

    @Override
    public Response<OfflineMapFileStatus> syncOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        // Returns a Response and also takes the callback; both are NaviSyncSession's.
        return NaviSyncSession.getInstance().syncOfflineMapFile(offlineMapFileInfo, callback);
    }

    @Override
    public Response<OfflineMapFileDeleteStatus> deleteOfflineMapFile(String fileName) {
        // The file name passes as given.
        return NaviSyncSession.getInstance().deleteFile(fileName);
    }

    @Override
    public Response<?> setChatGptAnswerContent(ChatGptAnswerContent aiWatchVoiceContent) {
        // The answer and voice content go to AiBleDataManager; setChatGptStatus and the other
        // ChatGPT settings below send nothing.
        return AiBleDataManager.getInstance().setChatGptAnswerContent(aiWatchVoiceContent);
    }

    @Override
    public Response<?> setChatGptVoiceContent(ChatGptVoiceContent chatGptVoiceContent) {
        return AiBleDataManager.getInstance().setChatGptVoiceContent(chatGptVoiceContent);
    }

    @Override
    public Response<MemoInfo> queryMemoLength() {
        return AiBleDataManager.getInstance().queryMemoLength();
    }

    /**
     * The SDK holds no request layout for the plan id and version: the query asks for the plan
     * the device holds, parsed as version 1 (the version queryAITrainPlanVersion last read).
     */
    @Override
    public Response<AITrainPlanBean> queryAITrainPlanContent(int planId, int version) {
        return AiTrainPlanManager.getInstance().queryAITrainPlanContent();
    }

    @Override
    public Response<Integer> queryAITrainPlanVersion() {
        return AiTrainPlanManager.getInstance().queryAITrainPlanVersion();
    }

    @Override
    public Response<AITrainPlanReminderTime> queryAITrainPlanReminderTime() {
        // Only the query is sent; setAITrainPlanReminderTime below sends nothing.
        return AiTrainPlanManager.getInstance().queryAITrainPlanReminderTime();
    }

    @Override
    public Response<?> syncContactsInfoToDevice(List<ContactsInfo> contactsInfoList, ContactsSyncListener contactsSyncListener) {
        // The list and listener go to DataSyncManager together; this class reports no progress
        // itself.
        return DataSyncManager.getInstance().syncContactsInfo(contactsInfoList, contactsSyncListener);
    }

    @Override
    public Response<?> queryDeviceContactsInfo(ContactsQueryListener contactsQueryListener) {
        // The contacts come back through the listener's onSuccess or onFail; the Response is
        // DataSyncManager's own.
        return DataSyncManager.getInstance().queryDeviceContactsInfo(contactsQueryListener);
    }

    @Override
    public Response<?> queryDeviceSosCallInfo(SosCallQueryListener sosCallQueryListener) {
        // The SOS list can be read here, but syncSosCallInfo below sends nothing.
        return DataSyncManager.getInstance().queryDeviceSosCallInfo(sosCallQueryListener);
    }

    @Override
    public Response<List<Convention>> getMessageConvention() {
        // The conventions and supported types come from DeviceMessageHandler; sendMessage and
        // deleteMessage below send nothing.
        return DeviceMessageHandler.getInstance().getMessageConvention();
    }

    @Override
    public Response<List<Integer>> getSupportMessageType() {
        return DeviceMessageHandler.getInstance().getSupportMessageType();
    }

    @Override
    public Response<?> notifyOutgoingCall(String mContactNumber, String mContactName) {
        // The name is passed before the number, the reverse of this method's parameter order.
        // Outgoing calls use state 5.
        return DataSyncManager.getInstance().sendCallerInfo(5, mContactName, mContactNumber);
    }

    @Override
    public Response<?> notifyIncomingCall(String mContactNumber, String mContactName) {
        // State 1, with the same name-then-number order.
        return DataSyncManager.getInstance().sendCallerInfo(1, mContactName, mContactNumber);
    }

    /**
     * The call state byte is 1 for every operation but 3 (hang-up), which sends 0.
     */
    @Override
    public Response<?> notifyAnswerCall() {
        // Answering uses sendCallState instead of sendCallerInfo, so no contact goes with it.
        return DataSyncManager.getInstance().sendCallState(1);
    }

    @Override
    public Response<?> notifyHangup() {
        return DataSyncManager.getInstance().sendCallState(3);
    }

    /**
     * A missed call is state 2 of sendCallerInfo, which answers success at once without sending.
     */
    @Override
    public Response<?> notifyMissedCall(String mContactNumber, String mContactName) {
        return DataSyncManager.getInstance().sendCallerInfo(2, mContactName, mContactNumber);
    }

    @Override
    public Response<?> syncMapFileContent(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        // Map sync and music sync make the same call: type 0, not SPP, and a one-element list from
        // listOf that startTransfer can remove from.
        return FileManager.getInstance().startTransfer(0, false, listOf(syncFileRequest), transferCallback);
    }

    @Override
    public Response<?> syncMapFileContents(List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback) {
        // Copied into a new ArrayList so that the caller's list keeps its items while
        // startTransfer removes them from the copy. A null list throws NullPointerException here.
        return FileManager.getInstance().startTransfer(0, false, new ArrayList<>(syncFileRequestList), transferCallback);
    }

    /**
     * The leading int is startTransfer's transfer type, which paces the SPP packets (ms apart).
     */
    @Override
    public Response<?> syncMapFileContentSpp(int musicType, SyncFileRequest syncFileRequestList, FileService.TransferCallback transferCallback) {
        // true selects SPP; the int passes through as startTransfer's type.
        return FileManager.getInstance().startTransfer(musicType, true, listOf(syncFileRequestList), transferCallback);
    }

    @Override
    public Response<?> syncMapFileContentsSpp(int musicType, List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback) {
        // The same copy as the BLE list form, with the SPP flag set.
        return FileManager.getInstance().startTransfer(musicType, true, new ArrayList<>(syncFileRequestList), transferCallback);
    }

    @Override
    public Response<List<FileInfoBase>> queryAllMusicFile() {
        // The music and playlist folders are both listed with getPlaylists. Folder index 1 is used
        // for music and 2 for playlists, and getFileInfoByType takes the same indexes.
        return FileManager.getInstance().getPlaylists(FileManager.getLocalFilePath(1));
    }

    @Override
    public Response<FileInfoBean> queryOneMusicFile(FileInfoRequest fileInfoRequest) {
        // The request is looked up in the music folder's path.
        return FileManager.getInstance().getFileInfoInPath(FileManager.getLocalFilePath(1), fileInfoRequest);
    }

    /**
     * The reply gives state, size and CRC32; the content follows as 0xAC02 packets and is saved
     * under utesdk/music (Notify 648).
     */
    @Override
    public Response<FileInfoBean> readMusicFileContent(FileInfoRequest fileInfoRequest) {
        return FileManager.getInstance().getFileInfoByType(1, fileInfoRequest);
    }

    @Override
    public Response<Boolean> deleteOneMusicFile(FileInfoRequest fileInfoRequest) {
        // The path is folder, File.separator, name: for folder path P and name a.mp3 it is P/a.mp3
        // on Android, where the separator is "/". A null request throws NullPointerException at
        // getFileName.
        return FileManager.getInstance().deleteFile(FileManager.getLocalFilePath(1) + File.separator + fileInfoRequest.getFileName());
    }

    /**
     * The disk is the one the music folder's path names ("D:").
     */
    @Override
    public Response<DiskUsageInfo> queryMusicDiskUsage() {
        // diskOf keeps the folder path up to and including its first colon.
        return FileManager.getInstance().getDiskUsage(diskOf(FileManager.getLocalFilePath(1)));
    }

    @Override
    public Response<List<FileInfoBase>> queryAllPlaylist() {
        // The same listing call as queryAllMusicFile, on folder index 2.
        return FileManager.getInstance().getPlaylists(FileManager.getLocalFilePath(2));
    }

    @Override
    public Response<FileInfoBean> queryOnePlaylist(FileInfoRequest fileInfoRequest) {
        // The request is looked up in the playlist folder's path.
        return FileManager.getInstance().getFileInfoInPath(FileManager.getLocalFilePath(2), fileInfoRequest);
    }

    /**
     * The song names follow as 0xAC02 packets (Notify 649).
     */
    @Override
    public Response<FileInfoBean> readPlaylistContent(FileInfoRequest fileInfoRequest) {
        return FileManager.getInstance().getFileInfoByType(2, fileInfoRequest);
    }

    @Override
    public Response<Boolean> deleteOnePlaylist(FileInfoRequest fileInfoRequest) {
        // The path is built as for music files, on folder index 2.
        return FileManager.getInstance().deleteFile(FileManager.getLocalFilePath(2) + File.separator + fileInfoRequest.getFileName());
    }

    /**
     * The disk is the one the playlist folder's path names ("A:").
     */
    @Override
    public Response<DiskUsageInfo> queryPlaylistDiskUsage() {
        return FileManager.getInstance().getDiskUsage(diskOf(FileManager.getLocalFilePath(2)));
    }

    @Override
    public Response<?> setMusicPlaylist(MusicPlaylistBean musicPlaylistBean, FileService.TransferCallback transferCallback) {
        // The bean and callback pass to FileManager; the Response is its answer.
        return FileManager.getInstance().setMusicPlaylist(musicPlaylistBean, transferCallback);
    }

    /**
     * The Response is the device's answer to the first packet; progress and the end come to the
     * callback.
     */
    @Override
    public Response<?> syncMusicFileContent(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback) {
        // The same call as syncMapFileContent: type 0, not SPP.
        return FileManager.getInstance().startTransfer(0, false, listOf(syncFileRequest), transferCallback);
    }

    @Override
    public Response<?> syncMusicFileContents(List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback) {
        // Copied so that the caller's list survives startTransfer's removals.
        return FileManager.getInstance().startTransfer(0, false, new ArrayList<>(syncFileRequestList), transferCallback);
    }

    @Override
    public Response<?> stopSyncMusicFileContents() {
        // cancelTransfer takes no argument, so it is not tied to music; the map and SPP transfers
        // start through the same startTransfer.
        return FileManager.getInstance().cancelTransfer();
    }

    @Override
    public void syncMusicFileContentSpp(int taskId, SyncFileRequest syncFileRequestList, FileService.TransferCallback transferCallback) {
        // Returns nothing: startTransfer's Response is dropped, so the outcome reaches only the
        // callback.
        FileManager.getInstance().startTransfer(taskId, true, listOf(syncFileRequestList), transferCallback);
    }

    @Override
    public void syncMusicFileContentsSpp(int taskId, List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback) {
        // The same as the single SPP form, with a copied list; the Response is dropped here too.
        FileManager.getInstance().startTransfer(taskId, true, new ArrayList<>(syncFileRequestList), transferCallback);
    }

    // startTransfer takes the requests off the list it is given as it sends them.
    private static List<SyncFileRequest> listOf(SyncFileRequest request) {
        // A mutable list. A fixed-size list such as Collections.singletonList would throw
        // UnsupportedOperationException when startTransfer removes from it.
        List<SyncFileRequest> requests = new ArrayList<>();
        requests.add(request);
        return requests;
    }

    private static String diskOf(String path) {
        // indexOf(':') + 1 is the length of the prefix kept: "D:/a" has the colon at index 1, so
        // substring(0, 2) gives "D:". With no colon, indexOf returns -1 and the result is the
        // empty string; a null path throws NullPointerException.
        return path.substring(0, path.indexOf(':') + 1);
    }

    /**
     * The SDK holds no byte layout for RequestHandshakeInfo's version, verify flag and token: the
     * handshake is sent as the bare message id and the reply fills what the device sends.
     */
    @Override
    public Response<ResultHandshakeInfo> appHandshakeCmd(RequestHandshakeInfo requestHandshakeInfo) {
        return DeviceMessageParser.getInstance().handshake();
    }

    @Override
    public Response<AudioRecordStopInfo> appStopAudioRecord() {
        // Recording start, continue and stop go to DeviceMessageParser. appPauseAudioRecord below
        // sends nothing, so this class can continue a recording by utteranceId but cannot pause
        // one.
        return DeviceMessageParser.getInstance().stopRecord();
    }

    @Override
    public Response<AudioRecordFormatInfo> getAudioRecordFormatInfo() {
        return DeviceMessageParser.getInstance().getFormatInfo();
    }

    @Override
    public Response<DeviceStorageInfo> getDeviceStorageInfo() {
        return DeviceMessageParser.getInstance().getStorageInfo();
    }

    @Override
    public Response<AudioRecordInfo> appContinueAudioRecord(String utteranceId) {
        // utteranceId passes unchanged.
        return DeviceMessageParser.getInstance().continueRecord(utteranceId);
    }

    @Override
    public Response<AudioRecordInfo> appStartAudioRecord() {
        return DeviceMessageParser.getInstance().startRecord();
    }

    /**
     * The SDK holds no byte layout for the request's uid, start session and only-one flag: the
     * query asks for the whole list.
     */
    @Override
    public Response<ResultAudioRecordFileInfo> queryAudioRecordFileLists(RequestAudioRecordFileInfo requestAudioRecordFileInfo) {
        return DeviceMessageParser.getInstance().queryAudioFiles();
    }

    /**
     * The request carries the session id; the SDK holds no byte layout for the start and end
     * positions or the file type.
     */
    @Override
    public Response<SyncAudioRecordFileStatus> syncAudioRecordFile(RequestSyncAudioRecordFileInfo requestSyncAudioRecordFileInfo) {
        // The whole request object is passed, and DeviceMessageParser reads the session id from
        // it.
        return DeviceMessageParser.getInstance().syncAudioFile(requestSyncAudioRecordFileInfo);
    }

    @Override
    public Response<?> stopSyncAudioRecordFile() {
        // Stopping the audio sync is sent; stopSyncMarkedFile below sends nothing.
        return DeviceMessageParser.getInstance().stopSyncAudio();
    }

    @Override
    public Response<ResultDeleteAudioRecordFileInfo> deleteAudioRecordFile(RequestDeleteAudioRecordFileInfo requestDeleteAudioRecordFileInfo) {
        // The request is passed whole; the reply is typed ResultDeleteAudioRecordFileInfo.
        return DeviceMessageParser.getInstance().deleteAudioFile(requestDeleteAudioRecordFileInfo);
    }

    /**
     * As the audio file list: the query asks for the whole list.
     */
    @Override
    public Response<ResultMarkedFileInfo> queryMarkedFileLists(RequestMarkedFileInfo requestMarkedFileInfo) {
        return DeviceMessageParser.getInstance().queryMarkedFiles();
    }

    /**
     * As the audio file sync: the request carries the session id only.
     */
    @Override
    public Response<SyncMarkedFileStatus> syncMarkedFile(RequestSyncMarkedFileInfo requestSyncMarkedFileInfo) {
        return DeviceMessageParser.getInstance().syncMarked(requestSyncMarkedFileInfo);
    }

    @Override
    public Response<ResultDeleteMarkedFileInfo> deleteMarkedFile(RequestDeleteMarkedFileInfo requestDeleteMarkedFileInfo) {
        // Handled as the audio delete is: the request is passed whole.
        return DeviceMessageParser.getInstance().deleteMarked(requestDeleteMarkedFileInfo);
    }

    @Override
    public Response<DeviceCurrentState> getDeviceCurrentState() {
        return DeviceMessageParser.getInstance().getCurrentState();
    }

    @Override
    public Response<TransactionParam> queryTransactionParam(int type) {
        // type passes unchanged; the same type picks the data in the set, query and delete calls.
        return TransactionManager.getInstance().queryTransactionParam(type);
    }

    @Override
    public Response<?> setTransactionData(int type, int mount, TransactionDataBean transactionDataBean) {
        // mount and the bean pass along with type, unchanged.
        return TransactionManager.getInstance().setTransactionData(type, mount, transactionDataBean);
    }

    @Override
    public Response<TransactionData> queryTransactionData(int type) {
        return TransactionManager.getInstance().queryTransactionData(type);
    }

    @Override
    public Response<?> deleteTransactionData(int type, List<Long> ids) {
        // The ids pass as given, with type.
        return TransactionManager.getInstance().deleteTransactionData(type, ids);
    }

    @Override
    public Response<List<Integer>> getSupportTransactionCodes() {
        return TransactionManager.getInstance().getSupportTransactionCodes();
    }

    @Override
    public Response<List<ElectronicCardInfo>> queryElectronicCard() {
        // The card list's read and sync go to ElectronicCardSettings; activateElectronicCard and
        // setElectronicCardStatus below send nothing.
        return ElectronicCardSettings.getInstance().queryElectronicCard();
    }

    @Override
    public Response<?> syncElectronicCard(List<ElectronicCardInfo> electronicCardInfoList) {
        return ElectronicCardSettings.getInstance().syncElectronicCard(electronicCardInfoList);
    }

    @Override
    public Response<WechatPayAuthState> queryWechatPayAuthState() {
        // The WeChat Pay and OLV authorisation queries both go to AuthStateManager.
        return AuthStateManager.getInstance().queryWechatPayAuthState();
    }

    @Override
    public Response<OlvDeviceAuthState> queryOlvDeviceAuthState() {
        return AuthStateManager.getInstance().queryOlvDeviceAuthState();
    }

    @Override
    public Response<OlvDeviceAuthInfo> queryOlvDeviceAuthInfo() {
        return AuthStateManager.getInstance().queryOlvDeviceAuthInfo();
    }

    @Override
    public Response<?> sendDataToOLVDevice(byte[] data) {
        // The raw bytes pass to AuthStateManager unchanged.
        return AuthStateManager.getInstance().sendDataToOlvDevice(data);
    }

    @Override
    public Response<?> setUpgradeIspFirmware() {
        return Command11A7Handler.getInstance().setUpgradeIspFirmware();
    }

    @Override
    public Response<GlassesInfo> getGlassesInfo() {
        // Glasses info and video parameters are queried through GlassesManager; setVideoParameters
        // below sends nothing.
        return GlassesManager.getInstance().queryGlassesInfo();
    }

    @Override
    public Response<HeadsetAccountConfig> setHeadsetAccount(HeadsetAccountConfig headsetAccountConfig) {
        // The headset account goes to HeadsetInfoHandler, separate from the watch's
        // DeviceAccountController.
        return HeadsetInfoHandler.getInstance().sendAccountConfig(headsetAccountConfig);
    }

    @Override
    public Response<VideoParametersInfo> queryVideoParameters() {
        return GlassesManager.getInstance().queryVideoParameters();
    }

    @Override
    public Response<Boolean> smartSetDeviceWiFiSSID(String value) {
        // setWifiText takes a code that picks the field: 0x03 for the SSID here, 0x04 for the
        // password below.
        return DeviceWifiState.getInstance().setWifiText(0x03, value);
    }

    @Override
    public Response<Boolean> smartSetDeviceWiFiPassword(String value) {
        // Code 0x04 on the same setWifiText path as the SSID.
        return DeviceWifiState.getInstance().setWifiText(0x04, value);
    }

    @Override
    public Response<?> thirdPartyDataTransmitToBle(byte[] data) {
        // The bytes pass to ImageUploadState unchanged; aiThirdPartyDataTransmitToBle below sends
        // nothing.
        return ImageUploadState.getInstance().thirdPartyDataTransmit(data);
    }

    @Override
    public Response<Boolean> setHeadsetBrightnessLevel(int value) {
        // HeadsetInfoHandler.setValue codes: 0x02 for brightness, 0x01 for sound mode.
        // GlassesManager.setValue is a separate method, where 0x01 and 0x02 pick other settings.
        return HeadsetInfoHandler.getInstance().setValue(0x02, value);
    }

    @Override
    public Response<Boolean> setHeadsetSoundMode(int value) {
        return HeadsetInfoHandler.getInstance().setValue(0x01, value);
    }

    @Override
    public Response<Boolean> smartSetDeviceWiFiSwitch(boolean value) {
        // The boolean passes unchanged to the Wi-Fi switch.
        return DeviceWifiState.getInstance().setWifiSwitch(value);
    }

    @Override
    public Response<Boolean> setGlassesState(int data) {
        // GlassesManager.setValue codes in this class: 0x01 for state, 0x02 for recording
        // direction, 0x0A for the video recording toggle; data passes unchanged.
        return GlassesManager.getInstance().setValue(0x01, data);
    }

    @Override
    public Response<GlassesStateInfo> getGlassesStateInfo() {
        return GlassesManager.getInstance().queryGlassesState();
    }

    @Override
    public Response<Boolean> setGlassesRecordingDirection(int data) {
        // Code 0x02 on GlassesManager.setValue.
        return GlassesManager.getInstance().setValue(0x02, data);
    }

    @Override
    public Response<Boolean> toggleGlassesVideoRecording(int data) {
        // Code 0x0A on GlassesManager.setValue.
        return GlassesManager.getInstance().setValue(0x0A, data);
    }

    @Override
    public Response<HeadsetInfo> getHeadsetInfo() {
        return HeadsetInfoHandler.getInstance().queryHeadsetInfo();
    }

    @Override
    public Response<WifiStateInfo> smartGetDeviceWiFiStateInfo() {
        // The Wi-Fi state and info queries both go to DeviceWifiState.
        return DeviceWifiState.getInstance().queryWifiState();
    }

    @Override
    public Response<SmartOfflineVoiceInfo> smartQueryOfflineVoiceInfo() {
        // The offline voice info is read through ImageUploadState, the same class as the
        // third-party transmit.
        return ImageUploadState.getInstance().queryOfflineVoiceInfo();
    }

    @Override
    public Response<DeviceWiFiInfo> smartGetDeviceWiFiInfo() {
        return DeviceWifiState.getInstance().queryWifiInfo();
    }

    @Override
    public Response<SmartDeviceInfo> smartGetDeviceInfo() {
        // Smart devices read their info from DeviceState, not from DeviceDataParser as
        // getDeviceInfo does.
        return DeviceState.getInstance().getDeviceInfo();
    }

    @Override
    public Response<BatteryInfo> smartGetBatteryInfo() {
        // The smart battery comes from DeviceState.
        return DeviceState.getInstance().getBatteryInfo();
    }

    @Override
    public Response<?> smartSetTimeClock(TimeClock timeClock) {
        // The smart clock set, get and display all go to ClockState.
        return ClockState.getInstance().setTimeClock(timeClock);
    }

    @Override
    public Response<TimeClock> smartGetTimeClock() {
        return ClockState.getInstance().getTimeClock();
    }

    @Override
    public Response<?> smartSetTimeDisplay(TimeDisplay timeDisplay) {
        return ClockState.getInstance().setTimeDisplay(timeDisplay);
    }

    // ---- Not available in this SDK: nothing is sent. ----

    @Override public Response<?> syncSosCallInfo(List<SosCallInfo> sosCallInfoList) { return notSent("syncSosCallInfo"); }
    /**
     * Only the reminder time's query (queryAITrainPlanReminderTime above) is sent.
     */
    @Override public Response<?> setAITrainPlanReminderTime(AITrainPlanReminderTime reminderTime) { return notSent("setAITrainPlanReminderTime"); }
    /**
     * The other glasses settings use GlassesManager.setValue codes; this class passes none for the
     * duration.
     */
    @Override public Response<Boolean> setGlassesRecordingDuration(int data) { return notSent("setGlassesRecordingDuration"); }
    /**
     * The video parameters can be queried above but not set.
     */
    @Override public Response<Boolean> setVideoParameters(VideoParametersInfo info) { return notSent("setVideoParameters"); }
    /**
     * Sends nothing and leaves BleClient.upgrading as it is; a caller that set isUpgrade(true)
     * still has to clear it.
     */
    @Override public Response<?> cancelUpgrade() { return notSent("cancelUpgrade"); }
    /**
     * The password can be queried above but not set.
     */
    @Override public Response<?> setDevicePassword(DevicePasswordConfig config) { return notSent("setDevicePassword"); }
    /**
     * The MultiCallback gets onFail with code 701 before the finished future is returned.
     */
    @Override public Future<?> uploadEphemeris(List<EphemerisFileInfo> files, FileService.MultiCallback callback) { return notSentFuture("uploadEphemeris", callback); }
    @Override public Response<?> appManualEphemerisFlag(boolean appEntered) { return notSent("appManualEphemerisFlag"); }
    /**
     * No ephemeris call in this class reaches the device.
     */
    @Override public Response<EphemerisParams> getEphemerisParams() { return notSent("getEphemerisParams"); }
    @Override public Response<?> setEphemerisStatus(int status) { return notSent("setEphemerisStatus"); }
    @Override
    public byte[] calAllFilesInFolderCrc32(File folder) {
        // Returns null without reading the folder; a caller that uses the result as an array gets
        // NullPointerException.
        LogUtils.undoneLog("calAllFilesInFolderCrc32");
        return null;
    }
    /**
     * Sends nothing and does not set BleClient.upgrading.
     */
    @Override public Response<?> prepareUpgrade(UpgradeConfig upgradeConfig) { return notSent("prepareUpgrade"); }
    @Override public Response<?> retryImageUpload() { return notSent("retryImageUpload"); }
    @Override
    public PackageHeader getPackageHeader(File packageFile) throws IOException {
        // Declares IOException but throws nothing; it returns null without opening the file.
        LogUtils.undoneLog("getPackageHeader");
        return null;
    }
    @Override public Response<?> notifyNewVersion(VersionConfig version) { return notSent("notifyNewVersion"); }
    /**
     * The Callback's onFail runs before the return, and settingWatchFace is left as it is.
     */
    @Override public Future<?> uploadImageWatchFace(File file, int watchFaceID, FileService.Callback callback) { return notSentFuture("uploadImageWatchFace", callback); }
    /**
     * The file and name are not read; the callback is told 701 during the call.
     */
    @Override public Future<?> downloadImageWatchFace(File file, String fileName, int watchFaceID, FileService.Callback callback) { return notSentFuture("downloadImageWatchFace", callback); }
    @Override public Response<WatchFaceParams> getWatchFaceParams() { return notSent("getWatchFaceParams"); }
    @Override public Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace) { return notSent("applyWatchFace"); }
    @Override public Response<?> sortWatchFace(List<String> fileNameArray) { return notSent("sortWatchFace"); }
    @Override public Response<WatchFaceInfo> getWatchFaceInfo(int watchFace) { return notSent("getWatchFaceInfo"); }
    @Override public Response<ImageWatchFace> getImageWatchFace() { return notSent("getImageWatchFace"); }
    /**
     * The WatchFaceFile is not read; the callback is told 701 during the call.
     */
    @Override public Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback) { return notSentFuture("uploadWatchFace", callback); }
    @Override public Response<?> removeBondDevice(int clearType) { return notSent("removeBondDevice"); }
    @Override public Response<TrackNavigationSetStatus> setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean) { return notSent("setTrackNavigationRecord"); }
    @Override public Response<TrackNavigationParams> getTrackNavigationParams() { return notSent("getTrackNavigationParams"); }
    @Override public Response<Boolean> appUnBindRecordDeviceCmd(int type) { return notSent("appUnBindRecordDeviceCmd"); }
    /**
     * Pause sends nothing, while start, continue and stop are sent above.
     */
    @Override public Response<AudioRecordInfo> appPauseAudioRecord(String utteranceId) { return notSent("appPauseAudioRecord"); }
    @Override public Response<NoteDeviceSsnInfo> getNoteDeviceSsnInfo() { return notSent("getNoteDeviceSsnInfo"); }
    @Override public Response<DeviceUsbState> setUsbFlashDriveFunction(boolean usbFlashDriveFunction) { return notSent("setUsbFlashDriveFunction"); }
    @Override public Response<?> openNoteDeviceWifi() { return notSent("openNoteDeviceWifi"); }
    /**
     * A marked file sync can be started above but not stopped here; the audio sync's stop is sent.
     */
    @Override public Response<?> stopSyncMarkedFile() { return notSent("stopSyncMarkedFile"); }
    @Override public Response<Integer> setRealtimeTranscriptionSwitch(RealtimeTranscriptionConfig realtimeTranscriptionConfig) { return notSent("setRealtimeTranscriptionSwitch"); }
    @Override public Response<?> setResponseMusicControl() { return notSent("setResponseMusicControl"); }
    /**
     * Returns nothing, so the caller gets no code; only the log entry records the call.
     */
    @Override public void sendDataToClipDevice(byte[] data) { LogUtils.undoneLog("sendDataToClipDevice"); }
    @Override public Response<?> setDisconnectRemind(boolean disconnectRemindConfig) { return notSent("setDisconnectRemind"); }
    @Override public Response<?> setPhoneState(PhoneState phoneState) { return notSent("setPhoneState"); }
    @Override public Response<?> setGpsParams(List<GpsParamsConfig> gpsParamsConfigList) { return notSent("setGpsParams"); }
    @Override public Response<?> setNotificationConfig(NotificationConfig notificationConfig) { return notSent("setNotificationConfig"); }
    /**
     * The screen info query above is sent; this set is not.
     */
    @Override public Response<?> setScreenInfoConfig(ScreenInfoConfig sceneConfig) { return notSent("setScreenInfoConfig"); }
    @Override public Response<?> setLengthUnits(int lengthUnits) { return notSent("setLengthUnits"); }
    @Override public Response<?> setTemperatureUnit(int temperature) { return notSent("setTemperatureUnit"); }
    @Override public Response<?> getTemperatureUnit() { return notSent("getTemperatureUnit"); }
    /**
     * Do-not-disturb can be set above but not queried.
     */
    @Override public Response<DoNotDisturbInfo> queryDeviceDoNotDisturb() { return notSent("queryDeviceDoNotDisturb"); }
    @Override public Response<?> setWeightUnit(int weightUnits) { return notSent("setWeightUnit"); }
    @Override public Response<?> setDeviceDebugState(DeviceDebugState deviceDebugState) { return notSent("setDeviceDebugState"); }
    @Override public Response<?> setReplyDeviceContentStatus(ReplyDeviceContentStatus replyDeviceContentStatus) { return notSent("setReplyDeviceContentStatus"); }
    @Override public Response<?> replyDeviceVoiceContent(ReplyDeviceContentInfo replyDeviceContentInfo) { return notSent("replyDeviceVoiceContent"); }
    @Override public Response<?> replyDeviceRealtimeTranscriptionSwitch(int type) { return notSent("replyDeviceRealtimeTranscriptionSwitch"); }
    @Override public Response<Integer> setAuthorizationCode(AuthorizationCode authorizationCode) { return notSent("setAuthorizationCode"); }
    /**
     * The one-argument setLanguage above is sent; this two-argument form is not.
     */
    @Override public Response<?> setLanguage(int language, int systemType) { return notSent("setLanguage"); }
    @Override public Response<?> deleteMessage(int id) { return notSent("deleteMessage"); }
    @Override public Response<?> sendMessage(MessageInfo messageInfo) { return notSent("sendMessage"); }
    /**
     * The lowest blood-oxygen remind above is sent; this one is not.
     */
    @Override public Response<?> setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) { return notSent("setBloodOxygenRemind"); }
    @Override public Response<?> notifyDeviceUpdateMenstrualDataBle(int status) { return notSent("notifyDeviceUpdateMenstrualDataBle"); }
    @Override public Response<?> notifyDeviceExitSleep() { return notSent("notifyDeviceExitSleep"); }
    /**
     * The temperature params and history above are sent; the test's start and stop are not.
     */
    @Override public Response<?> startTemperatureTest() { return notSent("startTemperatureTest"); }
    @Override public Response<?> stopTemperatureTest() { return notSent("stopTemperatureTest"); }
    @Override public Response<?> startAuthentication() { return notSent("startAuthentication"); }
    @Override public Response<?> aiStartAuthentication() { return notSent("aiStartAuthentication"); }
    /**
     * The plain thirdPartyDataTransmitToBle above is sent; this AI form is not.
     */
    @Override public Response<?> aiThirdPartyDataTransmitToBle(byte[] data) { return notSent("aiThirdPartyDataTransmitToBle"); }
    @Override public Response<Boolean> calibrateGyroscope(int type) { return notSent("calibrateGyroscope"); }
    @Override public Response<FitnessData> syncFitnessHistoryData(int startIndex, int stopIndex) { return notSent("syncFitnessHistoryData"); }
    /**
     * resetFactory(flag) above is the reset that is sent.
     */
    @Override public Response<?> resetDeviceFactory() { return notSent("resetDeviceFactory"); }
    @Override public Response<?> sendGpsCoordinates(GpsCoordinates mGpsCoordinates) { return notSent("sendGpsCoordinates"); }
    /**
     * The auto-light state can be read above but not set.
     */
    @Override public Response<?> setScreenAutoLight(boolean screenAutoLightBean) { return notSent("setScreenAutoLight"); }
    @Override public Response<?> setChatGptStatus(ChatGptStatus chatGptStatus) { return notSent("setChatGptStatus"); }
    @Override public Response<?> setAppRingStatusToDevice(boolean isOpen) { return notSent("setAppRingStatusToDevice"); }
    @Override public Response<?> setVoiceAssistantEnable(boolean isOpen) { return notSent("setVoiceAssistantEnable"); }
    @Override public Response<?> setAIWatchStatus(AIWatchStatus aiWatchStatus) { return notSent("setAIWatchStatus"); }
    @Override public Response<?> setAIWatchVoiceContent(AIWatchVoiceContent aiWatchVoiceContent) { return notSent("setAIWatchVoiceContent"); }
    @Override public Response<?> setMusicAppPlayInfo(MusicAppPlayInfo musicAppPlayInfo) { return notSent("setMusicAppPlayInfo"); }
    @Override public Response<?> sendPermissionResultList(AppPermissionSet appPermissionSet) { return notSent("sendPermissionResultList"); }
    @Override public Response<?> setAppMenstrualModifyTime(int time) { return notSent("setAppMenstrualModifyTime"); }
    @Override public Response<?> setMotionGoal(MotionGoalConfig motionGoalConfig) { return notSent("setMotionGoal"); }
    @Override public Response<?> sendCameraPermission(boolean isHave) { return notSent("sendCameraPermission"); }
    @Override public Response<?> setTodayWeather(TodayWeatherConfig weatherConfig) { return notSent("setTodayWeather"); }
    @Override public Response<?> setChatGptLanguageEnvironment(int chatGptLanguageEnvironment) { return notSent("setChatGptLanguageEnvironment"); }
    /**
     * The drink-water and lunch-break reminders are sent separately above; this combined form is
     * not.
     */
    @Override public Response<?> setDrinkWaterAndNoRemind(DrinkWaterRemindInfo drinkWaterAndNoRemindInfo) { return notSent("setDrinkWaterAndNoRemind"); }
    @Override public Response<?> oneClickMeasurement() { return notSent("oneClickMeasurement"); }
    @Override public Response<?> setPpg50Hz(boolean isOpen) { return notSent("setPpg50Hz"); }
    @Override public Response<List<SciDataCollectionInfo>> syncPpg50HzData(boolean isHave) { return notSent("syncPpg50HzData"); }
    @Override public Response<?> controlDeviceHealthTesting(ControlDeviceHealthConfig controlDeviceHealthConfig) { return notSent("controlDeviceHealthTesting"); }
    @Override public Response<Integer> setDeviceMac(String mac) { return notSent("setDeviceMac"); }
    @Override public Response<Integer> setDeviceBluetoothName(String bluetoothName) { return notSent("setDeviceBluetoothName"); }
    @Override public Response<Integer> setDeviceSN(String deviceSn) { return notSent("setDeviceSN"); }
    @Override public Response<?> setDeviceActivationStateDisplay(DeviceActiveInfo deviceActiveInfo) { return notSent("setDeviceActivationStateDisplay"); }
    @Override public Response<?> setSmsReplyEnable(boolean state) { return notSent("setSmsReplyEnable"); }
    /**
     * The listener gets no progress or state call; the 701 code is in the Response only.
     */
    @Override public Response<?> syncSmsReplyContent(List<SmsReplyInfo> smsReplyInfoList, SmsReplySyncListener smsReplySyncListener) { return notSent("syncSmsReplyContent"); }
    @Override public Response<?> setAppQuickReplyEnable(boolean state) { return notSent("setAppQuickReplyEnable"); }
    /**
     * As with SMS replies, the listener is not called; the code is in the Response.
     */
    @Override public Response<?> syncAppQuickReplyContent(List<AppQuickReplyInfo> appQuickReplyInfoList, AppQuickReplySyncListener appQuickReplySyncListener) { return notSent("syncAppQuickReplyContent"); }
    /**
     * The memo listener is not called; the code is in the Response.
     */
    @Override public Response<?> syncChatGptMemoToDevice(List<ChatGptMemoInfo> appMemoInfoList, ChatGptMemoSyncListener chatGptMemoSyncListener) { return notSent("syncChatGptMemoToDevice"); }
    @Override public Response<?> syncAIAgentMemoToDevice(List<AIAgentMemoInfo> appMemoInfoList, AIAgentMemoSyncListener aiAgentMemoSyncListener) { return notSent("syncAIAgentMemoToDevice"); }
    @Override public Response<?> setAIAgentType(List<Integer> aiAgentTypeList) { return notSent("setAIAgentType"); }
    @Override public Response<?> setLargeModeType(List<Integer> largeModeTypeList) { return notSent("setLargeModeType"); }
    @Override public Response<Integer> queryAIProvider() { return notSent("queryAIProvider"); }
    @Override public Response<Integer> queryAIProviderAuthorization() { return notSent("queryAIProviderAuthorization"); }
    @Override public Response<?> setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig) { return notSent("setDeviceOperator"); }
    @Override public Response<?> setFitnessAgeConfig(FitnessAgeConfig fitnessAgeConfig) { return notSent("setFitnessAgeConfig"); }
    @Override public Response<?> activateElectronicCard(TimeClock timeClock) { return notSent("activateElectronicCard"); }
    @Override public Response<?> setElectronicCardStatus(int status) { return notSent("setElectronicCardStatus"); }
    @Override public Response<Integer> smartSetAuthorizationCode(SmartAuthorizationCode authorizationCode) { return notSent("smartSetAuthorizationCode"); }
    @Override public Response<Boolean> smartSetLanguage(int language) { return notSent("smartSetLanguage"); }
    /**
     * BleClient.writeCharaFindMy is a separate static Find My path and is not called from here.
     */
    @Override public Response<?> setFindMyPhone(int state) { return notSent("setFindMyPhone"); }
    @Override public Response<List<Integer>> queryScreenOnDurationList() { return notSent("queryScreenOnDurationList"); }
    @Override public Response<?> setScreenOnDuration(int screenOnDuration) { return notSent("setScreenOnDuration"); }
    @Override public Response<Integer> queryScreenOnDuration() { return notSent("queryScreenOnDuration"); }
    @Override public Response<?> setNaviPointDistanceAndTime(int naviPointDistance, int distanceTime) { return notSent("setNaviPointDistanceAndTime"); }
    @Override public Response<?> syncSearchResult(List<NaviSearchResultInfo> naviSearchResultInfoList, OlmNaviSyncListener olmNaviSyncListener) { return notSent("syncSearchResult"); }
    /**
     * The auto-test enable can be queried above but not set.
     */
    @Override public Response<?> setBloodSugarAutoTestEnable(AutoBloodSugar autoBloodSugar) { return notSent("setBloodSugarAutoTestEnable"); }
    /**
     * The sound and vibration config can be queried above but not set.
     */
    @Override public Response<?> setSoundVibrationConfig(SoundVibrationConfig soundVibrationConfig) { return notSent("setSoundVibrationConfig"); }
    @Override public Response<?> setAtmospherePressure(AtmosphereQuery atmosphereQuery) { return notSent("setAtmospherePressure"); }
    /**
     * The pool length can be read above but not set.
     */
    @Override public Response<?> setSwimmingPoolLength(WorkoutLength poollength) { return notSent("setSwimmingPoolLength"); }
    /**
     * The heart-rate interval is read above through queryInterval(0x0B) but not set.
     */
    @Override public Response<?> setHeartRateInterval(HeartRateIntervalConfig config) { return notSent("setHeartRateInterval"); }
    @Override public Response<?> setHeartRateZone(HeartRateZonConfig heartRateZonConfig) { return notSent("setHeartRateZone"); }
    @Override public Response<?> setPaceZoneConfig(PaceZoneConfig paceZoneConfig) { return notSent("setPaceZoneConfig"); }
    /**
     * The runway length can be read above but not set.
     */
    @Override public Response<?> setRunwayLength(WorkoutLength runwayLength) { return notSent("setRunwayLength"); }
    @Override public Response<SupportAbilitySet> querySupportAbilitySet() { return notSent("querySupportAbilitySet"); }
    /**
     * The MultiCallback branch of notSentFuture's instanceof chain handles this callback.
     */
    @Override public Future<?> downloadRuntimeBetaLogFile(FileService.MultiCallback multiCallback) { return notSentFuture("downloadRuntimeBetaLogFile", multiCallback); }
    @Override public Response<List<DeviceStandaloneLogInfo>> getDeviceStandaloneLogInfo() { return notSent("getDeviceStandaloneLogInfo"); }
    @Override public Response<?> deleteDeviceStandaloneLog() { return notSent("deleteDeviceStandaloneLog"); }
    /**
     * The manage info can be queried above but not set.
     */
    @Override public Response<?> setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo) { return notSent("setWorkOutManageInfo"); }
    @Override public Response<TwoWaySettingConfig> queryTwoWaySetting() { return notSent("queryTwoWaySetting"); }
    @Override public Response<?> setBloodSugarTimedTestInterval(AutoBloodSugarInterval interval) { return notSent("setBloodSugarTimedTestInterval"); }
    @Override public Response<Integer> queryBluetoothNetType() { return notSent("queryBluetoothNetType"); }
    @Override public Response<BluetoothNetAppType> queryBluetoothNetAppType() { return notSent("queryBluetoothNetAppType"); }
    /**
     * The find-wear state can be read above; this command is not sent.
     */
    @Override public Response<?> setFindWearCmd(int status) { return notSent("setFindWearCmd"); }
    @Override public Response<MorningNewsContentSwitch> queryMorningNewsContentSwitch() { return notSent("queryMorningNewsContentSwitch"); }
    @Override public Response<?> setMorningNewsContentSwitch(MorningNewsContentSwitch morningNewsEnable) { return notSent("setMorningNewsContentSwitch"); }
    @Override public Response<Boolean> queryMorningNewsEnable() { return notSent("queryMorningNewsEnable"); }
    @Override public Response<?> setMorningNewsEnable(boolean morningNewsEnable) { return notSent("setMorningNewsEnable"); }
    @Override public Response<Boolean> queryChatGptEnable() { return notSent("queryChatGptEnable"); }
    @Override public Response<?> setChatGptEnable(boolean chatGptEnable) { return notSent("setChatGptEnable"); }
    /**
     * The String code is not sent; the byte[] overload above goes through
     * NaviSyncSession.sendCommand.
     */
    @Override public Response<OfflineMapAuthStatus> setOfflineMapAuthCode(String authCode) { return notSent("setOfflineMapAuthCode"); }
    @Override public Response<OfflineMapAuthStatus> setOfflineMapLicense(String license) { return notSent("setOfflineMapLicense"); }
    @Override public Response<?> queryDeviceDirectoryConfig(String directory) { return notSent("queryDeviceDirectoryConfig"); }
    /**
     * The blood pressure unit can be queried above but not set.
     */
    @Override public Response<?> setBloodPressureUnit(BloodPressureUnit bloodPressureUnit) { return notSent("setBloodPressureUnit"); }
    @Override public Response<Integer> setDeviceWarrantyTime(ActivateWarrantyTimeConfig toMillis) { return notSent("setDeviceWarrantyTime"); }
    /**
     * The blood sugar unit can be queried above but not set.
     */
    @Override public Response<?> setBloodSugarUnit(BloodSugarUnit bloodSugarUnit) { return notSent("setBloodSugarUnit"); }
    @Override public Response<Integer> queryChatGptLengthOfReply() { return notSent("queryChatGptLengthOfReply"); }
    @Override public Response<?> setFrequentLocations(List<String> frequentLocations) { return notSent("setFrequentLocations"); }
    @Override public Response<Integer> queryWearingState() { return notSent("queryWearingState"); }
    @Override public Response<?> setFutureWeather(FutureWeatherConfig futureWeatherConfig) { return notSent("setFutureWeather"); }
    @Override public Response<?> setHealthLabFunStatus(List<HealthLabFunStatusInfo> healthLabFunStatusInfoList) { return notSent("setHealthLabFunStatus"); }
    @Override public Response<List<HealthLabFunStatusInfo>> queryHealthLabFunStatus() { return notSent("queryHealthLabFunStatus"); }
    @Override public Response<Integer> queryDeviceCurrentLanguage() { return notSent("queryDeviceCurrentLanguage"); }
    /**
     * Length units are neither set nor read in this class.
     */
    @Override public Response<?> getLengthUnits() { return notSent("getLengthUnits"); }
    @Override public Response<Integer> queryJlLanguageSizeMax() { return notSent("queryJlLanguageSizeMax"); }
    @Override public Response<?> queryJlOtaStatus() { return notSent("queryJlOtaStatus"); }
    @Override public Response<?> sendDataToJlDevice(byte[] data) { return notSent("sendDataToJlDevice"); }
    @Override public Response<?> setIsOpenWorkoutOperatorReport(boolean isOpen) { return notSent("setIsOpenWorkoutOperatorReport"); }
    @Override public Response<List<AITrainPlanParamInfo>> queryAITrainPlanParamInfo() { return notSent("queryAITrainPlanParamInfo"); }
    @Override public Response<List<AITrainPlanParamInfo>> queryAICourseTemplateParamInfo() { return notSent("queryAICourseTemplateParamInfo"); }
    /**
     * This one takes a FileService.Callback but ends in notSent, not notSentFuture, so the
     * callback is not called; the code is in the Response.
     */
    @Override public Response<?> syncAITrainPlanContent(int planId, int version, AITrainPlanBean aiTrainPlanBean, FileService.Callback callback) { return notSent("syncAITrainPlanContent"); }
    @Override public Response<?> deleteAITrainPlan(AITrainDeleteBean bean) { return notSent("deleteAITrainPlan"); }
    @Override public Response<?> setAIWatchEnable(boolean enable) { return notSent("setAIWatchEnable"); }
    @Override public Response<Boolean> queryAIWatchEnable() { return notSent("queryAIWatchEnable"); }
    @Override public Response<Boolean> querySmsReplyEnable() { return notSent("querySmsReplyEnable"); }
    @Override public Response<Boolean> controlBleReportVoice(int ble) { return notSent("controlBleReportVoice"); }
    @Override public Response<?> setDownloadConfirmResponse(DownloadConfig downloadConfig) { return notSent("setDownloadConfirmResponse"); }
    @Override public Response<Boolean> smartSetDeviceSN(String value) { return notSent("smartSetDeviceSN"); }
    @Override public Response<Boolean> smartSetDeviceMac(String value) { return notSent("smartSetDeviceMac"); }
    @Override public Response<Boolean> smartSetDeviceBluetoothName(String value) { return notSent("smartSetDeviceBluetoothName"); }
    @Override public Response<Boolean> smartSetDeviceNetInfo(String mac, String value) { return notSent("smartSetDeviceNetInfo"); }
    @Override public Response<Boolean> smartSetDeviceWarrantyTime(ActivateWarrantyTimeConfig config) { return notSent("smartSetDeviceWarrantyTime"); }
    @Override public Response<Boolean> smartSetPushStreamState(PushStreamInfo pushStreamInfo) { return notSent("smartSetPushStreamState"); }
    /**
     * The workout ability can be read above but not set.
     */
    @Override public Response<WorkoutAbilityConfig> setWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig) { return notSent("setWorkoutAbility"); }
    @Override public Response<?> setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) { return notSent("setWorkoutRealTimeData"); }
    @Override public Response<?> setRestHeartRateMeasureType(int type) { return notSent("setRestHeartRateMeasureType"); }
    /**
     * Both overloads log the same name, so the log does not show which one was called.
     */
    @Override public Response<?> setRestHeartRateMeasureType(int type, int interval) { return notSent("setRestHeartRateMeasureType"); }
    @Override public Response<WorkoutSectionData> getWorkoutSectionData(WorkoutSectionData workoutSectionData) { return notSent("getWorkoutSectionData"); }
    @Override public Response<WorkoutSectionDetail> getWorkoutSectionDetail(WorkoutSectionDetail workoutSectionDetail) { return notSent("getWorkoutSectionDetail"); }
    @Override public Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(WorkoutBloodOxygen workoutBloodOxygen) { return notSent("getWorkoutBloodOxygen"); }
    @Override public Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig data) { return notSent("setImageWatchFace"); }
    @Override public Response<Boolean> triggerGlassesPhotoCapture(SmartGpsInfo data) { return notSent("triggerGlassesPhotoCapture"); }
    @Override public Response<Boolean> glassesDeviceResetOperation(DeviceResetConfig data) { return notSent("glassesDeviceResetOperation"); }
    /**
     * The glasses video toggle above is sent; the headset audio toggle is not.
     */
    @Override public Response<Boolean> toggleHeadsetAudioRecording(int data) { return notSent("toggleHeadsetAudioRecording"); }
    @Override public Response<Boolean> headsetDeviceResetOperation(DeviceResetConfig data) { return notSent("headsetDeviceResetOperation"); }
    @Override public Response<Boolean> smartGetWifiList(int data) { return notSent("smartGetWifiList"); }
    @Override public Response<Integer> deleteGlassesFilesByName(DeleteGlassesFilesByName data) { return notSent("deleteGlassesFilesByName"); }
    @Override public Response<Boolean> deleteGlassesFilesByType(DeleteGlassesFilesByType data) { return notSent("deleteGlassesFilesByType"); }
    @Override public Response<Boolean> notifyMediaSyncCompleted() { return notSent("notifyMediaSyncCompleted"); }
    @Override public Response<?> setCallRemindEnable(boolean isOpen) { return notSent("setCallRemindEnable"); }
    @Override public Response<Boolean> queryCallRemindEnable() { return notSent("queryCallRemindEnable"); }
    @Override public Response<List<WorldClockInfo>> queryWorldClock() { return notSent("queryWorldClock"); }
    @Override public Response<Integer> querySupportWorldClockCount() { return notSent("querySupportWorldClockCount"); }
    @Override public Response<?> setWorldClock(List<WorldClockInfo> worldClockInfoList) { return notSent("setWorldClock"); }
    @Override public Response<?> clearAccountID() { return notSent("clearAccountID"); }
    @Override public Response<?> sendFindPhoneSwitchStatus(boolean enable) { return notSent("sendFindPhoneSwitchStatus"); }
    @Override public Response<MenstrualCycleData> queryMenstrualCycleData() { return notSent("queryMenstrualCycleData"); }
    @Override public Response<?> setMenstrualCycleData(MenstrualCycleData menstrualCycleData) { return notSent("setMenstrualCycleData"); }
    @Override public Response<?> setAppMenstrualCapability(MenstrualCapability menstrualCapability) { return notSent("setAppMenstrualCapability"); }
    @Override public Response<List<MenstrualNotify>> queryMenstrualNotifyAbility() { return notSent("queryMenstrualNotifyAbility"); }
    @Override public Response<?> setMenstrualNotifyAbility(List<MenstrualNotify> appMenstrualNotify) { return notSent("setMenstrualNotifyAbility"); }
    @Override public Response<?> setMenstrualBloodData(List<MenstrualBloodBean> menstrualBloodData) { return notSent("setMenstrualBloodData"); }
    @Override public Response<List<MenstrualBloodBean>> queryMenstrualBloodData() { return notSent("queryMenstrualBloodData"); }
    @Override public Response<?> setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) { return notSent("setUserPhysicalInfo"); }
    /**
     * Single music files can be deleted above; deleting all of them sends nothing.
     */
    @Override public Response<Boolean> deleteAllMusicFile() { return notSent("deleteAllMusicFile"); }
    /**
     * Single playlists can be deleted above; deleting all of them sends nothing.
     */
    @Override public Response<Boolean> deleteAllPlaylist() { return notSent("deleteAllPlaylist"); }
}
