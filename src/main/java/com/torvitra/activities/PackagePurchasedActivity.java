/*
 * Shows the user's star purchase history as a paged, pull-to-refresh list, with the stored star
 * count above it. onCreate binds views and configures the toolbar, list, empty state and
 * listeners, then requests page "0". Each request goes through ApiCall with this activity as the
 * NetworkListener, so results arrive in onSuccess, onError or onFailure. The fields page,
 * isLoading and hasNext are shared by the scroll listener, the refresh listener and onSuccess. The
 * scroll listener asks for another page only when no request is pending and more items exist, and
 * onSuccess advances page, sets hasNext and clears isLoading.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.adapters.StarPurchaseHistoryAdapter;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.purchase_history_response.PurchaseHistoryResponse;
import com.torvitra.models.purchase_history_response.PurchasedModel;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PackagePurchasedActivity extends BaseActivity implements NetworkListener {
    /**
     * Passed with the request and handed back to onSuccess; this activity sends only this one
     * request, so onSuccess does not check it.
     */
    private static final int REQUEST_CODE_PURCHASE_HISTORY = 3;
    private LinearLayoutManager layoutManager;
    /**
     * Sent as the page parameter. It is set from the response's page when more items exist and
     * reset to "0" on refresh.
     */
    private String page = "0";
    /**
     * True while a scroll-triggered page request is pending. It keeps the full-screen progress bar
     * hidden for that request and tells onSuccess to remove the loading footer.
     */
    private boolean isLoading;
    private Boolean hasNext;
    /**
     * Assigned once in listSetUp and passed to the adapter there; onSuccess changes it in place
     * and then notifies the adapter.
     */
    private ArrayList<PurchasedModel> purchaseHistoryList;
    private StarPurchaseHistoryAdapter starPurchaseHistoryAdapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rv_purchase_history)
    RecyclerView rvPurchaseHistory;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.tv_stars)
    TextView tvStars;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_purchased);
        ButterKnife.bind(this);

        AppUtils.statusBarBackgroudColor(PackagePurchasedActivity.this);
        initialPageSetup();
        updateStarPurchased();
    }

    private void initialPageSetup() {
        toolbarSetup();
        // listSetUp must run before the request at the end of this sequence so onSuccess has a
        // list and adapter to fill.
        listSetUp();
        noDataFoundSetup();
        listScrollListener();
        swipeRefreshSetup();
        hitPurchaseHistoryAPI();
    }

    private void hitPurchaseHistoryAPI() {
        if (AppUtils.isInternetAvailable(PackagePurchasedActivity.this)) {
            // Paging shows the list footer and pull-to-refresh shows its own spinner, so the
            // progress bar appears only for other loads such as the first one.
            if (!isLoading && !swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            ApiInterface apiService = RestApi.createService(PackagePurchasedActivity.this, ApiInterface.class);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("page", page);

            Call<ResponseBody> call = apiService.fetchPurchaseHistory(hashMap);
            ApiCall.getInstance().hitService(PackagePurchasedActivity.this, call,
                    PackagePurchasedActivity.this, REQUEST_CODE_PURCHASE_HISTORY);

        } else {
            // Without a connection nothing is sent, so none of the callbacks run for this attempt.
            AppUtils.showToast(PackagePurchasedActivity.this, getString(R.string.no_internet));
        }
    }

    private void listScrollListener() {
        rvPurchaseHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Fires when the last item is visible: with 10 items visible from position 20 of
                // 30, 10 + 20 >= 30. A negative first position means nothing is laid out yet.
                // isLoading is set before the request so further scroll events do not send it
                // again.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                        && !isLoading && hasNext) {
                    isLoading = true;
                    hitPurchaseHistoryAPI();
                }
            }
        });
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppUtils.isInternetAvailable(PackagePurchasedActivity.this)) {
                    // Restarts at the first page. onSuccess clears the old items only when this
                    // response arrives, so they stay visible meanwhile.
                    page = "0";
                    isLoading = false;
                    hitPurchaseHistoryAPI();
                } else {
                    // No request is sent, so the spinner is stopped here; otherwise nothing would
                    // stop it.
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(PackagePurchasedActivity.this, getString(R.string.no_internet));
                }
            }
        });
    }

    private void toolbarSetup() {
        tvToolbarTitle.setText(getString(R.string.star));
    }

    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_star_gray_24px);
        tvNoDataTitle.setText(getString(R.string.no_purchases_yet));
        tvNoDataSubtitle.setText("");
    }

    private void listSetUp() {
        purchaseHistoryList = new ArrayList<>();
        starPurchaseHistoryAdapter = new StarPurchaseHistoryAdapter(PackagePurchasedActivity.this,
                null,
                purchaseHistoryList);
        layoutManager = new LinearLayoutManager(PackagePurchasedActivity.this);
        rvPurchaseHistory.setLayoutManager(layoutManager);
        // Converts 10 dp of spacing to pixels for the item decoration.
        rvPurchaseHistory.addItemDecoration(
                new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(PackagePurchasedActivity.this, 10)));
        rvPurchaseHistory.setAdapter(starPurchaseHistoryAdapter);
    }

    @Override
    public void onSuccess(int requestCode, String result, int code) {
        // A callback can arrive after the activity starts finishing; skipping it avoids touching
        // views that are going away.
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);

            ObjectMapper objectMapper = new ObjectMapper();
            try {
                PurchaseHistoryResponse purchaseHistoryResponse = objectMapper.readValue(result,
                        PurchaseHistoryResponse.class);
                if (purchaseHistoryResponse.getCode() == 200) {
                    // A still-running refresh marks this as the response to that refresh, so the
                    // old items are cleared before the new ones are added.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                        purchaseHistoryList.clear();
                    }
                    // Removes the footer added after the previous page before this page is
                    // appended.
                    if (isLoading) {
                        starPurchaseHistoryAdapter.removeLoadingFooter();
                    }

                    // The empty state is shown only when this response has no items and nothing is
                    // listed yet; an empty later page leaves earlier items on screen.
                    if (purchaseHistoryResponse.getData() != null
                            && purchaseHistoryResponse.getData().getJobs() != null
                            && purchaseHistoryResponse.getData().getJobs().size() == 0
                            && purchaseHistoryList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        purchaseHistoryList.addAll(purchaseHistoryResponse.getData().getJobs());
                        llNoDataFound.setVisibility(View.GONE);
                    }

                    // When more items exist, the response's page becomes the next page to request
                    // and a loading footer is appended below the items.
                    if (purchaseHistoryResponse.getNext()) {
                        hasNext = purchaseHistoryResponse.getNext();
                        page = String.valueOf(purchaseHistoryResponse.getPage());
                        starPurchaseHistoryAdapter.addLoadingFooter();
                    } else {
                        hasNext = false;
                    }

                    // The layout animation runs only while the list holds at most 26 items; beyond
                    // that the adapter is just notified.
                    if (purchaseHistoryList.size() <= 26) {
                        starPurchaseHistoryAdapter.notifyDataSetChanged();
                        rvPurchaseHistory.scheduleLayoutAnimation();
                    } else {
                        starPurchaseHistoryAdapter.notifyDataSetChanged();
                    }
                    // Cleared last, so the scroll listener can ask for the next page only after
                    // this page is in the list.
                    isLoading = false;
                } else {
                    // A body code other than 200 only shows the server's message and leaves the
                    // list unchanged.
                    AppUtils.showToast(PackagePurchasedActivity.this, purchaseHistoryResponse.getMessage());
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String result, int code) {
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // The error body is parsed only for its message; if it cannot be parsed, no toast
                // is shown.
                BaseResponseBean baseResponseBean = objectMapper.readValue(result, BaseResponseBean.class);
                AppUtils.showToast(PackagePurchasedActivity.this, baseResponseBean.getMessage());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // No response body exists in this case, so a fixed failure string is shown instead.
            AppUtils.showToast(PackagePurchasedActivity.this, getString(R.string.failure));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, through the binding class's listener.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void updateStarPurchased() {
        // Reads the count stored under "star_puchase". A value of 1 uses the star string and any
        // other value uses stars.
        if (AppSharedPreference.getInstance().getInt(PackagePurchasedActivity.this, "star_puchase") == 1) {
            tvStars.setText(AppSharedPreference.getInstance().getInt(PackagePurchasedActivity.this,
                    "star_puchase") + " " + getString(R.string.star));
        } else {
            tvStars.setText(AppSharedPreference.getInstance().getInt(PackagePurchasedActivity.this,
                    "star_puchase") + " " + getString(R.string.stars));
        }
    }
}
