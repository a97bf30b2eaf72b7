/*
 * Checks a recruiter's message templates against an in-process BackendServer, whose address
 * reaches the network layer through a system property set before each test and cleared after it.
 * Each test first signs up a recruiter and stores the returned auth token in shared preferences,
 * and later template calls depend on that token. The run helper starts a call through ApiCall and
 * pumps the Robolectric main looper until a callback reports its outcome. The tests cover the
 * template sheet's save callback, saving a slot and reading it back, replacing a slot's text,
 * keeping recruiters apart, and rejecting bad input.
 */
package com.torvitra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.torvitra.R;
import com.torvitra.backend.BackendServer;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.NetworkBaseUrl;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * A recruiter's message templates: the template sheet hands the edited text to its listener, and
 * the backend keeps one template per slot for each recruiter.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTemplateTest {

    /**
     * Robolectric's application context, used both to build calls and to read and write shared
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh server for every test, started in setUp and stopped in tearDown, so no templates or
     * users carry over between tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A static field keeps its value between tests run in the same class loader, so it is set
        // back to null before each test.
        AppUtils.mCircularProgressView = null;
        // Port 0 lets the server pick any free port, and url() then gives the address it actually
        // bound.
        server = BackendServer.start(0);
        // Must be set before any call is built, because the service is created per call inside
        // each helper.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property means a later test cannot pick up the address of a server that has
        // already stopped.
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
    }

    /** Outcome and body of a call run through ApiCall, as the screens run it. */
    private String[] run(Call<ResponseBody> call) {
        // Slot 0 holds the outcome ("success", "error" or "failure") and slot 1 holds the body. An
        // array is used so the anonymous listener can write to it.
        String[] result = new String[2];
        ApiCall.getInstance().hitService(context, call, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                result[1] = response;
                // The wait loop checks only slot 0, so the body is written before the outcome.
                result[0] = "success";
            }

            @Override
            public void onError(String response, int requestCode) {
                result[1] = response;
                result[0] = "error";
            }

            @Override
            public void onFailure() {
                // On failure there is no body, so slot 1 stays null.
                result[0] = "failure";
            }
        }, 1);
        // The wait gives up after ten seconds. A caller then sees a null outcome, and parsing the
        // null body fails with an exception rather than hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, so callbacks posted there can arrive.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and returns whatever has arrived so far.
                break;
            }
        }
        return result;
    }

    private void signUpRecruiter(String email) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", "Rita");
        map.put("lastName", "Moss");
        map.put("email", email);
        map.put("password", "secret123");
        // User type "2" is the same value stored below as user_type.
        map.put("userType", "2");
        map.put("deviceType", "android");
        String[] answer = run(RestApi.createServiceNewUser(context, ApiInterface.class).signUpApiCall(json(map)));
        JSONObject data = new JSONObject(answer[1]).getJSONObject("data");
        // Each sign-up overwrites this token. A second sign-up in a test therefore switches every
        // later call to the new user, and an empty token makes calls fail, as the last test shows.
        AppSharedPreference.getInstance().putString(context, "access_token", data.getString("authToken"));
        AppSharedPreference.getInstance().putString(context, "user_type", "2");
    }

    private static RequestBody json(Map<String, Object> map) {
        // Serialises the map as a JSON object and sends it with the application/json media type.
        return RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString());
    }

    /**
     * A null templateId leaves the key out of the request entirely, while "" sends the key with an
     * empty value. The second test saves both ways.
     */
    private String[] save(int position, String templateId, String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("templatePosition", position);
        if (templateId != null) {
            map.put("templateId", templateId);
        }
        map.put("messageTemplate", text);
        return run(RestApi.createServiceNewUser(context, ApiInterface.class).templateMessageMutipleApiCall(json(map)));
    }

    private String[] getTemplates() {
        return run(RestApi.createServiceNewUser(context, ApiInterface.class).getTemplateApi(new HashMap<>()));
    }

    private JSONArray templates() throws Exception {
        // Throws if the body is null or is not an object with a "data" array, so a failed fetch
        // shows up as an exception.
        return new JSONObject(getTemplates()[1]).getJSONArray("data");
    }

    @Test
    public void templateWrittenInTheSheetIsSavedToItsSlotAndReadBack() throws Exception {
        signUpRecruiter("rita.templates@example.com");
        // A bare Activity is enough to host the bottom sheet.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> saved = new ArrayList<>();
        BottomTemplateDialog dialog = new BottomTemplateDialog(activity, "Hi", new TemplateActionListener() {
            @Override
            public void onSave(String template) {
                saved.add(template);
            }

            @Override
            public void onSend(String template) {
            }

            @Override
            public void onCancel(String template) {
            }
        });
        dialog.show();
        EditText editor = dialog.findViewById(R.id.et_template_message);
        // Places the caret after "Hi", so the inserted name tag is appended. The expected text is
        // "Hi" followed by " (firstname)", giving "Hi (firstname)".
        editor.setSelection(editor.length());
        dialog.findViewById(R.id.tv_first_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Save hands the editor's text to onSave once and closes the sheet, which the three
        // assertions below check.
        dialog.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, saved.size());
        assertEquals("Hi (firstname)", saved.get(0));
        assertFalse(dialog.isShowing());

        // The listener saves it as the chat screen does, into slot 2.
        String[] answer = save(2, "", saved.get(0));
        assertEquals("success", answer[0]);
        // A save answers with "_id", while items in the list carry "id". The assertion below ties
        // the two together.
        String id = new JSONObject(answer[1]).getJSONObject("data").getString("_id");
        JSONArray list = templates();
        assertEquals(1, list.length());
        assertEquals(id, list.getJSONObject(0).getString("id"));
        assertEquals("Hi (firstname)", list.getJSONObject(0).getString("messageTemplate"));
        // Only the slot number passed to save decides where the template lands.
        assertEquals(2, list.getJSONObject(0).getInt("templatePosition"));
    }

    @Test
    public void savingASlotAgainReplacesItsTextAndEachRecruiterHasTheirOwnSlots() throws Exception {
        signUpRecruiter("first.recruiter@example.com");
        // The first save in slot 1 creates the template whose id the following saves are compared
        // against.
        String id = new JSONObject(save(1, "", "Hello")[1]).getJSONObject("data").getString("_id");
        // Saved again with its id, and once more without one: still one template in slot 1.
        assertEquals(id, new JSONObject(save(1, id, "Hello there")[1]).getJSONObject("data").getString("_id"));
        // A second save with the key omitted still returns the same id, so a slot holds at most
        // one template per recruiter.
        assertEquals(id, new JSONObject(save(1, null, "Hello again")[1]).getJSONObject("data").getString("_id"));
        // Slot 3 gets its own template, which makes two in the list.
        save(3, "", "See you");
        JSONArray list = templates();
        assertEquals(2, list.length());
        // The first entry shows the last text saved to slot 1, so each save replaced the previous
        // one.
        assertEquals("Hello again", list.getJSONObject(0).getString("messageTemplate"));
        assertEquals(3, list.getJSONObject(1).getInt("templatePosition"));

        // This sign-up replaces the stored token, so every call after it acts as the second
        // recruiter.
        signUpRecruiter("second.recruiter@example.com");
        assertEquals(0, templates().length());
        // Another recruiter's template id does not reach the first recruiter's template.
        String other = new JSONObject(save(1, id, "Mine")[1]).getJSONObject("data").getString("_id");
        assertNotEquals(id, other);
    }

    @Test
    public void aTemplateNeedsTextAndASlotFromOneToFiveAndASignedInUser() throws Exception {
        signUpRecruiter("slots.recruiter@example.com");
        // Text made only of spaces is rejected with the same message as empty text.
        String[] empty = save(1, "", "   ");
        assertEquals("error", empty[0]);
        assertEquals("messageTemplate is required", new JSONObject(empty[1]).getString("message"));
        // Slot 6 lies just outside the accepted range of 1 to 5.
        String[] outOfRange = save(6, "", "Hi");
        assertEquals("error", outOfRange[0]);
        // Neither rejected save left a template behind.
        assertEquals(0, templates().length());

        // An empty token stands for a signed-out user.
        AppSharedPreference.getInstance().putString(context, "access_token", "");
        String[] signedOut = getTemplates();
        assertEquals("error", signedOut[0]);
        // optJSONArray returns null rather than throwing when the error body has no "data" array.
        assertNull(new JSONObject(signedOut[1]).optJSONArray("data"));
    }
}
