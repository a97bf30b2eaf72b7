package com.torvitra.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The marketplace of the job seeker's rewards tab (main API "/api/"): the partner offers of the
 * "rewards" table, grouped by their category in the order the offers were stored. An offer is a
 * record in the app's form: _id, category, companyName, shortDescription, longDescription (a list),
 * androidLink, and optionally incentive, additional, searchApi, searchSource, searchTerm,
 * searchRadius. Guests see the offers too.
 */
public class MarketplaceEndpoints implements Endpoints {

    public static final String REWARDS = "rewards";

    @Override
    public void register(Router router, Store store) {
        router.get("/api/marketplace-rewards", request -> rewards(store));
    }

    private Response rewards(Store store) {
        Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        synchronized (store) {
            for (Map<String, Object> reward : store.table(REWARDS).values()) {
                String category = String.valueOf(reward.get("category"));
                byCategory.computeIfAbsent(category, c -> new ArrayList<>()).add(new LinkedHashMap<>(reward));
            }
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> entry : byCategory.entrySet()) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("category", entry.getKey());
            category.put("data", entry.getValue());
            categories.add(category);
        }
        return Response.ok("Rewards", categories);
    }
}
