package com.torvitra.baseandroid

/**
 * Draws a screen from its model. A Mobius screen calls it with every model its loop emits.
 */
fun interface UiRenderer<M> {
    fun render(model: M)
}

/**
 * The renderer of a screen that draws nothing from its model.
 */
class NoOpUiRenderer<M> : UiRenderer<M> {
    override fun render(model: M) = Unit
}
