/*
 * Shows a list of plans for either star packages or job spotlighting, chosen by the "from" extra,
 * which names the screen that opened it. Setup reads the extras, titles the toolbar, builds an
 * empty list and adapter, then requests plans with a type matching the caller. The network
 * callbacks fill the shared featuredList and refresh the adapter. Tapping a plan opens
 * PaymentMethodActivity with that plan, and two specific result codes from it are passed back to
 * this screen's caller before it finishes. The summary card and labels are refreshed on every
 * resume.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.adapters.StarPackageAdapter;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.fragments.MyJobFragment;
import com.torvitra.fragments.RecruiterStarFragment;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.star_package_plans_response.StarPackageModel;
import com.torvitra.models.star_package_plans_response.StarPakageListResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AnimationUtils;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 1.This class represent the Featured plan screen where user can select plan of his choice and proceed
 * 2.User can pay the amount on next screen
 */
public class StarPackageActivity extends BaseActivity implements ListItemClickListener, NetworkListener {
    /**
     * Both codes are 1. The first tags the plan-list request in the NetworkListener callbacks, and
     * the second tags the payment screen result in onActivityResult, so they are checked in
     * separate callbacks.
     */
    private static final int STAR_PACKAGE_LIST_API_CODE = 1;
    private static final int REQUEST_CODE_PAYMENT_METHOD = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.rv_star_package)
    RecyclerView rvStarPackage;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.ll_rootlayout)
    LinearLayout llRootLayout;
    @BindView(R.id.card_star_summery)
    CardView cardStarSummery;
    @BindView(R.id.tv_free_stars)
    TextView tvFreeStars;
    @BindView(R.id.tv_star_count)
    TextView tvStarCount;
    @BindView(R.id.label_make_post)
    TextView labelMakePost;
    @BindView(R.id.label_featured)
    TextView labelFeatured;
    @BindView(R.id.label_optional)
    TextView labelOptional;
    @BindView(R.id.star_text)
    TextView starText;

    private LinearLayoutManager layoutManager;
    private StarPackageAdapter starPackageAdapter;
    /**
     * Background resources for plan cards, indexed with position % 3 when a plan is tapped and
     * sent to the payment screen.
     */
    private int[] cardArray = AppUtils.getCards();
    /**
     * Backing list shared with the adapter. It starts empty and is only filled by addAll in
     * onSuccess, so the adapter always reads this same instance.
     */
    private ArrayList<StarPackageModel> featuredList;
    /**
     * Simple class name of the launching screen. It stays null when the extra is absent, and then
     * none of the branches that test it match.
     */
    private String from;
    private String jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_pakage);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        initialPageSetup();
    }

    /**
     * This method handles the initial setup like intent data, toolbar, initial display of recycler view
     * and fetching the plans
     */
    private void initialPageSetup() {
        // handleIntentData must run first, because the toolbar title, the adapter and the request
        // parameter all read from.
        handleIntentData();
        toolbarSetup();
        listSetup();
        // Without a connection the list stays empty, and nothing here retries the request.
        if (AppUtils.isInternetAvailable(this))
            fetchFeaturedPlanApi();
        else
            AppUtils.showToast(this, getString(R.string.no_internet));
    }

    /**
     * Called from onResume, so it reruns each time the screen returns to the foreground. It only
     * makes views visible and never hides them again.
     */
    private void uiSetup() {
        if (from != null && (from.equals(RecruiterStarFragment.class.getSimpleName())
                || from.equals(ChatActivity.class.getSimpleName()))) {
            cardStarSummery.setVisibility(View.VISIBLE);
            // Only a count of 1 picks R.string.star. Every other count picks R.string.stars.
            if (AppSharedPreference.getInstance().getInt(this, "star_puchase") == 1) {
                tvStarCount.setText(AppSharedPreference.getInstance().getInt(this, "star_puchase") + " " + getString(R.string.star));
            } else {
                tvStarCount.setText(AppSharedPreference.getInstance().getInt(this, "star_puchase") + " " + getString(R.string.stars));
            }
            // Shows the daily free stars out of the limit. For example, stored values 2 and 5 give
            // "2 <of> 5" with the localized word in between.
            tvFreeStars.setText(AppSharedPreference.getInstance().getInt(this, "daily_free_stars") + " " + getString(R.string.of) + " " +
                    AppSharedPreference.getInstance().getInt(this, "free_star_limit"));
        } else {
            labelFeatured.setVisibility(View.VISIBLE);
            labelMakePost.setVisibility(View.VISIBLE);
            labelOptional.setVisibility(View.VISIBLE);
            // Skip is offered only when the screen comes from the job preview. Both skip and the
            // back arrow just call onBackPressed.
            if (from != null && from.equals(PreviewJobActivity.class.getSimpleName())) {
                tvSkip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This method handles the toolbar setup like elevation, title and text color
     */
    private void toolbarSetup() {
        // setElevation exists only from API 21 onward, so older devices keep a flat toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rlToolbar.setElevation(10);
        }
        // A from value that matches neither group leaves the title text as it was.
        if (from != null && (from.equals(RecruiterStarFragment.class.getSimpleName())
                || from.equals(ChatActivity.class.getSimpleName()))) {
            tvToolbarTitle.setText(getString(R.string.star_package).toUpperCase());
        } else if (from != null && (from.equals(RecruiterJobDetailsActivity.class.getSimpleName())
                || from.equals(PreviewJobActivity.class.getSimpleName())
                || from.equals(MyJobFragment.class.getSimpleName()))) {
            tvToolbarTitle.setText(getString(R.string.spotlight_job).toUpperCase());
        }
        tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorTextNormal));
    }

    private void handleIntentData() {
        // Each extra is read only if present, so a missing extra keeps its field null.
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");
        if (getIntent().hasExtra("jobId"))
            jobId=getIntent().getStringExtra("jobId");
    }

    private void listSetup() {
        featuredList = new ArrayList<>();
        // The adapter gets this activity as its click listener, so taps arrive at onClickListItem
        // with the row position.
        starPackageAdapter = new StarPackageAdapter(this, null, this, featuredList, from);
        layoutManager = new LinearLayoutManager(this);
        rvStarPackage.setLayoutManager(layoutManager);
        // 10 dp is converted to pixels for the current screen density before it is used to space
        // the rows.
        rvStarPackage.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(this, 10)));
        rvStarPackage.setAdapter(starPackageAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_skip:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        AnimationUtils.getInstance().startAnimation(view);
        Intent intent = new Intent(this, PaymentMethodActivity.class);
        // Job spotlight callers also pass the jobId and a job_premium target. Star package callers
        // pass a star_purchase target and no job. For any other from value, the intent carries no
        // extras.
        if (from != null && (from.equals(RecruiterJobDetailsActivity.class.getSimpleName())
                || from.equals(PreviewJobActivity.class.getSimpleName())
                || from.equals(MyJobFragment.class.getSimpleName()))) {
            // Card backgrounds cycle by position. For example, position 4 uses cardArray[1] and
            // position 5 uses cardArray[2].
            intent.putExtra("background_featured_plan", cardArray[position % 3]);
            intent.putExtra("star_package_detail", featuredList.get(position));
            intent.putExtra("jobId",jobId);
            intent.putExtra("target", "job_premium");
        } else if (from != null && (from.equals(RecruiterStarFragment.class.getSimpleName())
                || from.equals(ChatActivity.class.getSimpleName()))) {
            intent.putExtra("background_featured_plan", cardArray[position % 3]);
            intent.putExtra("star_package_detail", featuredList.get(position));
            intent.putExtra("target", "star_purchase");

        }
        startActivityForResult(intent, REQUEST_CODE_PAYMENT_METHOD);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYMENT_METHOD) {
            // Result codes 5 and 222 from the payment screen are passed unchanged to this screen's
            // caller, and then this screen closes. Any other result leaves the list open so
            // another plan can be chosen.
            if (resultCode == 5) {
                setResult(5);
                finish();
            } else if (resultCode == 222) {
                setResult(222);
                finish();
            }
        }
    }

    /**
     * This method calls the featured plan api and fetches the data
     */

    private void fetchFeaturedPlanApi() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        // The type parameter selects which plan set is fetched: 1 for star packages, 2 for job
        // spotlight. An unmatched from sends no type at all.
        if (from != null && (from.equals(RecruiterStarFragment.class.getSimpleName())
                || from.equals(ChatActivity.class.getSimpleName()))) {
            params.put("type", "1");
        } else if (from != null && (from.equals(RecruiterJobDetailsActivity.class.getSimpleName())
                || from.equals(PreviewJobActivity.class.getSimpleName())
                || from.equals(MyJobFragment.class.getSimpleName()))) {
            params.put("type", "2");
        }
        Call<ResponseBody> call = apiInterface.featuredPlanApiCall(params);
        // The response arrives asynchronously through this activity's NetworkListener callbacks.
        // onSuccess is tagged with STAR_PACKAGE_LIST_API_CODE.
        ApiCall.getInstance().hitService(StarPackageActivity.this, call, this, STAR_PACKAGE_LIST_API_CODE);

    }

    @Override
    public void onSuccess(int pageNo, String body, int apiCode) {
        // Callbacks can arrive after the user has left. Skipping the work while finishing avoids
        // touching the views of a closing activity.
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            if (apiCode == STAR_PACKAGE_LIST_API_CODE) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    StarPakageListResponse starPackageListResponse = objectMapper.readValue(body, StarPakageListResponse.class);
                    // Only a body code of 200 fills the list. Any other code, or a body that fails
                    // to parse, leaves the list empty with the spinner hidden.
                    if (starPackageListResponse.getCode() == 200) {
                        // addAll appends to the existing list. The fetch runs once, from
                        // initialPageSetup during onCreate.
                        featuredList.addAll(starPackageListResponse.getData());
                        // Animates the layout change caused by the new rows, before the adapter
                        // refresh and the row layout animation.
                        TransitionManager.beginDelayedTransition(llRootLayout);
                        starPackageAdapter.notifyDataSetChanged();
                        rvStarPackage.scheduleLayoutAnimation();
                        // The extra star note is shown only for the chat caller, and only after
                        // the plans have loaded.
                        if (from != null && from.equals(ChatActivity.class.getSimpleName())) {
                            starText.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onError(String body, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // The error body is parsed as a BaseResponseBean and its message is shown as a
                // toast. An unparseable body shows nothing, and only the spinner is hidden.
                BaseResponseBean responseBean = objectMapper.readValue(body, BaseResponseBean.class);
                AppUtils.showToast(this, responseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            // A transport failure shows a generic failure message. No retry is made.
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uiSetup depends on from, which onCreate has already set. It re-reads the stored star
        // counts, so values changed while the screen was away are shown on return.
        uiSetup();
    }
}
