/*
 * Loads the notification list through ApiCall into one shared list that the adapter also reads, so
 * every change to the data is a change to that list followed by showList. The first load, pull to
 * refresh and Clear all each send a request tagged with its own code. onSuccess parses the JSON
 * body by hand, refills or empties the list, resets the unread count and redraws. onError and
 * onFailure only reset the loading indicators and show a message. Row taps go from the holder
 * through OnNotificationClick to onNotificationClicked, which picks the next step by the item's
 * type.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.TimeAgo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The signed-in user's job notifications from the user service, newest first (the server marks
 * them read when it lists them, so the unread badge is cleared here too). A tap opens what the
 * notification is about:
 * <ul>
 * <li>"job": the job's details (JobDetailsActivity, from "NotificationActivity");</li>
 * <li>"applicant": the recruiter's job with the sender's row highlighted (RecruiterJobDetailsActivity,
 * from "NotificationActivity", sender_id);</li>
 * <li>"application_status": closes with RESULT_OK, and the job seeker's home opens their
 * applications (request code 113).</li>
 * </ul>
 * "Clear all" deletes them on the server.
 */
@AndroidEntryPoint(BaseActivity.class)
public class NotificationActivity extends Hilt_NotificationActivity implements NetworkListener {
    /**
     * Request codes handed to ApiCall and back, telling a list response from a delete response.
     */
    private static final int NOTIFICATION_LIST_API = 1;
    private static final int NOTIFICATION_DELETE_API = 2;

    private ImageView ivBack;
    private TextView tvToolbarTitle;
    private TextView tvClearAll;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvNotification;
    private CircularProgressView progressBar;
    private LinearLayout llNoDataFound;

    /**
     * The same list instance is given to the adapter, so it is filled and cleared in place and
     * never reassigned; the adapter only redraws after notifyDataSetChanged in showList.
     */
    private final ArrayList<NotificationItem> notifications = new ArrayList<>();
    private NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        AppUtils.statusBarBackgroudColor(this);
        ivBack = findViewById(R.id.iv_back);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        tvClearAll = findViewById(R.id.tv_clear_all);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rvNotification = findViewById(R.id.rv_notification);
        progressBar = findViewById(R.id.progress_bar);
        llNoDataFound = findViewById(R.id.ll_no_data_found);

        tvToolbarTitle.setText(getString(R.string.notifications));
        ((ImageView) findViewById(R.id.iv_no_data)).setImageResource(R.drawable.ic_notifications_skyblue_24dp);
        ((TextView) findViewById(R.id.tv_no_data_title)).setText(getString(R.string.no_notifications_yet));
        ((TextView) findViewById(R.id.tv_no_data_subtitle)).setText(getString(R.string.no_notifications_subtitle));

        // onNotificationClicked is passed as the OnNotificationClick that the row holders call.
        notificationAdapter = new NotificationAdapter(notifications, this::onNotificationClicked);
        rvNotification.setLayoutManager(new LinearLayoutManager(this));
        rvNotification.setAdapter(notificationAdapter);

        ivBack.setOnClickListener(v -> onBackPressed());
        tvClearAll.setOnClickListener(v -> clearAll());
        // Pull to refresh and the first load share one path; the list is replaced only when a
        // response arrives.
        swipeRefreshLayout.setOnRefreshListener(this::fetchNotifications);
        fetchNotifications();
    }

    private void fetchNotifications() {
        // Offline, the swipe spinner is stopped so it does not hang, and the current list stays as
        // it is.
        if (!AppUtils.isInternetAvailable(this)) {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(this, getString(R.string.no_internet));
            return;
        }
        // During a pull to refresh the swipe spinner is already showing, so the centre progress
        // bar is used only for other loads.
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The list request carries an empty parameter map.
        Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class).notificationListApiCall(new HashMap<>());
        ApiCall.getInstance().hitService(this, call, this, NOTIFICATION_LIST_API);
    }

    private void clearAll() {
        // An empty list sends no request and records no tracking event.
        if (notifications.isEmpty()) {
            return;
        }
        if (!AppUtils.isInternetAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return;
        }
        // Tracking comes before the request, so it is recorded even if the delete then fails.
        CleverTapUtils.getInstance().trackNotificationClearAll(AppSharedPreference.getInstance().getString(this, "user_type"));
        AppUtils.showProgressDialog(this);
        Call<ResponseBody> call = RestApi.createServiceNewUser(this, ApiInterface.class).notificationDeleteApiCall();
        ApiCall.getInstance().hitService(this, call, this, NOTIFICATION_DELETE_API);
    }

    private void onNotificationClicked(NotificationItem item) {
        CleverTapUtils.getInstance().jobNotificationCardTapped(AppSharedPreference.getInstance().getString(this, "user_type"),
                item.companyName, item.jobTitle, item.createdAt);
        // type is never null, because NotificationItem.from turns null or missing into an empty
        // string, and a switch on a String needs that; empty or unknown types reach default and do
        // nothing beyond the tracking above.
        switch (item.type) {
            case "job":
                startActivity(new Intent(this, JobDetailsActivity.class)
                        .putExtra("jobId", item.jobId)
                        .putExtra("jobTitle", item.jobTitle)
                        .putExtra("from", NotificationActivity.class.getSimpleName()));
                break;
            case "applicant":
                // jobId and senderId stay null when the server sent null or left them out, and the
                // extras then carry null.
                startActivity(new Intent(this, RecruiterJobDetailsActivity.class)
                        .putExtra("jobId", item.jobId)
                        .putExtra("jobTitle", item.jobTitle)
                        .putExtra("sender_id", item.senderId)
                        .putExtra("from", NotificationActivity.class.getSimpleName()));
                break;
            case "application_status":
                // No screen is opened here; the caller sees RESULT_OK and decides what to show.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The badge count kept in preferences goes to "0" and badge owners listening to
     * "push_broadcast" re-read it.
     */
    private void markAllRead() {
        // The count is stored as the string "0", not as a number.
        AppSharedPreference.getInstance().putString(this, "total_notification", "0");
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("push_broadcast"));
    }

    private void showList() {
        notificationAdapter.notifyDataSetChanged();
        // An empty list shows the no-data view and hides Clear all; any item reverses both.
        llNoDataFound.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        tvClearAll.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        if (isFinishing()) {
            return;
        }
        // All three loading indicators are reset because any one may be showing: the progress bar
        // after a first load, the swipe spinner after a refresh, the dialog after Clear all.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        try {
            JSONObject body = new JSONObject(response);
            // A body code other than 200 shows its message and leaves the list and badge
            // untouched; optInt gives 0 when code is missing, which also lands here.
            if (body.optInt("code") != 200) {
                AppUtils.showToast(this, body.optString("message"));
                return;
            }
            if (requestCode == NOTIFICATION_LIST_API) {
                // Cleared before refilling so a refresh replaces the rows instead of adding to
                // them; with no data array the empty state shows.
                notifications.clear();
                JSONArray data = body.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        notifications.add(NotificationItem.from(data.getJSONObject(i)));
                    }
                }
                // The badge is reset after every successful list, even an empty one.
                markAllRead();
                showList();
            } else if (requestCode == NOTIFICATION_DELETE_API) {
                // After a successful delete the list is emptied here without fetching it again.
                notifications.clear();
                markAllRead();
                showList();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (isFinishing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        try {
            // The error body's message field is shown, or an empty string when it is missing; a
            // body that is not JSON is only printed.
            AppUtils.showToast(this, new JSONObject(response).optString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (isFinishing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure));
    }

    /**
     * One notification as the server lists it.
     */
    static class NotificationItem {
        String id;
        String type;
        String title;
        String message;
        String jobId;
        String jobTitle;
        String companyName;
        String senderId;
        String createdAt;

        /**
         * _id goes through optString, so it becomes an empty string when absent. Text fields map
         * null or missing to an empty string, so rows and tracking never get null, while jobId and
         * senderId keep null; for example {"type":null} gives type "".
         */
        static NotificationItem from(JSONObject json) {
            NotificationItem item = new NotificationItem();
            item.id = json.optString("_id");
            item.type = json.isNull("type") ? "" : json.optString("type");
            item.title = json.isNull("title") ? "" : json.optString("title");
            item.message = json.isNull("message") ? "" : json.optString("message");
            item.jobId = json.isNull("jobId") ? null : json.optString("jobId");
            item.jobTitle = json.isNull("jobTitle") ? "" : json.optString("jobTitle");
            item.companyName = json.isNull("companyName") ? "" : json.optString("companyName");
            item.senderId = json.isNull("senderId") ? null : json.optString("senderId");
            item.createdAt = json.isNull("createdAt") ? "" : json.optString("createdAt");
            return item;
        }
    }

    /**
     * Lets the adapter hand a tapped item back without depending on the activity.
     */
    interface OnNotificationClick {
        void onClick(NotificationItem item);
    }

    static class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
        /**
         * The activity's own list, so its in-place changes show here after a notify.
         */
        private final List<NotificationItem> items;
        private final OnNotificationClick listener;

        NotificationAdapter(List<NotificationItem> items, OnNotificationClick listener) {
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NotificationItem item = items.get(position);
            holder.tvTitle.setText(item.title);
            holder.tvMessage.setText(item.message);
            // createdAt goes to TimeAgo as the raw server string, and is empty when the server
            // left it out.
            holder.tvTime.setText(TimeAgo.getTimeAgoFromDate(item.createdAt));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvMessage;
            final TextView tvTime;

            Holder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvMessage = itemView.findViewById(R.id.tv_message);
                tvTime = itemView.findViewById(R.id.tv_time);
                itemView.setOnClickListener(v -> {
                    // A tap while the row is being removed or rebound gives NO_POSITION and is
                    // ignored; otherwise the item is read from the shared list at tap time.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onClick(items.get(position));
                    }
                });
            }
        }
    }
}
