/*
 * Appends the hex form of data to the given builder and logs the builder's whole content at info
 * level.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;

public abstract class HexLogUtil
{
	public static void appendHexLog(GBUtils utils, byte[] data, StringBuilder builder)
	{
		LogUtils.i(builder.append(utils.bytes2HexString(data)).toString());
	}
}
