/*
 * Gives typed access to the views of the fragment_recruiter_profile layout, so callers skip
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view to bind. Both paths end in bind, which looks up every required child by id
 * and hands them all to the private constructor. The lookups run in a fixed order inside a
 * labelled block, and the first one that returns null leaves the block with its id still held in a
 * shared local; that id becomes a resource name in the thrown exception. The toolbar child is
 * wrapped in its own nested binding rather than stored as a plain view, and every field is final
 * and set once.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

/**
 * Implements ViewBinding so that generic code can reach the layout's top view through getRoot
 * without knowing this class's field set.
 */
public final class FragmentRecruiterProfileBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; the same object is also
   * published as llRootlayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCompanyAddress;

  @NonNull
  public final CardView cvCompanyDeatil;

  @NonNull
  public final CardView cvCompanyWebsite;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final TextView labelCompany;

  @NonNull
  public final TextView labelDesignation;

  @NonNull
  public final TextView labelJobApplication;

  @NonNull
  public final TextView labelJobPosted;

  @NonNull
  public final TextView labelLikeCount;

  @NonNull
  public final TextView labelShortlistedCandidates;

  @NonNull
  public final TextView labelSocialPost;

  @NonNull
  public final TextView labelStarPurchased;

  @NonNull
  public final TextView labelStarUsed;

  @NonNull
  public final LinearLayout llDashboardContainer;

  @NonNull
  public final LinearLayout llName;

  /**
   * Set from the root view itself in bind rather than from an id lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootlayout;

  @NonNull
  public final LinearLayout llSocialFeeds;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pbImage and progressBar are two distinct CircularProgressView instances, each found under its
   * own id in bind.
   */
  @NonNull
  public final CircularProgressView pbImage;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout rlPending;

  /**
   * Holds a nested binding for the toolbar child rather than the view itself; the toolbar view is
   * reachable through that binding's getRoot.
   */
  @NonNull
  public final LayoutToolbarRecruiterNewBinding rlToolbar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyDescription;

  @NonNull
  public final TextView tvCompanyDescriptionWebsite;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyWebsite;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedPosted;

  @NonNull
  public final TextView tvJobApplication;

  @NonNull
  public final TextView tvJobPosted;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvRecruiterName;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShortListCandidates;

  @NonNull
  public final TextView tvStarsPurchased;

  @NonNull
  public final TextView tvStarsUsed;

  @NonNull
  public final TextView tvTitleAccountVerified;

  @NonNull
  public final TextView txtImageName;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor checks nothing itself and only copies references.
   */
  private FragmentRecruiterProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCompanyAddress, @NonNull CardView cvCompanyDeatil,
      @NonNull CardView cvCompanyWebsite, @NonNull CardView cvInfo,
      @NonNull FrameLayout frameImage, @NonNull ImageView ivClock, @NonNull ImageView ivProfilePic,
      @NonNull ImageView ivQuestionMark, @NonNull TextView labelCompany,
      @NonNull TextView labelDesignation, @NonNull TextView labelJobApplication,
      @NonNull TextView labelJobPosted, @NonNull TextView labelLikeCount,
      @NonNull TextView labelShortlistedCandidates, @NonNull TextView labelSocialPost,
      @NonNull TextView labelStarPurchased, @NonNull TextView labelStarUsed,
      @NonNull LinearLayout llDashboardContainer, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRootlayout, @NonNull LinearLayout llSocialFeeds,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircularProgressView pbImage,
      @NonNull CircularProgressView progressBar, @NonNull RelativeLayout rlPending,
      @NonNull LayoutToolbarRecruiterNewBinding rlToolbar,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyDescription,
      @NonNull TextView tvCompanyDescriptionWebsite, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyWebsite, @NonNull TextView tvContactUs,
      @NonNull TextView tvDesignation, @NonNull TextView tvEmail, @NonNull TextView tvFeedPosted,
      @NonNull TextView tvJobApplication, @NonNull TextView tvJobPosted,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMobileNumber, @NonNull TextView tvPost,
      @NonNull TextView tvPronoun, @NonNull TextView tvRecruiterName, @NonNull TextView tvSettings,
      @NonNull TextView tvShortListCandidates, @NonNull TextView tvStarsPurchased,
      @NonNull TextView tvStarsUsed, @NonNull TextView tvTitleAccountVerified,
      @NonNull TextView txtImageName) {
    // To add a view, add a field, a parameter here, an assignment, and a matching lookup and
    // argument in bind. The positional order of the long argument list in bind must match this
    // signature, because many parameters share the type TextView and a swapped pair would still
    // compile.
    this.rootView = rootView;
    this.cvCompanyAddress = cvCompanyAddress;
    this.cvCompanyDeatil = cvCompanyDeatil;
    this.cvCompanyWebsite = cvCompanyWebsite;
    this.cvInfo = cvInfo;
    this.frameImage = frameImage;
    this.ivClock = ivClock;
    this.ivProfilePic = ivProfilePic;
    this.ivQuestionMark = ivQuestionMark;
    this.labelCompany = labelCompany;
    this.labelDesignation = labelDesignation;
    this.labelJobApplication = labelJobApplication;
    this.labelJobPosted = labelJobPosted;
    this.labelLikeCount = labelLikeCount;
    this.labelShortlistedCandidates = labelShortlistedCandidates;
    this.labelSocialPost = labelSocialPost;
    this.labelStarPurchased = labelStarPurchased;
    this.labelStarUsed = labelStarUsed;
    this.llDashboardContainer = llDashboardContainer;
    this.llName = llName;
    this.llRootlayout = llRootlayout;
    this.llSocialFeeds = llSocialFeeds;
    this.nestedScrollView = nestedScrollView;
    this.pbImage = pbImage;
    this.progressBar = progressBar;
    this.rlPending = rlPending;
    this.rlToolbar = rlToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCompany = tvCompany;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyDescription = tvCompanyDescription;
    this.tvCompanyDescriptionWebsite = tvCompanyDescriptionWebsite;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyWebsite = tvCompanyWebsite;
    this.tvContactUs = tvContactUs;
    this.tvDesignation = tvDesignation;
    this.tvEmail = tvEmail;
    this.tvFeedPosted = tvFeedPosted;
    this.tvJobApplication = tvJobApplication;
    this.tvJobPosted = tvJobPosted;
    this.tvLikeCount = tvLikeCount;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPost = tvPost;
    this.tvPronoun = tvPronoun;
    this.tvRecruiterName = tvRecruiterName;
    this.tvSettings = tvSettings;
    this.tvShortListCandidates = tvShortListCandidates;
    this.tvStarsPurchased = tvStarsPurchased;
    this.tvStarsUsed = tvStarsUsed;
    this.tvTitleAccountVerified = tvTitleAccountVerified;
    this.txtImageName = txtImageName;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent: the view is not attached anywhere and has no
   * parent to resolve its layout parameters against.
   */
  @NonNull
  public static FragmentRecruiterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null with attachToParent false is the one combination that never reaches the parent.addView
    // call in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true the caller must supply a
   * non-null parent, because the parent is then dereferenced to add the root.
   */
  @NonNull
  public static FragmentRecruiterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still
    // receives the parent so that the root's layout parameters are generated for that parent's
    // type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_recruiter_profile, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent. Example: with a FrameLayout parent and
      // attachToParent true, the root gets FrameLayout layout parameters, is added, and the
      // binding is returned as in the unattached case.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks that the given view contains every required child and builds the binding. Throws
   * ClassCastException if rootView or a found child does not have the expected type, because the
   * typed local assignments cast each result.
   */
  @NonNull
  public static FragmentRecruiterProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any lookup jump straight to the error path below with break; control
    // cannot fall off the end normally because the block ends in a return.
    missingId: {
      // id is reassigned before every lookup so that, at the moment of a break, it names exactly
      // the view that was not found; a lookup added without updating id first would report the
      // wrong name.
      id = R.id.cv_company_address;
      // findChildViewById searches rootView's descendants. When several views are missing, the
      // order of these lookups decides which id gets reported, but not whether binding fails.
      CardView cvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.cv_company_deatil;
      CardView cvCompanyDeatil = ViewBindings.findChildViewById(rootView, id);
      if (cvCompanyDeatil == null) {
        break missingId;
      }

      id = R.id.cv_company_website;
      CardView cvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cvCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.frame_image;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.label_company;
      TextView labelCompany = ViewBindings.findChildViewById(rootView, id);
      if (labelCompany == null) {
        break missingId;
      }

      id = R.id.label_designation;
      TextView labelDesignation = ViewBindings.findChildViewById(rootView, id);
      if (labelDesignation == null) {
        break missingId;
      }

      id = R.id.label_job_application;
      TextView labelJobApplication = ViewBindings.findChildViewById(rootView, id);
      if (labelJobApplication == null) {
        break missingId;
      }

      id = R.id.label_job_posted;
      TextView labelJobPosted = ViewBindings.findChildViewById(rootView, id);
      if (labelJobPosted == null) {
        break missingId;
      }

      id = R.id.label_like_count;
      TextView labelLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (labelLikeCount == null) {
        break missingId;
      }

      id = R.id.label_shortlisted_candidates;
      TextView labelShortlistedCandidates = ViewBindings.findChildViewById(rootView, id);
      if (labelShortlistedCandidates == null) {
        break missingId;
      }

      id = R.id.label_social_post;
      TextView labelSocialPost = ViewBindings.findChildViewById(rootView, id);
      if (labelSocialPost == null) {
        break missingId;
      }

      id = R.id.label_star_purchased;
      TextView labelStarPurchased = ViewBindings.findChildViewById(rootView, id);
      if (labelStarPurchased == null) {
        break missingId;
      }

      id = R.id.label_star_used;
      TextView labelStarUsed = ViewBindings.findChildViewById(rootView, id);
      if (labelStarUsed == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_container;
      LinearLayout llDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // No lookup here: the root view itself fills this slot, so there is no null check and the
      // reported id is unaffected. The cast fails if the layout's top view is not a LinearLayout.
      LinearLayout llRootlayout = (LinearLayout) rootView;

      id = R.id.ll_social_feeds;
      LinearLayout llSocialFeeds = ViewBindings.findChildViewById(rootView, id);
      if (llSocialFeeds == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_image;
      CircularProgressView pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_pending;
      RelativeLayout rlPending = ViewBindings.findChildViewById(rootView, id);
      if (rlPending == null) {
        break missingId;
      }

      // Found as a plain View because its children are bound by a separate binding class.
      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the toolbar's children. A missing toolbar child
      // therefore throws from there with that child's id and never reaches the error path in this
      // method.
      LayoutToolbarRecruiterNewBinding binding_rlToolbar = LayoutToolbarRecruiterNewBinding.bind(rlToolbar);

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_description;
      TextView tvCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDescription == null) {
        break missingId;
      }

      id = R.id.tv_company_description_website;
      TextView tvCompanyDescriptionWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDescriptionWebsite == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_website;
      TextView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_feed_posted;
      TextView tvFeedPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPosted == null) {
        break missingId;
      }

      id = R.id.tv_job_application;
      TextView tvJobApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvJobApplication == null) {
        break missingId;
      }

      id = R.id.tv_job_posted;
      TextView tvJobPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPosted == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_recruiter_name;
      TextView tvRecruiterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruiterName == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_shortList_candidates;
      TextView tvShortListCandidates = ViewBindings.findChildViewById(rootView, id);
      if (tvShortListCandidates == null) {
        break missingId;
      }

      id = R.id.tv_stars_purchased;
      TextView tvStarsPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsPurchased == null) {
        break missingId;
      }

      id = R.id.tv_stars_used;
      TextView tvStarsUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsUsed == null) {
        break missingId;
      }

      id = R.id.tv_title_account_verified;
      TextView tvTitleAccountVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccountVerified == null) {
        break missingId;
      }

      // Last check; once it passes, every local passed below is non-null, which is why the
      // constructor needs no checks of its own.
      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here and is the
      // same object already held in llRootlayout, so both fields refer to one view.
      return new FragmentRecruiterProfileBinding((LinearLayout) rootView, cvCompanyAddress,
          cvCompanyDeatil, cvCompanyWebsite, cvInfo, frameImage, ivClock, ivProfilePic,
          ivQuestionMark, labelCompany, labelDesignation, labelJobApplication, labelJobPosted,
          labelLikeCount, labelShortlistedCandidates, labelSocialPost, labelStarPurchased,
          labelStarUsed, llDashboardContainer, llName, llRootlayout, llSocialFeeds,
          nestedScrollView, pbImage, progressBar, rlPending, binding_rlToolbar, swipeRefreshLayout,
          tvCompany, tvCompanyAddress, tvCompanyDescription, tvCompanyDescriptionWebsite,
          tvCompanyName, tvCompanyWebsite, tvContactUs, tvDesignation, tvEmail, tvFeedPosted,
          tvJobApplication, tvJobPosted, tvLikeCount, tvMobileNumber, tvPost, tvPronoun,
          tvRecruiterName, tvSettings, tvShortListCandidates, tvStarsPurchased, tvStarsUsed,
          tvTitleAccountVerified, txtImageName);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName expands it to a full resource name; for example, a missing ll_name makes the
    // message end with id/ll_name. getResourceName itself throws Resources.NotFoundException if
    // the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the missing view would otherwise end up as null
    // in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
