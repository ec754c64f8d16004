/*
 * Rebuilds a log that the device streams in frames of command 43524, and writes it as hex text
 * into a file that the callback supplies; frames of command 44033 instead become LogFeedback
 * notifications. A frame with status 0 starts a transfer: it replaces the buffer, reads the total
 * length, builds a file name and asks the callback for a file. Any other status appends its
 * payload, and status 0xFDFD ends the transfer. The end frame writes the file, reports completion
 * or failure and signals the command queue. The buffer, the counters and outFile live in singleton
 * fields from one call to the next, so a transfer's frames must be parsed in order on one
 * instance.
 */
package com.yc.nadalsdk.protocol;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.LogFeedback;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 44033、43524
 */
public final class BetaLogFileWriter {
    public static BetaLogFileWriter instance;

    /**
     * Bytes received so far. A start frame replaces them and each later data frame appends to
     * them.
     */
    public byte[] betaData = new byte[0];
    /**
     * Length that the device announces in the start frame. It is passed to onProgress as is and is
     * never checked against the bytes received.
     */
    public int totalLength = 0;
    /**
     * Payload bytes counted for progress. The count only changes while a callback and an outFile
     * are both present.
     */
    public int writtenLength = 0;
    public FileService.MultiCallback callback;
    public File outFile;
    /**
     * Passed to CommandQueue.signalLatch when an end frame arrives.
     */
    public final ArrayList notifyList = new ArrayList();

    public final void parseResponse(byte[] packet) {
        if (packet == null || packet.length < 4) {
            return;
        }
        int status;
        // Bytes 2 and 3 form a big-endian command, so 0x12, 0x34 gives 0x1234. Masking keeps the
        // sign of byte 2 out of the result.
        int command = ((packet[2] << 8) & 0xFF00) | (packet[3] & 0xFF);

        if (command == 44033) {
            LogFeedback feedback;
            if (packet.length < 5) {
                return;
            }
            // Byte 4 of a feedback frame says how many fields follow. Status 1 needs byte 5 and
            // status 2 needs bytes 5 and 6. A frame too short for its status is dropped.
            status = packet[4] & 255;
            if ((status == 1 && packet.length < 6) || (status == 2 && packet.length < 7)) {
                return;
            }
            feedback = new LogFeedback();
            if (status == 1) {
                feedback.setEventType(packet[5] & 0xFF);
            } else if (status == 2) {
                feedback.setEventType(packet[5] & 0xFF);
                feedback.setEventInfo(packet[6] & 0xFF);
            }
            // Any other status still sends a LogFeedback, with no fields set. The notify goes out
            // through the router's background handler.
            BleConnectionRouter.getInstance().sendNotify(new Notify(2571, feedback));
            return;
        } else if (command != 43524) {
            return;
        }
        if (packet.length < 6) {
            return;
        }

        // For command 43524, bytes 4 and 5 form a big-endian transfer status. 0xFDFD ends the
        // transfer, 0 starts it, and any other value marks a data frame.
        status = ((packet[4] << 8) & 0xFF00) | (packet[5] & 0xFF);
        if (status == 65021) { //FDFD  end
            String debugMessage = "betaData =" + GBUtils.getInstance().bytes2HexString(betaData);
            LogUtils.debug(debugMessage);

            String hex = GBUtils.getInstance().bytes2HexString(betaData);
            int length = hex.length();
            StringBuilder hexLines = new StringBuilder();
            // Splits the hex into lines of up to 320 characters each. An 800-character string
            // gives lines of 320, 320 and 160 characters, each ending in a newline.
            for (int i = 0; i < hex.length(); i += 160 * 2) {
                int end = i + 320;
                hexLines.append(hex.substring(i, Math.min(end, length))).append("\n");
            }
            // outFile is set only when a start frame got a file from callback.onStart. An end
            // frame without one skips the write.
            File file = this.outFile;
            String fileContent = hexLines.toString();
            // An empty buffer gives empty text, so no write is attempted, but the completion
            // callback below still runs.
            if (file != null && !TextUtils.isEmpty(fileContent)) {
                LogUtils.i("writeFile eists=" + file.exists() + ",outFile=" + file);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // FileWriter replaces any earlier content of the file. If createNewFile fails,
                    // its error is only printed and the writer tries to open the file anyway.
                    Writer fileWriter = new FileWriter(file);
                    fileWriter.flush();
                    fileWriter.write(fileContent);
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogUtils.i("outFile.length() =" + file.length());
            }
            // Completion is reported whenever an outFile exists, whether or not the write
            // succeeded. Without one the callback gets code 701.
            if (callback != null) {
                if (this.outFile != null) {
                    callback.onCompleted(this.outFile.getName());
                } else {
                    callback.onFail(701, new Throwable("no data"));
                }
            }
            CommandQueue.getInstance().signalLatch(this.notifyList);
            return;
        } else if (status == 0x00) {
            if (packet.length < 10) {
                return;
            }
            // Bytes 6 to 9 hold the total length, big-endian, and the log data begins at byte 10.
            // A 50-byte start frame gives a 40-byte buffer and a writtenLength of 40.
            totalLength = ((packet[6] & 0xFF) << 24) | ((packet[7] & 0xFF) << 16) | ((packet[8] & 0xFF) << 8) | ((packet[9] & 0xFF));
            ProtocolLog.appendAndLog(new StringBuilder("betaData total="), totalLength);
            byte[] payload = new byte[packet.length - 10];
            System.arraycopy(packet, 10, payload, 0, payload.length);
            this.betaData = payload;
            LogUtils.i("betaData 1=" + GBUtils.getInstance().bytes2HexString(this.betaData));
            String deviceAddress = UteBleClient.getUteBleClient().getDeviceAddress();

            String fileName;
            // With no device address the name is the fixed base name. Otherwise it is a
            // yyyyMMddHHmmss timestamp, an underscore, the address, an underscore and that base
            // name.
            if (TextUtils.isEmpty(deviceAddress)) {
                fileName = "runtimeBetaLogFile.log";
            } else {
                Date date = new Date(System.currentTimeMillis());
                fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(date) + "_" + deviceAddress + "_" + "runtimeBetaLogFile.log";
            }

            String[] fileNames = new String[]{fileName};
            // onFound gets the one-element array before onStart is called, so the name that
            // onStart receives is whatever fileNames[0] holds after onFound returns.
            if (callback != null) {
                callback.onFound(fileNames);
                String name = fileNames[0];
                File startFile = callback.onStart(name);
                LogUtils.i("onstart file=" + startFile);
                // A null file from onStart keeps any outFile left from an earlier transfer.
                if (startFile != null) {
                    this.outFile = startFile;
                }
            }
            if (callback != null && this.outFile != null) {
                writtenLength = packet.length - 10;
                // Progress uses outFile, so it is skipped when onStart returned null and no
                // earlier file exists.
                callback.onProgress(this.outFile.getName(), this.writtenLength, this.totalLength);
            }
        } else {
            // Data frames carry their payload from byte 6 onward. A 6-byte frame appends nothing,
            // but it still triggers a progress report.
            byte[] payload = new byte[packet.length - 6];
            System.arraycopy(packet, 6, payload, 0, payload.length);
            betaData = ByteDataUtil.getInstance().copyTwoArrays(this.betaData, payload);
            String debugMessage = "betaData 2=" + GBUtils.getInstance().bytes2HexString(this.betaData);
            LogUtils.debug(debugMessage);
            if (callback != null && outFile != null) {
                writtenLength += packet.length - 6;
                callback.onProgress(outFile.getName(), writtenLength, totalLength);
            }
        }
    }

    /**
     * Lazily creates the shared instance. The class lock keeps concurrent first calls from
     * building two instances.
     */
    public static synchronized BetaLogFileWriter getInstance() {
        if (instance == null) {
            instance = new BetaLogFileWriter();
        }
        return instance;
    }
}
