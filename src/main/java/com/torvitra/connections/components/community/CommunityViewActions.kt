package com.torvitra.connections.components.community

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.values.ids.UserId

/** The one-off things the community component does for its view effects. */
interface CommunityViewActions {
    fun navigateToProfile(id: UserId)
    fun navigateToCommunityScreen()
    fun showConnectFailedDueToConnectionError()
    fun showConnectFailed(error: ApplicationError)
}
