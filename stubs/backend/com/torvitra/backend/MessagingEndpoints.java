package com.torvitra.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The push service (the messaging server's legacy HTTP API, under "fcm/"). The chat sends
 * {"to": registration token, "data": {...}} to "/fcm/send" with "Authorization: key=<push key>",
 * the key app-secrets hands out; the message waits for the device holding that token, whose
 * messaging stand-in collects it from "/fcm/receive?token=..." (answered as soon as a message is
 * there, else empty after "wait" ms, at most 10 s).
 */
public class MessagingEndpoints implements Endpoints {

    private static final long MAX_WAIT_MS = 10_000;

    @Override
    public void register(Router router, Store store) {
        Map<String, BlockingQueue<Map<String, Object>>> mailboxes = new ConcurrentHashMap<>();
        router.post("/fcm/send", request -> {
            if (!("key=" + AppSecretsEndpoints.firebaseKey(store)).equals(request.header("Authorization"))) {
                return Response.error(401, "Unauthorized: the push key is wrong or missing");
            }
            String to = request.param("to");
            Map<String, Object> result = new LinkedHashMap<>();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("multicast_id", store.newId());
            if (to == null || to.trim().isEmpty()) {
                result.put("error", "MissingRegistration");
                answer.put("success", 0);
                answer.put("failure", 1);
            } else {
                Object data = request.json().get("data");
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("data", data instanceof Map ? data : Collections.emptyMap());
                mailboxes.computeIfAbsent(to, token -> new LinkedBlockingQueue<>()).add(message);
                result.put("message_id", "0:" + store.newId());
                answer.put("success", 1);
                answer.put("failure", 0);
            }
            answer.put("results", Collections.singletonList(result));
            return Response.json(answer);
        });
        router.get("/fcm/receive", request -> {
            BlockingQueue<Map<String, Object>> mailbox = mailboxes.computeIfAbsent(request.require("token"), token -> new LinkedBlockingQueue<>());
            String wait = request.param("wait");
            long waitMs = wait == null ? 0 : Math.min(MAX_WAIT_MS, Long.parseLong(wait));
            List<Map<String, Object>> messages = new ArrayList<>();
            Map<String, Object> first = mailbox.poll(waitMs, TimeUnit.MILLISECONDS);
            if (first != null) {
                messages.add(first);
                mailbox.drainTo(messages);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("messages", messages);
            return Response.json(answer);
        });
    }
}
