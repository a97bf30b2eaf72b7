package com.torvitra.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A recruiter's private notes on candidates (the app's UserNotesService, on the PLATFORM client:
 * "/platform/notes-service/api/v1/notes/{userId}"). Each note belongs to the signed-in recruiter and
 * one candidate; other recruiters don't see it. GET answers 404 while there is no note.
 * Table "user_notes", keyed by recruiter id and candidate id.
 */
public class UserNotesEndpoints implements Endpoints {

    static final String USER_NOTES = "user_notes";
    private static final String PATH = "/platform/notes-service/api/v1/notes/{userId}";

    @Override
    public void register(Router router, Store store) {
        router.get(PATH, request -> getNote(store, request));
        router.put(PATH, request -> saveNote(store, request));
        router.delete(PATH, request -> deleteNote(store, request));
    }

    private static String key(Map<String, Object> recruiter, Request request) {
        return recruiter.get("id") + ":" + request.pathParam("userId");
    }

    private Response getNote(Store store, Request request) {
        Map<String, Object> recruiter = request.requireUser();
        synchronized (store) {
            Map<String, Object> note = store.table(USER_NOTES).get(key(recruiter, request));
            if (note == null) {
                throw new ApiException(404, "No note for this candidate");
            }
            return answer(note);
        }
    }

    private Response saveNote(Store store, Request request) {
        Map<String, Object> recruiter = request.requireUser();
        String text = request.require("note");
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("userId", request.pathParam("userId"));
        note.put("employerId", String.valueOf(recruiter.get("id")));
        note.put("note", text);
        synchronized (store) {
            store.table(USER_NOTES).put(key(recruiter, request), note);
        }
        return answer(note);
    }

    private Response deleteNote(Store store, Request request) {
        Map<String, Object> recruiter = request.requireUser();
        synchronized (store) {
            if (store.table(USER_NOTES).remove(key(recruiter, request)) == null) {
                throw new ApiException(404, "No note for this candidate");
            }
        }
        return Response.ok("Note deleted", null);
    }

    private static Response answer(Map<String, Object> note) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", "OK");
        body.put("data", note);
        return Response.json(body);
    }
}
