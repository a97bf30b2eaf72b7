package com.torvitra.interfaces;

/** Result of the shortlist dialog: the job chosen, the shortlist limit reached, or cancelled. */
public interface ShortlistCandidateListener {
    void onShortlistSelected(String jobId);
    void onShorlistedLimit(int limit);
    void onShortlistCancel();
}
