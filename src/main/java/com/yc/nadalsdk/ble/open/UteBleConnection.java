/*
 * Declares the operations a caller can run against a device reached through an Android
 * BluetoothDevice: link control, listener registration, settings writes and reads, history sync,
 * and file transfer. Most methods take a request bean or primitive and return a Response typed
 * with the expected payload; Response<?> appears where no payload type is declared. Bulk file work
 * instead returns a java.util.concurrent.Future and reports through a FileService callback, while
 * music and map sync calls pair a Response with a TransferCallback. The void flag setters and
 * listener setters return nothing, so their effect shows only in later calls or callbacks. The
 * interface fixes no call order, so any sequencing rules belong to the implementing class.
 */
package com.yc.nadalsdk.ble.open;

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
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

public interface UteBleConnection {

    /**
     * Returns a bare int rather than a Response, so there is no Response wrapper to inspect. The
     * list overload below answers several ids in one call.
     */
    int querySupportService(int serviceId);

    /**
     * Batch form of the query above. It returns one Response holding a List<Integer>. Nothing in
     * the signature ties the order or length of that list to serviceIdList, so don't index the
     * answers by input position without confirming it.
     */
    Response<List<Integer>> querySupportService(List<Integer> serviceIdList);

    /**
     * Pairs an on/off switch with a timer value. The signature fixes no unit for timer and returns
     * nothing, so a bad value cannot be reported back here.
     */
    void setDelayCallBack(boolean isStart, int timer);

    /**
     * Despite the is prefix, this method and the five after it take a boolean and return void.
     * They set a mode rather than read one, and the caller gets no confirmation.
     */
    void isUpgrade(boolean isUpgrade);

    void isOfflineMap(boolean isOffLineMap);

    void isJLUpgrade(boolean isJLUpgrade);

    void isAITrainPlan(boolean isBsAiTrainPlan);

    void isFileTransfer(boolean fileTransfer);

    void isSetWatchFace(boolean isSetWatchFace);

    /**
     * Closes the socket link that connectBluetoothSocket opens. It returns nothing, so
     * isSppConnected is the way to read the link state afterwards.
     */
    void closeBluetoothSocket();

    /**
     * Takes the Android BluetoothDevice to reach and returns void. The outcome of the attempt is
     * not in the return value; read it from isSppConnected or from the listener passed to
     * setSppConnectStateListener.
     */
    void connectBluetoothSocket(BluetoothDevice mBluetoothDevice);

    /**
     * A plain boolean query of the socket link. It is separate from the connection whose state
     * goes to setConnectStateListener.
     */
    boolean isSppConnected();

    /**
     * Each setter in this group takes a single listener instead of adding to a list. The signature
     * does not say whether a later call replaces an earlier listener or whether null clears it.
     */
    void setConnectStateListener(BleConnectStateListener connectStateListener);

    void setSppConnectStateListener(SppConnectStateListener sppConnectStateListener);

    void setDeviceNotifyListener(DeviceNotifyListener deviceNotifyListener);

    void setOnGattCallbackListener(GattCallbackListener gattCallbackListener);

    /**
     * A genuine boolean query, unlike the is-prefixed void setters above. Callers can test it
     * before issuing another command.
     */
    boolean isDoingTask();

    void notifyBluetoothOff();

    /**
     * Registers the listener for the Olv methods that follow. Those methods return their own
     * Responses as well, so results may arrive by both routes.
     */
    void setOlvDeviceAuthListener(OlvDeviceAuthListener olvDeviceAuthListener);

    Response<OlvDeviceAuthInfo> queryOlvDeviceAuthInfo();

    Response<OlvDeviceAuthState> queryOlvDeviceAuthState();

    /**
     * Sends a caller-built byte array as is. The Response<?> carries no typed payload, so any
     * reply content comes through the Response or the Olv listener.
     */
    Response<?> sendDataToOLVDevice(byte[] data);

    /**
     * Every transaction method here is keyed by the same int type. Use a matching type value
     * across the query, set, read and delete calls.
     */
    Response<TransactionParam> queryTransactionParam(int type);

    /**
     * mount is passed as a separate int alongside the bean. The signature does not check that it
     * matches the bean's contents.
     */
    Response<?> setTransactionData(int type, int mount, TransactionDataBean transactionDataBean);

    Response<TransactionData> queryTransactionData(int type);

    /**
     * Ids are longs, so values above Integer.MAX_VALUE (2147483647) are representable. An empty
     * list is a legal argument at the type level.
     */
    Response<?> deleteTransactionData(int type, List<Long> ids);

    Response<?> cancelUpgrade();

    /**
     * The set and query methods use the same DevicePasswordConfig type. A queried value can
     * therefore be edited and passed straight back to this setter.
     */
    Response<?> setDevicePassword(DevicePasswordConfig config);

    Response<DevicePasswordConfig> queryDevicePassword();

    /**
     * Uploads several ephemeris files as one job. The Future lets the caller wait with get() or
     * cancel(). Progress and per-file results go through the MultiCallback, not the Future value,
     * which is typed as a wildcard.
     */
    Future<?> uploadEphemeris(List<EphemerisFileInfo> files, FileService.MultiCallback callback);

    Response<?> appManualEphemerisFlag(boolean appEntered);

    Response<EphemerisParams> getEphemerisParams();

    Response<?> setEphemerisStatus(int status);

    /**
     * Takes a local java.io.File folder and returns raw bytes directly, with no Response wrapper
     * and no declared exception. Byte order and array length are not fixed by the signature.
     */
    byte[] calAllFilesInFolderCrc32(File folder);

    /**
     * The upgrade calls take a config object here. Later steps such as setUpgradeIspFirmware and
     * retryImageUpload take no arguments.
     */
    Response<?> prepareUpgrade(UpgradeConfig upgradeConfig);

    Response<?> setUpgradeIspFirmware();

    Response<?> retryImageUpload();

    /**
     * The only method in this interface that declares a checked exception. Callers must handle
     * IOException when reading the header from packageFile.
     */
    PackageHeader getPackageHeader(File packageFile) throws IOException;

    Response<?> notifyNewVersion(VersionConfig version);

    /**
     * Upload and download of an image watch face both return a Future and report through
     * FileService.Callback. The download adds a local target File and the remote fileName.
     */
    Future<?> uploadImageWatchFace(File file, int watchFaceID, FileService.Callback callback);

    Future<?> downloadImageWatchFace(File file, String fileName, int watchFaceID, FileService.Callback callback);

    Response<WatchFaceParams> getWatchFaceParams();

    /**
     * Takes and returns the same ApplyWatchFace type, so the response can be compared field by
     * field with the request.
     */
    Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace);

    /**
     * Takes file names rather than numeric ids, unlike getWatchFaceInfo, which is keyed by an int.
     */
    Response<?> sortWatchFace(List<String> fileNameArray);

    Response<WatchFaceInfo> getWatchFaceInfo(int watchFace);

    Response<ImageWatchFace> getImageWatchFace();

    /**
     * Takes a WatchFaceFile bean instead of a raw File plus id, unlike uploadImageWatchFace.
     */
    Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback);


    /**
     * clearType selects what is cleared. The accepted values are not fixed by this interface.
     */
    Response<?> removeBondDevice(int clearType);

    Response<?> openDeviceBt3(boolean isOpen);

    Response<?> requestDevicePairBt3();

    Response<DeviceBt3StateInfo> queryDeviceBt3State();

    /**
     * The caller supplies a stateCode and gets a RequestDevicePairedState back. The pairing step
     * is therefore a request/answer exchange, not a one-way notification.
     */
    Response<RequestDevicePairedState> requestDevicePairing(int stateCode);

    /**
     * Unlike most setters, which return Response<?>, this returns a typed TrackNavigationSetStatus
     * that can be inspected after the write.
     */
    Response<TrackNavigationSetStatus> setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean);

    Response<TrackNavigationParams> getTrackNavigationParams();

    /**
     * The handshake uses a request bean and a distinct result bean. This request/result pairing
     * repeats in the audio record and marked file calls below.
     */
    Response<ResultHandshakeInfo> appHandshakeCmd(RequestHandshakeInfo requestHandshakeInfo);

    Response<Boolean> appUnBindRecordDeviceCmd(int type);

    /**
     * Pause and continue take an utteranceId and return AudioRecordInfo. Start takes no argument,
     * and stop returns a different type, AudioRecordStopInfo.
     */
    Response<AudioRecordInfo> appPauseAudioRecord(String utteranceId);

    Response<AudioRecordStopInfo> appStopAudioRecord();

    Response<AudioRecordFormatInfo> getAudioRecordFormatInfo();

    Response<NoteDeviceSsnInfo> getNoteDeviceSsnInfo();

    Response<DeviceStorageInfo> getDeviceStorageInfo();

    Response<AudioRecordInfo> appContinueAudioRecord(String utteranceId);

    Response<AudioRecordInfo> appStartAudioRecord();

    /**
     * Although it reads as a setter, it returns a typed DeviceUsbState that can be checked after
     * switching.
     */
    Response<DeviceUsbState> setUsbFlashDriveFunction(boolean usbFlashDriveFunction);

    Response<?> openNoteDeviceWifi();

    Response<ResultAudioRecordFileInfo> queryAudioRecordFileLists(RequestAudioRecordFileInfo requestAudioRecordFileInfo);

    /**
     * Returns a status object rather than file data. stopSyncAudioRecordFile, two lines down, is
     * the matching cancel call and takes no arguments.
     */
    Response<SyncAudioRecordFileStatus> syncAudioRecordFile(RequestSyncAudioRecordFileInfo requestSyncAudioRecordFileInfo);

    Response<?> stopSyncAudioRecordFile();

    Response<ResultDeleteAudioRecordFileInfo> deleteAudioRecordFile(RequestDeleteAudioRecordFileInfo requestDeleteAudioRecordFileInfo);

    Response<ResultMarkedFileInfo> queryMarkedFileLists(RequestMarkedFileInfo requestMarkedFileInfo);

    /**
     * Same shape as the audio record sync above: a request bean in, a status out, and a
     * no-argument stop call after it.
     */
    Response<SyncMarkedFileStatus> syncMarkedFile(RequestSyncMarkedFileInfo requestSyncMarkedFileInfo);

    Response<?> stopSyncMarkedFile();

    Response<ResultDeleteMarkedFileInfo> deleteMarkedFile(RequestDeleteMarkedFileInfo requestDeleteMarkedFileInfo);

    /**
     * Returns an Integer code instead of a wildcard. Callers can compare it directly without
     * casting.
     */
    Response<Integer> setRealtimeTranscriptionSwitch(RealtimeTranscriptionConfig realtimeTranscriptionConfig);

    Response<?> setResponseMusicControl();

    /**
     * Void send of raw bytes. Write outcomes are not returned and can only be observed through the
     * listener set on the next method.
     */
    void sendDataToClipDevice(byte[] data);

    void setClipDeviceWriteListener(ClipDeviceWriteListener clipDeviceWriteListener);

    /**
     * Takes both the contact list and a ContactsSyncListener while also returning a Response. The
     * immediate Response and the listener events are separate channels.
     */
    Response<?> syncContactsInfoToDevice(List<ContactsInfo> contactsInfoList, ContactsSyncListener
            contactsSyncListener);

    /**
     * The query's answer is routed to ContactsQueryListener. The Response<?> returned here
     * declares no payload type for the contacts.
     */
    Response<?> queryDeviceContactsInfo(ContactsQueryListener
                                               contactsQueryListener);

    Response<?> setDisconnectRemind(boolean disconnectRemindConfig);

    Response<?> syncSosCallInfo(List<SosCallInfo> sosCallInfoList);

    /**
     * Same pattern as the contacts query: the data goes to the SosCallQueryListener, not into a
     * typed Response.
     */
    Response<?> queryDeviceSosCallInfo(SosCallQueryListener sosCallQueryListener);

    Response<?> setPhoneState(PhoneState phoneState);
    /**
     * Takes a list of GPS parameter entries in one call. An empty list is accepted by the
     * signature.
     */
    Response<?> setGpsParams(List<GpsParamsConfig> gpsParamsConfigList);

    Response<?> setNotificationConfig(NotificationConfig notificationConfig);

    /**
     * The same ScreenInfoConfig type is used for the write and for queryScreenInfoConfig below, so
     * a read value can be written back.
     */
    Response<?> setScreenInfoConfig(ScreenInfoConfig sceneConfig);

    Response<ScreenInfoConfig> queryScreenInfoConfig();

    Response<?> setLengthUnits(int lengthUnits);


    Response<?> setTimeDisplay(TimeDisplay timeDisplay);

    /**
     * The temperature unit is written as an int. The matching getter returns Response<?>, so its
     * payload must be cast by the caller.
     */
    Response<?> setTemperatureUnit(int temperature);

    Response<?> getTemperatureUnit();

    /**
     * Symmetric with queryDeviceDoNotDisturb, which returns the same DoNotDisturbInfo type.
     */
    Response<?> setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo);

    Response<DoNotDisturbInfo> queryDeviceDoNotDisturb();

    Response<?> setWeightUnit(int weightUnits);

    Response<?> setActivityRemind(ActivityRemind activityRemind);

    Response<ActivityRemind> getActivityRemind();

    Response<?> setDeviceDebugState(DeviceDebugState deviceDebugState);

    Response<?> setReplyDeviceContentStatus(ReplyDeviceContentStatus replyDeviceContentStatus);

    Response<?> replyDeviceVoiceContent(ReplyDeviceContentInfo replyDeviceContentInfo);

    Response<?> replyDeviceRealtimeTranscriptionSwitch(int type);

    Response<GlassesInfo> getGlassesInfo();

    /**
     * Returns a Response<Integer> result code. The smart variant further down also returns Integer
     * but takes a SmartAuthorizationCode.
     */
    Response<Integer> setAuthorizationCode(AuthorizationCode authorizationCode);

    /**
     * Single-argument overload. The two-argument form adds a systemType alongside the language id.
     */
    Response<?> setLanguage(int languageID);

    Response<?> setLanguage(int language,
                            int systemType);

    Response<List<Convention>> getMessageConvention();

    /**
     * Deletes by an int id. The accepted types are listed by getSupportMessageType, which returns
     * the ids as a List<Integer>.
     */
    Response<?> deleteMessage(int id);

    Response<?> sendMessage(MessageInfo messageInfo);

    Response<List<Integer>> getSupportMessageType();

    Response<List<Integer>> getSupportTransactionCodes();

    Response<?> setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind);

    /**
     * The outgoing, incoming and missed call methods each take a contact number and name as two
     * strings. notifyAnswerCall and notifyHangup take none.
     */
    Response<?> notifyOutgoingCall(String mContactNumber, String mContactName);
    Response<?> notifyIncomingCall(String mContactNumber, String mContactName);

    Response<?> notifyAnswerCall();

    Response<?> notifyDeviceUpdateMenstrualDataBle(int status);
    Response<?> notifyDeviceExitSleep();

    Response<?> notifyHangup();

    Response<?> notifyMissedCall(String mContactNumber, String mContactName);

    /**
     * Start and stop are separate no-argument calls. The collected readings come back through
     * syncTemperatureHistoryData as a List<TemperatureInfo>.
     */
    Response<?> startTemperatureTest();

    Response<?> stopTemperatureTest();

    /**
     * Takes an already encoded byte array. The interface does not build or check its layout.
     */
    Response<?> setNaviData(byte[] naviData);

    Response<List<TemperatureInfo>> syncTemperatureHistoryData();

    Response<?> startAuthentication();

    Response<?> aiStartAuthentication();

    /**
     * Raw byte pass-through, like thirdPartyDataTransmitToBle further down. The caller owns the
     * payload format.
     */
    Response<?> aiThirdPartyDataTransmitToBle(byte[] data);


    Response<RecordDetail> getRecordDetail(RecordDetailRequest recordDetailRequest);

    Response<Boolean> calibrateGyroscope(int type);

    /**
     * History is fetched by an index range. The signature does not say whether stopIndex is
     * inclusive, so check how it is bounded before looping page by page.
     */
    Response<FitnessData> syncFitnessHistoryData(int startIndex, int stopIndex);

    /**
     * Returns SciSleepData directly with no Response wrapper. The data is fetched separately
     * through downloadSciSleepFile.
     */
    SciSleepData getSciSleepData();

    Response<?> resetDeviceFactory();

    Response<Record> getRecordList(RecordRequest recordRequest);

    /**
     * Like getSciSleepData, this returns a bare object. The GPS file itself comes through
     * downloadRecordGpsFile with a MultiCallback.
     */
    RecordGpsInfo getRecordGpsInfo();

    /**
     * Returns List<? extends Alarm>, which can be read but not added to. To send alarms back
     * through setAlarmList, which takes List<Alarm>, first copy them into a new List<Alarm>.
     */
    Response<List<? extends Alarm>> getAlarmList();


    Response<?> sendGpsCoordinates(GpsCoordinates mGpsCoordinates);

    /**
     * Takes the same TimeClock type that getTimeClock and smartGetTimeClock return.
     */
    Response<?> setTimeClock(TimeClock timeClock);

    Response<?> setCameraStatus(int status);

    Response<?> setScreenAutoLight(boolean screenAutoLightBean);

    Response<SmartDeviceInfo> smartGetDeviceInfo();

    Response<?> setChatGptStatus(ChatGptStatus chatGptStatus);

    Response<?> setMusicAppStatus(int type);

    Response<?> setAppRingStatusToDevice(boolean isOpen);

    Response<?> setVoiceAssistantEnable(boolean isOpen);

    Response<?> setAIWatchStatus(AIWatchStatus aiWatchStatus);

    Response<?> setAIWatchVoiceContent(AIWatchVoiceContent aiWatchVoiceContent);

    Response<?> setChatGptAnswerContent(ChatGptAnswerContent aiWatchVoiceContent);


    Response<?> setChatGptVoiceContent(ChatGptVoiceContent chatGptVoiceContent);

    Response<?> setMusicAppPlayInfo(MusicAppPlayInfo musicAppPlayInfo);

    Response<?> sendPermissionResultList(AppPermissionSet appPermissionSet);

    Response<?> setAppMenstrualModifyTime(int time);

    Response<?> setMotionGoal(MotionGoalConfig motionGoalConfig);

    Response<?> setSciSleep(boolean isOpen);

    Response<?> sendCameraPermission(boolean isHave);

    Response<?> setTodayWeather(TodayWeatherConfig weatherConfig);

    Response<?> setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo);

    Response<?> setChatGptLanguageEnvironment(int chatGptLanguageEnvironment);

    Response<?> setDrinkWaterAndNoRemind(DrinkWaterRemindInfo drinkWaterAndNoRemindInfo);

    Response<?> setMotionRecognitionEnable(boolean isOpen);

    Response<?> oneClickMeasurement();

    Response<?> motionSensingGameEnable(boolean isOpen);

    Response<?> setPpg50Hz(boolean isOpen);

    /**
     * Returns a List of SciDataCollectionInfo. An empty list is a possible valid result at the
     * type level.
     */
    Response<List<SciDataCollectionInfo>> syncPpg50HzData(boolean isHave);

    Response<?> controlDeviceHealthTesting(ControlDeviceHealthConfig controlDeviceHealthConfig);

    /**
     * The MAC, name and SN setters here return Response<Integer>. Their smartSet counterparts
     * later return Response<Boolean>, so result handling differs between the two families.
     */
    Response<Integer> setDeviceMac(String mac);

    Response<Integer> setDeviceBluetoothName(String bluetoothName);

    Response<Integer> setDeviceSN(String deviceSn);

    Response<?> setDeviceActivationStateDisplay(DeviceActiveInfo deviceActiveInfo);

    Response<?> setSmsReplyEnable(boolean state);

    /**
     * Content sync and progress reporting are split: the list goes in here, and events arrive on
     * the SmsReplySyncListener.
     */
    Response<?> syncSmsReplyContent(List<SmsReplyInfo> smsReplyInfoList,
                                    SmsReplySyncListener smsReplySyncListener);

    Response<?> setAppQuickReplyEnable(boolean state);

    /**
     * Same split as the SMS reply sync: list in, events out through AppQuickReplySyncListener.
     */
    Response<?> syncAppQuickReplyContent(List<AppQuickReplyInfo> appQuickReplyInfoList,
                                         AppQuickReplySyncListener appQuickReplySyncListener);

    Response<DefaultConfiguration> getDefaultConfiguration();

    /**
     * Returns MemoInfo, which can be read before pushing a memo list in the two sync calls below.
     */
    Response<MemoInfo> queryMemoLength();

    Response<?> syncChatGptMemoToDevice(List<ChatGptMemoInfo> appMemoInfoList,
                                        ChatGptMemoSyncListener chatGptMemoSyncListener);

    Response<?> syncAIAgentMemoToDevice(List<AIAgentMemoInfo> appMemoInfoList,
                                        AIAgentMemoSyncListener aiAgentMemoSyncListener);

    /**
     * Both type setters take a List<Integer> of type codes. The meaning of each code is not fixed
     * by this interface.
     */
    Response<?> setAIAgentType(List<Integer> aiAgentTypeList);

    Response<?> setLargeModeType(List<Integer> largeModeTypeList);

    Response<Integer> queryAIProvider();

    Response<Integer> queryAIProviderAuthorization();

    Response<DeviceOperator> getDeviceOperatorState();

    Response<?> setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig);

    /**
     * The timestamp is an int, not a long. A millisecond value such as System.currentTimeMillis()
     * must be narrowed before it can be passed. The same holds for getStateFrame and
     * getStatusFrame.
     */
    Response<MotionFrame> getMotionFrame(int ActivityType, int mount, int
            timestamp);

    Response<TemperatureParams> queryTemperatureParams();

    Response<?> smartSetTimeClock(TimeClock timeClock);

    Response<TimeClock> smartGetTimeClock();

    Response<?> smartSetTimeDisplay(TimeDisplay timeDisplay);

    /**
     * Returns the same BatteryInfo type as getBatteryInfo, so both results can go through the same
     * handling code.
     */
    Response<BatteryInfo> smartGetBatteryInfo();

    Response<?> setFitnessAgeConfig(FitnessAgeConfig fitnessAgeConfig);

    Response<BatteryInfo> getBatteryInfo();

    Response<AlarmCountParamBean> queryDeviceSupAlarmCountParam();

    /**
     * Activation takes a TimeClock, not a card bean. Card details go through syncElectronicCard as
     * a list.
     */
    Response<?> activateElectronicCard(TimeClock timeClock);

    Response<List<ElectronicCardInfo>> queryElectronicCard();

    Response<?> setElectronicCardStatus(int status);

    Response<?> syncElectronicCard(List<ElectronicCardInfo> electronicCardInfoList);

    Response<Integer> smartSetAuthorizationCode(SmartAuthorizationCode authorizationCode);

    Response<Boolean> smartSetLanguage(int language);

    Response<?> setFindMyPhone(int state);

    /**
     * Request and response are distinct types. The returned index is used to choose the frame
     * passed to getMotionFrame.
     */
    Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest
                                                           motionFrameIndexRequest);

    /**
     * Returns the allowed durations as a list. A value chosen from it can be passed to
     * setScreenOnDuration.
     */
    Response<List<Integer>> queryScreenOnDurationList();

    Response<?> setScreenOnDuration(int screenOnDuration);

    Response<Integer> queryScreenOnDuration();

    Response<?> setNaviPointDistanceAndTime(int naviPointDistance, int distanceTime);

    /**
     * Like the other list syncs, the results are pushed here and progress is reported to the
     * OlmNaviSyncListener.
     */
    Response<?> syncSearchResult(List<NaviSearchResultInfo> naviSearchResultInfoList,
                                 OlmNaviSyncListener olmNaviSyncListener);

    Response<?> setBloodSugarAutoTestEnable(AutoBloodSugar autoBloodSugar);

    Response<Integer> queryAutoOxygenInterval();

    Response<?> setAutoOxygenInterval(int interval);

    /**
     * The query returns AutoStress, while the richer setter takes AutoStressConfig, so a query
     * result cannot be passed straight back.
     */
    Response<AutoStress> queryAutoStress();

    Response<?> setAutoStress(AutoStressConfig autoStressConfig);

    /**
     * Boolean overload that only toggles. The AutoStressConfig overload above carries the full
     * configuration.
     */
    Response<?> setAutoStress(boolean isOpen);

    Response<Integer> queryAutoStressInterval();

    Response<SoundVibrationConfig> querySoundVibrationConfig();

    Response<?> setSoundVibrationConfig(SoundVibrationConfig soundVibrationConfig);

    Response<?> setAtmospherePressure(AtmosphereQuery atmosphereQuery);

    /**
     * Highest and lowest reminders share the RemindConfig type. The two heart rate queries below
     * also return RemindConfig.
     */
    Response<?> setHighestRemind(RemindConfig remindConfig);

    /**
     * The pool and runway length pairs both use WorkoutLength for set and get.
     */
    Response<?> setSwimmingPoolLength(WorkoutLength poollength);

    Response<WorkoutLength> getSwimmingPoolLength();

    Response<?>  setHeartRateInterval(HeartRateIntervalConfig config);

    Response<?> setHeartRateZone(HeartRateZonConfig heartRateZonConfig);

    Response<?> setPaceZoneConfig(PaceZoneConfig paceZoneConfig);

    /**
     * Returns the same type it takes, so the caller can compare what was applied with what was
     * sent.
     */
    Response<HeadsetAccountConfig> setHeadsetAccount(HeadsetAccountConfig headsetAccountConfig);

    Response<?> setRunwayLength(WorkoutLength runwayLength);

    Response<WorkoutLength> getRunwayLength();

    Response<Boolean> setVideoParameters(VideoParametersInfo info);

    Response<VideoParametersInfo> queryVideoParameters();

    Response<?> setTemperatureParams(TemperatureParams temperatureParams);

    Response<SupportAbilitySet> querySupportAbilitySet();

    Response<HonorAccountConfig> setHonorAccount(HonorAccountConfig honorAccountConfig);

    Response<?> setAlarmList(List<Alarm> alarmList);

    Response<?> setRegionLockConfig(RegionLockConfig regionLockConfig);

    /**
     * Downloads are keyed by an int sssid. Each result goes to the MultiCallback, and the Future
     * can be cancelled.
     */
    Future<?> downloadRecordGpsFile(int sssid, FileService.MultiCallback multiCallback);

    Future<?> downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest,
                                   FileService.MultiCallback multiCallback);

    /**
     * Takes no request object at all, only the MultiCallback for results.
     */
    Future<?> downloadRuntimeBetaLogFile(FileService.MultiCallback multiCallback);

    Response<List<DeviceStandaloneLogInfo>> getDeviceStandaloneLogInfo();

    Response<?> deleteDeviceStandaloneLog();

    /**
     * Read and write use the same WorkOutManageInfo type, so a read-modify-write cycle needs no
     * conversion.
     */
    Response<WorkOutManageInfo> queryWorkOutManageInfo();

    Response<?> setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo);

    Response<TwoWaySettingConfig> queryTwoWaySetting();

    Response<?> setBloodSugarTimedTestInterval(AutoBloodSugarInterval interval);

    /**
     * The same StateFrameIndex type serves as request and response. Don't assume the returned
     * object is the one passed in.
     */
    Response<StateFrameIndex> getStateFrameIndex(StateFrameIndex stateFrameIndex);

    Response<StateFrameData> getStateFrame(int id, int mount, int timestamp);

    Response<RemindConfig> queryHeartRateHighestRemind();

    Response<RemindConfig> queryHeartRateLowestRemind();

    Response<DrinkWaterRemindInfo> queryLunchBreakNoRemind();

    Response<DrinkWaterRemindInfo> queryDrinkWaterRemind();

    Response<?> setLowestRemind(RemindConfig remindConfig);

    Response<?> setDrinkWaterRemind(DrinkWaterRemindInfo info);

    /**
     * Bean-based form. setWeatherErrorInfoOld takes a single int instead.
     */
    Response<?> setWeatherErrorInfo(WeatherErrorConfig info);

    Response<?> setWeatherErrorInfoOld(int info);

    Response<Integer> queryBluetoothNetType();

    Response<BluetoothNetAppType> queryBluetoothNetAppType();

    /**
     * Returns SupportCommand for a SupportCommandRequest. It is a finer-grained query than
     * querySupportAbilitySet.
     */
    Response<SupportCommand> querySupportCommand(SupportCommandRequest supportCommandRequest);


    /**
     * Unlike the MultiCallback downloads above, this writes to a caller-given File and reports
     * through a single FileService.Callback.
     */
    Future<?> downloadStressDataFile(File file, StressFileRequest stressFileDto,
                                     FileService.Callback callback);

    Response<?> setFindWearCmd(int status);

    Response<FindWearState> getFindWearState();

    Response<AutoBloodSugar> queryBloodSugarAutoTestEnable();

    Response<AutoBloodSugarInterval> queryBloodSugarTimedTestInterval();

    Response<MorningNewsContentSwitch> queryMorningNewsContentSwitch();

    Response<?> setMorningNewsContentSwitch(MorningNewsContentSwitch morningNewsEnable);



    Response<AutoBpIntervalInfo> queryAutoBpInterval();

    Response<?> setAutoBpInterval(AutoBpIntervalInfo autoBpInterval);

    Response<Boolean> queryMorningNewsEnable();

    Response<?> setMorningNewsEnable(boolean morningNewsEnable);

    Response<Boolean> queryChatGptEnable();

    Response<?> setChatGptEnable(boolean chatGptEnable);

    Response<WechatPayAuthState> queryWechatPayAuthState();

    /**
     * Overloaded for String and byte[] auth codes. Both return OfflineMapAuthStatus, as does the
     * license setter.
     */
    Response<OfflineMapAuthStatus> setOfflineMapAuthCode(String authCode);

    Response<OfflineMapAuthStatus> setOfflineMapAuthCode(byte[] authCode);

    Response<OfflineMapAuthStatus> setOfflineMapLicense(String license);

    Response<OfflineMapAuthStatus> queryOfflineMapAuthStatus();

    Response<OfflineMapDeviceId> queryDeviceId();

    Response<OfflineMapServiceProvider> queryMapServiceProvider();

    Response<OfflineMapStoragePath> queryMapStoragePath();

    Response<OfflineMapDirectoryName> queryAllExistMapDirectoryNames();

    /**
     * Free space comes back as a Long, so values beyond the int range are representable.
     */
    Response<Long> queryDeviceMapFreeSpace();

    /**
     * Returns a typed status and also takes a FileService.Callback, so the result may arrive
     * through both.
     */
    Response<OfflineMapFileStatus> syncOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback);

    /**
     * Deletes by file name. Names can be listed first with queryAllExistMapDirectoryNames.
     */
    Response<OfflineMapFileDeleteStatus> deleteOfflineMapFile(String fileName);

    Response<?> queryDeviceDirectoryConfig(String directory);

    Response<ScreenAutoLightSwitch> getScreenAutoLightState();

    Response<?> setContinuousBloodOxygen(boolean bloodOxygenEnable);

    Response<ContinuousBloodOxygen> queryContinuousBloodOxygen();

    Response<Boolean> queryMotionRecognitionEnable();

    Response<AutoBp> queryAutoBpEnable();

    Response<?> setAutoBpEnable(boolean autoBpEnable);

    Response<AutoMood> queryAutoMoodEnable();

    Response<?> setAutoMoodEnable(boolean autoBpEnable);

    Response<AutoMoodIntervalInfo> queryAutoMoodInterval();

    Response<?> setAutoMoodInterval(AutoMoodIntervalInfo autoMoodIntervalInfo);


    Response<BloodPressureUnit> queryBloodPressureUnit();

    Response<?> setBloodPressureUnit(BloodPressureUnit bloodPressureUnit);

    Response<BloodSugarUnit> queryBloodSugarUnit();

    Response<ActivateWarrantyTimeConfig> queryDeviceActivateWarrantyTime();

    /**
     * Takes an ActivateWarrantyTimeConfig and returns an Integer result, while
     * queryDeviceActivateWarrantyTime returns the config type.
     */
    Response<Integer> setDeviceWarrantyTime(ActivateWarrantyTimeConfig toMillis);

    Response<?> setBloodSugarUnit(BloodSugarUnit bloodSugarUnit);

    Response<Integer> queryChatGptLengthOfReply();


    Response<?> setBloodOxygenLowestRemind(BloodOxygenRemind lowestBloodOxygen);

    Response<BloodOxygenRemind> queryBloodOxygenLowestRemind();

    /**
     * Takes location strings in a list. The format of each string is not fixed here.
     */
    Response<?> setFrequentLocations(List<String> frequentLocations);

    Response<Integer> queryWearingState();

    Response<?> setFutureWeather(FutureWeatherConfig futureWeatherConfig);

    /**
     * The capability list is written as integer codes. getFutureWeatherSupport returns codes of
     * the same List<Integer> shape.
     */
    Response<?> setFutureWeatherCapability(List<Integer> weatherDataCapabilityList);

    Response<List<Integer>> getFutureWeatherSupport();

    /**
     * Set and query both use a list of HealthLabFunStatusInfo, so a queried list can be modified
     * and written back.
     */
    Response<?> setHealthLabFunStatus(List<HealthLabFunStatusInfo> healthLabFunStatusInfoList);

    Response<List<HealthLabFunStatusInfo>>  queryHealthLabFunStatus();

    Response<Integer> queryDeviceCurrentLanguage();

    Response<List<Integer>> queryDeviceSupportLanguage();

    /**
     * Returns Response<?> rather than a typed unit, so the caller must cast the payload, as with
     * getTemperatureUnit.
     */
    Response<?> getLengthUnits();

    Response<Integer> queryJlLanguageSizeMax();

    Response<?> queryJlOtaStatus();

    Response<?> sendDataToJlDevice(byte[] data);

    Response<?> setIsOpenWorkoutOperatorReport(boolean isOpen);

    /**
     * Plan content is keyed by planId and version. queryAITrainPlanVersion supplies a version
     * value as an Integer.
     */
    Response<AITrainPlanBean> queryAITrainPlanContent(int planId,int version);

    Response<List<AITrainPlanParamInfo>> queryAITrainPlanParamInfo();

    Response<List<AITrainPlanParamInfo>> queryAICourseTemplateParamInfo();

    Response<Integer> queryAITrainPlanVersion();

    /**
     * Uses the same planId and version key as the query above and adds a FileService.Callback for
     * the transfer.
     */
    Response<?> syncAITrainPlanContent(int planId,int version, AITrainPlanBean aiTrainPlanBean , FileService.Callback callback);

    Response<?> deleteAITrainPlan(AITrainDeleteBean bean);

    Response<AITrainPlanReminderTime> queryAITrainPlanReminderTime();

    /**
     * Takes the same AITrainPlanReminderTime type that the query above returns.
     */
    Response<?> setAITrainPlanReminderTime(AITrainPlanReminderTime reminderTime);

    Response<?> setAIWatchEnable(boolean enable);

    Response<Boolean> queryAIWatchEnable();

    Response<Boolean> querySmsReplyEnable();


    Response<Boolean> controlBleReportVoice(int ble);

    Response<?> setDownloadConfirmResponse(DownloadConfig downloadConfig);

    /**
     * Each smartSet method in this block returns Response<Boolean> and takes a single String,
     * except smartSetDeviceNetInfo, which takes a mac and a value.
     */
    Response<Boolean> smartSetDeviceWiFiSSID(String value);

    Response<Boolean> smartSetDeviceWiFiPassword(String value);

    Response<Boolean> smartSetDeviceSN(String value);

    Response<Boolean> smartSetDeviceMac(String value);

    Response<Boolean> smartSetDeviceBluetoothName(String value);
    Response<Boolean> smartSetDeviceNetInfo(String mac,String value);

    /**
     * Takes the same config type as setDeviceWarrantyTime but returns Boolean instead of Integer.
     */
    Response<Boolean> smartSetDeviceWarrantyTime(ActivateWarrantyTimeConfig config);

    Response<Boolean> smartSetPushStreamState(PushStreamInfo pushStreamInfo);

    Response<?> thirdPartyDataTransmitToBle(byte[] data);

    /**
     * Returns the applied WorkoutAbilityConfig. The getter returns a separate WorkoutAbility type.
     */
    Response<WorkoutAbilityConfig> setWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig);

    Response<WorkoutAbility> getWorkoutAbility();

    Response<?> setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData);

    /**
     * The single-argument form sets only the type. The overload below adds an interval.
     */
    Response<?> setRestHeartRateMeasureType(int type);

    Response<?> setRestHeartRateMeasureType(int type, int interval);

    Response<Boolean>  setHeadsetBrightnessLevel(int value);

    Response<Boolean>  setHeadsetSoundMode(int value);

    Response<Boolean>  smartSetDeviceWiFiSwitch(boolean value);

    Response<TimeClock>  getTimeClock();


    /**
     * These four workout getters take and return the same bean type, with the request fields
     * carrying the lookup key.
     */
    Response<WorkoutSectionData> getWorkoutSectionData(WorkoutSectionData workoutSectionData);

    Response<WorkoutSectionDetail> getWorkoutSectionDetail(WorkoutSectionDetail workoutSectionDetail);

    Response<WorkoutPace> getWorkoutPace(WorkoutPace workoutPace);

    Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(WorkoutBloodOxygen workoutBloodOxygen);

    Response<DeviceInfo> getDeviceInfo(
            DeviceInfoRequest request);

    Response<WarningEvent> getWarningEvent(
            WarningEventRequest request);

    /**
     * Returns a count for the request. getStatusFrame then fetches a frame by type, mount and int
     * timestamp.
     */
    Response<StatusFrameCount> getStatusFrameCount(StatusFrameCountRequest request);

    Response<StatusFrame> getStatusFrame(int frameType, int mount, int timestamp);

    Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig data);

    /**
     * Map sync comes in four forms: single or list, each in a default and an Spp variant. The Spp
     * variants add an int musicType.
     */
    Response<?> syncMapFileContent(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback);


    Response<?> syncMapFileContents(List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback);

    Response<?> syncMapFileContentSpp(int musicType,SyncFileRequest syncFileRequestList, FileService.TransferCallback transferCallback);

    Response<?> syncMapFileContentsSpp(int musicType,List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback);


    Response<Boolean>  setGlassesState(int data);
    /**
     * The only glasses trigger here that takes a SmartGpsInfo argument. The others take ints.
     */
    Response<Boolean> triggerGlassesPhotoCapture(SmartGpsInfo data);

    Response<Boolean>  toggleGlassesVideoRecording(int data);

    Response<GlassesStateInfo> getGlassesStateInfo();


    Response<Boolean>  setGlassesRecordingDirection(int data);

    Response<Boolean>  setGlassesRecordingDuration(int data);

    Response<Boolean>  glassesDeviceResetOperation(DeviceResetConfig data);

    Response<Boolean>  toggleHeadsetAudioRecording(int data);

    Response<HeadsetInfo> getHeadsetInfo();


    Response<Boolean>  headsetDeviceResetOperation(DeviceResetConfig data);


    Response<Boolean>  smartGetWifiList(int data);

    /**
     * Delete by name returns an Integer, while delete by type returns a Boolean.
     */
    Response<Integer>  deleteGlassesFilesByName(DeleteGlassesFilesByName data);

    Response<Boolean>  deleteGlassesFilesByType(DeleteGlassesFilesByType data);

    Response<Boolean>  notifyMediaSyncCompleted();

    Response<WifiStateInfo>  smartGetDeviceWiFiStateInfo();

    Response<SmartOfflineVoiceInfo>  smartQueryOfflineVoiceInfo();

    Response<?>  setCallRemindEnable(boolean isOpen);

    Response<Boolean> queryCallRemindEnable();

    /**
     * querySupportWorldClockCount gives the limit. Keep the list sent to setWorldClock within it.
     */
    Response<List<WorldClockInfo>>  queryWorldClock();

    Response<Integer>  querySupportWorldClockCount();

    Response<?>  setWorldClock(List<WorldClockInfo> worldClockInfoList);

    Response<DeviceWiFiInfo>  smartGetDeviceWiFiInfo();

    Response<?> clearAccountID();


    /**
     * Takes an int flag, unlike resetDeviceFactory, which takes none.
     */
    Response<?> resetFactory(int flag);

    Response<?> sendFindPhoneSwitchStatus(boolean enable);

    Response<DeviceCurrentState> getDeviceCurrentState();

    /**
     * Set and query use the same MenstrualCycleData type.
     */
    Response<MenstrualCycleData> queryMenstrualCycleData();

    Response<?> setMenstrualCycleData(MenstrualCycleData menstrualCycleData);

    Response<?> setAppMenstrualCapability(MenstrualCapability menstrualCapability);

    Response<List<MenstrualNotify>> queryMenstrualNotifyAbility();

    /**
     * Takes the same List<MenstrualNotify> that queryMenstrualNotifyAbility returns.
     */
    Response<?> setMenstrualNotifyAbility(List<MenstrualNotify> appMenstrualNotify);

    /**
     * Blood data is written and read as List<MenstrualBloodBean>.
     */
    Response<?> setMenstrualBloodData(List<MenstrualBloodBean> menstrualBloodData);

    Response<List<MenstrualBloodBean>> queryMenstrualBloodData();

    Response<ContinuousHeartRate> queryContinuousHeartRate();

    Response<Integer> queryHeartRateInterval();

    /**
     * Two separate boolean toggles: this one and setContinuousHeartRate. queryContinuousHeartRate
     * returns a bean, not a boolean.
     */
    Response<?> setAutoHeartRate(boolean isOpen);

    Response<?> setContinuousHeartRate(boolean isOpen);

    Response<?> setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo);

    Response<MotionSummary> getMotionSummaryData();

    /**
     * Takes a recordID int. Ids come from the Record returned by getRecordList.
     */
    Response<RecordSummary> getRecordSummary(int recordID);


    /**
     * Sleep, stress and workout history use the same startIndex/stopIndex range shape as
     * syncFitnessHistoryData. Each returns a typed list.
     */
    Response<List<SleepData>> syncSleepHistoryData(int startIndex, int stopIndex);

    Response<List<StressData>> syncStressHistoryData(int startIndex, int stopIndex);

    Response<List<WorkoutData>> syncWorkoutHistoryData(int startIndex, int stopIndex);

    /**
     * The music file and playlist calls form two parallel families. Each has query all, query one,
     * read content, delete one, delete all and disk usage.
     */
    Response<List<FileInfoBase>> queryAllMusicFile();

    Response<FileInfoBean> queryOneMusicFile(FileInfoRequest fileInfoRequest);

    Response<FileInfoBean> readMusicFileContent(FileInfoRequest fileInfoRequest);

    Response<Boolean> deleteOneMusicFile(FileInfoRequest fileInfoRequest);

    /**
     * Returns a Boolean result for removing every music file. There is no per-file confirmation.
     */
    Response<Boolean> deleteAllMusicFile();

    Response<DiskUsageInfo> queryMusicDiskUsage();

    Response<List<FileInfoBase>> queryAllPlaylist();

    Response<FileInfoBean> queryOnePlaylist(FileInfoRequest fileInfoRequest);

    Response<FileInfoBean> readPlaylistContent(FileInfoRequest fileInfoRequest);

    Response<Boolean> deleteOnePlaylist(FileInfoRequest fileInfoRequest);

    Response<Boolean> deleteAllPlaylist();

    Response<DiskUsageInfo> queryPlaylistDiskUsage();

    /**
     * Playlist upload uses a TransferCallback, like the sync calls that follow.
     */
    Response<?> setMusicPlaylist(MusicPlaylistBean musicPlaylistBean, FileService.TransferCallback transferCallback);

    Response<?> syncMusicFileContent(SyncFileRequest syncFileRequest, FileService.TransferCallback transferCallback);

    Response<?> syncMusicFileContents(List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback);

    /**
     * Stops the music sync started by the two methods above. It takes no task id.
     */
    Response<?> stopSyncMusicFileContents();

    /**
     * Unlike the map Spp variants, which return Response<?>, these music Spp calls are void.
     * Progress and results come only through the TransferCallback, and each call takes a
     * caller-chosen taskId.
     */
    void syncMusicFileContentSpp(int taskId,SyncFileRequest syncFileRequestList, FileService.TransferCallback transferCallback);

    void syncMusicFileContentsSpp(int taskId,List<SyncFileRequest> syncFileRequestList, FileService.TransferCallback transferCallback);
}
