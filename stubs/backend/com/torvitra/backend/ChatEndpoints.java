package com.torvitra.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat side of the user service ("/user/"): a recruiter's message templates, five slots
 * (templatePosition 1 to 5) each holding one text the recruiter starts messages from.
 */
public class ChatEndpoints implements Endpoints {

    static final String TEMPLATE_TABLE = "message_templates";

    @Override
    public void register(Router router, Store store) {
        router.get("/user/get-template", request -> templates(store, request));
        router.post("/user/template-message-mutiple", request -> saveTemplate(store, request));
    }

    /**
     * The signed-in user's templates, by slot.
     */
    private Response templates(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> template : store.table(TEMPLATE_TABLE).values()) {
                if (userId.equals(template.get("userId"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", template.get("_id"));
                    item.put("messageTemplate", template.get("messageTemplate"));
                    item.put("templatePosition", template.get("templatePosition"));
                    list.add(item);
                }
            }
            list.sort(Comparator.comparingInt(item -> (Integer) item.get("templatePosition")));
            return Response.ok("Templates fetched", list);
        }
    }

    /**
     * Saves a text into a slot: the template of templateId when it is the user's, else the one in
     * that slot, else a new one. A slot holds one template.
     */
    private Response saveTemplate(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        String message = request.require("messageTemplate").trim();
        int position;
        try {
            position = Integer.parseInt(request.require("templatePosition").trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "templatePosition must be a number");
        }
        if (position < 1 || position > 5) {
            throw new ApiException(400, "templatePosition must be from 1 to 5");
        }
        String templateId = request.param("templateId");
        synchronized (store) {
            Map<String, Map<String, Object>> table = store.table(TEMPLATE_TABLE);
            Map<String, Object> template = templateId == null ? null : table.get(templateId);
            if (template == null || !userId.equals(template.get("userId"))) {
                template = null;
                for (Map<String, Object> candidate : table.values()) {
                    if (userId.equals(candidate.get("userId")) && Integer.valueOf(position).equals(candidate.get("templatePosition"))) {
                        template = candidate;
                        break;
                    }
                }
            }
            if (template == null) {
                template = new LinkedHashMap<>();
                template.put("_id", store.newId());
                template.put("userId", userId);
                table.put(String.valueOf(template.get("_id")), template);
            } else {
                // A template moved to another slot leaves it; the slot it moves to is taken over.
                for (Map.Entry<String, Map<String, Object>> entry : new ArrayList<>(table.entrySet())) {
                    Map<String, Object> other = entry.getValue();
                    if (other != template && userId.equals(other.get("userId")) && Integer.valueOf(position).equals(other.get("templatePosition"))) {
                        table.remove(entry.getKey());
                    }
                }
            }
            template.put("templatePosition", position);
            template.put("messageTemplate", message);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("_id", template.get("_id"));
            data.put("id", template.get("_id"));
            data.put("messageTemplate", message);
            data.put("templatePosition", position);
            return Response.ok("Template saved", data);
        }
    }
}
