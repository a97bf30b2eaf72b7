package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's secrets, given to a signed-in user only (AppSecretsInitializer, main API "/api/"):
 * the push key the chat sends its notifications with, made once per server.
 */
public class AppSecretsEndpoints implements Endpoints {

    private static final String APP_SECRETS = "app_secrets";

    /** The push key of this server (MessagingEndpoints accepts sends with it only). */
    static String firebaseKey(Store store) {
        synchronized (store) {
            return String.valueOf(store.table(APP_SECRETS).get("firebase").get("value"));
        }
    }

    @Override
    public void register(Router router, Store store) {
        String firebaseKey = store.newToken();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("value", firebaseKey);
        synchronized (store) {
            store.table(APP_SECRETS).put("firebase", row);
        }
        router.get("/api/app-secrets", request -> {
            request.requireUser();
            Map<String, Object> secrets = new LinkedHashMap<>();
            secrets.put("firebase", firebaseKey);
            return Response.ok("App secrets", secrets);
        });
    }
}
