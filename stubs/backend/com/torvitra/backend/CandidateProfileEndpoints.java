package com.torvitra.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The job seeker's complete-profile answers ("job-add-candidate-profile", on the user service and
 * on the older api service): the fields the body carries (about, education, experience,
 * certificates as names, under-age flag, location, photo, pronoun, job type, e-mail as
 * "emailAddress", phone as "mobile") replace the signed-in user's; an e-mail another user has is
 * refused (409) and nothing is changed. The answer is the updated profile. A job type sent as the
 * profile model's number (1 part time, 2 full time, 3 both, 0 none) is kept as the value the app
 * reads back: "part_time", "full_time", "all", or none.
 */
public class CandidateProfileEndpoints implements Endpoints {

    private static final String[] TEXT_FIELDS = {
            "about", "education", "address", "city", "state", "county", "country", "pronoun",
            "firstName", "lastName"
    };

    @Override
    public void register(Router router, Store store) {
        router.post("/user/job-add-candidate-profile", request -> save(store, request));
        router.post("/api/job-add-candidate-profile", request -> save(store, request));
    }

    @SuppressWarnings("unchecked")
    private Response save(Store store, Request request) {
        Map<String, Object> body = request.json();
        if (body == null) {
            throw new ApiException(400, "A profile is required");
        }
        synchronized (store) {
            Map<String, Object> user = request.requireUser();
            String email = body.get("emailAddress") == null ? "" : String.valueOf(body.get("emailAddress")).trim();
            if (!email.isEmpty() && !store.changeEmail(String.valueOf(user.get("id")), email)) {
                throw new ApiException(409, "This email is already registered");
            }
            // The app's model always sends a mobile; 0 means none was typed.
            if (body.get("mobile") instanceof Number && ((Number) body.get("mobile")).longValue() > 0) {
                long mobile = ((Number) body.get("mobile")).longValue();
                user.put("mobile", mobile);
                ((Map<String, Object>) user.get("company")).put("mobile", String.valueOf(mobile));
            }
            for (String field : TEXT_FIELDS) {
                if (body.get(field) != null) {
                    user.put(field, String.valueOf(body.get(field)).trim());
                }
            }
            if (body.get("jobType") instanceof Number) {
                user.put("jobType", jobType(((Number) body.get("jobType")).intValue()));
            } else if (body.get("jobType") != null) {
                user.put("jobType", String.valueOf(body.get("jobType")).trim());
            }
            if (body.get("zipcode") != null) {
                user.put("zipCode", String.valueOf(body.get("zipcode")).trim());
            }
            Object lat = body.get("lat") != null ? body.get("lat") : body.get("latitude");
            Object lng = body.get("lng") != null ? body.get("lng") : body.get("longitude");
            if (coordinate(lat) != null) {
                user.put("lat", coordinate(lat));
            }
            if (coordinate(lng) != null) {
                user.put("lng", coordinate(lng));
            }
            if (body.get("isUnderAge") instanceof Boolean) {
                user.put("isUnderAge", body.get("isUnderAge"));
            }
            if (body.get("isSearchable") instanceof Boolean) {
                user.put("isSearch", body.get("isSearchable"));
            }
            if (body.get("experience") instanceof List) {
                List<Object> experience = new ArrayList<>((List<?>) body.get("experience"));
                user.put("experience", experience);
                user.put("isExpAdded", !experience.isEmpty());
            }
            if (body.get("certificates") instanceof List) {
                List<Map<String, Object>> certifications = new ArrayList<>();
                List<Map<String, Object>> certificates = new ArrayList<>();
                for (Object name : (List<?>) body.get("certificates")) {
                    if (name == null || String.valueOf(name).trim().isEmpty()) {
                        continue;
                    }
                    Map<String, Object> certification = new LinkedHashMap<>();
                    certification.put("name", String.valueOf(name).trim());
                    certification.put("title", String.valueOf(name).trim());
                    certification.put("certificateName", String.valueOf(name).trim());
                    certifications.add(certification);
                    Map<String, Object> certificate = new LinkedHashMap<>();
                    certificate.put("title", String.valueOf(name).trim());
                    certificates.add(certificate);
                }
                // The profile reads "certifications" (name); the user bean the profile answer is
                // first read into reads the same list with "title"; a member's page (user-details
                // answers this list as "certificates") with "certificateName"; the older bean "certificates".
                user.put("certifications", certifications);
                user.put("certificates", certificates);
            }
            // An empty photo replaces the held one only when the body says the photo changed.
            Object image = body.get("userImage");
            if (image != null && (!String.valueOf(image).isEmpty() || Boolean.TRUE.equals(body.get("userImageChanged")))) {
                user.put("userImage", String.valueOf(image));
            }
            user.put("isProfileAdded", true);
            user.put("updatedAt", java.time.Instant.now().toString());
            // The app reads this answer as its signup bean, whose isProfileAdded is 1/0.
            Map<String, Object> answer = Users.view(user);
            answer.put("isProfileAdded", 1);
            return Response.ok("Profile updated", answer);
        }
    }

    /** A coordinate sent as a number or as its text; null for none or text that is no number. */
    static Double coordinate(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The job type the profile model's number stands for; null (none) for 0 and other numbers. */
    private static String jobType(int number) {
        switch (number) {
            case 1:
                return "part_time";
            case 2:
                return "full_time";
            case 3:
                return "all";
            default:
                return null;
        }
    }
}
