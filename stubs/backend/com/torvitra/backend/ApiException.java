package com.torvitra.backend;

/**
 * An error answer: the HTTP status and the message the app shows, sent as {"code","message"}.
 */
public class ApiException extends RuntimeException {

    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
