package com.torvitra.interfaces;

/** Text written in the review dialog, sent or cancelled. */
public interface ReviewListener {
    void onReview(String review);
    void onCancelReview(String review);
}
