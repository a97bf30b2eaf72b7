/*
 * Shows one candidate's public profile and the actions that can be taken on it. The name and photo
 * from the intent extras are shown at once, and the full details are then fetched; ApiCall reports
 * back through the NetworkListener callbacks, where the request code picks the branch. A
 * successful details response is stored in bean and drawn by setData, and most later actions read
 * bean. The confirmation dialogs for reject, report and block all return through onConfirmation,
 * where isReportSelected tells them apart. A local broadcast and the shortlist dialog both go
 * through updateList to drop a job from bean's job list, and checkIntent handles ACTION_VIEW links
 * that carry the user id inside the URI.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.adapters.CandidateExperienceAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.connections.ConnectionsFeatureFlag;
import com.torvitra.connections.analytics.ConnectionsEvent;
import com.torvitra.databinding.ActivitySocialCandidateDetailBinding;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.CandidateProfileViewDialog;
import com.torvitra.dialog.ShortlistCandidateDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShortlistCandidateListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.candidatedetailsresponse.Certificates;
import com.torvitra.models.candidatedetailsresponse.Experience;
import com.torvitra.models.candidatedetailsresponse.Job;
import com.torvitra.models.candidatedetailsresponse.UserDetails;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.remoteconfigs.featureflag.FeatureFlag;
import com.torvitra.ugcactions.ui.BlockAndReportBottomSheet;
import com.torvitra.ugcactions.ui.BlockAndReportDialog;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;
import com.torvitra.values.ids.UserId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SocialCandidateDetailActivity extends BaseActivity implements NetworkListener,
        DialogClickListener, ShortlistCandidateListener, SuccessfulDialogListener ,BlockAndReportBottomSheet.UserGeneratedContentActionListener{

    /**
     * Request codes passed to ApiCall with each call; onSuccess switches on the same value, so
     * each request needs its own distinct code.
     */
    private final static int DETAIL_CODE = 101;
    private final static int CHANGE_APPLY_STATUS = 2;
    private final static int REPORT_USER = 4;
    /**
     * Passed to requestPermissions by the download button and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;

    /**
     * Parsed details response. It stays null until the first DETAIL_CODE success, so every reader
     * must wait for that or check for null first.
     */
    private CandidateDetailsResponse bean;
    private CandidateExperienceAdapter candidateExperienceAdapter;
    private List<Experience> experienceList;
    private ActivitySocialCandidateDetailBinding binding;

    /**
     * isReportSelected is true only while the reject dialog is open. It routes the shared
     * onConfirmation and onDecline callbacks away from the report request.
     */
    private boolean isActivityFeed, isReportSelected;
    private String userId, userImage;
    /**
     * Shared by tvMessage and llChat. Once set, further taps on either are ignored until
     * resetClick clears it 1500 ms later.
     */
    private boolean isClicked = false;
    private String from;
    private String userName;

    /**
     * Kept so that onReportRequested and onBlockRequested can dismiss the sheet. Both do nothing
     * while it is still null.
     */
    private BlockAndReportBottomSheet blockAndReportBottomSheet;

    /**
     * Built in initVariables, registered in onStart and unregistered in onDestroy.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Entry point that passes only the user id value and the Serializable SOURCE. hitDetailsAPI
     * sends SOURCE on to the server, and the name and photo extras read by setInitialData are
     * absent on this path.
     */
    public static void launch(Context context, final UserId userId, ConnectionsEvent.ViewPublicProfile.Source source) {
        final Intent intent = new Intent(context, SocialCandidateDetailActivity.class);
        intent.putExtra("userId", userId.getValue());
        intent.putExtra("SOURCE", source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivitySocialCandidateDetailBinding.inflate(LayoutInflater.from(this));
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);
        binding.actualToolbar.tvToolbarTitle.setText(getString(R.string.candidate_profile));
        // Must run before initVariables, because the details request started there ends in
        // setData, which adds to experienceList and notifies candidateExperienceAdapter.
        setAdapters();
        initVariables();
        onViewClicked();

        FireAnalytics.logAnalyticEvent(this, "recruiter_visited_candidate_profile");

    }

    private void setAdapters() {
        experienceList = new ArrayList<>();
        candidateExperienceAdapter = new CandidateExperienceAdapter(this, experienceList, (position, imageView) -> {

        });
        binding.rvExperience.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvExperience.setAdapter(candidateExperienceAdapter);
    }

    private void initVariables() {
        binding.actualToolbar.ivShare.setVisibility(View.GONE);
        binding.actualToolbar.ivEdit.setVisibility(View.VISIBLE);
        binding.actualToolbar.ivEdit.setImageResource(R.drawable.ic_more_horiz);
        binding.actualToolbar.viewActivefilter.setVisibility(View.GONE);
        binding.actualToolbar.ivSearch.setVisibility(View.GONE);
        binding.llMessage.setVisibility(View.GONE);
        binding.tvJobType.setVisibility(View.GONE);

        // The "from" extra names the calling screen. It decides whether the chat buttons finish
        // this screen and whether the shortlist and reject row is shown after loading.
        if (getIntent() != null && getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }

        // The extra key is read exactly as written, so callers must use the same spelling. It is
        // false when absent, and it gates the profile-view event in setData.
        if (getIntent() != null && getIntent().getExtras() != null)
            isActivityFeed = getIntent().getExtras().getBoolean("isActiviyFeed", false);
        // Order matters here. setInitialData sets userId before the request goes out, and
        // checkIntent runs after it, so a matching link sends a second request carrying the id
        // parsed from the link.
        setInitialData();
        candidateDetailApiCallSetup();
        checkIntent();

        // Fired from elsewhere when this candidate is shortlisted for a job. updateList then drops
        // that job from bean so it cannot be offered again here.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("candidate_shortlisted_for_active_job")) {
                    updateList(intent.getStringExtra("jobId"));
                }
            }
        };
    }

    /**
     * When offline the spinner is hidden and no request is made, so bean stays null and the
     * actions that check bean do nothing.
     */
    private void candidateDetailApiCallSetup() {
        if (AppUtils.isInternetAvailable(this))
            hitDetailsAPI();
        else {
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * <p> This method is used to set initial data on views......</p>
     */
    private void setInitialData() {
        // May be null when the screen is opened by a link; checkIntent then replaces it.
        userId = getIntent().getStringExtra("userId");

        // The full name is shown only when last_name is present and non-empty. Otherwise
        // first_name is shown alone, and the text is left untouched when neither extra exists.
        if(getIntent().hasExtra("first_name") && getIntent().hasExtra("last_name")
                && getIntent().getStringExtra("last_name").length()>0)
        {
            binding.tvCandidateName.setText(getIntent().getStringExtra("first_name")+" "+getIntent().getStringExtra("last_name"));
        }
        else if(getIntent().hasExtra("first_name")){
            binding.tvCandidateName.setText(getIntent().getStringExtra("first_name"));
        }

        // The see-all-posts link is hidden when the connections flag is on or the stored
        // is_social_feed value is false. It is shown only when the flag is off and that value is
        // true.
        if (((FeatureFlag.isEnabled(ConnectionsFeatureFlag.INSTANCE))) || !AppSharedPreference.getInstance().getBoolean(this, "is_social_feed")) {
            binding.tvSeeAllPost.setVisibility(View.GONE);
        } else {
            binding.tvSeeAllPost.setVisibility(View.VISIBLE);
        }
        // The enter transition waits for the shared profile image. Both Glide callbacks restart
        // it, so a failed load cannot leave the screen stuck. They return false, so Glide still
        // places the bitmap or the error drawable in the view.
        if (getIntent().hasExtra("user_image")) {
            supportPostponeEnterTransition();
            GlideApp.with(this).asBitmap().load(getIntent().getStringExtra("user_image")).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    supportStartPostponedEnterTransition();
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    supportStartPostponedEnterTransition();
                    return false;
                }
            }).into(binding.ivProfilePic);
        }
    }

    /**
     * <p>This method is used to handle click event on views....</p>
     */
    public void onViewClicked() {
        // userImage is set only in setData, so before the details load this tap does nothing. The
        // viewer receives a one-item list opened at position 0.
        binding.tvViewProfile.setOnClickListener(v -> {
            if (userImage != null && !userImage.isEmpty()) {
                Intent intent = new Intent(SocialCandidateDetailActivity.this, FullScreenImageSliderActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add(userImage);
                intent.putExtra("imagelist", list);
                intent.putExtra("pos", 0);
                startActivity(intent);
            }
        });
        binding.tvSeeAllPost.setOnClickListener(view -> {
            Intent intent = new Intent(SocialCandidateDetailActivity.this, UserFeedActivity.class).putExtra("userId", userId);
            startActivity(intent);
        });
        binding.actualToolbar.ivBack.setOnClickListener(view -> onBackPressed());
        // Marks the next confirmation as a reject. onConfirmation then only clears the flag and
        // checks connectivity, and no request is sent from this screen.
        binding.tvReject.setOnClickListener(view -> {
            isReportSelected = true;
            new ActionConfirmationDialog(this, null, getString(R.string.sure_reject_shortlisted_request), getString(R.string.once_rejected_could_not_connect), 0, "").show();
        });
        // This reads bean without a null check, so tapping before the details load throws.
        binding.tvShortlist.setOnClickListener(v -> {
            AppUtils.logCandidateShortlistedEvent(this, bean.getData().getFirstName(), bean.getData().getId(), "custom_event");
            if (!AppUtils.isInternetAvailable(this)) {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });

        // The shortlist dialog opens only when the caller was neither of the two named adapters,
        // the device is online and the candidate has at least one job. This activity is passed as
        // the ShortlistCandidateListener, so a pick returns to onShortlistSelected. bean must
        // already be loaded.
        binding.tvLogin.setOnClickListener(v -> {
            if (!"AllActiveAdapter".equals(getIntent().getStringExtra("from")) && !"InReviewAdapter".equals(getIntent().getStringExtra("from")))
            {
                if (AppUtils.isInternetAvailable(SocialCandidateDetailActivity.this)) {
                    if(bean.getData().getJobs().size()>0)
                    {
                        new ShortlistCandidateDialog(this, null, this, bean.getData().getFirstName() + " " + bean.getData().getLastName(), bean.getData().getId(), (ArrayList) bean.getData().getJobs(), "").show();
                    }
                }
            }
        });
        // Opens the block and report sheet with this activity as its listener. The sheet's choices
        // come back through onReportRequested and onBlockRequested.
        binding.actualToolbar.ivEdit.setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "candidate_share_button_click");
            blockAndReportBottomSheet = BlockAndReportBottomSheet.newInstance(this);
            blockAndReportBottomSheet.show(getSupportFragmentManager(), "BlockAndReportBottomSheet");
        });
        // Delegates to ivEdit so the whole options area follows the same path, including the
        // analytics event.
        binding.actualToolbar.llOptions.setOnClickListener(v -> binding.actualToolbar.ivEdit.performClick());
        // When this screen was opened from ChatActivity, finishing returns to that chat instead of
        // stacking another one. Otherwise launchChatScreen looks up the chat user first.
        binding.tvMessage.setOnClickListener(view -> {
            if (!isClicked) {
                isClicked = true;
                resetClick();
                FireAnalytics.logAnalyticEvent(SocialCandidateDetailActivity.this, "chat_with_candidate_button_click");

                if (from != null && from.equals("ChatActivity")) {
                    finish();
                } else
                    launchChatScreen();
            }
        });
        // Same path as tvMessage. The shared isClicked flag keeps a tap on either button from
        // starting two chat lookups within 1500 ms.
        binding.llChat.setOnClickListener(view -> {
            if (!isClicked) {
                isClicked = true;
                resetClick();
                FireAnalytics.logAnalyticEvent(SocialCandidateDetailActivity.this, "chat_with_candidate_button_click");
                if (from != null && from.equals("ChatActivity")) {
                    finish();
                } else
                    launchChatScreen();
            }
        });
        // userImage and userName come from setData, so both are still null if the details have not
        // loaded.
        binding.tvReview.setOnClickListener(view -> {
            FireAnalytics.logAnalyticEvent(SocialCandidateDetailActivity.this, "leave_review_button_click");
            Intent intent = new Intent(SocialCandidateDetailActivity.this, LeaveReviewActivity.class);
            intent.putExtra("candidateType", UserType.RECRUITER.getValue());
            intent.putExtra("candidateId", userId);
            intent.putExtra("candidateImage", userImage);
            intent.putExtra("candidateName", userName);
            startActivity(intent);
        });

        // When the permission is not yet held, hasPermission asks for it and returns false. The
        // profile dialog then opens from onRequestPermissionsResult once the permission is
        // granted.
        binding.tvDownload.setOnClickListener(v -> {
            if (bean != null) {
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL))
                    new CandidateProfileViewDialog(this, bean).show();
            }
        });

        binding.tvShare.setOnClickListener(v -> {
            if (bean != null && bean.getData() != null) {
                if (bean.getData() != null && bean.getData().getShareUrl() != null) {
                    AppUtils.share(this, bean.getData().getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                }
            }
        });

        // Opens only after the details have loaded with an id, which hitReportApi relies on.
        // Confirming leads through onConfirmation to the report request.
        binding.tvReport.setOnClickListener(v -> {
            if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null) {
                new ActionConfirmationDialog(this,
                        null,
                        getString(R.string.are_you_sure_want_to_report_candidate),
                        getString(R.string.candidate_no_longer_visible)
                        , 0, "").show();
            }
        });

        // Confirming this dialog also reaches onConfirmation with isReportSelected false, so it
        // sends the same report request as tvReport.
        binding.tvBlock.setOnClickListener(v -> {
            if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null) {
                new ActionConfirmationDialog(this,
                        null,
                        getString(R.string.are_you_sure_want_to_block_candidate),
                        getString(R.string.candidate_no_longer_visible)
                        , 0,
                        "").show();
            }
        });
    }

    /**
     * Returns true when the permission is already usable. Otherwise it starts the system request
     * under reqId and returns false, and the caller must finish its work in
     * onRequestPermissionsResult.
     */
    public boolean hasPermission(String permission, int reqId) {
        // On API 33 and above the write-storage permission is reported as held without a check, so
        // no request is ever made there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // This call is asynchronous; the answer arrives later in onRequestPermissionsResult with
        // the same reqId.
        ActivityCompat.requestPermissions(this, new String[]{permission}, reqId);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty grantResults array means the request was interrupted, so it falls to the
            // denied branch.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new CandidateProfileViewDialog(this, bean).show();

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When permissions is empty, showRationale is true and no dialog appears.
                        // When the system will no longer show a rationale, the alert offers this
                        // app's details page in Settings so the user can grant the permission
                        // there.
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, new AlertDialogListener() {
                                @Override
                                public void onPositiveAction(int actionId) {
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", SocialCandidateDetailActivity.this.getPackageName(), null)));
                                }

                                @Override
                                public void onNegativeAction() {

                                }
                            }, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the chat-button lock 1500 ms later on the thread that called it. The Handler is
     * created without a Looper argument, so that thread must have one; click listeners run on the
     * main thread, which does.
     */
    private void resetClick() {
        new Handler().postDelayed(() -> {
            isClicked = false;
        }, 1500);
    }

    /**
     * Needs the loaded id. It asks the chat database for that user's record, and only the getUser
     * callback opens ChatActivity with it. The delete and update callbacks are ignored.
     */
    private void launchChatScreen() {
        if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null) {
            FirebaseDatabaseQueries.getInstance().getUserDetails(bean.getData().getId(), new FirebaseUserListener() {
                @Override
                public void getUser(FirebaseUserBean firebaseUser) {
                    SocialCandidateDetailActivity.this.startActivity(new Intent(SocialCandidateDetailActivity.this, ChatActivity.class).putExtra("chat_user", firebaseUser).putExtra("from", "SocialCandidateDetailActivity"));
                }

                @Override
                public void deleteUser(FirebaseUserBean firebaseUser) {

                }

                @Override
                public void updateUser(FirebaseUserBean firebaseUser) {

                }
            });
        }
    }


    /**
     * <p>This method is used to send request to the server to get data of a particular user.....</p>
     */
    private void hitDetailsAPI() {
        // The inline spinner covers the first load. checkIntent also shows a blocking progress
        // dialog for links, and both are hidden again in every response callback.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface ai = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // The SOURCE extra, which launch() puts, goes into the request as its getValue(). The
        // feed screens open this one without it.
        if (getIntent().getSerializableExtra("SOURCE") != null)
        map.put("source", ((ConnectionsEvent.ViewPublicProfile.Source) getIntent().getSerializableExtra("SOURCE")).getValue());
        // userId goes both as its own argument and inside the map. With a null userId, which is
        // possible before checkIntent runs, the request still goes out. The result arrives in
        // onSuccess, onError or onFailure tagged DETAIL_CODE.
        Call<ResponseBody> call = ai.userDetailsCall(userId, map);
        ApiCall.getInstance().hitService(this, call, this, DETAIL_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String responseObj, int requestCode) {
        // Responses can arrive after finish() has been called; they are then dropped so views and
        // dialogs of a closing activity are left alone. The profile container is revealed for
        // every request code before the switch runs.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            binding.progressBar.setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition(binding.rlParent);
            binding.llProfileContainer.setVisibility(View.VISIBLE);
            ObjectMapper mapper = new ObjectMapper();

            switch (requestCode) {
                case DETAIL_CODE:
                    try {
                        // bean is replaced even when the code is not 200, so the data later
                        // actions read comes from the latest parsed response. A parse failure is
                        // only logged and leaves bean as it was.
                        bean = mapper.readValue(responseObj, CandidateDetailsResponse.class);
                        if (bean.getCode() == 200) {
                            if (from != null && from.equals("PendingRequestFragment"))
                                binding.llShortlistReject.setVisibility(View.VISIBLE);
                            else {
                                if (bean.getData().getJobs() != null && bean.getData().getJobs().size() > 0) {
                                    binding.llShortlistReject.setVisibility(View.GONE);
                                } else
                                    binding.llShortlistReject.setVisibility(View.GONE);
                            }
                            setData(bean.getData());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case CHANGE_APPLY_STATUS:
                    try {
                        BaseResponseBean baseBean = mapper.readValue(responseObj, BaseResponseBean.class);
                        if (baseBean != null && baseBean.getCode() == 200) {
                            AppUtils.showToast(this, baseBean.getMessage());
                            // RESULT_OK is set only when exactly one job was listed. With two jobs
                            // the screen still finishes, but with no result code set.
                            if (bean.getData().getJobs().size() == 1)
                                setResult(RESULT_OK);
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case REPORT_USER:
                    FireAnalytics.logAnalyticEvent(SocialCandidateDetailActivity.this, "report_candidate_button_click");
                    try {
                        // org.json returns the text "null" for a JSON null, so that string means
                        // no error. A missing "error" key throws, and that exception is caught and
                        // only logged.
                        JSONObject jsonObject = new JSONObject(responseObj);
                        if (!(jsonObject.getString("error").equalsIgnoreCase("null"))) {
                            AppUtils.showToast(this, jsonObject.getString("error"));
                        } else {
                            // The toast shows the message of the stored details response, not of
                            // the report response. The CANDIDATE_REPORTED result then lets the
                            // caller react as the screen closes.
                            AppUtils.showToast(this, bean.getMessage());
                            FireAnalytics.logAnalyticEvent(SocialCandidateDetailActivity.this, "user_reported");
                            this.setResult(AppConstant.CANDIDATE_REPORTED);
                            this.finish(); // close this activity and return to the previous one
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

    @Override
    public void onError(String errorObj, int requestCode) {
        // Error bodies are parsed as BaseResponseBean and their message is shown. A body that
        // cannot be parsed is only logged, so the user gets no toast.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            binding.progressBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean baseBean = mapper.readValue(errorObj, BaseResponseBean.class);
                AppUtils.showToast(this, baseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure() {
        // Called when no response was received at all. A generic failure toast is shown for any
        // request code.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    /**
     * <p>This method is used to set data received from the server on views.....</p>
     *
     * @param dataBean refers to object of {@link UserDetails}
     */

    private void setData(UserDetails dataBean) {
        // The server photo is loaded only when the intent carried no user_image or an empty one,
        // so it never replaces the photo already shown for the transition.
        if ((getIntent().getStringExtra("user_image") == null || (getIntent().getStringExtra("user_image") != null && getIntent().getStringExtra("user_image").equals(""))) && dataBean.getUserImage() != null) {
            GlideApp.with(this).asBitmap().load(dataBean.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).into(binding.ivProfilePic);
        }

        if(dataBean.getPronoun() != null && !dataBean.getPronoun().isEmpty()){
            binding.tvPronoun.setText("(" + dataBean.getPronoun() + ")");
        }
        userImage = dataBean.getUserImage();
        // userName is set here for the review screen and for the profile-view event. It stays null
        // when the first name is missing.
        if (dataBean.getFirstName() != null && dataBean.getLastName() != null && dataBean.getLastName().length()>0) {
            binding.tvCandidateName.setText(TextUtils.concat(dataBean.getFirstName() + " " + dataBean.getLastName()));
              userName = dataBean.getFirstName() + " " + dataBean.getLastName();
        } else if (dataBean.getFirstName() != null) {
            binding.tvCandidateName.setText(TextUtils.concat(dataBean.getFirstName()));
           userName=dataBean.getFirstName();

        }
        // Without a photo, initials are shown instead, for example "Ana" and "Ruiz" give "AR". An
        // empty first name throws in charAt(0); the catch then leaves the initials view as it was.
        if (userImage == null || userImage.trim().isEmpty()) {
            try {
                String imageName = "";
                if (dataBean.getFirstName() != null) {
                    imageName += dataBean.getFirstName().charAt(0);
                }
                if (dataBean.getLastName() != null && !dataBean.getLastName().isEmpty()) {
                    imageName += dataBean.getLastName().charAt(0);
                }
                if (!imageName.isEmpty()) {
                    binding.txtImageName.setText(imageName);
                    binding.txtImageName.setVisibility(View.VISIBLE);
                } else {
                    binding.txtImageName.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            binding.txtImageName.setVisibility(View.GONE);
        }

        if (dataBean.getAbout() != null && dataBean.getAbout().length() > 0) {
            binding.llAboutMe.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(dataBean.getAbout());
        } else {
            binding.llAboutMe.setVisibility(View.GONE);
        }

        if (dataBean.getEducation() != null && dataBean.getEducation().length() > 0) {
            binding.llEducation.setVisibility(View.VISIBLE);
            binding.tvEducation.setText(dataBean.getEducation());
        } else {
            binding.llEducation.setVisibility(View.GONE);
        }

        // Certificate names are joined in list order, for example "First Aid, Food Safety".
        if (dataBean.getCertificates() != null && dataBean.getCertificates().size() > 0) {
            binding.llTraining.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (Certificates certificate : dataBean.getCertificates()) {
                list.add(certificate.getCertificateName());
            }
            binding.tvTraining.setText(TextUtils.join(", ", list));
        } else {
            binding.llTraining.setVisibility(View.GONE);
        }

        // The server entries are appended to the list the adapter already holds, then each one's
        // display duration is set. Type 1 passes "1" to sortExperience and any other type passes
        // "2", before a single refresh.
        if (dataBean.getExperience() != null && dataBean.getExperience().size() > 0) {
            experienceList.addAll(dataBean.getExperience());
            for (int i = 0; i < experienceList.size(); i++) {
                if (experienceList.get(i).getDurationType() == 1) {
                    experienceList.get(i).setTotalDuration(AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "1"));
                } else {
                    experienceList.get(i).setTotalDuration(AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "2"));
                }
            }
            candidateExperienceAdapter.notifyDataSetChanged();
        } else {
            binding.tvFresher.setVisibility(View.VISIBLE);
            binding.ivNoExp.setVisibility(View.VISIBLE);
            binding.rvExperience.setVisibility(View.GONE);
        }

        // Runs in both branches; with an empty list it shows "Total 0.0" followed by the months
        // string.
        setTotalExp();

        // City and state are shown only when both are non-empty, for example "Austin, Texas".
        // Otherwise the line is hidden.
        if (dataBean.getCity() != null && dataBean.getCity().length() > 0 && dataBean.getState() != null && dataBean.getState().length() > 0) {
            binding.tvCompanyAddress.setText(dataBean.getCity() + ", " + dataBean.getState());
            binding.tvCompanyAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvCompanyAddress.setVisibility(View.GONE);
        }

        // Only the three named job types get a label. Any other value from nameOf hides the label,
        // as a null job type does.
        if (dataBean.getJobType() != null) {
            binding.tvJobType.setVisibility(View.VISIBLE);
            switch (JobType.Companion.nameOf(dataBean.getJobType())) {
                case FULL_TIME:
                    binding.tvJobType.setText(getString(R.string.full_time));
                    break;
                case PART_TIME:
                    binding.tvJobType.setText(getString(R.string.part_time));
                    break;
                case ALL:
                    binding.tvJobType.setText(getString(R.string.full_time_part_time));
                    break;
                default:
                    binding.tvJobType.setVisibility(View.GONE);
            }
        } else {
            binding.tvJobType.setVisibility(View.GONE);
        }

        // The age label stays visible only for under-age candidates.
        binding.tvAge.setVisibility(View.VISIBLE);
        if (dataBean.isIsUnderAge()) {
            binding.tvAge.setText(getString(R.string.under_18));
        } else
            binding.tvAge.setVisibility(View.GONE);

        updateStar(dataBean);

        // The profile-view event is sent only when the caller passed the activity feed flag. Any
        // exception from it is logged so it cannot stop the screen.
        if (isActivityFeed) {
            try {
                CleverTapUtils.getInstance().viewPublicProfile(userName,dataBean.getEmail(),
                        dataBean.getCity(),
                        dataBean.getState(),
                        dataBean.getAddress());

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums the durations in months. A type of 1 counts as months and any other type is multiplied
     * by 12 as years. For "6" of type 1 and "2+" of type 2, the total is 6 + 24 = 30 months, which
     * shows "Total 2.5+ years" and a progress of round(2.5) = 3.
     */
    private void setTotalExp() {
        double totalExp = 0.0;
        boolean isPlus = false;
        for (Experience experience : experienceList) {
            double monthValue = 0.0;
            try {
                // A "+" on any entry marks the whole total with "+". That marker appears only in
                // the years form; the months form never shows it.
                if (experience.getDuration().contains("+"))
                    isPlus = true;
                monthValue = Double.parseDouble(experience.getDuration().replace("+", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An entry that fails to parse keeps monthValue at 0, so it adds nothing even after
            // the multiply.
            if (experience.getDurationType() != 1) {
                monthValue = monthValue * 12.0;
            }
            totalExp += monthValue;
        }

        String exp = "Total ";
        // Under 12 months the raw double is printed, so 6 months shows as "Total 6.0 months" with
        // no rounding or plus marker.
        if (totalExp < 12.0) {
            exp += totalExp + " " + getString(R.string.months);
        } else {
            exp += String.format(Locale.getDefault(), "%.1f", totalExp / 12.0) +
                    (isPlus ? "+ " : " ") + getString(R.string.years);
        }
        binding.tvTotalExp.setText(exp);
        // The progress value is whole years rounded half up, so 18 months (1.5 years) gives 2.
        binding.experienceProgressBar.setProgress((int) Math.round(totalExp / 12.0));
        binding.tvTotalExp.setVisibility(View.VISIBLE);
        binding.experienceProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Counts four filled sections: about, training (education or any certificate), photo and
     * experience.
     */
    private void updateStar(UserDetails userBean) {
        boolean about = false;
        boolean training = false;
        boolean experience = false;
        boolean image = false;
        if (userBean != null) {
            about = (userBean.getAbout() != null && !userBean.getAbout().trim().isEmpty());
            training = ((userBean.getEducation() != null && !userBean.getEducation().trim().isEmpty()) || (userBean.getCertificates() != null && !userBean.getCertificates().isEmpty()));
            image = (userBean.getUserImage() != null && !userBean.getUserImage().trim().isEmpty());
            experience = (userBean.getExperience() != null && userBean.getExperience().size() > 0);
        }
        int total = 0;
        if (about)
            total++;
        if (training)
            total++;
        if (image)
            total++;
        if (experience)
            total++;

        // The threshold of more than 3 means the star shows only when all four sections are
        // filled.
        binding.ivStar.setVisibility(total > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles ACTION_VIEW links whose text contains "jobget". Any exception while parsing or
     * branching is logged and the screen stays as it is.
     */
    private void checkIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            Uri data = (intent.getData() != null) ? intent.getData() : null;
            try {
                if (Intent.ACTION_VIEW.equals(action) && data != null) {
                    String uri = String.valueOf(data);
                    if (uri.contains("jobget")) {
                        // The user id is whatever follows the last "id==" in the URI, for example
                        // "…?id==abc" gives "abc". A URI without that marker yields the whole URI
                        // string.
                        String ss[] = uri.split("id==");
                        userId = ss[ss.length - 1];
                        // The details are fetched only for a logged-in recruiter. Anyone else is
                        // sent to LandingActivity, and this screen closes.
                        if (AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(this, "user_type"))) {
                                if (AppUtils.isInternetAvailable(SocialCandidateDetailActivity.this)) {
                                    AppUtils.showProgressDialog(SocialCandidateDetailActivity.this);
                                    hitDetailsAPI();
                                } else {
                                    AppUtils.showToast(this, getString(R.string.no_internet));
                                }
                            } else {
                                startActivity(new Intent(SocialCandidateDetailActivity.this, LandingActivity.class));
                                finish();
                            }
                        } else {
                            startActivity(new Intent(SocialCandidateDetailActivity.this, LandingActivity.class));
                            finish();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared callback for every ActionConfirmationDialog opened here. While isReportSelected is
     * false it comes from the report or block dialog and sends the report request, which needs an
     * internet connection.
     */
    @Override
    public void onConfirmation() {
        if (!isReportSelected) {
            if (AppUtils.isInternetAvailable(this))
                hitReportApi();
            else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        } else {
            // The reject path only resets the flag and warns when offline, so a later report or
            // block confirmation is not mistaken for a reject.
            isReportSelected = false;
            if (!AppUtils.isInternetAvailable(this))
                AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDecline() {
        // Cancelling any of the dialogs resets the flag, so the next confirmation is read as
        // report or block.
        isReportSelected = false;
    }

    /**
     * Reached only after tvReport or tvBlock has checked that bean has loaded with an id. The
     * response is handled in onSuccess under REPORT_USER.
     */
    private void hitReportApi() {
        AppUtils.showProgressDialog(this);

        ApiInterface apiInterface = RestApi.createNewNativeJobService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.newReportCandidateApiCall(bean.getData().getId());
        ApiCall.getInstance().hitService(this, call, this, REPORT_USER);
    }

    /**
     * Called by ShortlistCandidateDialog after a job is picked. The job is removed first so the
     * list stays current, and the success dialog that follows reports back through onSuccessful.
     */
    @Override
    public void onShortlistSelected(String jobId) {
        updateList(jobId);
        new SuccessfulAppliedDialog(this, null, 2, SocialCandidateDetailActivity.this, getString(R.string.candidate_shortlisted), getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done).show();
    }

    /**
     * Removes the first job whose id matches; jobId must be non-null and bean must be loaded. The
     * break is needed because removing inside a for-each loop and then continuing would throw
     * ConcurrentModificationException. An unknown id removes nothing.
     */
    private void updateList(String jobId) {
        for (Job item : bean.getData().getJobs()) {
            if (item.getId().equals(jobId)) {
                bean.getData().getJobs().remove(item);
                break;
            }
        }
        // With no jobs left the shortlist and reject row is hidden, since there is nothing left to
        // act on.
        if (bean.getData().getJobs().size() == 0)
            binding.llShortlistReject.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShorlistedLimit(int limit) {

    }

    @Override
    public void onShortlistCancel() {

    }

    /**
     * Paired with the unregister in onDestroy. The filter must match the action string checked
     * inside the receiver.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("candidate_shortlisted_for_active_job"));
    }

    /**
     * Removes the receiver that onStart added, so the broadcast manager no longer holds a
     * reference to this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * The success dialog's confirmation goes straight to the chat lookup, which still does nothing
     * unless bean has loaded with an id.
     */
    @Override
    public void onSuccessful() {
        launchChatScreen();
    }

    /**
     * Shown only while the sheet exists. The candidate's first name comes from the loaded details,
     * or from the intent extra before they load. The dialog's completion callback finishes this
     * screen.
     */
    @Override
    public void onReportRequested() {
        if (blockAndReportBottomSheet != null) {
            BlockAndReportDialog.newInstanceForUserId(userId, BlockAndReportDialog.DialogType.REPORT,
                    bean != null && bean.getData() != null ? bean.getData().getFirstName() : getIntent().getStringExtra("first_name"),
                    this::finish).show(getSupportFragmentManager(), null);
            blockAndReportBottomSheet.dismiss();
        }
    }

    /**
     * Same flow as onReportRequested, but the dialog opens in BLOCK mode; it uses the same userId
     * and also finishes this screen on completion.
     */
    @Override
    public void onBlockRequested() {
        if (blockAndReportBottomSheet != null) {
            BlockAndReportDialog.newInstanceForUserId(userId, BlockAndReportDialog.DialogType.BLOCK,
                    bean != null && bean.getData() != null ? bean.getData().getFirstName() : getIntent().getStringExtra("first_name"),
                    this::finish).show(getSupportFragmentManager(), null);
            blockAndReportBottomSheet.dismiss();
        }
    }
}
