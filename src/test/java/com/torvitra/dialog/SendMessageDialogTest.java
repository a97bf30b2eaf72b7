/*
 * Exercises SendMessageDialog against an in-process BackendServer, with a recruiter signed up and
 * one template saved in a chosen slot before the dialog is built. The waitFor helper polls a
 * condition while pumping the main looper, because the dialog's template fetch and the tests' own
 * backend calls answer asynchronously. Tapping a template card opens a BottomTemplateDialog
 * prefilled with that slot's text. Sending from the sheet copies the edited text into the message
 * field and saves it back to the same slot. Yes hands a non-blank message to the caller, while
 * Skip hands it an empty string.
 */
package com.torvitra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.torvitra.R;
import com.torvitra.backend.BackendServer;
import com.torvitra.interfaces.NetworkListener;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Messaging applicants from their cards: the message dialog starts from one of the recruiter's
 * saved templates, saves what the template sheet sends back, and hands the message to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessageDialogTest {

    /**
     * Robolectric's application context, used for the backend calls and for shared preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A static field keeps its value between tests in the same class loader, so it is cleared
        // before each test.
        AppUtils.mCircularProgressView = null;
        server = BackendServer.start(0);
        // Points the network layer at this test's server before any call is built.
        System.setProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkBaseUrl.BACKEND_URL_PROPERTY);
    }

    /**
     * Polls for up to ten seconds and runs the main looper before each check, so a condition that
     * depends on posted callbacks can become true. It returns false on timeout or on interruption.
     */
    private static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the success or error body alike. A failure yields "", which ends the wait but cannot
     * be parsed as JSON.
     */
    private String call(Call<ResponseBody> call) {
        String[] body = new String[1];
        ApiCall.getInstance().hitService(context, call, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                body[0] = response;
            }

            @Override
            public void onError(String response, int requestCode) {
                body[0] = response;
            }

            @Override
            public void onFailure() {
                body[0] = "";
            }
        }, 1);
        // The result of waitFor is ignored, so on timeout this returns null.
        waitFor(() -> body[0] != null);
        return body[0];
    }

    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString());
    }

    private void signInRecruiterWithTemplate(String email, int position, String template) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("firstName", "Rita");
        map.put("lastName", "Moss");
        map.put("email", email);
        map.put("password", "secret123");
        map.put("userType", "2");
        map.put("deviceType", "android");
        JSONObject data = new JSONObject(call(RestApi.createServiceNewUser(context, ApiInterface.class).signUpApiCall(json(map))))
                .getJSONObject("data");
        AppSharedPreference.getInstance().putString(context, "access_token", data.getString("authToken"));
        AppSharedPreference.getInstance().putString(context, "user_type", "2");
        // Unlike the template tests, this helper also stores the user id from the sign-up data.
        AppSharedPreference.getInstance().putString(context, "user_id", data.getString("id"));
        Map<String, Object> saved = new HashMap<>();
        saved.put("templatePosition", position);
        saved.put("messageTemplate", template);
        // The templateId key is left out entirely, so this creates the template in the given slot.
        call(RestApi.createServiceNewUser(context, ApiInterface.class).templateMessageMutipleApiCall(json(saved)));
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs what the click posted before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recruiterStartsFromASavedTemplateAndTheMessageGoesToTheCaller() throws Exception {
        signInRecruiterWithTemplate("rita.applicants@example.com", 2, "Hi (firstname), are you free Monday?");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        // The count 3 shows up in the title. messages::add stands in as the listener, collecting
        // each message handed back.
        SendMessageDialog dialog = new SendMessageDialog(activity, "2", 3, new ArrayList<>(), messages::add);
        dialog.show();
        assertEquals("Message (3)  candidates", ((android.widget.TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The negative button reads as the skip label.
        assertEquals(activity.getString(R.string.skip), ((android.widget.TextView) dialog.findViewById(R.id.btn_no)).getText().toString());
        // The template fetch has to answer before the template cards respond.
        waitFor(() -> {
            // Clicks before the fetch completes open nothing, so the click is repeated on every
            // poll until the latest dialog is the template sheet.
            click(dialog, R.id.cv_template_two);
            return ShadowDialog.getLatestDialog() instanceof BottomTemplateDialog;
        });
        BottomTemplateDialog sheet = (BottomTemplateDialog) ShadowDialog.getLatestDialog();
        EditText sheetText = sheet.findViewById(R.id.et_template_message);
        // The sheet opens with the template saved in slot 2.
        assertEquals("Hi (firstname), are you free Monday?", sheetText.getText().toString());

        sheetText.setText("Hi (firstname), are you free Tuesday?");
        // Send puts the sheet's text back into the message dialog's field.
        click(sheet, R.id.tv_send);
        EditText message = dialog.findViewById(R.id.et_feedback);
        assertEquals("Hi (firstname), are you free Tuesday?", message.getText().toString());
        // The edited template is saved in its slot.
        assertTrue(waitFor(() -> {
            // Polls the backend until the Tuesday text is stored. A length of 1 shows it replaced
            // slot 2's template rather than adding a second one.
            try {
                JSONArray list = new JSONObject(call(RestApi.createServiceNewUser(context, ApiInterface.class)
                        .getTemplateApi(new HashMap<>()))).getJSONArray("data");
                return list.length() == 1 && list.getJSONObject(0).getString("messageTemplate").endsWith("Tuesday?");
            } catch (Exception e) {
                // A body that is not yet parseable counts as "not yet" rather than failing the
                // test.
                return false;
            }
        }));

        // Yes passes the field's text to the listener exactly once and closes the dialog.
        click(dialog, R.id.btn_yes);
        assertEquals(1, messages.size());
        assertEquals("Hi (firstname), are you free Tuesday?", messages.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyMessageIsNotSentAndSkippingAnswersWithNoMessage() throws Exception {
        signInRecruiterWithTemplate("rita.skip@example.com", 1, "Hello");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        SendMessageDialog dialog = new SendMessageDialog(activity, "2", 1, new ArrayList<>(), messages::add);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_feedback)).setText("   ");
        // A blank message shows a toast and keeps the dialog open without calling the listener.
        click(dialog, R.id.btn_yes);
        assertEquals(activity.getString(R.string.please_enter_message), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(messages.isEmpty());

        // Skip calls the listener with an empty string and closes the dialog.
        click(dialog, R.id.btn_no);
        assertEquals(1, messages.size());
        assertEquals("", messages.get(0));
        assertFalse(dialog.isShowing());
    }
}
