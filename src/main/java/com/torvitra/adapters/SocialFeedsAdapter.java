/*
 * Shows a paged social feed in a RecyclerView, with each post as a card. A card holds the author,
 * time and text, then a video, an image, a link preview or nothing, and finally like and comment
 * counts. The adapter reads posts from a list it shares with its caller. While more pages load, it
 * appends a blank post as a footer and uses the isLoadingAdded flag to give that last row a loader
 * type. All video rows use one player owned by the adapter; playVideo releases and rebuilds it for
 * each row it plays, so only the video started last runs. Taps go to Holder.onViewClicked, which
 * passes the position and a view naming the action to the caller's listener, and for most actions
 * also records an analytics event with the post's details.
 */
package com.torvitra.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.torvitra.R;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.socialFeeds.Datum;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.DateUtils;
import com.torvitra.utils.GlideApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The generic type is the base ViewHolder because two row kinds share the list: Holder for posts
 * and LoaderViewHolder for the footer.
 */
public class SocialFeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder turns any code other than
     * LOADING into a post row.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;
    private final Context mContext;
    /**
     * The same list object the caller passed in, not a copy. Changes made by the caller and the
     * footer added here are seen by both, and whoever changes it must notify the adapter.
     */
    private final ArrayList<Datum> feedList;
    private final SocialFeedSCallBackListener recycleViewCallBack;
    /**
     * True while the last list entry is the blank footer. getItemViewType relies on it, so it must
     * change together with the list, as addLoadingFooter and removeLoadingFooter do.
     */
    public boolean isLoadingAdded = false;
    /**
     * The one player shared by every video row; null until the first video plays and again after
     * releasePlayer.
     */
    private SimpleExoPlayer player;
    private Handler durationUpdateHandler;
    private Handler touchHandler;
    private boolean isPlay = false;
    private int height, width;
    private LinearLayout.LayoutParams videolayoutParams;
    private boolean isInitializeVideoPlayer = true;
    private boolean isPlayerTouchEnabled = false;
    private boolean isPortrait = true;

    /**
     * The context is used to inflate rows, load images, read strings and colours, and build
     * players. The listener receives every tap that Holder reports.
     */
    public SocialFeedsAdapter(Context mContext, ArrayList<Datum> list, SocialFeedSCallBackListener recycleViewCallBack) {
        this.mContext = mContext;
        feedList = list;
        this.recycleViewCallBack = recycleViewCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // LOADING rows get the small progress layout; every other type, including ITEM, gets the
        // full row_feed card.
        switch (viewType) {
            case LOADING:
                View v2 = layoutInflater.inflate(R.layout.layout_progress_bar_more, parent, false);
                return new LoaderViewHolder(v2);
            case ITEM:
            default:
                View view = layoutInflater.inflate(R.layout.row_feed, parent, false);
                return new Holder(view);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no data, so only post rows are filled in.
        if (getItemViewType(position) == ITEM) {
            // Any exception while binding is printed and swallowed, so the list does not crash.
            // Fields set before the failure keep their new values, and the rest keep whatever the
            // recycled row last showed.
            try {

                Holder viewHolder = (Holder) holder;
                // The overflow button is hidden on every bind.
                viewHolder.ivMore.setVisibility(View.GONE);

                // Both branches set the avatar and the name, so a recycled row never keeps a
                // previous post's author.
                if (feedList.get(position).getUserInfo() != null) {
                    GlideApp.with(mContext).asBitmap().load(feedList.get(position).getUserInfo().getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(viewHolder.ivUserImage);
                    viewHolder.tvUserName.setText(TextUtils.concat(feedList.get(position).getUserInfo().getUserName()));
                } else {
                    // A load is still issued when there is no user, so Glide replaces any avatar
                    // pending or shown from the recycled row with the placeholder or error
                    // drawable.
                    GlideApp.with(mContext).asBitmap().load("").diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(viewHolder.ivUserImage);
                    viewHolder.tvUserName.setText("");
                }
                // getContainsMedia is a nullable Boolean; the null check comes first because
                // unboxing null would throw.
                if (feedList.get(position).getContainsMedia() != null && feedList.get(position).getContainsMedia()) {
                    // Hidden up front and shown again only in the non-video branch below.
                    viewHolder.rlImage.setVisibility(View.GONE);
                    // Any mediaType other than "video", ignoring case, is treated as an image.
                    if (feedList.get(position).getMediaType().equalsIgnoreCase("video")) {
                        viewHolder.rlVideo.setVisibility(View.VISIBLE);
                        viewHolder.rlPreview.setVisibility(View.GONE);
                        // Binding starts playback straight away. Because playVideo replaces the
                        // shared player, binding a second video row stops the video in the first.
                        playVideo(feedList.get(position).getMediaUrl(), viewHolder);
                    } else {
                        viewHolder.rlImage.setVisibility(View.VISIBLE);
                        viewHolder.ivMainPlayVideo.setVisibility(View.GONE);
                        viewHolder.rlVideo.setVisibility(View.GONE);
                        viewHolder.rlPreview.setVisibility(View.GONE);
                        // With a null or empty URL, no load is issued and the spinner is not
                        // shown.
                        if (feedList.get(position).getMediaUrl() != null && !feedList.get(position).getMediaUrl().isEmpty()) {
                            viewHolder.imageProgressBar.setVisibility(View.VISIBLE);
                            // RESOURCE caches only the decoded image. The custom target lets the
                            // row hide its own spinner when the bitmap arrives or the load fails.
                            GlideApp.with(mContext).asBitmap()
                                    .load(feedList.get(position).getMediaUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(com.torvitra.design.R.color.absolute_black)
                                    .error(com.torvitra.design.R.color.absolute_black)
                                    .into(new BitmapImageViewTarget(viewHolder.ivPostImage) {

                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            if (resource != null) {
                                                try {
                                                    viewHolder.imageProgressBar.setVisibility(View.GONE);
                                                    viewHolder.ivPostImage.setImageBitmap(resource);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            try {
                                                viewHolder.imageProgressBar.setVisibility(View.GONE);
                                                viewHolder.ivPostImage.setImageDrawable(errorDrawable);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        }
                    }

                } else {
                    // Post without media: both media areas are hidden, and a link preview is shown
                    // only when the post has preview metadata.
                    viewHolder.rlVideo.setVisibility(View.GONE);
                    viewHolder.rlImage.setVisibility(View.GONE);
                    if (feedList.get(position).getPreviewMetadata() != null) {
                        viewHolder.rlPreview.setVisibility(View.VISIBLE);
                        viewHolder.tvPreviewDescription.setText(feedList.get(position).getPreviewMetadata().getDescription());
                        viewHolder.tvPreviewTitle.setText(feedList.get(position).getPreviewMetadata().getTitle());
                        // Title and description are set whenever preview metadata exists; the
                        // preview image is loaded only when its URL is non-empty.
                        if (feedList.get(position).getPreviewMetadata().getImageUrl() != null && !feedList.get(position).getPreviewMetadata().getImageUrl().isEmpty()) {
                            GlideApp.with(mContext).asBitmap()
                                    .load(feedList.get(position).getPreviewMetadata().getImageUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(com.torvitra.design.R.color.absolute_black)
                                    .error(com.torvitra.design.R.color.absolute_black)
                                    .into(viewHolder.ivPreviewImage);
                        }
                    } else {
                        viewHolder.rlPreview.setVisibility(View.GONE);
                    }

                }
                // The pattern has no zone field, so createdAt is read as a local time in the
                // device's default zone.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = null;
                try {
                    // A parse failure leaves date null.
                    date = formatter.parse(feedList.get(position).getCreatedAt());
                } catch (ParseException ignored) {
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                TimeZone tz = TimeZone.getDefault();
                // Only the raw offset is added here, with no daylight-saving part. In a zone at
                // UTC+05:30, rawOffset is 19800000, so the value passed to DateUtils.getPostTime
                // is the parsed instant plus 5.5 hours.
                int timeZoneOffsetInMs = tz.getRawOffset();
                viewHolder.tvTime.setText(DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeZoneOffsetInMs)));

                viewHolder.tvPostText.setText(feedList.get(position).getPostText());
                // The order matters: with links made non-clickable first, Linkify styles URLs and
                // similar text as links but sets no link movement method. Taps on the text then
                // still reach the row's own click handler.
                viewHolder.tvPostText.setLinksClickable(false);
                Linkify.addLinks(viewHolder.tvPostText, Linkify.ALL);

                // The pronoun is cleared when missing or empty, so a recycled row does not keep an
                // old value.
                if (feedList.get(position).getUserInfo() != null && feedList.get(position).getUserInfo().getPronoun() != null && !feedList.get(position).getUserInfo().getPronoun().isEmpty()) {
                    viewHolder.tvPro.setText(TextUtils.concat(feedList.get(position).getUserInfo().getPronoun()));
                } else {
                    viewHolder.tvPro.setText("");
                }
                // The address line is hidden, not just emptied, when the post has none.
                if (feedList.get(position).getUserAddress() != null && feedList.get(position).getUserAddress().length() > 0) {
                    viewHolder.tvAddress.setVisibility(View.VISIBLE);
                    viewHolder.tvAddress.setText(feedList.get(position).getUserAddress());
                } else {
                    viewHolder.tvAddress.setVisibility(View.GONE);
                }
                feedList.get(position).getLikeCount();
                // A null like count is shown as 0.
                int likeCount = feedList.get(position).getLikeCount() == null ? 0 : feedList.get(position).getLikeCount();

                viewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                // Counts below 2 use the singular string, so 0 and 1 both take R.string.comment,
                // while 5 takes R.string.comments.
                viewHolder.tvCommentCount.setText(TextUtils.concat(feedList.get(position).getCommentCount() + " " + (feedList.get(position).getCommentCount() < 2 ? mContext.getString(R.string.comment) : mContext.getString(R.string.comments))));

                // Both branches set the label colour and the heart icon, so recycled rows always
                // reflect this post's like state.
                if (feedList.get(position).getUserLike()) {
                    viewHolder.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorSkyBlue));
                    viewHolder.ivHeart.setImageResource(R.drawable.ic_active_heart);
                } else {
                    viewHolder.tvLike.setTextColor(ContextCompat.getColor(mContext, com.torvitra.design.R.color.colorTextLightBlack));
                    viewHolder.ivHeart.setImageResource(R.drawable.ic_heart_inactive);
                }

                // The large play button replays this row's video through playVideo, using the
                // position captured at this bind.
                viewHolder.ivMainPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playVideo(feedList.get(position).getMediaUrl(), viewHolder);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer placeholder counts as an item.
        return feedList.size();
    }

    /**
     * Appends a blank Datum as the footer row; the caller must notify the adapter of the insert.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        feedList.add(new Datum());
    }

    /**
     * Call only while the footer is present: this removes the last entry whatever it is, and on an
     * empty list remove(-1) throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        feedList.remove(feedList.size() - 1);
    }

    /**
     * Only the last position is a loader, and only while the footer flag is set. With 11 entries
     * including the footer, position 10 is LOADING and positions 0 to 9 are ITEM; after
     * removeLoadingFooter, every position is ITEM.
     */
    public int getItemViewType(int position) {
        return (position == feedList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void playVideo(final String videoUrl, final Holder holder) {
        // Until the player reports a state, the thumbnail and play button stay hidden and the
        // spinner is shown.
        holder.ivThumb.setVisibility(View.GONE);
        holder.circularProgressbar.setVisibility(View.VISIBLE);
        holder.ivMainPlay.setVisibility(View.GONE);
        holder.ivMainPlay.setImageResource(R.drawable.ic_video_play);

        // The same bandwidth meter feeds both the adaptive track selection and the data source, so
        // the measured download speed drives the choice of quality.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // A player from an earlier call, possibly on another row, is stopped and released before
        // the new one is made, so at most one player is alive. The spinner hidden here is shown
        // again when the new player reports buffering.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            holder.circularProgressbar.setVisibility(View.GONE);
        }
        player = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
        holder.videoViewMain.setPlayer(player);
        // Data source that reads the URL with a user-agent string built by Util.getUserAgent,
        // reporting transfers to the bandwidth meter.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "jobGet"), bandwidthMeter);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // ExtractorMediaSource loads a single progressive file from the URL. The null handler and
        // listener mean no load events are reported.
        MediaSource audioSource = new ExtractorMediaSource(Uri.parse(videoUrl), dataSourceFactory, extractorsFactory, null, null);

        // Playback is muted and starts as soon as enough is buffered, without a tap.
        player.setVolume(0f);
        player.prepare(audioSource);
        player.setPlayWhenReady(true);

        // Only the end of a drag seeks; moving the thumb without releasing it does nothing.
        holder.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // Seeks the player attached to this holder's view. Seek bar units are
                    // milliseconds because its max is set to the player duration on STATE_READY.
                    // For example, a 30 s clip gives max 30000, and releasing the thumb halfway
                    // seeks to 15000.
                    holder.videoViewMain.getPlayer().seekTo(seekBar.getProgress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This listener is tied to this holder. Because the player is replaced on each call,
        // holders from earlier calls stop receiving events.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                try {
                    switch (playbackState) {
                        // Buffering shows the spinner and hides the play button.
                        case Player.STATE_BUFFERING:
                            holder.circularProgressbar.setVisibility(View.VISIBLE);
                            holder.ivMainPlay.setVisibility(View.GONE);
                            break;
                        // When ready, the spinner is hidden, the controls frame is shown with its
                        // bottom bar hidden, and the seek bar is sized to the clip.
                        case Player.STATE_READY:
                            holder.circularProgressbar.setVisibility(View.GONE);
                            isPlay = true;
                            isPlayerTouchEnabled = true;
                            isInitializeVideoPlayer = false;
                            holder.ivMainPlay.setVisibility(View.GONE);
                            holder.flControllers.setVisibility(View.VISIBLE);
                            holder.rlBottomControllers.setVisibility(View.GONE);
                            holder.ivFullscreen.setVisibility(View.INVISIBLE);

                            // Duration and buffered position are in milliseconds and are cast to
                            // int. An int holds about 24.8 days of milliseconds, so ordinary clips
                            // fit.
                            holder.progressBar.setMax((int) holder.videoViewMain.getPlayer().getDuration());
                            holder.progressBar.setSecondaryProgress((int) holder.videoViewMain.getPlayer().getBufferedPosition());
                            break;
                        case Player.STATE_IDLE:
                            break;
                        // At the end the player rewinds to the start, shows the play button and
                        // pauses, so the clip does not loop. The play button's listener then
                        // builds a new player through playVideo.
                        case Player.STATE_ENDED:
                            try {
                                player.seekTo(0);
                                holder.ivMainPlay.setVisibility(View.VISIBLE);
                                holder.videoViewMain.getPlayer().setPlayWhenReady(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                try {
                    holder.circularProgressbar.setVisibility(View.GONE);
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
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Post row whose fields are filled by the binding class when the constructor calls
     * ButterKnife.bind. Field names and ids must match what that class sets.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_image_feed)
        ImageView ivUserImage;
        @BindView(R.id.tv_user_name_text)
        TextView tvUserName;
        @BindView(R.id.tv_time_feed)
        TextView tvTime;
        @BindView(R.id.tv_post_text)
        TextView tvPostText;
        @BindView(R.id.iv_post_image)
        ImageView ivPostImage;
        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.seprator)
        View seprator;
        @BindView(R.id.tv_like_feed)
        TextView tvLike;
        @BindView(R.id.fl_like)
        FrameLayout flLike;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.fl_comment)
        FrameLayout flComment;
        /**
         * Video surface; playVideo attaches the shared player here.
         */
        @BindView(R.id.video_view)
        SimpleExoPlayerView videoViewMain;
        @BindView(R.id.iv_more_feed)
        ImageView ivMore;
        @BindView(R.id.iv_main_play_video)
        ImageView ivMainPlayVideo;
        @BindView(R.id.cv_social_feeds)
        CardView cardView;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.iv_heart)
        ImageView ivHeart;
        @BindView(R.id.main_constraint)
        ConstraintLayout mainConstraint;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.circular_progressbar)
        CircularProgressView circularProgressbar;
        @BindView(R.id.iv_news_feed_image)
        ImageView ivNewsFeedImage;
        @BindView(R.id.tv_current_duration)
        TextView tvCurrentDuration;
        /**
         * Seek bar whose max becomes the clip length in milliseconds once the player is ready.
         */
        @BindView(R.id.progress_bar)
        SeekBar progressBar;
        @BindView(R.id.tv_final_duration)
        TextView tvFinalDuration;
        @BindView(R.id.iv_fullscreen)
        ImageView ivFullscreen;
        @BindView(R.id.rl_bottom_controllers)
        RelativeLayout rlBottomControllers;
        @BindView(R.id.iv_main_play)
        ImageView ivMainPlay;
        @BindView(R.id.fl_controllers)
        FrameLayout flControllers;
        @BindView(R.id.fl_video_player)
        FrameLayout flVideoPlayer;
        @BindView(R.id.ll_like_count)
        LinearLayout llLikeCount;
        @BindView(R.id.tv_preview_title)
        TextView tvPreviewTitle;
        @BindView(R.id.rl_preview)
        RelativeLayout rlPreview;
        @BindView(R.id.iv_preview_image)
        ImageView ivPreviewImage;
        @BindView(R.id.tv_preview_description)
        TextView tvPreviewDescription;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_view_more)
        TextView tvViewMore;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_pro)
        TextView tvPro;
        @BindView(R.id.image_progress_bar)
        CircularProgressView imageProgressBar;

        /**
         * ButterKnife.bind finds the binding class for Holder and runs its constructor, which
         * fills every field and wires the clicks.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * This id list matches the views the binding class wires; each click reaches this method
         * with the tapped view.
         */
        @SuppressLint("NonConstantResourceId")
        @OnClick({R.id.iv_user_image_feed, R.id.tv_user_name_text, R.id.tv_post_text, R.id.iv_post_image, R.id.ll_like_count, R.id.tv_comment_count, R.id.tv_like_feed, R.id.fl_like, R.id.tv_comment, R.id.fl_comment, R.id.iv_more_feed, R.id.iv_main_play_video, R.id.tv_share, R.id.fl_share, R.id.rl_video, R.id.rl_preview})
        public void onViewClicked(View view) {
            // Each case passes the adapter position and a representative view to the listener. The
            // caller acts on that view, not on the id, so two ids can share one action: the like
            // label and the like frame both pass tvLike.
            switch (view.getId()) {
                case R.id.tv_like_feed:
                case R.id.fl_like:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvLike);
                    break;
                // Comment taps report to the listener, then record two analytics events with the
                // post's time shifted by the raw offset plus daylight savings.
                case R.id.tv_comment:
                case R.id.fl_comment:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvComment);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = null;
                    try {
                        date = formatter.parse(feedList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException ignored) {

                    }
                    Calendar calendar = Calendar.getInstance();
                    // If parsing failed, the calendar keeps the current time, so the events carry
                    // the time of the tap.
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    // getDSTSavings returns the zone's daylight shift whether or not it is in
                    // effect now: 3600000 for a zone with a one-hour summer shift, 0 for a zone
                    // without one.
                    int timeZoneOffsetInMs = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
                    CleverTapUtils.getInstance().socailCommentIconTapped("post", feedList.get(getAdapterPosition()).getMediaType(), feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeZoneOffsetInMs)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    CleverTapUtils.getInstance().trackSocialDetailTapped(feedList.get(getAdapterPosition()).getMediaType(), feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeZoneOffsetInMs)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    break;
                // Share taps only report to the listener; no analytics event is recorded.
                case R.id.fl_share:
                case R.id.tv_share:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvShare);
                    break;
                // Avatar and name taps both report ivUserImage, then record an author event.
                case R.id.iv_user_image_feed:
                case R.id.tv_user_name_text:
                    recycleViewCallBack.onClick(getAdapterPosition(), ivUserImage);
                    SimpleDateFormat fTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Calendar feedCalendar = Calendar.getInstance();
                    // Here a failed parse is printed, and the calendar keeps the current time.
                    try {
                        Date date1 = fTime.parse(feedList.get(getAdapterPosition()).getCreatedAt());
                        feedCalendar.setTime(date1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int userTimeZoneOffsetInMs = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
                    // Post type for the event: a media post is "video" or "image" depending on
                    // mediaType; a post without media is "text" if it has text, otherwise "".
                    String feedType = feedList.get(getAdapterPosition()).getContainsMedia() != null && feedList.get(getAdapterPosition()).getContainsMedia() ? feedList.get(getAdapterPosition()).getMediaType().equalsIgnoreCase("video") ? "video" : "image" : (feedList.get(getAdapterPosition()).getPostText() != null && feedList.get(getAdapterPosition()).getPostText().length() > 0 ? "text" : "");
                    CleverTapUtils.getInstance().socialAuthorTapped("post", feedType, feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(feedCalendar.getTimeInMillis() + userTimeZoneOffsetInMs)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    break;
                case R.id.tv_post_text:
                    // Posts with a link preview report tvPostText. Others report tvCommentCount,
                    // the same view a comment-count tap sends, so the caller handles both the same
                    // way.
                    if (feedList.get(getAdapterPosition()).getPreviewMetadata() != null) {
                        recycleViewCallBack.onClick(getAdapterPosition(), tvPostText);
                    } else {
                        recycleViewCallBack.onClick(getAdapterPosition(), tvCommentCount);
                    }
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date1 = null;
                    try {
                        date1 = format.parse(feedList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException ignored) {

                    }
                    Calendar calender = Calendar.getInstance();
                    if (date1 != null) {
                        calender.setTime(date1);
                    }
                    int timeOffsetInMs = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
                    CleverTapUtils.getInstance().trackSocialDetailTapped(feedList.get(getAdapterPosition()).getMediaType(), feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(calender.getTimeInMillis() + timeOffsetInMs)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    break;
                // Post image taps report ivPostImage, then record a detail event with the same
                // time handling as the comment case.
                case R.id.iv_post_image:
                    recycleViewCallBack.onClick(getAdapterPosition(), ivPostImage);
                    SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date dates = null;
                    try {
                        dates = formats.parse(feedList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException ignored) {

                    }
                    Calendar calender1 = Calendar.getInstance();
                    if (dates != null) {
                        calender1.setTime(dates);
                    }
                    int timeZoneOffsetInMs1 = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
                    CleverTapUtils.getInstance().trackSocialDetailTapped(feedList.get(getAdapterPosition()).getMediaType(), feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(calender1.getTimeInMillis() + timeZoneOffsetInMs1)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    break;
                // Like-count taps report llLikeCount, then record an event whose type can combine
                // media and text.
                case R.id.ll_like_count:
                    recycleViewCallBack.onClick(getAdapterPosition(), llLikeCount);
                    SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date2 = null;
                    try {
                        date2 = form.parse(feedList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException ignored) {

                    }
                    Calendar calender2 = Calendar.getInstance();
                    if (date2 != null) {
                        calender2.setTime(date2);
                    }
                    int timeZoneOffsetInMili = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
                    // An image post with text gives "image|text", a video without text gives
                    // "video", and a text-only post gives "text"; a post with neither media nor
                    // text keeps "".
                    String type = "";
                    if (feedList.get(getAdapterPosition()).getContainsMedia() != null && feedList.get(getAdapterPosition()).getContainsMedia()) {
                        if (feedList.get(getAdapterPosition()).getMediaType().equalsIgnoreCase("video")) {
                            type = "video";
                        } else type = "image";
                        if (feedList.get(getAdapterPosition()).getPostText() != null && feedList.get(getAdapterPosition()).getPostText().length() > 0) {
                            type = type + "|" + "text";
                        }
                    } else {
                        if (feedList.get(getAdapterPosition()).getPostText() != null && feedList.get(getAdapterPosition()).getPostText().length() > 0) {
                            type = "text";
                        }
                    }
                    CleverTapUtils.getInstance().socailLikeCountTapped("post", type, feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(calender2.getTimeInMillis() + timeZoneOffsetInMili)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    break;
                // Comment-count taps only report to the listener; no analytics event is recorded.
                case R.id.tv_comment_count:
                    recycleViewCallBack.onClick(getAdapterPosition(), tvCommentCount);
                    break;
                case R.id.rl_video:
                    recycleViewCallBack.onClick(getAdapterPosition(), rlVideo);
                    // falls through: a video tap is tracked as a preview tap, but reported once
                case R.id.rl_preview:
                    if (view.getId() == R.id.rl_preview) {
                        recycleViewCallBack.onClick(getAdapterPosition(), rlPreview);
                    }
                    SimpleDateFormat formatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date datee = null;
                    try {
                        datee = formatted.parse(feedList.get(getAdapterPosition()).getCreatedAt());
                    } catch (ParseException ignored) {

                    }
                    Calendar calender3 = Calendar.getInstance();
                    if (datee != null) {
                        calender3.setTime(datee);
                    }
                    int timeZoneOffsetInMilli = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
                    CleverTapUtils.getInstance().trackSocialDetailTapped(feedList.get(getAdapterPosition()).getMediaType(), feedList.get(getAdapterPosition()).getUserInfo() != null ? feedList.get(getAdapterPosition()).getUserInfo().getUserName() : null, feedList.get(getAdapterPosition()).getUserId(), feedList.get(getAdapterPosition()).getUserAddress(), DateUtils.getPostTime(String.valueOf(calender3.getTimeInMillis() + timeZoneOffsetInMilli)), feedList.get(getAdapterPosition()).getCommentCount(), feedList.get(getAdapterPosition()).getLikeCount());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Footer row for the progress layout. It has no fields to fill, as onBindViewHolder skips
     * LOADING rows.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
