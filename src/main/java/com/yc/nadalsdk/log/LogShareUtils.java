package com.yc.nadalsdk.log;

/**
 * The log-sharing helper, created when LogUtils turns file logging on. Nothing in the SDK asks it
 * for anything yet, so it holds nothing but its instance.
 */
public final class LogShareUtils {

    public static LogShareUtils instance;

    /**
     * Made on the first call. The method is synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized LogShareUtils getInstance() {
        if (instance == null) {
            instance = new LogShareUtils();
        }
        return instance;
    }
}
