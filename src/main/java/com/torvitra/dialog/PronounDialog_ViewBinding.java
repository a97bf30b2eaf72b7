/*
 * Connects a PronounDialog to its layout. Each of seven views is found by id under a root view,
 * cast to the type of the dialog's field and stored there. Six of them also get a click listener
 * that forwards to the dialog's single onClick. The binding keeps its own references to those six
 * views so that unbind can later detach the listeners and clear the dialog's fields, and unbind
 * may run only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class PronounDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PronounDialog target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the five fields below.
   */
  private View rbSheHerClick;
  private View rbHeHimClick;
  private View rbTheyThemClick;
  private View rbCustomClick;
  private View llPronounOptionsClick;
  private View rlMainClick;

  public PronounDialog_ViewBinding(PronounDialog target) {
    // Binds against the dialog window's decor view, so every id is looked up across the whole
    // dialog content; getWindow must return a window here.
    this(target, target.getWindow().getDecorView());
  }

  public PronounDialog_ViewBinding(final PronounDialog target, View source) {
    this.target = target;

    View sheHerView;
    // findRequiredView fails with an error naming this description if the id is absent from
    // source, so a missing view surfaces at bind time rather than as a later null field.
    sheHerView = Utils.findRequiredView(source, R.id.rb_she_her, "field 'rbSheHer' and method 'onClick'");
    target.rbSheHer = Utils.castView(sheHerView, R.id.rb_she_her, "field 'rbSheHer'", RadioButton.class);
    rbSheHerClick = sheHerView;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the view to the dialog's shared onClick, which must tell the sources
    // apart by the view it receives.
    sheHerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View heHimView;
    heHimView = Utils.findRequiredView(source, R.id.rb_he_him, "field 'rbHeHim' and method 'onClick'");
    target.rbHeHim = Utils.castView(heHimView, R.id.rb_he_him, "field 'rbHeHim'", RadioButton.class);
    rbHeHimClick = heHimView;
    heHimView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View theyThemView;
    theyThemView = Utils.findRequiredView(source, R.id.rb_they_them, "field 'rbTheyThem' and method 'onClick'");
    target.rbTheyThem = Utils.castView(theyThemView, R.id.rb_they_them, "field 'rbTheyThem'", RadioButton.class);
    rbTheyThemClick = theyThemView;
    theyThemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View customView;
    customView = Utils.findRequiredView(source, R.id.rb_custom, "field 'rbCustom' and method 'onClick'");
    target.rbCustom = Utils.castView(customView, R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
    rbCustomClick = customView;
    customView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; it gets no listener and no stored view, so unbind merely clears the
    // field.
    target.rb14Days = Utils.findRequiredViewAsType(source, R.id.rb_14Days, "field 'rb14Days'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pronoun_options, "field 'llPronounOptions' and method 'onClick'");
    target.llPronounOptions = Utils.castView(view, R.id.ll_pronoun_options, "field 'llPronounOptions'", RadioGroup.class);
    llPronounOptionsClick = view;
    // The group itself is clickable too, so taps on its own area reach onClick with the group as
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1;
    view1 = Utils.findRequiredView(source, R.id.rl_main_pronoun, "field 'rlMain' and method 'onClick'");
    target.rlMain = Utils.castView(view1, R.id.rl_main_pronoun, "field 'rlMain'", RelativeLayout.class);
    rlMainClick = view1;
    // Taps on the main layout that no child consumes also reach the same onClick.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PronounDialog target = this.target;
    // A second unbind throws here, because target is cleared on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSheHer = null;
    target.rbHeHim = null;
    target.rbTheyThem = null;
    target.rbCustom = null;
    target.rb14Days = null;
    target.llPronounOptions = null;
    target.rlMain = null;

    // Removing each listener drops its hold on the dialog, since every anonymous listener captures
    // target.
    rbSheHerClick.setOnClickListener(null);
    rbSheHerClick = null;
    rbHeHimClick.setOnClickListener(null);
    rbHeHimClick = null;
    rbTheyThemClick.setOnClickListener(null);
    rbTheyThemClick = null;
    rbCustomClick.setOnClickListener(null);
    rbCustomClick = null;
    llPronounOptionsClick.setOnClickListener(null);
    llPronounOptionsClick = null;
    rlMainClick.setOnClickListener(null);
    rlMainClick = null;
  }
}
