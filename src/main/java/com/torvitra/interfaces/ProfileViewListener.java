package com.torvitra.interfaces;

import com.torvitra.models.profile_view_response.RecruiterDetails;

/** Told which visitor of the user's profile was tapped in the profile views list. */
public interface ProfileViewListener {
    void onProfileClick(RecruiterDetails recruiter);

    /** The list was left without a pick; listeners that don't care need not answer. */
    default void onProfileCancel() {
    }
}
