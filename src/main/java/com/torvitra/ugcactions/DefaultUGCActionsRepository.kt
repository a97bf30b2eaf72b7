/*
 * Forwards report and block to the endpoint, putting the reason into the request body; no
 * scheduler is applied here, so callers choose where the call runs.
 */
package com.torvitra.ugcactions

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DefaultUGCActionsRepository @Inject constructor(
    private val endpoint: UGCActionsEndpoint
) : UGCActionsRepository {

    override fun reportUser(userId: String, reason: String): Completable =
        endpoint.reportUser(userId, ReportUserRequest(reason))

    override fun blockUser(userId: String): Completable = endpoint.blockUser(userId)
}
