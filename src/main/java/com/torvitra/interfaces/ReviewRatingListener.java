package com.torvitra.interfaces;

/**
 * The rating dialog's answer: a rating (stars) and review text to send, or the dialog closed
 * with its cross.
 */
public interface ReviewRatingListener {
    void sendRatingReview(float rating, String text);

    void onClickCross();
}
