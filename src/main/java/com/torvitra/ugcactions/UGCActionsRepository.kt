/*
 * Report and block actions on another user, each completing with no value or failing.
 */
package com.torvitra.ugcactions

import io.reactivex.rxjava3.core.Completable

interface UGCActionsRepository {

    fun reportUser(userId: String, reason: String): Completable

    fun blockUser(userId: String): Completable
}
