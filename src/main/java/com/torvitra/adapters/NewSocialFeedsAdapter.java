/*
 * Binds a mixed feed list to a RecyclerView and shows it in three row kinds: a loading spinner, a
 * post, and an activity card. While a footer is added, the last row is the spinner. Items with a
 * non-empty post id become posts with an author header, an image, video or link preview, time,
 * text, address and like and comment counts. Every other item becomes an activity card (new
 * member, job application or partner view, interview) whose wording depends on whether the stored
 * user type is a candidate. Taps are passed to SocialFeedSCallBackListener as the adapter position
 * plus a view, and many also send analytics through CleverTapUtils. All video rows share one
 * SimpleExoPlayer field that playVideo replaces on each call and releasePlayer frees.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.JobGetApplication;
import com.torvitra.R;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.Country;
import com.torvitra.models.newFeeds.Datum;
import com.torvitra.models.newFeeds.JobInfo;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CustomTypefaceSpan;
import com.torvitra.utils.DateUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.UserType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holds no copy of the data: every read and write goes to the caller's feedList, so the caller and
 * this adapter always see the same items, footer placeholder included.
 */
public class NewSocialFeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on by onCreateViewHolder and
     * onBindViewHolder; anything that is neither LOADING nor POST is inflated and bound as an
     * activity card.
     */
    private static final int LOADING = 1;
    private static final int POST = 2;
    private static final int ACTIVITY = 3;
    /**
     * True from addLoadingFooter until removeLoadingFooter; while it is set, getItemViewType
     * treats the last position as the spinner row whatever Datum sits there. It is public, so
     * outside code can read or change it, which moves the spinner decision without touching the
     * list.
     */
    public boolean isLoadingAdded = false;
    /**
     * The single player shared by every video row; playVideo releases the old one and stores a new
     * one here on each call, and releasePlayer frees it and sets it to null.
     */
    private SimpleExoPlayer player;
    private final Context mContext;
    /**
     * The caller's own list, stored by reference in the constructor; addLoadingFooter and
     * removeLoadingFooter change its size, and setColorPosition writes a colour type into its
     * items' job info.
     */
    private final ArrayList<Datum> feedList;
    /**
     * Receives every tap as (adapter position, view); the view passed is often a fixed field of
     * the holder rather than the view actually clicked, and that field is what tells the listener
     * which action happened.
     */
    private final SocialFeedSCallBackListener recycleViewCallBack;
    /**
     * Read once in the constructor; ActivityHolder.bind passes it to
     * UserType.Companion.isCandidate to choose between the anonymised candidate wording and the
     * company-side wording, so a change to the stored value after construction is not seen by this
     * adapter.
     */
    private final String userType;
    private final boolean isPortrait = true;
    private Handler durationUpdateHandler;
    private Handler touchHandler;
    private boolean isPlay = false;
    private boolean isInitializeVideoPlayer = true;
    private boolean isPlayerTouchEnabled = false;
    private int width;
    private int height;
    private LinearLayout.LayoutParams videolayoutParams;
    /**
     * Activity type keys compared with Datum.getActivityType() in ActivityHolder.bind; an activity
     * whose type matches none of these four keeps only the reset visibility and the time set at
     * the start of bind.
     */
    public final static String newJobApplicationActivity = "new_job_application_activity";
    public final static String newInterviewActivity = "new_interview_activity";
    public final static String newUserActivity = "new_user_activity";
    public static final String newPartnerJobViewActivity = "new_partner_job_view_activity";

    /**
     * Stores the three arguments as given and reads the user type from AppSharedPreference under
     * the key "user_type", using the application instance rather than the passed context.
     */
    public NewSocialFeedsAdapter(Context mContext, ArrayList<Datum> feedList, SocialFeedSCallBackListener recycleViewCallBack) {
        this.mContext = mContext;
        this.feedList = feedList;
        this.recycleViewCallBack = recycleViewCallBack;
        userType = AppSharedPreference.getInstance().getString(JobGetApplication.getInstance(), "user_type");
    }

    /**
     * Chooses the row layout from the view type code; the layout inflater is taken from the
     * adapter's context, and parent is passed with attachToRoot false so RecyclerView can add the
     * row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == LOADING) {
            final View view = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            return new LoaderViewHolder(view);
        } else if (viewType == POST) {
            final View view = inflater.inflate(R.layout.row_feed, parent, false);
            return new Holder(view);
        } else {
            final View view = inflater.inflate(R.layout.row_activity, parent, false);

            return new ActivityHolder(view);
        }
    }

    /**
     * Fills one row. LOADING rows match no case and are left as inflated. The whole body sits in
     * one try, so any exception thrown while binding is printed and the row stays as far as it had
     * been filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case POST:
                    // The item and the holder are final because the Glide target and the
                    // play-button listener below capture them.
                    final Datum item = feedList.get(position);

                    final Holder holder_ = (Holder) holder;

                    // The more icon is hidden on every post row, so no post ever shows it from
                    // this adapter.
                    holder_.ivMore.setVisibility(View.GONE);
                    // The author header falls back to the chat placeholder image and an empty name
                    // when the post has no user info; both branches set the image and name so a
                    // recycled row never keeps the previous author.
                    if (item.getUserInfo() != null) {
                        GlideApp.with(mContext).asBitmap().load(item.getUserInfo().getUserImage())
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.drawable.ic_chat_user_placeholder)
                                .error(R.drawable.ic_chat_user_placeholder)
                                .into(holder_.ivUserImage);

                        holder_.tvUserName.setText(TextUtils.concat(item.getUserInfo().getUserName()));

                    } else {
                        GlideApp.with(mContext).asBitmap().load("")
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.drawable.ic_chat_user_placeholder)
                                .error(R.drawable.ic_chat_user_placeholder)
                                .into(holder_.ivUserImage);

                        holder_.tvUserName.setText("");
                    }


                    // The three media containers rlImage, rlVideo and rlPreview are set in every
                    // branch because holders are reused, and a container left visible from an
                    // earlier item would otherwise show through.
                    if (item.isContainsMedia()) {

                        holder_.rlImage.setVisibility(View.GONE);
                        // The media type is compared case-insensitively with "video"; any other
                        // value, including an unknown one, takes the image branch.
                        if (item.getMediaType().equalsIgnoreCase("video")) {
                            holder_.rlVideo.setVisibility(View.VISIBLE);
                            holder_.rlPreview.setVisibility(View.GONE);
                            // Playback starts as soon as the row is bound; playVideo swaps the
                            // shared player, so binding this row takes the player away from
                            // whichever row used it before.
                            playVideo(item.getMediaUrl(), holder_, position);
                        } else {
                            holder_.rlImage.setVisibility(View.VISIBLE);
                            holder_.ivMainPlayVideo.setVisibility(View.GONE);
                            holder_.rlVideo.setVisibility(View.GONE);
                            holder_.rlPreview.setVisibility(View.GONE);
                            // The post image is requested only for a non-null, non-empty URL; the
                            // progress spinner is shown first and hidden by the custom target once
                            // Glide either delivers a bitmap or fails.
                            if (item.getMediaUrl() != null && !item.getMediaUrl().isEmpty()) {

                                holder_.imageProgressBar.setVisibility(View.VISIBLE);
                                GlideApp.with(mContext).asBitmap().load(item.getMediaUrl())
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .placeholder(com.torvitra.design.R.color.absolute_black)
                                        .error(com.torvitra.design.R.color.absolute_black).into(new BitmapImageViewTarget(holder_.ivPostImage) {
                                    // Overridden so the spinner can be hidden at the moment the
                                    // bitmap arrives; setting the bitmap directly replaces the
                                    // default target behaviour.
                                    @Override
                                    protected void setResource(Bitmap resource) {

                                        // A null resource leaves the spinner visible and the image
                                        // unchanged.
                                        if (resource != null) {
                                            try {
                                                holder_.imageProgressBar.setVisibility(View.GONE);
                                                holder_.ivPostImage.setImageBitmap(resource);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // On failure the spinner is hidden and the error drawable,
                                    // here the black colour given to error(), is shown in place of
                                    // the image.
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        try {
                                            holder_.imageProgressBar.setVisibility(View.GONE);
                                            holder_.ivPostImage.setImageDrawable(errorDrawable);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }

                    } else {
                        holder_.rlVideo.setVisibility(View.GONE);
                        holder_.rlImage.setVisibility(View.GONE);
                        // Posts without media show a link preview card only when preview metadata
                        // exists; its image is requested only for a non-null, non-empty image URL,
                        // while title and description are always set from the metadata.
                        if (item.getPreviewMetadata() != null) {
                            holder_.rlPreview.setVisibility(View.VISIBLE);
                            holder_.tvPreviewDescription.setText(item.getPreviewMetadata().getDescription());
                            holder_.tvPreviewTitle.setText(item.getPreviewMetadata().getTitle());
                            if (item.getPreviewMetadata().getImageUrl() != null && !item.getPreviewMetadata().getImageUrl().isEmpty()) {
                                GlideApp.with(mContext).asBitmap()
                                        .load(item.getPreviewMetadata().getImageUrl())
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .placeholder(com.torvitra.design.R.color.absolute_black)
                                        .error(com.torvitra.design.R.color.absolute_black).into(holder_.ivPreviewImage);
                            }
                        } else {
                            holder_.rlPreview.setVisibility(View.GONE);
                        }
                    }
                    // The pattern has no zone field, so the created time is parsed in the device's
                    // default time zone before the raw offset is added below.
                    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date parsed = null;
                    try {
                        parsed = sourceFormat.parse(item.getCreatedAt());
                    } catch (ParseException ignored) {

                    }
                    if (parsed != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(parsed);
                        // Only getRawOffset is added here, which leaves daylight saving out; in a
                        // zone with raw offset −5 hours, −18,000,000 ms is added before
                        // DateUtils.getPostTime receives the millisecond value as a string.
                        int offset = TimeZone.getDefault().getRawOffset();
                        holder_.tvTime.setText(DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + offset)));
                    }
                    holder_.tvPostText.setText(item.getPostText());
                    // Turning clickable links off before Linkify.addLinks means the links are
                    // marked but no link movement method is installed, so a tap on the text
                    // reaches onViewClicked instead of opening the link.
                    holder_.tvPostText.setLinksClickable(false);
                    Linkify.addLinks(holder_.tvPostText, Linkify.ALL);
                    // The address comes first from the user info, then from the item itself, and
                    // the item's address is skipped when trimming leaves only a comma; if neither
                    // source yields text, the address line is hidden.
                    if (item.getUserInfo() != null && item.getUserInfo().getUserAddress() != null && !item.getUserInfo().getUserAddress().isEmpty()) {
                        holder_.tvAddress.setVisibility(View.VISIBLE);
                        holder_.tvAddress.setText(item.getUserInfo().getUserAddress());
                    } else if (item.getUserAddress() != null && !item.getUserAddress().isEmpty()
                            && !item.getUserAddress().trim().equalsIgnoreCase(",")) {
                        holder_.tvAddress.setVisibility(View.VISIBLE);
                        holder_.tvAddress.setText(item.getUserAddress());
                    } else {
                        holder_.tvAddress.setVisibility(View.GONE);
                    }

                    // The pronoun is shown in parentheses, for example "she/her" becomes
                    // "(she/her)"; a missing or empty pronoun clears the field so a reused row
                    // shows none.
                    if (feedList.get(position).getUserInfo() != null && feedList.get(position).getUserInfo().getPronoun() != null && !feedList.get(position).getUserInfo().getPronoun().isEmpty()) {
                        holder_.tvPro.setText("(" + TextUtils.concat(feedList.get(position).getUserInfo().getPronoun()) + ")");
                    } else {
                        holder_.tvPro.setText("");
                    }
                    int likeCount = item.getLikeCount() ;
                    likeCount = likeCount == 0 ? 0 :  item.getLikeCount();
                    holder_.tvLikeCount.setText(String.valueOf(likeCount));
                    // The singular string is used for any count below 2, so 0 and 1 read "0 " or
                    // "1 " plus the comment string, while 5 reads "5 " plus the plural string.
                    holder_.tvCommentCount.setText(TextUtils.concat(
                            new StringBuilder().append(item.getCommentCount()).append(" ").append(item.getCommentCount() < 2 ? mContext.getString(R.string.comment) : mContext.getString(R.string.comments)).toString()));
                    // A post the user has liked gets the sky-blue label and the active heart; the
                    // else branch restores the inactive look, which a reused row needs.
                    if (item.isUserLike()) {
                        holder_.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorSkyBlue));
                        holder_.ivHeart.setImageResource(R.drawable.ic_active_heart);
                    } else {
                        holder_.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorTextLightBlack));
                        holder_.ivHeart.setImageResource(R.drawable.ic_heart_inactive);
                    }

                    // Tapping play rebuilds the shared player for this row's URL; the position
                    // used is the one captured when the row was bound, not the current adapter
                    // position.
                    holder_.ivMainPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playVideo(item.getMediaUrl(), holder_, position);
                        }
                    });

                    break;
                case ACTIVITY:
                    // Activity rows do their own binding; bind reads its item through
                    // getAdapterPosition rather than the position passed here.
                    final ActivityHolder activityHolder = (ActivityHolder) holder;
                    activityHolder.bind();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count includes the placeholder Datum added by addLoadingFooter, which is why the spinner
     * row takes a position of its own.
     */
    @Override
    public int getItemCount() {
        return feedList.size();
    }

    /**
     * Appends an empty Datum to the shared list and marks the last row as the spinner; it calls no
     * notify method, so the RecyclerView learns of the new row only when the caller notifies it.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        feedList.add(new Datum());
    }

    /**
     * Removes whatever item is last, without checking that it is the placeholder; calling it on an
     * empty list throws IndexOutOfBoundsException, and it notifies nothing, like addLoadingFooter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        feedList.remove(feedList.size() - 1);
    }

    /**
     * The footer check comes first: with 11 items and isLoadingAdded true, position 10 is LOADING
     * whatever it holds. Every other position is POST when its post id is non-null and non-empty,
     * and ACTIVITY otherwise, including a null post id.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == feedList.size() - 1 && isLoadingAdded) ? LOADING : feedList.get(position).getPostId() != null &&
                !feedList.get(position).getPostId().isEmpty() ? POST : ACTIVITY;

    }

    /**
     * Post row holder; every field below is filled by ButterKnife from row_feed, so a view id
     * missing from that layout fails when the holder is built.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_image_feed)
        ImageView ivUserImage;
        @BindView(R.id.tv_user_name_text)
        TextView tvUserName;
        @BindView(R.id.tv_time_feed)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_post_text)
        TextView tvPostText;
        @BindView(R.id.tv_preview_description)
        TextView tvPreviewDescription;
        @BindView(R.id.tv_preview_title)
        TextView tvPreviewTitle;
        @BindView(R.id.iv_post_image)
        ImageView ivPostImage;
        @BindView(R.id.iv_heart)
        ImageView ivHeart;
        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_preview_image)
        ImageView ivPreviewImage;
        @BindView(R.id.seprator)
        View seprator;
        @BindView(R.id.tv_like_feed)
        TextView tvLike;
        @BindView(R.id.fl_like)
        FrameLayout flLike;
        @BindView(R.id.fl_comment)
        FrameLayout flComment;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.main_constraint)
        ConstraintLayout mainConstraint;
        @BindView(R.id.iv_news_feed_image)
        ImageView ivNewsFeedImage;
        @BindView(R.id.iv_more_feed)
        ImageView ivMore;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.tv_pro)
        TextView tvPro;
        @BindView(R.id.cv_social_feeds)
        CardView cardView;
        @BindView(R.id.video_view)
        SimpleExoPlayerView videoViewMain;
        @BindView(R.id.iv_main_play)
        ImageView ivMainPlay;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.rl_preview)
        RelativeLayout rlPreview;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.iv_main_play_video)
        ImageView ivMainPlayVideo;
        @BindView(R.id.ll_like_count)
        LinearLayout llLikeCount;
        @BindView(R.id.image_progress_bar)
        CircularProgressView imageProgressBar;
        @BindView(R.id.progress_bar)
        SeekBar progressBar;
        @BindView(R.id.fl_video_player)
        FrameLayout flVideoPlayer;
        @BindView(R.id.tv_final_duration)
        TextView tvFinalDuration;
        @BindView(R.id.tv_current_duration)
        TextView tvCurrentDuration;
        @BindView(R.id.iv_fullscreen)
        ImageView ivFullscreen;
        @BindView(R.id.circular_progressbar)
        CircularProgressView circularProgressbar;
        @BindView(R.id.tv_view_more)
        TextView tvViewMore;
        @BindView(R.id.fl_controllers)
        FrameLayout flControllers;
        @BindView(R.id.rl_bottom_controllers)
        RelativeLayout rlBottomControllers;

        public Holder(View itemView) {
            super(itemView);
            // Binding has to happen here, before onBindViewHolder or a click touches any annotated
            // field, because the fields stay null until this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * One handler takes every click bound by this annotation and branches on the id of the
         * clicked view; an id that matches no case in the switch does nothing.
         */
        @OnClick({2131363883, 2131362799, 2131362533, 2131364035, 2131363955, 2131363354, 2131363734, 2131363387,
                2131362927, 2131364109, 2131362717, 2131362527, 2131362744, 2131362721, 2131363733, 2131362520})
        public void onViewClicked(View view) {
            // The item is fetched by the position at click time; while the row is being removed
            // getAdapterPosition returns RecyclerView.NO_POSITION (−1), and this get then throws.
            final Datum datumTemp = feedList.get(getAdapterPosition());
            switch (view.getId()) {
                // Both comment views report tvComment, so the listener sees one action for either
                // target; two analytics events follow, built from the item's created time.
                case R.id.tv_comment:
                case R.id.fl_comment:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvComment);

                    // Each analytics branch below repeats the same steps: parse createdAt in the
                    // default zone, put it in a Calendar, add the zone offset, and format the
                    // result with DateUtils.getPostTime.
                    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date parsed = null;
                    try {
                        parsed = sourceFormat.parse(datumTemp.getCreatedAt());
                    } catch (ParseException ignored) {

                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parsed);

                    // Unlike the row's time label, this offset adds getDSTSavings as well; in a
                    // zone with raw offset −5 hours and one hour of daylight saving, −18,000,000 +
                    // 3,600,000 = −14,400,000 ms is added.
                    int offset = TimeZone.getDefault().getRawOffset() +
                            TimeZone.getDefault().getDSTSavings();

                    // The comment-icon event takes "post" and the raw media type;
                    // trackSocialDetailTapped then gets the same user, address, time and count
                    // values without the leading "post" argument.
                    CleverTapUtils.getInstance().socailCommentIconTapped("post",
                            datumTemp.getMediaType(), userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + offset)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());

                    CleverTapUtils.getInstance().trackSocialDetailTapped(
                            datumTemp.getMediaType(), userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + offset)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());


                    break;
                // Like taps from either view report tvLike, and no analytics event is sent for
                // them here.
                case R.id.tv_like_feed:
                case R.id.fl_like:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvLike);


                    break;
                // Share taps from either view report tvShare.
                case R.id.tv_share:
                case R.id.fl_share:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvShare);
                    break;
                // A text tap on a post with a link preview reports tvPostText; without a preview
                // it reports tvCommentCount, the same view the listener receives for a
                // comment-count tap.
                case R.id.tv_post_text:

                    if (datumTemp.getPreviewMetadata() != null) {
                        recycleViewCallBack.onClick(getAdapterPosition(), tvPostText);
                    } else {
                        recycleViewCallBack.onClick(getAdapterPosition(), tvCommentCount);
                    }

                    SimpleDateFormat sourceFormat0 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date parsed0 = null;
                    try {

                        parsed0 = sourceFormat0.parse(datumTemp.getCreatedAt());
                    } catch (ParseException ignored) {

                    }

                    Calendar calendar0 = Calendar.getInstance();
                    calendar0.setTime(parsed0);

                    int offset2 = TimeZone.getDefault().getRawOffset() +
                            TimeZone.getDefault().getDSTSavings();
                    CleverTapUtils.getInstance().trackSocialDetailTapped(
                            datumTemp.getMediaType(), userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar0.getTimeInMillis() + offset2)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());


                    break;
                // Taps on the video area report rlVideo with no analytics.
                case R.id.rl_video:
                    recycleViewCallBack.onClick(getAdapterPosition(), rlVideo);
                    break;
                // A comment-count tap reports tvCommentCount with no analytics.
                case R.id.tv_comment_count:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvCommentCount);
                    break;
                // A preview-card tap reports rlPreview and then sends the detail-tapped event.
                case R.id.rl_preview:
                    recycleViewCallBack.onClick(getAdapterPosition(), rlPreview);
                    SimpleDateFormat sourceFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date parsed2 = null;
                    try {

                        parsed2 = sourceFormat2.parse(datumTemp.getCreatedAt());
                    } catch (ParseException ignored) {

                    }

                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(parsed2);

                    int offset3 = TimeZone.getDefault().getRawOffset() +
                            TimeZone.getDefault().getDSTSavings();

                    CleverTapUtils.getInstance().trackSocialDetailTapped(
                            datumTemp.getMediaType(), userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar2.getTimeInMillis() + offset3)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());


                    break;
                // A like-count tap reports llLikeCount and sends a like-count event whose media
                // label is built below rather than taken raw from the item.
                case R.id.ll_like_count:
                    recycleViewCallBack.onClick(getAdapterPosition(), llLikeCount);
                    SimpleDateFormat sourceFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date parsed3 = null;
                    try {

                        parsed3 = sourceFormat3.parse(datumTemp.getCreatedAt());
                    } catch (ParseException ignored) {

                    }

                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.setTime(parsed3);

                    int offset4 = TimeZone.getDefault().getRawOffset() +
                            TimeZone.getDefault().getDSTSavings();

                    // The label combines media and text: a video with text gives "video|text", an
                    // image without text gives "image", a post with text only gives "text", and a
                    // post with neither stays "".
                    String mediaType = "";

                    if (datumTemp.isContainsMedia()) {
                        mediaType = datumTemp.getMediaType().equalsIgnoreCase("video") ? "video" : "image";

                        if (datumTemp.getPostText() != null && datumTemp.getPostText().length() > 0) {

                            mediaType = mediaType.concat("|" + "text");
                        }

                    } else if (datumTemp.getPostText() != null && datumTemp.getPostText().length() > 0) {
                        mediaType = "text";
                    }
                    CleverTapUtils.getInstance().socailLikeCountTapped("post",
                            mediaType, userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar3.getTimeInMillis() + offset4)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());


                    break;
                // A post-image tap reports ivPostImage and sends the detail-tapped event.
                case R.id.iv_post_image:
                    recycleViewCallBack.onClick(getAdapterPosition(), ivPostImage);
                    SimpleDateFormat sourceFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date parsed4 = null;
                    try {
                        parsed4 = sourceFormat4.parse(datumTemp.getCreatedAt());
                    } catch (ParseException ignored) {

                    }

                    Calendar calendar4 = Calendar.getInstance();
                    calendar4.setTime(parsed4);

                    int offset5 = TimeZone.getDefault().getRawOffset() +
                            TimeZone.getDefault().getDSTSavings();

                    CleverTapUtils.getInstance().trackSocialDetailTapped(
                            datumTemp.getMediaType(), userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar4.getTimeInMillis() + offset5)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());

                    break;
                // Both the avatar and the name report ivUserImage, so the listener sees a single
                // author action.
                case R.id.iv_user_image_feed:
                case R.id.tv_user_name_text:

                    recycleViewCallBack.onClick(getAdapterPosition(), ivUserImage);
                    SimpleDateFormat sourceFormat8 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    // The Calendar starts at the current time, and a failed parse is caught before
                    // setTime, so on a bad createdAt the event carries the time of the tap instead
                    // of the post time.
                    Calendar calendar8 = Calendar.getInstance();
                    try {
                        calendar8.setTime(sourceFormat8.parse(datumTemp.getCreatedAt()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int offset9 = TimeZone.getDefault().getRawOffset() +
                            TimeZone.getDefault().getDSTSavings();
                    // Reuses the variable declared in the like-count case; this label never gains
                    // the "|text" suffix, so a video with text is reported as "video".
                    mediaType = "";

                    if (datumTemp.isContainsMedia()) {
                        mediaType = datumTemp.getMediaType().equalsIgnoreCase("video") ? "video" : "image";
                    } else if (datumTemp.getPostText() != null && datumTemp.getPostText().length() > 0) {
                        mediaType = "text";
                    }

                    CleverTapUtils.getInstance().socialAuthorTapped("post",
                            mediaType, userName(datumTemp),
                            datumTemp.getUserId(), datumTemp.getUserAddress(),
                            DateUtils.getPostTime(String.valueOf(calendar8.getTimeInMillis() + offset9)),
                            datumTemp.getCommentCount(), datumTemp.getLikeCount());
                    break;
            }
        }

        /**
         * Returns "" when the post has no user info, so analytics always get a name string; the
         * name inside user info may itself be null.
         */
        private String userName(Datum datum) {
            return datum.getUserInfo() != null ? datum.getUserInfo().getUserName() : "";
        }
    }

    /**
     * Activity card holder; its fields are bound by ButterKnife from row_activity in the
     * constructor, which has to run before bind.
     */
    public class ActivityHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_job_image)
        ImageView ivJobImage;
        @BindView(R.id.tv_company_initial)
        TextView tvCompanyInitial;
        @BindView(R.id.txt_image_name)
        TextView txtImageName;
        @BindView(R.id.iv_image_container)
        RelativeLayout ivImageContainer;
        @BindView(R.id.tv_job_title)
        TextView tvJobTitle;
        @BindView(R.id.apply_button_container)
        LinearLayout easyApplyCardView;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_spotlight)
        TextView tvSpotlight;
        @BindView(R.id.tv_jobdesc)
        TextView tvJobdesc;
        @BindView(R.id.fbl_category)
        FlexboxLayout fblCategory;
        @BindView(R.id.view_line)
        View view;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_views)
        TextView tvViews;
        @BindView(R.id.tv_part_time_job)
        TextView tvPartTime;
        @BindView(R.id.tv_full_time_job)
        TextView tvFulltime;
        @BindView(R.id.tv_age_tag)
        TextView tvAgeTag;
        @BindView(R.id.iv_user_image)
        ImageView ivUserImage;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_time)
        TextView tvPostTime;
        @BindView(R.id.cv_container)
        RelativeLayout cvContainer;
        @BindView(R.id.ll_apply)
        LinearLayout llApply;
        @BindView(R.id.rl_job)
        RelativeLayout rlJob;
        @BindView(R.id.tv_experince)
        TextView tvExperince;
        @BindView(R.id.ll_sort)
        LinearLayout llSort;
        @BindView(R.id.ll_search_options)
        LinearLayout llSearchOptions;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        @BindView(R.id.tv_activity_time)
        TextView tvActivityTime;


        public ActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the card for the item at the current adapter position. It begins by hiding the job
         * card, apply area and image initial and by clearing the type icon, so a reused card
         * starts plain before the type-specific branch turns parts back on.
         */
        public void bind() {
            final Datum item = feedList.get(getAdapterPosition());
            easyApplyCardView.setVisibility(View.GONE);
            rlJob.setVisibility(View.GONE);
            txtImageName.setVisibility(View.GONE);
            tvType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // getActivityTime returns "" when createdAt cannot be parsed, so the time label is
            // cleared instead of keeping stale text.
            tvActivityTime.setText(getActivityTime(item.getCreatedAt()));


            // A single listener reports the clicked view itself, unlike the post holder, so the
            // listener can tell the job card, avatar and message apart by the view it receives.
            View.OnClickListener onClickListener = v -> recycleViewCallBack.onClick(getAdapterPosition(), v);

            rlJob.setOnClickListener(onClickListener);

            ivUserImage.setOnClickListener(onClickListener);

            tvMessage.setOnClickListener(onClickListener);


            // Every branch appends its styled pieces here and then sets the result on tvMessage; a
            // branch that skips that step leaves the message from the previous item.
            SpannableStringBuilder messageString = new SpannableStringBuilder();

            // A null activity type makes the String switch throw a NullPointerException, which the
            // try in onBindViewHolder catches.
            switch (item.getActivityType()) {
                case newUserActivity:
                    tvType.setText(itemView.getContext().getText(R.string.new_member));
                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_a_new_user, 0, 0, 0);
                    // The new-member card is filled only when user info exists; without it, only
                    // the label and icon set above change.
                    if (item.getUserInfo() != null) {
                        if (item.getUserInfo().getUserImage() != null) {
                            GlideApp.with(itemView.getContext()).asBitmap()
                                    .load(item.getUserInfo().getUserImage())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_chat_user_placeholder)
                                    .error(R.drawable.ic_chat_user_placeholder)
                                    .into(ivUserImage);
                        } else {
                            GlideApp.with(itemView.getContext()).asBitmap().load("")
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_chat_user_placeholder)
                                    .error(R.drawable.ic_chat_user_placeholder)
                                    .into(ivUserImage);
                        }

                        // First name plus the initial of the second name, e.g. "Jane D."
                        String colorSpan3 = "";
                        try {
                            if (item.getUserInfo().getUserName() != null) {
                                // The name is split on single spaces, so a leading space makes
                                // name[0] empty and a double space makes name[1] empty, in which
                                // case no initial is added.
                                final String[] name = item.getUserInfo().getUserName().split(" ");

                                if (name.length > 0) {
                                    colorSpan3 = colorSpan3.concat(name[0]);
                                }

                                if (name.length > 1) {
                                    if (!name[1].isEmpty()) {
                                        colorSpan3 = colorSpan3.concat(" " + name[1].charAt(0) + ".");
                                    }
                                }
                            } else {
                                colorSpan3 = "";
                            }

                            if (item.getUserInfo().getPronoun() != null) {
                                final boolean isEmpty = item.getUserInfo().getPronoun().isEmpty();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // The name is drawn in the normal text colour with the medium font, while
                        // the joined text uses the light colour and the regular font, which makes
                        // the name stand out.
                        SpannableString messageName = new SpannableString(colorSpan3);
                        messageName.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                0, messageName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        messageName.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                0, messageName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        SpannableString messageJust = new SpannableString("");
                        messageJust.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                0, messageJust.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        messageJust.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                0, messageJust.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        SpannableString colorSpan4 = new SpannableString(itemView.getContext().getString(R.string.just_join));
                        colorSpan4.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                0, colorSpan4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        colorSpan4.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                0, colorSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The pieces are joined with single spaces around the empty middle span,
                        // so the message reads as the name, two spaces, and the joined text.
                        messageString.append(messageName).append(" ").append(messageJust).append(" ")
                                .append(colorSpan4);

                        tvMessage.setText(messageString);
                    }
                    break;
                case newJobApplicationActivity:
                case newPartnerJobViewActivity:
                    // Candidates see an anonymised card: a blurred avatar and a "someone applied"
                    // or "someone interested" sentence with the position name. Other users see the
                    // company and position instead.
                    if (UserType.Companion.isCandidate(userType)) {
                        tvType.setText(itemView.getContext().getText(R.string.new_job_applicatiion));
                        tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_a_new_job, 0, 0, 0);
                        if (item.getUserInfo() != null) {
                            if (item.getUserInfo().getUserImage() != null) {
                                // BlurTransformation(25) blurs the loaded avatar with radius 25,
                                // and the same blur is applied in both branches.
                                GlideApp.with(itemView.getContext()).asBitmap()
                                        .load(item.getUserInfo().getUserImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new BlurTransformation(25))
                                        .placeholder(R.drawable.ic_chat_user_placeholder)
                                        .error(R.drawable.ic_chat_user_placeholder)
                                        .into(ivUserImage);
                            } else {
                                GlideApp.with(itemView.getContext()).asBitmap().load("")
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new BlurTransformation(25))
                                        .placeholder(R.drawable.ic_chat_user_placeholder)
                                        .error(R.drawable.ic_chat_user_placeholder)
                                        .into(ivUserImage);
                            }

                            // The partner-view type picks the "someone interested" text; the
                            // job-application type picks "someone applied".
                            SpannableString colorSpan2 = new SpannableString(item.getActivityType().equals(newPartnerJobViewActivity) ? itemView.getContext().getString(R.string.someone_interested) : itemView.getContext().getString(R.string.someone_applied));
                            colorSpan2.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                    0, colorSpan2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan2.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                    0, colorSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The position name is followed by "!", and with no payload or
                            // position name only "!" is shown.
                            SpannableString colorSpan3 = new SpannableString(item.getActivityPayload() != null && item.getActivityPayload().getPositionName() != null ? item.getActivityPayload().getPositionName() + "!" : "!");
                            colorSpan3.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                    0, colorSpan3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan3.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                    0, colorSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            messageString.append(colorSpan2).append(" ").append(colorSpan3);

                            tvMessage.setText(messageString);
                            // The job card appears only when the payload carries job info; the
                            // experience line and apply area inside it stay hidden for these
                            // cards.
                            if (item.getActivityPayload() != null && item.getActivityPayload().getJobInfo() != null) {
                                rlJob.setVisibility(View.VISIBLE);
                                tvExperince.setVisibility(View.GONE);
                                llApply.setVisibility(View.GONE);
                                JobInfo jobInfo = item.getActivityPayload().getJobInfo();
                                // Partner-view cards replace the type label set above with the
                                // opportunity label, so the order of these two setText calls
                                // decides what is shown.
                                if (item.getActivityType().equals(newPartnerJobViewActivity)) {
                                    tvType.setText(itemView.getContext().getText(R.string.interesting_opportunity));
                                    // Any non-null image string, even an empty one, goes to Glide
                                    // here; the coloured initial tile appears only when loading
                                    // fails or the image is null.
                                    if (jobInfo.getJobImage() != null) {
                                        ivJobImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        ivJobImage.setVisibility(View.VISIBLE);
                                        tvCompanyInitial.setVisibility(View.GONE);
                                        ivImageContainer.setVisibility(View.GONE);
                                        ivImageContainer.setBackgroundColor(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.absolute_white));
                                        GlideApp.with(itemView.getContext()).asBitmap()
                                                .placeholder(R.drawable.ic_placeholder_large)
                                                .error(R.drawable.ic_placeholder_large)
                                                .load(jobInfo.getJobImage())
                                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(ivJobImage) {
                                            @Override
                                            protected void setResource(Bitmap resource) {
                                                // On success the container stays hidden and the
                                                // image switches to FIT_CENTER, so the whole logo
                                                // shows instead of the CENTER_CROP used while
                                                // loading.
                                                if (resource != null) {
                                                    try {
                                                        ivImageContainer.setVisibility(View.GONE);
                                                        ivImageContainer.setBackgroundColor(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.absolute_white));
                                                        ivJobImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                                        ivJobImage.setImageBitmap(resource);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onLoadFailed(Drawable errorDrawable) {
                                                // On failure the card falls back to a coloured tile
                                                // with the company's first letter; an empty or null
                                                // company name throws at charAt and is printed,
                                                // which leaves the tile without a letter.
                                                try {
                                                    ivJobImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                    setColorPosition(itemView.getContext(), ivImageContainer, getAdapterPosition());
                                                    ivImageContainer.setVisibility(View.VISIBLE);
                                                    ivJobImage.setVisibility(View.GONE);
                                                    tvCompanyInitial.setVisibility(View.VISIBLE);
                                                    tvCompanyInitial.setText(String.valueOf(jobInfo.getCompanyName().charAt(0)));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                    } else {

                                        // With no image at all the coloured tile and initial are
                                        // shown directly, without a Glide request.
                                        ivImageContainer.setVisibility(View.VISIBLE);
                                        setColorPosition(itemView.getContext(), ivImageContainer, getAdapterPosition());
                                        ivJobImage.setVisibility(View.GONE);
                                        tvCompanyInitial.setVisibility(View.VISIBLE);
                                        tvCompanyInitial.setText(String.valueOf(jobInfo.getCompanyName().charAt(0)));
                                    }
                                } else {
                                    // Outside partner views, an image string holding commas is
                                    // treated as a list and only its first entry is loaded, so
                                    // "a.jpg,b.jpg" loads "a.jpg"; an empty or null string falls
                                    // through to the initial tile.
                                    if (jobInfo.getJobImage() != null && jobInfo.getJobImage().length() > 0 && !jobInfo.getJobImage().contains(",")) {
                                        tvCompanyInitial.setVisibility(View.GONE);
                                        ivJobImage.setVisibility(View.VISIBLE);
                                        ivImageContainer.setVisibility(View.GONE);
                                        ivImageContainer.setBackgroundColor(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.absolute_white));
                                        GlideApp.with(itemView.getContext()).asBitmap()
                                                .placeholder(R.drawable.ic_placeholder_large)
                                                .error(R.drawable.ic_placeholder_large)
                                                .load(jobInfo.getJobImage())
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(ivJobImage);
                                    } else if (jobInfo.getJobImage() != null && jobInfo.getJobImage().length() > 0 && jobInfo.getJobImage().contains(",")) {
                                        ivJobImage.setVisibility(View.VISIBLE);
                                        ivImageContainer.setVisibility(View.GONE);
                                        tvCompanyInitial.setVisibility(View.GONE);
                                        GlideApp.with(itemView.getContext()).asBitmap()
                                                .placeholder(R.drawable.ic_placeholder_large)
                                                .error(R.drawable.ic_placeholder_large)
                                                .load(jobInfo.getJobImage().split(",")[0])
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(ivJobImage);
                                    } else {
                                        try {
                                            ivJobImage.setVisibility(View.GONE);
                                            setColorPosition(itemView.getContext(), ivImageContainer, getAdapterPosition());
                                            ivImageContainer.setVisibility(View.VISIBLE);
                                            tvCompanyInitial.setVisibility(View.VISIBLE);
                                            tvCompanyInitial.setText(String.valueOf(jobInfo.getCompanyName().charAt(0)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                if (item.getActivityPayload().getPositionName() != null) {
                                    tvJobTitle.setText(item.getActivityPayload().getPositionName());
                                }
                                view.setVisibility(View.GONE);
                                // The state's full name is swapped for its code by searching the
                                // list from AppUtils.getStateAbbreviation, and the code is written
                                // back into jobInfo, so later binds of the same item already hold
                                // the code and find no match. The label then reads "City, CODE".
                                if (jobInfo.getCity() != null && jobInfo.getState() != null) {
                                    List<Country> countries = AppUtils.getStateAbbreviation(itemView.getContext());
                                    for (int country = 0; country < countries.size(); country++) {
                                        if (jobInfo.getState().equals(countries.get(country).getCountryName())) {
                                            jobInfo.setState(countries.get(country).getCountryCode());
                                            break;
                                        }
                                    }
                                    tvLocation.setText(jobInfo.getCity() + ", " + jobInfo.getState());
                                }
                                // The distance uses the stored current location when both of its
                                // coordinates are non-empty, and the profile location otherwise; a
                                // job latitude or longitude of exactly 0 skips both. When neither
                                // applies, tvDistance keeps its previous text.
                                if (jobInfo.getLat() != 0 && jobInfo.getLon() != 0 &&
                                        AppSharedPreference.getInstance().getString(itemView.getContext(), "current_latitude") != null &&
                                        !AppSharedPreference.getInstance().getString(itemView.getContext(), "current_latitude").isEmpty() &&
                                        AppSharedPreference.getInstance().getString(itemView.getContext(), "current_longitude") != null &&
                                        !AppSharedPreference.getInstance().getString(itemView.getContext(), "current_longitude").isEmpty()
                                ) {
                                    Location startPoint = new Location("");
                                    startPoint.setLatitude(jobInfo.getLat());
                                    startPoint.setLongitude(jobInfo.getLon());
                                    Location endPoint = new Location("");
                                    // Double.valueOf throws NumberFormatException on a non-numeric
                                    // stored coordinate; the try in onBindViewHolder catches it,
                                    // and the rest of the card, such as the company name, is then
                                    // left unset.
                                    endPoint.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(itemView.getContext(), "current_latitude")));
                                    endPoint.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(itemView.getContext(), "current_longitude")));
                                    tvDistance.setText(AppUtils.getInstance()
                                            .getDistance(startPoint, endPoint) + " " + itemView.getContext().getResources().getString(R.string.miles_away));
                                } else if (jobInfo.getLat() != 0 && jobInfo.getLon() != 0 &&
                                        AppSharedPreference.getInstance().getString(itemView.getContext(), "profile_latitude") != null &&
                                        !AppSharedPreference.getInstance().getString(itemView.getContext(), "profile_latitude").isEmpty() &&
                                        AppSharedPreference.getInstance().getString(itemView.getContext(), "profile_longitude") != null &&
                                        !AppSharedPreference.getInstance().getString(itemView.getContext(), "profile_longitude").isEmpty()
                                ) {
                                    final Location startPoint = new Location("");
                                    startPoint.setLatitude(jobInfo.getLat());
                                    startPoint.setLongitude(jobInfo.getLon());
                                    Location endPoint = new Location("");
                                    endPoint.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(itemView.getContext(), "profile_latitude")));
                                    endPoint.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(itemView.getContext(), "profile_longitude")));
                                    tvDistance.setText(AppUtils.getInstance()
                                            .getDistance(startPoint, endPoint) + " " + itemView.getContext().getResources().getString(R.string.miles_away));
                                }

                                if (jobInfo.getCompanyName() != null) {
                                    tvCompanyName.setText(jobInfo.getCompanyName());
                                }
                            }
                        }
                    } else {
                        // Non-candidates see the company and position with a new-applicant label;
                        // with no job info in the payload, only this label and its icon change.
                        tvType.setText(itemView.getContext().getText(R.string.new_applicant));
                        tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_a_new_job, 0, 0, 0);
                        if (item.getActivityPayload() != null && item.getActivityPayload().getJobInfo() != null) {
                            // The job image goes into the avatar slot here, with white set first
                            // as a backdrop; a comma-separated list again loads only its first
                            // entry.
                            if (item.getActivityPayload().getJobInfo().getJobImage() != null && item.getActivityPayload().getJobInfo().getJobImage().length() > 0 && !item.getActivityPayload().getJobInfo().getJobImage().contains(",")) {
                                txtImageName.setVisibility(View.GONE);
                                ivUserImage.setVisibility(View.VISIBLE);
                                ivUserImage.setImageResource(com.torvitra.design.R.color.absolute_white);
                                GlideApp.with(itemView.getContext()).asBitmap()
                                        .placeholder(R.drawable.ic_placeholder_large)
                                        .error(R.drawable.ic_placeholder_large)
                                        .load(item.getActivityPayload().getJobInfo().getJobImage()).
                                        diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
                            } else if (item.getActivityPayload().getJobInfo().getJobImage() != null && item.getActivityPayload().getJobInfo().getJobImage().length() > 0 && item.getActivityPayload().getJobInfo().getJobImage().contains(",")) {
                                txtImageName.setVisibility(View.GONE);
                                ivUserImage.setVisibility(View.VISIBLE);
                                ivUserImage.setImageResource(com.torvitra.design.R.color.absolute_white);
                                GlideApp.with(itemView.getContext()).asBitmap()
                                        .placeholder(R.drawable.ic_placeholder_large)
                                        .error(R.drawable.ic_placeholder_large)
                                        .load(item.getActivityPayload().getJobInfo().getJobImage().split(",")[0]).
                                        diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
                            } else {
                                // Without an image the avatar becomes a solid colour chosen by
                                // position, with the company's first letter drawn over it; a
                                // missing company name is caught and printed.
                                try {
                                    ivUserImage.setVisibility(View.VISIBLE);
                                    setUserColorPosition(itemView.getContext(), ivUserImage, getAdapterPosition());
                                    txtImageName.setVisibility(View.VISIBLE);
                                    txtImageName.setText(String.valueOf(item.getActivityPayload().getJobInfo().getCompanyName().charAt(0)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The company name comes from the payload rather than the job info
                            // used for the initial, so the two can differ.
                            SpannableString colorSpan1 = new SpannableString(item.getActivityPayload().getCompanyName() != null ? item.getActivityPayload().getCompanyName() : "");
                            colorSpan1.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                    0, colorSpan1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan1.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                    0, colorSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            SpannableString colorSpan2 = new SpannableString("just got");
                            colorSpan2.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                    0, colorSpan2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan2.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                    0, colorSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            SpannableString colorSpan3 = new SpannableString("an new applicant");
                            colorSpan3.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue)),
                                    0, colorSpan3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan3.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                    0, colorSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            SpannableString colorSpan4 = new SpannableString("for the role");
                            colorSpan4.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                    0, colorSpan4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan4.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                    0, colorSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            SpannableString colorSpan5 = new SpannableString(item.getActivityPayload().getPositionName() != null ? item.getActivityPayload().getPositionName() : "");
                            colorSpan5.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                    0, colorSpan5.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan5.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                    0, colorSpan5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The message joins company, "just got", the sky-blue applicant
                            // phrase, "for the role" and the position, each separated by one
                            // space.
                            messageString.append(colorSpan1).append(" ").append(colorSpan2).append(" ")
                                    .append(colorSpan3).append(" ").append(colorSpan4)
                                    .append(" ").append(colorSpan5);

                            tvMessage.setText(messageString);
                        }

                    }
                    break;
                case newInterviewActivity:

                    // The candidate interview card mirrors the candidate application card: a
                    // blurred avatar and a sentence naming the position, but no job card.
                    if (UserType.Companion.isCandidate(userType)) {
                        tvType.setText(itemView.getContext().getText(R.string.new_job_interview));
                        tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_a_new_interview, 0, 0, 0);

                        if (item.getUserInfo() != null) {
                            if (item.getUserInfo().getUserImage() != null) {
                                GlideApp.with(itemView.getContext()).asBitmap()
                                        .load(item.getUserInfo().getUserImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new BlurTransformation(25))
                                        .placeholder(R.drawable.ic_chat_user_placeholder)
                                        .error(R.drawable.ic_chat_user_placeholder)
                                        .into(ivUserImage);
                            } else {
                                GlideApp.with(itemView.getContext()).asBitmap().load("")
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new BlurTransformation(25))
                                        .placeholder(R.drawable.ic_chat_user_placeholder)
                                        .error(R.drawable.ic_chat_user_placeholder)
                                        .into(ivUserImage);
                            }

                            SpannableString colorSpan2 = new SpannableString(itemView.getContext().getString(R.string.got_an_interview));
                            colorSpan2.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                    0, colorSpan2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan2.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                    0, colorSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // A missing payload or position name leaves an empty middle span, so
                            // the sentence runs on with two spaces.
                            SpannableString colorSpan3 = new SpannableString(item.getActivityPayload() != null && item.getActivityPayload().getPositionName() != null ? item.getActivityPayload().getPositionName() : "");
                            colorSpan3.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                    0, colorSpan3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan3.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                    0, colorSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            SpannableString colorSpan4 = new SpannableString(itemView.getContext().getString(R.string.role));
                            colorSpan4.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                    0, colorSpan4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            colorSpan4.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                    0, colorSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            messageString.append(colorSpan2).append(" ").append(colorSpan3).append(" ")
                                    .append(colorSpan4);

                            tvMessage.setText(messageString);
                        }
                    } else {
                        // The non-candidate interview card uses a coloured tile keyed to position
                        // plus the company's initial; a null payload or company name throws at
                        // charAt and is caught, which leaves txtImageName visible with its
                        // previous letter.
                        tvType.setText(itemView.getContext().getText(R.string.new_interview));
                        tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_a_new_interview, 0, 0, 0);
                        try {
                            ivUserImage.setVisibility(View.VISIBLE);
                            setUserColorPosition(itemView.getContext(), ivUserImage, getAdapterPosition());
                            txtImageName.setVisibility(View.VISIBLE);
                            txtImageName.setText(String.valueOf(item.getActivityPayload().getCompanyName().charAt(0)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SpannableString colorSpan1 = new SpannableString(item.getActivityPayload() != null && item.getActivityPayload().getCompanyName() != null ? item.getActivityPayload().getCompanyName() : "");
                        colorSpan1.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                0, colorSpan1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        colorSpan1.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                0, colorSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString colorSpan2 = new SpannableString("just");
                        colorSpan2.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                0, colorSpan2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        colorSpan2.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                0, colorSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString colorSpan3 = new SpannableString("scheduled an Interviews");
                        colorSpan3.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue)),
                                0, colorSpan3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        colorSpan3.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                0, colorSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString colorSpan4 = new SpannableString("for the role");
                        colorSpan4.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextLightBlack)),
                                0, colorSpan4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        colorSpan4.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_regular)),
                                0, colorSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString colorSpan5 = new SpannableString(item.getActivityPayload() != null && item.getActivityPayload().getPositionName() != null ? item.getActivityPayload().getPositionName() : "");
                        colorSpan5.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(com.torvitra.design.R.color.colorTextNormal)),
                                0, colorSpan5.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        colorSpan5.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(mContext, R.font.avenir_medium)),
                                0, colorSpan5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The message joins the company, "just", the sky-blue interview phrase,
                        // "for the role" and the position with single spaces, each piece falling
                        // back to "" when missing.
                        messageString.append(colorSpan1).append(" ").append(colorSpan2).append(" ")
                                .append(colorSpan3).append(" ").append(colorSpan4)
                                .append(" ").append(colorSpan5);

                        tvMessage.setText(messageString);
                    }
                    break;
            }
        }

        /**
         * Picks a tile colour from the adapter position and writes a matching colour type into the
         * item's job info, so the item needs a payload with job info. The tests run in order: 0
         * gives "1", 1 gives "2", then multiples of 3, 4, 5, 6 and 2. For example 9 gives "3", 4
         * gives "4", 10 gives "5", 14 gives "7", and 7 falls through to "1".
         */
        private void setColorPosition(Context mActivity, RelativeLayout flImage, int position) {
            if (position == 0) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorRegentGray));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("1");
            } else if (position == 1) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorMonza));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("2");
            } else if (position % 3 == 0) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorEtonBlue));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("3");
            } else if (position % 4 == 0) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorAgateGreen));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("4");
            } else if (position % 5 == 0) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(com.torvitra.design.R.color.wispPink));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("5");
            } else if (position % 6 == 0) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorAmber));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("6");
            } else if (position % 2 == 0) {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBlueRed));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("7");
            } else {
                flImage.setBackgroundColor(mActivity.getResources().getColor(R.color.colorRegentGray));
                feedList.get(position).getActivityPayload().getJobInfo().setColorType("1");
            }
        }

        /**
         * Follows the same position sequence as setColorPosition but sets the colour as the image
         * resource of an ImageView and records nothing on the item; for example position 8 takes
         * the AgateGreen branch because 8 % 4 is 0.
         */
        private void setUserColorPosition(Context mActivity, ImageView flImage, int position) {
            if (position == 0) {
                flImage.setImageResource(R.color.colorRegentGray);
            } else if (position == 1) {
                flImage.setImageResource(R.color.colorMonza);
            } else if (position % 3 == 0) {
                flImage.setImageResource(R.color.colorEtonBlue);
            } else if (position % 4 == 0) {
                flImage.setImageResource(R.color.colorAgateGreen);
            } else if (position % 5 == 0) {
                flImage.setImageResource(com.torvitra.design.R.color.wispPink);
            } else if (position % 6 == 0) {
                flImage.setImageResource(R.color.colorAmber);
            } else if (position % 2 == 0) {
                flImage.setImageResource(R.color.colorBlueRed);
            } else {
                flImage.setImageResource(R.color.colorRegentGray);
            }
        }

        /**
         * Parses with Locale.ENGLISH so digits are read the same under any device locale, adds
         * only the raw zone offset like the post rows, and returns "" whenever parsing or
         * formatting throws, including for a null createdAt.
         */
        public String getActivityTime(String createdAt) {
            String activityTime = "";
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date parsed = null;
            try {
                parsed = sourceFormat.parse(createdAt);
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsed);

                int offset = TimeZone.getDefault().getRawOffset();

                activityTime = DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + offset));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return activityTime;
        }

    }


    /**
     * Sets the row to its loading look first: thumbnail and play button hidden, spinner shown
     * until the new player reports STATE_READY or an error. The play icon is reset so a later
     * STATE_ENDED shows the play image.
     */
    private void playVideo(String mediaUrl, final Holder holder_, int position) {
        holder_.ivThumb.setVisibility(View.GONE);
        holder_.circularProgressbar.setVisibility(View.VISIBLE);
        holder_.ivMainPlay.setVisibility(View.GONE);
        holder_.ivMainPlay.setImageResource(R.drawable.ic_video_play);
        // One bandwidth meter feeds both the adaptive track selection and the data source, so
        // throughput measured while loading informs track choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // Acts on the player from the previous call before it is released and the field is
        // replaced. It is set to play when the row now being set up is position 0. For any other
        // position it is paused.
        if (player != null) {
            if (position != 0) {
                player.setPlayWhenReady(false);

            } else {
                player.setPlayWhenReady(true);

            }
            // When an older player existed, the spinner on this row is hidden at once, even though
            // the new player built below has not loaded yet.
            holder_.circularProgressbar.setVisibility(View.GONE);
        }

        // Every call releases the previous player and builds a new one in the field.
        // onBindViewHolder calls this on every bind of a video row, and the play button calls it
        // again on each tap.
        if (player != null) {
            player.release();
        }
        // The new player is attached to this holder's view; any other row's view still points at
        // the old, now released player.
        player = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
        holder_.videoViewMain.setPlayer(player);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, "jobGet"), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The URL is handed to a progressive ExtractorMediaSource without an event handler or
        // listener, so loading errors reach the app only through the player listener below.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(mediaUrl), dataSourceFactory, extractorsFactory, null, null);
        // Video starts muted and plays as soon as enough is buffered, because play-when-ready is
        // set right after prepare.
        player.setVolume(0);
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
        // Only the release of the thumb acts; progress changes during a drag are ignored, so the
        // video jumps once when the finger lifts.
        holder_.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                try {
                    // Uses the player attached to this holder's view when the thumb is released.
                    // Progress is in milliseconds because the maximum comes from getDuration().
                    holder_.videoViewMain.getPlayer().seekTo(seekBar.getProgress());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // The listener holds this holder; each player gets its own listener, which is released
        // with that player.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    // While buffering, the spinner is shown and the play button hidden, whatever
                    // state the row was in.
                    case Player.STATE_BUFFERING:
                        try {
                            holder_.circularProgressbar.setVisibility(View.VISIBLE);
                            holder_.ivMainPlay.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case Player.STATE_ENDED:
                        try {
                            // Rewinds and pauses so the play button replays from the start. The
                            // seek and the pause both go to the player attached to this holder's
                            // view.
                            holder_.videoViewMain.getPlayer().seekTo(0);
                            holder_.ivMainPlay.setVisibility(View.VISIBLE);
                            holder_.videoViewMain.getPlayer().setPlayWhenReady(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // When ready, the spinner is hidden, the overlay controls are shown with the
                    // bottom bar hidden and the fullscreen icon invisible, and the seek bar is
                    // sized to the duration in milliseconds; a 90-second video gives a maximum of
                    // 90,000.
                    case Player.STATE_READY:
                        try {
                            holder_.circularProgressbar.setVisibility(View.GONE);
                            isPlay = true;
                            isPlayerTouchEnabled = true;
                            isInitializeVideoPlayer = false;
                            holder_.ivMainPlay.setVisibility(View.GONE);
                            holder_.flControllers.setVisibility(View.VISIBLE);
                            holder_.rlBottomControllers.setVisibility(View.GONE);
                            holder_.ivFullscreen.setVisibility(View.INVISIBLE);

                            holder_.progressBar.setMax((int) holder_.videoViewMain.getPlayer().getDuration());
                            // Secondary progress shows how far the player had buffered at the
                            // moment it became ready; it is not updated here afterwards.
                            holder_.progressBar.setSecondaryProgress((int) holder_.videoViewMain.getPlayer().getBufferedPosition());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // The idle state, reached for example after release, changes nothing on the
                    // row.
                    case Player.STATE_IDLE:
                        break;
                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                try {
                    holder_.circularProgressbar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

        });

    }

    /**
     * Releases the player playVideo last created. The screen showing the list calls this when it
     * is destroyed, as nothing else reaches that player and its decoding and loading would go on.
     */
    public void releasePlayer() {
        // Setting the field to null after release lets the next playVideo call skip both of its
        // checks on the old player.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Spinner row shown while the footer is present; it has no fields and onBindViewHolder does
     * nothing for it.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
