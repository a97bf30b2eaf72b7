package com.torvitra.backend;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A request as the app sends it: path parameters ({id} in a route), query parameters, form fields
 * and a JSON body (an object, read into a map), plus its headers.
 */
public class Request {

    private final String method;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final Map<String, Object> json;
    private final Map<String, byte[]> files;
    private final Map<String, List<String>> headers;
    private final Store store;

    Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
            Map<String, String> form, Map<String, Object> json, Map<String, byte[]> files,
            Map<String, List<String>> headers, Store store) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.form = form;
        this.json = json;
        this.files = files;
        this.headers = headers;
        this.store = store;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public Map<String, Object> json() {
        return json == null ? Collections.emptyMap() : json;
    }

    public Map<String, String> query() {
        return query;
    }

    public Map<String, String> form() {
        return form;
    }

    /**
     * The bytes of a multipart body's file part by its name, or null.
     */
    public byte[] file(String name) {
        return files.get(name);
    }

    /**
     * A value by name from, in order, the path, the JSON body, the form fields and the query; null
     * when absent. JSON numbers and booleans come back as their text.
     */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (json != null && json.containsKey(name)) {
            Object value = json.get(name);
            return value == null ? null : String.valueOf(value);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    /**
     * A value that must be present and not blank, else a 400 answer.
     */
    public String require(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(400, name + " is required");
        }
        return value;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    /**
     * The access token of "Authorization: Bearer <token>", or null.
     */
    public String bearerToken() {
        String value = header("Authorization");
        if (value == null) {
            return null;
        }
        value = value.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return value.substring(7).trim();
        }
        return value;
    }

    /**
     * The signed-in user the access token belongs to, else a 401 answer.
     */
    public Map<String, Object> requireUser() {
        Map<String, Object> user = store.userForToken(bearerToken());
        if (user == null) {
            throw new ApiException(401, "Session expired, please log in again");
        }
        return user;
    }
}
