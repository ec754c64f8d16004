/*
 * Gson TypeToken capturing List<RecordDetailData> for generic deserialization.
 */
package com.yc.nadalsdk.protocol;

import com.google.gson.reflect.TypeToken;
import com.yc.nadalsdk.bean.RecordDetailData;

import java.util.List;

class RecordDetailListType extends TypeToken<List<RecordDetailData>> {

  }
