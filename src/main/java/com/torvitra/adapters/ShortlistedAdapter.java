/*
 * Adapts a list of candidate entries to a RecyclerView. Each entry becomes a row with a photo or
 * initials, a shortened name, the candidate's total experience and the experience within the job's
 * category. A trailing placeholder entry can be shown as a loading spinner. Taps on the checkbox,
 * info area, message, video-call and status views are forwarded to the fragment as a
 * ListItemClickListener, and the holder keeps a count of checked rows capped at 20. Callers set
 * the job through setJobBean before rows with matching category experience are bound. They pair
 * addLoadingFooter with removeLoadingFooter, because the footer is an ordinary entry in the list.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.recruiter_job_detail_list_response.Experience;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class ShortlistedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Counts checked rows. onViewClicked raises or lowers it before telling the fragment, and
     * compares it with the limit of 20. It is public, so outside code can read or change it.
     */
    public int selectedCount = 0;
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Held by reference, so entries the caller adds and the footer entry this adapter adds or
     * removes all live in the same list that positions index into.
     */
    private ArrayList<UserList> candidateList;
    /**
     * Stays null until setJobBean is called. Binding reads it only for rows whose experience in
     * the job's category is nonzero.
     */
    private CandidateJobBean jobBean;

    /**
     * True while the last list entry is the loading placeholder, and read by getItemViewType to
     * pick the footer layout.
     */
    private boolean isLoadingAdded = false;

    /**
     * The two view types. Only the fact that they differ matters to onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;

    public ShortlistedAdapter(Context context, Fragment fragment, ArrayList<UserList> candidateList) {
        // The context must be an Activity, or this cast throws ClassCastException. The fragment
        // must implement ListItemClickListener, because onViewClicked casts it when a row is
        // tapped.
        this.mActivity = (Activity) context;
        this.candidateList = candidateList;
        this.mFragment = fragment;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the activity. Passing false leaves attaching the row to the
        // RecyclerView.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // LOADING gets the progress-bar footer layout, and any other type gets a candidate row.
        if (viewType == LOADING) {
            View view = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
            return new LoaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_pending_request, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Only ITEM is handled, so footer rows are inflated but receive no data.
            switch (getItemViewType(position)) {
                case ITEM:
                    MyViewHolder myViewHolder = (MyViewHolder) holder;

                    AppSharedPreference.getInstance().getString(mActivity, "email_id");
                    // The checkbox icon is set in both states, because a recycled holder may still
                    // show the previous row's state.
                    if (candidateList.get(myViewHolder.getAdapterPosition()).isChecked()) {
                        myViewHolder.ivCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                    } else {
                        myViewHolder.ivCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                    }
                    // An entry flagged as select-all hides the shortlist container, and any other
                    // entry shows it.
                    if (candidateList.get(position).isSelectAll()) {
                        myViewHolder.llShortlist.setVisibility(View.GONE);
                    } else {
                        myViewHolder.llShortlist.setVisibility(View.VISIBLE);

                    }


                    // Every candidate row gets the same message action. The time-left view is made
                    // INVISIBLE so it keeps its space, while the request-status image is GONE and
                    // frees its space.
                    myViewHolder.tvStatus.setVisibility(View.VISIBLE);
                    myViewHolder.tvStatus.setText(mFragment.getString(R.string.message));
                    myViewHolder.ivAction.setImageResource(R.drawable.ic_message_blue_24px);
                    myViewHolder.tvStatus.setAllCaps(false);
                    myViewHolder.tvTimeLeft.setVisibility(View.INVISIBLE);
                    myViewHolder.ivRequestStatusImage.setVisibility(View.GONE);
                    // A non-empty image URL hides the initials badge and loads the photo. Glide
                    // shows the placeholder while loading and the same drawable on failure, and
                    // caches on disk with DiskCacheStrategy.ALL.
                    if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getUserImage() != null && candidateList.get(position).getUserDetail().getUserImage().length() > 0) {
                        myViewHolder.txtImageName.setVisibility(View.GONE);
                        GlideApp.with(mActivity)
                                .asBitmap()
                                .load(candidateList.get(position).getUserDetail().getUserImage())
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(myViewHolder.ivJobImage);
                    } else {
                        // With no usable URL, the null or empty model is still loaded into the
                        // image view. That replaces any photo left from a recycled row with the
                        // placeholder drawable.
                        GlideApp.with(mActivity)
                                .asBitmap()
                                .load(candidateList.get(position).getUserDetail() != null ? candidateList.get(position).getUserDetail().getUserImage() : null)
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(myViewHolder.ivJobImage);

                        // The initials badge is shown only when the first name is non-null and the
                        // last name is non-empty. This is the same test used for the shortened
                        // name below.
                        if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null && candidateList.get(position).getUserDetail().getLastName() != null && candidateList.get(position).getUserDetail().getLastName().length() > 0) {
                            myViewHolder.txtImageName.setVisibility(View.VISIBLE);

                            GlideApp.with(mActivity)
                                    .asBitmap()
                                    .load(candidateList.get(position).getUserDetail().getUserImage())
                                    .placeholder(R.drawable.ic_placeholder_large)
                                    .error(R.drawable.ic_placeholder_large)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(myViewHolder.ivJobImage);

                            // Initials are the first letter of the first name plus the first
                            // letter of the last name, for example two letters for a full name.
                            String initials = candidateList.get(position).getUserDetail().getFirstName().isEmpty() ? "" : candidateList.get(position).getUserDetail().getFirstName().charAt(0) + "";
                            String lastInitial = "";

                            // With an empty first name and a last name starting with K, the
                            // initials come out as just "K".
                            if (candidateList.get(position).getUserDetail().getLastName() != null && !candidateList.get(position).getUserDetail().getLastName().isEmpty()) {
                                lastInitial = candidateList.get(position).getUserDetail().getLastName().charAt(0) + "";
                                initials = initials + lastInitial;
                            }
                            myViewHolder.txtImageName.setText(initials);
                        } else {
                            // Without a usable last name the badge is hidden, and the row relies
                            // on the placeholder image alone.
                            myViewHolder.txtImageName.setVisibility(View.GONE);
                        }
                    }


                    // Because this test matches the badge test above, a row whose badge shows
                    // initials also shows the shortened name form.
                    if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null && candidateList.get(position).getUserDetail().getLastName() != null && candidateList.get(position).getUserDetail().getLastName().length() > 0) {
                        // The full form is the first name, a space, the last initial and a period.
                        // With no usable last name, only the first name is shown. With no first
                        // name, the text is cleared.
                        myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName() + " " + candidateList.get(position).getUserDetail().getLastName().substring(0, 1) + ".");
                    } else if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getFirstName() != null)
                        myViewHolder.tvCandidateName.setText(candidateList.get(position).getUserDetail().getFirstName());
                    else
                        myViewHolder.tvCandidateName.setText("");


                    // Post time is hidden on every candidate row.
                    myViewHolder.tvPostTime.setVisibility(View.GONE);
                    // A null or empty experience list skips all totals and falls to the
                    // starting-career branch at the end.
                    if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getExperience() != null && candidateList.get(position).getUserDetail().getExperience().size() > 0) {
                        // Both totals are in months: monthsTotalExp only for the job's category, jobExpTemp for all
                        // experience. Duration type "1" is months, "2" is years.
                        int monthsTotalExp = 0, jobExpTemp = 0;
                        // categoryName ends up holding the title of the last entry that matches
                        // the job's category. isUndeAge becomes "YES" or "NO" only when some entry
                        // matches, and otherwise stays empty.
                        String categoryName = "", isUndeAge = "";
                        for (Experience list : candidateList.get(position).getUserDetail().getExperience()) {
                            try {
                                // A match compares the entry's category id with the job's category
                                // id. If the job detail is null, the resulting
                                // NullPointerException is not caught by the inner handler and ends
                                // the bind at the outer catch.
                                if (list.getCategoryId() != null && list.getCategoryId().equals(candidateList.get(position).getJobDetail().getCategoryId())) {
                                    categoryName = list.getCategoryTitle();
                                    if (candidateList.get(position).getUserDetail().getIsUnderAge()) {
                                        isUndeAge = "YES";
                                    } else {
                                        isUndeAge = "NO";
                                    }
                                    // For months, the parsed value is added and the sum is
                                    // truncated by the cast. An entry of "2.5" months added to 0
                                    // contributes 2.
                                    if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("1")) {
                                        monthsTotalExp = (int) (monthsTotalExp + Double.valueOf(list.getDuration()).doubleValue());
                                    } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2") && list.getDuration().equals("5+")) {
                                        monthsTotalExp = monthsTotalExp + 60;
                                    } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2") && list.getDuration().equals("1.5")) {
                                        monthsTotalExp = monthsTotalExp + 18;
                                    } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2") && list.getDuration().equals("2.5")) {
                                        monthsTotalExp = monthsTotalExp + 30;
                                    } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2")) {
                                        // Other year values are parsed and multiplied by 12. For
                                        // example, "3" adds 36 months.
                                        monthsTotalExp = (int) (monthsTotalExp + Double.valueOf(list.getDuration()).doubleValue() * 12);
                                    }
                                } else {
                                    // A non-matching entry resets the experience text, colour and
                                    // icon. Those are replaced after the loop once the totals are
                                    // known.
                                    myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));
                                    myViewHolder.tvExperince.setText("");
                                }
                                // The same conversion runs for every entry whatever its category.
                                // Entries of 6 months in the job's category and 2 years elsewhere
                                // give monthsTotalExp 6 and jobExpTemp 30.
                                if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("1")) {
                                    jobExpTemp = (int) (jobExpTemp + Double.valueOf(list.getDuration()).doubleValue());
                                } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2") && list.getDuration().equals("5+")) {
                                    jobExpTemp = jobExpTemp + 60;
                                } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2") && list.getDuration().equals("1.5")) {
                                    jobExpTemp = jobExpTemp + 18;
                                } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2") && list.getDuration().equals("2.5")) {
                                    jobExpTemp = jobExpTemp + 30;
                                } else if (list.getDuration() != null && String.valueOf(list.getDurationType()).equals("2")) {
                                    jobExpTemp = (int) (jobExpTemp + Double.valueOf(list.getDuration()).doubleValue() * 12);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        SpannableString exDrationMoth = new SpannableString("");

                        // Category months format as 1 → "1 month", 2 to 11 → months, 12 → "1" plus
                        // the year string, and above 12 → years to one decimal, so 18 gives "1.5".
                        // String.format uses the default locale, so the decimal mark may be a
                        // comma.
                        if (monthsTotalExp == 1) {
                            exDrationMoth = new SpannableString(monthsTotalExp + " " + mActivity.getResources().getString(R.string.month));
                        } else if (monthsTotalExp < 12) {
                            exDrationMoth = new SpannableString(monthsTotalExp + " " + mActivity.getResources().getString(R.string.months));
                        } else if (monthsTotalExp == 12) {
                            exDrationMoth = new SpannableString(monthsTotalExp / 12 + " " + mActivity.getResources().getString(R.string.year));
                        } else {
                            exDrationMoth = new SpannableString(String.format("%.1f", monthsTotalExp / 12.0) + " " + mActivity.getResources().getString(R.string.year));
                        }

                        // The icon, colour and visibility are reset before the text is chosen,
                        // because a recycled holder may carry the green starting-career style from
                        // another row.
                        myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextLightBlack));
                        myViewHolder.tvExperince.setVisibility(View.VISIBLE);

                        // A total of zero, for example when every duration failed to parse, shows
                        // the starting-career text with the graduation icon in green.
                        if (jobExpTemp == 0) {
                            myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                            myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                            myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));

                            if (candidateList.get(position).getUserDetail().getExperience().size() == 0 && (candidateList.get(position).getUserDetail().getCustomResumeUrl() != null && candidateList.get(position).getUserDetail().getCustomResumeUrl().length() > 0)) {
                                myViewHolder.tvExperince.setVisibility(View.GONE);
                            }

                        } else if (jobExpTemp == 1) {
                            // The overall total uses the same scale as the category total, with
                            // the longer strings: 1, 7 and 12 months give month, months and one
                            // year, and 30 gives "2.5" years.
                            myViewHolder.tvExperince.setText(TextUtils.concat(jobExpTemp + " " + mActivity.getString(R.string.month_of_total_experience)));
                        } else if (jobExpTemp < 12) {
                            myViewHolder.tvExperince.setText(TextUtils.concat(jobExpTemp + " " + mActivity.getString(R.string.months_of_total_experience)));
                        } else if (jobExpTemp == 12) {
                            myViewHolder.tvExperince.setText(TextUtils.concat(jobExpTemp / 12 + " " + mActivity.getString(R.string.year_of_total_experience)));
                        } else {
                            myViewHolder.tvExperince.setText(TextUtils.concat(String.format("%.1f", jobExpTemp / 12.0) + " " + mActivity.getString(R.string.years_of_total_experience)));
                        }

                        // When the candidate has experience in the job's category, the category
                        // line reads the duration in sky blue followed by " of " and the category
                        // title. The span covers the whole duration text.
                        if (monthsTotalExp != 0) {
                            exDrationMoth.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorSkyBlue)),
                                    0,
                                    exDrationMoth.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(exDrationMoth);
                            builder.append(" of " + categoryName);
                            myViewHolder.tvJobCat.setText(builder);
                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);


                            // jobBean must already be set. A null value throws here, after the
                            // category line is filled, and ends the bind at the outer catch.
                            boolean isUnderAge = jobBean.getIsUnderAge();
                            // The branches convert the job's required experience to months the
                            // same way as the candidate entries before comparing it with
                            // monthsTotalExp. The "1.5", "2.5" and "5+" strings are tested before
                            // the generic parse, which could not read "5+". In the year branches
                            // the cast truncates before the multiplication, so "3.5" becomes 36.
                            if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1") && jobBean.getExperienceType().equals("1") && jobBean.getIsExp() != 0) {
                                if (Double.parseDouble(jobBean.getTotalExperience()) <= monthsTotalExp && jobBean.getIsExp() != 0)
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("1") && jobBean.getIsExp() != 0) {
                                if (Double.parseDouble(jobBean.getTotalExperience()) <= monthsTotalExp) {
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1") && jobBean.getExperienceType().equals("2") && jobBean.getIsExp() != 0) {
                                if (((int) Double.parseDouble(jobBean.getTotalExperience())) * 12 <= monthsTotalExp) {
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") && jobBean.getTotalExperience().equals("1.5") && jobBean.getIsExp() != 0) {
                                if (18 <= monthsTotalExp) {
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") && jobBean.getTotalExperience().equals("2.5") && jobBean.getIsExp() != 0) {
                                if (30 <= monthsTotalExp) {
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") && jobBean.getTotalExperience().equals("5+") && jobBean.getIsExp() != 0) {
                                if (60 <= monthsTotalExp) {
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getTotalExperience() != null && jobBean.getExperienceType().equals("2") && jobBean.getIsExp() != 0) {
                                if (((int) Double.parseDouble(jobBean.getTotalExperience())) * 12 <= monthsTotalExp) {
                                    if (isUnderAge) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        if (isUndeAge.equals("NO")) {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        } else {
                                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                            } else if (jobBean.getIsExp() == 0) {
                                if (isUnderAge) {
                                    myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                } else {
                                    if (isUndeAge.equals("NO")) {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    } else {
                                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                        } else {
                            // With no months in the job's category, the category line is cleared.
                            myViewHolder.tvJobCat.setText("");
                            myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                        }

                    } else {

                        // Without any experience entries the row shows the starting-career style,
                        // and the category line is cleared.
                        myViewHolder.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                        myViewHolder.tvExperince.setTextColor(ContextCompat.getColor(mActivity, R.color.colorBorderGreen));
                        myViewHolder.tvExperince.setText(mActivity.getString(R.string.starting_career));
                        myViewHolder.tvJobCat.setText("");

                        // The experience text is hidden only for a non-null empty list combined
                        // with a custom resume URL. A null list keeps the starting-career text
                        // visible.
                        if (candidateList.get(position).getUserDetail() != null && candidateList.get(position).getUserDetail().getExperience() != null && candidateList.get(position).getUserDetail().getExperience().size() == 0 && (candidateList.get(position).getUserDetail().getCustomResumeUrl() != null && candidateList.get(position).getUserDetail().getCustomResumeUrl().length() > 0)) {
                            myViewHolder.tvExperince.setVisibility(View.GONE);
                        }
                        myViewHolder.ivBestMatch.setVisibility(View.INVISIBLE);
                    }
            }

        } catch (Exception e) {
            // Any other failure during binding is printed and swallowed, leaving the row partly
            // updated from this call and partly from its previous use.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the loading placeholder while one is present.
        return candidateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer added and 11 entries, position 10 is LOADING and positions 0 to 9 are
        // ITEM. Without the footer, every position is ITEM.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void addLoadingFooter() {
        // The footer is a blank UserList appended to the shared list. Calling this twice appends
        // two blanks, but only the last position is treated as LOADING.
        isLoadingAdded = true;
        candidateList.add(new UserList());
    }

    public void removeLoadingFooter() {
        // This removes the last entry whether or not it is the footer. On an empty list the index
        // is -1, and ArrayList.remove throws IndexOutOfBoundsException.
        isLoadingAdded = false;
        int position = candidateList.size() - 1;
        candidateList.remove(position);
    }


    /**
     * Holds one candidate row. The generated binding fills the annotated fields, and the holder
     * routes taps on five of them to the fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_job_image)
        ImageView ivJobImage;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;
        @BindView(R.id.ll_message)
        LinearLayout llMessage;
        @BindView(R.id.ll_video_call)
        LinearLayout llVideoCall;
        @BindView(R.id.tv_candidate_name)
        TextView tvCandidateName;
        @BindView(R.id.tv_job_cat)
        TextView tvJobCat;
        @BindView(R.id.tv_experince)
        TextView tvExperince;
        @BindView(R.id.tv_post_time)
        TextView tvPostTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time_left)
        TextView tvTimeLeft;
        @BindView(R.id.txt_image_name)
        TextView txtImageName;
        @BindView(R.id.iv_request_status_image)
        ImageView ivRequestStatusImage;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        @BindView(R.id.iv_video_call)
        ImageView ivVideocall;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_video_call)
        TextView tvVideoCall;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.iv_best_match)
        ImageView ivBestMatch;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ll_shortlist)
        LinearLayout llShortlist;

        public MyViewHolder(View view) {
            super(view);

            // Binding has to run first, since the fields used on the following lines are null
            // until it does.
            ButterKnife.bind(this, view);
            // These colours and icons never change per row, so they are set once when the holder
            // is created, not on every bind.
            tvMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            ivChat.setImageResource(R.drawable.ic_home_detail_message_blue);
            ivVideocall.setImageResource(R.drawable.ic_home_detail_video_blue);

        }

        @OnClick({R.id.iv_check, R.id.rl_info, R.id.ll_message, R.id.ll_video_call, R.id.tv_status})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_check:
                    // Once 20 are selected, a tap that would check another row is refused. A tap
                    // on an already checked row still clears it.
                    if (selectedCount >= 20 && getAdapterPosition() != RecyclerView.NO_POSITION && !candidateList.get(getAdapterPosition()).isChecked()) {
                        AppUtils.showToast(mActivity, mActivity.getString(R.string.max_20_selected));
                        return;
                    }
                    // A holder that is not bound to a position, reported as NO_POSITION, ignores
                    // checkbox taps. A missing fragment also leaves the count unchanged.
                    if (mFragment != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // The count follows the checked flag as it stands before the fragment is
                        // called. Tapping a checked row lowers it, and tapping an unchecked one
                        // raises it.
                        if (candidateList.get(getAdapterPosition()).isChecked()) {
                            selectedCount--;
                        } else {
                            selectedCount++;
                        }
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), ivCheck);
                    }
                    break;

                // The remaining cases pass the clicked field so the fragment can tell the controls
                // apart. They do not guard the position, so NO_POSITION (-1) can reach the
                // listener.
                case R.id.rl_info:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), rlInfo);
                    }
                    break;

                case R.id.ll_message:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llMessage);
                    }
                    break;

                case R.id.tv_status:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), tvStatus);
                    }
                    break;

                case R.id.ll_video_call:
                    if (mFragment != null) {
                        ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), llVideoCall);
                    }
                    break;
            }
        }
    }

    /**
     * Backs the footer row. It binds no fields, because onBindViewHolder does nothing for LOADING
     * rows.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    public void setJobBean(CandidateJobBean jobBean) {
        // The job set here is read during binding, so it should be set before rows are bound, and
        // rebinding is needed for a new job to show.
        this.jobBean = jobBean;
    }
}
