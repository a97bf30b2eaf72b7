package com.torvitra.analytics

/**
 * One analytics event: its [name] and the properties sent with it. Screens track plain events as
 * `Event("name")`; richer events extend this class and fill [metadata].
 */
open class Event @JvmOverloads constructor(
    val name: String,
    val metadata: Map<String, Any?> = emptyMap(),
)
