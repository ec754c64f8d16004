/*
 * Lazily creates one shared, otherwise empty instance; getInstance is synchronized, so concurrent
 * first calls create only one.
 */
package com.yc.nadalsdk.protocol;

public final class DefaultManager {

    /** 单例实例 */
    public static DefaultManager instance;

    /** 获取单例 */
    public static synchronized DefaultManager getInstance() {
        if (instance == null) {
            instance = new DefaultManager();
        }
        return instance;
    }
}
