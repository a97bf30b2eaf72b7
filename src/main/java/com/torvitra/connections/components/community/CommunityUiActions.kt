package com.torvitra.connections.components.community

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.community.model.ConnectionUi

/** What the community component's renderer draws. */
interface CommunityUiActions {
    fun showLoading()
    fun hideLoading()
    fun showConnectionError()
    fun showError(error: ApplicationError)
    fun hideError()
    fun showEmptyState()
    fun hideEmptyState()
    fun showCommunityMembersList(community: List<ConnectionUi>)
    fun hideCommunityMembersList()
}
