/*
 * Captures the generic type List<RecordDetailData> so Gson can deserialize a JSON array into that
 * list type.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.reflect.TypeToken;
import com.yc.nadalsdk.bean.RecordDetailData;

import java.util.List;

class RecordDetailListToken extends TypeToken<List<RecordDetailData>> { }
