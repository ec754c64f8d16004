/*
 * Decodes packets the device sends for offline voice, picture, recording and third-party
 * notification transfers, and sends two of the matching requests. handlePacket switches on the
 * 16-bit type in bytes 2–3. Short replies store a result, set timeout to 100000 and signal the
 * CommandQueue list that the requesting method waits on. Multi-frame uploads append each frame's
 * payload and raw bytes until an end frame arrives; they then compare a CRC32 of the raw frames
 * with the four bytes the end frame carries and report through BleConnectionRouter notifications.
 * The single shared instance keeps every partial buffer between calls, and frames are appended in
 * arrival order starting from frame 0.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.smart.SmartAudioDataInfo;
import com.yc.nadalsdk.bean.smart.SmartImageDataInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.bean.smart.SmartRealAudioDataInfo;
import com.yc.nadalsdk.bean.smart.ThirdPartyDataTransmitNotify;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 解析数据：离线语音信息 上传图片信息 上传录音数据 上传第三方数据
 */
public final class ImageUploadState {
    public static volatile ImageUploadState instance;
    /**
     * Each request method resets this to 408 and a handled reply sets it to 100000, so the
     * returned Response shows 408 when no reply arrived.
     */
    public int timeout = 408;
    /**
     * These lists are handed to CommandQueue as wait keys; handlePacket signals the same list a
     * request waited on.
     */
    public final ArrayList offlineVoiceMessage = new ArrayList<>();   //获取离线语音信息
    public final ArrayList pictureCmdList = new ArrayList<>();   //图片发送
    public final ArrayList audioCmdList = new ArrayList<>();   //录音发送
    public byte[] imageBytes = new byte[0];  //上传的图片数据
    /**
     * Read from frame 0's type-0x02 length field and used as the denominator of image progress.
     */
    public long expectedImageLength = 0;  //图片数据总长度
    /**
     * Despite its name, this holds every raw image frame concatenated, header bytes included, and
     * the end frame's CRC32 is computed over it.
     */
    public byte[] imageHeader = new byte[0];
    public byte[] audioBytes = new byte[0];  //上传的录音数据
    /**
     * Like imageHeader, this is the concatenation of all raw audio frames, checked by CRC at the
     * end frame.
     */
    public byte[] audioHeader = new byte[0];
    public final ArrayList thirdPartyCmdList = new ArrayList<>();   //上传第三方通知
    public byte[] thirdPartyBytes = new byte[0];  //上传的第三方数据
    /**
     * Concatenation of all raw third-party frames, used for the end-frame CRC.
     */
    public byte[] thirdPartyHeader = new byte[0];

    public final ArrayList speechCmdList = new ArrayList<>();   //实时录音开关
    public final ArrayList realAudioCmdList = new ArrayList<>();   //发送实时录音文字
    public boolean speechSuccess = false;
    /**
     * Set from byte 5 of the 0xAB01 reply; starts at 2.
     */
    public int flag = 2;  //图片校验回复状态

    /**
     * Taken from the first audio frame and reused for every later real-time chunk until the next
     * frame 0.
     */
    public String audioName;

    ///获取离线语音信息
    public SmartOfflineVoiceInfo offlineVoiceInfo;

    /**
     * Walks a type-tagged layout. Type 0x01 is a length byte followed by ASCII text, the audio
     * format. Type 0x02 is a 4-byte length followed by the audio. Each step advances by fieldLen +
     * headerLen + 1. For example, 01 03 'w' 'a' 'v' 02 L L L L … gives type "wav"; then at index 5
     * the audio runs from index 10 to the end, and the next index equals the length, which ends
     * the loop.
     */
    public static SmartAudioDataInfo parseAudioData(byte[] bytes) {
        SmartAudioDataInfo audioDataInfo = new SmartAudioDataInfo();
        int fieldLen = 0;
        int headerLen = 0;
        // An unknown type byte keeps the previous fieldLen and headerLen, so the step repeats the
        // last field's size, or 1 if no field was seen yet.
        for (int i = 0; i < bytes.length; i += fieldLen + headerLen + 1) {
            int dataType = bytes[i] & 0xff;
            //动态参数
            switch (dataType) {
                case 0x01: //音频类型
                    fieldLen = bytes[i + 1] & 0xff;
                    byte[] audioTypeData = new byte[fieldLen];
                    System.arraycopy(bytes, 2 + i, audioTypeData, 0, audioTypeData.length);
                    String audioType = GBUtils.getInstance().asciiByteToString(audioTypeData);
                    audioDataInfo.setAudioType(audioType);
                    headerLen = 1;
                    break;
                case 0x02: //音频数据
                    // The 4-byte length after the tag is not read; the size is whatever follows
                    // those 5 bytes, up to the end of the buffer.
                    fieldLen = bytes.length - 5 - i;
                    audioDataInfo.setAudioSize(fieldLen);
                    byte[] audiosData = new byte[fieldLen];
                    System.arraycopy(bytes, 5 + i, audiosData, 0, audiosData.length);
                    File file = writeTempFile(audiosData, UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/smart", "tmpAudio." + audioDataInfo.getAudioType());
                    audioDataInfo.setFile(file);
                    headerLen = 4;
                    break;
            }
        }

        return audioDataInfo;
    }

    /**
     * Byte 4 gives how many value bytes follow from byte 5 (0–3; any other value reads four),
     * combined big-endian. For example, length 02 followed by 01 2C returns 300. Null or fewer
     * than 5 bytes returns 0.
     */
    public static int parseIntValue(byte[] bytes) {
        int value = 0;
        if (bytes != null && bytes.length >= 5) {
            switch (bytes[4] & 0xff) {
                case 0x00:
                    value = 0;
                    break;
                case 0x01:
                    value = bytes[5] & 0xff;
                    break;
                case 0x02:
                    value = ((bytes[5] & 0xff) << 8) | (bytes[6] & 0xff);
                    break;
                case 0x03:
                    value = ((bytes[5] & 0xff) << 16) | ((bytes[6] & 0xff) << 8) | (bytes[7] & 0xff);
                    break;
                default:
                    value = ((bytes[5] & 0xff) << 24) | ((bytes[6] & 0xff) << 16)
                            | ((bytes[7] & 0xff) << 8) | (bytes[8] & 0xff);
                    break;
            }
        }
        return value;
    }

    /**
     * Creates the directory if needed and writes bytes to fileName inside it. A name whose
     * canonical path is not under the directory throws, the exception is only printed, and nothing
     * is written. The File set before the check is returned even when the write fails.
     */
    public static File writeTempFile(byte[] bytes, String filePath, String fileName) {
        OutputStream os = null;
        String fileAllPath = filePath + File.separator + fileName;
        FileOutputStream fos = null;
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }

            file = new File(fileAllPath);
            if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            fos = new FileOutputStream(file);
            os = new BufferedOutputStream(fos);
            os.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing os flushes its buffer and closes fos as well; the separate close of fos
            // covers the case where the buffered stream was never created.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public final void handlePacket(byte[] data) {
        int dataType = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        switch (dataType) {
            case 0xAA01: //获取离线语音信息
                ArrayList<TlvEntry> entries = ParserFacade.parseFunStatus(5, 1, 1, data);
                SmartOfflineVoiceInfo offlineVoiceInfos = new SmartOfflineVoiceInfo();
                for (int j = 0; j < entries.size(); j++) {
                    int type = entries.get(j).getType();
                    byte[] runValue = entries.get(j).getValue();
                    int runTimeInt = entries.get(j).getIntValue();
                    switch (type) {
                        case 1: //离线语音开关状态
                            offlineVoiceInfos.setState(runTimeInt);
                            break;
                        case 2: //设备ID
                            offlineVoiceInfos.setDeviceId(GBUtils.getInstance().asciiByteToString(runValue));
                            break;
                        case 4: //语言类型
                            offlineVoiceInfos.setLanguageType(runTimeInt);
                            break;
                        case 8: //离线语音模型版本信息
                            offlineVoiceInfos.setOfflineSpeechModel(runTimeInt);
                            break;
                        case 16: //大模型状态
                            offlineVoiceInfos.setLargeModel(runTimeInt);
                            break;
                        default:
                            break;
                    }
                }
                // The info object is assigned only after all entries are read, then the wait of
                // queryOfflineVoiceInfo is released.
                this.offlineVoiceInfo = offlineVoiceInfos;
                timeout = 100000;
                CommandQueue.getInstance().signalLatch(offlineVoiceMessage);
                break;
            case 0xAB01: //图片校验回复
                // Status byte 5 of the picture check reply is kept in flag.
                flag = data[5] & 0xff;
                timeout = 100000;
                CommandQueue.getInstance().signalLatch(pictureCmdList);
                break;
            case 0xAB02: //录音校验回复
                timeout = 100000;
                CommandQueue.getInstance().signalLatch(audioCmdList);
                break;
            case 0xAB03: //上传第三方通知回复
                // Only a reply whose byte 4 is 0xFD ends the wait of thirdPartyDataTransmit; other
                // 0xAB03 packets are ignored.
                if ((data[4] & 0xff) == 0xfd) {
                    timeout = 100000;
                    CommandQueue.getInstance().signalLatch(thirdPartyCmdList);
                }
                break;
            case 0xAB05: //发送实时录音文字
                timeout = 100000;
                CommandQueue.getInstance().signalLatch(realAudioCmdList);
                break;
            case 0xAB06: //实时录音开关
                // speechSuccess is true only when the reply's value decodes to 1 via
                // parseIntValue.
                speechSuccess = parseIntValue(data) == 1;
                timeout = 100000;
                CommandQueue.getInstance().signalLatch(speechCmdList);
                break;
            case 0xAC01: //图片数据
                // Frame index is bytes 4–5: 0xFDFD marks the end frame and 0 the first frame.
                int frameIndex = ((data[4] << 8) & 0xff00) | (data[5] & 0xff);
                //接收完成
                if (frameIndex == 0xFDFD) { //此时imageBytes接收完成
                    // The CRC covers imageHeader, that is all raw frames received, and is compared
                    // with bytes 6–9 of the end frame read big-endian.
                    long crc = WatchFaceUtil.getInstance().calculateCrc32(imageHeader);
                    long receivedCrc = 0;
                    for (int i = 6; i <= 9; i++) {
                        receivedCrc = (receivedCrc << 8) | (data[i] & 0xffL);
                    }
                    SmartImageDataInfo imageDataInfo;
                    if (crc == receivedCrc) {
                        //图片检验通过
                        imageDataInfo = new SmartImageDataInfo();
                        byte[] allImageBytes = imageBytes;
                        int fieldLen = 0;
                        int headerLen = 0;
                        // Same layout as parseAudioData, except that the 0x02 field's size comes
                        // from its 4-byte length, so any bytes after it are read as further
                        // fields.
                        for (int c = 0; c < allImageBytes.length; c += fieldLen + headerLen + 1) {
                            int dataType2 = allImageBytes[c] & 0xff;
                            switch (dataType2) {
                                case 0x01: //图片类型
                                    fieldLen = allImageBytes[c + 1] & 0xff;
                                    byte[] imageTypeData = new byte[fieldLen];
                                    System.arraycopy(allImageBytes, 2 + c, imageTypeData, 0, imageTypeData.length);
                                    String imageType = GBUtils.getInstance().asciiByteToString(imageTypeData);
                                    imageDataInfo.setImaType(imageType);
                                    headerLen = 1;
                                    break;
                                case 0x02: //图片数据
                                    fieldLen = (allImageBytes[1 + c] & 0xff) << 24 | (allImageBytes[2 + c] & 0xff) << 16 | (allImageBytes[3 + c] & 0xff) << 8
                                            | (allImageBytes[4 + c] & 0xff);
                                    imageDataInfo.setImaSize(fieldLen);
                                    byte[] imageData = new byte[fieldLen];
                                    System.arraycopy(allImageBytes, 5 + c, imageData, 0, fieldLen);
                                    File imageFile = writeTempFile(imageData, UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/smart", "tmpPicture." + imageDataInfo.getImaType());
                                    imageDataInfo.setFile(imageFile);
                                    headerLen = 4;
                                    break;
                            }
                        }
                        imageDataInfo.setCrcSuccess(true);
                        LogUtils.i("上传图片信息 检验通过 getAbsolutePath = " + imageDataInfo.getFile().getAbsolutePath());
                    } else {
                        //图片检验不通过
                        imageDataInfo = new SmartImageDataInfo();
                        imageDataInfo.setCrcSuccess(false);
                        LogUtils.i("上传图片信息 检验不通过");
                    }
                    //回调
                    BleConnectionRouter.getInstance().sendNotify(new Notify(903, imageDataInfo));
                    return;
                }
                int dataLen =  data.length - 6;
                byte[] thisData = new byte[dataLen];
                System.arraycopy(data, 6, thisData, 0, thisData.length);
                // Frame 0 replaces both buffers, so a new upload discards any earlier partial one,
                // and it sets expectedImageLength from the 0x02 length field; no progress is sent
                // for this frame.
                if (frameIndex == 0) {
                    imageBytes = thisData;
                    imageHeader = data;

                    //一共要接收多少图片数据
                    int typeLen = 0;
                    int headerLen = 0;
                    for (int i = 0; i < dataLen; i += typeLen + headerLen + 1) {
                        int dataType2 = thisData[i] & 0xff;
                        //动态参数
                        switch (dataType2) {
                            case 0x01: //图片类型
                                typeLen = thisData[i + 1] & 0xff;
                                headerLen = 1;
                                break;
                            case 0x02: //图片数据
                                expectedImageLength = ((thisData[i + 1] & 0xff) << 24) | ((thisData[i + 2] & 0xff) << 16)
                                        | ((thisData[i + 3] & 0xff) << 8) | (thisData[i + 4] & 0xff);
                                return;
                        }
                    }
                    return;
                }
                imageBytes = ByteDataUtil.getInstance().copyTwoArrays(imageBytes, thisData);
                imageHeader = ByteDataUtil.getInstance().copyTwoArrays(imageHeader, data);
                // Progress counts all buffered bytes, type and length fields included, against the
                // image length, so it is capped at 100; for example, 250 of 1000 bytes reports 25.
                int progress = (int) ((imageBytes.length * 100) / expectedImageLength);
                BleConnectionRouter.getInstance().sendNotify(new Notify(913, Math.min(progress, 100)));
                break;
            case 0xAC02: //上传录音数据
                int audioList = ((data[4] << 8) & 0xff00) | (data[5] & 0xff);
                //接收完成
                if (audioList == 0xFDFD) { //此时mAudioData接收完成
                    LogUtils.i("mAudioData =" + GBUtils.getInstance().bytes2HexString(this.audioBytes));
                    //CRC检验
                    long crc = WatchFaceUtil.getInstance().calculateCrc32(audioHeader);
                    long receivedCrc = 0;
                    for (int i = 6; i <= 9; i++) {
                        receivedCrc = (receivedCrc << 8) | (data[i] & 0xffL);
                    }
                    SmartAudioDataInfo audioDataInfo;
                    if (crc == receivedCrc) { //录音检验通过
                        //解析录音
                        audioDataInfo = parseAudioData(this.audioBytes);
                        audioDataInfo.setCrcSuccess(true);
                        LogUtils.i("上传录音数据 检验通过 getAbsolutePath = " + audioDataInfo.getFile().getAbsolutePath());
                    } else {
                        audioDataInfo = parseAudioData(this.audioBytes);
                        audioDataInfo.setCrcSuccess(false);
                        LogUtils.i("上传录音数据 检验不通过 " + audioDataInfo.getFile().getAbsolutePath());
                    }
                    //回调
                    BleConnectionRouter.getInstance().sendNotify(new Notify(904, audioDataInfo));
                    return;
                }
                int audioLen = data.length - 6;
                // This local array shadows the field; this.audioBytes is the running buffer.
                byte[] audioBytes = new byte[audioLen];
                System.arraycopy(data, 6, audioBytes, 0, audioBytes.length);
                if (audioList == 0) { //数据的第一帧
                    this.audioBytes = audioBytes;
                    audioHeader = data;
                } else {
                    this.audioBytes = ByteDataUtil.getInstance().copyTwoArrays(this.audioBytes, audioBytes);
                    audioHeader = ByteDataUtil.getInstance().copyTwoArrays(audioHeader, data);
                }
                SmartRealAudioDataInfo realAudioDataInfo;
                // Each frame is also pushed at once as a real-time chunk. In frame 0 the name is
                // the 0x01 field, and the audio starts after the tag, the length byte, the name,
                // the 0x02 tag and its 4-byte length, that is at nameLen + 7; a 3-byte name puts
                // the audio at 10.
                if (audioList == 0) {
                    //第一帧带有名称
                    int nameLen = audioBytes[1] & 0xff;
                    byte[] nameBytes = new byte[nameLen];
                    System.arraycopy(audioBytes, 2, nameBytes, 0, nameLen);
                    audioName = GBUtils.getInstance().asciiByteToString(nameBytes);
                    byte[] firstAudio = Arrays.copyOfRange(audioBytes, nameLen + 7, audioLen);
                    realAudioDataInfo = new SmartRealAudioDataInfo(audioName, firstAudio);
                } else {
                    realAudioDataInfo = new SmartRealAudioDataInfo(audioName, audioBytes);
                }
                //回调
                BleConnectionRouter.getInstance().sendNotify(new Notify(909, realAudioDataInfo));
                break;
            case 0xAC03: //上传第三方APP通知
                // Third-party frames use a one-byte index at byte 4 (0 first, 0xFD end) with
                // payload from byte 5, so the CRC sits in bytes 5–8 of the end frame.
                int index = data[4] & 0xff;
                //接收完成
                if (index == 0xfd) { //此时mThirdPartyData接收完成
                    boolean isSuccess = false;
                    long crc = WatchFaceUtil.getInstance().calculateCrc32(thirdPartyHeader);
                    long receivedCrc = 0;
                    for (int i = 5; i <= 8; i++) {
                        receivedCrc = (receivedCrc << 8) | (data[i] & 0xffL);
                    }
                    if (crc == receivedCrc) { //通知内容检验通过
                        isSuccess = true;
                    }
                    // The data is reported whether or not the CRC matched; isSuccess tells the
                    // receiver which.
                    ThirdPartyDataTransmitNotify notify = new ThirdPartyDataTransmitNotify(isSuccess, thirdPartyBytes);
                    //回调
                    BleConnectionRouter.getInstance().sendNotify(new Notify(905, notify));
                    return;
                }
                int time = data.length - 5;
                byte[] thirdData = new byte[time];
                System.arraycopy(data, 5, thirdData, 0, thirdData.length);
                // Frame 0 resets both buffers; later frames append and send nothing until the end
                // frame.
                if (index == 0) { //数据的第一帧
                    thirdPartyBytes = thirdData;
                    thirdPartyHeader = data;
                    return;
                }
                thirdPartyBytes = ByteDataUtil.getInstance().copyTwoArrays(thirdPartyBytes, thirdData);
                thirdPartyHeader = ByteDataUtil.getInstance().copyTwoArrays(thirdPartyHeader, data);
                break;
            case 0xAC04:
                // Status byte 5 is forwarded as notification 906.
                int status = data[5] & 0xff;
                BleConnectionRouter.getInstance().sendNotify(new Notify(906, status));
                break;
            case 0xAC05:
                // The value is decoded with parseIntValue and forwarded as notification 911.
                int value = parseIntValue(data);
                BleConnectionRouter.getInstance().sendNotify(new Notify(911, value));
                break;
        }
    }

    /**
     * Queries the offline voice info: 11 A6 AA 01 00, answered by 0xAA01 with TLV (1 switch, 2
     * device id, 4 language, 8 model version, 16 large model).
     */
    public final Response<SmartOfflineVoiceInfo> queryOfflineVoiceInfo() {
        // Cleared first, so a call with no reply returns null together with timeout 408.
        offlineVoiceInfo = null;
        timeout = 408;
        // Waits on offlineVoiceMessage, the list that the 0xAA01 branch of handlePacket signals
        // after filling offlineVoiceInfo.
        CommandQueue.getInstance().sendAndAwait(new byte[]{0x11, (byte) 0xA6, (byte) 0xAA, 0x01, 0x00}, offlineVoiceMessage);
        return new Response<>(timeout, offlineVoiceInfo);
    }

    /**
     * Uploads third-party notification data split into 11 A6 AB 03 packets (index from 0, the 0xFD
     * end packet carries an XOR check). The device acks with a 0xAB03 0xFD packet.
     */
    public final Response thirdPartyDataTransmit(byte[] data) {
        timeout = 408;
        BleSender sender = BleSender.getInstance();
        // Splitting and queueing happen while holding the sender's lock, so this upload's packets
        // are queued as one step against other code that locks the sender.
        synchronized (sender) {
            sender.enqueueSplit(data, 0x11A6, 0xAB03);
        }
        // Waits on thirdPartyCmdList until the 0xFD reply signals it, then removes that list from
        // the queue's waits.
        CommandQueue.getInstance().awaitLatch(thirdPartyCmdList);
        CommandQueue.getInstance().removeLatch(thirdPartyCmdList);
        return new Response(timeout);
    }

    /**
     * Lazily creates the single shared instance with double-checked locking on the class; the
     * volatile field makes the finished object visible to other threads.
     */
    public static ImageUploadState getInstance() {
        if (instance == null) {
            synchronized (ImageUploadState.class) {
                if (instance == null) {
                    instance = new ImageUploadState();
                }
            }
        }
        return instance;
    }
}
