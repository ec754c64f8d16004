/*
 * Passes all four arguments unchanged to the TlvParser singleton and returns its list of parsed
 * entries.
 */
package com.yc.nadalsdk.protocol;

import java.util.ArrayList;

// 对 TlvParser 的 TLV 列表解析包一层
public abstract class ParserFacade
{
	public static ArrayList parseFunStatus(int serviceId, int commandId, int functionId, byte[] data)
	{
		return TlvParser.getInstance().parseTlvList(serviceId, commandId, functionId, data);
	}
}
