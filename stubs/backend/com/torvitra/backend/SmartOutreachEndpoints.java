package com.torvitra.backend;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Smart outreach ("/job/smart-outreach", SmartOutReachSecondStepActivity): the recruiter's message
 * {"job_id", "message"} for one of their jobs goes to the job seekers matched to it, as the first
 * step shows the match: living in the job's city and state, with at least its minimum experience,
 * of age for it, and not yet applied. The outreach is kept in "smart_outreach" (job_id,
 * employer_id, message, candidate_ids, created_on) and turns the job's smart_outreach_enabled on.
 * <p>
 * Each matched job seeker gets it where the chat screen shows an outreach: an "outreachCard"
 * message from the recruiter (smo_info.job_info: the job) in their chat room, written to the chat
 * database as the service's server writes it (the room the two already share, else a new one,
 * with both inboxes and the room's last message). The chat database is the in-process one, so the
 * delivery runs on its answer, after this call has answered. The seeker's "Not interested"
 * ("/job/not-interest/{id}") is kept with the outreach it answers.
 */
public class SmartOutreachEndpoints implements Endpoints {

    static final String SMART_OUTREACH = "smart_outreach";

    @Override
    public void register(Router router, Store store) {
        router.post("/job/smart-outreach", request -> send(store, request));
        router.post("/job/not-interest/{id}", request -> notInterested(store, request));
    }

    private Response send(Store store, Request request) {
        Map<String, Object> employer = request.requireUser();
        String message = request.require("message").trim();
        if (message.isEmpty()) {
            throw new ApiException(400, "message is required");
        }
        synchronized (store) {
            Map<String, Object> job = RecruiterJobsEndpoints.requireOwnJob(store, employer, request.require("job_id"));
            List<String> candidates = new ArrayList<>();
            for (Map<String, Object> user : store.users()) {
                if (matches(store, job, user)) {
                    candidates.add(String.valueOf(user.get("id")));
                }
            }
            String employerId = String.valueOf(employer.get("id"));
            Map<String, Object> outreach = new LinkedHashMap<>();
            outreach.put("job_id", job.get("job_id"));
            outreach.put("employer_id", employerId);
            outreach.put("message", message);
            outreach.put("candidate_ids", candidates);
            outreach.put("created_on", Instant.now().toString());
            store.table(SMART_OUTREACH).put(store.newId(), outreach);
            job.put("smart_outreach_enabled", true);
            Map<String, Object> jobInfo = jobInfo(job);
            for (String candidateId : candidates) {
                deliver(employerId, candidateId, message, jobInfo);
            }
            return RecruiterJobsEndpoints.ok("Smart outreach sent", outreach);
        }
    }

    /**
     * A job seeker's "Not interested" on the outreach card of the job: kept in each outreach of it
     * that reached her ("not_interested": her id).
     */
    @SuppressWarnings("unchecked")
    private Response notInterested(Store store, Request request) {
        String candidateId = String.valueOf(request.requireUser().get("id"));
        synchronized (store) {
            Object jobId = RecruiterJobsEndpoints.requireJob(store, request.pathParam("id")).get("job_id");
            List<Map<String, Object>> answered = new ArrayList<>();
            for (Map<String, Object> outreach : store.table(SMART_OUTREACH).values()) {
                if (jobId.equals(outreach.get("job_id")) && ((List<String>) outreach.get("candidate_ids")).contains(candidateId)) {
                    List<String> notInterested = (List<String>) outreach.computeIfAbsent("not_interested", key -> new ArrayList<String>());
                    if (!notInterested.contains(candidateId)) {
                        notInterested.add(candidateId);
                    }
                    answered.add(outreach);
                }
            }
            if (answered.isEmpty()) {
                throw new ApiException(404, "No outreach of this job reached you");
            }
            return RecruiterJobsEndpoints.ok("Marked not interested", answered);
        }
    }

    /**
     * A job seeker in the job's city and state who has not applied to it, is of age for it and
     * has at least its minimum experience (min_experience in experience_duration_unit).
     */
    @SuppressWarnings("unchecked")
    private static boolean matches(Store store, Map<String, Object> job, Map<String, Object> user) {
        if (!Users.isCandidate(user.get("userType"))
                || !sameText(user.get("city"), job.get("city")) || !sameText(user.get("state"), job.get("job_state"))
                || (Boolean.TRUE.equals(user.get("isUnderAge")) && !Boolean.TRUE.equals(job.get("under_age")))) {
            return false;
        }
        for (Map<String, Object> application : RecruiterJobsEndpoints.applicationsOf(store, String.valueOf(job.get("job_id")))) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(application.get("candidate_id")))) {
                return false;
            }
        }
        double least = RecruiterUserEndpoints.number(job.get("min_experience"));
        if ("Years".equalsIgnoreCase(RecruiterUserEndpoints.text(job.get("experience_duration_unit")))) {
            least *= 12;
        }
        List<Map<String, Object>> experience = new ArrayList<>();
        if (user.get("experience") instanceof List) {
            for (Object item : (List<Object>) user.get("experience")) {
                if (item instanceof Map) experience.add((Map<String, Object>) item);
            }
        }
        return RecruiterUserEndpoints.totalMonths(experience) >= least;
    }

    private static boolean sameText(Object a, Object b) {
        String left = RecruiterUserEndpoints.text(a);
        return !left.isEmpty() && left.equalsIgnoreCase(RecruiterUserEndpoints.text(b));
    }

    /**
     * The job as an outreach message carries it (ChatJobBean).
     */
    private static Map<String, Object> jobInfo(Map<String, Object> job) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("_id", job.get("job_id"));
        info.put("job_id", job.get("job_id"));
        info.put("job_title", job.get("job_title"));
        info.put("company_name", job.get("company_name"));
        info.put("address", job.get("address"));
        info.put("city", job.get("city"));
        info.put("job_state", job.get("job_state"));
        info.put("job_status", job.get("job_status"));
        info.put("job_image", job.get("job_image") == null ? new ArrayList<>() : new ArrayList<>((List<?>) job.get("job_image")));
        info.put("ats_enabled", false);
        return info;
    }

    /**
     * Writes the outreach card into the chat room of the recruiter and the job seeker.
     */
    private static void deliver(String employerId, String candidateId, String message, Map<String, Object> jobInfo) {
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        db.child("inbox").child(employerId).child(candidateId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Map<String, Object> update = new LinkedHashMap<>();
                String roomId;
                if (snapshot.getValue() != null) {
                    roomId = String.valueOf(snapshot.getValue());
                } else {
                    roomId = db.child("room_info").push().getKey();
                    update.put("room_info/" + roomId, room(roomId, employerId, candidateId));
                }
                String messageId = db.child("messages").child(roomId).push().getKey();
                Map<String, Object> smoInfo = new LinkedHashMap<>();
                smoInfo.put("job_info", jobInfo);
                // Not yet answered: the card offers "Apply now" / "Not interested".
                smoInfo.put("action_status", "");
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("messageId", messageId);
                card.put("roomId", roomId);
                card.put("senderId", employerId);
                card.put("receiverId", candidateId);
                card.put("messageText", message);
                card.put("type", "outreachCard");
                card.put("jobId", jobInfo.get("job_id"));
                card.put("smo_info", smoInfo);
                card.put("status", "sent");
                card.put("isBlock", false);
                card.put("isDeleted", false);
                card.put("timestamp", ServerValue.TIMESTAMP);
                update.put("messages/" + roomId + "/" + messageId, card);
                update.put("lastMessage/" + roomId + "/chatLastMessage", card);
                update.put("inbox/" + employerId + "/" + candidateId, roomId);
                update.put("inbox/" + candidateId + "/" + employerId, roomId);
                update.put("newInbox/" + employerId + "/" + candidateId, inboxEntry(roomId));
                update.put("newInbox/" + candidateId + "/" + employerId, inboxEntry(roomId));
                db.updateChildren(update);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    private static Map<String, Object> inboxEntry(String roomId) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("roomId", roomId);
        entry.put("timestamp", ServerValue.TIMESTAMP);
        return entry;
    }

    /**
     * A new one-to-one room as the app creates one (ChatRoomBean), both members joined now.
     */
    private static Map<String, Object> room(String roomId, String employerId, String candidateId) {
        Map<String, Object> typing = new LinkedHashMap<>();
        Map<String, Object> lastUpdates = new LinkedHashMap<>();
        Map<String, Object> members = new LinkedHashMap<>();
        for (String id : new String[] {employerId, candidateId}) {
            typing.put(id, false);
            lastUpdates.put(id, id.equals(employerId) ? ServerValue.TIMESTAMP : 0);
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("memberJoin", ServerValue.TIMESTAMP);
            member.put("memberDelete", ServerValue.TIMESTAMP);
            member.put("memberLeave", 0);
            members.put(id, member);
        }
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("chatRoomId", roomId);
        room.put("chatRoomTitle", "");
        room.put("chatRoomType", "single");
        room.put("chatRoomPic", "");
        room.put("chatLastUpdate", ServerValue.TIMESTAMP);
        room.put("chatRoomIsTyping", typing);
        room.put("chatLastUpdates", lastUpdates);
        room.put("chatRoomMembers", members);
        return room;
    }
}
