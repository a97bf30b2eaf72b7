package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics service (Segment) the app's client reports to, under "/segment/": the project
 * settings it asks for on start, and the batches of identify/track calls it uploads, kept in the
 * "analytics" table in the order they arrive.
 */
public class AnalyticsEndpoints implements Endpoints {

    @Override
    public void register(Router router, Store store) {
        router.get("/segment/v1/projects/{key}/settings", request -> {
            Map<String, Object> segment = new LinkedHashMap<>();
            segment.put("apiKey", request.pathParam("key"));
            Map<String, Object> integrations = new LinkedHashMap<>();
            integrations.put("Segment.io", segment);
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("integrations", integrations);
            settings.put("plan", new LinkedHashMap<>());
            return Response.json(settings);
        });
        router.post("/segment/v1/import", request -> {
            Object batch = request.json() == null ? null : request.json().get("batch");
            if (!(batch instanceof List)) {
                throw new ApiException(400, "No batch");
            }
            Map<String, Map<String, Object>> table = store.table("analytics");
            synchronized (store) {
                for (Object call : (List<?>) batch) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> payload = (Map<String, Object>) call;
                    table.put(store.newId(), payload);
                }
            }
            Map<String, Object> accepted = new LinkedHashMap<>();
            accepted.put("success", true);
            return Response.json(accepted);
        });
    }
}
