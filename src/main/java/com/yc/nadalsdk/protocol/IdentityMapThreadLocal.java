/*
 * Gives each thread its own IdentityHashMap, created on first get.
 */
package com.yc.nadalsdk.protocol;

import java.util.IdentityHashMap;

public final class IdentityMapThreadLocal extends ThreadLocal
{
	@Override
	public final Object initialValue()
	{
		return new IdentityHashMap<>();
	}
}
