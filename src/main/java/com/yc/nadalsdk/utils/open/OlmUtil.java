/*
 * Fetches offline map data from a remote service and picks which zoom levels of tiles to keep
 * under a size budget; it can also download a file to disk. The two request methods build a map of
 * request fields, turn it into JSON with Gson, encrypt it with ContentCipher, and post it as the
 * single form field "content" to licenseUrl or mergeUrl, returning the raw response string.
 * getFileSizeAndZoom takes an already parsed OfflineMapResultAmap, sums tile sizes per zoom level
 * from 12 to 16, asks filterZoom which levels fit, and gathers those levels' URIs into an
 * OlmFileBean. Callers share one instance through getInstance, so the endpoint fields are shared
 * state.
 */
package com.yc.nadalsdk.utils.open;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.OfflineMapAuthInfoAmapRequest;
import com.yc.nadalsdk.bean.OfflineMapDataAmapRequest;
import com.yc.nadalsdk.bean.OfflineMapResultAmap;
import com.yc.nadalsdk.bean.OlmFileBean;
import com.yc.nadalsdk.bean.RequestDownLoad;
import com.yc.nadalsdk.protocol.ContentCipher;
import com.yc.nadalsdk.protocol.TileParams;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.open.HttpUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OlmUtil {
    /**
     * Holds the shared instance that getInstance creates on its first call; being public and
     * non-final, it can also be replaced from outside.
     */
    public static OlmUtil olmUtil=null;
    public final String logTag="OlmUtil--";

    /**
     * Returns 0 once the whole body has been copied to disk, and -1 if the URL is malformed or any
     * IOException occurs while connecting, reading or writing.
     */
    public int downLoadFile(RequestDownLoad requestDownLoad){
        String downLoadURL=requestDownLoad.getUrl();
        String path=requestDownLoad.getPath();
        String fileName=requestDownLoad.getFileName();
        // Path and file name are joined with no separator added, so path must already end with
        // one.
        String fullPath=path+fileName;
        LogUtils.i("downLoadFile url="+downLoadURL+",path="+path+",fileName="+fileName);
        try {
             if(downLoadURL.startsWith("http://")){
                 downLoadURL=downLoadURL.replace("http://","https://");
             }
            URL url=new URL(downLoadURL);
            URLConnection con=(HttpURLConnection)url.openConnection();
            con.connect();
            // The content length is used only in the progress log below; the copy loop reads until
            // end of stream whatever this value is.
            int fileLength=con.getContentLength();
            BufferedInputStream read=new BufferedInputStream(con.getInputStream());
            File savefile = new File(fullPath);
            // Missing parent directories are created first; otherwise FileOutputStream throws
            // FileNotFoundException, which is caught as an IOException and gives -1.
            if (!savefile.getParentFile().exists()) {
                savefile.getParentFile().mkdirs();
            }
            OutputStream out =new FileOutputStream(savefile);
            int total=0,s=0;
            final byte[] b= new byte[1024];
            // Copies in 1 KiB chunks until read returns -1, and total counts every byte written.
            while ((s=read.read(b)) != -1) {
                total+=s;
                out.write(b,0,s);
            }
            // Integer percentage, for example 512000 bytes read of a 1024000 byte length logs 50.
            LogUtils.i( "下载了-------> " + total*100/fileLength + "%\n" + ",fileLength="+fileLength
            );
            read.close();
            out.close();
            return  0;
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
            LogUtils.i("下载失败 MalformedURLException = "+ e);
        }catch (IOException e){
            e.printStackTrace();
            LogUtils.i("下载失败 IOException = "+ e);
        }
        return -1;
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static OlmUtil getInstance(){
        if(olmUtil==null){
            olmUtil=new OlmUtil();
        }
        return olmUtil;
    }

    // Chooses which zoom levels to keep so that their combined size stays within the limit derived from total.
    public String[] filterZoom(long total, long size16, long size15, long size14, long size13, long size12) {
        // Precomputes the combined byte size of each candidate set of levels so the branches below
        // compare one sum against a limit.
        long size16_15_14_13 = size16 + size15 + size14 + size13;
        long size16_14_13_12 = size16 + size14 + size13 + size12;
        long size14_13 = size14 + size13;
        long size14_12 = size14 + size12;
        long size15_14_13 = size15 + size14 + size13;
        long size15_14_12 = size15 + size14 + size12;
        long size15_14 = size15 + size14;
        long size15_13_12 = size15 + size13 + size12;
        long size15_13 = size15 + size13;
        long size15_12 = size15 + size12;
        // Limits are in bytes: 30 MiB is 31457280 and 5 MiB is 5242880.
        long max=30*1024*1024;
        long max1=5*1024*1024;
        String[] defaultZoom = {"15", "14"};
        // With a budget of at least 30 MiB, tries levels 16 to 13, then 16, 14, 13 and 12; if
        // neither fits, control falls through to the default pair 15 and 14, which is returned
        // without a size test.
        if (total>=max){
            if (size16_15_14_13 <= max) {
                return new String[]{"16", "15", "14", "13"};
            }else if (size16_14_13_12 <= max) {
                return new String[]{"16", "14", "13", "12"};
            }
        }else if (total>=max1) {
            // With a budget from 5 MiB up to below 30 MiB, every set is measured against 5 MiB
            // rather than against the budget, and level 15 is kept first when it fits. Example:
            // sizes of 2 MiB for 15, 14 and 13 and 0.5 MiB for 12 give 4 MiB for 15+14, 6 MiB for
            // 15+14+13 and 4.5 MiB for 15+14+12, so the result is 15, 14, 12.
            if (size15 <= max1) {
                if (size15_14 <= max1) {
                    if (size15_14_13 <= max1) {
                        return new String[]{"15", "14", "13"};
                    }
                    if (size15_14_12 <= max1) {
                        return new String[]{"15", "14", "12"};
                    }
                    return new String[]{"15", "14"};
                }
                // Reached only when 15+14 exceeds the limit, so the first test always holds here;
                // level 13 then stands in for 14.
                if (size15_14 > max1 && size15_13 <= max1) {
                    if (size15_13_12 <= max1) {
                        return new String[]{"15", "13", "12"};
                    }
                    return new String[]{"15", "13"};
                }
                if (size15_13 > max1 && size15_12 <= max1) {
                    return new String[]{"15", "12"};
                }
                // Level 15 fits alone but no pair with it does, so the pair 14 and 13 is returned
                // without a size test.
                return new String[]{"14", "13"};
            }
            // Level 15 alone exceeds 5 MiB, so it is dropped: 14+13 is tried, then 14+12, and
            // 13+12 is the last choice. Reaching the final test means both earlier tests failed,
            // so it always holds.
            if (size14_13 <= max1) {
                return new String[]{"14", "13"};
            }
            if (size14_13 > max1 && size14_12 <= max1) {
                return new String[]{"14", "12"};
            }
            if (size14_12 > max1) {
                return new String[]{"13", "12"};
            }
        }
        // Budgets below 5 MiB and unfitted budgets of 30 MiB or more end here.
        return defaultZoom;
    }

    /**
     * Sends nine request fields to licenseUrl and returns the server's reply unchanged.
     */
    public String getAuthInfoFromServiceAamp(OfflineMapAuthInfoAmapRequest offlineMapDataRequest){
        HashMap<String, String> params = new HashMap<>();
        String response = null;


        String appKey= offlineMapDataRequest.getAppkey();
        String btName= offlineMapDataRequest.getBtname();
        String btNameTag= offlineMapDataRequest.getBluetooth_name();
        String mac= offlineMapDataRequest.getMac();
        String area= offlineMapDataRequest.getArea();
        String country= offlineMapDataRequest.getCountry();
        String reset= offlineMapDataRequest.getReset();
        String type= offlineMapDataRequest.getType();
        String platform= offlineMapDataRequest.getPlatform();

        HashMap<String, String> paramsNew = new HashMap<>();

        paramsNew.put("appkey", appKey);
        paramsNew.put("btname", btName);
        paramsNew.put("bluetooth_name", btNameTag);
        paramsNew.put("mac", mac);
        paramsNew.put("area", area);
        paramsNew.put("country", country);
        paramsNew.put("reset", reset);
        paramsNew.put("type", type);
        paramsNew.put("platform", platform);

        String jsonFileInfoData = new Gson().toJson(paramsNew);
        // Only the encrypted JSON is sent; the plain field values never go into the form
        // parameters.
        String nowContent = ContentCipher.encrypt(jsonFileInfoData);
        params.put("content", nowContent);
        try {
            response = HttpUtil.doPost(licenseUrl, params);
        } catch (Exception ex) {
            // Any failure from the post reaches the caller as an unchecked RuntimeException that
            // wraps the cause, not as a null or error string.
            throw new RuntimeException(ex);
        }
        return response;
    }

    /**
     * Returns the combined byte size and the URIs of the zoom levels that filterZoom keeps for the
     * budget maxSize.
     */
    public OlmFileBean getFileSizeAndZoom(OfflineMapResultAmap ter,long maxSize){
        List<String> uri = ter.getDatas().getUris();
        List<OfflineMapResultAmap.DatasBean.TileCoordListBean> mputUri = ter.getDatas().getTileCoordList();

        long size12=0, size13=0, size14=0, size15=0, size16=0;
        ArrayList<String> uriList12 = new ArrayList<>();
        ArrayList<String> uriList13 = new ArrayList<>();
        ArrayList<String> uriList14 = new ArrayList<>();
        ArrayList<String> uriList15 = new ArrayList<>();
        ArrayList<String> uriList16 = new ArrayList<>();


        ArrayList<String> nowUris = new ArrayList<>();
        OfflineMapResultAmap.DatasBean.TileCoordListBean bean;
        // URIs are read by the same index as tile coordinates, so uris must hold at least as many
        // entries as tileCoordList. Tiles whose zoom is outside 12 to 16 are skipped.
        for (int i = 0; i < mputUri.size(); i++) {
            String tileUri = uri.get(i);
            bean = mputUri.get(i);
            int zoom = bean.getZoom();
            long aSize = bean.getSize();
            if (zoom == 12) {
                size12 = size12 + aSize;
                uriList12.add(tileUri);
            }else if (zoom == 13) {
                uriList13.add(tileUri);
                size13 = size13 + aSize;
            }else if (zoom == 14) {
                uriList14.add(tileUri);
                size14 = size14 + aSize;
            }else if (zoom == 15) {
                size15 = size15 + aSize;
                uriList15.add(tileUri);
            }else if (zoom == 16) {
                uriList16.add(tileUri);
                size16 = size16 + aSize;
            }
        }
        // Each size is logged in bytes and in MiB, dividing by 1048576.
        LogUtils.i(logTag,"size16="+size16+","+((float)size16 / (1024 * 1024))+",size15="+size15+","+((float)size15 / (1024 * 1024))+",size14="+size14+","+((float)size14 / (1024 * 1024))+",size13="+size13+","+((float)size13 / (1024 * 1024))+",size12="+size12+","+((float)size12 / (1024 * 1024)));

        // maxSize goes in as filterZoom's budget, and the per-level sizes follow in order from 16
        // down to 12.
        String[] zoomList = filterZoom(maxSize,size16,size15,size14,size13,size12);
        LogUtils.i(logTag,"zoomList="+new Gson().toJson(zoomList));
        ArrayList<TileParams> zoomBeanList = new ArrayList<>();
        long nowSizeAll=0L;
        // URIs are added in the order filterZoom returned the levels, so 15, 14, 12 lists all
        // level 15 URIs, then 14, then 12; nowSizeAll sums the same levels.
        for (int i = 0; i < zoomList.length ; i++) {
            String zoom = zoomList[i];
            if(zoom.equals("16")){
                TileParams tileParams = new TileParams();
                tileParams.setZoom(16);
                tileParams.setSize(size16);
                tileParams.setUris(uriList16);
                zoomBeanList.add(tileParams);
                nowUris.addAll(uriList16);
                nowSizeAll=nowSizeAll+size16;
            }else if(zoom.equals("15")){
                TileParams tileParams = new TileParams();
                tileParams.setZoom(15);
                tileParams.setSize(size15);
                tileParams.setUris(uriList15);
                zoomBeanList.add(tileParams);
                nowUris.addAll(uriList15);
                nowSizeAll=nowSizeAll+size15;
            }else if(zoom.equals("14")){
                TileParams tileParams = new TileParams();
                tileParams.setZoom(14);
                tileParams.setSize(size14);
                tileParams.setUris(uriList14);
                zoomBeanList.add(tileParams);
                nowUris.addAll(uriList14);
                nowSizeAll=nowSizeAll+size14;
            }else if(zoom.equals("13")){
                TileParams tileParams = new TileParams();
                tileParams.setZoom(13);
                tileParams.setSize(size13);
                tileParams.setUris(uriList13);
                zoomBeanList.add(tileParams);
                nowUris.addAll(uriList13);
                nowSizeAll=nowSizeAll+size13;
            }else if(zoom.equals("12")){
                TileParams tileParams = new TileParams();
                tileParams.setZoom(12);
                tileParams.setSize(size12);
                tileParams.setUris(uriList12);
                zoomBeanList.add(tileParams);
                nowUris.addAll(uriList12);
                nowSizeAll=nowSizeAll+size12;
            }
        }

        // Only the total size and the flat URI list go into the result, without any per-level
        // breakdown.
        OlmFileBean bleBean=new OlmFileBean();
        bleBean.setSize(nowSizeAll);
        bleBean.setUris(nowUris);
        LogUtils.i(logTag,"OlmFileBean="+new Gson().toJson(bleBean));
        LogUtils.i(logTag,"zoomBeanList="+new Gson().toJson(zoomBeanList));
        return bleBean;
    }


    /**
     * Both endpoints are public, non-final instance fields; because callers share one instance,
     * reassigning one changes it for all of them.
     */
    public String mergeUrl = "https://www.vendor.example/index.php/api/amapoffline/merge";
    public String licenseUrl = "https://www.vendor.example/index.php/api/amapoffline/license";
    /**
     * Sends eleven request fields, including sig, zoom, center and radius, to mergeUrl and returns
     * the server's reply unchanged, with failures wrapped the same way as in
     * getAuthInfoFromServiceAamp.
     */
    public String getOfflineMapDataAmap(OfflineMapDataAmapRequest offlineMapDataRequest)
    {
        HashMap<String, String> params = new HashMap<>();
        String response = null;


        String appKey= offlineMapDataRequest.getAppkey();
        String btName= offlineMapDataRequest.getBtname();
        String btNameTag= offlineMapDataRequest.getBluetooth_name();
        String mac= offlineMapDataRequest.getMac();
        String sig= offlineMapDataRequest.getSig();
        String area= offlineMapDataRequest.getArea();
        String platform= offlineMapDataRequest.getPlatform();
        String type= offlineMapDataRequest.getType();
        String zoom= offlineMapDataRequest.getZoom();
        String center= offlineMapDataRequest.getCenter();
        // Concatenating with an empty string turns the radius into text for the JSON map.
        String radius= offlineMapDataRequest.getRadius()+"";


        HashMap<String, String> paramsNew = new HashMap<>();
        paramsNew.put("appkey", appKey);
        paramsNew.put("btname", btName);
        paramsNew.put("bluetooth_name", btNameTag);
        paramsNew.put("mac", mac);
        paramsNew.put("sig", sig);
        paramsNew.put("area", area);
        paramsNew.put("platform", platform);
        paramsNew.put("type", type);
        paramsNew.put("zoom", zoom);
        paramsNew.put("center", center);
        paramsNew.put("radius", radius);

        String jsonFileInfoData = new Gson().toJson(paramsNew);
        String nowContent = ContentCipher.encrypt(jsonFileInfoData);
        params.put("content", nowContent);
        try {
            response = HttpUtil.doPost(mergeUrl, params);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return response;

    }

}
