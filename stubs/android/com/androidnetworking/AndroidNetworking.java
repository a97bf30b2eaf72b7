// Stand-in for Fast Android Networking (com.androidnetworking), not served by any registry: builds requests. They are sent with OkHttp on a worker thread;
// the listener hears the result on the main thread.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AndroidNetworking {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private AndroidNetworking() {
    }

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    public static final class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String jsonBody;
        private Object tag;

        private PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject == null ? null : jsonObject.toString();
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * This stub ignores the priority, unlike Fast Android Networking, which uses it to order
         * queued requests.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            Request.Builder request = new Request.Builder().url(url).tag(tag)
                    .post(RequestBody.create(jsonBody == null ? "" : jsonBody, JSON));
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            return new ANRequest(request.build());
        }
    }

    public static final class ANRequest {
        private final Request request;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private ANRequest(Request request) {
            this.request = request;
        }

        public void getAsString(StringRequestListener listener) {
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ANError error = new ANError(ANError.CONNECTION_ERROR, 0, null, e);
                    mainHandler.post(() -> listener.onError(error));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        String text = body == null ? "" : body.string();
                        if (response.isSuccessful()) {
                            mainHandler.post(() -> listener.onResponse(text));
                        } else {
                            ANError error = new ANError(ANError.RESPONSE_FROM_SERVER_ERROR, response.code(), text, null);
                            mainHandler.post(() -> listener.onError(error));
                        }
                    } catch (IOException e) {
                        ANError error = new ANError(ANError.CONNECTION_ERROR, 0, null, e);
                        mainHandler.post(() -> listener.onError(error));
                    }
                }
            });
        }
    }
}
