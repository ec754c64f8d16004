/*
 * Streams a file's prepared fragments to the device over the serial Bluetooth output stream on a
 * worker thread, using state held in the shared FileManager. run takes fragments in order at
 * sendIndex, writes each one, reports progress and adds its size to a byte window. Once the window
 * reaches 64 KiB, it arms the command session's timer and sets waitingAck, and the next pass
 * returns, so the task has to be run again after that flag is cleared. When sendIndex passes the
 * last fragment, it sends a fixed end command instead and stops.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * APK发送数据的任务
 */
public final class DataSendTask implements Runnable {
    public final FileManager transfer;

    public DataSendTask(FileManager transfer) {
        this.transfer = transfer;
    }

    @Override
    public final void run() {
        try {
            while (transfer.sending && !Thread.currentThread().isInterrupted()) {
                // Checked at the top of each pass; after the window fills, the previous pass sets
                // this flag, so the task leaves here rather than sending past the window.
                if (transfer.waitingAck) {
                    return;
                }
                byte[] data;
                // The index check, the read and the increment happen as one step under the
                // fragments lock, against any other code that locks the same list.
                synchronized (transfer.fragments) {
                    if (transfer.sendIndex >= transfer.fragments.size()) {
                        LogUtils.e("数据发送完了，准备发送结束命令");
                        try {
                            // Pauses one second before the end command; an interrupt here is
                            // ignored and the end command is still written.
                            Thread.sleep(1000L);
                        } catch (InterruptedException e) {

                        }

                        byte[] bytes = new byte[]{(byte) 0x01, (byte) 0xF9, (byte) 0xAB, (byte) 0x03, (byte) 0x04,
                                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFD};
                        // The end command goes through BleClient, not the serial stream used for
                        // fragments.
                        BleClient.getInstance().write(bytes);
                        LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(bytes));
                        return;
                    }
                    data = transfer.fragments.get(transfer.sendIndex);
                    LogUtils.e("mCurrentIndex = " + transfer.sendIndex);
                    // sendIndex now points at the next fragment, so a write failure below steps it
                    // back by one and the same fragment is sent again on the next run.
                    transfer.sendIndex++;
                }

                //串口发送
                if (data != null) {
                    OutputStream outputStream = BluetoothSppConnection.getInstance().outputStream;
                    if (outputStream != null) {
                        try {
                            outputStream.write(data);
                        } catch (IOException e) {
                            LogUtils.d("写失败 ：" + e.getMessage());
                            //发送失败，重新设置当前帧序号
                            if (transfer.sendIndex > 0) {
                                transfer.sendIndex = transfer.sendIndex - 1;
                            }
                            break;
                        }

                        // Each fragment adds its length minus 18 to the window; a 1042-byte
                        // fragment adds 1024, so 64 such fragments reach the 65536-byte threshold
                        // below.
                        int oneSize = data.length - 18;
                        transfer.windowBytes += oneSize;
                        int total = transfer.fragments.size();
                        // In multi-file mode the overall position is baseIndex plus sendIndex
                        // against totalFragments; for example, baseIndex 100 and sendIndex 5
                        // report 105. Otherwise both pairs are sendIndex against this file's
                        // fragment count.
                        if (transfer.multiFile) {
                            transfer.notifyProgress(2,
                                    transfer.currentFileIndex,
                                    transfer.baseIndex + transfer.sendIndex,
                                    transfer.totalFragments,
                                    transfer.sendIndex, total, 0, null);
                        } else {
                            transfer.notifyProgress(2,
                                    transfer.currentFileIndex,
                                    transfer.sendIndex, total,
                                    transfer.sendIndex, total, 0, null);
                        }

                        //控制发送速度
                        if(transfer.transferMode > 0){
                            // transferMode is used as the pause in milliseconds between fragments;
                            // a value of 0 or less sends without pausing.
                            try {
                                Thread.sleep(transfer.transferMode);
                            } catch (InterruptedException e) {
                                LogUtils.d("写失败 InterruptedException ：" + e.getMessage());
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                    } else {
                        LogUtils.d("写失败 OutputStream is null ");
                        if (transfer.sendIndex > 0) {
                            transfer.sendIndex = transfer.sendIndex - 1;
                        }
                        break ;
                    }
                }

                // windowBytes is never reset in this task; if it is still 65536 or more when the
                // task runs again, that pass pauses again after one fragment.
                if (transfer.windowBytes >= 1024 * 64) {
                    //APK端等待固件回复
                    LogUtils.e("等待Spp确认");
                    transfer.pauseStartTime = System.currentTimeMillis();
                    CommandSession session = transfer.syncState;
                    LogUtils.i("同步通用文件 开启 " + "commandType=" + 5);
                    // Tags the session with 5 before starting its timer, matching the commandType
                    // logged just above.
                    session.sequenceNumber = 5;
                    TickCountDownTimer countDownTimer = session.worker;
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    transfer.waitingAck = true;
                }
            }
        } finally {
            // However the loop ends, waitingAck is left true, so running this task again returns
            // at once until other code clears it.
            transfer.waitingAck = true;
            LogUtils.d("跳出循环ID = " + Thread.currentThread().getId());

        }
    }
}
