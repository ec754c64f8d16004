/*
 * Talks to a media host over HTTP to list files under /tmp/sd, delete one of them, or download a
 * file to local storage. The list and delete calls send GET requests to mediaUrl plus an endpoint
 * name and parse the JSON reply into a bean with Gson, returning null when no reply string comes
 * back. The shared singleton holds mediaUrl, so a changed base address applies to every later list
 * and delete call.
 */
package com.yc.nadalsdk.utils.open;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.wifi.result.GlassesDeleteFileBean;
import com.yc.nadalsdk.bean.wifi.result.GlassesFileListBean;
import com.yc.nadalsdk.watchface.open.HttpDownloader;
import com.yc.nadalsdk.watchface.open.HttpUtil;

import java.util.HashMap;

public class MediaListUtil {

    public static final String MEDIA_DOWNLOAD_URL = "http://192.168.222.1:8000/media/";

    /**
     * The media host's base address, MEDIA_DOWNLOAD_URL unless set otherwise.
     */
    public String mediaUrl = MEDIA_DOWNLOAD_URL;

    public static MediaListUtil instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static MediaListUtil getInstance() {
        if (instance == null) {
            instance = new MediaListUtil();
        }
        return instance;
    }

    /**
     * 请求媒体文件列表
     */
    public GlassesFileListBean getMediaList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dir", "/tmp/sd");

        // A null reply is returned as null rather than parsed.
        String jsonStringResult = HttpUtil.doGet(mediaUrl + "list", paramsMap, null);
        if (jsonStringResult != null) {
            Gson gson = new Gson();
            GlassesFileListBean glassesFileListBean = gson.fromJson(jsonStringResult,
                    GlassesFileListBean.class);
            return glassesFileListBean;
        } else {//没有结果返回
            return null;
        }
    }

    /**
     * 删除媒体文件
     * @param fileName 文件名
     */
    public GlassesDeleteFileBean deleteMediaFile(String fileName) {
        // Uses the directory the list call queries, so callers pass a bare name, for example
        // "a.jpg" becomes "/tmp/sd/a.jpg".
        fileName = "/tmp/sd/" + fileName;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("file", fileName);

        //http://192.168.222.1:8000/media/delete?file=**********
        String jsonStringResult = HttpUtil.doGet(mediaUrl + "delete", paramsMap, null);
        if (jsonStringResult != null) {
            Gson gson = new Gson();
            GlassesDeleteFileBean glassesDeleteFileBean = gson.fromJson(jsonStringResult,
                    GlassesDeleteFileBean.class);
            return glassesDeleteFileBean;
        } else {//没有结果返回
            return null;
        }
    }

    /**
     * 下载文件
     * @param url       下载路径
     * @param saveDir   保存的路径
     * @param saveFileName  保存的文件名
     */
    public int downloadFile(String url, String saveDir, String saveFileName) {
        // The url is used as given, without mediaUrl prepended, and the int result comes straight
        // from HttpDownloader.
        return HttpDownloader.downloadFile(url, saveDir, saveFileName);
    }

}
