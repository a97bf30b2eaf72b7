/*
 * Binds the bottom_sheet_layout_webview layout: a LinearLayout root with six image views, three
 * text views, a progress bar and a WebView, each exposed as a final typed field. Either inflate
 * overload builds the tree and passes it to bind. bind checks all eleven children in a fixed order
 * and calls the private constructor only when every one is present. A single missing child aborts
 * with a NullPointerException naming it, so a partially filled binding is never returned.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * Synthetic binding representing the {@code bottom_sheet_layout_webview.xml} file.
 */
public final class BottomSheetLayoutWebviewBinding implements ViewBinding {

    /**
     * Private, with getRoot as its accessor; the return type is narrowed to LinearLayout so
     * callers need no cast.
     */
    private final LinearLayout rootView;
    public final ImageView icLeftArrow;
    public final ImageView icRefresh;
    public final ImageView icRightArrow;
    public final ImageView ivBack;
    public final ImageView ivCrossScreen;
    public final ImageView ivLogo;
    public final ProgressBar progressBar;
    public final TextView tvDescriptionWebview;
    public final TextView tvLink;
    public final TextView tvToolbarTitle;
    /**
     * Typed as android.webkit.WebView, so the layout's web_view element must be a WebView or a
     * subclass of it.
     */
    public final WebView webView;


    /**
     * Parameters follow bind's lookup order; since six share ImageView and three share TextView,
     * swapping two arguments would compile yet wire the wrong view to a field.
     */
    private BottomSheetLayoutWebviewBinding(LinearLayout rootView, ImageView icLeftArrow,
                                            ImageView icRefresh, ImageView icRightArrow,
                                            ImageView ivBack, ImageView ivCrossScreen,
                                            ImageView ivLogo, ProgressBar progressBar,
                                            TextView tvDescriptionWebview, TextView tvLink,
                                            TextView tvToolbarTitle, WebView webView) {
        this.rootView = rootView;
        this.icLeftArrow = icLeftArrow;
        this.icRefresh = icRefresh;
        this.icRightArrow = icRightArrow;
        this.ivBack = ivBack;
        this.ivCrossScreen = ivCrossScreen;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.tvDescriptionWebview = tvDescriptionWebview;
        this.tvLink = tvLink;
        this.tvToolbarTitle = tvToolbarTitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static BottomSheetLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomSheetLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {

        // attachToRoot is false so the returned view is this layout's own root, which bind then
        // casts to LinearLayout; the addView below is the only place it gets attached, and it
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_layout_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static BottomSheetLayoutWebviewBinding bind(@NonNull View rootView) {

        // Records the id of the current lookup; after a failure it still names the missing view,
        // so if everything up to progress_bar is found but tv_description_webview is not, the
        // error names tv_description_webview.
        int id;
        {
            // The nesting is eleven levels deep, one per required child; the innermost return runs
            // only when every lookup succeeded, and any null skips straight to the error path
            // after the block.
            id = R.id.ic_left_arrow;
            ImageView icLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (icLeftArrow != null) {
                id = R.id.ic_refresh;
                ImageView icRefresh = ViewBindings.findChildViewById(rootView, id);
                if (icRefresh != null) {
                    id = R.id.ic_right_arrow;
                    ImageView icRightArrow = ViewBindings.findChildViewById(rootView, id);
                    if (icRightArrow != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            id = R.id.iv_cross_screen;
                            ImageView ivCrossScreen = ViewBindings.findChildViewById(rootView, id);
                            if (ivCrossScreen != null) {
                                id = R.id.iv_logo;
                                ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo != null) {
                                    id = R.id.progress_bar;
                                    // A layout lacking both progress_bar and web_view reports only
                                    // progress_bar, since lookups stop at the first miss.
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tv_description_webview;
                                        TextView tvDescriptionWebview = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDescriptionWebview != null) {
                                            id = R.id.tv_link;
                                            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLink != null) {
                                                id = R.id.tv_toolbar_title;
                                                TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvToolbarTitle != null) {
                                                    id = R.id.web_view;
                                                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                                                    if (webView != null) {
                                                        // The cast needs the inflated root to be a
                                                        // LinearLayout, or bind throws ClassCastException.
                                                        return new BottomSheetLayoutWebviewBinding(
                                                                (LinearLayout) rootView,
                                                                icLeftArrow,
                                                                icRefresh,
                                                                icRightArrow,
                                                                ivBack,
                                                                ivCrossScreen,
                                                                ivLogo,
                                                                progressBar,
                                                                tvDescriptionWebview,
                                                                tvLink,
                                                                tvToolbarTitle,
                                                                webView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields a full name such as package:id/web_view, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
