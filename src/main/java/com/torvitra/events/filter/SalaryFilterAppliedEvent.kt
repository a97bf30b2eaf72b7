package com.torvitra.events.filter

import com.torvitra.analytics.Event

/** The job seeker chose a minimum salary in the jobs filter; [salary] is "Any" or e.g. "15+". */
data class SalaryFilterAppliedEvent(
    private val salary: String
) : Event(
    name = "Salary Filter Applied",
    metadata = mapOf("Salary" to salary)
)
