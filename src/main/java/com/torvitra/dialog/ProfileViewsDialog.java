/*
 * Shows, in a dialog 80% of the screen tall, a paged list of RecruiterDetails entries fetched 20
 * at a time through visitorListApiCall. onCreate binds the views, builds the list, wires up swipe
 * refresh and scroll paging, then asks for the first page if online. Every request goes through
 * hitVisitorListApi. Replies come back through the NetworkListener callbacks, which share
 * pageStart, hasNext and isLoading with the scroll and refresh listeners. Tapping an entry
 * dismisses the dialog and hands that entry to ProfileViewListener.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.adapters.ProfileViewsAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ProfileViewListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.profile_view_response.ProfileViewResponse;
import com.torvitra.models.profile_view_response.RecruiterDetails;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfileViewsDialog extends Dialog implements ListItemClickListener, NetworkListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.rv_profile_views)
    RecyclerView rvProfileViews;

    /**
     * Tag passed to ApiCall and checked in onSuccess, so only the visitor-list reply is parsed
     * there.
     */
    private static final int PROFILE_VIEW_API_CODE = 1;
    private Activity mContext;
    private ProfileViewListener profileViewListener;
    private ArrayList<RecruiterDetails> profileViewsList;
    private ProfileViewsAdapter profileViewsAdapter;
    /**
     * When true, the next 200 reply clears the list before appending. onSuccess sets it back to
     * false after use.
     */
    private boolean shouldClearList;
    /**
     * Set by each 200 reply. It is true only when the total exceeds the window just fetched, and
     * the scroll listener loads more only while it is true.
     */
    private boolean hasNext;
    /**
     * True while a scroll-triggered page request is pending. It blocks further scroll loads and
     * keeps the centred progress bar hidden.
     */
    private boolean isLoading;
    private String page = "0";
    /**
     * Start index of the next request window. Requests cover start to start + 20, and onSuccess
     * advances it by 20.
     */
    private int pageStart = 0;
    private LinearLayoutManager linearLayoutManager;

    public ProfileViewsDialog(Activity context, Fragment fragment, ProfileViewListener profileViewListener) {
        super(context);
        mContext = context;
        this.profileViewListener = profileViewListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_profile_views);
        ButterKnife.bind(this);

        // 80% of the screen height in pixels; for example, 2000 px gives 1600 px, so the list
        // scrolls inside a fixed-height window.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);

        // Setting the dialog width and height
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);

        // listsetup must run before the first request, because its reply fills profileViewsList
        // through profileViewsAdapter.
        noDataFoundSetup();
        listsetup();
        swipeRefreshSetup();
        listPaginationSetup();

        // Offline at open, only a toast is shown; the user can retry by pulling to refresh.
        if (AppUtils.isInternetAvailable(mContext)) {
            hitVisitorListApi();
        } else {
            AppUtils.showToast(mContext, mContext.getString(R.string.no_internet));
        }


    }

    /**
     * The adapter is given profileViewsList, which onSuccess clears and fills before calling
     * notifyDataSetChanged.
     */
    private void listsetup() {
        profileViewsList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvProfileViews.setLayoutManager(linearLayoutManager);
        profileViewsAdapter = new ProfileViewsAdapter(this, mContext, profileViewsList);
        rvProfileViews.setAdapter(profileViewsAdapter);
    }

    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_message_black_24px);
        tvNoDataTitle.setText(mContext.getString(R.string.no_user_yet));
        tvNoDataSubtitle.setText("");
    }

    /*Swipe refresh*/
    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first window and clears isLoading. onSuccess then
                // sees the spinner still refreshing and replaces the list instead of appending to
                // it.
                if (AppUtils.isInternetAvailable(mContext)) {
                    page = "0";
                    pageStart = 0;
                    isLoading = false;
                    hitVisitorListApi();
                } else {
                    // Offline, the spinner is stopped here because no reply will arrive to stop
                    // it.
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(mContext, mContext.getString(R.string.no_internet));
                }
            }
        });
    }

    /*Pagination*/
    private void listPaginationSetup() {
        rvProfileViews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisible holds the first visible position, so adding the visible child count
                // gives one past the last shown row. For example, 20 items with first visible 14
                // and 6 children gives 14 + 6 = 20 >= 20, so the end is on screen and the next
                // page is requested.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findFirstVisibleItemPosition();
                int gtItemCount = linearLayoutManager.getChildCount();

                if ((lastVisible + gtItemCount) >= totalItemCount) {
                    // lastVisible is -1 when nothing is laid out. isLoading stops a second request
                    // while one is pending, and hasNext comes from the last reply.
                    if (lastVisible >= 0 && !isLoading && hasNext) {
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(mContext)) {
                            hitVisitorListApi();
                        } else {
                            AppUtils.showToast(mContext, mContext.getString(R.string.no_internet));
                            // Offline, a footer added by the last reply is removed and isLoading
                            // is cleared, so a later scroll can try again.
                            if (profileViewsAdapter.isLoadingAdded) {
                                profileViewsAdapter.removeLoadingFooter();
                                profileViewsAdapter.notifyDataSetChanged();
                            }
                            isLoading = false;
                        }
                    }
                }
            }
        });
    }


    /**
     * @param view onClick events of views
     */
    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        // Dismisses first, then passes on the tapped entry; position indexes profileViewsList.
        dismiss();
        profileViewListener.onProfileClick(profileViewsList.get(position));
    }

    /*Fetches one page of the profile visitor list*/
    private void hitVisitorListApi() {
        // The centred progress bar shows only for a load that is neither a scroll load nor a pull
        // refresh.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }

        ApiInterface ai = RestApi.createServiceNewUser(mContext, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        // Asks for a window of 20 entries; for example, pageStart 40 sends start 40 and end 60.
        map.put("start", pageStart);
        map.put("end", pageStart + 20);

        Call<ResponseBody> call = ai.visitorListApiCall(map);
        ApiCall.getInstance().hitService(mContext, call, this, PROFILE_VIEW_API_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String response, int apiCode) {
        // Replies that arrive once the activity is finishing are ignored, so no view is touched.
        if (!mContext.isFinishing()) {
            progressBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            if (apiCode == PROFILE_VIEW_API_CODE) {
                try {
                    ProfileViewResponse response1 = mapper.readValue(response, ProfileViewResponse.class);
                    if (response1.getCode() == 200) {
                        // A pull refresh or shouldClearList replaces the list, and the adapter's
                        // footer flag is reset along with it.
                        if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                            shouldClearList = false;
                            swipeRefreshLayout.setRefreshing(false);
                            profileViewsAdapter.isLoadingAdded = false;
                            profileViewsList.clear();
                        }
                        // During a scroll load, the footer added by the previous reply is removed
                        // before this page is appended.
                        if (isLoading && profileViewsAdapter.isLoadingAdded) profileViewsAdapter.removeLoadingFooter();

                        // An empty users list shows the no-data view and adds nothing. A missing
                        // data or users object changes neither the list nor that view.
                        if (response1.getData() != null && response1.getData().getUsers() != null && response1.getData().getUsers().size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                        } else if (response1.getData() != null && response1.getData().getUsers() != null) {
                            profileViewsList.addAll(response1.getData().getUsers());
                            llNoDataFound.setVisibility(View.GONE);
                        }

                        // More pages exist when the total is above pageStart + 20. For example,
                        // total 45 at pageStart 20 gives 45 > 40, so the next start is 40.
                        if (response1.getData() != null && response1.getData().getTotalRecords() > pageStart + 20) {
                            hasNext = true;
                            pageStart += 20;
                            profileViewsAdapter.addLoadingFooter();
                        } else {
                            hasNext = false;
                        }
                        // The layout animation replays only while the list holds 26 or fewer
                        // entries; longer lists are only redrawn.
                        if (profileViewsList.size() <= 26) {
                            profileViewsAdapter.notifyDataSetChanged();
                            rvProfileViews.scheduleLayoutAnimation();
                        } else profileViewsAdapter.notifyDataSetChanged();

                        // Reset here after a 200 response and in the else branch for other codes.
                        // On a parse failure it keeps its value.
                        isLoading = false;
                    } else {
                        // A non-200 code stops the refresh spinner, drops any pending footer and
                        // shows the server message. hasNext and pageStart keep their values.
                        swipeRefreshLayout.setRefreshing(false);
                        resetPagingState();
                        AppUtils.showToast(mContext, response1.getMessage());
                    }
                } catch (IOException e) {
                    // An unparsable body only stops the refresh spinner; the list and footer stay
                    // unchanged.
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onError(String errorMessage, int apiCode) {
        if (!mContext.isFinishing()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            resetPagingState();
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean bean = mapper.readValue(errorMessage, BaseResponseBean.class);
                // A 400 code in the error body opens the invalid-access-token popup, and any other
                // code shows the body's message. An unparsable body shows nothing.
                if (bean.getCode() == 400) {
                    AppUtils.showInvalidAccessTokenPopup(mContext);
                } else {
                    AppUtils.showToast(mContext, bean.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure() {
        if (!mContext.isFinishing()) {
            // Both spinners stop and the paging state is reset, so a later scroll or refresh can
            // retry.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            resetPagingState();
            AppUtils.showToast(mContext, mContext.getString(R.string.failure));
        }
    }

    /**
     * Removes the loading footer only when a scroll load was pending and the adapter holds one. It
     * then clears isLoading so the next scroll can request again.
     */
    private void resetPagingState() {
        if (isLoading && profileViewsAdapter.isLoadingAdded) {
            profileViewsAdapter.removeLoadingFooter();
            profileViewsAdapter.notifyDataSetChanged();
        }
        isLoading = false;
    }
}
