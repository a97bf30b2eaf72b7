/*
 * Shows the star packages a recruiter can buy, with the current and free star counts, and opens
 * the payment screen for a chosen package. On view creation it binds views, sets up the toolbar,
 * receiver, empty state and list, then requests the package list. The network callbacks parse the
 * JSON reply, refill the list the adapter shares, and save star counts to shared preferences,
 * which updateData reads for the summary card. A local broadcast receiver refreshes the
 * notification badge and records a newly bought subscription, so buying the same plan again is
 * refused. Showing the fragment again after it was hidden refetches without the spinner.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.PaymentMethodActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.adapters.StarPackageAdapter;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.models.star_package_plans_response.StarPackageModel;
import com.torvitra.models.star_package_plans_response.StarPakageListResponse;
import com.torvitra.models.star_package_plans_response.SubscriptionBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fragment class for purchase the star
 */
public class RecruiterStarFragment extends BaseFragment implements ListItemClickListener, NetworkListener {
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.rv_star_package)
    RecyclerView rvStarPackage;
    @BindView(R.id.ll_rootlayout)
    LinearLayout llRootLayout;
    @BindView(R.id.tv_star_count)
    TextView tvStarCount;
    @BindView(R.id.tv_free_stars)
    TextView tvFreeStars;
    @BindView(R.id.card_star_summery)
    CardView cardStarSummery;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    /**
     * Bound to the iv_notification id but typed as a TextView, because it shows the unread count
     * as text.
     */
    @BindView(R.id.iv_notification)
    TextView tvNotification;
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    /**
     * Request code passed to startActivityForResult when the payment screen opens.
     */
    private final int REQUEST_CODE_PAYMENT_METHOD = 1;
    /**
     * Tags the package-list request so onSuccess can recognise its reply. It shares the value 1
     * with the payment request code, but network callbacks and activity results never cross.
     */
    private final int STAR_PACKAGE_LIST_API_CODE = 1;
    /**
     * Set in onAttach and used as the Context for every later call, so none of them may run before
     * attach.
     */
    private Activity mActivity;
    /**
     * Card backgrounds, picked by list position modulo 4 in onClickListItem.
     */
    private int[] cardArray;
    private LinearLayoutManager layoutManager;
    /**
     * This is the same list instance the adapter received in listSetUp. onSuccess clears and
     * refills it in place and never replaces it, so the adapter keeps seeing the new data.
     */
    private ArrayList<StarPackageModel> featuredList;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * The active subscription, taken from the last package-list reply or from a
     * subscription_purchased broadcast. It is null when none is known.
     */
    private SubscriptionBean subscriptionBean;
    private StarPackageAdapter starPackageAdapter;

    public RecruiterStarFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star_recruiter, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind because every setup step touches bound views.
        initialPageSetup();

        FireAnalytics.logAnalyticEvent(mActivity, "recruiter_subscription_packages_visit_event");
        return view;
    }

    /**
     * Initial page setup
     */
    private void initialPageSetup() {
        // pushNotificationBroadcast must run here, because onStart registers the receiver it
        // creates. listSetUp must come before the fetch, because onSuccess fills featuredList and
        // notifies starPackageAdapter, both created there.
        toolbarSetup();
        pushNotificationBroadcast();
        noDataFoundSetup();
        listSetUp();
        makeFeaturedPlanAPICall(true);
    }

    /**
     * A package with a non-empty plan id is treated as a subscription. If subscriptionBean already
     * holds that package's id, only a toast is shown; otherwise the payment screen opens with
     * is_subscription true. Any other package opens it as a one-off purchase with is_subscription
     * false.
     */
    @Override
    public void onClickListItem(int position, View view) {
        FireAnalytics.logAnalyticEvent(mActivity, "recruiter_subscription_package_payment_button_click");
        Intent intent = new Intent(mActivity, PaymentMethodActivity.class);
        // Position 5, for example, picks cardArray[1], so backgrounds repeat every four items.
        // cardArray needs at least four entries.
        intent.putExtra("background_featured_plan", cardArray[position % 4]);
        intent.putExtra("star_package_detail", featuredList.get(position));
        intent.putExtra("target", "star_purchase");
        if (featuredList.get(position).getBraintreePlanId() != null && featuredList.get(position).getBraintreePlanId().length() > 0) {
            // This compares the subscription's plan id with the package's id, not with the
            // package's plan id checked above.
            if (subscriptionBean != null && subscriptionBean.getPlanId() != null && subscriptionBean.getPlanId().equals(featuredList.get(position).getId()))
                AppUtils.showToast(mActivity, getString(R.string.already_subscribed_this_plan));
            else {
                intent.putExtra("is_subscription", true);
                startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD);
            }
        } else {
            intent.putExtra("is_subscription", false);
            startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Request for featured plan
     *
     * @param isProgress Contains true in case need to show progress bar in other case false
     */
    private void fetchFeaturedPlanApi(boolean isProgress) {
        // With false the request runs without the spinner. Every callback hides the spinner
        // anyway.
        if (isProgress)
            progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        Call<ResponseBody> responseCall = apiInterface.featuredPlanApiCall(map);
        // The reply arrives on this fragment's onSuccess, onError or onFailure, carrying
        // STAR_PACKAGE_LIST_API_CODE as its request code.
        ApiCall.getInstance().hitService(mActivity, responseCall, this, STAR_PACKAGE_LIST_API_CODE);
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // A reply can land after the user has left. This check skips view updates on a finishing
        // activity or a detached fragment.
        if (!mActivity.isFinishing() && isAdded()) {
            // The spinner is hidden before the request code is checked, so any successful reply
            // stops it.
            progressBar.setVisibility(View.GONE);
            if (requestCode == STAR_PACKAGE_LIST_API_CODE) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    StarPakageListResponse starPakageListResponse = objectMapper.readValue(response, StarPakageListResponse.class);
                    // Only a body code of 200 changes anything. Other codes and parse failures
                    // leave the list, subscription and counts as they were.
                    if (starPakageListResponse.getCode() == 200) {
                        subscriptionBean = starPakageListResponse.getSubscriptionBean();
                        featuredList.clear();
                        featuredList.addAll(starPakageListResponse.getData());
                        // Animates the layout change as the list fills and the invite row appears.
                        TransitionManager.beginDelayedTransition(llRootLayout);
                        starPackageAdapter.notifyDataSetChanged();
                        llInvite.setVisibility(View.VISIBLE);
                        // The counts are saved under the exact keys updateData reads, then read
                        // back. This keeps the summary card and later onResume calls in step.
                        AppSharedPreference.getInstance().putInt(mActivity, "star_puchase", starPakageListResponse.getStars());
                        AppSharedPreference.getInstance().putInt(mActivity, "daily_free_stars", starPakageListResponse.getFreeStars());
                        AppSharedPreference.getInstance().putInt(mActivity, "free_star_limit", starPakageListResponse.getFreeStarLimit());
                        updateData();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (!mActivity.isFinishing() && isAdded()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(error, BaseResponseBean.class);
                AppUtils.showToast(mActivity, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Same lifecycle guard as onSuccess, because a failure can also arrive after the user has
        // left.
        if (!mActivity.isFinishing() && isAdded()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    /**
     * Receive the notification
     */
    private void pushNotificationBroadcast() {
        // The receiver is created once per view creation and registered by onStart. A plan_data
        // extra replaces subscriptionBean, so the duplicate-plan check in onClickListItem covers
        // purchases made on other screens.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("push_broadcast")) {
                    unreadCountNotification();
                } else if (intent.getAction().equals("subscription_purchased")) {
                    subscriptionBean = (SubscriptionBean) intent.getSerializableExtra("plan_data");
                }
            }
        };
    }

    /**
     * Toolbar setup
     */
    private void toolbarSetup() {
        ivBack.setVisibility(View.INVISIBLE);
        tvToolbarTitle.setText(getString(R.string.star));
        // The filter icon slot is reused as the notification button, and onClick opens
        // NotificationActivity from it.
        ivFilter.setVisibility(View.VISIBLE);
        ivFilter.setImageResource(R.drawable.ic_notifications_skyblue_24dp);
        // Referral visibility depends on AppUtils.isLocationMA for AppUtils.mState. onStart
        // repeats this check, so a changed state is picked up on return.
        if (AppUtils.isLocationMA(mActivity, AppUtils.mState))
            tvReferral.setVisibility(View.VISIBLE);
        else
            tvReferral.setVisibility(View.GONE);
        tvReferral.setText(getString(R.string.get_2000));
    }

    /**
     * No data found setup
     */
    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_star_gray_24px);
        tvNoDataTitle.setText(getString(R.string.no_purchases_yet));
        // The subtitle is emptied so the empty state shows only its title.
        tvNoDataSubtitle.setText("");
    }

    /**
     * List setup
     */
    private void listSetUp() {
        cardArray = AppUtils.getCards();
        featuredList = new ArrayList<>();
        // The fragment is passed for two adapter parameters, since it implements both
        // ListItemClickListener and NetworkListener.
        starPackageAdapter = new StarPackageAdapter(mActivity, this, this, featuredList, RecruiterStarFragment.class.getSimpleName());

        layoutManager = new LinearLayoutManager(mActivity);
        rvStarPackage.setLayoutManager(layoutManager);
        // Items are spaced 10 dp apart, converted to pixels for the current screen density.
        rvStarPackage.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        rvStarPackage.setFocusable(false);
        rvStarPackage.setAdapter(starPackageAdapter);
    }

    /**
     * iv_search only shows an under-development toast.
     */
    @OnClick({R.id.iv_search, R.id.iv_filter, R.id.tv_referral, R.id.tv_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // CLick event of search plans.
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;
            case R.id.tv_invite:
                // CLick event of invite button.
                if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        UserSignupResponse userSignupResponse = objectMapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                        if (userSignupResponse.getData().getReferralUrl() != null && userSignupResponse.getData().getReferralUrl().length() > 0) {
                            SpannableStringBuilder ssb = new SpannableStringBuilder("");
                            ssb.append("Just found this amazing job platform, I'm getting tons of quality candidates. Download JobGet and use my code ");
                            SpannableString codeSpan = new SpannableString("'" + userSignupResponse.getData().getReferralCode() + "'");
                            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                            codeSpan.setSpan(boldSpan, 0, codeSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ssb.append(codeSpan);
                            // The message ends with a line break followed by the referral link, so
                            // the link sits on its own line under the sentence that quotes the
                            // code.
                            ssb.append(" to sign up. \n" + userSignupResponse.getData().getReferralUrl());
                            AppUtils.share(mActivity, ssb.toString(), getString(R.string.refer_jobget_application), getString(R.string.invite_via));
                            FireAnalytics.logAnalyticEvent(mActivity, "application_shared");
                        }
                    } catch (Exception ex) {

                    }
                }
                break;
            case R.id.iv_filter:
                // CLick event of notification.
                startActivity(new Intent(mActivity, NotificationActivity.class).putExtra("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id")));
                break;
            case R.id.tv_referral:
                startActivity(new Intent(mActivity, ReferralActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppUtils.isLocationMA(mActivity, AppUtils.mState))
            tvReferral.setVisibility(View.VISIBLE);
        else
            tvReferral.setVisibility(View.GONE);
        // The same receiver is registered with two filters so both actions reach it. It stays
        // registered while stopped, so a purchase made on a screen above still updates
        // subscriptionBean; an earlier start's registration is dropped first.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mRegistrationBroadcastReceiver);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("push_broadcast"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("subscription_purchased"));
        // Refreshes the badge in case the count changed while the fragment was stopped.
        unreadCountNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration that onStart keeps through stop, so broadcasts no longer reach a
        // destroyed fragment.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the saved counts, so a purchase made on another screen shows on return.
        updateData();
    }

    private void updateData() {
        // A count of 1 uses the R.string.star label and any other count uses R.string.stars. For
        // example, 3 gives "3 " followed by the stars string.
        if (AppSharedPreference.getInstance().getInt(mActivity, "star_puchase") == 1)
            tvStarCount.setText(AppSharedPreference.getInstance().getInt(mActivity, "star_puchase") + " " + getString(R.string.star));
        else
            tvStarCount.setText(AppSharedPreference.getInstance().getInt(mActivity, "star_puchase") + " " + getString(R.string.stars));
        // For example, 2 daily free stars and a limit of 5 read as "2 ", then the of string, then
        // " 5".
        tvFreeStars.setText(AppSharedPreference.getInstance().getInt(mActivity, "daily_free_stars") + " " + getString(R.string.of) + " " + AppSharedPreference.getInstance().getInt(mActivity, "free_star_limit"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not run onResume, so this refetches quietly and
        // refreshes the badge when it becomes visible.
        if (!hidden) {
            makeFeaturedPlanAPICall(false);
            unreadCountNotification();
        }
    }

    private void unreadCountNotification() {
        // The badge shows only when the user is logged in and total_notification is non-null, not
        // "0" and not empty. So "3" shows 3 and "0" hides the badge. INVISIBLE keeps its layout
        // space.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login") && AppSharedPreference.getInstance().getString(mActivity, "total_notification") != null && !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("0") && !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("")) {
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText(AppSharedPreference.getInstance().getString(mActivity, "total_notification"));
        } else {
            tvNotification.setVisibility(View.INVISIBLE);
        }
    }

    private void makeFeaturedPlanAPICall(boolean isProgress) {
        // The visit event is logged on every call, including reloads from onHiddenChanged.
        FireAnalytics.logAnalyticEvent(mActivity, "visited_star_package_screen");
        // With no connection no request is made, so the spinner never appears.
        if (AppUtils.isInternetAvailable(mActivity))
            fetchFeaturedPlanApi(isProgress);
        else
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
    }
}
