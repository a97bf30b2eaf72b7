/*
 * Connects SearchSocialFeedActivity's annotated fields to views found under a root view, and
 * routes clicks from ten of them to onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that root. Each clickable view is also kept in its own field so
 * unbind can detach its listener without looking it up again. unbind clears the target's fields
 * and those listeners. After that, target is null and a second call throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SearchSocialFeedActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null means the bindings are already released.
     */
    private SearchSocialFeedActivity target;

    /**
     * These ten fields hold the click sources, one per id handled by onViewClicked, so unbind can
     * remove each listener.
     */
    private View view7f0a036a;
    private View view7f0a078e;
    private View view7f0a0356;
    private View view7f0a08ff;
    private View view7f0a01cf;
    private View view7f0a0901;
    private View view7f0a01d1;
    private View view7f0a0900;
    private View view7f0a01d0;
    private View view7f0a08b7;

    public SearchSocialFeedActivity_ViewBinding(SearchSocialFeedActivity target) {
        // The decor view covers the whole window, so this must run after setContentView. onCreate
        // calls bind in that order.
        this(target, target.getWindow().getDecorView());
    }

    public SearchSocialFeedActivity_ViewBinding(final SearchSocialFeedActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type fails at once with an error that names the
        // field.
        target.rlSearchBox = Utils.findRequiredViewAsType(source, R.id.rl_search_box, "field 'rlSearchBox'", RelativeLayout.class);
        target.tvSearchSocialFeed = Utils.findRequiredViewAsType(source, R.id.tv_search_social_feed, "field 'tvSearchSocialFeed'", EditText.class);
        // The view is found first and then cast, because the same instance is needed both as the
        // field value and as the click source. The description names both for error messages.
        View view = Utils.findRequiredView(source, R.id.iv_cross_search, "field 'ivCrossSearch' and method 'onViewClicked'");
        target.ivCrossSearch = Utils.castView(view, R.id.iv_cross_search, "field 'ivCrossSearch'", ImageView.class);
        view7f0a036a = view;
        // The debouncing listener drops repeat clicks until its posted reset runs, so a quick
        // double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only as a field with no click handler. Its rows report taps through
        // onClickListItem.
        target.rvRecentSearches = Utils.findRequiredViewAsType(source, R.id.rv_recent_searches, "field 'rvRecentSearches'", RecyclerView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_clear_all_search, "field 'tvClearAllSearch' and method 'onViewClicked'");
        target.tvClearAllSearch = Utils.castView(view1, R.id.tv_clear_all_search, "field 'tvClearAllSearch'", TextView.class);
        view7f0a078e = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only as a field. The activity toggles its visibility.
        target.llRecent = Utils.findRequiredViewAsType(source, R.id.ll_recent, "field 'llRecent'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view2, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        view7f0a0356 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_try_search_one, "field 'tvTrySearchOne' and method 'onViewClicked'");
        target.tvTrySearchOne = Utils.castView(view3, R.id.tv_try_search_one, "field 'tvTrySearchOne'", TextView.class);
        view7f0a08ff = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The card and its label get separate listeners that both call onViewClicked, whose shared
        // cases treat them alike.
        View view4 = Utils.findRequiredView(source, R.id.cv_card_one, "field 'cvCardOne' and method 'onViewClicked'");
        target.cvCardOne = Utils.castView(view4, R.id.cv_card_one, "field 'cvCardOne'", CardView.class);
        view7f0a01cf = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_try_search_two, "field 'tvTrySearchTwo' and method 'onViewClicked'");
        target.tvTrySearchTwo = Utils.castView(view5, R.id.tv_try_search_two, "field 'tvTrySearchTwo'", TextView.class);
        view7f0a0901 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.cv_card_two, "field 'cvCardTwo' and method 'onViewClicked'");
        target.cvCardTwo = Utils.castView(view6, R.id.cv_card_two, "field 'cvCardTwo'", CardView.class);
        view7f0a01d1 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_try_search_three, "field 'tvTrySearchThree' and method 'onViewClicked'");
        target.tvTrySearchThree = Utils.castView(view7, R.id.tv_try_search_three, "field 'tvTrySearchThree'", TextView.class);
        view7f0a0900 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.cv_card_three, "field 'cvCardThree' and method 'onViewClicked'");
        target.cvCardThree = Utils.castView(view8, R.id.cv_card_three, "field 'cvCardThree'", CardView.class);
        view7f0a01d0 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search button, the click path that submits typed text.
        View view9 = Utils.findRequiredView(source, R.id.tv_search_social, "field 'tvSearchSocial' and method 'onViewClicked'");
        target.tvSearchSocial = Utils.castView(view9, R.id.tv_search_social, "field 'tvSearchSocial'", TextView.class);
        view7f0a08b7 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchSocialFeedActivity target = this.target;
        // Guards against a second unbind, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding references to the views.
        target.rlSearchBox = null;
        target.tvSearchSocialFeed = null;
        target.ivCrossSearch = null;
        target.rvRecentSearches = null;
        target.tvClearAllSearch = null;
        target.llRecent = null;
        target.ivBackWhite = null;
        target.tvTrySearchOne = null;
        target.cvCardOne = null;
        target.tvTrySearchTwo = null;
        target.cvCardTwo = null;
        target.tvTrySearchThree = null;
        target.cvCardThree = null;
        target.tvSearchSocial = null;

        // Each listener holds target, so removing it from the view drops that link before the
        // field is cleared.
        view7f0a036a.setOnClickListener(null);
        view7f0a036a = null;
        view7f0a078e.setOnClickListener(null);
        view7f0a078e = null;
        view7f0a0356.setOnClickListener(null);
        view7f0a0356 = null;
        view7f0a08ff.setOnClickListener(null);
        view7f0a08ff = null;
        view7f0a01cf.setOnClickListener(null);
        view7f0a01cf = null;
        view7f0a0901.setOnClickListener(null);
        view7f0a0901 = null;
        view7f0a01d1.setOnClickListener(null);
        view7f0a01d1 = null;
        view7f0a0900.setOnClickListener(null);
        view7f0a0900 = null;
        view7f0a01d0.setOnClickListener(null);
        view7f0a01d0 = null;
        view7f0a08b7.setOnClickListener(null);
        view7f0a08b7 = null;
    }
}
