package com.torvitra.connections.analytics

import com.torvitra.analytics.Event

/**
 * The analytics events of the connections feature.
 */
sealed class ConnectionsEvent(
    name: String,
    metadata: Map<String, Any?> = emptyMap(),
) : Event(name, metadata) {

    /** The user opened the connections tab of the home screen. */
    object NavItemSelected : ConnectionsEvent("Connections Nav Item Selected")

    /** The user let the app read the phone's contacts. */
    object ContactsPermissionGranted : ConnectionsEvent("Contacts Permission Granted")

    /** The user opened someone's public profile from one of the connections lists. */
    class ViewPublicProfile(source: Source) :
        ConnectionsEvent("View Public Profile", mapOf("source" to source.value)) {

        /** Where the profile was opened from; [value] is what analytics receives. */
        enum class Source(val value: String) {
            COMMUNITY("community"),
            REQUESTS("requests"),
            ALL_CONNECTABLE_CONTACTS("all_connectable_contacts"),
        }
    }
}
