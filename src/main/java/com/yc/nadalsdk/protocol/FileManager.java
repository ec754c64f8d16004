/*
 * Exchanges files with a connected watch through command/reply packets: each public request method
 * resets resultCode, enqueues a command with BleSender, calls CommandQueue.awaitLatch on its own
 * signal list, then returns whatever resultCode and fields the reply handler in parseReceivedData
 * filled in before signalling that list. Uploads run in stages: startTransfer sends the file count
 * and total size, the 0xAB01 reply or a per-file completion result pops the next SyncFileRequest
 * for sendFile to announce, and the 0xAB02 reply cuts fileData into framed fragments. Fixed
 * 648-byte fragments go through the SPP write executor, MTU-sized ones straight through BleClient,
 * and both paths share sendIndex, windowBytes, waitingAck and sending for flow control and resend.
 * Progress and failures reach the caller only through the registered TransferCallback, while
 * incoming reads and delete notices are reassembled in readFileData and deleteData and published
 * as Notify events.
 */
package com.yc.nadalsdk.protocol;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoBean;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicFileContentBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 通用文件传输管理类（文件传输、读写、删除等命令处理)
 *
 */
public final class FileManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before the
     * constructor has finished.
     */
    public static volatile FileManager instance;
    /**
     * Set by getFileInfoByType; when a 0xAC02 read finishes, 1 saves the data as a music file, 2
     * parses it as a playlist, and any other value publishes nothing.
     */
    public int fileType;
    /**
     * Name used when a finished 0xAC02 read is saved or published; if it is empty at that point it
     * is replaced by the current time in milliseconds.
     */
    public String fileName;

    /**
     * Every request stores 408 here before sending and the matching reply handler stores 100000,
     * so a caller sees 408 unless the reply was handled first.
     */
    public int resultCode = 408;

    /**
     * Rebuilt on every 0xAB02 continue reply; each element is a complete framed packet, and its
     * list index equals the sequence number written inside it.
     */
    public LinkedList<byte[]> fragments = new LinkedList<>();// 用于记录文件数据
    /**
     * Index of the next fragment to write; in multi-file mode its final value for one file is
     * added into baseIndex when the next file's fragments are built.
     */
    public int sendIndex = 0; // 分片发送序号
    /**
     * Payload bytes written since the last window acknowledgement; once it reaches 4096,
     * sendNextFragment sets waitingAck and starts the session timer.
     */
    public int windowBytes = 0; // 窗口字节计数
    public boolean sending = false; //发送标志
    public boolean waitingAck = false; //等待确认标志

    /**
     * Set when the first fragment of a file goes out; handleEndAck subtracts it from the current
     * time to log the transfer duration.
     */
    public long startTime = 0L;
    /**
     * Created once with a reference to this manager and resubmitted to the SPP write executor by
     * every sendFragment call.
     */
    public final DataSendTask fragmentSender;

    /**
     * Latch list waited on by deleteFile and signalled by the 0xAB04 reply handler.
     */
    public final ArrayList deleteSignal = new ArrayList<>();
    public boolean deleteSuccess = false;//是否删除成功

    /**
     * Signalled by the 0xAB06 reply, which also reports state 0 to the callback.
     */
    public final ArrayList completeSignal = new ArrayList<>();
    /**
     * Waited on by getFileInfoByType and signalled by the 0xAB05 reply.
     */
    public final ArrayList fileInfoSignal = new ArrayList<>();
    /**
     * Waited on by startTransfer and signalled by the 0xAB01 reply.
     */
    public final ArrayList transferSignal = new ArrayList<>();
    /**
     * Waited on by getDiskUsage and signalled by the 0xAA01 reply.
     */
    public final ArrayList diskUsageSignal = new ArrayList<>();
    /**
     * Waited on by getPlaylists and signalled only by the final 0xAA02 packet, whether or not its
     * CRC matched.
     */
    public final ArrayList playlistSignal = new ArrayList<>();

    /**
     * Result holder for getFileInfoByType; the 0xAB05 handler writes state, size and CRC32 into
     * this object, so it must exist before that reply arrives.
     */
    public FileInfoBean fileInfo;
    /**
     * Result holder for getFileInfoInPath, written by the 0xAA03 handler in the same layout as
     * fileInfo.
     */
    public FileInfoBean pendingFileInfo;
    /**
     * Replaced only when the final 0xAA02 packet's CRC32 matches, so a mismatch leaves the empty
     * list set by getPlaylists.
     */
    public ArrayList<FileInfoBase> fileInfoList = new ArrayList<>();//文件夹列表下，文件列表
    /**
     * Payload bytes of 0xAA02 packets with their 7-byte headers removed; this is what gets parsed
     * into records.
     */
    public byte[] directoryData = new byte[0];//目录下文件与文件夹列表的数据
    /**
     * Whole 0xAA02 packets, headers included, concatenated in arrival order; the CRC32 sent by the
     * watch is checked against this buffer rather than against directoryData.
     */
    public byte[] directoryRawData = new byte[0];//校验当前目录下文件与文件夹列表的CRC32
    public DiskUsageInfo diskUsageInfo;
    public byte[] readFileData = new byte[0];//文件内容
    public final ArrayList fileStateSignal = new ArrayList<>();

    /**
     * Signalled by every 0xAB02 reply before its result byte is examined.
     */
    public final ArrayList syncSignal = new ArrayList<>();
    /**
     * Shared CommandSession whose worker timer is started when a send window fills and cancelled
     * when a 0x05 continue result arrives; sequenceNumber is set to 4 while waiting.
     */
    public final CommandSession syncState;
    /**
     * Queue of files still to announce; sendFile's callers take the head with remove(0), so the
     * list passed to startTransfer is consumed in place and must support removal.
     */
    public List<SyncFileRequest> transferRequests = new ArrayList<>();
    /**
     * True only when startTransfer received more than one file; switches progress reporting to the
     * overall fragment estimate.
     */
    public boolean multiFile = false;
    public int totalFragments = 1;//表示文件有多少分段
    public int baseIndex = 0;//多文件传输时已发送的分段累计

    /**
     * Reassembly buffer for 0xAC01 delete notices handled by parseDeleteData; a 0x00 packet
     * replaces it and later packets append to it.
     */
    public byte[] deleteData = new byte[0];
    public final ArrayList cancelSignal = new ArrayList<>();
    /**
     * Milliseconds spent paused on the SPP path, increased on each 0xAC03 continue result and
     * reset when a file's first SPP fragment is sent; only logged.
     */
    public long totalWaitTime = 0L; //累计等待时间

    /**
     * Subtracted from the current time when an SPP continue result arrives to measure the pause.
     */
    public long pauseStartTime = 0L;
    /**
     * Incremented each time a completion result starts the next queued file; passed to onProgress
     * as the file index, starting at 0.
     */
    public int currentFileIndex = 0;
    /**
     * Set by BLE result 2 or 3 and cleared only by startTransfer; while set, the 0xAB01, 0xAB02
     * and 0xAC01 handlers return before sending anything further.
     */
    public boolean verifyFailed = false;//校验失败
    public int breakpointSequence = 0;//断点序号
    /**
     * Contents of the file currently being sent, loaded by sendFile; it is an empty array when the
     * file has length 0 or reading it throws an IOException.
     */
    public byte[] fileData = null;
    public FileService.TransferCallback callback;//注册回调
    public int progress = 0;//当前文件的进度百分比
    public int lastProgress = -1;//上次回调的进度百分比，避免重复回调实时数据
    public int progressRatio = 0;//文件总传输进度比
    public int lastProgressRatio = -1;//上次回调的传输进度比，避免重复回调实时数据
    public int transferMode = 0;
    /**
     * Chooses between 648-byte SPP packets sent through the write executor and MTU-minus-9 BLE
     * packets written directly; it also picks the divisor for the totalFragments estimate.
     */
    public boolean fragmentSizeFixed = false;
    /**
     * Set to 1 by cancelTransfer; the 0xAB07 handler only signals cancelSignal and reports a
     * failure while it holds 1.
     */
    public int transferType;


    /**
     * Binds the fragment sender to this instance and reuses the process-wide CommandSession,
     * creating it on first use, so syncState and CommandSession.instance refer to the same object.
     */
    public FileManager() {
        fragmentSender = new DataSendTask(this);
        if (CommandSession.instance == null) {
            CommandSession.instance = new CommandSession();
        }
        syncState = CommandSession.instance;
    }


    /**
     * Lazily creates the single instance; the second null check inside the class lock stops two
     * racing threads from each building one.
     */
    public static FileManager getInstance() {
        if (null == instance) {
            synchronized (FileManager.class) {
                if (null == instance) {
                    instance = new FileManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据文件的类型获取对应的手环文件路径
     *
     * <p>
     * 此方法根据传入的文件类型返回相应的文件路径。
     * 当前支持的文件类型包括：
     * <ul>
     *   <li>0: 根目录，返回空字符串。</li>
     *   <li>1: 音乐目录，返回 "D:/music"。</li>
     *   <li>2: 播放列表目录，返回 "A:/playlists"。</li>
     * </ul>
     * 文件类型大于 2 时返回空字符串。
     * </p>
     *
     * @param fileType 文件类型，其中 0 表示根目录，1 表示音乐目录，2 表示播放列表目录
     * @return 返回对应文件类型的文件路径
     *
     */
    public static String getLocalFilePath(int fileType) {
        // Only the upper bound is checked, so 0, 1 and 2 index the table and larger values keep
        // the empty string; for example fileType 3 yields "" and callers then build paths of the
        // form "/name".
        String localFilePath="";
        String[] filePaths = {"", "D:/music", "A:/playlists"};
        if (fileType < filePaths.length) {
            localFilePath = filePaths[fileType];
        }

        LogUtils.e("getLocalFilePath path = "+localFilePath);
        return localFilePath;
    }


    /**
     * 通知开始进行文件传输
     * 当fragmentSizeFixed = true时，按固定648字节分包
     * 当fragmentSizeFixed = false时，按手机Mtu分包
     *
     * @param fileTransferType       文件传输类型
     * @param fragmentSizeFixed 是否固定SPP包长度
     * @param fileRequests 传输的文件对象
     */
    public final Response startTransfer(int fileTransferType, boolean fragmentSizeFixed, List<SyncFileRequest> fileRequests, FileService.TransferCallback callback) {
        // Stored before anything is sent because the reply handlers that run later, on other
        // calls, read the callback and packet mode from these fields.
        this.fragmentSizeFixed = fragmentSizeFixed;
        this.transferMode = fileTransferType;
        this.callback = callback;

        currentFileIndex = 0;
        lastProgress = -1; // a new transfer reports progress from the start
        lastProgressRatio = -1;

        // Reset first, so that a 701 return for an empty list still leaves the callback and mode
        // of this call stored.
        this.resultCode = 408;
        // An empty list returns 701 without sending anything or touching the queue.
        if(fileRequests.isEmpty()){
            return new Response<>(701);
        }
        // The caller's list itself is kept, not a copy; each file is removed from it as it is
        // announced, so it is empty once the last file has started.
        transferRequests = fileRequests;//记录下所有需要传输的文件信息

        // Only the low 8 bits of the count are sent, so counts above 255 wrap in the header.
        byte fileCount = (byte) fileRequests.size();//文件总数
        // File.length returns 0 for a missing file, so such entries add nothing to the total here.
        long fileTotal = 0;//文件总字节大小
        for (SyncFileRequest bean : fileRequests) {
            File file = bean.getFile();
            fileTotal += file.length();
        }

        // Both counters restart so overall progress of a new transfer begins at zero.
        sendIndex = 0;
        baseIndex = 0;
        if (transferRequests.size() > 1) {
            multiFile = true;

            //读取全部文件的字节长度，计算需要发送多少段
            totalFragments = Math.max(1, (int) (fileTotal / (fragmentSizeFixed ? 648 : SPUtil.getInstance().getPhoneMtu() - 9)));

            ProtocolLog.appendAndLog(new StringBuilder("mTransferFileTotalSize = "), totalFragments);
        }else{
            multiFile = false;
        }

        // Big-endian low 32 bits of the total size; for example 70000 bytes become 00 01 11 70,
        // and totals of 4 GiB or more lose their upper bits.
        byte countTotalSizeByte1 = (byte) ((fileTotal >> 24) & 0xFF);
        byte countTotalSizeByte2 = (byte) ((fileTotal >> 16) & 0xFF);
        byte countTotalSizeByte3 = (byte) ((fileTotal >> 8) & 0xFF);
        byte countTotalSizeByte4 = (byte) (fileTotal & 0xFF);

        //首包：文件总数与文件总字节大小
        byte[] dataCommand = new byte[]{0x01, (byte)0xF9, (byte)0xAB, 0x01, 0x5,
                fileCount, countTotalSizeByte1, countTotalSizeByte2, countTotalSizeByte3, countTotalSizeByte4};
        // Cleared so that a failure from an earlier transfer does not stop the 0xAB01 and 0xAB02
        // handlers from sending this one.
        verifyFailed = false;
        // Enqueuing under the sender's monitor, the pattern every command in this class follows,
        // keeps this call from interleaving with other threads that lock the same sender.
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dataCommand);//通知首包
        }

        // Waits for the 0xAB01 reply; that handler also announces the first file on its own
        // thread, so the returned Response only covers the header exchange, and per-file
        // completion or failure arrives through the callback.
        CommandQueue.getInstance().awaitLatch(transferSignal);
        CommandQueue.getInstance().removeLatch(transferSignal);

        return new Response<>(resultCode);
    }

    /**
     * 中止文件传输
     */
    public final void sendEndCommand() {
        // Reset like the other commands, but nothing waits here; the reply to this command is
        // 0xAB06, which signals completeSignal and reports state 0 to the callback.
        resultCode = 408;

        // Sent when the last queued file has reported completion, from either the BLE or the SPP
        // result handler.
        byte[] bytes = {0x01, (byte)0xF9, (byte)0xAB, 0x06, 0x1, 0x0};
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, bytes);
        }
    }

    /**
     * Cancels the file transfer.
     * The 0xAB07 reply releases cancelSignal and stops sending only while transferType is 1.
     */
    public final Response cancelTransfer() {
        resultCode = 408;
        // Must be set before sending, because the 0xAB07 handler ignores the reply unless
        // transferType is 1.
        transferType = 1;

        byte[] bytes = {0x01, (byte)0xF9, (byte)0xAB, 0x07, 0x0};
        // sendAndAwait combines the enqueue and the wait on cancelSignal that the other request
        // methods do in separate steps.
        CommandQueue.getInstance().sendAndAwait(bytes, cancelSignal);
        return new Response<>(resultCode);
    }

    /**
     * 获取手环指定目录下的文件列表
     * @return 返回手环文件结果列表
     */
    public final Response getPlaylists(String localFilePath) {
        resultCode = 408;

        // Both buffers are cleared before the request so that a reply failing its CRC, or carrying
        // no records, returns an empty list instead of a previous directory.
        fileInfoList = new ArrayList<>();
        directoryData = new byte[0];
        // The path is sent as UTF-8 after a one-byte length, so paths longer than 255 bytes wrap
        // in that byte.
        byte[] fileTagBytes = GBUtils.getInstance().strToUtf8Byte(localFilePath);

        byte[] dataCommand = new byte[]{0x01, (byte)0xF9, (byte)0xAA, 0x02, (byte)fileTagBytes.length};
        dataCommand = ByteDataUtil.getInstance().copyTwoArrays(dataCommand, fileTagBytes);

        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dataCommand);
        }
        CommandQueue.getInstance().awaitLatch(playlistSignal);
        CommandQueue.getInstance().removeLatch(playlistSignal);
        return new Response<>(resultCode, fileInfoList);
    }

    /**
     * 获取磁盘空间
     * 通知获取手环硬盘的名字与空间大小
     *
     * @param diskName 磁盘名字
     */
    public final Response getDiskUsage(String diskName) {
        resultCode = 408;
        // A fresh holder is created before sending because the 0xAA01 handler writes straight into
        // this object.
        diskUsageInfo = new DiskUsageInfo();
        byte[] diskNameByte = GBUtils.getInstance().strToUtf8Byte(diskName);

        byte[] dataCommand = new byte[]{0x01, (byte)0xF9, (byte)0xAA, 0x01, (byte)diskNameByte.length};
        dataCommand = ByteDataUtil.getInstance().copyTwoArrays(dataCommand, diskNameByte);

        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dataCommand);
        }
        CommandQueue.getInstance().awaitLatch(diskUsageSignal);
        CommandQueue.getInstance().removeLatch(diskUsageSignal);
        return new Response<>(resultCode, diskUsageInfo);
    }


    /**
     * 删除文件
     *
     * @param delFile 删除文件路径
     * @return 删除是否成功
     */
    public final Response deleteFile(String delFile) {
        resultCode = 408;
        // Starts false so the result only turns true when the 0xAB04 reply carries a zero status
        // byte.
        deleteSuccess = false;
        byte[] delFileByte = GBUtils.getInstance().strToUtf8Byte(delFile);
        byte[] bytes = {0x01, (byte)0xF9, (byte)0xAB, 0x04, (byte)delFileByte.length};
        bytes = ByteDataUtil.getInstance().copyTwoArrays(bytes, delFileByte);

        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, bytes);
        }
        CommandQueue.getInstance().awaitLatch(deleteSignal);
        CommandQueue.getInstance().removeLatch(deleteSignal);
        return new Response<>(resultCode, deleteSuccess);
    }

    /**
     * 查询指定目录下文件的状态、大小与CRC32
     *
     * @param basePath 目录路径，如“D:/music”
     * @param info     文件信息
     */
    public final Response getFileInfoInPath(String basePath, FileInfoRequest info) {
        resultCode = 408;
        // Prefilled with type 1 and the requested name; the 0xAA03 handler adds state and, only
        // for state 0, size and CRC32.
        pendingFileInfo = new FileInfoBean();
        pendingFileInfo.setType(1);
        pendingFileInfo.setName(info.getFileName());
        // On Android File.separator is "/", so basePath "D:/music" and name "a.mp3" give
        // "D:/music/a.mp3".
        String filePath = basePath + File.separator + info.getFileName();
        byte[] filePathByte = GBUtils.getInstance().strToUtf8Byte(filePath);

        byte[] bytes = {0x01, (byte)0xF9, (byte)0xAA, 0x03, (byte)filePathByte.length};
        bytes = ByteDataUtil.getInstance().copyTwoArrays(bytes, filePathByte);

        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, bytes);
        }
        CommandQueue.getInstance().awaitLatch(fileStateSignal);
        CommandQueue.getInstance().removeLatch(fileStateSignal);
        return new Response<>(resultCode, pendingFileInfo);
    }

    /**
     * 获取文件数据
     *
     * @param fileType 指定监听文件目录路径类型，0=根目录，1=音频文件目录，2=播放列表文件目录
     * @param info     文件信息
     */
    public final Response getFileInfoByType(int fileType, FileInfoRequest info) {
        // fileName and fileType are kept after this call returns because a later 0xAC02 read
        // stream uses them to decide how to save or publish the data.
        fileName = info.getFileName();
        this.fileType = fileType;
        String filePath = getLocalFilePath(fileType) + File.separator + info.getFileName();
        fileInfo = new FileInfoBean();
        fileInfo.setType(1);
        fileInfo.setName(info.getFileName());
        resultCode = 408;

        byte[] filePathByte = GBUtils.getInstance().strToUtf8Byte(filePath);

        // Uses the 0xAB05 command, so the reply fills fileInfo and signals fileInfoSignal rather
        // than the 0xAA03 path used by getFileInfoInPath.
        byte[] bytes = {0x01, (byte)0xF9, (byte)0xAB, 0x05, (byte)filePathByte.length};
        bytes = ByteDataUtil.getInstance().copyTwoArrays(bytes, filePathByte);

        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, bytes);
        }
        CommandQueue.getInstance().awaitLatch(fileInfoSignal);
        CommandQueue.getInstance().removeLatch(fileInfoSignal);
        return new Response<>(resultCode, fileInfo);
    }

    /**
     * 设置播放列表：把歌曲名写入本地文件后传输给手环
     */
    public final Response setMusicPlaylist(MusicPlaylistBean playlistBean, FileService.TransferCallback callback) {
        ArrayList<SyncFileRequest> requests = new ArrayList<>();
        SyncFileRequest request = new SyncFileRequest();
        request.setFileType(2);
        request.setFileName(playlistBean.getPlaylistName());
        String playlistName = playlistBean.getPlaylistName();
        List<String> musicList = playlistBean.getMusicList();
        // Two zero bytes are the whole content when the list is null or empty, meaning zero songs.
        byte[] content = new byte[2];
        if (musicList != null && !musicList.isEmpty()) {
            // 前两个字节为歌曲数，之后每首为 长度 + UTF-8 名称
            content[0] = (byte) ((musicList.size() >> 8) & 0xFF);
            content[1] = (byte) (musicList.size() & 0xFF);
            for (String musicName : musicList) {
                byte[] nameBytes = musicName.getBytes(StandardCharsets.UTF_8);
                if (nameBytes != null && nameBytes.length > 0) {
                    byte[] lengthByte = {(byte) nameBytes.length};
                    byte[] item = ByteDataUtil.getInstance().copyTwoArrays(lengthByte, nameBytes);
                    content = ByteDataUtil.getInstance().copyTwoArrays(content, item);
                }
            }
        } else {
            content[0] = 0;
            content[1] = 0;
        }
        // Written under the app's external files directory, using the playlist name as the file
        // name; saveFile returns null when that name resolves outside the directory, which yields
        // 701 here.
        File file = saveFile(content, UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/playlist", playlistName);
        if (file == null) {
            return new Response<>(701);
        }
        LogUtils.d("setMusicPlaylist file = " + file.getAbsoluteFile());
        request.setFile(file);
        requests.add(request);
        // Sent as a single-file transfer in mode 0 with MTU-sized packets, and this call returns
        // only what startTransfer returns.
        return startTransfer(0, false, requests, callback);
    }


    //region  ======================= 回包协议处理 start ======================

    /**
     * 播放列表删除信息回包处理
     */
    public final void parseDeleteData(byte[] bytes) {
        // Command is read big-endian from bytes 2 and 3, and only 0xAC01 packets are handled; byte
        // 4 then selects end (0xFD), first packet (0x00) or continuation.
        int command = ((bytes[2] << 8) & 0xFF00) | (bytes[3] & 0xFF);
        if (command != 0xAC01) {
            return;
        }
        long contentCommand1 = bytes[4] & 0xFFL;
        if (contentCommand1 == 0xFD) {//数据接收完毕
            ProtocolLog.appendAndLog(new StringBuilder("mDeleteData.length ="), deleteData.length);

            // The assembled buffer holds two length-prefixed UTF-8 strings; for example 03 61 62
            // 63 00 gives "abc", and the second length is read at index 4 and is zero, so the
            // second name stays empty.
            int firstDataLen = deleteData[0] & 0xFF;

            String delFile;
            if (firstDataLen > 0) {
                byte[] dst = new byte[firstDataLen];
                System.arraycopy(deleteData, 1, dst, 0, dst.length);
                delFile = new String(dst, StandardCharsets.UTF_8);
            } else {
                delFile = "";
            }

            int second = firstDataLen + 1;
            int nextDataLen = deleteData[second] & 0xFF;

            String delFile2 = "";
            if (nextDataLen > 0) {
                byte[] dst2 = new byte[nextDataLen];
                System.arraycopy(deleteData, second + 1, dst2, 0, dst2.length);
                delFile2 = new String(dst2, StandardCharsets.UTF_8);
            }
            //1=删除
            int delType = (!TextUtils.isEmpty(delFile)) ? 1 : 0;
            MusicPlaylistDeleteBean deleteBean = new MusicPlaylistDeleteBean(delType, delFile, delFile2);
            LogUtils.i("doDeleteData MusicPlaylistDeleteBean =" + new Gson().toJson(deleteBean));
            BleConnectionRouter.getInstance().sendNotify(new Notify(650, deleteBean));
            return;
        }
        // Payload starts after the 5-byte header; a first packet replaces the buffer so leftovers
        // from an earlier notice are dropped.
        byte[] dst = new byte[bytes.length - 5];
        System.arraycopy(bytes, 5, dst, 0, dst.length);

        if (contentCommand1 == 0x00) {//文件第一包
            deleteData = dst;
            StringBuilder builder = new StringBuilder("mDeleteData =");
            HexLogUtil.appendHexLog(GBUtils.getInstance(), deleteData, builder);
            return;
        }
        deleteData = ByteDataUtil.getInstance().copyTwoArrays(deleteData, dst);
    }

    /**
     * 蓝牙数据回调处理
     */
    public final void parseReceivedData(byte[] bytes) {
        // Dispatches on the big-endian command in bytes 2 and 3; replies to blocking requests fill
        // result fields and signal their latch, while transfer replies drive the send state
        // machine.
        int command = ((bytes[2] << 8) & 0xFF00) | (bytes[3] & 0xFF);
        switch (command) {
            case 0xAA01: {//磁盘空间
                long freeSpace = 0;
                long totalSize = 0;

                // Free and total space are each 8-byte big-endian values at bytes 5–12 and 13–20,
                // so this reply must be at least 21 bytes long.
                for (int i = 5; i < 13; i++) {
                    freeSpace = freeSpace << 8 | bytes[i] & 0xFF;
                }

                for (int i = 13; i < 21; i++) {
                    totalSize = totalSize << 8 | bytes[i] & 0xFF;
                }

                diskUsageInfo.setFreeSpace(freeSpace);
                diskUsageInfo.setTotalSize(totalSize);
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(diskUsageSignal);
                break;
            }
            case 0xAA02: {//目录下文件列表
                // Byte 4 together with bytes 5 and 6 set to 0xFDFD marks the final packet; in
                // ordinary packets bytes 5 and 6 are a packet index, where 0 restarts both
                // buffers.
                int command2 = (bytes[4] & 0xFF);
                int recvCmdId2 = ((bytes[5] << 8) & 0xFF00) | (bytes[6] & 0xFF);

                if (command2 == 6 && recvCmdId2 == 0xFDFD) {
                    if (directoryData != null && directoryData.length > 0) {
                        LogUtils.i("mDirectoryFileInfoListData =" + GBUtils.getInstance().bytes2HexString(directoryData));
                        // The watch's CRC32, big-endian in bytes 7–10 of the final packet, is
                        // compared with a CRC32 over every raw packet received, headers included.
                        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(directoryRawData);
                        long crc32Phone = 0;
                        byte[] dst = new byte[4];
                        System.arraycopy(bytes, 7, dst, 0, dst.length);

                        crc32Phone = (dst[0] & 0xFF);
                        crc32Phone = ((crc32Phone << 8) | (dst[1] & 0xFF));
                        crc32Phone = ((crc32Phone << 8) | (dst[2] & 0xFF));
                        crc32Phone = ((crc32Phone << 8) | (dst[3] & 0xFF));

                        LogUtils.i("appCrc32 =" + crc32 + ",bleCrc32 = " + crc32Phone);
                        if (crc32 == crc32Phone) {
                            byte[] data = directoryData;
                            int startIndex = 0;
                            ArrayList<FileInfoBase> list = new ArrayList<>();
                            while (startIndex < data.length) {
                                // Each record is a length byte, a type byte, a 4-byte big-endian
                                // size and a name of length-5 bytes; for example 08 01 00 00 04 00
                                // followed by 3 name bytes is a type-1 entry of 1024 bytes, and
                                // the cursor advances 6 + 3 = 9 bytes.
                                int totalLength = data[startIndex] & 0xFF;
                                int fileType = (int) (data[startIndex + 1] & 0xFF);
                                long fileSize = (((data[startIndex + 2] & 0xFFL) << 24) | ((data[startIndex + 3] & 0xFFL) << 16)
                                        | ((data[startIndex + 4] & 0xFFL) << 8) | (data[startIndex + 5] & 0xFFL));

                                int fileNameLen = totalLength - 5;
                                startIndex = startIndex + 6;
                                byte[] fileNameByte = new byte[fileNameLen];
                                System.arraycopy(data, startIndex, fileNameByte, 0, fileNameLen);
                                String fileName = GBUtils.getInstance().utf8ByteToString(fileNameByte);
                                FileInfoBase fileInfoBase = new FileInfoBase(fileType,fileSize,fileName);
                                list.add(fileInfoBase);

                                startIndex = startIndex + fileNameLen;
                            }

                            fileInfoList = list;
                        }
                    }
                    // Reached whenever the final packet arrives, so getPlaylists returns 100000
                    // even when the CRC check rejected the data.
                    resultCode = 100000;
                    CommandQueue.getInstance().signalLatch(playlistSignal);
                } else {
                    byte[] dst3 = new byte[bytes.length - 7];
                    System.arraycopy(bytes, 7, dst3, 0, dst3.length);
                    if (recvCmdId2 == 0) {//文件第一包
                        directoryData = dst3;
                        directoryRawData = bytes;
                    } else {
                        directoryData = ByteDataUtil.getInstance().copyTwoArrays(directoryData, dst3);
                        directoryRawData = ByteDataUtil.getInstance().copyTwoArrays(directoryRawData, bytes);
                    }
                }
                break;
            }
            case 0xAA03: {//查询指定路径文件状态
                // A state of 0 means size and CRC32 follow at bytes 6–9 and 10–13; for other
                // states only the state is recorded.
                int state = bytes[5] & 0xFF;
                pendingFileInfo.setState(state);
                if (state == 0) {
                    long value1 = bytes[6] & 0xFF;
                    long value2 = bytes[7] & 0xFF;
                    long value3 = bytes[8] & 0xFF;
                    long value4 = bytes[9] & 0xFF;
                    long fileSize = ((value1 << 24) | (value2 << 16) | (value3 << 8) | value4);
                    pendingFileInfo.setFileSize(fileSize);

                    value1 = bytes[10] & 0xFF;
                    value2 = bytes[11] & 0xFF;
                    value3 = bytes[12] & 0xFF;
                    value4 = bytes[13] & 0xFF;
                    long crc32 = ((value1 << 24) | (value2 << 16) | (value3 << 8) | value4);
                    pendingFileInfo.setCrc32(crc32);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(fileStateSignal);
                break;
            }
            case 0xAB01: {//发送文件信息
                // Releases startTransfer first, then announces the head of the queue; with a
                // single file this takes the only entry, and later files are started by completion
                // results.
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(transferSignal);

                if (!transferRequests.isEmpty()) {
                    if(verifyFailed){
                        LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");

                        return;
                    }

                    SyncFileRequest currentInfo = transferRequests.remove(0);
                    LogUtils.i("currentInfo1 = "+ currentInfo.getFileName()+"，线程 = "+Thread.currentThread().getId());
                    sendFile(currentInfo);
                }else{
                    LogUtils.i("mTransferFileRequests 列表是空的");
                }
                break;
            }
            case 0xAB02: {//请求发送文件数据
                resultCode = 100000;
                // The result byte decides what happens next: 0x00 fragments and sends the
                // announced file, while 0x01, 0x02, 0x03 and 0x0D are reported through onFail with
                // their own codes.
                CommandQueue.getInstance().signalLatch(syncSignal);
                int result = bytes[5] & 0xFF;
                LogUtils.i("0xAB02线程 = "+Thread.currentThread().getId());

                if (result == 0x00) {//0x00表示继续接收数据
                    if(verifyFailed){
                        LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                        return;
                    }

                    try {
                        // A 50 ms pause runs before fragmenting, and an interrupt during it is
                        // rethrown unchecked on the reply thread.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    breakpointSequence = 0;
                    int phoneMtu = SPUtil.getInstance().getPhoneMtu();
                    byte[] fileByteData = fileData;
                    // The window state is rebuilt for the file just announced; in multi-file mode
                    // baseIndex first absorbs the previous file's sendIndex, for example 20 after
                    // a file of 20 fragments, so overall progress keeps counting from 20.
                    fragments = new LinkedList<>();//每次重新生成分片，避免重复数据
                    if (multiFile) {
                        baseIndex = baseIndex + sendIndex;
                    }
                    sendIndex = 0;
                    windowBytes = 0;
                    sending = false;
                    waitingAck = false;

                    // SPP packets carry an 18-byte header: FC 00, a 4-byte sequence, a 2-byte
                    // length of payload+10, then 01 F9 AB 03, a 2-byte payload+4 and the sequence
                    // again; for example a 1000-byte file gives payloads 648 and 352, the first
                    // with length fields 658 and 652.
                    if (fragmentSizeFixed) {
                        ByteBuffer buffer = ByteBuffer.wrap(fileByteData);

                        int index = 0; // 包序号
                        while (buffer.remaining() > 0) {
                            int maxSize = buffer.remaining();
                            int packageSize = Math.min(maxSize, 648);

                            // 协议头
                            byte[] packet = new byte[8 + 10 + packageSize];
                            packet[0] = (byte)0xFC;
                            packet[1] = (byte)0x00;

                            //包序号
                            packet[2] = (byte) ((index >> 24) & 0xFF);
                            packet[3] = (byte) ((index >> 16) & 0xFF);
                            packet[4] = (byte) ((index >> 8) & 0xFF);
                            packet[5] = (byte)(index & 0xFF);

                            int dateLen = packageSize+10;
                            int dateLen1 = (byte) ((dateLen >> 8) & 0xFF);
                            int dateLen2 = (byte) (dateLen & 0xFF);
                            //数据长度
                            packet[6] = (byte) dateLen1;
                            packet[7] = (byte) dateLen2;

                            // 文件数据命令头
                            packet[8] = 0x01;
                            packet[9] = (byte)0xF9;
                            packet[10] = (byte)0xAB;
                            packet[11] = 0x03;

                            int dateLen3 = packageSize+4;
                            int dateLen4 = (byte) ((dateLen3 >> 8) & 0xFF);
                            int dateLen5 = (byte) (dateLen3 & 0xFF);
                            //文件内容长度
                            packet[12] = (byte) dateLen4;
                            packet[13] = (byte) dateLen5;

                            // 包序号
                            packet[14] = (byte) ((index >> 24) & 0xFF);
                            packet[15] = (byte) ((index >> 16) & 0xFF);
                            packet[16] = (byte) ((index >> 8) & 0xFF);
                            packet[17] = (byte)(index & 0xFF);

                            buffer.get(packet, 18, packageSize);

                            // 将当前包的字节数组加入到LinkedList中
                            fragments.add(packet);

                            index += 1;
                        }
                        LogUtils.e("spp mFragments.size() = " + fragments.size()+",mTransferFileTotalFragments ="+totalFragments);

                        // Sending starts only if no send is already running and there is at least
                        // one fragment; an empty file produces no fragments, so nothing is written
                        // and only a log line results.
                        if (!sending && !fragments.isEmpty()) {
                            startTime = System.currentTimeMillis();
                            sending = true;
                            totalWaitTime = 0;
                            sendFragment(sendIndex);
                        }else{
                            LogUtils.e("停止发送 mIsSending = " + sending+",mFragments.size() = " + fragments.size());
                        }
                    } else {
                        // BLE packets carry 9 header bytes, so an MTU of 247 gives 238-byte
                        // payloads; the one-byte length field holds payload+4, which fits only
                        // while that sum stays at or below 255.
                        phoneMtu = phoneMtu - 9;//保证SPP包长度固定，数据精确分包
                        ByteBuffer buffer = ByteBuffer.wrap(fileByteData);

                        int index = 0; // 包序号
                        while (buffer.remaining() > 0) {
                            int maxSize = buffer.remaining();
                            int packageSize = Math.min(maxSize, phoneMtu);

                            // 协议头
                            byte[] packet = new byte[5 + 4 + packageSize];
                            packet[0] = 0x01;
                            packet[1] = (byte)0xF9;
                            packet[2] = (byte)0xAB;
                            packet[3] = 0x03;

                            int dateLen = packageSize+4;
                            packet[4] = (byte) dateLen;

                            // 包序号
                            packet[5] = (byte) ((index >> 24) & 0xFF);
                            packet[6] = (byte) ((index >> 16) & 0xFF);
                            packet[7] = (byte) ((index >> 8) & 0xFF);
                            packet[8] = (byte)(index & 0xFF);

                            buffer.get(packet, 9, packageSize);

                            // 将当前包的字节数组加入到LinkedList中
                            fragments.add(packet);

                            index += 1;
                        }
                        LogUtils.e("mFragments.size() = " + fragments.size()+",mTransferFileTotalFragments ="+totalFragments);
                        // Set before the first write and cleared again when notifyProgress reports
                        // completion or failure, or when a BLE CRC failure arrives.
                        BleClient.getInstance().pauseSend = true;

                        if (!sending && !fragments.isEmpty()) {
                            startTime = System.currentTimeMillis();
                            sending = true;
                            // Only the first BLE fragment is written here; each further one is
                            // triggered by handleEndAck when a write completes while sending is
                            // still true.
                            sendNextFragment();
                        }else{
                            LogUtils.e("停止发送 mIsSending = " + sending+",mFragments.size() = " + fragments.size());
                        }
                    }

                } else if (result == 0x01) {//0x01空间不足
                    notifyError(1, new Throwable("空间不足"));
                } else if (result == 0x02) {//0x02文件系统错误
                    notifyError(2, new Throwable("文件系统错误"));
                } else if (result == 0x03) {//0x03参数错误
                    notifyError(3, new Throwable("参数错误"));
                } else if (result == 0x0D) {//0x0D文件使用中
                    notifyError(0x000D, new Throwable("文件使用中"));
                }
                break;
            }
            case 0xAB04: {//删除文件
                // A zero status byte at index 5 means the watch deleted the file; any other value
                // leaves deleteSuccess false, but the request still reports 100000.
                deleteSuccess = (bytes[5] & 0xFF) == 0x00;
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(deleteSignal);
                break;
            }
            case 0xAB05: {//查询文件是否存在
                int state1 = bytes[5] & 0xFF;
                // Same layout as the 0xAA03 reply, written into fileInfo instead of
                // pendingFileInfo.
                fileInfo.setState(state1);
                if (state1 == 0) {
                    long value1 = bytes[6] & 0xFF;
                    long value2 = bytes[7] & 0xFF;
                    long value3 = bytes[8] & 0xFF;
                    long value4 = bytes[9] & 0xFF;
                    long fileSize = ((value1 << 24) | (value2 << 16) | (value3 << 8) | value4);

                    value1 = bytes[10] & 0xFF;
                    value2 = bytes[11] & 0xFF;
                    value3 = bytes[12] & 0xFF;
                    value4 = bytes[13] & 0xFF;
                    long crc32 = ((value1 << 24) | (value2 << 16) | (value3 << 8) | value4);
                    fileInfo.setFileSize(fileSize);
                    fileInfo.setCrc32(crc32);
                }
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(fileInfoSignal);
                break;
            }
            case 0xAB06: {//传输完成
                resultCode = 100000;
                CommandQueue.getInstance().signalLatch(completeSignal);
                // State 0 clears pauseSend and calls onCompleted, and the zero counts are not used
                // for that state.
                notifyProgress(0, 0, 0, 0, 0,0, 0, null);
                break;
            }
            case 0xAB07: {//取消传输
                resultCode = 100000;
                if (transferType == 1) {
                    CommandQueue.getInstance().signalLatch(cancelSignal);
                    sending = false;
                    notifyError(0x0E, new Throwable("中止传输"));
                }
                break;
            }
            case 0xAC01: {//BLE文件传输结果
                // Once a cancel or CRC failure has been recorded, every later BLE result is
                // ignored until startTransfer clears the flag.
                if(verifyFailed){
                    LogUtils.i("已收到校验失败或者接收数据超时，不再发送数据");
                    return;
                }
                int endResult = bytes[5] & 0xFF;
                if (endResult == 1) {//文件传输完成
                    sending = false;
                    // A completion result for one file starts the next queued file, or sends the
                    // end command when the queue is empty.
                    if (!transferRequests.isEmpty()) {
                        SyncFileRequest currentInfo = transferRequests.remove(0);
                        currentFileIndex = currentFileIndex + 1;
                        LogUtils.i("currentInfo2 = "+ currentInfo.getFileName()+"，mCurrentFileIndex = "+currentFileIndex);
                        sendFile(currentInfo);
                    }else{
                        //全部文件发送完成
                        sendEndCommand();
                    }
                } else if (endResult == 2) {//取消发送
                    // Cancel and CRC failure both block further BLE sending; only the CRC case
                    // also clears pauseSend and the sending flag directly, while notifyError
                    // clears pauseSend in both cases.
                    verifyFailed = true;
                    notifyError(endResult, new Throwable("0x02 表示取消发送"));
                } else if (endResult == 3) {//接收数据CRC校验失败
                    verifyFailed = true;
                    BleClient.getInstance().pauseSend = false;
                    sending = false;
                    notifyError(endResult, new Throwable("0x03 表示数据CRC校验失败"));
                } else if (endResult == 4) {//发送数据不连续
                    if (bytes.length >= 10) {
                        // The resend point is a 4-byte big-endian sequence at bytes 6–9; shorter
                        // packets are ignored, and for example 00 00 00 11 rewinds sending to
                        // fragment 17.
                        int seq1 = (bytes[6] & 0xFF) << 24;
                        int seq2 = (bytes[7] & 0xFF) << 16;
                        int seq3 =  (bytes[8] & 0xFF) << 8 ;
                        int seq4 = bytes[9] & 0xFF;
                        int seqSum = seq1 | seq2 |seq3 |seq4 ;

                        breakpointSequence = seqSum;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline ="+(breakpointSequence+1));
                        resendFromSequence(breakpointSequence);
                    }
                } else if (endResult == 5) {//表示继续发送数据
                    CommandSession session = syncState;
                    ProtocolLog.appendAndLog(new StringBuilder("同步通用文件 关闭 commandType="), session.sequenceNumber);
                    // The continue result ends the acknowledgement wait started when the window
                    // filled, so its timer is cancelled before sending resumes at sendIndex.
                    TickCountDownTimer ackTimer = session.worker;
                    if (ackTimer != null) {
                        ackTimer.cancel();
                    }

                    LogUtils.i("0x05 表示继续发送数据");
                    restartSend();
                }
                break;
            }
            case 0xAC02: {//读取文件内容
                // The int shift of a high byte of 0xFF gives a negative value that widens with
                // sign extension, so the final mask restores the unsigned 32-bit index; FF FF FF
                // FD becomes 0xFFFFFFFD, the end-of-read marker.
                long command1 = (bytes[5] & 0xFF) << 24;
                long command2 = (bytes[6] & 0xFF) << 16;
                long command3 = (bytes[7] & 0xFF) << 8;
                long command4 = bytes[8] & 0xFF;
                long command5 = (command1 | command2 | command3 | command4) & 0xFFFFFFFFL;

                if (command5 == 0xFFFFFFFDL) {//文件读取完毕
                    ProtocolLog.appendAndLog(new StringBuilder("mFilePathToReadData.length ="), readFileData.length);
                    if (fileType == 1) {//音乐文件
                        byte[] data = readFileData;
                        // Music data is saved under the app's external files directory, named
                        // fileName or the current milliseconds plus ".mp3", and published with
                        // code 648 along with a CRC32 of the data.
                        String musicPath = UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/music";
                        if (TextUtils.isEmpty(fileName)) {
                            long createTime = System.currentTimeMillis();
                            fileName = createTime + ".mp3";
                        }
                        File file = saveFile(data, musicPath, fileName);
                        MusicFileContentBean musicFileContentBean = new MusicFileContentBean();
                        musicFileContentBean.setFile(file);
                        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(data);
                        musicFileContentBean.setCrc32(crc32);

                        LogUtils.i("doReadMusicFileContent file =" + file + ",crc32 = " + crc32);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(648, musicFileContentBean));
                    } else if (fileType == 2) {//播放列表
                        byte[] data = readFileData;
                        List<String> musicList = new ArrayList<>();
                        // The first two bytes, the song count, are skipped; names are then read as
                        // length-prefixed UTF-8 until the data ends, and the list is published
                        // with code 649.
                        for (int i = 2; i < data.length; ) {
                            int utf8StringLen = data[i] & 0xFF;
                            byte[] dst = new byte[utf8StringLen];
                            System.arraycopy(data, i + 1, dst, 0, dst.length);
                            String musicName = new String(dst, StandardCharsets.UTF_8);
                            musicList.add(musicName);
                            i += (1 + utf8StringLen);//1是长度字节，utf8StringLen是数据的长度
                        }
                        if (TextUtils.isEmpty(fileName)) {
                            long createTime = System.currentTimeMillis();
                            fileName = String.valueOf(createTime);
                        }
                        MusicPlaylistBean playlistBean = new MusicPlaylistBean(fileName, musicList);
                        BleConnectionRouter.getInstance().sendNotify(new Notify(649, playlistBean));
                    }
                } else {
                    // Read payload starts at byte 9, after the 4-byte packet index; index 0 begins
                    // a new buffer and every other index appends in arrival order.
                    byte[] dst = new byte[bytes.length - 9];
                    System.arraycopy(bytes, 9, dst, 0, dst.length);

                    if (command5 == 0L) {//文件第一包
                        readFileData = dst;
                        StringBuilder builder = new StringBuilder("mFilePathToReadData =");
                        HexLogUtil.appendHexLog(GBUtils.getInstance(), readFileData, builder);
                    } else {
                        byte[] dst1 = ByteDataUtil.getInstance().copyTwoArrays(readFileData, dst);
                        readFileData=dst1;
                    }
                }
                break;
            }
            case 0xAC03: {//SPP文件传输结果
                // SPP results mirror the BLE ones, but here cancel and CRC failure do not set
                // verifyFailed, and a resend writes directly from the requested fragment.
                int endResult = bytes[5] & 0xFF;
                if (endResult == 1) {//文件传输完成
                    sending = false;
                    if (!transferRequests.isEmpty()) {
                        SyncFileRequest currentInfo = transferRequests.remove(0);
                        currentFileIndex = currentFileIndex + 1;
                        LogUtils.i("currentInfo2 = "+ currentInfo.getFileName()+"，mCurrentFileIndex = "+currentFileIndex);
                        sendFile(currentInfo);
                    }else{
                        //全部文件发送完成
                        sendEndCommand();
                    }
                } else if (endResult == 2) {//取消发送
                    notifyError(endResult, new Throwable("0x02 表示取消发送"));
                } else if (endResult == 3) {//接收数据CRC校验失败
                    notifyError(endResult, new Throwable("0x03 表示数据CRC校验失败"));
                    sending = false;
                } else if (endResult == 4) {//发送数据不连续
                    if (bytes.length >= 10) {
                        int seq1 = (bytes[6] & 0xFF) << 24;
                        int seq2 = (bytes[7] & 0xFF) << 16;
                        int seq3 = (bytes[8] & 0xFF) << 8;
                        int seq4 = bytes[9] & 0xFF;
                        int seqSum = seq1 | seq2 | seq3 | seq4;

                        breakpointSequence = seqSum;
                        ProtocolLog.appendAndLog(new StringBuilder("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline ="),breakpointSequence);

                        // If the sequence is outside the fragment list, waitingAck stays true, so
                        // sendFragment keeps returning until a 0x05 continue result clears it.
                        waitingAck = true;//等待确认时不允许再发送数据包
                        int sequenceNumberHex = breakpointSequence;
                        synchronized (this) {
                            LogUtils.e("需要重发 sequence = " + sequenceNumberHex);

                            if (sequenceNumberHex >= 0 && sequenceNumberHex < fragments.size()) {
                                windowBytes = 0;
                                waitingAck = false;
                                sendFragment(sequenceNumberHex);
                            }
                        }
                    }

                } else if (endResult == 5) {//表示继续发送数据
                    CommandSession session = syncState;
                    ProtocolLog.appendAndLog(new StringBuilder("同步通用文件 关闭 commandType="), session.sequenceNumber);
                    TickCountDownTimer ackTimer = session.worker;
                    if (ackTimer != null) {
                        ackTimer.cancel();
                    }

                    LogUtils.i("0x05 表示继续发送数据");
                    // The time spent paused is added to totalWaitTime before resuming from
                    // sendIndex.
                    long time = totalWaitTime + (System.currentTimeMillis() - pauseStartTime);
                    totalWaitTime = time;

                    resumeSend();
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * 恢复发送数据
     */
    public final synchronized void restartSend() {
        // Synchronized with handleEndAck's send block and the resend methods so that the window
        // reset and the next BLE write are not interleaved with another trigger.
        waitingAck = false;// 重置状态标志
        windowBytes = 0;// 重置窗口字节计数

        sendNextFragment();
    }

    /**
     * 从当前序号恢复发送分片
     */
    public final synchronized void resumeSend() {

        // SPP counterpart of restartSend, sending through the write executor from the current
        // sendIndex.
        waitingAck = false;// 重置状态标志
        windowBytes = 0;// 重置窗口字节计数

        sendFragment(sendIndex);
    }

    /**
     * 重发命令
     */
    public final synchronized void resendFromSequence(int sequenceNumberHex) {
        // Out-of-range sequences are ignored; valid ones rewind sendIndex and clear the window so
        // BLE writes restart from that fragment.
        LogUtils.e("需要重发 sequence = " + sequenceNumberHex);

        if (sequenceNumberHex < 0 || sequenceNumberHex >= fragments.size()) {
            return;
        }

        sendIndex = sequenceNumberHex;
        windowBytes = 0;
        waitingAck = false;
        sendNextFragment();
    }

    /**
     * 发送下一分片数据
     */
    public final void sendNextFragment() {
        // Once every fragment has been written, the next trigger writes the end packet, whose
        // sequence is FF FF FF FD; this happens even while waitingAck is set, because the check
        // comes first.
        if (sendIndex >= fragments.size()) {// 检查是否所有分片都已发送
            //表示文件数据发送完毕，需要发送结束包
            byte[] byteArray = {0x01, (byte)0xF9, (byte)0xAB, 0x03, 0x04, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFD};

            BleClient.getInstance().write(byteArray);
            LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(byteArray));
            return;
        }
        if (waitingAck) {
            return; // 如果正在等待确认，则不发送新分片
        }

        byte[] fragment = fragments.get(sendIndex);

        // A failed write returns without advancing sendIndex, so the next trigger retries the same
        // fragment.
        boolean result = BleClient.getInstance().write(fragment);
        LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(fragment));
        if (!result) {
            return;
        }

        sendIndex++; // 移动到下一个分片
        // Only payload bytes count toward the window; with 238-byte payloads, 17 writes reach 4046
        // and the 18th reaches 4284, so the wait starts after 18 fragments.
        windowBytes += fragment.length - 9;

        if (windowBytes >= 4096) {
            LogUtils.e("等待BLE确认");
            CommandSession session = syncState;
            LogUtils.i("同步通用文件 开启 commandType=4");
            // Marks the session as waiting on this transfer and starts its timer; the 0x05
            // continue result cancels it.
            session.sequenceNumber = 4;
            TickCountDownTimer ackTimer = session.worker;
            if(ackTimer!=null){
                ackTimer.start();
            }

            waitingAck = true;// 等待BLE回复，则不允许再发送数据包
        }

        // 通知进度
        int progressCurrent = sendIndex;
        int progressTotal = fragments.size();

        // In multi-file mode overall progress is baseIndex plus this file's count over the
        // estimated totalFragments; a single file uses its own counts for both numbers.
        if (multiFile) {
            notifyProgress(2, currentFileIndex, (baseIndex+progressCurrent), totalFragments, progressCurrent ,progressTotal,0, null);
        }else{
            notifyProgress(2, currentFileIndex, progressCurrent, progressTotal, progressCurrent ,progressTotal,0, null);
        }
    }

    /**
     * SPP send trigger: when the index is past the last fragment it waits 1 s and writes the end
     * packet through BleClient; otherwise it stores the index and queues the shared sender task,
     * unless waitingAck is set.
     */
    public final void sendFragment(int index) {
        if (index >= fragments.size()) {// 检查是否所有分片都已发送
            LogUtils.e("数据发送完了1，准备发送结束命令");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            byte[] byteArray = {0x01, (byte)0xF9, (byte)0xAB, 0x03, 0x04, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFD};

            BleClient.getInstance().write(byteArray);
            LogUtils.i("APK--->BLE5 = " + GBUtils.getInstance().bytes2HexString(byteArray));

            return;
        }
        if (waitingAck) {
            LogUtils.e("等待Spp确认1");
            return; // 如果正在等待确认，则不发送新分片
        }

        sendIndex = index;

        // 使用DataSendTask发送分片数据
        BluetoothSppConnection.getInstance().writeExecutor.submit(fragmentSender);
    }

    /**
     * 发送文件
     */
    public final void sendFile(SyncFileRequest transferFileBean) {
        String filePathTag = transferFileBean.getFileName();
        // The target path is the directory for the file type plus the name, or absolutePath plus
        // the name when absolutePath is non-empty; for example type 1 and "a.mp3" give
        // "D:/music/a.mp3".
        String filePath = FileManager.getLocalFilePath(transferFileBean.getFileType())+ File.separator + filePathTag;
        String fileName = transferFileBean.getFileName();
        String absolutePath = transferFileBean.getAbsolutePath();
        if(!TextUtils.isEmpty(absolutePath)) {
            filePath = absolutePath + File.separator + fileName;
        }
        File file = transferFileBean.getFile();
        byte[] fileTagBytes = GBUtils.getInstance().strToUtf8Byte(filePath);
        // The length byte covers the 4 size bytes, the 4 CRC bytes and the path; a 14-byte path
        // gives 22, and paths of 248 bytes or more wrap.
        byte filePathSize = (byte) (fileTagBytes.length+8);

        long fileSize = file.length();
        byte fileSize1 = (byte) ((fileSize >> 24) & 0xFF);
        byte fileSize2 = (byte) ((fileSize >> 16) & 0xFF);
        byte fileSize3 = (byte) ((fileSize >> 8) & 0xFF);
        byte fileSize4 = (byte) (fileSize & 0xFF);

        byte[] tempFileData = new byte[0];
        if (file.length() > 0) {
            try {
                byte[] fileData = WatchFaceUtil.getInstance().readBinToByte(file);
                tempFileData = fileData;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // fileData is replaced before the command is queued because the 0xAB02 reply to this
        // announcement fragments whatever fileData holds at that moment.
        fileData = tempFileData;

        // The CRC32 is computed over the bytes actually loaded, which is an empty array when the
        // file is empty or could not be read.
        long fileCrc32 = WatchFaceUtil.getInstance().calculateCrc32(fileData);//文件内容的CRC32
        byte  fileCrc321= (byte) ((fileCrc32 >> 24) & 0xFF);
        byte fileCrc322 = (byte) ((fileCrc32 >> 16) & 0xFF);
        byte fileCrc323 = (byte) ((fileCrc32 >> 8) & 0xFF);
        byte  fileCrc324= (byte) (fileCrc32 & 0xFF);

        byte[] dataCommand = new byte[]{0x01, (byte)0xF9, (byte)0xAB, 0x02,
                filePathSize, fileSize1, fileSize2, fileSize3, fileSize4, fileCrc321, fileCrc322, fileCrc323, fileCrc324};

        byte[] dataCommand1 = ByteDataUtil.getInstance().copyTwoArrays(dataCommand, fileTagBytes);
        BleSender sender = BleSender.getInstance();
        synchronized (sender) {
            sender.enqueueSingle(0, dataCommand1);
        }
    }

    /**
     * 把数据写入指定目录下的文件
     *
     * @return 写入的文件，创建失败时为 null
     */
    public static File saveFile(byte[] data, String dirPath, String fileName) {
        String filePath = dirPath + File.separator + fileName;
        BufferedOutputStream bufferedStream = null;
        FileOutputStream fileStream = null;
        File file = null;
        try {
            File dir = new File(dirPath);
            File target = new File(filePath);
            // Canonical paths resolve ".." and symbolic links, so a name such as "../x" fails the
            // check, throws, and leaves file null.
            String dirCanonicalPath = dir.getCanonicalPath();
            // The trailing separator stops a sibling such as "/a/dirX" from passing a prefix check
            // against "/a/dir".
            if (!target.getCanonicalPath().startsWith(dirCanonicalPath.endsWith(File.separator) ? dirCanonicalPath : dirCanonicalPath + File.separator)) {
                throw new IOException("file name outside directory: " + fileName);
            }
            // Creates missing parent directories; a failure here is not detected until opening the
            // stream throws.
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }
            // Assigned before the stream opens, so a failure while opening or writing still
            // returns this non-null File.
            file = target;
            fileStream = new FileOutputStream(file);
            bufferedStream = new BufferedOutputStream(fileStream);
            bufferedStream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream flushes it into fileStream; the second close is on an
            // already closed FileOutputStream, which has no further effect.
            if (bufferedStream != null) {
                try {
                    bufferedStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
    //endregion  ======================= 回包协议处理 end ======================

    //region  ======================= UI协议回调 start ======================

    /**
     * 直接传输进度
     * @param state 0 表示传输完成 1 表示传输失败 2 表示正在传输中
     * @param fileIndex 当前文件序号
     * @param fileCurrentSize 总体已传输的分片数
     * @param FileTotalSize 总体分片数
     * @param currentSize 当前文件已传输的分片数
     * @param totalSize 当前文件的分片数
     * @param errorCode 失败错误码
     * @param error 失败原因
     */
    public final void notifyProgress(int state, int fileIndex, int fileCurrentSize,int FileTotalSize, int currentSize, int totalSize, int errorCode, Throwable error) {
        // With no callback registered every state is dropped, including the pauseSend reset done
        // for states 0 and 1.
        if (callback != null) {
            if (state == 0) {//完成
                BleClient.getInstance().pauseSend = false;

                callback.onCompleted();
            } else if (state == 1) {//失败
                BleClient.getInstance().pauseSend = false;
                callback.onFail(errorCode,error);
            } else if (state == 2) {//传输
                // Counts are clamped to their totals because totalFragments is a floor estimate;
                // for example 23 fragments out of an estimated 40 give progress 57, and 3 of 8 in
                // the current file give progressRatio 37, so the call is onProgress(index, 37,
                // 57).
                fileCurrentSize = Math.min(fileCurrentSize, FileTotalSize);
                currentSize = Math.min(currentSize, totalSize);
                progress = fileCurrentSize * 100 / FileTotalSize;
                progressRatio = currentSize * 100 / totalSize;

                //避免重复回调相同进度
                if(lastProgress!=progress||lastProgressRatio!=progressRatio){
                    callback.onProgress(fileIndex, progressRatio, progress);

                    lastProgress = progress;
                    lastProgressRatio = progressRatio;
                }
            }
        }
    }

    public final void notifyError(int errorCode, Throwable error){
        // State 1 uses only the error code and throwable, so all the count arguments are zero.
        notifyProgress(1, 0,0, 0, 0, 0,errorCode, error);
    }

    public final void handleEndAck(int state ,byte[] bytes) {
        if (state == 0x00) {
            // The end packet written by sendNextFragment and sendFragment has 0x04 0xFF at bytes 4
            // and 5; a BLE data packet cannot match, because its byte 4 is payload+4 and the
            // payload is never empty.
            int dataMode = ((bytes[4] & 0xFF) << 8) | (bytes[5] & 0xFF);

            if (dataMode != 0x04FF) {
                //不是结束包的回调，继续发送后续分片
                synchronized (this) {
                    if (sending) {
                        // The bound is inclusive so that the acknowledgement of the last data
                        // fragment, when sendIndex equals the list size, still leads to writing
                        // the end packet.
                        if (sendIndex <= fragments.size()) {
                            sendNextFragment();
                        }
                        return;
                    }
                    LogUtils.e("中止发送 mIsSending = " + sending + ",mFragments.size() = " + fragments.size());
                }
                return;
            }

            // Throughput uses whole seconds and whole KiB and is logged only when at least one
            // second passed; for example 3000 KiB in 120 s logs 25 kb/s.
            int time = (int) ((System.currentTimeMillis() - startTime) / 1000);//（单位s）
            int dataSize = fileData.length / 1024;//（单位kb）
            if (time > 0) {
                LogUtils.i("结束命令的回调,time = " + time + "秒,dataSize =" + dataSize + "kb,speed =" + dataSize / time + "kb/s,累计等待的时间 =" + totalWaitTime+"ms");
            }
        }
    }
    //endregion  ======================= UI协议回调 end ======================

}
