/*
 * Five-second countdown for a file-sync command; when it runs out, the segment counts as sent and
 * the FileManager moves on.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

public final class CommandTimeoutTask extends TickCountDownTimer {

    public final CommandSession command;

    public CommandTimeoutTask(final CommandSession command) {

        super(5 * 1000);
        this.command = command;

    }

    @Override
    public final void onFinish() {

        LogUtils.i("同步通用文件 超时了 commandType=" + command.sequenceNumber + "，当做发送数据段OK，发下一段");


        // Sequence number 5 resumes the send; every other value restarts it.
        if(command.sequenceNumber == 5){
            FileManager.getInstance().resumeSend();
            return;
        }
        FileManager.getInstance().restartSend();
    }
}
