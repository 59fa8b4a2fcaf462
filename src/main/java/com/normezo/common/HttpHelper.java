/*
 * Wraps one shared OkHttpClient to send GET requests, JSON POSTs and single-file multipart
 * uploads. get blocks the calling thread and returns the body text. getAsync, post and upload
 * enqueue their call, and the caller's Callback is invoked on OkHttp's own threads. Each method
 * logs its URL, and post also logs the JSON body.
 */
package com.normezo.common;

import java.io.IOException;

import com.orhanobut.logger.Logger;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {

    public enum MediaKind {
        IMAGE, FILE
    }

    /**
     * One client for all calls, so its connection pool and dispatcher threads are shared.
     */
    static OkHttpClient client = new OkHttpClient();

    private static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType pngType = MediaType.parse("image/png");
    private static final MediaType formType = MediaType.parse("multipart/form-data");

    public static String get(String url) throws IOException {
        Logger.d("GET URL:" + url);
        Request request = new Request.Builder()
                .url(url)
                .build();

        // execute blocks until the response arrives, and Android rejects this call on the main
        // thread; HTTP error statuses are not treated as failures, so an error body is returned
        // like any other.
        Response response = client.newCall(request).execute();
        String resp = response.body().string();
        Logger.d("Response : " + resp);
        return resp;
    }

    public static void upload(MediaKind kind, String url, byte[] data, Callback cb) {
        Logger.d("UPLOAD URL:" + url);
        MediaType type;
        // IMAGE marks the part as image/png, and any other kind labels it multipart/form-data.
        switch (kind) {
            case IMAGE:
                type = pngType;
                break;
            default:
                type = formType;
                break;
        }
        RequestBody channel = RequestBody.create(type, data);
        // The bytes go out as a single form part named "file" with the file name "file".
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "file", channel).build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(cb);
    }

    public static void post(String url, String json, Callback cb) {
        Logger.d("POST URL:" + url + ", PARAMS:" + json);
        RequestBody body = RequestBody.create(jsonType, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(cb);
    }

    public static void getAsync(String url, Callback cb) {
        Logger.d("GET URL:" + url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(cb);
    }
}
