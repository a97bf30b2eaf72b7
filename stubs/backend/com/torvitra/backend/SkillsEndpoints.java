package com.torvitra.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Skills on the user service ("/user/"): the list a job seeker picks from (the "skills" table,
 * filled when the server starts), and the signed-in user's choice, kept in the user's "skills" as
 * skill ids.
 */
public class SkillsEndpoints implements Endpoints {

    static final String SKILLS = "skills";
    private static final String[] NAMES = {
            "Customer service", "Cash handling", "Food preparation", "Cleaning", "Driving",
            "Forklift operation", "Inventory", "Sales", "Scheduling", "Team leadership",
            "Data entry", "Bilingual (Spanish)", "Patient care", "Warehouse picking", "Cooking"
    };

    @Override
    public void register(Router router, Store store) {
        synchronized (store) {
            for (String name : NAMES) {
                String id = store.newId();
                Map<String, Object> skill = new LinkedHashMap<>();
                skill.put("_id", id);
                skill.put("name", name);
                store.table(SKILLS).put(id, skill);
            }
        }
        router.get("/user/skills", request -> {
            synchronized (store) {
                return Response.ok("Skills", new ArrayList<>(store.table(SKILLS).values()));
            }
        });
        router.put("/user/skills", request -> updateSkills(store, request));
    }

    private Response updateSkills(Store store, Request request) {
        Object value = request.json().get("skills");
        if (!(value instanceof List)) {
            throw new ApiException(400, "skills is required");
        }
        List<String> ids = new ArrayList<>();
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            for (Object id : (List<?>) value) {
                if (!store.table(SKILLS).containsKey(String.valueOf(id))) {
                    throw new ApiException(400, "Unknown skill: " + id);
                }
                ids.add(String.valueOf(id));
            }
            user.put("skills", ids);
            return Response.ok("Your skills are saved", null);
        }
    }
}
