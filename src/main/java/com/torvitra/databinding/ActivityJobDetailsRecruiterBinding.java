/*
 * Maps the views of the layout R.layout.activity_job_details_recruiter onto typed final fields, so
 * callers reach each view without doing their own lookups. Callers either go through inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a root they
 * already hold. bind looks up each required id under that root in a fixed order and wraps the two
 * included sub-layouts in their own binding classes. Only after all of that does it call the
 * private constructor, so an instance exists only when every lookup has succeeded. The first id
 * that is not found ends binding with a NullPointerException naming that id, and no partial
 * binding is ever returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root and each looked-up view in a final field that is set once at construction.
 * Nothing reassigns these fields, so a binding stays tied to the one view tree it was built from.
 * Keeping a binding reachable also keeps every view it references reachable.
 */
public final class ActivityJobDetailsRecruiterBinding implements ViewBinding {
  /**
   * The exact view passed to bind, stored after the cast to CoordinatorLayout. It is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the binding class of the included layout rather than as a View. bind passes the view
   * found under actual_toolbar to JobDetailsToolBarBinding.bind and stores what that call returns,
   * so the raw view is not kept here.
   */
  @NonNull
  public final JobDetailsToolBarBinding actualToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civFifthPic;

  @NonNull
  public final CircleImageView civFirstPic;

  @NonNull
  public final CircleImageView civFourthPic;

  @NonNull
  public final CircleImageView civSecondPic;

  @NonNull
  public final CircleImageView civThirdPic;

  /**
   * Built the same way as actualToolbar. The view found under custom_tab_layout goes through
   * CustomTabLayoutBinding.bind, and only the resulting binding is stored.
   */
  @NonNull
  public final CustomTabLayoutBinding customTabLayout;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final CardView cvExtraCompensation;

  @NonNull
  public final CardView cvJobDescription;

  @NonNull
  public final CardView cvSalary;

  @NonNull
  public final FrameLayout dummy;

  @NonNull
  public final FlexboxLayout fblCategory;

  @NonNull
  public final FrameLayout flJobCat;

  @NonNull
  public final FrameLayout frameDetaileContainer;

  @NonNull
  public final ImageView ivImageSmart;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSpotlight;

  @NonNull
  public final ImageView ivViewedCount;

  @NonNull
  public final TextView labelExperience;

  @NonNull
  public final TextView labelExtraCompensation;

  @NonNull
  public final TextView labelInterestedApplicant;

  @NonNull
  public final TextView labelJobDescription;

  @NonNull
  public final TextView labelSalaryRange;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final LinearLayout llContainerDetail;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llSalRange;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RelativeLayout rlDetailContainer;

  @NonNull
  public final RelativeLayout rlPromotionContainer;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * looking it up by id. Any change made through one of them is seen through the other.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  @NonNull
  public final RecyclerView rvJobImages;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyNameTop;

  @NonNull
  public final TextView tvCountFive;

  @NonNull
  public final TextView tvCountFour;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExtraCompensation;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobPostTime;

  /**
   * Declared as AppCompatTextView, while most text fields here are plain TextView. The typed
   * lookup in bind means a view of another class under tv_job_status fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvJobStatus;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvNoApplicant;

  @NonNull
  public final TextView tvPostStatus;

  @NonNull
  public final TextView tvSalaryRange;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to obtain an instance. It copies each argument into the field
   * of the same name without checks, relying on bind having already rejected every null. The
   * argument order must match the call in bind exactly. Many neighbouring parameters share a type,
   * so swapping two of them would still compile but wire the wrong view to a field.
   */
  private ActivityJobDetailsRecruiterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JobDetailsToolBarBinding actualToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull CircleImageView civFifthPic, @NonNull CircleImageView civFirstPic,
      @NonNull CircleImageView civFourthPic, @NonNull CircleImageView civSecondPic,
      @NonNull CircleImageView civThirdPic, @NonNull CustomTabLayoutBinding customTabLayout,
      @NonNull CardView cvDetails, @NonNull CardView cvExperience,
      @NonNull CardView cvExtraCompensation, @NonNull CardView cvJobDescription,
      @NonNull CardView cvSalary, @NonNull FrameLayout dummy, @NonNull FlexboxLayout fblCategory,
      @NonNull FrameLayout flJobCat, @NonNull FrameLayout frameDetaileContainer,
      @NonNull ImageView ivImageSmart, @NonNull ImageView ivLocation, @NonNull ImageView ivSpotlight,
      @NonNull ImageView ivViewedCount, @NonNull TextView labelExperience,
      @NonNull TextView labelExtraCompensation, @NonNull TextView labelInterestedApplicant,
      @NonNull TextView labelJobDescription, @NonNull TextView labelSalaryRange,
      @NonNull TextView labelStatus, @NonNull LinearLayout llContainerDetail,
      @NonNull LinearLayout llFeature, @NonNull LinearLayout llSalRange,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircularProgressView progressBar,
      @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator,
      @NonNull RelativeLayout rlDetailContainer,
      @NonNull RelativeLayout rlPromotionContainer,
      @NonNull CoordinatorLayout rootlayout, @NonNull RecyclerView rvJobImages,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompanyNameTop, @NonNull TextView tvCountFive,
      @NonNull TextView tvCountFour, @NonNull TextView tvCountOne, @NonNull TextView tvCountThree,
      @NonNull TextView tvCountTwo, @NonNull TextView tvExperience,
      @NonNull TextView tvExtraCompensation, @NonNull TextView tvFeature,
      @NonNull TextView tvJobAddress, @NonNull TextView tvJobCat,
      @NonNull TextView tvJobDescription, @NonNull TextView tvJobLocation,
      @NonNull TextView tvJobPostTime, @NonNull AppCompatTextView tvJobStatus,
      @NonNull TextView tvJobTitle, @NonNull TextView tvNoApplicant,
      @NonNull TextView tvPostStatus, @NonNull TextView tvSalaryRange, @NonNull TextView tvShare,
      @NonNull TextView tvViewCount, @NonNull AppCompatTextView tvViewDetails,
      @NonNull ViewPager viewPager, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.actualToolbar = actualToolbar;
    this.appBarLayout = appBarLayout;
    this.civFifthPic = civFifthPic;
    this.civFirstPic = civFirstPic;
    this.civFourthPic = civFourthPic;
    this.civSecondPic = civSecondPic;
    this.civThirdPic = civThirdPic;
    this.customTabLayout = customTabLayout;
    this.cvDetails = cvDetails;
    this.cvExperience = cvExperience;
    this.cvExtraCompensation = cvExtraCompensation;
    this.cvJobDescription = cvJobDescription;
    this.cvSalary = cvSalary;
    this.dummy = dummy;
    this.fblCategory = fblCategory;
    this.flJobCat = flJobCat;
    this.frameDetaileContainer = frameDetaileContainer;
    this.ivImageSmart = ivImageSmart;
    this.ivLocation = ivLocation;
    this.ivSpotlight = ivSpotlight;
    this.ivViewedCount = ivViewedCount;
    this.labelExperience = labelExperience;
    this.labelExtraCompensation = labelExtraCompensation;
    this.labelInterestedApplicant = labelInterestedApplicant;
    this.labelJobDescription = labelJobDescription;
    this.labelSalaryRange = labelSalaryRange;
    this.labelStatus = labelStatus;
    this.llContainerDetail = llContainerDetail;
    this.llFeature = llFeature;
    this.llSalRange = llSalRange;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rlDetailContainer = rlDetailContainer;
    this.rlPromotionContainer = rlPromotionContainer;
    this.rootlayout = rootlayout;
    this.rvJobImages = rvJobImages;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCompanyNameTop = tvCompanyNameTop;
    this.tvCountFive = tvCountFive;
    this.tvCountFour = tvCountFour;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvExperience = tvExperience;
    this.tvExtraCompensation = tvExtraCompensation;
    this.tvFeature = tvFeature;
    this.tvJobAddress = tvJobAddress;
    this.tvJobCat = tvJobCat;
    this.tvJobDescription = tvJobDescription;
    this.tvJobLocation = tvJobLocation;
    this.tvJobPostTime = tvJobPostTime;
    this.tvJobStatus = tvJobStatus;
    this.tvJobTitle = tvJobTitle;
    this.tvNoApplicant = tvNoApplicant;
    this.tvPostStatus = tvPostStatus;
    this.tvSalaryRange = tvSalaryRange;
    this.tvShare = tvShare;
    this.tvViewCount = tvViewCount;
    this.tvViewDetails = tvViewDetails;
    this.viewPager = viewPager;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the CoordinatorLayout that was given to bind, which is the view a caller should
   * display or add to a container. The ViewBinding interface requires this method, and the
   * narrower return type spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params from the XML are
   * therefore not resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityJobDetailsRecruiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the attach branch in the
    // three-argument overload never runs on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsRecruiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attachToParent is true. The
    // inflater therefore returns the layout's own root rather than parent, while a non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_job_details_recruiter, parent, false);
    // With attachToParent true, parent must be non-null. If parent is null, the addView call below
    // throws a NullPointerException after inflation and before bind runs.
    if (attachToParent) {
      // The root is attached with a separate addView call instead of through the inflater, which
      // keeps root pointing at the layout root that bind expects.
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, whether freshly inflated or already on screen, and searches beneath it for
   * each required id. It neither inflates nor attaches anything. Each call builds a new binding
   * over the same views.
   */
  @NonNull
  public static ActivityJobDetailsRecruiterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each failed lookup leaves this labeled block through break missingId with id still holding
    // that lookup's value. The return at the end of the block is reached only when every lookup
    // passed, so the code after the block runs only on failure.
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched, and that is the
      // value the error path reports. A lookup added without this assignment would report the
      // previous id when it fails.
      id = R.id.actual_toolbar;
      // findChildViewById returns null when no view with this id lies under rootView. The check
      // below turns that null into a jump to the error path.
      View actualToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actualToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null view.
      // Only the binding it returns is passed on to the constructor.
      JobDetailsToolBarBinding binding_actualToolbar = JobDetailsToolBarBinding.bind(actualToolbar);

      id = R.id.app_bar_layout;
      // findChildViewById is generic, so assigning its result to AppBarLayout inserts a cast at
      // this call site. A view of a different class under this id throws ClassCastException here
      // instead of taking the missing-view path. The same holds for every typed lookup that
      // follows.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_fifth_pic;
      CircleImageView civFifthPic = ViewBindings.findChildViewById(rootView, id);
      if (civFifthPic == null) {
        break missingId;
      }

      id = R.id.civ_first_pic;
      CircleImageView civFirstPic = ViewBindings.findChildViewById(rootView, id);
      if (civFirstPic == null) {
        break missingId;
      }

      id = R.id.civ_fourth_pic;
      CircleImageView civFourthPic = ViewBindings.findChildViewById(rootView, id);
      if (civFourthPic == null) {
        break missingId;
      }

      id = R.id.civ_second_pic;
      CircleImageView civSecondPic = ViewBindings.findChildViewById(rootView, id);
      if (civSecondPic == null) {
        break missingId;
      }

      id = R.id.civ_third_pic;
      CircleImageView civThirdPic = ViewBindings.findChildViewById(rootView, id);
      if (civThirdPic == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      // Looked up as a plain View because only its nested binding is kept. As with actualToolbar,
      // the null check must come before the nested bind below.
      View customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }
      CustomTabLayoutBinding binding_customTabLayout = CustomTabLayoutBinding.bind(customTabLayout);

      id = R.id.cv_details;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.cv_experience;
      CardView cvExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvExperience == null) {
        break missingId;
      }

      id = R.id.cv_extra_compensation;
      CardView cvExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (cvExtraCompensation == null) {
        break missingId;
      }

      id = R.id.cv_job_description;
      CardView cvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvJobDescription == null) {
        break missingId;
      }

      id = R.id.cv_salary;
      CardView cvSalary = ViewBindings.findChildViewById(rootView, id);
      if (cvSalary == null) {
        break missingId;
      }

      id = R.id.dummy;
      FrameLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.fbl_category;
      FlexboxLayout fblCategory = ViewBindings.findChildViewById(rootView, id);
      if (fblCategory == null) {
        break missingId;
      }

      id = R.id.fl_job_cat;
      FrameLayout flJobCat = ViewBindings.findChildViewById(rootView, id);
      if (flJobCat == null) {
        break missingId;
      }

      id = R.id.frame_detaile_container;
      FrameLayout frameDetaileContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameDetaileContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_smart;
      ImageView ivImageSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSmart == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_spotlight;
      ImageView ivSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotlight == null) {
        break missingId;
      }

      id = R.id.iv_viewed_count;
      ImageView ivViewedCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewedCount == null) {
        break missingId;
      }

      id = R.id.label_experience;
      TextView labelExperience = ViewBindings.findChildViewById(rootView, id);
      if (labelExperience == null) {
        break missingId;
      }

      id = R.id.label_extra_compensation;
      TextView labelExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (labelExtraCompensation == null) {
        break missingId;
      }

      id = R.id.label_interested_applicant;
      TextView labelInterestedApplicant = ViewBindings.findChildViewById(rootView, id);
      if (labelInterestedApplicant == null) {
        break missingId;
      }

      id = R.id.label_job_description;
      TextView labelJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelJobDescription == null) {
        break missingId;
      }

      id = R.id.label_salary_range;
      TextView labelSalaryRange = ViewBindings.findChildViewById(rootView, id);
      if (labelSalaryRange == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.ll_container_detail;
      LinearLayout llContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDetail == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.ll_sal_range;
      LinearLayout llSalRange = ViewBindings.findChildViewById(rootView, id);
      if (llSalRange == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      IndefinitePagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.rl_detail_container;
      RelativeLayout rlDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailContainer == null) {
        break missingId;
      }

      id = R.id.rl_promotion_container;
      RelativeLayout rlPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotionContainer == null) {
        break missingId;
      }

      // The root becomes rootlayout by a cast rather than a lookup, so it needs no null check. The
      // cast comes after the lookups above it. With a root that is not a CoordinatorLayout, a view
      // missing earlier in the order still surfaces first as the NullPointerException; otherwise
      // this line throws ClassCastException.
      CoordinatorLayout rootlayout = (CoordinatorLayout) rootView;

      // Lookups resume in the same pattern after the root cast, and each remaining field is still
      // checked for null before the constructor is reached.
      id = R.id.rv_job_images;
      RecyclerView rvJobImages = ViewBindings.findChildViewById(rootView, id);
      if (rvJobImages == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company_name_top;
      TextView tvCompanyNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTop == null) {
        break missingId;
      }

      id = R.id.tv_count_five;
      TextView tvCountFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFive == null) {
        break missingId;
      }

      id = R.id.tv_count_four;
      TextView tvCountFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFour == null) {
        break missingId;
      }

      id = R.id.tv_count_one;
      TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = R.id.tv_count_three;
      TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountThree == null) {
        break missingId;
      }

      id = R.id.tv_count_two;
      TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_extra_compensation;
      TextView tvExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCompensation == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      TextView tvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_cat;
      TextView tvJobCat = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCat == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_location;
      TextView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tv_job_post_time;
      TextView tvJobPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPostTime == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      AppCompatTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_applicant;
      TextView tvNoApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvNoApplicant == null) {
        break missingId;
      }

      id = R.id.tv_post_status;
      TextView tvPostStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPostStatus == null) {
        break missingId;
      }

      id = R.id.tv_salary_range;
      TextView tvSalaryRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryRange == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last lookup in the block. Passing it means every required id was found under
      // rootView.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. rootView is cast again
      // here, and rootlayout receives that same object, so the two fields can never differ.
      return new ActivityJobDetailsRecruiterBinding((CoordinatorLayout) rootView,
          binding_actualToolbar, appBarLayout, civFifthPic, civFirstPic, civFourthPic,
          civSecondPic, civThirdPic, binding_customTabLayout, cvDetails, cvExperience,
          cvExtraCompensation, cvJobDescription, cvSalary, dummy, fblCategory, flJobCat,
          frameDetaileContainer, ivImageSmart, ivLocation, ivSpotlight, ivViewedCount,
          labelExperience, labelExtraCompensation, labelInterestedApplicant, labelJobDescription,
          labelSalaryRange, labelStatus, llContainerDetail, llFeature, llSalRange, nestedScrollView,
          progressBar, recyclerviewPagerIndicator, rlDetailContainer, rlPromotionContainer,
          rootlayout, rvJobImages, tabLayout, toolbar, tvCompanyNameTop, tvCountFive, tvCountFour,
          tvCountOne, tvCountThree, tvCountTwo, tvExperience, tvExtraCompensation, tvFeature,
          tvJobAddress, tvJobCat, tvJobDescription, tvJobLocation, tvJobPostTime, tvJobStatus,
          tvJobTitle, tvNoApplicant, tvPostStatus, tvSalaryRange, tvShare, tvViewCount,
          tvViewDetails, viewPager, viewSeparator);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into a readable
    // name of the form package:type/entry. For example, if tv_share were absent while every id
    // checked before it was present, id would hold R.id.tv_share at the break, and the message
    // would end in id/tv_share. Only the first missing id in lookup order is reported, because the
    // lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind, and out of inflate when that was the caller. A partly
    // matching layout therefore yields no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
