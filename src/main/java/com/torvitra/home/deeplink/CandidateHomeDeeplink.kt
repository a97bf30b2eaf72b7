/*
 * Maps each candidate home deeplink target to its link string. The connections entries reuse the
 * links of ConnectionsFragment's own deeplinks, so both stay in step.
 */
package com.torvitra.home.deeplink

import com.torvitra.connections.ConnectionsFragment

enum class CandidateHomeDeeplink(val link: String) {
    PROFILE_TAB("profile_tab"),
    JOBS_TAB("jobs_tab"),
    COMMUNITY_TAB("community_tab"),
    CONNECTIONS_HOME(ConnectionsFragment.Deeplink.HOME.link),
    CONNECTIONS_MINE(ConnectionsFragment.Deeplink.MINE.link),
    CONNECTIONS_REQUESTS(ConnectionsFragment.Deeplink.REQUESTS.link),
    EXTRA_INCOME_TAB("extra_income_tab"),
    MESSAGES_TAB("messages_tab"),
    SIGN_UP_PAGE_EMPLOYER("sign_up_page_employer"),
    SIGN_UP_PAGE_JOB_SEEKER("sign_up_page_job_seeker"),
    ADD_EXPERIENCE("add_experience"),
    EDIT_PROFILE("edit_profile"),
    UNKNOWN("unknown");

    /**
     * Because toString returns the link, string interpolation yields the link rather than the
     * constant name.
     */
    override fun toString() = link
}
