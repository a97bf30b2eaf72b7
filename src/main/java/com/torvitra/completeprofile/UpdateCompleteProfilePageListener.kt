package com.torvitra.completeprofile

/** Lets a page of the complete-profile flow move its host's pager to another page. */
interface UpdateCompleteProfilePageListener {
    fun updatePage(pageNumber: Int)
}
