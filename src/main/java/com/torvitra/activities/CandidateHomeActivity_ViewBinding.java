/*
 * Looks up views in a layout hierarchy, stores them in fields of a CandidateHomeActivity, and
 * routes clicks on 14 of those views to the activity's single onViewClicked method. The binding
 * constructor does all lookups and listener wiring at once, so it must run after the activity's
 * layout is in place. The binding keeps its own references to the target and to every clicked
 * view, and unbind uses them to null the activity's fields and detach each listener. Calls must go
 * construct, then unbind once; a second unbind throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvitra.R;

public class CandidateHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null until unbind, which sets it to null
   * and uses that null to detect a repeated unbind.
   */
  private CandidateHomeActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, kept only so unbind can
   * detach that listener later.
   */
  private View googleContainerView;

  private View homeNextView;

  private View communityNextView;

  private View incomeNextView;

  private View messageNextView;

  private View profileNextView;

  private View fbContainerView;

  private View loginView;

  private View signupView;

  /**
   * The five cross views have no matching field on the activity, so these binding fields are the
   * only place they are held.
   */
  private View crossHomeView;

  private View crossMessageView;

  private View crossIncomeView;

  private View crossCommunityView;

  private View crossProfileView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found; if the content view has not been set yet, the required lookups below fail.
   */
  public CandidateHomeActivity_ViewBinding(CandidateHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at once, and
   * the quoted string names the field or method in that error message.
   */
  public CandidateHomeActivity_ViewBinding(final CandidateHomeActivity target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View so the same instance can be both cast into the field and
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_google_container, "field 'rlGoogleContainer' and method 'onViewClicked'");
    target.rlGoogleContainer = Utils.castView(view, R.id.rl_google_container, "field 'rlGoogleContainer'", RelativeLayout.class);
    googleContainerView = view;
    // All 14 listeners forward to the same target method, so onViewClicked must tell sources apart
    // by the clicked view, for example by its id. The debouncing base class drops a click that
    // comes before the previous click has finished being handled, and that gate is shared by all
    // such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter rather than this.target, so the listener keeps a
        // reference to the activity until unbind detaches it.
        target.onViewClicked(clickedView);
      }
    });
    // The five coach-mark containers only fill fields and get no click handling here.
    target.rlCommunityCoachMark = Utils.findRequiredViewAsType(source, R.id.rl_community_coach_mark, "field 'rlCommunityCoachMark'", RelativeLayout.class);
    target.rlHomeCoachMark = Utils.findRequiredViewAsType(source, R.id.rl_home_coach_mark, "field 'rlHomeCoachMark'", RelativeLayout.class);
    target.rlMessageCoachMark = Utils.findRequiredViewAsType(source, R.id.rl_message_coach_mark, "field 'rlMessageCoachMark'", RelativeLayout.class);
    target.rlIncomeCoachMark = Utils.findRequiredViewAsType(source, R.id.rl_income_coach_mark, "field 'rlIncomeCoachMark'", RelativeLayout.class);
    target.rlProfileCoachMark = Utils.findRequiredViewAsType(source, R.id.rl_profile_coach_mark, "field 'rlProfileCoachMark'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_next, "field 'tvHomeNext' and method 'onViewClicked'");
    target.tvHomeNext = Utils.castView(view, R.id.tv_home_next, "field 'tvHomeNext'", TextView.class);
    homeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_next, "field 'tvCommunityNext' and method 'onViewClicked'");
    target.tvCommunityNext = Utils.castView(view, R.id.tv_community_next, "field 'tvCommunityNext'", TextView.class);
    communityNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_next, "field 'tvIncomeNext' and method 'onViewClicked'");
    target.tvIncomeNext = Utils.castView(view, R.id.tv_income_next, "field 'tvIncomeNext'", TextView.class);
    incomeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_next, "field 'tvMessageNext' and method 'onViewClicked'");
    target.tvMessageNext = Utils.castView(view, R.id.tv_message_next, "field 'tvMessageNext'", TextView.class);
    messageNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile_next, "field 'tvProfileNext' and method 'onViewClicked'");
    target.tvProfileNext = Utils.castView(view, R.id.tv_profile_next, "field 'tvProfileNext'", TextView.class);
    profileNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Six separate bottom navigation views are bound, one general and one per section; each must
    // exist in the layout or binding fails.
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.bottomNavigationHome = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_home, "field 'bottomNavigationHome'", BottomNavigationView.class);
    target.bottomNavigationCommunity = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_community, "field 'bottomNavigationCommunity'", BottomNavigationView.class);
    target.bottomNavigationIncome = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_income, "field 'bottomNavigationIncome'", BottomNavigationView.class);
    target.bottomNavigationMessage = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_message, "field 'bottomNavigationMessage'", BottomNavigationView.class);
    target.bottomNavigationProfile = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_profile, "field 'bottomNavigationProfile'", BottomNavigationView.class);
    target.flHomeContainer = Utils.findRequiredViewAsType(source, R.id.fl_home_container, "field 'flHomeContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_fb_container, "field 'rlFbContainer' and method 'onViewClicked'");
    target.rlFbContainer = Utils.castView(view, R.id.rl_fb_container, "field 'rlFbContainer'", RelativeLayout.class);
    fbContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The login and signup container is bound for the activity's use only, while its two child
    // text views below each get a click listener.
    target.llLoginSignup = Utils.findRequiredViewAsType(source, R.id.ll_login_signup, "field 'llLoginSignup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    signupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the click listener is wired for this view; its description string names just the
    // method, because no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_cross_home, "method 'onViewClicked'");
    crossHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross_message, "method 'onViewClicked'");
    crossMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross_income, "method 'onViewClicked'");
    crossIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross_community, "method 'onViewClicked'");
    crossCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross_profile, "method 'onViewClicked'");
    crossProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor's work. It must be called at most once, and the views themselves are
   * not changed apart from losing their listeners.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the binding can drop its own reference before clearing the
    // activity's fields.
    CandidateHomeActivity target = this.target;
    // A second call finds target already null and throws instead of dereferencing the stored
    // views, which were set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 22 activity fields set in the constructor, so the activity no longer points at
    // views after this call.
    target.rlGoogleContainer = null;
    target.rlCommunityCoachMark = null;
    target.rlHomeCoachMark = null;
    target.rlMessageCoachMark = null;
    target.rlIncomeCoachMark = null;
    target.rlProfileCoachMark = null;
    target.tvHomeNext = null;
    target.tvCommunityNext = null;
    target.tvIncomeNext = null;
    target.tvMessageNext = null;
    target.tvProfileNext = null;
    target.bottomNavigation = null;
    target.bottomNavigationHome = null;
    target.bottomNavigationCommunity = null;
    target.bottomNavigationIncome = null;
    target.bottomNavigationMessage = null;
    target.bottomNavigationProfile = null;
    target.flHomeContainer = null;
    target.rlFbContainer = null;
    target.llLoginSignup = null;
    target.tvLogin = null;
    target.tvSignup = null;

    // Each listener captured the activity, so detaching it stops a view that lives on after this
    // call from keeping the activity reachable. Each stored field is then nulled so the binding
    // holds no views either.
    googleContainerView.setOnClickListener(null);
    googleContainerView = null;
    homeNextView.setOnClickListener(null);
    homeNextView = null;
    communityNextView.setOnClickListener(null);
    communityNextView = null;
    incomeNextView.setOnClickListener(null);
    incomeNextView = null;
    messageNextView.setOnClickListener(null);
    messageNextView = null;
    profileNextView.setOnClickListener(null);
    profileNextView = null;
    fbContainerView.setOnClickListener(null);
    fbContainerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signupView.setOnClickListener(null);
    signupView = null;
    // The cross views are released the same way even though the activity never held them, since
    // their listeners also captured the activity.
    crossHomeView.setOnClickListener(null);
    crossHomeView = null;
    crossMessageView.setOnClickListener(null);
    crossMessageView = null;
    crossIncomeView.setOnClickListener(null);
    crossIncomeView = null;
    crossCommunityView.setOnClickListener(null);
    crossCommunityView = null;
    crossProfileView.setOnClickListener(null);
    crossProfileView = null;
  }
}
