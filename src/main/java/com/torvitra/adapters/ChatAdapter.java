/*
 * Shows a chat inbox in a RecyclerView, where each InboxMessageBean becomes a header row (type 1),
 * a full conversation row (type 0) or a search-match row (type 2), and type 0 and type 2 share one
 * layout and holder. The Filter narrows the list by participant name and stores the lowercased
 * query in charString, which the bind code then reads to color the matching text. publishResults
 * swaps messagesListFiltered and calls notifyDataSetChanged, so every bind, count, view type and
 * click after that reads the new list. Tapping a row opens ChatActivity, and a long press is
 * passed to RecruiterRecentChatFragment.deleteChat when that fragment hosts the list.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.fragments.RecruiterRecentChatFragment;
import com.torvitra.models.chatModel.ChatJobBean;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.chatModel.InboxMessageBean;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CustomTypefaceSpan;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.UserType;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used for inflation, strings, fonts, colors, Glide requests and the startActivity call in the
     * row click.
     */
    private Context context;
    /**
     * Only tested with instanceof RecruiterRecentChatFragment on a long press, so a list shown in
     * any other fragment gets no delete action.
     */
    private Fragment fragment;
    /**
     * Lowercased query written by performFiltering. It is null until the filter first runs, and
     * the bind code treats null or empty as no highlight.
     */
    private String charString;
    /**
     * Full list that the filter scans on every query. It is the caller's list object, assigned
     * without a copy.
     */
    private List<InboxMessageBean> messagesList;
    /**
     * List the adapter actually shows. Item count, binding, view types and clicks all index into
     * it, so positions always refer to this list and not to messagesList.
     */
    private List<InboxMessageBean> messagesListFiltered;

    /**
     * Both list fields start as the same object, so every entry is shown until a filter publishes
     * a narrower list.
     */
    public ChatAdapter(Context context, Fragment fragment, List<InboxMessageBean> messagesList, RecycleViewCallBack callBack) {
        this.context = context;
        this.messagesList = messagesList;
        this.messagesListFiltered = messagesList;
        this.fragment = fragment;
    }

    /**
     * Type 1 inflates the header layout. Every other type, including 0, 2 and the -1 that
     * getItemViewType can return, gets the chat row and a HomeHolder, and the casts in
     * onBindViewHolder depend on this.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // view type 1 is the header row
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // so the layout params from the XML are kept.
            View view = LayoutInflater.from(this.context).inflate(R.layout.row_message_header, viewGroup, false);
            return new HeaderHolder(view);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_chat_screen_layout, viewGroup, false);
        return new HomeHolder(view);
    }

    /**
     * Switches on the bean's own type. The outer catch prints any exception, so binding stops at
     * the failing step and views not yet set keep what a recycled holder showed before.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder listholder, final int position) {
        try {
            switch (messagesListFiltered.get(position).getType()) {
                case 0:
                    HomeHolder holder = (HomeHolder) listholder;
                    // Both views are made visible first because case 2 sets them to GONE, and a
                    // recycled holder may come from such a row.
                    holder.ivOnLine.setVisibility(View.VISIBLE);
                    holder.tvMsgCount.setVisibility(View.VISIBLE);
                    ChatMessageBean chatLastMessageBean = null;
                    // Time and preview are written only when the entry has a last message.
                    if (messagesListFiltered.get(position).getChatLastMessageBean() != null) {
                        chatLastMessageBean = messagesListFiltered.get(position).getChatLastMessageBean();
                        // The timestamp object is turned into a string and passed to
                        // FirebaseChatUtils, and the returned text is shown as the row time.
                        holder.tvTime.setText(FirebaseChatUtils.getInstance().getTimeFromTimeStamp(messagesListFiltered.get(position).getChatLastMessageBean().getTimestamp().toString()));
                        setMessageTime(holder, position);
                        // These four types share one plain-text preview. Any compound drawable on
                        // the preview is cleared. For a non-deleted "apply" message the
                        // applied_for_job string is shown in place of the message text.
                        if (chatLastMessageBean.getType().equals("text")
                                || chatLastMessageBean.getType().equals("action") || chatLastMessageBean.getType().equals("apply")
                                || chatLastMessageBean.getType().equals("shortlist")) {
                            holder.tvMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            // A deleted message of any of these types shows the fixed deleted
                            // string in italics. Every other path sets NORMAL again, so a recycled
                            // row does not stay italic.
                            if (!chatLastMessageBean.getIsDeleted()) {
                                if (chatLastMessageBean.getType().equals("apply")) {
                                    holder.tvMsg.setText(context.getString(R.string.applied_for_job));
                                    holder.tvMsg.setTypeface(null, Typeface.NORMAL);
                                } else if (chatLastMessageBean.getType().equals("shortlist")) {
                                    holder.tvMsg.setText(context.getString(R.string.shortlisted_for_job));
                                    holder.tvMsg.setTypeface(null, Typeface.NORMAL);
                                } else {
                                    holder.tvMsg.setText(chatLastMessageBean.getMessageText());
                                    holder.tvMsg.setTypeface(null, Typeface.NORMAL);
                                }
                            } else {
                                holder.tvMsg.setText(context.getResources().getString(R.string.this_message_has_been_deleted));
                                holder.tvMsg.setTypeface(null, Typeface.ITALIC);
                            }
                        } else if (chatLastMessageBean.getType().equals("outreachMessage")
                                || chatLastMessageBean.getType().equals("outreachCard")) {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            if (messagesListFiltered.get(position) != null && messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info() != null) {
                                ChatJobBean job_info = messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info().getJob_info();
                                if (job_info != null) {
                                    try {
                                        // The title gets a leading space so it reads after the
                                        // phrase, for example "Designer" becomes " Designer". A
                                        // null title gives an empty span.
                                        SpannableString spannableStringJob = new SpannableString((job_info.getJob_title() != null) ? " " + job_info.getJob_title() : "");
                                        Typeface typeface = ResourcesCompat.getFont(context, R.font.avenir_regular);
                                        // Each piece gets the regular Avenir font through
                                        // CustomTypefaceSpan over its whole length. The family
                                        // argument is empty and only the Typeface is passed.
                                        spannableStringJob.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableStringJob.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                        // The viewer's role comes from the "user_type" preference.
                                        // A candidate sees "you" phrasing and anyone else sees
                                        // "candidate" phrasing.
                                        boolean isCandidate = UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(context, "user_type"));
                                        if (isCandidate) {
                                            // For a candidate, an outreachCard preview is the
                                            // message text itself, with no job title added.
                                            if (messagesListFiltered.get(position).getChatLastMessageBean().getType().equals("outreachCard")) {
                                                SpannableString spannableStringCandidate = new SpannableString(chatLastMessageBean.getMessageText());
                                                typeface = ResourcesCompat.getFont(context, R.font.avenir_regular);
                                                spannableStringCandidate.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableStringCandidate.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                builder.append(spannableStringCandidate);
                                            } else {
                                                SpannableString spannableStringCandidate;
                                                // APPLIED picks between two phrases by the job's
                                                // ats_enabled flag, SQ_PENDING uses the applied
                                                // phrase, and any other status uses the
                                                // not-interested phrase. A null status throws, the
                                                // inner catch prints it, and the preview is left as
                                                // the empty builder.
                                                if (messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info().getAction_status().equals("APPLIED")) {
                                                    Boolean atsEnabled = messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info().getJob_info().isAts_enabled();
                                                    spannableStringCandidate = new SpannableString(atsEnabled ?
                                                            context.getString(R.string.you_completed_the_additional_questions) :
                                                            context.getString(R.string.you_applied_to_the_position));

                                                } else if (messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info().getAction_status().equals("SQ_PENDING")) {
                                                    spannableStringCandidate = new SpannableString(context.getString(R.string.you_applied_to_the_position));
                                                } else {
                                                    spannableStringCandidate = new SpannableString(context.getString(R.string.you_replied_youre_not_interested));
                                                }
                                                typeface = ResourcesCompat.getFont(context, R.font.avenir_regular);
                                                spannableStringCandidate.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableStringCandidate.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                                // The phrase and the title are joined into one
                                                // preview. For example, an APPLIED status with ATS
                                                // off and the title "Designer" gives the
                                                // you_applied_to_the_position text followed by "
                                                // Designer".
                                                builder.append(spannableStringCandidate).append(spannableStringJob);
                                            }
                                        } else {
                                            // On the recruiter side an outreachCard always uses
                                            // the reached-out phrase. For an outreachMessage, the
                                            // default case also falls back to it, and the job
                                            // title is added in both cases.
                                            SpannableString stringRecruiter;
                                            if (messagesListFiltered.get(position).getChatLastMessageBean().getType().equals("outreachCard")) {
                                                stringRecruiter = new SpannableString(context.getString(R.string.we_reached_out_to_candidate_for_the_job));
                                            } else {
                                                // A switch on a String compares by equals, so a null
                                                // action status throws here and the inner catch
                                                // handles it.
                                                switch (messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info().getAction_status()) {
                                                    case "APPLIED":
                                                        stringRecruiter = new SpannableString(
                                                                messagesListFiltered.get(position).getChatLastMessageBean().getSmo_info().getJob_info().isAts_enabled() ?
                                                                        context.getString(R.string.candidate_completed_the_additional_questions) :
                                                                        context.getString(R.string.candidate_applied_to_position));
                                                        break;
                                                    case "SQ_PENDING":
                                                        stringRecruiter = new SpannableString(context.getString(R.string.candidate_applied_to_position));
                                                        break;
                                                    case "NOT_INTERESTED":
                                                        stringRecruiter = new SpannableString(context.getString(R.string.candidate_is_not_interested));
                                                        break;
                                                    default:
                                                        stringRecruiter = new SpannableString(context.getString(R.string.we_reached_out_to_candidate_for_the_job));
                                                        break;
                                                }
                                            }
                                            typeface = ResourcesCompat.getFont(context, R.font.avenir_regular);
                                            stringRecruiter.setSpan(new CustomTypefaceSpan("", typeface), 0, stringRecruiter.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                            builder.append(stringRecruiter).append(spannableStringJob);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The builder is set even when it is empty, which clears the previous
                            // preview.
                            holder.tvMsg.setText(builder);
                            holder.tvMsg.setTypeface(null, Typeface.NORMAL);
                        } else if (chatLastMessageBean.getType().equals("call")) {
                            // A message text of "-1" marks a missed call. Any other value shows
                            // "Call", and both labels are literal English rather than resources.
                            String text = messagesListFiltered.get(position).getChatLastMessageBean().getMessageText().equals("-1") ? "Missed call" : "Call";
                            holder.tvMsg.setText(text);
                            holder.tvMsg.setTypeface(null, Typeface.NORMAL);
                        }
                    }
                    // When the last name is non-empty, a candidate viewer sees the first name and
                    // the last initial, and others see the full name. Otherwise only the first
                    // name is shown. For example, "Ana Lopez" becomes "Ana L." for a candidate and
                    // "Ana Lopez" for a recruiter.
                    if (messagesListFiltered.get(position).getUserBean() != null) {
                        FirebaseUserBean userBean = messagesListFiltered.get(position).getUserBean();
                        if (userBean.getFirst_name() != null) {
                            String name;
                            if (userBean.getLast_name() != null && userBean.getLast_name().length() > 0) {
                                if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(context, "user_type"))) {
                                    name = TextUtils.concat(userBean.getFirst_name() + " " + userBean.getLast_name().substring(0, 1) + ".").toString();
                                } else {
                                    name = TextUtils.concat(userBean.getFirst_name() + " " + userBean.getLast_name()).toString();
                                }
                            } else {
                                name = TextUtils.concat(userBean.getFirst_name()).toString();
                            }

                            // The query is already lowercased, so it is searched in the lowercased
                            // name. For the name "Ana Lopez" and the query "lo", index is 4 and
                            // end is 6, so "Lo" is colored.
                            if (charString != null && charString.length() > 0) {

                                SpannableString spannableString = new SpannableString(name);
                                int index = spannableString.toString().toLowerCase().indexOf(charString);
                                int end = index > -1 ? index + charString.length() : -1;
                                if (index > -1) {
                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue)), index, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                } else {
                                    // Used when the query is not in the shown name, for example
                                    // when it matched only the hidden part of a last name. For
                                    // "Ana L." (length 6) the span covers 0 to 5.
                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue)), 0, name.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                }
                                holder.tvName.setText(spannableString);
                            } else {
                                holder.tvName.setText(name);
                            }

                        }
                        // Loads the avatar through FirebaseChatUtils with the chat placeholder.
                        // When the image is non-null, the Glide request below also targets
                        // ivImage.
                        FirebaseChatUtils.getInstance().setImageOnView(
                                context, userBean.getImage(), holder.ivImage, 0, R.drawable.ic_chat_user_placeholder, null, true
                        );
                    }
                    // A pronoun such as "she/her" is shown as "(she/her)". Otherwise the text is
                    // cleared so a recycled row does not keep an old pronoun.
                    if (messagesListFiltered.get(position).getUserBean() != null && messagesListFiltered.get(position).getUserBean().getPronoun() != null && !messagesListFiltered.get(position).getUserBean().getPronoun().isEmpty()){
                        holder.tvPronoun.setText("(" + messagesListFiltered.get(position).getUserBean().getPronoun() + ")");
                    }else {
                        holder.tvPronoun.setText("");
                    }
                    // A positive unread count shows the badge and a bold name. Zero hides the
                    // badge with INVISIBLE, which keeps its space, and uses the medium font.
                    if (messagesListFiltered.get(position).getUnreadCount() > 0) {
                        holder.tvMsgCount.setVisibility(View.VISIBLE);
                        holder.tvMsgCount.setText(String.valueOf(messagesListFiltered.get(position).getUnreadCount()));
                        holder.tvName.setTypeface(ResourcesCompat.getFont(context, R.font.avenir_bold));
                    } else {
                        holder.tvMsgCount.setVisibility(View.INVISIBLE);
                        holder.tvName.setTypeface(ResourcesCompat.getFont(context, R.font.avenir_medium));
                    }
                    // The status dot is chosen by isOnline. A missing user bean counts as offline.
                    if(messagesListFiltered.get(position).getUserBean() != null && messagesListFiltered.get(position).getUserBean().isOnline()){
                        holder.ivOnLine.setBackgroundResource(R.drawable.drawable_user_online);
                    }else {
                        holder.ivOnLine.setBackgroundResource(R.drawable.drawable_user_offline);
                    }
                    if (messagesListFiltered.get(position).getUserBean() != null && messagesListFiltered.get(position).getUserBean().getImage() != null) {
                        // Glide decodes a bitmap, caches both the source and the transformed
                        // result on disk, and shows the large placeholder while loading and on
                        // error.
                        GlideApp.with(context)
                                .asBitmap()
                                .load(messagesListFiltered.get(position).getUserBean().getImage())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .into(holder.ivImage);
                    }
                    // Initials are filled only when the first name is present and the last name is
                    // non-empty. Otherwise both stay empty and the initials view shows no text.
                    // For example, "Ana Lopez" gives "AL".
                    String firstName = "";
                    String lastName = "";
                    FirebaseUserBean userBean = messagesListFiltered.get(position).getUserBean();
                    if (userBean != null && userBean.getFirst_name() != null && userBean.getLast_name() != null && userBean.getLast_name().length() > 0) {
                        if (userBean.getLast_name().length() > 0) {
                            firstName = userBean.getFirst_name().substring(0, 1);
                            lastName = userBean.getLast_name().substring(0, 1);
                        } else {
                            firstName = userBean.getFirst_name().substring(0, 1);
                        }
                    }
                    // Hidden by default and shown only when the user has no image, so it acts as a
                    // text avatar in place of the photo.
                    holder.txtImageName.setVisibility(View.GONE);
                    if (messagesListFiltered.get(position).getUserBean() != null &&
                            (messagesListFiltered.get(position).getUserBean().getImage() == null ||
                                    messagesListFiltered.get(position).getUserBean().getImage().isEmpty())) {
                        holder.txtImageName.setVisibility(View.VISIBLE);
                        holder.txtImageName.setText(TextUtils.concat(firstName + lastName));
                    }
                    // position is the value from this bind, so deleteChat gets the index the row
                    // had in messagesListFiltered at that time. Returning false reports the long
                    // press as not consumed.
                    holder.llContainer.setOnLongClickListener(v -> {
                        if (fragment instanceof RecruiterRecentChatFragment) {
                            ((RecruiterRecentChatFragment) fragment).deleteChat(position);
                        }
                        return false;
                    });
                    break;
                case 1:
                    // header rows have nothing to bind
                    break;
                case 2:
                    // message row with the search text highlighted in the last message
                    HomeHolder homeHolder = (HomeHolder) listholder;
                    // A search-match row hides the online dot and unread badge with GONE, and case
                    // 0 makes them visible again on reuse.
                    homeHolder.ivOnLine.setVisibility(View.GONE);
                    homeHolder.tvMsgCount.setVisibility(View.GONE);
                    // The inner try keeps a failed highlight from skipping the time, name and
                    // image below. When the query is absent from the text (indexOf gives -1) or
                    // charString is null, the text is shown without a highlight.
                    try {
                        SpannableString messageText = new SpannableString(messagesListFiltered.get(position).getChatLastMessageBean().getMessageText());
                        // For the text "hello World" and the query "wor", start is 6 and the span
                        // covers 6 to 9, coloring "Wor".
                        int start = charString != null ? messageText.toString().toLowerCase().indexOf(charString) : -1;
                        if (start > -1) {
                            messageText.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.torvitra.design.R.color.colorSkyBlue)), start, start + charString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        homeHolder.tvMsg.setText(messageText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unlike case 0, the time is set only after the timestamp itself is checked
                    // for null.
                    if (messagesListFiltered.get(position).getChatLastMessageBean() != null && messagesListFiltered.get(position).getChatLastMessageBean().getTimestamp() != null) {
                        homeHolder.tvTime.setText(FirebaseChatUtils.getInstance().getTimeFromTimeStamp(messagesListFiltered.get(position).getChatLastMessageBean().getTimestamp().toString()));
                    }
                    // The name here is always the first name and the last initial, whatever the
                    // viewer's role. A null user bean throws at this point and the outer catch
                    // ends the bind.
                    if (messagesListFiltered.get(position).getUserBean().getFirst_name() != null
                            && messagesListFiltered.get(position).getUserBean().getLast_name() != null
                            && messagesListFiltered.get(position).getUserBean().getLast_name().length() > 0) {
                        homeHolder.tvName.setText(TextUtils.concat(messagesListFiltered.get(position).getUserBean().getFirst_name() + " " + messagesListFiltered.get(position).getUserBean().getLast_name().substring(0, 1) + "."));
                    }
                    // Without an image, any pending Glide request on the view is cleared before
                    // the placeholder is set, so an earlier load for a recycled row cannot land on
                    // it later.
                    if (messagesListFiltered.get(position).getUserBean().getImage() != null) {
                        GlideApp.with(context)
                                .asBitmap()
                                .load(messagesListFiltered.get(position).getUserBean().getImage())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .into(homeHolder.ivImage);
                    } else {
                        GlideApp.with(context).clear(homeHolder.ivImage);
                        homeHolder.ivImage.setImageResource(R.drawable.ic_placeholder_large);
                    }
                    // Same initials rule as case 0: both letters, or both empty when the last name
                    // is missing or blank.
                    String firstInitial = "";
                    String lastInitial = "";
                    FirebaseUserBean matchedUser = messagesListFiltered.get(position).getUserBean();
                    if (matchedUser != null && matchedUser.getFirst_name() != null && matchedUser.getLast_name() != null && matchedUser.getLast_name().length() > 0) {
                        if (matchedUser.getLast_name().length() > 0) {
                            firstInitial = matchedUser.getFirst_name().substring(0, 1);
                            lastInitial = matchedUser.getLast_name().substring(0, 1);
                        } else {
                            firstInitial = matchedUser.getFirst_name().substring(0, 1);
                        }
                    }
                    homeHolder.txtImageName.setVisibility(View.GONE);
                    if (messagesListFiltered.get(position).getUserBean() != null &&
                            (messagesListFiltered.get(position).getUserBean().getImage() == null ||
                                    messagesListFiltered.get(position).getUserBean().getImage().isEmpty())) {
                        homeHolder.txtImageName.setVisibility(View.VISIBLE);
                        homeHolder.txtImageName.setText(TextUtils.concat(firstInitial + lastInitial));
                    }
                    // Same as the case 0 long press, but it also logs an analytics event before
                    // asking the fragment to delete.
                    homeHolder.llContainer.setOnLongClickListener(v -> {
                        if (fragment instanceof RecruiterRecentChatFragment) {
                            FireAnalytics.logAnalyticEvent(context, "candidate_delete_chat_button_click");
                            ((RecruiterRecentChatFragment) fragment).deleteChat(position);
                        }
                        return false;
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMessageTime(HomeHolder holder, int position) {
    }

    /**
     * A null filtered list counts as zero rows rather than throwing.
     */
    @Override
    public int getItemCount() {
        if (messagesListFiltered != null) {
            return messagesListFiltered.size();
        }
        return 0;
    }

    /**
     * Each call returns a new Filter that writes the adapter's shared fields. Android runs
     * performFiltering on a worker thread and publishResults on the main thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This runs on the Filter's worker thread and writes charString directly. The
                // bind code reads it to highlight matches, and it always sees the lowercased
                // query. The filtered list is handed to publishResults.
                charString = charSequence.toString().toLowerCase();
                // An empty query returns messagesList itself, so the full list is shown again.
                // Otherwise header rows and type 2 rows are always kept, and type 0 rows are kept
                // on a name match.
                List<InboxMessageBean> result;
                if (charString.isEmpty()) {
                    result = messagesList;
                } else {
                    ArrayList<InboxMessageBean> filteredList = new ArrayList<>();
                    for (InboxMessageBean bean : messagesList) {
                        if (bean.getType() == 1 || bean.getType() == 2) {
                            filteredList.add(bean);
                        } else if (bean.getUserBean().getFirst_name() != null && bean.getUserBean().getFirst_name().toLowerCase().contains(charString)
                                || bean.getUserBean().getLast_name() != null && bean.getUserBean().getLast_name().toLowerCase().contains(charString)
                                || bean.getUserBean().getFirst_name() != null && bean.getUserBean().getLast_name() != null
                                && (bean.getUserBean().getFirst_name().toLowerCase() + " " + bean.getUserBean().getLast_name().toLowerCase()).contains(charString)) {
                            filteredList.add(bean);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, replacing the shown list and redrawing every row so
                // that the highlight from the new charString is applied.
                messagesListFiltered = (ArrayList<InboxMessageBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Returns the bean's type. An index past the end or a null entry gives -1, which
     * onCreateViewHolder treats as a chat row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < messagesListFiltered.size() && messagesListFiltered.get(position) != null) {
            return messagesListFiltered.get(position).getType();
        } else return -1;
    }

    /**
     * Returns the live shown list, not a copy. Positions passed to deleteChat refer to this list.
     */
    public List<InboxMessageBean> getfilteredList() {
        return messagesListFiltered;
    }

    /**
     * An inner class, so each row reads the adapter's context and current messagesListFiltered
     * when it is clicked.
     */
    class HomeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.fl_chat_image)
        FrameLayout flChatImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pronoun)
        TextView tvPronoun;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_msg_count)
        TextView tvMsgCount;
        @BindView(R.id.ll_container)
        CardView llContainer;
        @BindView(R.id.ll_chat_right)
        LinearLayout llChatRight;
        @BindView(R.id.iv_online)
        ImageView ivOnLine;
        @BindView(R.id.txt_image_name)
        TextView txtImageName;

        HomeHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields and wires the @OnClick handler, so this must
            // run before any field is used.
            ButterKnife.bind(this, view);
        }

        /**
         * Reads the position at click time with getAdapterPosition, so it follows the current
         * filtered list. It opens ChatActivity with "chat_user" and "roomId" only when the entry
         * has a user bean.
         */
        @OnClick(R.id.ll_container)
        public void onViewClicked() {
            FireAnalytics.logAnalyticEvent(context, "chat_with_recruiter_button_click");
            if (messagesListFiltered.get(getAdapterPosition()).getUserBean() != null) {
                Intent intent = new Intent(context, ChatActivity.class)
                        .putExtra("chat_user", messagesListFiltered.get(getAdapterPosition()).getUserBean())
                        .putExtra("roomId", messagesListFiltered.get(getAdapterPosition()).getRoomId());
                context.startActivity(intent);
                // Reports the click after starting the chat, only when the last message and its
                // timestamp are non-null.
                if (messagesListFiltered.get(getAdapterPosition()).getChatLastMessageBean() != null
                        && messagesListFiltered.get(getAdapterPosition()).getChatLastMessageBean().getTimestamp() != null) {
                    CleverTapUtils.getInstance().messageClicked(messagesListFiltered.get(getAdapterPosition()).getUnreadCount(),
                            messagesListFiltered.get(getAdapterPosition()).getRoomId(),
                            FirebaseChatUtils.getInstance().getTimeFromTimeStamp(messagesListFiltered.get(getAdapterPosition()).getChatLastMessageBean().getTimestamp().toString()),
                            messagesListFiltered.get(getAdapterPosition()).getUserBean().getUser_id());
                }
            }
        }
    }

    /**
     * Holds the inflated header view. Nothing is bound to it, so case 1 in onBindViewHolder does
     * no work.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
