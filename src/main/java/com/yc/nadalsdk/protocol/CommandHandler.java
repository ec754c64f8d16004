/*
 * Handles messages for the owning DataSyncManager on the given Looper. A "what 2" message sends a
 * contacts packet, using owner.sendIndex as the shared cursor: arg1 chooses whether to start at
 * packet 0, advance to the next packet or resend the current one. A "what 1" message polls the
 * shared BleBusyState flag every 20 ms through owner.handler until the flag clears.
 */
package com.yc.nadalsdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.nadalsdk.log.LogUtils;

public final class CommandHandler extends Handler {
    public final DataSyncManager owner;

    public CommandHandler(DataSyncManager parent, Looper looper) {
        super(looper);
        owner=parent;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The retry carries arg1 forward unchanged. When the device is not busy, this case
                // does nothing further in this handler.
                if(BleBusyState.getInstance().busy) {
                    LogUtils.i("\u8bbe\u5907\u5fd9\uff0c\u7b4920ms");
                    Message msgx = new Message();
                    msgx.what = 1;
                    msgx.arg1 = msg.arg1;
                    owner.handler.sendMessageDelayed(msgx, 20);
                }
                break;
            case  2:
                // arg1 1 resets the cursor and sends packet 0. arg1 2 pre-increments, so after
                // packet 0 it sends packet 1. arg1 3 resends the same index. Other arg1 values are
                // ignored.
                if (msg.arg1 == 1) {
                    owner.sendIndex = 0;
                    DataSyncManager.sendContactsPacket(owner, 0);
                }else if (msg.arg1 == 2) {
                    DataSyncManager.sendContactsPacket(owner, ++owner.sendIndex);
                }else if (msg.arg1 == 3) {
                    DataSyncManager.sendContactsPacket(owner, owner.sendIndex);
                }
                break;
        }
    }
}
