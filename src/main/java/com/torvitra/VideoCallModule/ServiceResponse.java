package com.torvitra.VideoCallModule;

/**
 * The answer to a call request: the server's body on success, or the error body (or message).
 */
public interface ServiceResponse {

    void success(String response);

    void error(String response);
}
