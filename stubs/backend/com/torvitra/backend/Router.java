package com.torvitra.backend;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Routes requests by method and path. A route's path may hold {name} segments, read back with
 * Request.pathParam. Paths start with the service's part of the base URL (see the app's
 * NetworkBaseUrl), e.g. "/user/login" for the user service's "login".
 */
public class Router implements HttpHandler {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    public Router(Store store) {
        this.store = store;
    }

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Router put(String path, Handler handler) {
        return add("PUT", path, handler);
    }

    public Router delete(String path, Handler handler) {
        return add("DELETE", path, handler);
    }

    public synchronized Router add(String method, String path, Handler handler) {
        for (Route route : routes) {
            if (route.method.equals(method) && route.segments.equals(split(path))) {
                // Only the first registration would ever answer: one handler per route.
                throw new IllegalStateException(method + " " + path + " is registered twice");
            }
        }
        routes.add(new Route(method, split(path), handler));
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (ApiException e) {
            response = Response.error(e.getStatus(), e.getMessage());
        } catch (Exception e) {
            response = Response.error(500, String.valueOf(e));
        }
        if (response.location != null) {
            exchange.getResponseHeaders().set("Location", response.location);
        }
        if (response.body == null) {
            // No Content: no body at all (length -1 tells the server so).
            exchange.sendResponseHeaders(response.status, -1);
            exchange.close();
            return;
        }
        if (response.body instanceof byte[]) {
            byte[] file = (byte[]) response.body;
            exchange.getResponseHeaders().set("Content-Type", response.contentType == null ? "application/octet-stream" : response.contentType);
            exchange.sendResponseHeaders(response.status, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        byte[] out = MAPPER.writeValueAsBytes(response.body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Response dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        List<String> segments = split(path);
        Route match = null;
        Map<String, String> pathParams = null;
        synchronized (this) {
            for (Route route : routes) {
                if (!route.method.equalsIgnoreCase(method)) {
                    continue;
                }
                pathParams = route.match(segments);
                if (pathParams != null) {
                    match = route;
                    break;
                }
            }
        }
        if (match == null) {
            return Response.error(404, "No endpoint " + method + " " + path);
        }
        byte[] body = readAll("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, Object> json = null;
        Map<String, String> form = Collections.emptyMap();
        Map<String, byte[]> files = Collections.emptyMap();
        if (body.length > 0 && contentType != null) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType.startsWith("application/json")) {
                try {
                    json = MAPPER.readValue(text, new TypeReference<LinkedHashMap<String, Object>>() { });
                } catch (IOException e) {
                    throw new ApiException(400, "Malformed JSON body");
                }
            } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form = parseQuery(text);
            } else if (contentType.startsWith("multipart/form-data")) {
                form = new LinkedHashMap<>();
                files = new LinkedHashMap<>();
                parseMultipart(body, contentType, form, files);
            }
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Request request = new Request(method, path, pathParams, query, form, json, files,
                exchange.getRequestHeaders(), store);
        return match.handler.handle(request);
    }

    private static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(key), decode(value));
        }
        return out;
    }

    /**
     * Splits a multipart/form-data body at its boundary: parts with a filename go to files (their
     * bytes), the others to form (their text).
     */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> form,
            Map<String, byte[]> files) throws ApiException {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            throw new ApiException(400, "Multipart body without a boundary");
        }
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headerValue(headers, "filename") != null) {
                files.put(name, bytes);
            } else {
                form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** A quoted value of a part's Content-Disposition, e.g. name="key". */
    private static String headerValue(String headers, String attribute) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern
                .compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Route {
        final String method;
        final List<String> segments;
        final Handler handler;

        Route(String method, List<String> segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        /**
         * The {name} values when the path fits this route, else null.
         */
        Map<String, String> match(List<String> path) {
            if (path.size() != segments.size()) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.size(); i++) {
                String segment = segments.get(i);
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), decode(path.get(i)));
                } else if (!segment.equals(path.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }
}
