package com.torvitra.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connections on the platform service ("/platform/connections-service/api/v1/connections/"): a
 * request from one user to another is a row of the "connections" table (senderId, receiverId,
 * source, status PENDING, ACCEPTED or IGNORED); the receiver answers it by the sender's id.
 */
public class ConnectionsEndpoints implements Endpoints {

    public static final String CONNECTIONS = "connections";
    private static final String BASE = "/platform/connections-service/api/v1/connections";

    @Override
    public void register(Router router, Store store) {
        router.get(BASE + "/suggested", request -> suggested(store, request));
        router.get(BASE + "/", request -> connections(store, request));
        router.post(BASE + "/", request -> connect(store, request));
        router.put(BASE + "/{id}", request -> answer(store, request));
        router.post("/platform/connections-service/api/v1/contacts", request -> uploadContacts(store, request));
    }

    /**
     * The phone numbers of the user's contacts ("phoneNumbers"), kept on the user as "contacts"
     * (digits only, as numbers like the users' "mobile"), replacing the ones uploaded before.
     */
    private Response uploadContacts(Store store, Request request) {
        Map<String, Object> body = request.json();
        Object phoneNumbers = body == null ? null : body.get("phoneNumbers");
        if (!(phoneNumbers instanceof List)) {
            throw new ApiException(400, "phoneNumbers is required");
        }
        List<Long> contacts = new ArrayList<>();
        for (Object phoneNumber : (List<?>) phoneNumbers) {
            String digits = String.valueOf(phoneNumber).replaceAll("[^0-9]", "");
            if (!digits.isEmpty() && digits.length() <= 18 && !contacts.contains(Long.parseLong(digits))) {
                contacts.add(Long.parseLong(digits));
            }
        }
        synchronized (store) {
            request.requireUser().put("contacts", contacts);
            return Response.ok("Contacts uploaded", null);
        }
    }

    /**
     * Other users with no connection row to or from the signed-in user, at most "limit" (20 by
     * default). The same list is given as "community" and, narrowed to the people whose phone is
     * among the user's uploaded "contacts", as "contacts".
     */
    private Response suggested(Store store, Request request) {
        String limitText = request.query().get("limit");
        int limit = limitText == null ? 20 : Integer.parseInt(limitText);
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            Object uploaded = me.get("contacts");
            List<Map<String, Object>> community = new ArrayList<>();
            List<Map<String, Object>> contacts = new ArrayList<>();
            for (Map<String, Object> user : store.users()) {
                String id = String.valueOf(user.get("id"));
                if (id.equals(myId) || rowBetween(store, myId, id) != null) {
                    continue;
                }
                if (community.size() < limit) {
                    community.add(view(user, me));
                }
                if (uploaded instanceof List && ((List<?>) uploaded).contains(user.get("mobile"))
                        && contacts.size() < limit) {
                    contacts.add(view(user, me));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("community", community);
            data.put("contacts", contacts);
            return Response.ok("Suggested connections", data);
        }
    }

    /**
     * The other side of each of the user's connections with this status; type SENT keeps the
     * requests the user sent, RECEIVED those the user received, no type keeps both.
     */
    private Response connections(Store store, Request request) {
        String status = request.query().get("status");
        if (status == null) {
            throw new ApiException(400, "status is required");
        }
        String type = request.query().get("type");
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : store.table(CONNECTIONS).values()) {
                if (!status.equals(row.get("status"))) {
                    continue;
                }
                boolean sent = myId.equals(row.get("senderId"));
                boolean received = myId.equals(row.get("receiverId"));
                if ((sent && !"RECEIVED".equals(type)) || (received && !"SENT".equals(type))) {
                    Map<String, Object> other = store.userById(String.valueOf(sent ? row.get("receiverId") : row.get("senderId")));
                    if (other != null) {
                        out.add(view(other, me));
                    }
                }
            }
            return Response.ok("Connections", out);
        }
    }

    private Response connect(Store store, Request request) {
        Map<String, Object> body = request.json();
        Object receiverId = body == null ? null : body.get("receiverId");
        if (receiverId == null || String.valueOf(receiverId).trim().isEmpty()) {
            throw new ApiException(400, "receiverId is required");
        }
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            String otherId = String.valueOf(receiverId);
            if (otherId.equals(myId) || store.userById(otherId) == null) {
                throw new ApiException(404, "No such user");
            }
            if (rowBetween(store, myId, otherId) != null) {
                throw new ApiException(409, "A connection request already exists");
            }
            String id = store.newId();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("senderId", myId);
            row.put("receiverId", otherId);
            row.put("source", body.get("source"));
            row.put("status", "PENDING");
            store.table(CONNECTIONS).put(id, row);
            return Response.ok("Connection request sent", null);
        }
    }

    /**
     * The receiver answers the pending request from the user with this id.
     */
    private Response answer(Store store, Request request) {
        Map<String, Object> body = request.json();
        Object status = body == null ? null : body.get("status");
        if (!"ACCEPTED".equals(status) && !"IGNORED".equals(status)) {
            throw new ApiException(400, "status must be ACCEPTED or IGNORED");
        }
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            String senderId = request.pathParam("id");
            for (Map<String, Object> row : store.table(CONNECTIONS).values()) {
                if (senderId.equals(row.get("senderId")) && myId.equals(row.get("receiverId"))
                        && "PENDING".equals(row.get("status"))) {
                    row.put("status", status);
                    return Response.ok("Connection request updated", null);
                }
            }
            throw new ApiException(404, "No pending request from this user");
        }
    }

    private static Map<String, Object> rowBetween(Store store, String a, String b) {
        for (Map<String, Object> row : store.table(CONNECTIONS).values()) {
            if ((a.equals(row.get("senderId")) && b.equals(row.get("receiverId")))
                    || (b.equals(row.get("senderId")) && a.equals(row.get("receiverId")))) {
                return row;
            }
        }
        return null;
    }

    /**
     * A user as the app's Connection reads it, with the three flags worked out against me.
     */
    private static Map<String, Object> view(Map<String, Object> user, Map<String, Object> me) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(user.get("id")));
        out.put("firstName", text(user.get("firstName")));
        out.put("lastName", text(user.get("lastName")));
        out.put("city", user.get("city"));
        out.put("state", user.get("state"));
        out.put("companyName", companyName(user));
        out.put("position", user.get("jobTitle"));
        out.put("userImage", user.get("userImage"));
        out.put("sameCompanyName", same(companyName(user), companyName(me)));
        out.put("sameJobTitle", same(user.get("jobTitle"), me.get("jobTitle")));
        out.put("within20MiRadius", withinMiles(user, me, 20));
        return out;
    }

    /** The name in the user's company record, where sign-up and the company profile keep it. */
    @SuppressWarnings("unchecked")
    private static String companyName(Map<String, Object> user) {
        Object company = user.get("company");
        return company instanceof Map ? text(((Map<String, Object>) company).get("companyName")) : "";
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && !String.valueOf(a).trim().isEmpty()
                && String.valueOf(a).trim().equalsIgnoreCase(String.valueOf(b).trim());
    }

    private static boolean withinMiles(Map<String, Object> a, Map<String, Object> b, double miles) {
        Double lat1 = number(a.get("lat")), lng1 = number(a.get("lng"));
        Double lat2 = number(b.get("lat")), lng2 = number(b.get("lng"));
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) {
            return false;
        }
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h)) <= miles;
    }

    private static Double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
