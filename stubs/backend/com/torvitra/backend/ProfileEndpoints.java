/*
 * Serves the profile routes over the in-memory store and seeds the job-title table with a fixed
 * list at registration when that table is empty. Read routes build answer maps from user records
 * and from the references, profile_views and job_titles tables. Write routes change the signed-in
 * user's record or add records, holding the store's lock. recordView keeps one view per recruiter
 * viewer, with the time of the latest view, and profileDetail and visitors list those views newest
 * first. The generated resume is a URL built from the request's Host header that points at
 * resumeContent, which answers only for users whose profile is marked added. Job titles are
 * filtered by a lowercase substring match on title plus label and sorted by use count, highest
 * first, then by title.
 */
package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The profile screens' side of the server (a job seeker's profile and work experience are saved
 * by CandidateHomeEndpoints' job-add-candidate-profile): a recruiter's profile edit, the job seeker's references, the
 * uploaded and the generated resume, who viewed a profile, whether a profile is complete, a user's
 * type, the server's own chat messages to a user, and job titles.
 * <p>
 * Profiles are the user records (see Users). References are records of "references": _id, user_id,
 * first_name, last_name, position, company, relationShip, email, mobile. A profile view is a record
 * of "profile_views": user_id (the profile), viewer_id, viewedOn (epoch millis). A server message is
 * a record of "server_messages": user_id, type, created_on. Job titles are records of "job_titles"
 * in the app's form (_id, title, label, count, active, verified).
 */
public class ProfileEndpoints implements Endpoints {

    static final String REFERENCES = "references";
    static final String PROFILE_VIEWS = "profile_views";
    static final String SERVER_MESSAGES = "server_messages";
    static final String JOB_TITLES = "job_titles";

    private static final String[] TITLES = {
            "Cashier", "Cook", "Line Cook", "Server", "Barista", "Dishwasher", "Delivery Driver",
            "Warehouse Associate", "Forklift Operator", "Sales Associate", "Store Manager",
            "Customer Service Representative", "Receptionist", "Security Guard", "Housekeeper",
            "Janitor", "Caregiver", "Nursing Assistant", "Bartender", "Host"
    };

    @Override
    public void register(Router router, Store store) {
        synchronized (store) {
            Map<String, Map<String, Object>> table = store.table(JOB_TITLES);
            if (table.isEmpty()) {
                for (String title : TITLES) {
                    addTitle(store, title, true);
                }
            }
        }
        router.post("/api/candidate-profile", request -> profileDetail(store, request));
        router.put("/user/edit-recruiter-profile/{id}", request -> editRecruiterProfile(store, request));
        router.get("/user/visitor-list", request -> visitors(store, request));
        router.get("/api/get-perfernces", request -> references(store, request));
        router.post("/api/add-refernce", request -> addReference(store, request));
        router.post("/api/edit-refernce", request -> editReference(store, request));
        router.post("/api/delete-prefernce", request -> deleteReference(store, request));
        router.post("/api/upload-resume-replace-delete", request -> saveResumeUrl(store, request));
        router.get("/api/get-resume", request -> resume(store, request));
        router.get("/api/resume/{id}", request -> resumeContent(store, request));
        router.get("/api/check-profile", request -> checkProfile(request));
        router.get("/api/get-user-tyep", request -> userType(store, request));
        router.post("/api/receive-message-from-server", request -> serverMessage(store, request));
        router.get("/user/job-titles", request -> jobTitles(store, request));
        router.post("/user/job-titles", request -> addJobTitle(store, request));
    }

    // ---- profiles

    /**
     * The profile summary of the user with "userId" (the signed-in user when absent) under
     * "data"."users": the profile fields in this older answer's form (flags as 1/0 text), the work
     * experience with each category as an object, who viewed the profile ("visitors": viewer ids,
     * latest first) and how many did ("profileView").
     */
    @SuppressWarnings("unchecked")
    private Response profileDetail(Store store, Request request) {
        Map<String, Object> me = request.requireUser();
        String userId = request.param("userId");
        synchronized (store) {
            Map<String, Object> user = userId == null || userId.trim().isEmpty() ? me : store.userById(userId.trim());
            if (user == null) {
                throw new ApiException(404, "User not found");
            }
            Map<String, Object> users = new LinkedHashMap<>();
            for (String key : new String[] {"firstName", "lastName", "email", "about", "address", "city", "state", "education",
                    "status", "userImage", "resumeUrl", "customResumeUrl", "facebookId", "updatedAt", "isUnderAge"}) {
                users.put(key, user.get(key));
            }
            // An about or education never written is answered as none: the profile tab marks a present one done.
            for (String key : new String[] {"about", "education"}) {
                if ("".equals(users.get(key))) {
                    users.put(key, null);
                }
            }
            Object company = user.get("company");
            users.put("countryCode", company instanceof Map ? ((Map<String, Object>) company).get("countryCode") : "");
            users.put("mobile", String.valueOf(user.get("mobile")));
            users.put("lat", String.valueOf(user.get("lat")));
            users.put("lng", String.valueOf(user.get("lng")));
            users.put("jobType", user.get("jobType") == null ? "" : String.valueOf(user.get("jobType")));
            users.put("isProfileAdded", Boolean.TRUE.equals(user.get("isProfileAdded")) ? 1 : 0);
            users.put("isExpAdded", Boolean.TRUE.equals(user.get("isExpAdded")) ? "1" : "0");
            users.put("isSearch", Boolean.TRUE.equals(user.get("isSearch")) ? "1" : "0");
            users.put("isNotify", Boolean.FALSE.equals(user.get("notificationPermission")) ? "0" : "1");
            List<Map<String, Object>> experience = new ArrayList<>();
            if (user.get("experience") instanceof List) {
                for (Object item : (List<Object>) user.get("experience")) {
                    if (!(item instanceof Map)) continue;
                    Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) item);
                    Map<String, Object> category = new LinkedHashMap<>();
                    category.put("_id", entry.get("categoryId") instanceof Map ? ((Map<String, Object>) entry.get("categoryId")).get("_id") : entry.get("categoryId"));
                    category.put("categoryTitle", entry.get("categoryTitle"));
                    entry.put("categoryId", category);
                    experience.add(entry);
                }
            }
            users.put("experience", experience);
            List<Map<String, Object>> views = new ArrayList<>();
            String profileId = String.valueOf(user.get("id"));
            for (Map<String, Object> view : store.table(PROFILE_VIEWS).values()) {
                if (profileId.equals(view.get("user_id"))) {
                    views.add(view);
                }
            }
            views.sort(Comparator.comparing((Map<String, Object> v) -> ((Number) v.get("viewedOn")).longValue()).reversed());
            List<String> visitors = new ArrayList<>();
            for (Map<String, Object> view : views) {
                visitors.add(String.valueOf(view.get("viewer_id")));
            }
            users.put("visitors", visitors);
            users.put("profileView", String.valueOf(visitors.size()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", users);
            return Response.ok("Profile fetched", data);
        }
    }

    /**
     * A recruiter's own profile and company, as RecruiterEditProfileActivity sends them. Only the
     * signed-in recruiter's own id is accepted.
     */
    @SuppressWarnings("unchecked")
    private Response editRecruiterProfile(Store store, Request request) {
        Map<String, Object> body = request.json();
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            if (!String.valueOf(user.get("id")).equals(request.pathParam("id"))) {
                throw new ApiException(403, "You can only edit your own profile");
            }
            String firstName = Users.text((String) body.get("firstName"));
            if (firstName.isEmpty()) {
                throw new ApiException(400, "firstName is required");
            }
            if (body.get("email") != null) {
                String email = Users.text(String.valueOf(body.get("email")));
                if (!email.isEmpty() && !store.changeEmail(String.valueOf(user.get("id")), email)) {
                    throw new ApiException(409, "This email is already registered");
                }
            }
            user.put("firstName", firstName);
            copyText(body, user, "lastName", "lastName");
            copyText(body, user, "pronoun", "pronoun");
            copyText(body, user, "userImage", "userImage");
            copyText(body, user, "city", "city");
            copyText(body, user, "state", "state");
            copyText(body, user, "county", "county");
            copyText(body, user, "country", "country");
            copyText(body, user, "zipCode", "zipCode");
            if (body.get("lat") != null) user.put("lat", decimal(body.get("lat")));
            if (body.get("lng") != null) user.put("lng", decimal(body.get("lng")));
            if (body.get("mobile") != null) user.put("mobile", ((Number) body.get("mobile")).longValue());
            Map<String, Object> company = (Map<String, Object>) user.get("company");
            copyText(body, company, "companyName", "companyName");
            copyText(body, company, "employerWebSite", "employerWebSite");
            copyText(body, company, "companyDesc", "companyDesc");
            copyText(body, company, "countryCode", "countryCode");
            if (body.get("mobile") != null) company.put("mobile", String.valueOf(body.get("mobile")));
            user.put("fullName", (user.get("firstName") + " " + user.get("lastName")).trim());
            user.put("isProfileAdded", true);
            user.put("updatedAt", Instant.now().toString());
            return Response.ok("Profile updated", Users.view(user));
        }
    }

    /**
     * Who viewed the signed-in user's profile, latest first, the window start..end of the list,
     * with the list's total.
     */
    private Response visitors(Store store, Request request) {
        int start = number(request.param("start"), 0);
        int end = number(request.param("end"), start + 20);
        synchronized (store) {
            String userId = String.valueOf(request.requireUser().get("id"));
            List<Map<String, Object>> views = new ArrayList<>();
            for (Map<String, Object> view : store.table(PROFILE_VIEWS).values()) {
                if (userId.equals(view.get("user_id"))) {
                    views.add(view);
                }
            }
            views.sort(Comparator.comparing((Map<String, Object> v) -> ((Number) v.get("viewedOn")).longValue()).reversed());
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> view : views.subList(Math.min(start, views.size()), Math.min(Math.max(start, end), views.size()))) {
                Map<String, Object> viewer = store.userById(String.valueOf(view.get("viewer_id")));
                if (viewer == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("recruiterId", viewer.get("id"));
                row.put("firstName", viewer.get("firstName"));
                row.put("lastName", viewer.get("lastName"));
                row.put("userImage", viewer.get("userImage"));
                Object company = viewer.get("company");
                row.put("companyName", company instanceof Map ? ((Map<?, ?>) company).get("companyName") : "");
                row.put("viewedOn", view.get("viewedOn"));
                users.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", users);
            data.put("totalRecords", views.size());
            return Response.ok("Visitors fetched", data);
        }
    }

    /** Whether the signed-in user has completed a profile. */
    private Response checkProfile(Request request) {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", "Profile checked");
        body.put("is_profile_added", Boolean.TRUE.equals(user.get("isProfileAdded")) ? 1 : 0);
        return Response.json(body);
    }

    /** The type of the user with "userId" ("1" job seeker, "2" recruiter). */
    private Response userType(Store store, Request request) {
        request.requireUser();
        synchronized (store) {
            Map<String, Object> user = store.userById(request.require("userId"));
            if (user == null) {
                throw new ApiException(404, "User not found");
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("message", "User type fetched");
            body.put("user_type", String.valueOf(user.get("userType")));
            return Response.json(body);
        }
    }

    /** Records that the server sent the signed-in user its message of this kind. */
    private Response serverMessage(Store store, Request request) {
        int type = number(request.require("type"), -1);
        if (type < 0) {
            throw new ApiException(400, "type must be a message kind");
        }
        synchronized (store) {
            String userId = String.valueOf(request.requireUser().get("id"));
            String id = store.newId();
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("_id", id);
            message.put("user_id", userId);
            message.put("type", type);
            message.put("created_on", Instant.now().toString());
            store.table(SERVER_MESSAGES).put(id, message);
            return Response.ok("Message sent", null);
        }
    }

    /**
     * A recruiter opened this user's profile: the view is kept (one record per viewer, its time
     * the latest view) for the user's visitor list. Users viewing themselves or other job seekers
     * leave no record.
     */
    static void recordView(Store store, Map<String, Object> user, Map<String, Object> viewer) {
        String userId = String.valueOf(user.get("id"));
        String viewerId = String.valueOf(viewer.get("id"));
        if (userId.equals(viewerId) || Users.isCandidate(viewer.get("userType"))) {
            return;
        }
        synchronized (store) {
            for (Map<String, Object> view : store.table(PROFILE_VIEWS).values()) {
                if (userId.equals(view.get("user_id")) && viewerId.equals(view.get("viewer_id"))) {
                    view.put("viewedOn", System.currentTimeMillis());
                    return;
                }
            }
            String id = store.newId();
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("_id", id);
            view.put("user_id", userId);
            view.put("viewer_id", viewerId);
            view.put("viewedOn", System.currentTimeMillis());
            store.table(PROFILE_VIEWS).put(id, view);
        }
    }

    // ---- references

    private Response references(Store store, Request request) {
        synchronized (store) {
            String userId = String.valueOf(request.requireUser().get("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> reference : store.table(REFERENCES).values()) {
                if (userId.equals(reference.get("user_id"))) {
                    list.add(referenceView(reference));
                }
            }
            return Response.ok("References fetched", list);
        }
    }

    private Response addReference(Store store, Request request) {
        synchronized (store) {
            String userId = String.valueOf(request.requireUser().get("id"));
            String id = store.newId();
            Map<String, Object> reference = new LinkedHashMap<>();
            reference.put("_id", id);
            reference.put("user_id", userId);
            fillReference(reference, request);
            store.table(REFERENCES).put(id, reference);
            return Response.ok("Reference added", referenceView(reference));
        }
    }

    private Response editReference(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> reference = ownReference(store, request);
            fillReference(reference, request);
            return Response.ok("Reference updated", referenceView(reference));
        }
    }

    private Response deleteReference(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> reference = ownReference(store, request);
            store.table(REFERENCES).remove(String.valueOf(reference.get("_id")));
            return Response.ok("Reference deleted", null);
        }
    }

    private static Map<String, Object> ownReference(Store store, Request request) {
        String userId = String.valueOf(request.requireUser().get("id"));
        Map<String, Object> reference = store.table(REFERENCES).get(request.require("referenceId"));
        if (reference == null || !userId.equals(reference.get("user_id"))) {
            throw new ApiException(404, "Reference not found");
        }
        return reference;
    }

    /** The reference's fields; first name, relationship and a way to reach the person are required. */
    private static void fillReference(Map<String, Object> reference, Request request) {
        String email = Users.text(request.param("email"));
        String mobile = Users.text(request.param("mobile"));
        if (email.isEmpty() && mobile.isEmpty()) {
            throw new ApiException(400, "email or mobile is required");
        }
        reference.put("first_name", request.require("first_name").trim());
        reference.put("last_name", Users.text(request.param("last_name")));
        reference.put("position", Users.text(request.param("position")));
        reference.put("company", Users.text(request.param("company")));
        reference.put("relationShip", request.require("relationShip").trim());
        reference.put("email", email);
        reference.put("mobile", mobile);
    }

    private static Map<String, Object> referenceView(Map<String, Object> reference) {
        Map<String, Object> view = new LinkedHashMap<>(reference);
        view.remove("user_id");
        return view;
    }

    // ---- resume

    /** The uploaded resume's URL ("customResumeUrl"); an empty one deletes the resume. */
    private Response saveResumeUrl(Store store, Request request) {
        String url = request.param("customResumeUrl");
        if (url == null) {
            throw new ApiException(400, "customResumeUrl is required");
        }
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            user.put("customResumeUrl", url.trim().isEmpty() ? null : url.trim());
            user.put("updatedAt", Instant.now().toString());
            return Response.ok(url.trim().isEmpty() ? "Resume deleted" : "Resume saved", Users.view(user));
        }
    }

    /**
     * The resume the server makes from the signed-in user's profile: its address (kept as the
     * user's "resumeUrl"), answered under "resumeUrl". A profile that is not complete has none yet.
     */
    private Response resume(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            if (!Boolean.TRUE.equals(user.get("isProfileAdded"))) {
                throw new ApiException(400, "Complete your profile to get a resume");
            }
            String url = "http://" + request.header("Host") + "/api/resume/" + user.get("id");
            user.put("resumeUrl", url);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("message", "Resume ready");
            body.put("resumeUrl", url);
            return Response.json(body);
        }
    }

    /** The generated resume of the user with this id: name, contact, about, education, experience. */
    private Response resumeContent(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> user = store.userById(request.pathParam("id"));
            if (user == null || !Boolean.TRUE.equals(user.get("isProfileAdded"))) {
                throw new ApiException(404, "Resume not found");
            }
            Map<String, Object> resume = new LinkedHashMap<>();
            resume.put("name", user.get("fullName"));
            resume.put("email", user.get("email"));
            resume.put("city", user.get("city"));
            resume.put("state", user.get("state"));
            resume.put("about", user.get("about"));
            resume.put("education", user.get("education"));
            resume.put("experience", user.get("experience"));
            return Response.ok("Resume", resume);
        }
    }

    // ---- job titles

    /** The job titles whose title or label holds the term, most used first; {"titles":[...]} */
    private Response jobTitles(Store store, Request request) {
        String term = Users.text(request.param("term")).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> titles = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> title : store.table(JOB_TITLES).values()) {
                String text = (title.get("title") + " " + title.get("label")).toLowerCase(Locale.ROOT);
                if (Boolean.TRUE.equals(title.get("active")) && text.contains(term)) {
                    titles.add(new LinkedHashMap<>(title));
                }
            }
        }
        titles.sort(Comparator.comparing((Map<String, Object> t) -> (Integer) t.get("count")).reversed()
                .thenComparing(t -> String.valueOf(t.get("title"))));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("titles", titles);
        return Response.json(body);
    }

    /** Adds a title a user typed (not verified), or counts one more use of the same title; answers the title. */
    private Response addJobTitle(Store store, Request request) {
        request.requireUser();
        String title = request.require("title").trim();
        synchronized (store) {
            for (Map<String, Object> existing : store.table(JOB_TITLES).values()) {
                if (title.equalsIgnoreCase(String.valueOf(existing.get("title")))) {
                    existing.put("count", (Integer) existing.get("count") + 1);
                    return Response.json(new LinkedHashMap<>(existing));
                }
            }
            Map<String, Object> added = addTitle(store, title, false);
            added.put("count", 1);
            return Response.json(new LinkedHashMap<>(added));
        }
    }

    private static Map<String, Object> addTitle(Store store, String title, boolean verified) {
        String id = store.newId();
        Map<String, Object> jobTitle = new LinkedHashMap<>();
        jobTitle.put("_id", id);
        jobTitle.put("title", title);
        jobTitle.put("label", title);
        jobTitle.put("count", 0);
        jobTitle.put("active", true);
        jobTitle.put("verified", verified);
        store.table(JOB_TITLES).put(id, jobTitle);
        return jobTitle;
    }

    // ---- helpers

    private static void copyText(Map<String, Object> from, Map<String, Object> to, String fromKey, String toKey) {
        if (from.containsKey(fromKey) && from.get(fromKey) != null) {
            to.put(toKey, String.valueOf(from.get(fromKey)).trim());
        }
    }

    private static double decimal(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            String text = String.valueOf(value).trim();
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid number: " + value);
        }
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.trim().isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "Invalid number: " + value);
        }
    }
}
