package com.torvitra.jobtitle

import android.os.Parcel
import android.os.Parcelable

/**
 * A job title as the job-title screen offers it and returns it: the [title] saved with an
 * experience, its [id] and the [label] shown to the user.
 */
data class JobTitle(
    val id: String,
    val title: String,
    val label: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobTitle> {
            override fun createFromParcel(parcel: Parcel): JobTitle =
                JobTitle(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<JobTitle?> = arrayOfNulls(size)
        }
    }
}
