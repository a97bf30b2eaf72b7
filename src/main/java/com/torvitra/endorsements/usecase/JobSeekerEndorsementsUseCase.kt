package com.torvitra.endorsements.usecase

import android.content.Context
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.utils.AppSharedPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the app knows about the job seeker's endorsements: whether they asked anyone for one
 * (recorded on this device when a request is sent), whether their profile lists skills, and
 * whether the endorsement dialog was already shown on a job.
 */
class JobSeekerEndorsementsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileManager: UserProfileManager
) {

    fun hasRequestedEndorsements(): Boolean =
        AppSharedPreference.getInstance().getBoolean(context, KEY_ENDORSEMENTS_REQUESTED)

    fun markEndorsementsRequested() {
        AppSharedPreference.getInstance().putBoolean(context, KEY_ENDORSEMENTS_REQUESTED, true)
    }

    /** True when the stored profile lists at least one skill; false with no stored profile. */
    fun hasSelectedSkills(): Boolean =
        userProfileManager.getUserProfileSync()?.skillIds?.isNotEmpty() == true

    fun isEndorsementDialogShown(): Boolean =
        AppSharedPreference.getInstance().getBoolean(context, KEY_ENDORSEMENT_DIALOG_SHOWN)

    fun markEndorsementDialogShown() {
        AppSharedPreference.getInstance().putBoolean(context, KEY_ENDORSEMENT_DIALOG_SHOWN, true)
    }

    private companion object {
        const val KEY_ENDORSEMENTS_REQUESTED = "endorsements_requested"
        const val KEY_ENDORSEMENT_DIALOG_SHOWN = "endorsement_dialog_shown"
    }
}
