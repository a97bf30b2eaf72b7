package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An answer: HTTP status and a JSON body (none for 204 No Content), a stored file's bytes, an HTML
 * page, or a redirect.
 */
public class Response {

    final int status;
    final Object body;
    /** The bytes' content type (null: a stored file's), and a redirect's Location (else null). */
    final String contentType;
    final String location;

    public Response(int status, Object body) {
        this(status, body, null, null);
    }

    private Response(int status, Object body, String contentType, String location) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
        this.location = location;
    }

    /** An HTML page, as a web view shows it. */
    public static Response html(int status, String page) {
        return new Response(status, page.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
    }

    /** 303 See Other: the browser goes on to the location with a GET (the answer to a form). */
    public static Response redirect(String location) {
        return new Response(303, null, null, location);
    }

    /**
     * 200 with the envelope the app reads everywhere: {"code":200,"message":...,"data":...}.
     */
    public static Response ok(String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return new Response(200, body);
    }

    /**
     * 200 with a body built by the caller (for answers whose shape differs from the envelope).
     */
    public static Response json(Map<String, Object> body) {
        return new Response(200, body);
    }

    /**
     * 204 with no body, as a storage bucket answers an accepted upload.
     */
    public static Response noContent() {
        return new Response(204, null);
    }

    /**
     * 200 with a stored file's bytes as they were uploaded (served as the bucket serves an object
     * stored without a content type).
     */
    public static Response file(byte[] bytes) {
        return new Response(200, bytes);
    }

    public static Response error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", status);
        body.put("message", message);
        return new Response(status, body);
    }
}
