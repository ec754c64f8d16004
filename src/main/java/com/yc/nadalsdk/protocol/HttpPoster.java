/*
 * Sends a form-encoded POST with HttpURLConnection and returns the response body as one string.
 * The parameters are joined as key=value pairs separated by &, the body is written, and any status
 * of 300 or more raises an exception before the body is read. Streams are closed in a finally
 * block, so they are released on errors as well.
 */
package com.yc.nadalsdk.protocol;

import com.yc.nadalsdk.log.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 基于原生 HttpURLConnection 的 HTTP POST 请求工具。
 */
public final class HttpPoster {

    /** 单例实例 */
    public static HttpPoster instance;

    /**
     * 发送 POST 表单请求。
     *
     * @param url    请求地址
     * @param params 表单参数键值对
     * @return 响应体字符串
     * @throws Exception 请求失败抛出异常
     */
    public static String post(String url, HashMap params) throws Exception {
        // 构造 POST 表单体
        StringBuffer formData = new StringBuffer();
        // HashMap iteration order is unspecified, so the order of pairs in the body can vary
        // between maps.
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            // Null values are sent as empty strings; keys and values are appended as they are,
            // with no URL encoding.
            String value = params.get(key) != null ? (String) params.get(key) : "";
            formData.append(key).append("=").append(value);
            if (iter.hasNext()) {
                formData.append("&");
            }
        }
        LogUtils.i("post parameter : " + formData.toString());
        LogUtils.i("post url : ".concat(url));

        URL apiUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) apiUrl.openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Accept-Charset", "utf-8");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The header uses the character count of the body.
        conn.setRequestProperty("Content-Length", String.valueOf(formData.length()));

        OutputStream out = null;
        OutputStreamWriter writer = null;
        InputStream in = null;
        InputStreamReader reader = null;
        BufferedReader bufReader = null;
        StringBuffer response = new StringBuffer();

        try {
            out = conn.getOutputStream();
            writer = new OutputStreamWriter(out);
            writer.write(formData.toString());
            writer.flush();

            int code = conn.getResponseCode();
            // Codes of 300 or more throw before the input stream is opened, so redirects also
            // count as failures here.
            if (code >= 300) {
                throw new Exception("HTTP Request is not success, Response code is " + conn.getResponseCode());
            }

            in = conn.getInputStream();
            reader = new InputStreamReader(in);
            bufReader = new BufferedReader(reader);
            String line;
            // readLine drops line breaks, so a multi-line body comes back as one joined line.
            while ((line = bufReader.readLine()) != null) {
                response.append(line);
            }
        } finally {
            // The writer is closed before the raw stream it wraps, and the readers before their
            // input stream.
            if (writer != null) writer.close();
            if (out != null) out.close();
            if (bufReader != null) bufReader.close();
            if (reader != null) reader.close();
            if (in != null) in.close();
        }
        return response.toString();
    }
}
