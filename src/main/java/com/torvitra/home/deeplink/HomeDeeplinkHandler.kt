package com.torvitra.home.deeplink

/** Routes a deeplink value to a screen of a home. */
interface HomeDeeplinkHandler {
    fun handle(link: String)
}
