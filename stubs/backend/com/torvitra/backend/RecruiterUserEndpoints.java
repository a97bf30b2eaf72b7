package com.torvitra.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The recruiter's side of the user service ("/user/") and the main API ("/api/"): the candidate
 * search (signed in and as a guest), the recruiter's e-mail notification settings and the
 * recruiter's location.
 */
public class RecruiterUserEndpoints implements Endpoints {

    /**
     * The e-mail kinds a recruiter turns on and off; each is on (1) until switched off.
     */
    static final List<String> EMAIL_SETTINGS = Arrays.asList("jobPostNotification", "newApplicationNotification",
            "newMessageNotification", "replyOnPostNotification", "newsLetterNotification", "newJobNotification",
            "jobMatchesNotification");
    /**
     * Miles per degree of latitude, for the search radius.
     */
    private static final double MILES_PER_DEGREE = 69.0;

    @Override
    public void register(Router router, Store store) {
        router.post("/user/job-list", request -> {
            request.requireUser();
            return candidateSearch(store, request);
        });
        router.post("/user/guest-job-list", request -> candidateSearch(store, request));
        router.get("/user/get-email-notification-setting", request -> emailSettings(store, request));
        router.post("/user/save-email-notification", request -> saveEmailSetting(store, request));
        router.post("/api/add-recruiter-location", request -> addRecruiterLocation(store, request));
        router.get("/api/category", request -> categories(store));
        router.post("/user/candidate-profile", request -> profile(store, request));
        router.get("/user/active-notifications", request -> activeNotifications(store, request));
        seedCategories(store);
    }

    /**
     * The job categories recruiters post in and job seekers look for.
     */
    static final List<String> CATEGORIES = Arrays.asList("Restaurant & Food Service", "Retail", "Warehouse & Logistics",
            "Customer Service", "Healthcare", "Cleaning & Janitorial", "Driving & Delivery", "Construction",
            "Office & Admin", "Security", "Hospitality", "Beauty & Wellness");

    private static void seedCategories(Store store) {
        synchronized (store) {
            Map<String, Map<String, Object>> table = store.table(CATEGORY_TABLE);
            if (!table.isEmpty()) {
                return;
            }
            for (String title : CATEGORIES) {
                String id = store.newId();
                Map<String, Object> category = new LinkedHashMap<>();
                category.put("_id", id);
                category.put("categoryTitle", title);
                category.put("categoryImage", "");
                table.put(id, category);
            }
        }
    }

    static final String CATEGORY_TABLE = "categories";

    private Response categories(Store store) {
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : store.table(CATEGORY_TABLE).values()) {
                list.add(new LinkedHashMap<>(category));
            }
            return Response.ok("Categories fetched", list);
        }
    }

    /**
     * A user's profile by id ("userId"), as the sign-in answers it; the signed-in user's own when
     * no id is sent.
     */
    private Response profile(Store store, Request request) {
        Map<String, Object> me = request.requireUser();
        String userId = request.param("userId");
        synchronized (store) {
            Map<String, Object> user = userId == null || userId.trim().isEmpty() ? me : store.userById(userId.trim());
            if (user == null) {
                throw new ApiException(404, "User not found");
            }
            return Response.ok("Profile fetched", Users.view(user));
        }
    }

    /**
     * The count of the user's unread notifications (the "notifications" table), as text in "data".
     */
    private Response activeNotifications(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String userId = String.valueOf(user.get("id"));
        int unread = 0;
        synchronized (store) {
            for (Map<String, Object> notification : store.table("notifications").values()) {
                if (userId.equals(notification.get("user_id")) && !Boolean.TRUE.equals(notification.get("is_read"))) {
                    unread++;
                }
            }
        }
        return Response.ok("Notifications counted", String.valueOf(unread));
    }

    /**
     * Job seekers who show in search, filtered as RecruiterSearchFragment asks: categoryId (one id
     * or a comma-separated list; a candidate matches with an experience in any of them),
     * searchTerm (in the name or an experience's title or category), ageGroup ("18-above",
     * "under-18", "both"/"none"), jobType ("part_time" or "full_time": seekers who want it or both;
     * "all" every seeker), duration with durationType (1 months, 2 years: the minimum total
     * experience), lat/lng with radius in miles, and the window start..end. Answer:
     * {"code":200,"data":{"paginated":[...],"totalRecords":n}}.
     */
    @SuppressWarnings("unchecked")
    Response candidateSearch(Store store, Request request) {
        Map<String, Object> body = request.json();
        String categoryId = text(body.get("categoryId"));
        String term = text(body.get("searchTerm")).toLowerCase();
        String ageGroup = text(body.get("ageGroup"));
        String jobType = text(body.get("jobType")).toUpperCase(Locale.ROOT);
        double duration = number(body.get("duration"));
        String durationType = text(body.get("durationType"));
        int minMonths = "2".equals(durationType) ? (int) Math.round(duration * 12) : (int) Math.round(duration);
        Double lat = body.get("lat") == null ? null : number(body.get("lat"));
        Double lng = body.get("lng") == null ? null : number(body.get("lng"));
        double radius = body.get("radius") == null ? 0 : number(body.get("radius"));
        int start = Math.max(0, (int) number(body.get("start")));
        int end = body.get("end") == null ? start + 25 : Math.max(start, (int) number(body.get("end")));
        List<String> categories = new ArrayList<>();
        for (String id : categoryId.split(",")) {
            if (!id.trim().isEmpty()) {
                categories.add(id.trim());
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> user : store.users()) {
                if (!Users.isCandidate(user.get("userType"))
                        || Boolean.FALSE.equals(user.get("isSearch"))
                        || !"active".equalsIgnoreCase(String.valueOf(user.get("status")))) {
                    continue;
                }
                List<Map<String, Object>> experience = user.get("experience") instanceof List
                        ? (List<Map<String, Object>>) user.get("experience") : new ArrayList<>();
                if (!categories.isEmpty() && experience.stream().noneMatch(e -> categories.contains(text(e.get("categoryId"))))) {
                    continue;
                }
                if (!term.isEmpty() && !matches(user, experience, term)) {
                    continue;
                }
                if (!jobType.isEmpty() && !JobSeekerEndpoints.matchesJobType(jobType, text(user.get("jobType")))) {
                    continue;
                }
                boolean underAge = Boolean.TRUE.equals(user.get("isUnderAge"));
                if (("18-above".equals(ageGroup) && underAge) || ("under-18".equals(ageGroup) && !underAge)) {
                    continue;
                }
                int months = totalMonths(experience);
                if (minMonths > 0 && months < minMonths) {
                    continue;
                }
                if (lat != null && lng != null && radius > 0 && !within(user, lat, lng, radius)) {
                    continue;
                }
                found.add(searchView(user, experience, months));
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = start; i < Math.min(end, found.size()); i++) {
            page.add(found.get(i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paginated", page);
        data.put("totalRecords", found.size());
        return RecruiterJobsEndpoints.ok("Candidates fetched", data);
    }

    static boolean matches(Map<String, Object> user, List<Map<String, Object>> experience, String term) {
        String name = (text(user.get("firstName")) + " " + text(user.get("lastName"))).toLowerCase();
        if (name.contains(term)) {
            return true;
        }
        for (Map<String, Object> e : experience) {
            if (text(e.get("jobTitle")).toLowerCase().contains(term) || text(e.get("categoryName")).toLowerCase().contains(term)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The months of all experiences: durationType 1 is months, 2 years ("5+" counts as 5 years).
     */
    static int totalMonths(List<Map<String, Object>> experience) {
        int months = 0;
        for (Map<String, Object> e : experience) {
            String value = text(e.get("duration")).replace("+", "");
            if (value.isEmpty()) {
                continue;
            }
            double amount;
            try {
                amount = Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                continue;
            }
            months += "2".equals(text(e.get("durationType"))) ? (int) Math.round(amount * 12) : (int) Math.round(amount);
        }
        return months;
    }

    static boolean within(Map<String, Object> user, double lat, double lng, double radiusMiles) {
        double userLat = number(user.get("lat"));
        double userLng = number(user.get("lng"));
        double dLat = (userLat - lat) * MILES_PER_DEGREE;
        double dLng = (userLng - lng) * MILES_PER_DEGREE * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dLat * dLat + dLng * dLng) <= radiusMiles;
    }

    private static Map<String, Object> searchView(Map<String, Object> user, List<Map<String, Object>> experience, int months) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("_id", user.get("id"));
        view.put("firstName", user.get("firstName"));
        view.put("lastName", user.get("lastName"));
        view.put("userImage", user.get("userImage"));
        view.put("city", user.get("city"));
        view.put("state", user.get("state"));
        view.put("shareUrl", "https://jobs.hiring-portal.example/candidate/" + user.get("id"));
        view.put("totalExperience", months);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : experience) {
            list.add(new LinkedHashMap<>(e));
        }
        view.put("experience", list);
        return view;
    }

    // ---- e-mail notification settings

    @SuppressWarnings("unchecked")
    private static Map<String, Object> settingsOf(Map<String, Object> user) {
        Object settings = user.get("emailNotificationSettings");
        if (!(settings instanceof Map)) {
            Map<String, Object> fresh = new LinkedHashMap<>();
            for (String key : EMAIL_SETTINGS) {
                fresh.put(key, 1);
            }
            user.put("emailNotificationSettings", fresh);
            return fresh;
        }
        return (Map<String, Object>) settings;
    }

    private Response emailSettings(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        synchronized (store) {
            return Response.ok("Settings fetched", new LinkedHashMap<>(settingsOf(user)));
        }
    }

    /**
     * Saves the one setting sent, e.g. "newApplicationNotification=0"; a value must be 0 or 1.
     */
    private Response saveEmailSetting(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        synchronized (store) {
            Map<String, Object> settings = settingsOf(user);
            boolean saved = false;
            for (String key : EMAIL_SETTINGS) {
                String value = request.param(key);
                if (value == null) {
                    continue;
                }
                if (!"0".equals(value.trim()) && !"1".equals(value.trim())) {
                    throw new ApiException(400, key + " must be 0 or 1");
                }
                settings.put(key, Integer.parseInt(value.trim()));
                saved = true;
            }
            if (!saved) {
                throw new ApiException(400, "No notification setting sent");
            }
            return Response.ok("Settings saved", new LinkedHashMap<>(settings));
        }
    }

    /**
     * Stores where the recruiter is: latitude, longitude, city, state and address.
     */
    private Response addRecruiterLocation(Store store, Request request) {
        Map<String, Object> user = request.requireUser();
        String latitude = request.param("latitude");
        String longitude = request.param("longitude");
        synchronized (store) {
            if (latitude != null && !latitude.trim().isEmpty()) {
                user.put("lat", number(latitude));
            }
            if (longitude != null && !longitude.trim().isEmpty()) {
                user.put("lng", number(longitude));
            }
            if (request.param("city") != null) {
                user.put("city", request.param("city"));
            }
            if (request.param("state") != null) {
                user.put("state", request.param("state"));
            }
            if (request.param("address") != null) {
                user.put("address", request.param("address"));
            }
            return Response.ok("Location saved", Users.view(user));
        }
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = text(value);
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid number: " + text);
        }
    }
}
