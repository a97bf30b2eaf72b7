/*
 * Wires the child views of one candidate row to a ShortlistedAdapter.MyViewHolder. The constructor
 * looks up each required view by id, casts it and stores it in the holder's field. It gives five
 * of those views debounced click listeners, and each listener forwards to the holder's
 * onViewClicked. unbind reverses this by clearing the holder's fields and detaching the listeners.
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

/**
 * An instance is created when the holder's constructor calls ButterKnife.bind(this, view), and
 * that call returns this object as the Unbinder.
 */
public class ShortlistedAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private ShortlistedAdapter.MyViewHolder target;

    /**
     * Each of these five fields keeps one view that received a click listener, so unbind can
     * detach that exact listener later.
     */
    private View view2131297503;

    private View view2131297213;

    private View view2131297258;

    private View view2131298158;

    private View view2131296931;

    public ShortlistedAdapter$MyViewHolder_ViewBinding(final ShortlistedAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception whose message includes the description string
        // if the layout lacks the id, so a missing view stops binding at that point.
        target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
        // A clickable view is first fetched as a plain View and then cast, because the same object
        // is stored in the holder field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
        target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        view2131297503 = view;
        // The debouncing listener suppresses a repeated click that arrives before the first has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view, so onViewClicked can tell the controls
                // apart by switching on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
        target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video_call, "field 'llVideoCall' and method 'onViewClicked'");
        target.llVideoCall = Utils.castView(view, R.id.ll_video_call, "field 'llVideoCall'", LinearLayout.class);
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
        target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
        target.tvExperince = Utils.findRequiredViewAsType(source, R.id.tv_experince, "field 'tvExperince'", TextView.class);
        target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view2131298158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
        target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
        target.ivRequestStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_request_status_image, "field 'ivRequestStatusImage'", ImageView.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
        target.ivVideocall = Utils.findRequiredViewAsType(source, R.id.iv_video_call, "field 'ivVideocall'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvVideoCall = Utils.findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
        target.ivBestMatch = Utils.findRequiredViewAsType(source, R.id.iv_best_match, "field 'ivBestMatch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        view2131296931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llShortlist = Utils.findRequiredViewAsType(source, R.id.ll_shortlist, "field 'llShortlist'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShortlistedAdapter.MyViewHolder target = this.target;
        // A second call to unbind finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, and the local copy is used for the remaining work.
        this.target = null;

        // Nulling every bound field lets the holder drop its references to the row's views.
        target.ivJobImage = null;
        target.rlInfo = null;
        target.llMessage = null;
        target.llVideoCall = null;
        target.tvCandidateName = null;
        target.tvJobCat = null;
        target.tvExperince = null;
        target.tvPostTime = null;
        target.tvStatus = null;
        target.tvTimeLeft = null;
        target.txtImageName = null;
        target.ivRequestStatusImage = null;
        target.ivChat = null;
        target.ivVideocall = null;
        target.tvMessage = null;
        target.tvVideoCall = null;
        target.ivAction = null;
        target.ivBestMatch = null;
        target.ivCheck = null;
        target.llShortlist = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the holder through their click listeners.
        view2131297503.setOnClickListener(null);
        view2131297503 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
        view2131298158.setOnClickListener(null);
        view2131298158 = null;
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
    }
}
