/*
 * Shows a candidate's profile from a CandidateDetailsResponse in a full-width, non-cancelable
 * dialog. onCreate inflates and binds the layout, creates an empty experience list with its
 * adapter, fills the sections from the response's UserDetails and scrolls to the top. setData
 * shows or hides each field depending on whether it has content. It also shortens the name, turns
 * state names into codes, computes per-entry durations and the experience total, and sets a star
 * when the profile is complete. Download hands the scroll view to AppUtils to be saved as an
 * image.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.adapters.CandidateExperienceAdapter;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.Country;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.candidatedetailsresponse.Experience;
import com.torvitra.models.candidatedetailsresponse.UserDetails;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class CandidateProfileViewDialog extends Dialog {

    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    @BindView(R.id.tv_candidate_name)
    TextView tvCandidateName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExp;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.cv_info)
    CardView cvInfo;
    @BindView(R.id.ll_contact_info)
    LinearLayout llContactInfo;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.label_exp)
    TextView labelExp;
    @BindView(R.id.tv_fresher)
    TextView tvFresher;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_profile_container)
    LinearLayout llProfileContainer;
    @BindView(R.id.ll_about_me)
    LinearLayout llAboutMe;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_shortlist_reject)
    LinearLayout llShortlistReject;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.experience_progress_bar)
    ProgressBar experienceProgressBar;
    private Activity mActivity;
    private ArrayList<Experience> experienceList;
    private CandidateExperienceAdapter candidateExperienceAdapter;
    private CandidateDetailsResponse candidateDetailsResponse;

    public CandidateProfileViewDialog(final Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    /**
     * The details given here are read in onCreate through getData, so they must be set before the
     * dialog is shown.
     */
    public CandidateProfileViewDialog(final Activity mActivity, CandidateDetailsResponse candidateDetails) {
        super(mActivity);
        this.mActivity = mActivity;
        this.candidateDetailsResponse = candidateDetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_example_profile);
        ButterKnife.bind(this);
        setCancelable(false);

        // The close icon is hidden and the shortlist/reject row shown; with cancelling off, the
        // cancel and download buttons are the ways out.
        ivClose.setVisibility(View.GONE);
        llShortlistReject.setVisibility(View.VISIBLE);

        // Window settings are applied only when a window exists.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        }
        // setAdapters must come first, because setData appends to experienceList and notifies the
        // adapter, and both are created there.
        setAdapters();
        setData(candidateDetailsResponse.getData());
        nestedScrollView.scrollTo(0, 0);
    }

    private void setAdapters() {
        experienceList = new ArrayList<>();
        // The item click callback is empty, so tapping an experience row does nothing.
        candidateExperienceAdapter = new CandidateExperienceAdapter(mActivity, experienceList, (position, view) -> {
        });
        rvExperience.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvExperience.setAdapter(candidateExperienceAdapter);
        nestedScrollView.scrollTo(0, 0);
    }

    private void setData(UserDetails user) {

        // With no image URL the view keeps its layout drawable. Otherwise Glide loads a bitmap,
        // caches it on disk and shows the placeholder while loading or on error.
        if (user.getUserImage() != null) {
            GlideApp.with(mActivity)
                    .asBitmap()
                    .load(user.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(ivProfilePic);
        }

        // Shows the first name plus the initial of the last name, so first Jo and last Kay become
        // Jo K. An empty or null last name falls to the next branch, and a null first name leaves
        // the text as laid out.
        if (user.getFirstName() != null && user.getLastName() != null && user.getLastName().length() > 0) {
            tvCandidateName.setText(TextUtils.concat(user.getFirstName() + " " + user.getLastName().substring(0, 1) + "."));
        } else if (user.getFirstName() != null) {
            tvCandidateName.setText(TextUtils.concat(user.getFirstName()));
        }

        if (user.getEmail() != null && user.getEmail().length() > 0) {
            tvEmail.setVisibility(View.VISIBLE);
            llContactInfo.setVisibility(View.VISIBLE);
            tvEmail.setText(user.getEmail());
        } else {
            tvEmail.setVisibility(View.GONE);
        }

        // A mobile number of zero or below counts as missing.
        if (user.getMobile() > 0) {
            tvPhoneNumber.setVisibility(View.VISIBLE);
            llContactInfo.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(String.valueOf(user.getMobile()));
        } else {
            tvPhoneNumber.setVisibility(View.GONE);
        }

        if (user.getAbout() != null && user.getAbout().length() > 0) {
            llAboutMe.setVisibility(View.VISIBLE);
            tvDescription.setText(user.getAbout());
        } else {
            llAboutMe.setVisibility(View.GONE);
        }

        // This runs after the email and phone checks, so it decides llContactInfo: without
        // education the block is hidden only when neither email nor phone was set.
        if (user.getEducation() != null && user.getEducation().length() > 0) {
            llContactInfo.setVisibility(View.VISIBLE);
            tvEducation.setText(user.getEducation());
        } else if (tvEmail.getVisibility() == View.GONE && tvPhoneNumber.getVisibility() == View.GONE) {
            llContactInfo.setVisibility(View.GONE);
        }

        // Each entry's display duration comes from AppUtils.sortExperience. It is passed 1 for
        // duration type 1 and 2 for every other type, matching setTotalExp, which reads type 1 as
        // months and the rest as years.
        if (user.getExperience() != null && user.getExperience().size() > 0) {
            experienceList.addAll(user.getExperience());
            for (int i = 0; i < experienceList.size(); i++) {
                if (experienceList.get(i).getDurationType() == 1) {
                    experienceList.get(i)
                            .setTotalDuration(AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "1"));
                } else {
                    experienceList.get(i)
                            .setTotalDuration(AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "2"));
                }
            }
            // Notified once, after all entries have their durations set.
            candidateExperienceAdapter.notifyDataSetChanged();
            setTotalExp();
        } else {
            // With no experience, only the fresher label appears, and the total text and progress
            // bar are left as laid out.
            tvFresher.setVisibility(View.VISIBLE);
            rvExperience.setVisibility(View.GONE);
        }

        if (user.getCity() != null && user.getCity().length() > 0 && user.getState() != null && user.getState().length() > 0) {
            // The full state name is swapped for its code from AppUtils' list by exact,
            // case-sensitive match, and the first match wins; an unmatched name stays as it is.
            // The change is written back into the UserDetails object.
            ArrayList<Country> stateAbbrList = AppUtils.getStateAbbreviation(mActivity);

            for (Country country : stateAbbrList) {
                if (user.getState().equals(country.getCountryName())) {
                    user.setState(country.getCountryCode());
                    break;
                }
            }
            // Shown as the city, a comma and the state code, or the original state name when no
            // code matched.
            tvCompanyAddress.setText(user.getCity() + ", " + user.getState());
            tvCompanyAddress.setVisibility(View.VISIBLE);
        } else {
            tvCompanyAddress.setVisibility(View.GONE);
        }
        if (user.getJobType() != null) {
            tvJobType.setVisibility(View.VISIBLE);
            // Only part-time, full-time and all map to labels; any other job type hides the line.
            switch (JobType.Companion.nameOf(user.getJobType())) {
                case PART_TIME:
                    tvJobType.setText(mActivity.getString(R.string.part_time));
                    break;
                case FULL_TIME:
                    tvJobType.setText(mActivity.getString(R.string.full_time));
                    break;
                case ALL:
                    tvJobType.setText(mActivity.getString(R.string.full_time_part_time));
                    break;
                default:
                    tvJobType.setVisibility(View.GONE);
            }
        } else {
            tvJobType.setVisibility(View.GONE);
        }
        // Shown only for under-age candidates and otherwise hidden again straight away.
        tvAge.setVisibility(View.VISIBLE);
        if (user.isIsUnderAge()) {
            tvAge.setText(mActivity.getString(R.string.under_18));
        } else {
            tvAge.setVisibility(View.GONE);
        }
        updateStar(user);
        // Repeats the scroll after 50 ms on the current thread's looper, so the top is shown once
        // the filled views have been laid out.
        new Handler().postDelayed(() -> nestedScrollView.scrollTo(0, 0), 50);
    }

    /**
     * Sums all experience in months and shows it either as months or as years with one decimal,
     * and drives the progress bar with the same month count.
     */
    private void setTotalExp() {
        String value = "";
        double totalDuration = 0;
        boolean isPlusValuePresent = false;
        for (Experience exp : experienceList) {
            double tempDuration = 0;
            try {
                // A plus sign marks an open-ended duration: it is stripped before parsing and
                // later appended to the years text. A value that fails to parse, or is null,
                // counts as 0, so the other entries still add up.
                if (exp.getDuration().contains("+"))
                    isPlusValuePresent = true;
                tempDuration = Double.parseDouble(exp.getDuration().replace("+", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Duration type 1 is already in months; every other type is taken as years and
            // multiplied by 12.
            if (exp.getDurationType() != 1) {
                tempDuration = tempDuration * 12;
            }
            totalDuration += tempDuration;
        }
        // Example: 6 of type 1 and 2+ of type 2 give 6 + 24 = 30 months, shown as Total 2.5+
        // followed by the years string. A total of 8 months stays below 12 and shows as Total 8.0
        // followed by the months string, since the sum is a double.
        if (totalDuration < 12) {
            //value in months
            value = totalDuration + " " + mActivity.getString(R.string.months);
        } else {
            //value in years
            value = String.format(Locale.getDefault(), "%.1f", (totalDuration / 12));
            if (isPlusValuePresent) {
                value = value + "+ ";
            } else {
                value = value + " ";
            }
            value = value + mActivity.getString(R.string.years);
        }
        tvTotalExp.setText("Total " + value);
        // Progress is the rounded month total, for example 30 for the case above.
        experienceProgressBar.setProgress((int) Math.round(totalDuration));
        tvTotalExp.setVisibility(View.VISIBLE);
        experienceProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Scores one point each for about text, experience, education or certificates, and a photo.
     * The star shows only when the score exceeds 3, which means all four must be present. Text
     * that is blank after trimming counts as missing.
     */
    private void updateStar(UserDetails userBean) {
        boolean about = false;
        boolean experience = false;
        boolean education = false;
        boolean photo = false;
        int value = 0;
        if (userBean != null) {
            if (userBean.getAbout() != null && !userBean.getAbout().trim().isEmpty()) {
                about = true;
            }
            if ((userBean.getEducation() != null && !userBean.getEducation().trim().isEmpty()) || (userBean.getCertificates() != null && !userBean.getCertificates().isEmpty())) {
                education = true;
            }
            if (userBean.getUserImage() != null && !userBean.getUserImage().trim().isEmpty()) {
                photo = true;
            }
            if (userBean.getExperience() != null && userBean.getExperience().size() > 0) {
                experience = true;
            }
        }
        if (about) {
            value += 1;
        }
        if (experience) {
            value += 1;
        }
        if (education) {
            value += 1;
        }
        if (photo) {
            value += 1;
        }
        if (value > 3) {
            ivStar.setVisibility(View.VISIBLE);
        } else {
            ivStar.setVisibility(View.GONE);
        }
    }

    private void sortHighestExperience() {
        Collections.sort(experienceList, new Experience());
    }

    @OnClick({R.id.tv_cancel, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_download:
                // AppUtils captures the scroll view's content, and on failure a toast reports the
                // error.
                AppUtils.getInstance().saveViewAsImage(mActivity, nestedScrollView, new SuccessfulDialogListener() {
                    @Override
                    public void onSuccessful() {
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                        AppUtils.showToast(mActivity, "Error downloading profile");
                        dismiss();
                    }
                });
                dismiss();
                break;
        }
    }

}
