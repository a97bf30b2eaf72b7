package com.torvitra.features.recruiterjobdetails.rx

/** Posted on RxBus when the open job's applicants changed elsewhere; the job details screen reloads its tabs. */
object RefreshJobDetailsEvent
