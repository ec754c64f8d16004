package com.yc.nadalsdk.bean;

/**
 * The AI state that UteBleConnection.setAIWatchStatus sends to the watch. No member is used yet,
 * so it carries none.
 */
public class AIWatchStatus {
}
