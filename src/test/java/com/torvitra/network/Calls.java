/*
 * Turns ApiCall's listener callbacks into fields a test can read. run hands a Retrofit call to the
 * ApiCall singleton with a fresh Calls as its NetworkListener. It then idles Robolectric's main
 * looper until a callback sets outcome or ten seconds pass. json builds request bodies the way the
 * screens do.
 */
package com.torvitra.network;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.torvitra.interfaces.NetworkListener;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Runs a call through ApiCall as the screens do and waits on the main looper for its listener.
 */
final class Calls implements NetworkListener {

    /**
     * Null until a callback runs, then "success", "error" or "failure"; run stops waiting as soon
     * as it is set.
     */
    String outcome;
    /**
     * Filled only by onSuccess; onError and onFailure leave it at 0.
     */
    int status;
    String body;
    int requestCode;

    static Calls run(Context context, Call<ResponseBody> call, int requestCode) {
        Calls result = new Calls();
        ApiCall.getInstance().hitService(context, call, result, requestCode);
        // Ten-second deadline; if it passes, run returns with outcome still null.
        long end = System.currentTimeMillis() + 10_000;
        while (result.outcome == null && System.currentTimeMillis() < end) {
            // Runs callbacks posted to the main looper on this test thread, then sleeps 5 ms
            // before checking again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                break;
            }
        }
        return result;
    }

    /**
     * The JSON body the screens build: new JSONObject(map) as application/json.
     */
    static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString());
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        this.status = responseCode;
        this.body = response;
        this.requestCode = requestCode;
        this.outcome = "success";
    }

    @Override
    public void onError(String response, int requestCode) {
        this.body = response;
        this.requestCode = requestCode;
        this.outcome = "error";
    }

    @Override
    public void onFailure() {
        // Sets only outcome; body, status and requestCode keep their defaults.
        this.outcome = "failure";
    }
}
