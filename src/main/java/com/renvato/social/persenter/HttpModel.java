package com.renvato.social.persenter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one HTTP client. Requests run on OkHttp's threads, and the callback is called there
 * too: onSuccess with the raw body of a 2xx answer, onFail otherwise (screens switch to the main
 * thread themselves).
 * <p>
 * The setting {@code courtapp.server} (a system property such as http://127.0.0.1:8080) sends
 * every request to that origin, keeping the URL's path and query; see {@link #route(String)}.
 */
public class HttpModel {

    public static final String SERVER_PROPERTY = "courtapp.server";

    private static final HttpModel INSTANCE = new HttpModel();

    private final OkHttpClient client = new OkHttpClient();

    private HttpModel() {
    }

    public static HttpModel getInstance() {
        return INSTANCE;
    }

    /**
     * The URL to request: unchanged without the setting; with it, the setting's origin followed by
     * the URL's path and query.
     */
    public static String route(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int hostStart = url.indexOf("://");
        int pathStart = url.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        return server + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    public void post(String url, RequestBody body, OnMyHttpCallBack callBack) {
        enqueue(new Request.Builder().url(route(url)).post(body).build(), callBack);
    }

    public void get(String url, OnMyHttpCallBack callBack) {
        enqueue(new Request.Builder().url(route(url)).get().build(), callBack);
    }

    private void enqueue(Request request, final OnMyHttpCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    body = response.body().string();
                } catch (IOException e) {
                    callBack.onFail(call, e);
                    return;
                } finally {
                    response.close();
                }
                callBack.onSuccess(body);
            }
        });
    }
}
