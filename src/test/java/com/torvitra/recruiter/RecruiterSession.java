package com.torvitra.recruiter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.activities.ChatActivity;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.backend.BackendServer;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.utils.AppSharedPreference;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dagger.hilt.android.EntryPointAccessors;


/**
 * The backend stand-in started in-process on a free port with the app pointed at it, and users
 * signed up through its own sign-up endpoint. A signed-in recruiter's session is stored in the
 * app's preferences as the sign-in screens store it.
 */
final class RecruiterSession {

    final BackendServer backend;
    private final ObjectMapper mapper = new ObjectMapper();

    private RecruiterSession(BackendServer backend) {
        this.backend = backend;
    }

    static RecruiterSession start() throws IOException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, backend.url());
        return new RecruiterSession(backend);
    }

    void stop() {
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    /**
     * Signs a user up (userType "2" recruiter; "candidate" job seeker, as the sign-up screen sends, or the legacy "1") and answers the user record.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> signUp(String email, String firstName, String userType) throws IOException {
        String body = "{\"firstName\":\"" + firstName + "\",\"lastName\":\"Stone\",\"email\":\"" + email
                + "\",\"password\":\"secret77\",\"userType\":\"" + userType + "\",\"city\":\"Boston\",\"state\":\"MA\"}";
        Map<String, Object> answer = post("user/sign-up", body, null);
        return (Map<String, Object>) answer.get("data");
    }

    /**
     * A recruiter signed up and signed in on the app, stored as the log-in screen stores it: the
     * tokens, the user's profile (UserProfileManager), user_id, user_type, e-mail, name, image,
     * the company's name and address, is_login, and the user in the chat database.
     */
    Map<String, Object> signInRecruiter(Context context, String email) throws IOException {
        return signIn(context, email, "Rita", "2");
    }

    /** The same for a user of this name and type. */
    Map<String, Object> signIn(Context context, String email, String firstName, String userType) throws IOException {
        Map<String, Object> recruiter = signUp(email, firstName, userType);
        UserBean bean = mapper.copy().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(recruiter, UserBean.class);
        UserProfile profile = UserBeanToUserProfileMapper.map(bean);
        if (profile != null) {
            EntryPointAccessors.fromApplication(context, CandidateProfileModelProvider.CandidateProfileModelEntryPoint.class)
                    .userProfileManager().putUserProfile(profile);
        }
        AppSharedPreference prefs = AppSharedPreference.getInstance();
        prefs.putString(context, "access_token", bean.getAuthToken());
        if (bean.getRefreshToken() != null) {
            prefs.putString(context, "refreshToken", bean.getRefreshToken());
        }
        prefs.putString(context, "user_type", bean.getUserType());
        prefs.putString(context, "user_id", bean.getId());
        prefs.putString(context, "email_id", bean.getEmail());
        prefs.putString(context, "first_name", bean.getFirstName());
        prefs.putString(context, "last_name", bean.getLastName());
        prefs.putString(context, "image", bean.getUserImage());
        if (bean.getCompany() != null) {
            prefs.putString(context, "company_name", bean.getCompany().getCompanyName());
            prefs.putString(context, "company_address", bean.getCompany().getCompanyAddress());
        }
        prefs.putBoolean(context, "is_login", true);
        // Signed in to the chat database too, the log-in's last step.
        FirebaseDatabaseQueries.getInstance().createUser(context);
        return recruiter;
    }

    /** The chat with this user (last name Stone) as the screen named by "from" opens it. */
    static ChatActivity openChat(Context context, Map<String, Object> other, String firstName, String from) {
        FirebaseUserBean user = new FirebaseUserBean();
        user.setUser_id(String.valueOf(other.get("id")));
        user.setFirst_name(firstName);
        user.setLast_name("Stone");
        return Robolectric.buildActivity(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("chat_user", user).putExtra("from", from)).setup().get();
    }

    Map<String, Object> post(String path, String json, String token) throws IOException {
        return send("POST", path, json, token);
    }

    Map<String, Object> put(String path, String json, String token) throws IOException {
        return send("PUT", path, json, token);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> send(String method, String path, String json, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (InputStream stream = in) {
            return mapper.readValue(stream, Map.class);
        }
    }


    /**
     * Runs the main looper until the condition holds (network answers arrive on it), at most 10 s.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
