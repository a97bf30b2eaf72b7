package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The remote config the app fetches at start (the remote-config stand-in, "/remote-config"): each
 * row of "remote_config" (name, value) as a key and its text, the way the config console would
 * publish them.
 */
public class RemoteConfigEndpoints implements Endpoints {

    public static final String REMOTE_CONFIG = "remote_config";

    @Override
    public void register(Router router, Store store) {
        router.get("/remote-config", request -> {
            Map<String, Object> values = new LinkedHashMap<>();
            synchronized (store) {
                for (Map<String, Object> row : store.table(REMOTE_CONFIG).values()) {
                    values.put(String.valueOf(row.get("name")), String.valueOf(row.get("value")));
                }
            }
            return Response.json(values);
        });
    }
}
