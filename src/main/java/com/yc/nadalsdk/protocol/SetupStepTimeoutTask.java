/*
 * Timer built with 3000 for one BleClient command; when it finishes, it logs the command type and
 * reports onCommandError with "timeout" for that type.
 */
package com.yc.nadalsdk.protocol;

/**
 * 指令超时计时器
 */
public final class SetupStepTimeoutTask extends TickCountDownTimer {
    // 指令对象
    public final BleClient command;

    /**
     * 构造
     *
     * @param command 指令对象
     */
    public SetupStepTimeoutTask(BleClient command) {
        super(3000L);
        this.command = command;
    }

    /**
     * 计时结束
     */
    @Override
    public final void onFinish() {
        ProtocolLog.appendAndLog(new StringBuilder("通知命令超时了 commandType="), this.command.commandType);
        BleClient command = this.command;
        command.onCommandError(command.commandType, "timeout");
    }
}
