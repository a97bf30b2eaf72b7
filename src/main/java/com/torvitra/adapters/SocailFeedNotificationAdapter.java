/*
 * Turns each social notification into an avatar and one line of text: onBindViewHolder reads the
 * Datum's user and passes the built name, with the type, to action. addLoadingFooter and
 * removeLoadingFooter edit the caller's list without notifying the RecyclerView, while removeItem
 * notifies. getItemViewType reads isLoadingAdded to place the spinner.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.notification_social.Datum;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

/**
 * Rows of the community notifications: who acted (name and picture, filled once the user's
 * profile arrives) and how, by the notification's type. A tap on a row goes to the activity's
 * onClickListItem with the row's root container. The list is the activity's own; a trailing empty
 * item is the paging footer while isLoadingAdded is true.
 */
public class SocailFeedNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * LOADING goes only to the last position, and only while isLoadingAdded is true.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;

    private final Activity mActivity;
    private final ArrayList<Datum> notificationList;
    public boolean isLoadingAdded = false;

    /**
     * The list is kept by reference, so changes the caller makes show here and need a notify call.
     */
    public SocailFeedNotificationAdapter(Activity activity, ArrayList<Datum> notificationList) {
        this.mActivity = activity;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        if (viewType == LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_progress_bar_more, parent, false)) {
            };
        }
        return new NotificationHolder(inflater.inflate(R.layout.row_social_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The spinner holder binds nothing, so the empty footer Datum is never read.
        if (!(holder instanceof NotificationHolder)) {
            return;
        }
        NotificationHolder notificationHolder = (NotificationHolder) holder;
        FirebaseUserBean userBean = notificationList.get(position).getUserBean();
        String name = "";
        // Each branch sets an image, replacing the picture a recycled row showed before; with no
        // user the name stays empty.
        if (userBean != null) {
            // Missing parts become empty and trim drops the spare space: "Ann" and null give
            // "Ann", and both null give "".
            name = ((userBean.getFirst_name() == null ? "" : userBean.getFirst_name()) + " "
                    + (userBean.getLast_name() == null ? "" : userBean.getLast_name())).trim();
            if (userBean.getImage() != null && !userBean.getImage().isEmpty()) {
                GlideApp.with(mActivity).load(userBean.getImage()).placeholder(R.drawable.ic_a_new_user)
                        .into(notificationHolder.ivUserImage);
            } else {
                notificationHolder.ivUserImage.setImageResource(R.drawable.ic_a_new_user);
            }
        } else {
            notificationHolder.ivUserImage.setImageResource(R.drawable.ic_a_new_user);
        }
        notificationHolder.tvUserName.setText(action(notificationList.get(position).getType(), name));
    }

    /** Who did what the notification's type says: liked or commented on my post, replied to my comment. */
    private String action(String type, String name) {
        // The constant comes first so a null type matches nothing; any other type shows the bare
        // name.
        if ("like".equals(type)) {
            return mActivity.getString(R.string.social_notification_liked, name);
        } else if ("comment".equals(type)) {
            return mActivity.getString(R.string.social_notification_commented, name);
        } else if ("reply".equals(type)) {
            return mActivity.getString(R.string.social_notification_replied, name);
        }
        return name;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With five entries and a footer on, position 4 is LOADING and 0 to 3 are ITEM.
        return (position == notificationList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        notificationList.add(new Datum());
    }

    /**
     * Drops whatever is last, so it must follow addLoadingFooter; on an empty list remove(-1)
     * throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        notificationList.remove(notificationList.size() - 1);
    }

    /**
     * Rows after the removed one move up a position, which the notify animates.
     */
    public void removeItem(int position) {
        notificationList.remove(position);
        notifyItemRemoved(position);
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        final RelativeLayout rlRootContainer;
        final ImageView ivUserImage;
        final TextView tvUserName;

        NotificationHolder(View itemView) {
            super(itemView);
            rlRootContainer = itemView.findViewById(R.id.rl_root_container);
            ivUserImage = itemView.findViewById(R.id.iv_user_image);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            // The position is read at tap time, so it follows rows moved by removeItem; the
            // activity must implement ListItemClickListener or the cast throws.
            rlRootContainer.setOnClickListener(v ->
                    ((ListItemClickListener) mActivity).onClickListItem(getAdapterPosition(), v));
        }
    }
}
