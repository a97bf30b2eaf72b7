package com.torvitra.interfaces;

/** A tap on a marketplace partner card of the rewards tab. */
public interface IncomeListener {

    /**
     * The reward's id, and its search term for rewards that open a job search ("" for the others).
/**
 * Taps on a marketplace reward card (ReawardAdapter).
 */
public interface IncomeListener {

    /**
     * rewardId: the tapped reward's id; searchTerm: its search term when the reward comes from a
     * search, else "".
     */
    void onCardclicked(String rewardId, String searchTerm);
}
