package com.yc.nadalsdk.watchface.open;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.protocol.HttpPoster;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking HTTP requests that return the response body as text; call them off the main thread.
 */
public final class HttpUtil {

    /**
     * GET url with params as the query string (names and values URL-encoded) and headers, which
     * may be null, as request headers. Returns the body, or null when the request fails or the
     * status is not 2xx.
     */
    public static String doGet(String url, HashMap<String, String> params,
                               HashMap<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            String fullUrl = url;
            // params must not be null. An empty map adds no '?', so url is requested as given.
            if (!params.isEmpty()) {
                fullUrl = url + "?" + query(params);
            }
            LogUtils.i("get url : " + fullUrl);
            conn = (HttpURLConnection) new URL(fullUrl).openConnection();
            conn.setRequestMethod("GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // setRequestProperty replaces an earlier value, so each header name carries
                    // one value.
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // getResponseCode sends the request, so every header has to be set before this line.
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                LogUtils.e("get failed, response code " + code);
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            LogUtils.e("get failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * POST params as a form; HttpPoster.post does the request.
     */
    public static String doPost(String url, HashMap<String, String> params) throws Exception {
        return HttpPoster.post(url, params);
    }

    /**
     * For {a="x y", b=null} this gives a=x+y&b=. Pairs come in HashMap iteration order, which is
     * not fixed.
     */
    private static String query(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
