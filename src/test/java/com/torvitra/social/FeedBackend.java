/*
 * Helpers for the social tests that act outside the app: requests sent to the BackendServer as
 * another client, snapshots of its store tables, and a wait that moves the main looper's clock
 * while polling. post is the one path for requests: signUp builds its JSON body and returns the
 * answer's data object, and postIdOf reads a post id from an answer. All methods are static and
 * take the running server.
 */
package com.torvitra.social;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the social tests do beside the app: other users' calls to the backend stand-in, reads of its
 * tables, and waiting for the app's background work.
 */
final class FeedBackend {

    /**
     * One Jackson mapper is shared by every call; it turns each response body into a plain Map.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private FeedBackend() {
    }

    /**
     * Copies the table's rows while holding the store's lock, so the caller gets a fixed list even
     * if server threads change the table later.
     */
    static List<Map<String, Object>> table(BackendServer backend, String name) {
        synchronized (backend.store()) {
            return new ArrayList<>(backend.store().table(name).values());
        }
    }

    @SuppressWarnings("unchecked")
    static String postIdOf(Map<String, Object> answer) {
        // String.valueOf turns a numeric id into text, and a missing postId into "null".
        return String.valueOf(((Map<String, Object>) answer.get("data")).get("postId"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> signUp(BackendServer backend, String email, String firstName, String type) throws Exception {
        // Values are put into the JSON text as they are, so email, name and type must not contain
        // quotes or backslashes. The password is fixed at "secret77" and the last name at "Stone".
        String body = "{\"firstName\":\"" + firstName + "\",\"lastName\":\"Stone\",\"email\":\"" + email
                + "\",\"password\":\"secret77\",\"userType\":\"" + type + "\"}";
        return (Map<String, Object>) post(backend, "user/sign-up", body, null).get("data");
    }

    /** A JSON POST as another client sends it; the answer's body, for errors too. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> post(BackendServer backend, String path, String json, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or more has its body only on the error stream, so error answers are
        // parsed as maps too and the caller can read their message.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (InputStream stream = in) {
            return MAPPER.readValue(stream, Map.class);
        }
    }

    /**
     * Polls for up to 10 seconds. Each round moves the looper's clock 20 ms and also sleeps 20 ms
     * of real time, so delayed frame callbacks and background threads both get to run.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Layout passes wait for the next frame: let the looper's clock move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A last idle runs anything the final state change posted, even when the wait ended on
        // timeout.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
