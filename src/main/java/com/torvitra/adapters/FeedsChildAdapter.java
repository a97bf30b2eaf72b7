/*
 * Shows a list of comments in a RecyclerView, with an optional spinner row at the end while more
 * comments load. Each comment row shows the avatar, the name, a relative post time, linkified
 * text, and like and reply counts. Its size depends on whether the hosting screen is
 * FeedsCommentsActivity opened from "SocialFeedsActivity". Taps on the row's views and choices in
 * its options popup go to the SocialFeedSCallBackListener with the adapter position. Some taps
 * also report an analytics-style event through CleverTapUtils, using the comment's author data and
 * formatted post time. The list is held by reference, so the caller and the footer methods here
 * both change the same ArrayList.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.comment_response.CommentList;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.DateUtils;
import com.torvitra.utils.GlideApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FeedsChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are returned by getItemViewType and checked again in onCreateViewHolder. Any
     * value other than LOADING gets a comment row.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 2;
    private final Context mContext;
    /**
     * The caller's own list, not a copy. Items the caller adds or removes show up here, and the
     * loading footer is added to this same list.
     */
    private final ArrayList<CommentList> commentList;
    private final SocialFeedSCallBackListener recycleViewCallBack;
    /**
     * True while the last element of commentList is the empty placeholder added by
     * addLoadingFooter. It is public, so outside code can read or change it.
     */
    public boolean isLoadingAdded = false;

    public FeedsChildAdapter(Context mContext, ArrayList<CommentList> commentList, SocialFeedSCallBackListener recycleViewCallBack) {
        this.mContext = mContext;
        this.commentList = commentList;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RecyclerView.ViewHolder viewHolder;

        // The spinner row reuses a plain holder with no bindings. onBindViewHolder skips it
        // because it only handles ITEM.
        if (viewType == LOADING) {
            View view = layoutInflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            viewHolder = new LoaderViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.row_comment, parent, false);
            viewHolder = new Holder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any exception thrown while binding is printed and swallowed. A failure partway leaves
        // the row with whatever the earlier steps, or a previous binding of this recycled view,
        // had set.
        try {

            int viewType = getItemViewType(position);

            if (viewType == ITEM) {

                final Holder holder1 = (Holder) holder;
                // The reply-comment icon is hidden on every row this adapter binds.
                holder1.ivReplyComment.setVisibility(View.GONE);
                // String.valueOf turns a missing stored id into the text "null", so the
                // case-insensitive comparison does not throw. Both branches make the options
                // button visible.
                if (String.valueOf(AppSharedPreference.getInstance().getString(mContext, "user_id")).equalsIgnoreCase(commentList.get(position).getUserId())) {
                    holder1.ivMore.setVisibility(View.VISIBLE);
                } else {
                    holder1.ivMore.setVisibility(View.VISIBLE);
                }

                // Without user info, the avatar falls back to the placeholder and the name is
                // cleared.
                if (commentList.get(position).getUserInfo() != null) {
                    // The avatar is decoded as a bitmap and cached on disk in its transformed
                    // form. The placeholder shows while loading and again if the load fails.
                    GlideApp.with(mContext)
                            .asBitmap()
                            .load(commentList.get(position).getUserInfo().getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder)
                            .into(holder1.ivUserImage);
                    holder1.tvUserName.setText(TextUtils.concat(commentList.get(position).getUserInfo().getUserName()));
                } else {
                    // Clearing first cancels any pending load left by this recycled row's previous
                    // comment. Without it, that load could finish later and cover the placeholder.
                    GlideApp.with(mContext).clear(holder1.ivUserImage);
                    holder1.ivUserImage.setImageResource(R.drawable.ic_chat_user_placeholder);
                    holder1.tvUserName.setText("");
                }

                // The pattern has no zone field, so the text is read as local time in the device's
                // default zone. Text that does not match, such as a date with no time part, throws
                // ParseException and leaves d null.
                final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date d = null;
                try {
                    if (commentList.get(position).getCreatedAt() != null)
                        d = sf.parse(commentList.get(position).getCreatedAt());
                } catch (ParseException e) {
                }
                // Without a date, or if parsing fails, d stays null and the time is left blank.
                Calendar c = Calendar.getInstance();
                if (d != null) c.setTime(d);

                // The offset is the zone's total offset at the comment's date, including DST only
                // when it applies then. For example, a raw offset of -18,000,000 ms plus
                // 3,600,000 ms of DST gives -14,400,000 ms.
                TimeZone tz = TimeZone.getDefault();
                // The timestamp passed to DateUtils.getPostTime is the parsed epoch milliseconds
                // plus the zone offset, written as a decimal string. For example, 1,000,000 ms
                // plus an offset of 19,800,000 ms is sent as "20800000". The raw offset is read
                // but not used in that sum.
                int defaultTimeZone = tz.getRawOffset();
                int dstTimeZone = tz.getOffset(c.getTimeInMillis());
                final String postTime = DateUtils.getPostTime(String.valueOf(c.getTimeInMillis() + dstTimeZone));

                holder1.tvTime.setText(d != null ? postTime : "");

                holder1.tvComment.setText(commentList.get(position).getCommentText());
                // Linkify scans the comment once it is set and turns web addresses, email
                // addresses and phone numbers into clickable spans, so it must run after setText.
                holder1.tvComment.setLinksClickable(true);
                Linkify.addLinks(holder1.tvComment, Linkify.ALL);

                // The like label colour and the heart icon both follow the same liked flag, so
                // they always change together.
                if (commentList.get(position).getUserLike()) {
                    holder1.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorSkyBlue));
                    holder1.ivHeart.setImageResource(R.drawable.ic_active_heart);
                } else {
                    holder1.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorTextLightBlack));
                    holder1.ivHeart.setImageResource(R.drawable.ic_heart_inactive);
                }

                final int likeCount = commentList.get(position).getLikeCount();

                // Counts below two use the singular string. So 0 gives "0 like", 1 gives "1 like"
                // and 2 gives "2 likes". The reply count below follows the same rule.
                holder1.tvLike.setText(TextUtils.concat(likeCount + " " +
                        (likeCount < 2 ? mContext.getString(R.string.like) : mContext.getString(R.string.likes))));


                final int recommentCount = commentList.get(position).getChildCommentCount();

                holder1.tvRecomment.setText(recommentCount + " " +
                        (recommentCount < 2 ? mContext.getString(R.string.reply) : mContext.getString(R.string.replies)));
                //To manage view from different screen
                ViewGroup.LayoutParams params = holder1.ivUserImage.getLayoutParams();
                if (mContext instanceof FeedsCommentsActivity
                        && ((FeedsCommentsActivity) mContext).from != null
                        && ((FeedsCommentsActivity) mContext).from.equals("SocialFeedsActivity")) {

                    holder1.tvRecomment.setVisibility(View.VISIBLE);
                    holder1.ivReply.setVisibility(View.GONE);
                    params.height = (int) mContext.getResources().getDimension(R.dimen.dp_40);
                    params.width = (int) mContext.getResources().getDimension(R.dimen.dp_40);

                } else {

                    holder1.tvRecomment.setVisibility(View.VISIBLE);
                    holder1.ivReply.setVisibility(View.VISIBLE);
                    params.height = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                    params.width = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                }
                // Setting the params again makes the view lay itself out with the new size.
                holder1.ivUserImage.setLayoutParams(params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the loading placeholder while it is present.
        return commentList.size();
    }

    /**
     * Adds an empty CommentList to mark the footer's place. The flag is set so that
     * getItemViewType reports LOADING for that last position.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        commentList.add(new CommentList());
    }

    /**
     * Removes whatever element is last, so it relies on the placeholder still being at the end.
     * Call it only after addLoadingFooter, with nothing appended in between.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        commentList.remove(commentList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the spinner, and only while the flag is set. With five
        // comments plus the footer, the size is 6, so position 5 is LOADING and positions 0 to 4
        // are ITEM.
        return (position == commentList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Builds the options menu for one comment based on whether the signed-in user wrote it. The
     * author sees Edit and Delete. Anyone else sees Report and Block. Whatever is chosen goes to
     * the callback as an option code plus an ActionSeverity.
     */
    private void showPopUpWindow(ImageView ivMore, final String userId, final int adapterPosition) {

        PopupMenu popup = new PopupMenu(mContext, ivMore);
        popup.inflate(R.menu.social_feed_options);

        // Stays 1 for the author's own comment and becomes 2 otherwise. Block is shown only in the
        // second case, so a Block choice always sends 2.
        int blockOptionType = 1;

        // These three checks repeat the same comparison with the stored user id. Between them they
        // decide the visibility of all four menu items.
        if (String.valueOf(AppSharedPreference.getInstance().getString(mContext, "user_id")).equalsIgnoreCase(userId))
            popup.getMenu().findItem(R.id.menu1).setVisible(true).setTitle(mContext.getString(R.string.s_edit));
        else
            popup.getMenu().findItem(R.id.menu1).setVisible(false);

        if (String.valueOf(AppSharedPreference.getInstance().getString(mContext, "user_id")).equalsIgnoreCase(userId))
            popup.getMenu().findItem(R.id.menu2).setVisible(true).setTitle(mContext.getString(R.string.delete));
        else {
            popup.getMenu().findItem(R.id.menu2).setVisible(false);
            popup.getMenu().findItem(R.id.menu_item_block).setVisible(false);
        }

        if (String.valueOf(AppSharedPreference.getInstance().getString(mContext, "user_id")).equalsIgnoreCase(userId)) {
            popup.getMenu().findItem(R.id.menu3).setVisible(false);
            popup.getMenu().findItem(R.id.menu_item_block).setVisible(false);
        } else {
            popup.getMenu().findItem(R.id.menu3).setVisible(true).setTitle(mContext.getString(R.string.report));
            popup.getMenu().findItem(R.id.menu_item_block).setVisible(true);
            blockOptionType = 2;
        }
        // Copied into a variable that is never reassigned, so the anonymous listener below is
        // allowed to capture it.
        int finalBlockOptionType = blockOptionType;
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The option codes sent are 0 for Edit, 1 for Delete, 2 for Report and the block
                // type for Block. Delete and Report both pass ActionSeverity.REPORT, so the
                // callback must tell them apart by the code.
                switch (menuItem.getItemId()) {
                    case R.id.menu1: {

                        recycleViewCallBack.onOptionsClick(adapterPosition, 0, null);
                    }
                    break;
                    case R.id.menu2: {
                        recycleViewCallBack.onOptionsClick(adapterPosition, 1, ActionSeverity.REPORT);
                    }
                    break;
                    case R.id.menu3: {
                        recycleViewCallBack.onOptionsClick(adapterPosition, 2, ActionSeverity.REPORT);
                    }
                    break;
                    case R.id.menu_item_block: {
                        recycleViewCallBack.onOptionsClick(adapterPosition, finalBlockOptionType, ActionSeverity.BLOCK);
                    }
                    break;
                }
                // Returning false tells PopupMenu the click was not consumed here.
                return false;
            }
        });
        popup.show();
    }

    /**
     * A non-static inner class, so its click handling reads the adapter's commentList, callback
     * and popup helper directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_image)
        ImageView ivUserImage;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_comment)
        RelativeLayout llComment;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_recomment)
        TextView tvRecomment;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_reply)
        View ivReply;
        @BindView(R.id.iv_more_options)
        ImageView ivMore;
        @BindView(R.id.iv_heart_comment)
        ImageView ivHeart;
        @BindView(R.id.ll_likes)
        LinearLayout llLikes;
        @BindView(R.id.iv_reply_comment)
        ImageView ivReplyComment;

        public Holder(@NonNull View itemView) {
            super(itemView);

            // bind must run before the tv_options listener can fire, because the lambda reads
            // ivMore when tapped. That forwards the tap to the options button's own listener,
            // which opens the same popup.
            ButterKnife.bind(this, itemView);
            itemView.findViewById(R.id.tv_options).setOnClickListener(v -> ivMore.performClick());
        }

        /**
         * Each case reads getAdapterPosition at tap time, so the position matches the row's
         * current place even after items moved since binding.
         */
        @OnClick({R.id.iv_heart_comment, R.id.iv_more_options, R.id.iv_user_image, R.id.tv_like, R.id.tv_recomment, R.id.tv_user_name, R.id.ll_likes})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_heart_comment:
                    recycleViewCallBack.onClick(getAdapterPosition(), ivHeart);
                    break;
                case R.id.iv_more_options:
                    // The author's id decides which menu items the popup offers.
                    showPopUpWindow(ivMore, commentList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                // Tapping the avatar or the name does the same thing: the callback receives the
                // avatar view.
                case R.id.iv_user_image:
                case R.id.tv_user_name:
                    recycleViewCallBack.onClick(getAdapterPosition(), ivUserImage);
                    // Recomputes the post time the same way onBindViewHolder does, except that an
                    // unparseable or missing date gives an empty string here instead of a time
                    // based on the current moment.
                    final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date d = null;
                    try {
                        if (commentList.get(getAdapterPosition()).getCreatedAt() != null)
                            d = sf.parse(commentList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException e) {
                    }
                    Calendar c = Calendar.getInstance();
                    if (d != null) c.setTime(d);

                    TimeZone tz = TimeZone.getDefault();
                    int defaultTimeZone = tz.getRawOffset();
                    int dstTimeZone = tz.getOffset(c.getTimeInMillis());
                    final String postTime = d != null ? DateUtils.getPostTime(String.valueOf(c.getTimeInMillis() + dstTimeZone)) : "";

                    // Author name and address are sent as null when the comment has no user info.
                    // Id, post time, reply count and like count are sent as they are.
                    CleverTapUtils.getInstance().socialAuthorTapped("comment", "text",
                            commentList.get(getAdapterPosition()).getUserInfo() != null ? commentList.get(getAdapterPosition()).getUserInfo().getUserName() : null,
                            commentList.get(getAdapterPosition()).getUserId(),
                            commentList.get(getAdapterPosition()).getUserInfo() != null ? commentList.get(getAdapterPosition()).getUserInfo().getUserAddress() : null,
                            postTime, commentList.get(getAdapterPosition()).getChildCommentCount(),
                            commentList.get(getAdapterPosition()).getLikeCount());
                    break;

                // Only the callback is notified here; no event is reported.
                case R.id.ll_likes:
                    recycleViewCallBack.onClick(getAdapterPosition(), llLikes);
                    break;
                // Notifies the callback with the like label, then reports a like-count event with
                // the same fields and time formatting as the author tap.
                case R.id.tv_like:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvLike);

                    final SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date d2 = null;
                    try {
                        if (commentList.get(getAdapterPosition()).getCreatedAt() != null)
                            d2 = sf1.parse(commentList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException e) {
                    }
                    Calendar c2 = Calendar.getInstance();
                    if (d2 != null) c2.setTime(d2);

                    TimeZone tz1 = TimeZone.getDefault();
                    int defaultTimeZone1 = tz1.getRawOffset();
                    int dstTimeZone1 = tz1.getOffset(c2.getTimeInMillis());
                    final String postTime1 = d2 != null ? DateUtils.getPostTime(String.valueOf(c2.getTimeInMillis() + dstTimeZone1)) : "";

                    CleverTapUtils.getInstance().socailLikeCountTapped("comment", "text",
                            commentList.get(getAdapterPosition()).getUserInfo() != null ? commentList.get(getAdapterPosition()).getUserInfo().getUserName() : null,
                            commentList.get(getAdapterPosition()).getUserId(),
                            commentList.get(getAdapterPosition()).getUserInfo() != null ? commentList.get(getAdapterPosition()).getUserInfo().getUserAddress() : null,
                            postTime1, commentList.get(getAdapterPosition()).getChildCommentCount(),
                            commentList.get(getAdapterPosition()).getLikeCount());
                    break;
                // Reply taps report a comment-icon event through the same helper. Unlike the other
                // two events, it uses "post" as the first argument.
                case R.id.tv_recomment:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvRecomment);

                    final SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date d3 = null;
                    try {
                        if (commentList.get(getAdapterPosition()).getCreatedAt() != null)
                            d3 = sf2.parse(commentList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException e) {
                    }
                    Calendar c3 = Calendar.getInstance();
                    if (d3 != null) c3.setTime(d3);

                    TimeZone tz2 = TimeZone.getDefault();
                    int defaultTimeZone2 = tz2.getRawOffset();
                    int dstTimeZone2 = tz2.getOffset(c3.getTimeInMillis());
                    final String postTime2 = d3 != null ? DateUtils.getPostTime(String.valueOf(c3.getTimeInMillis() + dstTimeZone2)) : "";

                    CleverTapUtils.getInstance().socailCommentIconTapped("post", "text",
                            commentList.get(getAdapterPosition()).getUserInfo() != null ? commentList.get(getAdapterPosition()).getUserInfo().getUserName() : null,
                            commentList.get(getAdapterPosition()).getUserId(),
                            commentList.get(getAdapterPosition()).getUserInfo() != null ? commentList.get(getAdapterPosition()).getUserInfo().getUserAddress() : null,
                            postTime2, commentList.get(getAdapterPosition()).getChildCommentCount(),
                            commentList.get(getAdapterPosition()).getLikeCount());
                    break;
            }
        }

    }

    /**
     * Holds the spinner row inflated from layout_progress_bar_more. It has no fields or click
     * handling.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
