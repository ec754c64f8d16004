/*
 * Request body for listing recording files, holding uid, start_session and only_one as longs for
 * Gson.
 */
package com.yc.nadalsdk.bean.recorder;

import com.google.gson.annotations.SerializedName;

/**
 * 录音文件列表请求参数
 */
public class RequestAudioRecordFileInfo {
	@SerializedName("uid")
	private long uid;

	@SerializedName("start_session")
	private long startSession;
	@SerializedName("only_one")
	private long onlyOne;

	public RequestAudioRecordFileInfo() {

    }

    public RequestAudioRecordFileInfo(long uid, long startSession, long onlyOne) {
        this.uid = uid;
        this.startSession = startSession;
        this.onlyOne = onlyOne;
    }

	/**
	 * These getter names mirror the JSON keys start_session and only_one, while Gson reads and
	 * writes the camel-case fields through their annotations.
	 */
	public long getOnly_one() {
		return onlyOne;
	}

	public long getStart_session() {
		return startSession;
	}

	public long getUid() {
		return uid;
	}

    public void setOnly_one(long onlyOne) {
        this.onlyOne = onlyOne;
    }

    public void setStart_session(long startSession) {
        this.startSession = startSession;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
