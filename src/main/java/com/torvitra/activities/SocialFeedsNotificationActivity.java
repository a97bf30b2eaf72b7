/*
 * Shows social-feed notifications in a RecyclerView, loaded in windows of twenty rows whose
 * inclusive start and end indexes are sent to the server. The first load, a pull to refresh and a
 * scroll to the last row all go through hitNotificationAPI. Every network reply returns through
 * onSuccess, onError or onFailure, where the request code picks the branch. The isLoading flag is
 * shared by the scroll listener and those callbacks: it blocks new page requests while one is
 * pending, and it stays set once a short page marks the end. Rows can be deleted all at once after
 * a confirmation dialog or one at a time by swiping, and each row's user profile is filled in
 * afterwards from Firebase.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.snackbar.Snackbar;
import com.torvitra.R;
import com.torvitra.adapters.SocailFeedNotificationAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.notification_social.Datum;
import com.torvitra.models.notification_social.NotificaionSocialResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.RecyclerItemTouchHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the listener for its own network calls, list clicks, dialog buttons and swipe gestures,
 * so all of these results arrive back in this one instance.
 */
public class SocialFeedsNotificationActivity extends BaseActivity implements NetworkListener, ListItemClickListener, DialogClickListener, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.rv_notification)
    RecyclerView rvNotification;
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootlayout;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.rl_header)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in settingAdapter and passed to the adapter; the code changes it in place and
     * then calls the adapter's notify methods so the screen follows.
     */
    private ArrayList<Datum> notificationList;
    private LinearLayoutManager layoutManager;
    private SocailFeedNotificationAdapter notificationAdapter;
    /**
     * isLoading is true while a page request started from scrolling is pending. It is left true
     * after a page of fewer than twenty rows, so the scroll listener stops asking for more;
     * refresh, list errors and failures set it back to false.
     */
    private boolean shouldClearList, hasNext, isLoading;
    /**
     * Request codes passed to ApiCall and handed back to the callbacks, where onSuccess uses them
     * to tell the list fetch, the delete-all and the single delete apart.
     */
    private static final int NOTIFICATION_API_CODE = 1;
    private static final int NOTIFICATION_DELETE_API_CODE = 2;
    private static final int SINGLE_NOTIF_DELETE_API_CODE = 3;
    private String page = "0";
    /**
     * Inclusive row window of the next page: 0 to 19 first, then 20 to 39, 40 to 59 and so on. The
     * pair 0 and 19 also tells onSuccess that a reply is a first page, which replaces the list.
     */
    private int startCount = 0;
    private int endCount = 19;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feeds_notification);
        // Binding has to come before initialPageSetup, which uses the bound views right away.
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this,"notification_visit_event");
    }

    private void initialPageSetup() {
        // The delete icon is set on the filter button and the button is shown. The no-data
        // layout is visible until the first response says otherwise.
        rlToolbar.setElevation(10.0f);
        tvToolbarTitle.setText(getString(R.string.notification));
        ivFilter.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_delete_black_24dp));
        ivFilter.setVisibility(View.VISIBLE);
        llNoDataFound.setVisibility(View.VISIBLE);
        // The layout manager has to exist before listPaginationSetup adds the scroll listener that
        // reads its counts, and settingAdapter creates notificationList before any request can
        // fill it.
        settingLayoutManager();
        settingAdapter();
        noDataFoundSetup();
        swipeRefreshSetup();
        listPaginationSetup();
        // Offline, only a toast is shown and the list stays empty until a refresh or scroll tries
        // again.
        if (AppUtils.isInternetAvailable(this)) {
            hitNotificationAPI();
        } else {
            AppUtils.showToast(this, this.getString(R.string.no_internet));
        }
        FireAnalytics.logAnalyticEvent(this, "visited_notification_screen");
    }

    private void swipeRefreshSetup() {
        // The refresh spinner is hidden at once and the window reset to rows 0 to 19 with
        // isLoading cleared. As a result, hitNotificationAPI shows the centre progress bar, and
        // onSuccess replaces the list instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            isLoading = false;
            if (AppUtils.isInternetAvailable(this)) {
                hitNotificationAPI();
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });
    }

    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvNoDataTitle.setText(getString(R.string.no_notification_found));
        tvNoDataSubtitle.setText("");
    }

    private void listPaginationSetup() {
        rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The sum of visible rows and the first visible position reaches the item count
                // once the last row is on screen. For example, with 20 rows, first visible 14 and
                // 6 visible, 14 + 6 = 20 triggers a load.
                if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                    // findFirstVisibleItemPosition gives -1 when nothing is laid out, so an empty
                    // list fires no request, and isLoading keeps it to one request at a time.
                    if (pastVisibleItem >= 0 && !isLoading) {
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(SocialFeedsNotificationActivity.this)) {
                            hitNotificationAPI();
                        } else {
                            AppUtils.showToast(SocialFeedsNotificationActivity.this, getString(R.string.no_internet));
                            isLoading = false;
                            if (notificationAdapter.isLoadingAdded) {
                                notificationAdapter.removeLoadingFooter();
                                notificationAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Sends the current start and end as strings. The window only moves forward in onSuccess, so a
     * request that fails is repeated with the same numbers the next time.
     */
    private void hitNotificationAPI() {
        // The centre progress bar is skipped for scroll loads, which set isLoading before calling,
        // and while the refresh spinner is showing.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ApiInterface api = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", String.valueOf(startCount));
        hashMap.put("end", String.valueOf(endCount));
        Call<ResponseBody> call = api.getSocialNotification(hashMap);
        ApiCall.getInstance().hitService(this, call, this, NOTIFICATION_API_CODE);
    }

    /**
     * Replies are ignored once the activity is finishing. A delete-all reply clears the list
     * without reading the body, a single-delete reply is dropped, and only list replies are
     * parsed.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            if (requestCode == NOTIFICATION_DELETE_API_CODE) {
                if (notificationAdapter.isLoadingAdded) {
                    notificationAdapter.removeLoadingFooter();
                }
                notificationList.clear();
                notificationAdapter.notifyDataSetChanged();
                llNoDataFound.setVisibility(View.VISIBLE);
                return;
            } else if (requestCode != NOTIFICATION_API_CODE) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // JSONObject.getString turns a JSON null into the text "null", so an error field
                // that is null or reads "null" in any case means success. Any other value is shown
                // as a toast, and a missing field throws JSONException, which is only logged.
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        NotificaionSocialResponse notificaionSocialResponse = mapper.readValue(response, NotificaionSocialResponse.class);
                        if (notificaionSocialResponse.getData().size() > 0) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // The window 0 to 19 marks a first page, from the initial load or a
                            // refresh, so the old rows are replaced rather than added to.
                            if (startCount == 0 && endCount == 19) {
                                notificationList.clear();
                            }
                            // Fewer than twenty rows means no more pages, so isLoading stays true
                            // and the scroll listener is blocked. A full page moves the window on,
                            // for example from 0 to 19 to 20 to 39, and clears isLoading.
                            if (notificaionSocialResponse.getData().size() < 20) {
                                isLoading = true;
                            } else {
                                startCount = endCount + 1;
                                endCount = endCount + 20;
                                isLoading = false;
                            }
                            // The old footer is removed before the new rows are appended so it
                            // does not end up in the middle of the list; it is added back at the
                            // end only when another page may follow.
                            if (notificationList.size() > 0 && notificationAdapter.isLoadingAdded) {
                                notificationAdapter.removeLoadingFooter();
                            }
                            notificationList.addAll(notificaionSocialResponse.getData());
                            if (!isLoading) {
                                notificationAdapter.addLoadingFooter();
                            } else if (notificationAdapter.isLoadingAdded) {
                                notificationAdapter.removeLoadingFooter();
                            }
                            if (notificationList.size() == 0) {
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                llNoDataFound.setVisibility(View.GONE);
                            }
                            notificationAdapter.notifyDataSetChanged();
                            // Starts a profile lookup for every row that has a user id, including
                            // rows from earlier pages; each answer updates a single row.
                            for (int i = 0; i < notificationList.size(); i++) {
                                if (notificationList.get(i).getUserId() != null&&!notificationList.get(i).getUserId().isEmpty()) {
                                    getFirebaseUsers(i,notificationList.get(i).getUserId());

                                }
                            }

                        } else {
                            // On an empty reply to a first page, the list is emptied and the
                            // no-data view shown. On a later page, only the footer is removed and
                            // isLoading keeps its value, which is true after a scroll load, so no
                            // further pages are requested.
                            if (startCount == 0 && endCount == 19) {
                                notificationList.clear();
                                notificationAdapter.notifyDataSetChanged();
                                if (notificationList.size() == 0) {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                } else {
                                    llNoDataFound.setVisibility(View.GONE);
                                }
                            } else {
                                if (notificationAdapter.isLoadingAdded) {
                                    notificationAdapter.removeLoadingFooter();
                                }
                                notificationAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showToast(SocialFeedsNotificationActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Clears isLoading only for list requests, so a later scroll can retry the same window; errors
     * from delete requests leave it unchanged.
     */
    @Override
    public void onError(String error, int requestCode) {
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            if (requestCode == NOTIFICATION_API_CODE) {
                isLoading = false;
            }
        }
    }

    @Override
    public void onFailure() {
        // Unlike onError, this clears isLoading whichever request failed.
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            isLoading = false;
        }
    }

    /**
     * The listener keeps the row found at index i, finds its current slot in notificationList,
     * writes the profile there, then refreshes just that row.
     */
    private void getFirebaseUsers(int i,String userId) {
        // The row object is captured here rather than its index, because by the time Firebase
        // answers, a refresh may have cleared the list or a swipe may have shifted it.
        Datum item = notificationList.get(i);
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                int index = notificationList.indexOf(item);
                // An index of -1 means the row is no longer in the list, and the profile is
                // dropped.
                if (index >= 0) {
                    notificationList.get(index).setUserBean(firebaseUserBean);
                    notificationAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void updateUser(FirebaseUserBean firebaseUserBean) {

            }

            @Override
            public void deleteUser(FirebaseUserBean firebaseUserBean) {

            }
        });

    }

    /**
     * Only a tap on a row's root container is handled. It opens FeedsCommentsActivity with the
     * notification's post id as "feed_id", and the position is used directly as an index into
     * notificationList.
     */
    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            case R.id.rl_root_container:{
                startActivity(new Intent(this,FeedsCommentsActivity.class).putExtra("feed_id",notificationList.get(position).getData().getPostId()));
                break;
            }
        }

    }

    private void settingAdapter() {
        notificationList = new ArrayList<>();
        notificationAdapter = new SocailFeedNotificationAdapter(this, notificationList);
        rvNotification.setAdapter(notificationAdapter);
        // Swipes are handled by RecyclerItemTouchHelper with this activity as its listener, so a
        // finished swipe reaches onSwiped.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rvNotification);
    }

    private void settingLayoutManager() {
        layoutManager = new LinearLayoutManager(this);
        rvNotification.setLayoutManager(layoutManager);
    }

    /**
     * iv_filter carries the delete icon set in initialPageSetup and acts as delete-all. Its
     * confirmation dialog opens only when there is at least one row.
     */
    @OnClick({R.id.iv_back, R.id.iv_filter, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_filter:
                FireAnalytics.logAnalyticEvent(this,"delete_all_notification_button_click");
                if (notificationList != null && notificationList.size() > 0) {

                    ActionConfirmationDialog actionConfirmationDialog = new ActionConfirmationDialog(SocialFeedsNotificationActivity.this,null, getString(R.string.delete_all_notification_text)
                            , "", R.drawable.ic_undraw_no_post, "");
                    actionConfirmationDialog.show();
                }
                break;
            case R.id.tv_skip:
                break;


        }
    }

    /**
     * Uses the createServiceNewUser service, unlike the list fetch, and the local list is cleared
     * only when onSuccess gets the NOTIFICATION_DELETE_API_CODE reply.
     */
    private void hitDeleteNotificationAPI() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.notificationDeleteApiCall();
        ApiCall.getInstance().hitService(this, call, this, NOTIFICATION_DELETE_API_CODE);

    }

    /**
     * This is the DialogClickListener confirmation, which checks connectivity before starting the
     * delete-all request; offline, it only shows a toast and the rows stay.
     */
    @Override
    public void onConfirmation() {
        if (AppUtils.isInternetAvailable(this)) {
            hitDeleteNotificationAPI();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDecline() {

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Only NotificationHolder rows are handled; a swipe on any other holder type does nothing.
        if (viewHolder instanceof SocailFeedNotificationAdapter.NotificationHolder) {

            // The row is read before removeItem so that its id is still at hand for the server
            // call.
            Datum notification = notificationList.get(viewHolder.getAdapterPosition());

            // removing the item from recyclerview when the item is swiped, and from the server by
            // its id, so a refresh does not bring it back.
            notificationAdapter.removeItem(viewHolder.getAdapterPosition());
            // onSuccess returns early for SINGLE_NOTIF_DELETE_API_CODE, so the local removal stays
            // as it is whatever the server replies.
            hitDeleteSingleNotificationApi(notification.getId());


            // A long snackbar on the root layout confirms the removal.
            Snackbar snackbar = Snackbar
                    .make(rlRootlayout, getString(R.string.notification_removed), Snackbar.LENGTH_LONG);
            snackbar.setAction(getString(R.string.undo), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();


            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {

                }

                @Override
                public void onShown(Snackbar snackbar) {

                }
            });
        }
    }

    /**
     * Passes the notification id to singleNotDeleteApiCall on the createServiceNewUser service. No
     * progress bar is shown for this request.
     */
    private void hitDeleteSingleNotificationApi(String notificatonId) {
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.singleNotDeleteApiCall(notificatonId);
        ApiCall.getInstance().hitService(this, call, this, SINGLE_NOTIF_DELETE_API_CODE);
    }


}
