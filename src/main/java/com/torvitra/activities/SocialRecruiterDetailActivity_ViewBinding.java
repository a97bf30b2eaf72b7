/*
 * Looks up the widgets of SocialRecruiterDetailActivity's layout under a root view and stores each
 * one in the matching activity field. Six of them (back, toolbar title, chat, report, block and
 * see-all-posts) are also wired through debouncing listeners to the activity's single
 * onViewClicked handler. All lookups happen in the constructor, so the layout must already be
 * inflated under that root. A missing id or a wrong widget type throws from ButterKnife's Utils,
 * and no later field gets set. The clickable views are also kept in private fields so that unbind,
 * which may run only once, can null the activity's fields and then detach their listeners.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;

public class SocialRecruiterDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind clears it, and unbind treats
     * null here as the sign that bindings were already cleared.
     */
    private SocialRecruiterDetailActivity target;

    /**
     * The six views that got click listeners, kept only so unbind can remove those listeners. Each
     * listener captures the activity, so leaving them attached would keep the activity reachable
     * from these views.
     */
    private View view7f0a0354;
    private View view7f0a08f7;
    private View view7f0a044c;
    private View view7f0a089e;
    private View view7f0a0775;
    private View view7f0a08bb;

    /**
     * Searches the activity window's decor view, so this must run after the content view is set;
     * otherwise the first required lookup already fails.
     */
    public SocialRecruiterDetailActivity_ViewBinding(SocialRecruiterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Lookups run in the order written, and a failed lookup throws
     * IllegalStateException. That leaves the target partly bound: earlier fields are set and later
     * ones keep their previous values.
     */
    public SocialRecruiterDetailActivity_ViewBinding(final SocialRecruiterDetailActivity target, View source) {
        this.target = target;

        target.cvCompnyWebsite = Utils.findRequiredViewAsType(source, R.id.cv_cmpny_website, "field 'cvCompnyWebsite'", CardView.class);
        target.tvCompnyWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_website_title, "field 'tvCompnyWebsiteTitle'", TextView.class);
        // Reused scratch variable. For each clickable widget it holds the raw view just long
        // enough to cast it into the field, remember it for unbind and attach the listener.
        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0354 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending on the main thread, so a fast double tap reaches onViewClicked once. The
        // flag is shared by all such listeners, so near-simultaneous taps on different views are
        // also reduced to one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same onViewClicked and passes only the clicked
                // view. That method therefore has to tell the six views apart from the view
                // itself.
                target.onViewClicked(p0);
            }
        });
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        // The toolbar title is both stored for display and given a listener, so it takes the same
        // find, cast, remember and listen sequence as the back button.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
        target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        view7f0a08f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.ivEmployerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_employer_photo, "field 'ivEmployerPhoto'", ImageView.class);
        target.frameImage = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'frameImage'", FrameLayout.class);
        target.tvEmployerName = Utils.findRequiredViewAsType(source, R.id.tv_employer_name, "field 'tvEmployerName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCmpnyDesc = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_desc, "field 'tvCmpnyDesc'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.rvEmployersJob = Utils.findRequiredViewAsType(source, R.id.rv_employers_job, "field 'rvEmployersJob'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
        target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
        view7f0a044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCmpnyDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_desc_title, "field 'tvCmpnyDescTitle'", TextView.class);
        target.cvCardDesc = Utils.findRequiredViewAsType(source, R.id.cv_cmpny_desc, "field 'cvCardDesc'", CardView.class);
        target.llDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'llDetailContainer'", LinearLayout.class);
        target.pbDetail = Utils.findRequiredViewAsType(source, R.id.pb_detail, "field 'pbDetail'", CircularProgressView.class);
        target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
        // castView checks this element as a TextView, so the widget under iv_search must be a
        // TextView or a subclass, or binding stops here.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
        target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
        // Bound with findRequiredView and no cast, so the field receives a plain View and any
        // widget type is accepted.
        target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
        // Checked as LinearLayout; binding fails here if the element under rl_name_container is
        // any other type.
        target.rlNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_name_container, "field 'rlNameContainer'", LinearLayout.class);
        target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cv_info, "field 'cvInfo'", CardView.class);
        target.labelJobPosted = Utils.findRequiredViewAsType(source, R.id.label_job_posted, "field 'labelJobPosted'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        view7f0a089e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Report and block are wired exactly like the other clickable views. Nothing but the
        // handler's own branching on the clicked view separates what they do.
        view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
        target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
        view7f0a0775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
        target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
        target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", LinearLayout.class);
        // Last clickable view. unbind later calls setOnClickListener on all six stored views
        // without null checks, so it relies on this constructor having run to the end.
        view = Utils.findRequiredView(source, R.id.tv_see_all_post, "field 'tvSeeAllPost' and method 'onViewClicked'");
        target.tvSeeAllPost = Utils.castView(view, R.id.tv_see_all_post, "field 'tvSeeAllPost'", TextView.class);
        view7f0a08bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProNoun = Utils.findRequiredViewAsType(source, R.id.tv_pronoun, "field 'tvProNoun'", TextView.class);
        target.tvCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_website, "field 'tvCompanyWebsite'", TextView.class);
    }

    @Override
    public void unbind() {
        SocialRecruiterDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every field lets the views be released while the activity object lives on. Any
        // use of these fields after unbind sees null.
        target.cvCompnyWebsite = null;
        target.tvCompnyWebsiteTitle = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivEdit = null;
        target.tvToolbarTitle = null;
        target.appBarLayout = null;
        target.ivEmployerPhoto = null;
        target.frameImage = null;
        target.tvEmployerName = null;
        target.tvCompanyName = null;
        target.tvCmpnyDesc = null;
        target.nestedScrollView = null;
        target.rvEmployersJob = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.llNoDataFound = null;
        target.llChat = null;
        target.tvCmpnyDescTitle = null;
        target.cvCardDesc = null;
        target.llDetailContainer = null;
        target.pbDetail = null;
        target.txtImageName = null;
        target.ivSearch = null;
        target.tvLeaveReview = null;
        target.viewActivefilter = null;
        target.tvEdit = null;
        target.toolbar = null;
        target.tvStatus = null;
        target.ivAction = null;
        target.ivDownload = null;
        target.rlNameContainer = null;
        target.cvInfo = null;
        target.labelJobPosted = null;
        target.tvReport = null;
        target.tvBlock = null;
        target.ivNoData = null;
        target.tvNoDataTitle = null;
        target.tvNoDataSubtitle = null;
        target.rootlayout = null;
        target.tvSeeAllPost = null;
        target.tvProNoun = null;
        target.tvCompanyWebsite = null;

        // Removing each listener breaks the path from the view to the captured activity. The
        // private reference is then dropped too, so this object holds no views afterwards.
        view7f0a0354.setOnClickListener(null);
        view7f0a0354 = null;
        view7f0a08f7.setOnClickListener(null);
        view7f0a08f7 = null;
        view7f0a044c.setOnClickListener(null);
        view7f0a044c = null;
        view7f0a089e.setOnClickListener(null);
        view7f0a089e = null;
        view7f0a0775.setOnClickListener(null);
        view7f0a0775 = null;
        view7f0a08bb.setOnClickListener(null);
        view7f0a08bb = null;
    }
}
