/*
 * onCreate binds the views, hides the toolbar's filter and search icons, hides the recruiter-only
 * rows for candidates and sets the push switch from the stored flag. onViewClicked dispatches on
 * the view id, and most cases just open another screen. The switch writes its own state back to
 * preferences, and logout calls the server at once. Account deletion first shows a confirm dialog
 * that is handed this activity as its listener, and the request is only sent from deactivate. Both
 * network calls report to the NetworkListener methods. There, REQUEST_LOGOUT and
 * REQUEST_DELETE_ACCOUNT share one success path: a body code of 200 clears the user preferences
 * and restarts at the welcome screen in a fresh task.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.dialog.DeactivateAccountDialog;
import com.torvitra.fragments.RecruiterStarFragment;
import com.torvitra.interfaces.DeactivateDialogActionListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.values.UserType;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The settings screen reached from the profile tabs: terms, privacy and FAQ pages, contact us,
 * e-mail notifications and star packages (recruiters), the push switch (kept as the
 * "push_notification_off" preference, which MyFirebaseMessagingService reads), changing the
 * password (the forgot-password steps), inviting friends, the referral page, rating the app,
 * editing the profile and e-mail (the user's edit-profile screen), deleting the account and
 * logging out. Its views are bound by SettingsActivity_ViewBinding, which sends every tap to
 * onViewClicked.
 */
public class SettingsActivity extends BaseActivity implements NetworkListener, DeactivateDialogActionListener {

    /**
     * REQUEST_LOGOUT and REQUEST_DELETE_ACCOUNT tell the network callbacks which call answered.
     * DELETE_ACCOUNT is only the code passed to the confirm dialog and checked in deactivate.
     */
    private static final int REQUEST_LOGOUT = 1;
    private static final int DELETE_ACCOUNT = 2;
    private static final int REQUEST_DELETE_ACCOUNT = 3;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_push_notification)
    TextView tvPushNotification;
    @BindView(R.id.tv_featured)
    TextView tvFeatured;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_rate_and_review)
    TextView tvRateAndReview;
    @BindView(R.id.tv_terms_and_condition)
    TextView tvTermsAndCondition;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_faq)
    TextView tvFaq;
    @BindView(R.id.tv_deactivate_account)
    TextView tvDeactivateAccount;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.divider_featured)
    View dividerFeatured;
    @BindView(R.id.btn_notification)
    Switch btnNotification;
    @BindView(R.id.tv_redeem_referral)
    TextView tvRedeemReferral;
    @BindView(R.id.tv_edit_profile_setting)
    TextView tvEditProfileSetting;
    @BindView(R.id.tv_contact_jobget)
    TextView tvContactJobget;
    @BindView(R.id.tv_update_email)
    TextView tvUpdateEmail;
    @BindView(R.id.cv_update_email)
    CardView cvUpdateEmail;
    @BindView(R.id.cv_profile)
    CardView cvProfile;
    @BindView(R.id.cv_conatct_jobget)
    CardView cvConatctJobget;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        tvToolbarTitle.setText(R.string.settings);
        ivFilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        // Star packages and e-mail notifications are the recruiter's.
        if (isCandidate()) {
            tvFeatured.setVisibility(View.GONE);
            dividerFeatured.setVisibility(View.GONE);
            findViewById(R.id.tv_email_notification).setVisibility(View.GONE);
        }
        // The stored flag records that notifications are off, so the switch is checked exactly
        // when that flag is false.
        btnNotification.setChecked(!AppSharedPreference.getInstance().getBoolean(this, "push_notification_off"));
    }

    private boolean isCandidate() {
        // The role is read from the stored "user_type" string on each call rather than cached, so
        // it follows any change to that preference.
        return UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(this, "user_type"));
    }

    @OnClick({R.id.iv_back, R.id.tv_featured, R.id.tv_change_password, R.id.tv_invite, R.id.tv_rate_and_review,
            R.id.tv_terms_and_condition, R.id.tv_privacy_policy, R.id.tv_faq, R.id.tv_deactivate_account,
            R.id.tv_logout, R.id.btn_notification, R.id.tv_redeem_referral, R.id.tv_edit_profile_setting,
            R.id.tv_contact_jobget, R.id.tv_update_email, R.id.tv_email_notification, R.id.tv_contact_us})
    public void onViewClicked(View view) {
        // The switch has no default case. An id added to the @OnClick list needs a case here, or
        // tapping that view does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_terms_and_condition:
                // Terms and privacy open the same activity. They differ only in the "type" value
                // and the page address passed to it.
                startActivity(new Intent(this, TermsAndPolicyActivity.class)
                        .putExtra("type", "1")
                        .putExtra("url", "https://app.example/termsconditions.html"));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, TermsAndPolicyActivity.class)
                        .putExtra("type", "2")
                        .putExtra("url", "https://app.example/privacypolicy.html"));
                break;
            case R.id.tv_email_notification:
                // This row is already hidden for candidates in onCreate. The role check is
                // repeated here before the recruiter screen is opened.
                if (!isCandidate()) {
                    startActivity(new Intent(this, EmailRecruiterNotificationActivity.class));
                }
                break;
            case R.id.tv_faq:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("url", "https://app.example/faq.html")
                        .putExtra("jobTitle", getString(R.string.faq)));
                break;
            case R.id.tv_featured:
                // The "from" extra carries the simple class name of RecruiterStarFragment as the
                // entry point.
                startActivity(new Intent(this, StarPackageActivity.class)
                        .putExtra("from", RecruiterStarFragment.class.getSimpleName()));
                break;
            case R.id.tv_change_password:
                // A code sent to the account's e-mail, then the new password.
                startActivity(new Intent(this, ForgotPasswordActivity.class)
                        .putExtra("user_type", AppSharedPreference.getInstance().getString(this, "user_type")));
                break;
            case R.id.tv_invite:
                String referralUrl = AppSharedPreference.getInstance().getString(this, "referral_url");
                // A missing referral link leaves the invite text followed by an empty line, rather
                // than the word "null".
                AppUtils.share(this, getString(R.string.invite_friend_share_message) + "\n" + (referralUrl != null ? referralUrl : ""),
                        getString(R.string.refer_jobget_application), getString(R.string.invite_via));
                break;
            case R.id.tv_redeem_referral:
                startActivity(new Intent(this, ReferralActivity.class));
                break;
            case R.id.tv_rate_and_review:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_PLAYSTORE_URL)));
                break;
            case R.id.tv_edit_profile_setting:
            case R.id.tv_update_email:
                // The e-mail is changed on the edit-profile screen.
                startActivity(new Intent(this, isCandidate() ? CandidateEditProfileActivity.class : RecruiterEditProfileActivity.class));
                break;
            case R.id.btn_notification:
                // By the time the click arrives the switch has already toggled. So a switch that
                // is now checked stores false for "push_notification_off".
                AppSharedPreference.getInstance().putBoolean(this, "push_notification_off", !btnNotification.isChecked());
                break;
            case R.id.tv_contact_us:
            case R.id.tv_contact_jobget:
                // The same support form the profile tabs open.
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_deactivate_account:
                // The dialog gets this activity as its DeactivateDialogActionListener and
                // DELETE_ACCOUNT as its code. deactivate checks for that code before deleting
                // anything.
                new DeactivateAccountDialog(this, null, this, getString(R.string.deactivate_title),
                        new SpannableStringBuilder(getString(R.string.deactivate_description)), DELETE_ACCOUNT).show();
                break;
            case R.id.tv_logout:
                // When offline, the tap only shows a toast. No request is sent and no progress
                // dialog is opened.
                if (AppUtils.isInternetAvailable(this)) {
                    hitLogoutApi();
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
        }
    }

    /**
     * Sends {"deviceToken": <device id>}; the answer comes back to onSuccess as REQUEST_LOGOUT.
     */
    private void hitLogoutApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceToken", AppUtils.getDeviceId(this));
        RequestBody body = RequestBody.create(new JSONObject(map).toString(), MediaType.parse("application/json"));
        // REQUEST_LOGOUT comes back with the response, so onSuccess knows it is handling the
        // logout reply.
        ApiCall.getInstance().hitService(this, apiInterface.logout(body), this, REQUEST_LOGOUT);
    }

    @Override
    public void deactivate(int requestCode) {
        // Any other code from the dialog is ignored. Only DELETE_ACCOUNT starts the delete
        // request.
        if (requestCode != DELETE_ACCOUNT) {
            return;
        }
        if (!AppUtils.isInternetAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return;
        }
        AppUtils.showProgressDialog(this);
        // The delete request sends an empty JSON object as its body.
        RequestBody body = RequestBody.create("{}", MediaType.parse("application/json"));
        ApiCall.getInstance().hitService(this, RestApi.createServiceNewUser(this, ApiInterface.class).deleteAccountApiCall(body),
                this, REQUEST_DELETE_ACCOUNT);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // A reply that arrives after the screen has begun finishing is ignored before any view,
        // dialog or preference is touched.
        if (isFinishing()) {
            return;
        }
        AppUtils.hideProgressDialog();
        if (requestCode == REQUEST_LOGOUT || requestCode == REQUEST_DELETE_ACCOUNT) {
            try {
                BaseResponseBean bean = new ObjectMapper().readValue(response, BaseResponseBean.class);
                // Success is judged by the code inside the JSON body. A reply whose body code is
                // anything other than 200 shows the server's message, or the generic text when
                // that message is null.
                if (bean != null && bean.getCode() == 200) {
                    AppSharedPreference.getInstance().clearUserPrefs(this);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // Back cannot return to signed-in screens after the preferences are cleared.
                    startActivity(new Intent(this, WelcomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    AppUtils.showToast(this, bean != null && bean.getMessage() != null ? bean.getMessage() : getString(R.string.logout_failed));
                }
            } catch (Exception e) {
                // A body that does not parse as BaseResponseBean ends up here and shows the
                // generic failure text.
                AppUtils.showToast(this, getString(R.string.logout_failed));
            }
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        AppUtils.hideProgressDialog();
        // The server's text is shown when present; otherwise the generic failure string is used.
        // This covers both requests.
        AppUtils.showToast(this, response != null ? response : getString(R.string.logout_failed));
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        // Hides the progress dialog opened before either request and shows the generic failure
        // text.
        AppUtils.showToast(this, getString(R.string.logout_failed));
    }
}
