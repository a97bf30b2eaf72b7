/*
 * Shows a list of comments in a RecyclerView, with an optional progress row at the end while more
 * comments load. addLoadingFooter appends a blank CommentList and sets isLoadingAdded;
 * getItemViewType then reports the last position as LOADING, and removeLoadingFooter drops the
 * last element, so the two calls go in pairs. onBindViewHolder fills each comment row with the
 * avatar, name, relative time, linkified text, and like and reply counts. Holder sends taps to the
 * SocialFeedSCallBackListener by position and view, and logs analytics for some of them. The
 * more-options popup offers edit and delete to the comment's author and report and block to
 * everyone else.
 */
package com.torvitra.adapters;

import android.annotation.SuppressLint;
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

public class FeedCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * The caller's list reference is stored as is, so the footer methods change the caller's list,
     * and the caller's own changes show here after a notify call.
     */
    private final ArrayList<CommentList> commentList;
    /**
     * This flag is true only between addLoadingFooter and removeLoadingFooter, and getItemViewType
     * reads it to decide whether the last row is the footer.
     */
    public boolean isLoadingAdded = false;
    private final SocialFeedSCallBackListener recycleViewCallBack;
    /**
     * onCreateViewHolder checks only for LOADING, so any other view type value gets a comment row.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;

    public FeedCommentsAdapter(Context context,
                               ArrayList<CommentList> commentList,
                               SocialFeedSCallBackListener SetOnItemClickListener) {
        mContext = context;
        this.commentList = commentList;
        this.recycleViewCallBack = SetOnItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == LOADING) {
            View view = mInflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            return new LoaderViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.row_comment, parent, false);
            return new Holder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Loading rows have nothing to bind, so only ITEM rows are filled in.
            if (getItemViewType(position) == ITEM) {
                Holder holder1 = (Holder) holder;
                // String.valueOf turns a missing stored id into the text "null" instead of
                // throwing, and the match ignores case.
                if (String.valueOf(AppSharedPreference.getInstance().getString(mContext, "user_id")).equalsIgnoreCase(commentList.get(position).getUserId()))
                    holder1.ivMore.setVisibility(View.VISIBLE);
                else
                    holder1.ivMore.setVisibility(View.VISIBLE);

                // When userInfo is null, both the avatar and the name are left untouched by this
                // bind.
                if (commentList.get(position).getUserInfo() != null) {
                    // The avatar loads as a bitmap with its decoded result cached on disk. The
                    // placeholder shows while it loads and also on failure.
                    GlideApp.with(mContext)
                            .asBitmap()
                            .load(commentList.get(position).getUserInfo().getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder)
                            .into(holder1.ivUserImage);
                    holder1.tvUserName.setText(TextUtils.concat(commentList.get(position).getUserInfo().getUserName()));
                }

                // Parses createdAt as a local, zone-less timestamp. parse reads from the start of
                // the text, so trailing characters after the seconds do not stop it.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date postDate = null;
                try {
                    // A ParseException leaves postDate null, which blanks the time text below.
                    postDate = formatter.parse(commentList.get(position).getCreatedAt());
                } catch (ParseException e) {
                }
                if (postDate != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(postDate);
                    // shift the parsed time by the local zone offset, including daylight saving
                    // when it applies at that time
                    int differenceToUtc = TimeZone.getDefault().getOffset(calendar.getTimeInMillis());
                    // The shifted milliseconds reach DateUtils.getPostTime as a decimal string.
                    // For example, in a zone at UTC+5:30 the offset is 19,800,000 ms, added before
                    // formatting.
                    holder1.tvTime.setText(DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + differenceToUtc)));
                } else {
                    // This clears any time text left over from a recycled row.
                    holder1.tvTime.setText("");
                }
                holder1.tvComment.setText(commentList.get(position).getCommentText());
                holder1.tvComment.setLinksClickable(true);
                // Links are added after setText because addLinks works on the text already in the
                // view. The mask covers web, phone, email and map addresses.
                Linkify.addLinks(holder1.tvComment, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES);
                if (commentList.get(position).getUserLike()) {
                    holder1.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorSkyBlue));
                    holder1.ivHeart.setImageResource(R.drawable.ic_active_heart);
                } else {
                    holder1.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorTextLightBlack));
                    holder1.ivHeart.setImageResource(R.drawable.ic_heart_inactive);
                }
                int likeCount = commentList.get(position).getLikeCount();
                // Counts below 2 use the singular string: 0 or 1 gives the like string and 5 gives
                // the likes string. Replies follow the same rule on the next lines.
                holder1.tvLike.setText(TextUtils.concat(likeCount + " " + (likeCount < 2 ? mContext.getString(R.string.like) : mContext.getString(R.string.likes))));
                int replyCount = commentList.get(position).getChildCommentCount();
                holder1.tvRecomment.setText(replyCount + " " + (replyCount < 2 ? mContext.getString(R.string.reply) : mContext.getString(R.string.replies)));

                ViewGroup.LayoutParams layoutParams = holder1.ivUserImage.getLayoutParams();

                // Opened from SocialFeedsActivity, the row hides the reply icon and uses a 40dp
                // avatar. From anywhere else it shows the icon and uses a 30dp avatar.
                if (mContext instanceof FeedsCommentsActivity && ((FeedsCommentsActivity) mContext).from != null && ((FeedsCommentsActivity) mContext).from.equals("SocialFeedsActivity")) {
                    holder1.tvRecomment.setVisibility(View.VISIBLE);
                    holder1.ivReply.setVisibility(View.GONE);
                    layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_40);
                    layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_40);
                } else {
                    holder1.tvRecomment.setVisibility(View.VISIBLE);
                    holder1.ivReply.setVisibility(View.VISIBLE);
                    layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                    layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_30);
                }
                // Setting the changed params back makes the view lay out again at the new size.
                holder1.ivUserImage.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, which can leave the row
            // partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }


    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The footer is an empty CommentList placed at the end, so commentList.size() counts it.
        commentList.add(new CommentList());
    }


    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // This removes whatever element is last, so the footer must still be the final element
        // when it is called.
        commentList.remove(commentList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 11 elements and the footer added, position 10 is LOADING and positions 0 to 9 are
        // ITEM. Without the flag, every position is ITEM.
        return (position == commentList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;

    }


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
        @BindView(R.id.iv_heart_comment)
        ImageView ivHeart;
        @BindView(R.id.ll_likes)
        LinearLayout llLikeCount;
        @BindView(R.id.iv_more_options)
        ImageView ivMore;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap on tv_options performs a click on ivMore, so it follows the same debounced
            // path to the options popup.
            itemView.findViewById(R.id.tv_options).setOnClickListener(v -> ivMore.performClick());

        }

        @OnClick({R.id.iv_more_options, R.id.iv_heart_comment, R.id.ll_likes, R.id.iv_user_image, R.id.tv_like, R.id.tv_recomment, R.id.tv_user_name, R.id.tv_comment})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_more_options:
                    // The author id comes from userInfo when that is present, and otherwise from
                    // the comment itself. It decides which popup options appear.
                    showPopUpWindow(ivMore, commentList.get(getAdapterPosition()).getUserInfo() != null
                            ? commentList.get(getAdapterPosition()).getUserInfo().getUserId()
                            : commentList.get(getAdapterPosition()).getUserId(), getAdapterPosition());
                    break;
                case R.id.iv_heart_comment:
                    recycleViewCallBack.onClick(getAdapterPosition(), ivHeart);
                    break;
                case R.id.ll_likes:
                    recycleViewCallBack.onClick(getAdapterPosition(), llLikeCount);
                    break;
                case R.id.iv_user_image:
                case R.id.tv_user_name:
                    // Image and name taps both pass ivUserImage, so the listener sees one kind of
                    // event for both. The callback runs before the analytics code below.
                    recycleViewCallBack.onClick(getAdapterPosition(), ivUserImage);
                    // createdAt is parsed again the same way as in binding. The author-tapped
                    // event is sent only when parsing succeeds and userInfo is present.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date postDate = null;
                    try {
                        postDate = formatter.parse(commentList.get(getAdapterPosition()).getCreatedAt());

                    } catch (ParseException e) {
                    }
                    if (postDate != null && commentList.get(getAdapterPosition()).getUserInfo() != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(postDate);
                        int differenceToUtc = TimeZone.getDefault().getOffset(calendar.getTimeInMillis());

                        CleverTapUtils.getInstance().socialAuthorTapped("comment", "text",
                                commentList.get(getAdapterPosition()).getUserInfo().getUserName(), commentList.get(getAdapterPosition()).getUserId(),
                                commentList.get(getAdapterPosition()).getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(((calendar.getTimeInMillis() + differenceToUtc)))), commentList.get(getAdapterPosition()).getChildCommentCount(), commentList.get(getAdapterPosition()).getLikeCount());
                    }

                    break;
                case R.id.tv_comment:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvComment);
                    break;
                case R.id.tv_like:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvLike);
                    // The same parse and guard apply before sending the like-count event.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date postDate1 = null;
                    try {
                        postDate1 = formatter1.parse(commentList.get(getAdapterPosition()).getCreatedAt());

                    } catch (ParseException e) {
                    }
                    if (postDate1 != null && commentList.get(getAdapterPosition()).getUserInfo() != null) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(postDate1);
                        int differenceToUtc1 = TimeZone.getDefault().getOffset(calendar1.getTimeInMillis());
                        CleverTapUtils.getInstance().socailLikeCountTapped("comment", "text",
                                commentList.get(getAdapterPosition()).getUserInfo().getUserName(), commentList.get(getAdapterPosition()).getUserId(),
                                commentList.get(getAdapterPosition()).getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(((calendar1.getTimeInMillis() + differenceToUtc1)))), commentList.get(getAdapterPosition()).getChildCommentCount(), commentList.get(getAdapterPosition()).getLikeCount());
                    }
                    break;
                case R.id.tv_recomment:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvRecomment);
                    // The reply-count tap sends the comment-icon event with "post" as its first
                    // argument, unlike the "comment" value used in the two events above.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date postDate2 = null;
                    try {
                        postDate2 = formatter2.parse(commentList.get(getAdapterPosition()).getCreatedAt());

                    } catch (ParseException e) {
                    }
                    if (postDate2 != null && commentList.get(getAdapterPosition()).getUserInfo() != null) {
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(postDate2);
                        int differenceToUtc2 = TimeZone.getDefault().getOffset(calendar2.getTimeInMillis());
                        CleverTapUtils.getInstance().socailCommentIconTapped("post", "text",
                                commentList.get(getAdapterPosition()).getUserInfo().getUserName(), commentList.get(getAdapterPosition()).getUserId(),
                                commentList.get(getAdapterPosition()).getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(((calendar2.getTimeInMillis() + differenceToUtc2)))), commentList.get(getAdapterPosition()).getChildCommentCount(), commentList.get(getAdapterPosition()).getLikeCount());
                    }

                    break;
            }
        }
    }

    /**
     * Holds the progress layout for the footer row; nothing is bound to it.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View v) {
            super(v);
        }
    }

    /**
     * @param ivMore       Where to display the option
     * @param userId       Id of the user
     * @param pos          Position of the row
     */
    private void showPopUpWindow(ImageView ivMore, String userId, int pos) {
        // The popup is anchored to the more icon of the tapped row.
        PopupMenu popup = new PopupMenu(mContext, ivMore);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.social_feed_options);
        // optionsType is 1 when the viewer wrote the comment and 2 otherwise. Only the block item
        // forwards it.
        int optionsType = 1;
        if (String.valueOf(AppSharedPreference.getInstance().getString(mContext, "user_id")).equalsIgnoreCase(userId)) {
            // Own comments show menu1 as edit and menu2 as delete, and hide report and block.
            popup.getMenu().findItem(R.id.menu1).setVisible(true).setTitle(mContext.getString(R.string.s_edit));
            popup.getMenu().findItem(R.id.menu2).setVisible(true).setTitle(mContext.getString(R.string.delete));
            popup.getMenu().findItem(R.id.menu_item_block).setVisible(false);
            popup.getMenu().findItem(R.id.menu3).setVisible(false);
        } else {
            optionsType = 2;
            popup.getMenu().findItem(R.id.menu1).setVisible(false);
            popup.getMenu().findItem(R.id.menu2).setVisible(false);
            popup.getMenu().findItem(R.id.menu3).setVisible(true).setTitle(mContext.getString(R.string.report));
            popup.getMenu().findItem(R.id.menu_item_block).setVisible(true);
        }
        final int finalOptionsType = optionsType;
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu1:
                        // The second argument codes the action: 0 edit, 1 delete, 2 report. Block
                        // is visible only on others' comments, so it sends (pos, 2, BLOCK), the
                        // same code as report but with BLOCK severity.
                        recycleViewCallBack.onOptionsClick(pos, 0, null);
                        break;
                    case R.id.menu2:
                        recycleViewCallBack.onOptionsClick(pos, 1, ActionSeverity.REPORT);
                        break;
                    case R.id.menu3:
                        recycleViewCallBack.onOptionsClick(pos, 2, ActionSeverity.REPORT);
                        break;
                    case R.id.menu_item_block:
                        recycleViewCallBack.onOptionsClick(pos, finalOptionsType, ActionSeverity.BLOCK);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        //displaying the popup
        popup.show();
    }

}
