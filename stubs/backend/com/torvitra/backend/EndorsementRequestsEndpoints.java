package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endorsement requests on the platform service ("/platform/endorsement-service/api/v1/"): each
 * request a job seeker sends to a phone contact is a row of the "endorsement_requests" table
 * (userId, contactName, phoneNumber, variant).
 */
public class EndorsementRequestsEndpoints implements Endpoints {

    public static final String ENDORSEMENT_REQUESTS = "endorsement_requests";

    @Override
    public void register(Router router, Store store) {
        router.post("/platform/endorsement-service/api/v1/endorsement-requests", request -> save(store, request));
    }

    private Response save(Store store, Request request) {
        Map<String, Object> body = request.json();
        Object phoneNumber = body == null ? null : body.get("phoneNumber");
        if (phoneNumber == null || String.valueOf(phoneNumber).trim().isEmpty()) {
            throw new ApiException(400, "phoneNumber is required");
        }
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> row = new LinkedHashMap<>();
            String id = store.newId();
            row.put("id", id);
            row.put("userId", String.valueOf(me.get("id")));
            row.put("contactName", body.get("contactName") == null ? "" : String.valueOf(body.get("contactName")));
            row.put("phoneNumber", String.valueOf(phoneNumber).trim());
            row.put("variant", body.get("variant") == null ? "" : String.valueOf(body.get("variant")));
            store.table(ENDORSEMENT_REQUESTS).put(id, row);
            return Response.ok("Endorsement requested", null);
        }
    }
}
