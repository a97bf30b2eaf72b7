package com.torvitra.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's in-memory data: users with their password hashes and sessions, and named
 * tables (id -> record) that endpoint groups keep their own records in. Records are JSON-shaped
 * maps, answered as they are. All access goes through this object's lock.
 */
public class Store {

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> userIdByEmail = new HashMap<>();
    private final Map<String, String> passwordHashByUserId = new HashMap<>();
    private final Map<String, String> saltByUserId = new HashMap<>();
    private final Map<String, String> userIdByAccessToken = new HashMap<>();
    private final Map<String, String> userIdByRefreshToken = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    /**
     * A new id: 24 hex characters, the form the app's ids have.
     */
    public synchronized String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, nextId++);
    }

    public synchronized String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- users

    /**
     * Adds a user; false when the email (case-insensitive) is taken.
     */
    public synchronized boolean addUser(Map<String, Object> user, String password) {
        String email = String.valueOf(user.get("email")).toLowerCase();
        if (userIdByEmail.containsKey(email)) {
            return false;
        }
        String id = String.valueOf(user.get("id"));
        users.put(id, user);
        userIdByEmail.put(email, id);
        setPassword(id, password);
        return true;
    }

    /**
     * Moves the user to a new email (the record's "email" and the sign-in index); false when
     * another user has it.
     */
    public synchronized boolean changeEmail(String userId, String email) {
        String key = email.toLowerCase();
        String owner = userIdByEmail.get(key);
        if (owner != null && !owner.equals(userId)) {
            return false;
        }
        Map<String, Object> user = users.get(userId);
        userIdByEmail.remove(String.valueOf(user.get("email")).toLowerCase());
        userIdByEmail.put(key, userId);
        user.put("email", key);
        return true;
    }

    /**
     * Deletes the user: the record, the e-mail's sign-in, the password and every session.
     */
    public synchronized void removeUser(String userId) {
        Map<String, Object> user = users.remove(userId);
        if (user != null) {
            userIdByEmail.remove(String.valueOf(user.get("email")).toLowerCase());
        }
        passwordHashByUserId.remove(userId);
        saltByUserId.remove(userId);
        userIdByAccessToken.values().removeIf(userId::equals);
        userIdByRefreshToken.values().removeIf(userId::equals);
    }

    public synchronized Map<String, Object> userById(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized Map<String, Object> userByEmail(String email) {
        return email == null ? null : users.get(userIdByEmail.get(email.toLowerCase()));
    }

    public synchronized List<Map<String, Object>> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized void setPassword(String userId, String password) {
        String salt = newToken();
        saltByUserId.put(userId, salt);
        passwordHashByUserId.put(userId, hash(salt, password));
    }

    public synchronized boolean checkPassword(String userId, String password) {
        String salt = saltByUserId.get(userId);
        return salt != null && password != null && hash(salt, password).equals(passwordHashByUserId.get(userId));
    }

    // ---- sessions

    /**
     * Opens a session for the user and writes its tokens into the user record as authToken and
     * refreshToken.
     */
    public synchronized void openSession(Map<String, Object> user) {
        String userId = String.valueOf(user.get("id"));
        String access = newToken();
        String refresh = newToken();
        userIdByAccessToken.put(access, userId);
        userIdByRefreshToken.put(refresh, userId);
        user.put("authToken", access);
        user.put("refreshToken", refresh);
    }

    /**
     * Ends the session of this access token; false when there is none.
     */
    public synchronized boolean closeSession(String accessToken) {
        return accessToken != null && userIdByAccessToken.remove(accessToken) != null;
    }

    public synchronized Map<String, Object> userForToken(String accessToken) {
        if (accessToken == null) {
            return null;
        }
        return users.get(userIdByAccessToken.get(accessToken));
    }

    // ---- tables for the other endpoint groups

    /**
     * The table of this name (id -> record), made on first use. Lock the store while iterating it.
     */
    public synchronized Map<String, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
