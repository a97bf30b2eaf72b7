package com.torvitra.connections.components.requests

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.values.ids.UserId

/** The one-off things the requests component does for its view effects. */
interface ConnectionRequestsViewActions {
    fun navigateToUserProfile(id: UserId)
    fun showRequestFailedDueToConnectionError()
    fun showRequestFailed(error: ApplicationError)
}
