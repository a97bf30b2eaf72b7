/*
 * Connects a MyJobAdapter.MyViewHolder to the views of one job row. The constructor looks up each
 * required view by id, casts it and stores it on the holder. It also attaches click listeners to
 * four of those views, and all four call the holder's onViewClicked. The four clickable views are
 * kept here as well so that unbind can detach their listeners. unbind then clears the holder's
 * view fields and this object's references, and it may run only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * target is the only link back to the holder and is set to null by unbind, which is how a repeated
 * unbind is detected.
 */
public class MyJobAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyJobAdapter.MyViewHolder target;

  /**
   * Views that got a click listener are kept so unbind can remove it; views without a listener
   * need no such field.
   */
  private View ivShareView;

  private View tvRepostView;

  private View tvSeeAllView;

  private View rlInfoView;

  /**
   * Each lookup searches source for the id and throws an exception naming the field if the view is
   * absent or of another type. The layout must therefore contain every id listed here, and a row
   * layout missing, say, tv_count_ten cannot be bound at all.
   */
  public MyJobAdapter$MyViewHolder_ViewBinding(final MyJobAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    target.ivPromoted = Utils.findRequiredViewAsType(source, R.id.iv_promoted, "field 'ivPromoted'", ImageView.class);
    target.ivImageContainer = Utils.findRequiredViewAsType(source, R.id.iv_image_container, "field 'ivImageContainer'", RelativeLayout.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // For clickable views the lookup and the cast are split. The raw View is needed to attach the
    // listener and to remember for unbind, while the cast value goes on the holder.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // The debouncing listener drops repeat taps that arrive within the same frame, so a quick
    // double tap on share reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Repost, see-all and info below repeat the share pattern and all lead into the same
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_repost, "field 'tvRepost' and method 'onViewClicked'");
    target.tvRepost = Utils.castView(view, R.id.tv_repost, "field 'tvRepost'", TextView.class);
    tvRepostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six avatar and count pairs are bound in slot order; the sixth pair uses the ids named
    // tenth.
    target.ivFirstApplicant = Utils.findRequiredViewAsType(source, R.id.iv_first_applicant, "field 'ivFirstApplicant'", CircleImageView.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_count_one, "field 'tvCountOne'", TextView.class);
    target.ivSecondApplicant = Utils.findRequiredViewAsType(source, R.id.iv_second_applicant, "field 'ivSecondApplicant'", CircleImageView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_count_two, "field 'tvCountTwo'", TextView.class);
    target.ivThirdApplicant = Utils.findRequiredViewAsType(source, R.id.iv_third_applicant, "field 'ivThirdApplicant'", CircleImageView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_count_three, "field 'tvCountThree'", TextView.class);
    target.ivFourthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_fourth_applicant, "field 'ivFourthApplicant'", CircleImageView.class);
    target.tvCountFour = Utils.findRequiredViewAsType(source, R.id.tv_count_four, "field 'tvCountFour'", TextView.class);
    target.ivFifthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_fifth_applicant, "field 'ivFifthApplicant'", CircleImageView.class);
    target.tvCountFive = Utils.findRequiredViewAsType(source, R.id.tv_count_five, "field 'tvCountFive'", TextView.class);
    target.ivTenthApplicant = Utils.findRequiredViewAsType(source, R.id.iv_tenth_applicant, "field 'ivTenthApplicant'", CircleImageView.class);
    target.tvCountTen = Utils.findRequiredViewAsType(source, R.id.tv_count_ten, "field 'tvCountTen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApplicants = Utils.findRequiredViewAsType(source, R.id.ll_applicants, "field 'llApplicants'", RelativeLayout.class);
    target.llSearchOptions = Utils.findRequiredViewAsType(source, R.id.ll_search_options, "field 'llSearchOptions'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpotlightTitle = Utils.findRequiredViewAsType(source, R.id.tv_spotlight_title, "field 'tvSpotlightTitle'", TextView.class);
    target.tvNoApplicants = Utils.findRequiredViewAsType(source, R.id.tv_no_applicants, "field 'tvNoApplicants'", TextView.class);
    target.labelExpire = Utils.findRequiredViewAsType(source, R.id.label_expire, "field 'labelExpire'", TextView.class);
    target.tvApplicants = Utils.findRequiredViewAsType(source, R.id.tv_applicants, "field 'tvApplicants'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llNoApplicants = Utils.findRequiredViewAsType(source, R.id.ll_no_applicants, "field 'llNoApplicants'", LinearLayout.class);
    target.tvCompanyInitial = Utils.findRequiredViewAsType(source, R.id.tv_company_initial, "field 'tvCompanyInitial'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local first so the holder's fields can still be cleared after
    // this.target is nulled.
    MyJobAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws, so a given binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the views be collected even while the holder itself is
    // still referenced.
    target.ivJobImage = null;
    target.ivPromoted = null;
    target.ivImageContainer = null;
    target.tvJobTitle = null;
    target.tvJobCat = null;
    target.tvPostTime = null;
    target.tvLocation = null;
    target.ivShare = null;
    target.tvRepost = null;
    target.ivFirstApplicant = null;
    target.tvCountOne = null;
    target.ivSecondApplicant = null;
    target.tvCountTwo = null;
    target.ivThirdApplicant = null;
    target.tvCountThree = null;
    target.ivFourthApplicant = null;
    target.tvCountFour = null;
    target.ivFifthApplicant = null;
    target.tvCountFive = null;
    target.ivTenthApplicant = null;
    target.tvCountTen = null;
    target.tvSeeAll = null;
    target.llApplicants = null;
    target.llSearchOptions = null;
    target.rlInfo = null;
    target.tvSpotlightTitle = null;
    target.tvNoApplicants = null;
    target.labelExpire = null;
    target.tvApplicants = null;
    target.llContainer = null;
    target.llNoApplicants = null;
    target.tvCompanyInitial = null;

    // Listeners are detached before the references are dropped; otherwise a click on a view that
    // outlives the binding would still reach the old holder.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvRepostView.setOnClickListener(null);
    tvRepostView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
  }
}
