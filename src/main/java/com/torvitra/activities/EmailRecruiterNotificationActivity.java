/*
 * Shows seven email notification switches and keeps them in step with the server. On create, if
 * the device is online, it fetches the current settings. onSuccess parses the reply, shows the
 * main layout, stores each value as a string, sets each switch from it and only then attaches the
 * toggle listeners. After that, each toggle sends one save request carrying a single key with "1"
 * or "0". Any error or failure reply, whether for the fetch or a save, shows a toast and closes
 * the screen.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.setting_email_response.EmailSettingResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EmailRecruiterNotificationActivity extends BaseActivity implements NetworkListener {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.btn_job_posted)
    Switch btnJobPosted;
    @BindView(R.id.btn_new_applications)
    Switch btnNewApplications;
    @BindView(R.id.btn_replies)
    Switch btnReplies;
    @BindView(R.id.btn_new_message)
    Switch btnNewMessage;
    @BindView(R.id.btn_newsletter)
    Switch btnNewsletter;
    @BindView(R.id.btn_new_jobs)
    Switch btnNewJobs;
    @BindView(R.id.btn_job_matches)
    Switch btnJobMatches;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Request codes passed to ApiCall and compared in onSuccess to tell the settings fetch apart
     * from a save.
     */
    private static final int GET_SETTING_EMAIL = 1;
    private static final int SAVE_NOTIFICATION = 2;
    /**
     * Last known value per setting as a string; first set from the fetched settings, then
     * overwritten with "1" or "0" on each toggle.
     */
    private String newApplication;
    private String jobPosted;
    private String replies;
    private String newMessage;
    private String newsLetter;
    private String newJobs;
    private String jobMatchesForYou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_recruiter_notification);
        ButterKnife.bind(this);
        // When offline the settings are never fetched, so the listeners are never attached and
        // toggling a switch sends nothing.
        if (AppUtils.isInternetAvailable(this)) {
            hitApiToGetSettings();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    private void hitApiToGetSettings() {
        // The progress dialog shown here is hidden in whichever callback fires: onSuccess, onError
        // or onFailure.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        // The fetch sends an empty map; only saves put an entry in it.
        HashMap<String, String> headersMap = new HashMap<>();
        Call<ResponseBody> getEmailRecruiterNotification = apiInterface.getEmailNotificationSetting(headersMap);
        // Tagged GET_SETTING_EMAIL, the only code onSuccess acts on beyond hiding the dialog.
        ApiCall.getInstance().hitService(this, getEmailRecruiterNotification, this, GET_SETTING_EMAIL);
    }

    /**
     * Each listener maps checked to "1" and unchecked to "0", stores that in its field and saves
     * only that setting; for example, switching the newsletter on sends newsLetterNotification=1.
     */
    private void setSwitchBtnListiners() {

        btnJobPosted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobPosted = "1";
                } else {
                    jobPosted = "0";
                }
                hitSaveEmailNotificationApi(jobPosted, "jobPostNotification");
            }
        });
        btnNewApplications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    newApplication = "1";
                } else {
                    newApplication = "0";
                }

                hitSaveEmailNotificationApi(newApplication, "newApplicationNotification");

            }
        });

        btnNewMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    newMessage = "1";
                } else {
                    newMessage = "0";
                }

                hitSaveEmailNotificationApi(newMessage, "newMessageNotification");

            }
        });


        // The replies switch is saved under the replyOnPostNotification key, the same value that
        // setSwitchButtonNotification reads for it.
        btnReplies.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    replies = "1";
                } else {
                    replies = "0";
                }


                hitSaveEmailNotificationApi(replies, "replyOnPostNotification");

            }
        });


        btnNewsletter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    newsLetter = "1";
                } else {
                    newsLetter = "0";
                }


                hitSaveEmailNotificationApi(newsLetter, "newsLetterNotification");

            }
        });

        btnNewJobs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    newJobs = "1";
                } else {
                    newJobs = "0";
                }

                hitSaveEmailNotificationApi(newJobs, "newJobNotification");

            }
        });


        btnJobMatches.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    jobMatchesForYou = "1";
                } else {
                    jobMatchesForYou = "0";
                }
                hitSaveEmailNotificationApi(jobMatchesForYou, "jobMatchesNotification");

            }
        });

    }

    /**
     * Builds a fresh service and a one-entry map on every toggle, so each request carries only the
     * setting that changed.
     */
    private void hitSaveEmailNotificationApi(String value, String notificationType) {
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put(notificationType, value);
        Call<ResponseBody> saveEmailNotificationCall = apiInterface.saveEmailNotification(headersMap);
        // Saves show no progress dialog, and onSuccess does nothing for SAVE_NOTIFICATION besides
        // hiding the dialog.
        ApiCall.getInstance().hitService(this, saveEmailNotificationCall, this, SAVE_NOTIFICATION);
    }


    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // Skips the dialog and view work once the activity has begun finishing.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            if (requestCode == GET_SETTING_EMAIL) {
                try {
                    EmailSettingResponse emailSettingResponse = mapper.readValue(response, EmailSettingResponse.class);
                    // Only code 200 fills the fields and switches; any other code leaves the
                    // switches unset and without listeners.
                    if (emailSettingResponse.getCode() == 200) {
                        llMain.setVisibility(View.VISIBLE);
                        newApplication = String.valueOf(emailSettingResponse.getData().getNewApplicationNotification());
                        jobPosted = String.valueOf(emailSettingResponse.getData().getJobPostNotification());
                        replies = String.valueOf(emailSettingResponse.getData().getReplyOnPostNotification());
                        newMessage = String.valueOf(emailSettingResponse.getData().getNewMessageNotification());
                        newsLetter = String.valueOf(emailSettingResponse.getData().getNewsLetterNotification());
                        newJobs = String.valueOf(emailSettingResponse.getData().getNewJobNotification());
                        jobMatchesForYou = String.valueOf(emailSettingResponse.getData().getJobMatchesNotification());
                        setSwitchButtonNotification(emailSettingResponse);
                    }

                } catch (IOException e) {
                    // An unparsable reply is only logged, and the screen stays without listeners.
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * A switch is checked only when its value is exactly 1; 0 or any other number leaves it
     * unchecked.
     */
    private void setSwitchButtonNotification(EmailSettingResponse emailSettingResponse) {
        if (emailSettingResponse.getData().getJobPostNotification() == 1) {
            btnJobPosted.setChecked(true);
        } else {
            btnJobPosted.setChecked(false);
        }
        if (emailSettingResponse.getData().getNewApplicationNotification() == 1) {
            btnNewApplications.setChecked(true);
        } else {
            btnNewApplications.setChecked(false);
        }
        if (emailSettingResponse.getData().getNewMessageNotification() == 1) {
            btnNewMessage.setChecked(true);
        } else {
            btnNewMessage.setChecked(false);
        }

        if (emailSettingResponse.getData().getReplyOnPostNotification() == 1) {
            btnReplies.setChecked(true);
        } else {
            btnReplies.setChecked(false);
        }

        if (emailSettingResponse.getData().getNewsLetterNotification() == 1) {
            btnNewsletter.setChecked(true);
        } else {
            btnNewsletter.setChecked(false);
        }

        if (emailSettingResponse.getData().getNewJobNotification() == 1) {
            btnNewJobs.setChecked(true);
        } else {
            btnNewJobs.setChecked(false);
        }

        if (emailSettingResponse.getData().getJobMatchesNotification() == 1) {
            btnJobMatches.setChecked(true);
        } else {
            btnJobMatches.setChecked(false);
        }
        // listeners are attached only after the initial state is set, so it triggers no save calls
        setSwitchBtnListiners();
    }


    /**
     * The reply is parsed as a base response so its server message can be toasted; the screen
     * closes whether the fetch or a save failed.
     */
    @Override
    public void onError(String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
                finish();
            } catch (IOException e) {
                // If the error body cannot be parsed, the generic failure text is shown instead.
                e.printStackTrace();
                AppUtils.showToast(this, getString(R.string.failure));
                finish();
            }


        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
            finish();

        }
    }
}
