package com.torvitra.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SearchLocationMapActivity_ViewBinding implements Unbinder {
  private SearchLocationMapActivity target;

  private View ivBackView;

  private View rlSearchView;

  private View tvSearchView;

  private View edSearchView;

  public SearchLocationMapActivity_ViewBinding(SearchLocationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchLocationMapActivity_ViewBinding(final SearchLocationMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search, "method 'onViewClicked'");
    edSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchLocationMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    edSearchView.setOnClickListener(null);
    edSearchView = null;
  }
}
