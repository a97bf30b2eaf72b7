package com.torvitra.interfaces;

/** A tap on a marketplace partner card of the rewards tab. */
public interface IncomeListener {

    /**
     * The reward's id, and its search term for rewards that open a job search ("" for the others).
     */
    void onCardclicked(String rewardId, String searchTerm);
}
