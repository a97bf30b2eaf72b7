/*
 * Builds the connections tab. On first creation it adds the contacts permission banner, the
 * community list and the requests list as child fragments. It then adds two tabs whose selection
 * decides which of two containers is visible. Tab indices map to TabPosition, so the order in
 * which tabs are added must follow the enum's values.
 */
package com.torvitra.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.torvitra.R
import com.torvitra.base.utils.rx.RxBus
import com.torvitra.connections.components.community.CommunityComponent
import com.torvitra.connections.components.contacts.ContactsPermissionBanner
import com.torvitra.connections.components.requests.ConnectionRequestsComponent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The candidate home's connections tab: a "home" tab (the contacts permission banner over the
 * community to connect with) and a "requests" tab (the connection requests the user received).
 * Each tab switch is posted as a [TabChangedEvent].
 */
@AndroidEntryPoint(Fragment::class)
class ConnectionsFragment : Hilt_ConnectionsFragment() {

    /** The tabs, in their order on screen ([value] is the tab's index). */
    enum class TabPosition(val value: Int) {
        HOME(0),
        REQUESTS(1);

        companion object {
            /**
             * Any index without a matching value falls back to HOME, so of(5) gives HOME.
             */
            fun of(index: Int): TabPosition = values().firstOrNull { it.value == index } ?: HOME
        }
    }

    /** The links that open the connections screen. */
    enum class Deeplink(val link: String) {
        HOME("connections_home"),
        MINE("connections_mine"),
        REQUESTS("connections_requests"),
    }

    private lateinit var homeContainer: View
    private lateinit var requestsContainer: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_connections, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id, so the layout and this code must stay
        // in step.
        homeContainer = ViewCompat.requireViewById(view, R.id.connections_home_container)
        requestsContainer = ViewCompat.requireViewById(view, R.id.connection_requests_container)

        // The child fragment manager restores its fragments after recreation, and this check keeps
        // the three components from being added twice. The three are added together in one
        // transaction, so the community container serves as the marker for all of them.
        if (childFragmentManager.findFragmentById(R.id.community_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.contacts_permission_banner_container, ContactsPermissionBanner.newInstance())
                .add(R.id.community_container, CommunityComponent())
                .add(R.id.connection_requests_container, ConnectionRequestsComponent())
                .commit()
        }

        val tabLayout = ViewCompat.requireViewById<TabLayout>(view, R.id.connections_tab_layout)
        // This tab is added first, so it gets index 0, matching HOME's value. REQUESTS must come
        // second.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.connections_tab_home))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.connections_tab_requests))
        // Only a new selection calls showTab, so reselecting the current tab posts no event.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(TabPosition.of(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun showTab(tabPosition: TabPosition) {
        // Exactly one container is visible for either position.
        homeContainer.visibility = if (tabPosition == TabPosition.HOME) View.VISIBLE else View.GONE
        requestsContainer.visibility = if (tabPosition == TabPosition.REQUESTS) View.VISIBLE else View.GONE
        // The event is posted after the visibility change, on every switch.
        RxBus.post(TabChangedEvent(tabPosition))
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConnectionsFragment()
    }
}
