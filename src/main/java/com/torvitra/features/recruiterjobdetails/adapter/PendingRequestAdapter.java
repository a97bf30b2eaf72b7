/*
 * Shows job applicants as rows in a RecyclerView, each with a checkbox, photo or initials, name,
 * pronoun, applied date and experience summary. An optional loading row at the end of the list
 * supports paging. onCreateViewHolder inflates a row or loader layout based on getItemViewType,
 * and onBindViewHolder fills item rows from the shared candidateList. Before rows with experience
 * are bound, setJobBean must supply the job; its category picks which experience counts as
 * relevant. Row clicks go back to the fragment through ListItemClickListener with the adapter
 * position, and checkbox clicks also adjust selectedCount.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.databinding.LayoutProgressBarMoreBinding;
import com.torvitra.databinding.RowPendingRequestBinding;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.UserExperience;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.utils.GlideApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/*
 * Description -> PendingRequestAdapter - to display pending candidate applications
 * */

public class PendingRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; ITEM rows are candidates and the LOADING row
     * shows a progress bar.
     */
    private static final int ITEM = 2;
    private static final int LOADING = 1;
    /**
     * When true, the last element of candidateList is treated as a loader slot rather than a
     * candidate, so callers must add a placeholder element when setting it.
     */
    public boolean isLoadingAdded = false;
    /**
     * Running count of checked candidates; the checkbox listener changes it from the item's
     * isChecked state before the fragment is notified.
     */
    public int selectedCount = 0;
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Stored by reference, not copied, so changes the caller makes to this list show up here once
     * the adapter is notified.
     */
    private ArrayList<Application> candidateList;
    /**
     * Read while binding rows whose applicant has experience; setJobBean has to be called before
     * those rows are bound.
     */
    private Job jobBean;

    /**
     * The context is cast to Activity, so passing a non-Activity context throws ClassCastException
     * here; the fragment must implement ListItemClickListener for clicks to be delivered.
     */
    public PendingRequestAdapter(Context activity, Fragment fragment, ArrayList<Application> candidateList) {
        this.mActivity = (Activity) activity;
        this.candidateList = candidateList;
        this.mFragment = fragment;
    }

    /*
     * @return RecyclerView.ViewHolder
     * */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than LOADING gets a candidate row, so ITEM is the default.
        if (viewType == LOADING) {
            LayoutProgressBarMoreBinding b_loader = LayoutProgressBarMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoaderViewHolder(b_loader);
        } else {
            RowPendingRequestBinding binding = RowPendingRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        }
    }

    /*
     * Binds candidate data to the row; loader rows need no binding
     * */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // Catches any exception during binding and only prints it, so a failed bind leaves the row
        // partly filled with whatever a recycled view already showed.
        try {
            switch (getItemViewType(position)) {
                case ITEM:

                    MyViewHolder holder = (MyViewHolder) itemHolder;
                    // The checkbox icon mirrors the item's isChecked flag, which is expected to be
                    // toggled by the fragment when it handles the click.
                    if (candidateList.get(holder.getAdapterPosition()).isChecked())
                        holder.binding.ivCheck.setImageResource(R.drawable.ic_check_box_black_24dp);
                    else holder.binding.ivCheck.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
                    // In select-all mode the per-row shortlist area is hidden and only the
                    // checkbox stays in use.
                    if (candidateList.get(position).isSelectAll()) {
                        holder.binding.llShortlist.setVisibility(View.GONE);
                    } else holder.binding.llShortlist.setVisibility(View.VISIBLE);
                    holder.binding.tvHeader.setVisibility(View.GONE);

                    // Only a non-empty image URL hides the initials.
                    if (candidateList.get(position) !=null && candidateList.get(position).getApplicantInfo() != null && candidateList.get(position).getApplicantInfo().getUserImage() != null && candidateList.get(position).getApplicantInfo().getUserImage().length() >0){
                        // The photo covers the initials view, so the initials are hidden whenever
                        // a URL is present.
                        holder.binding.txtImageName.setVisibility(View.GONE);
                        GlideApp
                                .with(mActivity)
                                .asBitmap()
                                .load(candidateList.get(position).getApplicantInfo().getUserImage())
                                .placeholder(R.drawable
                                        .ic_placeholder_large)
                                .error(R.drawable
                                        .ic_placeholder_large)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.binding.ivJobImage);
                    }
                    else {
                        // A null or empty URL leads Glide to show the placeholder drawable, and it
                        // also replaces any photo left in a recycled view.
                        GlideApp
                                .with(mActivity)
                                .asBitmap()
                                .load(candidateList.get(position).getApplicantInfo() != null ? candidateList.get(position).getApplicantInfo().getUserImage() : null)
                                .placeholder(R.drawable
                                        .ic_placeholder_large)
                                .error(R.drawable
                                        .ic_placeholder_large)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.binding.ivJobImage);
                        // Initials appear only when the last name is non-empty; a first name
                        // starting with A and a last name starting with L give "AL", and an empty
                        // first name gives just "L".
                        if (candidateList.get(position) !=null && candidateList.get(position).getApplicantFirstName() !=null && candidateList.get(position).getApplicantLastName() !=null && candidateList.get(position).getApplicantLastName().length() >0) {
                            holder.binding.txtImageName.setVisibility(View.VISIBLE);
                            String initials = candidateList.get(position).getApplicantFirstName().isEmpty() ? "" : candidateList.get(position).getApplicantFirstName().charAt(0) + "";
                            if (candidateList.get(position).getApplicantLastName() != null && !candidateList.get(position).getApplicantLastName().isEmpty())
                                initials = initials + candidateList.get(position).getApplicantLastName().charAt(0);
                            holder.binding.txtImageName.setText(initials);
                        } else {
                            holder.binding.txtImageName.setVisibility(View.GONE);
                        }
                    }

                    // Full name when both parts exist and the last name is non-empty, the first
                    // name alone otherwise, and an empty string when neither applies.
                    if (candidateList.get(position) !=null && candidateList.get(position).getApplicantFirstName() !=null && candidateList.get(position).getApplicantLastName() !=null && candidateList.get(position).getApplicantLastName().length() >0)
                        holder.binding.tvCandidateName.setText(candidateList.get(position).getApplicantFirstName() + " " + candidateList.get(position).getApplicantLastName());
                    else if (candidateList.get(position) !=null && candidateList.get(position).getApplicantFirstName() !=null)
                        holder.binding.tvCandidateName.setText(candidateList.get(position).getApplicantFirstName());
                    else holder.binding.tvCandidateName.setText("");

                    // A non-empty pronoun is shown in parentheses after the name; otherwise the
                    // text is cleared so recycled rows don't keep an old pronoun.
                    if (candidateList.get(position).getApplicantInfo() != null && candidateList.get(position).getApplicantInfo().getPronoun() != null && !candidateList.get(position).getApplicantInfo().getPronoun().isEmpty())
                        holder.binding.tvPronoun.setText("(" + candidateList.get(position).getApplicantInfo().getPronoun() + ")");
                    else holder.binding.tvPronoun.setText("");
                    if (candidateList.get(position).getCreatedOn() != null) {
                        try {
                            String updatedDate = candidateList.get(position).getCreatedOn();
                            // The input is read as UTC in the form year-month-dayTHH:mm:ss.
                            // SimpleDateFormat.parse reads only from the start of the string, so
                            // trailing parts such as fractional seconds or a zone suffix are
                            // ignored.
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date dateObj = fmt.parse(updatedDate);
                            // Output uses US month abbreviations with the device's default time
                            // zone, since only the input formatter is set to UTC.
                            SimpleDateFormat fmtOut = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                            String strDate = fmtOut.format(dateObj);
                            holder.binding.tvPostTime.setVisibility(View.VISIBLE);
                            holder.binding.tvPostTime.setText("Applied on " + strDate);
                        } catch (Exception e) {
                            Timber.tag("PendingRequestAdapter").e(e);
                            // INVISIBLE rather than GONE keeps the row's layout height the same
                            // when the date is missing or unparseable.
                            holder.binding.tvPostTime.setVisibility(View.INVISIBLE);
                        }
                    } else holder.binding.tvPostTime.setVisibility(View.INVISIBLE);
                    // Experience totals are computed only when the applicant has at least one
                    // experience entry; otherwise the else branch shows the starting-career text.
                    if (candidateList.get(position) != null && candidateList.get(position).getApplicantInfo() != null && candidateList.get(position).getApplicantInfo().getUserExperience() != null && !candidateList.get(position).getApplicantInfo().getUserExperience().isEmpty()) {
                        String categoryTitleCompet = "";
                        // The job's category is used only inside RecruiterJobDetailsActivity.
                        // Elsewhere the category stays "", so only entries with an empty category
                        // title count toward monthSpe.
                        if (mActivity instanceof RecruiterJobDetailsActivity) {
                            categoryTitleCompet = jobBean.getCategory();
                        }
                        // monthSpe: months in the job's category, monthTotal: months overall
                        int monthTotal = 0, monthSpe = 0;
                        // Holds the title of the last matching entry; all matches share the same
                        // title because the comparison is exact.
                        String categoryTitle = "";
                        SpannableStringBuilder add = new SpannableStringBuilder();
                        SpannableString ss1 = new SpannableString("");
                        for (UserExperience data :
                                candidateList.get(position).getApplicantInfo().getUserExperience()) {
                            try {
                                // Case-sensitive exact match against the job category; only
                                // matching entries add to monthSpe.
                                if (data.getCategoryTitle() != null && data.getCategoryTitle().equals(categoryTitleCompet)) {
                                    categoryTitle = data.getCategoryTitle();
                                    // Converts each entry to whole months: "Months" with "7" adds
                                    // 7, "Years" with "3" adds 36, and the strings "5+", "1.5" and
                                    // "2.5" add fixed 60, 18 and 30. Any other year value is
                                    // parsed and multiplied by 12, then truncated to int.
                                    if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Months"))
                                        monthSpe = (int) (monthSpe + Double.parseDouble(data.getDuration()));
                                    else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years") && data.getDuration().equals("5+"))
                                        monthSpe = monthSpe + 60;
                                    else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years") && data.getDuration().equals("1.5"))
                                        monthSpe = monthSpe + 18;
                                    else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years") && data.getDuration().equals("2.5"))
                                        monthSpe = monthSpe + 30;
                                    else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years"))
                                        monthSpe = (int) (monthSpe + Double.parseDouble(data.getDuration()) * 12);
                                }
                                // Same conversion as above, but for every entry, so monthTotal is at
                                // least monthSpe. A duration that is neither numeric nor one of the
                                // matched strings makes parseDouble throw, and that entry then adds
                                // nothing to either total.
                                if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Months"))
                                    monthTotal = (int) (monthTotal + Double.parseDouble(data.getDuration()));
                                else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years") && data.getDuration().equals("5+"))
                                    monthTotal = monthTotal + 60;
                                else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years") && data.getDuration().equals("1.5"))
                                    monthTotal = monthTotal + 18;
                                else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years") && data.getDuration().equals("2.5"))
                                    monthTotal = monthTotal + 30;
                                else if (data.getDuration() != null && String.valueOf(data.getDurationType()).equalsIgnoreCase("Years"))
                                    monthTotal = (int) (monthTotal + Double.parseDouble(data.getDuration()) * 12);
                            } catch (NumberFormatException e) {
                                // The NumberFormatException is only printed, and the loop moves on
                                // to the next entry.
                                e.printStackTrace();
                            }
                        }
                        // Picks the wording: 1 gives "1 month", 2 to 11 give plural months,
                        // exactly 12 gives "1 year", and anything above shows years to one
                        // decimal.
                        if (monthSpe == 1) {
                            ss1 = new SpannableString(monthSpe + " " + mActivity.getResources().getString(R.string.month));
                        } else if (monthSpe < 12) {
                            ss1 = new SpannableString(monthSpe + " " + mActivity.getResources().getString(R.string.months));
                        } else if (monthSpe == 12) {
                            ss1 = new SpannableString((monthSpe / 12) + " " + mActivity.getResources().getString(R.string.year));
                        } else {
                            // The %.1f format rounds, so 14 months becomes 14/12 ≈ 1.167, shown as
                            // "1.2", and 18 months shows as "1.5". The decimal separator follows
                            // the default locale.
                            ss1 = new SpannableString(String.format("%.1f", ((double) monthSpe / (double) 12)) + " " + mActivity.getResources().getString(R.string.year));
                        }
                        // Zero relevant months shows no category line at all, even though "0
                        // months" was formatted above.
                        if (monthSpe != 0) {
                            // Only the duration part is colored sky blue; the appended " of
                            // <category>" keeps the default text color, giving for example "1.5
                            // year of <category>".
                            ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue)), 0, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            add.append(ss1);
                            add.append(" of " + categoryTitle);
                            holder.binding.tvJobCat.setText(add);

                            // For jobs with duration unit "2" that require experience, a 2.5
                            // minimum hides the best-match icon below 30 relevant months, and a
                            // minimum above 5 hides it below 60.
                            if (jobBean.getExperienceDurationUnit() != null && jobBean.getExperienceDurationUnit().equals("2") && jobBean.getMinExperience() == 2.5 && jobBean.isExperienceRequired()) {
                                if (30 > monthSpe) {
                                    holder.binding.ivBestMatch.setVisibility(View.INVISIBLE);
                                }
                            } else if (jobBean.getExperienceDurationUnit() != null && jobBean.getExperienceDurationUnit().equals("2") && jobBean.getMinExperience() > 5 && jobBean.isExperienceRequired()) {
                                if (60 > monthSpe) {
                                    holder.binding.ivBestMatch.setVisibility(View.INVISIBLE);
                                }
                            } else if (jobBean.getExperienceDurationUnit() != null && jobBean.getExperienceDurationUnit().equals("2") && jobBean.isExperienceRequired()) {
                                jobBean.getMinExperience();
                            } else {
                                jobBean.isExperienceRequired();
                            }
                        } else {
                            holder.binding.tvJobCat.setText("");
                            holder.binding.ivBestMatch.setVisibility(View.INVISIBLE);
                        }
                        // Resets the icon and text color first, because a recycled view may still
                        // carry the green graduation style from a starting-career row.
                        holder.binding.tvExperince.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.binding.tvExperince.setVisibility(View.VISIBLE);
                        holder.binding.tvExperince.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorTextLightBlack));
                        // Entries with unparseable durations add nothing, so an applicant whose
                        // every entry fails to parse is still shown as starting their career.
                        if (monthTotal == 0) {
                            holder.binding.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                            holder.binding.tvExperince.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorBorderGreen));
                            holder.binding.tvExperince.setText(mActivity.getString(R.string.starting_career));
                            if (candidateList.get(position).getApplicantInfo() != null && candidateList.get(position).getApplicantInfo().getUserExperience() != null && candidateList.get(position).getApplicantInfo().getUserExperience().isEmpty()
                                    && candidateList.get(position).getApplicantInfo().getCustomResumeUrl() != null && candidateList.get(position).getApplicantInfo().getCustomResumeUrl().length() > 0) {
                                holder.binding.tvExperince.setVisibility(View.GONE);
                            } else holder.binding.tvExperince.setVisibility(View.VISIBLE);
                        } else if (monthTotal == 1) {
                            // Total experience uses the same buckets as the category line:
                            // singular at 1 month, plural under 12, and "1 year" at exactly 12.
                            holder.binding.tvExperince.setText(TextUtils.concat(monthTotal + " " + mActivity.getString(R.string.month_of_total_experience)));
                        } else if (monthTotal < 12) {
                            holder.binding.tvExperince.setText(TextUtils.concat(monthTotal + " " + mActivity.getString(R.string.months_of_total_experience)));
                        } else if (monthTotal == 12) {
                            holder.binding.tvExperince.setText(TextUtils.concat((monthTotal / 12) + " " + mActivity.getString(R.string.year_of_total_experience)));
                        } else {
                            // Above 12 months the total is shown in years to one decimal, so 30
                            // months becomes 2.5 and 40 months becomes 3.3.
                            holder.binding.tvExperince.setText(TextUtils.concat(String.format("%.1f", ((double) monthTotal / (double) 12)) + " " + mActivity.getString(R.string.years_of_total_experience)));
                        }
                    } else {
                        // Reached when there is no applicant info or the experience list is null
                        // or empty; the category line is cleared, so a recycled row keeps no old
                        // text.
                        holder.binding.tvExperince.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graduation, 0, 0, 0);
                        holder.binding.tvExperince.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorBorderGreen));
                        holder.binding.tvExperince.setText(mActivity.getString(R.string.starting_career));
                        holder.binding.tvJobCat.setText("");
                        // An applicant with no experience entries but a custom resume URL gets no
                        // experience line instead of the starting-career text.
                        if (candidateList.get(position).getApplicantInfo() != null && candidateList.get(position).getApplicantInfo().getUserExperience() != null && candidateList.get(position).getApplicantInfo().getUserExperience().isEmpty()
                                && candidateList.get(position).getApplicantInfo().getCustomResumeUrl() != null && candidateList.get(position).getApplicantInfo().getCustomResumeUrl().length() > 0) {
                            holder.binding.tvExperince.setVisibility(View.GONE);
                        } else holder.binding.tvExperince.setVisibility(View.VISIBLE);
                    }
                    // Runs last for every item row, so the best-match icon always ends up GONE,
                    // whatever the checks above set.
                    holder.binding.ivBestMatch.setVisibility(View.GONE);
                    break;
                // Loader rows have no data to bind; the progress bar is already shown by the
                // inflated layout.
                case LOADING:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * @return number of rows in the list
     * */
    @Override
    public int getItemCount() {
        // Counts every element of candidateList, including the placeholder used as the loader row
        // when isLoadingAdded is true.
        return candidateList.size();
    }

    /*
     * @return ViewType of list row
     * get position of list row
     * get size of arraylist
     * */
    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a loader. With 10 elements and isLoadingAdded true,
        // position 9 is LOADING and positions 0 to 8 are ITEM; when the flag is false all 10 are
        // ITEM.
        return (position == candidateList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     * LoaderViewHolder - ViewHolder for Loader
     * Handle Show the Loder in Recyclerview
     * */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Needs no fields or listeners because the loader row shows only the inflated progress
         * layout.
         */
        public LoaderViewHolder(LayoutProgressBarMoreBinding b_loader) {
            super(b_loader.getRoot());
        }
    }

    /**
     * Supplies the job whose category, minimum experience and duration unit drive the experience
     * line and the best-match checks; call it before notifying the adapter.
     */
    public void setJobBean(Job candidateJobBean) {
        this.jobBean = candidateJobBean;
    }

    /*
     * MyViewHolder - ViewHolder for a candidate row
     * */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the adapter's bind step access to the row's views and stays fixed for the holder's
         * life.
         */
        private final RowPendingRequestBinding binding;

        /*
         * MyViewHolder of PendingRequestAdapter
         * get binding of row
         * style the message and video call actions
         * set adapter listener
         * */
        public MyViewHolder(RowPendingRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These styles never change per candidate, so they are set once when the holder is
            // created rather than on each bind.
            binding.tvMessage.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue));
            binding.tvVideoCall.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue));
            binding.ivChat.setImageResource(R.drawable.ic_home_detail_message_blue);
            binding.ivVideoCall.setImageResource(R.drawable.ic_home_detail_video_blue);
            // Listeners are attached once per holder and read the position at click time, so they
            // stay correct after the view is recycled for another candidate.
            setupClickListeners();
        }

        /*
         * setupClickListeners - Set Click Listeners for views
         * */
        private void setupClickListeners() {
            // Info area, message, video call and status all share one callback; the fragment tells
            // them apart by the clicked view.
            binding.rlInfo.setOnClickListener(this::setListItemClickListener);
            binding.llMessage.setOnClickListener(this::setListItemClickListener);
            binding.llVideoCall.setOnClickListener(this::setListItemClickListener);
            binding.tvStatus.setOnClickListener(this::setListItemClickListener);
            // The checkbox has its own listener because it also changes selectedCount before
            // notifying the fragment.
            binding.ivCheck.setOnClickListener(view -> {
                // Skips clicks while the row has no adapter position, such as during removal
                // animations, so list access and the count change aren't made with NO_POSITION.
                if (mFragment != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Reads isChecked before the fragment runs: an unchecked item raises the count
                    // by one and a checked one lowers it, so the fragment is expected to flip
                    // isChecked afterwards.
                    selectedCount = candidateList.get(getAdapterPosition()).isChecked() ? selectedCount - 1 : selectedCount + 1;
                    ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), view);
                }
            });
        }

        /*
         * setListItemClickListener - Send a callback that row item is clicked to the fragment
         * */
        private void setListItemClickListener(View view) {
            // Unlike the checkbox listener, this sends the position even when it is NO_POSITION,
            // so the fragment receives -1 in that case.
            if (mFragment != null) {
                ((ListItemClickListener) mFragment).onClickListItem(getAdapterPosition(), view);
            }
        }
    }
}
