/*
 * Binds the row_my_job layout to typed, non-null references to its child views. A caller either
 * inflates the layout through one of the inflate overloads or passes an existing root to bind.
 * Either way, bind looks up every required child by its id. It builds the object only when all of
 * them are found; otherwise it throws, naming the first id it could not find. After that, callers
 * read the public final fields to fill the row and call getRoot to place it in the view tree. No
 * state is shared between instances.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance holds the views of one inflated row. The fields are final and are set once by the
 * private constructor, so a reference stays tied to the same view for the life of the binding.
 */
public final class RowMyJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type depends on the cast in bind,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowBig;

  /**
   * The applicant avatar fields are named first, second, third, fourth, fifth and tenth. Nothing
   * in this class links them to the tvCount fields of the same ordinal; any such pairing is up to
   * the caller.
   */
  @NonNull
  public final CircleImageView ivFifthApplicant;

  @NonNull
  public final CircleImageView ivFirstApplicant;

  @NonNull
  public final CircleImageView ivFourthApplicant;

  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJobImage;

  @NonNull
  public final ImageView ivPromoted;

  @NonNull
  public final CircleImageView ivSecondApplicant;

  /**
   * The declared type of each field must match the one the lookup in bind is assigned to. Changing
   * a view's class in the layout means changing both places.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final CircleImageView ivTenthApplicant;

  @NonNull
  public final CircleImageView ivThirdApplicant;

  @NonNull
  public final TextView labelExpire;

  @NonNull
  public final RelativeLayout llApplicants;

  @NonNull
  public final LinearLayout llCatTime;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNoApplicants;

  @NonNull
  public final RelativeLayout llSearchOptions;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * RoundedCornerLayout is the project's own view class, so the layout must declare that exact
   * class (or a subclass) under rl_round.
   */
  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final FrameLayout rlShare;

  @NonNull
  public final TextView tvApplicants;

  @NonNull
  public final TextView tvApplicantsNew;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCountFive;

  @NonNull
  public final TextView tvCountFour;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountTen;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoApplicants;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvRepost;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSpotlightTitle;

  /**
   * Private, so bind is the only way to get an instance. This guarantees every field was checked
   * against null before it is stored.
   */
  private RowMyJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowBig,
      @NonNull CircleImageView ivFifthApplicant, @NonNull CircleImageView ivFirstApplicant,
      @NonNull CircleImageView ivFourthApplicant, @NonNull RelativeLayout ivImageContainer,
      @NonNull ImageView ivJobImage, @NonNull ImageView ivPromoted,
      @NonNull CircleImageView ivSecondApplicant, @NonNull AppCompatImageView ivShare,
      @NonNull CircleImageView ivTenthApplicant, @NonNull CircleImageView ivThirdApplicant,
      @NonNull TextView labelExpire, @NonNull RelativeLayout llApplicants,
      @NonNull LinearLayout llCatTime, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llNoApplicants, @NonNull RelativeLayout llSearchOptions,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlInfo,
      @NonNull RoundedCornerLayout rlRound, @NonNull FrameLayout rlShare,
      @NonNull TextView tvApplicants, @NonNull TextView tvApplicantsNew,
      @NonNull TextView tvCompanyInitial, @NonNull TextView tvCountFive,
      @NonNull TextView tvCountFour, @NonNull TextView tvCountOne, @NonNull TextView tvCountTen,
      @NonNull TextView tvCountThree, @NonNull TextView tvCountTwo, @NonNull TextView tvJobCat,
      @NonNull TextView tvJobTitle, @NonNull TextView tvLocation, @NonNull TextView tvNoApplicants,
      @NonNull TextView tvPostTime, @NonNull TextView tvRepost, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSpotlightTitle) {
    // Assignments mirror the parameter order. Adding a view needs a field, a parameter, a lookup
    // in bind and an argument in the constructor call, all kept in step.
    this.rootView = rootView;
    this.ivArrowBig = ivArrowBig;
    this.ivFifthApplicant = ivFifthApplicant;
    this.ivFirstApplicant = ivFirstApplicant;
    this.ivFourthApplicant = ivFourthApplicant;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.ivPromoted = ivPromoted;
    this.ivSecondApplicant = ivSecondApplicant;
    this.ivShare = ivShare;
    this.ivTenthApplicant = ivTenthApplicant;
    this.ivThirdApplicant = ivThirdApplicant;
    this.labelExpire = labelExpire;
    this.llApplicants = llApplicants;
    this.llCatTime = llCatTime;
    this.llContainer = llContainer;
    this.llNoApplicants = llNoApplicants;
    this.llSearchOptions = llSearchOptions;
    this.rlAvatar = rlAvatar;
    this.rlInfo = rlInfo;
    this.rlRound = rlRound;
    this.rlShare = rlShare;
    this.tvApplicants = tvApplicants;
    this.tvApplicantsNew = tvApplicantsNew;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCountFive = tvCountFive;
    this.tvCountFour = tvCountFour;
    this.tvCountOne = tvCountOne;
    this.tvCountTen = tvCountTen;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvJobCat = tvJobCat;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvNoApplicants = tvNoApplicants;
    this.tvPostTime = tvPostTime;
    this.tvRepost = tvRepost;
    this.tvSeeAll = tvSeeAll;
    this.tvSpotlightTitle = tvSpotlightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to LinearLayout, not a copy or a
    // wrapper.
    return rootView;
  }

  @NonNull
  public static RowMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is inflated without a parent to
    // resolve its layout params against.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static RowMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than the parent. That is what bind needs. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.row_my_job, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs.
      parent.addView(root);
    }
    // All view lookups and the null checks happen in bind, so both inflate paths fail the same way
    // when a view is missing.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as one that already holds this layout. rootView
   * must be the row_my_job root, or a view of that shape, and must be a LinearLayout.
   */
  @NonNull
  public static RowMyJobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // break missingId jumps to the first statement after this labeled block. The only way to
    // complete the block normally is the return at its end. Java keeps labels and variables in
    // separate namespaces, so the String named missingId below does not clash with this label.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id of the lookup that just
      // failed.
      id = R.id.iv_arrow_big;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is generic, so this assignment casts it: a view of the wrong class throws
      // ClassCastException here rather than reaching the null check.
      ImageView ivArrowBig = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBig == null) {
        break missingId;
      }

      id = R.id.iv_fifth_applicant;
      CircleImageView ivFifthApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthApplicant == null) {
        break missingId;
      }

      id = R.id.iv_first_applicant;
      CircleImageView ivFirstApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstApplicant == null) {
        break missingId;
      }

      id = R.id.iv_fourth_applicant;
      CircleImageView ivFourthApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthApplicant == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids. For example, if iv_image_container and
      // tv_location were both missing, the error would name iv_image_container, since it is
      // checked first.
      id = R.id.iv_image_container;
      RelativeLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      ImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.iv_promoted;
      ImageView ivPromoted = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoted == null) {
        break missingId;
      }

      id = R.id.iv_second_applicant;
      CircleImageView ivSecondApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondApplicant == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tenth_applicant;
      CircleImageView ivTenthApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivTenthApplicant == null) {
        break missingId;
      }

      id = R.id.iv_third_applicant;
      CircleImageView ivThirdApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdApplicant == null) {
        break missingId;
      }

      id = R.id.label_expire;
      TextView labelExpire = ViewBindings.findChildViewById(rootView, id);
      if (labelExpire == null) {
        break missingId;
      }

      id = R.id.ll_applicants;
      RelativeLayout llApplicants = ViewBindings.findChildViewById(rootView, id);
      if (llApplicants == null) {
        break missingId;
      }

      id = R.id.ll_cat_time;
      LinearLayout llCatTime = ViewBindings.findChildViewById(rootView, id);
      if (llCatTime == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_applicants;
      LinearLayout llNoApplicants = ViewBindings.findChildViewById(rootView, id);
      if (llNoApplicants == null) {
        break missingId;
      }

      id = R.id.ll_search_options;
      RelativeLayout llSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOptions == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // Found only if rl_round is declared as RoundedCornerLayout; otherwise the cast in this
      // assignment fails.
      id = R.id.rl_round;
      RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rl_share;
      FrameLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_applicants;
      TextView tvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicants == null) {
        break missingId;
      }

      id = R.id.tv_applicants_new;
      TextView tvApplicantsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantsNew == null) {
        break missingId;
      }

      id = R.id.tv_company_initial;
      TextView tvCompanyInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInitial == null) {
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

      id = R.id.tv_count_ten;
      TextView tvCountTen = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTen == null) {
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

      id = R.id.tv_job_cat;
      TextView tvJobCat = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCat == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_applicants;
      TextView tvNoApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvNoApplicants == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_repost;
      TextView tvRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvRepost == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every required view exists, so the
      // constructor call below is reached.
      id = R.id.tv_spotlight_title;
      TextView tvSpotlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root passed in is not a
      // LinearLayout, even when every child lookup succeeded.
      return new RowMyJobBinding((LinearLayout) rootView, ivArrowBig, ivFifthApplicant,
          ivFirstApplicant, ivFourthApplicant, ivImageContainer, ivJobImage, ivPromoted,
          ivSecondApplicant, ivShare, ivTenthApplicant, ivThirdApplicant, labelExpire,
          llApplicants, llCatTime, llContainer, llNoApplicants, llSearchOptions, rlAvatar, rlInfo,
          rlRound, rlShare, tvApplicants, tvApplicantsNew, tvCompanyInitial, tvCountFive,
          tvCountFour, tvCountOne, tvCountTen, tvCountThree, tvCountTwo, tvJobCat, tvJobTitle,
          tvLocation, tvNoApplicants, tvPostTime, tvRepost, tvSeeAll, tvSpotlightTitle);
    }
    // Converts the failing integer id into its full resource name, for example one ending in
    // id/tv_see_all, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it propagates out of bind and out of both inflate
    // overloads with no declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
