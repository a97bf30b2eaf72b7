package com.torvitra.interfaces;

/**
 * Result of a REST call started with ApiCall.hitService. Every method carries the request code the
 * caller passed, so one screen can tell its calls apart.
 */
public interface NetworkListener {

    /**
     * A 2xx answer: the HTTP status and the body as text.
     */
    void onSuccess(int responseCode, String response, int requestCode);

    /**
     * The server answered with an error status: the error body as text.
     */
    void onError(String response, int requestCode);

    /**
     * No answer at all (no connection, timeout, unreadable body).
     */
    void onFailure();
}
