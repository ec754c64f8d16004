/*
 * Handles device packets for the motion sensing game and sends its on/off command. handlePacket
 * switches on the type in bytes 2–3. Command replies set timeout to 100000 and signal commandList,
 * which motionSensingGameEnable waits on after resetting timeout to 408. A status packet is
 * forwarded at once. Game info arrives in frames that are appended to motionGameBytes until an end
 * frame, then split into fixed-size records and sent as one list notification. The single shared
 * instance keeps that buffer between calls.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.bean.MotionSensingGameInfo;
import com.yc.nadalsdk.bean.MotionSensingGameStatus;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;

/**
 * 体感游戏
 */
public final class MotionSensingGameHandler {
    public static volatile MotionSensingGameHandler instance;
    public int timeout = 408;

    public final ArrayList commandList = new ArrayList<>();   //等待回复的命令

    public byte[] motionGameBytes = new byte[0];  //体感游戏信息数据


    public final void handlePacket(byte[] data) {
        int dataType = ((data[2] << 8) & 0xff00) | (data[3] & 0xff);
        switch (dataType) {
            // Both reply types release the same wait, so either one completes
            // motionSensingGameEnable.
            case 0xAB01:
            case 0xAB02:
                timeout = 100000;
                CommandQueue.getInstance().signalLatch(commandList);
                break;
            case 0xAC02: //回复体感游戏状态
                int gameStatus = data[5] & 0xff;
                BleConnectionRouter.getInstance().sendNotify(new Notify(634, new MotionSensingGameStatus(gameStatus)));
                break;
            case 0xAC01: //回复体感游戏信息
                // Byte 4 is the frame flag: 0 starts a new buffer, 0xFD ends it, and any other
                // value appends payload from byte 5.
                int gameInfoFlag = data[4] & 0xff;
                //接收完成
                if (gameInfoFlag == 0xFD) { //此时mMotionSensingInfoData接收完成
                    StringBuilder builder = new StringBuilder("mMotionSensingGameInfoData =");
                    HexLogUtil.appendHexLog(GBUtils.getInstance(), motionGameBytes, builder);
                    ArrayList<MotionSensingGameInfo> motionSenSingGameList = new ArrayList<>();
                    byte[] bytes = motionGameBytes;
                    if (bytes.length != 0) {
                        // The first byte gives the record size minus one, and that size is applied
                        // to every record. For example, 0x11 gives 18-byte records, so 54 buffered
                        // bytes give 3 records; leftover bytes are dropped.
                        int frameLength = (bytes[0] & 0xff) + 1;
                        int infoCount = bytes.length / frameLength;
                        for (int num = 0; num < infoCount; num++) {
                            byte[] valueBytes = new byte[frameLength];
                            System.arraycopy(bytes, (num * frameLength),
                                    valueBytes, 0, valueBytes.length);
                            MotionSensingGameInfo motionSensingGameInfo = new MotionSensingGameInfo();
                            // The fields below read 17 bytes from index 1, so shorter records are
                            // added as an empty info. Each pair is big-endian with the high byte
                            // sign-extended, so FF 38 gives -200; countThrow is a single signed
                            // byte.
                            if (frameLength >= 18) {
                                int index = 1;
                                motionSensingGameInfo.setX((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                                motionSensingGameInfo.setY((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                                motionSensingGameInfo.setSpeed((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));

                                motionSensingGameInfo.setxThrow((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                                motionSensingGameInfo.setyThrow((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                                motionSensingGameInfo.setSpeedThrow((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                                motionSensingGameInfo.setCountThrow(valueBytes[index++]);

                                motionSensingGameInfo.setxMoveDistance((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                                motionSensingGameInfo.setyMoveDistance((valueBytes[index++] << 8) | (valueBytes[index++] & 0xff));
                            }
                            motionSenSingGameList.add(motionSensingGameInfo);
                        }

                    }
                    // The list is sent even when it is empty, which happens when no info bytes
                    // were buffered.
                    BleConnectionRouter.getInstance().sendNotify(new Notify(608, motionSenSingGameList));
                    return;
                }
                int gameInfoLen = data.length - 5;
                byte[] gameInfoBytes = new byte[gameInfoLen];
                // The first frame replaces the buffer, discarding any earlier partial data.
                if (gameInfoFlag == 0) { //第一帧数据
                    System.arraycopy(data, 5, gameInfoBytes, 0, gameInfoBytes.length);
                    motionGameBytes = gameInfoBytes;
                    return;
                }
                System.arraycopy(data, 5, gameInfoBytes, 0, gameInfoBytes.length);
                motionGameBytes = ByteDataUtil.getInstance().copyTwoArrays(motionGameBytes, gameInfoBytes);
                break;
        }
    }

    /**
     * Turns the motion sensing game on or off: 01 E6 AB 01 01 switch (1 on, 0 off), acked by 0xAB01
     * (see handlePacket).
     */
    public final Response motionSensingGameEnable(boolean isOpen) {
        // Reset so that a 100000 left by an earlier reply cannot make this call look answered.
        timeout = 408;
        byte[] cmd = {0x01, (byte) 0xE6, (byte) 0xAB, 0x01, 0x01, (byte) (isOpen ? 0x01 : 0x00)};
        CommandQueue.getInstance().sendAndAwait(cmd, commandList);
        return new Response<>(timeout);
    }

    /**
     * Double-checked lazy singleton on the class lock, with the volatile field publishing the new
     * object.
     */
    public static MotionSensingGameHandler getInstance() {
        if (instance == null) {
            synchronized (MotionSensingGameHandler.class) {
                if (instance == null) {
                    instance = new MotionSensingGameHandler();
                }
            }
        }
        return instance;
    }
}
