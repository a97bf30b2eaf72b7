package com.torvitra.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The community feed on the social services: writes on "/social/" (create, edit and delete posts,
 * like/unlike/report posts, comments and their likes), reads on "/social-read/" (the feed, search,
 * a user's posts, a post's detail, comments and replies, the likers, share links, notifications).
 * The app reads these answers as {"error": null, "data": ...}; a failed check answers with the
 * message in "error".
 * <p>
 * Tables: "posts" (postId, userId, postText, lat, lon, userAddress, mediaId, mediaType, createdAt,
 * likes: user ids, reports: {userId, reason}), "comments" (commentId, postId, parentId, parentType
 * "post" or "comment", userId, commentText, createdAt, likes, reports), "social_notifications"
 * (id, receiverId, userId who acted, postId, type: "like" or "comment" on a post, "reply" to a
 * comment; createdAt), "user_blocks" (id, userId,
 * blockedUserId) and "user_reports" (id, userId, reportedUserId, reason) for the UGC actions of the
 * user service; "social_media" (mediaId, userId, key, signature, url, uploaded, bytes) for the
 * images and videos of posts: the upload form handed out by get-upload-image-url and filled by the
 * upload service's form POST to "/upload/media" (answered 204 with no body, as a bucket does), and
 * served back with the uploaded bytes on GET "/upload/{key}", the post's mediaUrl;
 * "social_shares" (id, postId, userId, url, createdAt) for the share links handed out.
 */
public class FeedEndpoints implements Endpoints {

    public static final String POSTS = "posts";
    public static final String COMMENTS = "comments";
    public static final String NOTIFICATIONS = "social_notifications";
    public static final String USER_BLOCKS = "user_blocks";
    public static final String USER_REPORTS = "user_reports";
    public static final String MEDIA = "social_media";
    public static final String SHARES = "social_shares";

    private static final String WRITE = "/social/";
    private static final String READ = "/social-read/";

    @Override
    public void register(Router router, Store store) {
        router.post(WRITE + "create-post", request -> createPost(store, request));
        router.post(WRITE + "update-post", request -> updatePost(store, request));
        router.delete(WRITE + "delete-post/{id}", request -> deletePost(store, request));
        router.post(WRITE + "report-post", request -> postAction(store, request));
        router.post(WRITE + "post-comment", request -> postComment(store, request));
        router.post(WRITE + "edit-comment", request -> editComment(store, request));
        router.delete(WRITE + "delete-comment/{id}", request -> deleteComment(store, request));
        router.post(WRITE + "like-unlike-commemt", request -> commentAction(store, request));
        router.get(WRITE + "get-user-like/{id}", request -> postLikers(store, request));
        router.get(WRITE + "get-comment-like/{id}", request -> commentLikers(store, request));
        router.get(WRITE + "get-share-link/{id}", request -> shareLink(store, request));
        router.get(WRITE + "get-upload-image-url", request -> uploadForm(store, request));
        router.post("/upload/media", request -> upload(store, request));
        router.get("/upload/{key}", request -> download(store, request));

        router.get(READ + "get-social-post", request -> feed(store, request));
        router.get(READ + "get-new-social-post", request -> feed(store, request));
        router.get(READ + "get-social-post-search", request -> search(store, request));
        router.get(READ + "social-counts/{id}", request -> userPosts(store, request));
        router.get(READ + "get-post-detail/{id}", request -> postDetail(store, request));
        router.get(READ + "get-all-comments/{id}", request -> comments(store, request, "post"));
        router.get(READ + "get-child-comment/{id}", request -> comments(store, request, "comment"));
        router.get(READ + "get-user-like/{id}", request -> postLikers(store, request));
        router.get(READ + "get-share-link/{id}", request -> shareLink(store, request));
        router.get(READ + "get-social-notification", request -> notifications(store, request));
        router.get(READ + "get-social-notification-count", request -> notificationCount(store, request));

        router.delete("/user/single-not-delete/{id}", request -> deleteNotifications(store, request, request.pathParam("id")));
        router.get("/user/get-share-link/{id}", request -> shareLink(store, request));
        router.get("/user/user-details/{id}", request -> userDetails(store, request));
        router.post("/user/ugc/users/{userId}/report", request -> reportUser(store, request));
        router.post("/user/ugc/users/{userId}/block", request -> blockUser(store, request));
    }

    // ---- answers

    private static Response social(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("error", null);
        body.put("data", data);
        return Response.json(body);
    }

    private static Response failure(String error) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("error", error);
        return Response.json(body);
    }

    // ---- media

    /**
     * A new media id and the form fields its file must be posted with; the key names the file in
     * the upload service, the signature is checked when it arrives.
     */
    private Response uploadForm(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String id = store.newId();
            String date = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")
                    .withZone(java.time.ZoneOffset.UTC).format(Instant.now());
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("mediaId", id);
            media.put("userId", String.valueOf(me.get("id")));
            media.put("key", "feed-" + id);
            // The signature is a random token saved with the media row, and upload checks it by
            // plain string equality. S3 instead expects x-amz-signature to be an HMAC-SHA256 of
            // the base64 policy, signed with a key derived from the secret access key.
            media.put("signature", store.newToken());
            media.put("uploaded", false);
            store.table(MEDIA).put(id, media);
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("key", media.get("key"));
            fields.put("x-amz-algorithm", "AWS4-HMAC-SHA256");
            // Here the credential is the user id, the date and "upload". The SigV4 credential S3
            // reads is the access key id, the date, the region, the service and "aws4_request".
            fields.put("x-amz-credential", me.get("id") + "/" + date.substring(0, 8) + "/upload");
            fields.put("x-amz-date", date);
            // The policy carries only a key condition and no expiration, although S3 rejects a
            // POST policy that has no expiration.
            fields.put("policy", java.util.Base64.getEncoder().encodeToString(
                    ("{\"conditions\":[{\"key\":\"" + media.get("key") + "\"}]}").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            fields.put("x-amz-signature", media.get("signature"));
            Map<String, Object> urlInfo = new LinkedHashMap<>();
            urlInfo.put("url", "http://" + request.header("Host") + "/upload/media");
            urlInfo.put("fields", fields);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("media_id", id);
            data.put("url_info", urlInfo);
            return social(data);
        }
    }

    /** The upload service's form POST: the file under a key handed out with its signature. */
    private Response upload(Store store, Request request) {
        synchronized (store) {
            String key = request.require("key");
            Map<String, Object> media = null;
            for (Map<String, Object> candidate : store.table(MEDIA).values()) {
                if (key.equals(candidate.get("key"))) {
                    media = candidate;
                }
            }
            // Only the key and the signature are checked, and the policy field is never read. S3
            // enforces the policy's conditions and expiration, and it accepts any key the policy
            // allows, not only keys handed out earlier.
            if (media == null || !String.valueOf(media.get("signature")).equals(request.param("x-amz-signature"))) {
                throw new ApiException(403, "Invalid upload signature");
            }
            byte[] file = request.file("File");
            if (file == null) {
                throw new ApiException(400, "File is required");
            }
            media.put("bytes", file);
            media.put("uploaded", true);
            media.put("url", "http://" + request.header("Host") + "/upload/" + key);
            return Response.noContent();
        }
    }

    /**
     * An uploaded file by its key, with the bytes it was uploaded with: the URL a post's mediaUrl
     * gives, read without a session as the image loaders and players read it.
     */
    private Response download(Store store, Request request) {
        synchronized (store) {
            String key = request.pathParam("key");
            for (Map<String, Object> media : store.table(MEDIA).values()) {
                if (key.equals(media.get("key")) && Boolean.TRUE.equals(media.get("uploaded"))) {
                    return Response.file((byte[]) media.get("bytes"));
                }
            }
            throw new ApiException(404, "No such file");
        }
    }

    // ---- posts

    private Response createPost(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String text = request.param("post_text");
            String mediaId = request.param("media_id");
            if ((text == null || text.trim().isEmpty()) && (mediaId == null || mediaId.isEmpty())) {
                return failure("Please write something to post");
            }
            Map<String, Object> post = new LinkedHashMap<>();
            String id = store.newId();
            post.put("postId", id);
            post.put("userId", String.valueOf(me.get("id")));
            post.put("postText", text == null ? "" : text.trim());
            post.put("lat", request.param("lat"));
            post.put("lon", request.param("lon"));
            post.put("userAddress", request.param("user_address"));
            post.put("mediaId", mediaId);
            post.put("mediaType", mediaId == null ? null : request.param("media_type"));
            post.put("createdAt", Instant.now().toString());
            post.put("likes", new ArrayList<String>());
            post.put("reports", new ArrayList<Map<String, Object>>());
            store.table(POSTS).put(id, post);
            return social(postView(store, post, me));
        }
    }

    private Response updatePost(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> post = ownPost(store, me, request.require("post_id"));
            String text = request.param("post_text");
            post.put("postText", text == null ? "" : text.trim());
            String media = request.param("post_media");
            if (media != null && !media.isEmpty()) {
                post.put("mediaId", media);
                post.put("mediaType", request.param("post_media_type"));
            }
            return social(postView(store, post, me));
        }
    }

    private Response deletePost(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> post = ownPost(store, me, request.pathParam("id"));
            store.table(POSTS).remove(String.valueOf(post.get("postId")));
            store.table(COMMENTS).values().removeIf(c -> post.get("postId").equals(c.get("postId")));
            store.table(NOTIFICATIONS).values().removeIf(n -> post.get("postId").equals(n.get("postId")));
            return social("Post deleted");
        }
    }

    /**
     * "action" LIKE, UNLIKE or REPORT (with "reporting_reason") on "post_id". A like notifies the
     * post's author (not when liking one's own post).
     */
    private Response postAction(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            Map<String, Object> post = post(store, request.require("post_id"));
            List<String> likes = strings(post, "likes");
            String action = request.require("action").toUpperCase(Locale.ROOT);
            switch (action) {
                case "LIKE":
                    if (!likes.contains(myId)) {
                        likes.add(myId);
                        notify(store, String.valueOf(post.get("userId")), myId, String.valueOf(post.get("postId")), "like");
                    }
                    break;
                case "UNLIKE":
                    likes.remove(myId);
                    break;
                case "REPORT":
                    report(post, myId, request.param("reporting_reason"));
                    break;
                default:
                    return failure("Unknown action " + action);
            }
            return social(postView(store, post, me));
        }
    }

    private Response postLikers(Store store, Request request) {
        synchronized (store) {
            request.requireUser();
            return social(new ArrayList<>(strings(post(store, request.pathParam("id")), "likes")));
        }
    }

    /**
     * The link that opens the post, on the host the app reached (its "Host" header); each link
     * handed out is recorded in "social_shares" with who asked for it.
     */
    private Response shareLink(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> post = post(store, request.pathParam("id"));
            String url = "http://" + request.header("Host") + "/post/" + post.get("postId");
            Map<String, Object> share = new LinkedHashMap<>();
            String id = store.newId();
            share.put("id", id);
            share.put("postId", post.get("postId"));
            share.put("userId", String.valueOf(me.get("id")));
            share.put("url", url);
            share.put("createdAt", Instant.now().toString());
            store.table(SHARES).put(id, share);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shareUrl", url);
            return social(data);
        }
    }

    // ---- reads

    /**
     * The posts the user may see (not reported by them, not by users they blocked), newest first,
     * in the inclusive window start..end.
     */
    private Response feed(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            return social(page(request, visiblePosts(store, me, null, null)));
        }
    }

    /**
     * Posts whose text holds "search" (ignoring case), e.g. "#learn".
     */
    private Response search(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String search = request.param("search");
            return social(page(request, visiblePosts(store, me, null, search == null ? "" : search.trim())));
        }
    }

    /**
     * A user's posts (postList, the window start..end) with the counts the profile tabs show: all
     * of the user's posts (total_post_count) and the likes they have (total_like_count).
     */
    private Response userPosts(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("postList", page(request, visiblePosts(store, me, request.pathParam("id"), null)));
            int posts = 0;
            int likes = 0;
            for (Map<String, Object> post : store.table(POSTS).values()) {
                if (request.pathParam("id").equals(String.valueOf(post.get("userId")))) {
                    posts++;
                    likes += strings(post, "likes").size();
                }
            }
            data.put("total_post_count", posts);
            data.put("total_like_count", likes);
            return social(data);
        }
    }

    private Response postDetail(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> view = postView(store, post(store, request.pathParam("id")), me);
            view.put("containsmedia", view.get("containsMedia"));
            return social(view);
        }
    }

    private List<Map<String, Object>> visiblePosts(Store store, Map<String, Object> me, String authorId, String search) {
        String myId = String.valueOf(me.get("id"));
        List<Map<String, Object>> posts = new ArrayList<>(store.table(POSTS).values());
        Collections.reverse(posts);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> post : posts) {
            String author = String.valueOf(post.get("userId"));
            if (authorId != null && !authorId.equals(author)) {
                continue;
            }
            if (reportedBy(post, myId) || blocked(store, myId, author)) {
                continue;
            }
            if (search != null && !String.valueOf(post.get("postText")).toLowerCase(Locale.ROOT)
                    .contains(search.toLowerCase(Locale.ROOT))) {
                continue;
            }
            out.add(postView(store, post, me));
        }
        return out;
    }

    private static List<Map<String, Object>> page(Request request, List<Map<String, Object>> all) {
        int start = number(request.param("start"), 0);
        int end = number(request.param("end"), start + 19);
        if (start >= all.size() || end < start) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(start, Math.min(end + 1, all.size())));
    }

    // ---- comments

    /**
     * A comment on a post ("parent_type" post, "parent_id" the post id) or a reply to a comment
     * ("parent_type" comment). The post's author (or the comment's, for a reply) is notified.
     */
    private Response postComment(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            String text = request.param("comment_text");
            if (text == null || text.trim().isEmpty()) {
                return failure("Please enter a comment");
            }
            String parentType = request.param("parent_type") == null ? "post" : request.param("parent_type");
            String parentId = request.require("parent_id");
            String postId;
            String notifyId;
            if ("comment".equalsIgnoreCase(parentType)) {
                Map<String, Object> parent = comment(store, parentId);
                postId = String.valueOf(parent.get("postId"));
                notifyId = String.valueOf(parent.get("userId"));
            } else {
                Map<String, Object> post = post(store, parentId);
                postId = String.valueOf(post.get("postId"));
                notifyId = String.valueOf(post.get("userId"));
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            String id = store.newId();
            comment.put("commentId", id);
            comment.put("postId", postId);
            comment.put("parentId", parentId);
            comment.put("parentType", "comment".equalsIgnoreCase(parentType) ? "comment" : "post");
            comment.put("userId", myId);
            comment.put("commentText", text.trim());
            comment.put("createdAt", Instant.now().toString());
            comment.put("likes", new ArrayList<String>());
            comment.put("reports", new ArrayList<Map<String, Object>>());
            store.table(COMMENTS).put(id, comment);
            notify(store, notifyId, myId, postId, "comment".equalsIgnoreCase(parentType) ? "reply" : "comment");
            return social(written(comment));
        }
    }

    private Response editComment(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> comment = comment(store, request.require("comment_id"));
            if (!String.valueOf(me.get("id")).equals(comment.get("userId"))) {
                return failure("You can only edit your own comment");
            }
            String text = request.param("comment_text");
            if (text == null || text.trim().isEmpty()) {
                return failure("Please enter a comment");
            }
            comment.put("commentText", text.trim());
            return social(written(comment));
        }
    }

    /**
     * Removes the comment and its replies. The comment's author or the post's author may do it.
     */
    private Response deleteComment(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            Map<String, Object> comment = comment(store, request.pathParam("id"));
            Map<String, Object> post = store.table(POSTS).get(String.valueOf(comment.get("postId")));
            if (!myId.equals(comment.get("userId")) && (post == null || !myId.equals(post.get("userId")))) {
                return failure("You can only delete your own comment");
            }
            String id = String.valueOf(comment.get("commentId"));
            store.table(COMMENTS).remove(id);
            store.table(COMMENTS).values().removeIf(c -> id.equals(c.get("parentId")));
            return social("Comment deleted");
        }
    }

    /**
     * "action" LIKE, UNLIKE or REPORT (with "reporting_reason") on "comment_id".
     */
    private Response commentAction(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            Map<String, Object> comment = comment(store, request.require("comment_id"));
            List<String> likes = strings(comment, "likes");
            String action = request.require("action").toUpperCase(Locale.ROOT);
            switch (action) {
                case "LIKE":
                    if (!likes.contains(myId)) {
                        likes.add(myId);
                    }
                    break;
                case "UNLIKE":
                    likes.remove(myId);
                    break;
                case "REPORT":
                    report(comment, myId, request.param("reporting_reason"));
                    break;
                default:
                    return failure("Unknown action " + action);
            }
            return social(commentView(store, comment, me));
        }
    }

    private Response commentLikers(Store store, Request request) {
        synchronized (store) {
            request.requireUser();
            return social(new ArrayList<>(strings(comment(store, request.pathParam("id")), "likes")));
        }
    }

    /**
     * The comments of a post (parentType "post") or the replies to a comment, oldest first, that
     * the user did not report and whose authors they did not block, in the window start..end.
     */
    private Response comments(Store store, Request request, String parentType) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            String parentId = request.pathParam("id");
            if ("post".equals(parentType)) {
                post(store, parentId);
            } else {
                comment(store, parentId);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> comment : store.table(COMMENTS).values()) {
                if (parentType.equals(comment.get("parentType")) && parentId.equals(comment.get("parentId"))
                        && shownTo(store, comment, myId)) {
                    list.add(commentView(store, comment, me));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commentList", page(request, list));
            return social(data);
        }
    }

    // ---- notifications

    private Response notifications(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            String myId = String.valueOf(me.get("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> rows = new ArrayList<>(store.table(NOTIFICATIONS).values());
            Collections.reverse(rows);
            for (Map<String, Object> row : rows) {
                if (myId.equals(row.get("receiverId"))) {
                    row.put("read", true);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("postId", row.get("postId"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", row.get("id"));
                    item.put("userId", row.get("userId"));
                    item.put("type", row.get("type"));
                    item.put("createdAt", row.get("createdAt"));
                    item.put("data", data);
                    list.add(item);
                }
            }
            return social(page(request, list));
        }
    }

    private Response notificationCount(Store store, Request request) {
        synchronized (store) {
            String myId = String.valueOf(request.requireUser().get("id"));
            int count = 0;
            for (Map<String, Object> row : store.table(NOTIFICATIONS).values()) {
                if (myId.equals(row.get("receiverId")) && !Boolean.TRUE.equals(row.get("read"))) {
                    count++;
                }
            }
            return social(count);
        }
    }

    /**
     * All of the user's notifications, or the one with this id.
     */
    private Response deleteNotifications(Store store, Request request, String id) {
        synchronized (store) {
            String myId = String.valueOf(request.requireUser().get("id"));
            store.table(NOTIFICATIONS).values().removeIf(n -> myId.equals(n.get("receiverId"))
                    && (id == null || id.equals(n.get("id"))));
            return social("Notification deleted");
        }
    }

    private static void notify(Store store, String receiverId, String actorId, String postId, String type) {
        if (receiverId.equals(actorId)) {
            return;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        String id = store.newId();
        row.put("id", id);
        row.put("receiverId", receiverId);
        row.put("userId", actorId);
        row.put("postId", postId);
        row.put("type", type);
        row.put("createdAt", Instant.now().toString());
        row.put("read", false);
        store.table(NOTIFICATIONS).put(id, row);
    }

    // ---- a member's public profile (user service)

    /**
     * The profile the community screens (and a recruiter's candidate details) open from a post, a
     * comment or a like: the member's name, picture, type, about, place, education, experience and
     * certificates, and the phone number when the member has one (no session data). "jobs" lists
     * the viewer's active jobs, to shortlist the member into.
     */
    private Response userDetails(Store store, Request request) {
        synchronized (store) {
            Map<String, Object> me = request.requireUser();
            Map<String, Object> user = store.userById(request.pathParam("id"));
            if (user == null) {
                throw new ApiException(404, "User not found");
            }
            ProfileEndpoints.recordView(store, user, me);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[] {"id", "firstName", "lastName", "email", "userImage", "about", "address",
                    "city", "state", "pronoun", "education", "jobType", "isUnderAge", "experience", "customResumeUrl"}) {
                if (user.containsKey(key)) {
                    data.put(key, user.get(key));
                }
            }
            data.put("userType", user.get("userType") == null ? null : String.valueOf(user.get("userType")));
            if (user.get("mobile") instanceof Number && ((Number) user.get("mobile")).longValue() > 0) {
                data.put("mobile", user.get("mobile"));
            }
            if (user.get("certifications") instanceof List) {
                data.put("certificates", user.get("certifications"));
            }
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (Map<String, Object> job : store.table(RecruiterJobsEndpoints.JOBS).values()) {
                if (String.valueOf(me.get("id")).equals(String.valueOf(job.get("employer_id")))
                        && "ACTIVE".equals(job.get("job_status"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", job.get("job_id"));
                    item.put("jobTitle", job.get("job_title"));
                    item.put("companyName", job.get("company_name"));
                    item.put("jobCity", job.get("city"));
                    item.put("jobState", job.get("state"));
                    jobs.add(item);
                }
            }
            data.put("jobs", jobs);
            data.put("shareUrl", "https://share.hiring-portal.example/user/" + user.get("id"));
            return Response.ok("User details", data);
        }
    }

    // ---- user-generated content actions (user service)

    private Response reportUser(Store store, Request request) {
        synchronized (store) {
            String myId = String.valueOf(request.requireUser().get("id"));
            String userId = request.pathParam("userId");
            if (store.userById(userId) == null) {
                throw new ApiException(404, "User not found");
            }
            String reason = request.require("reason");
            Map<String, Object> row = new LinkedHashMap<>();
            String id = store.newId();
            row.put("id", id);
            row.put("userId", myId);
            row.put("reportedUserId", userId);
            row.put("reason", reason);
            store.table(USER_REPORTS).put(id, row);
            return Response.ok("User reported", null);
        }
    }

    private Response blockUser(Store store, Request request) {
        synchronized (store) {
            String myId = String.valueOf(request.requireUser().get("id"));
            String userId = request.pathParam("userId");
            if (store.userById(userId) == null) {
                throw new ApiException(404, "User not found");
            }
            if (!blocked(store, myId, userId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                String id = store.newId();
                row.put("id", id);
                row.put("userId", myId);
                row.put("blockedUserId", userId);
                store.table(USER_BLOCKS).put(id, row);
            }
            return Response.ok("User blocked", null);
        }
    }

    private static boolean blocked(Store store, String myId, String otherId) {
        for (Map<String, Object> row : store.table(USER_BLOCKS).values()) {
            if (myId.equals(row.get("userId")) && otherId.equals(row.get("blockedUserId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- records

    private static Map<String, Object> post(Store store, String id) {
        Map<String, Object> post = id == null ? null : store.table(POSTS).get(id);
        if (post == null) {
            throw new ApiException(404, "Post not found");
        }
        return post;
    }

    private static Map<String, Object> ownPost(Store store, Map<String, Object> me, String id) {
        Map<String, Object> post = post(store, id);
        if (!String.valueOf(me.get("id")).equals(post.get("userId"))) {
            throw new ApiException(403, "You can only change your own post");
        }
        return post;
    }

    private static Map<String, Object> comment(Store store, String id) {
        Map<String, Object> comment = id == null ? null : store.table(COMMENTS).get(id);
        if (comment == null) {
            throw new ApiException(404, "Comment not found");
        }
        return comment;
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Map<String, Object> record, String key) {
        return (List<String>) record.get(key);
    }

    @SuppressWarnings("unchecked")
    private static void report(Map<String, Object> record, String userId, String reason) {
        if (reportedBy(record, userId)) {
            return;
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("userId", userId);
        report.put("reason", reason);
        ((List<Map<String, Object>>) record.get("reports")).add(report);
    }

    /** Whether a comment or reply is in the viewer's lists and counts: not reported by them, its author not blocked. */
    private static boolean shownTo(Store store, Map<String, Object> comment, String myId) {
        return !reportedBy(comment, myId) && !blocked(store, myId, String.valueOf(comment.get("userId")));
    }

    @SuppressWarnings("unchecked")
    private static boolean reportedBy(Map<String, Object> record, String userId) {
        for (Map<String, Object> report : (List<Map<String, Object>>) record.get("reports")) {
            if (userId.equals(report.get("userId"))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> postView(Store store, Map<String, Object> post, Map<String, Object> me) {
        String myId = String.valueOf(me.get("id"));
        Map<String, Object> view = new LinkedHashMap<>();
        String postId = String.valueOf(post.get("postId"));
        view.put("postId", postId);
        view.put("userId", post.get("userId"));
        view.put("postText", post.get("postText"));
        view.put("mediaId", post.get("mediaId"));
        view.put("mediaType", post.get("mediaType"));
        Map<String, Object> media = post.get("mediaId") == null ? null : store.table(MEDIA).get(post.get("mediaId"));
        view.put("mediaUrl", media != null && media.get("url") != null ? media.get("url") : post.get("mediaId"));
        view.put("containsMedia", post.get("mediaId") != null);
        view.put("createdAt", post.get("createdAt"));
        view.put("userAddress", post.get("userAddress"));
        List<String> likes = strings(post, "likes");
        view.put("likeCount", likes.size());
        view.put("like", likes.contains(myId));
        view.put("userLike", likes.contains(myId));
        int comments = 0;
        for (Map<String, Object> comment : store.table(COMMENTS).values()) {
            if (postId.equals(comment.get("postId")) && "post".equals(comment.get("parentType")) && shownTo(store, comment, myId)) {
                comments++;
            }
        }
        view.put("commentCount", comments);
        view.put("userInfo", userInfo(store, String.valueOf(post.get("userId")), post.get("userAddress")));
        view.put("previewMetadata", linkPreview(String.valueOf(post.get("postText"))));
        return view;
    }

    private static final Pattern LINK = Pattern.compile("(?i)\\b(https?://|www\\.)\\S+");

    /**
     * The link preview of a post: the first link in its text (a "www." link gets "http://") and the
     * link's host as its title; null when the text has no link. No page is fetched, so there is no
     * description or image.
     */
    private static Map<String, Object> linkPreview(String text) {
        Matcher matcher = LINK.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        String url = matcher.group().replaceAll("[.,;:!?)\\]]+$", "");
        if (url.regionMatches(true, 0, "www.", 0, 4)) {
            url = "http://" + url;
        }
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("url", url);
        preview.put("title", url.replaceFirst("(?i)^https?://", "").split("[/?#:]")[0]);
        return preview;
    }

    /**
     * The answer to a comment just posted or edited, in the names the comment screen reads from it.
     */
    private static Map<String, Object> written(Map<String, Object> comment) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("comment_id", comment.get("commentId"));
        view.put("comment_text", comment.get("commentText"));
        view.put("created_at", comment.get("createdAt"));
        view.put("like_count", strings(comment, "likes").size());
        return view;
    }

    private static Map<String, Object> commentView(Store store, Map<String, Object> comment, Map<String, Object> me) {
        String myId = String.valueOf(me.get("id"));
        String commentId = String.valueOf(comment.get("commentId"));
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("commentId", commentId);
        view.put("userId", comment.get("userId"));
        view.put("commentText", comment.get("commentText"));
        view.put("createdAt", comment.get("createdAt"));
        List<String> likes = strings(comment, "likes");
        view.put("likeCount", likes.size());
        view.put("userLike", likes.contains(myId));
        int replies = 0;
        for (Map<String, Object> other : store.table(COMMENTS).values()) {
            if (commentId.equals(other.get("parentId")) && "comment".equals(other.get("parentType")) && shownTo(store, other, myId)) {
                replies++;
            }
        }
        view.put("childCommentCount", replies);
        view.put("userInfo", userInfo(store, String.valueOf(comment.get("userId")), null));
        return view;
    }

    private static Map<String, Object> userInfo(Store store, String userId, Object address) {
        Map<String, Object> user = store.userById(userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", userId);
        if (user != null) {
            String first = user.get("firstName") == null ? "" : String.valueOf(user.get("firstName"));
            String last = user.get("lastName") == null ? "" : String.valueOf(user.get("lastName"));
            info.put("userName", (first + " " + last).trim());
            info.put("userEmail", user.get("email"));
            info.put("userImage", user.get("userImage"));
            info.put("userType", user.get("userType") == null ? null : String.valueOf(user.get("userType")));
            info.put("pronoun", user.get("pronoun"));
        }
        info.put("userAddress", address);
        return info;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
