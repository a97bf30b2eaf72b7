package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's secrets, given to a signed-in user only (AppSecretsInitializer, main API "/api/"):
 * the push key the chat sends its notifications with, made once per server.
 */
public class AppSecretsEndpoints implements Endpoints {

    @Override
    public void register(Router router, Store store) {
        String firebaseKey = store.newToken();
        router.get("/api/app-secrets", request -> {
            request.requireUser();
            Map<String, Object> secrets = new LinkedHashMap<>();
            secrets.put("firebase", firebaseKey);
            return Response.ok("App secrets", secrets);
        });
    }
}
