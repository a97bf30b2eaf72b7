package com.torvitra.connections

/**
 * Posted on the RxBus when the user switches the connections screen to another tab; the tab's
 * components fetch again when it is theirs.
 */
data class TabChangedEvent(val tabPosition: ConnectionsFragment.TabPosition)
