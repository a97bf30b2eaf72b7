/*
 * Fills the fields of a reference-row holder from its inflated row and wires its two clickable
 * views, then undoes all of it on unbind. The constructor looks up each view in source by id,
 * casts it to the field's type and assigns it to the holder. The cross icon and the detail
 * container also get a debounced click listener that calls the holder's onViewClicked. unbind
 * nulls every field, removes those listeners and drops the holder, so it can run only once per
 * binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CandidateReferenceAdapter$AddReferenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private CandidateReferenceAdapter.AddReferenceViewHolder target;

  /**
   * Kept separately because unbind nulls target.ivCross before it removes the listener from this
   * view.
   */
  private View ivCrossClickView;

  private View rlDetailContainerClickView;

  public CandidateReferenceAdapter$AddReferenceViewHolder_ViewBinding(final CandidateReferenceAdapter.AddReferenceViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException quoting the given description if
    // the id is absent from source or the view has another type, so a layout change surfaces here
    // rather than as a later null.
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompnayName = Utils.findRequiredViewAsType(source, R.id.tv_compnay_name, "field 'tvCompnayName'", TextView.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The view is looked up once and used both as a field and as a click source, which is why the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    ivCrossClickView = view;
    // The debouncing listener drops a click that follows another before the first has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method; the holder tells the two sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_detail_container, "field 'rlDetailContainer' and method 'onViewClicked'");
    target.rlDetailContainer = Utils.castView(view, R.id.rl_detail_container, "field 'rlDetailContainer'", RelativeLayout.class);
    rlDetailContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvExperience = Utils.findRequiredViewAsType(source, R.id.cv_experience, "field 'cvExperience'", CardView.class);
  }

  @Override
  public void unbind() {
    CandidateReferenceAdapter.AddReferenceViewHolder target = this.target;
    // Guards against unbinding twice; the holder reference is cleared before the fields so a
    // repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstName = null;
    target.tvSecondName = null;
    target.llDescription = null;
    target.tvPosition = null;
    target.tvCompnayName = null;
    target.llDuration = null;
    target.tvRelationship = null;
    target.tvEmail = null;
    target.ivCross = null;
    target.tvMobileNumber = null;
    target.rlDetailContainer = null;
    target.cvExperience = null;

    // Removing the listeners stops the views from keeping the holder alive through the anonymous
    // listener objects.
    ivCrossClickView.setOnClickListener(null);
    ivCrossClickView = null;
    rlDetailContainerClickView.setOnClickListener(null);
    rlDetailContainerClickView = null;
  }
}
