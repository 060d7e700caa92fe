/*
 * Stand-in for the maker's content client (not served): asks the content server for a tag's
 * resources or child tags, paged, off the main thread, and answers on the main thread. The URL
 * that the app passes keeps its path; its scheme, host and port are replaced by the system
 * property stk.server when it is set (the content server stand-in on this machine).
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String SERVER_PROPERTY = "stk.server";

    public static HashMap<String, Object> createParamMap(int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        return params;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, IReqRetCallback callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    /** useCache: whether a cached answer may do; this stand-in always asks the server. */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean useCache,
                                          IReqRetCallback callback) {
        request(url, params, data -> {
            List<StkResBean> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                list.add(new StkResBean(item.optString("url"), item.optString("name"),
                        item.optString("thumbUrl"), item.optString("icon")));
            }
            return list;
        }, callback);
    }

    public static void getChildTagAndResource(Object owner, String url, Map<String, Object> params, IReqRetCallback callback) {
        request(url, params, data -> {
            List<StkTagResBean> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                list.add(new StkTagResBean(data.getJSONObject(i).optString("hashid")));
            }
            return list;
        }, callback);
    }

    /** GETs url with params and hands the parsed "data" array of the answer to callback. */
    public static void request(String url, Map<String, Object> params, Parser parser, IReqRetCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(localUrl(url, params)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Object result = parser.parse(new JSONObject(body).getJSONArray("data"));
                main.post(() -> callback.onResult(true, "success", result));
            } catch (IOException | JSONException e) {
                main.post(() -> callback.onResult(false, String.valueOf(e.getMessage()), null));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    static String localUrl(String url, Map<String, Object> params) {
        String server = System.getProperty(SERVER_PROPERTY);
        StringBuilder local = new StringBuilder(server != null ? server + URI.create(url).getRawPath() : url);
        char separator = '?';
        for (Map.Entry<String, Object> param : params.entrySet()) {
            local.append(separator).append(param.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
            separator = '&';
        }
        return local.toString();
    }

    public interface Parser {
        Object parse(JSONArray data) throws JSONException;
    }
}
