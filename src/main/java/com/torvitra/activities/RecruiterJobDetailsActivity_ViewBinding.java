/*
 * Binds a RecruiterJobDetailsActivity to the views of its layout and routes clicks on some of them
 * back to the activity. The constructor looks up each view by resource id, casts it where a type
 * is needed and stores it in the activity's matching field. For every clickable view it also
 * installs a DebouncingOnClickListener that calls the activity's single onViewClicked method, and
 * it keeps that view in one of this object's own fields. unbind later uses those fields to detach
 * the listeners and nulls all bound references. The expected order is one construction after the
 * layout exists, then one unbind.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecruiterJobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null also marks the
   * bindings as already cleared, so a second unbind is detected.
   */
  private RecruiterJobDetailsActivity target;

  /**
   * Each clickable view is held here as well as in the activity. unbind nulls the activity's
   * fields before it removes listeners, so these references are the only way left to reach the
   * views and call setOnClickListener(null).
   */
  private View ivBackView;

  private View tvToolbarTitleView;

  private View tvShareView;

  private View ivFeatureView;

  private View tvFeatureView;

  private View civFirstPicView;

  private View civSecondPicView;

  private View civThirdPicView;

  private View civFourthPicView;

  private View civFifthPicView;

  private View tvJobDescriptionView;

  private View tvNoApplicantView;

  private View ivSpotlightView;

  private View ivSearchView;

  private View tvEditView;

  /**
   * Each numbered tab has two clickable views, a TextView and a CardView, held separately. Either
   * one can deliver the click, so onViewClicked receives two different ids for the same tab.
   */
  private View tvTab1View;

  private View cvTab1View;

  private View tvTab2View;

  private View cvTab2View;

  private View tvTab3View;

  private View cvTab3View;

  private View tvTab4View;

  private View tvTab5View;

  private View cvTab4View;

  private View cvTab5View;

  /**
   * Uses the window's decor view as the search root, so the whole window hierarchy is searched,
   * including the toolbar. The activity's content view must already be set, or the required
   * lookups in the two-argument constructor throw.
   */
  public RecruiterJobDetailsActivity_ViewBinding(RecruiterJobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup is required: ButterKnife's Utils throws
   * IllegalStateException, naming the field in the message, when an id is missing or the view has
   * the wrong type. Fields are assigned in order, so if a lookup throws partway through, the
   * fields before it are already set and no unbind is possible.
   */
  public RecruiterJobDetailsActivity_ViewBinding(final RecruiterJobDetailsActivity target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootLayout'", CoordinatorLayout.class);
    // Scratch variable reused for each clickable view. It keeps the uncast View so the view can be
    // stored for unbind and given a listener after the typed field is assigned.
    View view;
    // Clickable views take two steps, findRequiredView and then castView, rather than one
    // findRequiredViewAsType call, because the plain View reference is needed again below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked and passes the
    // clicked view. The activity has to tell the sources apart by the view's id. The anonymous
    // listener captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    // ivShare is bound without a listener. Only tvShare, bound next, delivers clicks for sharing.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.fblCategory = Utils.findRequiredViewAsType(source, R.id.fbl_category, "field 'fblCategory'", FlexboxLayout.class);
    // The field ivFeature receives the view with id ll_feature and is cast to LinearLayout. The
    // activity's field must therefore be declared as a LinearLayout or one of its supertypes, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.ll_feature, "field 'ivFeature' and method 'onViewClicked'");
    target.ivFeature = Utils.castView(view, R.id.ll_feature, "field 'ivFeature'", LinearLayout.class);
    ivFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feature, "field 'tvFeature' and method 'onViewClicked'");
    target.tvFeature = Utils.castView(view, R.id.tv_feature, "field 'tvFeature'", TextView.class);
    tvFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCompanyNameTop = Utils.findRequiredViewAsType(source, R.id.tv_company_name_top, "field 'tvCompanyNameTop'", TextView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    // Looked up with findRequiredView and no cast, so any View subclass with this id is accepted.
    // The same holds for viewActivefilter further down.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparator'");
    target.tvJobLocation = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tvJobLocation'", TextView.class);
    // The five circle images are each bound and made clickable in the same way. A click on any of
    // them reaches onViewClicked with that image's id.
    view = Utils.findRequiredView(source, R.id.civ_first_pic, "field 'civFirstPic' and method 'onViewClicked'");
    target.civFirstPic = Utils.castView(view, R.id.civ_first_pic, "field 'civFirstPic'", CircleImageView.class);
    civFirstPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_second_pic, "field 'civSecondPic' and method 'onViewClicked'");
    target.civSecondPic = Utils.castView(view, R.id.civ_second_pic, "field 'civSecondPic'", CircleImageView.class);
    civSecondPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_third_pic, "field 'civThirdPic' and method 'onViewClicked'");
    target.civThirdPic = Utils.castView(view, R.id.civ_third_pic, "field 'civThirdPic'", CircleImageView.class);
    civThirdPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_fourth_pic, "field 'civFourthPic' and method 'onViewClicked'");
    target.civFourthPic = Utils.castView(view, R.id.civ_fourth_pic, "field 'civFourthPic'", CircleImageView.class);
    civFourthPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_fifth_pic, "field 'civFifthPic' and method 'onViewClicked'");
    target.civFifthPic = Utils.castView(view, R.id.civ_fifth_pic, "field 'civFifthPic'", CircleImageView.class);
    civFifthPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSalaryRange = Utils.findRequiredViewAsType(source, R.id.tv_salary_range, "field 'tvSalaryRange'", TextView.class);
    // Both the TabLayout and a separate LinearLayout for custom tabs are required to exist in the
    // layout, even if the activity shows only one of them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.customTabLayout = Utils.findRequiredViewAsType(source, R.id.custom_tab_layout, "field 'customTabLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The job description text is clickable and goes through the same debounced path as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tv_job_description, "field 'tvJobDescription' and method 'onViewClicked'");
    target.tvJobDescription = Utils.castView(view, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    tvJobDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJobPostTime = Utils.findRequiredViewAsType(source, R.id.tv_job_post_time, "field 'tvJobPostTime'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvPostStatus = Utils.findRequiredViewAsType(source, R.id.tv_post_status, "field 'tvPostStatus'", TextView.class);
    // tvNoApplicant is clickable, so the activity's onViewClicked must handle its id.
    view = Utils.findRequiredView(source, R.id.tv_no_applicant, "field 'tvNoApplicant' and method 'onViewClicked'");
    target.tvNoApplicant = Utils.castView(view, R.id.tv_no_applicant, "field 'tvNoApplicant'", TextView.class);
    tvNoApplicantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEtraCompensation = Utils.findRequiredViewAsType(source, R.id.tv_extra_compensation, "field 'tvEtraCompensation'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llContainerDetail = Utils.findRequiredViewAsType(source, R.id.ll_container_detail, "field 'llContainerDetail'", LinearLayout.class);
    // The five count TextViews take no listeners. The activity only writes to them, and unbind
    // does not need to track them separately.
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_count_one, "field 'tvCountOne'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_count_two, "field 'tvCountTwo'", TextView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_count_three, "field 'tvCountThree'", TextView.class);
    target.tvCountFour = Utils.findRequiredViewAsType(source, R.id.tv_count_four, "field 'tvCountFour'", TextView.class);
    target.tvCountFive = Utils.findRequiredViewAsType(source, R.id.tv_count_five, "field 'tvCountFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_spotlight, "field 'ivSpotlight' and method 'onViewClicked'");
    target.ivSpotlight = Utils.castView(view, R.id.iv_spotlight, "field 'ivSpotlight'", ImageView.class);
    ivSpotlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView for job images and its pager indicator are bound here. Any link between the
    // two is made by the activity, not in this constructor.
    target.rvjobImageList = Utils.findRequiredViewAsType(source, R.id.rv_job_images, "field 'rvjobImageList'", RecyclerView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.recyclerview_pager_indicator, "field 'pagerIndicator'", IndefinitePagerIndicator.class);
    target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    // ivSearch is cast to TextView, not ImageView. The activity's field type must accept a
    // TextView.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", TextView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llOption has no listener. The edit and tab views around it carry the clicks.
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOption'", LinearLayout.class);
    // From here the tab views are bound in the order tv1, cv1, tv2, cv2, tv3, cv3, tv4, tv5, cv4,
    // cv5. The order only affects which missing id is reported first. Each tab still ends up with
    // one listener on its TextView and one on its CardView.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onViewClicked'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_tab1, "field 'cvTab1' and method 'onViewClicked'");
    target.cvTab1 = Utils.castView(view, R.id.cv_tab1, "field 'cvTab1'", CardView.class);
    cvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_tab2, "field 'cvTab2' and method 'onViewClicked'");
    target.cvTab2 = Utils.castView(view, R.id.cv_tab2, "field 'cvTab2'", CardView.class);
    cvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onViewClicked'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_tab3, "field 'cvTab3' and method 'onViewClicked'");
    target.cvTab3 = Utils.castView(view, R.id.cv_tab3, "field 'cvTab3'", CardView.class);
    cvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onViewClicked'");
    target.tvTab4 = Utils.castView(view, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    tvTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab5, "field 'tvTab5' and method 'onViewClicked'");
    target.tvTab5 = Utils.castView(view, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    tvTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_tab4, "field 'cvTab4' and method 'onViewClicked'");
    target.cvTab4 = Utils.castView(view, R.id.cv_tab4, "field 'cvTab4'", CardView.class);
    cvTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_tab5, "field 'cvTab5' and method 'onViewClicked'");
    target.cvTab5 = Utils.castView(view, R.id.cv_tab5, "field 'cvTab5'", CardView.class);
    cvTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup. Once this returns, every required view exists and every click listener is
    // installed.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
  }

  /**
   * Must run at most once per binding. It copies the target into a local variable and clears the
   * field before touching any views, so a repeated call fails fast and does not null fields twice.
   */
  @Override
  public void unbind() {
    RecruiterJobDetailsActivity target = this.target;
    // Throws IllegalStateException on a second call, because this.target was set to null by the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, including the non-clickable ones. Afterwards
    // the activity holds no view references from this binding, and code that reads these fields
    // must expect null.
    target.rootLayout = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvJobTitle = null;
    target.ivShare = null;
    target.tvShare = null;
    target.ivEdit = null;
    target.tvJobCat = null;
    target.tvJobType = null;
    target.tvAge = null;
    target.tvExperience = null;
    target.fblCategory = null;
    target.ivFeature = null;
    target.tvFeature = null;
    target.tvCompanyNameTop = null;
    target.tvJobAddress = null;
    target.viewSeparator = null;
    target.tvJobLocation = null;
    target.civFirstPic = null;
    target.civSecondPic = null;
    target.civThirdPic = null;
    target.civFourthPic = null;
    target.civFifthPic = null;
    target.tvSalaryRange = null;
    target.tabLayout = null;
    target.customTabLayout = null;
    target.viewPager = null;
    target.tvJobDescription = null;
    target.tvJobPostTime = null;
    target.tvViewCount = null;
    target.tvPostStatus = null;
    target.tvNoApplicant = null;
    target.tvEtraCompensation = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.llContainerDetail = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
    target.tvCountThree = null;
    target.tvCountFour = null;
    target.tvCountFive = null;
    target.ivSpotlight = null;
    target.rvjobImageList = null;
    target.pagerIndicator = null;
    target.viewActivefilter = null;
    target.ivSearch = null;
    target.tvEdit = null;
    target.llOption = null;
    target.tvTab1 = null;
    target.cvTab1 = null;
    target.tvTab2 = null;
    target.cvTab2 = null;
    target.tvTab3 = null;
    target.cvTab3 = null;
    target.tvTab4 = null;
    target.tvTab5 = null;
    target.cvTab4 = null;
    target.cvTab5 = null;
    target.scrollView = null;

    // Removes each listener before dropping the stored reference. The listeners capture the
    // activity, so a view that outlives the activity would otherwise keep the activity reachable
    // and could still call onViewClicked on it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivFeatureView.setOnClickListener(null);
    ivFeatureView = null;
    tvFeatureView.setOnClickListener(null);
    tvFeatureView = null;
    civFirstPicView.setOnClickListener(null);
    civFirstPicView = null;
    civSecondPicView.setOnClickListener(null);
    civSecondPicView = null;
    civThirdPicView.setOnClickListener(null);
    civThirdPicView = null;
    civFourthPicView.setOnClickListener(null);
    civFourthPicView = null;
    civFifthPicView.setOnClickListener(null);
    civFifthPicView = null;
    tvJobDescriptionView.setOnClickListener(null);
    tvJobDescriptionView = null;
    tvNoApplicantView.setOnClickListener(null);
    tvNoApplicantView = null;
    ivSpotlightView.setOnClickListener(null);
    ivSpotlightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    // The tab views are released in the same order in which they were bound, with both the
    // TextView and the CardView of each tab detached.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    cvTab1View.setOnClickListener(null);
    cvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    cvTab2View.setOnClickListener(null);
    cvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    cvTab3View.setOnClickListener(null);
    cvTab3View = null;
    tvTab4View.setOnClickListener(null);
    tvTab4View = null;
    tvTab5View.setOnClickListener(null);
    tvTab5View = null;
    cvTab4View.setOnClickListener(null);
    cvTab4View = null;
    cvTab5View.setOnClickListener(null);
    // After this line both this object and the activity hold no view references, and the object
    // cannot be reused. A new binding requires a new constructor call.
    cvTab5View = null;
  }
}
