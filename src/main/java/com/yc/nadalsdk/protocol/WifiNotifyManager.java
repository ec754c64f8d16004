/*
 * Singleton that forwards Wi-Fi connection state changes to one registered listener. Its
 * constructor starts a HandlerThread named WifiNotifyThread for a WifiNotifyHandler.
 */
package com.yc.nadalsdk.protocol;

import android.os.HandlerThread;

import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.WifiConnectStateListener;
import com.yc.nadalsdk.log.LogUtils;

public final class WifiNotifyManager implements WifiConnectStateListener
{
	public DeviceNotifyListener deviceListener;
	public WifiConnectStateListener wifiListener;
	public static WifiNotifyManager instance;
	public final WifiNotifyHandler handler;
	
	public WifiNotifyManager()
	{
		HandlerThread thread = new HandlerThread("WifiNotifyThread");
		thread.start();
		handler = new WifiNotifyHandler(this, thread.getLooper());
	}
	
	public static synchronized WifiNotifyManager getInstance()
	{
		if (instance == null)
		{
            instance = new WifiNotifyManager();
		}
		return instance;
	}

	/**
	 * Replaces any earlier listener; only one is held at a time.
	 */
	public final void setWifiListener(WifiConnectStateListener listener)
	{
		wifiListener = listener;
	}

	public final void removeWifiListener()
	{
		wifiListener = null;
	}

	@Override
	public final void onWifiConnectStateChange(int state)
	{
		// With no listener set, the state is not forwarded; only a log initialization call is
		// made.
		if (wifiListener == null)
		{
			LogUtils.initializeLog("UteBleConnection.onWifiConnectStateChange");
		}
		else
		{
			ProtocolLog.log(state,"onWifiConnectStateChange state =");
			wifiListener.onWifiConnectStateChange(state);
		}
	}

}
