package com.torvitra.network;

import android.content.Context;

import com.torvitra.interfaces.NetworkListener;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a call built from ApiInterface and reports its outcome to a NetworkListener with the
 * caller's request code: a 2xx answer goes to onSuccess with the status and body, any other status
 * to onError with the error body, and no answer at all to onFailure. The listener is called on the
 * main thread.
 */
public class ApiCall {

    private static ApiCall instance;

    private ApiCall() {
    }

    public static synchronized ApiCall getInstance() {
        if (instance == null) {
            instance = new ApiCall();
        }
        return instance;
    }

    public void hitService(Context context, Call<ResponseBody> call, final NetworkListener listener, final int requestCode) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String body;
                try {
                    if (response.isSuccessful()) {
                        body = read(response.body());
                    } else {
                        body = read(response.errorBody());
                    }
                } catch (IOException e) {
                    listener.onFailure();
                    return;
                }
                if (response.isSuccessful()) {
                    listener.onSuccess(response.code(), body, requestCode);
                } else {
                    listener.onError(body, requestCode);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onFailure();
            }
        });
    }

    private static String read(ResponseBody body) throws IOException {
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } finally {
            body.close();
        }
    }
}
