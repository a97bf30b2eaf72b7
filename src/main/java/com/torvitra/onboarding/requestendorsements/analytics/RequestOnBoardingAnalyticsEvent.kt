package com.torvitra.onboarding.requestendorsements.analytics

import com.torvitra.analytics.Event

/** Analytics of the request-endorsements onboarding step. */
sealed class RequestOnBoardingAnalyticsEvent(
    name: String,
    metadata: Map<String, Any?> = emptyMap()
) : Event(name, metadata) {

    data class EndorsementPageShown(val isEndorsementForced: Boolean) :
        RequestOnBoardingAnalyticsEvent("Endorsement Page Shown", mapOf("Is Endorsement Forced" to isEndorsementForced))

    data class EndorsementRequested(val shareMedium: ShareMedium, val isEndorsementForced: Boolean) :
        RequestOnBoardingAnalyticsEvent(
            "Endorsement Requested",
            mapOf("Share Medium" to shareMedium.value, "Is Endorsement Forced" to isEndorsementForced)
        ) {
        enum class ShareMedium(val value: String) {
            CONTACT_LIST("Contact List"),
            COPY_LINK("Copy Link"),
            SHARE_VIA("Share Via"),
            MESSAGES("Messages"),
            EMAIL("Email"),
        }
    }

    data class EndorsementContinue(val isEndorsementForced: Boolean) :
        RequestOnBoardingAnalyticsEvent("Endorsement Continue", mapOf("Is Endorsement Forced" to isEndorsementForced))

    object AllowContactsShown : RequestOnBoardingAnalyticsEvent("Allow Contacts Shown")
    object AllowContactsEnabled : RequestOnBoardingAnalyticsEvent("Allow Contacts Enabled")
    object AllowContactsDisabled : RequestOnBoardingAnalyticsEvent("Allow Contacts Disabled")
    object NativeShareSheetShown : RequestOnBoardingAnalyticsEvent("Native Share Sheet Shown")

    /** The app the job seeker picked in the system share sheet. */
    data class ShareTargetChosen(val packageName: String) :
        RequestOnBoardingAnalyticsEvent("Endorsement Share Target Chosen", mapOf("Package" to packageName))
}
