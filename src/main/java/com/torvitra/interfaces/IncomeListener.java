package com.torvitra.interfaces;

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
