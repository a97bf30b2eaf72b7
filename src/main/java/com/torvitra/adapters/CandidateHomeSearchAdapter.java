/*
 * Binds a list of Job records into a RecyclerView and picks one of two card layouts for each item
 * from the job's publisher type. The ListAdapter diffs each submitted list by job id for identity
 * and by equals for content, so only changed rows are rebound. Native cards show an image, logo or
 * company initial, a featured badge with posted time, apply tags, location, distance from stored
 * coordinates, experience and salary. The partner card shows title, company, logo or initial and
 * location. Clicks go to a JobItemClickListener supplied by the host, with the job and usually its
 * current adapter position.
 */
package com.torvitra.adapters;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.torvitra.R;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.databinding.LayoutPartnerJobListItemBinding;
import com.torvitra.databinding.RowHomeJobNewCardBinding;
import com.torvitra.jobs.repo.model.Job;
import com.torvitra.models.Country;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.ImageLoader;
import com.torvitra.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class CandidateHomeSearchAdapter extends ListAdapter<Job, RecyclerView.ViewHolder> {
    /**
     * A sponsored job indexed more than this many days ago hides its posted-time text and drops
     * the separator from its featured label.
     */
    private static final int NO_OF_DAYS_DATE_JOBS_SHOWN = 7;
    /**
     * View type codes returned by getItemViewType; any publisher type other than "Native" maps to
     * JOB_TYPE_OTHER.
     */
    private static final int JOB_TYPE_NATIVE = 2;
    private static final int JOB_TYPE_OTHER = 3;
    /**
     * Supplies the layout inflater, resources and strings, and is the Glide context for every
     * image load.
     */
    private final Activity mActivity;
    private final JobItemClickListener jobItemClickListener;
    public static final String TAG = "CandHomeSearchAdapter";
    /**
     * Holds the current and profile latitude and longitude as strings; the native card reads them
     * to work out distance.
     */
    private final PreferencesManager legacyPreferenceManager;

    public CandidateHomeSearchAdapter(Activity activity,
                                      PreferencesManager legacyPreferenceManager,
                                      JobItemClickListener listener) {
        // Rows with the same id are treated as one item that moved or changed, and Job.equals
        // decides whether that item is rebound; changing Job.equals changes which rows refresh.
        super(new DiffUtil.ItemCallback<Job>() {
            @Override
            public boolean areItemsTheSame(@NonNull Job oldItem, @NonNull Job newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Job oldItem, @NonNull Job newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.mActivity = activity;
        this.legacyPreferenceManager = legacyPreferenceManager;
        this.jobItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated with the parent and attachToRoot false, so RecyclerView
        // attaches the root itself.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Only code 2 gets the native card binding; every other view type gets the partner layout
        // and its holder.
        if (viewType == JOB_TYPE_NATIVE) {
            final RowHomeJobNewCardBinding searchJobItemBinding = RowHomeJobNewCardBinding
                    .inflate(inflater, parent, false);
            return new NativeJobTypeHolder(searchJobItemBinding);
        } else {
            final LayoutPartnerJobListItemBinding searchJobItemBinding = LayoutPartnerJobListItemBinding
                    .inflate(inflater, parent, false);
            return new OtherJobTypeHolder(searchJobItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same list entry, so each cast below matches the holder
        // that onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case JOB_TYPE_NATIVE:
                ((NativeJobTypeHolder) holder).bind(getCurrentList().get(position));
                break;
            case JOB_TYPE_OTHER:
                ((OtherJobTypeHolder) holder).bind(getCurrentList().get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "native" or "NATIVE" also select the native card; every other
        // value, including "Partner", selects the other holder.
        String jobSource = getCurrentList().get(position).getInformation().getPublisherType();
        if (jobSource.equalsIgnoreCase("Native")) return JOB_TYPE_NATIVE;
        return JOB_TYPE_OTHER;
    }

    /**
     * Holds the native card binding. Holders are recycled across jobs, so most steps in bind set a
     * view to both visible and gone states rather than only one.
     */
    protected class NativeJobTypeHolder extends RecyclerView.ViewHolder {
        private final RowHomeJobNewCardBinding binding;

        NativeJobTypeHolder(RowHomeJobNewCardBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

        }

        public void bind(Job jobBean) {
            // The publisher type is checked again here; for a non-native job this method changes
            // nothing, so the views keep their earlier content.
            if (jobBean.getInformation().getPublisherType().equalsIgnoreCase("Native")) {

                //Setting Job Images
                if (jobBean.getJobImages() != null && jobBean.getJobImages().size() > 0) {
                    binding.tvCompanyInitial.setVisibility(View.GONE);
                    binding.ivJobImage.setVisibility(View.VISIBLE);
                    String jobImages = jobBean.getJobImages().get(0);

                    // Boolean.TRUE.equals treats a null sponsored flag the same as false, so such
                    // jobs take the non-sponsored date path.
                    if (jobBean.getCampaignDetails() != null && Boolean.TRUE.equals(jobBean.getCampaignDetails().isSponsored())) {
                        // show featured and date is based on no of days
                        binding.tvFeatured.setVisibility(View.VISIBLE);
                        showHideDateForSponsoredJobs(jobBean);
                    } else {
                        binding.tvFeatured.setVisibility(View.GONE);
                        showDateForNonSponsoredJobs(jobBean);
                    }

                    // The container is hidden, but its background is reset to the card colour so
                    // that a fallback colour from a recycled binding is not carried over.
                    binding.ivImageContainer.setVisibility(View.GONE);
                    binding.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(R.color.color_card_selector));
                    // loadImage may rewrite the URL to its resized form before handing it to
                    // ImageLoader.
                    loadImage(jobImages, binding.ivJobImage);

                } else {
                    if (jobBean.getInformation().getLogoUrl() != null && jobBean.getInformation().getLogoUrl().length() > 0) {
                        binding.tvCompanyInitial.setVisibility(View.GONE);
                        binding.ivImageContainer.setVisibility(View.GONE);
                        binding.ivJobImage.setVisibility(View.VISIBLE);

                        if (jobBean.getCampaignDetails() != null && Boolean.TRUE.equals(jobBean.getCampaignDetails().isSponsored())) {
                            // show featured and date is based on no of days
                            binding.tvFeatured.setVisibility(View.VISIBLE);
                            showHideDateForSponsoredJobs(jobBean);
                        } else {
                            showDateForNonSponsoredJobs(jobBean);
                            binding.tvFeatured.setVisibility(View.GONE);
                        }
                        // The logo loads as a bitmap with the large placeholder while loading and
                        // on error. DiskCacheStrategy.ALL caches both the source data and the
                        // transformed result.
                        GlideApp.with(mActivity)
                                .asBitmap()
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .load(jobBean.getInformation().getLogoUrl())
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        try {
                                            binding.ivJobImage.setVisibility(View.GONE);
                                            binding.ivImageContainer.setVisibility(View.VISIBLE);
                                            binding.ivImageContainer.setBackgroundColor(
                                                    mActivity.getResources().getColor(
                                                            jobBean.getLocalMetadata().getLogoFallbackColor().getColor()));
                                            binding.tvCompanyInitial.setVisibility(View.VISIBLE);
                                            String companyName = jobBean.getInformation().getCompanyName();
                                            if (companyName != null) {
                                                // The initial is the first character after trimming,
                                                // so "  Acme" shows "A"; a name that trims to empty
                                                // throws and is caught below.
                                                binding.tvCompanyInitial.setText(String.valueOf(companyName.trim().charAt(0)));
                                            }
                                        } catch (Exception ex) {
                                            Timber.tag(TAG).e(ex);
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide put the loaded bitmap into
                                        // ivJobImage as usual.
                                        return false;
                                    }
                                })
                                .into(binding.ivJobImage);

                    } else {

                        if (jobBean.getCampaignDetails() != null && Boolean.TRUE.equals(jobBean.getCampaignDetails().isSponsored())) {
                            // show featured and date is based on no of days
                            binding.tvFeatured.setVisibility(View.VISIBLE);
                            showHideDateForSponsoredJobs(jobBean);
                        } else {
                            showDateForNonSponsoredJobs(jobBean);
                            binding.tvFeatured.setVisibility(View.GONE);
                        }

                        //Setting Company Initial
                        try {
                            // Same fallback as the Glide failure path, applied directly because no
                            // image or logo URL exists.
                            binding.ivJobImage.setVisibility(View.GONE);
                            binding.ivImageContainer.setVisibility(View.VISIBLE);
                            binding.ivImageContainer.setBackgroundColor(
                                    mActivity.getResources().getColor(
                                            jobBean.getLocalMetadata().getLogoFallbackColor().getColor()
                                    ));

                            binding.tvCompanyInitial.setVisibility(View.VISIBLE);
                            String companyName = jobBean.getInformation().getCompanyName();
                            if (companyName != null) {
                                binding.tvCompanyInitial.setText(String.valueOf(jobBean.getInformation().getCompanyName().trim().charAt(0)));
                            }
                        } catch (Exception e) {
                            Timber.tag(TAG).e(e);
                        }
                    }
                }

                if (jobBean.getTitle() != null) {
                    binding.tvJobTitle.setText(jobBean.getTitle());
                }


                showJobTags(jobBean);

                // Location shows only when city and state are both present. A full state name is
                // swapped for its abbreviation when it matches a countryName in the list from
                // AppUtils.getStateAbbreviation, and that entry's countryCode is used; an
                // unmatched state stays as given, giving "City, State".
                if (jobBean.getLocationDetails() != null && jobBean.getLocationDetails().getCity() != null && jobBean.getLocationDetails().getState() != null) {
                    ArrayList<Country> countryStates = AppUtils.getStateAbbreviation(mActivity);
                    String stateName = jobBean.getLocationDetails().getState();
                    for (Country state : countryStates) {
                        if (jobBean.getLocationDetails().getState() != null) {
                            if (jobBean.getLocationDetails().getState().equals(state.getCountryName())) {
                                stateName = state.getCountryCode();
                                break;
                            }
                        }
                    }
                    binding.tvLocation.setText(String.format("%s, %s", jobBean.getLocationDetails().getCity(), stateName));
                } else {
                    // Clearing the text stops a recycled card from showing the previous job's
                    // location.
                    binding.tvLocation.setText("");
                }

                showDistanceToJob(jobBean);

                if (jobBean.getExperienceRequirements() != null) {
                    // Only an explicit false hides the experience row; a null flag is treated as
                    // required and formatted. The text is set even though the view is then hidden.
                    if (Boolean.FALSE.equals(jobBean.getExperienceRequirements().isExperienceRequired())) {
                        binding.tvExperince.setText(mActivity.getString(R.string.no_experience_required));
                        binding.tvExperince.setVisibility(View.GONE);

                    } else {

                        // For 24 months the builder holds "2 " plus the years string and a
                        // trailing space, which is uppercased and placed between the min and
                        // experience strings.
                        StringBuilder experience = getFormattedExperience(jobBean);
                        binding.tvExperince.setVisibility(View.VISIBLE);
                        binding.tvExperince.setText(mActivity.getString(R.string.min) + " " +
                                experience.toString().toUpperCase() + " " +
                                mActivity.getString(R.string.experience).toUpperCase());
                    }
                }


                //Format the Salary
                showSalary(jobBean);

                if (jobBean.getInformation().getCompanyName() != null) {
                    binding.tvCompanyName.setText(jobBean.getInformation().getCompanyName());
                }

                // This row is the salary row; showSalary hides it when no salary can be shown, so
                // it can only be clicked when a salary is visible. This callback gets no position.
                binding.llApply.setOnClickListener(v -> {
                    jobItemClickListener.onApplyJobClicked(jobBean);
            });

                // The position is read when the click happens, so it reflects moves after binding;
                // RecyclerView returns NO_POSITION (-1) if the holder is no longer bound.
                binding.cvContainer.setOnClickListener(v -> {
                    jobItemClickListener.onJobCardClicked(jobBean, getBindingAdapterPosition());
                });

                // The easy-apply button forwards the job and the current position, whatever label
                // showJobTags gave it.
                binding.applyButtonContainer.getRoot().setOnClickListener(v -> {
                        jobItemClickListener.onEasyApplyClicked(jobBean, getBindingAdapterPosition());
                });
            }
        }

        /**
         * The minimum experience is stored in months. Whole
         * years are written first, followed by a space. Leftover months are written only when the
         * total is under 12. For example, 30 gives "2 " plus the years string and a trailing
         * space, 5 gives "5 " plus the months string, 1 gives the singular month string, and 0 or
         * null gives an empty builder.
         */
        private StringBuilder getFormattedExperience(Job jobBean) {
            StringBuilder experience = new StringBuilder();
            if (jobBean.getExperienceRequirements() != null &&
                    jobBean.getExperienceRequirements().getMinExperienceInMonths() != null) {
                int months = jobBean.getExperienceRequirements().getMinExperienceInMonths();

                //Adding whole years
                int numOfYears = months / 12;
                if (numOfYears > 0) {
                    if (numOfYears == 1) {
                        experience.append("1").append(" ").append(mActivity.getString(R.string.year));
                    } else {
                        experience.append(numOfYears).append(" ").append(mActivity.getString(R.string.years));
                    }
                    experience.append(" ");
                }

                //Adding months
                if (months == 1) {
                    experience.append("1").append(" ").append(mActivity.getString(R.string.month));
                } else {
                    if (months > 1 && months < 12) {
                        experience.append(months).append(" ").append(mActivity.getString(R.string.months));
                    }
                }
            }
            return experience;
        }

        private void loadImage(String url, final ImageView jobImage) {
            String imageUrlToLoad;
            // TextUtils.isEmpty guards against null and empty input. String.replace swaps every
            // occurrence of the fixed segment for its resized counterpart; any other URL goes to
            // ImageLoader unchanged.
            if (!TextUtils.isEmpty(url) && url.contains("jobget-app-posted-job-images")) {
                String updatedUrl = url.replace("jobget-app-posted-job-images", "jobget-app-posted-job-images-resized");
                imageUrlToLoad = updatedUrl;
            } else {
                imageUrlToLoad = url;
            }

            ImageLoader.INSTANCE.loadImage(imageUrlToLoad, jobImage);
        }

        private void showDistanceToJob(Job jobBean) {
            // Distance is shown only when the job has non-null coordinates and neither value is
            // exactly 0.0; a 0.0 on either axis counts as missing.
            boolean isLatLongExits = false;

            if (jobBean.getLocationDetails() != null
                    && jobBean.getLocationDetails().getLatitude() != null
                    && jobBean.getLocationDetails().getLongitude() != null) {
                isLatLongExits = true;
            }

            //Check if coordinates are valid
            boolean isValidCoordinates = false;

            if (isLatLongExits
                    && jobBean.getLocationDetails().getLatitude() != 0.0
                    && jobBean.getLocationDetails().getLongitude() != 0.0) {
                isValidCoordinates = true;
            }

            if (isLatLongExits && isValidCoordinates) {
                // Device coordinates come first. Profile coordinates are read only when the
                // current latitude or longitude is null or empty.
                String currentLatitude = legacyPreferenceManager.getString("current_latitude", null);
                boolean isCurrentLatitudeIsAvailable = false;

                if (currentLatitude != null && currentLatitude.length() > 0) {
                    isCurrentLatitudeIsAvailable = true;
                }

                String currentLongitude = legacyPreferenceManager.getString("current_longitude", null);
                boolean isCurrentLongtiudeIsAvailable = false;
                if (currentLongitude != null && currentLongitude.length() > 0) {
                    isCurrentLongtiudeIsAvailable = true;
                }

                // The provider string is empty because only latitude and longitude matter for the
                // distance.
                Location destinationLocation = new Location("");
                destinationLocation.setLatitude(jobBean.getLocationDetails().getLatitude());
                destinationLocation.setLongitude(jobBean.getLocationDetails().getLongitude());

                if (isCurrentLatitudeIsAvailable && isCurrentLongtiudeIsAvailable) {
                    try {
                        Location sourceLocation = new Location("");
                        // requireNonNull cannot fail after the availability checks above, but
                        // parseDouble throws NumberFormatException on a malformed string, and the
                        // catch then clears the distance text.
                        sourceLocation.setLatitude((Double.parseDouble(Objects.requireNonNull(currentLatitude))));
                        sourceLocation.setLongitude((Double.parseDouble(Objects.requireNonNull(currentLongitude))));
                        // getDistance returns an int, formatted with the default locale as the
                        // number followed by the miles-away string, e.g. "3 " plus that string.
                        int distance = AppUtils.getInstance().getDistance(destinationLocation, sourceLocation);
                        binding.tvDistance.setText(String.format(Locale.getDefault(), "%d %s", distance,
                                mActivity.getResources().getString(R.string.miles_away)));

                    } catch (Exception e) {
                        binding.tvDistance.setText("");
                        Timber.e(e);
                    }
                } else {
                    String profileLatitude = legacyPreferenceManager.getString("profile_latitude", null);
                    boolean isProfileLatitudeisAvailable = false;
                    if (profileLatitude != null && profileLatitude.length() > 0) {
                        isProfileLatitudeisAvailable = true;
                    }

                    String profileLongitude = legacyPreferenceManager.getString("profile_longitude", null);
                    boolean isProfileLongitudeisAvailable = false;
                    if (profileLongitude != null && profileLongitude.length() > 0) {
                        isProfileLongitudeisAvailable = true;
                    }

                    // When neither coordinate pair is complete, this branch does not set
                    // tvDistance.
                    if (isProfileLatitudeisAvailable && isProfileLongitudeisAvailable) {
                        try {
                            Location sourceLocation = new Location("");
                            sourceLocation.setLatitude((Double.parseDouble(Objects.requireNonNull(profileLatitude))));
                            sourceLocation.setLongitude((Double.parseDouble(Objects.requireNonNull(profileLongitude))));

                            int distance = AppUtils.getInstance().getDistance(destinationLocation, sourceLocation);
                            binding.tvDistance.setText(String.format(Locale.getDefault(), "%d %s",
                                    distance, mActivity.getResources().getString(R.string.miles_away)));
                        } catch (Exception e) {
                            binding.tvDistance.setText("");
                            Timber.e(e);
                        }

                    }
                }
            } else {
                // Jobs without usable coordinates get an empty distance label.
                binding.tvDistance.setText("");
            }
        }

        private void showSalary(Job jobBean) {

            // Presence flags decide between a single-value salary, a range, or no salary.
            boolean isPaymentDur = false;
            boolean isMinSalary = false;
            boolean isMaxSalaryZero = false;
            boolean isMaxSalary = false;

            if (jobBean.getInformation().getPaymentDurationUnit() != null) {
                isPaymentDur = true;
            }

            if (jobBean.getInformation().getMinSalary() != null) {
                isMinSalary = true;
            }

            // A missing max and a max of 0.0 both count as no max, so the single-value form is
            // used.
            if (jobBean.getInformation().getMaxSalary() == null ||
                    (jobBean.getInformation().getMaxSalary() != null && jobBean.getInformation().getMaxSalary() == 0.0)) {
                isMaxSalaryZero = true;
            }

            // DecimalFormat "#,###,###.##" groups thousands and keeps at most two decimals with
            // trailing zeros dropped, so a min of 50000.0 with unit "year" shows "$50,000 (year)"
            // and 15.5 shows "$15.5 (year)".
            if (isMinSalary && isPaymentDur && isMaxSalaryZero) {
                Double salaryMin = jobBean.getInformation().getMinSalary();

                // If formatting throws, the plain String.valueOf form such as "50000.0" is kept.
                String salaryAfterFormatted = String.valueOf(salaryMin);
                try {
                    DecimalFormat df = new DecimalFormat("#,###,###.##");
                    salaryAfterFormatted = df.format(salaryMin);
                } catch (Exception e) {
                    Timber.e(e);
                }
                binding.tvShare.setText(String.format("$%s (%s)", salaryAfterFormatted, jobBean.getInformation().getPaymentDurationUnit()));
                binding.llApply.setVisibility(View.VISIBLE);
                binding.tvShare.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.new_salary_background, null));

            } else {
                if (jobBean.getInformation().getMaxSalary() != null) {
                    isMaxSalary = true;
                }

                // Range form: a min of 12.0 and a max of 15.5 with unit "hour" are parsed and
                // reformatted to "$12 - $15.5 (hour)". The catch keeps the unformatted strings if
                // parsing fails.
                if (isMinSalary && isMaxSalary && isPaymentDur) {

                    String salaryMin = String.valueOf(jobBean.getInformation().getMinSalary());
                    String salaryMax = String.valueOf(jobBean.getInformation().getMaxSalary());
                    String strInput = salaryMin;
                    String strInputMax = salaryMax;
                    strInput = strInput.replace(",", "");
                    strInputMax = strInputMax.replace(",", "");

                    try {
                        DecimalFormat df = new DecimalFormat("#,###,###.##");
                        strInput = df.format(Double.parseDouble(strInput));
                        strInputMax = df.format(Double.parseDouble(strInputMax));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    binding.tvShare.setText(String.format("$%s - $%s (%s)", strInput, strInputMax, jobBean.getInformation().getPaymentDurationUnit()));
                    binding.llApply.setVisibility(View.VISIBLE);
                    binding.tvShare.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.new_salary_background, null));

                } else {
                    // With no min, no unit, or neither form possible, the salary text and
                    // background are cleared and the salary row, with its apply click, is hidden.
                    binding.tvShare.setText("");
                    binding.llApply.setVisibility(View.GONE);
                    binding.tvShare.setBackground(null);
                }
            }
        }


        /**
         * The relative time text comes from TimeUtils using the job's indexedOn value.
         */
        private void showDateForNonSponsoredJobs(Job jobBean) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(TimeUtils.getTimeAgoFromDate(jobBean.getInformation().getIndexedOn()));
        }

        private void showHideDateForSponsoredJobs(Job jobBean) {
            // A null day difference counts as recent. For example, 8 days hides the time and
            // formats the featured label with an empty argument, while 7 or fewer shows the time
            // and passes " . " as the separator.
            Long differenceInJobCreatedDateDays = TimeUtils.getDifferenceInDaysForJob(jobBean.getInformation().getIndexedOn());
            if (differenceInJobCreatedDateDays != null && differenceInJobCreatedDateDays > NO_OF_DAYS_DATE_JOBS_SHOWN) {
                binding.tvTime.setVisibility(View.GONE);
                binding.tvFeatured.setText(mActivity.getString(R.string.featured, ""));
            } else {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(TimeUtils.getTimeAgoFromDate(jobBean.getInformation().getIndexedOn()));
                binding.tvFeatured.setText(mActivity.getString(R.string.featured, " . "));
            }
        }


        private void showJobTags(Job jobBean) {
            // A "SQ_PENDING" status overrides the applied state and shows the complete-questions
            // label in link colour, without the illustration.
            if (jobBean.getStatus() != null && jobBean.getStatus().equals("SQ_PENDING")){
                binding.applyButtonContainer.jobApplyIllustration.setVisibility(View.GONE);
                binding.applyButtonContainer.tvApply.setText(R.string.complete_questions);
                binding.applyButtonContainer.tvApply.setTextColor(ContextCompat.getColor(binding.applyButtonContainer.getRoot().getContext(), com.torvitra.design.R.color.color_text_link));
                binding.applyButtonContainer.getRoot().setBackground(ContextCompat.getDrawable(binding.applyButtonContainer.getRoot().getContext(), R.drawable.layout_button_border_color_primary));

            } else {
                // Applied jobs get a grey label and border; other jobs get the easy-apply label,
                // its illustration and the primary border.
                if (jobBean.getLocalMetadata().getUserApplied()) {
                    binding.applyButtonContainer.tvApply.setText(R.string.applied);
                    binding.applyButtonContainer.tvApply.setTextColor(ContextCompat.getColor(binding.applyButtonContainer.getRoot().getContext(), com.torvitra.design.R.color.colorAccentGrey));
                    binding.applyButtonContainer.jobApplyIllustration.setVisibility(View.GONE);
                    binding.applyButtonContainer.getRoot().setBackground(ContextCompat.getDrawable(binding.applyButtonContainer.getRoot().getContext(), R.drawable.layout_button_border_grey));

                } else {
                    binding.applyButtonContainer.jobApplyIllustration.setVisibility(View.VISIBLE);
                    binding.applyButtonContainer.tvApply.setText(R.string.easy_apply);
                    binding.applyButtonContainer.tvApply.setTextColor(ContextCompat.getColor(binding.applyButtonContainer.getRoot().getContext(), com.torvitra.design.R.color.color_text_link));
                    binding.applyButtonContainer.getRoot().setBackground(ContextCompat.getDrawable(binding.applyButtonContainer.getRoot().getContext(), R.drawable.layout_button_border_color_primary));


                }
            }
            // Urgent hiring is checked after auto refresh and wins: when both are true, the free
            // badge is hidden again and the separate-line badge is shown.
            if (Boolean.TRUE.equals(jobBean.getInformation().getAutoRefreshes())) {
                binding.ivUrgentlyHiringFree.setVisibility(View.VISIBLE);
            } else {
                binding.ivUrgentlyHiringFree.setVisibility(View.GONE);
            }
            if (Boolean.TRUE.equals(jobBean.getInformation().isHiringUrgently())) {
                binding.ivUrgentlyHiringFree.setVisibility(View.GONE);
                binding.ivUrgentlyHiringSeparateLine.setVisibility(View.VISIBLE);
            } else {
                binding.ivUrgentlyHiringSeparateLine.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Holds the partner card binding. bind only fills views when the publisher type equals
     * "Partner" ignoring case; for any other type the views keep their earlier content.
     */
    protected class OtherJobTypeHolder extends RecyclerView.ViewHolder {
        private final LayoutPartnerJobListItemBinding binding;

        OtherJobTypeHolder(LayoutPartnerJobListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

        }

        public void bind(Job jobBean) {

            if (jobBean.getInformation().getPublisherType().equalsIgnoreCase("Partner")) {
                binding.tvJobTitle.setText(jobBean.getTitle());
                binding.tvCompanyName.setText(jobBean.getInformation().getCompanyName());

                //Setting the non Native job logos
                if (jobBean.getInformation().getLogoUrl() != null) {
                    // CENTER_CROP applies while the placeholder shows; setResource switches to
                    // FIT_CENTER once the logo bitmap arrives.
                    binding.ivJobImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    binding.ivJobImage.setVisibility(View.VISIBLE);
                    binding.tvCompanyInitial.setVisibility(View.GONE);
                    binding.ivImageContainer.setVisibility(View.GONE);
                    binding.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(R.color.color_card_selector));
                    GlideApp.with(mActivity)
                            .asBitmap()
                            .placeholder(R.drawable.ic_placeholder_large)
                            .error(R.drawable.ic_placeholder_large)
                            .load(jobBean.getInformation().getLogoUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new BitmapImageViewTarget(binding.ivJobImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    if (resource != null) {
                                        try {
                                            binding.ivImageContainer.setVisibility(View.GONE);
                                            binding.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(R.color.color_card_selector));

                                            binding.ivJobImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            binding.ivJobImage.setImageBitmap(resource);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    try {
                                        binding.ivJobImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        binding.ivImageContainer.setVisibility(View.VISIBLE);
                                        binding.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(
                                                jobBean.getLocalMetadata().getLogoFallbackColor().getColor()));

                                        binding.ivJobImage.setVisibility(View.GONE);
                                        binding.tvCompanyInitial.setVisibility(View.VISIBLE);
                                        if (jobBean.getInformation().getCompanyName() != null) {
                                            binding.tvCompanyInitial.setText(String.valueOf(jobBean.getInformation().getCompanyName().trim().charAt(0)));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            });
                } else {
                    // Without a logo URL the fallback box and initial are shown at once; a missing
                    // local metadata or fallback colour throws here, because this path has no
                    // catch.
                    binding.ivImageContainer.setVisibility(View.VISIBLE);
                    binding.ivImageContainer.setBackgroundColor(mActivity.getResources().getColor(jobBean.getLocalMetadata().getLogoFallbackColor().getColor()));

                    binding.ivJobImage.setVisibility(View.GONE);
                    binding.tvCompanyInitial.setVisibility(View.VISIBLE);
                    if (jobBean.getInformation().getCompanyName() != null) {
                        binding.tvCompanyInitial.setText(String.valueOf(jobBean.getInformation().getCompanyName().trim().charAt(0)));
                    }
                }

                if (jobBean.getLocationDetails() != null && jobBean.getLocationDetails().getCity() != null
                        && jobBean.getLocationDetails().getState() != null) {
                    // A city stored as the literal text "null" (any case) is left out, so only the
                    // state is shown.
                    if (jobBean.getLocationDetails().getCity().equalsIgnoreCase("null")) {
                        binding.tvLocation.setText(jobBean.getLocationDetails().getState());
                    } else {
                        binding.tvLocation.setText(jobBean.getLocationDetails().getCity() + ", " + jobBean.getLocationDetails().getState());
                    }
                } else {
                    // This branch runs when location details are null, or the city or state is
                    // null. It shows the state, or nothing when location details are null.
                    binding.tvLocation.setText(jobBean.getLocationDetails() != null ? jobBean.getLocationDetails().getState() : "");
                }

                // The whole card root forwards the click with the position read at click time.
                binding.getRoot().setOnClickListener(view -> {
                        jobItemClickListener.onJobCardClicked(jobBean, getBindingAdapterPosition());
                });

            }

        }
    }

    /**
     * Implemented by the host screen to handle card, easy-apply and apply-row clicks.
     */
    public interface JobItemClickListener {

        /**
         * Called from a card click on either layout with the holder's binding adapter position.
         */
        void onJobCardClicked(Job item, int position);

        /**
         * Called from the native card's apply button container.
         */
        void onEasyApplyClicked(Job item, int position);

        /**
         * Called from the native card's salary row, with no position.
         */
        void onApplyJobClicked(Job item);
    }
}
