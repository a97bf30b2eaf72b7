/*
 * Looks up each view of a MyViewHolder row by resource id, casts it to the widget type the holder
 * declares and stores it in the holder's fields. For four of those views it also installs a click
 * listener that forwards to the holder's onViewClicked. The constructor does all of the binding in
 * one pass. unbind later nulls every holder field and detaches the four listeners through the View
 * references kept here, and it may run only once per binding.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class HiredTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
     * detected.
     */
    private HiredTabAdapter.MyViewHolder target;

    /**
     * The four clickable views are kept apart from the holder's fields so that unbind can still
     * reach them to remove their listeners after the holder's fields have been cleared.
     */
    private View rlInfoView;

    private View llMessageView;

    private View llVideoCallView;

    private View tvStatusView;

    public HiredTabAdapter$MyViewHolder_ViewBinding(final HiredTabAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted text names the field in that error message.
        target.tvProNoun = Utils.findRequiredViewAsType(source, R.id.tv_pronoun, "field 'tvProNoun'", TextView.class);
        target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
        // A clickable view is fetched untyped first so that the same View object can be cast into
        // the holder field and also saved for removing its listener later.
        view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
        target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        rlInfoView = view;
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps into one doClick
        // call, and that call goes to the holder's single handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
        target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        llMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video_call, "field 'llVideoCall' and method 'onViewClicked'");
        target.llVideoCall = Utils.castView(view, R.id.ll_video_call, "field 'llVideoCall'", LinearLayout.class);
        llVideoCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
        target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
        target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
        target.tvExperince = Utils.findRequiredViewAsType(source, R.id.tv_experince, "field 'tvExperince'", TextView.class);
        // tvStatus is a TextView but is wired for clicks in the same way as the three layouts
        // above.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRequestStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_request_status_image, "field 'ivRequestStatusImage'", ImageView.class);
        target.tvVideoCall = Utils.findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
        target.ivVideoCall = Utils.findRequiredViewAsType(source, R.id.iv_video_call, "field 'ivVideoCall'", ImageView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
        target.llShortlist = Utils.findRequiredViewAsType(source, R.id.ll_shortlist, "field 'llShortlist'", LinearLayout.class);
        target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheckBox'", ImageView.class);
    }

    @Override
    public void unbind() {
        HiredTabAdapter.MyViewHolder target = this.target;
        // Calling unbind a second time fails here instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProNoun = null;
        target.ivJobImage = null;
        target.rlInfo = null;
        target.llMessage = null;
        target.llVideoCall = null;
        target.tvCandidateName = null;
        target.txtImageName = null;
        target.tvJobCat = null;
        target.tvExperince = null;
        target.tvStatus = null;
        target.ivRequestStatusImage = null;
        target.tvVideoCall = null;
        target.tvMessage = null;
        target.ivChat = null;
        target.ivVideoCall = null;
        target.llContainer = null;
        target.llShortlist = null;
        target.ivCheckBox = null;

        // Listeners are detached through the saved views, because the holder fields that pointed
        // at the same objects were nulled just above.
        rlInfoView.setOnClickListener(null);
        rlInfoView = null;
        llMessageView.setOnClickListener(null);
        llMessageView = null;
        llVideoCallView.setOnClickListener(null);
        llVideoCallView = null;
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
    }
}
