/*
 * Receives file-download callbacks for a sleep history session and, on completion, converts the
 * session's SciSleepData details into SleepData entries appended to sleepDataList. onStart
 * resolves each filename under saveDir and rejects names whose canonical path falls outside it.
 * onCompleted and onFail set owner.resultCode. Conversion runs in stages: regroup details between
 * start (7) and end (8) markers; cut records that cross 20:00; merge the pieces into nights using
 * gap rules; fill gaps with wake (3) records and rebuild the markers for nights of at least 180
 * minutes; then stamp each night with a date and a short-sleep flag.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.jx.SleepHistorySession;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SleepFileCallback implements FileService.MultiCallback {
    public final SleepHistorySession owner;
    public final String saveDir;
    /**
     * Output list supplied by the caller. Converted entries are only appended to it, never cleared
     * here.
     */
    public final List sleepDataList;

    public SleepFileCallback(SleepHistorySession parent, String saveDir, ArrayList sleepDataList) {
        this.owner=parent;
        this.saveDir = saveDir;
        this.sleepDataList = sleepDataList;
    }

    @Override
    public void onCompleted(String fileName) {
        owner.resultCode = 100000;
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onCompleted " + fileName);

        this.convertIntegrateSleep();
    }

    private  void convertIntegrateSleep() {
         SciSleepData sleepData=owner.sciSleepData;
        LogUtils.i("FitnessProcessing--", "下载科学睡眠 睡眠原始数据 = " + new Gson().toJson(sleepData));

        ArrayList<SleepData> sleepList = new ArrayList<>();
        // If there is no data or no detail list, the method returns before anything is added to
        // sleepDataList.
        if (sleepData == null || sleepData.getSleepDetailList() == null) return;
        List<SciSleepData.SleepDetailData> sleepDetailList = sleepData.getSleepDetailList();
        ArrayList<SciSleepData.SleepDetailData> temp = new ArrayList();
        ArrayList<SciSleepData.SleepDetailData> sleepDetailTemp = new ArrayList();
        //按开始(7)/结束(8)标记分段整理睡眠详情
        for (int i = 0; i < sleepDetailList.size(); i++) {
            SciSleepData.SleepDetailData sleepDetailData = sleepDetailList.get(i);
            // Every record joins the running segment. Records that come before the first start
            // marker also accumulate there.
            sleepDetailTemp.add(sleepDetailData);
            if (sleepDetailData.getSleepType() == 7) {
                // A start marker closes the previous segment. The start marker itself, just
                // appended, is removed first so that it opens the next segment instead.
                if(sleepDetailTemp.size() > 1){
                    sleepDetailTemp.remove(sleepDetailTemp.size() - 1);
                    SleepDataUtils.addSleepBoundaries(sleepDetailTemp);
                    // After addSleepBoundaries, only segments with more than two entries are kept.
                    // Shorter segments are discarded.
                    if(sleepDetailTemp.size() > 2){
                        temp.addAll(sleepDetailTemp);
                    }
                }
                // A new segment begins with this start marker. An end marker, by contrast, stays
                // in the segment it closes, and that segment is then cleared.
                sleepDetailTemp.clear();
                sleepDetailTemp.add(sleepDetailData);
            } else if (sleepDetailData.getSleepType() == 8) {
                if(sleepDetailTemp.size() > 1){
                    SleepDataUtils.addSleepBoundaries(sleepDetailTemp);
                    if(sleepDetailTemp.size() > 2){
                        temp.addAll(sleepDetailTemp);
                    }
                }
                sleepDetailTemp.clear();
            }
        }
        // A trailing segment with no end marker is handled by the same rules. A lone leftover
        // record is dropped.
        if(sleepDetailTemp.size() > 1){
            SleepDataUtils.addSleepBoundaries(sleepDetailTemp);
            if(sleepDetailTemp.size() > 2){
                temp.addAll(sleepDetailTemp);
            }
        }
        // The session's detail list is overwritten in place with the kept segments.
        sleepDetailList.clear();
        sleepDetailList.addAll(temp);
        //处理跨天的睡眠详情拆分开(20:00作为切割时间)
        if (sleepData.getSleepDetailList() != null) {
            List<SciSleepData.SleepDetailData> sleepDetailData = sleepData.getSleepDetailList();
            // With one record or none, the cut and merge stages are skipped and the list is
            // converted as it stands.
            if (sleepDetailData.size() > 1) {
                ArrayList<SciSleepData.SleepDetailData> list = new ArrayList<>();
                for (SciSleepData.SleepDetailData tmp : sleepDetailData) {
                    if(tmp == null) {
                        list.add(tmp);
                        continue;
                    }
                    int sleepStartTime = SleepDataUtils.getSecondsOfDay(tmp.getStartTime());
                    int sleepEndTime = SleepDataUtils.getSecondsOfDay(tmp.getEndTime());
                    // The comparison uses time of day, 72000 seconds being 20:00. A record from
                    // 23:00 to 07:00 starts at or after 20:00 and stays whole. A record from 19:00
                    // to 21:00 is cut.
                    if(sleepStartTime >= 72000 || sleepEndTime <= 72000){
                        list.add(tmp);
                        continue;
                    }
                    //跨天的睡眠详情，计算前一天的时长
                    int beforSleepTime = 72000 - SleepDataUtils.getSecondsOfDay(tmp.getStartTime());
                    SciSleepData.SleepDetailData beforeSleep = new SciSleepData.SleepDetailData();
                    SciSleepData.SleepDetailData beforeEndData = new SciSleepData.SleepDetailData();
                    beforeSleep.setSleepType(tmp.getSleepType());
                    beforeSleep.setSleepTime(beforSleepTime / 60);
                    beforeSleep.setStartTime(tmp.getStartTime());
                    beforeSleep.setEndTime(tmp.getStartTime() + beforSleepTime);

                    // A zero-length end marker at the cut closes the part before 20:00.
                    beforeEndData.setSleepType(8);
                    beforeEndData.setSleepTime(0);
                    beforeEndData.setStartTime(beforeSleep.getEndTime());
                    beforeEndData.setEndTime(beforeSleep.getEndTime());
                    
                    //第二天的睡眠详情
                    SciSleepData.SleepDetailData afterSleep = new SciSleepData.SleepDetailData();
                    SciSleepData.SleepDetailData afterStartData = new SciSleepData.SleepDetailData();
                    afterSleep.setSleepType(tmp.getSleepType());
                    afterSleep.setSleepTime(tmp.getSleepTime() - beforeSleep.getSleepTime());
                    afterSleep.setStartTime(tmp.getStartTime() + beforSleepTime);
                    afterSleep.setEndTime(tmp.getEndTime());

                    // A zero-length start marker at 20:00 opens the part after 20:00. The merge
                    // stage below treats a piece starting exactly at 20:00 as a new night.
                    afterStartData.setSleepType(7);
                    afterStartData.setSleepTime(0);
                    afterStartData.setStartTime(afterSleep.getStartTime());
                    afterStartData.setEndTime(afterSleep.getStartTime());
                    
                    // The order matters. The end marker comes second, so the split into pieces
                    // ends the first piece at 20:00 and starts the next one at the start marker.
                    list.add(beforeSleep);
                    list.add(beforeEndData);
                    list.add(afterStartData);
                    list.add(afterSleep);
                    
                }
                ArrayList<ArrayList<SciSleepData.SleepDetailData>> tempList = new ArrayList<>();
                ArrayList<SciSleepData.SleepDetailData> sleepDetailTempx = new ArrayList<>();
                //按结束标记(8)切割成一段段睡眠详情
                for(int i = 0; i < list.size(); i++) {
                    final SciSleepData.SleepDetailData _tmp = list.get(i);
                    sleepDetailTempx.add(_tmp);
                    //  8
                    if (_tmp.getSleepType() == 8) {
                        tempList.add(sleepDetailTempx);
                        sleepDetailTempx = new ArrayList<>();
                    }
                }
                
                // previousRange tracks the last piece handled, as SleepDetailRange reports its
                // start and end. tempSleepList accumulates the current night, beginning with the
                // first piece.
                SleepDetailRange previousRange = new SleepDetailRange(tempList.get(0));
                ArrayList<List<SciSleepData.SleepDetailData>> lists = new ArrayList<>();
                ArrayList<SciSleepData.SleepDetailData> tempSleepList = new ArrayList<>(tempList.get(0));
                //处理多条
                for (int i = 1; i < tempList.size(); i++) {
                    //当前条数据起始时间
                    SleepDetailRange currentRange = new SleepDetailRange(tempList.get(i));
                    //之前条数据起始时间
                    int previousStartTime = SleepDataUtils.getSecondsOfDay(previousRange.getStartTime());
                    //之前条数据结束时间
                    int previousEndTime = SleepDataUtils.getSecondsOfDay(previousRange.getEndTime());
                    //当前条数据起始时间
                    int currentStartTime = SleepDataUtils.getSecondsOfDay(currentRange.getStartTime());
                    //当前睡眠详情起始时间正好为20点，作为新的一晚
                    if( currentStartTime == 72000){
                        // A piece starting exactly at 20:00, such as the after part of a cut
                        // record, always begins a new night.
                        lists.add(tempSleepList);
                        tempSleepList = new ArrayList<>(tempList.get(i));
                        previousRange = currentRange;
                        continue;
                    }
                    //两条数据前后不连贯
                    if( previousRange.getEndTime() != currentRange.getStartTime() ){
                        //间隔超过6小时或者总跨度超过20小时
                        if( ( currentRange.getStartTime() - previousRange.getEndTime() ) > 6 * 3600 || ( currentRange.getEndTime() - previousRange.getStartTime()) > 20 * 3600){
                            // Example: a gap of 7 hours, or a previous start to current end of 21
                            // hours, closes the night regardless of the clock rules below.
                            lists.add(tempSleepList);
                            tempSleepList = new ArrayList<>(tempList.get(i));
                            previousRange = currentRange;
                            continue;
                        }
                        //前后两段之间的间隔
                        int time = currentRange.getStartTime() - previousRange.getEndTime();
                        // Worked examples. If the previous piece ends at 02:00 and the next starts
                        // at 03:00, neither time is at or after 06:00, so they merge. If the
                        // previous piece runs 23:00 to 07:00 and the next starts at 08:00, the
                        // second condition fails, so they merge. If the previous piece runs 13:00
                        // to 14:00 and the next starts at 14:45, all three conditions hold.
                        if( ( previousEndTime >= 6 * 3600 || currentStartTime >= 6 * 3600 )
                                && ( time >= 2 * 3600 || previousStartTime < 22 * 3600 || previousEndTime >= 8 * 3600 )
                                && ( time >= 30 * 60 || previousStartTime < 8 * 3600 || previousEndTime >= 22 * 3600 ) ){
                            //前一段在8点到22点之间结束时允许30分钟间隔，否则2小时
                            int min = previousEndTime >= 8 * 3600 && previousEndTime < 22 * 3600 ? 30 * 60 : 2 * 3600;
                            // For the 13:00 to 14:00 example, the limit is 30 minutes because the
                            // previous piece ended at 14:00, which lies between 08:00 and 22:00.
                            // The 45-minute gap is at or above the limit, so a new night starts.
                            if( time < min){
                                tempSleepList.addAll(tempList.get(i));
                            }else{
                                lists.add(tempSleepList);
                                tempSleepList =  new ArrayList<>(tempList.get(i));
                            }
                        }else {
                            tempSleepList.addAll(tempList.get(i));
                        }
                    }else{
                        // Pieces that touch exactly, where the previous end equals the current
                        // start, always merge.
                        tempSleepList.addAll(tempList.get(i));
                    }
                    // previousRange moves to every piece, merged or not. Gaps are therefore
                    // measured from the latest piece, not from the start of the night.
                    previousRange = currentRange;
                }
                if(tempSleepList.size() > 0){
                    lists.add(tempSleepList);
                }
                list.clear();
                for( List<SciSleepData.SleepDetailData> sleepDetailDataList : lists ){
                    // The sum includes every record's sleepTime, including markers. Nights under
                    // 180 minutes pass through without wake filling or rebuilt markers.
                    int duringTime = 0;
                    for( SciSleepData.SleepDetailData sleep : sleepDetailDataList ){
                        duringTime += sleep.getSleepTime();
                    }
                    if( duringTime >= 3 * 60 ){
                        ArrayList<SciSleepData.SleepDetailData> lightSleep = new ArrayList<>();
                        //填充醒
                        SciSleepData.SleepDetailData time1 = sleepDetailDataList.get(0);
                        lightSleep.add(time1);
                        for( int i = 1; i < sleepDetailDataList.size(); i ++ ){
                            SciSleepData.SleepDetailData time2 = sleepDetailDataList.get(i);
                            // Any break between consecutive records becomes a wake record, type 3.
                            if ( time1.getEndTime() != time2.getStartTime() ){
                                SciSleepData.SleepDetailData wake = new SciSleepData.SleepDetailData();
                                wake.setStartTime(time1.getEndTime());
                                wake.setEndTime(time2.getStartTime());
                                wake.setSleepType(3);
                                // Minutes are truncated. For example, a 150-second gap gives 2.
                                int min = (wake.getEndTime() - wake.getStartTime()) / 60;
                                wake.setSleepTime(min);
                                lightSleep.add(wake);
                            }
                            lightSleep.add(time2);
                            time1 = time2;
                        }
                        // All start and end markers are removed, including the 20:00 cut markers
                        // and the markers inside merged pieces. The loop runs backwards so that
                        // removals do not shift entries not yet visited.
                        for( int i = lightSleep.size() - 1; i >= 0; i-- ){
                            if ( lightSleep.get(i).getSleepType() == 7 || lightSleep.get(i).getSleepType() == 8 ){
                                lightSleep.remove(i);
                            }
                        }
                        // Exactly one zero-length start marker and one zero-length end marker are
                        // rebuilt, at the night's first start and last end.
                        SciSleepData.SleepDetailData sleepStart = new SciSleepData.SleepDetailData();
                        sleepStart.setStartTime(lightSleep.get(0).getStartTime());
                        sleepStart.setEndTime(lightSleep.get(0).getStartTime());
                        sleepStart.setSleepType(7);
                        lightSleep.add(0, sleepStart);
                        SciSleepData.SleepDetailData sleepEnd = new SciSleepData.SleepDetailData();
                        sleepEnd.setStartTime(lightSleep.get( lightSleep.size() - 1 ).getEndTime());
                        sleepEnd.setEndTime(lightSleep.get( lightSleep.size() - 1 ).getEndTime());
                        sleepEnd.setSleepType(8);
                        lightSleep.add(sleepEnd);
                        sleepDetailDataList = lightSleep;
                    }
                    list.addAll(sleepDetailDataList);
                }
                // The merged and filled nights replace the detail list with a new list object.
                sleepData.setSleepDetailList( list );
            }
        }
        
        //转换数据
        for(int i = 0; i < sleepData.getSleepDetailList().size(); i++){
            SciSleepData.SleepDetailData sleepDetailData = sleepData.getSleepDetailList().get(i);
            int startTime = sleepDetailData.getStartTime();
            if(sleepDetailData.getSleepType() == 7){
                // A start marker is formatted one second earlier. For example, a start at 20:00:00
                // is shown as 19:59, with a time of 1199.
                startTime -= 1;
            }
            // The format uses the default locale and time zone. Hour and minute are read from the
            // formatter's calendar, which format has just set to this record's instant.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            // 创建一个 Date 对象
            Date date = new Date(startTime * 1000L);

            // 使用 SimpleDateFormat 将 Date 对象格式化为字符串
            String calendarTime = dateFormat.format(date);

            // 使用 getCalendar 方法获取 Calendar 对象
            Calendar calendar = dateFormat.getCalendar();
            // 获取小时和分钟
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            //分割时间
            String dateStr = calendarTime.split(" ")[0].replace("-", "");
            SleepData sleep = new SleepData();
            sleep.setCalendarTime(calendarTime);
            // The time is stored as minutes since midnight. For example, 23:15 gives 1395.
            sleep.setTime(hour * 60 + minute);
            sleep.setStartTime(sleepDetailData.getStartTime());
            sleep.setEndTime(sleepDetailData.getEndTime());
            sleep.setSleepType(sleepDetailData.getSleepType());
            sleep.setSleepTime(sleepDetailData.getSleepTime());
            sleepList.add(sleep);
            // A start marker discards the entries gathered so far, so each night's list begins at
            // its start marker. sleepList is not cleared at an end marker; only the next start
            // marker clears it.
            if (sleepDetailData.getSleepType() == 7) {
                sleepList.clear();
                sleepList.add(sleep);
            } else if( sleepDetailData.getSleepType() == 8){
                if( sleepList.size() > 0 ){
                    int sleepTime = 0;
                    for( SleepData tmp : sleepList ){
                        sleepTime += tmp.getSleepTime();
                    }
                    boolean isSnoo = false;
                    // A night whose summed sleepTime, wake records included, is under 180 minutes
                    // is flagged as snooze.
                    if( sleepTime < 180 ){
                        isSnoo = true;
                    }
                    //20点之后的记录日期加一天
                    if( hour > 20 || hour == 20 && minute > 0 ){
                        dateStr = CalendarUtils.getDateStr(dateStr, 1);
                    }
                    // Every entry of the night gets the end record's date and snooze flag before
                    // it is appended to the output.
                    for( SleepData tmp : sleepList ){
                        tmp.setCalendar(dateStr);
                        tmp.setSnooze(isSnoo);
                        sleepDataList.add( tmp );
                    }
                }
            }
            sleepDataList.size();
        }
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件  完成后 拿到睡眠数据  " + new Gson().toJson(sleepDataList));
    }


    @Override
    public void onFail(int code, Throwable e) {
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onFail " + code);
        // Code 701 is treated like a completed download (100000). Any other code sets 408.
        owner.resultCode =  code ==701 ? 100000:408;
    }

    @Override
    public void onFound(String[] filenames) {
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onFound" + new Gson().toJson(filenames));
    }

    @Override
    public void onProgress(String fileName, int totalSize, int progress) {
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onProgress " + totalSize + "," + progress);
    }

    @Override
    public File onStart(String filename) {
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onStart fileName " + filename);
        File dir = new File(saveDir);
        File file = new File(saveDir, filename);
        // A name that resolves outside saveDir, such as "../x", is rejected with null before any
        // directory is created.
        if (!isInsideDir(dir, file)) {
            LogUtils.e("FitnessProcessing--", "下载科学睡眠文件 MultiCallback invalid fileName " + filename);
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 2 MultiCallback file hn=" + file+","+file.exists());
        return file;
    }

    /**
     * Walks the canonical parents of file, starting from its parent, and returns true as soon as
     * one equals the canonical dir. Files in subfolders are therefore accepted. A name resolving
     * to saveDir itself is rejected, and an IOException gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            File base = dir.getCanonicalFile();
            for (File f = file.getCanonicalFile().getParentFile(); f != null; f = f.getParentFile()) {
                if (f.equals(base)) {
                    return true;
                }
            }
        } catch (IOException e) {
            LogUtils.e("FitnessProcessing--", "下载科学睡眠文件 MultiCallback path error " + e.getMessage());
        }
        return false;
    }
}
