/*
 * Shows the liked-by list in a RecyclerView whose rows are filled asynchronously. The adapter
 * reads the constructor's user ids by position and resets each row to a blank name and the default
 * picture. It then asks FirebaseDatabaseQueries for that user's details and fills the row when the
 * answer arrives, but only if the row still shows the same position. A tap on a row dismisses the
 * dialog before passing the id to UserLikeListener.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.databinding.RowLikeFeedBinding;
import com.torvitra.interfaces.UserLikeListener;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.utils.GlideApp;

import java.util.List;

/**
 * Lists the users who liked a post or a comment (the ids the likes API returns). Each row reads
 * the user's name and picture from the chat user store; a tap closes the dialog and hands the
 * user id to the listener.
 */
public class LikeFeedDialog extends Dialog {

    /**
     * Used to inflate the rows and as the Glide context for profile pictures.
     */
    private final Activity mActivity;
    /**
     * Read directly by the adapter; its size is the row count, so changing the list after the
     * dialog is shown needs the adapter to be notified.
     */
    private final List<String> userIds;
    private final UserLikeListener userLikeListener;

    public LikeFeedDialog(Activity activity, List<String> userIds, UserLikeListener userLikeListener) {
        super(activity);
        this.mActivity = activity;
        this.userIds = userIds;
        this.userLikeListener = userLikeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_like_feed);
        // Set after setContentView so the dialog spans the screen width while its height follows
        // the list.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        RecyclerView rvLikes = findViewById(R.id.rv_likes);
        rvLikes.setLayoutManager(new LinearLayoutManager(mActivity));
        rvLikes.setAdapter(new LikeAdapter());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    private class LikeAdapter extends RecyclerView.Adapter<LikeHolder> {

        @NonNull
        @Override
        public LikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LikeHolder(RowLikeFeedBinding.inflate(LayoutInflater.from(mActivity), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LikeHolder holder, int position) {
            String userId = userIds.get(position);
            // Holders are recycled, so without this reset a reused row would show the previous
            // user's name and picture until the new lookup answers.
            holder.binding.tvUserName.setText("");
            holder.binding.ivUserImage.setImageResource(R.drawable.ic_a_new_user);
            FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
                @Override
                public void getUser(FirebaseUserBean user) {
                    // The answer may arrive after this holder has been rebound to another row or
                    // detached. getAdapterPosition then differs from the captured position, or is
                    // NO_POSITION, and the answer is dropped so it cannot overwrite another user's
                    // row.
                    if (holder.getAdapterPosition() != position) {
                        return;
                    }
                    // A missing last name adds nothing, not even a space. For example, "Sam" and
                    // "Lee" give "Sam Lee", while a null first name with "Lee" gives " Lee", which
                    // the trim turns into "Lee".
                    String name = (user.getFirst_name() == null ? "" : user.getFirst_name())
                            + (user.getLast_name() == null ? "" : " " + user.getLast_name());
                    holder.binding.tvUserName.setText(name.trim());
                    // With no image URL, the default picture set before the lookup stays in place.
                    if (user.getImage() != null && !user.getImage().isEmpty()) {
                        GlideApp.with(mActivity).load(user.getImage())
                                .placeholder(R.drawable.ic_a_new_user)
                                .into(holder.binding.ivUserImage);
                    }
                }

                // Only the one-time lookup result is used; change and removal events are ignored.
                @Override
                public void updateUser(FirebaseUserBean firebaseUserBean) {
                }

                @Override
                public void deleteUser(FirebaseUserBean firebaseUserBean) {
                }
            });
            // Set on every bind, replacing the listener left from the row's previous user so a tap
            // always reports the user currently shown.
            holder.binding.llUser.setOnClickListener(v -> {
                dismiss();
                userLikeListener.userLike(userId);
            });
        }

        @Override
        public int getItemCount() {
            return userIds.size();
        }
    }

    private static class LikeHolder extends RecyclerView.ViewHolder {
        final RowLikeFeedBinding binding;

        LikeHolder(RowLikeFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
