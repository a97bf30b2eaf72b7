/*
 * Looks up the ten views of a candidate-experience row by id and stores each in the matching
 * holder field, then nulls them all on unbind. No click listeners are attached. Each lookup throws
 * if the id is missing from the layout or the view has the wrong type. That makes a mismatched
 * layout fail as soon as the holder is created rather than later during binding. unbind may run
 * only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CandidateExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the binding as cleared.
     */
    private CandidateExperienceAdapter.ViewHolder target;

    public CandidateExperienceAdapter$ViewHolder_ViewBinding(CandidateExperienceAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and checks it is a TextView; the description
        // string names the field in the error it throws.
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
        target.rlDetailContainer = Utils.findRequiredViewAsType(source, R.id.rl_detail_container, "field 'rlDetailContainer'", RelativeLayout.class);
        target.tvCurrentJob = Utils.findRequiredViewAsType(source, R.id.tv_current_job, "field 'tvCurrentJob'", TextView.class);
        // Looked up as a plain View with no type check, since the adapter only changes its
        // visibility.
        target.viewSeparater = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparater'");
        target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CandidateExperienceAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.tvPost = null;
        target.tvCompanyAddress = null;
        target.llDescription = null;
        target.tvDuration = null;
        target.tvCategory = null;
        target.tvJobDescription = null;
        target.rlDetailContainer = null;
        target.tvCurrentJob = null;
        target.viewSeparater = null;
        target.llExperience = null;
    }
}
