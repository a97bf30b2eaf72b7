package com.torvitra.screenerquestions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A job whose application goes through the employer's applicant tracking system: its ATS [id],
 * whether the apply comes from a smart outreach, the screener questions page once known, where the
 * apply started ([source]) and whether the applicant is under age.
 */
data class AtsJobDetails(
    val id: String,
    val isSmartOutreach: Boolean,
    val screenerQuestionUrl: String?,
    val source: String,
    val isUnderAge: Boolean
) : Parcelable {

    /** A job known only by its ATS id, before its screener questions page is asked for. */
    constructor(atsUniqueId: String, applyFromSaved: Boolean) :
            this(atsUniqueId, applyFromSaved, null, "", false)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isSmartOutreach) 1 else 0)
        dest.writeString(screenerQuestionUrl)
        dest.writeString(source)
        dest.writeInt(if (isUnderAge) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtsJobDetails> = object : Parcelable.Creator<AtsJobDetails> {
            override fun createFromParcel(parcel: Parcel) = AtsJobDetails(
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<AtsJobDetails?> = arrayOfNulls(size)
        }
    }

    /** [isUnderAge], as the chat screen reads it. */
    val isUserUnderAge: Boolean
        get() = isUnderAge
}
